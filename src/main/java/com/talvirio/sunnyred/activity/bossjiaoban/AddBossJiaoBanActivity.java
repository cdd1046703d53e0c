package com.talvirio.sunnyred.activity.bossjiaoban;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import common.app.base.util.AppUtils;
import common.app.base.util.SpUtil;
import common.app.base.util.VoiceRecorder;
import common.app.base.util.preview.ImagePreviewer;
import common.app.base.dialog.LoadingDialog;
import common.app.base.dialog.ModeSwitchDialog;
import common.app.base.dialog.ProgressDialog;
import common.app.base.dialog.RecordDialog;
import common.app.base.dialog.TypePickerDialog;
import common.app.base.mvp.contract.HttpCallback;
import common.app.base.mvp.contract.LoadingView;
import common.app.base.net.LogUtil;
import common.app.base.net.UploadHelper;
import common.support.base.annotation.Keep;
import b.m.a.a.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.codbking.widget.bean.DateType;
import com.netease.nim.uikit.business.model.ContactMan;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.AddressActivity;
import com.talvirio.sunnyred.adapter.ImageSelectAdapter;
import com.talvirio.sunnyred.adapter.TransactorAdapter;
import com.talvirio.sunnyred.databinding.ActivityAddBossjiaobanBinding;
import com.talvirio.sunnyred.model.AddBossJiaoBanModel;
import com.talvirio.sunnyred.model.BaseResponse;
import com.talvirio.sunnyred.model.BossJiaoBanDetails;
import com.talvirio.sunnyred.model.EventMessage;
import com.talvirio.sunnyred.model.FilesInfo;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;
import com.talvirio.sunnyred.widget.GlideLoader;

import f.b.a.c_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

/**
 * 创建老板交办
 */
@Keep
public class AddBossJiaoBanActivity extends BaseActivity<ActivityAddBossjiaobanBinding> implements LoadingView, RecordDialog.RecordListener, ModeSwitchDialog.ModeListener {

    public ProgressDialog requestDialog;
    public TransactorAdapter receiverAdapter, copyerAdapter;
    public ImageSelectAdapter imageAdapter;
    public AddBossJiaoBanModel model;
    public LoadingDialog loadingDialog;
    public List<BossJiaoBanDetails.Detail.Receiver> receivers = new ArrayList<>();
    public List<BossJiaoBanDetails.Detail.Copyer> copyers = new ArrayList<>();
    public List<String> imagePaths = new ArrayList<>();
    public List<File> imageFiles = new ArrayList<>();
    public TypePickerDialog priorityDialog;
    public RecordDialog recordDialog;
    public long recordSeconds = 0, recordMinutes = 0;
    public ModeSwitchDialog voiceInputDialog, textInputDialog;

    public String receiverIds = "", copyerIds = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_bossjiaoban;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {
        // Priority starts at "一般", so the priority check only fails if this text is cleared.
        mBinding.tvPriority.setText("一般");
        mBinding.tvPriority.setTextColor(Color.parseColor("#333333"));
        String type = mBinding.tvPriority.getText().toString();

        loadingDialog = new LoadingDialog(this, "加载中...", R.mipmap.ic_dialog_loading);

        recordDialog = new RecordDialog(this, R.style.dialog, false);
        recordDialog.setRecordMode(true);

        requestDialog = new ProgressDialog(mContext, false);

        textInputDialog = new ModeSwitchDialog(mContext, false, "", "", R.id.text);

        voiceInputDialog = new ModeSwitchDialog(mContext, false, "切换为语音", "如您切换为语音录入\n将删除输入的文字信息", R.id.recordSound);
        textInputDialog.setListener(this);
        voiceInputDialog.setListener(this);
        recordDialog.setListener(this);

        priorityDialog = new TypePickerDialog(this, R.style.dialog, true);

        priorityDialog.setOnTypeSelectedListener(new TypePickerDialog.OnTypeSelectedListener() {
            @Override
            public void onTypeSelected(String type) {
                mBinding.tvPriority.setTextColor(Color.parseColor("#333333"));
                mBinding.tvPriority.setText(type);
            }
        });

        mBinding.titleBar.title.setText(getResources().getString(R.string.addJiaoban));
        mBinding.titleBar.rightText.setVisibility(View.VISIBLE);
        mBinding.titleBar.rightText.setText(getResources().getString(R.string.publish));
        // The start date defaults to today. The end date starts empty and is sent as an empty
        // string unless picked.
        mBinding.tvStartTime.setText(AppUtils.formatNow("yyyy-MM-dd"));

        mBinding.titleBar.back.setOnClickListener(v -> {
            if (AppUtils.isKeyboardOpen(mContext)) {
                AppUtils.hideKeyboard(mContext, this);
            }
            finish();
        });

        // The empty listener makes the root layout consume taps that would otherwise reach
        // nothing.
        mBinding.rootLayout.setOnClickListener(v -> {
        });

        mBinding.rbText.setOnClickListener(view -> textInputDialog.show());

        mBinding.rbVoice.setOnClickListener(v -> {
            voiceInputDialog.show();
            if (voiceInputDialog.isShowing()) {
                // Recording is paused while the mode switch dialog is on screen.
                VoiceRecorder.getInstance().pause();
            }
        });

        mBinding.titleBar.rightText.setOnClickListener(view -> {
            // Submit directly only when nothing is recording and no image is picked. Otherwise the
            // files are uploaded first and their ids are passed on to submitTask. A finished,
            // non-recording voice file on its own does not take the upload path.
            if (!VoiceRecorder.getInstance().isRecording() && imagePaths.size() <= 0) {
                submitTask("");
            } else {
                uploadFilesAndSubmit();
            }
        });

        mBinding.tvImage.setOnClickListener(v -> b_2.a()
                .a("选择图片")
                .b(true)
                .c(true)
                .d(false)
                .a(true)
                .a(9)
                .a(new GlideLoader())
                .a(AddBossJiaoBanActivity.this, 200)
        );

        // The request code doubles as the "type" extra, so AddressActivity and onActivityResult
        // both tell receivers (20001) from copyers (20000). Code 200 is used for the image picker.
        mBinding.tvReceiver.setOnClickListener(v -> openAddressPicker(20001));
        mBinding.copyerLayout.setOnClickListener(v -> openAddressPicker(20000));

        mBinding.recordDelete.setOnClickListener(view -> {
            // Deleting a recording stops the recorder and returns to the record entry.
            VoiceRecorder.getInstance().stop();
            mBinding.recordLayout.setVisibility(View.GONE);
            mBinding.recordEntry.setVisibility(View.VISIBLE);
            mBinding.etContent.setVisibility(View.GONE);
        });

        mBinding.recordStart.setOnClickListener(v -> VoiceRecorder.getInstance().startRecording(getSupportFragmentManager()));
        mBinding.recordEntry.setOnClickListener(v -> {
            if (recordDialog != null) {
                // Stops the record dialog and hides both the text box and the record entry until
                // recording starts.
                recordDialog.stop(true);
            }
            mBinding.etContent.setVisibility(View.GONE);
            mBinding.recordEntry.setVisibility(View.GONE);
        });

        mBinding.tvEndTime.setOnClickListener(v -> pickDate(mBinding.tvEndTime));
        mBinding.tvStartTime.setOnClickListener(v -> pickDate(mBinding.tvStartTime));

        mBinding.moreLayout.setOnClickListener(view -> {
            if (mBinding.moreContent.getVisibility() == View.GONE) {
                mBinding.moreContent.setVisibility(View.VISIBLE);
                mBinding.cbMore.setChecked(true);
            } else {
                mBinding.moreContent.setVisibility(View.GONE);
                mBinding.cbMore.setChecked(false);
            }
        });

        mBinding.priorityLayout.setOnClickListener(view -> priorityDialog.show());

        mBinding.cbMore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mBinding.moreContent.setVisibility(View.VISIBLE);
                } else {
                    mBinding.moreContent.setVisibility(View.GONE);
                }
            }
        });


    }

    @Override
    public void initData() {
        model = new AddBossJiaoBanModel();

        // The receivers list in one row scrolls horizontally. Copyers use a four column grid.
        receiverAdapter = new TransactorAdapter<BossJiaoBanDetails.Detail.Receiver>(R.layout.activity_person_item, receivers);
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setOrientation(CustomLinearLayoutManager.HORIZONTAL);
        mBinding.receiverList.setLayoutManager(manager);
        mBinding.receiverList.setAdapter(receiverAdapter);
        receiverAdapter.notifyDataSetChanged();

        copyerAdapter = new TransactorAdapter<BossJiaoBanDetails.Detail.Copyer>(R.layout.activity_person_item, copyers);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4);
        mBinding.copyerList.setLayoutManager(gridLayoutManager2);
        mBinding.copyerList.setAdapter(copyerAdapter);
        copyerAdapter.notifyDataSetChanged();

        setupImageAdapter();
    }

    private void setupImageAdapter() {
        imageAdapter = new ImageSelectAdapter(mContext, R.layout.activity_bossjiaoban_image_item, imagePaths, false);
        GridLayoutManager imageLayoutManager = new GridLayoutManager(mContext, 3);
        mBinding.imageList.setLayoutManager(imageLayoutManager);
        mBinding.imageList.setAdapter(imageAdapter);
        imageAdapter.notifyDataSetChanged();
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete) {
                    // Removal goes by value at that position. The file list and the "n/9" label
                    // are then rebuilt so they stay in step with imagePaths.
                    imagePaths.remove(imagePaths.get(position));
                    imageAdapter.setNewData(imagePaths);
                    mBinding.tvImage.setText("图片(" + imagePaths.size() + "/9)");
                    imageFiles = AppUtils.toFileList(imagePaths);
                }
            }
        });

        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Preview is skipped while no image files exist. The position indexes imageFiles,
                // which is built from the same paths as the grid.
                if (imageFiles != null && imageFiles.size() > 0) {
                    ImagePreviewer scaleImageView = new ImagePreviewer(AddBossJiaoBanActivity.this);
                    scaleImageView.setData(imageFiles, position);
                    scaleImageView.show();
                }
            }
        });
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void submitTask(String fileIds) {
        if (TextUtils.isEmpty(mBinding.etTitle.getText().toString())) {
            AppUtils.showToast("标题内容不能为空");
            return;
        }
        if (TextUtils.isEmpty(mBinding.tvStartTime.getText().toString())) {
            AppUtils.showToast("开始时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(receiverIds)) {
            AppUtils.showToast("交办人不能为空");
            return;
        }
        if (TextUtils.isEmpty(mBinding.tvPriority.getText().toString())) {
            AppUtils.showToast("任务优先级不能为空");
            return;
        }
        // On the upload path the loading dialog is already shown by uploadProgressListener when
        // the upload is done. So it is shown here only when there are no file ids.
        if (TextUtils.isEmpty(fileIds)) {
            loadingDialog.show();
        }
        Map<String, String> map = new HashMap<>();
        map.put("copyerIds", copyerIds);
        map.put("endtime", mBinding.tvEndTime.getText().toString());
        map.put("fileIds", fileIds);
        map.put("receiverIds", receiverIds);
        map.put("starttime", mBinding.tvStartTime.getText().toString());
        map.put("taskContent", mBinding.etContent.getText().toString());
        map.put("taskId", "");
        map.put("taskPriority", mBinding.tvPriority.getText().toString());
        map.put("taskTitle", mBinding.etTitle.getText().toString());
        map.put("taskType", "");

        model.submit("/project/bossNew/start", map, AddBossJiaoBanActivity.this, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                BaseResponse e = AppUtils.fromJson(response, BaseResponse.class);
                loadingDialog.dismiss();
                // Code 0 means the task was created. The result is set to RESULT_OK and the
                // recorder is reset before finishing, so no recording carries over to the next
                // screen.
                if (e.getCode() == 0) {
                    AddBossJiaoBanActivity.this.setResult(RESULT_OK);
                    VoiceRecorder.getInstance().reset();
                    finish();
                } else if (e.getCode() == 2000) {
                    onAuthExpired();
                } else {
                    AppUtils.showToast(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                loadingDialog.dismiss();
            }
        });
    }

    private void pickDate(TextView textView) {
        if (AppUtils.isKeyboardOpen(mContext)) {
            AppUtils.hideKeyboard(mContext, this);
        }
        AppUtils.showDatePicker(mContext, textView, DateType.TYPE_YMD, "yyyy-MM-dd");
    }

    private void openAddressPicker(int type) {
        Intent intent = new Intent(mContext, AddressActivity.class);
        intent.putExtra("type", type);
        startActivityForResult(intent, type);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 20001) {
                // The ids are cleared before the new selection is read, so each pick replaces the
                // previous one. An empty selection leaves receiverIds empty, and submitting then
                // stops at the "交办人不能为空" check.
                receiverIds = "";
                List<ContactMan.Result> priveList = (List<ContactMan.Result>) data.getSerializableExtra("selectData");
                if (priveList != null && priveList.size() > 0) {
                    mBinding.tvReceiver.setHint("");
                    receiverAdapter.setNewData(buildReceivers(priveList));
                    for (ContactMan.Result result : priveList) {
                        receiverIds += result.getUserId() + ",";
                    }
                    // The loop leaves a trailing comma: users 7 and 9 build "7,9,", which is
                    // trimmed to "7,9".
                    receiverIds = AppUtils.trimTrailingComma(receiverIds);
                    LogUtil.log(receiverIds);
                } else {
                    mBinding.tvReceiver.setHint("请选择交办人");
                }
            } else if (requestCode == 20000) {
                // Copyers follow the same rules as receivers, but an empty copyerIds is still
                // submitted.
                copyerIds = "";
                List<ContactMan.Result> copyList = (List<ContactMan.Result>) data.getSerializableExtra("selectData");
                if (copyList != null && copyList.size() > 0) {
                    copyerAdapter.setNewData(buildCopyers(copyList));
                    mBinding.tvCopyer.setHint("");
                    for (ContactMan.Result result : copyList) {
                        copyerIds += result.getUserId() + ",";
                    }
                    copyerIds = AppUtils.trimTrailingComma(copyerIds);
                } else {
                    mBinding.tvCopyer.setHint("请选择抄送人");
                }
            } else if (requestCode == 200) {
                // The picker result replaces the whole image list. imageFiles is rebuilt from it
                // so that preview positions match the grid.
                imagePaths = data.getStringArrayListExtra("selectItems");
                imageAdapter.setNewData(imagePaths);
                mBinding.tvImage.setText("图片(" + imagePaths.size() + "/9)");
                imageFiles = AppUtils.toFileList(imagePaths);
            }
        }
    }

    public List<BossJiaoBanDetails.Detail.Copyer> buildCopyers(List<ContactMan.Result> data) {
        // A fresh list replaces the field on every call. The adapter gets it through setNewData,
        // not the list passed at construction.
        copyers = new ArrayList<>();
        for (ContactMan.Result result : data) {
            // Copyer is an inner class, so outer Detail and BossJiaoBanDetails instances must be
            // created first.
            BossJiaoBanDetails.Detail.Copyer copyer = new BossJiaoBanDetails().new Detail().new Copyer();
            copyer.setNickName(result.getNickName());
            copyer.setMobile(result.getMobile());
            copyer.setUserId(result.getUserId());
            copyer.setCompanyId(result.getCompanyId());
            copyer.setAvatar(result.getAvatar());
            copyer.setDeptId(result.getDeptId());
            copyer.setEmail(result.getEmail());
            copyer.setCreateTime(result.getCreateTime());
            copyers.add(copyer);
        }
        return copyers;
    }

    public List<BossJiaoBanDetails.Detail.Receiver> buildReceivers(List<ContactMan.Result> data) {
        // Same rule as buildCopyers: each call replaces the receivers field with a new list.
        receivers = new ArrayList<>();
        for (ContactMan.Result result : data) {
            BossJiaoBanDetails.Detail.Receiver receiver = new BossJiaoBanDetails().new Detail().new Receiver();
            receiver.setNickName(result.getNickName());
            receiver.setMobile(result.getMobile());
            receiver.setUserId(result.getUserId());
            receiver.setCompanyId(result.getCompanyId());
            receiver.setAvatar(result.getAvatar());
            receiver.setDeptId(result.getDeptId());
            receiver.setEmail(result.getEmail());
            receiver.setCreateTime(result.getCreateTime());
            receivers.add(receiver);
        }
        return receivers;
    }

    @Override
    public void pauseRecording() {
        VoiceRecorder.getInstance().pause();
    }

    @Override
    public void resumeRecording() {
        VoiceRecorder.getInstance().resume();
    }

    @Override
    public void onRecordTick() {
        updateRecordTime();
    }

    @Override
    public void onRecordTickAlt() {
        updateRecordTime();
    }

    private void updateRecordTime() {
        // The recorder is resumed before its state is checked, so the record layout stays visible
        // after each tick.
        VoiceRecorder.getInstance().resume();
        if (VoiceRecorder.getInstance().isRecording()) {
            mBinding.recordLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.recordLayout.setVisibility(View.GONE);
        }

        // The elapsed time is read from SpUtil under the key "elpased", spelled as it stands. Zero
        // shows "00:00".
        long millis = SpUtil.getLong("elpased", 0);
        recordMinutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        // This is the remainder after whole minutes. For 125000 ms, 2 minutes and 125 - 120 = 5
        // seconds show as "02:05".
        recordSeconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(recordMinutes);
        if (millis == 0) {
            mBinding.tvRecordTime.setText("00:00");
        } else {
            mBinding.tvRecordTime.setText(String.format("%02d:%02d", recordMinutes, recordSeconds));
        }
    }

    @Override
    public void onInputModeChanged(int id) {
        if (id == R.id.text) {
            mBinding.rbText.setChecked(true);
            mBinding.rbVoice.setChecked(false);
        } else if (id == R.id.recordSound) {
            mBinding.rbVoice.setChecked(true);
            mBinding.rbText.setChecked(false);
            // Switching to voice discards typed text, as the voice dialog's message warns.
            mBinding.etContent.setText("");
        }
        if (mBinding.rbText.isChecked() && !mBinding.rbVoice.isChecked()) {
            mBinding.etContent.setVisibility(View.VISIBLE);
            mBinding.recordEntry.setVisibility(View.GONE);
            // Switching to text resets the recorder and hides the recording row, so a recording is
            // never submitted alongside text mode.
            VoiceRecorder.getInstance().reset();
            mBinding.recordLayout.setVisibility(View.GONE);
        } else if (!mBinding.rbText.isChecked() && mBinding.rbVoice.isChecked()) {
            mBinding.etContent.setVisibility(View.GONE);
            mBinding.recordEntry.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onInputModeSwitched(int id) {
        if (id == R.id.text) {
            mBinding.rbText.setChecked(true);
            mBinding.rbVoice.setChecked(false);
        } else if (id == R.id.recordSound) {
            mBinding.rbText.setChecked(false);
            mBinding.rbVoice.setChecked(true);
        }
        if (mBinding.rbText.isChecked() && !mBinding.rbVoice.isChecked()) {
            mBinding.etContent.setVisibility(View.VISIBLE);
            mBinding.recordEntry.setVisibility(View.GONE);
        } else if (!mBinding.rbText.isChecked() && mBinding.rbVoice.isChecked()) {
            mBinding.etContent.setVisibility(View.GONE);
            mBinding.recordEntry.setVisibility(View.VISIBLE);
        }
    }

    public void uploadFilesAndSubmit() {
        // The same checks run as in submitTask, so a missing field stops the flow before any
        // upload starts.
        if (TextUtils.isEmpty(mBinding.etTitle.getText().toString())) {
            AppUtils.showToast("标题内容不能为空");
            return;
        }
        if (TextUtils.isEmpty(mBinding.tvStartTime.getText().toString())) {
            AppUtils.showToast("开始时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(receiverIds)) {
            AppUtils.showToast("交办人不能为空");
            return;
        }
        if (TextUtils.isEmpty(mBinding.tvPriority.getText().toString())) {
            AppUtils.showToast("任务优先级不能为空");
            return;
        }

        final Map<String, String> fileMap = new HashMap<>();
        List<File> files = new ArrayList<>();

        File file = VoiceRecorder.getInstance().getRecordFile();
        if (file != null && file.exists()) {
            // The upload carries a "tid" only when a voice file exists. If user info is present
            // with an empty tid, the upload is aborted with a toast.
            fileMap.put("tid", SpUtil.getString("info", ""));
            if (AppUtils.getUserInfo() != null) {
                if (TextUtils.isEmpty(AppUtils.getUserInfo().getData().getTid())) {
                    AppUtils.showToast("tid不能为空");
                    return;
                }
            }
            files.add(file);
        }

        if (imagePaths != null && imagePaths.size() > 0) {
            for (int i = 0; i < imagePaths.size(); i++) {
                File imageFile = new File(imagePaths.get(i));
                // Paths that no longer point to an existing file are left out of the upload.
                if (imageFile.isFile() && imageFile.exists()) {
                    files.add(imageFile);
                }
            }
        }
        requestDialog.show();
        model.fileUpload(fileMap, files, this, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                FilesInfo info = AppUtils.fromJson(response, FilesInfo.class);
                final StringBuilder sb = new StringBuilder();
                // On code 0 the task is submitted even when the upload returned no files, with an
                // empty fileIds string.
                if (info != null && info.getCode() == 0) {
                    List<FilesInfo.Detail> result = info.getData();
                    if (result != null && result.size() > 0) {
                        for (FilesInfo.Detail detail : result) {
                            // Each uploaded file adds "type,id;". For example, type 1 id 10 and
                            // type 2 id 11 give "1,10;2,11;", trailing semicolon included.
                            sb.append(detail.getFileType() + "," + detail.getFileId() + ";");
                        }
                    }
                    submitTask(sb.toString());
                } else if (info.getCode() == 2000) {
                    loadingDialog.dismiss();
                    onAuthExpired();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                requestDialog.dismiss();
            }
        }, uploadProgressListener);
    }

    public UploadHelper.UploadProgressListener uploadProgressListener = new UploadHelper.UploadProgressListener() {
        @Override
        public void onProgress(long currentBytes, long totalBytes, boolean done) {
            // A finished upload swaps the progress dialog for the loading dialog. That dialog
            // stays up through the submit request that follows.
            c_2.f().c(new EventMessage(currentBytes, totalBytes, done));
            if (done) {
                requestDialog.dismiss();
                loadingDialog.show();
            }
        }
    };
}
