package com.talvirio.sunnyred.mainpage;

import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.lib.core.util.SpUtil;
import app.lib.core.common.LogUtil;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.MainPagerAdapter;
import com.talvirio.sunnyred.databinding.ActivityMainPageBinding;

import java.util.ArrayList;

/*explain major page within only four tabs*/
public class MainPageActivity extends BaseActivity<ActivityMainPageBinding> implements ViewPager.OnPageChangeListener{

    public ArrayList<Fragment> fragments;
    public MainPagerAdapter pagerAdapter;

    /**
     * The list is created here so it exists before initPager adds the fragments.
     */
    public MainPageActivity(){
        this.fragments = new ArrayList<>();
    }

    @Override
    public void initData() {
        prepareData();
    }

    @Override
    public void initView() {
        // Each listener acts only when its tab becomes checked, so a tab being unchecked never
        // moves the pager.
        binding.tabTodo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Fragment0
                if(checked){
                    binding.viewPager.setCurrentItem(0);
                }
            }
        });
        binding.tabApp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Fragment1
                if(checked){
                    binding.viewPager.setCurrentItem(1);
                }
            }
        });
        binding.tabColleague.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Fragment2
                if(checked){
                    binding.viewPager.setCurrentItem(2);
                }
            }
        });
        binding.tabMe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                //Fragment3
                if(checked){
                    binding.viewPager.setCurrentItem(3);
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_page;
    }

    @Override
    public void initPager() {
        fragments.add(new TodoFragment());
        fragments.add(new AppFragment());
        fragments.add(new ColleagueFragment());
        fragments.add(new MeFragment());
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(),fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, so with four pages every fragment stays alive once
        // created instead of being destroyed when it goes off screen.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setOnPageChangeListener(this);
    }

    /**
     * All four binding getters return the same binding object.
     */
    public static ViewDataBinding getBindingOne(MainPageActivity mainPageActivity){
        return mainPageActivity.binding;

    }

    public static ViewDataBinding getBindingTwo(MainPageActivity mainPageActivity){
        return mainPageActivity.binding;
    }
    public static ViewDataBinding getBindingThree(MainPageActivity mainPageActivity){
        return mainPageActivity.binding;
    }
    public static ViewDataBinding getBindingFour(MainPageActivity mainPageActivity){
        return mainPageActivity.binding;
    }
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Checking a tab that was not checked fires its listener, which calls setCurrentItem with
        // this same index; an index outside 0 to 3 checks no tab.
        if(i == 0){
            binding.tabTodo.setChecked(true);
        }else if(1 == i){
            binding.tabApp.setChecked(true);
        }else if(2 == i){
            binding.tabColleague.setChecked(true);
        }else if(3 == i){
            binding.tabMe.setChecked(true);
        }
        binding.viewPager.setCurrentItem(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("onResume MainPageActivity");
        // Any non-empty stored "message" triggers the jump; removing the key afterwards keeps
        // later resumes on the current page until the value is stored again.
        String Lock = SpUtil.getString("message", "");

        if(!TextUtils.isEmpty(Lock))
        {
            binding.viewPager.setCurrentItem(0);
            binding.tabTodo.setChecked(true);
            SpUtil.remove(context, "message");
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        LogUtil.log("onRestart MainPageActivity");
    }
}
