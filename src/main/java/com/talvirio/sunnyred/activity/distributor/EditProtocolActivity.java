/*
 * Edits an existing agreement record. It reads the record as JSON from the launching intent, fills
 * the form widgets with display text for its coded fields, and on submit maps that text back to
 * codes and posts the update. Attached files are tracked in three parallel lists: fileNames feeds
 * the adapter and holds the server files first, then locally picked paths, while fileIds and
 * filePaths cover those two parts. Submitting first uploads any picked files, with progress posted
 * on EventBus, then joins the old ids with the returned ones into agreementFile; with no new files
 * it sends the old ids at once. A text watcher derives the end date from the start date plus the
 * deadline in years.
 */
package com.talvirio.sunnyred.activity.distributor;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.distributor.ProtocolContentCallback;
import app.distributor.ProtocolDateCallback;
import app.distributor.ProtocolTitleCallback;
import app.distributor.ProtocolYearsCallback;
import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;
import app.executor.HttpClient;
import app.model.request.AgreementPresenter;
import app.util.AppUtils;
import app.dialog2.LoadingDialog;
import app.dialog2.UploadProgressDialog;
import app.router.core.annotation.Route;
import com.leon.lfilepickerlibrary.LFilePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.codbking.widget.bean.DateType;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.ProtocolFileAdapter;
import com.talvirio.sunnyred.databinding.ActivityEditprotocolBinding;
import app.model.request.AddBossJiaoBanModel;
import com.talvirio.sunnyred.mvp.entity.BaseResponse;
import com.talvirio.sunnyred.mvp.entity.FileUploadEntity;
import com.talvirio.sunnyred.mvp.entity.FilesInfo;
import com.talvirio.sunnyred.mvp.entity.ProtocolModel;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

/**
 * Also serves as the BusinessActionCallback passed to its model and presenter calls: onConfirm
 * shows the loading dialog and onCancel hides it.
 */
@Route
public class EditProtocolActivity extends BaseActivity<ActivityEditprotocolBinding> implements BusinessActionCallback {
    /**
     * Display list shared with fileAdapter. The first fileIds.size() entries are server files
     * shown as name.type, and the rest are full local paths picked here, in filePaths order.
     */
    public List<String> fileNames = new ArrayList<>();
    public ProtocolFileAdapter fileAdapter;
    /**
     * Local paths picked on this screen and not yet uploaded; entry k matches fileNames entry
     * fileIds.size() + k.
     */
    public List<String> filePaths = new ArrayList<>();
    /**
     * Ids of server files still attached, in agreementFile order. Removing a server file from the
     * list removes its id here, so it is left out of the saved agreementFile.
     */
    public List<String> fileIds = new ArrayList<>();
    /**
     * Holds the comma-split ids from agreementFile, which are copied into fileIds.
     */
    public List<String> splitFileNames;
    public String fileType, fileName, fullFileName;
    public AddBossJiaoBanModel model;
    public String agentId, agreementId, agreementName, agreementNo, deadlineText, startTime, signDate, depositMortgageMethod, depositMortgageSituation, chargeAmount, status, comment, agreementFile, endTime;
    /**
     * Agreement term in whole years. dateWatcher adds it to the start date, and submit sends it as
     * the deadline field.
     */
    public int deadline;
    public ArrayList fileDeleteIds = new ArrayList<>();
    public AgreementPresenter presenter;
    public UploadProgressDialog progressDialog;
    /**
     * Rebuilt from filePaths on each submit.
     */
    public List<File> uploadFiles = new ArrayList<>();
    public List<String> fileDeleteNames;
    public List<String> removedFileIds = new ArrayList<>();
    /**
     * Forwards upload progress as FileUploadEntity events. Once the body is fully written, the
     * progress dialog is swapped for the loading dialog, which onCancel later hides when the
     * update reply or failure arrives.
     */
    public HttpClient.UploadListener uploadListener = new HttpClient.UploadListener() {
        @Override
        public void onProgress(long bytesWritten, long contentLength, boolean done) {
            EventBus.getDefault().post(new FileUploadEntity(bytesWritten, contentLength, done));
            if (done) {
                progressDialog.dismiss();
                onConfirm();
            }
        }
    };
    public LoadingDialog loadingDialog15;

    @Override
    public void bindListeners() {
        initToolbar();
        // Builds fileAdapter and the file list, which must exist before loadFileInfo below, whose
        // reply calls fileAdapter.setNewData.
        exitOnDoubleBack();
        model = new AddBossJiaoBanModel();
        bindDateWatcher();
        // The presenter must be set here, before loadFileInfo uses it a few lines down.
        presenter = new AgreementPresenter(this);
        Intent intent = getIntent();
        String agreementListJson = intent.getExtras().getString("agreementinfo");
        // The extra holds the record inside one outer pair of characters, such as the brackets of
        // a one-element JSON array, and dropping the first and last character leaves the object
        // text. Without the extra this line throws.
        String agreementJson = agreementListJson.substring(1, agreementListJson.length() - 1);
        ProtocolModel.Data.Mylist.Agreement agreementinfo = AppUtils.parseJson(agreementJson, ProtocolModel.Data.Mylist.Agreement.class);
        agentId = agreementinfo.getAgentId();
        agreementId = agreementinfo.getAgreementId();
        agreementFile = agreementinfo.getAgreementFile();
        // A record with no or empty file ids is skipped here, so fileIds stays empty and the later
        // join sends an empty agreementFile.
        if (!TextUtils.isEmpty(agreementFile)) {
            splitFileNames = Arrays.asList(agreementFile.split(","));
            fileIds = new ArrayList<>(splitFileNames);// 存入fileId
            loadFileInfo(agreementFile);// 根据文件id取得文件名称
        }
        // Status "1", "2" and "0" are mapped for display. On submit, "已停止" is sent as "2", so a record
        // loaded with "0" is saved back as "2".
        if ("1".equals(agreementinfo.getStatus())) {// 协议状态1执行中 2已停止
            binding.statusWidget.getEdit().setText("执行中");
        } else if ("0".equals(agreementinfo.getStatus()) || "2".equals(agreementinfo.getStatus())) {
            binding.statusWidget.getEdit().setText("已停止");
        }
        agreementName = agreementinfo.getAgreementName();
        binding.nameWidget.getEdit().setText(agreementName);// 协议名称
        agreementNo = agreementinfo.getAgreementNo();
        binding.protocolCodeWidget.getEdit().setText(agreementNo);// 协议或合同No
        // Integer.parseInt throws on a null or non-numeric deadline.
        deadline = Integer.parseInt(agreementinfo.getDeadline());
        deadlineText = agreementinfo.getDeadline() + "年";
        binding.deadlineWidget.getEdit().setText(deadlineText);// 协议期限
        startTime = agreementinfo.getStartTime();
        // Setting the start date fires dateWatcher, bound earlier, which fills the end date from
        // this text plus deadline; this works only because deadline was set just above.
        binding.protocolStartDateText.setText(startTime);// 协议开始时间
        signDate = agreementinfo.getSignDate();
        binding.protocolSignTimeWidget.getEdit().setText(signDate);// 协议签订时间
        // An unknown code leaves the box empty, and submit then rejects it as a missing value.
        if ("1".equals(agreementinfo.getDepositMortgageMethod())) {// 协议押金抵押方式: 1现金 2支票 3信用 4无需押金
            binding.depositStyleWidget.getEdit().setText("现金");
        } else if ("2".equals(agreementinfo.getDepositMortgageMethod())) {
            binding.depositStyleWidget.getEdit().setText("支票");
        } else if ("3".equals(agreementinfo.getDepositMortgageMethod())) {
            binding.depositStyleWidget.getEdit().setText("信用");
        } else if ("4".equals(agreementinfo.getDepositMortgageMethod())) {
            binding.depositStyleWidget.getEdit().setText("无需押金");
        }
        // An unknown code leaves the box empty; this field is optional on submit, so its key is
        // simply omitted.
        if ("1".equals(agreementinfo.getDepositMortgageSituation())) {// 协议押金抵押情况: 1未收 2已收未入账 3已收已入账
            binding.depositGatherStyleWidget.getEdit().setText("未收");
        } else if ("2".equals(agreementinfo.getDepositMortgageSituation())) {
            binding.depositGatherStyleWidget.getEdit().setText("已收未入账");
        } else if ("3".equals(agreementinfo.getDepositMortgageSituation())) {
            binding.depositGatherStyleWidget.getEdit().setText("已收已入账");
        }
        // A null or empty amount leaves the box empty; a non-numeric one throws here.
        chargeAmount = agreementinfo.getChargeAmount();
        binding.gatherAmountWidget.getEdit().setText(TextUtils.isEmpty(chargeAmount) ? "" : AppUtils.formatAmount(Double.parseDouble(chargeAmount)));// 实收金额
        comment = agreementinfo.getComment();
        binding.commentInput.setText(comment);// 备注

        // Each option picker reports the chosen text through a callback object that is given this
        // activity.
        binding.statusWidget.getEdit().setOnClickListener((View v) -> {
            AppUtils.showOptionPicker(activityContext, R.array.protocolstatus, "状态", binding.contentLayout, new ProtocolTitleCallback(EditProtocolActivity.this));
        });
        binding.deadlineWidget.getEdit().setOnClickListener((View v) -> {
            AppUtils.showOptionPicker(activityContext, R.array.deadline, "期限", binding.contentLayout, new ProtocolYearsCallback(EditProtocolActivity.this));
        });
        binding.protocolStartDateText.setOnClickListener((View v) -> {
            // A start date is accepted only once a deadline is shown, since the end date is
            // derived from both.
            if (binding.deadlineWidget.getEdit().getText().toString().equals("")) {
                AppUtils.showToast("请先选择期限");
            } else {
                pickDate(binding.protocolStartDateText);
            }
        });
        binding.protocolSignTimeWidget.getEdit().setOnClickListener((View v) -> {
            pickDateTime(binding.protocolSignTimeWidget.getEdit());
        });
        binding.depositStyleWidget.getEdit().setOnClickListener((View v) -> {
            AppUtils.showOptionPicker(activityContext, R.array.protocolmortagemethod, "押金抵押方式", binding.contentLayout, new ProtocolDateCallback(EditProtocolActivity.this));
        });
        binding.depositGatherStyleWidget.getEdit().setOnClickListener((View v) -> {
            AppUtils.showOptionPicker(activityContext, R.array.protocolmortagesiuation, "押金收取方式", binding.contentLayout, new ProtocolContentCallback(EditProtocolActivity.this));
        });
        // Validation, upload and update all run in initViews.
        binding.submitButton.setOnClickListener((View v) -> {
            initViews();
        });
        binding.pickFileText.setOnClickListener((View v) -> {
            // Request code 20014 ties this pick to onActivityResult. The picker runs in
            // single-file mode, with a 10 * 1024 * 1024 = 10485760 byte size bound and the same
            // six extensions that onActivityResult checks again.
            new LFilePicker().withActivity(this).withRequestCode(20014).withStartPath("/storage/emulated/0/Download").withIsGreater(false)
                    .withFileSize(10 * (1024 * 1024)).withMutilyMode(false).withFileFilter(new String[]{".doc", ".pdf", ".docx", ".zip", ".rar", ".txt"}).start();
        });
    }

    private void initToolbar() {
        // The "type" extra only chooses which title string resource is shown.
        if ("edit".equals(getIntent().getStringExtra("type"))) {
            binding.titleBinding.title.setText(getResources().getString(R.string.protocoldetail));
        } else {
            binding.titleBinding.title.setText(getResources().getString(R.string.protocol_edit));
        }
        binding.titleBinding.left.setOnClickListener((View v) -> {
            AppUtils.finishActivity(activityContext);
        });
    }

    @Override
    public void initPresenter() {
        // These dialogs are used by uploadListener, onConfirm and onCancel, so they must exist
        // before any submit.
        progressDialog = new UploadProgressDialog(activityContext, false);
        loadingDialog15 = new LoadingDialog(this, "加载中...", R.mipmap.ic_dialog_loading);
    }

    private void exitOnDoubleBack() {
        // The adapter is given fileNames itself, so list edits appear after setNewData or
        // notifyDataSetChanged.
        fileAdapter = new ProtocolFileAdapter(R.layout.recyclerview_protocolfile, fileNames);

        CustomLinearLayoutManager lm = new CustomLinearLayoutManager(activityContext);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        binding.fileRecyclerView.setLayoutManager(lm);
        binding.fileRecyclerView.setAdapter(fileAdapter);
        fileAdapter.notifyDataSetChanged();
        //设置每一个条目的点击事件
        fileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.removeprotocolfile:
                        //删除一条，移除集合中该条，并且更新列表
                        fileNames.remove(fileNames.get(position));
                        // Positions below fileIds.size() are server files, and the rest map into
                        // filePaths. For example, with 2 ids and 1 picked path, position 2 removes
                        // filePaths entry 0. The split relies on the server names having reached
                        // fileNames before any local path was added.
                        if (position < fileIds.size()) {
                            fileIds.remove(fileIds.get(position));
                        } else {
                            filePaths.remove(position - fileIds.size());
                        }
                        // Re-sends the same list object so the removed row disappears.
                        adapter.setNewData(fileNames);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_editprotocol;
    }

    @Override
    public void onPostInit() {
    }

    private void pickDate(TextView textView) {
        if (AppUtils.isSoftInputShowing(activityContext)) {
            AppUtils.hideSoftInput(activityContext, this);
        }
        // Hides the keyboard if it is showing, then writes the pick into textView as yyyy-MM-dd,
        // the same pattern dateWatcher parses; a different pattern would leave the end date
        // unfilled.
        AppUtils.showDatePicker(activityContext, textView, DateType.TYPE_YMD, "yyyy-MM-dd", 10);
    }

    private void pickDateTime(TextView textView) {
        if (AppUtils.isSoftInputShowing(activityContext)) {
            AppUtils.hideSoftInput(activityContext, this);
        }
        // Uppercase "HH" is the 24-hour clock, so the time submitted keeps morning and afternoon
        // apart.
        AppUtils.showDatePicker(activityContext, textView, DateType.TYPE_YMDHM, "yyyy-MM-dd HH:mm", 10);
    }

    @Override
    public void onConfirm() {
        // Called through uploadListener once the upload body is written, and possibly by the model
        // or presenter given this callback.
        loadingDialog15.show();
    }

    @Override
    public void onCancel() {
        // Does nothing if the dialog is missing or already hidden, so every reply path can call
        // it.
        if (null != this.loadingDialog15 && this.loadingDialog15.isShowing()) {
            this.loadingDialog15.dismiss();
        }
    }

    private void loadFileInfo(String fileId) {
        Map<String, String> map = new HashMap<>();
        // All ids go in one request, as the comma-separated string from the record.
        map.put("fileId", fileId);
        presenter.sendAgreementRequest("/file/fileoperation/getByIds", map, new NetworkCallback() {
            @Override
            public void onResponse(String response) {
                FilesInfo model = AppUtils.parseJson(response, FilesInfo.class);
                if (model != null && model.getCode() == HttpClient.SUCCESS_CODE) {
                    // Names are appended in reply order, which the removal handler assumes matches
                    // the fileIds order.
                    for (int i = 0; i < model.getData().size(); i++) {
                        fileName = model.getData().get(i).getFileName();
                        fileType = model.getData().get(i).getFileType();
                        fullFileName = fileName + "." + fileType;
                        fileNames.add(fullFileName);
                    }
                    fileAdapter.setNewData(fileNames);
                } else if (model != null && model.getCode() == HttpClient.RELOGIN_CODE) {
                    onRefresh2();
                } else {
                    // A null reply or a null message shows an empty toast.
                    AppUtils.showToast(model == null || model.getMessage() == null ? "" : model.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    public void initViews() {
        // Cleared so a repeated submit does not upload the same files twice.
        uploadFiles.clear();
        final Map<String, String> map = new HashMap<>();
        // Checks run in order and stop at the first empty field with its own toast; later fields
        // are not required.
        if (TextUtils.isEmpty(binding.statusWidget.getEdit().getText().toString())) {
            AppUtils.showToast("状态不能为空");
            return;
        } else if (TextUtils.isEmpty(binding.nameWidget.getEdit().getText().toString())) {
            AppUtils.showToast("协议名称不能为空");
            return;
        } else if (TextUtils.isEmpty(binding.protocolStartTimeText.getText().toString())) {
            AppUtils.showToast("协议开始时间不能为空");
            return;
        } else if (TextUtils.isEmpty(binding.protocolSignTimeWidget.getEdit().getText().toString())) {
            AppUtils.showToast("协议签订时间不能为空");
            return;
        } else if (TextUtils.isEmpty(binding.depositStyleWidget.getEdit().getText().toString())) {
            AppUtils.showToast("押金抵押方式不能为空");
            return;
        }

        map.put("agentId", agentId);
        map.put("agreementId", agreementId);
        map.put("agreementName", binding.nameWidget.getEdit().getText().toString());
        map.put("agreementNo", binding.protocolCodeWidget.getEdit().getText().toString());// 协议no
        map.put("chargeAmount", binding.gatherAmountWidget.getEdit().getText().toString());// 实收金额
        map.put("deadline", String.valueOf(deadline));
        // If the text matches neither label, no status key is sent.
        if ("执行中".equals(binding.statusWidget.getEdit().getText().toString())) {
            map.put("status", "1");
        } else if ("已停止".equals(binding.statusWidget.getEdit().getText().toString())) {
            map.put("status", "2");

        }
        if ("现金".equals(binding.depositStyleWidget.getEdit().getText().toString())) {
            map.put("depositMortgageMethod", "1");
        } else if ("支票".equals(binding.depositStyleWidget.getEdit().getText().toString())) {
            map.put("depositMortgageMethod", "2");
        } else if ("信用".equals(binding.depositStyleWidget.getEdit().getText().toString())) {
            map.put("depositMortgageMethod", "3");
        } else if ("无需押金".equals(binding.depositStyleWidget.getEdit().getText().toString())) {
            map.put("depositMortgageMethod", "4");
        }
        if ("未收".equals(binding.depositGatherStyleWidget.getEdit().getText().toString())) {
            map.put("depositMortgageSituation", "1");// 非必填
        } else if ("已收未入账".equals(binding.depositGatherStyleWidget.getEdit().getText().toString())) {
            map.put("depositMortgageSituation", "2");
        } else if ("已收已入账".equals(binding.depositGatherStyleWidget.getEdit().getText().toString())) {
            map.put("depositMortgageSituation", "3");// 非必填
        }
        map.put("signDate", binding.protocolSignTimeWidget.getEdit().getText().toString());// 协议签订时间
        map.put("startTime", binding.protocolStartDateText.getText().toString());// 协议开始时间
        // Sends the end date that dateWatcher derived, not a value from the record.
        map.put("endTime", binding.protocolEndDateText.getText().toString());
        // createBy and operationId both take the current user's id.
        map.put("createBy", AppUtils.getUserInfo().getData().getUserId());
        map.put("operationId", AppUtils.getUserInfo().getData().getUserId());
        map.put("operationName", AppUtils.getUserInfo().getData().getUsername());
        map.put("tid", AppUtils.getUserInfo().getData().getTid());
        map.put("comment", binding.commentInput.getText().toString());// 非必填
        Map<String, String> fileMap = new HashMap<>();
        if (filePaths != null && filePaths.size() > 0) {
            for (int j = 0; j < filePaths.size(); j++) {
                File file = new File(filePaths.get(j));
                // Paths that no longer point to an existing regular file are dropped without a
                // message.
                if (file.isFile() && file.exists()) {
                    uploadFiles.add(file);
                }
            }
        }
        // Two routes follow: with new files, upload first and then update through model.submit;
        // with none, update through the presenter using the existing ids only.
        if (uploadFiles != null && uploadFiles.size() > 0) {
            progressDialog.show();
            model.fileUpload(uploadFiles, this, new NetworkCallback() {
                @Override
                public void onResponse(String response) {
                    progressDialog.dismiss();
                    FilesInfo info = AppUtils.parseJson(response, FilesInfo.class);
                    StringBuilder sb = new StringBuilder();
                    if (info != null && info.getCode() == HttpClient.SUCCESS_CODE) {
                        List<FilesInfo.Detail> result = info.getData();
                        if (result != null && result.size() > 0) {
                            for (FilesInfo.Detail e : result) {
                                // Each new id is followed by a comma, so ids x and y give "x,y,",
                                // and updateAgreement strips the trailing part.
                                sb.append(e.getFileId() + ",");
                            }
                        }
                        // The map built above is passed on, and updateAgreement adds only
                        // agreementFile to it.
                        updateAgreement(sb.toString(), map);
                    } else if (info != null && info.getCode() == HttpClient.RELOGIN_CODE) {
                        progressDialog.dismiss();
                        onRefresh2();
                    } else {
                        // Hides the loading dialog that uploadListener showed when the body
                        // finished writing.
                        EditProtocolActivity.this.onCancel();
                        AppUtils.showToast(info == null || info.getMessage() == null ? "" : info.getMessage());
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    progressDialog.dismiss();
                }
            }, uploadListener);
        } else {
            // List text minus spaces and the leading bracket: fileIds [a, b] gives "[a, b]", then
            // "[a,b]", then "a,b]", and the next line drops the "]" to give "a,b". An empty list
            // gives "[]", then "]", then "", which sends an empty agreementFile. Spaces inside ids
            // are removed too.
            String filesidnopre = String.valueOf(fileIds).replaceAll(" ", "").substring(1);
            String filesfinalids = filesidnopre.substring(0, filesidnopre.length() - 1);
            map.put("agreementFile", filesfinalids);
            presenter.updateAgreement(map, this, new NetworkCallback() {
                @Override
                public void onResponse(String response) {
                    BaseResponse baseResponse = AppUtils.parseJson(response, BaseResponse.class);
                    EditProtocolActivity.this.onCancel();
                    // On success the caller gets RESULT_OK and the screen closes; a relogin code
                    // calls onRefresh2, and any other code shows the server message.
                    if (baseResponse.getCode() == HttpClient.SUCCESS_CODE) {
                        EditProtocolActivity.this.setResult(RESULT_OK);
                        AppUtils.finishActivity(activityContext);
                    } else if (baseResponse.getCode() == HttpClient.RELOGIN_CODE) {
                        onRefresh2();
                    } else {
                        AppUtils.showToast(baseResponse.getMessage());
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {

                }
            });
        }
    }

    public void updateAgreement(String files, Map<String, String> map) {
        // Appends the whole uploaded-id string as one element, so the list text ends in ",]". For
        // example, fileIds [a] plus "x,y," gives "[a, x,y,]", then "[a,x,y,]", then "a,x,y,]", and
        // dropping two characters leaves "a,x,y". With an empty fileIds, "x," gives "[x,]" and
        // ends as "x". The element stays in fileIds afterwards.
        fileIds.add(files);
        String filesidnopre = String.valueOf(fileIds).replaceAll(" ", "").substring(1);
        String filesfinalids = filesidnopre.substring(0, filesidnopre.length() - 2);
        map.put("agreementFile", filesfinalids);
        // This route posts to the update path through model, unlike the no-upload route in
        // initViews, which uses the presenter.
        model.submit("/channel/agreement/update", map, this, new NetworkCallback() {
            @Override
            public void onResponse(String response) {
                BaseResponse baseResponse = AppUtils.parseJson(response, BaseResponse.class);
                EditProtocolActivity.this.onCancel();
                if (baseResponse.getCode() == HttpClient.SUCCESS_CODE) {
                    EditProtocolActivity.this.setResult(RESULT_OK);
                    AppUtils.finishActivity(activityContext);
                } else if (baseResponse.getCode() == HttpClient.RELOGIN_CODE) {
                    onRefresh2();
                } else {
                    AppUtils.showToast(baseResponse.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Only the loading dialog is hidden; the screen stays open with its form intact.
                EditProtocolActivity.this.onCancel();
            }
        });
    }

    /**
     * Recomputes the end date whenever the start date text changes, using whatever deadline holds
     * at that moment.
     */
    public TextWatcher dateWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty start date leaves the end date as it was.
            if (binding.protocolStartDateText.getEditableText().length() >= 1) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String source = binding.protocolStartDateText.getText().toString();
                // 下面进行String -> Date的转换
                try {
                    Date date = sdf.parse(source);
                    Calendar enddate = Calendar.getInstance();
                    enddate.setTime(date);
                    // Calendar.add keeps month and day, so a 3-year deadline gives the same day
                    // three years later. A leap-day start lands on the last day of February when
                    // the target year has no leap day.
                    enddate.add(Calendar.YEAR, deadline);
                    Date time = enddate.getTime();
                    String format = sdf.format(time);
                    binding.protocolEndDateText.setText(format);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

        }
    };

    private void bindDateWatcher() {
        binding.protocolStartDateText.addTextChangedListener(dateWatcher);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the picker started with request code 20014 is handled.
        if (resultCode == RESULT_OK && requestCode == 20014) {
            List<String> list = data.getStringArrayListExtra("paths");
            // The picker runs in single mode, so the list text is one path in brackets:
            // "[/dir/a.pdf]" becomes "/dir/a.pdf" once both brackets are removed.
            String pathsText = String.valueOf(list).substring(1);
            String pathfinal = pathsText.substring(0, pathsText.length() - 1);
            String fileNameAll = pathfinal.substring(pathfinal.lastIndexOf("/") + 1);
            String fileNameRaw = fileNameAll.substring(0, fileNameAll.indexOf("."));
            // The type is the text after the last dot, so "plan.v2.pdf" gives "pdf". The
            // comparison is case-sensitive, so "PDF" is refused.
            String fileType = fileNameAll.substring(fileNameAll.lastIndexOf(".") + 1);
            if (fileType.equals("doc") || fileType.equals("docx") || fileType.equals("pdf")
                    || fileType.equals("zip") || fileType.equals("rar") || fileType.equals("txt")) {
                // The full path is shown in the list, unlike server files, and it is added to
                // fileNames and filePaths together to keep their index mapping.
                fileNames.add(pathfinal);
                fileAdapter.setNewData(fileNames);
                filePaths.add(pathfinal);
            } else {
                AppUtils.showToast("请选择文件格式为doc/docx/pdf/zip/rar的文件");
            }
        }
    }
}
