/*
 * Backs a list of TreeNode names under one shared sticky header. When title equals the
 * selectWorkType string resource, each row's select view is hidden. Check flags in checkedStates
 * are flipped by setAllChecked and selectAll and are read by removeSelected, which deletes the
 * checked nodes from items and refreshes the list. convert does not read the flags, so any marking
 * of a row is driven only by these methods.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.TreeNode;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersAdapter;
import com.jiang.android.lib.widget.SwipeItemLayout;
import com.talvirio.sunnyred.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each node's name. checkedStates is indexed by row and refilled by setItems and removeSelected.
 */
public class CommonInfoAdapter extends BaseQuickAdapter<TreeNode, CommonInfoAdapter.BaseInfoViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    /**
     * Stays null until setItems accepts a list. The list given to the constructor goes only to the
     * base adapter.
     */
    public List<TreeNode> items;
    public Context context;
    public List<SwipeItemLayout> swipeLayouts = new ArrayList<>();
    public List<TreeNode> selectedItems = new ArrayList<>();

    public String title;
    public List<Boolean> checkedStates = new ArrayList<>();

    public CommonInfoAdapter(Context context, int layoutId, List<TreeNode> mLists, String title) {
        super(layoutId, mLists);
        this.context = context;

        this.title = title;
    }

    @Override
    public void convert(final BaseInfoViewHolder helper, final TreeNode item) {
        helper.getLayoutPosition();
            helper.setText(R.id.name, item.getName());
        // The title is compared with the string resource on every bind. setGone(select, false)
        // hides the view. For any other title the select view keeps its layout or recycled state.
        if(context.getResources().getString(R.string.selectWorkType).equals(title)){
            helper.setGone(R.id.select,false);
        }

    }

    @Override
    public long getHeaderId(int i) {
        // Every row returns header id 0, so all rows share one sticky header.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // The header is inflated from contact_header and is never bound.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_header, parent, false);
        return new RecyclerView.ViewHolder(itemView) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolders, int i) {

    }

    public int getPositionForSection(char section) {
        // Returns -1 for every section, so section lookups find no position.
        return -1;
    }

    public void closeAllSwipeLayouts() {
        // Closes each registered swipe row with its animation, then forgets all of them.
        for (SwipeItemLayout sil : swipeLayouts) {
            sil.closeWithAnim();
        }
        swipeLayouts.clear();
    }

    /**
     * items is null until setItems gets a non-empty list. Checked rows are collected by index and
     * removed in one pass, and checkedStates is reset to one false entry per remaining item.
     */
    public void removeSelected() {
        List<TreeNode> selectData = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (checkedStates.get(i) != null && checkedStates.get(i)) {
                ((List) selectData).add(items.get(i));
            }
        }
        // removeAll works by equals, so any node equal to a checked one is removed as well.
        items.removeAll(selectData);
        checkedStates.clear();
        // For example, 5 rows with 2 checked leave 3 items and flags [F,F,F], so no remaining row
        // stays checked.
        for (int i = 0; i < items.size(); i++) {
            checkedStates.add(false);
        }
        notifyDataSetChanged();
    }

    public void setAllChecked(boolean isAllChecked) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                // set needs checkedStates to be at least as long as items. setItems and
                // removeSelected both keep the two lists the same length.
                checkedStates.set(i, isAllChecked);
            }
        }
        notifyDataSetChanged();
    }

    public void selectAll(boolean isAllChecked) {
        this.setAllChecked(isAllChecked);
        // Posting the same list again rebinds every visible row after the flags change.
        setNewData(items);
    }

    public class BaseInfoViewHolder extends BaseViewHolder {

        public BaseInfoViewHolder(View itemView) {
            super(itemView);
        }
    }

    public List<TreeNode> getItems() {
        return items;
    }

    public void setItems(List<TreeNode> mLists) {
        // A null or empty list is ignored and the previous items stay. Every accepted list replaces
        // checkedStates with items.size() false entries.
        if (mLists != null && mLists.size() > 0) {
            this.items = mLists;
            if (mLists != null && mLists.size() > 0) {
                checkedStates.clear();
                for (int i = 0; i < mLists.size(); i++) {
                    checkedStates.add(false);
                }
            }
            // The base adapter now shows the same list object that items refers to, so
            // removeSelected's changes are what the refresh displays.
            setNewData(mLists);
        }
    }


}
