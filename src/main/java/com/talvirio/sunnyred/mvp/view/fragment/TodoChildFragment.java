package com.talvirio.sunnyred.mvp.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import app.dialog2.LoadingDialog;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.share.event.EventBusHelper;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.ToDoFragmentAdapter;
import com.talvirio.sunnyred.databinding.FragmentTodoChildBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicFragment;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.util.ArrayList;

import okhttp3.Call;

public class TodoChildFragment extends BasicFragment<FragmentTodoChildBinding, BasePresenter> implements ViewContracts.AppListCallback {

    public ToDoFragmentAdapter todoAdapter;

    /**
     * Factory that stores the given position in the fragment's arguments under the "position" key.
     */
    public static TodoChildFragment newInstance(int position) {
        TodoChildFragment fragment = new TodoChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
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
        EventBusHelper.register(this);
        // The adapter starts with an empty list and is bound before any data exists.
        todoAdapter = new ToDoFragmentAdapter(R.layout.recycler_todo, new ArrayList<>());
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(CustomLinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(linearLayoutManager);
        binding.recycler.setAdapter(todoAdapter);
        todoAdapter.notifyDataSetChanged();
    }

    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public Dialog getDialog() {
        // Each call builds a new loading dialog with the 提交中... text and the loading icon.
        return new LoadingDialog(getContext(), "提交中...", R.mipmap.ic_dialog_loading);
    }

    @Override
    public void initListener() {

    }

    @Override
    public View getStatusView() {
        return null;
    }

    @Override
    public void showToast(String action, String msg) {

    }

    @Override
    public void onError2(String action, Call call, Exception e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void onComplete() {

    }
}
