package com.talvirio.sunnyred.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The pages of the to-do screen (TodoFragment): one pending-list fragment per tab, in the order
 * given. It pages exactly as the main pager does.
 */
public class TodoAdapter extends MainPagerAdapter {

    /**
     * Adds nothing to MainPagerAdapter. getItem and getCount come from it unchanged.
     */
    public TodoAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
