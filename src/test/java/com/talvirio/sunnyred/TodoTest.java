/*
 * Robolectric tests for the to-do tabs, the approval screens and the web pages that tasks and
 * workbench apps open. Each test runs against a fresh LocalBackend whose Store setUp seeds with a
 * boss who owns a tenant and a sales user in its root department. The helpers are used in a fixed
 * order: approval seeds a business row and its task, mainPage signs the boss in and builds the
 * main activity, tab reaches a PendingFragment of the to-do pager, and audit drives the approval
 * form to its success dialog. Assertions read both the adapters on screen and the Store directly,
 * waiting on asynchronous loads with waitUntil.
 */
package com.talvirio.sunnyred;

import static com.talvirio.sunnyred.LocalBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.util.SharedPrefs;

import backend.Store;

import com.alibaba.fastjson.JSONObject;
import com.talvirio.sunnyred.activity.ReceiveConfirmActivity;
import com.talvirio.sunnyred.activity.audit.AuditActivity;
import com.talvirio.sunnyred.activity.audit.AuditCompleteActivity;
import com.talvirio.sunnyred.adapter.TodoAdapter;
import com.talvirio.sunnyred.mvp.entity.AppList;
import com.talvirio.sunnyred.model.TaskList;
import com.talvirio.sunnyred.mvp.view.activity.MainPageActivity;
import com.talvirio.sunnyred.mvp.view.activity.WebActivity;
import com.talvirio.sunnyred.mvp.view.fragment.PendingFragment;
import com.talvirio.sunnyred.mvp.view.fragment.TodoFragment;
import com.talvirio.sunnyred.mvp.view.fragment.WorkbenchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.LinkedHashMap;
import java.util.Map;

/** To-do and approvals, web pages. */
@RunWith(RobolectricTestRunner.class)
public class TodoTest {

    /**
     * Created in setUp and stopped in tearDown, so no test sees another's data.
     */
    private LocalBackend backend;
    private Store store;
    /**
     * boss is the user who signs in and approves; sales is written as createBy of every business
     * row approval() adds.
     */
    private Store.User boss, sales;
    private Store.Tenant tenant;

    @Before
    public void setUp() {
        backend = new LocalBackend();
        store = backend.store();
        boss = store.register("13800000021", "secret", "老板");
        tenant = store.createTenant(boss.userId, "示例公司");
        sales = store.register("13800000022", "secret", "销售");
        // Sales joins the tenant's root department, looked up from the tenant created two lines
        // above.
        store.joinTenant(sales.userId, tenant.tid, store.rootDept(tenant.tid).deptId);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** A business row of a store table and a pending approval task of it for the boss. */
    private Store.Task approval(String table, String idKey, String id, String category, String taskName) {
        // The row carries its id under the table's own key name plus tid, createBy and status 1;
        // the tests expect status 2 after approval and 3 after rejection. The to-do list later
        // shows the task with business key category:id, e.g. "opportunityPrice:p1".
        JSONObject row = new JSONObject();
        row.put(idKey, id);
        row.put("tid", tenant.tid);
        row.put("createBy", sales.userId);
        row.put("status", 1);
        store.table(table).add(row);
        return store.createTask(tenant.tid, null, boss.userId, sales.userId, taskName, category, id, taskName + id);
    }

    private MainPageActivity mainPage() throws Exception {
        // Sign-in comes before the build, so the session already exists when setup() takes the
        // activity through create, start and resume.
        backend.signIn(boss);
        return Robolectric.buildActivity(MainPageActivity.class).setup().get();
    }

    private static PendingFragment tab(MainPageActivity main, int position) {
        // Page 0 of the main pager is the to-do fragment; position picks a page of its inner
        // pager, 0 being the to-do list and 2 the done list in these tests.
        TodoFragment todo = (TodoFragment) main.pagerAdapter.getItem(0);
        return (PendingFragment) ((TodoAdapter) todo.binding.viewPager.getAdapter()).getItem(position);
    }

    /** Lays the list out in full and answers the row view at position. */
    private static View row(RecyclerView list, int position) {
        // Width is exactly 1080 px and height unbounded, so the RecyclerView lays out every row
        // and a holder exists even for the ninth task; with a bounded height an off-screen row
        // would have no holder and itemView would throw a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The approval screen as the old to-do list opens it for a task, with the decision and comment entered. */
    private AuditActivity audit(Store.Task task, boolean agree, String comment) {
        // The extras copy the task's category, business id, title, task id and process instance id
        // under the keys the approval screen reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuditActivity.class);
        intent.putExtra("type", task.category);
        intent.putExtra("id", task.businessId);
        intent.putExtra("title", task.title);
        intent.putExtra("taskid", task.taskId);
        intent.putExtra("taskProcInsId", task.procInsId);
        AuditActivity audit = Robolectric.buildActivity(AuditActivity.class, intent).setup().get();
        audit.binding.remarkEdit.setText(comment);
        (agree ? audit.binding.agreeRadio : audit.binding.refuseRadio).setChecked(true);
        audit.binding.submitButton.performClick();
        // The Store checks that callers make right after audit() assume the submission has been
        // handled by the time this dialog shows.
        waitUntil(() -> audit.successDialog.isShowing());
        return audit;
    }

    @Test
    public void approvingATaskOfTheTodoTabMovesItToTheDoneListAndSetsTheBusinessStatus() throws Exception {
        Store.Task task = approval("oppPrice", "oppPriceId", "p1", "opportunityPrice", "报价审核");
        MainPageActivity main = mainPage();
        PendingFragment pending = tab(main, 0);
        // The list fills asynchronously after the main page opens, so the count is polled rather
        // than read once.
        waitUntil(() -> pending.todoAdapter.getData().size() == 1);
        TaskList.Result.Records shown = (TaskList.Result.Records) pending.todoAdapter.getData().get(0);
        assertEquals("opportunityPrice:p1", shown.getBussinesskey());

        audit(task, true, "价格合理");
        assertTrue(store.task(task.taskId).done);
        assertEquals("价格合理", store.task(task.taskId).comment);
        assertEquals(2, store.table("oppPrice").get(0).getIntValue("status"));

        PendingFragment done = tab(main, 2);
        // The done tab was loaded before the approval, so onEmptyClick is used to load it again.
        done.onEmptyClick();
        waitUntil(() -> done.todoAdapter.getData().size() == 1);
        assertEquals(task.taskId, ((TaskList.Result.Records) done.todoAdapter.getData().get(0)).getTaskid());
    }

    @Test
    public void rejectingSetsTheRejectedStatusAndTheResultScreensShowIt() throws Exception {
        Store.Task task = approval("oppCollectMoney", "collectMoneyId", "m1", "collectMoney", "确认收款");
        // Only a session is needed here, since the approval screen is built directly and the main
        // page is never opened.
        backend.signIn(boss);
        audit(task, false, "金额不符");
        assertEquals(3, store.table("oppCollectMoney").get(0).getIntValue("status"));

        // One intent holds type and id; each screen gets its own copy with setClass pointing at
        // it.
        Intent intent = new Intent().putExtra("type", "collectMoney").putExtra("id", "m1");
        AuditCompleteActivity result = Robolectric.buildActivity(AuditCompleteActivity.class,
                new Intent(intent).setClass(RuntimeEnvironment.getApplication(), AuditCompleteActivity.class)).setup().get();
        // The field is filled by an asynchronous load, so the test waits for any text before
        // comparing.
        waitUntil(() -> result.binding.dutyText.getText().length() > 0);
        assertEquals("金额不符", result.binding.dutyText.getText().toString());

        ReceiveConfirmActivity confirm = Robolectric.buildActivity(ReceiveConfirmActivity.class,
                new Intent(intent).setClass(RuntimeEnvironment.getApplication(), ReceiveConfirmActivity.class)).setup().get();
        waitUntil(() -> confirm.binding.statusView.getText().length() > 0);
        assertEquals("驳回", confirm.binding.statusView.getText().toString());
    }

    @Test
    public void aTabReachedBySwipingGetsItsOwnRangeEnd() throws Exception {
        TodoFragment todo = (TodoFragment) mainPage().pagerAdapter.getItem(0);
        todo.binding.viewPager.setCurrentItem(1); // swiped to 全部待办, its header not tapped
        todo.binding.tvLastMonth.performClick();
        assertEquals(AppUtils.getLastMonthDate(), todo.binding.beginDate.getText().toString());
        assertEquals(AppUtils.getLastWeekDate(), todo.binding.endDate.getText().toString());
    }

    /** The web page screen an intent opens, as its WebView's shadow (loadUrl record, client). */
    private static ShadowWebView web(Intent intent) {
        // The shadow's getLastLoadedUrl records both page URLs and javascript: calls, which the
        // test below reads in turn.
        return shadowOf(Robolectric.buildActivity(WebActivity.class, intent).setup().get().getWebView());
    }

    @Test
    public void todoTasksAndH5AppsOpenTheirPageAndHandItTheToken() throws Exception {
        // A LinkedHashMap keeps the nine task names in insertion order; each maps to the H5 route
        // its detail page must load.
        Map<String, String> routes = new LinkedHashMap<>();
        routes.put("报价审核", "quoteDataDetail");
        routes.put("申请合同", "contractDetail");
        routes.put("审核开票", "invoiceDetail");
        routes.put("确认收款", "gatheringDetail");
        routes.put("立项审核", "projectCheck");
        routes.put("审计报告确认", "accountingDetail");
        routes.put("分配科研任务", "researchDetail");
        routes.put("复杂案件审核", "complexCaseDetail");
        routes.put("任务", "accountingTaskDetail");
        for (String taskName : routes.keySet()) {
            // Every task has category "task" and a fresh business id "b" plus a new store id.
            store.createTask(tenant.tid, null, boss.userId, sales.userId, taskName, "task", "b" + store.newId(), taskName);
        }
        MainPageActivity main = mainPage();
        String token = SharedPrefs.getString("token", "");
        PendingFragment pending = tab(main, 0);
        waitUntil(() -> pending.todoAdapter.getData().size() == routes.size());
        // The expected route is looked up by the row's task name, so the list may order the tasks
        // differently from the map.
        for (int i = 0; i < routes.size(); i++) {
            TaskList.Result.Records task = (TaskList.Result.Records) pending.todoAdapter.getData().get(i);
            row(pending.binding.recycler, i).performClick();
            // getNextStartedActivity pops the intent this click started, so each pass sees only
            // its own page.
            ShadowWebView page = web(shadowOf(main).getNextStartedActivity());
            assertEquals(backend.server.baseUrl() + "/h5/#/" + routes.get(task.getTaskName()), page.getLastLoadedUrl());
            // The shadow WebView loads nothing, so onPageFinished is called by hand to make the
            // client hand the token to the page.
            page.getWebViewClient().onPageFinished(null, page.getLastLoadedUrl());
            // The business key has the form category:id; the part after the colon is the id
            // expected in the JavaScript call.
            String id = task.getBussinesskey().split(":")[1];
            assertTrue(page.getLastLoadedUrl().startsWith("javascript:getAndroid(\"" + token + "|" + id + "|"));
        }

        // Page 2 of the main pager is the workbench with its app menu.
        WorkbenchFragment workbench = (WorkbenchFragment) main.pagerAdapter.getItem(2);
        waitUntil(() -> !workbench.menuAdapter.getData().isEmpty());
        // Stays -1 when no entry is named 客户管理, and row() then fails on the missing holder.
        int customers = -1;
        for (int i = 0; i < workbench.menuAdapter.getData().size(); i++) {
            if ("客户管理".equals(((AppList.Result.App) workbench.menuAdapter.getData().get(i)).getAppName())) customers = i;
        }
        row(workbench.binding.appList, customers).findViewById(R.id.item).performClick();
        ShadowWebView page = web(shadowOf(main).getNextStartedActivity());
        assertEquals(backend.server.baseUrl() + "/h5/#/customerList", page.getLastLoadedUrl());
        page.getWebViewClient().onPageFinished(null, page.getLastLoadedUrl());
        // For a menu app the call carries the signed-in user's id and the word menu where a task
        // passes its business id.
        assertEquals("javascript:getAndroid(\"" + token + "|" + boss.userId + "|menu\")", page.getLastLoadedUrl());
    }
}
