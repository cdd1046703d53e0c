/*
 * Provides one staff form that works in three modes, chosen by the int extra "type": 1 edits an
 * existing contact, 2 approves a join request, and any other value, including a missing extra,
 * adds a new staff member. initView2 fills and locks fields for the mode, and initData builds the
 * dialogs and the role grid, picks the endpoint path and asks the presenter for roles and, in edit
 * mode, the staff record. The confirm button checks the fields in order and hands the role
 * adapter, department id and path to the presenter. The presenter reads the other form fields
 * through this class's widget getters and calls back with showRoles, setStaffInfo, setDeptId or
 * showSuccessDialog.
 */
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
import app.router.core.annotation.Route;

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
 * Acts as the StaffEditView for StaffEditPresenter; the many getters at the end hand it the form
 * widgets.
 */
@Route
public class AddStaffActivity extends BasicActivity<ActivityAddStaffBinding, StaffEditPresenter>
        implements ViewContracts.StaffEditView {

    public RoleAdapter roleAdapter;
    public CurrencyDialog successDialog;
    public CurrencyDialog deleteDialog;

    public View successDialogView;
    public View deleteDialogView;
    /**
     * Chosen once in initData from the mode: edit and approve share the update path, and add uses
     * the add path.
     */
    public String apiUrl;
    public String deptName;
    public String deptId;
    /**
     * Filled only in edit mode (type 1) from the "data" extra; initData and the confirm handler
     * read it only in that same mode.
     */
    public ContactMan.Result contact;

    public List<RoleModel.Result> roles = new ArrayList<>();
    /**
     * Starts as an empty model and is replaced by setStaffInfo; the quit button does nothing while
     * getData() is still null.
     */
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
        binding.activityTitle.left.setVisibility(View.VISIBLE);
        binding.activityTitle.right.setVisibility(View.VISIBLE);
        binding.quit.setBackground(AppUtils.createRoundBackground(5, 1, "#DFDFDF", "#FFFFFF"));
        // In edit mode the phone number comes from the contact and cannot be changed, and the quit
        // button and part-time section are shown.
        if (getIntent() != null && getIntent().getIntExtra("type", -1) == 1) {
            contact = (ContactMan.Result) getIntent().getExtras().getSerializable("data");
            binding.activityTitle.title.setText(getResources().getString(R.string.editStaff));
            binding.phoneNumber.setEnabled(false);
            binding.phoneNumber.setFocusable(false);
            binding.phoneNumber.setText(contact.getMobile());
            binding.quit.setVisibility(View.VISIBLE);
            binding.partTimeLayout.setVisibility(View.VISIBLE);
            binding.star.setVisibility(View.GONE);
        } else if (getIntent() != null && getIntent().getIntExtra("type", -1) == 2) {
            binding.activityTitle.title.setText("同意员工加入");
            binding.phoneNumber.setEnabled(false);
            binding.phoneNumber.setFocusable(false);
            binding.phoneNumber.setText(getIntent().getStringExtra("phone"));
            binding.name.setText(getIntent().getStringExtra("name"));
            binding.quit.setVisibility(View.GONE);
            binding.partTimeLayout.setVisibility(View.VISIBLE);
            binding.star.setVisibility(View.GONE);
        } else {
            binding.activityTitle.title.setText(getResources().getString(R.string.addStaff));
            binding.quit.setVisibility(View.GONE);
        }
        binding.activityTitle.right.setText(getResources().getString(R.string.confirm));
        binding.activityTitle.right.setTextColor(getResources().getColor(R.color.bg_select));

        // Both dialog views are inflated here; initData then wraps them in CurrencyDialog, so
        // initView2 has to run before initData.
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
        // The department comes from the launching intent first; a choice made in the picker later
        // overwrites both id and name.
        deptName = getIntent().getStringExtra("deptName");
        deptId = getIntent().getStringExtra("deptId");
        binding.departName.setText(deptName);
        presenter.loadRoles();
        if (getIntent().getIntExtra("type", -1) == 1) {
            // Edit mode also loads the saved record and passes roleAdapter so the presenter can
            // fill in the role selection.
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
        // Leaves at once only when all six fields are empty; any text, even in the optional
        // fields, opens the discard dialog.
        binding.activityTitle.left.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.name.getText().toString()) && TextUtils.isEmpty(binding.phoneNumber.getText().toString())
                    && TextUtils.isEmpty(binding.departName.getText().toString()) && TextUtils.isEmpty(binding.employ.getText().toString())
                    && TextUtils.isEmpty(binding.ghEdit.getText().toString()) && TextUtils.isEmpty(binding.emailEdit.getText().toString())) {

                AppUtils.goBack(getContext());
            } else {
                deleteDialog.show();
            }
            // Runs in both branches, after either going back or showing the discard dialog.
            AppUtils.showDialog(getContext(), getActivity2());
        });
        binding.activityTitle.right.setOnClickListener(v -> {
            // The checks run in order and stop at the first failure, so only one toast is shown;
            // the phone format is checked only after the phone is known to be non-empty.
            if (TextUtils.isEmpty(binding.name.getText().toString())) {
                AppUtils.showToast("姓名不能为空");
                return;
            }
            if (TextUtils.isEmpty(binding.phoneNumber.getText().toString())) {
                AppUtils.showToast("手机号不能为空");
                return;
            }
            if (!AppUtils.isValidPhone(binding.phoneNumber.getText().toString())) {
                AppUtils.showToast("请输入正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(binding.departName.getText().toString())) {
                AppUtils.showToast("部门不能为空");
                return;
            }
            if (TextUtils.isEmpty(binding.employ.getText().toString())) {
                AppUtils.showToast("聘用形式不能为空");
                return;
            }

            // Email is optional: it is checked for format only when something was typed.
            if (!TextUtils.isEmpty(binding.emailEdit.getText().toString())) {
                if (!AppUtils.isValidEmail(binding.emailEdit.getText().toString())) {
                    AppUtils.showToast("请输入正确的邮箱");
                    return;
                }
            }

            // The same mode test as initData, so the endpoint in apiUrl always matches the branch.
            // Add mode sends an empty user id, and approve mode also sends the code, inviteId and
            // userId extras.
            if (getIntent().getIntExtra("type", -1) == 1) {
                presenter.submitStaffInfo(roleAdapter, deptId, apiUrl, contact.getUserId());
            } else if (getIntent().getIntExtra("type", -1) == 2) {
                presenter.joinCompanyByCode(getIntent().getStringExtra("code"),
                        getIntent().getStringExtra("inviteId"), roleAdapter, deptId, apiUrl, getIntent().getStringExtra("userId"));
            } else {
                presenter.submitStaffInfo(roleAdapter, deptId, apiUrl, "");
            }
        });

        binding.employ.setOnClickListener(v -> {
            // The picker's choices come from the employ array resource, and the chosen text is the
            // value the required-field check reads.
            AppUtils.showOptionPicker(getContext(), R.array.employ, "聘用形式", binding.layout, ((position, text) -> {
                binding.employ.setText(text);
            }));
        });
        binding.departName.setOnClickListener(v -> {
            // Despite its name, the called method opens the department picker.
            handleBackPress();
        });

        binding.quit.setOnClickListener(v -> {
            Map<String, String> map = new HashMap<>();
            if (staffInfo == null || staffInfo.getData() == null) {
                return;
            }
            map.put("staffInfo", AppUtils.toJson(staffInfo.getData().getUser()));
            AppUtils.openActivity(getContext(), QuitActivity.class, map);
            // The quit screen gets the user record as JSON, and this form closes right after it is
            // opened.
            AppUtils.goBack(getContext());

        });

        binding.charge.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.view1.setVisibility(View.GONE);
                binding.labelLayout.setVisibility(View.VISIBLE);

            } else {
                // Turning the charge switch off also clears the four checkboxes, so hidden boxes
                // cannot stay selected.
                binding.view1.setVisibility(View.VISIBLE);
                binding.labelLayout.setVisibility(View.GONE);
                binding.administration.setChecked(false);
                binding.finance.setChecked(false);
                binding.rdCheck.setChecked(false);
                binding.humanAffairs.setChecked(false);
            }
        });

        cancelButton.setOnClickListener(v -> {
            deleteDialog.dismiss();

        });
        confirmButton.setOnClickListener(v -> {
            deleteDialog.dismiss();
            // Drops the stored "checkstatus" preference before leaving, so the discarded form
            // leaves no selection behind in preferences.
            SharedPrefs.removeKey(getContext(), "checkstatus");
            AppUtils.goBack(getContext());

        });

        binding.checkBox.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            // Every position from 0 to getData().size()-1 is overwritten, then the whole array is handed
            // back to the adapter in one call.
            SparseBooleanArray item_check = roleAdapter.getCheckedStates();
            if (isChecked) {
                binding.checkBox.setText("取消全选");
                for (int i = 0; i < roleAdapter.getData().size(); i++) {
                    item_check.put(i, true);
                }
            } else {
                binding.checkBox.setText("全选");
                for (int i = 0; i < roleAdapter.getData().size(); i++) {
                    item_check.put(i, false);
                }
            }

            // The isChecked flag goes along with the array, so the adapter gets the all-on or
            // all-off state in the same call.
            roleAdapter.setCheckedStates(item_check, isChecked);
        }));
    }

    private void setupBase() {
        roleAdapter = new RoleAdapter(R.layout.activity_role_label_item, roles);
        // Lays the role labels out in three columns, growing downward.
        StaggeredGridLayoutManager mgr = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        binding.roles.setLayoutManager(mgr);
        binding.roles.setAdapter(roleAdapter);
        // The adapter reports the selected count, and the label is rebuilt on each report.
        roleAdapter.setSelectionListener((item_check, count) -> {
            binding.count.setText("已选" + count + "项");
        });
        roleAdapter.notifyDataSetChanged();

    }

    // 打开部门选择页
    private void handleBackPress() {
        Intent intent = new Intent(getContext(), SelectStaffActivity.class);
        Map<String, String> map = new HashMap<>();
        intent.putExtra("map", (Serializable) map);
        // The parentId value is put into the map after it has been attached to the intent; the
        // request code 20055 is what onActivityResult matches.
        map.put("parentId", "0");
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
        // Handles every back-key action other than ACTION_UP, with the same empty-field test as
        // the title's left button.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_UP) {
            if (TextUtils.isEmpty(binding.name.getText().toString()) && TextUtils.isEmpty(binding.phoneNumber.getText().toString())
                    && TextUtils.isEmpty(binding.departName.getText().toString()) && TextUtils.isEmpty(binding.employ.getText().toString())
                    && TextUtils.isEmpty(binding.ghEdit.getText().toString()) && TextUtils.isEmpty(binding.emailEdit.getText().toString())) {
                AppUtils.goBack(getContext());
            } else {
                deleteDialog.show();
            }
            // Returning true stops the default back handling, so the screen closes only through
            // goBack or the discard dialog.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from the department picker changes the department; a cancel keeps
        // the earlier id and name.
        if (requestCode == 20055 && resultCode == RESULT_OK) {
            deptId = data.getStringExtra("deptId");
            deptName = data.getStringExtra("deptName");
            binding.departName.setText(deptName);
        }
    }

    /**
     * Widget getters required by StaffEditView; submitStaffInfo is passed no field text, only the
     * adapter, ids and path, so values such as name, phone and email reach it through these.
     */
    @Override
    public EditText name() {
        return binding.name;
    }

    @Override
    public EditText phone() {
        return binding.phoneNumber;
    }

    @Override
    public CheckBox toggleCheck() {
        return binding.charge;
    }

    @Override
    public EditText department() {
        return binding.departName;
    }

    @Override
    public TextView employType() {
        return binding.employ;
    }

    @Override
    public EditText email() {
        return binding.emailEdit;
    }

    @Override
    public RadioButton firstRadio() {
        return binding.boy;
    }

    @Override
    public RadioButton secondRadio() {
        return binding.girl;
    }

    @Override
    public EditText otherInfo() {
        return binding.ghEdit;
    }

    @Override
    public TextView selectedCount() {
        return binding.count;
    }

    @Override
    public LinearLayout infoLayout() {
        return binding.partTimeLayout;
    }

    @Override
    public TextView infoText() {
        return binding.departs;
    }

    @Override
    public void showSuccessDialog() {
        successDialog.show();
        // After one second the dialog closes, RESULT_OK is set for the caller, and the screen
        // finishes; the dialog stays visible for that whole second.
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
        // Replaces the whole role list in the adapter; the roleId argument is not read here.
        roleAdapter.setNewData(result);
    }

    @Override
    public void setStaffInfo(StaffInfoModel result) {
        // Once this is set, the quit button can open the quit screen with this record's user.
        staffInfo = result;
    }

    @Override
    public void setDeptId(String result) {
        // Lets the presenter set the department id directly, for example from the loaded staff
        // record; it overrides the intent value and any earlier pick.
        deptId = result;
    }

}
