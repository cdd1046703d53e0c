/*
 * Collects a new assigned task (title, start and end dates, priority, receivers, copy recipients,
 * typed text or a voice recording, and up to 9 images) and posts it. Receivers and copy recipients
 * come back from AddressActivity under request codes 20001 and 20000 and are joined into
 * receiverIds and copyerIds. Images come from the picker under request code 200. Publishing goes
 * straight to submitTask when there is no recording file and no image. Otherwise
 * uploadFilesAndSubmit uploads the files first and passes their ids on. The VoiceRecorder
 * singleton holds the recording across the record dialog, the text/voice switch dialogs and
 * submission.
 */
package com.talvirio.sunnyred.activity.bossjiaoban;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.util.AppUtils;
import app.util.SharedPrefs;
import app.util.VoiceRecorder;
import app.ui.gallery.BigPictureDialog;
import app.dialog2.LoadingDialog;
import app.dialog2.TitleContentDialog;
import app.dialog2.UploadProgressDialog;
import app.dialog2.SoundRecordDialog;
import app.dialog2.SelectGradeDialog;
import app.executor.HttpCallback;
import app.mvp.LoadingView;
import app.executor.Logger;
import app.executor.HttpClient;
import androidx.annotation.Keep;
import com.lcw.library.imagepicker.ImagePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.codbking.widget.bean.DateType;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.AddressActivity;
import com.talvirio.sunnyred.adapter.ImageSelectAdapter;
import com.talvirio.sunnyred.adapter.TransactorAdapter;
import com.talvirio.sunnyred.databinding.ActivityAddBossjiaobanBinding;
import app.model.request.AddBossJiaoBanModel;
import com.talvirio.sunnyred.mvp.entity.BaseResponse;
import com.talvirio.sunnyred.mvp.entity.BossJiaoBanDetails;
import com.talvirio.sunnyred.mvp.entity.FileUploadEntity;
import com.talvirio.sunnyred.mvp.entity.FilesInfo;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;
import com.talvirio.sunnyred.widget.GlideLoader;

import org.greenrobot.eventbus.EventBus;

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
public class AddBossJiaoBanActivity extends BaseActivity<ActivityAddBossjiaobanBinding> implements LoadingView, SoundRecordDialog.RecordListener, TitleContentDialog.TipSwitchListener {

    /**
     * Shown while files upload. It is dismissed when the progress listener reports done, or on
     * upload failure or an unexpected response code.
     */
    public UploadProgressDialog requestDialog;
    /**
     * Both are created in initData. receiverAdapter feeds a horizontal list and copyerAdapter a
     * 4-column grid.
     */
    public TransactorAdapter receiverAdapter, copyerAdapter;
    public ImageSelectAdapter imageAdapter;
    public AddBossJiaoBanModel model;
    public LoadingDialog loadingDialog;
    /**
     * The initial lists are handed to the adapters. buildReceivers and buildCopyers later replace
     * these fields with new lists, which are then passed to setNewData.
     */
    public List<BossJiaoBanDetails.Detail.Receiver> receivers = new ArrayList<>();
    public List<BossJiaoBanDetails.Detail.Copyer> copyers = new ArrayList<>();
    /**
     * Picker paths, replaced wholesale on a new pick and edited in place on delete. imageFiles is
     * rebuilt from them after each change and feeds the full-size viewer.
     */
    public List<String> imagePaths = new ArrayList<>();
    public List<File> imageFiles = new ArrayList<>();
    public SelectGradeDialog priorityDialog;
    public SoundRecordDialog recordDialog;
    /**
     * Minutes and remaining seconds of the last recording, derived in updateRecordTime.
     */
    public long recordSeconds = 0, recordMinutes = 0;
    /**
     * Confirm/cancel dialogs tagged with R.id.recordSound and R.id.text. The tag comes back in
     * onConfirm(int) and onCancel(int) to pick the input mode.
     */
    public TitleContentDialog voiceInputDialog, textInputDialog;

    /**
     * Comma-separated user ids. An empty receiverIds blocks submission, while copyerIds may stay
     * empty.
     */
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
        // A default priority lets the priority check pass without ever opening priorityDialog.
        binding.grade.setText("一般");
        binding.grade.setTextColor(Color.parseColor("#333333"));
        String type = binding.grade.getText().toString();

        loadingDialog = new LoadingDialog(this, "加载中...", R.mipmap.ic_dialog_loading);

        recordDialog = new SoundRecordDialog(this, R.style.dialog, false);
        recordDialog.setRecording(true);

        requestDialog = new UploadProgressDialog(activityContext, false);

        // Tagged with R.id.text, so confirming it switches the form to typed input.
        textInputDialog = new TitleContentDialog(activityContext, false, "", "", R.id.text);

        // Tagged with R.id.recordSound. Confirming it switches to voice input, and onConfirm(int)
        // then clears the typed content.
        voiceInputDialog = new TitleContentDialog(activityContext, false, "切换为语音", "如您切换为语音录入\n将删除输入的文字信息", R.id.recordSound);
        textInputDialog.setListener(this);
        voiceInputDialog.setListener(this);
        // The record dialog reports start, stop, cancel and confirm back to this activity.
        recordDialog.setListener(this);

        priorityDialog = new SelectGradeDialog(this, R.style.dialog, true);

        priorityDialog.setListener(new SelectGradeDialog.GradeListener() {
            @Override
            public void onGradeSelected(String type) {
                binding.grade.setTextColor(Color.parseColor("#333333"));
                binding.grade.setText(type);
            }
        });

        binding.include.title.setText(getResources().getString(R.string.addJiaoban));
        binding.include.right.setVisibility(View.VISIBLE);
        binding.include.right.setText(getResources().getString(R.string.publish));
        // Defaults the start date to today in the same yyyy-MM-dd form the date picker writes, so
        // the start-date check passes untouched.
        binding.startDate.setText(AppUtils.formatNow("yyyy-MM-dd"));

        // Hides the keyboard before leaving so it does not stay open over the previous screen.
        binding.include.left.setOnClickListener(v -> {
            if (AppUtils.isKeyboardOpen(activityContext)) {
                AppUtils.hideKeyboard(activityContext, this);
            }
            finish();
        });

        // Setting a listener makes the layout clickable, so taps on it are consumed here.
        binding.layout.setOnClickListener(v -> {
        });

        binding.text.setOnClickListener(view -> textInputDialog.show());

        // While the switch-to-voice dialog is showing, any recording in progress is paused.
        binding.recordSound.setOnClickListener(v -> {
            voiceInputDialog.show();
            if (voiceInputDialog.isShowing()) {
                VoiceRecorder.getInstance().pause();
            }
        });

        binding.include.right.setOnClickListener(view -> {
            // Submit directly only when no recording is on disk and no image is picked. Otherwise
            // the files are uploaded first and their ids are passed on to submitTask.
            if (!VoiceRecorder.getInstance().fileExists() && imagePaths.size() <= 0) {
                submitTask("");
            } else {
                uploadFilesAndSubmit();
            }
        });

        // Request code 200 is matched in onActivityResult. The max count of 9 matches the "/9" in
        // the image label.
        binding.selectImage.setOnClickListener(v -> ImagePicker.getInstance()
                .setTitle("选择图片")
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setSingleType(true)
                .setMaxCount(9)
                .setImageLoader(new GlideLoader())
                .start(AddBossJiaoBanActivity.this, 200)
        );

        // The same code goes both as the "type" extra and as the request code, so onActivityResult
        // can tell a receiver pick (20001) from a copy-recipient pick (20000).
        binding.selectJiaoban.setOnClickListener(v -> openAddressPicker(20001));
        binding.copyLayout.setOnClickListener(v -> openAddressPicker(20000));

        binding.delete.setOnClickListener(view -> {
            // Deleting a recording removes its file and returns to the record entry.
            VoiceRecorder.getInstance().deleteFile();
            binding.recorderFile.setVisibility(View.GONE);
            binding.recorder.setVisibility(View.VISIBLE);
            binding.content.setVisibility(View.GONE);
        });

        binding.play.setOnClickListener(v -> VoiceRecorder.getInstance().showPlayback(getSupportFragmentManager()));
        binding.recorder.setOnClickListener(v -> {
            if (recordDialog != null) {
                // Starts recording, opens the record dialog in its recording state and hides both
                // the text box and the record entry.
                VoiceRecorder.getInstance().startRecording();
                recordDialog.showDialog(true);
            }
            binding.content.setVisibility(View.GONE);
            binding.recorder.setVisibility(View.GONE);
        });

        // Both dates go through pickDate and are sent as typed in the field.
        binding.endDate.setOnClickListener(v -> pickDate(binding.endDate));
        binding.startDate.setOnClickListener(v -> pickDate(binding.startDate));

        // Toggles the extra-details panel and keeps ck in step. The ck listener below also sets
        // the panel's visibility, so both paths leave the same state.
        binding.moreLayout.setOnClickListener(view -> {
            if (binding.moreDetail.getVisibility() == View.GONE) {
                binding.moreDetail.setVisibility(View.VISIBLE);
                binding.ck.setChecked(true);
            } else {
                binding.moreDetail.setVisibility(View.GONE);
                binding.ck.setChecked(false);
            }
        });

        binding.gradeLayout.setOnClickListener(view -> priorityDialog.show());

        binding.ck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    binding.moreDetail.setVisibility(View.VISIBLE);
                } else {
                    binding.moreDetail.setVisibility(View.GONE);
                }
            }
        });


    }

    @Override
    public void initData() {
        // Both submitTask and uploadFilesAndSubmit use model, so initData must run before publish
        // is tapped.
        model = new AddBossJiaoBanModel();

        receiverAdapter = new TransactorAdapter<BossJiaoBanDetails.Detail.Receiver>(R.layout.activity_person_item, receivers);
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setOrientation(CustomLinearLayoutManager.HORIZONTAL);
        binding.transactor.setLayoutManager(manager);
        binding.transactor.setAdapter(receiverAdapter);
        receiverAdapter.notifyDataSetChanged();

        copyerAdapter = new TransactorAdapter<BossJiaoBanDetails.Detail.Copyer>(R.layout.activity_person_item, copyers);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4);
        binding.copyPerson.setLayoutManager(gridLayoutManager2);
        binding.copyPerson.setAdapter(copyerAdapter);
        copyerAdapter.notifyDataSetChanged();

        setupImageAdapter();
    }

    /**
     * Binds the picked paths to a 3-column grid. The item's delete button removes a path, and
     * tapping an item opens the full-size viewer at that position.
     */
    private void setupImageAdapter() {
        imageAdapter = new ImageSelectAdapter(activityContext, R.layout.activity_bossjiaoban_image_item, imagePaths, false);
        GridLayoutManager imageLayoutManager = new GridLayoutManager(activityContext, 3);
        binding.imageRecycle.setLayoutManager(imageLayoutManager);
        binding.imageRecycle.setAdapter(imageAdapter);
        imageAdapter.notifyDataSetChanged();
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete) {
                    // Removing by value drops the first equal path, so a duplicated path loses
                    // only its first copy.
                    imagePaths.remove(imagePaths.get(position));
                    imageAdapter.setNewData(imagePaths);
                    // Keeps the counter label in step. For example, deleting one of 3 images shows
                    // "图片(2/9)".
                    binding.selectImage.setText("图片(" + imagePaths.size() + "/9)");
                    imageFiles = AppUtils.toFileList(imagePaths);
                }
            }
        });

        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The viewer opens only when files exist, at the tapped position within
                // imageFiles.
                if (imageFiles != null && imageFiles.size() > 0) {
                    BigPictureDialog scaleImageView = new BigPictureDialog(AddBossJiaoBanActivity.this);
                    scaleImageView.showFiles(imageFiles, position);
                    scaleImageView.show();
                }
            }
        });
    }

    /**
     * This activity is passed to the model calls as the loading view, which drives these two
     * methods.
     */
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

    /**
     * Checks title, start date, receivers and priority in that order. The first empty one shows a
     * toast and stops the send. fileIds is the "type,id;" string built after an upload, or "" when
     * nothing was uploaded.
     */
    public void submitTask(String fileIds) {
        if (TextUtils.isEmpty(binding.title.getText().toString())) {
            AppUtils.showToast("标题内容不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.startDate.getText().toString())) {
            AppUtils.showToast("开始时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(receiverIds)) {
            AppUtils.showToast("交办人不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.grade.getText().toString())) {
            AppUtils.showToast("任务优先级不能为空");
            return;
        }
        // After an upload, the progress listener has already shown loadingDialog when the transfer
        // finished. So it is shown here only on the direct path.
        if (TextUtils.isEmpty(fileIds)) {
            loadingDialog.show();
        }
        Map<String, String> map = new HashMap<>();
        map.put("copyerIds", copyerIds);
        map.put("endtime", binding.endDate.getText().toString());
        // taskId and taskType go out empty. endtime is sent as whatever the end-date field holds,
        // empty included.
        map.put("fileIds", fileIds);
        map.put("receiverIds", receiverIds);
        map.put("starttime", binding.startDate.getText().toString());
        map.put("taskContent", binding.content.getText().toString());
        map.put("taskId", "");
        map.put("taskPriority", binding.grade.getText().toString());
        map.put("taskTitle", binding.title.getText().toString());
        map.put("taskType", "");

        model.submit("/project/bossNew/start", map, AddBossJiaoBanActivity.this, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                BaseResponse e = AppUtils.fromJson(response, BaseResponse.class);
                loadingDialog.dismiss();
                // Success returns RESULT_OK to the caller and resets the recorder before closing.
                // The re-login code hands off to onRefresh2, and any other code shows the server
                // message.
                if (e.getCode() == HttpClient.SUCCESS_CODE) {
                    AddBossJiaoBanActivity.this.setResult(RESULT_OK);
                    VoiceRecorder.getInstance().reset();
                    finish();
                } else if (e.getCode() == HttpClient.RELOGIN_CODE) {
                    onRefresh2();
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

    /**
     * Closes the keyboard first so the picker is not covered, then writes the picked date into the
     * given field as yyyy-MM-dd.
     */
    private void pickDate(TextView textView) {
        if (AppUtils.isKeyboardOpen(activityContext)) {
            AppUtils.hideKeyboard(activityContext, this);
        }
        AppUtils.showDatePicker(activityContext, textView, DateType.TYPE_YMD, "yyyy-MM-dd");
    }

    /**
     * Opens AddressActivity with the given code as both the "type" extra and the request code.
     */
    private void openAddressPicker(int type) {
        Intent intent = new Intent(activityContext, AddressActivity.class);
        intent.putExtra("type", type);
        startActivityForResult(intent, type);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so backing out of a picker leaves the previous
        // selection as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == 20001) {
                // The ids are reset before rebuilding so an earlier selection does not linger. An
                // empty selection leaves receiverIds empty, which submission then rejects.
                receiverIds = "";
                List<ContactMan.Result> priveList = (List<ContactMan.Result>) data.getSerializableExtra("selectData");
                if (priveList != null && priveList.size() > 0) {
                    binding.selectJiaoban.setHint("");
                    receiverAdapter.setNewData(buildReceivers(priveList));
                    for (ContactMan.Result result : priveList) {
                        // The loop leaves a trailing separator. Users 12 and 34 give "12,34,",
                        // which is handed to trimTrailingComma.
                        receiverIds += result.getUserId() + ",";
                    }
                    receiverIds = AppUtils.trimTrailingComma(receiverIds);
                    Logger.log(receiverIds);
                } else {
                    binding.selectJiaoban.setHint("请选择交办人");
                }
            } else if (requestCode == 20000) {
                // Same rebuild as for receivers, but an empty result here does not block
                // submission.
                copyerIds = "";
                List<ContactMan.Result> copyList = (List<ContactMan.Result>) data.getSerializableExtra("selectData");
                if (copyList != null && copyList.size() > 0) {
                    copyerAdapter.setNewData(buildCopyers(copyList));
                    binding.selectCopy.setHint("");
                    for (ContactMan.Result result : copyList) {
                        copyerIds += result.getUserId() + ",";
                    }
                    copyerIds = AppUtils.trimTrailingComma(copyerIds);
                } else {
                    binding.selectCopy.setHint("请选择抄送人");
                }
            } else if (requestCode == 200) {
                // The picker's list replaces imagePaths, so a second pick replaces rather than
                // adds to the first. The label and imageFiles are refreshed to match.
                imagePaths = data.getStringArrayListExtra("selectItems");
                imageAdapter.setNewData(imagePaths);
                binding.selectImage.setText("图片(" + imagePaths.size() + "/9)");
                imageFiles = AppUtils.toFileList(imagePaths);
            }
        }
    }

    /**
     * Copies each contact's fields into a new Copyer and replaces the copyers field with the
     * result. The chained new calls are needed because Copyer is an inner class of Detail, which
     * is an inner class of BossJiaoBanDetails, so each needs an outer instance.
     */
    public List<BossJiaoBanDetails.Detail.Copyer> buildCopyers(List<ContactMan.Result> data) {
        copyers = new ArrayList<>();
        for (ContactMan.Result result : data) {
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

    /**
     * Same field-by-field copy as buildCopyers, producing Receiver items and replacing the
     * receivers field.
     */
    public List<BossJiaoBanDetails.Detail.Receiver> buildReceivers(List<ContactMan.Result> data) {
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

    /**
     * The record dialog's stop and start buttons pause and resume the same recording rather than
     * starting a new file.
     */
    @Override
    public void onRecordStop() {
        VoiceRecorder.getInstance().pause();
    }

    @Override
    public void onRecordStart() {
        VoiceRecorder.getInstance().resume();
    }

    /**
     * Cancel and confirm on the record dialog both end the recording through updateRecordTime.
     */
    @Override
    public void cancel() {
        updateRecordTime();
    }

    @Override
    public void onConfirm() {
        updateRecordTime();
    }

    /**
     * Reads the elapsed time stored under "elpased" (default 0) and formats it as mm:ss. For
     * example, 125000 ms gives 2 minutes and 125 − 120 = 5 seconds, shown as "02:05".
     */
    private void updateRecordTime() {
        // Closing the record dialog either way ends the recording; the record layout shows only
        // when a file was written.
        VoiceRecorder.getInstance().stopRecording();
        if (VoiceRecorder.getInstance().fileExists()) {
            binding.recorderFile.setVisibility(View.VISIBLE);
        } else {
            binding.recorderFile.setVisibility(View.GONE);
        }

        long millis = SharedPrefs.getLong("elpased", 0);
        recordMinutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        recordSeconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(recordMinutes);
        if (millis == 0) {
            binding.timeLength.setText("00:00");
        } else {
            binding.timeLength.setText(String.format("%02d:%02d", recordMinutes, recordSeconds));
        }
    }

    /**
     * Confirming the text dialog picks typed input and confirming the voice dialog picks voice
     * input, clearing the typed content. Choosing text then also resets the recorder and hides the
     * recording row, discarding any recording.
     */
    @Override
    public void onConfirm(int id) {
        if (id == R.id.text) {
            binding.text.setChecked(true);
            binding.recordSound.setChecked(false);
        } else if (id == R.id.recordSound) {
            binding.recordSound.setChecked(true);
            binding.text.setChecked(false);
            binding.content.setText("");
        }
        if (binding.text.isChecked() && !binding.recordSound.isChecked()) {
            binding.content.setVisibility(View.VISIBLE);
            binding.recorder.setVisibility(View.GONE);
            VoiceRecorder.getInstance().reset();
            binding.recorderFile.setVisibility(View.GONE);
        } else if (!binding.text.isChecked() && binding.recordSound.isChecked()) {
            binding.content.setVisibility(View.GONE);
            binding.recorder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors onConfirm(int) for the checked states and visibility. It does not clear the content
     * or reset the recorder, so existing text or a recording survives a cancel.
     */
    @Override
    public void onCancel(int id) {
        if (id == R.id.text) {
            binding.text.setChecked(true);
            binding.recordSound.setChecked(false);
        } else if (id == R.id.recordSound) {
            binding.text.setChecked(false);
            binding.recordSound.setChecked(true);
        }
        if (binding.text.isChecked() && !binding.recordSound.isChecked()) {
            binding.content.setVisibility(View.VISIBLE);
            binding.recorder.setVisibility(View.GONE);
        } else if (!binding.text.isChecked() && binding.recordSound.isChecked()) {
            binding.content.setVisibility(View.GONE);
            binding.recorder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs the same four checks as submitTask before uploading, so incomplete input never starts
     * an upload. It collects the recording (if its file exists) and every picked path that is an
     * existing regular file, then uploads them together. Paths that no longer exist are skipped.
     */
    public void uploadFilesAndSubmit() {
        if (TextUtils.isEmpty(binding.title.getText().toString())) {
            AppUtils.showToast("标题内容不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.startDate.getText().toString())) {
            AppUtils.showToast("开始时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(receiverIds)) {
            AppUtils.showToast("交办人不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.grade.getText().toString())) {
            AppUtils.showToast("任务优先级不能为空");
            return;
        }

        final Map<String, String> fileMap = new HashMap<>();
        List<File> files = new ArrayList<>();

        File file = VoiceRecorder.getInstance().getFile();
        if (file != null && file.exists()) {
            // A recording adds the "tid" form field from the "info" preference. If stored user
            // info exists with an empty tid, the upload is abandoned with a toast.
            fileMap.put("tid", SharedPrefs.getString("info", ""));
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
                if (imageFile.isFile() && imageFile.exists()) {
                    files.add(imageFile);
                }
            }
        }
        // The upload dialog stays up until the progress listener reports done, or until the
        // callback below closes it on failure or an unexpected code.
        requestDialog.show();
        model.fileUpload(fileMap, files, this, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                FilesInfo info = AppUtils.fromJson(response, FilesInfo.class);
                final StringBuilder sb = new StringBuilder();
                // Each returned file adds "type,id;", so one entry of type A with id 5 gives
                // "A,5;". If nothing comes back, submitTask receives "" and shows its own loading
                // dialog.
                if (info != null && info.getCode() == HttpClient.SUCCESS_CODE) {
                    List<FilesInfo.Detail> result = info.getData();
                    if (result != null && result.size() > 0) {
                        for (FilesInfo.Detail detail : result) {
                            sb.append(detail.getFileType() + "," + detail.getFileId() + ";");
                        }
                    }
                    submitTask(sb.toString());
                } else if (info != null && info.getCode() == HttpClient.RELOGIN_CODE) {
                    loadingDialog.dismiss();
                    onRefresh2();
                } else {
                    requestDialog.dismiss();
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                requestDialog.dismiss();
                loadingDialog.dismiss();
            }
        }, uploadProgressListener);
    }

    /**
     * Posts every progress step as a FileUploadEntity on the default EventBus. When the transfer
     * reports done, it swaps the upload dialog for loadingDialog, which submitTask's callbacks
     * later dismiss.
     */
    public HttpClient.UploadListener uploadProgressListener = new HttpClient.UploadListener() {
        @Override
        public void onProgress(long currentBytes, long totalBytes, boolean done) {
            EventBus.getDefault().post(new FileUploadEntity(currentBytes, totalBytes, done));
            if (done) {
                requestDialog.dismiss();
                loadingDialog.show();
            }
        }
    };
}
