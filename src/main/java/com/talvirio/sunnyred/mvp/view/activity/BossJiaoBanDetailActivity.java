/*
 * Shows the details of one assigned task. It reads an id and a page type from the launching
 * intent, asks the presenter to load the detail, and fills the views when the response comes back
 * through showToast under the "/project/bossNew/selectById" code. The page type (20004, 20005 or
 * any other value) decides which title-bar button and which action panels appear. The loaded
 * entity is used by the feedback, abort and finish actions, so those need the detail response to
 * have arrived first. Images open full size in a dialog, and a voice attachment is played with a
 * MediaPlayer that the record switch starts and stops.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.router.core.annotation.Route;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.ImageSelectAdapter;
import com.talvirio.sunnyred.adapter.ReadInfoAdapter;
import com.talvirio.sunnyred.adapter.TransactorAdapter;
import com.talvirio.sunnyred.databinding.ActivityBossjiaobanDetailBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.BossJiaoBanDetails;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.model.TaskList;

import app.mvp.BaseView;
import app.presenter.JiaoBanPresenter;
import app.ui.listener.BossDetailPopupListener;
import app.ui.gallery.BigPictureDialog;
import app.util.AppUtils;
import app.util.SharedPrefs;
import app.dialog2.InputDialog;
import app.dialog2.ListPopup;
import app.dialog2.LoadingDialog;
import app.dialog2.MoreActionDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 *   老板交办详情
 */
@Route
public class BossJiaoBanDetailActivity extends BasicActivity<ActivityBossjiaobanDetailBinding, JiaoBanPresenter>
        implements BaseView {

    /**
     * Set only by the detail response in showToast. setupBase, submitAbort and submitFinish
     * dereference it, so they depend on that response having already arrived.
     */
    private BossJiaoBanDetails.Detail.Entity taskEntity;
    private ReadInfoAdapter readInfoAdapter;
    private TransactorAdapter receiverAdapter;
    private TransactorAdapter copyerAdapter;
    /**
     * Holds the ";"-separated entries of the entity's fileIds; each entry starts with a file type
     * such as amr, jpg, png or bmp.
     */
    private String[] fileIds;
    /**
     * The read records split by readFlag: "0" goes to unreadList and any other value goes to
     * readedList. Both lists are recreated in handleBackPress before each detail load.
     */
    private List<BossJiaoBanDetails.Detail.Read> readedList;
    private List<BossJiaoBanDetails.Detail.Read> unreadList;
    private ImageSelectAdapter imageAdapter;
    /**
     * bosscallId comes from the intent's "id" extra and is sent with the load, transfer and finish
     * requests. taskId is assigned only on page type 20004, from the passed record.
     */
    private String taskId, bosscallId = "";
    /**
     * Stays "" until the detail response names an amr file; playAudio does nothing while the path
     * is empty.
     */
    private String audioUrl = "", audioFileId = "";
    /**
     * Non-null only between playAudio and stopAudio; stopAudio releases the player and clears this
     * field.
     */
    private MediaPlayer mediaPlayer = null;
    /**
     * Filled only for page type 20004, from the record in the "data" extra, and shown in
     * customerLayout once the detail arrives.
     */
    private String taskCreateTime, creatorName;
    /**
     * Assigned only from the 20004 record. For other page types it stays "", so the "已结束" check in
     * showToast hides finishStatus.
     */
    private String status = "";
    private List<String> imageUrls = new ArrayList<>();
    private InputDialog abortDialog, finishDialog;          // 中止输入框
    private MoreActionDialog actionDialog;
    /**
     * Replaced in initData by the entries of R.array.other. Arrays.asList returns a fixed-size
     * list backed by that array.
     */
    private List<String> menuItems = new ArrayList<>();
    //圆角半径 依次为左上角xy半径，右上角，右下角，左下角
    private float[] outR = new float[]{40, 40, 0, 0, 0, 0, 40, 40};

    /**
     * 20005 turns the right title button into a "more" text button; 20004 parses a task record
     * from the "data" extra; any other value hides the right button.
     */
    private int pageType = 0;
    /**
     * Read from the "checked" extra. When true on page 20004, showToast shows the response button
     * and finishStatus instead of the handling panel.
     */
    private boolean checked;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_bossjiaoban_detail;
    }

    @Override
    public void initView2() {
        abortDialog = new InputDialog(getContext(), false, "中止原因", "请输入中止内容...", R.id.right);
        finishDialog = new InputDialog(getContext(), false, "完成原因", "请输入反馈内容...", R.id.right);
        actionDialog = new MoreActionDialog(getContext(), R.style.dialog, false);
        // 标题栏状态修改
        binding.include.right.setVisibility(View.VISIBLE);
        binding.voiceLayout.setVisibility(View.GONE);
        binding.include.title.setText(getResources().getString(R.string.bossassign));
        // playAudio returns without creating a player while audioUrl is still empty.
        if(binding.record.isChecked()) {
           playAudio(audioUrl);
       }
    }

    @Override
    public void initData() {
        menuItems = Arrays.asList(getResources().getStringArray(R.array.other));
        Bundle mBundle = getIntent().getExtras();
        // The value sent as "id" to loadDetail, and as "bosscallId" with transfer and finish
        // requests.
        bosscallId = mBundle.getString("id");
        pageType = mBundle.getInt("page", 0);
        if (pageType == 20005) {
            binding.include.right.setBackground(getResources().getDrawable(android.R.color.transparent));
            binding.include.right.setTextColor(Color.parseColor("#333333"));
            binding.include.right.setTextSize(14);
            binding.include.right.setText(getResources().getString(R.string.more));
        } else if (pageType == 20004) {
            // The record supplies status, creator name, creation time and taskId. showToast shows
            // the name and time, and transferTask and submitFinish send the taskId.
            String json = mBundle.getString("data");
            TaskList.Result.Records records = AppUtils.fromJson(json, TaskList.Result.Records.class);
            status = records.getStatus();
            creatorName = records.getVars().getXtusername();
            taskCreateTime = records.getTaskcreateTime();
            taskId = records.getTaskid();
            records.getVars().getCopyerids();
            checked = getIntent().getBooleanExtra("checked", false); // 是否转交
        } else {
            binding.include.right.setVisibility(View.GONE);
        }
        // These panels start hidden; showToast reveals them once it knows the page type and the
        // receivers.
        binding.customerLayout.setVisibility(View.GONE); // 代办信息
        binding.otherLayout.setVisibility(View.GONE); // 中止完成
        binding.checkResponse.setVisibility(View.GONE);
        // 阅知人员
        readInfoAdapter = new ReadInfoAdapter(getContext(), R.layout.person_head_item);
        AppUtils.setupRecycler(binding.personRecycle, readInfoAdapter, RecyclerView.HORIZONTAL);
        // 紧急程度
        binding.grade.setVisibility(View.INVISIBLE);
        // 接收人
        receiverAdapter = new TransactorAdapter<BossJiaoBanDetails.Detail.Receiver>(R.layout.activity_person_item);
        AppUtils.setupRecycler(binding.transactor, receiverAdapter, RecyclerView.HORIZONTAL);
        // 抄送人员
        copyerAdapter = new TransactorAdapter<>(R.layout.activity_person_item);
        AppUtils.setupGridRecycler(binding.copyPerson, copyerAdapter, 4,
                1);
        initImageAdapter();
        // Despite its name, handleBackPress resets the read lists and the audio URL and then
        // requests the detail. It runs after the adapters are built because the response handler
        // writes into them.
        handleBackPress();
    }

    /**
     * Three-column grid over imageUrls. Item clicks in initListener open BigPictureDialog on the
     * same list at the clicked position.
     */
    private void initImageAdapter() {
        imageAdapter = new ImageSelectAdapter(getContext(), R.layout.activity_bossjiaoban_image_item,
                imageUrls, true);
        AppUtils.setupGridRecycler(binding.recycleImage, imageAdapter, 3,
                1);
    }

    /**
     * 打开反馈详情
     */
    private void setupBase() {
        // FeedbackDetailsActivity receives the task title, the entity's bosscallId under
        // "projectId", and the process instance id.
        Map<String, String> map = new HashMap<>();
        map.put("taskTitle", taskEntity.getTaskTitle());
        map.put("projectId", taskEntity.getBosscallId());
        map.put("procInsId", taskEntity.getProcInsId());
        AppUtils.openActivity(this, FeedbackDetailsActivity.class, map);
    }

    // 转交任务
    private void transferTask(String userId) {
        // Sent through presenter.changeBoss. taskId is only assigned on page 20004, so on other
        // pages the map holds null for it.
        Map<String, String> param = new HashMap<>();
        param.put("taskId", taskId);
        param.put("userId", userId);
        param.put("bosscallId", bosscallId);
        presenter.changeBoss(param);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 20007 returns the chosen contacts under "selectData". All of them are shown
        // as receivers, but only the first one's userId is sent as the transfer target.
        if (resultCode == RESULT_OK && requestCode == 20007) {
            List<ContactMan.Result> receivers = (List<ContactMan.Result>) data.getSerializableExtra("selectData");
            receiverAdapter.setNewData(convertToReceivers(receivers));
            transferTask(receivers.get(0).getUserId());
        }
    }

    /**
     * Copies the display fields of each contact into a new Receiver. userId is not among the
     * copied fields, so these Receiver objects carry no user id.
     */
    public List<BossJiaoBanDetails.Detail.Receiver> convertToReceivers(List<ContactMan.Result> receivers) {
        List<BossJiaoBanDetails.Detail.Receiver> copyerers = new ArrayList<>();
        for (ContactMan.Result result : receivers) {
            // Receiver is an inner class of Detail, and Detail an inner class of
            // BossJiaoBanDetails, so each level needs an enclosing instance created first.
            BossJiaoBanDetails.Detail.Receiver receiver = new BossJiaoBanDetails().new Detail().new Receiver();
            receiver.setNickName(result.getNickName());
            receiver.setMobile(result.getMobile());
            receiver.setCompanyId(result.getCompanyId());
            receiver.setAvatar(result.getAvatar());
            receiver.setDeptId(result.getDeptId());
            receiver.setEmail(result.getEmail());
            receiver.setCreateTime(result.getCreateTime());
            copyerers.add(receiver);
        }
        return copyerers;
    }

    /**
     * Each call creates a new player for the given URI. prepare() blocks while the source loads.
     * On completion, unchecking record triggers its listener, which calls stopAudio to release the
     * player.
     */
    private void playAudio(String path) {
        try {
            // An empty path creates no player. A failure in setDataSource or prepare is only
            // printed, and the switch stays checked.
            if (!TextUtils.isEmpty(path)) {
                Uri uri = Uri.parse(path);
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(getContext(), uri);
                // prepare() is synchronous; its "prepared" event is posted to this thread's looper,
                // so the listener registered right after it still receives it and starts playback.
                mediaPlayer.prepare();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mediaPlayer.start();
                    }
                });
                // setChecked(false) fires the record switch's change listener, which calls
                // stopAudio.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        binding.record.setChecked(false);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops and releases the player, then clears the field so a second call does nothing.
     */
    private void stopAudio() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases any playing audio when the screen is destroyed.
        stopAudio();
    }

    @Override
    public JiaoBanPresenter createPresenter() {
        return new JiaoBanPresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, "加载中...", R.mipmap.ic_dialog_loading);
    }

    @Override
    public void initListener() {
        // Only action type 3 is acted on. It opens the abort dialog, and confirming that dialog
        // sends the reason through deleteProcess.
        actionDialog.setListener(new MoreActionDialog.ActionListener() {
            @Override
            public void onAction(int actionType) {
                if (actionType == 3) {
                    abortDialog.show();
                    // The listener is set on every open and replaces the previous one, so only the
                    // latest listener receives the confirmation.
                    abortDialog.setListener(new InputDialog.InputListener() {
                        @Override
                        public void onInputConfirmed(int actionType, String closeReason) {
                            // The reason is submitted regardless of the permission branch.
                            if (AppUtils.isPermissionGranted(getContext())) {
                                AppUtils.requestPermission(getContext(), BossJiaoBanDetailActivity.this);
                            }
                            submitAbort(closeReason);
                        }
                    });
                }
            }
        });
        // Finish button flow: the input dialog opens, and the confirmed text goes to submitFinish,
        // which calls auditBoss with flag "yes".
        binding.finish.setOnClickListener(v -> {
            finishDialog.show();
            finishDialog.setListener(new InputDialog.InputListener() {
                @Override
                public void onInputConfirmed(int actionType, String closeReason) {
                    if (AppUtils.isPermissionGranted(getContext())) {
                        AppUtils.requestPermission(getContext(), BossJiaoBanDetailActivity.this);
                    }
                    submitFinish(closeReason);
                }
            });
        });
        binding.include.left.setOnClickListener(v -> AppUtils.goBack(getContext()));
        // Shows menuItems above the button. Item clicks go to BossDetailPopupListener, which
        // reaches the abort dialog and abort submission through the static accessors below.
        binding.other.setOnClickListener(v -> {
            new ListPopup.Builder(getContext())
                    .setParentView(binding.other)
                    .setItems(menuItems)
                    .setItemChildClickListener(new BossDetailPopupListener(BossJiaoBanDetailActivity.this))
                    .build()
                    .showAbove();
        });
        // radio1 shows people who have read the task and radio2 shows those who have not. Both
        // lists are filled in showToast.
        binding.isRead.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.radio1){
                    readInfoAdapter.setNewData(readedList);
                }
                if(checkedId==R.id.radio2){
                    readInfoAdapter.setNewData(unreadList);
                }
            }
        });
        // Checking the switch plays audioUrl and unchecking it releases the player, so the switch
        // state tracks playback.
        binding.record.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    playAudio(audioUrl);
                } else {
                    stopAudio();
                }
            }
        });


        // The response button and the feedback button open the same feedback screen.
        binding.checkResponse.setOnClickListener((View view) -> {
            setupBase();
        });
        binding.feedback.setOnClickListener((View view) -> {
            setupBase();
        });
        // On page 20005 this is the "more" button; on page 20004 it keeps its default look. In
        // both cases it opens the action dialog.
        binding.include.right.setOnClickListener((View view) -> {
            actionDialog.show();
        });
        binding.handle.setOnClickListener(v -> {
            AppUtils.toast("该功能正在开发中，敬请期待");
        });
        binding.more.setOnClickListener((View view) -> {
        });
        // The cast selects the OnItemClickListener overload for the lambda.
        imageAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            BigPictureDialog dialog = new BigPictureDialog(this);
            dialog.showUrls(imageUrls, position);
            dialog.show();
        });
    }

    @Override
    public boolean needNetworkReceiver() {
        return true;
    }

    @Override
    public View getStatusView() {
        return null;
    }

    /**
     * Acts as the response dispatcher. Only the detail-load code is handled; responses under any
     * other code leave the screen unchanged.
     */
    @Override
    public void showToast(String code, String result) {
        if ("/project/bossNew/selectById".equals(code)) {
            BossJiaoBanDetails details = AppUtils.fromJson(result, BossJiaoBanDetails.class);
            taskEntity = details.getData().getEntity();
            List<BossJiaoBanDetails.Detail.Receiver> receivers = details.getData().getReceiverList();
            if (pageType == 20004) {
                binding.customerLayout.setVisibility(View.VISIBLE);
                binding.customer.setText(creatorName);
                binding.date.setText(AppUtils.formatDate(taskCreateTime, "yyyy-MM-dd HH:mm"));
                // The handling panel appears only when the task was not transferred and the stored
                // user nick name equals the first receiver's. For example, if the stored name is
                // "A", the first receiver is "A" and checked is false, otherLayout shows; any
                // other case shows checkResponse instead.
                if (!checked && receivers != null && receivers.size() > 0 &&
                        SharedPrefs.getString("userNickName", "").equals(receivers.get(0).getNickName())) {
                    binding.otherLayout.setVisibility(View.VISIBLE);
                    binding.checkResponse.setVisibility(View.GONE);
                } else {
                    binding.otherLayout.setVisibility(View.GONE);
                    binding.checkResponse.setVisibility(View.VISIBLE);
                    if (checked) {
                        binding.finishStatus.setVisibility(View.VISIBLE);
                    }
                }
            } else if (pageType == 20005) {
                // 从交办传入
                binding.otherLayout.setVisibility(View.GONE);
                binding.checkResponse.setVisibility(View.VISIBLE);
            }
            // On page 20004 the finished badge was decided by checked above. Elsewhere it depends
            // on status being "已结束".
            if (pageType != 20004) {
                if ("已结束".equals(status)) {
                    binding.finishStatus.setVisibility(View.VISIBLE);
                } else {
                    binding.finishStatus.setVisibility(View.GONE);
                }
            }

            if (!TextUtils.isEmpty(taskEntity.getFileIds())) { //返回图片或语音
                // Each entry is a three-letter type, one more character, then the id, so
                // substring(4) keeps only the id. For an amr entry whose id is X, audioFileId
                // becomes X.
                fileIds = taskEntity.getFileIds().split(";");
                for (String fileId : fileIds) {
                    //根据文件id来判断语音
                    if (fileId.startsWith("amr")) {
                        // If several amr entries are present, the last one wins.
                        audioFileId = fileId.substring(4);
                    }
                    // 根据id和图片类型来区分图片
                    if (fileId.startsWith("jpg") || fileId.startsWith("png") || fileId.startsWith("bmp")) {
                        Map<String, String> param = new HashMap<>();
                        // Images use isDownload "0", while the audio URL below uses "1".
                        param.put("fileId", fileId.substring(4));
                        param.put("isDownload", "0");
                        String withParamsUrl = AppUtils.buildUrl("/file/fileoperation/download", param);
                        imageUrls.add(withParamsUrl);
                    }
                }
                imageAdapter.setNewData(imageUrls);
            }

            // This check looks for "amr" anywhere in the joined string, while audioFileId is taken
            // only from entries that start with it.
            if (!TextUtils.isEmpty(taskEntity.getFileIds()) && taskEntity.getFileIds().contains("amr")) { //返回图片或语音
                Map<String, String> param = new HashMap<>();
                param.put("fileId", audioFileId);
                param.put("isDownload", "1");
                audioUrl = AppUtils.buildUrl("/file/fileoperation/download", param);
                // When a voice file exists, the voice player replaces the text content.
                binding.voiceLayout.setVisibility(View.VISIBLE);
                binding.content.setVisibility(View.GONE);
            } else {
                binding.voiceLayout.setVisibility(View.GONE);
                binding.content.setVisibility(View.VISIBLE);
            }
            //公共内容
            binding.title.setText(taskEntity.getTaskTitle());
            binding.application.setText(taskEntity.getTaskType());
            binding.startDate.setText(AppUtils.formatDate(taskEntity.getStarttime(), "yyyy-MM-dd"));
            // An empty end time leaves endDate untouched.
            if (!TextUtils.isEmpty(taskEntity.getEndtime())) {
                binding.endDate.setText(AppUtils.formatDate(taskEntity.getEndtime(), "yyyy-MM-dd"));
            }
            binding.content.setText(taskEntity.getTaskContent());

            // The badge stays INVISIBLE from initData unless a priority is present. Only the three
            // known values get a colour; any other text keeps the default background.
            if(!TextUtils.isEmpty(taskEntity.getTaskPriority())){
                binding.grade.setVisibility(View.VISIBLE);
            }
            if ("紧急".equals(taskEntity.getTaskPriority())) {
                binding.grade.setBackground(AppUtils.createGradientDrawable(outR, "#FF7980"));
            } else if ("重要".equals(taskEntity.getTaskPriority())) {
                binding.grade.setBackground(AppUtils.createGradientDrawable(outR, "#FFCB9B"));
            } else if ("一般".equals(taskEntity.getTaskPriority())) {
                binding.grade.setBackground(AppUtils.createGradientDrawable(outR, "#47D187"));
            }
            binding.grade.setText(taskEntity.getTaskPriority());

            // 抄送人
            copyerAdapter.setNewData(details.getData().getCopyererList());
            // 接收人
            receiverAdapter.setNewData(details.getData().getReceiverList());
            // 阅知人员
            List<BossJiaoBanDetails.Detail.Read> list = details.getData().getReadList();
            // The read records are split only when at least one receiver exists. New entries are
            // appended to the lists that handleBackPress created.
            if (receivers != null && receivers.size() > 0) {
                for (BossJiaoBanDetails.Detail.Read read : list) {
                    if (read.getReadFlag().equals("0")) {
                        unreadList.add(read);
                    } else {
                        readedList.add(read);
                    }
                }
                // Only the read list is pushed to the adapter here; the unread list reaches it
                // when radio2 is selected.
                if (binding.radio1.isChecked()) {
                    readInfoAdapter.setNewData(readedList);
                }
            }
        }
    }

    @Override
    public void onError2(String code, Call call, Exception e) {

    }

    // 中止流程
    /** The abort-reason dialog, for app.ui.listener.BossDetailPopupListener. */
    public static InputDialog getAbortDialog(BossJiaoBanDetailActivity activity) {
        return activity.abortDialog;
    }

    /** Submits the abort with its reason, for app.ui.listener.BossDetailPopupListener. */
    public static void submitAbortReason(BossJiaoBanDetailActivity activity, String reason) {
        activity.submitAbort(reason);
    }

    /**
     * deleteProcess gets the reason and the process instance id, keyed "procinsid" in lower case.
     */
    private void submitAbort(String reason) {
        Map<String, String> param = new HashMap<>();
        param.put("reason", reason);
        param.put("procinsid", taskEntity.getProcInsId());
        presenter.deleteProcess(param);
    }

    // 完成流程
    private void submitFinish(String reason) {
        // auditBoss gets the comment, flag "yes", the process and task ids, the title and
        // bosscallId. taskId is set only on page 20004.
        Map<String, String> param = new HashMap<>();
        param.put("comment", reason);
        param.put("flag", "yes");
        param.put("procInsId", taskEntity.getProcInsId());
        param.put("taskId", taskId);
        param.put("taskTitle", taskEntity.getTaskTitle());
        param.put("bosscallId", bosscallId);
        presenter.auditBoss(param);
    }

    /**
     * Clears the audio URL and recreates both read lists, then requests the detail by bosscallId.
     * The response comes back through showToast.
     */
    private void handleBackPress() {
        audioUrl = "";
        readedList = new ArrayList<>();
        unreadList = new ArrayList<>();
        Map<String, String> param = new HashMap<>();
        param.put("id", bosscallId);
        presenter.loadDetail(param);

    }

}
