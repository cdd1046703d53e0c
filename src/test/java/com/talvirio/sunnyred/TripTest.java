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

import backend.Store;

import com.alibaba.fastjson.JSONObject;
import com.talvirio.sunnyred.activity.AddTripActivity;
import com.talvirio.sunnyred.activity.AddressActivity;
import com.talvirio.sunnyred.activity.EditTripActivity;
import com.talvirio.sunnyred.customerinfopage.TripFragment;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.tripplan.TripInfoPageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** J32 trip plans of a customer, J33 service records of a trip. */
@RunWith(RobolectricTestRunner.class)
public class TripTest {

    private LocalBackend backend;
    private Store.User me, leader, member;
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
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TripFragment()).commitNow();
        return host.findViewById(R.id.tripListView);
    }

    private static FragmentActivity host() {
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class);
        c.get().setTheme(R.style.AppTheme);
        return c.setup().get();
    }

    /** Answers the colleague picker a view opens with the given colleague. */
    private static void pick(Activity screen, View opener, Store.User who) {
        opener.performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddressActivity.class.getName(), className(picker));
        ContactMan.Result picked = new ContactMan().new Result();
        picked.setUserId(who.userId);
        picked.setNickName(who.nickName);
        ArrayList<ContactMan.Result> selected = new ArrayList<>();
        selected.add(picked);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("selectData", selected));
    }

    /** Clicks the view showing text in the latest dialog (a picker's confirm button). */
    static void clickInDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        View v = find(d.getWindow().getDecorView(), text);
        assertTrue("no " + text + " in the dialog", v != null);
        v.performClick();
    }

    private static View find(View v, String text) {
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
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    private List<JSONObject> trips() {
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
        assertEquals("华东客户", add.binding.customerGet.getText().toString());
        add.binding.setTripName.setText("上海考察");
        add.binding.setStartTime.performClick();
        clickInDialog("确定");
        add.binding.setEndTime.performClick();
        clickInDialog("确定");
        pick(add, add.binding.tripLeaderGet, leader);
        pick(add, add.binding.teamList, member);
        add.binding.buttonSave.performClick();
        clickDialogButton(R.id.confirm);

        // listed on the customer's trips tab, leader shown
        waitUntil(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("上海考察", ((TextView) row.findViewById(R.id.gettripname)).getText().toString());
        assertEquals("领队老张", ((TextView) row.findViewById(R.id.fuzeren)).getText().toString());
        JSONObject stored = trips().get(0);
        assertEquals(customer.getString("customerId"), stored.getString("customerId"));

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
        edit.binding.setendtime.setText("2031-12-31");
        edit.binding.buttonsave.performClick();
        clickDialogButton(R.id.confirm);
        assertEquals("2031-12-31 00:00:00", trips().get(0).getString("planEndTime"));
        assertEquals(2, trips().get(0).getJSONArray("team").size());
        TextView endView = page.findViewById(R.id.getendtime);
        waitUntil(() -> endView.getText().toString().startsWith("2031-12-31"));

        // deleting removes it from the server and the customer's list
        page.binding.deleteTrip.performClick();
        clickDialogButton(R.id.btn_cancel);
        waitUntil(() -> trips().isEmpty() && list.getAdapter().getCount() == 0);
    }
}
