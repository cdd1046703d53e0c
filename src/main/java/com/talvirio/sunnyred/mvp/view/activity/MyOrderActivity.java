/*
 * Shows the user's orders as tabs, one for each entry of the order_status string array. Each tab
 * holds a MyOrderFragment created with that entry's index. The activity loads nothing itself: it
 * uses a plain BasePresenter and leaves showToast and onError2 empty. Its only listener is the
 * title bar's back button, which finishes the screen.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import com.talvirio.sunnyred.mvp.view.fragment.MyOrderFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

@Route
public class MyOrderActivity extends BasicActivity<ActivityOfferBinding, BasePresenter> implements ViewContracts.AppListCallback {

    /**
     * initData fills this in the same order as orderStatuses, so fragment i goes with status i and
     * tab i.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public OfferViewPagerAdapter adapter;
    public String[] orderStatuses;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_offer;
    }

    @Override
    public void initView2() {
        binding.titleBinding.title.setText(getResources().getString(R.string.myOrder));
    }

    @Override
    public void initData() {
        orderStatuses = getContext().getResources().getStringArray(R.array.order_status);
        for (int i = 0; i < orderStatuses.length; i++) {
            // The loop index is the status the fragment is built for; for example, index 0 goes
            // with the first string in order_status.
            MyOrderFragment fragment = MyOrderFragment.newInstance(i);
            fragments.add(fragment);
        }
        // The adapter receives the fragments together with the status strings, in matching order.
        adapter = new OfferViewPagerAdapter(getSupportFragmentManager(), fragments, orderStatuses);
        binding.viewPager.setAdapter(adapter);
        // Setting the offscreen limit to the number of statuses keeps every tab's fragment alive
        // once it is created, instead of rebuilding it on swipes.
        binding.viewPager.setOffscreenPageLimit(orderStatuses.length);
        // The tabs are built from the ViewPager's adapter, so their count and order follow the
        // fragments list.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }


    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public Dialog createLoadingDialog() {
        // The loading dialog uses the shared loading text and icon; the base class decides when to
        // show it.
        return new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initListener() {
        binding.titleBinding.left.setOnClickListener(v -> AppUtils.finishActivity(getContext()));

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
    public void onStart() {
        super.onStart();


    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }
}
