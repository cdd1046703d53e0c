/*
 * Shows roles as checkboxes and tracks the selection by position in two maps: checkedStates for
 * every position and selectedPositions for checked ones only. Each toggle updates both maps,
 * recolours the text and reports the state map with a count. That count is the full data size
 * while selectAll is true, otherwise the number checked. setCheckedStates installs an outside
 * state map and select-all flag, clears selectedPositions and rebinds.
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
import com.talvirio.sunnyred.mvp.entity.RoleModel;

import java.util.List;

/**
 * 角色Adapter
 */
public class RoleAdapter extends BaseQuickAdapter<RoleModel.Result, RoleAdapter.MyHolder> {

    public SparseBooleanArray checkedStates = new SparseBooleanArray();
    public SparseBooleanArray selectedPositions = new SparseBooleanArray();
    public RoleSelectionListener selectionListener;
    /**
     * A boxed Boolean that is unboxed in the listener. setCheckedStates is the only method that
     * changes it after construction.
     */
    public Boolean selectAll = false;

    public RoleAdapter(int layoutResId, @Nullable List<RoleModel.Result> data) {
        super(layoutResId, data);
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                checkedStates.put(i, false);
            }
        }
    }

    @Override
    public void convert(MyHolder helper, RoleModel.Result item) {
        // The adapter position is stored in the tag and read back in the listener, so each
        // callback writes to the position the holder is bound to now.
        int position = helper.getAdapterPosition();
        helper.checkBox.setTag(position);
        helper.checkBox.setText(item.getRoleName());
        // Attached before setChecked at the end of convert, so rebinding a recycled box whose
        // state differs fires this listener once for the new position.
        helper.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int pos = (Integer) helper.checkBox.getTag();
            checkedStates.put(pos, isChecked);
            if (isChecked) {
                selectedPositions.put(pos, true);
                helper.checkBox.setTextColor(Color.parseColor("#3A83F8"));
            } else {
                selectedPositions.delete(pos);
                helper.checkBox.setTextColor(Color.parseColor("#B2B2B2"));
            }
            if (selectAll) {
                // While select-all is on, the count is the item total no matter how many boxes are
                // checked. For example, 8 roles report 8 even after one is unchecked.
                selectionListener.onSelectionChanged(checkedStates, getData().size());
            } else {
                selectionListener.onSelectionChanged(checkedStates, selectedPositions.size());
            }
        });
        helper.checkBox.setChecked(checkedStates.get(position, false));
    }

    public class MyHolder extends BaseViewHolder {
        public CheckBox checkBox;

        public MyHolder(View view) {
            super(view);

            checkBox = (CheckBox) view.findViewById(R.id.department);
        }
    }

    public void setSelectionListener(RoleSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    //定义一个回调接口
    public interface RoleSelectionListener {
        void onSelectionChanged(SparseBooleanArray selectedPositions, int count);
    }

    public SparseBooleanArray getCheckedStates() {
        return checkedStates;
    }

    public void setCheckedStates(SparseBooleanArray checkedStates, boolean selectAll) {
        this.checkedStates = checkedStates;
        this.selectAll = selectAll;
        // Cleared so the checked count starts again from the toggles that happen after the new map
        // is installed.
        selectedPositions.clear();
        notifyDataSetChanged();
    }

}
