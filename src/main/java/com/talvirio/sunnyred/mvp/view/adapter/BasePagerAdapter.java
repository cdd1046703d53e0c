/*
 * Feeds a caller-owned list of fragments to a ViewPager through FragmentStatePagerAdapter. Page
 * count and items are read live from that list, and each change is meant to be followed by
 * notifyDataSetChanged.
 */
package com.talvirio.sunnyred.mvp.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class BasePagerAdapter<T extends Fragment> extends FragmentStatePagerAdapter {
    public List<T> fragments;

    public BasePagerAdapter(@NonNull FragmentManager fm, List<T> fragments) {
        super(fm);
        this.fragments=fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        //返回对应位置的Fragment对象
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        /*
         * 手动更新ViewPager视图
         * */
        return PagerAdapter.POSITION_NONE;
    }
}
