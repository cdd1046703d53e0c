/*
 * Collects a contract application (name, number, amount, currency, type, customer, optional
 * business opportunity, collection plans, remarks and attached documents) and posts it to
 * /project/contrContract/add. Customer, currency, opportunity, collection plans and picked files
 * come back from other screens through onActivityResult, keyed by request code, and are kept in
 * fields that validateAndSubmit reads later. When attachments exist they are uploaded first, their
 * returned file ids are joined with commas, and submitContract sends them with the form; otherwise
 * the form is posted directly. Progress goes to EventBus and an upload dialog, a loading dialog
 * follows, and the success dialog opens SelfAgreementActivity and closes this screen.
 */
package com.talvirio.sunnyred.activity.agreement;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;
import app.dialog2.LoadingDialog;
import app.dialog2.UploadProgressDialog;
import app.dialog2.SuccessDialog;
import app.executor.HttpClient;
import app.model.request.AgentDataPresenter;
import app.util.AppUtils;

import app.router.core.annotation.Route;
import com.leon.lfilepickerlibrary.LFilePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.BaseInfoActivity;
import com.talvirio.sunnyred.activity.BaseInfoActivity2;
import com.talvirio.sunnyred.adapter.ProtocolFileAdapter;
import com.talvirio.sunnyred.databinding.ActivityApplyContractBinding;
import app.model.request.AddBossJiaoBanModel;
import com.talvirio.sunnyred.mvp.entity.BaseInfoModel;
import com.talvirio.sunnyred.mvp.entity.BaseResponse;
import com.talvirio.sunnyred.mvp.entity.CollectionPlanModel;
import com.talvirio.sunnyred.mvp.entity.FileUploadEntity;
import com.talvirio.sunnyred.mvp.entity.FilesInfo;
import com.talvirio.sunnyred.utils.CommObjUtils;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Implements BusinessActionCallback so onConfirm and onCancel can show and hide the loading
 * dialog; the activity is passed as that callback to AgentDataPresenter and to the file upload.
 */
@Route
public class ApplyAgreementActivity extends BaseActivity<ActivityApplyContractBinding> implements BusinessActionCallback {
    /**
     * Shown by onConfirm and dismissed by onCancel.
     */
    public LoadingDialog loadingDialog8;
    public UploadProgressDialog uploadDialog;
    public ProtocolFileAdapter protocolFileAdapter;
    public SuccessDialog confirmDialog;
    /**
     * Filled from the launching intent, the customer selector or a picked opportunity; sent as
     * customerId and handed to the opportunity selector.
     */
    public String customerId;
    /**
     * Starts with the value set in bindListeners and is replaced by the record id when the
     * currency selector returns under 20015.
     */
    public String moneyTypeId;
    /**
     * Replaced by the list the plan editor returns under 20028; sent as JSON under collectMoneyArr
     * only when it has at least one plan.
     */
    public List<CollectionPlanModel> collectionPlans = new ArrayList<>();
    /**
     * Rebuilt on every submit from filePaths, holding only paths that are existing regular files.
     */
    public List<File> uploadFiles = new ArrayList<>();
    /**
     * The same list instance backs protocolFileAdapter, so changes here followed by setNewData
     * show up on screen.
     */
    public List<String> filePaths = new ArrayList<>();
    /**
     * Kept apart from the field text so that unchecking the checkbox can restore the last chosen
     * opportunity.
     */
    public String opportunityName;
    public String opportunityId;
    public AddBossJiaoBanModel model;
    public AgentDataPresenter requester;
    /**
     * Either "1" or "2", following the radio group, and sent as type.
     */
    public String contractType;
    /**
     * 上传文件回调
     */
    public HttpClient.UploadListener uploadListener = new HttpClient.UploadListener() {
        @Override
        public void onProgress(long progress, long total, boolean done) {
            EventBus.getDefault().post(new FileUploadEntity(progress, total, done));
            if (done) {
                uploadDialog.dismiss();
                onConfirm();
            }
        }
    };

    @Override
    public void bindListeners() {

        initPreload();
        initAdapter();

        model = new AddBossJiaoBanModel();
        requester = new AgentDataPresenter(this);

        // Defaults sent when the user never opens the currency selector or changes the radio
        // group; "1" matches contractType1.
        moneyTypeId = "461";
        contractType = "1";

        // Any checked id other than the two buttons leaves contractType unchanged.
        binding.contractType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.contractType1) {
                    contractType = "1";
                } else if (id == R.id.contractType2) {
                    contractType = "2";
                }

            }
        });
        // Checked marks a strategic contract: the opportunity field is disabled and emptied and
        // validateAndSubmit sends isStrategic 1 without opportunityId; unchecking re-enables it
        // and shows opportunityName again.
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean onCheck) {
                if (onCheck) {
                    binding.opportunity.setEnabled(false);
                    binding.opportunity.setClickable(false);
                    binding.opportunity.setText("");
                    binding.arrow3.setVisibility(View.INVISIBLE);
                } else {
                    binding.opportunity.setEnabled(true);
                    binding.opportunity.setClickable(true);
                    binding.opportunity.setText(opportunityName);
                    binding.arrow3.setVisibility(View.VISIBLE);
                }

            }
        });

        // Both the row and its inner edit text open the selector, so a tap on either works; the
        // customer row below does the same.
        binding.currency.setOnClickListener(view -> openMoneyTypeSelector());
        binding.currency.getEdit().setOnClickListener(view -> openMoneyTypeSelector());

        binding.customer.setOnClickListener(view -> openCustomerSelector());
        binding.customer.getEdit().setOnClickListener(view -> openCustomerSelector());

        binding.opportunity.setOnClickListener(view -> openOpportunitySelector());

        binding.submit.setOnClickListener(view -> validateAndSubmit());

        // Single-file picker starting in the Download folder with a size setting of 10485760 bytes
        // (10 × 1024 × 1024); the chosen path returns under request code 20014.
        binding.pickFile.setOnClickListener(view -> {
            new LFilePicker().withActivity(ApplyAgreementActivity.this)
                    .withRequestCode(20014)
                    .withStartPath("/storage/emulated/0/Download")
                    .withIsGreater(false)
                    .withFileSize(10485760L)
                    .withMutilyMode(false)
                    .withFileFilter(new String[]{".doc", ".pdf", ".docx", ".zip", ".rar", ".txt"}).start();
        });
    }

    @Override
    public void initPresenter() {

        initTitleBar();

        // The dialogs are created here and used by uploadListener and the submit callbacks, so
        // they must exist before any submit.
        confirmDialog = new SuccessDialog(this, false);
        loadingDialog8 = new LoadingDialog(this, "加载中...", R.mipmap.ic_dialog_loading);
        uploadDialog = new UploadProgressDialog(activityContext, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_contract;
    }

    @Override
    public void onPostInit() {

    }

    private void initAdapter() {
        protocolFileAdapter = new ProtocolFileAdapter(R.layout.recyclerview_protocolfile, filePaths);
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this.activityContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.fileRecycler.setLayoutManager(manager);
        binding.fileRecycler.setAdapter(protocolFileAdapter);
        // The adapter reads filePaths directly; paths preloaded before this point would show
        // without a later setNewData.
        protocolFileAdapter.notifyDataSetChanged();

        protocolFileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the remove button of a row reacts; the path at that position is removed and
                // the same list is handed back to refresh the rows.
                if (view.getId() == R.id.removeprotocolfile) {
                    filePaths.remove(filePaths.get(position));
                    adapter.setNewData(filePaths);
                }
            }
        });
    }


    private void initTitleBar() {
        binding.titleBinding.title.setText(getResources().getString(R.string.applycontract));

        // The plan row opens the editor from both its edit text and its arrow.
        binding.plan.getEdit().setOnClickListener(view -> openCollectionPlanEditor());

        binding.plan.getArrow().setOnClickListener(view -> openCollectionPlanEditor());

        binding.titleBinding.left.setOnClickListener(view -> {
            AppUtils.finish(activityContext);
        });

        binding.titleBinding.right.setText(R.string.mycontract);
        binding.titleBinding.right.setOnClickListener(view -> {
            AppUtils.startActivity(activityContext, SelfAgreementActivity.class);
        });
    }

    /**
     * Reads extras from the launching intent into the opportunity and customer fields and their
     * ids, so the form can start pre-filled.
     */
    private void initPreload() {
        // An opportunity's contract list hands on its opportunity and customer.
        opportunityId = getIntent().getStringExtra("opportunityId");
        opportunityName = getIntent().getStringExtra("opportunityName");
        customerId = getIntent().getStringExtra("customerId");
        binding.opportunity.setText(opportunityName);
        binding.customer.getEdit().setText(getIntent().getStringExtra("customerName"));
    }


    /**
     * 进入编辑收款计划编辑页面
     */
    private void openCollectionPlanEditor() {
        // An empty amount or one equal to 0 blocks the plan editor, because the plans are split
        // from this amount. The amount must parse as a number, e.g. 3200.50.
        if (TextUtils.isEmpty(binding.amount.getEdit().getText().toString()) ||
                Double.parseDouble(binding.amount.getEdit().getText().toString()) == 0) {
            AppUtils.showToast("合同金额不能为空或者0");
        } else {
            Intent intent = new Intent(activityContext, AddCollectionPlanActivity.class);
            // Passes the current plans and the amount so the editor starts from them; its result
            // comes back under 20028.
            intent.putExtra("data", (Serializable) collectionPlans);
            intent.putExtra("amount", binding.amount.getEdit().getText().toString());
            startActivityForResult(intent, 20028);
        }
    }


    private void openMoneyTypeSelector() {
        Intent intent = new Intent(activityContext, BaseInfoActivity.class);

        Map<String, String> map = new HashMap<>();// 构造一个Map作为请求参数
        intent.putExtra("map", (Serializable) map);
        intent.putExtra("url", "/channel/salesCurrency/list");
        intent.putExtra("title", getResources().getString(R.string.moneyType));

        // These entries are added after putExtra yet still reach the selector, because the Intent
        // keeps the map reference until it is parceled when startActivityForResult runs.
        map.put("page", "1");
        map.put("limit", "20");
        startActivityForResult(intent, 20015);
    }

    private void openCustomerSelector() {
        Intent intent = new Intent(activityContext, BaseInfoActivity.class);

        Map<String, String> map = new HashMap<>();// 构造一个Map作为请求参数
        intent.putExtra("map", (Serializable) map);
        intent.putExtra("url", "/crm/crmCustomer/listCommon");
        intent.putExtra("title", getResources().getString(R.string.customerlist));

        map.put("page", "1");
        map.put("limit", "20");
        startActivityForResult(intent, 20013);
    }

    private void openOpportunitySelector() {
        // Uses BaseInfoActivity2 with the opportunity field type and passes customerId, which is
        // null until a customer is chosen; the result returns under 20030 with the opportunity and
        // its customer.
        Intent intent = new Intent(activityContext, BaseInfoActivity2.class);

        Map<String, String> map = new HashMap<>();// 构造一个Map作为请求参数
        intent.putExtra("enum", CommObjUtils.FieldInfo.OPPORTUNITY);
        intent.putExtra("map", (Serializable) map);
        intent.putExtra("url", "/project/oppOpportunity/list/selectable");
        intent.putExtra("title", getResources().getString(R.string.selectOpportunity));
        intent.putExtra("customerId", customerId);

        map.put("page", "1");
        map.put("limit", "20");
        startActivityForResult(intent, 20030);
    }


    /**
     * Validates the required fields, builds the request parameters, then either uploads
     * attachments first and continues in submitContract, or posts the form at once.
     */
    public void validateAndSubmit() {
        //清空上传文件列表
        uploadFiles.clear();

        Map<String, String> params = new HashMap<>();
        // Checks stop at the first empty field in the order amount, name, customer, each with its
        // own toast and no request sent.
        if (TextUtils.isEmpty(binding.amount.getEdit().getText().toString())) {
            AppUtils.showToast("金额不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.name.getEdit().getText().toString())) {
            AppUtils.showToast("合同名称不能为空");
            return;
        }

        if (TextUtils.isEmpty(binding.customer.getEdit().getText().toString())) {
            AppUtils.showToast("客户不能为空");
            return;
        }

        // A strategic contract omits opportunityId; otherwise the current opportunityId is sent
        // even if none was chosen.
        if (binding.checkBox.isChecked()) {
            params.put("isStrategic", "1");
        } else {
            params.put("isStrategic", "0");
            params.put("opportunityId", opportunityId);
        }
        params.put("customerId", customerId);
        params.put("contractNo", binding.code.getEdit().getText().toString());
        params.put("name", binding.name.getEdit().getText().toString());
        params.put("money", binding.amount.getEdit().getText().toString());
        if (collectionPlans != null && collectionPlans.size() > 0) {
            params.put("collectMoneyArr", AppUtils.toJson(collectionPlans));
        }
        // moneyTypeId and contractType always have a value because bindListeners sets defaults.
        params.put("moneyType", moneyTypeId);
        params.put("type", contractType);
        params.put("remarks", binding.remark.getText().toString());

        Map<String, Object> fileMap = new HashMap<>();
        // Paths whose file was deleted or is not a regular file are skipped without notice; if
        // none remain, the form is posted without attachments.
        if (filePaths != null && filePaths.size() > 0) {
            for (int i = 0; i < filePaths.size(); i++) {
                File file = new File(filePaths.get(i));
                if (file.isFile() && file.exists()) {
                    uploadFiles.add(file);
                }
            }
        }

        if (uploadFiles != null && uploadFiles.size() > 0) {
            uploadDialog.show();
            // uploadListener drives the progress dialog during the upload; the callback below
            // handles the server reply.
            model.fileUpload(uploadFiles, this, new NetworkCallback() {
                @Override
                public void onResponse(String response) {
                    uploadDialog.dismiss();

                    // Each returned file id is followed by a comma, e.g. ids 12 and 34 give
                    // "12,34,", which submitContract trims.
                    FilesInfo filesInfo = AppUtils.fromJson(response, FilesInfo.class);
                    StringBuilder stringBuilder = new StringBuilder();
                    if (filesInfo != null && filesInfo.getCode() == HttpClient.SUCCESS_CODE) {
                        List<FilesInfo.Detail> record = filesInfo.getData();
                        if (record != null && record.size() > 0) {
                            for (FilesInfo.Detail detail : record) {
                                stringBuilder.append(detail.getFileId() + ",");
                            }
                        }
                        submitContract(stringBuilder.toString(), params);

                    } else if (filesInfo != null && filesInfo.getCode() == HttpClient.RELOGIN_CODE) {
                        uploadDialog.dismiss();
                        onRefresh2();
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    uploadDialog.dismiss();
                }
            }, uploadListener);
        } else {
            // No attachments: the form is posted as is, without contentFileIds.
            requester.submitData("/project/contrContract/add", params, new NetworkCallback() {
                @Override
                public void onResponse(String response) {
                    BaseResponse baseResponse = AppUtils.fromJson(response, BaseResponse.class);
                    // Success opens the success dialog, a re-login code calls onRefresh2, and any
                    // other code shows the server message, or an empty toast when it has none.
                    if (baseResponse.getCode() == HttpClient.SUCCESS_CODE) {
                        showSuccessAndExit();
                    } else if (baseResponse.getCode() == HttpClient.RELOGIN_CODE) {
                        onRefresh2();
                    } else {
                        String message = "";
                        if (!TextUtils.isEmpty(baseResponse.getMessage())) {
                            message = baseResponse.getMessage();
                        }
                        AppUtils.showToast(message);
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {

                }
            });
        }
    }

    /**
     * Expects fileIds to end in a comma, as validateAndSubmit builds it, and drops that last
     * character before sending them as contentFileIds, e.g. "12,34," becomes "12,34".
     */
    public void submitContract(String fileIds, Map<String, String> params) {
        params.put("contentFileIds", fileIds.substring(0, fileIds.length() - 1));
        requester.submitData("/project/contrContract/add", params, new NetworkCallback() {
            @Override
            public void onResponse(String response) {
                BaseResponse baseResponse = AppUtils.fromJson(response, BaseResponse.class);
                if (baseResponse.getCode() == HttpClient.SUCCESS_CODE) {
                    showSuccessAndExit();
                } else if (baseResponse.getCode() == HttpClient.RELOGIN_CODE) {
                    onRefresh2();
                } else {
                    String message = "";
                    if (!TextUtils.isEmpty(baseResponse.getMessage())) {
                        message = baseResponse.getMessage();
                    }
                    AppUtils.showToast(message);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }


    /**
     * The listener runs when the dialog's button is tapped: it reports RESULT_OK to the caller,
     * opens the user's contract list and closes this screen.
     */
    private void showSuccessAndExit() {
        confirmDialog.show();
        confirmDialog.setSuccessClickListener(new SuccessDialog.SuccessClickListener() {
            @Override
            public void onSuccess() {
                setResult(RESULT_OK);
                AppUtils.startActivity(activityContext, SelfAgreementActivity.class);
                AppUtils.finish(activityContext);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so backing out of a selector leaves every field and id as it
        // was.
        if (resultCode == RESULT_OK) {
            if (requestCode == 20015) { // 选择币种
                BaseInfoModel.Result.Record record = (BaseInfoModel.Result.Record) data.getSerializableExtra("data");
                if (record != null) {
                    binding.currency.getEdit().setText(record.getName());
                    moneyTypeId = record.getId();
                }

            } else if (requestCode == 20013) { // 选择客户
                BaseInfoModel.Result.Record record = (BaseInfoModel.Result.Record) data.getSerializableExtra("data");

                // Picking the customer already shown changes nothing; a different customer
                // replaces customerId and clears the opportunity id, name and field, since the
                // opportunity was tied to the previous customer.
                if (record != null && !binding.customer.getEdit().getText().toString().equals(record.getName())) {
                    binding.customer.getEdit().setText(record.getName());
                    customerId = record.getId();
                    opportunityId = null;
                    opportunityName = null;

                    //判断客户是否更换
                    if (!TextUtils.isEmpty(binding.opportunity.getText().toString())) {
                        binding.opportunity.setText("");
                    }
                }

            } else if (requestCode == 20023) { // 获取合同金额
                // Puts the returned amount string into the amount field, which the plan editor and
                // submit read later.
                String amount = data.getStringExtra("amount");
                binding.amount.getEdit().setText(amount);

            } else if (requestCode == 20028) { // 获取收款计划列表
                // Replaces the whole list with the edited one from the plan editor.
                collectionPlans = (List<CollectionPlanModel>) data.getSerializableExtra("data");

            } else if (requestCode == 20030) { // 选择商业机会
                opportunityId = data.getStringExtra("opportunityId");
                opportunityName = data.getStringExtra("opportunityName");

                binding.opportunity.setText(opportunityName);
                binding.opportunity.setTextColor(Color.parseColor("#333333"));
                // A picked opportunity fills the customer only when the customer field is empty;
                // otherwise the chosen customer and customerId stay.
                if (TextUtils.isEmpty(binding.customer.getEdit().getText().toString())) {
                    binding.customer.getEdit().setText(data.getStringExtra("customerName"));
                    customerId = data.getStringExtra("customerId");
                }
            }

            else if (requestCode == 20014) {
                // The single path arrives as a list, so its string form is stripped of brackets,
                // e.g. "[/storage/emulated/0/Download/a.pdf]" gives path ".../a.pdf", file name
                // "a.pdf" and suffix "pdf".
                ArrayList<String> paths = data.getStringArrayListExtra("paths");
                String chooseFileList = String.valueOf(paths).substring(1);
                String chooseFile = chooseFileList.substring(0, chooseFileList.length() - 1);
                String fileName = chooseFile.substring(chooseFile.lastIndexOf("/") + 1);
                String fileSuffix = fileName.substring(fileName.lastIndexOf(".") + 1);
                // Only these five suffixes are added; any other suffix, including txt, shows the
                // toast and the path is not kept.
                if (fileSuffix.equals("doc") || fileSuffix.equals("docx") ||
                        fileSuffix.equals("pdf") || fileSuffix.equals("zip") ||
                        fileSuffix.equals("rar")) {
                    filePaths.add(chooseFile);
                    protocolFileAdapter.setNewData(filePaths);
                } else {
                    AppUtils.showToast("请选择文件格式为doc/docx/pdf/zip/rar的文件");
                }
            }
        }
    }

    @Override
    public void onConfirm() {
        loadingDialog8.show();
    }

    @Override
    public void onCancel() {
        if (loadingDialog8 != null && loadingDialog8.isShowing()) {
            loadingDialog8.dismiss();
        }
    }
}
