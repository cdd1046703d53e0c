/*
 * Shows the user's message list. initData creates an empty MessageAdapter and asks
 * MessagePresenter2 to load messages, and the presenter fills the list and stops the spinner
 * through getAdapter and getRefreshLayout. Tapping a message opens MsgDetailActivity with the
 * message as JSON, and an OK result reloads the list. Pull-to-refresh reloads, and the read-all
 * button marks every message as read. getStatusView, getTagName, getLayoutId and onEmptyClick
 * supply the empty state and its retry.
 */
package com.talvirio.sunnyred.mvp.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.mvp.ViewContracts;
import app.presenter.MessagePresenter2;
import app.util.AppUtils;
import app.util.SharedPrefs;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.MessageAdapter;
import com.talvirio.sunnyred.databinding.FragmentMessageBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicFragment;
import com.talvirio.sunnyred.mvp.entity.MessageModel;
import com.talvirio.sunnyred.mvp.view.activity.MsgDetailActivity;
import com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MsgFragment extends BasicFragment<FragmentMessageBinding, MessagePresenter2> implements ViewContracts.MessageListView {

    public MessageAdapter messageAdapter;

    @Override
    public int getLayoutId3() {
        return R.layout.fragment_message;
    }

    @Override
    public void initView3() {

    }

    @Override
    public void initData() {
        // Top padding is the cached status-bar height minus 15; with nothing cached this gives 55
        // - 15 = 40.
        binding.titleLayout.setPadding(0, SharedPrefs.getInt("STATUS_HEIGHT", 55)-15, 0, 0);
        List<MessageModel.Result> data = new ArrayList<>();
        // The adapter starts with an empty list that the presenter fills once loadMessages
        // replies.
        messageAdapter = new MessageAdapter(getContext(), R.layout.item_message, data, 1, "");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(messageAdapter);
        messageAdapter.notifyDataSetChanged();
        presenter.loadMessages(true);
    }

    @Override
    public MessagePresenter2 createPresenter() {
        return new MessagePresenter2();
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public void initListener() {
        messageAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            if(AppUtils.isClickAllowed()) {
                MessageModel.Result msg = (MessageModel.Result) adapter.getData().get(position);
                Map<String, Object> params = new HashMap<>();
                params.put("data", AppUtils.toJson(msg));
                // The message is passed as JSON under "data"; onActivityResult reloads the list
                // when the detail screen returns OK for 20069.
                startActivityForResult(AppUtils.createIntent(getView().getContext(), MsgDetailActivity.class, params), 20069);
            }
        });

        binding.readAllButton.setOnClickListener(view -> presenter.markAllAsRead());

        // The spinner is set on before reloading; the presenter turns it off through
        // getRefreshLayout or hideLoading.
        binding.refreshLayout.setOnRefreshListener(() -> {
            showLoading();
            presenter.loadMessages(true);
        });
    }

    @Override
    public View getStatusView() {
        // The status manager swaps this list for the empty-state view configured by the getters
        // below.
        return binding.recyclerView;
    }

    @Override
    public void showToast(String tag, String msg) {

    }

    @Override
    public void onError2(String tag, Call call, Exception e) {

    }

    @Override
    public MessageAdapter getAdapter() {
        return messageAdapter;
    }

    @Override
    public PullRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 20069) && (resultCode == Activity.RESULT_OK)) {
            presenter.loadMessages(false);
        }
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
        return "暂无消息哦~";
    }

    @Override
    public int getLayoutId() {
        // Returns a drawable, not a layout, which serves as the empty-state image.
        return R.drawable.empty_status_message;
    }

    @Override
    public void onEmptyClick() {
        // Tapping the empty state retries the load.
        presenter.loadMessages(false);
    }

    @Override
    public void initView() {
        // Starts with the list visible rather than the empty state.
        statusManager.showContent();
    }
}
