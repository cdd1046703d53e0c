/*
 * Binds TreeNode offers to list rows showing name, amount, content and an optional percentage
 * badge that Ext5 picks. setOffers stores a list in offerList, resets checkedFlags to one false
 * per offer and hands the same list to the base adapter; setAllChecked, selectAll and
 * deleteSelected then work on those two lists by shared index. The constructor's list goes only to
 * the base adapter, so offerList stays null until setOffers gets a non-empty list. getHeaderId
 * gives 0 for every position, so the sticky-header list shows a single contact_header header.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.util.TreeNode;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jiang.android.lib.widget.SwipeItemLayout;
import com.talvirio.sunnyred.R;
import com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.List;

public class OfferInfoAdapter extends BaseQuickAdapter<TreeNode, OfferInfoAdapter.BaseInfoViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    public List<TreeNode> offerList;
    public String title;
    public Context appContext;
    public List<SwipeItemLayout> swipeItems = new ArrayList<>();
    public List<TreeNode> selectedOffers = new ArrayList<>();

    /**
     * Kept index-aligned with offerList: entry i is the checked state of offer i. setOffers
     * clears it and appends one false per offer.
     */
    public List<Boolean> checkedFlags = new ArrayList<>();

    public OfferInfoAdapter(Context context, int layoutResId, List<TreeNode> mLists, String title) {
        super(layoutResId, mLists);
        this.appContext = context;
        this.title = title;
    }

    @Override
    public long getHeaderId(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.contact_header, parent, false);
        RecyclerView.ViewHolder viewHolder = new RecyclerView.ViewHolder(inflate) {
        };
        return viewHolder;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    public void convert(final BaseInfoViewHolder helper, TreeNode item) {
        int pos = helper.getLayoutPosition();
        // Ext5 picks the badge style: "1" shows a green "折" discount, "2" an orange "提" rise. Any
        // other value clears the badge text and background.
        if ("1".equals(item.getExt5())) {
            helper.setTextColor(R.id.discount, Color.parseColor("#0BC230"));
            helper.setText(R.id.discount, "折 " + item.getExt1() + "%");
            // The fill is the badge color with alpha 0x20 in ARGB form, about 12% opacity, so the
            // badge shows a light tint behind the colored text.
            helper.discountView.setBackground(AppUtils.createColorBackground(helper.discountView, Color.parseColor("#0BC230"), Color.parseColor("#200BC230")));
        } else if ("2".equals(item.getExt5())) {
            helper.setTextColor(R.id.discount, Color.parseColor("#FF6F00"));
            helper.setText(R.id.discount, "提 " + item.getExt1() + "%");
            helper.discountView.setBackground(AppUtils.createColorBackground(helper.discountView, Color.parseColor("#FF6F00"), Color.parseColor("#20FF6F00")));
        } else {
            // Clearing text and background matters because row views are recycled; without it a
            // plain offer could show the badge of an offer bound earlier.
            helper.setText(R.id.discount, "");
            helper.discountView.setBackground(null);
        }

        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.money, item.getExt2());
        helper.setText(R.id.content, item.getExt3());
    }

    public int getPositionForSection(char sectionTitle) {
        return -1;
    }

    /**
     * Closes each tracked swipe row with animation, then empties the list so later calls do not
     * touch rows already closed.
     */
    public void closeAllSwipeItems() {
        for (SwipeItemLayout itemLayout : swipeItems) {
            itemLayout.closeWithAnim();
        }
        swipeItems.clear();
    }

    public class BaseInfoViewHolder extends BaseViewHolder {
        public TextView discountView;

        public BaseInfoViewHolder(View view) {
            super(view);
            discountView = view.findViewById(R.id.discount);
        }
    }

    /**
     * Checked offers are collected first and removed afterwards, because removing inside the index
     * loop would shift later offers out of line with checkedFlags. removeAll drops every element
     * equal to a collected one, so an unchecked duplicate of a checked offer goes too. setOffers
     * must have run first, since offerList is read with no null check.
     */
    public void deleteSelected() {
        List<TreeNode> data = new ArrayList<>();
        for (int i = 0; i < offerList.size(); i++) {
            if (checkedFlags.get(i) != null && checkedFlags.get(i)) {
                ((List) data).add(offerList.get(i));
            }
        }
        offerList.removeAll(data);
        notifyDataSetChanged();
    }

    /**
     * set(i) needs checkedFlags to be at least as long as offerList, which setOffers guarantees
     * for the list it installed. The refresh runs even when offerList is null.
     */
    public void setAllChecked(boolean modelCheckBox) {
        if (offerList != null) {
            for (int i = 0; i < offerList.size(); i++) {
                checkedFlags.set(i, modelCheckBox);
            }
        }
        notifyDataSetChanged();
    }

    //所有点击的条目
    public void selectAll(boolean select) {
        // Flags are updated first, then offerList is handed back to the base adapter, which
        // replaces its data and redraws every row.
        this.setAllChecked(select);
        //数据改变
        this.setNewData(offerList);
    }

    public List<TreeNode> getOffers() {
        return offerList;
    }

    public void setOffers(List<TreeNode> mLists) {
        // A null or empty list is ignored, keeping the previous offers and flags. For three offers
        // checkedFlags becomes [false, false, false].
        if (mLists != null && mLists.size() > 0) {
            offerList = mLists;
            checkedFlags.clear();
            if (mLists != null && mLists.size() > 0) {
                for (int i = 0; i < mLists.size(); i++) {
                    checkedFlags.add(false);
                }
            }
            this.setNewData(mLists);
        }
    }

}
