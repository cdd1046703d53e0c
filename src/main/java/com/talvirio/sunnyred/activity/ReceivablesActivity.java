/*
 * Lists receivables page by page, 100 per request, and opens a detail screen for a tapped record.
 * bindListeners creates the presenter and the adapter before the first fetch. Each
 * swipe-to-refresh fetches the next page and appends it to records, the same list the adapter was
 * built on, until the server's total is reached. page, total and records are shared by the pull
 * handler, the response callback and reloadFromFirstPage. reloadFromFirstPage resets them when the
 * network view's retry fires or the detail screen returns RESULT_OK.
 */
package com.talvirio.sunnyred.activity;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;
import app.executor.HttpClient;
import app.model.request.AgentDataPresenter;
import app.util.AppUtils;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.CollectionPlanAdapter;
import com.talvirio.sunnyred.databinding.ActivityReceivablesBinding;
import com.talvirio.sunnyred.mvp.entity.ReceivablesModel;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;
import com.talvirio.sunnyred.widget.NetworkStateView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Route
public class ReceivablesActivity extends BaseActivity<ActivityReceivablesBinding> implements BusinessActionCallback {
    public AgentDataPresenter httpClient;
    /**
     * One map is reused for every request; each call overwrites page and limit.
     */
    public  Map<String,String> queryParams = new HashMap<>();
    public  int page = 1;
    public CollectionPlanAdapter adapter;
    /**
     * Zero means no total is known yet, and pulling keeps fetching while it stays zero.
     */
    public int total = 0;
    public List<ReceivablesModel.Result.Record>  records =  new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_receivables;
    }

    @Override
    public void bindListeners() {
        httpClient = new AgentDataPresenter(this);
        binding.freshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // pulling loads the next page until every record is loaded
                if(records.size()< total || total == 0){
                    // For example, with a total of 250 and pages of 100, pulls fetch page 2 (200
                    // records) and page 3 (250). The next pull fails the size check, stops the
                    // spinner and shows the footer.
                    page = page +1;
                    initViews();
                }else{
                    binding.freshLayout.setRefreshing(false);
                    // The footer count is checked so repeated pulls at the end add bottomLayout
                    // only once.
                    if(adapter.getFooterLayoutCount()<= 0){
                        adapter.addFooterView(bottomLayout);
                    }
                }

            }
        });
        initRecyclerView();
        initViews();
    }

    private void initViews(){
        queryParams.put("page",String.valueOf(page));
        queryParams.put("limit",String.valueOf(100));
        httpClient.fetchData("/project/oppCollectMoney/list", queryParams,  new NetworkCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                binding.networkStateBinding.networkStateView.showContent();
                binding.networkStateBinding.networkStateView.showError(R.drawable.net_error, e.getMessage());
                // The failed page is requested again by the next pull.
                if (page > 0) {
                    // If the first load fails, page drops from 1 to 0, and the next pull raises it
                    // back to 1.
                    page--;
                }
            }

            @Override
            public void onResponse(String json) {
                ReceivablesModel model = AppUtils.fromJson(json, ReceivablesModel.class);
                binding.networkStateBinding.networkStateView.showContent();
                if(model != null &&  model.getCode()==HttpClient.SUCCESS_CODE){
                    // A success response without data counts as no total.
                    total = model.getData() == null ? 0 : model.getData().getTotal();
                    // This branch is reached only for a success code; relogin and other codes are
                    // handled below.
                    if(model.getData()!= null && model.getData().getRecords().size() > 0){
                        // Records accumulate across pages; a reload after the detail screen or a
                        // retry clears them and starts again from page 1.
                        records.addAll(model.getData().getRecords());
                        // The adapter is handed the same records list it was built on.
                        adapter.setNewData(records);
                    }else{
                        // Reached on a success response with no data or no records on that page.
                        adapter.setEmptyView(titleBarHelper.createView("暂无收款哦~",R.drawable.empty_status_todo));
                    }

                }else if(model != null &&  model.getCode()==HttpClient.RELOGIN_CODE){
                    onRefresh2();
                }else{
                    // A null model shows an empty toast.
                    AppUtils.showToast(model == null ? "" : model.getMessage());
                }
            }
        });
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void initPresenter() {
        initTitleBar();
        // The loading state stays until the first response or failure calls showContent.
        binding.networkStateBinding.networkStateView.showLoading();
        binding.networkStateBinding.networkStateView.setOnRefreshListener(new NetworkStateView.OnRetryListener() {
            @Override
            public void onRefresh() {
                // A retry loads the list again from its first page.
                reloadFromFirstPage();
            }
        });
    }

    private void initTitleBar() {
        binding.titleBinding.title.setText(getResources().getString(R.string.receivables));
        binding.titleBinding.left.setOnClickListener(view -> AppUtils.finishActivity(activityContext));

    }


    private void initRecyclerView() {
        // The adapter wraps records itself, so clearing records and notifying empties the view.
        adapter = new CollectionPlanAdapter(R.layout.activity_receivables_item, records);
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(activityContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(activityContext, ReceiveDetailActivity.class);
            // The position indexes records directly; request code 20027 is the one
            // onActivityResult matches to reload.
            intent.putExtra("id", records.get(position).getCollectMoneyId());
            intent.putExtra("contractId", records.get(position).getContractId());
            intent.putExtra("auditStatus", records.get(position).getAuditStatus());
            startActivityForResult(intent, 20027);
        });
    }


    @Override
    public void onConfirm() {
        // The confirm and cancel callbacks start and stop the swipe spinner.
        binding.freshLayout.setRefreshing(true);
    }

    @Override
    public void onCancel() {
        binding.freshLayout.setRefreshing(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if(requestCode == 20027){
                reloadFromFirstPage();
            }
        }
    }

    /** Empties the list and loads it again from its first page. */
    private void reloadFromFirstPage() {
        page = 1;
        records.clear();
        // Notifying right after the clear removes the old rows before the first page arrives
        // again.
        adapter.notifyDataSetChanged();
        binding.networkStateBinding.networkStateView.showLoading();
        initViews();
    }
}
