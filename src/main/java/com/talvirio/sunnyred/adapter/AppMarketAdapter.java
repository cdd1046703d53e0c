/*
 * Lists app plans with price, name and icon, and in selection mode lets the user tick plans by
 * checkbox or by tapping the row. Ticks live in checkedStates by list position and every change is
 * reported through SelectCountListener; selectAll and setPlans also write each plan's own flag and
 * rebind the list, and getSelectedPlans maps the ticked positions back to plans. The sticky-header
 * methods give every row the same header id, so a single contact_header heads the whole list.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersAdapter;
import com.jiang.android.lib.widget.SwipeItemLayout;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.AppPlanModel;
import com.talvirio.sunnyred.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AppMarketAdapter extends BaseQuickAdapter<AppPlanModel.Result, AppMarketAdapter.ContactViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    public List<SwipeItemLayout> swipeLayouts = new ArrayList<>();
    /**
     * Keyed by layout position, not by plan, so the checks stay with positions when the data is
     * reordered.
     */
    public SparseBooleanArray checkedStates = new SparseBooleanArray();
    public Context context;
    public int type;
    public List<AppPlanModel.Result> plans;
    public SelectCountListener selectCountListener;

    public AppMarketAdapter(Context context, int layoutId, List<AppPlanModel.Result> mLists,int type) {
        super(layoutId, mLists);
        this.plans = mLists;
        this.context = context;
        this.type = type;
    }


    public void setSelectCountListener(SelectCountListener selectCountListener) {
        this.selectCountListener = selectCountListener;
    }

    @Override
    public void convert(final ContactViewHolder helper, AppPlanModel.Result item) {

        // Captured once per bind; the row click handler uses it, so it is only accurate until the
        // row is bound again.
        final int position = helper.getLayoutPosition();

       // setFlags replaces the paint's whole flag set with strike-through alone, so the content
       // text is always drawn struck through.
       helper.content.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


        //普通模式
        if (1==type){

            helper.check.setVisibility(View.GONE);
            helper.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

        }
        //选择模式
        if (2==type){

            helper.check.setVisibility(View.VISIBLE);
            helper.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A missing key reads as false, so the first tap on a row always ticks it;
                    // selectCountListener must be set before rows are tapped.
                    if (checkedStates.get(position) == true) {
                        helper.check.setChecked(false);
                        checkedStates.put(position, false);
                        selectCountListener.onSelectChanged(checkedStates,false);
                    } else {
                        helper.check.setChecked(true);
                        checkedStates.put(position, true);
                        selectCountListener.onSelectChanged(checkedStates,true );
                    }
                }
            });

        }

       String price=  item.getPlan().getPlanPrice();

        // Only the exact string "0.00" counts as free: "12.50" shows as "￥12.50" in bg_FF5400,
        // while "0" would show as "￥0".
        if (!"0.00".equals(price)) {
            price="￥"+price;
            helper.setText(R.id.price, price);
            helper.setTextColor(R.id.price, context.getResources().getColor(R.color.bg_FF5400));
        } else {
            helper.setText(R.id.price, "免费");
            helper.setTextColor(R.id.price, context.getResources().getColor(R.color.bg_select));
        }


        helper.setText(R.id.name, item.getPlan().getPlanName());


        // The checkbox carries its own position as its tag, which the change listener reads back
        // to know which entry to update.
        helper.setTag( R.id.check, position);
        helper.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int mPosition = (Integer) buttonView.getTag();
                checkedStates.put(mPosition, isChecked);
                selectCountListener.onSelectChanged(checkedStates,isChecked);
            }
        });
        // The listener is attached before this call, so when a recycled checkbox changes state
        // here the bind itself records it and calls selectCountListener.
        helper.check.setChecked(checkedStates.get(position));


        AppUtils.loadImage(context,item.getPlan().getPlanIcon(), helper.icon);


    }

    public class ContactViewHolder extends BaseViewHolder {

        public CheckBox check;
        public  TextView price;
        public TextView content;
        public RelativeLayout layout;
        public CircleImageView icon;
        public ContactViewHolder(View itemView) {
            super(itemView);
           check =   (CheckBox) itemView.findViewById(R.id.check);
           price = (TextView) itemView.findViewById(R.id.price);
           content =   (TextView) itemView.findViewById(R.id.content);
            layout = (RelativeLayout)itemView.findViewById(R.id.layout);
            icon = (CircleImageView)itemView.findViewById(R.id.icon);
        }
    }

    @Override
    public long getHeaderId(int position) {
        // Every position returns 0, so all rows fall under one header.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.contact_header, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {

    }

    public interface SelectCountListener {
          void onSelectChanged(SparseBooleanArray checkedStates, boolean isChecked);
    }

    /**
     * The list is emptied afterwards, so a layout must be added again to be closed by the next
     * call.
     */
    public void closeAllSwipeLayouts() {
        for (SwipeItemLayout swipeItemLayout : swipeLayouts) {
            swipeItemLayout.closeWithAnim();
        }
        swipeLayouts.clear();
    }

    /**
     * Sets the plan objects' own flag and the matching entry in checkedStates.
     */
    public void setAllSelected(boolean select) {
        if (plans != null) {
            for (int i = 0; i < plans.size(); i++) {
                plans.get(i).getPlan().setFlag(select);
                checkedStates.put(i, select);
            }
        }
    }

    /**
     * 全选或全不选
     */
    public void selectAll(boolean select) {
        setAllSelected(select);
        // setAllSelected only changes state; setNewData is what rebinds the rows so the checkboxes
        // show it.
        setNewData(plans);
    }

    public SparseBooleanArray getCheckedStates() {
        return checkedStates;
    }

    /**
     * Keeps the caller's array itself, so later changes from either side are shared, and rebinds
     * every row to show it.
     */
    public void setCheckedStates(SparseBooleanArray checkedStates) {
        this.checkedStates = checkedStates;
        notifyDataSetChanged();
    }

    public List<AppPlanModel.Result> getPlans() {
        return plans;
    }

    public void setPlans(List<AppPlanModel.Result> mLists) {
        // A null or empty list is ignored, leaving the previous plans and ticks in place.
        if (mLists == null || mLists.size() <= 0) {
            return;
        }
        this.plans = mLists;
        // Old ticks refer to positions in the previous list, so they are dropped and every plan's
        // flag is reset to false.
        checkedStates.clear();
        if (mLists != null && mLists.size() > 0) {
            for (int i = 0; i < mLists.size(); i++) {
                mLists.get(i).getPlan().setFlag(false);
            }
        }
        setNewData(mLists);
    }

    /**
     * Reads checkedStates by position; plans must have been set first, or
     * getPlans().size() throws.
     */
    public List<AppPlanModel.Result> getSelectedPlans() {
        List<AppPlanModel.Result> selectData = new ArrayList<>();
        // For three plans ticked at 0 and 2, the result holds plans 0 and 2 in list order.
        for (int i = 0; i < getPlans().size(); i++) {
            //判断是否选中
            if (plans.get(i) != null && checkedStates.get(i)) {
                selectData.add(getPlans().get(i));
            } else {
                selectData.remove(getPlans().get(i));
            }
        }
        return selectData;
    }

    /**
     * Rebinding all rows is what applies the new mode's checkbox visibility and row click
     * handling; ticks are kept.
     */
    public void setViewType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }


}
