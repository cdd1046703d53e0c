/*
 * Shows reasons as a checkbox list and tracks which rows are checked. checkedStates keeps a
 * true/false entry per position. selectedPositions keeps only the checked positions, so its size
 * is the number selected. Each toggle updates both maps, recolours the text and passes the state
 * map and the count to the registered listener. setCheckedStates swaps in another state map and
 * rebinds.
 */
package com.talvirio.sunnyred.adapter;

import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;

import java.util.List;

/**
 * 原因Adapter
 */
public class ReasonAdapter extends BaseQuickAdapter<String, ReasonAdapter.MyHolder> {
    public SparseBooleanArray checkedStates = new SparseBooleanArray();
    public SparseBooleanArray selectedPositions = new SparseBooleanArray();
    public ReasonSelectionListener selectionListener;

    public ReasonAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        // Seeds one false entry per initial item. Positions that are never seeded still read as
        // false through get(position, false).
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                checkedStates.put(i, false);
            }
        }
    }

    @Override
    public void convert(MyHolder helper, String item) {
        int position = helper.getLayoutPosition();
        // The position goes into the checkbox tag so the listener reads the row the holder is
        // bound to now, not a value captured earlier.
        helper.setTag(R.id.department, Integer.valueOf(position));
        helper.setText(R.id.department, item);
        helper.checkBox.setOnCheckedChangeListener(null);
        // This listener is attached before setChecked at the end of convert. When a recycled box's
        // state differs from the stored one, binding fires it once, which writes the same value
        // back and sets the matching text colour.
        helper.setOnCheckedChangeListener(R.id.department, (buttonView, isChecked) -> {
            int pos = (Integer) buttonView.getTag();
            checkedStates.put(pos, isChecked);
            if (isChecked) {
                selectedPositions.put(pos, true);
                helper.setTextColor(R.id.department, Color.parseColor("#3a83f8"));
            } else {
                selectedPositions.delete(pos);
                helper.setTextColor(R.id.department, Color.parseColor("#b2b2b2"));
            }
            // The full state map is passed, not the selected-only map, so the receiver sees false
            // entries too.
            selectionListener.onSelectionChanged(checkedStates, selectedPositions.size());
        });
        helper.setChecked(R.id.department, checkedStates.get(position, false));
    }

    public class MyHolder extends BaseViewHolder {
        public CheckBox checkBox;

        public MyHolder(View view) {
            super(view);

            checkBox = (CheckBox) view.findViewById(R.id.department);
        }
    }

    public void setSelectionListener(ReasonSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    //定义一个回调接口
    public interface ReasonSelectionListener {
        void onSelectionChanged(SparseBooleanArray selectedPositions, int count);
    }

    public SparseBooleanArray getCheckedStates() {
        return checkedStates;
    }

    /**
     * Replaces the map object itself, and selectedPositions is left unchanged, so the count sent
     * to the listener continues from earlier toggles.
     */
    public void setCheckedStates(SparseBooleanArray checkedStates) {
        this.checkedStates = checkedStates;
        notifyDataSetChanged();
    }
}
