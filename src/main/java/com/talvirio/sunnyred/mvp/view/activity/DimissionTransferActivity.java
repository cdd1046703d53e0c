/*
 * Shows the data a departed employee must hand over, split into a task tab and a customer tab.
 * initData reads the employee record from the "data" intent extra as JSON, shows the name and
 * leave date, and opens the task tab. Each tab tap recolours the two tab labels, swaps the
 * underline and notice text, and calls showFragment. showFragment serialises the same record back
 * to JSON and hands it to a new fragment that replaces whatever the container holds.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.dialog2.LoadingDialog;
import app.mvp.ViewContracts;
import app.presenter.DimissionPresenter;
import app.router.core.annotation.Route;
import app.util.AppUtils;
import app.util.SharedPrefs;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityDimissionTransferBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.DimissionModel;
import com.talvirio.sunnyred.mvp.view.fragment.DimissionCustomerFragment;
import com.talvirio.sunnyred.mvp.view.fragment.DimissionTaskFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 移交离职员工数据
 */

@Route
public class DimissionTransferActivity extends BasicActivity<ActivityDimissionTransferBinding, DimissionPresenter> implements ViewContracts.AppListCallback {

    public List<DimissionModel.Result.Record> records = new ArrayList<>();
    public int page = 1;
    public int currentTab = 0;
    /**
     * Set once in initData and read by every showFragment call, so initData must run before any
     * fragment is shown.
     */
    public DimissionModel.Result.Record dimissionRecord;
    public boolean customerTab;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_dimission_transfer;
    }

    @Override
    public void initView2() {
        binding.titleBinding.title.setText("移交离职员工数据");
    }

    @Override
    public void initData() {
        // Offsets the header by the stored status-bar height minus 5. When no value is stored the
        // default of 55 gives a top padding of 50.
        binding.topLayout.setPadding(0, SharedPrefs.getInt("STATUS_HEIGHT", 55) - 5, 0, 0);

        // The record comes in as JSON under the "data" extra, and the next two lines dereference
        // it directly, so the caller must always supply this extra.
        dimissionRecord = AppUtils.fromJson(getIntent().getStringExtra("data"), DimissionModel.Result.Record.class);
        binding.userName.setText(dimissionRecord.getDimissionName());
        binding.leaveDate.setText("离职日期：" + dimissionRecord.getDimissionDate());
        showFragment(0);
    }

    /**
     * Builds a new fragment on every call and uses replace, so the container holds only the latest
     * tab. pos 0 gives the task list and any other value gives the customer list. The returned
     * bundle is the one attached to the fragment; the callers here ignore it.
     */
    private Bundle showFragment(int pos) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        Bundle bundle = new Bundle();
        // Both fragments get the same arguments: the record re-encoded to JSON under "data", the
        // same key this activity was started with.
        bundle.putString("data", AppUtils.toJson(dimissionRecord));

        if (pos == 0) {
            DimissionTaskFragment dimissionTaskFragment = new DimissionTaskFragment();
            dimissionTaskFragment.setArguments(bundle);
            transaction.replace(R.id.fragment, dimissionTaskFragment);
        }else{
            DimissionCustomerFragment dimissionCustomerFragment = new DimissionCustomerFragment();
            dimissionCustomerFragment.setArguments(bundle);
            transaction.replace(R.id.fragment, dimissionCustomerFragment);
        }
        // commit schedules the transaction rather than running it at once, so the new fragment is
        // attached a little later.
        transaction.commit();

        return bundle;
    }

    @Override
    public DimissionPresenter createPresenter() {
        return new DimissionPresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.loading),R.mipmap.ic_dialog_loading);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        binding.titleBinding.left.setOnClickListener(v -> {
            AppUtils.finishActivity(getContext());
        });

        // Acts only on ACTION_UP but returns true for every event, so this listener consumes the
        // whole gesture. Tapping the tab that is already selected still builds a new task
        // fragment.
        binding.task.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    binding.task.setTextColor(getContext().getResources().getColor(R.color.bg_0062FF));
                    binding.customer.setTextColor(getContext().getResources().getColor(R.color.bg_666666));
                    binding.taskLine.setVisibility(View.VISIBLE);
                    binding.customerLine.setVisibility(View.GONE);
                    binding.noticeText.setText("与该离职同事相关的待处理任务数据");
                    showFragment(0);
                }
                return true;
            }
        });

        // Mirrors the task tab with the colours and line visibility swapped, and shows the
        // customer fragment with showFragment(1).
        binding.customer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    binding.task.setTextColor(getContext().getResources().getColor(R.color.bg_666666));
                    binding.customer.setTextColor(getContext().getResources().getColor(R.color.bg_0062FF));
                    binding.taskLine.setVisibility(View.GONE);
                    binding.customerLine.setVisibility(View.VISIBLE);
                    binding.noticeText.setText("以下是归属该离职同事的客户");
                    showFragment(1);
                }
                return true;
            }
        });
    }

    @Override
    public boolean needNetworkReceiver() {
        return true;
    }

    @Override
    public View getStatusView() {
        return null;
    }

    @Override
    public void showToast(String url, String content) {
    }

    /**
     * Text for the empty-status display, paired with the drawable id returned by getLayoutId.
     */
    @Override
    public String getTagName() {
        return "暂无数据哦~";
    }

    /**
     * Returns a drawable resource id, not a layout, for the empty-status display.
     */
    @Override
    public int getLayoutId() {
        return R.drawable.empty_status_content;
    }

    @Override
    public void onEmptyClick() {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onError2(String url, Call call, Exception e) {
    }
}
