/*
 * Backs a pager with a fixed list of fragments and a parallel array of tab titles: the page count
 * comes from the fragment list, and page i shows fragments.get(i) under titles[i].
 */
package com.talvirio.sunnyred.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class OfferViewPagerAdapter extends FragmentStatePagerAdapter {

    public String[] titles;
    public List<Fragment> fragments;

    public OfferViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] mTitles) {
        super(fm);
        this.fragments = fragments;
        titles = mTitles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments, or asking for the title of a later
        // page throws.
        return titles[position];
    }

}
