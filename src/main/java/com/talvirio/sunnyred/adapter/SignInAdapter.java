/*
 * Binds sign-in rows showing customer name, office address and a trimmed distance, and lets the
 * user tick rows. Tick state lives in selectedMap, keyed by layout position. The checkbox and a
 * tap on the row layout both update it and pass the whole map to selectListener, which is called
 * without a null check, so it must be set before rows are bound or tapped. Every row shares one
 * sticky header id, so a single static header is shown.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jiang.android.lib.widget.SwipeItemLayout;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.SignInModel;

import java.util.ArrayList;
import java.util.List;

import com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersAdapter;

public class SignInAdapter extends BaseQuickAdapter<SignInModel.Result, SignInAdapter.ContactViewHolder>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    public List<SignInModel.Result> items;
    public Context context;
    public List<SwipeItemLayout> swipeLayouts = new ArrayList<>();
    /**
     * Maps row position to ticked state; a position never put reads as false.
     */
    public SparseBooleanArray selectedMap = new SparseBooleanArray();
    public static interface SelectCountListener {
        void onSelectChanged(SparseBooleanArray data, boolean isChecked);
    }

    public SelectCountListener selectListener;

    public SignInAdapter(Context context, int resId, List<SignInModel.Result> mLists) {
        super(resId, mLists);
        this.context = context;
    }

    public void setSelectListener(SelectCountListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void convert(final ContactViewHolder helper, SignInModel.Result item) {
        final int position = helper.getLayoutPosition();
        if (position == 0) {
            helper.setGone(R.id.topLine, false);
        }
        // The tag is refreshed on every bind so a recycled checkbox reports its current position,
        // not the one it was first bound to.
        helper.setTag(R.id.check, Integer.valueOf(position));
        helper.setText(R.id.name, item.getCustomerName());
        helper.setText(R.id.address, item.getOfficeAddress());
        String distance=item.getDistance();
        // Trailing zeros are trimmed only when a dot appears after the first character, so whole
        // numbers like 100 keep their zeros: 12.50 becomes 12.5, and 12.00 becomes 12. and then
        // 12.
        if (distance.indexOf(".") > 0) {
            //正则表达
            distance = distance.replaceAll("0+?$", "");//去掉多余的0
            distance = distance.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        String jl = "距离"+distance+"m";
        helper.setText(R.id.distance, jl);
        // The listener is replaced before setChecked below, so restoring the saved state writes to
        // this row's tag rather than going through a listener left from an earlier binding.
        helper.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int pos = (Integer)buttonView.getTag();
                selectedMap.put(pos, isChecked);
                selectListener.onSelectChanged(selectedMap, false);
            }
        });
        helper.checkBox.setChecked(selectedMap.get(position));
        helper.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setChecked here also fires the checkbox listener when the state changes, so
                // selectListener can hear from both paths; only this path passes true when
                // ticking.
                if(helper.checkBox.isChecked()){
                    helper.checkBox.setChecked(false);
                    selectedMap.put(position, false);
                    selectListener.onSelectChanged(selectedMap, false);
                }
                else{
                    helper.checkBox.setChecked(true);
                    selectedMap.put(position, true);
                    selectListener.onSelectChanged(selectedMap, true);
                }
            }
        });
    }
    /**
     * A constant id puts every row under the same sticky header.
     */
    @Override
    public long getHeaderId(int position) {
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
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }



    /**
     * Closes each tracked swipe layout with animation, then empties the list.
     */
    public void clearSwipeLayouts() {
        for (SwipeItemLayout sil : swipeLayouts) {
            sil.closeWithAnim();
        }
        swipeLayouts.clear();
    }
    public SparseBooleanArray getSelectedMap() {
        return selectedMap;
    }

    /**
     * notifyDataSetChanged rebinds every row, so convert reapplies the new map's states.
     */
    public void setSelectedMap(SparseBooleanArray selectedMap) {
        this.selectedMap = selectedMap;
        notifyDataSetChanged();
    }
    public class ContactViewHolder extends BaseViewHolder {
        public CheckBox checkBox;
        public View layout;

        public ContactViewHolder(View view) {
            super(view);
            checkBox = (CheckBox) view.findViewById(R.id.check);
            layout = view.findViewById(R.id.layout);
        }
    }
}
