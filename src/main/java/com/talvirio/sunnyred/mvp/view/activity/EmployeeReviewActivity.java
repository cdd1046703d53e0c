/*
 * Shows employee review lists in a tabbed pager, one EmployeeFragment per title in the
 * employee_status string array, each created with its index. No screen-specific presenter is
 * needed, so a plain BasePresenter is used. Leaving by the title's back button or the hardware
 * back key sets RESULT_OK before finishing, so the calling screen always gets an OK result.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.dialog2.LoadingDialog;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.router.core.annotation.Route;
import app.util.AppUtils;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.OfferViewPagerAdapter;
import com.talvirio.sunnyred.databinding.ActivityOfferBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.view.fragment.EmployeeFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

@Route
public class EmployeeReviewActivity extends BasicActivity<ActivityOfferBinding, BasePresenter> implements ViewContracts.AppListCallback {
    public OfferViewPagerAdapter pagerAdapter;
    public String[] statusTitles;
    /**
     * Filled in initData in the same order as statusTitles; the pager adapter pairs each fragment
     * with the title at the same index.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId2() {
        return R.layout.activity_offer;
    }

    @Override
    public void initView2() {
        binding.titleBinding.title.setText(getResources().getString(R.string.employeeReview));
        binding.titleBinding.right.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        statusTitles = getContext().getResources().getStringArray(R.array.employee_status);
        // With N titles this creates N fragments for indexes 0 to N-1. Adding a title to the array
        // therefore adds a page without any code change.
        for (int i = 0; i < statusTitles.length; i++) {
            EmployeeFragment fragment = EmployeeFragment.newInstance(i);
            fragments.add(fragment);
        }

        pagerAdapter = new OfferViewPagerAdapter(getSupportFragmentManager(), fragments, statusTitles);
        binding.viewPager.setAdapter(pagerAdapter);
        // An offscreen limit equal to the page count keeps every page alive, so switching tabs
        // does not recreate their fragments.
        binding.viewPager.setOffscreenPageLimit(statusTitles.length);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.loading),R.mipmap.ic_dialog_loading);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        binding.titleBinding.left.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            AppUtils.finishActivity(getContext());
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

    @Override
    public void onError2(String url, Call call, Exception e) {
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Handles back on the key-down, or on any action other than ACTION_UP, and returns true so
        // the default back handling never runs and the result is always set to RESULT_OK. All
        // other keys go to the normal dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_UP) {
            setResult(Activity.RESULT_OK);
            AppUtils.finishActivity(getContext());
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
