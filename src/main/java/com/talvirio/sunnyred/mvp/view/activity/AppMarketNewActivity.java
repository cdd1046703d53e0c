/*
 * Shows the available app plans as a one-column list, with a purchase area that opens the
 * subscription screen. initData builds the adapter over an empty list before asking the presenter
 * for plans. The presenter delivers plans through showPlans, which swaps them into the adapter.
 * showToast and onError2 are empty, so load failures show nothing on this screen.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.dialog2.LoadingDialog;
import app.mvp.ViewContracts;
import app.presenter.AppPlanPresenter;
import app.util.AppUtils;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.AppMarketAdapterNew;
import com.talvirio.sunnyred.databinding.ActivityAppMarketNewBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.AppPlanModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 应用市场
 */
@Route
public class AppMarketNewActivity extends BasicActivity<ActivityAppMarketNewBinding, AppPlanPresenter> implements ViewContracts.MarketCallback {

    /**
     * Built in initAdapter; showPlans relies on it existing.
     */
    public AppMarketAdapterNew marketAdapter;
    /**
     * Only the adapter's initial, empty data; later plans arrive through setNewData.
     */
    public List<AppPlanModel.Result> planList = new ArrayList<>();

    @Override
    public int getLayoutId2() {
        return R.layout.activity_app_market_new;
    }

    @Override
    public void initView2() {
        binding.titleBinding.title.setText("应用市场");
        binding.titleBinding.leftImage.setVisibility(View.GONE);
        binding.titleBinding.rightImage.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // The adapter must be in place before the load so that showPlans has a target.
        initAdapter();
        presenter.loadAppPlans();
    }

    @Override
    public AppPlanPresenter createPresenter() {
        return new AppPlanPresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        // Dialog the base class may show during requests, using the shared loading text and icon.
        return new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        binding.titleBinding.left.setOnClickListener(v -> AppUtils.goBack(getContext()));

        binding.purchaseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.startActivity(getContext(), SubscribeServiceAndSolutionActivity.class);
            }
        });
    }

    @Override
    public View getStatusView() {
        // No status view, so this screen has no empty or error placeholder.
        return null;
    }

    private void initAdapter() {
        marketAdapter = new AppMarketAdapterNew(getContext(), R.layout.recyclerview_app_market_item_new, planList);
        // A span count of 1 gives one plan per row.
        GridLayoutManager gm = new GridLayoutManager(getContext(), 1);
        binding.recyclerView.setLayoutManager(gm);
        binding.recyclerView.setAdapter(marketAdapter);
        marketAdapter.notifyDataSetChanged();
    }

    @Override
    public void showToast(String tag, String message) {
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

    @Override
    public boolean needNetworkReceiver() {
        return true;
    }

    @Override
    public void showPlans(List<AppPlanModel.Result> planModel) {
        marketAdapter.setNewData(planModel);
    }
}
