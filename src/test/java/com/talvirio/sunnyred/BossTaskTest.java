/*
 * Robolectric tests for the boss hand-over screens, run against a LocalBackend. setUp registers a
 * boss and a worker, makes the worker join the boss's tenant and signs in as the boss. tearDown
 * stops the backend and resets the shared VoiceRecorder singleton, so a recording left running
 * cannot reach the next test. Tests build activities, click bound views, answer started activities
 * through shadowOf and poll with waitUntil until requests settle, then check both the screens and
 * the backend's stored tables. The main test hands an image task to the worker, signs in as the
 * worker to answer and finish it, then signs in as the boss to see it handled.
 */
package com.talvirio.sunnyred;

import static com.talvirio.sunnyred.LocalBackend.className;
import static com.talvirio.sunnyred.LocalBackend.rowOf;
import static com.talvirio.sunnyred.LocalBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.InputDialog;
import app.util.AppUtils;
import app.util.SharedPrefs;
import app.util.VoiceRecorder;

import backend.Store;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvirio.sunnyred.activity.AddressActivity;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.mvp.entity.Feedback;
import com.talvirio.sunnyred.model.TaskList;
import com.talvirio.sunnyred.mvp.view.activity.AddBossJiaoBanActivity;
import com.talvirio.sunnyred.mvp.view.activity.BossJiaoBanDetailActivity;
import com.talvirio.sunnyred.mvp.view.activity.BossJiaoBanMainActivity;
import com.talvirio.sunnyred.mvp.view.activity.FeedbackDetailsActivity;
import com.talvirio.sunnyred.mvp.view.activity.JiaobanAddressActivity;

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
import java.util.ArrayList;
import java.util.List;

/** Boss hand-over tasks. */
@RunWith(RobolectricTestRunner.class)
public class BossTaskTest {

    /**
     * A fresh backend per test, with boss and worker as two users of the same tenant.
     */
    private LocalBackend backend;
    private Store.User boss, worker;

    @Before
    public void setUp() throws Exception {
        backend = new LocalBackend();
        boss = backend.store().register("13800000011", "secret", "老板");
        // This must come before joinTenant, which reads boss.tid as the tenant to join.
        backend.store().createTenant(boss.userId, "示例公司");
        worker = backend.store().register("13800000012", "secret", "小王");
        backend.store().joinTenant(worker.userId, boss.tid, null);
        backend.signIn(boss);
    }

    @After
    public void tearDown() {
        backend.stop();
        // VoiceRecorder is a process-wide singleton, so without this reset a recording state set
        // by one test would leak into the next.
        VoiceRecorder.getInstance().reset();
    }

    /**
     * Fills title and a fixed content but does not submit, so callers can still choose a receiver
     * or check the refusal.
     */
    private AddBossJiaoBanActivity newTask(String title) {
        AddBossJiaoBanActivity add = Robolectric.buildActivity(AddBossJiaoBanActivity.class).setup().get();
        add.binding.title.setText(title);
        add.binding.content.setText("把报价单发给客户");
        return add;
    }

    /**
     * Switches the main screen to a tab, waits for its load and copies the adapter's rows. The raw
     * BaseQuickAdapter cast lets getData be read without knowing the adapter's item type, and each
     * row is then cast to Records.
     */
    private List<TaskList.Result.Records> mainList(BossJiaoBanMainActivity main, int tabId) {
        main.binding.radioGroup.check(tabId);
        // The refresh indicator going off is taken as the end of the tab's load.
        waitUntil(() -> !main.binding.refresh.isRefreshing());
        List<TaskList.Result.Records> rows = new ArrayList<>();
        for (Object o : ((com.chad.library.adapter.base.BaseQuickAdapter) main.binding.recycle.getAdapter()).getData()) {
            rows.add((TaskList.Result.Records) o);
        }
        return rows;
    }

    @Test
    public void handOverWithImageReachesReceiverWhoAnswersAndFinishes() throws Exception {
        AddBossJiaoBanActivity add = newTask("跟进报价");
        // receiver picked in the colleague picker
        add.binding.agentLayout.performClick();
        // Clicking the receiver row must start the colleague picker, which the test answers itself
        // below.
        Intent picker = shadowOf(add).getNextStartedActivity();
        assertEquals(JiaobanAddressActivity.class.getName(), className(picker));
        // Result is an inner, non-static class, so it needs an outer ContactMan instance to be
        // created.
        ContactMan.Result picked = new ContactMan().new Result();
        picked.setUserId(worker.userId);
        picked.setNickName(worker.nickName);
        ArrayList<ContactMan.Result> selected = new ArrayList<>();
        selected.add(picked);
        // Delivers a list of one contact under selectData, the same result the picker returns on
        // confirm.
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("selectData", selected));
        // one image from the album
        add.binding.selectImage.performClick();
        File image = File.createTempFile("photo", ".jpg");
        // A small generated PNG is written under a .jpg name and returned as the album's single
        // selection under selectItems.
        Files.write(image.toPath(), Store.png(8, 8, 0xff0000));
        ArrayList<String> paths = new ArrayList<>();
        paths.add(image.getAbsolutePath());
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selectItems", paths));
        // The title bar's right button submits; the screen finishing is taken as the server
        // accepting the task.
        add.binding.include.right.performClick();
        waitUntil(add::isFinishing);

        JSONObject stored = backend.store().table("bossNew").get(0);
        assertEquals("跟进报价", stored.getString("taskTitle"));
        assertEquals(worker.userId, stored.getString("receiverIds"));
        // fileIds is expected to look like jpg,<id>; — for example "jpg,42;" gives 42. A value of
        // any other shape is left unchanged by replaceAll, and the file lookup below then fails.
        String imageId = stored.getString("fileIds").replaceAll("^jpg,(\\d+);$", "$1");
        assertTrue(backend.store().file(imageId) != null);

        BossJiaoBanMainActivity main = Robolectric.buildActivity(BossJiaoBanMainActivity.class).setup().get();
        assertEquals("跟进报价", mainList(main, R.id.radio1).get(0).getVars().getFindbytitle());

        // the receiver's to-do opens the detail screen with the image
        backend.signIn(worker);
        // signIn swaps the token; the nickname preference is set to the worker's separately.
        SharedPrefs.putString("userNickName", worker.nickName);
        String token = SharedPrefs.getString("token", "");
        // The to-do list is read straight from the backend with the worker's token. Its first
        // record becomes the data extra of a hand-built detail intent, alongside the task id and a
        // page code.
        TaskList todo = AppUtils.fromJson(backend.get("/bpm/task/list", token), TaskList.class);
        TaskList.Result.Records record = todo.getData().getRecords().get(0);
        assertEquals("交办任务处理", record.getTaskName());
        assertEquals("bosscall:" + stored.getString("bosscallId"), record.getBussinesskey());
        Intent open = new Intent().putExtra("id", stored.getString("bosscallId")).putExtra("page", 20004)
                .putExtra("data", JSON.toJSONString(record));
        BossJiaoBanDetailActivity detail = Robolectric.buildActivity(BossJiaoBanDetailActivity.class, open).setup().get();
        // The detail loads asynchronously, so the test waits for the title before counting images.
        waitUntil(() -> "跟进报价".contentEquals(detail.binding.title.getText()));
        assertEquals(1, detail.binding.recycleImage.getAdapter().getItemCount());

        // feedback
        detail.binding.feedback.performClick();
        Intent feedbackIntent = shadowOf(detail).getNextStartedActivity();
        FeedbackDetailsActivity feedback = Robolectric.buildActivity(FeedbackDetailsActivity.class, feedbackIntent).setup().get();
        feedback.binding.feedbackContentInput.setText("已发送，等客户回复");
        feedback.binding.responseText.performClick();
        // Waits until the posted answer comes back as the only feedback row, then checks its text
        // and that it is attributed to the worker.
        waitUntil(() -> feedback.adapter.getData().size() == 1);
        Feedback.Detail answer = (Feedback.Detail) feedback.adapter.getData().get(0);
        assertEquals("已发送，等客户回复", answer.getResultContent());
        assertEquals(worker.nickName, answer.getResultUser().getNickName());

        // finish
        detail.binding.finish.performClick();
        // Finishing asks for a reason in an InputDialog; confirming it sends the finish, and the
        // detail screen closes on success.
        InputDialog reason = (InputDialog) ShadowDialog.getLatestDialog();
        reason.inputView.setText("已完成");
        reason.confirmButton.performClick();
        waitUntil(detail::isFinishing);

        backend.signIn(boss);
        BossJiaoBanMainActivity again = Robolectric.buildActivity(BossJiaoBanMainActivity.class).setup().get();
        // Back as the boss, the second tab must hold exactly this one task, now marked as handled.
        List<TaskList.Result.Records> finished = mainList(again, R.id.radio2);
        assertEquals(1, finished.size());
        assertEquals("已处理", finished.get(0).getStatus());
    }

    @Test
    public void taskWithoutReceiverIsRefused() {
        AddBossJiaoBanActivity add = newTask("没有交办人");
        // All checks follow the click without any waiting, so the refusal must happen before any
        // request is made: a toast, no stored row and the screen still open.
        add.binding.include.right.performClick();
        assertEquals("交办人不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.store().table("bossNew").isEmpty());
        assertTrue(!add.isFinishing());
    }

    @Test
    public void cancelledSwitchToVoiceLeavesTheMicrophoneOff() {
        AddBossJiaoBanActivity add = newTask("语音交办");
        add.binding.recordSound.performClick();
        // Cancelling the voice-input dialog must leave the shared recorder stopped.
        add.soundInputDialog.findViewById(R.id.cancle).performClick();
        assertTrue(!VoiceRecorder.getInstance().isRecording());
    }

    @Test
    public void forwardingPickerReturnsTheContactWhenItsDialogIsConfirmed() {
        AddressActivity picker = Robolectric.buildActivity(AddressActivity.class,
                new Intent().putExtra("type", 20007)).setup().get();
        RecyclerView contacts = picker.findViewById(R.id.contact_member);
        // Two contacts are expected, the boss and the worker, in no fixed order.
        waitUntil(() -> contacts.getAdapter().getItemCount() == 2);
        // The row whose nickname matches the worker is the one clicked.
        int row = worker.nickName.equals(((ContactMan.Result) AddressActivity.getContactList().get(0)).getNickName()) ? 0 : 1;
        rowOf(contacts, row).performClick();
        // Tapping a row opens a confirm dialog, and only confirming it sets RESULT_OK with the
        // selectData list.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        List<ContactMan.Result> chosen = (List<ContactMan.Result>) shadowOf(picker).getResultIntent().getSerializableExtra("selectData");
        assertEquals(worker.userId, chosen.get(0).getUserId());
    }

    @Test
    public void theNewTaskScreensFirstRecordingIsRecorded() {
        AddBossJiaoBanActivity add = newTask("语音交办");
        // The recorder button starts recording at once; confirming the record dialog must leave a
        // recorded file behind.
        add.binding.recorder.performClick();
        assertTrue(VoiceRecorder.getInstance().isRecording());
        add.recordDialog.findViewById(R.id.confirm).performClick();
        assertTrue(VoiceRecorder.getInstance().fileExists());
    }

    @Test
    public void confirmingTheOldScreensRecordDialogEndsTheRecordingAndShowsIt() {
        // Fully qualified because the old screen shares its simple name with the imported
        // AddBossJiaoBanActivity.
        com.talvirio.sunnyred.activity.bossjiaoban.AddBossJiaoBanActivity add = Robolectric.buildActivity(
                com.talvirio.sunnyred.activity.bossjiaoban.AddBossJiaoBanActivity.class).setup().get();
        add.binding.recorder.performClick();
        add.recordDialog.findViewById(R.id.confirm).performClick();
        assertTrue(!VoiceRecorder.getInstance().isRecording());
        assertEquals(View.VISIBLE, add.binding.recorderFile.getVisibility());
    }

    @Test
    public void theOldScreensPlayButtonPlaysTheRecordingInsteadOfRecordingAgain() {
        com.talvirio.sunnyred.activity.bossjiaoban.AddBossJiaoBanActivity add = Robolectric.buildActivity(
                com.talvirio.sunnyred.activity.bossjiaoban.AddBossJiaoBanActivity.class).setup().get();
        // A recording is made and stopped directly on the singleton first, so there is something
        // to play back.
        VoiceRecorder.getInstance().startRecording();
        VoiceRecorder.getInstance().stopRecording();
        add.binding.play.performClick();
        // Commits the pending dialog-fragment show, so findFragmentByTag can see it.
        add.getSupportFragmentManager().executePendingTransactions();
        assertTrue(!VoiceRecorder.getInstance().isRecording());
        assertTrue(add.getSupportFragmentManager().findFragmentByTag("PlaybackDialogFragment") != null);
    }
}
