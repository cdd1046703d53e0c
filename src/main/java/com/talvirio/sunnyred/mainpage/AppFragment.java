/*
 * Shows the user's apps in a vertical list, fetched from "/market/appRegister/listofmine/android",
 * and above it a ViewPager of recently used apps read from AppCache. The ViewPager has one page
 * for up to four entries and two pages otherwise. initView fills the company header from the
 * stored "info" JSON, and initData creates the client and cache, builds both adapters and then
 * loads the app list. The recent pages are rebuilt in onResume and after every app click. The
 * radio buttons and the ViewPager keep each other in step, both when a button is checked and when
 * a page is swiped.
 */
package com.talvirio.sunnyred.mainpage;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import lib.core.app.net.ApiClient;
import lib.core.app.util.AppUtils;
import lib.core.app.util.SpUtil;
import lib.core.app.base.callback.HttpCallback;
import lib.core.app.base.callback.LoadingView;
import lib.core.app.cache.AppCache;
import lib.core.app.thread.BackgroundExecutor;

import com.talvirio.sunnyred.BaseFragment;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.signinsignup.SelectEnterpriseActivity;
import com.talvirio.sunnyred.adapter.AppAdapter;
import com.talvirio.sunnyred.adapter.MainPagerAdapter;
import com.talvirio.sunnyred.databinding.FragmentAppBinding;
import com.talvirio.sunnyred.fragment.OneRecentFragment;
import com.talvirio.sunnyred.fragment.TwoRecentFragment;
import com.talvirio.sunnyred.model.AppList;
import com.talvirio.sunnyred.model.UserInfo;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class AppFragment extends BaseFragment<FragmentAppBinding> implements LoadingView, ViewPager.OnPageChangeListener {


    public AppAdapter appAdapter;
    /**
     * This list is handed to AppAdapter at construction; loadApps later swaps in the response's
     * list and passes it on through setNewData.
     */
    public List<AppList.Result> apps=new ArrayList<>();
    public ApiClient requestClient;
    public MainPagerAdapter pagerAdapter;
    /**
     * This list is passed to MainPagerAdapter; refreshRecentApps clears and refills it in place
     * and then notifies the adapter.
     */
    public ArrayList<Fragment> fragments=new ArrayList<>();
    public AppCache recentAppStore;
    public String userId;



    @Override
    public void initData() {

        // The stored user id is read once here and used as the key for getRecentApps.
        userId=SpUtil.getString("userId","");
        requestClient=new ApiClient(this);
        recentAppStore=new AppCache(context);

        // The list is emptied before initAdapter, so a repeated initData starts the adapter from
        // an empty list.
        apps.clear();
        initAdapter();

        loadApps();
    }

    @Override
    public void initView() {

        binding.titleBar.ivBack.setVisibility(View.INVISIBLE);
        binding.titleBar.tvTitle.setText(getResources().getString(R.string.contacts));

        String info=SpUtil.getString("info","");
        if(!TextUtils.isEmpty(info)) {
            UserInfo userInfo=AppUtils.fromJson(info,UserInfo.class);
            if(userInfo!=null) {
                // The company name is read through the chain
                // getData().getRenterinf().getRentname(); only a non-empty name replaces the
                // header and hides the enterprise selector.
                String companyName=userInfo.getData().getRenterinf().getRentname();
                if(!TextUtils.isEmpty(companyName)) {
                    binding.tvCompanyName.setText(companyName);
                    binding.ivCompanyIcon.setImageResource(R.drawable.company_icon);
                    binding.selectEnterpriseLayout.setVisibility(View.GONE);
                }
            }
        }

        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checking the first button shows page 0 and the second shows page 1, matching
                // onPageSelected in the other direction.
                if (checkedId == R.id.one) {
                    binding.radioOne.setChecked(true);
                    binding.viewPager.setCurrentItem(0);
                }
                if (checkedId == R.id.two) {
                    binding.radioTwo.setChecked(true);
                    binding.viewPager.setCurrentItem(1);
                }
            }
        });

        binding.selectEnterpriseLayout.setOnClickListener(v -> AppUtils.startActivity(context, SelectEnterpriseActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app;
    }

    @Override
    public void invalidAndRefresh() {

        loadApps();
    }


    private void initAdapter() {

      appAdapter=new AppAdapter(getActivity(),R.layout.app_menu_item,apps);
      CustomLinearLayoutManager manager=new CustomLinearLayoutManager(context);
      manager.setOrientation(LinearLayoutManager.VERTICAL);
      binding.recyclerView.setLayoutManager(manager);
      binding.recyclerView.setAdapter(appAdapter);
      appAdapter.notifyDataSetChanged();

      pagerAdapter=new MainPagerAdapter(getChildFragmentManager(),fragments);
      binding.viewPager.setAdapter(pagerAdapter);
      pagerAdapter.notifyDataSetChanged();
      // A limit of 2 keeps both recent-app pages alive while the other one is on screen.
      binding.viewPager.setOffscreenPageLimit(2);
      // Registering this fragment as the listener lets swipes update the radio buttons through
      // onPageSelected.
      binding.viewPager.setOnPageChangeListener(this);

      // Opening an app updates the recently used list, so show its first page again
      appAdapter.setOnAppClickListener(new AppAdapter.OnAppClickListener() {
          @Override
          public void onAppClick() {
              binding.radioOne.setChecked(true);
              binding.viewPager.setCurrentItem(0);
              refreshRecentApps();
          }
      });

    }


    @Override
    public void onResume() {
        super.onResume();

        refreshRecentApps();

    }


    private void loadApps() {

        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // With code 0 and non-empty data, the list is replaced. Code 2000 calls
                // invalidShow, and any other parsed response shows its message as a toast,
                // including code 0 with empty data. If the body does not parse, nothing happens.
                requestClient.request("/market/appRegister/listofmine/android", new HashMap<>(), new HttpCallback() {
                    @Override
                    public void onSuccess(String str) {
                        AppList appList=AppUtils.fromJson(str,AppList.class);
                        if(appList!=null && appList.getCode()==0 && appList.getData()!=null && appList.getData().size()>0) {
                            apps=appList.getData();
                            appAdapter.setNewData(apps);
                        } else if(appList!=null && appList.getCode()==2000){
                            invalidShow();
                        } else if(appList!=null){
                            AppUtils.showToast(appList.getMessage());
                        }
                    }
                    @Override
                    public void onFailure(Call call, IOException e) {
                        AppUtils.showToast(e.getMessage());
                    }
                });
            }
        });
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    @Override
    public void onPageSelected(int position) {
        // Only positions 0 and 1 change a button; with at most two pages, no other position is
        // expected.
        if (position == 0) {
            binding.radioOne.setChecked(true);
        } else if (1 == position) {
            binding.radioTwo.setChecked(true);
        }
        binding.viewPager.setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    // Shows one page of recent apps for up to four entries, two pages otherwise
    private void refreshRecentApps() {

        fragments.clear();
        // count() is called without the user id, while getRecentApps below is filtered by userId.
        if(recentAppStore.count() == 0) {
            binding.recentLayout.setVisibility(View.GONE);

        }else
        {
            List<AppList.Result.App> list=recentAppStore.getRecentApps(userId);
            binding.recentLayout.setVisibility(View.VISIBLE);
            // For example, 3 recent apps give one page with both radio buttons hidden, while 6
            // give two pages with both buttons shown.
            if (list.size() <= 4) {
                OneRecentFragment oneRecentFragment =new OneRecentFragment();
                fragments.add(oneRecentFragment);
                binding.radioTwo.setVisibility(View.GONE);
                binding.radioOne.setVisibility(View.GONE);
            } else if (list.size() > 4) {
                OneRecentFragment oneRecentFragment =new OneRecentFragment();
                fragments.add(oneRecentFragment);
                TwoRecentFragment twoRecentFragment=new TwoRecentFragment();
                fragments.add(twoRecentFragment);
                binding.radioTwo.setVisibility(View.VISIBLE);
                binding.radioOne.setVisibility(View.VISIBLE);
            }
            // The pager is told about the refilled list only in this branch, after fragments has
            // been rebuilt.
            pagerAdapter.notifyDataSetChanged();
        }

    }

}
