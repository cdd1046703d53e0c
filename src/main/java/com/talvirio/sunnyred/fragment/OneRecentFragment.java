/*
 * Shows the current user's cached apps in a four-column grid and routes each app to a screen by
 * its name. initData reads the user id from SpUtil, creates the AppCache on first use, fills apps
 * from it and builds the MenuAdapter on that list. Two fixed app names open their own activities;
 * every other app opens OnTrialActivity with its name and web address.
 */
package com.talvirio.sunnyred.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.core.util.AppUtils;
import app.base.core.util.SpUtil;
import app.base.core.db.AppCache;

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

public class OneRecentFragment extends BaseFragment<FragmentRecentBinding> {
    public MenuAdapter adapter;
    /**
     * Cleared and refilled on each initData; the adapter and the routing code both read from it.
     */
    public List<AppList.Result.App> apps = new ArrayList<>();
    /**
     * Created on the first initData and reused afterwards.
     */
    public AppCache appCache;

    @Override
    public void initData() {
        apps.clear();
        // Defaults to an empty string when no user id is stored.
        String userId = SpUtil.get("userId", "");
        if (appCache == null) {
            appCache = new AppCache(context);
        }

        // Both branches fill apps with the rows from queryByUserId: up to a count of 4 the
        // returned list replaces apps, and above 4 each row is copied into the existing list one
        // at a time.
        if (appCache.count() <= 4) {
            apps = appCache.queryByUserId(userId);
        } else if (appCache.count() > 4) {
            // The query runs again for the size check and for each element, so every iteration
            // queries the cache twice.
            for (int i = 0; i < appCache.queryByUserId(userId).size(); i++) {
                apps.add(appCache.queryByUserId(userId).get(i));
            }
        }
        // The adapter must be created after apps is filled; created earlier, it would keep the
        // list that the count-of-4-or-less branch replaces.
        adapter = new MenuAdapter(context, R.layout.fragment_app_menu, apps);
        // Four cells per row, scrolling vertically.
        GridLayoutManager customLinearLayoutManager = new GridLayoutManager(context, 4);
        customLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(customLinearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.a(new BaseQuickAdapter.i() {
            @Override
            public void a(BaseQuickAdapter adapter, View view, int position) {
                // The app name decides the target: the two fixed names open their own activities,
                // and anything else goes to OnTrialActivity.
                if ("老板交办".equals(apps.get(position).getAppName())) {
                    AppUtils.openActivity(context, BossJiaoBanMainActivity.class);
                } else if ("经销商".equals(apps.get(position).getAppName())) {
                    AppUtils.openActivity(context, DistributorActivity.class);
                } else {
                    // OnTrialActivity receives the app's name and web address as the extras "name"
                    // and "url".
                    Intent OnTrialIntent = new Intent(context, OnTrialActivity.class);
                    OnTrialIntent.putExtra("name", apps.get(position).getAppName());
                    OnTrialIntent.putExtra("url", apps.get(position).getAddressWeb());
                    // Started through context with no request code, so no result comes back to
                    // this fragment.
                    context.startActivity(OnTrialIntent);
                }
            }
        });
    }

    /**
     * Nothing to set up here; initData builds the whole view.
     */
    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recent;
    }

    /**
     * Empty, so a refresh request leaves the grid as it is.
     */
    @Override
    public void invalidAndRefresh() {

    }
}
