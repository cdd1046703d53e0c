/*
 * Keeps a horizontal row of TabView children in step with a ViewPager. setViewPager, called once
 * the pager has its adapter, gathers layout-declared tabs, rebuilds them from page titles when the
 * count differs, and wires tab clicks to the pager and page changes back to select. Both taps and
 * swipes end in select, which marks one tab and notifies the listener.
 */
package com.talvirio.alphatabview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of {@link TabView}s bound to a ViewPager: tapping a tab shows its page, and the tab of the
 * shown page is highlighted. Tabs come from the layout; if their number does not match the pages,
 * one tab per page is made from the adapter's page titles.
 */
public class TabIndicatorView extends LinearLayout {
    private final List<TabView> tabs = new ArrayList<>();
    private ViewPager viewPager;
    private OnTabChangedListener tabChangedListener;

    /** Told when the selected tab changes. */
    public interface OnTabChangedListener {
        void onTabSelected(int position);
    }

    public TabIndicatorView(Context context) {
        this(context, null);
    }

    public TabIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnTabChangedListener(OnTabChangedListener listener) {
        tabChangedListener = listener;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        collectTabs();
        PagerAdapter adapter = viewPager.getAdapter();
        // With no adapter the layout tabs stay; with 4 pages and 3 layout tabs, all 3 are removed
        // and 4 are made.
        if (adapter != null && adapter.getCount() != tabs.size()) {
            for (TabView tab : tabs) {
                removeView(tab);
            }
            tabs.clear();
            for (int i = 0; i < adapter.getCount(); i++) {
                TabView tab = new TabView(getContext());
                CharSequence title = adapter.getPageTitle(i);
                // A page without a title shows its 1-based index, e.g. page 0 shows "1".
                tab.setText(title != null ? title : String.valueOf(i + 1));
                // Width 0 with weight 1 splits the row equally.
                addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                tabs.add(tab);
            }
        }
        for (int i = 0; i < tabs.size(); i++) {
            // The lambda needs an effectively final copy of the index.
            final int position = i;
            tabs.get(i).setOnClickListener(v -> {
                if (this.viewPager != null) {
                    // Jumps without animation; if the page changes, onPageSelected also runs
                    // select, so the listener can hear the same position twice.
                    this.viewPager.setCurrentItem(position, false);
                }
                select(position);
            });
        }
        // A listener is added on each call and none is removed here.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Syncs the highlight with the page shown at bind time.
        select(viewPager.getCurrentItem());
    }

    /**
     * Only direct TabView children count; other children are ignored and keep their place.
     */
    private void collectTabs() {
        tabs.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TabView) {
                tabs.add((TabView) child);
            }
        }
    }

    /** Highlights tab {@code position}. */
    public void setTabCurrenItem(int position) {
        // With no pager bound, only the highlight changes.
        if (viewPager != null) {
            viewPager.setCurrentItem(position, false);
        }
        select(position);
    }

    @NonNull
    public List<TabView> getTabs() {
        // Lets callers reach layout-declared tabs before setViewPager has run.
        if (tabs.isEmpty()) {
            collectTabs();
        }
        return tabs;
    }

    private void select(int position) {
        // A position outside 0..size-1 leaves every tab unselected, yet the listener is still
        // told.
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == position);
        }
        if (tabChangedListener != null) {
            tabChangedListener.onTabSelected(position);
        }
    }
}
