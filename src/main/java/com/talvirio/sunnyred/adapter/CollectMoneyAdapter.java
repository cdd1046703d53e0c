/*
 * Lists installment nodes, each showing a period label, a status from ext1, the amount and the
 * date, with a checkbox per row. Check state is kept in the position-indexed checkedStates, and
 * the ids of boxes ticked by the user go into selectedNames, which is handed to OnSelectListener
 * on every toggle. setItems must have received a non-empty list before removeSelected,
 * setAllChecked, selectAll or getSelectedItems run, because they rely on items and on one flag per
 * row. Sticky-header support reports one shared header id with an unbound header view.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.executor.Logger;
import app.util.TreeNode;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jiang.android.lib.widget.SwipeItemLayout;
import com.talvirio.sunnyred.R;
import com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CollectMoneyAdapter extends BaseQuickAdapter<TreeNode, CollectMoneyAdapter.BaseInfoViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    /**
     * Stays null until setItems accepts a list. The list passed to the constructor goes only to
     * the base adapter.
     */
    public List<TreeNode> items;
    public Context context;
    public List<SwipeItemLayout> swipeLayouts = new ArrayList<>();
    public OnSelectListener selectListener;
    public List<TreeNode> selectedItems = new ArrayList<>();

    public String title;
    /**
     * One flag per row of items, indexed by position. setItems appends one false per row without
     * clearing the list first.
     */
    public List<Boolean> checkedStates = new ArrayList<>();
    /**
     * Node ids in the order their boxes were ticked. Unticking removes the first equal id.
     */
    public List<String> selectedNames = new ArrayList<>();

    public CollectMoneyAdapter(Context context, int layoutId, List<TreeNode> mLists, String title) {
        super(layoutId, mLists);
        this.context = context;
        this.title = title;
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void convert(final BaseInfoViewHolder helper, final TreeNode item) {
        // Captured at bind time and used later inside the listener to index checkedStates.
        final int position = helper.getLayoutPosition();

        // Wraps the node name in the period label. For example, a name of "3" is shown as "第3期".
        helper.setText(R.id.name, "第"+item.getName()+"期");

        // ext1 codes 1 and 2 show the checkbox, and codes 3 and 4 hide it. setGone(id, true) means
        // visible. Any other code leaves the status text and the checkbox as a recycled row had
        // them.
        if ("1".equals(item.getExt1())){
            helper.setText(R.id.status, "待收款");
            helper.setGone(R.id.check,true);
        }else if ("2".equals(item.getExt1())){
            helper.setText(R.id.status, "催款");
            helper.setGone(R.id.check,true);
        }else if ("3".equals(item.getExt1())){
            helper.setText(R.id.status, "待确认");
            helper.setGone(R.id.check,false);
        }else if ("4".equals(item.getExt1())){
            helper.setText(R.id.status, "已收款");

            helper.setGone(R.id.check,false);
        }
        helper.setText(R.id.amount, item.getExt2());
        helper.setText(R.id.date, item.getExt3());

        // Detaching the listener first stops the setChecked call below from firing the listener a
        // recycled holder got for an earlier row.
        helper.checkBox.setOnCheckedChangeListener(null);
        // With an empty checkedStates (setItems not yet called) nothing is restored, and the box
        // keeps its previous state.
        if (checkedStates != null && checkedStates.size() > 0) {
            helper.setChecked(R.id.check, checkedStates.get(position));
        }

        helper.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // Only user toggles reach this listener. setAllChecked and selectAll change
                    // checkedStates but never selectedNames, because convert detaches the listener
                    // before restoring state.
                    checkedStates.set(position, true);
                    selectedNames.add(item.getId());

                    Logger.log("boolean status" + checkedStates.get(position));
                    Logger.log("clicked" + item.getId());
                    Logger.log("selectData" + selectedNames);
                } else {
                    checkedStates.set(position, false);
                    selectedNames.remove(item.getId());

                    Logger.log("boolean status" + checkedStates.get(position));
                    Logger.log("clicked" + item.getId());
                    Logger.log("selectData" + selectedNames);

                }
                // selectListener must be set before the first toggle. It receives the live
                // selectedNames list, not a copy.
                selectListener.onSelectChanged(selectedNames);
            }
        });

    }

    public interface OnSelectListener {
        void onSelectChanged(List<String> selectedNames);
    }

    @Override
    public long getHeaderId(int i) {
        // Every row reports header id 0, so all rows share one sticky header.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // The header is inflated from contact_header. onBindHeaderViewHolder binds nothing, so the
        // header shows the layout as it is.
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
     * items is null until setItems gets a non-empty list. Checked rows are collected by index and
     * removed in one pass, and their entries are dropped from checkedStates.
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
        // Dropping every TRUE keeps the false flags in order. For example, [F,T,F,T] becomes
        // [F,F], which matches the two remaining rows. selectedNames is not trimmed here.
        checkedStates.removeAll(Collections.singleton(Boolean.TRUE));
        notifyDataSetChanged();
    }

    public void setAllChecked(boolean isAllChecked) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                // set needs checkedStates to be at least as long as items, which setItems
                // provides.
                checkedStates.set(i, isAllChecked);
            }
        }
        notifyDataSetChanged();
    }

    public void selectAll(boolean isAllChecked) {
        this.setAllChecked(isAllChecked);
        // Posting the same list again rebinds every row, so each box picks up its new flag.
        setNewData(items);
    }

    public class BaseInfoViewHolder extends BaseViewHolder {
        public CheckBox checkBox;

        public BaseInfoViewHolder(View itemView) {
            super(itemView);

            checkBox = (CheckBox) itemView.findViewById(R.id.check);

        }
    }

    public List<TreeNode> getItems() {
        return items;
    }

    public void setItems(List<TreeNode> mLists) {
        // A null or empty list is ignored, and the previous items and flags stay in place.
        if (mLists != null && mLists.size() > 0) {
            this.items = mLists;
            if (mLists != null && mLists.size() > 0) {
                for (int i = 0; i < mLists.size(); i++) {
                    checkedStates.add(false);
                }
            }
            // The base adapter now shows the same list object that items refers to, so later
            // removals from items are what the refresh displays.
            setNewData(mLists);
        }
    }


    public List<TreeNode> getSelectedItems() {
        // selectedItems persists across calls. A row still checked on a later call is not added again,
        // and an unchecked row is removed once.
        for (int i = 0; i < getItems().size(); i++) {
            if (checkedStates.get(i) != null && checkedStates.get(i)) {
                if (!selectedItems.contains(getItems().get(i))) {
                    selectedItems.add(getItems().get(i));
                }
            } else {
                // Removing a node that selectedItems does not hold leaves the list unchanged.
                selectedItems.remove(getItems().get(i));
            }
        }
        return selectedItems;
    }

}
