/*
 * Collects a new staff member's details and submits them as a string map to
 * "/base/current/user/add". The role list is loaded through the presenter and shown in a
 * three-column checkable grid. The department comes from SelectStaffActivity via request code
 * 20055. Server replies for both requests arrive in showToast and are told apart by path. A
 * success reply shows a dialog and closes the screen with RESULT_OK after one second. Leaving
 * through the title back button or the back key asks for confirmation whenever any of six text
 * fields holds text.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.executor.HttpClient;
import app.mvp.BaseView;
import app.presenter.RolePresenter;
import app.util.AppUtils;
import app.dialog2.LoadingDialog;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.RoleAdapter;
import com.talvirio.sunnyred.databinding.ActivityAgreeStaffBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.BaseResponse;
import com.talvirio.sunnyred.mvp.entity.RoleModel;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Route
public class AgreeStaffActivity extends BasicActivity<ActivityAgreeStaffBinding, RolePresenter> implements BaseView {
    public View successDialogView;
    public View exitDialogView;
    public CurrencyDialog exitDialog;
    /**
     * Shown on a successful submit and dismissed by the delayed runnable in finishWithDelay.
     */
    public CurrencyDialog<View> successDialog;
    public TextView exitConfirmButton;
    public TextView exitCancelButton;
    /**
     * Set only from the department picker's result and sent as "deptid"; submit is blocked while
     * the department text is empty.
     */
    public String deptId;
    public String deptName;
    /**
     * Rebuilt from the four business-tag checkboxes on every save attempt.
     */
    public ArrayList<String> selectedTagIds;

    public RoleAdapter roleAdapter;
    /**
     * Any reply whose path is not the role-list path is treated as the reply to this submit.
     */
    public String submitUrl = "/base/current/user/add";
    public List<RoleModel.Result> roles = new ArrayList<>();

    /**
     * Gives the delayed runnable in finishWithDelay access to the success dialog.
     */
    public static CurrencyDialog getSuccessDialog(AgreeStaffActivity agreeStaffActivity) {
        CurrencyDialog successDialog = agreeStaffActivity.successDialog;
        return successDialog;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_agree_staff;
    }

    @Override
    public void initData() {
        // The adapter is created here; initListener registers a selection listener on it, so it
        // must exist before initListener runs.
        roleAdapter = new RoleAdapter(R.layout.activity_role_label_item, roles);
        AppUtils.setupGrid(binding.rolesList, roleAdapter, 3, 1);

        // The reply comes back through showToast with the path "/base/current/user/roles".
        presenter.loadRoles();
    }

    @Override
    public void initView2() {
        successDialogView = AppUtils.inflateView(getContext(), R.layout.dialog_set_password_ok, null);
        TextView success = successDialogView.findViewById(R.id.success);
        success.setText("保存成功");
        // Reuses the delete-department layout as a leave-without-saving confirmation.
        exitDialogView = AppUtils.inflateView(getContext(), R.layout.view_dialog_delete_department, null);
        exitDialog = new CurrencyDialog(getContext(), exitDialogView);
        exitConfirmButton = exitDialogView.findViewById(R.id.btn_confirm);
        exitCancelButton = exitDialogView.findViewById(R.id.btn_cancel);
        TextView promptView = exitDialogView.findViewById(R.id.tv1);
        TextView subPromptView = exitDialogView.findViewById(R.id.tv2);
        promptView.setText("确定退出吗");
        subPromptView.setText("退出后已填写内容不保存");
        subPromptView.setTextColor(getResources().getColor(R.color.bg_666666));
        successDialog = new CurrencyDialog<View>(getContext(), successDialogView);
        binding.titleBinding.left.setVisibility(View.VISIBLE);
        binding.titleBinding.right.setVisibility(View.VISIBLE);
        binding.titleBinding.title.setText(getResources().getString(R.string.agreeStaff));
        binding.titleBinding.right.setText(getResources().getString(R.string.confirm));
        binding.titleBinding.right.setTextColor(getResources().getColor(R.color.bg_select));
    }


    @Override
    public RolePresenter createPresenter() {
        return new RolePresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        // Shown by showLoading just before the submit request in setupBase.
        return new LoadingDialog(this, "提交中...", R.mipmap.ic_dialog_loading);
    }

    @Override
    public void initListener() {

        binding.employText.setOnClickListener(v -> {
            // setupBase maps the chosen text to empType by exact string match. Entries in
            // R.array.employ must match those four labels, or empType is left out of the request.
            AppUtils.showListDialog(getContext(), R.array.employ, "聘用形式", binding.layoutContainer, (int position, String text) -> {
                binding.employText.setText(text);

            });
        });
        binding.departNameEdit.setOnClickListener(v -> {
            // Opens the department picker; the chosen name and id come back in onActivityResult.
            handleBackPress();
        });

        binding.titleBinding.left.setOnClickListener(view -> {
            // The screen closes at once only when all six fields are empty; otherwise the exit
            // dialog asks first. dispatchKeyEvent repeats this check, so changes to the field list
            // belong in both places.
            if (TextUtils.isEmpty(binding.nameInput.getText().toString())
                    && TextUtils.isEmpty(binding.phoneInput.getText().toString())
                    && TextUtils.isEmpty(binding.departNameEdit.getText().toString())
                    && TextUtils.isEmpty(binding.employText.getText().toString())
                    && TextUtils.isEmpty(binding.ghInput.getText().toString())
                    && TextUtils.isEmpty(binding.emailInput.getText().toString())) {
                AppUtils.goBack(getContext());
            } else {
                exitDialog.show();
            }


        }); //返回
        binding.titleBinding.right.setOnClickListener(v -> {//保存
            setupBase();

        });
        roleAdapter.setSelectionListener((pos, values) -> {
            // The listener's second argument is shown directly as the selected count.
            binding.countText.setText("已选" + values + "项");

        });
        exitCancelButton.setOnClickListener(v -> exitDialog.dismiss());
        exitConfirmButton.setOnClickListener(v -> {
            exitDialog.dismiss();
            AppUtils.goBack(getContext());

        });

    }

    @Override
    public boolean needNetworkReceiver() {
        return true;
    }

    @Override
    public View getStatusView() {
        return null;
    }

    @Override
    public void showToast(String path, String json) {
        // The role reply is filtered before display: entries whose trimmed name equals "基础角色" are
        // dropped. Iterator.remove deletes during traversal without a
        // ConcurrentModificationException. For example, [A, 基础角色, B] becomes [A, B]. getRoleName
        // must return non-null for each entry.
        if ("/base/current/user/roles".equals(path)) {
            RoleModel roleModel = AppUtils.fromJson(json, RoleModel.class);
            List<RoleModel.Result> data = roleModel.getData();
            if (data != null && data.size() > 0) {
                for (Iterator<RoleModel.Result> iter = data.iterator(); iter.hasNext(); ) {
                    RoleModel.Result role = iter.next();
                    if ("基础角色".equals(role.getRoleName().trim())) {
                        iter.remove();
                    }
                }
            }

            roleAdapter.setNewData(data);
        } else {
            // Only a success code means the staff member was saved; any other reply shows the
            // server's message and the form stays open.
            BaseResponse response = AppUtils.fromJson(json, BaseResponse.class);
            if (response != null && response.getCode() == HttpClient.SUCCESS_CODE) {
                finishWithDelay();
            } else if (response != null) {
                AppUtils.showToast(response.getMessage());
            }
        }
    }

    @Override
    public void onError2(String path, Call call, Exception exception) {

    }

    private void handleBackPress() {
        // The picker receives a map holding parentId "0"; its result is matched by request code
        // 20055.
        Intent mIntent = new Intent(getContext(), SelectStaffActivity.class);
        Map<String, String> map = new HashMap<>();
        mIntent.putExtra("map", (Serializable) map);
        map.put("parentId", "0");
        startActivityForResult(mIntent, 20055);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a matching request code with RESULT_OK is applied, and the returned intent is then
        // read for deptId and deptName.
        if (requestCode == 20055 && resultCode == RESULT_OK) {
            deptId = data.getStringExtra("deptId");
            deptName = data.getStringExtra("deptName");
            binding.departNameEdit.setText(deptName);
        }


    }

    private void finishWithDelay() {

        // Shows the success dialog, then after 1000 ms sets RESULT_OK, leaves the screen and
        // dismisses the dialog.
        successDialog.show();
        ActivityHandler mActivityHandler;
        // The no-argument Handler constructor binds to the looper of the thread that creates it,
        // so the runnable runs on that same thread.
        mActivityHandler = new ActivityHandler(this);
        mActivityHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK);
                AppUtils.goBack(getContext());
                getSuccessDialog(AgreeStaffActivity.this).dismiss();
            }
        }, 1000);

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key is handled on every non-up event and consumed, using the same empty-form
        // check as the title back button. The up event and all other keys go to the default
        // dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_UP) {
            if (TextUtils.isEmpty(binding.nameInput.getText().toString())
                    && TextUtils.isEmpty(binding.phoneInput.getText().toString())
                    && TextUtils.isEmpty(binding.departNameEdit.getText().toString())
                    && TextUtils.isEmpty(binding.employText.getText().toString())
                    && TextUtils.isEmpty(binding.ghInput.getText().toString())
                    && TextUtils.isEmpty(binding.emailInput.getText().toString())) {
                AppUtils.goBack(getContext());
            } else {
                exitDialog.show();
            }
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    private void setupBase() {
        // Tags are collected from the four checkboxes in fixed order, as ids "1" to "4".
        selectedTagIds = new ArrayList<>();
        String tagIdsText = "";
        if (binding.administrationCheck.isChecked()) {
            selectedTagIds.add("1");
        } else {
            selectedTagIds.remove("1");

        }
        if (binding.financeCheck.isChecked()) {
            selectedTagIds.add("2");
        } else {
            selectedTagIds.remove("2");

        }
        if (binding.rdCheck.isChecked()) {
            selectedTagIds.add("3");
        } else {
            selectedTagIds.remove("3");
        }
        if (binding.humanAffairsCheck.isChecked()) {
            selectedTagIds.add("4");
        } else {
            selectedTagIds.remove("4");

        }
        // Read before validation; positions index into the adapter's data in the role-id loop
        // below.
        SparseBooleanArray selectedPostions = roleAdapter.getCheckedStates();

        StringBuffer sb = new StringBuffer();
        // Validation runs in this order: name, phone present, phone format, tags (required only
        // when the leader box is checked), department, employment type, and email (only if
        // filled). The first failure shows a toast and returns without sending anything.
        if (TextUtils.isEmpty(binding.nameInput.getText().toString())) {
            AppUtils.showToast("姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.phoneInput.getText().toString())) {
            AppUtils.showToast("手机号不能为空");
            return;
        }
        if (!AppUtils.isMobile(binding.phoneInput.getText().toString())) {
            AppUtils.showToast("请输入正确的手机号");
            return;
        }

        if (binding.chargeCheck.isChecked() && selectedTagIds.size() == 0) {
            AppUtils.showToast("业务标签选项不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.departNameEdit.getText().toString())) {
            AppUtils.showToast("部门不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.employText.getText().toString())) {
            AppUtils.showToast("聘用形式不能为空");
            return;
        }
        if (!TextUtils.isEmpty(binding.emailInput.getText().toString())) {
            if (!AppUtils.isEmail(binding.emailInput.getText().toString())) {
                AppUtils.showToast("请输入正确的邮箱");
                return;
            }
        }

        Map<String, String> map = new HashMap<>();
        map.put("nickName", binding.nameInput.getText().toString());
        map.put("deptid", deptId);
        map.put("email", binding.emailInput.getText().toString());
        map.put("mobile", binding.phoneInput.getText().toString());
        // Checked role ids are joined with trailing commas, and the last comma is cut. For
        // example, positions 0 and 2 with ids 5 and 9 give "5,9," and then "5,9". The key is
        // omitted when no role is checked.
        for (int i = 0; i < roleAdapter.getData().size(); i++) {
            if (selectedPostions.get(i)) {
                sb.append(roleAdapter.getData().get(i).getRoleId() + ",");
            }
        }

        if (!TextUtils.isEmpty(sb.toString())) {
            map.put("roleIds", sb.toString().substring(0, sb.toString().length() - 1));
        }
        // Sex is "1" for the boy radio and "0" in every other case.
        if (binding.boyRadio.isChecked()) {
            map.put("sex", "1");
        } else {
            map.put("sex", "0");
        }

        if (binding.chargeCheck.isChecked()) {
            map.put("isLeader", "1");
        } else {
            map.put("isLeader", "0");
        }
        map.put("jNumber", binding.ghInput.getText().toString());

        // The four employment labels map to empType 0 to 3; any other text leaves the key absent.
        if ("试用期".equals(binding.employText.getText().toString())) {
            map.put("empType", "0");
        } else if ("正式员工".equals(binding.employText.getText().toString())) {
            map.put("empType", "1");
        } else if ("实习生".equals(binding.employText.getText().toString())) {
            map.put("empType", "2");
        } else if ("兼职员工".equals(binding.employText.getText().toString())) {
            map.put("empType", "3");
        }
        // Tag ids are joined the same way as the role ids: [1, 3] gives "1,3," and then "1,3" as
        // areaId. With no tags the text is empty and areaId is omitted.
        for (String key : selectedTagIds) {
            tagIdsText += key + ",";
        }
        if (tagIdsText.length() > 1)
            map.put("areaId", tagIdsText.substring(0, tagIdsText.length() - 1));

        // The reply is handled in showToast under the submit path.
        showLoading();
        presenter.submitAction(submitUrl, map);


    }


    /**
     * Holds the activity through a weak reference, so the handler itself does not keep the
     * activity reachable. finishWithDelay uses it only to post a delayed runnable.
     */
    public static class ActivityHandler extends Handler {
        public WeakReference<AgreeStaffActivity> activityWeakReference;

        public ActivityHandler(AgreeStaffActivity activity) {
            activityWeakReference = new WeakReference<AgreeStaffActivity>(activity);

        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AgreeStaffActivity activity = activityWeakReference.get();

        }
    }
}
