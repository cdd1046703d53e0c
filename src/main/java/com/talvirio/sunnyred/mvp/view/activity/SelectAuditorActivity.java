/*
 * Lets the user pick auditors by walking down a department tree, with a horizontal breadcrumb bar
 * above a fragment container. The breadcrumb names live in departmentAdapter and the matching
 * department ids in departIds, kept index for index. Tapping a crumb, the title-bar back arrow or
 * the device back key trims both lists and swaps in a new SelectAuditorFragment for the chosen
 * level. setDepartments lets the caller replace both lists after a drill-down. setupBase refreshes
 * the selected-count label from the ContactDao store on start, on every breadcrumb update and on
 * every resume.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.localstore.ContactDao;
import app.util.AppUtils;
import app.router.core.annotation.Route;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.OrgDepartmentAdapter;
import com.talvirio.sunnyred.databinding.ActivityOrgBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.mvp.view.fragment.SelectAuditorFragment;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 选择审核人页面
 */
@Route
public class SelectAuditorActivity extends BasicActivity<ActivityOrgBinding, BasePresenter> implements ViewContracts.AppListCallback {
    /**
     * Department ids parallel to the breadcrumb names: departIds.get(i) is the parentId used to
     * load the level shown at crumb i.
     */
    public List<String> departIds;
    /**
     * Adapter for the breadcrumb bar; its data list is the level names, starting with the root
     * crumb "首页".
     */
    public OrgDepartmentAdapter departmentAdapter;
    public String parentId;//默认的id
    /**
     * Store queried for the current auditor selection; confirm and the count label both read from
     * it.
     */
    public ContactDao selectionHelper;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_org;
    }

    @Override
    public void initView2() {
        binding.include.title.setText(getResources().getString(R.string.selectAuditor));
    }

    @Override
    public void initData() {
        binding.bottomLayout.setVisibility(View.VISIBLE);
        selectionHelper = new ContactDao(getContext());
        // Requires a Serializable "map" extra holding "parentId"; if the extra is missing, map is
        // null and the next line throws.
        Map<String, String> map = (Map<String, String>) getIntent().getSerializableExtra("map");
        parentId = map.get("parentId");

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The first fragment gets no arguments, unlike the ones built in showDepartmentFragment,
        // which carry parentId and the breadcrumb lists.
        SelectAuditorFragment orgFragment = new SelectAuditorFragment();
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
        // Both lists now have length 1 (["首页"] and [parentId]), which is the alignment every later
        // trim relies on.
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
        // Consumes every touch event and runs the back logic only on ACTION_UP, so one tap goes up
        // exactly one level.
        binding.include.left.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                handleBackPress();
            }
            return true;
        });

        // A crumb tap is ignored unless AppUtils.isNotFastClick() returns true.
        departmentAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            if (AppUtils.isNotFastClick()) {
                navigateToLevel(position);
            }
        });

        binding.confirm.setOnClickListener(v -> {
            // Confirm is blocked with a toast while the store holds no selected contact.
            if (selectionHelper.getSelected().size() <= 0) {
                AppUtils.toast("请先选择审核人");
                return;
            }
            // The result Intent carries no extras, so it only reports RESULT_OK.
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            AppUtils.finishPage(getContext());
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
        // Keeps crumbs 0..position. Example: names [首页, A, B] with ids [root, a, b] and a tap on
        // position 1 leave [首页, A] and [root, a], and the new fragment loads parentId a. departIds
        // becomes a subList view, not a copy.
        departIds = departIds.subList(0, position + 1);
        departmentAdapter.setNewData(departmentAdapter.getData().subList(0, position + 1));
        showDepartmentFragment(position); // 传递层级位置到 Fragment
    }

    private Bundle showDepartmentFragment(int position) {
        FragmentManager fragmentManager = null;
        FragmentTransaction transaction = null;
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // Arguments for the new fragment: the parentId of the chosen level, the parentDepartName
        // passed to this activity, and both breadcrumb lists serialized to JSON.
        Bundle noFile = new Bundle();
        noFile.putString("parentId", departIds.get(position)); // 使用层级位置获取对应的 parentId
        noFile.putString("parentDepartName", getIntent().getStringExtra("parentDepartName"));
        noFile.putString("nameList", AppUtils.listToJson(departmentAdapter.getData()));
        noFile.putString("idList", AppUtils.listToJson(departIds));
        SelectAuditorFragment orgFragment = new SelectAuditorFragment();
        orgFragment.setArguments(noFile);
        transaction.replace(R.id.fragment, orgFragment);
        transaction.commit();
        return noFile;
    }

    /**
     * Takes the list object it is given as departIds, so the insertion below changes the caller's
     * list too.
     */
    public void setDepartments(List<String> list, List<String> departIds) {
        this.departIds = departIds;
        // Only when the first crumb is not "首页" and the new ids do not already start with parentId
        // is parentId put at index 0, so that index 0 still holds the root id.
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
        // Only the count changes here; the confirm text is always the same word.
        List<ContactMan.Result> list = selectionHelper.getSelected();
        String headCount = "已选择：" + list.size() + "人";
        String confirm = "确定";
        binding.headCount.setText(headCount);
        binding.confirm.setText(confirm);
    }

    private void handleBackPress() {
        // With more than the root crumb, drops the last level and shows the new last one. Example:
        // [首页, A, B] becomes [首页, A] and loads index 1. At the root, the page closes instead.
        if (departmentAdapter.getData().size() > 1) {
            List<String> subList = departIds.subList(0, departIds.size() - 1);
            // Copies into a new ArrayList so that departIds does not stay a view of the list it
            // was cut from.
            departIds = new ArrayList<>(subList);
            departmentAdapter.setNewData(departmentAdapter.getData().subList(0, departmentAdapter.getData().size() - 1));
            showDepartmentFragment(departmentAdapter.getData().size() - 1);
        } else {
            AppUtils.finishPage(getContext());
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key is handled on every action except ACTION_UP and then consumed; only
        // ACTION_UP reaches super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_UP) {
            handleBackPress();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the count each time the page comes back to the front, so a selection changed
        // while it was hidden is shown.
        setupBase();
    }
}
