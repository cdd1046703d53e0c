/*
 * Robolectric tests for a customer's trip plans and the service records of a trip, run against a
 * LocalBackend that setUp seeds with a tenant of three users and one customer, with me signed in.
 * Each screen is driven directly: a click records the next started intent, the test builds that
 * activity itself, and picker answers are fed back with receiveResult. Several tests hold the
 * store's monitor around fragment steps so the backend answers only after the block ends, which
 * orders server replies against lifecycle changes. Results are checked on screen and in the
 * store's crmTrip and crmService tables.
 */
package com.talvirio.sunnyred;

import static com.talvirio.sunnyred.LocalBackend.className;
import static com.talvirio.sunnyred.LocalBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import com.alibaba.fastjson.JSONObject;
import com.talvirio.sunnyred.activity.AddServiceRecordActivity;
import com.talvirio.sunnyred.activity.AddTripActivity;
import com.talvirio.sunnyred.activity.AddressActivity;
import com.talvirio.sunnyred.activity.CreditTripActivity;
import com.talvirio.sunnyred.activity.DIYServiceRecordActivity;
import com.talvirio.sunnyred.activity.EditTripActivity;
import com.talvirio.sunnyred.activity.ServiceDeliveryActivity;
import com.talvirio.sunnyred.activity.ServiceInfoActivity;
import com.talvirio.sunnyred.activity.TripProjectInfoActivity;
import com.talvirio.sunnyred.customerinfopage.TripFragment;
import com.talvirio.sunnyred.memberservicepage.TaskDIYFragment;
import com.talvirio.sunnyred.memberservicepage.TaskdeliverFragment;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.mvp.entity.MessageEvent;
import com.talvirio.sunnyred.tripplan.ServiceRecordFragment;
import com.talvirio.sunnyred.tripplan.TripInfoPageActivity;

import app.util.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Trip plans of a customer, service records of a trip. */
@RunWith(RobolectricTestRunner.class)
public class TripTest {

    private LocalBackend backend;
    /**
     * me creates the tenant and is signed in; leader and member join it without a department.
     */
    private Store.User me, leader, member;
    /**
     * The customer every trip in these tests belongs to; its id is also written to the preferences
     * the trip screens read.
     */
    private JSONObject customer;

    @Before
    public void setUp() throws Exception {
        backend = new LocalBackend();
        me = backend.store().register("13800000031", "secret", "小李");
        backend.store().createTenant(me.userId, "示例公司");
        leader = backend.store().register("13800000032", "secret", "领队老张");
        backend.store().joinTenant(leader.userId, me.tid, null);
        member = backend.store().register("13800000033", "secret", "队员小王");
        backend.store().joinTenant(member.userId, me.tid, null);
        // fastjson's JSONObject(true) keeps keys in insertion order.
        customer = new JSONObject(true);
        customer.put("customerId", backend.store().newId());
        customer.put("customerName", "华东客户");
        customer.put("tid", me.tid);
        customer.put("createBy", me.userId);
        backend.store().table("crmCustomer").add(customer);
        backend.signIn(me);
        // the customer page keeps the open customer under the empty key
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("customerid", 0).edit().putString("", customer.getString("customerId")).commit();
        app.getSharedPreferences("customername", 0).edit().putString("", "华东客户").commit();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The customer page's trips tab, hosted alone. */
    private ListView tripsTab(FragmentActivity host) {
        // commitNow makes the fragment's views exist before findViewById looks for the list.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TripFragment()).commitNow();
        return host.findViewById(R.id.tripListView);
    }

    private static FragmentActivity host() {
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set on the activity before setup() runs onCreate, so fragment layouts added
        // later inflate with the app's theme.
        c.get().setTheme(R.style.AppTheme);
        return c.setup().get();
    }

    /** Answers the colleague picker a view opens with the given colleague. */
    private static void pick(Activity screen, View opener, Store.User who) {
        // The click must start the colleague picker; its intent is checked, then answered as the
        // picker would.
        opener.performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddressActivity.class.getName(), className(picker));
        // Result is an inner class of ContactMan, so it needs an outer instance to be created.
        ContactMan.Result picked = new ContactMan().new Result();
        picked.setUserId(who.userId);
        picked.setNickName(who.nickName);
        ArrayList<ContactMan.Result> selected = new ArrayList<>();
        selected.add(picked);
        // Sends back a one-element list under "selectData" with RESULT_OK, as if the colleague had
        // been chosen.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("selectData", selected));
    }

    /** Clicks the view showing text in the latest dialog (a picker's confirm button). */
    static void clickInDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Searches the whole dialog window, so a button nested anywhere in its layout is found.
        View v = find(d.getWindow().getDecorView(), text);
        assertTrue("no " + text + " in the dialog", v != null);
        v.performClick();
    }

    private static View find(View v, String text) {
        // contentEquals compares against the CharSequence, so styled text matches as well; the
        // search is depth-first and returns the first match in child order, or null.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for a dialog with the button (a reply's result dialog) and clicks it. */
    private static void clickDialogButton(int id) {
        // The result dialog appears only after the server replies; requiring the button id keeps
        // an older dialog that is still showing from matching.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    private List<JSONObject> trips() {
        // Copied under the store's monitor, so the backend cannot change the table during the copy
        // and callers get a snapshot.
        synchronized (backend.store()) {
            return new ArrayList<>(backend.store().table("crmTrip"));
        }
    }

    @Test
    public void tripForCustomerIsListedShownEditedAndDeleted() {
        FragmentActivity customerPage = host();
        ListView list = tripsTab(customerPage);
        customerPage.findViewById(R.id.addtrip).performClick();
        AddTripActivity add = Robolectric.buildActivity(AddTripActivity.class,
                shadowOf(customerPage).getNextStartedActivity()).setup().get();
        // The form fills in the customer from the preferences setUp wrote.
        assertEquals("华东客户", add.binding.customerGet.getText().toString());
        add.binding.setTripName.setText("上海考察");
        add.binding.setStartTime.performClick();
        // Confirming the date picker without scrolling keeps its preset date.
        clickInDialog("确定");
        add.binding.setEndTime.performClick();
        clickInDialog("确定");
        pick(add, add.binding.tripLeaderGet, leader);
        // the member is ticked in the colleague picker
        add.binding.teamList.performClick();
        Intent team = shadowOf(add).getNextStartedActivity();
        AddressActivity picker = Robolectric.buildActivity(AddressActivity.class, team).setup().get();
        RecyclerView contacts = picker.findViewById(R.id.contact_member);
        View screen = picker.getWindow().getDecorView();
        // Contacts load asynchronously and a RecyclerView creates children only on layout, so each
        // poll lays the screen out again; three children are me, leader and member.
        waitUntil(() -> {
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            return contacts.getChildCount() == 3;
        });
        for (int i = 0; i < 3; i++) {
            View contact = contacts.getChildAt(i);
            // Matched by name, since the picker's order of colleagues is not relied on.
            if ("队员小王".contentEquals(((TextView) contact.findViewById(R.id.userName)).getText())) {
                contact.findViewById(R.id.check).performClick();
            }
        }
        picker.findViewById(R.id.confirm).performClick();
        // The picker's own result intent is forwarded to the trip form.
        shadowOf(add).receiveResult(team, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        add.binding.buttonSave.performClick();
        clickDialogButton(R.id.confirm);

        // listed on the customer's trips tab, leader shown
        waitUntil(() -> list.getAdapter().getCount() == 1);
        // getView builds the row straight from the adapter, with no layout pass needed.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("上海考察", ((TextView) row.findViewById(R.id.gettripname)).getText().toString());
        assertEquals("领队老张", ((TextView) row.findViewById(R.id.fuzeren)).getText().toString());
        JSONObject stored = trips().get(0);
        assertEquals(customer.getString("customerId"), stored.getString("customerId"));

        // listed on the all-trips screen
        CreditTripActivity all = Robolectric.buildActivity(CreditTripActivity.class).setup().get();
        waitUntil(() -> all.binding.listView.getCount() == 1);
        View allRow = all.binding.listView.getAdapter().getView(0, null, all.binding.listView);
        assertEquals("上海考察", ((TextView) allRow.findViewById(R.id.gettripname)).getText().toString());

        // its info tab shows leader and member
        list.performItemClick(row, 0, 0);
        TripInfoPageActivity page = Robolectric.buildActivity(TripInfoPageActivity.class,
                shadowOf(customerPage).getNextStartedActivity()).setup().get();
        TextView leaderView = page.findViewById(R.id.gettripleader);
        TextView memberView = page.findViewById(R.id.getteammember);
        waitUntil(() -> leaderView.getText().toString().contains("领队老张"));
        assertTrue(memberView.getText().toString().contains("队员小王"));

        // a new end time is kept, the team stays
        page.findViewById(R.id.edittrip).performClick();
        EditTripActivity edit = Robolectric.buildActivity(EditTripActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        // Only a date is entered; the store keeps it with midnight appended, as the next assertion
        // shows.
        edit.binding.setendtime.setText("2031-12-31");
        edit.binding.buttonsave.performClick();
        clickDialogButton(R.id.confirm);
        assertEquals("2031-12-31 00:00:00", trips().get(0).getString("planEndTime"));
        // Two team entries: the leader and the member picked when the trip was added.
        assertEquals(2, trips().get(0).getJSONArray("team").size());
        TextView endView = page.findViewById(R.id.getendtime);
        waitUntil(() -> endView.getText().toString().startsWith("2031-12-31"));

        // deleting removes it from the server and the customer's list
        page.binding.deleteTrip.performClick();
        // In the delete dialog btn_cancel is the button that goes ahead with the deletion, as the
        // wait below shows.
        clickDialogButton(R.id.btn_cancel);
        waitUntil(() -> trips().isEmpty() && list.getAdapter().getCount() == 0);
    }

    @Test
    public void serviceRecordsAreListedOnTheTripAndForTheReceiver() throws Exception {
        // The trip is written straight to the store, with no team.
        JSONObject trip = storedTrip();
        TripInfoPageActivity page = Robolectric.buildActivity(TripInfoPageActivity.class,
                new Intent().putExtra("tripid", trip.getString("tripId"))).setup().get();
        // Page 2 of the trip page is the service records tab.
        page.binding.viewPager.setCurrentItem(2);
        ListView services = page.findViewById(R.id.servicerecordListView);
        ServiceRecordFragment tab = (ServiceRecordFragment) page.fragments.get(2);
        // The tab loads trip ids and tenant user ids before the add forms can be filled; three
        // users are me, leader and member.
        waitUntil(() -> tab.tripIds.size() == 1 && tab.userIds.size() == 3);

        // assigned to a colleague
        page.findViewById(R.id.addrecord).performClick();
        // btn_deliver picks the form that assigns the service to a colleague; btn_diy below picks
        // the self-delivered form.
        clickDialogButton(R.id.btn_deliver);
        AddServiceRecordActivity add = Robolectric.buildActivity(AddServiceRecordActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        ((TextView) add.findViewById(R.id.editservicetype)).setText("订酒店");
        add.findViewById(R.id.publishservice).performClick();
        // Publishing before dates are picked is refused with the pickdate toast.
        assertEquals(add.getString(R.string.pickdate), ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.getservstarttime).performClick();
        clickInDialog("确定");
        add.findViewById(R.id.getservendtime).performClick();
        clickInDialog("确定");
        pick(add, add.findViewById(R.id.usernamelist), member);
        add.findViewById(R.id.selecttaskpriority).performClick();
        // Confirming the priority picker without a change stores priority 0, checked further down.
        add.pickerView.contentView.findViewById(R.id.selectorButton).performClick();
        add.findViewById(R.id.publishservice).performClick();
        clickDialogButton(R.id.confirm);
        // the saved record reloads the tab's services, users and trips; the next form needs the trips
        waitUntil(() -> services.getAdapter().getCount() == 1 && tab.tripIds.size() == 1 && tab.userIds.size() == 3);

        // delivered by me
        page.findViewById(R.id.addrecord).performClick();
        clickDialogButton(R.id.btn_diy);
        DIYServiceRecordActivity diy = Robolectric.buildActivity(DIYServiceRecordActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        ((TextView) diy.findViewById(R.id.editservicetype)).setText("接机");
        diy.findViewById(R.id.getservstarttime).performClick();
        clickInDialog("确定");
        diy.findViewById(R.id.getservendtime).performClick();
        clickInDialog("确定");
        ((TextView) diy.findViewById(R.id.changevalue)).setText("2");
        diy.findViewById(R.id.arrangeservice).performClick();
        clickDialogButton(R.id.confirm);
        waitUntil(() -> services.getAdapter().getCount() == 2);

        List<JSONObject> stored = backend.store().table("crmService");
        // Store order follows saving order: index 0 is the assigned record, index 1 the
        // self-delivered one.
        assertEquals(member.userId, stored.get(0).getString("receiverIds"));
        assertEquals("0", stored.get(0).getString("status"));
        assertEquals(0, stored.get(0).getIntValue("priority"));
        assertEquals("1", stored.get(1).getString("status"));
        assertEquals("2", stored.get(1).getString("consumePoints"));
        // the assigned one opens for delivery, the self-delivered one as delivered
        services.performItemClick(services.getAdapter().getView(0, null, services), 0, 0);
        assertEquals(ServiceDeliveryActivity.class.getName(), className(shadowOf(page).getNextStartedActivity()));
        services.performItemClick(services.getAdapter().getView(1, null, services), 1, 1);
        assertEquals(ServiceInfoActivity.class.getName(), className(shadowOf(page).getNextStartedActivity()));

        // the receiver's deliver tab lists it as a task of theirs
        View row = onlyRowOfTheMembersDeliverTab();
        assertEquals(row.getContext().getString(R.string.mytask), ((TextView) row.findViewById(R.id.servicecontent)).getText().toString());
    }

    /** Signs the member in and returns the one row that their deliver tab (TaskdeliverFragment) lists. */
    private View onlyRowOfTheMembersDeliverTab() throws Exception {
        // The member is signed in before the host is built, so the tab's load asks for the
        // member's tasks.
        backend.signIn(member);
        FragmentActivity memberPage = host();
        memberPage.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TaskdeliverFragment()).commitNow();
        ListView tasks = memberPage.findViewById(R.id.servicerecordListView);
        waitUntil(() -> tasks.getAdapter().getCount() == 1);
        return tasks.getAdapter().getView(0, null, tasks);
    }

    private JSONObject storedTrip() {
        // A minimal trip row put straight into crmTrip, with times in the "yyyy-MM-dd HH:mm:ss"
        // form the store keeps.
        JSONObject trip = new JSONObject(true);
        trip.put("tripId", backend.store().newId());
        trip.put("tid", me.tid);
        trip.put("createBy", me.userId);
        trip.put("customerId", customer.getString("customerId"));
        trip.put("tripName", "上海考察");
        trip.put("planStartTime", "2031-05-01 00:00:00");
        trip.put("planEndTime", "2031-05-03 00:00:00");
        trip.put("details", "");
        trip.put("createTime", Store.now());
        backend.store().table("crmTrip").add(trip);
        return trip;
    }

    @Test
    public void assignedTaskWithoutPlannedTimesIsListedWithBlankTimes() throws Exception {
        JSONObject service = new JSONObject(true);
        service.put("serviceId", backend.store().newId());
        service.put("tid", me.tid);
        service.put("createBy", me.userId);
        service.put("createTime", Store.now());
        service.put("tripId", storedTrip().getString("tripId"));
        service.put("serviceType", "订酒店");
        service.put("content", "");
        service.put("status", "0");
        service.put("priority", 1);
        service.put("receiverIds", member.userId);
        // fastjson keeps keys put with null, so the row has both time fields present but null; the
        // tab must show them blank.
        service.put("planStartTime", null);
        service.put("planEndTime", null);
        backend.store().table("crmService").add(service);
        View row = onlyRowOfTheMembersDeliverTab();
        assertEquals("", ((TextView) row.findViewById(R.id.servicestarttime)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.serviceendtime)).getText().toString());
    }

    @Test
    public void tripDeletedMeanwhileKeepsItsPageOpenWithTheFailureDialog() {
        JSONObject trip = storedTrip();
        TripInfoPageActivity page = Robolectric.buildActivity(TripInfoPageActivity.class,
                new Intent().putExtra("tripid", trip.getString("tripId"))).setup().get();
        synchronized (backend.store()) {
            // Removed under the store's monitor so the backend is not reading the table at the
            // same moment.
            backend.store().table("crmTrip").remove(trip); // a colleague deleted it meanwhile
        }
        page.binding.deleteTrip.performClick();
        // The delete confirmation shows at once, so no wait is needed before clicking it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        // Confirming alone must not close the page; only the failure dialog's button may.
        assertTrue(!page.isFinishing());
        clickDialogButton(R.id.btn_cancel); // the failure dialog's button closes the page
        assertTrue(page.isFinishing());
    }

    @Test
    public void overlappingReloadsListEachTripOnce() {
        JSONObject trip = storedTrip();
        CreditTripActivity all = Robolectric.buildActivity(CreditTripActivity.class).setup().get();
        // two saved trips ask the open list to reload, one right after the other
        EventBus.getDefault().post(new MessageEvent("refreshtripinfo"));
        EventBus.getDefault().post(new MessageEvent("refreshtripinfo"));
        // The OkHttp dispatcher of the list screen must have no running or queued calls, meaning
        // both reloads have been answered.
        waitUntil(() -> all.httpClient.dispatcher().runningCallsCount() == 0
                && all.httpClient.dispatcher().queuedCallsCount() == 0);
        // Runs callbacks posted to the main thread, so both replies are applied before the list is
        // counted.
        ShadowLooper.idleMainLooper();
        assertEquals(1, all.binding.listView.getCount());
        all.binding.listView.performItemClick(all.binding.listView.getAdapter().getView(0, null, all.binding.listView), 0, 0);
        assertEquals(trip.getString("tripId"), shadowOf(all).getNextStartedActivity().getStringExtra("tripid"));
    }

    @Test
    public void selfDeliveredServiceIsSavedWithThePickedTime() {
        // List.of is immutable and putStringArrayListExtra needs an ArrayList, hence the copy.
        ArrayList<String> ids = new ArrayList<>(List.of(storedTrip().getString("tripId")));
        ArrayList<String> names = new ArrayList<>(List.of("上海考察"));
        DIYServiceRecordActivity diy = Robolectric.buildActivity(DIYServiceRecordActivity.class,
                new Intent().putStringArrayListExtra("tripidlist", ids).putStringArrayListExtra("tripnamelist", names)).setup().get();
        ((TextView) diy.findViewById(R.id.editservicetype)).setText("接机");
        diy.findViewById(R.id.getservstarttime).performClick();
        clickInDialog("确定");
        diy.findViewById(R.id.getservendtime).performClick();
        clickInDialog("确定");
        diy.findViewById(R.id.arrangeservice).performClick();
        clickDialogButton(R.id.confirm);
        JSONObject stored = backend.store().table("crmService").get(0);
        // The stored time is the picked date to the minute plus ":00", e.g. 2031-05-01 09:30
        // becomes "2031-05-01 09:30:00".
        assertEquals(AppUtils.formatDate(diy.startDate, "yyyy-MM-dd HH:mm") + ":00", stored.getString("serviceTime"));
        assertEquals(AppUtils.formatDate(diy.endDate, "yyyy-MM-dd HH:mm") + ":00", stored.getString("completeTime"));
    }

    @Test
    public void editedTripWhoseMembersArePickedAgainKeepsItsLeader() {
        JSONObject trip = storedTrip();
        // Put after the row was added, on the object the table list holds, so the page loads a
        // team of leader (isLeader 1) and me (isLeader 0); fastjson accepts the unquoted keys and
        // single quotes.
        trip.put("team", com.alibaba.fastjson.JSON.parseArray("[{userId:'" + leader.userId + "', isLeader:1}, {userId:'" + me.userId + "', isLeader:0}]"));
        TripInfoPageActivity page = Robolectric.buildActivity(TripInfoPageActivity.class,
                new Intent().putExtra("tripid", trip.getString("tripId"))).setup().get();
        TextView leaderView = page.findViewById(R.id.gettripleader);
        waitUntil(() -> leaderView.getText().toString().contains("领队老张"));
        page.findViewById(R.id.edittrip).performClick();
        EditTripActivity edit = Robolectric.buildActivity(EditTripActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        pick(edit, edit.binding.teamlist, member); // only the members are picked again
        edit.binding.buttonsave.performClick();
        clickDialogButton(R.id.confirm);
        List<Object> team = trips().get(0).getJSONArray("team");
        // Picking the member again gives two entries; the leader's must keep isLeader 1.
        assertEquals(2, team.size());
        assertTrue(team.stream().anyMatch(m -> leader.userId.equals(((JSONObject) m).getString("userId"))
                && ((JSONObject) m).getIntValue("isLeader") == 1));
    }

    @Test
    public void serviceLogScreenShowsTheRecordOfItsServiceId() {
        // A service log row put straight into yhCustomerServlog; the screen looks it up by the id
        // passed as servid.
        JSONObject log = new JSONObject(true);
        log.put("id", backend.store().newId());
        log.put("tid", me.tid);
        log.put("servpersonid", me.userId);
        log.put("servtitle", "上门回访");
        log.put("servcontent", "客户满意");
        log.put("createTime", "2031/5/2");
        backend.store().table("yhCustomerServlog").add(log);
        TripProjectInfoActivity info = Robolectric.buildActivity(TripProjectInfoActivity.class,
                new Intent().putExtra("servid", log.getString("id"))).setup().get();
        waitUntil(() -> "上门回访".contentEquals(info.titleView.getText()));
        assertEquals("2031/5/2", info.timeView.getText().toString());
        assertEquals("客户满意", info.contentView.getText().toString());
    }

    /** A service record of the stored trip for the member; status "0" is to deliver, "1" delivered. */
    private JSONObject storedService(String status) {
        JSONObject service = new JSONObject(true);
        service.put("serviceId", backend.store().newId());
        service.put("tid", me.tid);
        service.put("tripId", storedTrip().getString("tripId"));
        service.put("serviceType", "接机");
        service.put("status", status);
        service.put("priority", 1);
        service.put("receiverIds", member.userId);
        // All four time fields are present but null.
        for (String time : new String[] {"planStartTime", "planEndTime", "serviceTime", "completeTime"}) service.put(time, null);
        backend.store().table("crmService").add(service);
        return service;
    }

    @Test
    public void repliesThatComeAfterTheMemberTabsWereClosedCrashNothing() throws Exception {
        storedService("1");
        backend.signIn(member);
        FragmentManager tabs = host().getSupportFragmentManager();
        TaskDIYFragment delivered = new TaskDIYFragment();
        TaskdeliverFragment assigned = new TaskdeliverFragment();
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // The default handler is swapped for one that collects uncaught exceptions from any
        // thread, and restored before the assertion.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        synchronized (backend.store()) { // the server answers once both tabs are closed
            tabs.beginTransaction().add(android.R.id.content, delivered).add(android.R.id.content, assigned).commitNow();
            tabs.beginTransaction().remove(delivered).remove(assigned).commitNow();
        }
        // Waits until neither tab's OkHttp dispatcher has a running call; the sleep then gives
        // their callbacks time to run.
        waitUntil(() -> delivered.httpClient.dispatcher().runningCallsCount() + assigned.httpClient.dispatcher().runningCallsCount() == 0);
        Thread.sleep(200);
        Thread.setDefaultUncaughtExceptionHandler(before);
        // Compared as text, so a failure shows which exceptions were collected.
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void memberTabsShownAgainFromTheBackStackListTheirTasks() throws Exception {
        storedService("0");
        storedService("1");
        backend.signIn(member);
        FragmentManager tabs = host().getSupportFragmentManager();
        TaskDIYFragment delivered = new TaskDIYFragment();
        TaskdeliverFragment assigned = new TaskdeliverFragment();
        // One record of each status, so each tab lists exactly one task.
        tabs.beginTransaction().add(android.R.id.content, delivered).add(android.R.id.content, assigned).commitNow();
        waitUntil(() -> delivered.taskdiyListView.getAdapter().getCount() == 1 && assigned.servicerecordListView.getAdapter().getCount() == 1);
        // addToBackStack lets the pop below add both tabs again, with new views that must load
        // their lists again.
        tabs.beginTransaction().remove(delivered).remove(assigned).addToBackStack(null).commit();
        tabs.executePendingTransactions();
        tabs.popBackStackImmediate();
        waitUntil(() -> delivered.taskdiyListView.getAdapter().getCount() == 1 && assigned.servicerecordListView.getAdapter().getCount() == 1);
    }

    @Test
    public void memberTabsShowTheEmptyStateOnlyWhileTheyListNoTask() throws Exception {
        // Only a delivered record exists, so the assigned tab shows its empty state at first.
        JSONObject service = storedService("1");
        backend.signIn(member);
        FragmentActivity memberPage = host();
        FragmentManager tabs = memberPage.getSupportFragmentManager();
        TaskDIYFragment delivered = new TaskDIYFragment();
        TaskdeliverFragment assigned = new TaskdeliverFragment();
        tabs.beginTransaction().add(android.R.id.content, delivered).add(android.R.id.content, assigned).commitNow();
        View deliveredEmpty = memberPage.findViewById(R.id.lldowndiy), assignedEmpty = memberPage.findViewById(R.id.lldowndeliver);
        waitUntil(() -> delivered.taskdiyListView.getAdapter().getCount() == 1 && assignedEmpty.getVisibility() == View.VISIBLE);
        synchronized (backend.store()) {
            service.put("status", "0"); // handed back to be delivered
        }
        // Hiding and then showing the tabs makes them load again, now with the record handed back.
        tabs.beginTransaction().hide(delivered).hide(assigned).commitNow();
        tabs.beginTransaction().show(delivered).show(assigned).commitNow();
        waitUntil(() -> assigned.servicerecordListView.getAdapter().getCount() == 1 && deliveredEmpty.getVisibility() == View.VISIBLE);
        // Once the assigned tab lists the task, its empty state must be gone.
        assertEquals(View.GONE, assignedEmpty.getVisibility());
    }

    @Test
    public void memberTabsShownAgainBeforeTheirListsArriveListEachTaskOnce() throws Exception {
        storedService("0");
        storedService("1");
        backend.signIn(member);
        FragmentManager tabs = host().getSupportFragmentManager();
        TaskDIYFragment delivered = new TaskDIYFragment();
        TaskdeliverFragment assigned = new TaskdeliverFragment();
        synchronized (backend.store()) { // both loads are answered after the second one went out
            tabs.beginTransaction().add(android.R.id.content, delivered).add(android.R.id.content, assigned).commitNow();
            // Showing the tabs again starts a second load while the first is still waiting for the
            // server.
            tabs.beginTransaction().hide(delivered).hide(assigned).commitNow();
            tabs.beginTransaction().show(delivered).show(assigned).commitNow();
        }
        waitUntil(() -> delivered.httpClient.dispatcher().runningCallsCount() + assigned.httpClient.dispatcher().runningCallsCount() == 0);
        // Runs both replies' main-thread callbacks before counting, so a duplicate row would be
        // visible.
        ShadowLooper.idleMainLooper();
        assertEquals(1, delivered.taskdiyListView.getAdapter().getCount());
        assertEquals(1, assigned.servicerecordListView.getAdapter().getCount());
    }
}
