package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.dialog2.LoadingDialog;
import app.presenter.StaffEditPresenter;
import app.util.AppUtils;
import app.util.SharedPrefs;
import app.support.core.annotation.Route;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.RoleAdapter;
import com.talvirio.sunnyred.databinding.ActivityAddStaffBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.mvp.entity.RoleModel;
import com.talvirio.sunnyred.mvp.entity.StaffInfoModel;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;

import app.mvp.ViewContracts;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Add, edit or approve a staff member. The "type" extra selects the mode: 1 edits an existing
 * contact, 2 approves a join request, and anything else adds a new member.
 */
@Route
public class AddStaffActivity extends BasicActivity<ActivityAddStaffBinding, StaffEditPresenter>
        implements ViewContracts.StaffEditView {

    public RoleAdapter roleAdapter;
    public CurrencyDialog successDialog;
    public CurrencyDialog deleteDialog;

    public View successDialogView;
    public View deleteDialogView;
    public String apiUrl;
    public String deptName;
    public String deptId;
    public ContactMan.Result contact;

    public List<RoleModel.Result> roles = new ArrayList<>();
    public StaffInfoModel staffInfo = new StaffInfoModel();

    public TextView tipTitle;
    public TextView tipMessage;
    public TextView confirmButton;
    public TextView cancelButton;
    public TextView successText;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_add_staff;
    }


    @Override
    public void initView2() {
        binding.titleBar.back.setVisibility(View.VISIBLE);
        binding.titleBar.rightButton.setVisibility(View.VISIBLE);
        binding.quitButton.setBackground(AppUtils.createRoundBackground(5, 1, "#DFDFDF", "#FFFFFF"));
        // In modes 1 and 2 the phone field is locked, because it identifies an existing user. Only
        // mode 1 shows the quit button, since staffInfo is loaded only in that mode.
        if (getIntent() != null && getIntent().getIntExtra("type", -1) == 1) {
            contact = (ContactMan.Result) getIntent().getExtras().getSerializable("data");
            binding.titleBar.title.setText(getResources().getString(R.string.editStaff));
            binding.phoneEdit.setEnabled(false);
            binding.phoneEdit.setFocusable(false);
            binding.phoneEdit.setText(contact.getMobile());
            binding.quitButton.setVisibility(View.VISIBLE);
            binding.editLayout.setVisibility(View.VISIBLE);
            binding.addLayout.setVisibility(View.GONE);
        } else if (getIntent() != null && getIntent().getIntExtra("type", -1) == 2) {
            binding.titleBar.title.setText("同意员工加入");
            binding.phoneEdit.setEnabled(false);
            binding.phoneEdit.setFocusable(false);
            binding.phoneEdit.setText(getIntent().getStringExtra("phone"));
            binding.nameEdit.setText(getIntent().getStringExtra("name"));
            binding.quitButton.setVisibility(View.GONE);
            binding.editLayout.setVisibility(View.VISIBLE);
            binding.addLayout.setVisibility(View.GONE);
        } else {
            binding.titleBar.title.setText(getResources().getString(R.string.addStaff));
            binding.quitButton.setVisibility(View.GONE);
        }
        binding.titleBar.rightButton.setText(getResources().getString(R.string.confirm));
        binding.titleBar.rightButton.setTextColor(getResources().getColor(R.color.bg_select));

        successDialogView = AppUtils.inflateView(getContext(), R.layout.dialog_set_password_ok);
        successText = successDialogView.findViewById(R.id.success);
        successText.setText("保存成功");
        deleteDialogView = AppUtils.inflateView(getContext(), R.layout.view_dialog_delete_department);
        cancelButton = deleteDialogView.findViewById(R.id.btn_cancel);
        confirmButton = deleteDialogView.findViewById(R.id.btn_confirm);
        tipTitle = deleteDialogView.findViewById(R.id.tv1);
        tipMessage = deleteDialogView.findViewById(R.id.tv2);

        tipTitle.setText("确定退出吗");
        tipMessage.setText("退出后已填写内容不保存");
    }

    @Override
    public void initData() {
        setupBase();
        successDialog = new CurrencyDialog(getContext(), successDialogView);
        deleteDialog = new CurrencyDialog(getContext(), deleteDialogView);
        deptName = getIntent().getStringExtra("deptName");
        deptId = getIntent().getStringExtra("deptId");
        binding.departmentEdit.setText(deptName);
        presenter.loadRoles();
        // Mode 1 loads the existing record into the form. Modes 1 and 2 both post to the update
        // endpoint, and mode 3 posts to the add endpoint.
        if (getIntent().getIntExtra("type", -1) == 1) {
            presenter.loadStaffInfo(contact.getUserId(), roleAdapter);
            apiUrl = "/base/current/user/manage/update/android";
        } else if (getIntent().getIntExtra("type", -1) == 2) {
            apiUrl = "/base/current/user/manage/update/android";
        } else {
            apiUrl = "/base/current/user/add";
        }
    }

    @Override
    public StaffEditPresenter createPresenter() {
        return new StaffEditPresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        binding.titleBar.back.setOnClickListener(v -> {
            // The user leaves at once only when every form field is empty. Otherwise the
            // discard-confirmation dialog is shown.
            if (TextUtils.isEmpty(binding.nameEdit.getText().toString()) && TextUtils.isEmpty(binding.phoneEdit.getText().toString())
                    && TextUtils.isEmpty(binding.departmentEdit.getText().toString()) && TextUtils.isEmpty(binding.employTypeText.getText().toString())
                    && TextUtils.isEmpty(binding.otherInfoEdit.getText().toString()) && TextUtils.isEmpty(binding.emailEdit.getText().toString())) {

                AppUtils.goBack(getContext());
            } else {
                deleteDialog.show();
            }
            AppUtils.showDialog(getContext(), getActivity2());
        });
        binding.titleBar.rightButton.setOnClickListener(v -> {
            // The checks run in order and stop at the first failure, so only one toast is shown
            // per tap.
            if (TextUtils.isEmpty(binding.nameEdit.getText().toString())) {
                AppUtils.showToast("姓名不能为空");
                return;
            }
            if (TextUtils.isEmpty(binding.phoneEdit.getText().toString())) {
                AppUtils.showToast("手机号不能为空");
                return;
            }
            if (!AppUtils.isValidPhone(binding.phoneEdit.getText().toString())) {
                AppUtils.showToast("请输入正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(binding.departmentEdit.getText().toString())) {
                AppUtils.showToast("部门不能为空");
                return;
            }
            if (TextUtils.isEmpty(binding.employTypeText.getText().toString())) {
                AppUtils.showToast("聘用形式不能为空");
                return;
            }

            // Email is optional. It is validated only when something has been typed.
            if (!TextUtils.isEmpty(binding.emailEdit.getText().toString())) {
                if (!AppUtils.isValidEmail(binding.emailEdit.getText().toString())) {
                    AppUtils.showToast("请输入正确的邮箱");
                    return;
                }
            }

            if (getIntent().getIntExtra("type", -1) == 1) {
                // A new staff member has no user id yet, so the add branch passes an empty string.
                presenter.submitStaffInfo(roleAdapter, deptId, apiUrl, contact.getUserId());
            } else if (getIntent().getIntExtra("type", -1) == 2) {
                presenter.joinCompanyByCode(getIntent().getStringExtra("code"),
                        getIntent().getStringExtra("inviteId"), roleAdapter, deptId, apiUrl, getIntent().getStringExtra("userId"));
            } else {
                presenter.submitStaffInfo(roleAdapter, deptId, apiUrl, "");
            }
        });

        binding.employTypeText.setOnClickListener(v -> {
            AppUtils.showOptionPicker(getContext(), R.array.employ, "聘用形式", binding.pickerParent, ((position, str) -> {
                binding.employTypeText.setText(str);
            }));
        });
        binding.departmentEdit.setOnClickListener(v -> {
            handleBackPress();
        });

        binding.quitButton.setOnClickListener(v -> {
            Map<String, String> map = new HashMap<>();
            // staffInfo.getData() is filled only by setStaffInfo after loadStaffInfo. This button
            // is visible only in mode 1, where that load is started.
            map.put("staffInfo", AppUtils.toJson(staffInfo.getData().getUser()));
            AppUtils.openActivity(getContext(), QuitActivity.class, map);
            AppUtils.goBack(getContext());

        });

        binding.toggleCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.uncheckedLayout.setVisibility(View.GONE);
                binding.checkedLayout.setVisibility(View.VISIBLE);

            } else {
                binding.uncheckedLayout.setVisibility(View.VISIBLE);
                binding.checkedLayout.setVisibility(View.GONE);
                // Turning the toggle off also clears the four options, so hidden choices are not
                // submitted.
                binding.firstOptionCheck.setChecked(false);
                binding.secondOptionCheck.setChecked(false);
                binding.thirdOptionCheck.setChecked(false);
                binding.fourthOptionCheck.setChecked(false);
            }
        });

        cancelButton.setOnClickListener(v -> {
            deleteDialog.dismiss();

        });
        confirmButton.setOnClickListener(v -> {
            deleteDialog.dismiss();
            // Leaving without saving also drops the stored "checkstatus" preference.
            SharedPrefs.removeKey(getContext(), "checkstatus");
            AppUtils.goBack(getContext());

        });

        binding.selectAllCheck.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            // Every position from 0 to d().size()-1 is overwritten, then the whole array is handed
            // back to the adapter in one call.
            SparseBooleanArray item_check = roleAdapter.getCheckedStates();
            if (isChecked) {
                binding.selectAllCheck.setText("取消全选");
                for (int i = 0; i < roleAdapter.d().size(); i++) {
                    item_check.put(i, true);
                }
            } else {
                binding.selectAllCheck.setText("全选");
                for (int i = 0; i < roleAdapter.d().size(); i++) {
                    item_check.put(i, false);
                }
            }

            roleAdapter.setCheckedStates(item_check, isChecked);
        }));
    }

    private void setupBase() {
        roleAdapter = new RoleAdapter(R.layout.activity_role_label_item, roles);
        StaggeredGridLayoutManager mgr = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        binding.roleList.setLayoutManager(mgr);
        binding.roleList.setAdapter(roleAdapter);
        roleAdapter.setOnSelectCountListener((item_check, count) -> {
            binding.selectedCountText.setText("已选" + count + "项");
        });
        roleAdapter.notifyDataSetChanged();

    }

    // 打开部门选择页
    private void handleBackPress() {
        Intent intent = new Intent(getContext(), SelectStaffActivity.class);
        Map<String, String> map = new HashMap<>();
        intent.putExtra("map", (Serializable) map);
        map.put("parentId", "0");
        // Request code 20055 must match the check in onActivityResult. parentId "0" opens the
        // department picker at its top level.
        startActivityForResult(intent, 20055);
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
    public void showToast(String key, String msg) {

    }

    @Override
    public void onError2(String key, Call call, Exception e) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is handled on key-down and consumed by returning true, so the system never finishes
        // the activity itself. The key-up is passed on.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_UP) {
            if (TextUtils.isEmpty(binding.nameEdit.getText().toString()) && TextUtils.isEmpty(binding.phoneEdit.getText().toString())
                    && TextUtils.isEmpty(binding.departmentEdit.getText().toString()) && TextUtils.isEmpty(binding.employTypeText.getText().toString())
                    && TextUtils.isEmpty(binding.otherInfoEdit.getText().toString()) && TextUtils.isEmpty(binding.emailEdit.getText().toString())) {
                AppUtils.goBack(getContext());
            } else {
                deleteDialog.show();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from this request updates the department. A cancelled pick keeps
        // the previous deptId and deptName.
        if (requestCode == 20055 && resultCode == RESULT_OK) {
            deptId = data.getStringExtra("deptId");
            deptName = data.getStringExtra("deptName");
            binding.departmentEdit.setText(deptName);
        }
    }

    @Override
    public EditText name() {
        return binding.nameEdit;
    }

    @Override
    public EditText phone() {
        return binding.phoneEdit;
    }

    @Override
    public CheckBox toggleCheck() {
        return binding.toggleCheck;
    }

    @Override
    public EditText department() {
        return binding.departmentEdit;
    }

    @Override
    public TextView employType() {
        return binding.employTypeText;
    }

    @Override
    public EditText email() {
        return binding.emailEdit;
    }

    @Override
    public RadioButton firstRadio() {
        return binding.firstRadio;
    }

    @Override
    public RadioButton secondRadio() {
        return binding.secondRadio;
    }

    @Override
    public EditText otherInfo() {
        return binding.otherInfoEdit;
    }

    @Override
    public TextView selectedCount() {
        return binding.selectedCountText;
    }

    @Override
    public LinearLayout infoLayout() {
        return binding.infoLayout;
    }

    @Override
    public TextView infoText() {
        return binding.infoText;
    }

    @Override
    public void showSuccessDialog() {
        successDialog.show();
        // The success dialog stays up for 1000 ms. After that the screen closes with RESULT_OK so
        // the caller can refresh.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                successDialog.dismiss();
                setResult(RESULT_OK);
                AppUtils.goBack(getContext());
            }
        }, 1000);
    }

    @Override
    public void showRoles(List<RoleModel.Result> result, String roleId) {
        roleAdapter.a(result);
    }

    @Override
    public void setStaffInfo(StaffInfoModel result) {
        staffInfo = result;
    }

    @Override
    public void setDeptId(String result) {
        deptId = result;
    }

}
