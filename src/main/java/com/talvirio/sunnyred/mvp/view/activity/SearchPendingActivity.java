/*
 * Searches tasks as text is typed, lists the matching records and opens supported task types in
 * WebActivity. initData hides the result header, attaches the watcher, builds the list in
 * setupBase and focuses the input with the keyboard shown. Each non-empty edit asks the presenter
 * for page 1 of tasks matching the text; showRecords then shows the count and the records, or the
 * empty state when none match. Clearing the box hides the header and empties the list. A tapped
 * record is packed into an intent and started for result only when its task name is in a fixed
 * set; any other name just gets a toast.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.mvp.ViewContracts;
import app.presenter.TaskListPresenter2;
import app.router.core.annotation.Route;
import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.ToDoFragmentAdapter;
import com.talvirio.sunnyred.databinding.ActivitySearchPendingBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.model.TaskList;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

@Route
public class SearchPendingActivity extends BasicActivity<ActivitySearchPendingBinding, TaskListPresenter2>
        implements ViewContracts.TaskView {

    /**
     * Created in setupBase over an empty list; afterTextChanged and showRecords both depend on it
     * being set.
     */
    public ToDoFragmentAdapter adapter;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_search_pending;
    }

    @Override
    public void initView2() {
        binding.include.title.setText(getResources().getString(R.string.searchtodo));
        binding.include.left.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // The result header stays hidden until showRecords receives at least one record.
        binding.searchResultLayout.setVisibility(View.GONE);
        binding.search.addTextChangedListener(searchTextWatcher);
        setupBase();
        binding.search.setFocusable(true);
        binding.search.setFocusableInTouchMode(true);
        binding.search.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public TaskListPresenter2 createPresenter() {
        return new TaskListPresenter2();
    }

    @Override
    public Dialog createLoadingDialog() {
        return null;
    }

    @Override
    public void initListener() {
        // The back arrow and the cancel text both finish the screen the same way.
        binding.include.left.setOnClickListener(v -> AppUtils.finishActivity(getContext()));
        binding.searchCancel.setOnClickListener(v -> AppUtils.finishActivity(getContext()));
    }

    @Override
    public boolean needNetworkReceiver() {
        return true;
    }

    @Override
    public View getStatusView() {
        // The recycler is the status view; initView and showRecords switch statusManager between
        // its empty and content states.
        return binding.recycler;
    }

    @Override
    public int getLayoutId() {
        // Returns a drawable resource id for the empty-state image, not a layout.
        return R.drawable.empty_status_todo;
    }

    @Override
    public String getTagName() {
        // Empty-state text, saying no matching to-do was found and asking the user to try another
        // search term.
        return "没有找到相关待办，请尝试新的搜索词~";
    }

    @Override
    public void showToast(String url, String content) {

    }

    @Override
    public void onError2(String url, Call call, Exception e) {

    }

    private void setupBase() {
        // Starts from a fresh empty list, so nothing is shown before the first search returns.
        adapter = new ToDoFragmentAdapter(R.layout.recycler_todo, new ArrayList<>());
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(adapter);
        // Stops the recycler from taking part in nested scrolling with its parent.
        binding.recycler.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Items are the TaskList.Result.Records that showRecords passes to setNewData, so
                // the cast matches what the adapter holds.
                TaskList.Result.Records record = (TaskList.Result.Records) baseQuickAdapter.getData().get(i);
                // The business key is expected as "prefix:id"; a key with no ':', or a null key,
                // gives an empty id.
                String id = record.businessId();
                String taskName = record.getTaskName();
                Intent moduleIntent = new Intent(getContext(), WebActivity.class);
                moduleIntent.putExtra("id", id);
                // The whole record goes along as JSON under "data", with a fixed type of 5.
                moduleIntent.putExtra("data", AppUtils.toJson(record));
                moduleIntent.putExtra("type", 5);
                moduleIntent.putExtra("taskName", taskName);
                moduleIntent.putExtra("status", record.getStatus());
                // userId falls back to an empty string when there is no login info or it has no
                // data.
                if (AppUtils.getLoginInfo() != null && AppUtils.getLoginInfo().getData() != null) {
                    moduleIntent.putExtra("userId", AppUtils.getLoginInfo().getData().getUserId());
                } else {
                    moduleIntent.putExtra("userId", "");
                }
                // only these task types can be handled in the mobile web page
                if ("报价审核".equals(taskName) || "申请合同".equals(taskName) || "合同签署用印".equals(taskName) || "合同归档".equals(taskName) || "合同作废审核".equals(taskName)
                        || "审核开票".equals(taskName) || "删除发票".equals(taskName)|| "确认收款".equals(taskName)|| "删除收款".equals(taskName)||"立项审核".equals(taskName)
                        || "审计报告确认".equals(taskName)||"审计及报告重新拟定".equals(taskName)||"审计及报告拟定".equals(taskName)) {
                    // Every supported branch starts the activity the same way, with request code
                    // 20078 and a slide-in-from-right transition, so supporting a new task name
                    // only needs that name added to one of these conditions.
                    startActivityForResult(moduleIntent, 20078);
                    // overridePendingTransition applies to the transition just started, so it has
                    // to follow startActivityForResult.
                    getActivity2().overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
                }else if ("分配科研任务".equals(taskName)||"科研成果驳回".equals(taskName)||"审核科研成果".equals(taskName)){
                    startActivityForResult(moduleIntent, 20078);
                    getActivity2().overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
                }else if ("复杂案件办案".equals(taskName) || "复杂案件审核".equals(taskName) || "复杂案件驳回".equals(taskName)){
                    startActivityForResult(moduleIntent, 20078);
                    getActivity2().overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
                }else if ("商标申请办案".equals(taskName) || "商标申请审核".equals(taskName) || "商标申请驳回".equals(taskName)){
                    startActivityForResult(moduleIntent, 20078);
                    getActivity2().overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
                }else if ("专利申请办案".equals(taskName) || "专利申请审核".equals(taskName) || "专利申请驳回".equals(taskName)){
                    startActivityForResult(moduleIntent, 20078);
                    getActivity2().overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
                }else if ("软著申请审核".equals(taskName)){
                    startActivityForResult(moduleIntent, 20078);
                    getActivity2().overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
                }else if ("任务".equals(taskName)){
                    startActivityForResult(moduleIntent, 20078);
                    getActivity2().overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
                }else {
                    // Any other name, a null one included because equals is called on the
                    // literals, gets a toast saying the task cannot be handled on the phone yet
                    // and should be handled on the web.
                    AppUtils.toast("该任务暂不支持手机端操作,请在网页端处理");
                }
            }
        });
    }

    @Override
    public void initView() {
        statusManager.showEmpty();
    }

    @Override
    public void onEmptyClick() {
        super.onEmptyClick();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // Detaching the watcher keeps afterTextChanged from reaching the presenter or the adapter
        // during teardown.
        binding.search.removeTextChangedListener(searchTextWatcher);
        super.onDestroy();
    }

    public TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (binding.search.getText().toString().length() > 0) {
                // Always asks for page 1, so each edit restarts the result list from the first
                // page.
                presenter.loadTasks(1, binding.search.getText().toString());
            } else {
                // Clearing the query hides the header and swaps in an empty list without a
                // request.
                binding.searchResultLayout.setVisibility(View.GONE);
                adapter.setNewData(new ArrayList<>());
            }
        }
    };

    @Override
    public void showRecords(List<TaskList.Result.Records> records) {
        // For example, three records make the header visible with resultSize showing "3" and fill
        // the list; zero records hide the header and fall back to the empty state.
        if (records.size() > 0) {
            binding.searchResultLayout.setVisibility(View.VISIBLE);
            binding.resultSize.setText(String.valueOf(records.size()));
            statusManager.showContent();
            adapter.setNewData(records);
        } else {
            binding.searchResultLayout.setVisibility(View.GONE);
            // initView is reused here because it only shows the empty state.
            initView();
        }
    }
}
