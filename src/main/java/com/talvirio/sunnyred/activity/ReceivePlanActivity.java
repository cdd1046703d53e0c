/*
 * Shows the collection plan of one contract as a RecyclerView list. initData reads the contract id
 * from the intent, creates the ApiClient and adapter, and calls loadContract, which fetches the
 * contract detail and hands its collect-money list to the adapter. The NetworkStateView switches
 * between loading, content, empty, error and no-network states, and its retry action runs
 * loadContract again.
 */
package com.talvirio.sunnyred.activity;

import androidx.recyclerview.widget.RecyclerView;

import app.executor.ApiClient;
import app.executor.HttpClient;
import app.util.AppUtils;
import app.executor.HttpCallback;
import app.mvp.LoadingView;
import androidx.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.ReceivePlanAdapter;
import com.talvirio.sunnyred.databinding.ActivityReceivePlanBinding;
import com.talvirio.sunnyred.mvp.entity.ContractDetailModel;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;
import com.talvirio.sunnyred.widget.NetworkStateView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 收款计划
 */
@Keep
public class ReceivePlanActivity extends BaseActivity<ActivityReceivePlanBinding> implements LoadingView {

    /**
     * 合同ID
     */
    private String contractId;
    /**
     * adapter
     */
    private ReceivePlanAdapter adapter;
    /**
     * 收款计划列表
     */
    private List<ContractDetailModel.Result.CollectMoneyList> collectMoneyList = new ArrayList<>();
    /**
     * ApiClient
     */
    private ApiClient httpHelper;
    /**
     * 公共参数
     */
    private Map<String, String> params = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_receive_plan;
    }

    @Override
    public void initView() {
        //标题
        initTitle();
        //LoadingView
        binding.networkStateBinding.networkStateView.setOnRefreshListener(new NetworkStateView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadContract();
            }
        });
    }

    @Override
    public void initData() {
        // getStringExtra gives null when the extra is absent, and that null is then put into
        // params as the id.
        this.contractId = getIntent().getStringExtra("contractId");
        // Must be created before loadContract below, which calls it.
        this.httpHelper = new ApiClient(this);
        initAdapter();
        //合同详情
        loadContract();
    }

    @Override
    public void initListener() {

    }

    /**
     * 加载adapter
     */
    private void initAdapter() {
        // The adapter starts on the empty collectMoneyList field; loaded rows are passed in later
        // through setNewData.
        adapter = new ReceivePlanAdapter(R.layout.activity_receivables_plan_item, collectMoneyList);
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(activityContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        binding.titleBinding.title.setText(R.string.collectionPlan);
        binding.titleBinding.left.setOnClickListener(view -> finish());
    }

    @Override
    public void onNetChange(int netMobile) {
        super.onNetChange(netMobile);
        // Only the offline state is shown here; regaining the network does not trigger a reload in
        // this method.
        if (!isNetConnect()) {
            binding.networkStateBinding.networkStateView.showNoNetwork();
        }
    }

    @Override
    public void showLoading() {
        binding.networkStateBinding.networkStateView.showLoading();
    }

    @Override
    public void showError() {
        binding.networkStateBinding.networkStateView.showError();
    }

    /**
     * 标题
     */
    private void initTitle() {
        binding.titleBinding.title.setText(getResources().getString(R.string.collectionPlan));
        binding.titleBinding.left.setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * 加载合同详情
     */
    private void loadContract() {
        // params is a field reused across calls, and put replaces the previous id, so repeated
        // loads still send a single id.
        params.put("id", contractId);
        httpHelper.get("/project/contrContract/get", params, new HttpCallback() {
            @Override
            public void onSuccess(String json) {
                ContractDetailModel detailModel = AppUtils.fromJson(json, ContractDetailModel.class);
                // Three outcomes: the success code fills the list, the relogin code goes to
                // onRefresh2, and a null model or any other code shows the error view.
                if (detailModel != null && detailModel.getCode() == HttpClient.SUCCESS_CODE){
                    List<ContractDetailModel.Result.CollectMoneyList> collectMoneyListData = detailModel.getData().getCollectMoneyList();
                    // A null or empty plan list shows the empty state rather than an empty
                    // RecyclerView.
                    if (collectMoneyListData != null && collectMoneyListData.size() > 0){
                        adapter.setNewData(collectMoneyListData);
                        binding.networkStateBinding.networkStateView.showContent();
                    }else {
                        binding.networkStateBinding.networkStateView.showEmpty();//无数据
                    }
                }else if (detailModel != null && detailModel.getCode() == HttpClient.RELOGIN_CODE){
                    onRefresh2();
                }else {
                    binding.networkStateBinding.networkStateView.showError();//出错
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures show the error view, whose retry calls loadContract again.
                binding.networkStateBinding.networkStateView.showError();//出错
            }
        });
    }

}
