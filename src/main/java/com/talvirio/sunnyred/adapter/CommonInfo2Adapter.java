/*
 * Lists TreeNode rows showing the name, ext1 as content and ext4 as money. It also keeps a
 * position-indexed checkedStates list that setItems rebuilds, setAllChecked flips and
 * removeSelected prunes together with the checked nodes. convert binds no checkbox, so the flags
 * change only through these methods. Sticky-header support reports one shared, unbound header.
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
import com.jiang.android.lib.widget.SwipeItemLayout;
import com.talvirio.sunnyred.R;
import com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommonInfo2Adapter extends BaseQuickAdapter<TreeNode, CommonInfo2Adapter.BaseInfoViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    /**
     * Stays null until setItems accepts a list. The constructor's list goes only to the base
     * adapter.
     */
    public List<TreeNode> items;
    public Context context;
    public List<SwipeItemLayout> swipeLayouts = new ArrayList<>();
    public List<TreeNode> selectedItems = new ArrayList<>();

    public String title;
    public List<Boolean> checkedStates = new ArrayList<>();

    public CommonInfo2Adapter(Context context, int layoutId, List<TreeNode> mLists, String title) {
        super(layoutId, mLists);
        this.context = context;

        this.title = title;
    }

    @Override
    public void convert(final BaseInfoViewHolder helper, final TreeNode item) {
        helper.getLayoutPosition();
            helper.setText(R.id.name, item.getName());
            helper.setText(R.id.content, item.getExt1());
            helper.setText(R.id.money, item.getExt4());

    }

    @Override
    public long getHeaderId(int i) {
        // Every row returns header id 0, so all rows share one sticky header.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // The header is inflated from contact_header and is never bound, so it shows the layout as
        // it is.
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

    /**
     * Closes each registered swipe row with its animation, then forgets all of them.
     */
    public void closeAllSwipeLayouts() {
        for (SwipeItemLayout sil : swipeLayouts) {
            sil.closeWithAnim();
        }
        swipeLayouts.clear();
    }

    /**
     * items is null until setItems gets a non-empty list. checkedStates drops the flags of
     * removed rows.
     */
    public void removeSelected() {
        List<TreeNode> selectData = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (checkedStates.get(i) != null && checkedStates.get(i)) {
                ((List) selectData).add(items.get(i));
            }
        }
        // Removing from the end keeps lower indices valid. For example, flags [F,T,T] remove index
        // 2, then index 1, leaving [F]. A forward loop would shift later flags after each removal.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (checkedStates.get(i) != null && checkedStates.get(i)) {
                checkedStates.remove(i);
            }
        }
        // removeAll works by equals, so any node equal to a checked one is removed as well.
        items.removeAll(selectData);
        notifyDataSetChanged();
    }

    public void setAllChecked(boolean isAllChecked) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                // set needs checkedStates to be at least as long as items. That holds after
                // setItems and after removeSelected, which shrinks both lists by the same rows.
                checkedStates.set(i, isAllChecked);
            }
        }
        notifyDataSetChanged();
    }

    public void selectAll(boolean isAllChecked) {
        this.setAllChecked(isAllChecked);
        // Posting the same list again rebinds every visible row.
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
        // A null or empty list is ignored. Each accepted list resets checkedStates to
        // items.size() false entries.
        if (mLists != null && mLists.size() > 0) {
            this.items = mLists;
            // Clearing first keeps checkedStates exactly as long as the new list.
            checkedStates.clear();
            if (mLists != null && mLists.size() > 0) {
                for (int i = 0; i < mLists.size(); i++) {
                    checkedStates.add(false);
                }
            }
            // The base adapter now shows the same list object that items refers to.
            setNewData(mLists);
        }
    }


}
