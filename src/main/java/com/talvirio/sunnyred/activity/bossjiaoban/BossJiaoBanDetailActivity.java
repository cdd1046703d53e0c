/*
 * Shows one boss-assigned task, fetched by the "id" intent extra, and lets the viewer act on it.
 * initData reads the intent extras, binds the read, receiver, copyer and image lists to their
 * RecyclerViews, then calls loadDetail. The loadDetail callback fills entity, the image URLs,
 * audioUrl and the read/unread lists. The buttons wired in initView later use those fields. The
 * "page" extra picks which action areas appear. closeTask, finishTask and changeTask post through
 * BossJiaoBanModel and, on code 0, return RESULT_OK with a "finish" extra and close; they and
 * openFeedbackDetails read entity, so they rely on a successful detail load.
 */
package com.talvirio.sunnyred.activity.bossjiaoban;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import common.annotation.base.marker.Keep;
import common.app.core.dialog.CommonPopupWindow;
import common.app.core.dialog.InputDialog;
import common.app.core.dialog.LoadingDialog;
import common.app.core.dialog.SelectTypeDialog;
import common.app.core.log.LogUtil;
import common.app.core.ui.callback.HttpCallback;
import common.app.core.ui.callback.LoadingView;
import common.app.core.ui.listener.PermissionCallback;
import common.app.core.ui.listener.ReasonSubmitListener;
import common.app.core.util.AppUtils;
import common.app.core.util.SpUtil;
import common.app.core.util.view.ImagePreviewer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.business.model.ContactMan;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.ImageSelectAdapter;
import com.talvirio.sunnyred.adapter.ReadInfoAdapter;
import com.talvirio.sunnyred.adapter.TransactorAdapter;
import com.talvirio.sunnyred.databinding.ActivityBossjiaobanDetailBinding;
import com.talvirio.sunnyred.model.BaseResponse;
import com.talvirio.sunnyred.model.BossJiaoBanDetails;
import com.talvirio.sunnyred.model.BossJiaoBanModel;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Keep
public class BossJiaoBanDetailActivity extends BaseActivity<ActivityBossjiaobanDetailBinding> implements LoadingView {
    /**
     * Initial list given to readInfoAdapter; after a load, setNewData swaps in readList or
     * unreadList, depending on the radio choice.
     */
    public List<BossJiaoBanDetails.Detail.Read> readData = new ArrayList<>();
    public List<BossJiaoBanDetails.Detail.Receiver> receiverList = new ArrayList<>();
    public List<BossJiaoBanDetails.Detail.Copyer> copyerList = new ArrayList<>();
    /**
     * Both adapters use the same item layout: receivers scroll horizontally, while copyers sit in
     * a four-column grid.
     */
    public TransactorAdapter receiverAdapter, copyerAdapter;
    public ReadInfoAdapter readInfoAdapter;
    public BossJiaoBanModel model;
    public InputDialog closeReasonDialog, feedbackDialog;
    public SelectTypeDialog typeDialog;
    /**
     * detailId comes from the "id" extra and is sent as "id" when loading and as "bosscallId" when
     * finishing or reassigning. audioUrl is cleared on each load and set only when the attachments
     * include an "amr" entry.
     */
    public String detailId = "", audioUrl = "";
    public MediaPlayer mediaPlayer = null;
    /**
     * Radii handed to AppUtils.createRoundDrawable to shape the priority badge background.
     */
    public float cornerRadii[] = {40, 40, 0, 0, 0, 0, 40, 40};
    /**
     * Entries from entity.getFileIds() split on ';'. Each entry starts with a three-letter type
     * and the id is taken after its fourth character, so an entry like "png-42" yields file id
     * "42".
     */
    public String[] attachmentIds;
    /**
     * If several "amr" entries exist, the last one in the loop wins.
     */
    public String audioFileId = "";
    public BossJiaoBanDetails.Detail.Entity entity;
    public ImageSelectAdapter imageAdapter;
    public String status = "";
    /**
     * imageList holds download URLs built from image attachments. otherOptions holds the items of
     * the "other" popup, read from R.array.other.
     */
    public List<String> imageList = new ArrayList<>(), otherOptions = new ArrayList<>();
    /**
     * Rebuilt on each loadDetail call and filled by splitting the server's read list on readFlag.
     */
    public List<BossJiaoBanDetails.Detail.Read> readList, unreadList;
    /**
     * Only set when the page extra is 20004, otherwise they stay null. taskId is sent by
     * finishTask and changeTask.
     */
    public String userName, createTime,taskId,copyerIds;
    public int pageType;//页面来源类型
    /**
     * When true on page 20004, the viewer's own action area stays hidden and finishStatus is
     * shown.
     */
    public boolean checkedFlag;
    public LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bossjiaoban_detail;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initData() {
        // Arrays.asList gives a fixed-size list backed by the resource array; it is only read, by
        // the popup.
        otherOptions = Arrays.asList(getResources().getStringArray(R.array.other));
        model = new BossJiaoBanModel();
        detailId = getIntent().getStringExtra("id");
        status = getIntent().getStringExtra("status");
        pageType = getIntent().getIntExtra("page", 0);
        // These extras are only read for page 20004, and only that branch of the response handler
        // uses them.
        if (pageType == 20004) {
            userName = getIntent().getStringExtra("userName");
            createTime = getIntent().getStringExtra("createTime");
            taskId = getIntent().getStringExtra("taskid");
            copyerIds = getIntent().getStringExtra("copyerids");
            checkedFlag = getIntent().getBooleanExtra("checked", false);
        }
        // Hidden until the detail response decides, from pageType and the receivers, which of them
        // to show.
        binding.customerLayout.setVisibility(View.GONE);
        binding.otherLayout.setVisibility(View.GONE);
        binding.checkResponse.setVisibility(View.GONE);

        // The adapters are bound to empty lists here so that the later setNewData calls in the
        // response handler refresh views that are already attached.
        readInfoAdapter = new ReadInfoAdapter(context, R.layout.person_head_item, readData);
        CustomLinearLayoutManager lm = new CustomLinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.personRecycle.setLayoutManager(lm);
        binding.personRecycle.setAdapter(readInfoAdapter);
        readInfoAdapter.notifyDataSetChanged();

        // INVISIBLE rather than GONE, so the badge keeps its space until a non-empty priority
        // makes it visible.
        binding.grade.setVisibility(View.INVISIBLE);
        receiverAdapter = new TransactorAdapter(R.layout.activity_person_item, receiverList);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.transactor.setLayoutManager(layoutManager);
        binding.transactor.setAdapter(receiverAdapter);
        receiverAdapter.notifyDataSetChanged();

        copyerAdapter = new TransactorAdapter(R.layout.activity_person_item, copyerList);
        GridLayoutManager copyManager = new GridLayoutManager(this, 4);
        binding.copyPerson.setLayoutManager(copyManager);
        binding.copyPerson.setAdapter(copyerAdapter);
        copyerAdapter.notifyDataSetChanged();

        // Must run before loadDetail, because the response callback calls setNewData on
        // imageAdapter and on the other adapters.
        initImageAdapter();

        loadDetail();
    }

    private void initImageAdapter() {
        imageAdapter = new ImageSelectAdapter(context, R.layout.activity_bossjiaoban_image_item, imageList, true);
        // Images are shown in three columns.
        GridLayoutManager gm = new GridLayoutManager(context, 3);
        binding.recycleImage.setLayoutManager(gm);
        binding.recycleImage.setAdapter(imageAdapter);
        imageAdapter.notifyDataSetChanged();
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The previewer gets the whole URL list and the tapped index, so the user can page
                // from the tapped image through the rest.
                ImagePreviewer imagePreviewer = new ImagePreviewer(BossJiaoBanDetailActivity.this);
                imagePreviewer.setImageData(imageList, position);
                imagePreviewer.show();
            }
        });
    }

    private void loadDetail() {
        // Clears the audio URL and recreates the read/unread lists so that a reload does not reuse
        // earlier results.
        audioUrl = "";
        readList = new ArrayList<>();
        unreadList = new ArrayList<>();

        Map<String, String> map = new HashMap<>();
        map.put("id", detailId);
        // The activity is passed as the LoadingView, and its showLoading and hideLoading drive
        // loadingDialog.
        model.getDetailData(map, this, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                BossJiaoBanDetails bossJiaoBanDetails = AppUtils.parseJson(result, BossJiaoBanDetails.class);
                // Code 0 is success; code 2000 goes to onLoginExpired; any other code, or
                // unparsable JSON, shows the server message or an empty toast.
                if (bossJiaoBanDetails != null && bossJiaoBanDetails.getCode() == 0) {
                    entity = bossJiaoBanDetails.getData().getEntity();
                    List<BossJiaoBanDetails.Detail.Receiver> receivers = bossJiaoBanDetails.getData().getReceiverList();

                    //判断当前账号是否为接收人，切换按钮显示
                    if (pageType == 20004) {
                        binding.customerLayout.setVisibility(View.VISIBLE);
                        binding.customer.setText(userName);
                        binding.date.setText(AppUtils.formatDate(createTime, "yyyy-MM-dd HH:mm"));
                        // Only the first receiver is compared with the stored "userNickName". If
                        // it matches and checkedFlag is false, the viewer gets the action area;
                        // otherwise the view-response button is shown instead.
                        if (!checkedFlag && receivers != null && receivers.size() > 0 && SpUtil.getString("userNickName", "").equals(receivers.get(0).getNickName())) {
                            binding.otherLayout.setVisibility(View.VISIBLE);
                            binding.checkResponse.setVisibility(View.GONE);

                        } else {
                            binding.otherLayout.setVisibility(View.GONE);
                            binding.checkResponse.setVisibility(View.VISIBLE);
                            if (checkedFlag) {
                                binding.finishStatus.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (pageType == 20005) {
                        // Page 20005 only gets the view-response button; the extra actions come
                        // from the title-bar menu set up in initView.
                        binding.otherLayout.setVisibility(View.GONE);
                        binding.checkResponse.setVisibility(View.VISIBLE);
                    }
                    // For pages other than 20004, visibility of binding.finishStatus depends only on the
                    // "已结束" status passed in the intent. Page 20004 instead shows it when
                    // checkedFlag is set.
                    if (pageType != 20004) {
                        if ("已结束".equals(status)) {
                            binding.finishStatus.setVisibility(View.VISIBLE);
                        } else {
                            binding.finishStatus.setVisibility(View.GONE);
                        }
                    }

                    // Attachments are sorted by their type prefix. "amr" gives the audio id, while
                    // "jpg", "png" and "bmp" give preview URLs with isDownload "0".
                    if (!TextUtils.isEmpty(entity.getFileIds())) {
                        attachmentIds = entity.getFileIds().split(";");
                        for (String id : attachmentIds) {
                            if (id.startsWith("amr"))   //音频附件
                            {
                                audioFileId = id.substring(4);
                            }
                            if (id.startsWith("jpg") || id.startsWith("png") || id.startsWith("bmp"))  //图片附件
                            {
                                Map<String, String> map = new HashMap<>();
                                map.put("fileId", id.substring(4));
                                map.put("isDownload", "0");
                                imageList.add(AppUtils.buildUrl("/file/fileoperation/download", map));
                            }
                        }
                        // Refreshes the image grid with the URLs just appended to imageList.
                        imageAdapter.setNewData(imageList);
                    }

                    // Any "amr" in the fileIds string makes the voice player replace the text
                    // content. The audio URL uses isDownload "1", unlike the images.
                    if (!TextUtils.isEmpty(entity.getFileIds()) && entity.getFileIds().contains("amr")) {
                        Map<String, String> map = new HashMap<>();
                        map.put("fileId", audioFileId);
                        map.put("isDownload", "1");
                        audioUrl = AppUtils.buildUrl("/file/fileoperation/download", map);
                        binding.voiceLayout.setVisibility(View.VISIBLE);
                        binding.content.setVisibility(View.GONE);
                    } else {
                        binding.voiceLayout.setVisibility(View.GONE);
                        binding.content.setVisibility(View.VISIBLE);
                    }

                    binding.title.setText(entity.getTaskTitle());
                    // Both dates are formatted to "yyyy-MM-dd" by AppUtils.formatDate, while the
                    // page-20004 header uses "yyyy-MM-dd HH:mm".
                    binding.startDate.setText(AppUtils.formatDate(entity.getStarttime(), "yyyy-MM-dd"));
                    // The end date is optional. When it is empty, the previous text of binding.endDate
                    // is left as it is.
                    if (!TextUtils.isEmpty(entity.getEndtime()))
                        binding.endDate.setText(AppUtils.formatDate(entity.getEndtime(), "yyyy-MM-dd"));
                    binding.content.setText(entity.getTaskContent());
                    // The badge only appears for a non-empty priority. Only "紧急", "重要" and "一般"
                    // get a coloured background; any other value is shown as text over the default
                    // background.
                    if (!TextUtils.isEmpty(entity.getTaskPriority())) {
                        binding.grade.setVisibility(View.VISIBLE);
                    }

                    if ("紧急".equals(entity.getTaskPriority())) {
                        binding.grade.setBackground(AppUtils.createRoundDrawable(cornerRadii, "#FF7980"));
                    } else if ("重要".equals(entity.getTaskPriority())) {
                        binding.grade.setBackground(AppUtils.createRoundDrawable(cornerRadii, "#FFCB9B"));
                    } else if ("一般".equals(entity.getTaskPriority()))
                        binding.grade.setBackground(AppUtils.createRoundDrawable(cornerRadii, "#47D187"));
                    binding.grade.setText(entity.getTaskPriority());

                    // The adapters take the server lists as they are, so the receiver strip shows
                    // exactly what the response holds.
                    copyerAdapter.setNewData(bossJiaoBanDetails.getData().getCopyererList());
                    receiverAdapter.setNewData(bossJiaoBanDetails.getData().getReceiverList());
                    List<BossJiaoBanDetails.Detail.Read> reads = bossJiaoBanDetails.getData().getReadList();
                    // The read list is only split when there is at least one receiver. readFlag
                    // "0" counts as unread and any other value as read, so with flags "0","1","2"
                    // one entry is unread and two are read.
                    if (receivers != null && receivers.size() > 0) {
                        for (BossJiaoBanDetails.Detail.Read read : reads) {
                            if (read.getReadFlag().equals("0")) {
                                unreadList.add(read);
                            } else {
                                readList.add(read);
                            }
                        }
                        // Only the read list is pushed right away. If radio2 is already checked,
                        // the unread list appears once the radio selection changes.
                        if (binding.radio1.isChecked()) {
                            readInfoAdapter.setNewData(readList);
                        }
                    }
                } else if (bossJiaoBanDetails != null && bossJiaoBanDetails.getCode() == 2000) {
                    onLoginExpired();
                } else {
                    AppUtils.showToast(bossJiaoBanDetails != null ? bossJiaoBanDetails.getMessage() : "");
                }
            }

            // A network failure is ignored, so the page keeps whatever it showed before.
            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    @Override
    public void initView() {
        // The dialogs are built once and reused for every tap; the two input dialogs differ only
        // in their title and hint.
        loadingDialog = new LoadingDialog(this, "加载中...", R.mipmap.ic_dialog_loading);
        closeReasonDialog = new InputDialog(this, false, "中止原因", "请输入中止内容...", R.id.right);
        feedbackDialog = new InputDialog(this, false, "完成原因", "请输入反馈内容...", R.id.right);
        typeDialog = new SelectTypeDialog(this, R.style.dialog, false);
        // Only menu type 3, stopping the task, is handled here; other selections do nothing.
        typeDialog.setTypeSelectListener(new SelectTypeDialog.TypeSelectListener() {
            @Override
            public void getType(int type) {
                if (type == 3) {
                    closeReasonDialog.show();
                    // The submit listener is set on each selection. The keyboard is hidden before
                    // closeTask runs with the entered reason.
                    closeReasonDialog.setSubmitListener(new InputDialog.SubmitListener() {
                        @Override
                        public void onSubmit(int id, String content) {
                            if (AppUtils.isKeyboardOpen(context))
                                AppUtils.hideKeyboard(context, BossJiaoBanDetailActivity.this);
                            closeTask(content);
                        }
                    });
                }
            }
        });
        binding.finish.setOnClickListener(v -> {
                    feedbackDialog.show();
                    // Feedback submission goes through ReasonSubmitListener, which receives this
                    // activity.
                    feedbackDialog.setSubmitListener(new ReasonSubmitListener(this));
                }
        );
        // The right title button is made visible and then hidden again unless pageType is 20005;
        // on that page it is restyled as a plain "more" text that opens typeDialog.
        binding.include.right.setVisibility(View.VISIBLE);
        binding.include.left.setOnClickListener(v -> finish());
        binding.voiceLayout.setVisibility(View.GONE);
        if (pageType == 20005) {
            binding.include.right.setBackground(getResources().getDrawable(android.R.color.transparent));
            binding.include.right.setTextColor(Color.parseColor("#333333"));
            binding.include.right.setTextSize(14);
            binding.include.right.setText(getResources().getString(R.string.more));
        } else {
            binding.include.right.setVisibility(View.GONE);
        }
        binding.include.title.setText(getResources().getString(R.string.bossassign));
        binding.include.right.setOnClickListener(v -> {
            typeDialog.show();
        });
        // The handle button only shows a toast.
        binding.handle.setOnClickListener(v -> AppUtils.showToast("该功能暂未开放"));
        binding.more.setOnClickListener(v -> {
        });

        binding.other.setOnClickListener(view -> {
            // The popup lists otherOptions anchored under the button, and selections go to a
            // PermissionCallback bound to this activity.
            new CommonPopupWindow.PopupBuilder(context).setAnchorView(binding.other).setItems(otherOptions)
                    .setCallback(new PermissionCallback(this)).
                    build().show();
        });

        //已读未读选择事件
        binding.isRead.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Swaps the adapter between the two lists built by loadDetail, without reloading.
                if (checkedId == R.id.radio1) {
                    readInfoAdapter.setNewData(readList);
                }

                if (checkedId == R.id.radio2) {
                    readInfoAdapter.setNewData(unreadList);
                }
            }
        });

        //播放音频文件
        if (binding.record.isChecked()) {
            // If the toggle starts out checked, playback is tried at once; with an empty audioUrl,
            // playAudio does nothing.
            playAudio(audioUrl);
        }

        binding.record.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checking starts streaming audioUrl and unchecking stops and frees the player.
                if (isChecked) {
                    playAudio(audioUrl);
                } else {
                    releaseAudio();
                }
            }
        });

        // Both buttons open the same feedback details page, using values from entity.
        binding.checkResponse.setOnClickListener(v -> {
            openFeedbackDetails();
        });

        binding.feedback.setOnClickListener(v -> {
            openFeedbackDetails();
        });
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    private void playAudio(String path) {
        try {
            // An empty path is skipped, so pages without an "amr" attachment never create a
            // player.
            if (!TextUtils.isEmpty(path)) {
                Uri uri = Uri.parse(path);
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(context, uri);
                // prepareAsync loads the stream off the UI thread, and playback starts only once
                // onPrepared fires.
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                    }
                });

                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Unchecking the toggle fires its listener, which calls releaseAudio, so
                        // the player is freed when playback ends.
                        binding.record.setChecked(false);
                    }
                });
                mediaPlayer.prepareAsync();
            }
        } catch (Exception e) {
            // Errors from setDataSource or prepareAsync are only printed, and the toggle stays
            // checked.
            e.printStackTrace();
        }
    }

    private void releaseAudio() {
        try {
            // mediaPlayer is set to null after release, so a second call, for example from
            // onDestroy after playback ended, does nothing.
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
        // Frees any player still running when the activity goes away.
        releaseAudio();
    }

    //boss交办页面中止任务
    private void closeTask(String reason) {
        // The stop request sends the typed reason with the process instance id, under the
        // lower-case key "procinsid".
        Map<String, String> map = new HashMap<>();
        map.put("reason", reason);
        map.put("procinsid", entity.getProcInsId());
        model.closeTask(map, this, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                BaseResponse baseResponse = AppUtils.parseJson(result, BaseResponse.class);
                if (baseResponse != null && baseResponse.getCode() == 0) {
                    Intent intent = new Intent();
                    // On success the caller receives RESULT_OK with "finish" set to 20006, the
                    // same value that finishTask returns.
                    intent.putExtra("finish", 20006);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    AppUtils.showToast(baseResponse != null ? baseResponse.getMessage() : "");
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    //boss交办页面完成任务
    private void finishTask(String feedback) {
        Map<String, String> map = new HashMap<>();
        // The completion request sends the feedback text, flag "yes", and the task, process and
        // bosscall ids together with the title.
        map.put("comment", feedback);
        map.put("flag", "yes");
        map.put("procInsId", entity.getProcInsId());
        map.put("taskId", taskId);
        map.put("taskTitle", entity.getTaskTitle());
        map.put("bosscallId", detailId);
        model.finishTask(map, this, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                BaseResponse baseResponse = AppUtils.parseJson(result, BaseResponse.class);
                if (baseResponse != null && baseResponse.getCode() == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("finish", 20006);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    AppUtils.showToast(baseResponse != null ? baseResponse.getMessage() : "");
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    //boss交办页面跳转 查看反馈详情页面
    private void openFeedbackDetails() {
        // The feedback page is opened with three extras taken from entity, with bosscallId sent as
        // "projectId".
        Map<String, String> map = new HashMap<>();
        map.put("taskTitle", entity.getTaskTitle());
        map.put("projectId", entity.getBosscallId());
        map.put("procInsId", entity.getProcInsId());
        AppUtils.jumpActivity(this, FeedbackDetailsActivity.class, map);
    }

    // 任务接收人重新分配
    private void changeTask(String userId) {
        // Reassignment sends the current taskId, the chosen user id and detailId.
        Map<String, String> map = new HashMap<>();
        map.put("taskId", taskId);
        map.put("userId", userId);
        map.put("bosscallId", detailId);
        model.taskChange(map, this, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtil.log(result);
                BaseResponse base = AppUtils.parseJson(result, BaseResponse.class);
                if (base != null && base.getCode() == 0) {
                    Intent intent = new Intent();
                    // Success returns "finish" set to 123, so the caller can tell a reassignment
                    // apart from a finish or stop, which return 20006.
                    intent.putExtra("finish", 123);
                    setResult(RESULT_OK, intent);
                    finish();
                }else{
                    AppUtils.showToast(base != null ? base.getMessage() : "");
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 20007 the picker returns a "selectData" list. The strip shows all
        // selected people, but only the first one's userId is sent to changeTask.
        if (resultCode == RESULT_OK && requestCode == 20007) {
            List<ContactMan.Result> receiverData = (List<ContactMan.Result>) data.getSerializableExtra("selectData");
            // The receiver strip is updated before the server confirms the change; on failure only
            // a toast follows.
            receiverAdapter.setNewData(convertToReceivers(receiverData));
            changeTask(receiverData.get(0).getUserId());
        }
    }

    public List<BossJiaoBanDetails.Detail.Receiver> convertToReceivers(List<ContactMan.Result> data) {
        // Replaces the receiverList field with a fresh list, which is also returned. Only
        // nickname, mobile, company, avatar, dept, email and create time are copied.
        receiverList = new ArrayList<>();
        for (ContactMan.Result result : data) {
            // Receiver is an inner class of Detail, which is an inner class of BossJiaoBanDetails,
            // so outer instances are created first just to build it.
            BossJiaoBanDetails.Detail.Receiver receiver = new BossJiaoBanDetails().new Detail().new Receiver();
            receiver.setNickName(result.getNickName());
            receiver.setMobile(result.getMobile());
            receiver.setCompanyId(result.getCompanyId());
            receiver.setAvatar(result.getAvatar());
            receiver.setDeptId(result.getDeptId());
            receiver.setEmail(result.getEmail());
            receiver.setCreateTime(result.getCreateTime());
            receiverList.add(receiver);
        }
        return receiverList;
    }
}
