/*
 * Lists tasks in two tabs, pending and finished, each backed by a request path kept in listUrl. A
 * search, pull-to-refresh, tab change, tap on the empty view or return from the create screen
 * reloads through presenter.searchTask(listUrl). Results arrive in onTaskListLoaded, which fills
 * the adapter or shows the empty state. On a relogin code it calls checkToken and repeats the
 * search. Tapping a row opens the detail screen with page type 20005, and a successful return from
 * it switches to the finished tab.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.router.core.annotation.Route;

import app.executor.HttpClient;
import app.mvp.ViewContracts;
import app.presenter.TaskSearchPresenter;
import app.util.AppUtils;
import app.dialog2.LoadingDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.BossJiaoBanAdapter;
import com.talvirio.sunnyred.databinding.ActivityBossjiaobanMainBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.model.TaskList;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 *  老板交办
 */
@Route
public class BossJiaoBanMainActivity extends BasicActivity<ActivityBossjiaobanMainBinding, TaskSearchPresenter>
        implements ViewContracts.TaskListView {

  private BossJiaoBanAdapter taskAdapter;
  /**
   * Holds the pending path until a tab change or refresh picks the finished path.
   */
  private String listUrl = "/bpm/task/send/me/list";  // 默认待办

  @Override
  public int getLayoutId2() {
    return R.layout.activity_bossjiaoban_main;
  }

  @Override
  public void initView2() {
    binding.title.rightImage.setVisibility(View.VISIBLE);
    binding.title.title.setText(getResources().getString(R.string.bossassign));
  }

  @Override
  public void initData() {
    // The adapter starts empty; records arrive in onTaskListLoaded.
    taskAdapter = new BossJiaoBanAdapter(R.layout.activity_bossjiaoban_main_item,new ArrayList<>());
    CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    binding.recycle.setLayoutManager(manager);
    binding.recycle.setAdapter(taskAdapter);
    taskAdapter.notifyDataSetChanged();
    // The first load uses the pending path, matching the default listUrl.
    presenter.searchTask("/bpm/task/send/me/list");
  }

  @Override
  public TaskSearchPresenter createPresenter() {
    return new TaskSearchPresenter();
  }

  @Override
  public Dialog createLoadingDialog() {
    return new LoadingDialog(getContext(), "正在查询...", R.mipmap.ic_dialog_loading);
  }

  @Override
  public void initListener() {
    // Only the IME search action is consumed. getSearchEditText below returns this field.
    binding.search.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        presenter.searchTask(listUrl);
        return true;
      }
      return false;
    });
    // 新建
    binding.title.rightImage.setOnClickListener((View view) -> {
      // Request code 20077 makes onActivityResult reload the current tab on RESULT_OK.
      AppUtils.openActivityForResult(getActivity2(), AddBossJiaoBanActivity.class, 20077);
    });
    binding.title.left.setOnClickListener((View view) -> {
      AppUtils.goBack(getContext());
    });
    // Refresh re-reads the checked tab before loading, so the request always matches the visible
    // tab.
    binding.refresh.setOnRefreshListener(() -> {
        if (binding.radio1.isChecked()) {
            listUrl = "/bpm/task/send/me/list";
        } else if (binding.radio2.isChecked()) {
            listUrl = "/bpm/task/send/me/finished/list";
        }
      presenter.searchTask(listUrl);
    });

    binding.radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
        if (i == R.id.radio1) {
            listUrl = "/bpm/task/send/me/list";
        } else if (i == R.id.radio2) {
            listUrl = "/bpm/task/send/me/finished/list";
        }
      presenter.searchTask(listUrl);
    });

    taskAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (quickAdapter, view, position) -> {
      TaskList.Result.Records record=(TaskList.Result.Records)quickAdapter.getData().get(position);
      openTaskDetail(record);
    });

  }

  @Override
  public void showLoading() {
    // Loading is shown through the swipe-refresh indicator.
    binding.refresh.setRefreshing(true);
  }

  @Override
  public void hideLoading() {
    binding.refresh.setRefreshing(false);
  }

  @Override
  public boolean needNetworkReceiver() {
    return false;
  }

  @Override
  public View getStatusView() {
    return binding.recycle;
  }

  @Override
  public void onError2(String code, Call call, Exception e) {
  }

  @Override
  public void showToast(String code, String result) {
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 20077 reloads the current tab. For 20005, an already checked finished tab is reloaded
    // directly. Otherwise checking radio2 fires the radio group listener, which sets the finished
    // path and loads it.
    if (resultCode == RESULT_OK && requestCode == 20077) {
          presenter.searchTask(listUrl);
    } else if (resultCode == RESULT_OK && requestCode == 20005) {
      if (binding.radio2.isChecked()) {
        listUrl = "/bpm/task/send/me/finished/list";
        presenter.searchTask(listUrl);
      } else {
        binding.radio2.setChecked(true);
      }
    }
  }

  @Override
  public void onTaskListLoaded( TaskList booms) {
    // Non-empty records show content and replace the adapter data. Null or empty records show the
    // empty view and leave the old adapter data in place. Codes other than success and relogin
    // only toast the message.
    if (booms.getCode()== HttpClient.SUCCESS_CODE) {
      List<TaskList.Result.Records> dataBeans = null;
      if (booms.getData() != null && booms.getData().getRecords() != null && booms.getData().getRecords().size() > 0) {
        dataBeans = booms.getData().getRecords();
        statusManager.showContent();
        taskAdapter.setNewData(dataBeans);
      }
      if(dataBeans == null || dataBeans.size() == 0) {
        statusManager.showEmpty();
      }
    } else if(booms.getCode() == HttpClient.RELOGIN_CODE){
      // The search is repeated right after checkToken is called.
      presenter.checkToken();
      presenter.searchTask(listUrl);
    } else {
      AppUtils.toast(booms.getMessage());
    }
  }

  @Override
  public EditText getSearchEditText() {
    return binding.search;
  }

  /**
   * An empty businessId only shows a toast. Otherwise the detail screen receives the id, page type
   * 20005, the status and the whole record as JSON, under request code 20005.
   */
  public void openTaskDetail(TaskList.Result.Records record) {
    String id = record.businessId();
    if(TextUtils.isEmpty(id)){
      AppUtils.toast("id不能为空");
      return;
    }
    Map<String,Object> param = new HashMap<>();
    // The part of the key after the first ":" is the id; a key without one is refused above.
    param.put("id", id);
    param.put("page", 20005);
    param.put("status", record.getStatus());
    param.put("data", AppUtils.toJson(record));
    AppUtils.openActivityForResultWithParams(getActivity2(), BossJiaoBanDetailActivity.class, 20005, param);
  }

  /**
   * getLayoutId and getTagName supply the empty-state drawable and text; tapping the empty view
   * reloads the current tab.
   */
  @Override
  public int getLayoutId() {
    return R.drawable.empty_status_content;
  }

  @Override
  public String getTagName() {
    return "没有内容哦~";
  }

  @Override
  public void onEmptyClick() {
    presenter.searchTask(listUrl);
  }
}
