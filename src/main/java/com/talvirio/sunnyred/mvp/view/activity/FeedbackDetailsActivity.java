/*
 * Shows the feedback entries of one project task and lets the user post a new one. The intent
 * extras carry projectId, procInsId and taskTitle. initData loads the entries for projectId
 * through the presenter, which delivers them to showDetails. Tapping responseText runs
 * submitFeedback, which checks the input and sends the content together with those extras to
 * presenter.addResult.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.mvp.ViewContracts;
import app.presenter.FeedbackPresenter;
import app.router.core.annotation.Route;
import app.util.AppUtils;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.FeedbackDetailAdapter;
import com.talvirio.sunnyred.databinding.ActivityFeedbackDetailBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.Feedback;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 任务反馈详情
 */

@Route
public class FeedbackDetailsActivity extends BasicActivity<ActivityFeedbackDetailBinding, FeedbackPresenter> implements ViewContracts.FeedbackView {
    public FeedbackDetailAdapter adapter;
    /**
     * The intent extras, kept for the reload in onEmptyClick and for submitFeedback. getExtras
     * returns null when the intent has none, so this screen must be started with extras.
     */
    public Bundle arguments;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_feedback_detail;
    }

    @Override
    public void initView2() {
        binding.titleBinding.title.setText(getResources().getString(R.string.feedbackDetails));
    }

    @Override
    public void initData() {
        arguments = getIntent().getExtras();
        adapter = new FeedbackDetailAdapter(getContext(), R.layout.activity_feedback_item, new ArrayList<>());
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // A missing projectId is passed on as null here, whereas submitFeedback replaces null with
        // an empty string.
        presenter.loadProjectTasks(arguments.getString("projectId"));
    }

    @Override
    public FeedbackPresenter createPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return null;
    }

    @Override
    public void initListener() {
        binding.titleBinding.left.setOnClickListener(v -> AppUtils.finishActivity(getContext()));
        binding.responseText.setOnClickListener(v -> submitFeedback());
    }

    @Override
    public String getTagName() {
        return "暂无内容哦~";
    }

    @Override
    public int getLayoutId() {
        return R.drawable.empty_status_content;
    }

    /**
     * Retries the same load as initData, using the stored projectId.
     */
    @Override
    public void onEmptyClick() {
        presenter.loadProjectTasks(arguments.getString("projectId"));
    }

    @Override
    public boolean needNetworkReceiver() {
        return true;
    }

    @Override
    public View getStatusView() {
        return binding.recyclerView;
    }

    @Override
    public void showToast(String url, String content) {
    }

    @Override
    public void onError2(String url, Call call, Exception e) {
    }

    /**
     * Gives the view contract access to the feedback input field.
     */
    @Override
    public EditText getEditText() {
        return binding.feedbackContentInput;
    }

    public void submitFeedback() {
        Map<String, String> map = new HashMap<>();
        String procInsId = arguments.getString("procInsId");
        String projectId = arguments.getString("projectId");
        String taskTitle = arguments.getString("taskTitle");

        // An empty input shows a toast and sends nothing. isEmpty checks only the length, so
        // whitespace-only text is still submitted.
        if (TextUtils.isEmpty(binding.feedbackContentInput.getText().toString())) {
            AppUtils.showToast(R.string.contentNotNull);
            return;
        }

        // No attachments are sent, so fileIds is always empty. Missing extras become empty strings
        // so that the map holds no null values. The task title is sent under the key projectName.
        map.put("fileIds", "");
        map.put("procInsId", procInsId == null ? "" : procInsId);
        map.put("projectId", projectId == null ? "" : projectId);
        map.put("projectName", taskTitle == null ? "" : taskTitle);
        map.put("resultContent", binding.feedbackContentInput.getText().toString());

        presenter.addResult(map);
    }

    @Override
    public void showDetails(List<Feedback.Detail> data) {
        statusManager.showContent();
        adapter.setNewData(data);
    }
}
