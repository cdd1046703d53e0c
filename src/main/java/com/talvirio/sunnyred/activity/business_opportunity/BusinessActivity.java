/*
 * Shows business opportunities in three tabs. The first two tabs request the opportunity list with
 * category 1 or 2 in searchParams; the third requests it with category 3 in poolSearchParams and
 * shows it in a second RecyclerView. Both adapters are built on the same records list. Each load
 * method clears that list, sends the search box keyword, page and a limit of 100, and refills it
 * from the response, so whichever load ran last decides what both views hold. Pulling the first
 * list advances page until total is covered. Tab switches and a detail screen's OK result reset
 * page to 1 and reload the visible list.
 */
package com.talvirio.sunnyred.activity.business_opportunity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;
import app.executor.HttpClient;
import app.model.request.AgentDataPresenter;
import app.util.AppUtils;
import app.router.core.annotation.Route;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.BusinessAdapter;
import com.talvirio.sunnyred.adapter.BusinessPoolAdapter;
import com.talvirio.sunnyred.databinding.ActivityBusinessBinding;
import com.talvirio.sunnyred.mvp.entity.BusinessModel;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;
import com.talvirio.sunnyred.widget.NetworkStateView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Route
/**
 *商机信息列表
 */
public class BusinessActivity extends BaseActivity<ActivityBusinessBinding> implements BusinessActionCallback {
    /**
     * Created in bindListeners; every request in this class is sent through it.
     */
    public AgentDataPresenter apiClient;
    /**
     * Backing list shared by adapter and poolAdapter; it is cleared at the start of each load and
     * by initViews, then filled with only the latest response's records.
     */
    public List<BusinessModel.Result.Record> records = new ArrayList<>();
    /**
     * Query for the first list: category comes from the selected tab, and keyword, page and limit
     * are rewritten on each load.
     */
    public Map<String, String> searchParams = new HashMap<>();
    /**
     * Query for the pool list; its category is set to 3 when the third tab is chosen.
     */
    public Map<String, String> poolSearchParams = new HashMap<>();
    /**
     * page is the 1-based page last requested. total is the record count from the latest
     * successful response of either list, and 0 means none has arrived yet.
     */
    public int page = 1, total = 0;
    public BusinessAdapter adapter;
    public Boolean loaded = false;
    public BusinessPoolAdapter poolAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_business;
    }

    @Override
    public void bindListeners() {
        // Must exist before the loadOpportunities call below, which sends its request through it.
        apiClient = new AgentDataPresenter(this);
        binding.fresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Asks for another page while the pages requested so far (100 records each) cover
                // less than the server total, or before any total has arrived (total 0); a later
                // response's total decides when paging stops.
                if (page * 100 < total || total == 0) {
                    // The page number only grows here; switching tabs or reloading after a detail
                    // screen starts again from page 1.
                    ++page;
                    // With total 250: page 1 gives 100 < 250, so page 2 is requested; page 2 gives
                    // 200 < 250, so page 3 is requested; then 300 is not below 250, and the next
                    // pull takes the else branch. loadOpportunities clears records first, so each
                    // page replaces the list rather than adding to it.
                    loadOpportunities();
                } else {
                    // Stops the spinner this pull started; the footer count check adds
                    // bottomLayout only once, however many more pulls follow.
                    binding.fresh.setRefreshing(false);

                    if (adapter.getFooterLayoutCount() <= 0) {
                        adapter.addFooterView(bottomLayout);
                    }
                }
            }
        });
        // The pool list is loaded in one request and has no next page, so a pull on it only
        // stops the spinner the pull started.
        binding.fresh2.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.fresh2.setRefreshing(false);
            }
        });

        // Runs before setupOpportunityList and setupPoolList create the adapters, which is why
        // loadOpportunities checks both adapters for null.
        loadOpportunities();
        setupOpportunityList();
        setupPoolList();
    }

    @Override
    public void initPresenter() {
        binding.title.title.setText(getResources().getString(R.string.business));
        binding.title.left.setOnClickListener(v -> AppUtils.goBack(activityContext));
        binding.title.right.setText(R.string.addOpportunity);
        binding.title.right.setOnClickListener(v -> AppUtils.startActivity(activityContext,
                AddBusinessOpportunityActivity.class));

        // Default category for the first tab, used until a radio button changes it.
        searchParams.put("category", "1");
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int selectId) {
                // Tabs one and two differ only in the category value: each resets page and records
                // through initViews, shows the loading state and requests the first list again.
                if (selectId == R.id.radio1) {
                    searchParams.put("category", "1");
                    binding.fresh.setVisibility(View.VISIBLE);
                    binding.fresh2.setVisibility(View.GONE);
                    initViews();
                    binding.viewState.networkStateView.showLoading();
                    loadOpportunities();
                }

                if (selectId == R.id.radio2) {
                    searchParams.put("category", "2");
                    binding.fresh.setVisibility(View.VISIBLE);
                    binding.fresh2.setVisibility(View.GONE);
                    initViews();
                    binding.viewState.networkStateView.showLoading();
                    loadOpportunities();
                }

                // The third tab resets the same page and records, then loads the pool list through
                // exitOnDoubleBack instead.
                if (selectId == R.id.radio3) {
                    poolSearchParams.put("category", "3");
                    binding.fresh.setVisibility(View.GONE);
                    binding.fresh2.setVisibility(View.VISIBLE);
                    initViews();
                    binding.viewState.networkStateView.showLoading();
                    exitOnDoubleBack();
                }
            }
        });

        // Loading stays shown until a response or a failure from a load replaces it.
        binding.viewState.networkStateView.showLoading();
        binding.viewState.networkStateView.setOnRefreshListener(new NetworkStateView.OnRetryListener() {
            @Override
            public void onRefresh() {
                binding.viewState.networkStateView.showLoading();

                // Retry reloads whichever list is visible, judged by the two refresh layouts'
                // visibility; if neither is visible, nothing is requested.
                if (binding.fresh.getVisibility() == View.VISIBLE) {
                    loadOpportunities();
                } else if (binding.fresh2.getVisibility() == View.VISIBLE) {
                    exitOnDoubleBack();
                }
            }
        });
    }

    @Override
    public void onPostInit() {

    }

    /**
     * These BusinessActionCallback hooks only turn the first list's refresh spinner on or off.
     */
    @Override
    public void onConfirm() {
        binding.fresh.setRefreshing(true);
    }

    @Override
    public void onCancel() {
        binding.fresh.setRefreshing(false);
    }

    private void setupOpportunityList() {
        // Built on records itself, so clearing or filling that list changes what this adapter
        // shows.
        adapter = new BusinessAdapter(activityContext, R.layout.activity_business_item, records);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(activityContext);
        layoutManager.setOrientation(CustomLinearLayoutManager.VERTICAL);
        binding.recycle.setLayoutManager(layoutManager);
        binding.recycle.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(activityContext, BusinessDetailInfoActivity.class);
                Bundle bundle = new Bundle();
                // Position i indexes records, the list the adapter shows, and the opportunity id
                // is passed to the detail screen under the key id.
                bundle.putString("id", records.get(i).getOpportunityId());
                intent.putExtras(bundle);
                // onActivityResult matches request code 20032 to reload the list after the detail
                // screen returns OK.
                startActivityForResult(intent, 20032);
            }
        });
    }

    private void setupPoolList() {
        // Uses the same records list as adapter, so a load for either list changes what both views
        // hold.
        poolAdapter = new BusinessPoolAdapter(activityContext, R.layout.activity_business_pool_item, records);
        CustomLinearLayoutManager layoutManager2 = new CustomLinearLayoutManager(activityContext);
        layoutManager2.setOrientation(CustomLinearLayoutManager.VERTICAL);
        binding.recycle2.setLayoutManager(layoutManager2);
        binding.recycle2.setAdapter(poolAdapter);
        poolAdapter.notifyDataSetChanged();

        poolAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(activityContext, BusinessDetailInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", records.get(i).getOpportunityId());
                intent.putExtras(bundle);
                startActivityForResult(intent, 20032);
            }
        });
    }

    private void loadOpportunities() {
        // Empties the shared list and notifies both adapters at once, so neither view keeps
        // showing rows the list no longer holds.
        records.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (poolAdapter != null) {
            poolAdapter.notifyDataSetChanged();
        }
        // The keyword is read from the search box on every request; page and limit 100 decide
        // which slice the server returns.
        searchParams.put("keyword", binding.search.getText().toString());
        searchParams.put("page", String.valueOf(page));
        searchParams.put("limit", String.valueOf(100));
        apiClient.fetchData("/project/oppOpportunity/list", searchParams, new NetworkCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure shows the same empty image and text as an empty result.
                binding.viewState.networkStateView.showEmpty(R.drawable.empty_status_content,
                        "\u6682\u65e0\u5185\u5bb9");
            }

            @Override
            public void onResponse(String response) {
                BusinessModel client = AppUtils.parseJson(response, BusinessModel.class);
                // The loading state is replaced as soon as any response arrives, even one that
                // fails to parse or carries an error code.
                binding.viewState.networkStateView.showContent();
                if (client != null && client.getCode() == HttpClient.SUCCESS_CODE) {
                    // Reads the total only when the response carries data; a success code with no
                    // data reaches the empty branch below.
                    if (client.getData() != null) {
                        total = client.getData().getTotal();
                    }

                    if (client.getData() != null && client.getData().getRecords().size() > 0) {
                        records.addAll(client.getData().getRecords());
                        // setNewData receives records itself after the add, so the adapter shows
                        // exactly this response's records.
                        adapter.setNewData(records);
                    } else {
                        binding.viewState.networkStateView.showEmpty(R.drawable.empty_status_content,
                                "\u6682\u65e0\u5185\u5bb9");
                    }
                } else if (client != null && client.getCode() == HttpClient.RELOGIN_CODE) {
                    // On the relogin code the list stays empty, since it was cleared before the
                    // request.
                    onRefresh2();
                } else if (client != null) {
                    // Reached only for a parsed response with another code.
                    AppUtils.showToast(client.getMessage());
                }
            }
        });
    }

    // Loads the pool list with its own search parameters.
    private void exitOnDoubleBack() {
        // Same steps as loadOpportunities but with poolSearchParams and poolAdapter. It also
        // writes the shared page and total, so after a pool load the first list's paging check
        // reads the pool's total.
        records.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (poolAdapter != null) {
            poolAdapter.notifyDataSetChanged();
        }
        poolSearchParams.put("keyword", binding.search.getText().toString());
        poolSearchParams.put("page", String.valueOf(page));
        poolSearchParams.put("limit", String.valueOf(100));
        apiClient.fetchData("/project/oppOpportunity/list", poolSearchParams, new NetworkCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                binding.viewState.networkStateView.showEmpty(R.drawable.empty_status_content,
                        "\u6682\u65e0\u5185\u5bb9");
            }

            @Override
            public void onResponse(String response) {
                BusinessModel client = AppUtils.parseJson(response, BusinessModel.class);
                binding.viewState.networkStateView.showContent();
                if (client != null && client.getCode() == HttpClient.SUCCESS_CODE) {
                    if (client.getData() != null) {
                        total = client.getData().getTotal();
                    }

                    if (client.getData() != null && client.getData().getRecords().size() > 0) {
                        records.addAll(client.getData().getRecords());
                        poolAdapter.setNewData(records);
                    } else {
                        binding.viewState.networkStateView.showEmpty(R.drawable.empty_status_content,
                                "\u6682\u65e0\u5185\u5bb9");
                    }
                } else if (client != null && client.getCode() == HttpClient.RELOGIN_CODE) {
                    onRefresh2();
                } else if (client != null) {
                    AppUtils.showToast(client.getMessage());
                }
            }
        });
    }

    private void initViews() {
        // Called before each tab's load, so the next request starts from page 1. total keeps its
        // old value until the new response sets it.
        records.clear();
        page = 1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            // Only the detail screen's OK result triggers a reload, of whichever list is
            // showing.
            if (requestCode == 20032) {
                // Resets paging so the reload starts from the first page; fresh2's visibility
                // decides which list reloads.
                page = 1;
                if (binding.fresh2.getVisibility() == View.VISIBLE) {
                    exitOnDoubleBack();
                } else {
                    loadOpportunities();
                }
            }
        }
    }
}
