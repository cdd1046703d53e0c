/*
 * Shows base service options as a single-choice list. The first row means choosing no base
 * service; each other row shows a name with either a struck-through fixed price or the real price.
 * Selection lives in a SparseBooleanArray keyed by row position. Clicking a row or its check box
 * marks that row, selectOnly clears every other key and rebinds, and the SelectCheckListener
 * receives the shared array. The sticky header interface uses a single header group whose view is
 * inflated but given no content.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.ServiceInfoModel;

import java.util.List;

public class BaseServiceAdapter extends BaseQuickAdapter<ServiceInfoModel.Result, BaseServiceAdapter.ContactViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Missing keys read as false, so rows that were never clicked show unchecked.
     */
    private SparseBooleanArray checkedStates = new SparseBooleanArray();
    private List<ServiceInfoModel.Result> services;
    private SelectCheckListener selectCheckListener;


    public BaseServiceAdapter(Context context, int layoutResId, List<ServiceInfoModel.Result> mLists) {
        super(layoutResId, mLists);
        this.context = context;

    }

    public void setSelectCheckListener(SelectCheckListener selectCheckListener) {
        this.selectCheckListener = selectCheckListener;
    }


    @Override
    public void convert(final ContactViewHolder helper, ServiceInfoModel.Result item) {
        // Captured for the click handlers; holders are made non-recyclable below, so each one
        // keeps its own position.
        final int position = helper.getLayoutPosition();
        // The font is loaded from assets on every bind and applied to both price views.
        Typeface fontFace = Typeface.createFromAsset(context.getAssets(), "din_bold.ttf");
        helper.setTypeface(R.id.price, fontFace);


        String price = item.getBasePrice();

        // the first row is the "no base service" option
        if (position == 0) {
            helper.setText(R.id.name, "无需选择基础服务");
            helper.setGone(R.id.price, false);
            helper.setGone(R.id.isFree, false);

        } else {
            helper.setText(R.id.name, item.getBaseName());
            // A base price of "0" shows a fixed price in small, grey, struck-through text instead
            // of the real amount.
            if ("0".equals(price)) {
                price = "￥5000";
                helper.priceText.setText(price);
                helper.priceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                helper.priceText.setTextSize(12);
                helper.priceText.setTextColor(context.getResources().getColor(R.color.bg_999999));
            } else {
                // Any other price, for example "300", shows as "￥300" in the isFree view while the
                // price view is hidden.
                price = "￥" + price;
                helper.setText(R.id.isFree, price);
                helper.priceText.setVisibility(View.GONE);
                helper.setTypeface(R.id.isFree, fontFace);
                helper.freeText.setTextColor(context.getResources().getColor(R.color.bg_FF5400));
                helper.priceText.setTextSize(14);
            }
        }


        helper.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marking the row before selectOnly makes sure its key exists, so the clearing
                // loop reaches it.
                checkedStates.put(position, true);
                helper.checkBox.setChecked(checkedStates.get(position));
                selectOnly(position);
                selectCheckListener.onCheckedStatesChanged(checkedStates);
            }
        });
        helper.setTag(R.id.serviceCheck, position);
        helper.checkBox.setOnClickListener((v) -> {
            checkedStates.put(position, true);
            helper.checkBox.setChecked(checkedStates.get(position));
            selectOnly(position);
            selectCheckListener.onCheckedStatesChanged(checkedStates);
        });
        helper.checkBox.setChecked(checkedStates.get(position));
        // Keeps this holder from being reused for other positions, so the captured position stays
        // correct.
        helper.setIsRecyclable(false);

    }


    // leaves only the given position checked
    public void selectOnly(int position) {

        // The loop index is used as the key, and each put of a new key grows size(). The loop
        // therefore fills every key from 0 to the highest stored one: with only key 3 stored, keys
        // 0 to 2 become false and key 3 true.
        for (int i = 0; i < checkedStates.size(); i++) {
            if (position == i) {
                checkedStates.put(i, true);
            } else {
                checkedStates.put(i, false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public long getHeaderId(int position) {
        // All rows share one header group.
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
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

    }

    /**
     * Returns the adapter's own array, so changes made by the caller affect the next bind.
     */
    public SparseBooleanArray getCheckedStates() {
        return checkedStates;
    }

    /**
     * The adapter keeps the given array itself and rebinds all rows from it.
     */
    public void setCheckedStates(SparseBooleanArray checkedStates) {
        this.checkedStates = checkedStates;
        notifyDataSetChanged();
    }

    public interface SelectCheckListener {
        public abstract void onCheckedStatesChanged(SparseBooleanArray checkedStates);
    }

    public class ContactViewHolder extends BaseViewHolder {
        private CheckBox checkBox;
        private LinearLayout layout;
        private TextView priceText, freeText;

        public ContactViewHolder(View view) {
            super(view);
            checkBox = (CheckBox) view.findViewById(R.id.serviceCheck);
            priceText = (TextView) view.findViewById(R.id.price);
            freeText = (TextView) view.findViewById(R.id.isFree);
            layout = (LinearLayout) view.findViewById(R.id.serviceLayout);

        }
    }


}
