/*
 * Shows a searchable, level-filtered list of channel records together with a count for each level.
 * initData wires the title bar, swipe refresh and level radio group, builds the adapter, then
 * calls loadData. Refresh, a level change, retry, and an OK result for request code 20008 all
 * reload through that same method. loadData writes the search text and level into the shared
 * params map, requests the counts, and requests the list only if the counts call returns code 0.
 * The records field is both the adapter's starting data and the list that item clicks index into.
 */
package com.talvirio.sunnyred.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.core.api.ApiClient;
import app.common.core.util.AppUtils;
import app.common.core.mvp.contract.HttpCallback;
import app.common.core.mvp.contract.LoadingView;
import app.common.core.log.LogUtil;
import app.support.core.annotation.Keep;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.distributor.DistributorInfoPageActivity;
import com.talvirio.sunnyred.adapter.DistributorAdapter;
import com.talvirio.sunnyred.databinding.ActivityDistributorBinding;
import com.talvirio.sunnyred.model.ChannelCount;
import com.talvirio.sunnyred.model.ChannelModel;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Keep
public class DistributorActivity extends BaseActivity<ActivityDistributorBinding> implements LoadingView {


    /**
     * Created in initAdapter; loadData notifies it, so initAdapter must run before the first load.
     */
    public DistributorAdapter adapter;
    public List<ChannelModel.Data.Record> records = new ArrayList<>();
    public ApiClient presenter;
    /**
     * Kept between loads: "clientName" is overwritten on every load, while "level" is put or
     * removed depending on which radio button is checked.
     */
    public Map<String,String> params = new HashMap<>();
    @Override
    public void initData() {
        // Order matters: initTitle creates the presenter and initAdapter creates the adapter, and
        // loadData uses both.
        initTitle();
        initAdapter();
        loadData();
    }

    private void initTitle() {
        binding.titleBar.tvTitle.setText(getResources().getString(R.string.distributor));
        binding.titleBar.btnBack.setOnClickListener(v -> finish());
        binding.titleBar.btnAction.setVisibility(View.VISIBLE);
        // The presenter is created here rather than in a field initializer, so nothing may call
        // loadData before initTitle has run.
        presenter = new ApiClient(this);
        binding.titleBar.btnAction.setOnClickListener(v -> {
            Intent intent = new Intent(context,AddDistributorActivity.class);
            intent.putExtra("type","add");
            // The item click uses the same request code, so onActivityResult reloads after either
            // screen returns RESULT_OK.
            this.startActivityForResult(intent, 20008);
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        binding.rgLevel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any change of the checked button reloads, and loadData then reads the new level
                // from the radio buttons.
                loadData();
            }
        });

    }

    private void initAdapter(){
        // The adapter starts on the records instance; the list response later swaps in a new list
        // through setNewData.
        adapter = new DistributorAdapter(R.layout.distributor_item,records);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent(context, DistributorInfoPageActivity.class);
                // The clicked record is passed as a JSON string under "agentInfo", read by
                // position from the current records list.
                intent.putExtra("agentInfo", AppUtils.toJson(records.get(i)));
                startActivityForResult(intent, 20008);
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_distributor;
    }

    @Override
    public void onRetry() {
        loadData();
    }

    @Override
    public void showLoading() {
        binding.swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        binding.swipeRefresh.setRefreshing(false);
    }

    //触发http请求
    private void loadData(){
        showLoading();
        // The search text is sent as is, so an empty field sends an empty clientName.
        params.put("clientName",binding.etSearch.getText().toString());
        // If no radio button is checked, records is not cleared and any "level" left from the
        // previous load is sent again.
        if (binding.rbLevel1.isChecked()) {
            records.clear();
            params.put("level", "1");
        }
        else if (binding.rbLevel2.isChecked()){
            records.clear();
            params.put("level", "2");
        }
        else if (binding.rbLevel3.isChecked()){
            records.clear();
            params.put("level", "3");
        }
        else if (binding.rbLevel4.isChecked()){
            records.clear();
            params.put("level", "4");
        }
        else if (binding.rbAll.isChecked()){
            records.clear();
            params.remove("level");
        }
        // Tells the adapter the (possibly just cleared) list has changed before the new data arrives.
        adapter.notifyDataSetChanged();
        // The two requests are chained: the list is fetched only after a count response with code
        // 0, so a count error leaves the old rows showing.
        presenter.getChannelCount(new HttpCallback() {
            @Override
            public void onSuccess(String json) {

                ChannelCount count = AppUtils.fromJson(json,ChannelCount.class);
                // Code 0 updates the five counters and fetches the list. Code 2000 hides loading
                // and calls redirectToLoginOnExpired. Any other code, or an unparsable body, hides
                // loading and shows a toast.
                if (count!= null && count.getCode() == 0){
                    ChannelCount.Result result = count.getData();
                        if (result != null) {
                            binding.tvLevel1.setText(String.valueOf(result.getLevel1()));
                            binding.tvLevel2.setText(String.valueOf(result.getLevel2()));
                            binding.tvLevel3.setText(String.valueOf(result.getLevel3()));
                            binding.tvLevel4.setText(String.valueOf(result.getLevel4()));
                            binding.tvTotal.setText(String.valueOf(result.getTotal()));
                        }

                    presenter.getChannelList(params,new HttpCallback(){

                        @Override
                        public void onSuccess(String json) {
                            ChannelModel channelModel =  AppUtils.fromJson(json,ChannelModel.class);
                            if (channelModel != null && channelModel.getCode() ==0){
                                // The records field now points to the response's list, so later
                                // item clicks index into this new data.
                                records = channelModel.getData().getRecords();
                                if (records!= null &&records.size() >0) {
                                    adapter.setNewData(records);
                                    adapter.notifyItemRangeInserted(0,records.size());
                                }
                                else if (records == null || records.size() <= 0){
                                    if (records == null) {
                                        records = new ArrayList<>();
                                    }
                                    records.clear();
                                    adapter.notifyItemRangeRemoved(0,records.size());
                                    adapter.setNewData(records);
                                    adapter.notifyItemRangeInserted(0,records.size());
                                    adapter.setEmptyView(emptyView);
                                }
                            }
                            else if (channelModel != null && channelModel.getCode() == 2000){
                                redirectToLoginOnExpired();
                            }
                            else {
                                // A missing model or message gives an empty toast text.
                                AppUtils.showToast(channelModel == null || channelModel.getMessage() == null?"":channelModel.getMessage());
                            }
                        }
                        @Override
                        public void onFailure(Call call, IOException e) {
                            AppUtils.showToast(e.getMessage());
                        }
                    });
                }
                else if (count != null && count.getCode() == 2000){
                    hideLoading();
                    redirectToLoginOnExpired();
                }
                else {
                    hideLoading();
                    AppUtils.showToast(count == null ? "" : count.getMessage());
                }
            }
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.log(e.getMessage());
                AppUtils.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 20008 with RESULT_OK reloads; a cancelled return keeps the current
        // list.
        if (resultCode == Activity.RESULT_OK && requestCode ==20008){
            loadData();
        }
    }

}
