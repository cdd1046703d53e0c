/*
 * Lets the user choose department leaders from a department tree, with a breadcrumb bar over a
 * fragment container. Breadcrumb names in departmentAdapter and ids in departIds are kept
 * parallel. Crumb taps, the title-bar arrow and the device back key trim them and load a new
 * SelectLeaderFragment. The selection is not held by this activity: setupBase reads it from the
 * "checkstatus" preference as JSON into selectedLeaders. This happens on start, on resume and
 * after setDepartments. The confirm and headCount handlers check selectedLeaders, so they see the
 * value from the last setupBase run.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;
import app.util.SharedPrefs;
import app.router.core.annotation.Route;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.OrgDepartmentAdapter;
import com.talvirio.sunnyred.databinding.ActivityOrgBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.mvp.view.fragment.SelectLeaderFragment;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Route
public class SelectLeaderActivity extends BasicActivity<ActivityOrgBinding, BasePresenter> implements ViewContracts.AppListCallback {
    /**
     * departIds.get(i) is the parentId for the level named by breadcrumb i.
     */
    public List<String> departIds;
    public OrgDepartmentAdapter departmentAdapter;
    /**
     * Leaders parsed from the "checkstatus" preference; the click handlers rely on setupBase
     * having loaded it.
     */
    public List<ContactMan.Result> selectedLeaders;

    public String parentId;//默认的id

    @Override
    public int getLayoutId2() {
        return R.layout.activity_org;
    }

    @Override
    public void initView2() {
        binding.include.title.setText(getResources().getString(R.string.selectLeader));
    }

    @Override
    public void initData() {
        binding.bottomLayout.setVisibility(View.VISIBLE);
        selectedLeaders = new ArrayList<>();
        // The launching Intent must supply a Serializable "map" with "parentId"; a missing extra
        // makes map null and the next read throws.
        Map<String, String> map = (Map<String, String>) getIntent().getSerializableExtra("map");

        parentId = map.get("parentId");

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The first fragment has no arguments. Those created by showDepartmentFragment carry the
        // level id and the breadcrumb JSON.
        SelectLeaderFragment orgFragment = new SelectLeaderFragment();
        ft.replace(R.id.fragment, orgFragment);
        ft.commit();

        List<String> nameList;
        nameList = new ArrayList<>();
        nameList.add("首页");
        departmentAdapter=new OrgDepartmentAdapter(getContext(),R.layout.activity_colleage_department_item,new ArrayList<>());
        CustomLinearLayoutManager linearLayoutManager=new CustomLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.tabRecycler.setLayoutManager(linearLayoutManager);
        binding.tabRecycler.setAdapter(departmentAdapter);
        departmentAdapter.notifyDataSetChanged();
        departmentAdapter.setNewData(nameList);
        //初始化首页对应的 departId
        departIds = new ArrayList<>();
        // Root alignment: one name, "首页", and one id, parentId.
        departIds.add(parentId);
        setupBase();
    }

    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public Dialog createLoadingDialog() {
        return null;
    }

    @Override
    public void initListener() {
        // Consumes all touches and goes back one level only on ACTION_UP.
        binding.include.left.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                handleBackPress();
            }
            return true;
        });

        // A tap selects a crumb only if AppUtils.isNotFastClick() returns true.
        departmentAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            if (AppUtils.isNotFastClick()) {
                navigateToLevel(position);
            }
        });

        binding.confirm.setOnClickListener(v -> {
            // Allowed sizes are 1 to 20. Example: 0 or 21 leaders show a toast and keep the page
            // open, while 20 passes.
            if (selectedLeaders.size() <= 0) {
                AppUtils.toast("请先选择部门负责人数据");
                return;
            }
            if (selectedLeaders.size() > 20) {
                AppUtils.toast("最多只能选20个部门负责人");
                return;
            }
            Intent intent = new Intent();
            // No data is attached, so the caller reads the selection from the
            // "checkstatus" preference.
            setResult(RESULT_OK, intent);
            AppUtils.finishPage(getContext());
        });

        // Tapping the count opens DepartmentHeadActivity with request code 20060, but only when at
        // least one leader is loaded. On return, onResume re-runs setupBase, so the count follows
        // any change made to the preference.
        binding.headCount.setOnClickListener(v -> {
            if (selectedLeaders.size() <= 0) {
                AppUtils.toast("请先选择部门负责人数据");
                return;
            }
            Intent intent = new Intent(getContext(), DepartmentHeadActivity.class);
            startActivityForResult(intent, 20060);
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
    public void showToast(String url, String result) {
    }

    @Override
    public void onError2(String url, Call call, Exception e) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void navigateToLevel(int position) {
        // Cuts both lists to positions 0..position. Example: [root, a, b] and position 1 give
        // [root, a], and parentId a is loaded. departIds is then a subList view.
        departIds = departIds.subList(0, position + 1);
        departmentAdapter.setNewData(departmentAdapter.getData().subList(0, position + 1));
        showDepartmentFragment(position); // 传递层级位置到 Fragment
    }

    private Bundle showDepartmentFragment(int position) {
        FragmentManager fragmentManager = null;
        FragmentTransaction transaction = null;
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // Bundle for the new fragment: the level's parentId, the incoming parentDepartName, and
        // the names and ids as JSON.
        Bundle noFile = new Bundle();
        noFile.putString("parentId", departIds.get(position)); // 使用层级位置获取对应的 parentId
        noFile.putString("parentDepartName", getIntent().getStringExtra("parentDepartName"));
        noFile.putString("nameList", AppUtils.listToJson(departmentAdapter.getData()));
        noFile.putString("idList", AppUtils.listToJson(departIds));
        SelectLeaderFragment orgFragment = new SelectLeaderFragment();
        orgFragment.setArguments(noFile);
        transaction.replace(R.id.fragment, orgFragment);
        transaction.commit();
        return noFile;
    }

    /**
     * Stores the given list directly, so the parentId insertion below also affects the caller's
     * list.
     */
    public void setDepartments(List<String> list, List<String> departIds) {
        this.departIds = departIds;
        // If the first crumb is not "首页" and the ids do not start with parentId, parentId is put
        // at index 0 to keep the root id first.
        if ("首页".equals(departmentAdapter.getData().get(0))) {
            //首页
        } else {
            //非首页
            if (!parentId.equals(departIds.get(0))) {
                //非首页
                departIds.add(0, parentId);
            }
        }
        departmentAdapter.setNewData(list);
        setupBase();
    }

    public void setupBase() {
        // A missing or empty preference takes the else branch. There selectedLeaders keeps
        // whatever it held before, and only the labels are reset to 0.
        String leaderData = SharedPrefs.getString("checkstatus", "");
        if (!TextUtils.isEmpty(leaderData)) {
            selectedLeaders = AppUtils.jsonToList(leaderData, ContactMan.Result.class);
            String headCount = "已选择：" + selectedLeaders.size() + "人";
            // The confirm text shows the count against the limit of 20. Example: 3 stored leaders
            // give "已选择：3人" and "确定(3/20)".
            String confirm = "确定(" + selectedLeaders.size() + "/20)";
            binding.headCount.setText(headCount);
            binding.confirm.setText(confirm);
        } else {
            String headCount = "已选择：0人";
            String confirm = "确定(0/20)";
            binding.headCount.setText(headCount);
            binding.confirm.setText(confirm);
        }
    }

    private void handleBackPress() {
        // Past the root, drops the last crumb and id and reloads the new last level. For example,
        // [首页, A] becomes [首页], and index 0 is loaded. At the root, the page finishes.
        if (departmentAdapter.getData().size() > 1) {
            List<String> subList = departIds.subList(0, departIds.size() - 1);
            // A new ArrayList detaches departIds from the list it was cut from.
            departIds = new ArrayList<>(subList);
            departmentAdapter.setNewData(departmentAdapter.getData().subList(0, departmentAdapter.getData().size() - 1));
            showDepartmentFragment(departmentAdapter.getData().size() - 1);
        } else {
            AppUtils.finishPage(getContext());
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is handled and consumed on every action except ACTION_UP, which is passed to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_UP) {
            handleBackPress();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads "checkstatus" whenever the page comes back to the foreground, so both the
        // labels and selectedLeaders follow the stored selection.
        setupBase();
    }
}
