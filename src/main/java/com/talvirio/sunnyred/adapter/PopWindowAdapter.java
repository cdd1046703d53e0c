package com.talvirio.sunnyred.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;

import java.util.List;

/**
 * Rows of app.dialog2.ListPopup: one text per row, the first row without its top line. The row
 * text is registered as a child click, so the popup's item-child listener hears the taps.
 */
public class PopWindowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int count;

    public PopWindowAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_text, item);
        // Set both ways because rows are recycled. A reused first-row view would otherwise stay
        // GONE.
        helper.getView(R.id.topLine).setVisibility(helper.getLayoutPosition() == 0 ? View.GONE : View.VISIBLE);
        // Only taps on the text reach the child listener. Taps elsewhere on the row do not.
        helper.addOnClickListener(R.id.item_text);
    }

    /**
     * Stores the count for the popup and redraws the rows.
     */
    public void setCount(int count) {
        this.count = count;
        notifyDataSetChanged();
    }
}
