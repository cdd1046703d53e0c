/*
 * Lists pending tasks for one tab, whose index is stored as the "position" argument and passed to
 * every loadTasks call, together with the page, an append flag, a date range and a search text.
 * Loads start in initData and are repeated on pull-to-refresh, load-more, an empty-page tap, a
 * visibility change, EventBus filter and search messages, and a successful return from
 * WebActivity. The presenter reports results through onTasksLoaded and the row count through
 * setTotal, which load-more compares with the adapter size to decide whether to stop. Tapping a
 * task routes it by its name to WebActivity, to BossJiaoBanDetailActivity, or to a toast.
 */
package com.talvirio.sunnyred.mvp.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.mvp.ViewContracts;
import app.presenter.TaskListPresenter;
import app.share.event.EventBusHelper;
import app.share.event.EventMessage;
import app.ui.fragment.PendingScrollTask;
import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.ToDoFragmentAdapter;
import com.talvirio.sunnyred.databinding.FragmentTodoChildBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicFragment;
import com.talvirio.sunnyred.model.TaskList;
import com.talvirio.sunnyred.mvp.view.activity.BossJiaoBanDetailActivity;
import com.talvirio.sunnyred.mvp.view.activity.WebActivity;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;
import com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待办界面的fragment
 */
public class PendingFragment extends BasicFragment<FragmentTodoChildBinding, TaskListPresenter>
        implements ViewContracts.PendingView {

    /**
     * page starts at 1 and load-more advances it; the refresh, filter, search and result paths
     * reset it to 1.
     */
    public int page = 1;
    /**
     * Set only by the filter message and passed to later refreshes, load-more and result reloads;
     * null until the first filter.
     */
    public String startDate; //开始日期
    public String endDate;//结束日期
    /**
     * Total rows from setTotal; 0 means not yet known, and load-more then keeps requesting pages.
     */
    public int total = 0;
    public ToDoFragmentAdapter todoAdapter;
    /**
     * True from initData until onDestroy; setUserVisibleHint reloads only while it is set.
     */
    public boolean needsRefresh;


    /**
     * Stores the tab index under "position", which every loadTasks call in this class reads from
     * the arguments.
     */
    public static PendingFragment newInstance(int location) {
        PendingFragment todoFragment = new PendingFragment();
        Bundle args = new Bundle();
        args.putInt("position", location);
        todoFragment.setArguments(args);
        return todoFragment;
    }

    @Override
    public int getLayoutId3() {
        return R.layout.fragment_todo_child;
    }

    @Override
    public void initView3() {

    }

    @Override
    public void initData() {
        needsRefresh = true;
        // Registration here is paired with unregister in onDestroy.
        EventBusHelper.register(this);
        initAdapter();
        // The first load uses page 1, no date range and no search text.
        presenter.loadTasks(getArguments().getInt("position"),page,false,startDate,endDate,"");
    }

    private void initAdapter() {
        todoAdapter = new ToDoFragmentAdapter(R.layout.recycler_todo, new ArrayList<>());
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.setAdapter(todoAdapter);
        binding.recycler.setNestedScrollingEnabled(false);
        todoAdapter.notifyDataSetChanged();

        //跳转详情
        todoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapterApplyClass, View view, int p) {

                // The clicked row's record supplies the id, name and status copied into the
                // intents below.
                TaskList.Result.Records record = (TaskList.Result.Records) adapterApplyClass.getData().get(p);
                //请求详情接口的id
                String id = record.businessId();
                //任务名称
                String taskName = record.getTaskName();

                Intent intent = new Intent(getView().getContext(), WebActivity.class);
                //id
                intent.putExtra("id",id);
                //实体类转json
                intent.putExtra("data", AppUtils.toJson(record));
                //页面标志
                intent.putExtra("type",5);
                //任务名称
                intent.putExtra("taskName",taskName);
                //任务状态
                intent.putExtra("status",record.getStatus());

                // Falls back to an empty userId when the user info or its data is null.
                if (AppUtils.getUserInfo()!=null&&AppUtils.getUserInfo().getData()!=null){
                    intent.putExtra("userId",AppUtils.getUserInfo().getData().getUserId());
                }else {
                    intent.putExtra("userId","");
                }
                //根据任务名称判断进入哪个详情页面
                if ("报价审核".equals(taskName)||"申请合同".equals(taskName)||"合同签署用印".equals(taskName)||"合同归档".equals(taskName)
                        ||"合同作废审核".equals(taskName)||"审核开票".equals(taskName)||"删除发票".equals(taskName)||"确认收款".equals(taskName)
                        ||"删除收款".equals(taskName)||"立项审核".equals(taskName)||"审计报告确认".equals(taskName)||"审计及报告重新拟定".equals(taskName)
                        ||"审计及报告拟定".equals(taskName)||"分配科研任务".equals(taskName)||"科研成果驳回".equals(taskName)||"审核科研成果".equals(taskName)
                        ||"复杂案件办案".equals(taskName)||"复杂案件审核".equals(taskName)||"复杂案件驳回".equals(taskName)||"商标申请办案".equals(taskName)
                        ||"商标申请审核".equals(taskName)||"商标申请驳回".equals(taskName)||"专利申请办案".equals(taskName)||"专利申请审核".equals(taskName)
                        ||"专利申请驳回".equals(taskName)||"软著申请审核".equals(taskName)||"任务".equals(taskName)) {
                    // Request code 20078 is the one onActivityResult checks before reloading page
                    // 1.
                    startActivityForResult(intent,20078);
                    getActivity2().overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
                }
                //进入老板版的审核界面
                else if ("交办任务处理".equals(taskName)) {
                    // An empty id (empty or null key, or a key without ':') is refused here.
                    if (TextUtils.isEmpty(id)) {
                        AppUtils.showToast("id不能为空");
                        return;
                    }
                    // These parameters reach BossJiaoBanDetailActivity through
                    // AppUtils.startActivityWithParams, with 20005 given both as the "page" value
                    // and as a separate argument.
                    Map<String, Object> urlParam = new HashMap<>();
                    urlParam.put("id",id);
                    urlParam.put("page", 20005);
                    urlParam.put("status",record.getStatus());
                    urlParam.put("data",AppUtils.toJson(record));
                    AppUtils.startActivityWithParams(getActivity2(),BossJiaoBanDetailActivity.class, 20005, urlParam);
                }else {
                    // Any other task name only shows a toast; nothing is opened.
                    AppUtils.showToast("该任务暂不支持手机端操作,请在网页端处理");
                }
            }
        });

    }

    @Override
    public TaskListPresenter createPresenter() {
        return new TaskListPresenter();
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public void initListener() {
        //监听滑动事件
        binding.nestedScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The back-to-top button is hidden only at the very top of the scroll view.
                if (scrollY == 0){
                    binding.floatButton.setVisibility(View.GONE);
                }else {
                    binding.floatButton.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                presenter.loadTasks(getArguments().getInt("position"),page,false,startDate,endDate,"");
            }
        });
        binding.refreshLayout.setOnLoadListener(new PullRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                // Stops loading once the adapter holds at least total rows; with total 25 and 25
                // rows, the spinner stops and one footer is added, the footer count check
                // preventing duplicates.
                if (todoAdapter.getData().size() >= total&&total!=0){
                    binding.refreshLayout.setLoading(false);
                    if (todoAdapter.getFooterLayoutCount()<=0){
                        todoAdapter.addFooterView(getFooterView());
                    }
                }else {
                    // Otherwise the next page is requested with the append flag true; with total
                    // still 0 this branch is always taken.
                    page++;
                    presenter.loadTasks(getArguments().getInt("position"),page,true,startDate,endDate,"");
                }
            }
        });
        //点击tag，快速回到顶部
        binding.floatButton.setOnClickListener(v -> {
            // The scroll is posted to the scroll view's queue rather than run inside the click.
            binding.nestedScroll.post( new PendingScrollTask(PendingFragment.this));
        });
    }

    @Override
    public View getStatusView() {
        return binding.recycler;
    }

    @Override
    public void showToast(String url, String msg) {

    }

    @Override
    public void onError2(String url, Call call, Exception exception) {

    }

    @Override
    public void showLoading() {
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public String getTagName() {
        return "暂无待办哦~";
    }

    @Override
    public int getLayoutId() {
        return R.drawable.empty_status_todo;
    }

    @Override
    public void onEmptyClick() {
        // Retries with the current page, which after load-more may be above 1.
        presenter.loadTasks(getArguments().getInt("position"),page,false,startDate,endDate,"");
    }

    @Override
    public void initView() {

        // The empty status page is shown first and stays until onTasksLoaded calls showContent.
        statusManager.showEmpty();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag stops setUserVisibleHint from reloading after destruction.
        needsRefresh = false;
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventMessage eventMessage){
        // Only code 101 is handled; type 1 is a date filter and type 2 a search.
        if (eventMessage.getCode() == 101){
            if (eventMessage.getType() == 1){
                //筛选
                String trim = String.valueOf(eventMessage.getData());
                // The data's string form must be at least 20 characters: characters 0–9 become
                // startDate and 10–19 endDate, and a shorter string throws
                // StringIndexOutOfBoundsException.
                startDate = trim.substring(0, 10);
                endDate = trim.substring(10, 20);
                page = 1;
                //根据时间筛选数据
                presenter.loadTasks(getArguments().getInt("position"),page,false,startDate,endDate,"");
            }else if (eventMessage.getType() == 2){
                //搜索
                String category = String.valueOf(eventMessage.getData());
                // The search sends empty dates but leaves the stored startDate and endDate
                // unchanged, so a later refresh loads with those dates and no search text.
                page = 1;
                presenter.loadTasks(getArguments().getInt("position"),page,false,"","",category);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            if (needsRefresh){
                //需要刷新数据
                todoAdapter.getData().clear();
                todoAdapter.setNewData(todoAdapter.getData());
                presenter.loadTasks(getArguments().getInt("position"),page,false,startDate,endDate,"");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when WebActivity, started with 20078, returns RESULT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode == 20078){
            page = 1;
            presenter.loadTasks(getArguments().getInt("position"),page,false,startDate,endDate,"");
            binding.recycler.scrollToPosition(0);
        }
    }

    @Override
    public void onTasksLoaded(List<TaskList.Result.Records> tasks, int totalRows) {
        statusManager.showContent();
        // Replaces the adapter's data with this result; totalRows is not read here, and total is
        // set only through setTotal.
        todoAdapter.setNewData(tasks);
    }

    @Override
    public void setTotal(int total) {
        this.total = total;
    }

}
