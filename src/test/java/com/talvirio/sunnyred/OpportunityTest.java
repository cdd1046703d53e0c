/*
 * Robolectric tests that drive the opportunity and offer screens against a LocalBackend, whose
 * Store holds the rows those screens read and write. Each test starts from setUp, where a boss
 * owns a tenant, a sales user has joined it and owns customer c1, and the session is signed in as
 * sales. Tests seed rows straight into store tables, build each screen with Robolectric, and pass
 * results between screens by hand with shadowOf(...).receiveResult. They poll with waitUntil until
 * the network round trip has changed an adapter or a table, then check both the rows on screen and
 * the stored JSON.
 */
package com.talvirio.sunnyred;

import static com.talvirio.sunnyred.LocalBackend.rowOf;
import static com.talvirio.sunnyred.LocalBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.business.opportunity.BusinessCompactMenuListener;
import app.business.opportunity.BusinessFullMenuListener;
import app.dialog2.ReasonDialog;
import app.executor.HttpClient;

import backend.Store;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvirio.sunnyred.activity.AddOfferActivity;
import com.talvirio.sunnyred.activity.BaseInfoActivity2;
import com.talvirio.sunnyred.activity.BusinessOpportunityBaseInfoActivity;
import com.talvirio.sunnyred.activity.OfferActivity;
import com.talvirio.sunnyred.activity.OfferCalculatorActivity;
import com.talvirio.sunnyred.activity.OfferDetailActivity;
import com.talvirio.sunnyred.activity.audit.AuditCompleteActivity;
import com.talvirio.sunnyred.activity.business_opportunity.AddBusinessOpportunityActivity;
import com.talvirio.sunnyred.activity.business_opportunity.BusinessActivity;
import com.talvirio.sunnyred.activity.business_opportunity.BusinessDetailInfoActivity;
import com.talvirio.sunnyred.activity.business_opportunity.BusinessMemberActivity;
import com.talvirio.sunnyred.activity.business_opportunity.BusinessStateActivity;
import com.talvirio.sunnyred.activity.business_opportunity.SetProjectActivity;
import com.talvirio.sunnyred.adapter.OfferCalculatorAdapter;
import com.talvirio.sunnyred.adapter.OpportunityStateAdapter;
import com.talvirio.sunnyred.fragment.OfferFragment;
import com.talvirio.sunnyred.mvp.entity.BaseInfoModel;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.widget.NetworkStateView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;

/** Business opportunities, offers. */
@RunWith(RobolectricTestRunner.class)
public class OpportunityTest {

    /**
     * Built fresh in every setUp and stopped in tearDown, so no test sees another's data or
     * server.
     */
    private LocalBackend backend;
    /**
     * The backend's data; tests add rows to its tables and read them back to check what the
     * screens submitted.
     */
    private Store store;
    /**
     * Tenant owner; the offer approval test expects the approval task to be assigned to this user.
     */
    private Store.User boss;
    /**
     * The signed-in user; seeded rows carry sales.tid, and often createBy or ownerId set to
     * sales.userId, so that they appear in this user's lists.
     */
    private Store.User sales;

    /**
     * Order matters: the tenant needs its registered creator, sales can only join a tenant and
     * root department that exist, and signIn comes last so every screen acts as sales.
     */
    @Before
    public void setUp() throws Exception {
        backend = new LocalBackend();
        store = backend.store();
        boss = store.register("13800000041", "secret", "周经理");
        Store.Tenant tenant = store.createTenant(boss.userId, "示例公司");
        sales = store.register("13800000042", "secret", "销售");
        // Later rows are stamped with sales.tid, the tenant joined here.
        store.joinTenant(sales.userId, tenant.tid, store.rootDept(tenant.tid).deptId);
        addCustomer(store, tenant.tid, sales.userId);
        backend.signIn(sales);
    }

    @After
    public void tearDown() {
        // Stops the backend this test started before the next setUp builds a new one.
        backend.stop();
    }

    /** Adds the customer c1 (客户甲) of the tenant, created by the user. */
    static void addCustomer(Store store, String tid, String createBy) {
        // The row carries tid and createBy, so it belongs to the tenant and its creator;
        // customerId c1 and the name match the record that pickCustomer hands back.
        JSONObject customer = new JSONObject();
        customer.put("customerId", "c1");
        customer.put("customerName", "客户甲");
        customer.put("tid", tid);
        customer.put("createBy", createBy);
        store.table("crmCustomer").add(customer);
    }

    /** Answers the picker the screen started last with the customer c1, as BaseInfoActivity does. */
    static void pickCustomer(Activity screen) {
        // Must run right after the click that starts the picker: getNextStartedActivity takes the
        // oldest pending intent of the screen, and the Record is returned under the "data" extra
        // as a picker with RESULT_OK would return it.
        BaseInfoModel.Result.Record record = new BaseInfoModel.Result.Record();
        record.setId("c1");
        record.setName("客户甲");
        Intent started = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("data", record));
    }


    /**
     * Throws ClassCastException if the view with that id is not a TextView, and
     * NullPointerException if the row has no such view.
     */
    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void opportunityIsFollowedUpThenMarkedInvalid() {
        // opportunityId is empty, so the offer is not yet tied to an opportunity and can be
        // picked; discount 90 is expected to render as "折 90%".
        JSONObject offer = JSON.parseObject("{oppPriceId:'p1', customerId:'c1', opportunityId:'', content:'商标报价', status:1,"
                + " type:1, discount:90, money:1200, endTime:'2030-01-01 00:00:00', goods:[]}"); // picked in the form
        offer.put("tid", sales.tid);
        offer.put("createBy", sales.userId);
        store.table("oppPrice").add(offer);
        AddBusinessOpportunityActivity add = Robolectric.buildActivity(AddBusinessOpportunityActivity.class).setup().get();
        add.binding.customer.performClick();
        pickCustomer(add);
        // Opens the offer picker; BaseInfoActivity2 is built from that exact intent, so it lists
        // offers.
        add.binding.offer.performClick();
        Intent toOffers = shadowOf(add).getNextStartedActivity();
        BaseInfoActivity2 offers = Robolectric.buildActivity(BaseInfoActivity2.class, toOffers).setup().get();
        waitUntil(() -> offers.offerAdapter.getData().size() == 1);
        View offerRow = rowOf(offers.binding.recycler, 0);
        assertEquals("商标报价", text(offerRow, R.id.name));
        assertEquals("折 90%", text(offerRow, R.id.discount));
        // Tapping the row only sets the picker's result; the next line relays that result to the
        // form, because separately built activities are not linked.
        offerRow.performClick();
        shadowOf(add).receiveResult(toOffers, Activity.RESULT_OK, shadowOf(offers).getResultIntent());
        assertEquals("商标报价", add.binding.offer.getEdit().getText().toString());
        add.binding.name.getEdit().setText("年度商标");
        add.binding.content.setText("三件商标");
        add.binding.submit.performClick();
        // Submitting is asynchronous; the poll ends once the opportunity row is stored, and
        // oppPriceId proves the picked offer was sent with it.
        waitUntil(() -> store.table("oppOpportunity").size() == 1);
        String id = store.table("oppOpportunity").get(0).getString("opportunityId");
        assertEquals("p1", store.table("oppOpportunity").get(0).getString("oppPriceId"));
        // Links p1 to the new opportunity so the offer records screen below, which lists that
        // opportunity's offers, finds exactly one row.
        offer.put("opportunityId", id); // the picked offer is this opportunity's

        BusinessActivity mine = Robolectric.buildActivity(BusinessActivity.class).setup().get();
        waitUntil(() -> mine.adapter.getData().size() == 1);
        assertEquals("年度商标", mine.adapter.getData().get(0).getName());

        Intent toDetail = new Intent().putExtra("id", id);
        BusinessDetailInfoActivity detail = Robolectric.buildActivity(BusinessDetailInfoActivity.class, toDetail).setup().get();
        // businessType becoming 1 is the signal that the detail has loaded.
        waitUntil(() -> detail.businessType == 1);
        detail.binding.offerLayout.performClick(); // 报价记录
        BusinessOpportunityBaseInfoActivity records = Robolectric.buildActivity(BusinessOpportunityBaseInfoActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        waitUntil(() -> records.offerRecordAdapter.getData().size() == 1);
        View recordRow = rowOf(records.binding.recyclerView, 0);
        // money 1200 renders with a currency sign, status 1 renders as 报价中, and endTime
        // "2030-01-01 00:00:00" is cut to its date.
        assertEquals("￥1200", text(recordRow, R.id.money));
        assertEquals("报价中", text(recordRow, R.id.status));
        assertEquals("2030-01-01", text(recordRow, R.id.date));
        // The listener is built on the detail screen directly; the test passes null for adapter
        // and view and picks the item by position, with 0 being 跟进.
        BusinessCompactMenuListener menu = new BusinessCompactMenuListener(detail);
        menu.onItemChildClick(null, null, null, 0); // 跟进
        ReasonDialog follow = (ReasonDialog) ShadowDialog.getLatestDialog();
        ((TextView) follow.contentView.findViewById(R.id.followContent)).setText("已电话沟通");
        follow.getListener().onConfirm();
        // Waits for the second oppLog row, the one written by the follow-up.
        waitUntil(() -> store.table("oppLog").size() == 2);

        BusinessStateActivity log = Robolectric.buildActivity(BusinessStateActivity.class,
                new Intent().putExtra("opportunityId", id)).setup().get();
        RecyclerView.Adapter<?> logAdapter = log.binding.recycle.getAdapter();
        waitUntil(() -> logAdapter.getItemCount() == 2);
        // The follow-up's text is expected at position 0 of the state log.
        assertEquals("已电话沟通", ((OpportunityStateAdapter) logAdapter).getData().get(0).getOpDesc());

        menu.onItemChildClick(null, null, null, 1); // 标记无效
        ((ReasonDialog) ShadowDialog.getLatestDialog()).getListener().onConfirm();
        // Status 3 is what the store holds once the opportunity is marked invalid.
        waitUntil(() -> store.table("oppOpportunity").get(0).getIntValue("status") == 3);
        BusinessActivity after = Robolectric.buildActivity(BusinessActivity.class).setup().get();
        // A fresh list has to reach the empty state, so an invalid opportunity drops out of the
        // user's list.
        waitUntil(() -> after.binding.viewState.networkStateView.getState() == NetworkStateView.STATE_EMPTY);
        assertTrue(after.adapter.getData().isEmpty());
    }

    /** The offer form's goods calculator, opened from the form with its 3 goods listed. */
    private OfferCalculatorActivity openCalculator() {
        // Tapping the amount editor's select text starts the calculator; the intent it leaves is
        // used to build the calculator.
        AddOfferActivity add = Robolectric.buildActivity(AddOfferActivity.class).setup().get();
        add.binding.amountEditor.getSelectText().performClick();
        OfferCalculatorActivity calculator = Robolectric.buildActivity(OfferCalculatorActivity.class,
                shadowOf(add).getNextStartedActivity()).setup().get();
        // The backend supplies three goods; per the tests below they are priced 1200, 5000 and
        // 800.
        waitUntil(() -> calculator.adapter.getData().size() == 3);
        return calculator;
    }

    @Test
    public void priceEnteredInTheCalculatorIsKeptWhenAllGoodsAreTicked() {
        OfferCalculatorActivity calculator = openCalculator();
        View row = rowOf(calculator.binding.goods, 0);
        ((TextView) row.findViewById(R.id.price)).setText("1000"); // 商标注册 below its 1200
        // Ticking all rebinds every row, which is when a typed price could be replaced by the list
        // price.
        calculator.binding.check.performClick(); // 全选 rebinds the rows
        waitUntil(() -> calculator.selectedRecords.size() == 3);
        assertEquals("1000", text(rowOf(calculator.binding.goods, 0), R.id.price));
        // The total is shown with one decimal place, so 1000 + 5000 + 800 reads "6800.0".
        assertEquals("6800.0", calculator.binding.amount.getText().toString()); // 1000 + 5000 + 800
    }

    @Test
    public void plusOnAClearedAmountInTheCalculatorCountsFromZero() {
        OfferCalculatorActivity calculator = openCalculator();
        View row = rowOf(calculator.binding.goods, 0);
        ((TextView) row.findViewById(R.id.amount)).setText("");
        row.findViewById(R.id.plus).performClick();
        assertEquals("1", text(row, R.id.amount));
    }

    @Test
    public void offerFromCalculatorIsListedAndItsApprovalStarted() throws Exception {
        AddOfferActivity add = Robolectric.buildActivity(AddOfferActivity.class).setup().get();
        add.binding.amountEditor.getSelectText().performClick();
        Intent toCalculator = shadowOf(add).getNextStartedActivity();
        OfferCalculatorActivity calculator = Robolectric.buildActivity(OfferCalculatorActivity.class, toCalculator).setup().get();
        OfferCalculatorAdapter goods = calculator.adapter;
        waitUntil(() -> goods.getData().size() == 3);
        RecyclerView list = calculator.binding.goods;
        // Each row is scrolled into view and the test waits for its holder, because
        // findViewHolderForAdapterPosition returns null for rows not laid out.
        for (int row = 0; row < 2; row++) { // 商标注册 (1200) and 专利申请 (5000) ticked, 1 of each
            int position = row;
            list.scrollToPosition(position);
            waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
            list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.check).performClick();
        }
        // 1200 + 5000 for the two ticked goods, one of each.
        assertEquals("6200.0", calculator.binding.amount.getText().toString());
        calculator.binding.confirm.performClick();
        // The calculator's result is relayed to the form by hand, as in the other pickers.
        shadowOf(add).receiveResult(toCalculator, Activity.RESULT_OK, shadowOf(calculator).getResultIntent());

        // With 90 percent the stored actualMoney is expected as 6200 × 90 / 100 = 5580.
        add.binding.percentInput.setText("90");
        add.binding.customerEditor.performClick();
        pickCustomer(add);
        add.binding.dateEditor.getEdit().setText("2030-01-01");
        add.binding.submitButton.performClick();
        waitUntil(() -> store.table("oppPrice").size() == 1);
        JSONObject offer = store.table("oppPrice").get(0);
        assertEquals(2, offer.getJSONArray("goods").size());
        // compareTo ignores scale, so 6200 and 6200.00 both pass where BigDecimal.equals would
        // not.
        assertEquals(0, offer.getBigDecimal("money").compareTo(new BigDecimal("6200")));
        assertEquals(0, offer.getBigDecimal("actualMoney").compareTo(new BigDecimal("5580")));

        OfferActivity offers = Robolectric.buildActivity(OfferActivity.class).setup().get();
        Fragment quoting = offers.fragments.get(1); // the 报价中 tab (status 1)
        // The fragment creates its adapter asynchronously, so the poll checks for null before
        // reading the data.
        waitUntil(() -> ((OfferFragment) quoting).adapter != null && ((OfferFragment) quoting).adapter.getData().size() == 1);
        assertEquals(1, ((OfferFragment) quoting).adapter.getData().get(0).getStatus());

        // auditStatus 0 is passed along with status 1 for an offer that is quoting and has no
        // audit yet.
        Intent toDetail = new Intent().putExtra("offerId", offer.getString("oppPriceId"))
                .putExtra("status", 1).putExtra("auditStatus", 0);
        OfferDetailActivity detail = Robolectric.buildActivity(OfferDetailActivity.class, toDetail).setup().get();
        // The private showStartDialog is called by reflection, as the menu would call it.
        Method start = OfferDetailActivity.class.getDeclaredMethod("showStartDialog");
        start.setAccessible(true);
        start.invoke(detail); // the menu's 发起审核
        ((ReasonDialog) ShadowDialog.getLatestDialog()).getListener().onConfirm();
        // The detail screen finishing marks that the approval has been started.
        waitUntil(detail::isFinishing);
        Store.Task todo = store.tasks().get(0);
        assertEquals("opportunityPrice", todo.category);
        assertEquals(boss.userId, todo.assignee);
        // The approval is open: it is assigned to the tenant owner and not yet done.
        assertTrue(!todo.done);
    }

    /** Opens the offer detail screen of the intent and taps the first row of its menu. */
    private static OfferDetailActivity tapFirstMenuRow(Intent toDetail) {
        OfferDetailActivity detail = Robolectric.buildActivity(OfferDetailActivity.class, toDetail).setup().get();
        detail.binding.titleBar.rightImage.performClick();
        // The menu is a PopupWindow, reached through the application shadow's latest popup rather
        // than through the activity's views.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        rowOf(menu.findViewById(R.id.recycle), 0).findViewById(R.id.item_text).performClick();
        return detail;
    }

    @Test
    public void viewAuditOfAnOfferUnderAuditShowsTheAuditInsteadOfStartingAnother() throws Exception {
        JSONObject offer = JSON.parseObject("{oppPriceId:'p1', customerId:'c1', opportunityId:'', content:'商标报价', status:1,"
                + " type:1, discount:90, money:1200, actualMoney:1080, endTime:'2030-01-01 00:00:00', goods:[]}");
        offer.put("tid", sales.tid);
        offer.put("createBy", sales.userId);
        store.table("oppPrice").add(offer);
        // The first opening starts the audit (one task); the second, from the list, must open
        // AuditCompleteActivity instead.
        OfferDetailActivity first = tapFirstMenuRow(new Intent().putExtra("offerId", "p1").putExtra("status", 1)); // 发起审核
        ((ReasonDialog) ShadowDialog.getLatestDialog()).getListener().onConfirm();
        waitUntil(first::isFinishing);

        OfferActivity offers = Robolectric.buildActivity(OfferActivity.class).setup().get();
        OfferFragment quoting = (OfferFragment) offers.fragments.get(1); // the 报价中 tab
        waitUntil(() -> quoting.adapter != null && quoting.adapter.getData().size() == 1);
        rowOf(quoting.binding.recyclerView, 0).performClick();
        OfferDetailActivity detail = tapFirstMenuRow(shadowOf(offers).getNextStartedActivity()); // 查看审核
        Intent shown = shadowOf(detail).getNextStartedActivity();
        assertEquals(AuditCompleteActivity.class.getName(), LocalBackend.className(shown));
        assertEquals("p1", shown.getStringExtra("id"));
        assertEquals("opportunityPrice", shown.getStringExtra("type"));
        // Still one task, so viewing the audit did not start a second one.
        assertEquals(1, store.tasks().size());
    }

    @Test
    public void aTabPagedForwardShowsItsFirstPageAgainWhenTheUserComesBackToIt() throws Exception {
        String newest = null;
        // newest keeps the last id created, which the newest-first order puts at the top of page
        // 1.
        for (int i = 0; i < 101; i++) { // 101 offers: a page of 100 (newest first) and a page of one
            JSONObject offer = new JSONObject();
            offer.put("oppPriceId", newest = store.newId());
            offer.put("tid", boss.tid);
            offer.put("customerId", "c1");
            offer.put("status", 1);
            store.table("oppPrice").add(offer);
        }
        OfferActivity offers = Robolectric.buildActivity(OfferActivity.class).setup().get();
        OfferFragment all = (OfferFragment) offers.fragments.get(0);
        waitUntil(() -> all.adapter != null && all.adapter.getData().size() == 100);
        // SwipeRefreshLayout's private mListener is read by reflection and called directly,
        // because setRefreshing from code does not notify the listener.
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(all.binding.refreshLayout)).onRefresh(); // the pull loads page 2
        waitUntil(() -> all.adapter.getData().size() == 101);

        // Moving to tab 1 and back to tab 0 should reload the first tab from page 1.
        offers.binding.viewPager.setCurrentItem(1);
        offers.binding.viewPager.setCurrentItem(0);
        // Waits for a reload that is neither the stale 101 rows nor empty, then expects exactly
        // page 1 of 100 rows, led by the newest offer.
        waitUntil(() -> all.adapter.getData().size() != 101 && !all.adapter.getData().isEmpty());
        assertEquals(100, all.adapter.getData().size());
        assertEquals(newest, all.adapter.getData().get(0).getOppPriceId());
    }

    @Test
    public void pullingTheOfferRecordsLoadsTheNextPageNotTheFirstAgain() throws Exception {
        JSONObject opportunity = JSON.parseObject("{opportunityId:'o1', customerId:'c1', name:'年度商标', status:1}");
        opportunity.put("tid", sales.tid);
        opportunity.put("createBy", sales.userId);
        opportunity.put("ownerId", sales.userId);
        store.table("oppOpportunity").add(opportunity);
        // Each offer gets a new id; the records list pages by 20, so 21 offers span two pages.
        for (int i = 0; i < 21; i++) { // 21 offers: a page of 20 and a page of one
            JSONObject offer = JSON.parseObject("{customerId:'c1', opportunityId:'o1', status:1, money:100, goods:[]}");
            offer.put("oppPriceId", store.newId());
            offer.put("tid", sales.tid);
            store.table("oppPrice").add(offer);
        }
        BusinessDetailInfoActivity detail = Robolectric.buildActivity(BusinessDetailInfoActivity.class,
                new Intent().putExtra("id", "o1")).setup().get();
        waitUntil(() -> detail.businessType == 1);
        detail.binding.offerLayout.performClick(); // 报价记录
        BusinessOpportunityBaseInfoActivity records = Robolectric.buildActivity(BusinessOpportunityBaseInfoActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        waitUntil(() -> records.offerRecordAdapter.getData().size() == 20);
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(records.binding.refreshLayout)).onRefresh(); // the pull loads page 2
        // After the pull, the list must grow to 21 rather than reload the same 20.
        waitUntil(() -> records.offerRecordAdapter.getData().size() != 20);
        assertEquals(21, records.offerRecordAdapter.getData().size());
        // The first offer inserted is the oldest, so it ends up last, at index 20.
        assertEquals(store.table("oppPrice").get(0).getString("oppPriceId"), records.items.get(20).getId());
    }

    @Test
    public void detailReloadsTheSameOpportunityAfterTheContractSigningDialogIsConfirmed() {
        // isToContract 0 and an empty oppPriceId leave this opportunity with no contract, so
        // signing is refused with the toast below.
        JSONObject opportunity = JSON.parseObject("{customerId:'c1', name:'年度商标', content:'三件商标', status:1, toType:1,"
                + " isToContract:0, oppPriceId:''}");
        String id = store.newId();
        opportunity.put("opportunityId", id);
        opportunity.put("tid", sales.tid);
        opportunity.put("createBy", sales.userId);
        opportunity.put("ownerId", sales.userId);
        store.table("oppOpportunity").add(opportunity);
        BusinessDetailInfoActivity detail = Robolectric.buildActivity(BusinessDetailInfoActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        waitUntil(() -> detail.businessType == 1);

        detail.binding.submitSign.performClick(); // 签订合同
        ReasonDialog sign = (ReasonDialog) ShadowDialog.getLatestDialog();
        ((TextView) sign.contentView.findViewById(R.id.date)).setText("2030-01-01");
        sign.contentView.findViewById(R.id.userLayout).performClick();
        // Result is an inner class, so it is created through an instance of ContactMan.
        ContactMan.Result signer = new ContactMan().new Result();
        signer.setUserId(sales.userId);
        signer.setNickName(sales.nickName);
        ArrayList<ContactMan.Result> picked = new ArrayList<>();
        picked.add(signer);
        // The contact picker's answer goes back under "selectData" as a list holding the one
        // signer.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("selectData", picked));
        sign.getListener().onConfirm();
        waitUntil(() -> "合同不存在".equals(ShadowToast.getTextOfLatestToast())); // this opportunity has no contract

        new BusinessCompactMenuListener(detail).onItemChildClick(null, null, null, 0); // 跟进
        ReasonDialog follow = (ReasonDialog) ShadowDialog.getLatestDialog();
        ((TextView) follow.contentView.findViewById(R.id.followContent)).setText("已电话沟通");
        follow.getListener().onConfirm();
        // Confirming the success dialog reloads the detail; managers holding one entry and the
        // unchanged name show that the same opportunity came back.
        waitUntil(() -> detail.successDialog.isShowing());
        detail.successDialog.confirmView.performClick(); // the detail reloads
        waitUntil(() -> detail.managers.size() == 1);
        assertEquals("年度商标", detail.binding.name.getText().toString());
    }

    @Test
    public void detailOfAnOpportunityRemovedMeanwhileSaysSo() {
        BusinessDetailInfoActivity detail = Robolectric.buildActivity(BusinessDetailInfoActivity.class,
                new Intent().putExtra("id", "o-removed")).setup().get();
        waitUntil(() -> "商机不存在".equals(ShadowToast.getTextOfLatestToast()));
        // No managers were loaded for an id the store does not have.
        assertEquals(0, detail.managers.size());
    }

    @Test
    public void projectSetUpForAnotherCustomerIsLinkedToThatCustomer() {
        // A second customer, so the project form can start on c2 and then be switched to c1.
        JSONObject other = JSON.parseObject("{customerId:'c2', customerName:'客户乙'}");
        other.put("tid", sales.tid);
        other.put("createBy", sales.userId);
        store.table("crmCustomer").add(other);
        JSONObject opportunity = JSON.parseObject("{opportunityId:'o1', customerId:'c2', name:'年度商标', content:'三件商标',"
                + " status:1, toType:1, isToContract:0, oppPriceId:''}");
        opportunity.put("tid", sales.tid);
        opportunity.put("createBy", sales.userId);
        opportunity.put("ownerId", sales.userId);
        store.table("oppOpportunity").add(opportunity);
        BusinessDetailInfoActivity detail = Robolectric.buildActivity(BusinessDetailInfoActivity.class,
                new Intent().putExtra("id", "o1")).setup().get();
        waitUntil(() -> detail.businessType == 1);
        // Position 0 of the full menu is 立项, which starts SetProjectActivity.
        new BusinessFullMenuListener(detail).onItemChildClick(null, null, null, 0); // 立项
        SetProjectActivity project = Robolectric.buildActivity(SetProjectActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // The form is prefilled with the opportunity's own customer, 客户乙.
        assertEquals("客户乙", project.binding.customer.getEdit().getText().toString());
        project.binding.customer.performClick();
        pickCustomer(project); // 客户甲
        project.binding.submit.performClick();
        // No logs were seeded, so one oppLog row marks that the project submit arrived.
        waitUntil(() -> store.table("oppLog").size() == 1); // 提交立项
        assertEquals("c1", store.table("oppOpportunity").get(0).getString("customerId"));
    }

    @Test
    public void teamOfAnOpportunityThatCouldNotBeLoadedOffersARetryThatLoadsIt() {
        JSONObject opportunity = JSON.parseObject("{opportunityId:'o1', customerId:'c1', name:'年度商标', status:1}");
        opportunity.put("tid", sales.tid);
        opportunity.put("ownerId", sales.userId);
        store.table("oppOpportunity").add(opportunity);
        // Port 1 on the loopback address refuses the connection, so the first load ends in the
        // error state.
        HttpClient.setBaseUrl("http://127.0.0.1:1"); // the server cannot be reached
        BusinessMemberActivity team = Robolectric.buildActivity(BusinessMemberActivity.class,
                new Intent().putExtra("opportunityId", "o1")).setup().get();
        NetworkStateView state = team.binding.networkState.networkStateView;
        waitUntil(() -> state.getState() == NetworkStateView.STATE_ERROR);
        HttpClient.setBaseUrl(backend.server.baseUrl()); // reachable again
        ArrayList<View> retry = new ArrayList<>();
        // The retry button is found by its 重试 text within the state view.
        state.findViewsWithText(retry, "重试", View.FIND_VIEWS_WITH_TEXT);
        retry.get(0).performClick();
        waitUntil(() -> state.getState() == NetworkStateView.STATE_CONTENT);
    }

    @Test
    public void anOpportunityPickerOpenedOverTheOfferPickerLeavesTheOfferPickerItsOffers() {
        JSONObject offer = JSON.parseObject("{oppPriceId:'p1', customerId:'c1', opportunityId:'', content:'商标报价', status:1,"
                + " type:1, discount:90, money:1200, endTime:'2030-01-01 00:00:00', goods:[]}");
        offer.put("tid", sales.tid);
        offer.put("createBy", sales.userId);
        store.table("oppPrice").add(offer);
        JSONObject opportunity = JSON.parseObject("{opportunityId:'o1', customerId:'c1', name:'年度商标', status:1}");
        opportunity.put("tid", sales.tid);
        opportunity.put("ownerId", sales.userId);
        store.table("oppOpportunity").add(opportunity);
        AddBusinessOpportunityActivity add = Robolectric.buildActivity(AddBusinessOpportunityActivity.class).setup().get();
        add.binding.offer.performClick();
        BaseInfoActivity2 offers = Robolectric.buildActivity(BaseInfoActivity2.class, shadowOf(add).getNextStartedActivity()).setup().get();
        waitUntil(() -> offers.offerAdapter.getData().size() == 1);

        AddOfferActivity other = Robolectric.buildActivity(AddOfferActivity.class).setup().get();
        other.binding.projectEditor.performClick();
        // A second picker, in opportunity mode, is built while the offer picker is still alive.
        BaseInfoActivity2 opportunities = Robolectric.buildActivity(BaseInfoActivity2.class,
                shadowOf(other).getNextStartedActivity()).setup().get(); // opened on top
        waitUntil(() -> opportunities.opportunityAdapter.getData().size() == 1);
        // The offer picker must still hold its own single offer, p1, and not the second picker's
        // data.
        assertEquals(1, offers.offerAdapter.getData().size());
        assertEquals("p1", offers.offerAdapter.getData().get(0).getId());
    }

    @Test
    public void pullingTheOpportunityPoolStopsItsSpinner() throws Exception {
        BusinessActivity list = Robolectric.buildActivity(BusinessActivity.class).setup().get();
        // Switches to the pool tab (公海), which is empty here.
        list.binding.radio3.performClick(); // 公海
        waitUntil(() -> list.binding.viewState.networkStateView.getState() == NetworkStateView.STATE_EMPTY);
        // Sets the spinner the way a pull would leave it, since calling the listener alone does
        // not show it.
        list.binding.fresh2.setRefreshing(true); // as the user's pull leaves it
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(list.binding.fresh2)).onRefresh();
        // Checked right after onRefresh with no waitUntil, so the spinner has to be stopped by the
        // time onRefresh returns.
        assertFalse(list.binding.fresh2.isRefreshing());
    }
}
