/*
 * Binds each offer record to a row showing its actual amount, a colored status badge, an optional
 * discount or markup badge, the customer name and the end date. Status and type codes select the
 * text and the colors. Customer and end time each either set their text with a leading icon or
 * clear both. The badge backgrounds are built through AppUtils helpers.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.OfferModel;

import java.util.List;

public class OfferAdapter extends BaseQuickAdapter<OfferModel.Result.Record, OfferAdapter.ViewHolder> {

    public Context context;
    /**
     * Eight radius values handed to createCornerBackground for the default status badge; the first
     * two and the last two are 5 and the middle four are 0.
     */
    public float[] cornerRadii = new float[]{5, 5, 0, 0, 0, 0, 5, 5};

    public class ViewHolder extends BaseViewHolder {
        public TextView stateView;
        public TextView personView;
        public TextView timeView;
        public TextView discountView;

        public ViewHolder(View view) {
            super(view);
            stateView = (TextView) view.findViewById(R.id.state);
            personView = (TextView) view.findViewById(R.id.person);
            timeView = (TextView) view.findViewById(R.id.time);
            discountView = (TextView) view.findViewById(R.id.discount);
        }
    }

    public OfferAdapter(Context context, int layoutResId, @Nullable List<OfferModel.Result.Record> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder helper, OfferModel.Result.Record item) {
        helper.setText(R.id.account, String.valueOf(item.getActualMoney()));
        // The pink corner background is applied first and kept only when the status is not 1 to 4;
        // each known status replaces it with a stroked badge whose two colors are the same.
        helper.stateView.setBackground(AppUtils.createCornerBackground(cornerRadii, "#FF7980"));
        if (item.getStatus() == 1) {
            helper.setText(R.id.state, "报价中");
            helper.stateView.setBackground(AppUtils.createStrokeBackground(helper.stateView, Color.parseColor("#FFAA00"), Color.parseColor("#FFAA00")));
        } else if (item.getStatus() == 2) {
            helper.setText(R.id.state, "有效");
            helper.stateView.setBackground(AppUtils.createStrokeBackground(helper.stateView, Color.parseColor("#0BC230"), Color.parseColor("#0BC230")));
        } else if (item.getStatus() == 3) {
            helper.setText(R.id.state, "无效");
            helper.stateView.setBackground(AppUtils.createStrokeBackground(helper.stateView, Color.parseColor("#B2B2B2"), Color.parseColor("#B2B2B2")));
        } else if (item.getStatus() == 4) {
            helper.setText(R.id.state, "过期");
            helper.stateView.setBackground(AppUtils.createStrokeBackground(helper.stateView, Color.parseColor("#B2B2B2"), Color.parseColor("#B2B2B2")));
        }
        // Type 1 shows the value as "折" in green and type 2 as "提" in orange, each over a fill of
        // the same color at alpha 0x20, and setGone with true makes the badge visible. A discount
        // of 8.5 renders as "折 8.5%", and a whole value of 10 as "折 10.0%", because floatValue is
        // printed as a float.
        if (item.getType() == 1) {
            helper.setTextColor(R.id.discount, Color.parseColor("#0BC230"));
            helper.setGone(R.id.discount, true);
            helper.setText(R.id.discount, "折 " + item.getDiscount().floatValue() + "%");
            helper.discountView.setBackground(AppUtils.createStrokeBackground(helper.discountView, Color.parseColor("#0BC230"), Color.parseColor("#200BC230")));
        } else if (item.getType() == 2) {
            helper.setGone(R.id.discount, true);
            helper.setTextColor(R.id.discount, Color.parseColor("#FF6F00"));
            helper.setText(R.id.discount, "提 " + item.getDiscount().floatValue() + "%");
            helper.discountView.setBackground(AppUtils.createStrokeBackground(helper.discountView, Color.parseColor("#FF6F00"), Color.parseColor("#20FF6F00")));

        }

        // Checking the customer for null first keeps getCustomerName from being called on a record
        // that has no customer.
        if (item.getCustomer() != null && !TextUtils.isEmpty(item.getCustomer().getCustomerName())) {
            Drawable drawable = context.getDrawable(R.drawable.loginaccount);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size; otherwise the icon would have zero size and not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            helper.setText(R.id.person, item.getCustomer().getCustomerName());
            helper.personView.setCompoundDrawables(drawable, null, null, null);
        } else {
            // Both the name and the icon are cleared so a recycled row shows no old customer.
            helper.setText(R.id.person, "");
            helper.personView.setCompoundDrawables(null, null, null, null);
        }

        if (!TextUtils.isEmpty(item.getEndTime())) {
            // Only a non-empty end time is formatted; an empty one clears the text and loses
            // its icon.
            helper.setText(R.id.time, AppUtils.formatDate(item.getEndTime(), "yyyy-MM-dd"));
            Drawable drawable = context.getDrawable(R.drawable.state);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            helper.timeView.setCompoundDrawables(drawable, null, null, null);
        } else {
            helper.setText(R.id.time, "");
            helper.timeView.setCompoundDrawables(null, null, null, null);
        }
    }
}
