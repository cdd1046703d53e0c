/*
 * Collects a new business opportunity from a form and posts it to
 * /project/oppOpportunity/addOpportunity. bindListeners wires a radio group that sets type and
 * toggles the colleague and distributor rows. It also adds click handlers that start picker
 * screens with startActivityForResult. onActivityResult stores the chosen customer, offer,
 * colleagues or distributor in fields that submit later reads. submit validates the name and, for
 * types 3 and 4, the matching picker row before sending; a success response shows a dialog whose
 * button returns RESULT_OK, closes this screen and opens BusinessActivity.
 */
package com.talvirio.sunnyred.activity.business_opportunity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;
import app.executor.HttpClient;
import app.model.request.AgentDataPresenter;
import app.util.AppUtils;
import app.dialog2.LoadingDialog;
import app.dialog2.SuccessDialog;
import androidx.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.AddressActivity;
import com.talvirio.sunnyred.activity.BaseInfoActivity;
import com.talvirio.sunnyred.activity.BaseInfoActivity2;
import com.talvirio.sunnyred.databinding.ActivityBusinessOpportunityAddBinding;
import com.talvirio.sunnyred.mvp.entity.BaseInfoModel;
import com.talvirio.sunnyred.mvp.entity.BaseResponse;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.utils.CommObjUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Keep
public class AddBusinessOpportunityActivity extends BaseActivity<ActivityBusinessOpportunityAddBinding> implements BusinessActionCallback {
    public String opportunityId;
    /**
     * Selected opportunity kind as a string from "1" to "4", following the checked radio button;
     * submit branches on it for extra validation.
     */
    public String type;
    /**
     * Id of the customer chosen in the picker started with request code 20013; it stays null until
     * one is picked and is put into the request as is.
     */
    public String customerId;
    /**
     * Id of the distributor record returned by the picker under request code 20026.
     */
    public String agentId;
    public SuccessDialog successDialog;
    public String nickNames;
    public LoadingDialog loadingDialog;
    public AgentDataPresenter requester;
    /**
     * Comma-joined user ids of the colleagues picked under request code 20001; nickNames holds the
     * matching names shown in the colleague row.
     */
    public String userIds;
    /**
     * Offer id returned as "priceId" by the offer picker under request code 20028, sent as
     * oppPriceId.
     */
    public String priceId;

    @Override
    public void bindListeners() {
        requester = new AgentDataPresenter(this);
        // Defaults to "1" so a submit before any radio change still carries a type, since the
        // change listener only fires when the checked button changes.
        type = "1";
        binding.typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only type 3 shows the colleague row and only type 4 shows the distributor row;
                // types 1 and 2 hide both, and an unmatched id changes nothing.
                if (checkedId == R.id.type1) {
                    type = "1";
                    binding.colleague.setVisibility(View.GONE);
                    binding.distributor.setVisibility(View.GONE);
                } else if (checkedId == R.id.type2) {
                    type = "2";
                    binding.colleague.setVisibility(View.GONE);
                    binding.distributor.setVisibility(View.GONE);
                } else if (checkedId == R.id.type3) {
                    type = "3";
                    binding.colleague.setVisibility(View.VISIBLE);
                    binding.distributor.setVisibility(View.GONE);
                } else if (checkedId == R.id.type4) {
                    type = "4";
                    binding.colleague.setVisibility(View.GONE);
                    binding.distributor.setVisibility(View.VISIBLE);
                }
            }
        });
        // Both the row and its inner edit field get the same handler, so a tap anywhere on the row
        // opens the picker.
        binding.customer.setOnClickListener(v -> {
            openCustomerList();
        });
        binding.customer.getEdit().setOnClickListener(v -> {
            openCustomerList();
        });
        binding.offer.setOnClickListener(v -> {
            openOfferList();
        });
        binding.offer.getEdit().setOnClickListener(v -> {
            openOfferList();
        });
        binding.submit.setOnClickListener(v -> {
            submit();
        });
        binding.distributor.setOnClickListener(v -> {
            openAgentList();
        });
        binding.distributor.getEdit().setOnClickListener(v -> {
            openAgentList();
        });

        // 20001 is both the type extra passed to AddressActivity and the request code, and
        // onActivityResult reads the selected colleagues under that code.
        View.OnClickListener onClick = v -> {
            openAddressSelect(20001);
        };
        binding.colleague.setOnClickListener(onClick);
        binding.colleague.getEdit().setOnClickListener(onClick);
    }

    private void openAddressSelect(int type) {
        Intent intent = new Intent(activityContext, AddressActivity.class);
        intent.putExtra("type", type);
        startActivityForResult(intent, type);
    }

    @Override
    public void initPresenter() {
        initViews();
        // Dialogs are built here, so showSuccessDialog, onConfirm and onCancel rely on
        // initPresenter having run.
        successDialog = new SuccessDialog(this, false);
        loadingDialog = new LoadingDialog(this, "加载中...", R.mipmap.ic_dialog_loading);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_opportunity_add;
    }

    @Override
    public void onPostInit() {

    }


    private void initViews() {
        binding.include.title.setText(getResources().getString(R.string.addOpportunity));
        // The header's left button closes this screen through AppUtils.finishActivity.
        binding.include.left.setOnClickListener(v -> {
            AppUtils.finishActivity(activityContext);
        });
    }

    private void submit() {
        Map<String, String> params = new HashMap<>();
        // The name is checked first; when it is empty a toast is shown and nothing is sent, so the
        // type-specific checks only run after it passes.
        if (TextUtils.isEmpty(binding.name.getEdit().getText().toString())) {
            AppUtils.showToast("商机名称不能为空");
            return;
        }
        // For type 3 the colleague row and for type 4 the distributor row must hold text; the
        // check reads the visible text, not userIds or agentId.
        if ("3".equals(type)) {
            if (TextUtils.isEmpty(binding.colleague.getEdit().getText().toString())) {
                AppUtils.showToast("同事不能为空");
                return;
            } else {
                params.put("toType", userIds);
            }
        } else if ("4".equals(type)) {
            if (TextUtils.isEmpty(binding.distributor.getEdit().getText().toString())) {
                AppUtils.showToast("经销商不能为空");
                return;
            } else {
                params.put("toType", agentId);
            }
        }
        params.put("customerId", customerId);
        params.put("toType", type);
        params.put("name", binding.name.getEdit().getText().toString());
        params.put("content", binding.content.getText().toString());
        params.put("oppPriceId", priceId);
        // The response arrives as a raw string parsed into BaseResponse, and its code picks one of
        // three outcomes.
        requester.submitData("/project/oppOpportunity/addOpportunity", params, new NetworkCallback() {
            @Override
            public void onResponse(String response) {
                BaseResponse baseResponse = AppUtils.parseJson(response, BaseResponse.class);
                if (baseResponse.getCode() == HttpClient.SUCCESS_CODE) {
                    showSuccessDialog();
                } else if (baseResponse.getCode() == HttpClient.RELOGIN_CODE) {
                    // A re-login code hands off to onRefresh2 instead of showing the server
                    // message.
                    onRefresh2();
                } else {
                    // Any other code shows the server message, or an empty toast when the message
                    // is empty.
                    AppUtils.showToast(TextUtils.isEmpty(baseResponse.getMessage()) ? "" : baseResponse.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }


    /**
     * Opens the shared list screen on the customer endpoint with paging params page 1 and limit
     * 20; the chosen record comes back under request code 20013.
     */
    private void openCustomerList() {
        Intent intent = new Intent(activityContext, BaseInfoActivity.class);
        Map params = new HashMap();
        intent.putExtra("map", (Serializable) params);
        intent.putExtra("url", "/crm/crmCustomer/listCommon");
        intent.putExtra("title", getResources().getString(R.string.customerlist));
        params.put("page", "1");
        params.put("limit", "20");
        startActivityForResult(intent, 20013);
    }

    /**
     * Uses BaseInfoActivity2 with the OFFER field enum; the result carries priceId and priceName
     * under request code 20028.
     */
    private void openOfferList() {
        Intent intent = new Intent(activityContext, BaseInfoActivity2.class);
        Map params = new HashMap();
        intent.putExtra("enum", CommObjUtils.FieldInfo.OFFER);
        intent.putExtra("map", (Serializable) params);
        intent.putExtra("url", "/project/oppPrice/list");
        intent.putExtra("title", getResources().getString(R.string.selectOffer));
        params.put("page", "1");
        params.put("limit", "20");
        startActivityForResult(intent, 20028);

    }

    /**
     * The agent list also sends the tid of the logged-in user along with page 1 and limit 20,
     * returning its record under request code 20026.
     */
    private void openAgentList() {
        Intent intent = new Intent(activityContext, BaseInfoActivity.class);
        Map params = new HashMap();
        intent.putExtra("map", (Serializable) params);
        intent.putExtra("url", "/channel/agent/getAgentCommonObject");
        intent.putExtra("title", getResources().getString(R.string.agentCommonList));
        params.put("tid", AppUtils.getUserInfo().getData().getTid());
        params.put("page", "1");
        params.put("limit", "20");
        startActivityForResult(intent, 20026);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled picker, leaves every stored
        // selection untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == 20013) {
                // Customer and distributor pickers return a BaseInfoModel record under "data"; its
                // name fills the row and its id is kept for the request.
                BaseInfoModel.Result.Record record = (BaseInfoModel.Result.Record) data.getSerializableExtra("data");
                binding.customer.getEdit().setText(record.getName());
                customerId = record.getId();
            } else if (requestCode == 20028) {
                priceId = data.getStringExtra("priceId");
                binding.offer.getEdit().setText(data.getStringExtra("priceName"));
            } else if (requestCode == 20001) {
                // Reset before rebuilding, so a new pick replaces rather than appends. For users 7
                // and 9 the loop builds "7,9," and removeLastChar is then applied. An empty or
                // absent list resets the ids and names but leaves the row's text as it was.
                userIds = "";
                nickNames = "";
                List<ContactMan.Result> names = (List<ContactMan.Result>) data.getSerializableExtra("selectData");
                if (names != null && names.size() > 0) {
                    for (ContactMan.Result result : names) {
                        userIds = userIds + result.getUserId() + ",";
                        nickNames = nickNames + result.getNickName() + ",";
                    }
                    userIds = AppUtils.removeLastChar(userIds);
                    nickNames = AppUtils.removeLastChar(nickNames);
                    binding.colleague.getEdit().setText(nickNames);
                }
            } else if (requestCode == 20026) {
                BaseInfoModel.Result.Record record = (BaseInfoModel.Result.Record) data.getSerializableExtra("data");
                binding.distributor.getEdit().setText(record.getName());
                agentId = record.getId();
            }
        }
    }

    @Override
    public void onConfirm() {
        // BusinessActionCallback hooks: onConfirm shows the loading dialog, and onCancel dismisses
        // it only when it exists and is showing, so a cancel without a prior confirm does nothing.
        loadingDialog.show();
    }

    @Override
    public void onCancel() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void showSuccessDialog() {
        successDialog.show();
        // The listener is attached right after show; its handler sets RESULT_OK for the caller,
        // finishes this screen, then opens BusinessActivity.
        successDialog.setSuccessClickListener(() -> {
            setResult(RESULT_OK);
            AppUtils.finishActivity(activityContext);
            AppUtils.openActivity(activityContext, BusinessActivity.class);
        });
    }
}
