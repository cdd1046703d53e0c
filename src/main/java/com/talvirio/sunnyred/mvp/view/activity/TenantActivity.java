/*
 * Shows a tenant menu as a fixed ten-entry list, titled with the tenant name read from stored user
 * info. initData requests the department list, but only when the user info's isHasRenter flag is
 * set, and always requests the invite-code audit list. Replies arrive in showToast as JSON tagged
 * with the request path. They store the first department's id and name and update the count on the
 * audit entry. Item clicks map list positions to screens after a login check, and onActivityResult
 * refreshes the title or the audit count when the screens started for a result return OK.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog2.LoadingDialog;
import app.executor.HttpClient;
import app.mvp.ViewContracts;
import app.presenter.DeptListPresenter;
import app.router.core.annotation.Route;
import app.util.AppUtils;
import app.util.SharedPrefs;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.TenantAdapter;
import com.talvirio.sunnyred.databinding.ActivityTenantBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.App;
import com.talvirio.sunnyred.mvp.entity.ContactDept;
import com.talvirio.sunnyred.mvp.entity.EmployeeReviewModel;
import com.talvirio.sunnyred.mvp.entity.UserInfo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 租户
 */
@Route
public class TenantActivity extends BasicActivity<ActivityTenantBinding, DeptListPresenter> implements ViewContracts.AppListCallback {

    /**
     * Positions in apps are relied on elsewhere: the click handler branches on indexes 0 to 5, and
     * showToast replaces index 3. Reordering the entries in initData breaks both.
     */
    public TenantAdapter appAdapter;
    public List<App> apps;
    /**
     * Stays null until a successful department reply arrives. The entry at position 2 refuses to
     * open while it is empty.
     */
    public String parentDeptId; // 父部门ID
    public String parentDeptName; // 父部门名称

    @Override
    public int getLayoutId2() {
        return R.layout.activity_tenant;
    }

    @Override
    public void initView2() {
        binding.refresh.setEnabled(false);//禁用ViewGroup
        binding.refresh.setRefreshing(false);//隐藏刷新用的小三角形
        setupBase();
        binding.title.left.setOnClickListener(v -> AppUtils.finish(getContext()));
    }

    @Override
    public void initData() {
        apps = new ArrayList<>();

        // The click handler ignores positions 0 and 5. It shows the in-development toast for
        // position 8, the only other entry with a null class.
        apps.add(new App(R.drawable.setting, null, 2, "组织管理"));
        apps.add(new App(R.drawable.setting, CertificationCompanyActivity.class, 1, "企业设置"));
        apps.add(new App(R.drawable.own_organizational, OrgActivity.class, 1, "组织架构和人员"));
        apps.add(new App(R.drawable.own_group, EmployeeReviewActivity.class, 1, "员工审核"));
        apps.add(new App(R.drawable.own_quit, DimissionCenterActivity.class, 1, "离职中心"));
        apps.add(new App(R.drawable.setting, null, 2, "应用与资源"));
        apps.add(new App(R.drawable.own_app, AppMarketNewActivity.class, 1, "应用市场"));
        apps.add(new App(R.drawable.app, MyApplicationActivity.class, 1, "我的应用"));
        apps.add(new App(R.drawable.own_resource, null, 1, "资源中心"));
        apps.add(new App(R.drawable.own_order, MyOrderActivity.class, 1, "我的订单"));

        appAdapter = new TenantAdapter(apps);
        LinearLayoutManager manager = new LinearLayoutManager(this.getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(appAdapter);
        appAdapter.notifyDataSetChanged();
        // When the flag is false, no department request is sent, parentDeptId stays empty, and
        // position 2 always shows the failure toast.
        if (AppUtils.getUserInfo().getData().isHasRenter()) {
            presenter.loadDeptList();
        }
        presenter.loadAuditList();

    }

    @Override
    public DeptListPresenter createPresenter() {
        return new DeptListPresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        binding.title.left.setOnClickListener(v -> AppUtils.finish(getContext()));
        // appAdapter and apps are created in initData, so initData must run before this listener
        // is attached.
        appAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (mAdapter, view, position) -> {
            // Position 8 gets the toast here. Positions 0 and 5 pass this check but match none of
            // the branches below, so clicking them does nothing.
            if (apps.get(position).getCls() == null && position != 0 && position != 5) {
                AppUtils.showToast("该功能正在开发中，敬请期待");
                return;
            }
            //企业设置
            if (position == 1) {
                Intent intent = new Intent(getContext(), apps.get(position).getCls());
                if (AppUtils.checkLogin()) {
                    // Request code 20071 makes onActivityResult re-read the tenant name when the
                    // started screen returns RESULT_OK.
                    startActivityForResult(intent, 20071);
                    overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
                }
            }
            //组织架构与人员
            if (position == 2) {
                if (!TextUtils.isEmpty(parentDeptId)) {
                    if (AppUtils.checkLogin()) {
                        Intent intent = new Intent(getContext(), apps.get(position).getCls());
                        Bundle bundle = new Bundle();
                        bundle.putString("parentId", parentDeptId);
                        bundle.putString("parentDepartName", parentDeptName);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
                    }
                } else {
                    AppUtils.showToast("获取部门信息失败，请重新登录");
                }
            }
            //员工审核
            if (position == 3) {
                Intent intent = new Intent(getContext(), apps.get(position).getCls());
                if (AppUtils.checkLogin()) {
                    // Request code 20072 makes onActivityResult reload the audit list, refreshing
                    // the count on entry 3.
                    startActivityForResult(intent, 20072);
                    overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
                }
            } else if (position > 3 && position != 5) {
                if (AppUtils.checkLogin()) {
                    AppUtils.openActivity(getContext(), apps.get(position).getCls());
                }
            }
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
    public void showToast(String tag, String content) {
        // Only the first department in the reply is kept. A null or empty data list leaves any
        // earlier id and name in place.
        if ("/base/baseDept/list/f/child/v2".equals(tag)) {
            ContactDept ParentDept;
            ParentDept = AppUtils.fromJson(content, ContactDept.class);
            if (ParentDept != null) {
                if (ParentDept.getCode() == HttpClient.SUCCESS_CODE) {
                    List<ContactDept.Result> data = ParentDept.getData();
                    if (data != null && data.size() > 0) {
                        parentDeptId = ParentDept.getData().get(0).getDeptId();
                        parentDeptName = ParentDept.getData().get(0).getDeptName();
                    }
                } else if (ParentDept.getCode() == HttpClient.RELOGIN_CODE) {
                    // Each re-login reply triggers checkToken and then sends the same request
                    // again.
                    presenter.checkToken();
                    presenter.loadDeptList();
                } else {
                    AppUtils.showToast(ParentDept.getMessage());
                }
            }
        }
        if ("/base/inviteCodeAudit/list".equals(tag)) {
            EmployeeReviewModel model = AppUtils.fromJson(content, EmployeeReviewModel.class);
            if (model != null) {
                if (model.getCode() == HttpClient.SUCCESS_CODE) {
                    // With, say, 4 pending records, entry 3 is replaced by an App built with a
                    // count of 4. With none, it is rebuilt with the four-argument constructor.
                    if (model.getData().getRecords().size() > 0) {
                        appAdapter.setData(3, new App(R.drawable.own_group, EmployeeReviewActivity.class, 1, "员工审核", model.getData().getRecords().size()));
                    } else {
                        appAdapter.setData(3, new App(R.drawable.own_group, EmployeeReviewActivity.class, 1, "员工审核"));
                    }
                }
                // This is checked separately from the success code, so a re-login reply calls
                // checkToken and then reloads the audit list.
                if (model.getCode() == HttpClient.RELOGIN_CODE) {
                    presenter.checkToken();
                    presenter.loadAuditList();
                }
            }
        }
    }

    @Override
    public void onError2(String tag, Call call, Exception e) {

    }

    @Override
    public void onStart() {
        super.onStart();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void setupBase() {
        // Reads the stored user info JSON. When it is empty or parses to null, the title is left
        // unchanged.
        String info = SharedPrefs.getString("info", "");
        if (!TextUtils.isEmpty(info)) {
            UserInfo model = AppUtils.fromJson(info, UserInfo.class);
            if (model != null) {
                String name = model.getData().getRenterinf().getRentname();
                if (!TextUtils.isEmpty(name)) {
                    // Names of 13 or more characters are cut to their first 13 and followed by
                    // "...". A 20-character name therefore shows as 16 characters, and a
                    // 13-character name also gains the ellipsis.
                    if (name.length() >= 13) {
                        binding.title.title.setText(name.substring(0, 13) + "...");
                    } else {
                        binding.title.title.setText(name);
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK returns are acted on; a cancelled return from either screen changes
        // nothing here.
        if (resultCode == RESULT_OK) { //resultCode为回传的标记
            if (requestCode == 20072) {
                presenter.loadAuditList();

            } else if (requestCode == 20071) {
                setupBase();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
