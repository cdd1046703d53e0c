/*
 * Shows the log records of one opportunity in a vertical list and loads them 100 at a time.
 * bindListeners reads opportunityId, creates the client, builds the adapter and then requests the
 * current page. Each response appends its records to the shared records list and stores the server
 * total. Pull-to-refresh asks for the next page while fewer records than total are held. Once all
 * records are held, it stops the spinner and adds a footer once. onConfirm and onCancel start and
 * stop the pull spinner, and a failed request rolls page back.
 */
package com.talvirio.sunnyred.activity.business_opportunity;

import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;
import app.executor.HttpClient;
import app.model.request.AgentDataPresenter;
import app.util.AppUtils;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.OpportunityStateAdapter;
import com.talvirio.sunnyred.databinding.ActivityOpportunityStateBinding;
import com.talvirio.sunnyred.mvp.entity.OpportunityStateModel;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;
import com.talvirio.sunnyred.widget.NetworkStateView;
import com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Route
public class BusinessStateActivity extends BaseActivity<ActivityOpportunityStateBinding> implements BusinessActionCallback {

    private AgentDataPresenter apiClient;
    /**
     * Grows across pages; the adapter is given this same list each time.
     */
    private List<OpportunityStateModel.Result.Record> records = new ArrayList<>();
    private OpportunityStateAdapter recordAdapter;
    private String opportunityId;
    private int page = 1;
    /**
     * Stays 0 until a successful response sets it, so the pull check also loads while the total is
     * unknown.
     */
    private int total = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_opportunity_state;
    }

    @Override
    public void initPresenter() {
        initTitle();

        binding.viewState.networkStateView.showLoading();
        binding.viewState.networkStateView.setOnRefreshListener(new NetworkStateView.OnRetryListener() {
            @Override
            public void onRefresh() {
                // Retry runs the same request again with the current page, without advancing it.
                binding.viewState.networkStateView.showLoading();
                initViews();
            }
        });

    }

    @Override
    public void bindListeners() {
        opportunityId = getIntent().getStringExtra("opportunityId");
        apiClient = new AgentDataPresenter(this);

        binding.fresh.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Example: with total 250, pulls load pages 2 and 3; at 250 records the next pull
                // only stops the spinner and shows the footer.
                if (records.size() < total || total == 0) {
                    page++;
                    initViews();
                } else {
                    binding.fresh.setRefreshing(false);
                    // The footer check keeps repeated pulls at the end from adding bottomLayout
                    // more than once.
                    if (recordAdapter.getFooterLayoutCount() <= 0) {
                        recordAdapter.addFooterView(bottomLayout);
                    }
                }
            }
        });

        // The adapter must exist before initViews, because its response callback calls
        // recordAdapter.setNewData.
        exitOnDoubleBack();
        initViews();
    }

    @Override
    public void onPostInit() {

    }

    private void initViews() {
        Map<String, String> params = new HashMap<>();
        params.put("opportunityId", opportunityId);
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(100));
        apiClient.fetchData("/project/oppLog/list", params, new NetworkCallback() {
            @Override
            public void onResponse(String json) {
                OpportunityStateModel entity = AppUtils.parseJson(json, OpportunityStateModel.class);
                binding.viewState.networkStateView.showContent();
                if (entity != null && entity.getCode() == HttpClient.SUCCESS_CODE) {
                    total = entity.getData().getTotal();
                    // A page with no records shows the empty state; records are appended only when
                    // the page has some.
                    if ((entity.getData().getRecords() != null) && (entity.getData().getRecords().size() > 0)) {
                        records.addAll(entity.getData().getRecords());
                        recordAdapter.setNewData(records);
                    } else {
                        // Records are added to the existing list, never replaced, so a pull that
                        // repeats a page would show its records twice.
                        binding.viewState.networkStateView.showEmpty(R.drawable.empty_status_content, "暂无内容");
                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                binding.viewState.networkStateView.showContent();
                // The failed page is requested again by the next pull-to-refresh.
                if (page > 0) {
                    page--;
                }
                // Stops the pull spinner that started this request.
                onCancel();
            }
        });
    }

    private void exitOnDoubleBack() {
        recordAdapter = new OpportunityStateAdapter(activityContext, R.layout.activity_feedback_item, records);
        CustomLinearLayoutManager mManager = new CustomLinearLayoutManager(activityContext);
        mManager.setOrientation(CustomLinearLayoutManager.VERTICAL);
        binding.recycle.setLayoutManager(mManager);
        binding.recycle.setAdapter(recordAdapter);
        recordAdapter.notifyDataSetChanged();
    }

    private void initTitle() {
        binding.include.title.setText(getResources().getString(R.string.contract_dynamics));
        // Back here calls finish directly.
        binding.include.left.setOnClickListener(v -> finish());
    }

    @Override
    public void onConfirm() {
        binding.fresh.setRefreshing(true);
    }

    @Override
    public void onCancel() {
        binding.fresh.setRefreshing(false);
    }
}
