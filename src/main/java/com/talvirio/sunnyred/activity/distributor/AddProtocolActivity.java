/*
 * Collects a new distributor agreement on a form and posts it to the server, either directly or
 * after uploading its attached documents. The form is wired in initData: each option field opens a
 * picker, and the start-date field drives the computed end date through endDateWatcher using
 * deadlineMonths. Picked documents go into filePaths, which the list adapter displays and
 * submitProtocol later turns into files. With files, submitProtocol uploads them first and then
 * submitWithFiles posts the form with the returned file ids; without files it posts through
 * protocolRepository. Both paths treat SUCCESS_CODE as done, show the success dialog and post a
 * refresh event.
 */
package com.talvirio.sunnyred.activity.distributor;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.mvp.NetContract;
import app.distributor.DeadlinePickListener;
import app.distributor.MortgageMethodPickListener;
import app.distributor.MortgageSituationPickListener;
import app.distributor.StatusPickListener;
import app.dialog2.SuccessDialog;
import app.dialog2.LoadingDialog;
import app.dialog2.UploadProgressDialog;
import app.share.event.EventMessage4;
import app.model.request.ProtocolRepository;
import app.executor.HttpClient;
import app.util.AppUtils;
import com.leon.lfilepickerlibrary.LFilePicker;
import androidx.annotation.Keep;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.codbking.widget.bean.DateType;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.ProtocolFileAdapter;
import com.talvirio.sunnyred.databinding.ActivityAddprotocolBinding;
import app.model.request.AddBossJiaoBanModel;
import com.talvirio.sunnyred.mvp.entity.BaseResponse;
import com.talvirio.sunnyred.mvp.entity.ChannelModel;
import com.talvirio.sunnyred.mvp.entity.FileUploadEntity;
import com.talvirio.sunnyred.mvp.entity.FilesInfo;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

/**
 * 类    名：AddProtocolActivity
 */
@Keep
public class AddProtocolActivity extends BaseActivity<ActivityAddprotocolBinding> implements NetContract.LoadingView {

    public String unusedText;
    public String unusedValue;

    /**
     * Holds the chosen term; endDateWatcher reads it to compute the end date, and submitProtocol
     * sends it as the "deadline" value.
     */
    public int deadlineMonths;

    public SuccessDialog confirmDialog;
    public LoadingDialog loadingDialog;
    public UploadProgressDialog progressDialog;
    /**
     * Paths of the attached documents, in the order picked; the same list object is passed to the
     * adapter constructor and to each setNewData call, and submitProtocol reads it to build
     * selectedFiles.
     */
    public List<String> filePaths = new ArrayList<>();

    public List<String> unusedTextList = new ArrayList<>();
    public List<String> unusedValueList = new ArrayList<>();


    public ProtocolFileAdapter fileAdapter;

    public AddBossJiaoBanModel bossJiaoBanModel;

    /**
     * Rebuilt from filePaths at the start of every submit, keeping only entries that are existing
     * regular files.
     */
    public List<File> selectedFiles = new ArrayList<>();
    public ProtocolRepository protocolRepository;

    /**
     * Upload progress callback handed to fileUpload; each progress tick is broadcast on the
     * EventBus so a subscriber can update the bar.
     */
    public HttpClient.UploadListener fileUploadListener = new HttpClient.UploadListener() {
        @Override
        public void onProgress(long bytesWritten, long contentLength, boolean done) {
            /**
             * 方法名：onProgress
             * 功能描述：文件上传监听
             */
            EventBus.getDefault().post(new FileUploadEntity(bytesWritten, contentLength, done));
            // Once the body is fully written, the progress dialog gives way to the loading dialog,
            // which stays up until the form submit's callback hides it.
            if (done) {
                progressDialog.dismiss();
                showLoading();
            }
        }
    };

    @Override
    public void initData() {
        // The title depends on the "type" extra, so it is set before any field is wired.
        initTitle();

        initAdapter();

        // The model and repository must exist before the submit button can be pressed, since both
        // submit paths use them.
        bossJiaoBanModel = new AddBossJiaoBanModel();
        // Attaches endDateWatcher to the start-date field, so every date written there recomputes
        // the end date.
        bindDateWatcher();
        protocolRepository = new ProtocolRepository(this);

        binding.statusWidget.getEdit().setOnClickListener(v -> {
            AppUtils.showOptionPicker(activityContext,R.array.protocolstatus, "状态", binding.layoutContainer, new StatusPickListener(this));
        });
        binding.deadline.getEdit().setOnClickListener(v -> {
            AppUtils.showOptionPicker(activityContext,R.array.deadline, "期限", binding.layoutContainer, new DeadlinePickListener(this));
        });
        // The start date is accepted only after a term is chosen, because the end date computed
        // from it reads deadlineMonths.
        binding.protocolStartDate.setOnClickListener(v -> {
            if (binding.deadline.getEdit().getText().toString().equals("")) {
                AppUtils.showToast("请先选择期限");
            } else {
                setupDatePicker(binding.protocolStartDate);
            }
        });
        binding.protocolSignTime.getEdit().setOnClickListener(v -> {
            setupDatePicker(binding.protocolSignTime.getEdit());
        });
        binding.depositStyle.getEdit().setOnClickListener(v -> {
            AppUtils.showOptionPicker(activityContext,R.array.protocolmortagemethod, "押金抵押方式", binding.layoutContainer, new MortgageMethodPickListener(this));
        });
        binding.depositGatherStyle.getEdit().setOnClickListener(v -> {
            AppUtils.showOptionPicker(activityContext,R.array.protocolmortagesiuation, "押金收取方式", binding.layoutContainer, new MortgageSituationPickListener(this));
        });
        binding.submitButton.setOnClickListener(v -> {
            submitProtocol();
        });

        // Opens a single-selection picker in the Download folder for document and archive types,
        // with a size limit of 10 * 1024 * 1024 = 10,485,760 bytes; request code 20014 is the one
        // onActivityResult checks.
        binding.pickFileText.setOnClickListener(v -> {
            new LFilePicker().withActivity(this)
                    .withRequestCode(20014)
                    .withStartPath("/storage/emulated/0/Download")
                    .withIsGreater(false)
                    .withFileSize(10 * 1024 * 1024L)
                    .withMutilyMode(false)
                    .withFileFilter(new String[]{".doc", ".pdf", ".docx", ".zip", ".rar", ".txt"})
                    .start();
        });


    }

    /**
     * 方法名：initTitle
     * 功能描述：设置标题
     */
    private void initTitle() {
        // The "edit" value of the "type" extra selects the detail title; any other value, or no
        // extra, selects the add title.
        if ("edit".equals(getIntent().getStringExtra("type"))) {
            binding.titleBinding.title.setText(getResources().getString(R.string.protocoldetail));
        } else {
            binding.titleBinding.title.setText(getResources().getString(R.string.protocol_add));
        }
        binding.titleBinding.left.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void initView() {
        // Creates the three dialogs that the upload listener, the submit callbacks and
        // showResultDialog later show or dismiss.
        confirmDialog = new SuccessDialog(this, false);
        progressDialog = new UploadProgressDialog(activityContext, false);
        loadingDialog = new LoadingDialog(this, "加载中...", R.mipmap.ic_dialog_loading);
    }

    /**
     * 方法名：initAdapter
     * 功能描述：初始化adapter
     */
    private void initAdapter() {

        // The adapter is built over filePaths, so changes made to that list show up after the
        // setNewData calls that follow.
        fileAdapter = new ProtocolFileAdapter(R.layout.recyclerview_protocolfile, filePaths);
        CustomLinearLayoutManager lm = new CustomLinearLayoutManager(activityContext);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        binding.fileRecycler.setLayoutManager(lm);
        binding.fileRecycler.setAdapter(fileAdapter);
        fileAdapter.notifyDataSetChanged();//刷新数据


        fileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the remove icon of a row is handled; the path is removed by value, which
                // drops its first equal entry, and the list is re-applied to the adapter.
                if (view.getId() == R.id.removeprotocolfile) {
                    filePaths.remove(filePaths.get(position));
                    adapter.setNewData(filePaths);
                }
            }
        });


    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_addprotocol;
    }

    @Override
    public void initListeners() {

    }

    /**
     * Closes the soft keyboard first so the date picker is not covered, then writes the picked
     * date into textView as yyyy-MM-dd, the same pattern endDateWatcher parses.
     */
    private void setupDatePicker(TextView textView) {
        /**
         * 方法名：setupDatePicker
         * 功能描述：日期选择
         */
        if (AppUtils.isSoftInputShown(activityContext)) {
            AppUtils.hideSoftInput(activityContext,this);
        }
        AppUtils.showDatePicker(activityContext,textView, DateType.TYPE_YMD, "yyyy-MM-dd");
    }

    private void bindDateWatcher() {
        /**
         * 方法名：bindDateWatcher
         * 功能描述：日期选择监听
         */
        binding.protocolStartDate.addTextChangedListener(endDateWatcher);
    }
    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Checks both conditions, since callbacks call this even when the loading dialog was never
        // shown.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 方法名：submitProtocol
     * 功能描述：提交新增协议
     */
    public void submitProtocol() {
        // Cleared first so that a second submit does not send the files of the first one twice.
        selectedFiles.clear();
        //要提交的表单
        Map<String, String> param = new HashMap<>();


        // Required fields are checked in form order; the first empty one shows its toast and ends
        // the submit before anything is sent. Term, deposit collection, number, amount and comment
        // are not checked here.
        if (TextUtils.isEmpty(binding.statusWidget.getEdit().getText().toString())) {
            AppUtils.showToast("状态不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.nameWidget.getEdit().getText().toString())) {
            AppUtils.showToast("协议名称不能为空");
            return;
        }

        if (TextUtils.isEmpty(binding.protocolStartDate.getText().toString())) {
            AppUtils.showToast("协议开始时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.protocolSignTime.getEdit().getText().toString())) {
            AppUtils.showToast("协议签订时间不能为空");
            return;
        }

        if (TextUtils.isEmpty(binding.depositStyle.getEdit().getText().toString())) {
            AppUtils.showToast("押金抵押方式不能为空");
            return;
        }


        // The agent record arrives as JSON in the "agentinfo" extra and supplies the agentId the
        // agreement is filed under.
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        String agentinfo = bundle.getString("agentinfo");
        ChannelModel.Data.Record channelModel = AppUtils.parseJson(agentinfo, ChannelModel.Data.Record.class);

        param.put("agentId", channelModel.getAgentId());
        //协议名称
        param.put("agreementName", binding.nameWidget.getEdit().getText().toString());
        //协议编号
        param.put("agreementNo", binding.protocolCode.getEdit().getText().toString());
        //缴费金额
        param.put("chargeAmount", binding.gatherAmount.getEdit().getText().toString());
        //期限
        param.put("deadline", String.valueOf(deadlineMonths));
        //协议状态1执行中2已停止
        if ("执行中".equals(binding.statusWidget.getEdit().getText().toString())) {
            // Status labels map to codes 1 and 2; any other text leaves "status" out of the form.
            param.put("status", "1");
        } else if ("已停止".equals(binding.statusWidget.getEdit().getText().toString())) {
            param.put("status", "2");
        }

        //押金抵押方式1现金2支票3信用4无需押金
        if ("现金".equals(binding.depositStyle.getEdit().getText().toString())) {
            // Deposit method labels map to codes 1 to 4; text outside the four labels leaves the
            // key out.
            param.put("depositMortgageMethod", "1");
        } else if ("支票".equals(binding.depositStyle.getEdit().getText().toString())) {
            param.put("depositMortgageMethod", "2");
        } else if ("信用".equals(binding.depositStyle.getEdit().getText().toString())) {
            param.put("depositMortgageMethod", "3");
        }else if("无需押金".equals(binding.depositStyle.getEdit().getText().toString())){
            param.put("depositMortgageMethod", "4");
        }

        //押金抵押情况1未收2已收未入账3已收已入账
        if ("未收".equals(binding.depositGatherStyle.getEdit().getText().toString())) {
            // Collection labels map to codes 1 to 3; since this field is not validated, an empty
            // one leaves "depositMortgageSituation" out.
            param.put("depositMortgageSituation", "1");
        } else if ("已收未入账".equals(binding.depositGatherStyle.getEdit().getText().toString())) {
            param.put("depositMortgageSituation", "2");
        } else if ("已收已入账".equals(binding.depositGatherStyle.getEdit().getText().toString())) {
            param.put("depositMortgageSituation", "3");
        }

        //协议签订时间
        param.put("signDate", binding.protocolSignTime.getEdit().getText().toString());
        //协议开始时间
        param.put("startTime", binding.protocolStartDate.getText().toString());
        //协议结束时间
        param.put("endTime", binding.protocolEndDate.getText().toString());
        //创建人
        param.put("createBy", AppUtils.getLoginUser().getData().getUserId());
        //操作人员id
        param.put("operationId", AppUtils.getLoginUser().getData().getUserId());
        //操作人员名称
        param.put("operationName", AppUtils.getLoginUser().getData().getUsername());
        //tid
        param.put("tid", AppUtils.getLoginUser().getData().getTid());


        //备注
        param.put("comment", binding.commentEdit.getText().toString());

        // Empty extra fields for the upload request; only the files themselves are sent.
        Map<String, String> params = new HashMap<>();
        if (filePaths != null && filePaths.size() > 0) {
            for (int i = 0; i < filePaths.size(); i++) {
                File f = new File(filePaths.get(i));
                // Paths whose files have since been removed or are not regular files are dropped
                // silently; if none remain, the submit takes the no-file branch.
                if (f.isFile() && f.exists()) {
                    selectedFiles.add(f);
                }
            }
        }
        if (selectedFiles != null && selectedFiles.size() > 0) {
            // Files are uploaded first so their server ids can be put into the form; the progress
            // dialog is dismissed by the upload listener or by the callbacks below.
            progressDialog.show();
            bossJiaoBanModel.fileUpload(params, selectedFiles, this, new NetContract.HttpCallback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    progressDialog.dismiss();
                    hideLoading();
                    AppUtils.showToast("文件上传失败");
                }

                @Override
                public void onSuccess(String response) {
                    progressDialog.dismiss();

                    // Each returned file id is followed by a comma, so ids 7 and 9 become "7,9,";
                    // submitWithFiles strips the final character to get "7,9".
                    FilesInfo filesInfo = AppUtils.parseJson(response, FilesInfo.class);
                    StringBuilder buffer = new StringBuilder();
                    if (filesInfo != null && filesInfo.getCode() == HttpClient.SUCCESS_CODE) {

                        List<FilesInfo.Detail> data = filesInfo.getData();
                        if (data != null && data.size() > 0) {
                            for (FilesInfo.Detail detail : data) {
                                buffer.append(detail.getFileId() + ",");
                            }
                        }
                        submitWithFiles(buffer.toString(), param);
                    } else if (filesInfo != null && filesInfo.getCode() == HttpClient.RELOGIN_CODE) {
                        // A re-login code calls onRefresh2 instead of submitting the form.
                        progressDialog.dismiss();
                        onRefresh2();
                    } else {
                        hideLoading();
                        AppUtils.showToast("文件上传失败");
                    }
                }
            }, fileUploadListener);

        } else {
            //未上传文件
            protocolRepository.addProtocol(param, this,new NetContract.HttpCallback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    hideLoading();
                    AppUtils.showToast("保存失败");
                }

                @Override
                public void onSuccess(String response) {
                    // Unlike the upload path, the response is used without a null check, so a body
                    // that does not parse as BaseResponse throws here.
                    BaseResponse baseResponse = AppUtils.parseJson(response, BaseResponse.class);
                    hideLoading();
                    if (baseResponse.getCode() == HttpClient.SUCCESS_CODE) {
                        showResultDialog();
                        // The "refreshprotocollist" event is posted after the dialog is shown, so
                        // list screens subscribed to it can reload.
                        String eventsend = "refreshprotocollist";
                        EventBus.getDefault().post(new EventMessage4(eventsend));
                    } else if (baseResponse.getCode() == HttpClient.RELOGIN_CODE) {
                        onRefresh2();
                    } else {
                        AppUtils.showToast(baseResponse.getMessage());
                    }

                }
            });
        }
    }

    public void submitWithFiles(String url, Map<String, String> param) {
        // Both keys get the same trimmed id list, e.g. "7,9," becomes "7,9" for each.
        param.put("agreementFile", url.substring(0, url.length() - 1));
        param.put("agreementFileData", url.substring(0, url.length() - 1));
        // This posts the form once to the add endpoint, with agreementFileData set as well.
        bossJiaoBanModel.submit("/channel/agreement/add", param, this, new NetContract.HttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String response) {
                BaseResponse baseResponse = AppUtils.parseJson(response, BaseResponse.class);
                hideLoading();
                // Success shows the dialog and posts the refresh event; a re-login code calls
                // onRefresh2; any other code shows the server message. Network failure only hides
                // the loading dialog.
                if (baseResponse.getCode() == HttpClient.SUCCESS_CODE) {
                    showResultDialog();
                    String eventsend = "refreshprotocollist";
                    EventBus.getDefault().post(new EventMessage4(eventsend));
                } else if (baseResponse.getCode() == HttpClient.RELOGIN_CODE) {
                    onRefresh2();
                } else {
                    AppUtils.showToast(baseResponse.getMessage());
                }
            }
        });
    }

    /**
     * Works like submitWithFiles but fills only "agreementFileData"; url must carry one trailing
     * separator, which is removed.
     */
    public void submitWithFileData(String url, Map<String, String> param) {
        param.put("agreementFileData", url.substring(0, url.length() - 1));
        bossJiaoBanModel.submit("/channel/agreement/add", param, this, new NetContract.HttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String response) {
                BaseResponse baseResponse = AppUtils.parseJson(response, BaseResponse.class);
                hideLoading();
                if (baseResponse.getCode() == HttpClient.SUCCESS_CODE) {
                    showResultDialog();
                    String eventsend = "refreshprotocollist";
                    EventBus.getDefault().post(new EventMessage4(eventsend));
                } else if (baseResponse.getCode() == HttpClient.RELOGIN_CODE) {
                    onRefresh2();
                } else {
                    AppUtils.showToast(baseResponse.getMessage());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        /**
         * 方法名：onActivityResult
         * 功能描述：文件选择回调
         */
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the picker started with request code 20014 that ended with RESULT_OK
        // are handled.
        if (resultCode == RESULT_OK && requestCode == 20014) {
            List<String> docPaths = data.getStringArrayListExtra("paths");
            // The path list is turned into text with its brackets cut off; with one picked path,
            // "[/a/b/c.pdf]" becomes "/a/b/c.pdf", giving name "c.pdf" and type "pdf".
            String path = String.valueOf(docPaths).substring(1);
            String pathfinal = path.substring(0, path.length() - 1);
            String fileName = pathfinal.substring(pathfinal.lastIndexOf("/") + 1);
            String fileType = fileName.substring(fileName.lastIndexOf(".") + 1);
            // The extension check is case-sensitive, so "C.PDF" yields "PDF" and is rejected with
            // the toast.
            if (fileType.equals("doc") || fileType.equals("docx") || fileType.equals("pdf") || fileType.equals("zip") || fileType.equals("rar")) {
                filePaths.add(pathfinal);
                fileAdapter.setNewData(filePaths);
            } else {
                AppUtils.showToast("请选择文件格式为doc/docx/pdf/zip/rar的文件");
            }
        }
    }

    private void showResultDialog() {
        /**
         * 方法名：showResultDialog
         * 功能描述：显示弹窗
         */
        confirmDialog.show();
        // Confirming the dialog returns RESULT_OK to the caller and closes the form.
        confirmDialog.setSuccessClickListener(new SuccessDialog.SuccessClickListener() {
            @Override
            public void onSuccess() {
                setResult(RESULT_OK);
                finish();
            }
        });

    }

    public TextWatcher endDateWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs only when the start date is non-empty, so clearing it leaves the last end date
            // shown.
            if (binding.protocolStartDate.getEditableText().length() >= 1) {
                // Uses the same yyyy-MM-dd pattern as the date picker, so the picker's text parses
                // and the result is written back in the same form.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String source = binding.protocolStartDate.getText().toString();
                try {
                    // The end date is the parsed start date with deadlineMonths added to the
                    // Calendar.YEAR field.
                    Date date = sdf.parse(source);
                    Calendar enddate = Calendar.getInstance();
                    enddate.setTime(date);

                    enddate.add(Calendar.YEAR, deadlineMonths);
                    Date time = enddate.getTime();
                    String format = sdf.format(time);

                    binding.protocolEndDate.setText(format);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    };
}
