/*
 * Robolectric tests that drive the distributor screens against a fresh LocalBackend and check both
 * what the screens show and what lands in the backend's store tables. setUp registers a user,
 * gives it a tenant and signs it in, and tearDown stops the backend, so every test starts from an
 * empty store. Each test builds an activity, takes the intent it started from its shadow, and
 * builds the next activity from that intent. Asynchronous loads and saves are awaited with
 * waitUntil polls. The helpers chain: addDistributor feeds openInfo, whose detail screen is then
 * passed to addProtocol or addSalesTarget.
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
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import app.dialog2.SelectorPopup;
import app.distributor.DistributorMenuListener;
import app.util.AppUtils;

import backend.Store;

import com.alibaba.fastjson.JSONObject;
import com.talvirio.sunnyred.activity.AddPlanActivity;
import com.talvirio.sunnyred.activity.AgreementDetailActivity;
import com.talvirio.sunnyred.activity.AddTargetActivity;
import com.talvirio.sunnyred.activity.BaseInfoActivity;
import com.talvirio.sunnyred.activity.distributor.CostCountFragment;
import com.talvirio.sunnyred.activity.distributor.DistributorInfoPageActivity;
import com.talvirio.sunnyred.activity.distributor.EditProtocolActivity;
import com.talvirio.sunnyred.activity.distributor.PlanandImplementationlFragment;
import com.talvirio.sunnyred.activity.distributor.ProtocolFragment;
import com.talvirio.sunnyred.activity.distributor.SalesTargetFragment;
import com.talvirio.sunnyred.activity.distributor.SharedFilesFragment;
import com.talvirio.sunnyred.mvp.entity.BaseInfoModel;
import com.talvirio.sunnyred.mvp.entity.ChannelModel;
import com.talvirio.sunnyred.mvp.view.activity.AddDistributorActivity;
import com.talvirio.sunnyred.mvp.view.activity.AddProtocolActivity;
import com.talvirio.sunnyred.mvp.view.activity.DistributorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** Distributors and linkmen, protocols and cost totals, sales targets, plans and shared files. */
@RunWith(RobolectricTestRunner.class)
public class DistributorTest {

    /**
     * A new backend for each test; the assertions read its store tables directly, beside the
     * views.
     */
    private LocalBackend backend;
    /**
     * The signed-in user; its tid and userId are reused when a test writes a row straight into the
     * store.
     */
    private Store.User boss;

    @Before
    public void setUp() throws Exception {
        backend = new LocalBackend();
        // The user must exist before createTenant, which takes its userId, and signIn comes last
        // so the screens load as this user inside that tenant.
        boss = backend.store().register("13800000021", "secret21", "周经理");
        backend.store().createTenant(boss.userId, "示例公司");
        backend.signIn(boss);
    }

    @After
    public void tearDown() {
        // Stopping here lets the next test's new LocalBackend start without the state of this one.
        backend.stop();
    }

    /**
     * Writes the text as UTF-8 into the app cache dir, replacing any file of the same name, and
     * returns it so its path can be handed to a form as if the user had picked it.
     */
    private static File file(String name, String text) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), text.getBytes("UTF-8"));
        return f;
    }

    /** The distributor list with one level-2 distributor added through its form. */
    private DistributorActivity addDistributor() throws Exception {
        DistributorActivity list = Robolectric.buildActivity(DistributorActivity.class).setup().get();
        // The store is empty, so a count of 0 shows that the first load has finished before the
        // add form is opened.
        waitUntil(() -> "0".equals(list.binding.allCount.getText().toString()));
        list.binding.titleBinding.right.performClick();
        // The add form is started for a result, and this same intent is handed back later through
        // receiveResult.
        Intent addIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        AddDistributorActivity form = Robolectric.buildActivity(AddDistributorActivity.class, addIntent).setup().get();
        form.binding.name.getEdit().setText("华南经销商");
        // The type goes through the popup picker, while grade and the other fields are typed in
        // directly.
        pick(form.binding.type.getEdit(), "组织");
        form.binding.grade.getEdit().setText("二级");
        form.binding.area.getEdit().performClick(); // the region picker lists the 4 provinces only
        // The region picker is a BaseInfoActivity started for a result; the test only checks the
        // rows it loads and never taps one.
        BaseInfoActivity regions = Robolectric.buildActivity(BaseInfoActivity.class,
                shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
        waitUntil(() -> {
            // Each poll runs the main looper for 100 ms so that adapter updates posted to it are
            // applied.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return !regions.adapter.getData().isEmpty();
        });
        assertEquals(4, regions.adapter.getData().size());
        form.binding.area.getEdit().setText("北京市");
        // No picker row was tapped, so the code fields regionCode and areaId are set by hand to
        // match the texts typed beside them.
        form.regionCode = "110000";
        form.binding.cardType.getEdit().setText("护照");
        form.binding.cardNumber.getEdit().setText("E1234567");
        // A real file path in the cache dir, so the submit has a certificate image to send.
        form.selectedFiles.add(file("passport.png", "photo").getPath());
        form.binding.country.getEdit().setText("中国");
        form.binding.provinces.getEdit().setText("北京市北京市");
        form.areaId = "110000,110100";
        form.binding.address.getEdit().setText("长安街1号");
        form.binding.contactName.getEdit().setText("王经理");
        form.binding.sex.getEdit().setText("男");
        form.binding.phoneNumber.getEdit().setText("13900000001");
        form.binding.post.getEdit().setText("销售经理");
        form.binding.submit.performClick();
        // Submitting is asynchronous; the success dialog marks the end of the save, and confirming
        // it is what sets RESULT_OK on the form.
        waitUntil(() -> form.successDialog.isShowing());
        form.confirmButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // Robolectric does not deliver the form's result to the list, so it is passed in with the
        // original intent, and the list then reloads until it holds one row.
        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, null);
        waitUntil(() -> list.adapter.getData().size() == 1);
        return list;
    }

    /** Taps a form field and picks the given label from the list it offers. */
    private static void pick(android.view.View field, String label) {
        // The click opens a popup, and the latest popup window is cast to SelectorPopup.
        field.performClick();
        SelectorPopup popup = (SelectorPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Fails at this point if the label is not among the offered items, before any selection is
        // made.
        assertTrue(popup.items.contains(label));
        // Calls the listener with the label's index and text, the same pair a real row tap would
        // pass.
        popup.selectorListener.onItemSelected(popup.items.indexOf(label), label);
    }


    /** Adds the sales target 全年销售 through the targets tab's form; the tab then lists it. */
    private SalesTargetFragment addSalesTarget(DistributorInfoPageActivity info) {
        // Tab index 2 is the targets fragment; its binding stays null until the fragment view is
        // created.
        SalesTargetFragment targets = (SalesTargetFragment) info.fragments.get(2);
        waitUntil(() -> targets.binding != null);
        targets.binding.addTrip.performClick();
        Intent targetIntent = shadowOf(info).getNextStartedActivityForResult().intent;
        AddTargetActivity target = Robolectric.buildActivity(AddTargetActivity.class, targetIntent).setup().get();
        target.binding.targetName.getEdit().setText("全年销售");
        target.binding.agreement.getEdit().setText("年度代理协议");
        target.binding.startTime.getEdit().setText("2024-01-01");
        target.binding.endTime.getEdit().setText("2024-12-31");
        target.binding.amount.getEdit().setText("5000");
        target.binding.moneyType.getEdit().setText("人民币");
        target.binding.submit.performClick();
        // The fragment is told to reload only after the row exists in the store, using request
        // code 20010 directly, since the target form's result is never routed back to it.
        waitUntil(() -> !backend.store().table("salesTarget").isEmpty());
        targets.onActivityResult(20010, Activity.RESULT_OK, null);
        waitUntil(() -> targets.salesTargetAdapter.getData().size() == 1);
        return targets;
    }

    private DistributorInfoPageActivity openInfo(DistributorActivity list) {
        // Taps the first list row and checks that the started intent names the detail page before
        // building it.
        rowOf(list.binding.recycler, 0).performClick();
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(DistributorInfoPageActivity.class.getName(), className(intent));
        return Robolectric.buildActivity(DistributorInfoPageActivity.class, intent).setup().get();
    }

    @Test
    public void addedDistributorIsListedUnderItsLevelShowsItsLinkmanAndIsDeletedFromTheMenu() throws Exception {
        DistributorActivity list = addDistributor();
        // After adding one distributor typed as 二级, the level-2 count is 1, the level-1 count is 0
        // and the total is 1.
        assertEquals("1", list.binding.twoGrade.getText().toString());
        assertEquals("0", list.binding.oneGrade.getText().toString());
        assertEquals("1", list.binding.allCount.getText().toString());
        assertEquals("1", backend.store().table("agent").get(0).getString("type")); // 组织
        // Checking a level radio reloads the list filtered by level: the level-1 filter is empty
        // and the level-2 filter holds the one row.
        list.binding.oneRadio.setChecked(true);
        waitUntil(() -> list.adapter.getData().isEmpty());
        list.binding.twoRadio.setChecked(true);
        waitUntil(() -> list.adapter.getData().size() == 1);
        assertEquals("华南经销商", ((ChannelModel.Data.Record) list.adapter.getData().get(0)).getName());

        DistributorInfoPageActivity info = openInfo(list);
        // Waits for the card adapter to reach 2 before the loaded name and linkman are read.
        waitUntil(() -> info.cardAdapter.getCount() == 2);
        assertEquals("华南经销商", info.binding.distributorName.getText().toString());
        assertEquals("王经理", info.linkmanList.get(0).getName());
        assertEquals("13900000001", info.linkmanList.get(0).getMobile());

        // Position 1 of the menu opens the remove dialog; confirming it finishes the page, and
        // both the agent row and its linkman row are gone from the store.
        new DistributorMenuListener(info).onItemChildClick(null, null, null, 1);
        info.removeDialog.confirmButton.performClick();
        waitUntil(info::isFinishing);
        assertTrue(backend.store().table("agent").isEmpty());
        assertTrue(backend.store().table("agentLinkman").isEmpty());
    }

    @Test
    public void distributorCreatedInTheAfternoonIsListedWithItsTimeOnA24HourClock() {
        // The row is written straight into the store, without going through the form; tid and
        // createBy come from the signed-in user so that the list, loaded as that user, includes
        // it.
        JSONObject agent = new JSONObject();
        agent.put("agentId", "a1");
        agent.put("tid", boss.tid);
        agent.put("createBy", boss.userId);
        agent.put("name", "华南经销商");
        agent.put("type", "1");
        agent.put("level", "2");
        agent.put("createTime", "2024-03-01 15:30:00");
        backend.store().table("agent").add(agent);
        DistributorActivity list = Robolectric.buildActivity(DistributorActivity.class).setup().get();
        waitUntil(() -> list.adapter.getData().size() == 1);
        // A creation time of 15:30:00 must be shown as 15:30, not 03:30, with the seconds dropped.
        assertEquals("2024-03-01 15:30",
                ((TextView) rowOf(list.binding.recycler, 0).findViewById(R.id.createtime)).getText().toString());
    }

    @Test
    public void protocolWithAFileIsListedOnTheProtocolTabAndItsChargeIsSummed() throws Exception {
        DistributorInfoPageActivity info = openInfo(addDistributor());
        // Tab index 1 is the protocol fragment.
        ProtocolFragment protocols = (ProtocolFragment) info.fragments.get(1);
        addProtocol(info, protocols, "执行中");

        JSONObject agreement = backend.store().table("agreement").get(0);
        // The stored end date is the start date moved three years on, following the 3年 deadline;
        // it is not based on the sign date.
        assertEquals("2027-01-15", agreement.getString("endTime"));
        // The uploaded contract.pdf is stored under the name contract, without its extension.
        assertEquals("contract", backend.store().file(agreement.getString("agreementFile")).fileName);
        waitUntil(() -> protocols.protocolAdapter.getData().size() == 1);

        CostCountFragment costs = new CostCountFragment();
        // The cost fragment is added without a container through commitNow, so it is attached and
        // starts its load right away.
        info.getSupportFragmentManager().beginTransaction().add(costs, "costs").commitNow();
        // The charge 1200.5 is shown with two decimals, as 1200.50, and with no refund the refund
        // amount shows 0.00.
        waitUntil(() -> "1200.50".equals(costs.binding.chargeAmountText.getText().toString()));
        assertEquals("0.00", costs.binding.refundAmountText.getText().toString());
        waitUntil(() -> costs.protocolAdapter.getData().size() == 1);
    }

    /**
     * The add-protocol form, opened from the distributor's protocol tab, with status 执行中, the name, a 3-year deadline,
     * the sign date and the deposit method filled in.
     */
    private static AddProtocolActivity openProtocolForm(DistributorInfoPageActivity info, ProtocolFragment protocols) {
        // The add button lives in the fragment's binding, which is null until the fragment view
        // exists.
        waitUntil(() -> protocols.binding != null);
        protocols.binding.addProtocol.performClick();
        // This form is opened with a plain start, not for a result, so the intent comes from
        // getNextStartedActivity.
        AddProtocolActivity form = Robolectric.buildActivity(AddProtocolActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        form.binding.statusWidget.getEdit().setText("执行中");
        form.binding.nameWidget.getEdit().setText("年度代理协议");
        form.binding.deadline.getEdit().setText("3年");
        form.binding.protocolSignTime.getEdit().setText("2024-01-10");
        form.binding.depositStyle.getEdit().setText("现金");
        return form;
    }

    /** Adds a 3-year protocol of 1200.5 with the status text and the file contract.pdf from the protocol tab. */
    private void addProtocol(DistributorInfoPageActivity info, ProtocolFragment protocols, String status) throws Exception {
        // Defaults to a charge of 1200.5 and an attached file.
        addProtocol(info, protocols, status, "1200.5", true);
    }

    /** The same with the given charge (实收金额) text, with or without the file. */
    private void addProtocol(DistributorInfoPageActivity info, ProtocolFragment protocols, String status, String charge,
            boolean withFile) throws Exception {
        AddProtocolActivity form = openProtocolForm(info, protocols);
        // Overwrites the 执行中 status that openProtocolForm filled in.
        form.binding.statusWidget.getEdit().setText(status);
        form.binding.protocolCode.getEdit().setText("XY-001");
        form.binding.gatherAmount.getEdit().setText(charge);
        form.binding.protocolStartDate.setText("2024-01-15");
        if (withFile) {
            // Mimics the file picker's result: a "paths" list holding one real file, delivered
            // with request code 20014.
            Intent picked = new Intent().putStringArrayListExtra("paths",
                    new ArrayList<>(java.util.Collections.singletonList(file("contract.pdf", "%PDF").getPath())));
            form.onActivityResult(20014, Activity.RESULT_OK, picked);
        }
        form.binding.submitButton.performClick();
        // The success dialog marks the end of the asynchronous save, so callers can read the store
        // after this returns.
        waitUntil(() -> form.successDialog.isShowing());
    }

    @Test
    public void protocolWithoutAChargeIsListedShownAndOpensForEdit() throws Exception {
        DistributorInfoPageActivity info = openInfo(addDistributor());
        ProtocolFragment protocols = (ProtocolFragment) info.fragments.get(1);
        addProtocol(info, protocols, "执行中", "", true); // 实收金额 is not required
        waitUntil(() -> protocols.protocolAdapter.getData().size() == 1);
        android.view.View row = rowOf(protocols.binding.recycler, 0);
        // An empty charge is shown as an empty text in the row, not as 0.
        assertEquals("", ((TextView) row.findViewById(R.id.yajinamount)).getText().toString());

        row.performClick();
        AgreementDetailActivity detail = Robolectric.buildActivity(AgreementDetailActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        // The detail screen loads the agreement asynchronously, so it is polled before its fields
        // are read.
        waitUntil(() -> detail.agreements.size() == 1);
        assertEquals("", detail.binding.chargeAmount.getText().toString());
        detail.binding.titleBinding.rightImage.performClick();
        EditProtocolActivity edit = Robolectric.buildActivity(EditProtocolActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // The edit form opened from the detail's title icon is prefilled with the same empty
        // charge.
        assertEquals("", edit.binding.gatherAmountWidget.getEdit().getText().toString());
    }

    @Test
    public void protocolAddedWithoutAFileIsShownAndOpensForEdit() throws Exception {
        DistributorInfoPageActivity info = openInfo(addDistributor());
        ProtocolFragment protocols = (ProtocolFragment) info.fragments.get(1);
        addProtocol(info, protocols, "执行中", "1200.5", false); // a file is not required
        waitUntil(() -> protocols.protocolAdapter.getData().size() == 1);
        rowOf(protocols.binding.recycler, 0).performClick();
        AgreementDetailActivity detail = Robolectric.buildActivity(AgreementDetailActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        waitUntil(() -> detail.agreements.size() == 1);
        // With no file attached, both the detail screen and the edit form hold no file entries.
        assertEquals(0, detail.fileNames.size());
        detail.binding.titleBinding.rightImage.performClick();
        EditProtocolActivity edit = Robolectric.buildActivity(EditProtocolActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals(0, edit.fileIds.size());
    }

    @Test
    public void protocolFileDownloadLeavesTheScreenFreeAndOpensTheFileOnceDone() throws Exception {
        DistributorInfoPageActivity info = openInfo(addDistributor());
        ProtocolFragment protocols = (ProtocolFragment) info.fragments.get(1);
        addProtocol(info, protocols, "执行中");
        waitUntil(() -> protocols.protocolAdapter.getData().size() == 1);
        rowOf(protocols.binding.recycler, 0).performClick();
        AgreementDetailActivity detail = Robolectric.buildActivity(AgreementDetailActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        waitUntil(() -> detail.fileNames.size() == 1);
        // Robolectric's DownloadManager downloads nothing: the download is marked done a second after it is queued.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) detail.getSystemService(Context.DOWNLOAD_SERVICE));
        // A helper thread polls every 10 ms until a request is queued, then waits one second
        // before marking it successful; if it is interrupted it returns without marking anything.
        new Thread(() -> {
            try {
                while (downloads.getRequestCount() == 0) Thread.sleep(10);
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
            shadowOf(downloads.getRequest(0)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        }).start();

        rowOf(detail.binding.recycler, 0).findViewById(R.id.download).performClick();
        // Read at once after the tap: the request is not yet successful, because the helper thread
        // waits at least one second, which shows the tap returned without waiting for the
        // download.
        assertTrue(shadowOf(downloads.getRequest(0)).getStatus() != DownloadManager.STATUS_SUCCESSFUL); // the tap did not wait for it
        // Once the download counts as done, the screen tries to open the file, and with no app
        // under Robolectric to handle it, this toast is shown.
        waitUntil(() -> "找不到可以打开该文件的应用".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void protocolWithoutAStartDateIsNotSubmitted() throws Exception {
        DistributorInfoPageActivity info = openInfo(addDistributor());
        ProtocolFragment protocols = (ProtocolFragment) info.fragments.get(1);
        AddProtocolActivity form = openProtocolForm(info, protocols);
        form.binding.submitButton.performClick();
        // The toast names the missing start date, and no success dialog appears, so nothing was
        // saved.
        assertEquals("协议开始时间不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(form.successDialog.isShowing());
    }

    @Test
    public void protocolWhoseDeadlineWasClearedIsNotSubmitted() throws Exception {
        DistributorInfoPageActivity info = openInfo(addDistributor());
        ProtocolFragment protocols = (ProtocolFragment) info.fragments.get(1);
        AddProtocolActivity form = openProtocolForm(info, protocols);
        // The start date is set so that the deadline check is the one that fails.
        form.binding.protocolStartDate.setText("2024-01-15");
        form.binding.deadline.getEdit().setText(""); // the deadline is deleted again after the start date
        form.binding.submitButton.performClick();
        assertEquals("期限不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(form.successDialog.isShowing());
    }

    @Test
    public void stoppedProtocolOpensForEditWithItsStatusAndAPickedFileIsTakenOffAgain() throws Exception {
        DistributorInfoPageActivity info = openInfo(addDistributor());
        ProtocolFragment protocols = (ProtocolFragment) info.fragments.get(1);
        addProtocol(info, protocols, "已停止");
        // The 已停止 status is stored as "2".
        assertEquals("2", backend.store().table("agreement").get(0).getString("status"));
        waitUntil(() -> protocols.protocolAdapter.getData().size() == 1);

        rowOf(protocols.binding.recycler, 0).performClick();
        AgreementDetailActivity detail = Robolectric.buildActivity(AgreementDetailActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        waitUntil(() -> detail.agreements.size() == 1);
        detail.binding.titleBinding.rightImage.performClick();
        EditProtocolActivity edit = Robolectric.buildActivity(EditProtocolActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("已停止", edit.binding.statusWidget.getEdit().getText().toString());
        waitUntil(() -> edit.fileNames.size() == 1);
        // A second file is picked on top of the stored one, so the file list now holds two rows,
        // with the new file at row 1.
        edit.onActivityResult(20014, Activity.RESULT_OK, new Intent().putStringArrayListExtra("paths",
                new ArrayList<>(java.util.Collections.singletonList(file("extra.pdf", "%PDF").getPath()))));
        // Removing the new row leaves only the stored file name and empties filePaths, the list of
        // newly picked local files.
        rowOf(edit.binding.fileRecyclerView, 1).findViewById(R.id.removeprotocolfile).performClick();
        assertEquals(1, edit.fileNames.size());
        assertTrue(edit.filePaths.isEmpty());
        edit.binding.nameWidget.getEdit().setText("续签代理协议");
        edit.binding.submitButton.performClick();
        // The renamed agreement is still at store index 0, so editing updates the existing row
        // instead of adding one.
        waitUntil(() -> "续签代理协议".equals(backend.store().table("agreement").get(0).getString("agreementName")));
    }

    @Test
    public void aSalesTargetIsDeletedWhenItsDeleteDialogIsConfirmed() throws Exception {
        SalesTargetFragment targets = addSalesTarget(openInfo(addDistributor()));

        // A long press opens the confirm dialog, and confirming it removes the target from the
        // list and from the store.
        rowOf(targets.binding.recycler, 0).performLongClick();
        targets.confirmDialog.confirmButton.performClick();
        waitUntil(() -> targets.salesTargetAdapter.getData().isEmpty());
        assertTrue(backend.store().table("salesTarget").isEmpty());
    }

    @Test
    public void salesTargetAndPlanAreListedOnTheirTabsAndASharedFileIsListedAndDownloadable() throws Exception {
        DistributorInfoPageActivity info = openInfo(addDistributor());
        // The stored agentId is read so the target and the plan can be checked as belonging to
        // this distributor.
        String agentId = backend.store().table("agent").get(0).getString("agentId");

        SalesTargetFragment targets = addSalesTarget(info);
        JSONObject saved = backend.store().table("salesTarget").get(0);
        assertEquals(agentId, saved.getString("agentId"));
        assertEquals("全年销售", ((TextView) rowOf(targets.binding.recycler, 0).findViewById(R.id.targetName)).getText().toString());

        // Tab index 3 is the plan fragment.
        PlanandImplementationlFragment plans = (PlanandImplementationlFragment) info.fragments.get(3);
        plans.binding.addtrip.performClick();
        Intent planIntent = shadowOf(info).getNextStartedActivityForResult().intent;
        AddPlanActivity plan = Robolectric.buildActivity(AddPlanActivity.class, planIntent).setup().get();
        // Stands in for the target picker's result: a record with the saved target's saleId and
        // name, delivered with request code 20011.
        BaseInfoModel.Result.Record picked = AppUtils.fromJson("{\"id\":\"" + saved.getString("saleId")
                + "\",\"name\":\"全年销售\"}", BaseInfoModel.Result.Record.class);
        plan.onActivityResult(20011, Activity.RESULT_OK, new Intent().putExtra("data", picked));
        pick(plan.binding.planStatus.getEdit(), "准备");
        plan.binding.planName.getEdit().setText("春季推广");
        plan.binding.amount.getEdit().setText("800");
        plan.binding.submit.performClick();
        // The confirm dialog appears once the plan is saved, and the fragment is then made to
        // reload with request code 20009.
        waitUntil(() -> plan.confirmDialog.isShowing());
        plans.onActivityResult(20009, Activity.RESULT_OK, null);
        waitUntil(() -> plans.planAdapter.getData().size() == 1);
        assertEquals("春季推广", ((TextView) rowOf(plans.binding.recycler, 0).findViewById(R.id.planname)).getText().toString());
        assertEquals(agentId, backend.store().table("plan").get(0).getString("agentId"));

        // Tab index 4 is the shared-files fragment; a picked file is delivered with request code
        // 20017, which uploads it.
        SharedFilesFragment shared = (SharedFilesFragment) info.fragments.get(4);
        File price = file("price.pdf", "price list");
        Intent pickedFile = new Intent().putStringArrayListExtra("paths",
                new ArrayList<>(java.util.Collections.singletonList(price.getPath())));
        shared.onActivityResult(20017, Activity.RESULT_OK, pickedFile);
        waitUntil(() -> shared.fileNames.size() == 1);
        // A row tap hands this URL to DownloadManager and polls it on its own thread until the
        // download completes, which never happens under Robolectric; the URL is fetched here instead.
        String url = app.executor.HttpClient.resolveUrl("/file/fileoperation/download?fileId="
                + shared.downloadIds.get(0) + "&isDownload=1");
        assertEquals("price list", new String(new java.net.URL(url).openStream().readAllBytes(), "UTF-8"));
        // The shared file is stored under the name price, without its extension.
        assertEquals("price", backend.store().table("commonFile").get(0).getString("fileName"));
    }
}
