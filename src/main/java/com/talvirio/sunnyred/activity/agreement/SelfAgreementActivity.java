/*
 * Lists the user's own contracts page by page from "/project/contrContract/list" at 100 per page,
 * appending each page to records. Pulling the swipe-refresh layout loads the next page rather than
 * reloading. Once records reach the server total, a pull stops and adds the bottomLayout footer
 * instead. Tapping a row opens that contract's agreement detail with request code 20024. The
 * network state view starts in loading, and its retry refetches the current page.
 */
package com.talvirio.sunnyred.activity.agreement;

import android.content.Intent;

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
import com.talvirio.sunnyred.adapter.SelfAgreementAdapter;
import com.talvirio.sunnyred.databinding.ActivitySelfAgreementBinding;
import com.talvirio.sunnyred.mvp.entity.SelfAgreementModel;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 查看自身协议
 */
@Route
public class SelfAgreementActivity extends BaseActivity<ActivitySelfAgreementBinding> implements BusinessActionCallback {

    public SelfAgreementAdapter adapter;
    public List<SelfAgreementModel.Result.Record> records = new ArrayList<>();
    public AgentDataPresenter httpClient;
    public Map<String, String> requestParams = new HashMap<>();
    /**
     * One-based page number that only a pull raises; the first load and retry reuse its current
     * value.
     */
    public int page = 1;
    /**
     * Server-reported record count, 0 until a successful response sets it.
     */
    public int total = 0;

    @Override
    public void bindListeners() {
        httpClient = new AgentDataPresenter(this);

        binding.freshLayout.setOnRefreshListener(() -> {
            // End check: with a total of 150 and 100 records loaded, the next pull loads page 2,
            // and once 150 records are loaded, pulling stops. While total is 0 the check is
            // skipped, so a pull always requests another page.
            if (records.size() >= total && total != 0) {
                binding.freshLayout.setRefreshing(false);
                // The footer-count guard keeps repeated pulls from adding bottomLayout twice.
                if (adapter.getFooterLayoutCount() <= 0) {
                    adapter.addFooterView(bottomLayout);
                }
                return;
            }
            page++;
            requestList();
        });

        // The adapter must exist before the first request, since the response calls setNewData.
        setupRecyclerView();
        requestList();
    }

    @Override
    public void initPresenter() {
        binding.includedTitle.title.setText(R.string.selfAgreement);
        binding.includedTitle.left.setOnClickListener((v) -> AppUtils.finishActivity(activityContext));

        binding.viewNetworkState.networkStateView.showLoading();
        binding.viewNetworkState.networkStateView.setOnRefreshListener(() -> {
            binding.viewNetworkState.networkStateView.showLoading();
            requestList();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_self_agreement;
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void onConfirm() {
        binding.freshLayout.setRefreshing(true);
    }

    @Override
    public void onCancel() {
        binding.freshLayout.setRefreshing(false);
    }

    private void setupRecyclerView() {
        adapter = new SelfAgreementAdapter(activityContext, R.layout.activity_self_agreement_item, records);
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(activityContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(linearLayoutManager);
        binding.recycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            Intent intent = new Intent(activityContext, AgreementDetailInfoActivity.class);
            // position indexes records directly, which matches the rows because setNewData is
            // given this same records list.
            intent.putExtra("id", AppUtils.toText(records.get(position).getContractId()));
            startActivityForResult(intent, 20024);
        });
    }

    /**
     * 分页请求协议列表
     */
    private void requestList() {
        // Because limit is fixed at 100, page N covers records 100*(N-1)+1 to 100*N, so page 2
        // holds records 101 to 200.
        requestParams.put("page", String.valueOf(page));
        requestParams.put("limit", String.valueOf(100));
        httpClient.fetchData("/project/contrContract/list", requestParams, new NetworkCallback() {
            @Override
            public void onResponse(String response) {
                SelfAgreementModel model = AppUtils.parseObject(response, SelfAgreementModel.class);
                // Content is shown before the code is checked, so the loading view clears on every
                // response, parsed or not.
                binding.viewNetworkState.networkStateView.showContent();
                if (model != null && model.getCode() == HttpClient.SUCCESS_CODE) {
                    total = model.getData().getTotal();
                    if (model.getData() != null && model.getData().getRecords().size() > 0) {
                        // The new page is appended to the accumulated list, and the adapter is
                        // then reset with the whole list.
                        records.addAll(model.getData().getRecords());
                        adapter.setNewData(records);
                    } else {
                        binding.viewNetworkState.networkStateView.showEmpty(R.drawable.empty_status_content, "暂无内容");
                    }
                } else if (model != null && model.getCode() == HttpClient.RELOGIN_CODE) {
                    onRefresh2();
                } else if (model != null) {
                    AppUtils.showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure shows the empty placeholder, and its retry reloads the same
                // page.
                binding.viewNetworkState.networkStateView.showEmpty(R.drawable.empty_status_content, "暂无内容");
            }
        });
    }
}
