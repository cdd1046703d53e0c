/*
 * Covers points plans and the points calculators end to end under Robolectric, against an
 * in-process backend whose store the tests seed and inspect directly. Each test begins with a
 * signed-in user who owns a tenant, and the backend is stopped afterwards. Plan tests add a plan
 * through the plan page's form via addPlan, then open its detail and records and delete it. The
 * main calculator tests seed an awardProject row and walk the start, run and end screens, building
 * each next activity from the intent the previous one started. Results are read from static lists,
 * from dialogs found through ShadowDialog and from views, with the main looper advanced by idle or
 * inside waitUntil.
 */
package com.talvirio.sunnyred;

import static com.talvirio.sunnyred.LocalBackend.className;
import static com.talvirio.sunnyred.LocalBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import backend.Store;

import com.alibaba.fastjson.JSONObject;
import com.talvirio.sunnyred.activity.AddIntegralPlanActivity;
import com.talvirio.sunnyred.activity.CalculatorAfterActivity;
import com.talvirio.sunnyred.activity.CalculatorEndActivity;
import com.talvirio.sunnyred.activity.CalculatorStartActivity;
import com.talvirio.sunnyred.activity.CreditCalculatorActivity;
import com.talvirio.sunnyred.activity.CreditTotalActivity;
import com.talvirio.sunnyred.activity.ProjectInfoActivity;
import com.talvirio.sunnyred.activity.CreditRecordActivity;
import com.talvirio.sunnyred.activity.PlanInfoActivity;
import com.talvirio.sunnyred.adapter.CalculatorPagerAdapter;
import com.talvirio.sunnyred.creditplan.CreditPlanInfoPageActivity;
import com.talvirio.sunnyred.creditplan.Status1Fragment;
import com.talvirio.sunnyred.creditplan.StatusAllFragment;
import com.talvirio.sunnyred.tripplan.TripInfoPageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/** Points plans, a project run through the calculators. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    /**
     * A fresh backend per test, seeded and inspected through store().
     */
    private LocalBackend backend;
    /**
     * The tenant owner; its tid goes on seeded projects and customers, and its userId on seeded
     * customers.
     */
    private Store.User boss;

    @Before
    public void setUp() throws Exception {
        backend = new LocalBackend();
        boss = backend.store().register("13800000034", "secret34", "王总");
        backend.store().createTenant(boss.userId, "示例公司");
        backend.signIn(boss);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The points plan page, its tabs laid out on a phone-sized screen. */
    private static CreditPlanInfoPageActivity openPlanPage() {
        // Measuring and laying out the pager at exactly 1080 by 1920 gives its fragments real
        // sizes, so their list views can have child rows for performItemClick.
        CreditPlanInfoPageActivity page = Robolectric.buildActivity(CreditPlanInfoPageActivity.class).setup().get();
        page.binding.viewPager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.binding.viewPager.layout(0, 0, 1080, 1920);
        return page;
    }

    /** Adds a plan of 10% with the name and estimated points through the page's form, and confirms its saved dialog. */
    private void addPlan(CreditPlanInfoPageActivity page, String name, String estimate) {
        // The add button starts AddIntegralPlanActivity; Robolectric does not launch started
        // activities, so the intent is taken from the shadow and the form is built from it here.
        page.binding.addNewCreditPlan.performClick();
        Intent add = shadowOf(page).getNextStartedActivity();
        assertEquals(AddIntegralPlanActivity.class.getName(), className(add));
        AddIntegralPlanActivity form = Robolectric.buildActivity(AddIntegralPlanActivity.class, add).setup().get();
        form.binding.planNameInput.setText(name);
        // The percentage is always 10; only name and estimate differ between callers.
        form.binding.percentageInput.setText("10");
        form.binding.estimateCreditInput.setText(estimate);
        form.binding.saveButton.performClick();
        // Waits for the stored plan row and for the latest dialog to have a confirm view, then
        // clicks that confirm to close the saved prompt.
        waitUntil(() -> !backend.store().table("awardPlan").isEmpty() && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
    }

    @Test
    public void anAddedPlanIsListedItsDetailShowsItsProjectsAndDeletingRemovesIt() {
        CreditPlanInfoPageActivity page = openPlanPage();
        addPlan(page, "春季计划", "5000");
        // planItems is static on StatusAllFragment, so it is read without holding the fragment.
        waitUntil(() -> !StatusAllFragment.planItems.isEmpty());
        JSONObject plan = backend.store().table("awardPlan").get(0);
        assertEquals("春季计划", StatusAllFragment.planItems.get(0).getHead());
        // A newly added plan is stored with planStatus 1.
        assertEquals("1", plan.getString("planStatus"));

        // a project under the plan with a start of 5000 and one run of -1200 has used 1200 points
        JSONObject project = new JSONObject();
        // Linked to the new plan through its stored pointsPlanId, with countersStatus 1.
        project.put("projectId", "p1");
        project.put("projectName", "一号台");
        project.put("tid", boss.tid);
        project.put("pointsPlanId", plan.getString("pointsPlanId"));
        project.put("pointsPlanName", "春季计划");
        project.put("countersStatus", "1");
        backend.store().table("awardProject").add(project);

        // The detail screen takes the plan's id in the extra planid and loads the name from the
        // backend.
        Intent info = new Intent().putExtra("planid", plan.getString("pointsPlanId"));
        PlanInfoActivity detail = Robolectric.buildActivity(PlanInfoActivity.class, info).setup().get();
        TextView name = detail.findViewById(R.id.getplanname);
        waitUntil(() -> "春季计划".equals(name.getText().toString()));
        // clicktoview starts CreditRecordActivity; its project rows are read from the static
        // tripItems.
        detail.findViewById(R.id.clicktoview).performClick();
        Intent records = shadowOf(detail).getNextStartedActivity();
        assertEquals(CreditRecordActivity.class.getName(), className(records));
        Robolectric.buildActivity(CreditRecordActivity.class, records).setup();
        waitUntil(() -> !CreditRecordActivity.tripItems.isEmpty());
        assertEquals("一号台", CreditRecordActivity.tripItems.get(0).getCustomername());

        // The header's right button opens a confirm dialog; this test clicks its btn_cancel view
        // and then waits for the plan table to be empty.
        detail.binding.include.right.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_cancel).performClick();
        waitUntil(() -> backend.store().table("awardPlan").isEmpty());
        assertTrue(backend.store().table("awardPlan").isEmpty());
    }

    @Test
    public void deletingTheOnlyPlanEmptiesTheAllAndStatusListsOfThePlanPage() {
        CreditPlanInfoPageActivity page = openPlanPage();
        // Fragment 0 holds the all-plans list and fragment 1 the Status1 list; both list views are
        // taken before the plan is added so the same views are checked after the delete.
        ListView all = ((StatusAllFragment) page.fragments.get(0)).binding.listView;
        ListView started = ((Status1Fragment) page.fragments.get(1)).binding.listView;
        addPlan(page, "秋季计划", "3000");
        // The new plan, with planStatus 1, shows as one row in each list.
        waitUntil(() -> all.getCount() == 1 && started.getCount() == 1);

        // the plan opened from the all-plans row is deleted; both lists it was in show no row
        all.performItemClick(all.getChildAt(0), 0, 0);
        // The row click starts PlanInfoActivity, built here from that started intent.
        PlanInfoActivity detail = Robolectric.buildActivity(PlanInfoActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        TextView name = detail.findViewById(R.id.getplanname);
        waitUntil(() -> "秋季计划".equals(name.getText().toString()));
        detail.binding.include.right.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        // The delete counts as done once any shown dialog has a success view with the expected
        // text; only then are the lists counted.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.success) != null
                && "删除成功".equals(((TextView) d.findViewById(R.id.success)).getText().toString())));
        // Both lists lose the row, not just the all-plans list the detail was opened from.
        assertEquals(0, all.getCount());
        assertEquals(0, started.getCount());
    }

    @Test
    public void aProjectRunThroughTheCalculatorsStoresEachStepAndItsRecordAndTotalsShowThePoints() throws Exception {
        JSONObject project = new JSONObject();
        // countersStatus 0; clientId c2, tripId t2 and pointsPlanName are checked later on the
        // pager, trip page and end row.
        for (String[] kv : new String[][]{{"projectId", "p2"}, {"projectName", "二号台"}, {"tid", boss.tid}, {"pointsPlanId", "plan2"},
                {"pointsPlanName", "夏季计划"}, {"clientId", "c2"}, {"clientName", "李四"}, {"tripId", "t2"}, {"tripName", "夏季行程"}, {"countersStatus", "0"}}) {
            project.put(kv[0], kv[1]);
        }
        backend.store().table("awardProject").add(project);

        // the calculator lists the project; a project not yet started opens the start screen
        CreditCalculatorActivity select = Robolectric.buildActivity(CreditCalculatorActivity.class).setup().get();
        // The pager must have its adapter before the confirm button is clicked.
        waitUntil(() -> select.binding.calculatorViewPager.getAdapter() != null);
        select.findViewById(R.id.calculatorconfim).performClick();
        // peek leaves the intent in place, so the next getNextStartedActivity still returns it.
        waitUntil(() -> shadowOf(select).peekNextStartedActivity() != null);
        Intent startIntent = shadowOf(select).getNextStartedActivity();
        assertEquals(CalculatorStartActivity.class.getName(), className(startIntent));
        CalculatorStartActivity start = Robolectric.buildActivity(CalculatorStartActivity.class, startIntent).setup().get();
        // Budget 1000 plus 200, 100 and 50 in the three other fields; the expected residual 1350
        // equals their sum, 1000+200+100+50.
        start.binding.getLocation.setText("一号厅");
        start.binding.getBudget.setText("1000");
        start.binding.getZimai.setText("200");
        start.binding.getZicun.setText("100");
        start.binding.getZidai.setText("50");
        start.binding.calculateConfirm.performClick();
        // calculateConfirm shows a dialog whose btn_gggonext sends the start; a dialog with a
        // confirm view follows and is closed.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_gggonext).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertEquals("1350", backend.store().table("awardCountersStart").get(0).getString("pointsResidual"));

        // two runs: +300 with a turnover of 500, then -100 with 200; a run with an empty value is refused
        Intent afterIntent = shadowOf(start).getNextStartedActivity();
        CalculatorAfterActivity after = Robolectric.buildActivity(CalculatorAfterActivity.class, afterIntent).setup().get();
        TextView remain = after.findViewById(R.id.getstartcreditremain);
        // Before any run, the after screen shows the stored residual 1350.
        waitUntil(() -> "1350".equals(remain.getText().toString()));
        // Waits, advancing the looper 100 ms per check, for operationCount to become 1 before any
        // run is entered.
        waitUntil(() -> {
            idle(100);
            return Integer.valueOf(1).equals(after.operationCount);
        });
        // An empty points value is refused with the datanotnull toast and no awardCountersRun row;
        // the run dialog is still up, so it is dismissed before the next run.
        run(after, "", "500");
        assertEquals(after.getString(R.string.datanotnull), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.store().table("awardCountersRun").isEmpty());
        ShadowDialog.getLatestDialog().dismiss();
        // +300 with turnover 500: the first run row's remainPoints is 1350+300 = 1650.
        run(after, "300", "500");
        waitUntil(() -> backend.store().table("awardCountersRun").size() == 1);
        // Advances the looper clock 1.1 s so delayed work from the run is handled, then waits for
        // operationCount to reach 2.
        idle(1100);
        waitUntil(() -> Integer.valueOf(2).equals(after.operationCount));
        Thread.sleep(1000); // the add button refuses a second click within a second (wall clock)
        // -100 with turnover 200 brings the remainder to 1650-100 = 1550; the row keeps minusData
        // as 100, without the sign.
        run(after, "-100", "200");
        waitUntil(() -> backend.store().table("awardCountersRun").size() == 2);
        idle(1100);
        waitUntil(() -> "1550".equals(after.lastRemainPoints));
        assertEquals("1650", backend.store().table("awardCountersRun").get(0).getString("remainPoints"));
        assertEquals("100", backend.store().table("awardCountersRun").get(1).getString("minusData"));

        // the end values, with a photo, close the project
        after.findViewById(R.id.creditend).performClick();
        // creditend opens the end dialog; the value put in getone becomes endVar1 of the stored
        // end row.
        Dialog endDialog = ShadowDialog.getLatestDialog();
        ((EditText) endDialog.findViewById(R.id.getone)).setText("30");
        endDialog.findViewById(R.id.btn_confirmend).performClick();
        // btn_confirmend starts CalculatorEndActivity, which is built here from that intent.
        Intent endIntent = shadowOf(after).getNextStartedActivity();
        CalculatorEndActivity end = Robolectric.buildActivity(CalculatorEndActivity.class, endIntent).setup().get();
        // addimage starts an image picker; receiveResult answers it with RESULT_OK and a
        // selectItems list holding the path of a three-byte temp file.
        end.findViewById(R.id.addimage).performClick();
        File photo = File.createTempFile("end", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        shadowOf(end).receiveResult(shadowOf(end).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", picked));
        // creditend on the end screen sends the end values, stored as one awardCountersEnd row.
        end.findViewById(R.id.creditend).performClick();
        waitUntil(() -> !backend.store().table("awardCountersEnd").isEmpty());
        JSONObject ended = backend.store().table("awardCountersEnd").get(0);
        assertEquals("30", ended.getString("endVar1"));
        // planName is copied from the project's pointsPlanName.
        assertEquals("夏季计划", ended.getString("planName"));
        // The trip page for tripid t2 lists this one project; its row is built through getView so
        // the status label can be read.
        TripInfoPageActivity trip = Robolectric.buildActivity(TripInfoPageActivity.class, new Intent().putExtra("tripid", "t2")).setup().get();
        ListView projects = trip.findViewById(R.id.projectrecordListView);
        waitUntil(() -> projects.getCount() == 1);
        View row = projects.getAdapter().getView(0, null, projects);
        assertEquals("已结束", ((TextView) row.findViewById(R.id.startornot)).getText().toString());

        // the project's record and the trip's totals show the points computed from the steps
        ProjectInfoActivity info = Robolectric.buildActivity(ProjectInfoActivity.class, new Intent().putExtra("projectid", "p2")).setup().get();
        // endturn is the summed turnover 500+200 = 700, and startyu the start budget 1000.
        TextView turnover = info.findViewById(R.id.endturn);
        waitUntil(() -> "700".equals(turnover.getText().toString()));
        assertEquals("1000", ((TextView) info.findViewById(R.id.startyu)).getText().toString());
        CreditTotalActivity totals = Robolectric.buildActivity(CreditTotalActivity.class, new Intent().putExtra("tripid", "t2")).setup().get();
        // v5 shows the final remainder 1550 left after both runs.
        waitUntil(() -> "1550".equals(totals.binding.v5.getText().toString()));
        assertEquals("200", totals.binding.v2.getText().toString());
    }

    /**
     * Opens the add-run dialog with creditcontrol, enters the points change and the turnover as
     * text, and confirms; it does not wait, so callers wait on the store.
     */
    private static void run(CalculatorAfterActivity after, String up, String turn) {
        after.findViewById(R.id.creditcontrol).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.getdataup)).setText(up);
        ((EditText) dialog.findViewById(R.id.getdataturn)).setText(turn);
        dialog.findViewById(R.id.btn_confirmadd).performClick();
    }

    /**
     * Advances the paused main looper by the given time and runs tasks due within it; idle(0) runs
     * only tasks already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void theCalculatorKeepsTheClientsAvatarForItsProject() {
        // The same project rows as the calculator run test.
        JSONObject project = new JSONObject();
        for (String[] kv : new String[][]{{"projectId", "p2"}, {"projectName", "二号台"}, {"tid", boss.tid}, {"pointsPlanId", "plan2"},
                {"pointsPlanName", "夏季计划"}, {"clientId", "c2"}, {"clientName", "李四"}, {"tripId", "t2"}, {"tripName", "夏季行程"}, {"countersStatus", "0"}}) {
            project.put(kv[0], kv[1]);
        }
        backend.store().table("awardProject").add(project);
        // Customer c2 matches the project's clientId and carries the avatar f2.
        JSONObject client = new JSONObject();
        for (String[] kv : new String[][]{{"customerId", "c2"}, {"customerName", "李四"}, {"tid", boss.tid}, {"createBy", boss.userId}, {"avatar", "f2"}}) {
            client.put(kv[0], kv[1]);
        }
        backend.store().table("crmCustomer").add(client);

        CreditCalculatorActivity select = Robolectric.buildActivity(CreditCalculatorActivity.class).setup().get();
        waitUntil(() -> select.binding.calculatorViewPager.getAdapter() != null);
        CalculatorPagerAdapter pages = (CalculatorPagerAdapter) select.binding.calculatorViewPager.getAdapter();
        // The pager item's head image is filled from the customer's avatar after loading, so the
        // test waits for it.
        waitUntil(() -> "f2".equals(pages.items.get(0).getHeadImage()));
        select.findViewById(R.id.calculatorconfim).performClick();
        waitUntil(() -> shadowOf(select).peekNextStartedActivity() != null);
        // The avatar is passed to the start screen in the extra avatar.
        assertEquals("f2", shadowOf(select).getNextStartedActivity().getStringExtra("avatar"));
    }

    @Test
    public void aBudgetOfALoneDecimalPointIsRefusedAndItsPlusAndMinusLeaveIt() {
        // Built without extras; only the budget checks are exercised.
        CalculatorStartActivity start = Robolectric.buildActivity(CalculatorStartActivity.class).setup().get();
        start.binding.getLocation.setText("一号厅");
        start.binding.getBudget.setText(".");
        // Plus and minus on a lone "." must leave the text unchanged.
        start.binding.budgetPlus.performClick();
        start.binding.budgetMinus.performClick();
        assertEquals(".", start.binding.getBudget.getText().toString());
        // Confirming shows the zero-budget toast, compared as exact text.
        start.binding.calculateConfirm.performClick();
        assertEquals("预算不能为0", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStartAnsweredAfterTheUserLeftShowsNoDialog() {
        Intent intent = new Intent();
        // Every extra this start screen reads is given the value x.
        for (String key : new String[]{"projectid", "projectname", "planid", "planname", "clientid", "clientname"}) intent.putExtra(key, "x");
        CalculatorStartActivity start = Robolectric.buildActivity(CalculatorStartActivity.class, intent).setup().get();
        start.binding.getLocation.setText("一号厅");
        start.binding.getBudget.setText("1000");
        start.binding.calculateConfirm.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_gggonext).performClick();
        start.binding.goBackCalculator.performClick(); // the user leaves before the answer
        // OkHttp's dispatcher counts a call as running until its callback has returned, so 0 means
        // the answer has been handled off the main thread.
        waitUntil(() -> start.okHttpClient.dispatcher().runningCallsCount() == 0);
        // Then runs whatever that answer posted to the main thread.
        idle(0);
        // The activity is finishing and the latest dialog is not showing, so the late answer
        // opened none.
        assertTrue(start.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
