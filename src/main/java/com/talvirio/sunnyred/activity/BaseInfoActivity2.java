/*
 * Shows a searchable, paged list of one kind of record and returns the picked record to the caller
 * through setResult; the kind is chosen by the "enum" extra. bindListeners reads the url, query
 * params, customer id and type from the intent, and builds the matching adapter over the shared
 * selectItems list. It then wires search, pull-to-refresh and back, and loads the first page.
 * loadData sends the request from TaskExecutor (a POST for COLLECT_MONEY, otherwise a GET), maps
 * the returned row array to TreeNodes through CommObjUtils, and appends them to selectItems.
 * COLLECT_MONEY is multi-select, with checked texts arriving through onSelectChanged and a confirm
 * button returning them; the other kinds return on a single tap.
 */
package com.talvirio.sunnyred.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.executor.HttpClient;
import app.executor.Logger;
import app.executor.TaskExecutor;
import app.callback2.BusinessActionCallback;
import app.util.AppUtils;
import app.util.TreeNode;
import app.router.core.annotation.Route;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.CollectMoneyAdapter;
import com.talvirio.sunnyred.adapter.CommonInfo2Adapter;
import com.talvirio.sunnyred.adapter.CommonInfoAdapter;
import com.talvirio.sunnyred.adapter.OfferInfoAdapter;
import com.talvirio.sunnyred.databinding.ActivityBasicInfo2Binding;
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
 * 选取合同、商机、收款单、工作类型等基础资料
 */
@Route
public class BaseInfoActivity2 extends BaseActivity<ActivityBasicInfo2Binding> implements BusinessActionCallback, CollectMoneyAdapter.OnSelectListener {

    /**
     * Each picker holds its own list, so a second picker opened over this one, or its reply,
     * leaves this one's rows alone; resetData clears it on each setup, and every adapter is
     * handed this same list.
     */
    public List<TreeNode> selectItems = new ArrayList<>();
    /**
     * Page number sent as the "page" query value: it starts at the caller's value, goes up by one
     * on each pull, and stays 0 for COLLECT_MONEY and WORK_TYPE, which skip the parse.
     */
    public int page;
    /**
     * Page the caller asked for first; a new search sets page back to this value.
     */
    private int firstPage;
    /**
     * Raw "enum" extra; its String.valueOf form in typeName picks the branch everywhere, and
     * loadData casts it to CommObjUtils.FieldInfo to parse rows.
     */
    public Serializable typeEnum;
    public String typeName;
    public String url;
    public String customerId;
    /**
     * Replaced in bindListeners by the "map" extra and then changed in place: "page", "search" and
     * "customerId" are written into it before requests and stay for later ones.
     */
    public Map<String, String> params = new HashMap<>();
    /**
     * Total row count from the last successful reply's data.total; pull-to-refresh stops fetching
     * once selectItems reaches it, while 0 never stops it.
     */
    public int totalCount = 0;
    /**
     * Checked texts reported by CollectMoneyAdapter, replaced as a whole by onSelectChanged and
     * returned as "selectData" by the confirm button.
     */
    public List<String> selectedValues = new ArrayList<>();
    public List<String> extraList = new ArrayList<>();

    public OfferInfoAdapter offerAdapter;
    public CommonInfoAdapter contractAdapter;
    public CommonInfo2Adapter opportunityAdapter;
    public CollectMoneyAdapter collectMoneyAdapter;
    public CommonInfoAdapter workTypeAdapter;

    @Override
    public void bindListeners() {

        // Reads the intent extras "url", "customerId", "map", "enum" and "title"; "title" is also
        // passed to whichever adapter is built.
        url = getIntent().getStringExtra("url");
        customerId = getIntent().getStringExtra("customerId");
        params = (Map<String, String>) getIntent().getSerializableExtra("map");
        typeEnum = getIntent().getSerializableExtra("enum");
        // A missing "enum" extra gives the string "null", which matches no branch below, so no
        // adapter is created.
        typeName = String.valueOf(typeEnum);

        // The paged kinds require the map to hold "page" as a decimal string; with "page" = "1",
        // page and firstPage both become 1.
        if (!"COLLECT_MONEY".equals(typeName)
                && !"WORK_TYPE".equals(typeName)) {
            String pageStr = params.get("page");
            page = Integer.parseInt(pageStr);
            firstPage = page;
        }

        binding.titleBinding.title.setText(getIntent().getStringExtra("title"));

        //合同
        if ("CONTRACT".equals(typeName)) {
            contractAdapter = new CommonInfoAdapter(activityContext, R.layout.activity_select_common_item, selectItems, getIntent().getStringExtra("title"));
            // Single-pick: a tap returns the tapped node's id and name as contractId and
            // contractName and closes the screen.
            contractAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent();
                    intent.putExtra("contractId", selectItems.get(position).getId());
                    intent.putExtra("contractName", selectItems.get(position).getName());
                    setResult(Activity.RESULT_OK, intent);
                    AppUtils.finishActivity(activityContext);
                }
            });

            binding.recycler.setAdapter(contractAdapter);
            contractAdapter.notifyDataSetChanged();
            //商机
        } else if ("OPPORTUNITY".equals(typeName)) {
            opportunityAdapter = new CommonInfo2Adapter(activityContext, R.layout.activity_select_common_item2, selectItems, getIntent().getStringExtra("title"));
            // Besides id and name, the tapped node's ext1, ext4 and ext5 go back as customerName,
            // priceMoney and customerId.
            opportunityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent();
                    intent.putExtra("opportunityId", selectItems.get(position).getId());
                    intent.putExtra("opportunityName", selectItems.get(position).getName());
                    intent.putExtra("customerName", selectItems.get(position).getExt1());
                    intent.putExtra("priceMoney", selectItems.get(position).getExt4());
                    intent.putExtra("customerId", selectItems.get(position).getExt5());
                    setResult(Activity.RESULT_OK, intent);
                    AppUtils.finishActivity(activityContext);
                }
            });

            binding.recycler.setAdapter(opportunityAdapter);
            opportunityAdapter.notifyDataSetChanged();
            //报价
        } else if ("OFFER".equals(typeName)) {
            offerAdapter = new OfferInfoAdapter(activityContext, R.layout.activity_select_offer_item, selectItems, getIntent().getStringExtra("title"));
            // Single-pick list: a tap returns the offer id and name to the caller and closes the
            // screen.
            offerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent();
                    intent.putExtra("priceId", selectItems.get(position).getId());
                    intent.putExtra("priceName", selectItems.get(position).getName());
                    setResult(Activity.RESULT_OK, intent);
                    AppUtils.finishActivity(activityContext);
                }
            });

            binding.recycler.setAdapter(offerAdapter);
            offerAdapter.notifyDataSetChanged();

            //选取收款单
        } else if ("COLLECT_MONEY".equals(typeName)) {
            // Search box is hidden for collect-money; the adapter reports checks through
            // onSelectChanged instead of a tap listener, and loadData shows the confirm bar.
            binding.searchLayout.setVisibility(View.GONE);
            collectMoneyAdapter = new CollectMoneyAdapter(activityContext, R.layout.activity_select_collect_money_item, selectItems, getIntent().getStringExtra("title"));
            binding.recycler.setAdapter(collectMoneyAdapter);
            collectMoneyAdapter.notifyDataSetChanged();
            collectMoneyAdapter.setSelectListener(this);
            //工作类型
        } else if ("WORK_TYPE".equals(typeName)) {
            // Search box is hidden; like contracts, a tap returns workTypeId and workTypeName and
            // closes.
            binding.searchLayout.setVisibility(View.GONE);
            workTypeAdapter = new CommonInfoAdapter(activityContext, R.layout.activity_select_common_item, selectItems, getIntent().getStringExtra("title"));
            workTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent();
                    intent.putExtra("workTypeId", selectItems.get(position).getId());
                    intent.putExtra("workTypeName", selectItems.get(position).getName());
                    setResult(Activity.RESULT_OK, intent);
                    AppUtils.finishActivity(activityContext);
                }
            });

            binding.recycler.setAdapter(workTypeAdapter);
            workTypeAdapter.notifyDataSetChanged();
        }

        // Runs after the adapter for this type exists.
        resetData();
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(activityContext);
        customLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(customLinearLayoutManager);

        binding.titleBinding.left.setOnClickListener(v -> AppUtils.finishActivity(activityContext));

        binding.search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search key is handled and consumed by returning true; other
                // actions return false so default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = firstPage;
                    if (params != null && params.containsKey("page")) {
                        // Page is written back only when the caller's map already had a "page"
                        // key, so kinds without paging get none added.
                        params.put("page", String.valueOf(page));
                    }
                    if (TextUtils.isEmpty(binding.search.getText().toString())) {
                        params.remove("search");
                    }
                    resetData();
                    loadData();
                    return true;
                }
                return false;
            }
        });

        //通过刷新监听监听下拉加载更多
        binding.refresh.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull gesture doubles as load-more, since page is raised before the check;
                // with totalCount 45 and 40 rows shown it fetches the next page, while at 45 rows
                // it stops the spinner and shows a toast instead.
                if (binding.refresh != null) {
                    page++;
                    // 请求参数中的页码随之更新
                    if (params != null && params.containsKey("page")) {
                        params.put("page", String.valueOf(page));
                    }
                    Logger.debug("contactsItems.size" + selectItems.size());
                    Logger.debug("count" + totalCount);
                    if (selectItems.size() >= totalCount && totalCount != 0) {
                        binding.refresh.setRefreshing(false);
                        AppUtils.toast("已加载全部数据");
                    } else {
                        loadData();
                    }

                }
            }
        });

        // First load, using the caller's page and any "search" already in the map.
        loadData();

    }

    //菜单
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        new MenuInflater(this).inflate(R.menu.menu_main2, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning false leaves menu item handling to the default path.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initPresenter() {
        // Loading view shows until the first reply; its retry listener shows it again and reloads
        // with the current params and page.
        binding.networkState.networkStateView.showLoading();
        //重新加载
        binding.networkState.networkStateView.setOnRefreshListener(new NetworkStateView.OnRetryListener() {
            @Override
            public void onRefresh() {
                binding.networkState.networkStateView.showLoading();
                loadData();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_basic_info2;
    }

    @Override
    public void onPostInit() {

    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }


    /**
     * Appends one page to selectItems without clearing it; callers wanting a fresh list call
     * resetData first.
     */
    private void loadData() {

        // An empty box leaves any earlier "search" value in params here; the search action clears
        // it and resets the page and selectItems before calling this.
        if (!TextUtils.isEmpty(binding.search.getText().toString())) {
            params.put("search", binding.search.getText().toString());
        }

        // The request is issued from a TaskExecutor task; the callbacks below update views and the
        // shared list directly.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // 如果是选取收款单
                if ("COLLECT_MONEY".equals(typeName)) {
                    // Collect-money uses POST and does not add customerId; its rows come from
                    // data.collectMoneyList rather than data.records.
                    HttpClient.getInstance().post(url, params, new HttpClient.HttpCallback() {
                        @Override
                        public void onSuccess(String response) {

                            binding.refresh.setRefreshing(false);
                            binding.networkState.networkStateView.showSuccess();

                            // The response is parsed twice: into BaseInfoModel for the code and
                            // total, then with fastjson for the raw row array that CommObjUtils
                            // maps by the FieldInfo layout.
                            BaseInfoModel contactMan = AppUtils.fromJson(response, BaseInfoModel.class);

                            if (contactMan.getCode() == HttpClient.SUCCESS_CODE) {

                                totalCount = contactMan.getData().getTotal();

                                JSONObject jsonObject = JSON.parseObject(response);

                                JSONObject rootData = jsonObject.getJSONObject("data");
                                JSONArray jsonArray = rootData.getJSONArray("collectMoneyList");

                                // 转换 Serializable 类型到 FieldInfo
                                CommObjUtils.FieldInfo fieldInfo = (CommObjUtils.FieldInfo) typeEnum;

                                // The cast through a raw List turns the parsed list into
                                // List<TreeNode> without checking each element.
                                List<TreeNode> commonObjectList = (List<TreeNode>) (List) CommObjUtils.parseCommonObjects(fieldInfo, jsonArray);

                                if (commonObjectList != null && commonObjectList.size() > 0) {

                                    // The confirm bar and its handler are set again on each
                                    // non-empty page; the handler reads selectedValues at click
                                    // time, so checks made later still count.
                                    binding.confirmLayout.setVisibility(View.VISIBLE);

                                    //确定
                                    binding.confirm.setOnClickListener(v -> {

                                        if (selectedValues != null && selectedValues.size() > 0) {
                                            Intent intent = new Intent();
                                            // The list is cast to Serializable so putExtra accepts
                                            // it.
                                            intent.putExtra("selectData", (Serializable) selectedValues);
                                            setResult(Activity.RESULT_OK, intent);
                                            AppUtils.finishActivity(activityContext);
                                        } else {
                                            // With nothing checked, the screen stays open and only
                                            // this toast appears.
                                            AppUtils.toast("选取数据不能为空");
                                        }
                                    });

                                    // Appending and redrawing run 100 ms later on the
                                    // RecyclerView's UI queue rather than inside this callback.
                                    binding.recycler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            selectItems.addAll(commonObjectList);
                                            collectMoneyAdapter.setItems(selectItems);
                                            collectMoneyAdapter.setNewData(selectItems);
                                        }
                                    }, 100);
                                } else if ((selectItems.size() == 0)) {
                                    // The empty view shows only when nothing has been loaded yet;
                                    // an empty later page keeps the rows already shown.
                                    binding.networkState.networkStateView.showEmpty(R.drawable.empty_status_content, "暂无内容");
                                }
                            } else if (contactMan.getCode() == HttpClient.RELOGIN_CODE) {
                                // A re-login code goes to onRefresh2 and leaves the list
                                // unchanged.
                                onRefresh2();
                            } else {
                                // Other codes redraw the current rows and show the server's
                                // message.
                                collectMoneyAdapter.setNewData(selectItems);
                                AppUtils.toast(contactMan.getMessage());
                            }
                        }

                        @Override
                        public void onFail(Call call, IOException e) {
                            binding.refresh.setRefreshing(false);
                            binding.networkState.networkStateView.showSuccess();
                            // The state view ends on the error image with the IOException message;
                            // the retry listener set in initPresenter reloads.
                            binding.networkState.networkStateView.showError(R.drawable.net_error, e.getMessage());
                        }
                    });
                } else {
                    if (customerId != null) {
                        // When given, customerId is put into params before each GET and remains
                        // there.
                        params.put("customerId", customerId);
                    }
                    HttpClient.getInstance().get(url, params, new HttpClient.HttpCallback() {
                        @Override
                        public void onSuccess(String response) {

                            binding.refresh.setRefreshing(false);
                            binding.networkState.networkStateView.showSuccess();
                            BaseInfoModel contactMan = AppUtils.fromJson(response, BaseInfoModel.class);
                            if (contactMan.getCode() == HttpClient.SUCCESS_CODE) {

                                // The total comes from the model, while the rows are read from
                                // data.records in the raw JSON.
                                totalCount = contactMan.getData().getTotal();

                                JSONObject jsonObject = JSON.parseObject(response);

                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                JSONArray recordsArray = dataObject.getJSONArray("records");

                                // 转换 Serializable 类型到 FieldInfo
                                CommObjUtils.FieldInfo fieldInfo = (CommObjUtils.FieldInfo) typeEnum;

                                List<TreeNode> commonObjectList = (List<TreeNode>) (List) CommObjUtils.parseCommonObjects(fieldInfo, recordsArray);

                                if (commonObjectList != null && commonObjectList.size() > 0) {

                                    // Rows are appended, so page 2 lands after page 1, and the
                                    // adapter for the current kind is then handed the same list
                                    // again; OFFER also passes it to setOffers.
                                    selectItems.addAll(commonObjectList);
                                    if ("OFFER".equals(typeName)) {
                                        offerAdapter.setOffers(selectItems);
                                        offerAdapter.setNewData(selectItems);
                                    } else if ("CONTRACT".equals(typeName)) {
                                        contractAdapter.setNewData(selectItems);
                                    } else if ("OPPORTUNITY".equals(typeName)) {
                                        opportunityAdapter.setNewData(selectItems);
                                    } else if ("WORK_TYPE".equals(typeName)) {
                                        workTypeAdapter.setNewData(selectItems);
                                    }
                                    //表示没有返回数据了
                                } else if ((selectItems.size() == 0)) {
                                    // Shown only when no rows exist at all, as in the
                                    // collect-money branch.
                                    binding.networkState.networkStateView.showEmpty(R.drawable.empty_status_content, "暂无内容");
                                }
                            } else if (contactMan.getCode() == HttpClient.RELOGIN_CODE) {
                                onRefresh2();
                            } else {
                                // On an error code the current rows are redrawn unchanged before
                                // the message toast.
                                if ("OFFER".equals(typeName)) {
                                    offerAdapter.setNewData(selectItems);
                                } else if ("CONTRACT".equals(typeName)) {
                                    contractAdapter.setNewData(selectItems);
                                } else if ("OPPORTUNITY".equals(typeName)) {
                                    opportunityAdapter.setNewData(selectItems);
                                } else if ("WORK_TYPE".equals(typeName)) {
                                    workTypeAdapter.setNewData(selectItems);
                                }
                                AppUtils.toast(contactMan.getMessage());
                            }
                        }

                        @Override
                        public void onFail(Call call, IOException e) {
                            binding.refresh.setRefreshing(false);
                            binding.networkState.networkStateView.showSuccess();
                            binding.networkState.networkStateView.showError(R.drawable.net_error, e.getMessage());
                        }
                    });
                }

            }
        });
    }

    /**
     * CollectMoneyAdapter's listener hooks only toggle the pull-refresh spinner: on when
     * confirming, off when cancelling.
     */
    @Override
    public void onConfirm() {
        binding.refresh.setRefreshing(true);
    }

    @Override
    public void onCancel() {
        binding.refresh.setRefreshing(false);
    }

    /**
     * Empties the shared list and hands it to the current adapter so no rows show; WORK_TYPE has
     * no branch here, so its adapter redraws only when the next reply arrives.
     */
    private void resetData() {

        selectItems.clear();

        if ("OFFER".equals(typeName)) {
            offerAdapter.setNewData(selectItems);
        } else if ("CONTRACT".equals(typeName)) {
            contractAdapter.setNewData(selectItems);
        } else if ("OPPORTUNITY".equals(typeName)) {
            opportunityAdapter.setNewData(selectItems);
        } else if ("COLLECT_MONEY".equals(typeName)) {
            collectMoneyAdapter.setNewData(selectItems);
        }
    }

    @Override
    public void onSelectChanged(List<String> checkedItemTexts) {
        // Stores the adapter's list as it was handed over; the confirm handler returns whatever
        // was stored last.
        selectedValues = checkedItemTexts;
    }

}
