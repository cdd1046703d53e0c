/*
 * A form that turns an opportunity into a project. It is prefilled from intent extras with the
 * opportunity and customer names and ids and the manager id. Tapping the customer row or its text
 * opens a customer picker (request 20013). Tapping the name row opens a selectable-opportunity
 * picker (request 20030). Their results overwrite the stored ids and the shown text. The team
 * member row opens BusinessMemberActivity for the current opportunityId and expects no result.
 * Submit checks the two text fields, posts the stored ids, the shown name and two checkbox flags,
 * and shows a success dialog whose confirm leaves the screen.
 */
package com.talvirio.sunnyred.activity.business_opportunity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.dialog2.LoadingDialog;
import app.dialog2.SuccessDialog;
import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;
import app.executor.HttpClient;
import app.model.request.AgentDataPresenter;
import app.util.AppUtils;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.BaseInfoActivity;
import com.talvirio.sunnyred.activity.BaseInfoActivity2;
import com.talvirio.sunnyred.databinding.ActivityProjectSetBinding;
import com.talvirio.sunnyred.mvp.entity.BaseInfoModel;
import com.talvirio.sunnyred.mvp.entity.CompleteModel;
import com.talvirio.sunnyred.utils.CommObjUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

@Route
public class SetProjectActivity extends BaseActivity<ActivityProjectSetBinding> implements BusinessActionCallback {
    private AgentDataPresenter apiClient;
    private SuccessDialog confirmDialog;
    private LoadingDialog loadingDialog10;
    /**
     * opportunityId and customerId start from the intent, are replaced by picker results and are
     * read by submitProject when it builds the request.
     */
    private String opportunityId;
    private String opportunityName;
    private String customerId;
    private String customerName;
    private String managerId;
    private String status;
    private String note;
    private String remark;
    private String memberIds;


    @Override
    public int getLayoutId() {
        return R.layout.activity_project_set;
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void initPresenter() {
        initViews();
        // Both dialogs are created here; onCancel still checks loadingDialog10 for null before
        // dismissing it.
        confirmDialog = new SuccessDialog(this, false);
        loadingDialog10 = new LoadingDialog(this, "加载中...", R.mipmap.ic_dialog_loading);

    }

    @Override
    public void bindListeners() {
        apiClient = new AgentDataPresenter(this);
        status = "0";

        // Not registered on EventBus: this screen subscribes to no event (EventBus refuses a
        // class without @Subscribe methods).
        opportunityId = getIntent().getStringExtra("opportunityId");
        opportunityName = getIntent().getStringExtra("opportunityName");
        // Prefills the visible fields; the matching ids are kept in fields because the request
        // sends ids, not text.
        binding.nameEditor.getEdit().setText(opportunityName);
        customerId = getIntent().getStringExtra("customerId");
        customerName = getIntent().getStringExtra("customerName");
        binding.customer.getEdit().setText(customerName);
        // managerId comes only from the intent and is sent both as manageId and as content.
        managerId = getIntent().getStringExtra("managerId");

        // Both the row and its inner edit text open the picker, so a tap anywhere on the field
        // works.
        binding.customer.setOnClickListener((e) -> exitOnDoubleBack());

        binding.customer.getEdit().setOnClickListener((e) -> exitOnDoubleBack());

        binding.nameEditor.setOnClickListener((e) -> openOpportunityList());

        binding.nameEditor.getEdit().setOnClickListener((e) -> openOpportunityList());

        // Passes the current opportunityId, which may already come from the opportunity picker;
        // this screen awaits no result.
        binding.teamMember.setOnClickListener((e) -> {
            Map<String, String> map = new HashMap<>();
            map.put("opportunityId", opportunityId);
            AppUtils.openPage(this, BusinessMemberActivity.class, map);
        });
        binding.teamMember.getEdit().setOnClickListener((e) -> {
            Map<String, String> map = new HashMap<>();
            map.put("opportunityId", opportunityId);
            AppUtils.openPage(this, BusinessMemberActivity.class, map);
        });

        binding.submit.setOnClickListener((e) -> submitProject());

    }

    @Override
    public void onConfirm() {
        loadingDialog10.show();
    }

    @Override
    public void onCancel() {
        if (loadingDialog10 != null && loadingDialog10.isShowing()) {
            loadingDialog10.dismiss();
        }
    }

    private void initViews() {
        binding.includedTitle.title.setText(getResources().getString(R.string.setProject));
        binding.includedTitle.left.setOnClickListener(v -> AppUtils.goBack(activityContext));
    }

    private void exitOnDoubleBack() {
        // 进入客户列表
        Intent intent = new Intent(activityContext, BaseInfoActivity.class);
        Map<String, String> map = new HashMap<>();
        // The map is filled after putExtra; the picker still gets page 1 and limit 20, because the
        // extra holds the same map object and is written out only when startActivityForResult
        // sends the intent.
        intent.putExtra("map", (Serializable) map);
        intent.putExtra("url", "/crm/crmCustomer/listCommon");
        intent.putExtra("title", getResources().getString(R.string.customerlist));
        map.put("page", "1");
        map.put("limit", "20");
        // onActivityResult treats 20013 as the customer selection.
        startActivityForResult(intent, 20013);
    }


    private void openOpportunityList() {
        // 进入商机列表
        Intent intent = new Intent(activityContext, BaseInfoActivity2.class);
        Map<String, String> map = new HashMap<>();
        // The enum extra and the /selectable url go to BaseInfoActivity2; a result arrives with
        // request code 20030.
        intent.putExtra("enum", CommObjUtils.FieldInfo.OPPORTUNITY);
        intent.putExtra("map", (Serializable) map);
        intent.putExtra("url", "/project/oppOpportunity/list/selectable");
        intent.putExtra("title", getResources().getString(R.string.selectOpportunity));
        map.put("page", "1");
        map.put("limit", "20");
        startActivityForResult(intent, 20030);
    }


    private void submitProject() {
        Map<String, String> params = new HashMap<>();
        // Checks the visible text fields, while the request itself sends the stored ids and the
        // name shown in the form.
        if (TextUtils.isEmpty(binding.customer.getEdit().getText().toString())) {
            AppUtils.showToast("关联客户不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.nameEditor.getEdit().getText().toString())) {
            AppUtils.showToast("项目名称不能为空");
            return;
        }
        params.put("manageId", managerId);
        // This is the name currently shown in the form, after any picker choice or edit.
        params.put("name", binding.nameEditor.getEdit().getText().toString());
        params.put("opportunityId", opportunityId);
        params.put("customerId", customerId);
        params.put("memberIds", memberIds);
        params.put("content", managerId);
        // Each checkbox is sent as "1" when checked and "0" otherwise.
        if (binding.contractCheck.isChecked()) {
            params.put("isToContract", "1");
        } else {
            params.put("isToContract", "0");
        }
        if (binding.receiveCheck.isChecked()) {
            params.put("isToCollectMoney", "1");
        } else {
            params.put("isToCollectMoney", "0");
        }
        apiClient.submitData("/project/oppOpportunity/makeProject", params, new NetworkCallback() {
            @Override
            public void onResponse(String json) {
                CompleteModel entity = AppUtils.parseJson(json, CompleteModel.class);
                if (entity != null && entity.getCode() == HttpClient.SUCCESS_CODE) {
                    // On success the dialog's button, not the response itself, takes the user
                    // back.
                    confirmDialog.show();
                    confirmDialog.setSuccessClickListener(new SuccessDialog.SuccessClickListener() {
                        @Override
                        public void onSuccess() {
                            AppUtils.goBack(activityContext);
                        }
                    });
                } else if (entity != null && entity.getCode() == HttpClient.RELOGIN_CODE) {
                    // The relogin code goes to onRefresh2; other codes show the server message,
                    // and a null parse result does nothing.
                    onRefresh2();
                } else if (entity != null) {
                    AppUtils.showToast(entity.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure only shows the exception message; the form stays as filled.
                AppUtils.showToast(e.getMessage());
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 20013) {
                // The picked customer's name fills the field and its id replaces customerId for
                // the next submit.
                BaseInfoModel.Result.Record result = (BaseInfoModel.Result.Record) data.getSerializableExtra("data");
                binding.customer.getEdit().setText(result.getName());
                customerId = result.getId();
            } else if (requestCode == 20030) {
                // The picked opportunity replaces opportunityId and the shown name, which submit
                // sends as name.
                opportunityId = data.getStringExtra("opportunityId");
                binding.nameEditor.getEdit().setText(data.getStringExtra("opportunityName"));
            }
        }
    }

}
