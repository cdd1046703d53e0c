/*
 * Binds task records to selectable rows showing the task title, the user name and the creation
 * time. Checked state lives in a SparseBooleanArray keyed by layout position. Each toggle updates
 * the array and hands all of it to the SelectTaskListener, which must be set before any box
 * changes. setCheckedItems replaces the array and rebinds all rows.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.DimissionModel;
import com.talvirio.sunnyred.mvp.entity.DimissionTaskModel;

import java.util.List;

public class DimissionTaskAdapter extends BaseQuickAdapter<DimissionTaskModel.Result.Record, DimissionTaskAdapter.MyHolder> {
    public DimissionModel.Result dimissionResult;
    public SelectTaskListener selectListener;
    public SparseBooleanArray checkedItems  = new SparseBooleanArray();
    public Context context;

    public DimissionTaskAdapter(Context context, int layoutResId, @Nullable List<DimissionTaskModel.Result.Record> data) {
        super(layoutResId, data);
        this.context    = context;

    }

    public void setSelectListener(SelectTaskListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void convert(MyHolder helper, DimissionTaskModel.Result.Record item) {
        int position = helper.getLayoutPosition();

        helper.setText(R.id.content,item.getVars().getFindbytitle());
        helper.setText(R.id.userName,item.getVars().getXtusername());
        // Drops the last three characters of the creation time, so a 19-character value keeps its
        // first 16.
        helper.setText(R.id.timestamp,item.getTaskcreateTime().substring(0, item.getTaskcreateTime().length() - 3));

        // Tagging the box with its position lets the listener record each change under the row the
        // box is currently bound to.
        helper.setTag(R.id.check,position);

        // A new listener is attached on every bind, before the checked state is restored below, so
        // any change caused by restoring goes through this adapter's array.
        helper.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int pos = (int) buttonView.getTag();
                checkedItems.put(pos, isChecked);
                selectListener.onItemSelected(checkedItems, isChecked);
            }
        });

        // Positions never toggled read as false, so their boxes start unchecked. Restoring a
        // stored value writes that same value back through the listener.
        helper.checkBox.setChecked(checkedItems.get(position));

    }

    public interface SelectTaskListener {
        void onItemSelected(SparseBooleanArray checkedItems, boolean isChecked);
    }

    public SparseBooleanArray getCheckedItems() {
        return checkedItems;
    }

    public void setCheckedItems(SparseBooleanArray checkedItems) {
        this.checkedItems = checkedItems;
        notifyDataSetChanged();
    }

    public class MyHolder extends BaseViewHolder {

        public CheckBox checkBox;

        public MyHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.check);
        }

    }
}
