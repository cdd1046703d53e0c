/*
 * Lists tasks in the bosscall category from one of two server paths, filtered by the search box
 * text. A radio group picks the path: radio1 uses the send/me list and radio2 the send/me finished
 * list. requestUrl remembers the path last chosen, so search, pull-to-refresh and an OK return
 * from the add screen reload the same list. records and adapter are created in initData through
 * initAdapter, and the refresh and tab handlers set up in initView clear records, so they need
 * initData to have run first. Each server reply replaces the whole list rather than appending to
 * it.
 */
package com.talvirio.sunnyred.activity.bossjiaoban;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import base.app.core.util.AppUtils;
import base.app.core.util.ViewHelper;
import base.app.core.net.callback.HttpCallback;
import base.app.core.net.callback.LoadingView;
import base.ext.common.annotation.Keep;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.BossJiaoBanAdapter;
import com.talvirio.sunnyred.databinding.ActivityBossjiaobanMainBinding;
import com.talvirio.sunnyred.model.BossJiaoBanModel;
import com.talvirio.sunnyred.model.TaskList;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 老板交办任务
 */
@Keep
public class BossJiaoBanMainActivity extends BaseActivity<ActivityBossjiaobanMainBinding> implements LoadingView {
    /**
     * Holds the rows shown by the adapter. Each successful load reassigns it to the server's list
     * and hands that same list to setNewData, so an item click indexes exactly what is displayed.
     */
    public List<TaskList.Result.Records> records;
    public BossJiaoBanAdapter adapter;
    public BossJiaoBanModel model = new BossJiaoBanModel();
    /**
     * Shared query map reused by every load. Each call overwrites the same two keys, so no value
     * from an earlier search lingers.
     */
    public Map<String,String> params = new HashMap<>();
    /**
     * These request codes let onActivityResult tell an OK return from the add screen, which
     * reloads the current path, apart from one from the detail screen, which switches to the
     * finished tab.
     */
    public static final int ADD_REQUEST_CODE = 10001;
    public static final int DETAIL_REQUEST_CODE = 10002;
    //当前列表的请求地址
    public String requestUrl = "";

    @Override
    public void initView() {
        binding.refreshLayout.setRefreshing(false);
        new ViewHelper(binding.titleBar.backButton);
        binding.refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light);
        binding.titleBar.rightButton.setVisibility(View.VISIBLE);
        binding.titleBar.titleText.setText(getResources().getString(R.string.bossassign));
        binding.searchButton.setOnClickListener(v -> {
        });
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a load and returns true to consume
                // it. Other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Reloads with the current search box text without clearing the list first. Rows
                    // are replaced with the server's result.
                    loadTaskList(requestUrl);
                    return true;
                }
                return false;
            }
        });
        binding.searchBar.setOnClickListener(v -> {
        });
        new ViewHelper(binding.titleBar.rightButton);
        // Opens the add screen for a result, so an OK return can reload the list.
        binding.titleBar.rightButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddBossJiaoBanActivity.class);
            startActivityForResult(intent,ADD_REQUEST_CODE);
        });
        binding.titleBar.backButton.setOnClickListener(v-> {
            finish();
        });
        // Pull-to-refresh empties the list at once, then picks the path from whichever radio
        // button is checked. If neither is checked, the previous requestUrl is kept.
        binding.refreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        records.clear();
                        adapter.setNewData(records);
                        if(binding.radio1.isChecked()){
                            requestUrl = "/bpm/task/send/me/list";
                        }else if(binding.radio2.isChecked()){
                            requestUrl = "/bpm/task/send/me/finished/list";
                        }
                        loadTaskList(requestUrl);
                    }
                }
        );
        // Switching tabs clears the rows, stores the new path in requestUrl and loads it, so later
        // searches and refreshes use the tab now selected. An id other than radio1 or radio2
        // clears the list without loading.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                records.clear();
                adapter.setNewData(records);
                if (checkedId == R.id.radio1) {
                    requestUrl = "/bpm/task/send/me/list";
                    loadTaskList("/bpm/task/send/me/list");
                } else if(checkedId == R.id.radio2) {
                    requestUrl = "/bpm/task/send/me/finished/list";
                    loadTaskList("/bpm/task/send/me/finished/list");
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bossjiaoban_main;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initData() {
        initAdapter();
        // The first load always uses the unfinished list path and records it in requestUrl.
        requestUrl = "/bpm/task/send/me/list";
        loadTaskList(requestUrl);
    }

    @Override
    public void onNetChange(int netMobile) {
        super.onNetChange(netMobile);
    }

    @Override
    public void showLoading() {
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        binding.refreshLayout.setRefreshing(false);
    }
    /**
     * Creates the shared records list and the adapter bound to it. This must happen before any
     * handler or load touches records.
     */
    private void initAdapter() {
        // 配置RecyclerView
        records = new ArrayList<>();
        adapter = new BossJiaoBanAdapter(R.layout.activity_bossjiaoban_main_item,records);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Opening a row sends its businessId, a page extra of 20005 and its status to the detail
        // screen. A row whose businessId is null or empty shows a toast and opens nothing.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int postion) {
                // The business key is split on ':' and the part after the first colon is sent. A
                // key with no colon is refused like an empty one. For example, "x:42"
                // sends "42".
                String id = records.get(postion).businessId();
                if(TextUtils.isEmpty(id)){
                    AppUtils.showToast("id不能为空");
                    return;
                }
                Intent intent = new Intent(context, BossJiaoBanDetailActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("page", 20005);
                intent.putExtra("status", records.get(postion).getStatus());
                // Uses DETAIL_REQUEST_CODE, so an OK return moves the list to the finished tab.
                startActivityForResult(intent,DETAIL_REQUEST_CODE);
            }
        });
    }
    /**
     * 获取老板交办列表任务
     */
    public void loadTaskList(String url) {
        // category is fixed. findbytitle is the search box text, an empty string when the box is
        // empty, and it is sent on every load whatever the tab.
        params.put("category", "bosscall");
        params.put("findbytitle", binding.searchEdit.getText().toString());
        // The activity passes itself as the LoadingView, whose showLoading and hideLoading switch
        // the refresh spinner on and off.
        model.getTaskList(url, params, this, new HttpCallback() {
            @Override
            public void onSuccess(String res) {
                TaskList taskList = AppUtils.fromJson(res, TaskList.class);
                // Code 0 is success and 2000 hands off to handleSessionExpired. Any other code
                // puts the server message on the empty view and also shows it in a toast.
                if(taskList.getCode() == 0){
                    if (taskList.getData()!=null && taskList.getData().getRecords()!=null && taskList.getData().getRecords().size()>0){
                        // An empty result clears the previous list, so the empty view shows.
                        records = taskList.getData().getRecords();
                        adapter.setNewData(records);
                    } else {
                        // A reply with no data or no records clears the current list in place. For
                        // example, a search title with no match leaves zero rows, so the check
                        // below sets the no-data message on the empty view.
                        records.clear();
                        adapter.setNewData(records);
                    }
                    if(records == null||records.size() == 0){
                        hintHelper.setMessage("查无数据");
                        adapter.setEmptyView(emptyView);
                    }
                }else if(taskList.getCode() == 2000){
                    handleSessionExpired();
                }else {
                    hintHelper.setMessage(taskList.getMessage());
                    adapter.setEmptyView(emptyView);
                    AppUtils.showToast(taskList.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK from the add screen reloads whatever path is current, with the current search
        // text.
        if(resultCode==RESULT_OK && requestCode==ADD_REQUEST_CODE){
            loadTaskList(requestUrl);
        }else if(resultCode==RESULT_OK && requestCode==DETAIL_REQUEST_CODE){
            // Returning OK from a detail moves to the finished tab. The checked-change listener
            // then performs the load; when that tab is already checked, the load is done here.
            if(binding.radio2.isChecked()){
                requestUrl = "/bpm/task/send/me/finished/list";
                loadTaskList(requestUrl);
            }else {
                binding.radio2.setChecked(true);
            }
        }
    }
}
