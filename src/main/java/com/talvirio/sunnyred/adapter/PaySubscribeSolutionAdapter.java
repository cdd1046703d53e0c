/*
 * Shows subscription plans, each with its name, duration in years and price, the price drawn in a
 * typeface loaded from the din_bold.ttf asset. Every position returns header id 0, so the
 * sticky-header list shows one contact_header header, and closeAllSwipeItems closes and forgets
 * the swipe rows held in swipeItems.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jiang.android.lib.widget.SwipeItemLayout;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.AppPlanModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买订阅方案
 */
public class PaySubscribeSolutionAdapter extends BaseQuickAdapter<AppPlanModel.Result, PaySubscribeSolutionAdapter.ContactViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<SwipeItemLayout> swipeItems = new ArrayList<>();
    public List<AppPlanModel.Result> plans;

    public PaySubscribeSolutionAdapter(int layoutResId, List<AppPlanModel.Result> mLists, Context context) {
        super(layoutResId, mLists);
        this.context = context;
    }

    @Override
    public void convert(final ContactViewHolder helper, AppPlanModel.Result model) {
        int pos = helper.getLayoutPosition();
        // The typeface is created from assets again on each bind.
        Typeface fTypeface = Typeface.createFromAsset(context.getAssets(), "din_bold.ttf");
        helper.setTypeface(R.id.price, fTypeface);
        // Only the first row hides its top line.
        if (pos == 0) {
            helper.setGone(R.id.topLine, false);
        }
        helper.setText(R.id.name, model.getPlan().getPlanName());
        // An amount of 1 gives "1年".
        String year = model.getPlan().getAmount() + "年";
        helper.setText(R.id.year, year);
        // Only the exact strings "0" and "0.00" count as free; any other form, such as "0.0", is
        // shown as a ￥ price. For "99.00" the row reads "￥99.00".
        if ("0".equals(model.getPlan().getPlanPrice()) || "0.00".equals(model.getPlan().getPlanPrice())) {
            helper.setText(R.id.price, "免费");
        } else {
            String price = "￥" + model.getPlan().getPlanPrice();
            helper.setText(R.id.price, price);
        }
    }

    @Override
    public long getHeaderId(int i) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.contact_header, viewGroup, false);
        RecyclerView.ViewHolder viewHolder = new RecyclerView.ViewHolder(inflate) {
        };
        return viewHolder;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    }

    /**
     * Closes each tracked swipe row with animation, then empties the list.
     */
    public void closeAllSwipeItems() {
        for (SwipeItemLayout itemLayout : swipeItems) {
            itemLayout.closeWithAnim();
        }
        swipeItems.clear();
    }

    public class ContactViewHolder extends BaseViewHolder {

        public ContactViewHolder(View view) {
            super(view);
        }

    }


}
