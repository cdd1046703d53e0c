/*
 * Collects an invoice request for one customer, checks it against the openable amount the server
 * reports, and posts it. Picker screens started for results fill in the customer, currency and
 * amount fields. Picking a customer stores clientId and starts a fetch that sets openableAmount
 * and shows it. The radio group keeps invoiceType in step with which fields are marked as
 * required, and submitInvoice reads invoiceType, clientId, currencyType and openableAmount
 * together with the form text. A successful post shows a dialog whose confirm button returns
 * RESULT_OK, closes this screen and opens the invoice list.
 */
package com.talvirio.sunnyred.activity.invoice;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import app.executor.ApiClient;
import app.executor.HttpClient;
import app.util.AppUtils;
import app.dialog2.SuccessDialog;
import app.dialog2.LoadingDialog;
import app.executor.HttpCallback;
import app.mvp.LoadingView;
import androidx.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.BaseInfoActivity;
import com.talvirio.sunnyred.activity.BaseInfoActivity2;
import com.talvirio.sunnyred.databinding.ActivityInvoiceAddBinding;
import com.talvirio.sunnyred.mvp.entity.BaseInfoModel;
import com.talvirio.sunnyred.mvp.entity.BaseResponse;
import com.talvirio.sunnyred.mvp.entity.getOpenableAmountModel;
import com.talvirio.sunnyred.utils.CommObjUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

@Keep
public class InvoiceActivity extends BaseActivity<ActivityInvoiceAddBinding> implements LoadingView {

    public ApiClient httpPresenter;
    /**
     * Formatted openable amount from the last successful fetch for the chosen customer. It is null
     * before any customer is picked and while a fetch is pending, and it is sent as-is in the
     * submit parameters.
     */
    public String openableAmount;
    public LoadingDialog loadingDialog;
    public SuccessDialog successDialog;


    /**
     * Value sent as currencyType. It starts as the symbol set in initData and is replaced by the
     * ext1 of the picked currency record.
     */
    public String currencyType;
    /**
     * Invoice kind as a string, "1" to "3", set by the radio group. It decides which extra fields
     * submitInvoice requires.
     */
    public String invoiceType;
    /**
     * Id of the picked customer record. It stays null until the customer picker returns a record.
     */
    public String clientId;
    public String invoicePrevious;


    @Override
    public void initData() {
        httpPresenter = new ApiClient(this);
        // These defaults stay in force until the radio group or the currency picker reports a
        // change.
        invoiceType = "1";
        invoicePrevious = "0";
        currencyType = "¥";
        // Each option swaps the required markers. Type "2" shows markers on bank, account, address
        // and phone; type "3" hides them and shows the email row instead; type "1" hides both.
        // submitInvoice checks the same fields for each type.
        binding.typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.type1) {
                    invoiceType = "1";
                    binding.bank.getRatting().setVisibility(View.GONE);
                    binding.bankAccount.getRatting().setVisibility(View.GONE);
                    binding.address.getRatting().setVisibility(View.GONE);
                    binding.phone.getRatting().setVisibility(View.GONE);
                    binding.email.setVisibility(View.GONE);
                } else if (checkedId == R.id.type2) {
                    invoiceType = "2";
                    binding.bank.getRatting().setVisibility(View.VISIBLE);
                    binding.bankAccount.getRatting().setVisibility(View.VISIBLE);
                    binding.address.getRatting().setVisibility(View.VISIBLE);
                    binding.phone.getRatting().setVisibility(View.VISIBLE);
                    binding.email.setVisibility(View.GONE);

                } else if (checkedId == R.id.type3) {
                    invoiceType = "3";
                    binding.bank.getRatting().setVisibility(View.GONE);
                    binding.bankAccount.getRatting().setVisibility(View.GONE);
                    binding.address.getRatting().setVisibility(View.GONE);
                    binding.phone.getRatting().setVisibility(View.GONE);
                    binding.email.setVisibility(View.VISIBLE);

                }
            }
        });


        // Both the customer row and its text box open the picker. The currency row likewise wires
        // both its text and its arrow.
        binding.customer.setOnClickListener(v -> openCustomerPicker());
        binding.customer.getEdit().setOnClickListener(v -> openCustomerPicker());
        binding.currency.getEdit().setOnClickListener(v -> openCurrencyPicker());
        binding.currency.getArrow().setOnClickListener(v -> openCurrencyPicker());

        // The amount is chosen from a project list, and its result fills the amount text, not the
        // openable amount.
        binding.money.getSelectText().setOnClickListener(v -> openProjectPicker());

        // 提交审核
        binding.submit.setOnClickListener(v -> submitInvoice());

    }

    @Override
    public void initView() {

        initTitle();
        // The dialogs are built once here, and showSuccessDialog and showLoading reuse these
        // instances.
        successDialog = new SuccessDialog(this, false);
        loadingDialog = new LoadingDialog(this, "加载中...", R.mipmap.ic_dialog_loading);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_add;
    }

    @Override
    public void initListener() {

    }

    /**
     * 标题
     */
    private void initTitle() {

        binding.activityTitle.title.setText(getResources().getString(R.string.invoice));
        binding.activityTitle.left.setOnClickListener((v) -> {
            finish();
        });

        // The right title button opens the invoice list, the same screen the success dialog leads
        // to.
        binding.activityTitle.right.setText(R.string.myinvoice);
        binding.activityTitle.right.setOnClickListener((v) -> {
            AppUtils.startActivity(activityContext, MyInvoiceActivity.class);
        });

    }

    /**
     * 提交开票申请
     */
    private void submitInvoice() {

        // Almost every parameter is added only after all checks pass; receiverMail is added inside
        // the type "3" branch. Any early return discards the map.
        Map<String, String> params = new HashMap<>();

        // The checks run in form order and stop at the first empty field, so each tap shows at
        // most one toast.
        if (TextUtils.isEmpty(binding.customer.getEdit().getText().toString())) {
            AppUtils.showToast("客户不能为空");
            return;
        }

        if (TextUtils.isEmpty(binding.title.getEdit().getText().toString())) {
            AppUtils.showToast("发票抬头不能为空");
            return;
        }

        if (TextUtils.isEmpty(binding.code.getEdit().getText().toString())) {
            AppUtils.showToast("税号不能为空");
            return;
        }

        if (TextUtils.isEmpty(binding.money.getEdit().getText().toString())) {
            AppUtils.showToast("开票金额不能为空");
            return;
        }

        // The extra required fields depend on invoiceType. Type "2" needs the four bank and
        // contact fields, type "3" needs a non-empty email that passes AppUtils.isEmail, and type
        // "1" needs none.
        if ("2".equals(invoiceType)) {
            if (TextUtils.isEmpty(binding.bank.getEdit().getText().toString())) {
                AppUtils.showToast("开户银行不能为空");
                return;
            }
            if (TextUtils.isEmpty(binding.bankAccount.getEdit().getText().toString())) {
                AppUtils.showToast("银行账号不能为空");
                return;
            }
            if (TextUtils.isEmpty(binding.address.getEdit().getText().toString())) {
                AppUtils.showToast("详细地址不能为空");
                return;
            }
            if (TextUtils.isEmpty(binding.phone.getEdit().getText().toString())) {
                AppUtils.showToast("固定电话不能为空");
                return;
            }
        } else if ("3".equals(invoiceType)) {
            if (TextUtils.isEmpty(binding.email.getEdit().getText().toString())) {
                AppUtils.showToast("电子邮箱不能为空");
                return;
            } else if (!AppUtils.isEmail(binding.email.getEdit().getText().toString())) {
                AppUtils.showToast("请输入正确的邮箱地址");
                return;
            }
            params.put("receiverMail", binding.email.getEdit().getText().toString());

        }

        // A ticked box skips the amount limit entirely, so openableAmount may still be null and is
        // sent that way.
        if (binding.checkBox.isChecked()) {
            // 允许开票额大于到账金额
            params.put("invoicePrevious", "1");
        } else {
            // While openableAmount is not loaded (null) the submit stops with a toast.
            // openableAmount is shown with two decimals (formatAmount), so both sides are read as decimals.
            if (openableAmount == null) {
                AppUtils.showToast("可开票金额未获取");
                return;
            }
            Double able = Double.parseDouble(openableAmount);
            Double input = Double.parseDouble(binding.money.getEdit().getText().toString());
            // Example: with an openable amount of 1000.00 and an input of 1200, 1200.0 > 1000.0 is
            // true and the submit stops. An input of 1000 equals the limit and passes.
            if (input > able) {
                AppUtils.showToast("开票金额不能超过可开票金额");
                return;
            }
            params.put("invoicePrevious", "0");
        }

        params.put("clientId", clientId);
        params.put("clientName", binding.customer.getEdit().getText().toString());
        params.put("invoiceTitle", binding.title.getEdit().getText().toString());
        params.put("taxpayerNumber", binding.code.getEdit().getText().toString());
        params.put("openableAmount", openableAmount);
        params.put("currentAmount", binding.money.getEdit().getText().toString());
        // Bank, account, address and telephone are sent for every invoice type, holding whatever
        // text the fields contain, which may be empty.
        params.put("depositBank", binding.bank.getEdit().getText().toString());
        params.put("account", binding.bankAccount.getEdit().getText().toString());
        params.put("address", binding.address.getEdit().getText().toString());
        params.put("telephone", binding.phone.getEdit().getText().toString());
        // tid comes from the stored user info, not from the form.
        params.put("tid", AppUtils.getUserInfo().getData().getTid());
        params.put("currencyType", currencyType);
        params.put("invoiceType", invoiceType);
        // The remark is read straight from its text view, not through getEdit like the other rows.
        params.put("invoiceComment", binding.remark.getText().toString());

        httpPresenter.post("/project/oppClientInvoice/add", params, new HttpCallback() {
            @Override
            public void onSuccess(String response) {


                BaseResponse data = AppUtils.fromJson(response, BaseResponse.class);

                // The server code alone decides the outcome. Success opens the confirm dialog, the
                // re-login code hands off to onRefresh2, and any other code shows the server
                // message, or an empty toast when there is none.
                if (data.getCode() == HttpClient.SUCCESS_CODE) {
                    showSuccessDialog();
                } else if (data.getCode() == HttpClient.RELOGIN_CODE) {
                    onRefresh2();
                } else {
                    AppUtils.showToast(TextUtils.isEmpty(data.getMessage()) ? "" : data.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException exception) {

            }
        });

    }

    /**
     * 获取可开票金额
     */
    private void loadOpenableAmount(String customerId) {

        Map<String, String> params = new HashMap<>();
        params.put("clientId", customerId);
        // The amount is cleared and its panel hidden before the request. A submit made while this
        // fetch is running, or after it fails, then hits the not-loaded check instead of using the
        // previous customer's amount.
        openableAmount = null;
        binding.invoiceInfo.setVisibility(View.GONE);

        httpPresenter.get("/project/oppClientInvoice/getOpenableAmount", params, new HttpCallback() {
            @Override
            public void onSuccess(String response) {

                getOpenableAmountModel data = AppUtils.fromJson(response, getOpenableAmountModel.class);

                // The amount panel stays hidden until a reply carries data. openableAmount is
                // cleared before each request, so a reply with no data leaves it null.
                if (data != null && data.getCode() == HttpClient.SUCCESS_CODE) {
                    if (data.getData() != null) {
                        binding.invoiceInfo.setVisibility(View.VISIBLE);
                        // The raw amount text is parsed and reformatted. For example, a reply of
                        // "1500" is parsed to 1500.0 and stored as the text formatAmount returns,
                        // which also fills ableAmount.
                        String amount = data.getData().getTotalPriceMoneyByCustomer();
                        double doubleAmount = Double.parseDouble(amount);
                        openableAmount = AppUtils.formatAmount(doubleAmount);
                        binding.ableAmount.setText(openableAmount);
                    }

                } else if (data != null && data.getCode() == HttpClient.RELOGIN_CODE) {
                    onRefresh2();
                } else if (data != null) {
                    AppUtils.showToast(data.getMessage() == null ? "" : data.getMessage());
                }

            }

            @Override
            public void onFailure(Call call, IOException exception) {

            }
        });

    }

    /**
     * 选择客户
     */
    private void openCustomerPicker() {
        // The picker receives the paging map, the list url and a title. Request code 20013 routes
        // the returned record to the customer branch of onActivityResult.
        Intent intent = new Intent(activityContext, BaseInfoActivity.class);
        Map<String, String> params = new HashMap<>();
        intent.putExtra("map", (Serializable) params);
        intent.putExtra("url", "/crm/crmCustomer/listCommon");
        intent.putExtra("title", getResources().getString(R.string.customerlist));
        params.put("page", "1");
        params.put("limit", "20");
        startActivityForResult(intent, 20013);
    }

    /**
     * This uses the same picker screen as the customer list, pointed at the currency list. Request
     * code 20015 marks the result as a currency.
     */
    private void openCurrencyPicker() {
        Intent intent = new Intent(activityContext, BaseInfoActivity.class);
        Map<String, String> params = new HashMap<>();
        intent.putExtra("map", (Serializable) params);
        intent.putExtra("url", "/dict/currency/listCommon");
        intent.putExtra("title", getResources().getString(R.string.moneyType));
        params.put("page", "1");
        params.put("limit", "20");
        startActivityForResult(intent, 20015);

    }

    /**
     * 打开项目弹窗
     */
    private void openProjectPicker() {

        // This uses the second picker screen with an opportunity field type and category "2".
        // Request code 20030 returns a priceMoney extra instead of a record.
        Intent intent = new Intent(activityContext, BaseInfoActivity2.class);
        Map<String, String> params = new HashMap<>();
        intent.putExtra("enum", CommObjUtils.FieldInfo.OPPORTUNITY);
        intent.putExtra("map", (Serializable) params);
        intent.putExtra("url", "/project/oppOpportunity/list/selectable");
        intent.putExtra("title", getResources().getString(R.string.selectProject));
        params.put("category", "2");
        params.put("page", "1");
        params.put("limit", "20");
        startActivityForResult(intent, 20030);

    }

    /**
     * 返回结果处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A picker closed without RESULT_OK changes nothing.
        if (resultCode == RESULT_OK) {
            BaseInfoModel.Result.Record record = (BaseInfoModel.Result.Record) data.getSerializableExtra("data");

            // A currency pick fills in the visible name and stores ext1 as the currencyType sent
            // on submit.
            if (record != null && requestCode == 20015) {
                binding.currency.getEdit().setText(record.getName());
                currencyType = record.getExt1();
            } else if (record != null && requestCode == 20013) {
                // A customer pick also prefills the invoice title with the customer name, records
                // clientId and refetches the openable amount for that customer.
                binding.customer.getEdit().setText(record.getName());
                binding.title.getEdit().setText(record.getName());
                binding.customer.getLine().setVisibility(View.GONE);
                clientId = record.getId();
                loadOpenableAmount(record.getId());
            } else if (requestCode == 20030) {
                binding.money.getEdit().setText(data.getStringExtra("priceMoney"));
            }

        }

    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // The guard makes this do nothing when the dialog does not exist yet or is already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 显示成功
     */
    private void showSuccessDialog() {
        successDialog.show();
        // The listener is set after show. Tapping confirm returns RESULT_OK to the caller, closes
        // this form and opens the invoice list.
        successDialog.setSuccessClickListener(new SuccessDialog.SuccessClickListener() {
            @Override
            public void onSuccess() {
                setResult(RESULT_OK);
                InvoiceActivity.this.finish();
                AppUtils.startActivity(activityContext, MyInvoiceActivity.class);
            }
        });
    }

}
