/*
 * Shows the user's workflow tasks in a list with three tabs: the first tab loads the pending list,
 * the second the finished list, and the third only restyles the tabs. The search key,
 * pull-to-refresh, the date dialog's confirm and every tab change all go through loadTasks. Each
 * of these sends the current `url`, the search text and the stored date range to `bossModel`, then
 * puts the parsed records in the adapter. Tapping a row picks a detail screen from the business
 * key's type. A successful return from that screen selects a tab and reloads.
 */
package com.talvirio.sunnyred.alltodopage;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import lib.app.core.util.AppUtils;
import lib.app.core.util.EmptyStateHelper;
import lib.app.core.dialog.DateFilterDialog;
import lib.app.core.net.callback.HttpCallback;
import lib.app.core.net.callback.LoadingView;
import lib.support.common.annotation.Keep;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.audit.AuditActivity;
import com.talvirio.sunnyred.activity.audit.AuditCompleteActivity;
import com.talvirio.sunnyred.activity.bossjiaoban.BossJiaoBanDetailActivity;
import com.talvirio.sunnyred.adapter.ToFragmentAdapter;
import com.talvirio.sunnyred.databinding.ActivityAlltodoBinding;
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
 * 待办
 */
@Keep
public class AlltodoActivity extends BaseActivity<ActivityAlltodoBinding> implements LoadingView {

    /**
     * Runs every list request; loadTasks passes this activity to it as the LoadingView, along with
     * a callback.
     */
    public BossJiaoBanModel bossModel = new BossJiaoBanModel();
    /**
     * Backing list for the adapter. A successful load swaps it for the server's list, so the item
     * click handler always reads the rows currently shown.
     */
    public List<TaskList.Result.Records> records;
    /**
     * Endpoint of the list being shown. The first and second tabs set it, and onActivityResult
     * resets it.
     */
    public String url;
    public ToFragmentAdapter adapter;
    public DateFilterDialog dateDialog;
    public String beginDate;
    public String endDate;
    /**
     * Intent for the audit screens, built on each non-bosscall click. It is assigned before the
     * type check, so it can hold an intent that was never started.
     */
    public Intent pendingIntent;

    @Override
    public void initView() {
        binding.titleBinding.rightButton.setVisibility(View.VISIBLE);
        binding.titleBinding.rightButton.setImageResource(R.drawable.select);
        binding.titleBinding.titleText.setText(R.string.alltodo);
        // The listener stores the dates as raw strings. Nothing is sent until onConfirm, which
        // reloads with whatever begin and end dates are stored at that moment.
        dateDialog = new DateFilterDialog(context, true);
        dateDialog.setFilterListener(new DateFilterDialog.FilterListener() {
            @Override
            public void onBeginDate(String begin) {
                beginDate = begin;
            }

            @Override
            public void onEndDate(String end) {
                endDate = end;
            }

            @Override
            public void onConfirm() {
                loadTasks(url);
            }

            @Override
            public void onSourceSelected(int count, String source) {

            }

            @Override
            public void onStatusSelected(int count, String status) {

            }
        });
        binding.titleBinding.backButton.setOnClickListener(v -> {
            finish();
        });
        binding.titleBinding.rightButton.setOnClickListener(v -> {
            dateDialog.show();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alltodo;
    }

    @Override
    public void loadData() {
        // Reloads the list for whichever endpoint `url` currently holds.
        loadTasks(url);
    }

    @Override
    public void initData() {
        // Only the first tab sets a starting endpoint here; any other tab gets its endpoint later
        // from the group listener.
        if (binding.radio1.isChecked()) {
            url = "/bpm/task/list";
        }
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action triggers a reload; returning true consumes the
                // event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    loadTasks(url);
                    return true;
                }
                return false;
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadTasks(url);
            }
        });
        // loadTasks clears `records` and feeds `adapter`, so the adapter must exist before the
        // load below or any listener fires.
        initAdapter();
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // The selected tab is drawn at 16 sp bold and the others at 14 sp normal.
                if (id == R.id.radio1) {
                    url = "/bpm/task/list";
                    setTabStyle(binding.radio1, 16, Typeface.defaultFromStyle(Typeface.BOLD));
                    setTabStyle(binding.radio2, 14, Typeface.defaultFromStyle(Typeface.NORMAL));
                    setTabStyle(binding.radio3, 14, Typeface.defaultFromStyle(Typeface.NORMAL));
                } else if (id == R.id.radio2) {
                    url = "/bpm/task/hasdone/list";
                    setTabStyle(binding.radio1, 14, Typeface.defaultFromStyle(Typeface.NORMAL));
                    setTabStyle(binding.radio2, 16, Typeface.defaultFromStyle(Typeface.BOLD));
                    setTabStyle(binding.radio3, 14, Typeface.defaultFromStyle(Typeface.NORMAL));
                } else if (id == R.id.radio3) {
                    setTabStyle(binding.radio1, 14, Typeface.defaultFromStyle(Typeface.NORMAL));
                    setTabStyle(binding.radio2, 14, Typeface.defaultFromStyle(Typeface.NORMAL));
                    setTabStyle(binding.radio3, 16, Typeface.defaultFromStyle(Typeface.BOLD));
                }
                loadTasks(url);
            }
        });
        loadTasks(url);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Starts empty so the list can be shown before the first response arrives.
        records = new ArrayList<>();
        adapter = new ToFragmentAdapter(R.layout.listview_contacts, records);
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(context);
        manager.setOrientation(CustomLinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // For example, the key "oppInvoice:42" splits into type "oppInvoice" and id "42".
                // The check below rejects an empty businessId, not the key itself.
                String bussinesskey = records.get(position).getBussinesskey();
                if (TextUtils.isEmpty(records.get(position).businessId())) {
                    AppUtils.showToast("id不能为空");
                    return;
                }
                // The business key is expected as "type:id"; a key without a colon is refused
                // above, and extra colons drop everything after the second part.
                String type = bussinesskey.split(":")[0];
                String id = bussinesskey.split(":")[1];
                // Boss-handover tasks open their own detail screen and skip the audit type
                // whitelist.
                if ("bosscall".equals(bussinesskey.split(":")[0])) {
                    if (TextUtils.isEmpty(bussinesskey)) {
                        AppUtils.showToast("id不能为空");
                        return;
                    }
                    Intent intent = new Intent(context, BossJiaoBanDetailActivity.class);
                    intent.putExtra("id", bussinesskey.split(":")[1]);
                    intent.putExtra("status", records.get(position).getStatus());
                    intent.putExtra("createTime", records.get(position).getTaskcreateTime());
                    intent.putExtra("userName", records.get(position).getVars().getXtusername());
                    intent.putExtra("taskid", records.get(position).getTaskid());
                    intent.putExtra("copyerids", records.get(position).getVars().getCopyerids());
                    // The "checked" extra tells the detail screen whether the finished tab was
                    // active.
                    intent.putExtra("page", 20004);
                    intent.putExtra("checked", binding.radio2.isChecked());
                    // Request code 20004 is matched again in onActivityResult.
                    startActivityForResult(intent, 20004);
                } else {
                    // Rows with status "已处理" open the read-only completed screen; any other status
                    // opens the audit screen.
                    if ("已处理".equals(records.get(position).getStatus())) {
                        pendingIntent = new Intent(context, AuditCompleteActivity.class);
                    } else {
                        pendingIntent = new Intent(context, AuditActivity.class);
                    }
                    // Only these five types can be handled in the app; any other type shows a
                    // toast and opens nothing.
                    if (!type.equals("collectMoney")
                            && !type.equals("opportunityPrice")
                            && !type.equals("oppContract")
                            && !type.equals("makeProject")
                            && !type.equals("oppInvoice")
                    ) {
                        AppUtils.showToast("该任务手机暂不支持,请回网页端操作");
                        return;
                    }
                    pendingIntent.putExtra("id", id);
                    pendingIntent.putExtra("type", type);
                    pendingIntent.putExtra("title", records.get(position).getVars().getFindbytitle());
                    pendingIntent.putExtra("name", records.get(position).getVars().getXtusername());
                    pendingIntent.putExtra("createTime", records.get(position).getTaskcreateTime());
                    pendingIntent.putExtra("taskid", records.get(position).getTaskid());
                    pendingIntent.putExtra("taskProcInsId", records.get(position).getTaskProcInsId());
                    // Request code 20054 is also handled in onActivityResult.
                    startActivityForResult(pendingIntent, 20054);
                }
            }
        });
    }

    /**
     * 请求接口获取数据
     */
    private void loadTasks(String url) {
        // Empties the visible list at once, so old rows are not shown while the request is in
        // flight.
        records.clear();
        adapter.setNewData(records);
        Map<String, String> map = new HashMap<>();
        // The title filter is always sent, even when the search box is empty.
        map.put("findbytitle", binding.searchEdit.getText().toString());
        // The dates are widened to whole days: a begin date b is sent as "b 00:00:00" and an end
        // date e as "e 23:59:59". Empty dates are left out.
        if (!TextUtils.isEmpty(beginDate))
            map.put("beginDate", beginDate + " 00:00:00");
        if (!TextUtils.isEmpty(endDate))
            map.put("endDate", endDate + " 23:59:59");
        bossModel.getTaskList(url, map, this, new HttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(String result) {
                TaskList task = AppUtils.parseJson(result, TaskList.class);
                // Code 0 means success; any other code shows the server message both as a toast
                // and in the empty view.
                if (task.getCode() == 0) {
                    // Replaces the field rather than filling the old list, so later clicks index
                    // into this new list.
                    records = task.getData().getRecords();
                    adapter.setNewData(records);
                    // the tab counters follow the currently selected list, not the requested one
                    if ("/bpm/task/list".equals(AlltodoActivity.this.url)) {
                        // With three records returned, this tab reads "待处理 (3)".
                        binding.radio1.setText("待处理 (" + records.size() + ")");
                    } else if ("/bpm/task/hasdone/list".equals(AlltodoActivity.this.url)) {
                        binding.radio2.setText("已结束 (" + records.size() + ")");
                    }
                    // An empty result shows the "查无数据" message in the adapter's empty view.
                    if (records == null || records.size() == 0) {
                        emptyHelper.setMessage("查无数据");
                        adapter.setEmptyView(emptyView);
                    }
                } else {
                    // On an error code, the current rows are not refilled; the list was already
                    // cleared at the start of the load.
                    emptyHelper.setMessage(task.getMessage());
                    adapter.setEmptyView(emptyView);
                    AppUtils.showToast(task.getMessage());
                }
            }
        });
    }

    /**
     * 设置tab样式
     */
    public void setTabStyle(RadioButton radioButton, float textSize, Typeface typeface) {
        // The single-argument setTextSize takes the size in sp.
        radioButton.setTextSize(textSize);
        radioButton.setTypeface(typeface);
    }

    @Override
    public void showLoading() {
        // Shows the pull-to-refresh spinner while a request runs, whether the load came from a
        // swipe or not.
        binding.swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful returns cause a reload. Any OK result reloads, even for request codes
        // other than 20004 and 20054.
        if (resultCode == RESULT_OK) {
            if (requestCode == 20004 || requestCode == 20054) {
                // A "finish" extra of 20006 switches to the finished tab; anything else, including
                // a missing extra, returns to the pending tab. Checking a tab also fires the group
                // listener, which sets the same `url`.
                if (data.getIntExtra("finish", 0) == 20006) {
                    binding.radio2.setChecked(true);
                    binding.radio1.setChecked(false);
                    url = "/bpm/task/hasdone/list";
                } else {
                    url = "/bpm/task/list";
                    binding.radio2.setChecked(false);
                    binding.radio1.setChecked(true);
                }
            }
            // Reloads with the endpoint chosen above, or with the current one for other request
            // codes.
            loadTasks(url);
        }
    }
}
