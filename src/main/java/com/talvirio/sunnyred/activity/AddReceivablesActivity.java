/*
 * Records a new received payment: the user fills in customer, amount, date, way, currency,
 * contract, opportunity, collection plans and proof images, then submits. Each picker is another
 * activity started for a request code (20013 customer, 20015 currency, 20029 contract, 20030
 * opportunity, 20031 plans, 200 images), and onActivityResult writes the returned ids into the
 * shared id fields that submitCollect later reads. Opening with a contract extra pre-fills
 * contract, customer, amount, remark and currency. The submit button runs initViews, which
 * validates, uploads files first when images were picked, and then calls submitCollect with the
 * joined file ids or with the "noImage" marker; success shows a dialog that leads to the
 * receivables list.
 */
package com.talvirio.sunnyred.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.distributor.AddReceivablesNameListener;
import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;
import app.dialog2.LoadingDialog;
import app.dialog2.SuccessDialog;
import app.dialog2.UploadProgressDialog;
import app.executor.HttpClient;
import app.model.request.AgentDataPresenter;
import app.ui.gallery.BigPictureDialog;
import app.util.AppUtils;
import app.util.VoiceRecorder;
import app.util.SharedPrefs;
import app.router.core.annotation.Route;
import com.lcw.library.imagepicker.ImagePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.codbking.widget.bean.DateType;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.ImageSelectAdapter;
import com.talvirio.sunnyred.databinding.ActivityAddGatheringBinding;
import app.model.request.AddBossJiaoBanModel;
import com.talvirio.sunnyred.mvp.entity.BaseInfoModel;
import com.talvirio.sunnyred.mvp.entity.BaseResponse;
import com.talvirio.sunnyred.mvp.entity.ContractDetailModel;
import com.talvirio.sunnyred.mvp.entity.FileUploadEntity;
import com.talvirio.sunnyred.mvp.entity.FilesInfo;
import com.talvirio.sunnyred.utils.CommObjUtils;
import com.talvirio.sunnyred.widget.GlideLoader;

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
 * 描述：应收模块 - 新增应收款
 */
@Route
public class AddReceivablesActivity extends BaseActivity<ActivityAddGatheringBinding> implements BusinessActionCallback {
    public AgentDataPresenter presenter; //业务模块Model类
    public AddBossJiaoBanModel bossModel; //业务模块Model类
    public ImageSelectAdapter imageAdapter;//选择图片适配器
    /**
     * Replaced as a whole by the image picker result and shrunk in place by the delete button; its
     * size decides whether initViews uploads before submitting.
     */
    public List<String> imagePaths = new ArrayList<>();//选择的图片路径List
    /**
     * Filled only from the plan picker result (request 20031); planCollectMoneyIds is derived from
     * it there.
     */
    public List<String> planList = new ArrayList<>();//选择的收款计划id List
    public SuccessDialog successDialog; //成功弹出框
    public UploadProgressDialog progressDialog; //上传文件弹出框
    /**
     * Shown when the upload reports done or when onConfirm runs, and dismissed by the submit and
     * relogin callbacks or by onCancel.
     */
    public LoadingDialog loadingDialog3; //加载中弹出框
    public String moneyTypeId;//币种ID
    public String contractId;//合同ID
    public String opportunityId;//商机ID
    public String customerId;//客户ID
    /**
     * Comma-joined plan ids with no spaces; stays null until plans are picked, and is then sent as
     * a null value.
     */
    public String planCollectMoneyIds;//收款计划ID
    /**
     * Rebuilt from imagePaths after each pick or delete; only the full-screen preview reads it,
     * while the upload builds its own file list from imagePaths.
     */
    public List<File> imageFiles = new ArrayList<>();//选择的图片的文件集合
    public ContractDetailModel.Result contract; //合同详情

    @Override
    public void bindListeners() {
        // The contract extra is optional; when it is absent the screen starts empty apart from any
        // opportunity and customer extras.
        contract = (ContractDetailModel.Result) getIntent().getSerializableExtra("data");
        presenter = new AgentDataPresenter(this);
        // An opportunity's receivable list hands on its opportunity and customer.
        opportunityId = getIntent().getStringExtra("opportunityId");
        customerId = getIntent().getStringExtra("customerId");
        // The names are shown as passed, so a caller that sends a name without its id leaves the
        // matching id field null.
        binding.opportunity.getEdit().setText(getIntent().getStringExtra("opportunityName"));
        binding.customer.getEdit().setText(getIntent().getStringExtra("customerName"));
        // Runs after the extras above, so a contract's customer id and name override the customer
        // extras.
        if (contract != null) {
            contractId = contract.getContractId();
            customerId = contract.getCustomerId();
            binding.contract.setText(contract.getName());
            // Disabled so the contract picker cannot replace the contract the screen was opened
            // for.
            binding.contract.setEnabled(false);
            binding.amount.setText(contract.getMoney());
            binding.remark.setText(contract.getRemarks());
            binding.customer.getEdit().setText(contract.getCustomer().getCustomerName());
            // Only the displayed currency name is fetched here; the id itself is taken from the
            // contract at the end of this method.
            if (!TextUtils.isEmpty(contract.getMoneyType())) {
                exitOnDoubleBack();
            }
        }


        bossModel = new AddBossJiaoBanModel();
        bindAmountWatcher();

        binding.customer.setOnClickListener(v -> openCustomerPicker());
        binding.customer.getEdit().setOnClickListener(v -> openCustomerPicker());
        binding.currency.getEdit().setOnClickListener(v -> openMoneyTypePicker());
        binding.currency.getArrow().setOnClickListener(v -> openMoneyTypePicker());
        binding.opportunity.getEdit().setOnClickListener(v -> openOpportunityPicker());
        binding.opportunity.getArrow().setOnClickListener(v -> openOpportunityPicker());
        binding.plan.setOnClickListener(v -> openReceivePlanPicker());
        binding.contract.setOnClickListener(v -> openContractPicker());

        binding.date.setOnClickListener(v -> showDatePicker(binding.date.getEdit()));
        binding.date.getEdit().setOnClickListener(v -> showDatePicker(binding.date.getEdit()));
        // The label picked here is what submitCollect later maps back to a numeric collectWay
        // code.
        binding.way.getEdit().setOnClickListener(v -> AppUtils.showArrayPicker(activityContext, R.array.receivableWays, "收款方式", binding.way, new AddReceivablesNameListener(this)));

        // The picker returns under request code 200 with up to 9 image paths and no videos.
        binding.pickfile.setOnClickListener(v -> ImagePicker.getInstance().setTitle("选择图片")
                .showCamera(true)
                .showImage(true).showVideo(false).setSingleType(true)
                .setMaxCount(9).setImageLoader(new GlideLoader())
                .start(this, 200));

        initImageList();

        binding.submit.setOnClickListener(v -> initViews());

        // This default currency id is sent with every submission unless the currency picker
        // (request 20015) returns a record and replaces it. Opening from a contract that carries
        // a currency id uses that id instead.
        moneyTypeId = contract != null && !TextUtils.isEmpty(contract.getMoneyType()) ? contract.getMoneyType() : "461";
    }

    @Override
    public void initPresenter() {
        initTitleBar();
        // The date field starts at today, so the date check in initViews only fails if the field
        // is later cleared.
        binding.date.getEdit().setText(AppUtils.getToday());
        binding.date.getArrow().setImageResource(R.drawable.date);
        progressDialog = new UploadProgressDialog(activityContext, false);
        successDialog = new SuccessDialog(this, false);
        loadingDialog3 = new LoadingDialog(this, "加载中...", R.mipmap.ic_dialog_loading);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_gathering;
    }

    @Override
    public void onPostInit() {

    }

    /**
     * 初始化绑定标题
     */
    private void initTitleBar() {
        binding.activityTitle.title.setText(getResources().getString(R.string.addreceivables));
        binding.activityTitle.left.setOnClickListener(v -> AppUtils.goBack(activityContext));
        binding.activityTitle.right.setText(R.string.myReceivable);
        binding.activityTitle.right.setOnClickListener(v -> AppUtils.navigateTo(activityContext, ReceivablesActivity.class));
    }

    /**
     * 绑定金额监听
     */
    private void bindAmountWatcher() {
        binding.amount.addTextChangedListener(amountWatcher);
    }

    public TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Enlarges the amount text once it has at least one character; clearing the field does
            // not change the size back.
            if (binding.amount.getEditableText().length() >= 1) {
                binding.amount.setTextSize(30);
                binding.amount.setPadding(0, 13, 0, 12);
            }
        }
    };

    /**
     * 打开客户Picker
     */
    private void openCustomerPicker() {
        // The map is filled after putExtra but still carries page and limit, because the Bundle
        // keeps the object reference until the intent is sent by startActivityForResult.
        Intent intent = new Intent(activityContext, BaseInfoActivity.class);
        Map<String, String> map = new HashMap<>();
        intent.putExtra("map", (Serializable) map);
        intent.putExtra("url", "/crm/crmCustomer/listCommon");
        intent.putExtra("title", getResources().getString(R.string.customerlist));
        map.put("page", "1");
        map.put("limit", "20");
        startActivityForResult(intent, 20013);
    }

    /**
     * 打开币种Picker
     */
    private void openMoneyTypePicker() {
        Intent intent = new Intent(activityContext, BaseInfoActivity.class);
        Map<String, String> map = new HashMap<>();
        intent.putExtra("map", (Serializable) map);
        intent.putExtra("url", "/channel/salesCurrency/list");
        intent.putExtra("title", getResources().getString(R.string.moneyType));
        map.put("page", "1");
        map.put("limit", "20");
        startActivityForResult(intent, 20015);
    }

    /**
     * 打开合同Picker
     */
    private void openContractPicker() {
        Map<String, String> map = new HashMap<>();
        // Unlike the customer and currency pickers, this one returns plain contractId and
        // contractName extras instead of a Record.
        Intent intent = new Intent(activityContext, BaseInfoActivity2.class);
        intent.putExtra("enum", CommObjUtils.FieldInfo.CONTRACT);
        intent.putExtra("map", (Serializable) map);
        intent.putExtra("url", "/project/contrContract/list");
        intent.putExtra("title", getResources().getString(R.string.selectContract));
        map.put("page", "1");
        map.put("limit", "20");
        startActivityForResult(intent, 20029);
    }

    /**
     * 打开商机Picker
     */
    private void openOpportunityPicker() {
        Intent intent = new Intent(activityContext, BaseInfoActivity2.class);
        Map<String, String> map = new HashMap<>();
        intent.putExtra("enum", CommObjUtils.FieldInfo.OPPORTUNITY);
        intent.putExtra("map", (Serializable) map);
        intent.putExtra("url", "/project/oppOpportunity/list/selectable");
        intent.putExtra("title", getResources().getString(R.string.selectOpportunity));
        // The currently chosen customer id goes along with the opportunity list request; it can be
        // null.
        intent.putExtra("customerId", customerId);
        map.put("page", "1");
        map.put("limit", "20");
        startActivityForResult(intent, 20030);
    }

    /**
     * 打开收款计划Picker
     */
    private void openReceivePlanPicker() {
        Intent intent = new Intent(activityContext, BaseInfoActivity2.class);
        Map<String, String> map = new HashMap<>();
        intent.putExtra("enum", CommObjUtils.FieldInfo.COLLECT_MONEY);
        intent.putExtra("map", (Serializable) map);
        intent.putExtra("url", "/project/contrContract/get");
        intent.putExtra("title", getResources().getString(R.string.selectReceivePlan));
        // contractId is null until a contract has been picked in this screen or came in through
        // the intent.
        map.put("id", contractId);
        startActivityForResult(intent, 20031);
    }

    /**
     * 打开日期Picker
     *
     * @param edit 显示所选日期的控件
     */
    private void showDatePicker(TextView edit) {
        // The permission request runs only when checkPermission returns true, and the date picker
        // opens in both cases.
        if (AppUtils.checkPermission(activityContext)) {
            AppUtils.requestPermission(activityContext, this);
        }
        AppUtils.pickDate(activityContext, edit, DateType.TYPE_YMD, "yyyy-MM-dd", 10);
    }

    @Override
    public void onConfirm() {
        // This activity is passed as the action callback to fileUpload and submit, which drive
        // these two methods.
        loadingDialog3.show();
    }

    @Override
    public void onCancel() {
        if (loadingDialog3 != null && loadingDialog3.isShowing()) {
            loadingDialog3.dismiss();
        }
    }

    // 上传文件的监听
    public HttpClient.UploadListener uploadListener = new HttpClient.UploadListener() {
        @Override
        public void onProgress(long bytesWritten, long contentLength, boolean done) {
            // Every progress tick is posted on the default EventBus as a FileUploadEntity; when
            // done is true, the progress dialog gives way to the loading dialog until the submit
            // response arrives.
            EventBus.getDefault().post(new FileUploadEntity(bytesWritten, contentLength, done));
            if (done) {
                progressDialog.dismiss();
                loadingDialog3.show();
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored, so the fields keep their previous values.
        if (resultCode == Activity.RESULT_OK) {
            // The "data" extra is read for every request code; only the currency and customer
            // branches use it and require it to be non-null.
            BaseInfoModel.Result.Record result = (BaseInfoModel.Result.Record) data.getSerializableExtra("data");
            if (result != null && requestCode == 20015) {
                binding.currency.getEdit().setText(result.getName());
                moneyTypeId = result.getId();
            } else if (result != null && requestCode == 20013) {
                // Picking the same customer name again changes nothing; a different customer
                // replaces the id and clears the shown opportunity text, since the old opportunity
                // may belong to the previous customer.
                if (!binding.customer.getEdit().getText().toString().equals(result.getName())) {
                    binding.customer.getEdit().setText(result.getName());
                    customerId = result.getId();
                    if (!TextUtils.isEmpty(binding.opportunity.getEdit().getText().toString())) {
                        binding.opportunity.getEdit().setText("");
                    }
                }
            } else if (requestCode == 200) {
                // The picked list replaces the previous selection instead of adding to it.
                imagePaths = data.getStringArrayListExtra("selectItems");
                imageAdapter.setNewData(imagePaths);
                imageFiles = AppUtils.toFiles(imagePaths);
                imageFiles = AppUtils.toFiles(imagePaths);
            } else if (requestCode == 20029) {
                contractId = data.getStringExtra("contractId");
                binding.contract.setText(data.getStringExtra("contractName"));
                binding.contract.setTextColor(Color.parseColor("#333333"));
                // The plan row appears only after a contract is picked here.
                binding.plan.setVisibility(View.VISIBLE);
            } else if (requestCode == 20030) {
                opportunityId = data.getStringExtra("opportunityId");
                binding.opportunity.getEdit().setText(data.getStringExtra("opportunityName"));
                // The opportunity's customer is adopted only when no customer is chosen yet; an
                // existing customer is kept.
                if (TextUtils.isEmpty(binding.customer.getEdit().getText().toString())) {
                    binding.customer.getEdit().setText(data.getStringExtra("customerName"));
                    customerId = data.getStringExtra("customerId");
                }
            } else if (requestCode == 20031) {
                planList = (List) data.getSerializableExtra("selectData");
                String dataSize = "已选择" + planList.size() + "个收款计划";
                // Builds the id string from the list's toString, e.g. [a, b] gives "[a, b]",
                // substring(1) gives "a, b]", dropping the last character gives "a, b" and
                // removing spaces gives "a,b"; an empty list gives "".
                String planIdsText = String.valueOf(planList).substring(1);
                planCollectMoneyIds = planIdsText.substring(0, planIdsText.length() - 1).replaceAll(" ", "");
                binding.plan.setText(dataSize);
                binding.plan.setTextColor(Color.parseColor("#333333"));
            }
        }
    }

    /**
     * 初始化选择图片
     */
    private void initImageList() {
        // The adapter starts with the same list object as imagePaths; later picks hand it a new
        // list through setNewData.
        imageAdapter = new ImageSelectAdapter(activityContext,
                R.layout.activity_receivable_image_item, imagePaths, false);
        GridLayoutManager gm = new GridLayoutManager(activityContext, 4);
        binding.imageRecycle.setLayoutManager(gm);
        binding.imageRecycle.setAdapter(imageAdapter);

        imageAdapter.notifyDataSetChanged();
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delete:
                        // Removes the first entry equal to the tapped path, which is the tapped
                        // one unless the same path was picked twice.
                        imagePaths.remove(imagePaths.get(position));
                        imageAdapter.setNewData(imagePaths);
                        // The counter text is updated here on delete, against the limit of 9 set
                        // in the picker.
                        binding.pickfile.setText("图片(" + imagePaths.size() + "/9)");
                        imageFiles = AppUtils.toFiles(imagePaths);
                        break;
                }
            }
        });

        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The preview opens at the tapped position within imageFiles, which mirrors
                // imagePaths index for index.
                if (imageFiles != null && imageFiles.size() > 0) {
                    BigPictureDialog scaleImageView = new BigPictureDialog(AddReceivablesActivity.this);
                    scaleImageView.showFiles(imageFiles, position);
                    scaleImageView.show();
                }
            }
        });
    }

    /**
     * 校验输入，有图片时先上传图片再提交收款
     */
    public void initViews() {
        // Checks run in order customer, amount, date, and the first empty one stops submission
        // with its toast.
        if (TextUtils.isEmpty(binding.customer.getEdit().getText().toString())) {
            AppUtils.showToast("客户不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.amount.getText().toString())) {
            AppUtils.showToast("金额不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.date.getEdit().getText().toString())) {
            AppUtils.showToast("收款时间不能为空");
            return;
        }

        // The upload branch is taken only when images were picked; a recorded voice file alone
        // does not trigger an upload.
        if (imagePaths.size() > 0) {
            Map<String, String> fileMap = new HashMap<>();
            List<File> files = new ArrayList<>();
            // An existing recorded voice file is uploaded ahead of the images.
            File file = VoiceRecorder.getInstance().getFile();
            if (file != null && file.exists()) {
                fileMap.put("tid", SharedPrefs.getString("info", ""));

                // When user info is present but its tid is empty, submission stops here with a
                // toast.
                if (AppUtils.getUserInfo() != null && TextUtils.isEmpty(AppUtils.getUserInfo().getData().getTid())) {
                    AppUtils.showToast("tid不能为空");
                    return;
                }
                files.add(file);
            }
            if (imagePaths != null  && imagePaths.size()>0) {
                for (int i = 0; i < imagePaths.size(); i++) {
                    File f = new File(imagePaths.get(i));
                    // Paths that do not point at an existing file are dropped without notice.
                    if (f.isFile() && f.exists()) {
                        files.add(f);
                    }
                }
            }
            // Closed by uploadListener when the upload reports done, or by onFailure.
            progressDialog.show();
            bossModel.fileUpload(files, AddReceivablesActivity.this, new NetworkCallback() {
                @Override
                public void onResponse(String response) {
                    FilesInfo info = AppUtils.parseJson(response, FilesInfo.class);
                    StringBuilder sb = new StringBuilder();
                    // Joins each returned file as "type,id;" e.g. details (img,f1) and (img,f2)
                    // give "img,f1;img,f2;" with a trailing semicolon; a success with no details
                    // submits "".
                    if (info != null && info.getCode() == HttpClient.SUCCESS_CODE) {
                        List<FilesInfo.Detail> result = info.getData();
                        if (result != null && result.size() > 0) {
                            for (FilesInfo.Detail detail : result) {
                                sb.append(detail.getFileType() + "," + detail.getFileId() + ";");
                            }
                        }
                        submitCollect(sb.toString());
                    } else if (info != null && info.getCode() == HttpClient.RELOGIN_CODE) {
                        loadingDialog3.dismiss();
                        onRefresh2();
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure only closes the progress dialog, and the receivable is not
                    // submitted.
                    progressDialog.dismiss();
                }
            }, uploadListener);
        } else {
            // The marker tells submitCollect to leave out proofFileIds entirely.
            submitCollect("noImage");
        }
    }

    /**
     * 新建应收款
     *
     * @param fileIds 文件ID
     */
    public void submitCollect(String fileIds) {
        Map<String, String> map = new HashMap<>();
        map.put("collectTime", binding.date.getEdit().getText().toString());
        // Maps the displayed way label to a code from 1 to 5; any other text, including an empty
        // field, leaves collectWay out of the request.
        if ("银行转账".equals(binding.way.getEdit().getText().toString())) {
            map.put("collectWay", "1");
        } else if ("微信支付".equals(binding.way.getEdit().getText().toString())) {
            map.put("collectWay", "2");
        } else if ("支付宝".equals(binding.way.getEdit().getText().toString())) {
            map.put("collectWay", "3");
        } else if ("现金支付".equals(binding.way.getEdit().getText().toString())) {
            map.put("collectWay", "4");
        } else if ("其他方式".equals(binding.way.getEdit().getText().toString())) {
            map.put("collectWay", "5");
        }
        // An empty upload result "" is not the marker, so it is still sent as proofFileIds.
        if (!"noImage".equals(fileIds)) {
            map.put("proofFileIds", fileIds);
        }
        // Ids that were never picked are put into the HashMap as null values.
        map.put("contractId", contractId);
        map.put("customerId", customerId);
        map.put("money", binding.amount.getText().toString());
        map.put("moneyType", moneyTypeId);
        map.put("opportunityId", opportunityId);
        map.put("planCollectMoneyIds", planCollectMoneyIds);
        map.put("remarks", binding.remark.getText().toString());
        bossModel.submit("/project/oppCollectMoney/add", map, this, new NetworkCallback() {
            @Override
            public void onResponse(String response) {
                BaseResponse baseResponse = AppUtils.parseJson(response, BaseResponse.class);
                // The loading dialog is closed before the code is checked, so every parsed reply
                // ends it.
                loadingDialog3.dismiss();
                // A null parse result is skipped, like in the other callbacks.
                if (baseResponse != null && baseResponse.getCode() == HttpClient.SUCCESS_CODE) {
                    showSuccessAndExit();
                } else if (baseResponse != null && baseResponse.getCode() == HttpClient.RELOGIN_CODE) {
                    onRefresh2();
                } else if (baseResponse != null) {
                    // Any other code shows the server's message and keeps the screen open for
                    // another try.
                    AppUtils.showToast(baseResponse.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only closes the loading dialog without a message.
                loadingDialog3.dismiss();
            }
        });
    }

    /**
     * 显示成功弹窗并且退出当前页面
     */
    private void showSuccessAndExit() {
        // The listener is attached each time the dialog is shown, so the latest one handles the
        // click.
        successDialog.show();
        successDialog.setSuccessClickListener(new SuccessDialog.SuccessClickListener() {
            @Override
            public void onSuccess() {
                // RESULT_OK reaches the caller that started this screen, and the receivables list
                // is opened before this screen goes back.
                setResult(Activity.RESULT_OK);
                AppUtils.navigateTo(activityContext, ReceivablesActivity.class);
                AppUtils.goBack(activityContext);
            }
        });
    }

    /**
     * 合同更新收款入口请求的币种接口
     */
    private void exitOnDoubleBack() {
        Map<String, String> map = new HashMap<>();
        // Looks up the contract's currency by its id in the currency dictionary.
        map.put("id", contract.getMoneyType());//币种id
        presenter.submitData("/dict/currency/listCommon", map, new NetworkCallback() {
            @Override
            public void onResponse(String response) {
                BaseInfoModel model = AppUtils.parseJson(response, BaseInfoModel.class);
                if (model != null && model.getCode() == HttpClient.SUCCESS_CODE) {
                    // Only the first record's name is shown; moneyTypeId is not changed here.
                    List<BaseInfoModel.Result.Record> data = model.getData().getRecords();
                    if (data != null && data.size() > 0) {
                        String name = data.get(0).getName();
                        binding.currency.getEdit().setText(name);
                    }
                } else if (model != null && model.getCode() == HttpClient.RELOGIN_CODE) {
                    onRefresh2();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A failed lookup dismisses the loading dialog if it is showing, and the currency
                // field stays empty.
                onCancel();
            }
        });
    }
}
