/*
 * Shows the user's registered apps in an expandable list and opens the settings screen for a
 * tapped app. initData gives the list an empty adapter and asks AppRegisterPresenter to load.
 * onAppRegisters later swaps the loaded groups into both the field and the adapter. A child tap
 * reads that app's id and plan name back from the adapter at the tapped group and child positions.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.app.Dialog;
import android.view.View;

import app.mvp.ViewContracts;
import app.presenter.AppRegisterPresenter;
import app.router.core.annotation.Route;
import app.util.AppUtils;
import app.widget.AppListAdapter;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityMyApplicationBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.AppList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Route
public class MyApplicationActivity extends BasicActivity<ActivityMyApplicationBinding, AppRegisterPresenter> implements ViewContracts.AppRegisterCallback {

    /**
     * Backing list for the adapter; onAppRegisters replaces it outright rather than filling it in
     * place.
     */
    public List<AppList.Result> appList;
    public AppListAdapter pagerAdapter;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_my_application;
    }

    @Override
    public void showToast(String url, String content) {
    }

    @Override
    public void onError2(String url, Call call, Exception e) {
        // A network failure shows only the exception's message as a toast, while showToast above
        // is left empty.
        AppUtils.showToast(e.getMessage());
    }

    @Override
    public void initView2() {
        binding.titleBar.title.setText("我的应用");
    }

    @Override
    public void initView() {
        statusManager.showContent();
    }

    @Override
    public void initData() {
        // The adapter is attached to an empty list before the load, so the list view already has
        // an adapter when onAppRegisters delivers data.
        appList = new ArrayList<>();
        pagerAdapter = new AppListAdapter(getContext(), appList);
        binding.expandableList.setAdapter(pagerAdapter);
        //取消分组指示器
        binding.expandableList.setGroupIndicator(null);

        presenter.loadAppRegisters();
    }

    @Override
    public AppRegisterPresenter createPresenter() {
        return new AppRegisterPresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return null;
    }

    @Override
    public void initListener() {
        binding.titleBar.left.setOnClickListener(v -> AppUtils.finishActivity(getContext()));
        // Returning false leaves group taps to the ExpandableListView's default expand and
        // collapse handling.
        binding.expandableList.setOnGroupClickListener((parent, view, groupPosition, id) -> false);
        binding.expandableList.setOnChildClickListener((parent, view, groupPosition, childPosition, id) -> {
            if (AppUtils.isLogin()) {
                Map<String, String> map = new HashMap<>();
                // Both extras come from the same child: the group at groupPosition, then its app
                // at childPosition, passed as strings to AppSettingsActivity.
                map.put("appRegisterId", pagerAdapter.getGroup(groupPosition).getApps().get(childPosition).getAppRegisterId());
                map.put("appPlanName", pagerAdapter.getGroup(groupPosition).getApps().get(childPosition).getPlanName());
                AppUtils.startActivity(getContext(), AppSettingsActivity.class, map);
            }
            // Returning true consumes every child tap, so a tap while logged out does nothing at
            // all.
            return true;
        });
    }

    @Override
    public boolean needNetworkReceiver() {
        return true;
    }

    @Override
    public View getStatusView() {
        return binding.expandableList;
    }

    @Override
    public int getLayoutId() {
        // Despite the method's name, this returns a drawable, which is paired with the empty-data
        // text from getTagName.
        return R.drawable.empty_status_content;
    }

    @Override
    public String getTagName() {
        return "暂无应用数据哦~";
    }

    @Override
    public void onEmptyClick() {
        super.onEmptyClick();
    }

    @Override
    public void onAppRegisters(List<AppList.Result> appRegisters) {
        // The field and the adapter get the same loaded list, so later reads through the adapter
        // match what is shown.
        this.appList = appRegisters;
        this.pagerAdapter.setData(appRegisters);
    }
}
