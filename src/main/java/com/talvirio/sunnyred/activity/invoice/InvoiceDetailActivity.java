/*
 * Shows the details of one invoice, fetched by the id from the launching intent, and exposes
 * public delete and start-audit confirmations. initData starts the detail request. Its response
 * fills the views and sets showMoreMenu, and that flag picks which of two menu lists the title-bar
 * popup shows. Each confirmation posts the invoice id when the user confirms, and on success shows
 * the shared result dialog. Both report RESULT_OK to the caller: delete then closes the screen,
 * while start-audit reloads the detail in place.
 */
package com.talvirio.sunnyred.activity.invoice;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.executor.ApiClient;
import app.executor.HttpClient;
import app.util.AppUtils;
import app.dialog2.ListPopup;
import app.dialog2.ReasonDialog;
import app.dialog2.SuccessDialog;
import app.ui.listener.InvoiceTypeListener;
import app.ui.listener.MoreMenuListener;
import app.executor.HttpCallback;
import app.mvp.LoadingView;
import androidx.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityInvoiceDetailInformationBinding;
import com.talvirio.sunnyred.mvp.entity.CompleteEntity;
import com.talvirio.sunnyred.mvp.entity.InvoiceDetailModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Both confirmation flows share confirmDialog and resultDialog. confirmDialog is reassigned each
 * time a confirmation opens, so a success callback dismisses the one opened most recently.
 */
@Keep
public class InvoiceDetailActivity extends BaseActivity<ActivityInvoiceDetailInformationBinding> implements LoadingView {
    //项目发票结果list
    public List<InvoiceDetailModel.Result> invoiceResults = new ArrayList<>();
    //网络请求参数
    public Map<String,String> requestParams = new HashMap<>();
    //网络请求接口
    public ApiClient invoiceApi;
    //发票id
    public String invoiceId;
    //确认对话框
    public ReasonDialog confirmDialog;
    //提示对话框
    public SuccessDialog resultDialog;
    //发票菜单项
    public List<String> invoiceMenuItems = new ArrayList<>();
    //更多菜单项
    public List<String> invoiceMoreMenuItems = new ArrayList<>();
    //是否显示更多选择
    public Boolean showMoreMenu = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_detail_information;
    }

    @Override
    public void initData() {

        // Both menu lists come from string-array resources through Arrays.asList, so they are
        // fixed-size and adding or removing items later throws.
        invoiceMenuItems = Arrays.asList(this.getResources().getStringArray(R.array.invoice));
        invoiceMoreMenuItems = Arrays.asList(this.getResources().getStringArray(R.array.invoiceMore));

        // This is null if the intent has no "invoiceId" extra, and it is sent as the "id"
        // parameter of every request on this screen.
        invoiceId =  getIntent().getStringExtra("invoiceId");

        invoiceApi = new ApiClient(this);

        // The request is asynchronous and showMoreMenu stays false until its response arrives, so
        // a tap before then opens the invoice menu list rather than the more menu.
        loadInvoiceDetail();

        binding.activityTitle.rightImage.setVisibility(View.VISIBLE);
        binding.activityTitle.rightImage.setImageResource(R.drawable.more);
        binding.activityTitle.rightImage.setOnClickListener(v -> {

            // For example, a detail with status "2" sets the flag true, so this tap shows
            // invoiceMoreMenuItems with MoreMenuListener. Status "5" leaves it false, so the tap
            // shows invoiceMenuItems with InvoiceTypeListener.
            if (showMoreMenu){
                // A new popup is built on every tap, anchored below the title-bar image, with this
                // activity passed to the item listener.
                ListPopup popupWindow = new ListPopup.Builder(activityContext)
                        .setItems(invoiceMoreMenuItems)
                        .setOutsideTouchable(true)
                        .setParentView(binding.activityTitle.rightImage)
                        .setItemChildClickListener(new MoreMenuListener(this))
                        .build();
                popupWindow.showBelow();//显示
            }
            else {
                ListPopup popupWindow = new ListPopup.Builder(activityContext)
                        .setItems(invoiceMenuItems)
                        .setOutsideTouchable(true)
                        .setParentView(binding.activityTitle.rightImage)
                        .setItemChildClickListener(new InvoiceTypeListener(this))
                        .build();
                popupWindow.showBelow();//显示
            }
        });
    }

    @Override
    public void initView() {

        binding.activityTitle.title.setText(R.string.invoice_detail);

        // Closing by the back arrow keeps whatever result was last set, so after a successful
        // start-audit the caller still receives RESULT_OK.
        binding.activityTitle.left.setOnClickListener(v->finish());

        // One instance serves both confirmation flows, and each flow sets its click listener right
        // after show(), replacing the one from any earlier flow.
        resultDialog = new SuccessDialog(this,false);
    }

    @Override
    public void initListener() {

    }

    /**
     * Both loading hooks are empty, so calls to them change nothing on this screen.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }


    @Override
    public void onNetChange(int netMobile) {
        super.onNetChange(netMobile);
    }

    /**
     * 加载单个发票详情
     */
    private void loadInvoiceDetail() {
        // A fresh map is built per call instead of filling the requestParams field.
        Map<String,String> map = new HashMap<>();
        map.put("id", invoiceId);
        invoiceApi.post("/project/oppClientInvoice/get", map, new HttpCallback() {

            @Override
            public void onSuccess(String msg) {
                // A null model matches none of the three branches below, so an unparseable
                // response is dropped without any message.
                InvoiceDetailModel invoiceDetailModel = AppUtils.fromJson(msg, InvoiceDetailModel.class);
                if (invoiceDetailModel != null && invoiceDetailModel.getCode() == HttpClient.SUCCESS_CODE) {
                    //金额数值
                    double money = Double.parseDouble(invoiceDetailModel.getData().getCurrentAmount());
                    // For example, currency type "CNY" and current amount "1234.5" give "CNY "
                    // followed by the result of AppUtils.formatMoney(1234.5).
                    String amount = invoiceDetailModel.getData().getCurrencyType()+" "+AppUtils.formatMoney(money);
                    binding.money.setText(amount);
                    //是否前期发票
                    if ("0".equals(invoiceDetailModel.getData().getInvoicePrevious())) {
                        // Only "0" and "1" change this flag's visibility, and any other value
                        // keeps what the layout set.
                        binding.isPrevious.setVisibility(View.GONE);
                    } else if ("1".equals(invoiceDetailModel.getData().getInvoicePrevious())) {
                        binding.isPrevious.setVisibility(View.VISIBLE);
                    }
                    //状态
                    if ("5".equals(invoiceDetailModel.getData().getInvoiceStatus())) {
                        // Each status sets a label, a badge drawable and the menu flag. "5" and
                        // "1" share label and badge, but only "1" enables the more menu, and "2"
                        // and "4" share one branch. An unmatched status keeps the previous label
                        // and flag, which matters when the detail is reloaded after start-audit.
                        binding.status.setText("申请开票");
                        binding.statusImage.setImageResource(R.drawable.status_bg1);
                        showMoreMenu = false;
                    } else if ("1".equals(invoiceDetailModel.getData().getInvoiceStatus())) {
                        binding.status.setText("申请开票");
                        binding.statusImage.setImageResource(R.drawable.status_bg1);
                        showMoreMenu = true;
                    }else if ("2".equals(invoiceDetailModel.getData().getInvoiceStatus())||"4".equals(invoiceDetailModel.getData().getInvoiceStatus())) {
                        binding.status.setText("确认开票");
                        binding.statusImage.setImageResource(R.drawable.status_bg5);
                        showMoreMenu = true;
                    } else if ("3".equals(invoiceDetailModel.getData().getInvoiceStatus())) {
                        binding.status.setText("不予开票");
                        binding.statusImage.setImageResource(R.drawable.status_bg3);
                        showMoreMenu = true;
                    }
                    //发票类型
                    if ("1".equals(invoiceDetailModel.getData().getInvoiceType())) {
                        // Only type "3" reveals the mail row and fills in the email. The other
                        // types leave that row as the layout set it.
                        binding.type.setText("纸质普票");
                        binding.type.setTextColor(Color.parseColor("#FFAA00"));
                        binding.type.setBackgroundResource(R.drawable.invoice_shape1);
                    } else if ("2".equals(invoiceDetailModel.getData().getInvoiceType())) {
                        binding.type.setText("纸质专票");
                        binding.type.setTextColor(Color.parseColor("#FF8385"));
                        binding.type.setBackgroundResource(R.drawable.invoice_shape2);
                    } else if ("3".equals(invoiceDetailModel.getData().getInvoiceType())) {
                        binding.type.setText("电子发票");
                        binding.type.setTextColor(Color.parseColor("#6EA6FF"));
                        binding.type.setBackgroundResource(R.drawable.invoice_shape3);
                        binding.mail.setVisibility(View.VISIBLE);
                        binding.email.setText(invoiceDetailModel.getData().getReceiverMail());
                    }
                    //申请人信息
                    binding.name.setText(invoiceDetailModel.getData().getStartPerson());
                    binding.applyTime.setText(invoiceDetailModel.getData().getCreateTime());
                    binding.clientName.setText(invoiceDetailModel.getData().getClientName());

                    binding.title.setText(invoiceDetailModel.getData().getInvoiceTitle());
                    binding.code.setText(invoiceDetailModel.getData().getTaxpayerNumber());
                    // For bank, address and remark, only an empty string becomes "-". A null from
                    // the model fails "".equals and goes straight to setText.
                    if ("".equals(invoiceDetailModel.getData().getDepositBank())) {
                        binding.bankAccount.setText("-");
                    } else {
                        binding.bankAccount.setText(invoiceDetailModel.getData().getDepositBank());
                    }
                    if ("".equals(invoiceDetailModel.getData().getAddress())) {
                        binding.address.setText("-");
                    } else {
                        binding.address.setText(invoiceDetailModel.getData().getAddress());
                    }
                    if ("".equals(invoiceDetailModel.getData().getInvoiceComment())) {
                        binding.remark.setText("-");
                    } else {
                        binding.remark.setText(invoiceDetailModel.getData().getInvoiceComment());
                    }
                   }
                else if (invoiceDetailModel != null && invoiceDetailModel.getCode() == HttpClient.RELOGIN_CODE) {
                    // A relogin code hands control to the base class's onRefresh2, and any other
                    // non-success code shows the server's message as a toast.
                    onRefresh2();
                } else if (invoiceDetailModel != null) {
                    AppUtils.showToast(invoiceDetailModel.getMessage());
                }
            }

            // Network failures are ignored here, so the screen keeps whatever it last showed and
            // no error appears.
            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }


    /**
     * 显示确认删除对话框
     */
    public void showDeleteConfirm() {
        // The content is inflated with a null parent and attachToRoot false, so its root layout
        // params are not applied before the dialog hosts it.
        View projectDialogContent = LayoutInflater.from(activityContext).
                inflate(R.layout.activity_set_project, null, false);
        // This reassigns the shared field, and the success listener below reads it at tap time to
        // dismiss this dialog.
        confirmDialog = new ReasonDialog(activityContext, true, projectDialogContent, "删除");
        confirmDialog.show();
        TextView mTitle = projectDialogContent.findViewById(R.id.title);
        // The leading spaces indent the prompt text.
        mTitle.setText("    删除后，该开票记录无法找回，您还要继续吗？");
        confirmDialog.setListener(new ReasonDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                Map<String,String> map = new HashMap<>();
                map.put("id",invoiceId);
                // The remove request carries only the invoice id.
                invoiceApi.post("/project/oppClientInvoice/remove", map, new HttpCallback() {
                    @Override
                    public void onSuccess(String msg) {

                        CompleteEntity completeEntity = AppUtils.fromJson(msg, CompleteEntity.class);

                        if (completeEntity != null && completeEntity.getCode() == HttpClient.SUCCESS_CODE) {
                            // Only a tap on the success dialog dismisses the confirmation, sets
                            // RESULT_OK and finishes, returning to the caller.
                            resultDialog.show();
                            resultDialog.setSuccessClickListener(new SuccessDialog.SuccessClickListener() {
                                @Override
                                public void onSuccess() {
                                    confirmDialog.dismiss();
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            });
                        }
                        else if (completeEntity != null && completeEntity.getCode() == HttpClient.RELOGIN_CODE) {
                                onRefresh2();
                        }
                         else if (completeEntity != null) {
                            AppUtils.showToast(completeEntity.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Unlike the detail load, a failed request here shows the exception's
                        // message as a toast.
                        AppUtils.showToast(e.getMessage());
                    }
                });
            }
        });

    }

    /**
     * 显示发起审核对话框
     */
    public void showStartAuditConfirm() {
        // Inflating without a parent means the content's root layout params are not applied.
        View dialogContent = LayoutInflater.from(activityContext).inflate(R.layout.dialog_content_text, null);
        TextView tv = dialogContent.findViewById(R.id.tipText);
        tv.setText("您将发起开票审核，点击确定，审核将立即开始！");
        // The start-audit flow reuses the shared field, replacing any delete confirmation still
        // held there.
        confirmDialog = new ReasonDialog(activityContext, true, dialogContent, "发起审核");
        confirmDialog.show();
        confirmDialog.setListener(new ReasonDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                Map<String,String> map = new HashMap<>();
                map.put("id",invoiceId);
                // This uses the same id-only body as delete, posted to the start path.
                invoiceApi.post("/project/oppClientInvoice/start", map, new HttpCallback() {
                    @Override
                    public void onSuccess(String msg) {

                        CompleteEntity completeEntity = AppUtils.fromJson(msg, CompleteEntity.class);

                        if (completeEntity != null && completeEntity.getCode() == HttpClient.SUCCESS_CODE) {
                            resultDialog.show();
                            resultDialog.setSuccessClickListener(new SuccessDialog.SuccessClickListener() {
                                @Override
                                public void onSuccess() {
                                    // RESULT_OK is set while the screen stays open. The reload
                                    // then re-runs the status mapping, which can switch
                                    // showMoreMenu and so change the next popup.
                                    setResult(RESULT_OK);
                                    loadInvoiceDetail();
                                    confirmDialog.dismiss();
                                }
                            });
                        }
                        else if (completeEntity != null && completeEntity.getCode() == HttpClient.RELOGIN_CODE) {
                            onRefresh2();
                        }
                        else if (completeEntity != null) {
                            AppUtils.showToast(completeEntity.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        AppUtils.showToast(e.getMessage());
                    }
                });
            }
        });

    }
}
