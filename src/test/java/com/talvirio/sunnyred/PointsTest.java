package com.talvirio.sunnyred;

import static com.talvirio.sunnyred.LocalBackend.className;
import static com.talvirio.sunnyred.LocalBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.Store;

import com.alibaba.fastjson.JSONObject;
import com.talvirio.sunnyred.activity.AddIntegralPlanActivity;
import com.talvirio.sunnyred.activity.CreditRecordActivity;
import com.talvirio.sunnyred.activity.PlanInfoActivity;
import com.talvirio.sunnyred.creditplan.CreditPlanInfoPageActivity;
import com.talvirio.sunnyred.creditplan.StatusAllFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J34 points plans (J35's calculator screens are not in the build yet). */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    private LocalBackend backend;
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

    @Test
    public void anAddedPlanIsListedItsDetailShowsItsProjectsAndDeletingRemovesIt() {
        CreditPlanInfoPageActivity page = Robolectric.buildActivity(CreditPlanInfoPageActivity.class).setup().get();
        page.binding.viewPager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.binding.viewPager.layout(0, 0, 1080, 1920);
        page.binding.addNewCreditPlan.performClick();
        Intent add = shadowOf(page).getNextStartedActivity();
        assertEquals(AddIntegralPlanActivity.class.getName(), className(add));
        AddIntegralPlanActivity form = Robolectric.buildActivity(AddIntegralPlanActivity.class, add).setup().get();
        form.binding.planNameInput.setText("春季计划");
        form.binding.percentageInput.setText("10");
        form.binding.estimateCreditInput.setText("5000");
        form.binding.saveButton.performClick();
        waitUntil(() -> !backend.store().table("awardPlan").isEmpty() && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitUntil(() -> !StatusAllFragment.planItems.isEmpty());
        JSONObject plan = backend.store().table("awardPlan").get(0);
        assertEquals("春季计划", StatusAllFragment.planItems.get(0).getHead());
        assertEquals("1", plan.getString("planStatus"));

        // a project under the plan with a start of 5000 and one run of -1200 has used 1200 points
        JSONObject project = new JSONObject();
        project.put("projectId", "p1");
        project.put("projectName", "一号台");
        project.put("tid", boss.tid);
        project.put("pointsPlanId", plan.getString("pointsPlanId"));
        project.put("pointsPlanName", "春季计划");
        project.put("countersStatus", "1");
        backend.store().table("awardProject").add(project);

        Intent info = new Intent().putExtra("planid", plan.getString("pointsPlanId"));
        PlanInfoActivity detail = Robolectric.buildActivity(PlanInfoActivity.class, info).setup().get();
        TextView name = detail.findViewById(R.id.getplanname);
        waitUntil(() -> "春季计划".equals(name.getText().toString()));
        detail.findViewById(R.id.clicktoview).performClick();
        Intent records = shadowOf(detail).getNextStartedActivity();
        assertEquals(CreditRecordActivity.class.getName(), className(records));
        Robolectric.buildActivity(CreditRecordActivity.class, records).setup();
        waitUntil(() -> !CreditRecordActivity.tripItems.isEmpty());
        assertEquals("一号台", CreditRecordActivity.tripItems.get(0).getCustomername());

        detail.binding.include.right.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_cancel).performClick();
        waitUntil(() -> backend.store().table("awardPlan").isEmpty());
        assertTrue(backend.store().table("awardPlan").isEmpty());
    }
}
