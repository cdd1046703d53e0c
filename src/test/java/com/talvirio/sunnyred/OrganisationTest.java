/*
 * Robolectric tests of the address book, department and staff management, department leader setup,
 * resignation and hand-over screens against a LocalBackend. setUp registers the boss, creates the
 * tenant, keeps its root department and signs in as the boss, so every screen acts as the owner;
 * colleague() adds more users to that tenant. Tests seed Store tables, drive screens by clicks or
 * touch events, relay activity results by hand, and poll with waitUntil until the store or an
 * adapter has changed. The hand-over tests also check that the server's refusal leaves tasks and
 * customers with the leaver.
 */
package com.talvirio.sunnyred;

import static com.talvirio.sunnyred.LocalBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import app.executor.HttpClient;
import app.util.SharedPrefs;

import backend.Store;

import com.talvirio.sunnyred.mvp.entity.ContactDept;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.mvp.view.activity.AddAndEditDepartmentActivity;
import com.talvirio.sunnyred.mvp.view.activity.AddStaffActivity;
import com.talvirio.sunnyred.mvp.view.activity.AgreeStaffActivity;
import com.talvirio.sunnyred.mvp.view.activity.DimissionCenterActivity;
import com.talvirio.sunnyred.mvp.view.activity.DimissionTransferActivity;
import com.talvirio.sunnyred.mvp.view.activity.OrgActivity;
import com.talvirio.sunnyred.mvp.view.activity.QuitActivity;
import com.talvirio.sunnyred.mvp.view.fragment.DimissionCustomerFragment;
import com.talvirio.sunnyred.mvp.view.fragment.DimissionTaskFragment;
import com.talvirio.sunnyred.mvp.view.activity.OrgMgnActivity;
import com.talvirio.sunnyred.mvp.view.activity.SelectLeaderActivity;
import com.talvirio.sunnyred.mvp.view.activity.SetUpChargePersonActivity;
import com.talvirio.sunnyred.mvp.view.fragment.OrgMgnFragment;
import com.talvirio.sunnyred.mvp.view.fragment.SelectLeaderFragment;
import com.talvirio.sunnyred.mvp.view.activity.SearchColleagueActivity;
import com.talvirio.sunnyred.mvp.view.fragment.OrgFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Address book, organisation management, resignation and hand-over. */
@RunWith(RobolectricTestRunner.class)
public class OrganisationTest {

    /**
     * Built fresh in every setUp and stopped in tearDown.
     */
    private LocalBackend backend;
    private Store store;
    private Store.User boss;
    /**
     * The tenant's root department, the parent for new departments and the default department for
     * colleagues.
     */
    private Store.Dept root;

    @Before
    public void setUp() throws Exception {
        backend = new LocalBackend();
        store = backend.store();
        boss = store.register("13800000010", "secret", "王总");
        // createTenant makes the root department, which is then kept for the tests.
        root = store.rootDept(store.createTenant(boss.userId, "示例公司").tid);
        backend.signIn(boss);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Registers a user and places them in the boss's tenant under the given department; the mobile
     * number must be one not used before.
     */
    private Store.User colleague(String mobile, String name, Store.Dept dept) {
        Store.User u = store.register(mobile, "secret", name);
        store.joinTenant(u.userId, boss.tid, dept.deptId);
        return u;
    }

    /**
     * Names rows of mixed types; any row that is not a ContactDept.Result is cast to
     * ContactMan.Result, so other types throw ClassCastException.
     */
    private static List<String> names(List<?> rows) {
        List<String> names = new ArrayList<>();
        for (Object o : rows) {
            names.add(o instanceof ContactDept.Result ? ((ContactDept.Result) o).getDeptName() : ((ContactMan.Result) o).getNickName());
        }
        return names;
    }

    @Test
    public void addressBookListsTheServersDepartmentsAndColleaguesAndSearchFindsOne() {
        Store.Dept sales = store.addDept(boss.tid, root.deptId, "销售部");
        colleague("13800000011", "赵六", sales);
        colleague("13800000012", "钱七", root);

        Intent intent = new Intent().putExtra("parentId", root.deptId).putExtra("parentDepartName", "示例公司");
        OrgActivity org = Robolectric.buildActivity(OrgActivity.class, intent).setup().get();
        OrgFragment fragment = (OrgFragment) org.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // Both adapters fill asynchronously, so the poll waits for two colleagues and at least one
        // department.
        waitUntil(() -> fragment.colleagueAdapter.getData().size() == 2 && !fragment.departmentAdapter.getData().isEmpty());
        assertEquals(List.of("销售部"), names(fragment.departmentAdapter.getData()));
        // The root lists only its direct members, boss and 钱七; 赵六 sits in 销售部.
        assertEquals(List.of("王总", "钱七"), names(fragment.colleagueAdapter.getData()));

        SearchColleagueActivity search = Robolectric.buildActivity(SearchColleagueActivity.class,
                new Intent().putExtra("parentId", root.deptId)).setup().get();
        // Typing starts the search; the single hit shows that the search narrowed the list to 赵六.
        search.binding.searchInput.setText("赵");
        waitUntil(() -> names(search.adapter.getData()).contains("赵六"));
        assertEquals(1, search.adapter.getData().size());
    }

    /**
     * A RecyclerView in a Robolectric screen may not have laid out its rows; measuring with 0 (an
     * unspecified spec) and laying out on a 1080 × 1920 area creates the view holders, or the
     * lookup would return null.
     */
    private static void clickRow(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Looked up again on each call, so callers get the fragment the screen currently shows.
     */
    private static OrgMgnFragment mgnFragment(OrgMgnActivity mgn) {
        return (OrgMgnFragment) mgn.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    @Test
    public void addedDepartmentAndStaffShowInTheOrganisationAndTheLeaderIsKept() {
        Intent intent = new Intent().putExtra("parentId", root.deptId).putExtra("parentDepartName", "示例公司");
        OrgActivity org = start(OrgActivity.class, intent);
        org.binding.include.right.performClick();
        OrgMgnActivity mgn = start(OrgMgnActivity.class, shadowOf(org).getNextStartedActivity());

        mgn.binding.addDepartment.performClick();
        Intent addDept = shadowOf(mgn).getNextStartedActivity();
        AddAndEditDepartmentActivity dept = start(AddAndEditDepartmentActivity.class, addDept);
        dept.binding.departNameInput.setText("市场部");
        dept.binding.titleBinding.right.performClick();
        // The tenant now has the root and the new department, so get(1) is 市场部.
        waitUntil(() -> store.deptsOfTenant(boss.tid).size() == 2);
        Store.Dept market = store.deptsOfTenant(boss.tid).get(1);
        assertEquals(root.deptId, market.parentId);
        // A RESULT_OK with no data is enough to make the management screen reload its list.
        shadowOf(mgn).receiveResult(addDept, Activity.RESULT_OK, null);
        waitUntil(() -> names(mgnFragment(mgn).departmentAdapter.getData()).equals(List.of("市场部")));

        // Opening 市场部 first makes it the department that receives the new staff member, as checked
        // at 625.
        clickRow(mgnFragment(mgn).binding.recyclerView, 0);
        mgn.binding.addMember.performClick();
        // The add-member screen starts only after an asynchronous step, so the test polls for the
        // pending intent.
        waitUntil(() -> shadowOf(mgn).peekNextStartedActivity() != null);
        Intent addStaff = shadowOf(mgn).getNextStartedActivity();
        AddStaffActivity staff = start(AddStaffActivity.class, addStaff);
        staff.binding.name.setText("孙八");
        staff.binding.phoneNumber.setText("13800000013");
        staff.binding.employ.setText("正式员工");
        staff.binding.activityTitle.right.performClick();
        waitUntil(() -> store.userByLogin("13800000013") != null);
        assertEquals(market.deptId, store.userByLogin("13800000013").deptId);
        shadowOf(mgn).receiveResult(addStaff, Activity.RESULT_OK, null);
        waitUntil(() -> names(mgnFragment(mgn).colleagueAdapter.getData()).equals(List.of("孙八")));

        mgn.binding.setCharge.performClick();
        Intent charge = shadowOf(mgn).getNextStartedActivity();
        SetUpChargePersonActivity setUp = start(SetUpChargePersonActivity.class, charge);
        setUp.binding.selectLeader.performClick();
        Intent pick = shadowOf(setUp).getNextStartedActivity();
        SelectLeaderActivity select = start(SelectLeaderActivity.class, pick);
        SelectLeaderFragment picker = (SelectLeaderFragment) select.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // Each row click goes one level deeper, and the test waits for the next list before
        // clicking again; recycler2 holds the colleagues.
        waitUntil(() -> picker.departmentAdapter.getData().size() == 1);
        clickRow(picker.binding.recycler, 0);
        waitUntil(() -> names(picker.departmentAdapter.getData()).equals(List.of("市场部")));
        clickRow(picker.binding.recycler, 0);
        waitUntil(() -> names(picker.colleagueAdapter.getData()).equals(List.of("孙八")));
        clickRow(picker.binding.recycler2, 0);
        select.binding.confirm.performClick();
        // The pick is relayed with no data, as the management screen's results are.
        shadowOf(setUp).receiveResult(pick, Activity.RESULT_OK, null);
        setUp.binding.titleBar.right.performClick();
        waitUntil(() -> !store.table("deptLeader").isEmpty());

        // Reopening with the same intent must load the saved leader from the store.
        SetUpChargePersonActivity again = start(SetUpChargePersonActivity.class, charge);
        waitUntil(() -> !again.leaderAdapter.getData().isEmpty());
        assertEquals(List.of("孙八"), names(again.leaderAdapter.getData()));
    }

    @Test
    public void agreeStaffFormRefusesATakenMobileAndSavesTheStaffMemberToTheChosenDepartment() {
        AgreeStaffActivity agree = start(AgreeStaffActivity.class, new Intent());
        agree.binding.nameInput.setText("何三");
        agree.binding.employText.setText("正式员工");
        agree.binding.departNameEdit.performClick();
        // The department picker's intent is taken and answered with deptId and deptName extras,
        // the way the picker returns them.
        Intent pick = shadowOf(agree).getNextStartedActivityForResult().intent;
        shadowOf(agree).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("deptId", root.deptId).putExtra("deptName", "示例公司"));
        // The boss's own mobile is already registered, so saving must show the refusal toast and
        // no success dialog.
        agree.binding.phoneInput.setText("13800000010");
        agree.binding.titleBinding.right.performClick();
        waitUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(agree.successDialog.isShowing());
        agree.binding.phoneInput.setText("13800000018");
        agree.binding.titleBinding.right.performClick();
        waitUntil(() -> store.userByLogin("13800000018") != null);
        assertEquals(root.deptId, store.userByLogin("13800000018").deptId);
    }

    @Test
    public void agreeStaffFormOpenedAfterTheLoginExpiredStaysOpenWithoutRoles() {
        // The stored login token is expired, so the requests the form sends fail as an expired
        // login.
        store.expireToken(SharedPrefs.getString("token", ""));
        AgreeStaffActivity agree = start(AgreeStaffActivity.class, new Intent());
        // Waits until OkHttp has no calls running, then runs the main looper so their callbacks
        // have executed before the checks.
        waitUntil(() -> HttpClient.getInstance().okHttpClient.dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
        assertFalse(agree.isFinishing());
        assertTrue(agree.roleAdapter.getData().isEmpty());
    }

    /**
     * Builds a deptLeader row for the root department with the given enable flag and one areaList
     * entry per area id; with no ids the list is empty.
     */
    private JSONObject leader(Store.User user, int enable, int... areaIds) {
        com.alibaba.fastjson.JSONArray areas = new com.alibaba.fastjson.JSONArray();
        for (int areaId : areaIds) {
            JSONObject area = new JSONObject();
            area.put("deptId", root.deptId);
            area.put("areaId", areaId);
            areas.add(area);
        }
        JSONObject row = new JSONObject();
        row.put("deptLeaderId", store.newId());
        row.put("tid", boss.tid);
        row.put("leaderUserId", user.userId);
        row.put("trueDeptId", root.deptId);
        row.put("enable", enable);
        row.put("areaList", areas);
        return row;
    }

    @Test
    public void savingLeadersAfterALeaderWithoutAreasKeepsTheOthersOwnSettings() {
        // 郑一 has enable 0 and no areas; 冯二 has enable 1 and areas 1 to 4.
        store.table("deptLeader").add(leader(colleague("13800000016", "郑一", root), 0));
        Store.User kept = colleague("13800000017", "冯二", root);
        store.table("deptLeader").add(leader(kept, 1, 1, 2, 3, 4));

        SetUpChargePersonActivity setUp = start(SetUpChargePersonActivity.class,
                new Intent().putExtra("deptId", root.deptId).putExtra("deptName", "示例公司"));
        waitUntil(() -> !setUp.leaderAdapter.getData().isEmpty());
        assertEquals(List.of("冯二"), names(setUp.leaderAdapter.getData()));
        setUp.binding.titleBar.right.performClick();
        // After saving, only 冯二's row remains, still enabled and with all four areas.
        waitUntil(() -> store.table("deptLeader").size() == 1);
        JSONObject saved = store.table("deptLeader").get(0);
        assertEquals(kept.userId, saved.getString("leaderUserId"));
        assertEquals(1, saved.getIntValue("enable"));
        assertEquals(4, saved.getJSONArray("areaList").size());
    }

    private void customer(String id, String name, Store.User owner) {
        JSONObject row = new JSONObject();
        row.put("customerId", id);
        row.put("customerName", name);
        row.put("tid", owner.tid);
        row.put("createBy", owner.userId);
        // createTime and creditRating are filled in, along with the other fields of a full
        // customer row.
        row.put("createTime", Store.now());
        row.put("avatar", "");
        row.put("creditRating", "2");
        store.table("crmCustomer").add(row);
    }

    @Test
    public void resignationIsListedInTheCentreAndTheLeaversCustomersMoveToTheReceiver() {
        Store.User leaver = colleague("13800000014", "周九", root);
        Store.User receiver = colleague("13800000015", "吴十", root);
        customer("c1", "甲客户", leaver);
        customer("c2", "乙客户", leaver);

        // staffInfo is a JSON string naming the leaver; only userId and nickName are supplied.
        QuitActivity quit = start(QuitActivity.class, new Intent().putExtra("staffInfo",
                "{\"userId\":\"" + leaver.userId + "\",\"nickName\":\"周九\"}"));
        // The first reason is ticked through the adapter's checked states instead of by clicking
        // it.
        quit.reasonAdapter.getCheckedStates().put(0, true);
        quit.binding.date.getEdit().setText("2024-06-30");
        quit.binding.includedTitle.right.performClick();
        waitUntil(() -> !store.table("dimission").isEmpty());
        // The leaver's tid is expected to be emptied once the resignation is saved.
        assertEquals("", leaver.tid);

        DimissionCenterActivity centre = start(DimissionCenterActivity.class, new Intent());
        waitUntil(() -> !centre.adapter.getData().isEmpty());
        assertEquals("周九", ((com.talvirio.sunnyred.mvp.entity.DimissionModel.Result.Record) centre.adapter.getData().get(0)).getDimissionName());

        // The binding field is cast to the screen's concrete binding class to reach its list.
        RecyclerView list = ((com.talvirio.sunnyred.databinding.ActivityDimissionCenterBinding) centre.binding).recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.transfer).performClick();
        DimissionTransferActivity transfer = start(DimissionTransferActivity.class, shadowOf(centre).getNextStartedActivity());
        // The customer tab reacts to touch events, not to performClick, so down and up are
        // dispatched by hand.
        transfer.binding.customer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        transfer.binding.customer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        waitUntil(() -> transfer.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof DimissionCustomerFragment);
        DimissionCustomerFragment customers = (DimissionCustomerFragment) transfer.getSupportFragmentManager().findFragmentById(R.id.fragment);
        waitUntil(() -> customers.adapter.getData().size() == 2);
        customers.binding.selectAll.setChecked(true);
        customers.binding.transfer.performClick();
        handOverTo(customers, receiver);
        // Waits for the second customer to move, then checks the first.
        waitUntil(() -> receiver.userId.equals(store.table("crmCustomer").get(1).getString("ownerId")));
        assertEquals(receiver.userId, store.table("crmCustomer").get(0).getString("ownerId"));
    }

    /** The leaver's hand-over screen opened on the given tab (task or customer fragment). */
    private <T> T handOverTab(Store.User leaver, Class<T> tab) {
        DimissionTransferActivity transfer = start(DimissionTransferActivity.class, new Intent().putExtra("data",
                "{\"dimissionPersonId\":\"" + leaver.userId + "\",\"dimissionName\":\"周九\"}"));
        if (tab == DimissionCustomerFragment.class) {
            transfer.binding.customer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        }
        waitUntil(() -> tab.isInstance(transfer.getSupportFragmentManager().findFragmentById(R.id.fragment)));
        return tab.cast(transfer.getSupportFragmentManager().findFragmentById(R.id.fragment));
    }

    /** The receiver picked for the checked rows, as the contact picker hands it back. */
    private static void handOverTo(androidx.fragment.app.Fragment tab, Store.User receiver) {
        ContactMan.Result to = new ContactMan().new Result();
        to.setUserId(receiver.userId);
        tab.onActivityResult(20081, Activity.RESULT_OK, new Intent().putExtra("selectData", new ArrayList<>(Arrays.asList(to))));
    }

    @Test
    public void handingOverOneTaskToSomeoneOutsideTheCompanyShowsTheServersRefusalAndNoSuccessDialog() {
        Store.User leaver = colleague("13800000014", "周九", root);
        Store.User outsider = store.register("13800000019", "secret", "陈五");
        // A task assigned to the leaver, to be handed over.
        Store.Task task = store.createTask(boss.tid, null, leaver.userId, boss.userId, "报价审核", "oppPrice", "p1", null);
        DimissionTaskFragment tasks = handOverTab(leaver, DimissionTaskFragment.class);
        waitUntil(() -> tasks.adapter.getData().size() == 1);
        tasks.binding.selectAll.setChecked(true);
        handOverTo(tasks, outsider);
        // The server refuses an outsider, so there is no success dialog and the task stays
        // assigned to the leaver.
        waitUntil(() -> "交接人不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(tasks.successDialog.isShowing());
        assertEquals(leaver.userId, store.task(task.taskId).assignee);
    }

    @Test
    public void handingOverSeveralTasksToSomeoneOutsideTheCompanyShowsTheServersRefusalAndNoSuccessDialog() {
        Store.User leaver = colleague("13800000014", "周九", root);
        Store.User outsider = store.register("13800000019", "secret", "陈五");
        // Two tasks, so select-all hands over more than one row at once.
        Store.Task task = store.createTask(boss.tid, null, leaver.userId, boss.userId, "报价审核", "oppPrice", "p1", null);
        store.createTask(boss.tid, null, leaver.userId, boss.userId, "确认收款", "collectMoney", "m1", null);
        DimissionTaskFragment tasks = handOverTab(leaver, DimissionTaskFragment.class);
        waitUntil(() -> tasks.adapter.getData().size() == 2);
        tasks.binding.selectAll.setChecked(true);
        handOverTo(tasks, outsider);
        waitUntil(() -> "交接人不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(tasks.successDialog.isShowing());
        assertEquals(leaver.userId, store.task(task.taskId).assignee);
    }

    @Test
    public void handingOverCustomersToSomeoneOutsideTheCompanyShowsTheServersRefusalAndNoSuccessDialog() {
        Store.User leaver = colleague("13800000014", "周九", root);
        Store.User outsider = store.register("13800000019", "secret", "陈五");
        customer("c1", "甲客户", leaver);
        DimissionCustomerFragment customers = handOverTab(leaver, DimissionCustomerFragment.class);
        waitUntil(() -> customers.adapter.getData().size() == 1);
        customers.binding.selectAll.setChecked(true);
        handOverTo(customers, outsider);
        // The customer hand-over uses its own refusal text, 接收人不存在.
        waitUntil(() -> "接收人不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(customers.successDialog.isShowing());
        // The customer row never gained an ownerId, so nothing moved.
        assertFalse(store.table("crmCustomer").get(0).containsKey("ownerId"));
    }
}
