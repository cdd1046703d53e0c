/*
 * Shows one paged list for a business opportunity. The "enum" extra picks the mode: offer records,
 * contracts, receivables, or selectable collect-money entries. bindListeners reads the intent
 * extras, creates the adapter for that mode, clears the shared items list and calls loadData.
 * loadData sends a POST for COLLECT_MONEY and a paged GET for the other modes, parses the JSON
 * rows into TreeNode objects and appends them to items. Pull-to-refresh advances page and loads
 * again until items reaches the server total. In COLLECT_MONEY mode the adapter reports choices
 * into selectedItems, and the confirm button returns them as the activity result.
 */
package com.talvirio.sunnyred.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.router.core.annotation.Route;

import app.callback2.BusinessActionCallback;
import app.executor.HttpClient;
import app.executor.Logger;
import app.executor.TaskExecutor;
import app.util.AppUtils;
import app.util.TreeNode;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.agreement.AgreementDetailInfoActivity;
import com.talvirio.sunnyred.activity.agreement.ApplyAgreementActivity;
import com.talvirio.sunnyred.adapter.CollectMoneyAdapter;
import com.talvirio.sunnyred.adapter.ContractListAdapter;
import com.talvirio.sunnyred.adapter.OfferRecordAdapter;
import com.talvirio.sunnyred.adapter.ReceivablesInfoAdapter;
import com.talvirio.sunnyred.databinding.ActivityBusinessOpportunityBasicInfoBinding;
import com.talvirio.sunnyred.mvp.entity.BaseInfoModel;
import com.talvirio.sunnyred.utils.CommObjUtils;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;
import com.talvirio.sunnyred.widget.NetworkStateView;
import com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Acts as the collect-money adapter's select listener, so choices land in selectedItems. onConfirm
 * and onCancel of the business action callback only turn the refresh spinner on and off.
 */
@Route
public class BusinessOpportunityBaseInfoActivity extends BaseActivity<ActivityBusinessOpportunityBasicInfoBinding> implements
        BusinessActionCallback, CollectMoneyAdapter.OnSelectListener {

    /**
     * Each instance holds its own list. bindItemsToAdapter clears it on setup, and
     * each adapter is handed this same list, so the adapters show whatever it currently holds.
     */
    public List<TreeNode> items = new ArrayList<>();

    /**
     * Endpoint used unchanged by both the POST and the GET in loadData.
     */
    public String url;
    /**
     * Holds String.valueOf(enumType), so a missing extra gives the text "null". Only OFFER_RECORD,
     * CONTRACT, RECEIVABLE and COLLECT_MONEY create an adapter; any other value leaves all four
     * adapter fields null.
     */
    public String listType;
    public String opportunityId;
    public String opportunityName;//商机名称
    public String customerId;
    public String customerName;
    /**
     * One-based page number sent as "page" on the GET. It is reset to 1 after a 20053 result.
     */
    public int page = 1;

    /**
     * Replaced wholesale by onSelectChanged and sent back as "selectData" when the user confirms.
     */
    public List<String> selectedItems = new ArrayList<>();


    public Map<String, String> params = new HashMap<>();

    public OfferRecordAdapter offerRecordAdapter;
    /**
     * Cast to CommObjUtils.FieldInfo when rows are parsed, so the "enum" extra must be of that
     * type.
     */
    public Serializable enumType;
    public ContractListAdapter contractListAdapter;
    public ReceivablesInfoAdapter receivablesInfoAdapter;
    public CollectMoneyAdapter collectMoneyAdapter;
    /**
     * Row count reported by the last successful response. Zero means no total is known yet, so the
     * refresh guard does not stop loading.
     */
    public int total = 0;

    @Override
    public void bindListeners() {
        url = getIntent().getStringExtra("url");
        opportunityId = getIntent().getStringExtra("opportunityId");
        opportunityName = getIntent().getStringExtra("opportunityName");
        customerId = getIntent().getStringExtra("customerId");
        customerName = getIntent().getStringExtra("customerName");
        // This replaces the empty default map with the caller's map. In every mode except
        // COLLECT_MONEY, loadData puts opportunityId and the page into this map before each GET.
        params = (Map) getIntent().getSerializableExtra("map");
        enumType = getIntent().getSerializableExtra("enum");
        listType = String.valueOf(enumType);
        binding.titleText.setText(getIntent().getStringExtra("title"));
        // Each mode builds its adapter over the same items list and passes the title extra on to
        // it.
        if ("OFFER_RECORD".equals(listType)) {
            offerRecordAdapter = new OfferRecordAdapter(activityContext, R.layout.activity_offer_record_item, items, getIntent().getStringExtra("title"));
            binding.recyclerView.setAdapter(offerRecordAdapter);
            offerRecordAdapter.notifyDataSetChanged();
        } else if ("CONTRACT".equals(listType)) {
            contractListAdapter = new ContractListAdapter(activityContext, R.layout.activity_contract_list_item, items, getIntent().getStringExtra("title"));

            binding.editLabel.setVisibility(View.VISIBLE);
            binding.editLabel.setText("合同申请");
            binding.editLabel.setTextColor(Color.parseColor("#3A83F8"));
            // Request code 20053 is the one onActivityResult reacts to, so the list reloads from
            // page 1 after a successful contract application.
            binding.editLabel.setOnClickListener(v -> {
                Intent intent = new Intent(activityContext, ApplyAgreementActivity.class);
                intent.putExtra("opportunityId", opportunityId);
                intent.putExtra("opportunityName", opportunityName);
                intent.putExtra("customerId", customerId);
                intent.putExtra("customerName", customerName);
                startActivityForResult(intent, 20053);
            });


            contractListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(activityContext, AgreementDetailInfoActivity.class);
                    // The id is wrapped in '#' marks before it is sent, e.g. an id of 42 is sent
                    // as "#42#".
                    String id = "#" + items.get(position).getId() + "#";
                    intent.putExtra("id", id);
                    // onActivityResult reloads only for 20053, so returning from the detail screen
                    // leaves the list as it was.
                    startActivityForResult(intent, 20024);
                }

            });
            binding.recyclerView.setAdapter(contractListAdapter);
            contractListAdapter.notifyDataSetChanged();
        } else if ("RECEIVABLE".equals(listType)) {
            receivablesInfoAdapter = new ReceivablesInfoAdapter(activityContext, R.layout.activity_business_opp_receivables, items, getIntent().getStringExtra("title"));
            binding.editLabel.setVisibility(View.VISIBLE);
            binding.editLabel.setText("新增收款");
            binding.editLabel.setTextColor(Color.parseColor("#3A83F8"));
            binding.editLabel.setOnClickListener(v -> {
                Intent intent = new Intent(activityContext, AddReceivablesActivity.class);
                intent.putExtra("opportunityId", opportunityId);
                intent.putExtra("opportunityName", opportunityName);
                intent.putExtra("customerId", customerId);
                intent.putExtra("customerName", customerName);
                startActivityForResult(intent, 20053);
            });


            receivablesInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(activityContext, ReceiveDetailActivity.class);
                    intent.putExtra("id", items.get(position).getId());
                    // ext4 and ext5 of the row are passed on as the contract id and the audit
                    // status.
                    intent.putExtra("contractId", items.get(position).getExt4());
                    intent.putExtra("auditStatus", items.get(position).getExt5());
                    startActivityForResult(intent, 20027);
                }
            });
            binding.recyclerView.setAdapter(receivablesInfoAdapter);
            receivablesInfoAdapter.notifyDataSetChanged();
        } else if ("COLLECT_MONEY".equals(listType)) {
            // This mode has no item click handler; taps go through the adapter's select listener
            // instead.
            collectMoneyAdapter = new CollectMoneyAdapter(activityContext, R.layout.activity_select_collect_money_item, items, getIntent().getStringExtra("title"));
            binding.recyclerView.setAdapter(collectMoneyAdapter);
            collectMoneyAdapter.setSelectListener(this);
        }
        // This must run after the branch adapters are created. It clears the items and
        // rebinds the empty list.
        bindItemsToAdapter();
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(activityContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        // The home button closes the screen without setting a result.
        binding.homeButton.setOnClickListener((view) -> AppUtils.finishActivity(activityContext));
        // Tapping the tip text retries the load for the current page.
        binding.tipText.setOnClickListener(v -> loadData());
        binding.refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (binding.refreshLayout != null) {
                    // page is incremented before the guard, so it still rises when the guard
                    // returns early.
                    page++;
                    Logger.debug("contactsItems.size" + items.size());
                    Logger.debug("count" + total);
                    // With total 25 and 25 rows loaded, this stops and shows the all-loaded toast.
                    // With total 0 the check never stops, so another request is made.
                    if (items.size() >= total && total != 0) {
                        binding.refreshLayout.setRefreshing(false);
                        AppUtils.toast("已加载全部数据");
                        return;
                    }
                    loadData();
                }
            }
        });
        loadData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_main2 into the options menu.
        MenuInflater menuInflater = new MenuInflater(this);
        menuInflater.inflate(R.menu.menu_main2, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning false leaves every menu selection to default handling.
        return false;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A contract applied for or a receipt added (20053) reloads the list.
        if (resultCode == RESULT_OK && requestCode == 20053) {
            // The page is reset before the list is cleared, so the reload fetches the first page
            // into an empty list.
            page = 1;
            bindItemsToAdapter();
            loadData();
        }
    }

    @Override
    public void initPresenter() {
        // The loading view stays until a callback from loadData calls showContent or showError.
        binding.viewNetworkState.networkStateView.showLoading();
        binding.viewNetworkState.networkStateView.setOnRefreshListener(new NetworkStateView.OnRetryListener() {
            @Override
            public void onRefresh() {
                // Retrying from the network-state view shows loading again and repeats the request
                // for the current page.
                binding.viewNetworkState.networkStateView.showLoading();
                loadData();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_opportunity_basic_info;
    }

    @Override
    public void onPostInit() {

    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The request is started from a TaskExecutor task. The callbacks then update views and the
     * items.
     */
    private void loadData() {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                //若为收款记录类型
                if (("COLLECT_MONEY").equals(listType)) {
                    // This branch posts params exactly as they came from the intent; it adds
                    // neither opportunityId nor page.
                    HttpClient.getInstance().post(url, params, new HttpClient.HttpCallback() {
                        @Override
                        public void onSuccess(String response) {
                            binding.refreshLayout.setRefreshing(false);
                            binding.viewNetworkState.networkStateView.showContent();
                            BaseInfoModel contactMan = AppUtils.parseJson(response, BaseInfoModel.class);
                            // Only a success code reads total and the rows. Any other code except
                            // re-login just shows the server message.
                            if (contactMan.getCode() == HttpClient.SUCCESS_CODE) {
                                total = contactMan.getData().getTotal();
                                // Collect-money rows come from data.collectMoneyList, not
                                // data.records.
                                JSONArray jsonArray = JSON.parseObject(response)
                                        .getJSONObject("data").getJSONArray("collectMoneyList");
                                List<TreeNode> commonObjectList = CommObjUtils.parseCommonObjects(
                                        (CommObjUtils.FieldInfo) enumType, jsonArray);
                                if (commonObjectList != null && commonObjectList.size() > 0) {
                                    // The confirm bar appears only once a non-empty page arrives.
                                    // Its listener is set again on every such response.
                                    binding.confirmLayout.setVisibility(View.VISIBLE);
                                    binding.confirmButton.setOnClickListener(v -> {
                                        // Confirming returns the chosen ids with RESULT_OK and
                                        // closes the screen; an empty selection only shows a
                                        // toast.
                                        if (selectedItems != null && selectedItems.size() > 0) {
                                            Intent intent = new Intent();
                                            intent.putExtra("selectData", (Serializable) selectedItems);
                                            setResult(RESULT_OK, intent);
                                            AppUtils.finishActivity(activityContext);
                                        } else {
                                            AppUtils.toast("选取数据不能为空");
                                        }
                                    });
                                    // The rows are appended 100 ms later, posted through the
                                    // RecyclerView, and handed to the collect-money adapter.
                                    binding.recyclerView.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The new rows are appended to the rows already in
                                            // items, and then the adapter is handed the whole
                                            // list.
                                            items.addAll(commonObjectList);
                                            collectMoneyAdapter.setItems(items);
                                        }
                                    }, 100);
                                } else if (items.size() == 0) {
                                    binding.viewNetworkState.networkStateView.showEmpty(R.drawable.empty_status_content,
                                            "暂无内容");
                                }
                            } else if (contactMan.getCode() == HttpClient.RELOGIN_CODE) {
                                onRefresh2();
                            } else {
                                AppUtils.toast(contactMan.getMessage());
                            }
                        }

                        @Override
                        public void onFail(Call call, IOException e) {
                            // On a network failure the error view replaces the content and the
                            // spinner stops; the failed page number is kept.
                            binding.viewNetworkState.networkStateView.showContent();
                            binding.viewNetworkState.networkStateView.showError(
                                    R.drawable.net_error, e.getMessage());
                            binding.refreshLayout.setRefreshing(false);
                        }
                    });

                } else {
                    // opportunityId is added only when it is non-null. page is written on every
                    // call, e.g. page 3 is sent as "page"="3".
                    if (opportunityId != null) {
                        params.put("opportunityId", opportunityId);
                    }
                    params.put("page", String.valueOf(page));
                    HttpClient.getInstance().get(url, params, new HttpClient.HttpCallback() {
                        @Override
                        public void onSuccess(String response) {
                            binding.refreshLayout.setRefreshing(false);
                            binding.viewNetworkState.networkStateView.showContent();
                            BaseInfoModel contactMan = AppUtils.parseJson(response, BaseInfoModel.class);
                            if (contactMan.getCode() == HttpClient.SUCCESS_CODE) {
                                total = contactMan.getData().getTotal();
                                JSONArray jsonArray = JSON.parseObject(response)
                                        .getJSONObject("data").getJSONArray("records");
                                List<TreeNode> commonObjectList = CommObjUtils.parseCommonObjects(
                                        (CommObjUtils.FieldInfo) enumType, jsonArray);
                                if (commonObjectList != null && commonObjectList.size() > 0) {
                                    // New rows are appended, and the mode's adapter is given the
                                    // whole accumulated list. The offer adapter also receives that
                                    // list through setOffers.
                                    items.addAll(commonObjectList);
                                    if (("OFFER_RECORD").equals(listType)) {
                                        offerRecordAdapter.setOffers(items);
                                        offerRecordAdapter.setNewData(items);
                                    } else if (("CONTRACT").equals(listType)) {
                                        contractListAdapter.setNewData(items);
                                    } else if (("RECEIVABLE").equals(listType)) {
                                        receivablesInfoAdapter.setNewData(items);
                                    }
                                } else if (items.size() == 0) {
                                    binding.viewNetworkState.networkStateView.showEmpty(R.drawable.empty_status_content,
                                            "暂无内容");
                                }
                            } else if (contactMan.getCode() == HttpClient.RELOGIN_CODE) {
                                onRefresh2();
                            } else {
                                // On an error code the adapter is handed the current list again,
                                // so the rows already loaded stay visible beside the toast.
                                if (("OFFER_RECORD").equals(listType)) {
                                    offerRecordAdapter.setNewData(items);
                                } else if (("CONTRACT").equals(listType)) {
                                    contractListAdapter.setNewData(items);
                                } else if (("RECEIVABLE").equals(listType)) {
                                    receivablesInfoAdapter.setNewData(items);
                                }
                                AppUtils.toast(contactMan.getMessage());
                            }
                        }

                        @Override
                        public void onFail(Call call, IOException e) {
                            // On a network failure the error view replaces the content and the
                            // spinner stops; the failed page number is kept.
                            binding.viewNetworkState.networkStateView.showContent();
                            binding.viewNetworkState.networkStateView.showError(
                                    R.drawable.net_error, e.getMessage());
                            binding.refreshLayout.setRefreshing(false);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onConfirm() {
        // Confirming the business action shows the refresh spinner; cancelling it hides the
        // spinner again.
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void onCancel() {
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * Empties the shared list and hands it to the current mode's adapter. The collect-money
     * adapter is not touched here, because it keeps the same list reference it was built with.
     */
    private void bindItemsToAdapter() {
        items.clear();
        if (("OFFER_RECORD").equals(listType)) {
            offerRecordAdapter.setNewData(items);
        } else if (("CONTRACT").equals(listType)) {
            contractListAdapter.setNewData(items);
        } else if (("RECEIVABLE").equals(listType)) {
            receivablesInfoAdapter.setNewData(items);
        }
    }

    @Override
    public void onSelectChanged(List<String> data) {
        // Keeps the adapter's list itself; the confirm button sends this list as it is when
        // pressed.
        selectedItems = data;
    }
}
