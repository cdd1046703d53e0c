/*
 * Shows one contract's details, loaded by id from "/project/contrContract/get", and lets the user
 * record a signing through "/project/contrSign/add". bindListeners reads the "id" extra, wires the
 * click handlers and then calls exitOnDoubleBack, which trims the id, requests the details and
 * fills the binding from the reply. The submitSign button opens a dialog built by initViews, and
 * its signer row starts AddressActivity with request code 20001. onActivityResult turns the chosen
 * contacts into comma-joined id and name strings. A successful signing hides submitSign, and
 * confirming the result dialog returns RESULT_OK and closes the screen.
 */
package com.talvirio.sunnyred.activity.agreement;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;
import app.executor.HttpClient;
import app.model.request.AgentDataPresenter;
import app.util.AppUtils;
import app.dialog2.ListPopup;
import app.dialog2.ReasonDialog;
import app.dialog2.SuccessDialog;
import app.router.core.annotation.Route;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.codbking.widget.bean.DateType;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.AddressActivity;
import com.talvirio.sunnyred.databinding.ActivityAgreementDetailInformationBinding;
import com.talvirio.sunnyred.mvp.entity.CompleteEntity;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.mvp.entity.ContractDetailModel;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Route
public class AgreementDetailInfoActivity extends BaseActivity<ActivityAgreementDetailInformationBinding> implements BusinessActionCallback {
    /**
     * Network helper that both requests go through; it is created in bindListeners before
     * exitOnDoubleBack uses it.
     */
    public AgentDataPresenter httpClient;
    public ReasonDialog signDialog;

    /**
     * Signer TextView inside the most recently inflated sign dialog; onActivityResult writes the
     * chosen names here.
     */
    public TextView userView;

    public SuccessDialog resultDialog;

    public String contractId;
    /**
     * Comma-joined ids of the chosen signers, sent as "signUserId"; it is rebuilt on each
     * successful pick and starts empty.
     */
    public String signUserIds = "";
    public String signUserNames = "";

    @Override
    public void bindListeners() {
        initParams();
        httpClient = new AgentDataPresenter(this);
        // The project click lambda reads this field only when clicked, and exitOnDoubleBack has
        // trimmed it by then, so the trimmed id is what CollectionPlanActivity receives.
        contractId = getIntent().getExtras().getString("id");
        // A tap on the inner edit field is forwarded to the row's own listener, so both open the
        // collection plan.
        binding.project.getEdit().setOnClickListener(view -> {
            binding.project.callOnClick();
        });

        binding.project.setOnClickListener(view -> {
            Map<String, String> parameters = new HashMap<>();
            parameters.put("id", contractId);
            AppUtils.startActivity(activityContext, CollectionPlanActivity.class, parameters);
        });

        binding.submitSign.setOnClickListener(view -> {
            initViews();
        });

        // This must run after httpClient and contractId are set, because it uses both straight
        // away.
        exitOnDoubleBack();
    }

    @Override
    public void initPresenter() {
        initTitleBar();
        resultDialog = new SuccessDialog(this, false);
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement_detail_information;
    }

    private void initTitleBar() {
        binding.titleBinding.title.setText(getResources().getString(R.string.contract_detail));
        binding.titleBinding.rightImage.setVisibility(View.VISIBLE);
        binding.titleBinding.rightImage.setImageResource(R.drawable.more);
        binding.titleBinding.rightImage.setOnClickListener(view -> showMoreMenu());
        binding.titleBinding.left.setOnClickListener(v -> finish());
        binding.titleBinding.right.setVisibility(View.GONE);

        // The right text button is set to GONE just above, so this handler fires only if something
        // makes it visible again.
        binding.titleBinding.right.setOnClickListener(view -> {
            AppUtils.startActivity(activityContext, EditCollectionPlanActivity.class);
        });
    }

    private void initParams() {
    }

    /**
     * 弹出更多
     */
    private void showMoreMenu() {
        // The item click handler is empty, so choosing an entry does nothing beyond what ListPopup
        // itself does.
        ListPopup commonPopupWindow = new ListPopup.Builder(activityContext)
                .setItems(Arrays.asList(getResources().getStringArray(R.array.dynamic)))
                .setOutsideTouchable(true)
                .setParentView(binding.titleBinding.rightImage)
                .setItemChildClickListener(new ListPopup.OnPopItemChildClickListener() {
                    @Override
                    public void onItemChildClick(PopupWindow popupWindow, BaseQuickAdapter adapter, View view, int position) {

                    }
                }).build();

        commonPopupWindow.showBelow();
    }

    private void exitOnDoubleBack() {
        Map<String, String> parameters = new HashMap<>();
        // 去掉 id 首尾字符
        contractId = contractId.substring(1, contractId.length() - 1);
        parameters.put("id", contractId);
        httpClient.submitData("/project/contrContract/get", parameters, new NetworkCallback() {
            @Override
            public void onResponse(String data) {
                ContractDetailModel model = AppUtils.fromJson(data, ContractDetailModel.class);
                // An unparseable reply (a null model) returns silently, the re-login code calls
                // onRefresh2, and any other non-success code shows the server message.
                if (model == null || model.getCode() != HttpClient.SUCCESS_CODE) {
                    if (model != null && model.getCode() == HttpClient.RELOGIN_CODE) {
                        onRefresh2();
                    } else if (model != null) {
                        AppUtils.showToast(model.getMessage());
                    }
                    return;
                }

                // The parts are joined with no separator, so the name is followed directly by the
                // creation time and then the suffix.
                String title = model.getData().getName() + model.getData().getCreateTime() + "的合同";
                binding.contractName.setText(title);
                binding.companyName.setText(model.getData().getCustomer().getCustomerName());
                String remarks = model.getData().getRemarks();

                // Only an exact empty string gets the placeholder text; any other value is shown
                // as it is.
                if ("".equals(remarks)) {
                    binding.remark.setText("无");
                } else {
                    binding.remark.setText(remarks);
                }

                // Only type 2 is restyled here; every other type keeps the layout's default look.
                if (2 == model.getData().getType()) {
                    binding.type.setText("自定义合同");
                    binding.type.setTextColor(Color.parseColor("#6EA6FF"));
                    binding.type.setBackgroundResource(R.drawable.nonstandard_shape);
                }

                // Statuses 1 to 5 each set their own text and background. Any other status leaves
                // the layout defaults. Only status 2 shows the signing trigger, and statuses 2 and
                // 4 show binding.submitFile.
                if (1 == model.getData().getStatus()) {
                    binding.status.setText("申请中");
                    binding.statusImage.setBackgroundResource(R.drawable.status_bg1);
                }
                if (2 == model.getData().getStatus()) {
                    binding.status.setText("审核通过");
                    binding.statusImage.setBackgroundResource(R.drawable.status_bg2);
                    // This is the only place that shows the signing trigger; a successful signing
                    // hides it again.
                    binding.submitSign.setVisibility(View.VISIBLE);
                    binding.submitFile.setVisibility(View.VISIBLE);
                }
                if (3 == model.getData().getStatus()) {
                    binding.status.setText("审核不通过");
                    binding.statusImage.setBackgroundResource(R.drawable.status_bg3);
                }
                if (4 == model.getData().getStatus()) {
                    binding.status.setText("签署");
                    binding.statusImage.setBackgroundResource(android.R.color.transparent);
                    binding.submitFile.setVisibility(View.VISIBLE);
                }
                if (5 == model.getData().getStatus()) {
                    binding.status.setText("归档");
                    binding.statusImage.setBackgroundResource(R.drawable.status_bg5);
                }

                // As with the remarks, only an exact empty string is replaced by the placeholder.
                if ("".equals(model.getData().getContractNo())) {
                    binding.code.setText("无");
                } else {
                    binding.code.setText(model.getData().getContractNo());
                }

                binding.applyTime.setText(model.getData().getCreateTime());
                binding.money.setText(model.getData().getMoney());

                model.getData().getOpportunity().getName();

                int isStrategic = model.getData().getIsStrategic();
                // Any value other than zero counts as signed: 1 and 2 both show the signed text.
                if (isStrategic == 0) {
                    binding.isStrategic.setText("无");
                } else {
                    binding.isStrategic.setText("已签署战略合同");
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }

    private void initViews() {
        // The view is inflated with no parent because ReasonDialog hosts it.
        View view = LayoutInflater.from(activityContext).inflate(R.layout.activity_contract_sign, null, false);
        RelativeLayout userLayout = view.findViewById(R.id.userLayout);
        // Each click inflates a new view and replaces this field, so later contact picks update
        // the dialog that is open now.
        userView = view.findViewById(R.id.user);
        userLayout.setOnClickListener(v -> {
            // 20001 is used both as the request code and as the "type" extra, and onActivityResult
            // matches on this same value.
            startAddressActivity(20001);
        });

        RelativeLayout dateLayout = view.findViewById(R.id.dateLayout);
        TextView date = view.findViewById(R.id.date);
        dateLayout.setOnClickListener(v -> {
            // The picker writes its result into the date view in yyyy-MM-dd form, and that text is
            // sent later as "signTime".
            AppUtils.showDatePicker(activityContext, date, DateType.TYPE_YMD, "yyyy-MM-dd", 10);
        });

        signDialog = new ReasonDialog(activityContext, true, view, "合同签署");
        signDialog.show();
        signDialog.setListener(new ReasonDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // The date is checked before the signer, so with both empty only the date message
                // appears.
                if (TextUtils.isEmpty(date.getText().toString())) {
                    AppUtils.showToast("签署日期不能为空");
                    return;
                }

                if (TextUtils.isEmpty(userView.getText().toString())) {
                    AppUtils.showToast("签署人不能为空");
                    return;
                }

                Map<String, String> parameters = new HashMap<>();
                parameters.put("contractId", contractId);
                // The hidden id string is sent, not the names shown in userView.
                parameters.put("signUserId", signUserIds);
                parameters.put("signTime", date.getText().toString());
                httpClient.submitData("/project/contrSign/add", parameters, new NetworkCallback() {
                    @Override
                    public void onResponse(String data) {
                        CompleteEntity result = AppUtils.fromJson(data, CompleteEntity.class);
                        if (result == null || result.getCode() != HttpClient.SUCCESS_CODE) {
                            if (result != null && result.getCode() == HttpClient.RELOGIN_CODE) {
                                onRefresh2();
                            } else if (result != null) {
                                AppUtils.showToast(result.getMessage());
                            }
                            return;
                        }

                        // On success the result dialog opens and the sign button is hidden, so the
                        // same contract cannot be signed again from this screen.
                        showResultDialog();
                        binding.submitSign.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // On a network failure the user sees the exception's message, and the
                        // dialog state is left as it is.
                        AppUtils.showToast(e.getMessage());
                    }
                });
            }
        });
    }

    // 启动联系人页
    private void startAddressActivity(int requestCode) {
        Intent intent = new Intent(activityContext, AddressActivity.class);
        intent.putExtra("type", requestCode);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns early, so the previous selection and its text stay unchanged.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 20001:
                // Both strings are cleared first, so a new pick replaces the earlier signers
                // instead of adding to them.
                signUserIds = "";
                signUserNames = "";
                // The list is cast without a check, so the picker must put a List of
                // ContactMan.Result under "selectData".
                List<ContactMan.Result> dataList = (List<ContactMan.Result>) data.getSerializableExtra("selectData");
                if (dataList != null) {
                    if (dataList.size() > 0) {
                        for (ContactMan.Result result : dataList) {
                            // Each entry gets a trailing comma: ids 7 and 9 build "7,9," before
                            // the helper call below.
                            signUserIds += result.getUserId() + ",";
                            signUserNames += result.getNickName() + ",";
                        }
                        signUserIds = AppUtils.removeTrailingComma(signUserIds);
                        signUserNames = AppUtils.removeTrailingComma(signUserNames);
                        userView.setText(signUserNames);
                    }
                }

                break;
        }
    }

    private void showResultDialog() {
        resultDialog.show();
        // The listener is attached right after show(), and the dialog can only call it once the
        // user taps.
        resultDialog.setSuccessClickListener(new SuccessDialog.SuccessClickListener() {
            @Override
            public void onSuccess() {
                // The caller gets RESULT_OK, so it can tell that a signing was recorded, and then
                // this screen closes.
                AgreementDetailInfoActivity.this.setResult(RESULT_OK);
                AppUtils.finishActivity(activityContext);
            }
        });
    }
}
