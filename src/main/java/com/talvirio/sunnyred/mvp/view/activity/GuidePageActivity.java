/*
 * Shows a swipeable set of three guide cards. initData records a login time through FirstLoginDao,
 * fills GuidePagerAdapter with the cards, and attaches the adapter and a ShadowTransformer to the
 * pager. The screen uses no presenter, loading dialog or network receiver, so those hooks return
 * null or false, and the server callbacks and page-change callbacks are left empty.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.app.Dialog;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.localstore.FirstLoginDao;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.widget.GuideItem;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.GuidePagerAdapter;
import com.talvirio.sunnyred.adapter.ShadowTransformer;
import com.talvirio.sunnyred.databinding.ActivityGuidaPageBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;

import okhttp3.Call;

/**
 * 引导页面
 */

@Route
public class GuidePageActivity extends BasicActivity<ActivityGuidaPageBinding, BasePresenter> implements
        ViewContracts.AppListCallback, ViewPager.OnPageChangeListener{

    public GuidePagerAdapter pagerAdapter;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_guida_page;
    }

    @Override
    public void initView2() {
    }

    @Override
    public void initData() {
        // The login time is written each time initData runs, before the cards are added.
        FirstLoginDao manager = new FirstLoginDao(getContext());
        manager.insertLoginTime();
        pagerAdapter = new GuidePagerAdapter(getContext());
        pagerAdapter.addItem(new GuideItem("业务管理", "目标、过程和结果全链路管理", 1));
        pagerAdapter.addItem(new GuideItem("团队协同", "矩阵式团队管理与智能任务规划", 2));
        pagerAdapter.addItem(new GuideItem("产业链接", "企业协作网络与服务价值链形成", 3));

        // The transformer receives both the pager and the adapter; it is installed only after the
        // adapter is set on the pager.
        ShadowTransformer mCardShadowTransformer = new ShadowTransformer(binding.viewPager, pagerAdapter);

        // The activity registers itself for page changes, but its three page callbacks do nothing.
        binding.viewPager.addOnPageChangeListener(this);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setPageTransformer(false, mCardShadowTransformer);
        // With a limit of 3 and only three cards, ViewPager keeps every card created while the
        // user swipes.
        binding.viewPager.setOffscreenPageLimit(3);
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Dialog createLoadingDialog() {
        return null;
    }

    @Override
    public void initListener() {
    }

    @Override
    public boolean needNetworkReceiver() {
        return false;
    }

    @Override
    public View getStatusView() {
        return null;
    }

    @Override
    public void showToast(String action, String jsonString) {
    }

    @Override
    public void onError2(String action, Call call, Exception e) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
