/*
 * Shows the collection plan list of one contract, whose id arrives as the "id" intent extra. The
 * list adapter is built first, then the contract detail is fetched from
 * "/project/contrContract/get" and its collect-money entries fill the list. The fetched contract
 * result is kept so a row's collect action can pass it on, while a row's view action passes only
 * the plan and contract ids. The network state view shows loading, empty, error or content, and
 * its retry repeats the same fetch.
 */
package com.talvirio.sunnyred.activity.agreement;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;
import app.executor.HttpClient;
import app.model.request.AgentDataPresenter;
import app.util.AppUtils;
import app.router.core.annotation.Route;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.AddReceivablesActivity;
import com.talvirio.sunnyred.activity.ReceiveDetailActivity;
import com.talvirio.sunnyred.adapter.ContractCollectionPlanAdapter;
import com.talvirio.sunnyred.databinding.ActivityCollectionPlanBinding;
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
@Route
public class CollectionPlanActivity extends BaseActivity<ActivityCollectionPlanBinding> implements BusinessActionCallback {

    /**
     * Reused for every fetch; each retry overwrites "id" with the same contract id, so repeated
     * requests stay identical.
     */
    public Map<String, String> requestParams = new HashMap<>();
    public AgentDataPresenter httpClient;
    public List<ContractDetailModel.Result.CollectMoneyList> collectMoneyList = new ArrayList<>();
    public ContractCollectionPlanAdapter adapter;
    public String contractId;
    /**
     * Null until the first successful response, and rows only appear after that response, so the
     * collect action reads a filled value.
     */
    public ContractDetailModel.Result contractResult;

    @Override
    public void bindListeners() {
        // The presenter must exist before initViews sends the request.
        httpClient = new AgentDataPresenter(this);
        // Callers must start this screen with an "id" extra; with no extras at all getExtras()
        // returns null and this line throws.
        contractId = getIntent().getExtras().getString("id");
        // Builds the adapter and list, and must run before initViews because the response handler
        // calls adapter.setNewData.
        exitOnDoubleBack();

        initViews();
    }

    @Override
    public void initPresenter() {
        binding.titleBinding.title.setText(R.string.collectionPlan);

        binding.titleBinding.right.setVisibility(View.GONE);
        binding.titleBinding.right.setText(R.string.edit);

        binding.networkStateBinding.networkStateView.setOnRefreshListener(new NetworkStateView.OnRetryListener() {
            @Override
            public void onRefresh() {
                initViews();
            }
        });

        binding.titleBinding.left.setOnClickListener((v) -> {
            AppUtils.finishActivity(activityContext);
        });
    }

    private void initViews() {
        requestParams.put("id", contractId);
        httpClient.submitData("/project/contrContract/get", requestParams, new NetworkCallback() {
            @Override
            public void onResponse(String response) {
                ContractDetailModel model = AppUtils.parseObject(response, ContractDetailModel.class);
                // Three outcomes: success fills the list or shows the empty state, the relogin
                // code hands off to onRefresh2, and any other code or an unparsable body shows the
                // error state, with a null message when model is null.
                if (model != null && model.getCode() == HttpClient.SUCCESS_CODE) {
                    contractResult = model.getData();
                    List<ContractDetailModel.Result.CollectMoneyList> data = model.getData().getCollectMoneyList();
                    if (data != null && data.size() > 0) {
                        // setNewData swaps in the response list, so later clicks index into it
                        // rather than into collectMoneyList.
                        adapter.setNewData(data);
                    } else {
                        binding.networkStateBinding.networkStateView.showEmpty(R.drawable.empty_status_content, "暂无内容");
                    }
                } else if (model != null && model.getCode() == HttpClient.RELOGIN_CODE) {
                    onRefresh2();
                } else {
                    binding.networkStateBinding.networkStateView.showError(R.drawable.net_error, model != null ? model.getMessage() : null);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure shows the error state with the exception message, and
                // retrying from that view calls initViews again.
                binding.networkStateBinding.networkStateView.showError(R.drawable.net_error, e.getMessage());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection_plan;
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void onConfirm() {
        // Shows the loading spinner; onCancel returns the state view to content.
        binding.networkStateBinding.networkStateView.showLoading();
    }

    @Override
    public void onCancel() {
        binding.networkStateBinding.networkStateView.showContent();
    }

    private void exitOnDoubleBack() {
        adapter = new ContractCollectionPlanAdapter(R.layout.activity_contract_collection_plan_item, collectMoneyList);
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(activityContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycleView.setLayoutManager(linearLayoutManager);
        binding.recycleView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        //收款、查看
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<ContractDetailModel.Result.CollectMoneyList> data = adapter.getData();
                TextView operation = view.findViewById(R.id.operation);
                // The action is chosen by the label text shown in the row, not by row data: "查看"
                // opens the receive detail and "收款" opens the add-receivable screen. Any other
                // label does nothing.
                String operationValue = operation.getText().toString();
                if ("查看".equals(operationValue)) {
                    Intent intent = new Intent(activityContext, ReceiveDetailActivity.class);
                    intent.putExtra("id", data.get(position).getPlanCollectMoneyId());
                    intent.putExtra("contractId", data.get(position).getContractId());
                    startActivity(intent);
                }
                if ("收款".equals(operationValue)) {
                    Intent intent = new Intent(activityContext, AddReceivablesActivity.class);
                    // The whole contract result is passed rather than the clicked row, so every
                    // row's collect action carries the same contract.
                    intent.putExtra("data", contractResult);
                    startActivity(intent);
                }
            }
        });
    }
}
