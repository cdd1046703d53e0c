/*
 * Drives the contract, collection plan, collection and invoice screens under Robolectric against a
 * LocalBackend whose Store tables the tests seed and read back. Each test builds activities with
 * Robolectric, taps their bindings and hands results between screens with
 * shadowOf(...).receiveResult. It then polls with waitUntil until the asynchronous HTTP round trip
 * has changed the store or a screen's adapter. Several tests point HttpClient at a closed local
 * port so requests fail, then restore the backend's base URL and retry through a pull-to-refresh
 * listener or the 重试 button. setUp signs in one user who has a tenant and a customer, and tearDown
 * stops the backend.
 */
package com.talvirio.sunnyred;

import static com.talvirio.sunnyred.LocalBackend.rowOf;
import static com.talvirio.sunnyred.LocalBackend.waitUntil;
import static com.talvirio.sunnyred.OpportunityTest.pickCustomer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialog2.ReasonDialog;
import app.executor.HttpClient;

import backend.Store;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvirio.sunnyred.activity.AddReceivablesActivity;
import com.talvirio.sunnyred.activity.BusinessOpportunityBaseInfoActivity;
import com.talvirio.sunnyred.activity.ReceivablesActivity;
import com.talvirio.sunnyred.activity.ReceiveDetailActivity;
import com.talvirio.sunnyred.activity.ReceivePlanActivity;
import com.talvirio.sunnyred.activity.agreement.AddCollectionPlanActivity;
import com.talvirio.sunnyred.activity.agreement.AgreementStateActivity;
import com.talvirio.sunnyred.activity.agreement.ApplyAgreementActivity;
import com.talvirio.sunnyred.activity.agreement.CollectionPlanActivity;
import com.talvirio.sunnyred.activity.agreement.SelfAgreementActivity;
import com.talvirio.sunnyred.activity.invoice.InvoiceActivity;
import com.talvirio.sunnyred.activity.invoice.MyInvoiceActivity;
import com.talvirio.sunnyred.mvp.entity.CollectionPlanModel;
import com.talvirio.sunnyred.utils.CommObjUtils;
import com.talvirio.sunnyred.widget.NetworkStateView;
import com.yihuo.netlib.NetworkType;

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
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/** Contracts and collection plans, collections, invoices. */
@RunWith(RobolectricTestRunner.class)
public class ContractTest {

    /**
     * A new backend is made for each test, so no test sees rows left by another.
     */
    private LocalBackend backend;
    /**
     * The backend's tables, which tests fill directly and inspect after a screen submits.
     */
    private Store store;
    /**
     * Seeded rows carry its userId as createBy, the same user the screens run as after signIn.
     */
    private Store.User sales;
    /**
     * Its tid goes into every seeded row so the row belongs to the signed-in user's tenant.
     */
    private Store.Tenant tenant;

    @Before
    public void setUp() throws Exception {
        // The user must exist before a tenant can name it, and the customer needs the tenant's
        // tid; signIn comes last, once everything it should see is in place.
        backend = new LocalBackend();
        store = backend.store();
        sales = store.register("13800000031", "secret", "销售");
        tenant = store.createTenant(sales.userId, "示例公司");
        // The customer that pickCustomer selects later; the assertions expect its id to be c1.
        OpportunityTest.addCustomer(store, tenant.tid, sales.userId);
        backend.signIn(sales);
    }

    @After
    public void tearDown() {
        // Shuts down the backend made in setUp so the next test starts with a fresh one.
        backend.stop();
    }

    /**
     * Fills one plan row in place: percent as shown text such as "60%", money as a decimal string,
     * and a fixed collect date in the future.
     */
    private static void plan(CollectionPlanModel p, String percent, String money) {
        p.setPercent(percent);
        p.setMoney(money);
        p.setPlanCollectTime("2030-01-01");
    }

    @Test
    public void contractWithTwoPlanItemsIsListedInMyContracts() {
        // Built with no extras, so the form is not tied to an opportunity.
        ApplyAgreementActivity apply = Robolectric.buildActivity(ApplyAgreementActivity.class).setup().get();
        apply.binding.checkBox.setChecked(true); // strategic: no opportunity
        apply.binding.amount.getEdit().setText("10000");
        apply.binding.name.getEdit().setText("年度合同");
        // Tapping the customer field starts the picker; pickCustomer completes it and hands the
        // choice back to the form.
        apply.binding.customer.performClick();
        pickCustomer(apply);

        // Tapping the plan field starts AddCollectionPlanActivity; the captured intent is used
        // both to build that screen and to route its result back.
        apply.binding.plan.getEdit().performClick();
        Intent toPlans = shadowOf(apply).getNextStartedActivity();
        AddCollectionPlanActivity plans = Robolectric.buildActivity(AddCollectionPlanActivity.class, toPlans).setup().get();
        // collectionPlans is static, so the test fills the screen's first row directly; the screen
        // begins with one row.
        plan(AddCollectionPlanActivity.collectionPlans.get(0), "60%", "6000");
        // 60% / 6000 of 10000 leaves room, so adding a second row is allowed; that row then takes
        // the remaining 40% / 4000, bringing the totals to exactly 100% and 10000.
        plans.binding.addBtnLayout.addButton.performClick();
        plan(AddCollectionPlanActivity.collectionPlans.get(1), "40%", "4000");
        // The title's right button saves the plan; the screen finishes only if the totals are
        // accepted.
        plans.binding.titleBinding.right.performClick();
        assertTrue(plans.isFinishing());
        // Delivers the plan screen's result to the form as if it were returning from
        // startActivityForResult.
        shadowOf(apply).receiveResult(toPlans, Activity.RESULT_OK, shadowOf(plans).getResultIntent());

        apply.binding.submit.performClick();
        // Submitting is asynchronous, so the test polls the store until the contract row appears.
        waitUntil(() -> store.table("contrContract").size() == 1);
        JSONObject contract = store.table("contrContract").get(0);
        assertEquals(2, contract.getJSONArray("collectMoneyList").size());
        assertEquals(1, store.tasks().size()); // its approval is started

        // The signed-in user's contracts; the one just submitted must be the only row.
        SelfAgreementActivity mine = Robolectric.buildActivity(SelfAgreementActivity.class).setup().get();
        waitUntil(() -> mine.adapter.getData().size() == 1);
        assertEquals(contract.getString("contractId"), mine.adapter.getData().get(0).getContractId());
        Intent detail = new Intent().putExtra("id", contract.getString("contractId"));
        // CollectionPlanActivity reads the contract id from the "id" extra and loads that
        // contract's plan rows.
        CollectionPlanActivity planScreen = Robolectric.buildActivity(CollectionPlanActivity.class, detail).setup().get();
        waitUntil(() -> planScreen.adapter.getData().size() == 2);
        // Rows keep their entry order, so index 1 is the 4000 row; the delta absorbs rounding of
        // the parsed money.
        assertEquals(4000.0, planScreen.adapter.getData().get(1).getMoney(), 0.001);
    }

    @Test
    public void contractForAnotherCustomerIsNotTiedToTheFormerCustomersOpportunity() {
        // Coming from an opportunity pre-fills opportunity o9 and customer c9; the test then picks
        // a different customer.
        Intent fromOpportunity = new Intent().putExtra("opportunityId", "o9").putExtra("opportunityName", "旧商机")
                .putExtra("customerId", "c9").putExtra("customerName", "客户乙");
        ApplyAgreementActivity apply = Robolectric.buildActivity(ApplyAgreementActivity.class, fromOpportunity).setup().get();
        apply.binding.amount.getEdit().setText("10000");
        apply.binding.name.getEdit().setText("年度合同");
        apply.binding.customer.performClick();
        pickCustomer(apply);
        apply.binding.submit.performClick();
        waitUntil(() -> store.table("contrContract").size() == 1);
        // The picked c1 replaces the pre-filled c9, and the opportunity id is stored empty instead
        // of keeping o9.
        assertEquals("c1", store.table("contrContract").get(0).getString("customerId"));
        assertEquals("", store.table("contrContract").get(0).getString("opportunityId"));
    }

    /** The collection plan screen for a contract of the amount, with no plan rows yet. */
    private static AddCollectionPlanActivity openPlans(String amount) {
        // An empty data list means no saved rows are passed in; amount is the contract total the
        // rows are checked against.
        Intent intent = new Intent().putExtra("amount", amount).putExtra("data", new ArrayList<CollectionPlanModel>());
        return Robolectric.buildActivity(AddCollectionPlanActivity.class, intent).setup().get();
    }

    @Test
    public void planItemPastHundredPercentIsRefused() {
        AddCollectionPlanActivity plans = openPlans("10000");
        // 120% of 10000 already goes past the limit, so the add button must refuse with a toast
        // and leave a single row.
        plan(AddCollectionPlanActivity.collectionPlans.get(0), "120%", "12000");
        plans.binding.addBtnLayout.addButton.performClick();
        assertEquals("已超出最大金额或100%百分比,不能再新增", ShadowToast.getTextOfLatestToast());
        assertEquals(1, AddCollectionPlanActivity.collectionPlans.size());
    }

    @Test
    public void planWhoseAmountsAddUpToADecimalTotalIsSaved() {
        // As doubles, 60.1 + 40.2 need not equal 100.3 exactly, yet the save below must still be
        // accepted.
        AddCollectionPlanActivity plans = openPlans("100.3");
        plan(AddCollectionPlanActivity.collectionPlans.get(0), "60%", "60.1");
        plans.binding.addBtnLayout.addButton.performClick();
        plan(AddCollectionPlanActivity.collectionPlans.get(1), "40%", "40.2");
        plans.binding.titleBinding.right.performClick();
        assertTrue(plans.isFinishing());
    }

    @Test
    public void collectionStartedFromAPlanRowIsListedAndItsAuditPending() throws Exception {
        // Seeds contract k1 with one 3000 plan row and collects that row through the plan screen,
        // which creates one collection.
        contractWithPlanRow(null);
        collectPlanRow();
        // The collection takes its customer from the contract.
        assertEquals("c1", store.table("oppCollectMoney").get(0).getString("customerId"));

        ReceivablesActivity list = Robolectric.buildActivity(ReceivablesActivity.class).setup().get();
        waitUntil(() -> list.records.size() == 1);
        assertEquals("年度合同", list.records.get(0).getContract().getName());
        // The detail screen needs the collection id and the auditStatus read from the listed row.
        Intent toDetail = new Intent().putExtra("id", list.records.get(0).getCollectMoneyId())
                .putExtra("auditStatus", list.records.get(0).getAuditStatus());
        ReceiveDetailActivity detail = Robolectric.buildActivity(ReceiveDetailActivity.class, toDetail).setup().get();
        // Starting the audit adds one task, and its category marks it as a collection approval.
        startAudit(detail);
        assertEquals("collectMoney", store.tasks().get(0).category);

        // A second load returns the row with its changed auditStatus, which the detail screen
        // reads from its extras.
        ReceivablesActivity again = Robolectric.buildActivity(ReceivablesActivity.class).setup().get();
        waitUntil(() -> again.records.size() == 1);
        toDetail.putExtra("auditStatus", again.records.get(0).getAuditStatus());
        ReceiveDetailActivity pending = Robolectric.buildActivity(ReceiveDetailActivity.class, toDetail).setup().get();
        // While the audit is pending the state reads 待确认 and the first menu entry is 查看审核.
        waitUntil(() -> "待确认".contentEquals(pending.binding.stateView.getText()));
        assertEquals("查看审核", pending.menuItems.get(0));
    }

    @Test
    public void collectionStartedFromAContractKeepsItsCurrency() {
        contractWithPlanRow("2"); // 美元
        collectPlanRow();
        // The collection made from the plan row must copy the contract's moneyType unchanged.
        assertEquals("2", store.table("oppCollectMoney").get(0).getString("moneyType"));
    }

    /** The contract k1 of the customer c1, in the given currency (null: none), with one plan row of 3000. */
    /** The detail menu's 发起审核, confirmed; the detail screen then closes. */
    private static void startAudit(ReceiveDetailActivity detail) throws Exception {
        // showStartAuditDialog is private, so it is reached through reflection; it shows a
        // ReasonDialog whose confirm listener sends the audit request.
        Method startAudit = ReceiveDetailActivity.class.getDeclaredMethod("showStartAuditDialog");
        startAudit.setAccessible(true);
        startAudit.invoke(detail);
        ((ReasonDialog) ShadowDialog.getLatestDialog()).getListener().onConfirm();
        // The screen finishes only after the request comes back, so waiting on isFinishing also
        // waits for the server.
        waitUntil(detail::isFinishing);
    }

    /**
     * Writes contract k1 straight into the store, bypassing the form; plan row p1 has period 1,
     * money 3000 and status 1.
     */
    private void contractWithPlanRow(String moneyType) {
        JSONObject item = new JSONObject();
        item.put("planCollectMoneyId", "p1");
        item.put("contractId", "k1");
        item.put("period", "1");
        item.put("money", 3000);
        item.put("status", 1);
        JSONObject contract = new JSONObject();
        contract.put("contractId", "k1");
        contract.put("tid", tenant.tid);
        contract.put("createBy", sales.userId);
        contract.put("name", "年度合同");
        contract.put("customerId", "c1");
        // When moneyType is null the key is left out entirely rather than stored as null.
        if (moneyType != null) {
            contract.put("moneyType", moneyType);
        }
        // Plan rows are nested under collectMoneyList, the same shape the submitted contract has
        // in the first test.
        contract.put("collectMoneyList", new JSONArray(Arrays.asList(item)));
        store.table("contrContract").add(contract);
    }

    /** Collects the 3000 of the contract's plan row from its plan screen (收款). */
    private void collectPlanRow() {
        CollectionPlanActivity plans = Robolectric.buildActivity(CollectionPlanActivity.class,
                new Intent().putExtra("id", "k1")).setup().get();
        waitUntil(() -> plans.adapter.getData().size() == 1);
        rowOf(plans.binding.recycleView, 0).findViewById(R.id.check).performClick(); // 收款
        // The 收款 tap starts AddReceivablesActivity; building it from the started intent gives it
        // whatever the plan screen passed.
        AddReceivablesActivity add = Robolectric.buildActivity(AddReceivablesActivity.class,
                shadowOf(plans).getNextStartedActivity()).setup().get();
        // The full 3000 of the plan row.
        add.binding.amount.setText("3000");
        add.binding.submit.performClick();
        waitUntil(() -> store.table("oppCollectMoney").size() == 1);
    }

    /** A collection of 3000 from the customer c1. */
    private void collected() {
        // Gives customer c1 3000 collected; the invoice screen shows it as 3000.00 openable.
        JSONObject c = new JSONObject();
        c.put("collectMoneyId", "m1");
        c.put("tid", tenant.tid);
        c.put("createBy", sales.userId);
        c.put("customerId", "c1");
        c.put("money", 3000);
        c.put("status", 1);
        store.table("oppCollectMoney").add(c);
    }

    @Test
    public void invoiceShowsOpenableAmountAndIsListed() {
        collected();
        InvoiceActivity invoice = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        invoice.binding.customer.performClick();
        pickCustomer(invoice);
        // The openable amount loads after the customer is picked and is shown with two decimals.
        waitUntil(() -> "3000.00".contentEquals(invoice.binding.ableAmount.getText()));
        invoice.binding.code.getEdit().setText("91310000");
        // 1000 stays within the 3000 that can be opened.
        invoice.binding.money.getEdit().setText("1000");
        invoice.binding.submit.performClick();
        waitUntil(() -> store.table("oppClientInvoice").size() == 1);
        // No title was typed, so the stored title shows the form fills it in from the picked
        // customer's name.
        assertEquals("客户甲", store.table("oppClientInvoice").get(0).getString("invoiceTitle"));

        MyInvoiceActivity mine = Robolectric.buildActivity(MyInvoiceActivity.class).setup().get();
        waitUntil(() -> mine.records.size() == 1);
        // The listed invoice's currentAmount is the 1000 submitted.
        assertEquals(1000.0, mine.records.get(0).getCurrentAmount(), 0.001);
    }

    @Test
    public void invoiceWithEmptyTitleIsRefused() {
        InvoiceActivity invoice = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        invoice.binding.customer.performClick();
        pickCustomer(invoice);
        // Clears the pre-filled title so submit is refused on the device, with a toast and nothing
        // stored.
        invoice.binding.title.getEdit().setText("");
        invoice.binding.submit.performClick();
        assertEquals("发票抬头不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, store.table("oppClientInvoice").size());
    }

    @Test
    public void collectionsReloadedAfterItsAuditIsStartedAreListedOnce() throws Exception {
        contractWithPlanRow(null);
        collectPlanRow();
        ReceivablesActivity list = Robolectric.buildActivity(ReceivablesActivity.class).setup().get();
        waitUntil(() -> list.records.size() == 1);
        // The detail is opened by tapping the list row, so its result can return to the list
        // through that same intent.
        rowOf(list.binding.recyclerView, 0).performClick();
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        ReceiveDetailActivity detail = Robolectric.buildActivity(ReceiveDetailActivity.class, toDetail).setup().get();
        startAudit(detail);
        // Delivering the detail's result makes the list reload; the reloaded rows must replace the
        // shown ones.
        shadowOf(list).receiveResult(toDetail, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // A non-zero auditStatus on the last row shows the reloaded data has arrived.
        waitUntil(() -> !list.records.isEmpty() && list.records.get(list.records.size() - 1).getAuditStatus() != 0);
        assertEquals(1, list.records.size());
    }

    @Test
    public void collectionPlanStaysShownWhenTheNetworkSwitchesToWifi() {
        contractWithPlanRow(null);
        // This screen reads the contract id from contractId, not from id as CollectionPlanActivity
        // does.
        ReceivePlanActivity plans = Robolectric.buildActivity(ReceivePlanActivity.class,
                new Intent().putExtra("contractId", "k1")).setup().get();
        waitUntil(() -> plans.binding.recyclerView.getAdapter().getItemCount() == 1);
        NetworkStateView state = plans.binding.networkStateBinding.networkStateView;
        // The state the view shows once the plan has loaded.
        int shown = state.getState();
        plans.onNetConnected(NetworkType.NETWORK_WIFI); // netlib tells its observers of the new network
        // The wifi notification must not move the view away from the loaded plan.
        assertEquals(shown, state.getState());
    }

    @Test
    public void collectionPlanLoadedByARetryAfterAFailedLoadIsNoLongerCoveredByTheErrorState() {
        contractWithPlanRow(null);
        HttpClient.setBaseUrl("http://127.0.0.1:1"); // the server cannot be reached
        ReceivePlanActivity plans = Robolectric.buildActivity(ReceivePlanActivity.class,
                new Intent().putExtra("contractId", "k1")).setup().get();
        NetworkStateView state = plans.binding.networkStateBinding.networkStateView;
        // A failed first load puts the view in STATE_ERROR, which offers the 重试 button.
        waitUntil(() -> state.getState() == NetworkStateView.STATE_ERROR);
        HttpClient.setBaseUrl(backend.server.baseUrl()); // reachable again
        ArrayList<View> retry = new ArrayList<>();
        // Finds the retry button inside the state view by its 重试 text.
        state.findViewsWithText(retry, "重试", View.FIND_VIEWS_WITH_TEXT);
        retry.get(0).performClick();
        waitUntil(() -> plans.binding.recyclerView.getAdapter().getItemCount() == 1);
        // Once the retry has loaded the row, the error cover must give way to STATE_CONTENT.
        assertEquals(NetworkStateView.STATE_CONTENT, state.getState());
    }

    @Test
    public void contractLogPageThatFailedToLoadIsLoadedByTheNextPull() throws Exception {
        for (int i = 0; i < 101; i++) { // 101 entries: a page of 100 and a page of one
            JSONObject log = new JSONObject();
            log.put("tid", tenant.tid);
            log.put("contractId", "k1");
            log.put("opDesc", "合同修改");
            log.put("createBy", sales.userId);
            log.put("updateTime", "2024-01-01 10:00:00");
            store.table("contrLog").add(log);
        }
        AgreementStateActivity state = Robolectric.buildActivity(AgreementStateActivity.class,
                new Intent().putExtra("contractId", "k1")).setup().get();
        // The first page holds 100 entries, leaving one for page two.
        waitUntil(() -> state.records.size() == 100);
        // The refresh listener is private inside SwipeRefreshLayout, so reflection fetches it to
        // trigger a pull without a gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener pull = (SwipeRefreshLayout.OnRefreshListener) listener.get(state.binding.refreshLayout);
        // Saved so the working base URL can be put back after the failed pull.
        String online = HttpClient.getBaseUrl();
        HttpClient.setBaseUrl("http://127.0.0.1:1"); // the network is down during the first pull
        pull.onRefresh();
        // Even a failed pull must end the refreshing state.
        waitUntil(() -> !state.binding.refreshLayout.isRefreshing());
        HttpClient.setBaseUrl(online);
        pull.onRefresh();
        // Ends the wait when the count changes or when the view reports empty, so a pull that
        // brings nothing does not hang; the assertion then tells the two apart.
        waitUntil(() -> state.records.size() != 100
                || state.binding.viewStateBinding.networkStateView.getState() == NetworkStateView.STATE_EMPTY);
        // A pull loads the next page: 100 shown plus page two's single entry gives 101, so the
        // failed pull must leave page two still to be fetched.
        assertEquals(101, state.records.size());
    }

    /** One entry in the log of the contract k1. */
    private void addLogEntry() {
        // fastjson's parseObject accepts unquoted keys and single-quoted strings; tid and createBy
        // differ per test, so they are added afterwards.
        JSONObject log = JSONObject.parseObject("{contractId:'k1', opDesc:'合同修改', updateTime:'2024-01-01 10:00:00'}");
        log.put("tid", tenant.tid);
        log.put("createBy", sales.userId);
        store.table("contrLog").add(log);
    }

    @Test
    public void contractLogRetriedAfterTheNetworkCameBackListsEachEntryOnce() {
        addLogEntry();
        AgreementStateActivity state = Robolectric.buildActivity(AgreementStateActivity.class,
                new Intent().putExtra("contractId", "k1")).setup().get();
        waitUntil(() -> state.records.size() == 1);
        // Robolectric's shadow of ConnectivityManager lets the test clear and restore the active
        // network.
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // Clears the active network before the disconnect notification, so the device state
        // matches what the screen is told.
        shadowOf(network).setActiveNetworkInfo(null);
        state.onNetDisconnected(); // netlib tells its observers the network is gone
        NetworkStateView view = state.binding.viewStateBinding.networkStateView;
        // A disconnect turns the view to STATE_NO_NETWORK, which also offers 重试.
        assertEquals(NetworkStateView.STATE_NO_NETWORK, view.getState());
        // The network is restored before the retry so the reload can succeed.
        shadowOf(network).setActiveNetworkInfo(online);
        ArrayList<View> retry = new ArrayList<>();
        view.findViewsWithText(retry, "重试", View.FIND_VIEWS_WITH_TEXT);
        retry.get(0).performClick();
        // Waits for the retried load to settle, in whatever state it ends.
        waitUntil(() -> view.getState() != NetworkStateView.STATE_LOADING);
        // The retry reloads the first page, and its one entry must replace the row already shown,
        // not sit beside it.
        assertEquals(1, state.records.size());
    }

    @Test
    public void collectionsPageThatFailedToLoadIsLoadedByTheNextPull() throws Exception {
        for (int i = 0; i < 101; i++) { // 101 collections: a page of 100 and a page of one
            // The empty contractId means these collections are not tied to any contract.
            JSONObject c = JSONObject.parseObject("{customerId:'c1', contractId:'', money:3000, status:1, collectTime:'2024-01-01'}");
            // Each row needs its own id, so newId supplies one per collection.
            c.put("collectMoneyId", store.newId());
            c.put("tid", tenant.tid);
            c.put("createBy", sales.userId);
            store.table("oppCollectMoney").add(c);
        }
        ReceivablesActivity list = Robolectric.buildActivity(ReceivablesActivity.class).setup().get();
        waitUntil(() -> list.records.size() == 100);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // freshLayout is the list's SwipeRefreshLayout.
        SwipeRefreshLayout.OnRefreshListener pull = (SwipeRefreshLayout.OnRefreshListener) listener.get(list.binding.freshLayout);
        HttpClient.setBaseUrl("http://127.0.0.1:1"); // the network is down during the first pull
        pull.onRefresh();
        // Unlike the log screen, a failed pull here sets the state view to STATE_ERROR, which the
        // test waits for.
        waitUntil(() -> list.binding.networkStateBinding.networkStateView.getState() == NetworkStateView.STATE_ERROR);
        HttpClient.setBaseUrl(backend.server.baseUrl());
        pull.onRefresh();
        // Once the second pull ends, page two's one row must follow the 100 already listed.
        waitUntil(() -> !list.binding.freshLayout.isRefreshing());
        assertEquals(101, list.records.size());
    }

    @Test
    public void contractLogThatFailedToOpenIsLoadedByAPull() throws Exception {
        addLogEntry();
        HttpClient.setBaseUrl("http://127.0.0.1:1"); // the network is down as the screen opens
        AgreementStateActivity state = Robolectric.buildActivity(AgreementStateActivity.class,
                new Intent().putExtra("contractId", "k1")).setup().get();
        NetworkStateView view = state.binding.viewStateBinding.networkStateView;
        // The screen is expected to settle in STATE_CONTENT although its opening load failed; the
        // test waits for that before bringing the server back.
        waitUntil(() -> view.getState() == NetworkStateView.STATE_CONTENT);
        HttpClient.setBaseUrl(backend.server.baseUrl());
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(state.binding.refreshLayout)).onRefresh();
        // Either outcome ends the wait; only one record shows the pull actually loaded the entry.
        waitUntil(() -> state.records.size() == 1 || view.getState() == NetworkStateView.STATE_EMPTY);
        assertEquals(1, state.records.size());
    }

    @Test
    public void aPlanRowTickedOnTheCollectMoneyListIsReturnedOnConfirm() {
        contractWithPlanRow(null);
        HashMap<String, String> map = new HashMap<>();
        map.put("id", "k1");
        // The generic picker is set up by extras: COLLECT_MONEY picks its mode, map carries the
        // request parameters (id k1), and url names the endpoint that returns the contract with
        // its plan rows.
        Intent intent = new Intent().putExtra("enum", CommObjUtils.FieldInfo.COLLECT_MONEY).putExtra("map", map)
                .putExtra("url", "/project/contrContract/get");
        BusinessOpportunityBaseInfoActivity pick = Robolectric.buildActivity(BusinessOpportunityBaseInfoActivity.class, intent).setup().get();
        // The confirm bar becomes visible once the data has loaded.
        waitUntil(() -> pick.binding.confirmLayout.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the rows are added 100 ms later
        // Ticks the check view of the first plan row.
        rowOf(pick.binding.recyclerView, 0).findViewById(R.id.check).performClick();
        pick.binding.confirmButton.performClick();
        // The result lists the planCollectMoneyId of each ticked row under selectData.
        assertEquals(Arrays.asList("p1"), shadowOf(pick).getResultIntent().getSerializableExtra("selectData"));
    }
}
