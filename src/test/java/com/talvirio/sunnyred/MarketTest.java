/*
 * Drives the app market, order list, order detail, payment and app-settings screens under
 * Robolectric against a LocalBackend whose Store each test seeds and then reads back. setUp builds
 * a fresh backend with one registered owner, one company and a signed-in session, and tearDown
 * stops it, so no rows carry over between tests. Screens are chained by taking the Intent that one
 * activity started from its shadow and building the next activity with that Intent. Asynchronous
 * replies are awaited with waitUntil before assertions on adapters, dialogs or Store tables.
 * openNodeSettings and openSettings start the settings screen with the extras an app card passes.
 */
package com.talvirio.sunnyred;

import static com.talvirio.sunnyred.LocalBackend.className;
import static com.talvirio.sunnyred.LocalBackend.rowOf;
import static com.talvirio.sunnyred.LocalBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.executor.HttpClient;
import app.util.SharedPrefs;

import backend.Store;

import com.alibaba.fastjson.JSONObject;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.mvp.entity.MyOrderModel;
import com.talvirio.sunnyred.mvp.view.activity.AppMarketNewActivity;
import com.talvirio.sunnyred.mvp.view.activity.AppSettingsActivity;
import com.talvirio.sunnyred.mvp.view.activity.MyOrderActivity;
import com.talvirio.sunnyred.mvp.view.activity.MyOrderDetailActivity;
import com.talvirio.sunnyred.mvp.view.activity.NodeSettingsActivity;
import com.talvirio.sunnyred.mvp.view.activity.PaySubscriptionSolutionActivity;
import com.talvirio.sunnyred.mvp.view.activity.SubscribeServiceAndSolutionActivity;
import com.talvirio.sunnyred.mvp.view.activity.UnpaidOrderDetailActivity;
import com.talvirio.sunnyred.mvp.view.fragment.AppSettingsFragment;
import com.talvirio.sunnyred.mvp.view.fragment.MyOrderFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** App market, orders and payment; approval settings of an app's process. */
@RunWith(RobolectricTestRunner.class)
public class MarketTest {

    /**
     * Built anew for every test; its store() is where tests seed rows and where assertions read
     * what the screens sent.
     */
    private LocalBackend backend;
    /**
     * The owner registered in setUp; his userId and deptId are reused when a test adds colleagues
     * or orders.
     */
    private Store.User boss;
    /**
     * The owner's company; its tid keys seeded rows, and its appRegisters map turns an app id such
     * as "2001" into the registration id the settings screen expects.
     */
    private Store.Tenant tenant;

    @Before
    public void setUp() throws Exception {
        backend = new LocalBackend();
        // The owner must exist first, because createTenant needs his userId and signIn needs the
        // user object.
        boss = backend.store().register("13800000031", "secret31", "王总");
        tenant = backend.store().createTenant(boss.userId, "示例公司");
        // Signing in last means every screen a test builds already starts logged in.
        backend.signIn(boss);
    }

    @After
    public void tearDown() {
        // Runs after every test, failing ones included, so each test's backend is stopped before
        // the next one builds its own.
        backend.stop();
    }

    /** Lays a list out so its rows exist, then clicks view id of row position. */
    private static void clickRow(RecyclerView list, int position, int id) {
        // findViewById runs on the laid-out row, so an id missing from that row throws a
        // NullPointerException here instead of clicking nothing.
        rowOf(list, position).findViewById(id).performClick();
    }

    @Test
    public void choosingAPlanMakesAnUnpaidOrderThatPayingUnderTheHostLeavesUnpaid() {
        AppMarketNewActivity market = Robolectric.buildActivity(AppMarketNewActivity.class).setup().get();
        // Tapping the purchase area must start the plan screen; getNextStartedActivity consumes
        // that Intent so it can be reused to build the next activity.
        market.binding.purchaseLayout.performClick();
        Intent subscribe = shadowOf(market).getNextStartedActivity();
        assertEquals(SubscribeServiceAndSolutionActivity.class.getName(), className(subscribe));
        SubscribeServiceAndSolutionActivity plans =
                Robolectric.buildActivity(SubscribeServiceAndSolutionActivity.class, subscribe).setup().get();
        // Both the base service and the plan list must have arrived, since choosing a row and
        // confirming read from them.
        waitUntil(() -> plans.baseService != null && !plans.appPlans.isEmpty());
        clickRow(plans.binding.recycler, 0, R.id.layout);
        // The price is read from the chosen plan so it can later be compared with the order the
        // server stored.
        String price = plans.appPlans.get(0).getPlan().getPlanPrice();
        plans.binding.confirm.performClick();
        // peek leaves the Intent queued, so the get on the next line still returns it.
        waitUntil(() -> shadowOf(plans).peekNextStartedActivity() != null);
        Intent pay = shadowOf(plans).getNextStartedActivity();
        assertEquals(PaySubscriptionSolutionActivity.class.getName(), className(pay));

        // The newest payOrder row is the one this confirm created, because placing an order
        // appends to the table.
        List<JSONObject> placed = backend.store().table("payOrder");
        JSONObject order = placed.get(placed.size() - 1);
        // A status of "0" is the unpaid state that the test name describes.
        assertEquals("0", order.getString("orderStatus"));
        // The plan price is a String and orderPrice is numeric, so both are compared as doubles
        // with a small tolerance.
        assertEquals(Double.parseDouble(price), order.getDoubleValue("orderPrice"), 0.001);

        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // Index 1 of the order pages is the unpaid list; another test uses index 0 for all orders.
        MyOrderFragment unpaid = (MyOrderFragment) orders.fragments.get(1);
        waitUntil(() -> !unpaid.adapter.getData().isEmpty());
        MyOrderModel.Result.Record listed = (MyOrderModel.Result.Record) unpaid.adapter.getData().get(0);
        assertEquals(order.getString("orderId"), listed.getOrderId());
        assertEquals(Double.parseDouble(price), Double.parseDouble(listed.getOrderPrice()), 0.001);
        clickRow(unpaid.binding.recyclerView, 0, R.id.pay);
        UnpaidOrderDetailActivity detail =
                Robolectric.buildActivity(UnpaidOrderDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        // The detail is complete once it lists as many items as the stored order's itemList holds.
        waitUntil(() -> detail.orderAdapter.getData().size() == order.getJSONArray("itemList").size());
        // Each item line is expected to begin with the included-apps label.
        assertTrue(((MyOrderModel.Result.Record.ItemList) detail.orderAdapter.getData().get(0)).getDetail().startsWith("包含应用："));

        PaySubscriptionSolutionActivity payment =
                Robolectric.buildActivity(PaySubscriptionSolutionActivity.class, pay).setup().get();
        // The agreement box is ticked first, since the confirm button is used only after that.
        payment.binding.checkBox.setChecked(true);
        payment.binding.confirmButton.performClick();
        // Under the test host payment cannot complete, so the failure dialog is the expected
        // outcome.
        waitUntil(() -> payment.failDialog.isShowing());
        assertEquals(View.GONE, payment.binding.successLayout.getVisibility());
        // The Store row is checked too: a failed payment must not move the order out of status
        // "0".
        assertEquals("0", order.getString("orderStatus"));
    }

    @Test
    public void unpaidOrderDetailShowsAnItemsAmountInExactMoney() {
        // Three items at 19.90 make 59.70; 3 × 19.90 computed as a double gives
        // 59.699999999999996, so the screen has to show the exact decimal amount to pass.
        JSONObject item = Store.orderItem("1001", "日常办公", 3, new BigDecimal("19.90"));
        backend.store().placeOrder(tenant.tid, boss.userId, Arrays.asList(item), new BigDecimal("59.70"));
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        MyOrderFragment unpaid = (MyOrderFragment) orders.fragments.get(1);
        waitUntil(() -> !unpaid.adapter.getData().isEmpty());
        clickRow(unpaid.binding.recyclerView, 0, R.id.pay);
        UnpaidOrderDetailActivity detail =
                Robolectric.buildActivity(UnpaidOrderDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        waitUntil(() -> detail.orderAdapter.getData().size() == 1);
        // The row's actual price must read "59.70", two decimals and no rounding noise.
        assertEquals("59.70", ((TextView) rowOf(detail.binding.recycler, 0).findViewById(R.id.actualPrice)).getText().toString());
    }

    @Test
    public void pullingToRefreshAfterPagingDownShowsTheFirstPageOfOrdersAgain() throws Exception {
        for (int i = 0; i < 10; i++) { // with the company's free first order, 11 orders: two pages of 10
            backend.store().placeOrder(tenant.tid, boss.userId, new ArrayList<>(), new BigDecimal("10"));
        }
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        MyOrderFragment all = (MyOrderFragment) orders.fragments.get(0);
        // The first request fills one page of 10 rows.
        waitUntil(() -> all.adapter.getData().size() == 10);
        RecyclerView list = all.binding.recyclerView;
        // The first rowOf lays the list out once so it has rows to scroll.
        rowOf(list, 0);
        // A 600-pixel-high viewport holds fewer than 10 rows, so the list can scroll and reach its
        // end.
        list.layout(0, 0, 1080, 600);
        list.scrollBy(0, 100000); // to the end: the next page is loaded
        // 11 means the second page added the one remaining order.
        waitUntil(() -> all.adapter.getData().size() == 11);

        // SwipeRefreshLayout offers no public way to fire its listener, so the private mListener
        // is read by reflection and called as a pull-down would call it.
        Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pulled.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pulled.get(all.binding.refreshLayout)).onRefresh(); // pulled down
        // The wait ends on any change from 11; the assertion then requires exactly 10, so a
        // refresh that appended the first page again (21 rows) fails.
        waitUntil(() -> all.adapter.getData().size() != 11);
        assertEquals(10, all.adapter.getData().size());
    }

    /** Opens the app's settings and the node settings of its first node. */
    private NodeSettingsActivity openNodeSettings(Activity[] host) {
        // The app-settings screen is started with the registration id and plan name it reads from
        // its extras.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AppSettingsActivity.class);
        intent.putExtra("appRegisterId", tenant.appRegisters.get("2001"));
        intent.putExtra("appPlanName", "日常办公");
        AppSettingsActivity settings = Robolectric.buildActivity(AppSettingsActivity.class, intent).setup().get();
        // The settings form is a fragment in the R.id.fragment container, reached through the
        // activity's fragment manager.
        AppSettingsFragment fragment = (AppSettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // The audit rows arrive asynchronously, so the row click waits for them.
        waitUntil(() -> !fragment.auditList.isEmpty());
        clickRow(fragment.binding.auditRecycler, 0, R.id.audit);
        // The settings activity is handed back through the array so the caller can later deliver
        // the node screen's result to it.
        host[0] = settings;
        // The node screen is started for a result, so it is read from the for-result queue and
        // peeked rather than consumed.
        Intent open = shadowOf(settings).peekNextStartedActivityForResult().intent;
        assertEquals(NodeSettingsActivity.class.getName(), className(open));
        return Robolectric.buildActivity(NodeSettingsActivity.class, open).setup().get();
    }

    @Test
    public void nodeApproverIsKeptAndShownWhenTheNodeIsOpenedAgain() {
        Store.User auditor = backend.store().register("13800000032", "secret32", "李审核");
        // The auditor joins the owner's company and department, so he is a colleague who may be
        // picked.
        backend.store().joinTenant(auditor.userId, tenant.tid, boss.deptId);
        Activity[] host = new Activity[1];
        NodeSettingsActivity node = openNodeSettings(host);

        node.binding.addAuditor.performClick();
        Intent pick = shadowOf(node).peekNextStartedActivityForResult().intent;
        // ContactMan.Result is an inner class, so it is created through a ContactMan instance.
        ContactMan.Result picked = new ContactMan().new Result();
        picked.setUserId(auditor.userId);
        picked.setNickName(auditor.nickName);
        List<ContactMan.Result> chosen = new ArrayList<>();
        chosen.add(picked);
        // Stands in for the contact picker returning its choice under "selectData"; the cast
        // selects the Serializable overload of putExtra.
        shadowOf(node).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("selectData", (java.io.Serializable) chosen));
        // The title bar's right button saves the node and sets the screen's result Intent.
        node.binding.titleBar.right.performClick();
        // Delivers that result to the settings screen under the request Intent that opened the
        // node, as Android does when the node screen finishes.
        shadowOf(host[0]).receiveResult(node.getIntent(), Activity.RESULT_OK, shadowOf(node).getResultIntent());
        AppSettingsFragment fragment = (AppSettingsFragment) ((AppSettingsActivity) host[0])
                .getSupportFragmentManager().findFragmentById(R.id.fragment);
        fragment.binding.confirm.performClick();
        // Saving is asynchronous; the rule row appears in the Store once the server handles it.
        waitUntil(() -> !backend.store().table("bpmRule").isEmpty());
        JSONObject rule = backend.store().table("bpmRule").get(0);
        // The saved rule belongs to the bosscall process and names the picked auditor as approver.
        assertEquals("bosscall", rule.getString("bpmKey"));
        assertEquals(auditor.userId, rule.getString("userid"));

        // A second visit must rebuild the node from the stored rule rather than from anything in
        // memory.
        NodeSettingsActivity again = openNodeSettings(host);
        waitUntil(() -> !again.auditors.isEmpty());
        assertEquals(auditor.nickName, again.auditors.get(0).getNickName());
        // The approver type radio chosen by the saved rule must be checked again.
        assertTrue(again.binding.type1.isChecked());
    }

    /** Opens the settings of one of the company's apps, as its app card does. */
    private ActivityController<AppSettingsActivity> openSettings(String appId) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AppSettingsActivity.class);
        intent.putExtra("appRegisterId", tenant.appRegisters.get(appId));
        intent.putExtra("appPlanName", "日常办公");
        // The controller is returned instead of the activity so tests can drive pause, stop and
        // destroy themselves.
        return Robolectric.buildActivity(AppSettingsActivity.class, intent).setup();
    }

    /** A finger tap on the status switch, which acts when the finger is lifted. */
    private static void tapStatus(AppSettingsFragment fragment) {
        // Only ACTION_UP is sent, as the switch acts when the finger lifts; each call is one full
        // tap.
        fragment.binding.status.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void leavingAtOnceAfterSavingTheSettingsClosesThePageCleanly() {
        ActivityController<AppSettingsActivity> settings = openSettings("2001");
        AppSettingsFragment fragment = (AppSettingsFragment) settings.get().getSupportFragmentManager().findFragmentById(R.id.fragment);
        waitUntil(() -> !fragment.auditList.isEmpty());
        tapStatus(fragment);
        tapStatus(fragment);
        fragment.binding.confirm.performClick();
        // The success dialog shows only after the server has answered the save.
        waitUntil(() -> fragment.successDialog.isShowing());
        // The page is torn down while the dialog is still up; a step that touches the destroyed
        // page would throw here or in the looper run below.
        settings.pause().stop().destroy();
        // Runs main-looper tasks posted up to one second ahead, so delayed work after the save
        // also runs against the closed page.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The saved rule must still be in the Store, on the bosscall_1 node.
        assertEquals("bosscall_1", backend.store().table("bpmRule").get(0).getString("bpmTaskKey"));
    }

    @Test
    public void pickingTheProcessThenTheSecondTabAtOnceShowsOnlyTheSecondTabsApprovers() throws Exception {
        Store.User auditor = backend.store().register("13800000033", "secret33", "赵审核");
        backend.store().joinTenant(auditor.userId, tenant.tid, boss.deptId);
        JSONObject rule = new JSONObject(true); // makeProject's only node has its approver; opportunityPrice's has none
        rule.put("ruleId", backend.store().newId());
        rule.put("tid", tenant.tid);
        rule.put("bpmKey", "makeProject");
        rule.put("bpmTaskKey", "makeProject_1");
        rule.put("ruleType", "1");
        rule.put("signType", "1");
        rule.put("tagId", "");
        rule.put("userid", auditor.userId);
        rule.put("copyerId", "");
        rule.put("needAssign", "0");
        // The rule is put straight into the Store table, so the screen first meets it when it
        // loads.
        backend.store().table("bpmRule").add(rule);
        AppSettingsFragment fragment = (AppSettingsFragment) openSettings("2005").get()
                .getSupportFragmentManager().findFragmentById(R.id.fragment);
        waitUntil(() -> !fragment.auditList.isEmpty());
        // Opens the process picker; its list sits in selectProcessView.
        fragment.binding.processLayout.performClick();
        rowOf(fragment.selectProcessView.findViewById(R.id.recycle), 0).performClick(); // the first tab's process
        // A tab spans the whole list width, so the second tab must be scrolled in before rowOf can
        // reach it.
        fragment.binding.tabRecycler.scrollToPosition(1); // a tab is as wide as the list
        rowOf(fragment.binding.tabRecycler, 1).performClick(); // then the second tab, before any reply is handled
        // Waits until OkHttp has no running calls, so the replies to both clicks have arrived
        // though the main thread may not have handled them yet.
        while (HttpClient.getInstance().okHttpClient.dispatcher().runningCallsCount() > 0) {
            Thread.sleep(10);
        }
        // Done when the audit list starts with makeProject_1 and no call is left running, so a
        // late reply for the first tab would already have been handled.
        waitUntil(() -> "makeProject_1".equals(fragment.auditList.get(0).getTaskid())
                && HttpClient.getInstance().okHttpClient.dispatcher().runningCallsCount() == 0);
        assertTrue(fragment.openable);
        // One contact list, holding only the seeded auditor, shows the first tab's reply did not
        // mix its nodes into the second tab's.
        assertEquals(1, fragment.contactLists.size());
        assertEquals(auditor.userId, fragment.contactLists.get(0).get(0).getUserId());
    }

    @Test
    public void switchingOffAnAppWithoutProcessesAndSavingSaysItHasNone() {
        AppSettingsActivity settings = openSettings("2002").get();
        AppSettingsFragment fragment = (AppSettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // Waits until the app's name is shown, which marks the settings as loaded; this app has no
        // process nodes.
        waitUntil(() -> "名片扫描".contentEquals(settings.binding.name.getText()));
        tapStatus(fragment);
        tapStatus(fragment);
        fragment.binding.confirm.performClick();
        // No wait is needed: with no processes the failure dialog opens on the click itself.
        assertTrue(fragment.failDialog.isShowing());
        assertEquals("该应用暂无流程设置", fragment.messageText.getText().toString());
    }

    @Test
    public void savingSettingsThatNameAnApproverWhoIsNoColleagueSaysWhyAndDoesNotSaySaved() throws Exception {
        Store.User outsider = backend.store().register("13800000034", "secret34", "外人");
        // fastjson reads this single-quoted, unquoted-key text; tid and userid are added
        // afterwards from live objects.
        backend.store().table("bpmRule").add(JSONObject.parseObject("{ruleId:'9001',bpmKey:'bosscall',bpmTaskKey:'bosscall_1',"
                + "ruleType:'1',signType:'1',tagId:'',copyerId:'',needAssign:'0'}")
                .fluentPut("tid", tenant.tid).fluentPut("userid", outsider.userId)); // an approver of no company
        AppSettingsFragment fragment = (AppSettingsFragment) openSettings("2001").get()
                .getSupportFragmentManager().findFragmentById(R.id.fragment);
        waitUntil(() -> !fragment.auditList.isEmpty());
        tapStatus(fragment);
        tapStatus(fragment);
        fragment.binding.confirm.performClick();
        // Waits for either outcome so the assertions below can tell which one happened.
        waitUntil(() -> fragment.successDialog.isShowing() || ShadowToast.shownToastCount() > 0);
        // The toast must name the approver's userId as not found.
        assertEquals("人员不存在：" + outsider.userId, ShadowToast.getTextOfLatestToast());
        assertFalse(fragment.successDialog.isShowing());
    }

    @Test
    public void orderDetailWhoseLoginEndsBeforeTheItemsAreReadAsksForThemOnce() throws Exception {
        // One item at 10 in a 10 order gives the detail screen exactly one item to request.
        JSONObject order = backend.store().placeOrder(tenant.tid, boss.userId,
                Arrays.asList(Store.orderItem("1001", "日常办公", 1, new BigDecimal("10"))), new BigDecimal("10"));
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MyOrderDetailActivity.class);
        // Only create() runs, which is enough to send the order request.
        Robolectric.buildActivity(MyOrderDetailActivity.class, intent.putExtra("orderId", order.getString("orderId"))).create();
        // Spins until the request has been answered, before its reply reaches the main thread.
        while (HttpClient.getInstance().okHttpClient.dispatcher().runningCallsCount() > 0) {
            Thread.sleep(10); // the order is in, its reply not yet handled
        }
        // Revokes the current token in the Store, so the item request sent after the order reply
        // is refused.
        backend.store().revoke(SharedPrefs.getString("token", "")); // then the login ends elsewhere
        waitUntil(() -> ShadowToast.shownToastCount() > 0);
        // Waits a further 500 ms after the first toast so a second request or a repeated handler
        // would have time to show another toast.
        long settled = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > settled);
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
