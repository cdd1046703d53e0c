/*
 * Shows a four-column grid of the current user's cached apps, taken from positions 4 to 7 of the
 * cached list, and opens a screen for the tapped app. initData does all the work: it rebuilds app
 * from AppCache, binds the grid and attaches the tap handler. initView and invalidAndRefresh have
 * empty bodies.
 */
package com.talvirio.sunnyred.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import base.app.core.util.AppUtils;
import base.app.core.util.SpUtil;
import base.app.core.cache.AppCache;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.BaseFragment;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.DistributorActivity;
import com.talvirio.sunnyred.activity.bossjiaoban.BossJiaoBanMainActivity;
import com.talvirio.sunnyred.activity.webview.OnTrialActivity;
import com.talvirio.sunnyred.adapter.MenuAdapter;
import com.talvirio.sunnyred.databinding.FragmentRecentBinding;
import com.talvirio.sunnyred.model.AppList;

import java.util.ArrayList;
import java.util.List;

public class TwoRecentFragment extends BaseFragment<FragmentRecentBinding> {
    public MenuAdapter menuAdapter;

    public AppCache appCache;
    public String userId;
    /**
     * Backing list for menuAdapter; cleared at the start of initData so repeated calls do not
     * accumulate entries.
     */
    public List<AppList.Result.App> app = new ArrayList<>();


    @Override
    public void initData() {
        app.clear();
        userId = SpUtil.getString("userId", "");
        // The cache is created once and reused on later initData calls.
        if (appCache == null) {
            appCache = new AppCache(context);
        }
        List<AppList.Result.App> apps = appCache.getApps(userId);
        // Only indices 4 up to 7 are taken: 6 cached apps give indices 4 and 5, 10 give 4 to 7,
        // and with 4 or fewer the grid stays empty.
        if (apps.size() >= 5 && apps.size() <= 8) {
            for (int i = 4; i <apps.size(); i++) {
                app.add(apps.get(i));
            }
        }
        if (apps.size()>8){
            for (int i = 4; i <8; i++) {
                app.add(apps.get(i));
            }
        }
        menuAdapter = new MenuAdapter(context, R.layout.fragment_app_menu, app);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.recentApp.setLayoutManager(layoutManager);
        binding.recentApp.setAdapter(menuAdapter);
        menuAdapter.notifyDataSetChanged();
        menuAdapter.setNewData(app);
        // The handler picks by the app name at position: two fixed names open their own native
        // activities, and every other app opens OnTrialActivity with its name and web address.
        menuAdapter.a(new BaseQuickAdapter.i() {
            @Override
            public void a(BaseQuickAdapter adapter, View view, int position) {
                if ("老板交办".equals(app.get(position).getAppName())) {
                    AppUtils.startActivity(context, BossJiaoBanMainActivity.class);
                } else if ("经销商".equals(app.get(position).getAppName())) {
                    AppUtils.startActivity(context, DistributorActivity.class);
                } else {
                    Intent intent = new Intent(context, OnTrialActivity.class);
                    intent.putExtra("name", app.get(position).getAppName());
                    intent.putExtra("url", app.get(position).getAddressWeb());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recent;
    }

    @Override
    public void invalidAndRefresh() {

    }
}
