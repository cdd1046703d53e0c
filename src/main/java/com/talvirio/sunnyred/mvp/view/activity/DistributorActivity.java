/*
 * Lists customer channels with a count for each level. Loading always runs as a chain:
 * loadChannelCount returns through showCount, which fills the counters and then calls requestData.
 * requestData builds the name and level filter and calls loadChannelList, whose result arrives in
 * showList. Pull-to-refresh, a change of level radio, the empty-view tap and a successful return
 * from the add screen all restart the chain from the counts. The refreshing flag decides whether
 * showLoading and hideLoading drive the swipe spinner.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.executor.HttpClient;
import app.mvp.ViewContracts;
import app.presenter.DistributorPresenter;
import app.router.core.annotation.Route;
import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.DistributorAdapter;
import com.talvirio.sunnyred.databinding.ActivityDistributorBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.ChannelCount;
import com.talvirio.sunnyred.mvp.entity.ChannelModel;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 客户渠道数据
 */

@Route
public class DistributorActivity extends BasicActivity<ActivityDistributorBinding, DistributorPresenter> implements ViewContracts.DistributorView {

    /**
     * True only when the load was started by pull-to-refresh. The radio-change and empty-click
     * paths set it back to false, so those loads do not touch the spinner.
     */
    public boolean refreshing = false;
    public DistributorAdapter adapter;
    public Dialog dialog;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_distributor;
    }

    @Override
    public void initView2() {
        binding.titleBinding.title.setText(getResources().getString(R.string.distributor));
        binding.titleBinding.right.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // Starts with an empty list; rows appear only once showList supplies data.
        adapter = new DistributorAdapter(R.layout.distributor_item, new ArrayList<>());
        CustomLinearLayoutManager lm = new CustomLinearLayoutManager(getContext());
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(lm);
        binding.recycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        presenter.loadChannelCount();
    }

    @Override
    public DistributorPresenter createPresenter() {
        return new DistributorPresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return null;
    }

    @Override
    public void initListener() {
        // The title's right button, made visible in initView2, opens the add-channel flow through
        // the presenter.
        binding.titleBinding.right.setOnClickListener(v -> presenter.openAddDistributor());

        binding.fresh.setOnRefreshListener(() -> {
            refreshing = true;
            presenter.loadChannelCount();
        });

        // Any change of level radio reloads counts and then the filtered list, because requestData
        // reads the checked radio.
        binding.group.setOnCheckedChangeListener((group, checkedId) -> {
            refreshing = false;
            presenter.loadChannelCount();
        });

        binding.titleBinding.left.setOnClickListener(v -> AppUtils.finishActivity(getContext()));

        // The row's record is taken from the adapter's current data by position and cast to the
        // channel record type.
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            presenter.openDistributorInfo((ChannelModel.Data.Record) adapter.getData().get(position));
        });
    }

    @Override
    public boolean needNetworkReceiver() {
        return true;
    }

    @Override
    public View getStatusView() {
        return binding.recycler;
    }

    @Override
    public void showToast(String url, String content) {
    }

    @Override
    public void onError2(String url, Call call, Exception e) {
    }

    /**
     * Retries the whole count-then-list chain and marks it as a load the user did not refresh.
     */
    @Override
    public void onEmptyClick() {
        presenter.loadChannelCount();
        refreshing = false;
    }

    @Override
    public void showLoading() {
        if (refreshing)
            binding.fresh.setRefreshing(true);
    }


    @Override
    public void hideLoading() {
        if (refreshing)
            binding.fresh.setRefreshing(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the child screen reports RESULT_OK for request code 20008; any other
        // result leaves the list unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 20008) {
            presenter.loadChannelCount();
        }
    }

    @Override
    public void showCount(ChannelCount count) {
        // On success, the counters are filled only when data is present, but the list request runs
        // even when it is null. On the relogin code, the token is checked and the counts are
        // requested again. Any other code changes nothing.
        if (count.getCode() == HttpClient.SUCCESS_CODE) {
            ChannelCount.Result result = count.getData();
            if (result != null) {
                binding.oneGrade.setText(String.valueOf(result.getLevel1()));
                binding.twoGrade.setText(String.valueOf(result.getLevel2()));
                binding.threeGrade.setText(String.valueOf(result.getLevel3()));
                binding.fourGrade.setText(String.valueOf(result.getLevel4()));
                binding.allCount.setText(String.valueOf(result.getTotal()));
            }
            requestData();
        } else if (count.getCode() == HttpClient.RELOGIN_CODE) {
            presenter.checkToken();
            presenter.loadChannelCount();
        }
    }

    public void requestData() {
        Map<String, String> map = new HashMap<>();
        // Clears the list before the new request so old rows are not shown under a new filter
        // while the load is in progress.
        adapter.setNewData(new ArrayList<>());

        map.put("clientName", binding.customerName.getText().toString());

        // The first checked radio sets the level. For example, with twoRadio checked the map
        // becomes clientName plus level "2". With "all" checked the level key is removed; it was
        // never put, so the request carries no level filter. If no radio is checked, no level is
        // sent.
        if (binding.oneRadio.isChecked()) {
            map.put("level", "1");
        } else if (binding.twoRadio.isChecked()) {
            map.put("level", "2");
        } else if (binding.threeRadio.isChecked()) {
            map.put("level", "3");
        } else if (binding.fourRadio.isChecked()) {
            map.put("level", "4");
        } else if (binding.allRadio.isChecked()) {
            map.remove("level");
        }

        presenter.loadChannelList(map);
    }

    @Override
    public void showList(List<ChannelModel.Data.Record> data) {
        statusManager.showContent();
        adapter.setNewData(data);
    }
}
