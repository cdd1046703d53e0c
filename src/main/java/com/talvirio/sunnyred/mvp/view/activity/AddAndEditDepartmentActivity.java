/*
 * Screen for adding a department or editing one, chosen by the integer "type" extra: 100 is add
 * and 101 is edit. That value sets the title and the endpoint path that the presenter receives on
 * save. initData reads the intent field that initView2 assigns, so initView2 has to run first.
 * Picking a parent in SelectStaffActivity replaces parentDeptId and ancestors. The presenter
 * either reports a save, which shows a short success dialog and then closes, or returns the child
 * list, which decides whether deletion is allowed.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.dialog2.LoadingDialog;
import app.mvp.ViewContracts;
import app.presenter.DeptPresenter;
import app.util.AppUtils;
import app.util.SharedPrefs;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityAddDepartmentBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.ContactDept;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 *   通讯录—部门编辑 （增加部门、编辑部门）
 **/

@Route
public class AddAndEditDepartmentActivity extends BasicActivity<ActivityAddDepartmentBinding, DeptPresenter>
                                          implements ViewContracts.DeptView {

    public CurrencyDialog deleteDialog, successDialog;
    public View deleteDialogView, successDialogView;
    public TextView cancelButton, confirmButton, contentText, titleText, successText;
    public String apiUrl;
    public Intent intent;
    public String parentDeptId;
    public String ancestors;
    /**
     * Starts true, so deletion is refused until onDeptListLoaded reports an empty child list. That
     * list is only requested in edit mode, which is also the only mode that shows the delete
     * button.
     */
    public boolean hasChildDepts = true;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_add_department;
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
    public void initView2() {
        intent = getIntent();
        // The default 0 matches neither branch, so the title and apiUrl are set only for 100 or
        // 101.
        if (100 == intent.getIntExtra("type", 0)) {
            binding.titleBinding.title.setText(getResources().getString(R.string.addDepartment));
            apiUrl = "/base/baseDept/add";
        } else if (101 == intent.getIntExtra("type", 0)) {
            binding.titleBinding.title.setText(getResources().getString(R.string.editDepartment));
            apiUrl = "/base/baseDept/update";
        }
        binding.titleBinding.right.setText(getResources().getString(R.string.save));
        binding.titleBinding.right.setTextColor(getResources().getColor(R.color.bg_select));
        successDialogView = AppUtils.inflate(getContext(), R.layout.dialog_set_password_ok);
        successText = successDialogView.findViewById(R.id.success);

        deleteDialogView = AppUtils.inflate(getContext(), R.layout.view_dialog_delete_department);
        cancelButton = deleteDialogView.findViewById(R.id.btn_cancel);
        confirmButton = deleteDialogView.findViewById(R.id.btn_confirm);
        titleText = deleteDialogView.findViewById(R.id.tv1);
        contentText = deleteDialogView.findViewById(R.id.tv2);

        // The delete-dialog layout is reused to confirm leaving with unsaved input ("exit? entered
        // content is not kept").
        titleText.setText("确定退出吗");
        contentText.setText("退出后已填写内容不保存");
    }

    @Override
    public void initData() {

        successDialog = new CurrencyDialog(getContext(), successDialogView);
        deleteDialog = new CurrencyDialog(getContext(), deleteDialogView);

        ancestors = intent.getStringExtra("ancestors");

        // In add mode the department passed in becomes the parent: its name fills the parent field
        // and its id becomes parentDeptId. In edit mode the parent fields come from parentName and
        // parentId, and the child list is fetched to gate deletion.
        if (100 == intent.getIntExtra("type", 0)) {
            binding.departmentInput.setText(intent.getStringExtra("deptName"));
            parentDeptId = intent.getStringExtra("deptId");
        } else if (101 == intent.getIntExtra("type", 0)) {
            binding.departmentInput.setText(intent.getStringExtra("parentName"));
            parentDeptId = intent.getStringExtra("parentId");
            binding.departNameInput.setText(intent.getStringExtra("deptName"));
            binding.deleteButton.setVisibility(View.VISIBLE);

            presenter.loadChildDepts(intent.getStringExtra("deptId"));
        }
    }

    @Override
    public DeptPresenter createPresenter() {
        return new DeptPresenter();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        binding.titleBinding.left.setOnClickListener(v -> {
            String checkStatus = SharedPrefs.getString("checkstatus", "");
            // Closes at once only when both inputs are empty and "checkstatus" is missing, empty
            // or "[]". Otherwise the exit confirmation is shown.
            if (TextUtils.isEmpty(binding.departNameInput.getText().toString()) && TextUtils.isEmpty(binding.departmentInput.getText().toString()) && (TextUtils.isEmpty(checkStatus) || "[]".equals(checkStatus))) {
                AppUtils.finishPage(getContext());
            } else {
                deleteDialog.show();
            }
        });
        binding.titleBinding.right.setOnClickListener(v -> {
            // The "deptId" extra is sent in both modes, so in add mode it carries the id of the
            // department that was passed in as parent.
            presenter.saveDept(apiUrl, binding.departNameInput.getText().toString(), binding.departmentInput.getText().toString(), parentDeptId, ancestors, intent.getStringExtra("deptId"));
        });

        binding.departLayout.setOnClickListener(v -> setupBase());
        binding.departmentInput.setOnClickListener(v -> setupBase());
        // Deletion is blocked by the toast while children are known or not yet loaded.
        binding.deleteButton.setOnClickListener(v -> {
            if (hasChildDepts) {
                AppUtils.toast("有次级部门不可删除");
            } else {
                presenter.removeDept(intent.getStringExtra("deptId"));
            }
        });

        cancelButton.setOnClickListener(v -> {
            deleteDialog.dismiss();
        });
        confirmButton.setOnClickListener(v -> {
            deleteDialog.dismiss();
            // The "checkstatus" key is removed on confirmed exit, so a later check of that key
            // sees it empty.
            SharedPrefs.removeKey(getContext(), "checkstatus");
            AppUtils.finishPage(getContext());
        });
    }

    /**
     * Opens the department picker under request code 20055, which onActivityResult matches. The
     * "map" extra holds parentId "0".
     */
    private void setupBase() {
        Intent selectStaffIntent = new Intent(getContext(), SelectStaffActivity.class);
        Map<String, String> map = new HashMap<>();
        selectStaffIntent.putExtra("map", (Serializable) map);
        map.put("parentId", "0");
        startActivityForResult(selectStaffIntent, 20055);
   }

    /**
     * Presenter messages and request errors are not shown on this screen.
     */
    @Override
    public void showToast(String url, String msg) {

    }

    @Override
    public void onError2(String url, okhttp3.Call call, Exception e) {

    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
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
        // Any back event that is not ACTION_UP applies the same empty-input check as the title's
        // left button and returns true to consume it. Other keys fall through to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_UP) {
            String checkStatus = SharedPrefs.getString("checkstatus", "");
            if (TextUtils.isEmpty(binding.departNameInput.getText().toString()) && TextUtils.isEmpty(binding.departmentInput.getText().toString()) && (TextUtils.isEmpty(checkStatus) || "[]".equals(checkStatus))) {
                AppUtils.finishPage(getContext());
            } else {
                deleteDialog.show();

            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 20055 updates the form. A cancelled picker leaves the
        // previous parent name, id and ancestors unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 20055 ) {
            binding.departmentInput.setText(data.getStringExtra("deptName"));
            parentDeptId = data.getStringExtra("deptId");
            ancestors = data.getStringExtra("ancestors");
        }
    }

    @Override
    public void onSaveSuccess(String msg) {
        successText.setText(msg);
        successDialog.show();
        // Keeps the success message visible for 600 ms. It then dismisses the dialog, sets
        // RESULT_OK so the caller knows a change was saved, and finishes.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                successDialog.dismiss();
                setResult(Activity.RESULT_OK);
                AppUtils.finishPage(getContext());
            }
        },600);
    }

    @Override
    public void onDeptListLoaded(List<ContactDept.Result> list) {
        // Any child at all, for example a list of size 1, keeps deletion blocked. Only an empty
        // list allows removeDept.
        hasChildDepts = list.size() > 0;
    }
}
