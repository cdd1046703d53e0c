/*
 * Binds TreeNode offer records to rows showing a percentage badge chosen by Ext5, an amount with a
 * ￥ prefix, a date formatted from Ext3 and a status label chosen by Ext4. setOffers installs a
 * list as offerList, resets checkedFlags to one false per record and passes the list to the base
 * adapter; setAllChecked, selectAll and deleteSelected then work on offerList and checkedFlags by
 * shared index. offerList stays null until setOffers gets a non-empty list, since the
 * constructor's list goes only to the base adapter. Every position reports header id 0, giving one
 * sticky header.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersAdapter;
import app.util.AppUtils;
import app.util.TreeNode;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jiang.android.lib.widget.SwipeItemLayout;
import com.talvirio.sunnyred.R;

import java.util.ArrayList;
import java.util.List;

public class OfferRecordAdapter extends BaseQuickAdapter<TreeNode, OfferRecordAdapter.BaseInfoViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    public List<TreeNode> offerList;
    public String title;
    public Context appContext;
    public List<SwipeItemLayout> swipeItems = new ArrayList<>();
    public List<TreeNode> selectedOffers = new ArrayList<>();

    /**
     * Index-aligned with offerList. setOffers resets it to one unchecked flag per record.
     */
    public List<Boolean> checkedFlags = new ArrayList<>();

    public OfferRecordAdapter(Context context, int layoutResId, List<TreeNode> mLists, String title) {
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
        // Ext5 "1" is a discount and "2" a rise; other values clear the badge.
        if ("1".equals(item.getExt5())) {
            helper.setTextColor(R.id.discount, Color.parseColor("#0BC230"));
            helper.setText(R.id.discount, "折 " + item.getExt1() + "%");
            helper.discountView.setBackgroundResource(R.drawable.discount_shape);
        } else if ("2".equals(item.getExt5())) {
            helper.setTextColor(R.id.discount, Color.parseColor("#FF6F00"));
            helper.setText(R.id.discount, "提 " + item.getExt1() + "%");
            helper.discountView.setBackgroundResource(R.drawable.rise_shape);
        } else {
            helper.setText(R.id.discount, "");
            // Passing 0 removes the background, so a recycled row does not keep the badge of a
            // record bound before it.
            helper.discountView.setBackgroundResource(0);
        }
        // For Ext2 "1200" the amount reads "￥1200".
        String money = "￥" + item.getExt2();
        helper.setText(R.id.money, money);
        // The raw Ext4 is set first; codes 1 to 4 below replace it with a label, and any other
        // value stays shown as it is.
        helper.setText(R.id.status, item.getExt4());
        helper.setText(R.id.date, AppUtils.formatDate(item.getExt3(), "yyyy-MM-dd"));
        if ("1".equals(item.getExt4())) {
            helper.setText(R.id.status, "报价中");
            helper.statusView.setBackgroundResource(R.drawable.corner_offering);
        } else if ("2".equals(item.getExt4())) {
            helper.setText(R.id.status, "有效");
            helper.statusView.setBackgroundResource(R.drawable.corner_effective);
        } else if ("3".equals(item.getExt4())) {
            helper.setText(R.id.status, "无效");
            helper.statusView.setBackgroundResource(R.drawable.corner_out_date);
        } else if ("4".equals(item.getExt4())) {
            helper.setText(R.id.status, "过期");
            helper.statusView.setBackgroundResource(R.drawable.corner_out_date);
        }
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
        /**
         * Cached when the holder is created, so convert sets the status background without a
         * lookup on every bind.
         */
        public TextView statusView;

        public BaseInfoViewHolder(View view) {
            super(view);
            discountView = view.findViewById(R.id.discount);
            statusView = view.findViewById(R.id.status);
        }
    }

    /**
     * Checked records are collected first and removed afterwards, because removing inside the
     * index loop would shift later records out of line with checkedFlags. removeAll drops every
     * element equal to a collected one, so an unchecked duplicate of a checked record goes too.
     * offerList is read with no null check, so setOffers must have run first.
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
        // Flags are updated first, then offerList is given back to the base adapter so every row
        // is rebound.
        this.setAllChecked(select);
        this.setNewData(offerList);
    }

    public List<TreeNode> getOffers() {
        return offerList;
    }

    public void setOffers(List<TreeNode> mLists) {
        // A null or empty list is ignored, keeping the previous records and flags. For four
        // records checkedFlags becomes four false entries.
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
