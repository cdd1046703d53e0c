/*
 * Shows message details for the sender of one message in a pull-to-refresh list. initData parses
 * that message from the "data" extra and builds the adapter with its icon. It then calls the
 * presenter's loadImInfo and markAsRead, both with the message's createBy. Loaded lists arrive in
 * onMessagesLoaded, and the refresh, the empty-view click and the first load all use the same
 * loadImInfo call. Leaving by the title arrow or the back key sets RESULT_OK first.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.app.Dialog;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.mvp.ViewContracts;
import app.presenter.MessagePresenter;
import app.util.AppUtils;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.MessageAdapter;
import com.talvirio.sunnyred.databinding.ActivityRecyclerviewBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.MessageModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MsgDetailActivity extends BasicActivity<ActivityRecyclerviewBinding, MessagePresenter> implements ViewContracts.MessageView {
    public MessageAdapter messageAdapter;
    public MessageModel.Result messageResult;
    @Override
    public int getLayoutId2() {
        return R.layout.activity_recyclerview;
    }

    @Override
    public void initView2() {
        binding.titleBinding.title.setText("消息详情");
        binding.titleBinding.left.setVisibility(View.VISIBLE);
        binding.titleBinding.rightImage.setVisibility(View.GONE);
        binding.titleBinding.right.setVisibility(View.GONE);
        binding.recyclerView.setNestedScrollingEnabled(false);

    }

    @Override
    public void initData() {
        // An empty or missing "data" extra leaves messageResult null, and the calls below read it,
        // so callers must pass the message JSON.
        String data=getIntent().getExtras().getString("data");
        if(!TextUtils.isEmpty(data)){
            messageResult=AppUtils.fromJson(data, MessageModel.Result.class);
        }
        List<MessageModel.Result> list=new ArrayList<>();
        // The adapter starts with an empty list, and rows arrive later through onMessagesLoaded
        // via setNewData.
        messageAdapter = new MessageAdapter(getContext(), R.layout.item_message_detail, list,2,messageResult.getIcon());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(messageAdapter);
        messageAdapter.notifyDataSetChanged();
        presenter.loadImInfo(messageResult.getCreateBy());
        presenter.markAsRead(messageResult.getCreateBy());
    }

    @Override
    public MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initListener() {
        binding.titleBinding.left.setOnClickListener(view -> {
            setResult(RESULT_OK);
            AppUtils.finishActivity(getContext());
        });
        // Pull-to-refresh shows the spinner and reloads the same sender. showToast or onError2
        // turns the spinner off when the reply ends.
        binding.refreshLayout.setOnRefreshListener(() -> {
            showLoading();
            presenter.loadImInfo(messageResult.getCreateBy());

        });
        // Loading more is not paged here; it ends the loading state at once.
        binding.refreshLayout.setOnLoadListener(() -> {
            binding.refreshLayout.setLoading(false);
        });

    }

    @Override
    public boolean needNetworkReceiver() {
        return true;
    }

    @Override
    public View getStatusView() {
        return binding.recyclerView;
    }

    /**
     * Any reply only stops the refresh spinner here, and the list data comes through
     * onMessagesLoaded.
     */
    @Override
    public void showToast(String url, String test) {
        hideLoading();
    }

    @Override
    public void onError2(String url, Call call, Exception e) {
        hideLoading();
    }


    @Override
    public void onMessagesLoaded(List<MessageModel.Result> list) {
        messageAdapter.setNewData(list);

    }

    @Override
    public void showEmpty() {
        statusManager.showEmpty();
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
    public void initView() {
        statusManager.showContent();
    }

    /**
     * Tapping the empty view reloads the same sender's messages without showing the spinner.
     */
    @Override
    public void onEmptyClick() {
        presenter.loadImInfo(messageResult.getCreateBy());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Acts on any Back event that is not key-up, so the screen closes on the press with
        // RESULT_OK, as with the title arrow, and the event is consumed.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && event.getAction() != KeyEvent.ACTION_UP) {
            setResult(RESULT_OK);
            AppUtils.finishActivity(getContext());
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

}
