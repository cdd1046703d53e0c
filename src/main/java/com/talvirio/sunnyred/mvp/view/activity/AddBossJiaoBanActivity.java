/*
 * Builds and publishes an assigned task from a form: a title, start and end dates, a priority,
 * typed content or a voice recording, up to nine images, an assignee list and a copy list.
 * Publishing takes one of two paths. With no recording file and no images, submitTaskWithFiles is
 * called at once with an empty file-id string. Otherwise setupBase collects the files, shows the
 * upload progress dialog and asks the presenter to upload them; the presenter's showToast callback
 * for the upload URL then passes the returned content on as the file ids. Contact and image
 * pickers report back through onActivityResult, which rebuilds the id strings and image list that
 * validation and submission read. Recording state lives in the VoiceRecorder singleton, which the
 * button handlers and the record dialog callbacks start, stop and delete.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.dialog2.LoadingDialog;
import app.dialog2.SelectGradeDialog;
import app.dialog2.SoundRecordDialog;
import app.dialog2.TitleContentDialog;
import app.dialog2.UploadProgressDialog;
import app.executor.Logger;
import app.mvp.ViewContracts;
import app.presenter.ProjectPresenter;
import app.ui.gallery.BigPictureDialog;
import app.util.AppUtils;
import app.util.SharedPrefs;
import app.util.VoiceRecorder;
import app.router.core.annotation.Route;
import com.lcw.library.imagepicker.ImagePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.codbking.widget.bean.DateType;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.AddressActivity;
import com.talvirio.sunnyred.adapter.ImageSelectAdapter;
import com.talvirio.sunnyred.adapter.TransactorAdapter;
import com.talvirio.sunnyred.databinding.ActivityAddBossjiaobanBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.AppList;
import com.talvirio.sunnyred.mvp.entity.BossJiaoBanDetails;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.widget.GlideLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

/**
 * 添加交办事件
 */
@Route
public class AddBossJiaoBanActivity extends BasicActivity<ActivityAddBossjiaobanBinding, ProjectPresenter> implements ViewContracts.ProjectView,
        SoundRecordDialog.RecordListener, TitleContentDialog.TipSwitchListener {

    /**
     * Paths of the picked images, also handed to imageAdapter. The picker result replaces this
     * list and the delete button shrinks it, so the adapter, the counter text and selectedFiles
     * are refreshed each time.
     */
    public List<String> selectedImagePaths = new ArrayList<>();
    /**
     * File objects rebuilt from selectedImagePaths after each change; read only by the full-size
     * preview.
     */
    public List<File> selectedFiles = new ArrayList<>();
    public ImageSelectAdapter imageAdapter;
    public SelectGradeDialog priorityDialog;
    public UploadProgressDialog uploadDialog;
    /**
     * Confirm dialogs for the two input modes; each reports back to onConfirm or onCancel with the
     * view id it was built with, R.id.text or R.id.recordSound.
     */
    public TitleContentDialog textInputDialog, soundInputDialog;
    public TransactorAdapter<BossJiaoBanDetails.Detail.Receiver> receiverAdapter;
    public TransactorAdapter<BossJiaoBanDetails.Detail.Copyer> copyerAdapter;
    /**
     * Comma-separated user ids of the assignees, rebuilt from scratch on each result with request
     * code 20001. Empty means none chosen, which blocks publishing.
     */
    public String receiverIds = "";
    /**
     * Comma-separated user ids of the copy recipients, rebuilt on each result with request code
     * 20000; may stay empty, since neither submit path checks it.
     */
    public String copyerIds = "";
    public SoundRecordDialog recordDialog;
    /**
     * Whole minutes and leftover seconds of the last recording, filled in by handleBackPress.
     */
    public long recordSeconds = 0, recordMinutes = 0;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_add_bossjiaoban;
    }

    @Override
    public void initView2() {
        // The priority starts with a default label, so the priority check passes even if the
        // priority dialog is never opened.
        binding.grade.setText("一般");
        binding.grade.setTextColor(Color.parseColor("#333333"));
        // The record dialog is put in its recording state up front, to match the recorder button
        // handler, which starts recording before showing it.
        recordDialog = new SoundRecordDialog(this, R.style.dialog, false);
        recordDialog.setRecording(true);
        uploadDialog = new UploadProgressDialog(getContext(), false);
        textInputDialog = new TitleContentDialog(getContext(), false, "", "", R.id.text);
        soundInputDialog = new TitleContentDialog(getContext(), false, "切换为语音", "如您切换为语音录入\n将删除输入的文字信息", R.id.recordSound);
        textInputDialog.setListener(this);
        soundInputDialog.setListener(this);
        recordDialog.setListener(this);
        priorityDialog = new SelectGradeDialog(this, R.style.dialog, true);
        binding.include.title.setText(getResources().getString(R.string.addJiaoban));
        binding.include.right.setVisibility(View.VISIBLE);
        binding.include.right.setText(getResources().getString(R.string.publish));
        // The start date defaults to today as yyyy-MM-dd; the end date starts empty and is sent as
        // it stands.
        binding.startDate.setText(AppUtils.formatDate("yyyy-MM-dd"));
    }

    @Override
    public void initData() {
        receiverAdapter = new TransactorAdapter<BossJiaoBanDetails.Detail.Receiver>(R.layout.activity_person_item);
        // Assignees show in a plain list; the copy recipients below use a four-column grid.
        AppUtils.setupRecycler(binding.transactor, receiverAdapter, 0);
        copyerAdapter = new TransactorAdapter<BossJiaoBanDetails.Detail.Copyer>(R.layout.activity_person_item);
        AppUtils.setupGridRecycler(binding.copyPerson, copyerAdapter, 4, 1);
        // imageAdapter is created here because initListener dereferences it to attach its click
        // listeners.
        initImageAdapter();
        presenter.loadMyRegisters();
    }

    @Override
    public ProjectPresenter createPresenter() {
        return new ProjectPresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(getContext(), "加载中...", R.mipmap.ic_dialog_loading);
    }

    @Override
    public void initListener() {
        // The chosen priority label goes into grade, whose text is later sent as taskPriority.
        priorityDialog.setListener(type -> {
            binding.grade.setTextColor(Color.parseColor("#333333"));
            binding.grade.setText(type);
        });
        binding.include.left.setOnClickListener(v -> {
            if (AppUtils.hasPermission(getContext())) {
                AppUtils.requestPermission(getContext(), this);
            }
            AppUtils.hideKeyboard(getContext());
        });
        binding.app.setOnClickListener(v -> {
        });
        binding.text.setOnClickListener(view -> textInputDialog.show());
        // A running recording is paused while the switch-to-voice dialog is on screen; recording
        // starts only from the record dialog.
        binding.recordSound.setOnClickListener(v -> {
            soundInputDialog.show();
            if (soundInputDialog.isShowing()) {
                VoiceRecorder.getInstance().pause();
            }
        });
        // Picks the publish path. With no recording file and zero images the task is sent at once
        // with no file ids; with, say, one image, setupBase uploads first and submission waits for
        // the upload callback.
        binding.include.right.setOnClickListener(view -> {
            if (!VoiceRecorder.getInstance().fileExists() && selectedImagePaths.size() <= 0) {
                submitTaskWithFiles("");
            } else {
                setupBase();
            }
        });
        // Image-only picker with camera, capped at nine items; the chosen paths return through
        // onActivityResult with request code 200.
        binding.selectImage.setOnClickListener(v -> ImagePicker.getInstance().
                setTitle("选择图片").
                showCamera(true).
                showImage(true).
                showVideo(false).
                setSingleType(true).setMaxCount(9).
                setImageLoader(new GlideLoader()).start(AddBossJiaoBanActivity.this, 200));
        binding.agentLayout.setOnClickListener(v -> {
            startReceiverSelect();
            overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
        });
        binding.copyLayout.setOnClickListener(v -> {
            startCopyerSelect();
            overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
        });
        // Deleting the recording brings the recorder button back so a new one can be made; the
        // text box stays hidden because voice mode is still selected.
        binding.delete.setOnClickListener(view -> {
            VoiceRecorder.getInstance().deleteFile();
            binding.recorderFile.setVisibility(View.GONE);
            binding.recorder.setVisibility(View.VISIBLE);
            binding.content.setVisibility(View.GONE);
        });
        binding.play.setOnClickListener(v -> {
            VoiceRecorder.getInstance().showPlayback(getSupportFragmentManager());
        });
        // Hides both the text box and the recorder button while recording; handleBackPress shows
        // the recording row again when the dialog closes.
        binding.recorder.setOnClickListener(v -> {
            if (recordDialog != null) {
                // The record dialog opens in its recording state, so the recording starts here.
                VoiceRecorder.getInstance().startRecording();
                recordDialog.showDialog(true);
            }
            binding.content.setVisibility(View.GONE);
            binding.recorder.setVisibility(View.GONE);
        });
        binding.endDate.setOnClickListener(v -> showDatePicker(binding.endDate));
        binding.startDate.setOnClickListener(v -> showDatePicker(binding.startDate));
        // Keeps the extra-details panel and the ck checkbox in step. setChecked also fires the ck
        // listener below, which sets the same visibility again.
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
        // Removes by value, so if one path appears twice its first copy goes. Example: with three
        // images, deleting position 1 leaves two and the label reads 图片(2/9).
        imageAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            if (view.getId() == R.id.delete) {
                selectedImagePaths.remove(selectedImagePaths.get(position));
                imageAdapter.setNewData(selectedImagePaths);
                binding.selectImage.setText("图片(" + selectedImagePaths.size() + "/9)");
                selectedFiles = AppUtils.toFileList(selectedImagePaths);
            }
        });
        // The clicked position indexes selectedFiles, which lines up with the adapter because both
        // are rebuilt from the same path list.
        imageAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            if (selectedFiles != null && selectedFiles.size() > 0) {
                BigPictureDialog scaleImageView = new BigPictureDialog(AddBossJiaoBanActivity.this);
                scaleImageView.showFiles(selectedFiles, position);
                scaleImageView.show();
            }
        });
        binding.ck.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                binding.moreDetail.setVisibility(View.VISIBLE);
            } else {
                binding.moreDetail.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Checks the title, start date, assignees and priority in that order, showing the first
     * failure as a toast and stopping there. Otherwise it gathers the files to upload: the
     * recording first if its file exists, then each image path that is an existing regular file.
     * Missing paths are skipped silently, so the upload may hold fewer files than were picked.
     */
    public void setupBase() {
        if (TextUtils.isEmpty(binding.title.getText().toString())) {
            AppUtils.showToast("标题内容不能为空");
        } else if (TextUtils.isEmpty(binding.startDate.getText().toString())) {
            AppUtils.showToast("开始时间不能为空");
        } else if (TextUtils.isEmpty(receiverIds)) {
            AppUtils.showToast("交办人不能为空");
        } else if (TextUtils.isEmpty(binding.grade.getText().toString())) {
            AppUtils.showToast("任务优先级不能为空");
        } else {
            Map<String, String> fileMap = new HashMap<>();
            List<File> files = new ArrayList<>();
            File file = VoiceRecorder.getInstance().getFile();
            if (file != null && file.exists()) {
                fileMap.put("tid", SharedPrefs.getString("info", ""));
                // When user info is present but its tid is empty, the upload is abandoned before
                // the progress dialog appears.
                if (AppUtils.getUserInfo() != null) {
                    if (TextUtils.isEmpty(AppUtils.getUserInfo().getData().getTid())) {
                        AppUtils.showToast("tid不能为空");
                        return;
                    }
                }
                files.add(file);
            }
            if (selectedImagePaths != null && selectedImagePaths.size() > 0) {
                for (int i = 0; i < selectedImagePaths.size(); i++) {
                    File imageFile = new File(selectedImagePaths.get(i));
                    if (imageFile.isFile() && imageFile.exists()) {
                        files.add(imageFile);
                    }
                }
            }
            // The progress dialog is shown before the upload starts; the presenter reaches it
            // through getUploadDialog.
            uploadDialog.show();
            presenter.uploadFiles(files);
        }
    }

    private void startAddressActivity(int requestCode) {
        //给通讯录传值
        Intent intent = new Intent(getContext(), AddressActivity.class);
        intent.putExtra("type", requestCode);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Lets the user pick a year-month-day date and writes it into the given TextView as
     * yyyy-MM-dd.
     */
    private void showDatePicker(TextView textView) {
        if (AppUtils.hasPermission(getContext())) {
            AppUtils.requestPermission(getContext(), this);
        }
        AppUtils.pickDate(getContext(), textView, DateType.TYPE_YMD, "yyyy-MM-dd", 10);
    }

    private void initImageAdapter() {
        // The adapter starts out holding the same list object as selectedImagePaths.
        imageAdapter = new ImageSelectAdapter(getContext(), R.layout.activity_bossjiaoban_image_item, selectedImagePaths, false);
        AppUtils.setupGridRecycler(binding.imageRecycle, imageAdapter, 3, 1);
    }


    @Override
    public boolean needNetworkReceiver() {
        return true;
    }

    /**
     * Runs the same four checks as setupBase, because it is also reached straight from the upload
     * callback. The loading dialog is shown only when fileIds is empty, since the upload path
     * already shows its progress dialog. All form values are sent as strings in one map to the
     * presenter's startProject.
     */
    public void submitTaskWithFiles(String fileIds) {
        if (TextUtils.isEmpty(binding.title.getText().toString())) {
            AppUtils.showToast("标题内容不能为空");
        } else if (TextUtils.isEmpty(binding.startDate.getText().toString())) {
            AppUtils.showToast("开始时间不能为空");
        } else if (TextUtils.isEmpty(receiverIds)) {
            AppUtils.showToast("交办人不能为空");
        } else if (TextUtils.isEmpty(binding.grade.getText().toString())) {
            AppUtils.showToast("任务优先级不能为空");
        } else {
            if (TextUtils.isEmpty(fileIds)) {
                showLoading();
            }
            Map<String, String> map = new HashMap<>();
            map.put("copyerIds", copyerIds);/**抄送人*/
            map.put("endtime", binding.endDate.getText().toString());/**结束时间*/
            map.put("fileIds", fileIds); /**附件id*/
            map.put("receiverIds", receiverIds);/**交办人id*/
            map.put("starttime", binding.startDate.getText().toString());/**开始时间*/
            map.put("taskContent", binding.content.getText().toString());/**任务清单*/
            map.put("taskId", "");
            map.put("taskPriority", binding.grade.getText().toString());/**任务优先级*/
            map.put("taskTitle", binding.title.getText().toString());/**标题内容*/
            // The related-application name, set from the popup that showAppList wires up; empty if
            // none was picked.
            map.put("taskType", binding.app.getText().toString());/**关联应用*/
            map.put("tid", AppUtils.getUserInfo().getData().getTid());/**tid*/
            presenter.startProject(map);
        }
    }


    /**
     * Runs whenever the record dialog closes. It stops the recorder, shows the recording row only
     * if a file was saved, and renders the stored duration from the "elpased" preference as mm:ss.
     * Example: 83000 ms gives 1 minute and 83 - 60 = 23 seconds, shown as 01:23; zero shows 00:00.
     * Minutes are not capped, so 65 minutes prints as 65:xx.
     */
    private void handleBackPress() {
        VoiceRecorder.getInstance().stopRecording();
        if (VoiceRecorder.getInstance().fileExists()) {
            binding.recorderFile.setVisibility(View.VISIBLE);
        } else {
            binding.recorderFile.setVisibility(View.GONE);
        }
        long itemDuration = SharedPrefs.getLong("elpased", 0L);
        recordMinutes = TimeUnit.MILLISECONDS.toMinutes(itemDuration);
        recordSeconds = TimeUnit.MILLISECONDS.toSeconds(itemDuration) -
                TimeUnit.MINUTES.toSeconds(recordMinutes);
        if (itemDuration == 0) {
            binding.timeLength.setText("00:00");
        } else {
            binding.timeLength.setText(String.format("%02d:%02d", recordMinutes, recordSeconds));
        }
    }

    @Override
    public View getStatusView() {
        return null;
    }

    /**
     * Serves as the presenter's success callback. Only the file-upload URL is acted on, and its
     * content string becomes the fileIds of the task; other URLs are ignored.
     */
    @Override
    public void showToast(String url, String content) {
        if ("/file/fileoperation/uploadall".equals(url)) {
            submitTaskWithFiles(content);
        }
    }

    @Override
    public void onError2(String url, Call call, Exception e) {

    }

    /**
     * Confirming the text dialog selects text mode; confirming the voice dialog selects voice mode
     * and clears the typed content. Text mode then shows the text box, hides the recorder, deletes
     * every recording and hides the recording row; voice mode shows the recorder button.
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
            VoiceRecorder.getInstance().deleteAllRecordings();
            binding.recorderFile.setVisibility(View.GONE);
        } else if (!binding.text.isChecked() && binding.recordSound.isChecked()) {
            binding.content.setVisibility(View.GONE);
            binding.recorder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the same checked states as onConfirm for each id and applies the same show/hide, but
     * keeps the typed text and any recordings.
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
     * Record dialog callbacks pass straight through to the shared recorder.
     */
    @Override
    public void onRecordStart() {
        VoiceRecorder.getInstance().startRecording();
    }

    @Override
    public void onRecordStop() {
        VoiceRecorder.getInstance().stopRecording();
    }

    /**
     * Either way of closing the record dialog refreshes the recording row and duration label.
     */
    @Override
    public void cancel() {
        handleBackPress();
    }

    @Override
    public void onConfirm() {
        handleBackPress();
    }

    /**
     * Handles three request codes when the result is RESULT_OK: 20001 for assignees, 20000 for
     * copy recipients and 200 for picked images. For contacts, user ids are joined with trailing
     * commas and then trimmed: users 7 and 9 give "7,9,", which trimComma turns into the final id
     * string. An empty selection leaves the ids empty and restores the hint.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            if (requestCode == 20001) {
                receiverIds = "";
                List<ContactMan.Result> data = (List<ContactMan.Result>) intent.getSerializableExtra("selectData");
                if (data != null && data.size() > 0) {
                    binding.selectJiaoban.setHint("");
                    receiverAdapter.setNewData(toReceiverList(data));
                    for (ContactMan.Result result : data) {
                        receiverIds = receiverIds + result.getUserId() + ",";
                    }
                    receiverIds = AppUtils.trimComma(receiverIds);
                    Logger.log(receiverIds);
                } else {
                    binding.selectJiaoban.setHint("请选择交办人");
                }
            } else if (requestCode == 20000) {
                copyerIds = "";
                List<ContactMan.Result> data = (List<ContactMan.Result>) intent.getSerializableExtra("selectData");
                if (data != null && data.size() > 0) {
                    copyerAdapter.setNewData(toCopyerList(data));
                    binding.selectCopy.setHint("");
                    for (ContactMan.Result result : data) {
                        copyerIds = copyerIds + result.getUserId() + ",";
                    }
                    copyerIds = AppUtils.trimComma(copyerIds);
                } else {
                    binding.selectCopy.setHint("请选择抄送人");
                }
            } else if (requestCode == 200) {
                // The picker's list replaces the field, and setNewData then hands this same list
                // to the adapter, so later deletes act on it.
                selectedImagePaths = intent.getStringArrayListExtra("selectItems");
                imageAdapter.setNewData(selectedImagePaths);
                binding.selectImage.setText("图片(" + selectedImagePaths.size() + "/9)");
                selectedFiles = AppUtils.toFileList(selectedImagePaths);
            }
        }
    }

    /**
     * Copies eight contact fields into new Copyer objects, keeping the input order; an empty input
     * gives an empty list. Copyer is an inner class, so an enclosing BossJiaoBanDetails and Detail
     * are created for each item.
     */
    public List<BossJiaoBanDetails.Detail.Copyer> toCopyerList(List<ContactMan.Result> data) {
        List<BossJiaoBanDetails.Detail.Copyer> copyers = new ArrayList<>();
        BossJiaoBanDetails.Detail.Copyer copyer = null;
        for (ContactMan.Result result : data) {
            copyer = new BossJiaoBanDetails().new Detail().new Copyer();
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
     * Same field-by-field copy as toCopyerList, producing Receiver objects for the assignee list.
     */
    public List<BossJiaoBanDetails.Detail.Receiver> toReceiverList(List<ContactMan.Result> data) {
        List<BossJiaoBanDetails.Detail.Receiver> receivers = new ArrayList<>();
        BossJiaoBanDetails.Detail.Receiver receiver = null;
        for (ContactMan.Result result : data) {
            receiver = new BossJiaoBanDetails().new Detail().new Receiver();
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
    public UploadProgressDialog getUploadDialog() {
        return uploadDialog;
    }

    /**
     * Flattens the app names of every group, in order, into one list and only then wires the
     * related-application row to open it as a popup. Picking an entry writes its name into app,
     * which is sent as taskType. With no data a toast is shown and the row gets no click listener.
     */
    @Override
    public void showAppList(AppList result) {
        if (result.getData() != null && result.getData().size() > 0) {
            List<String> appList = new ArrayList<>();
            for (int i = 0; i < result.getData().size(); i++) {
                for (int j = 0; j < result.getData().get(i).getApps().size(); j++) {
                    appList.add(result.getData().get(i).getApps().get(j).getAppName());
                }
            }
            binding.relatedApplication.setOnClickListener(v -> {
                AppUtils.showListPopup(getContext(), appList, "关联应用", binding.layout, (position, name) -> {
                    binding.app.setText(name);
                });
            });
        } else {
            AppUtils.showToast("未能获取到应用信息，请稍后再试");
        }
    }

    /**
     * Passes the current assignee ids as auditData, or an empty string when none, with type 0; the
     * selection comes back under request code 20001.
     */
    private void startReceiverSelect() {
        Intent intent = new Intent(getContext(), JiaobanAddressActivity.class);
        if (!TextUtils.isEmpty(receiverIds)) {
            intent.putExtra("auditData", receiverIds);
        } else {
            intent.putExtra("auditData", "");
        }
        intent.putExtra("type", 0);
        startActivityForResult(intent, 20001);
        overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
    }

    /**
     * Same as startReceiverSelect for copy recipients, using type 1 and request code 20000.
     */
    private void startCopyerSelect() {
        Intent intent = new Intent(getContext(), JiaobanAddressActivity.class);
        if (!TextUtils.isEmpty(copyerIds)) {
            intent.putExtra("auditData", copyerIds);
        } else {
            intent.putExtra("auditData", "");
        }
        intent.putExtra("type", 1);
        startActivityForResult(intent, 20000);
        overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
    }
}
