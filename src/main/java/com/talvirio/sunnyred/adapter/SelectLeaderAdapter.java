/*
 * Binds contacts into the rows of a leader-selection list. Each row has a status check box and
 * four option check boxes, and their states live in chargeModels, a map keyed by the row's layout
 * position. Each bind tags every check box with its position, fills the labels, restores checked
 * states and text colours from the map, and installs listeners that write user changes back to the
 * map. Toggling the status box replaces the row's ChargeModel and reports the whole map; toggling
 * an option updates the row's flag array and resets the status box through updateCheckBox.
 */
package com.talvirio.sunnyred.adapter;

import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.executor.Logger;
import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.ChargeModel;
import com.talvirio.sunnyred.mvp.entity.ContactMan;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectLeaderAdapter extends BaseQuickAdapter<ContactMan.Result, SelectLeaderAdapter.MyViewHolder> {

    /**
     * Callers share this map by reference through the getter and setter. A bound row needs an
     * entry at its position, since convert reads that entry unconditionally.
     */
    public Map<Integer, ChargeModel> chargeModels = new HashMap<>();
    public OnChargeChangedListener listener;
    public String departId;


    public SelectLeaderAdapter(@LayoutRes int layoutResId, @Nullable List<ContactMan.Result> data,String departId) {
        super(layoutResId,data);
        this.departId = departId;
    }

    public void setListener(OnChargeChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Giving each position its own view type means a holder is only reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void convert(MyViewHolder helper,  ContactMan.Result item) {
        // One flag array per bind, shared by all four option listeners of this row, so the option
        // changed last leaves its full set of four flags in it.
        SparseBooleanArray selectData = new SparseBooleanArray();
        int position = helper.getLayoutPosition();
        // A fresh model for each bind, which the status listener fills and stores in place of the
        // row's previous entry.
        ChargeModel model = new ChargeModel();
        // The listeners read the row position back from these tags with an int cast, instead of
        // using the value from bind time.
        helper.setTag(R.id.status,Integer.valueOf(position));
        helper.setTag(R.id.cbOne,Integer.valueOf(position));
        helper.setTag(R.id.cbTwo,Integer.valueOf(position));
        helper.setTag(R.id.cbThree,Integer.valueOf(position));
        helper.setTag(R.id.cbFour,Integer.valueOf(position));

        helper.setText(R.id.name,item.getNickName());

        // && binds tighter than ||, so the part-time label shows when a leader belongs to another
        // department, or when status differs from departId. For example, isLeader "1" with a
        // matching deptId still shows it if status differs. The leader label is hidden in both
        // branches, and departId must be non-null.
        if ("1".equals(item.getIsLeader()) && !departId.equals(item.getDeptId()) || !departId.equals(item.getStatus())){
            helper.getLeaderText().setVisibility(View.GONE);
            helper.getPartTimeText().setVisibility(View.VISIBLE);
        }else {
            helper.getLeaderText().setVisibility(View.GONE);
            helper.getPartTimeText().setVisibility(View.GONE);
        }
        // The listener keeps the stored flag array and changes only the effect flag. It needs an
        // existing entry at pos and a non-null listener.
        helper.getStatusBox().setOnCheckedChangeListener((buttonView, isChecked) -> {
            int pos = (int)buttonView.getTag();
            model.setEffect(isChecked);
            model.setArray(chargeModels.get(pos).getArray());
            chargeModels.put(pos,model);

            listener.onChargeChanged(chargeModels);
        });

        // Restores the stored states before the option listeners below are replaced.
        // SparseBooleanArray.get returns false for any missing key, so an array with fewer than
        // four keys reads the rest as unchecked.
        if (chargeModels.size() > 0){
            Logger.log(chargeModels.get(position));
            helper.getStatusBox().setChecked(chargeModels.get(position).isEffect());
            if (chargeModels.get(position).getArray() != null && chargeModels.get(position).getArray().size() > 0 ){
                helper.getOneBox().setChecked(chargeModels.get(position).getArray().get(0));
                helper.getTwoBox().setChecked(chargeModels.get(position).getArray().get(1));
                helper.getThreeBox().setChecked(chargeModels.get(position).getArray().get(2));
                helper.getFourBox().setChecked(chargeModels.get(position).getArray().get(3));

                // Checked options are drawn blue and unchecked ones grey, the same colours the
                // listeners apply when the user changes an option.
                if(chargeModels.get(position).getArray().get(0)){
                    helper.getOneBox().setTextColor(Color.parseColor("#3A83F8"));
                }else {
                    helper.getOneBox().setTextColor(Color.parseColor("#B2B2B2"));
                }
                if(chargeModels.get(position).getArray().get(1)){
                    helper.getTwoBox().setTextColor(Color.parseColor("#3A83F8"));
                }else {
                    helper.getTwoBox().setTextColor(Color.parseColor("#B2B2B2"));
                }
                if(chargeModels.get(position).getArray().get(2)){
                    helper.getThreeBox().setTextColor(Color.parseColor("#3A83F8"));
                }else {
                    helper.getThreeBox().setTextColor(Color.parseColor("#B2B2B2"));
                }
                if(chargeModels.get(position).getArray().get(3)){
                    helper.getFourBox().setTextColor(Color.parseColor("#3A83F8"));
                }else {
                    helper.getFourBox().setTextColor(Color.parseColor("#B2B2B2"));
                }
            }

        }
        // Each option listener sets its own flag, copies the other three from the stored array,
        // stores the combined array and updates the status box. If that turns the status box off,
        // the status listener above also clears the stored effect flag.
        helper.getOneBox().setOnCheckedChangeListener((buttonView, isChecked) -> {
            int pos = (int)buttonView.getTag();
            selectData.put(0,isChecked);
            selectData.put(1,chargeModels.get(pos).getArray().get(1));
            selectData.put(2,chargeModels.get(pos).getArray().get(2));
            selectData.put(3,chargeModels.get(pos).getArray().get(3));
            chargeModels.get(pos).setArray(selectData);
            updateCheckBox(helper.getStatusBox(),selectData);
            Logger.log(""+chargeModels);
            if(isChecked){
                helper.getOneBox().setTextColor(Color.parseColor("#3A83F8"));
            }else {
                helper.getOneBox().setTextColor(Color.parseColor("#B2B2B2"));
            }
        });
        helper.getTwoBox().setOnCheckedChangeListener((buttonView, isChecked) -> {
            int pos = (int)buttonView.getTag();
            selectData.put(1,isChecked);
            selectData.put(0,chargeModels.get(pos).getArray().get(0));
            selectData.put(2,chargeModels.get(pos).getArray().get(2));
            selectData.put(3,chargeModels.get(pos).getArray().get(3));
            chargeModels.get(pos).setArray(selectData);
            updateCheckBox(helper.getStatusBox(),selectData);
            Logger.log(""+chargeModels);
            if(isChecked){
                helper.getTwoBox().setTextColor(Color.parseColor("#3A83F8"));
            }else {
                helper.getTwoBox().setTextColor(Color.parseColor("#B2B2B2"));
            }
        });

        helper.getThreeBox().setOnCheckedChangeListener((buttonView, isChecked) -> {
            int pos = (int)buttonView.getTag();
            selectData.put(2,isChecked);
            selectData.put(0,chargeModels.get(pos).getArray().get(0));
            selectData.put(1,chargeModels.get(pos).getArray().get(1));
            selectData.put(3,chargeModels.get(pos).getArray().get(3));
            chargeModels.get(pos).setArray(selectData);
            updateCheckBox(helper.getStatusBox(),selectData);
            Logger.log(""+chargeModels);
            if(isChecked){
                helper.getThreeBox().setTextColor(Color.parseColor("#3A83F8"));
            }else {
                helper.getThreeBox().setTextColor(Color.parseColor("#B2B2B2"));
            }
        });

        helper.getFourBox().setOnCheckedChangeListener((buttonView, isChecked) -> {
            int pos = (int)buttonView.getTag();
            selectData.put(3,isChecked);
            selectData.put(0,chargeModels.get(pos).getArray().get(0));
            selectData.put(1,chargeModels.get(pos).getArray().get(1));
            selectData.put(2,chargeModels.get(pos).getArray().get(2));
            chargeModels.get(pos).setArray(selectData);
            updateCheckBox(helper.getStatusBox(),selectData);
            Logger.log(""+chargeModels);
            if(isChecked){
                helper.getFourBox().setTextColor(Color.parseColor("#3A83F8"));
            }else {
                helper.getFourBox().setTextColor(Color.parseColor("#B2B2B2"));
            }
        });

        // Runs even when the map is empty, so the map must hold this position before the row is
        // bound. addOnClickListener lets the adapter's child-click callback receive taps on the
        // status box.
        helper.setChecked(R.id.status,chargeModels.get(position).isEffect());
        helper.addOnClickListener(R.id.status);

        // Repeats the restore after all listeners are attached. setChecked fires a listener only
        // when a box's state actually changes.
        if (chargeModels.size() > 0){
            helper.getStatusBox().setChecked(chargeModels.get(position).isEffect());
            if (chargeModels.get(position).getArray() != null && chargeModels.get(position).getArray().size() > 0 ){
                helper.getOneBox().setChecked(chargeModels.get(position).getArray().get(0));
                helper.getTwoBox().setChecked(chargeModels.get(position).getArray().get(1));
                helper.getThreeBox().setChecked(chargeModels.get(position).getArray().get(2));
                helper.getFourBox().setChecked(chargeModels.get(position).getArray().get(3));
            }
        }
        Logger.log(""+chargeModels);

    }

    public Map<Integer, ChargeModel> getChargeModels() {
        return chargeModels;
    }

    /**
     * Keeps the caller's map object itself, so later edits made by the listeners show up in the
     * caller's map too.
     */
    public void setChargeModels(Map<Integer, ChargeModel> chargeModels) {
        this.chargeModels = chargeModels;
        notifyDataSetChanged();
    }

    /**
     * Receives the whole position-keyed map each time a status box is toggled.
     */
    public interface OnChargeChangedListener {
        void onChargeChanged(Map<Integer, ChargeModel> chargeModels);
    }


    public class MyViewHolder extends BaseViewHolder{
        public CheckBox statusBox;
        public CheckBox oneBox;
        public CheckBox twoBox;
        public CheckBox threeBox;
        public CheckBox fourBox;
        public TextView partTimeText;
        public TextView leaderText;

        public MyViewHolder(View itemView) {
            super(itemView);
            statusBox = itemView.findViewById(R.id.status);
            oneBox = itemView.findViewById(R.id.cbOne);
            twoBox = itemView.findViewById(R.id.cbTwo);
            threeBox = itemView.findViewById(R.id.cbThree);
            fourBox = itemView.findViewById(R.id.cbFour);
            partTimeText = itemView.findViewById(R.id.partTime);
            leaderText = itemView.findViewById(R.id.leader);

        }
        public CheckBox getStatusBox() {
            return statusBox;
        }

        public CheckBox getOneBox() {
            return oneBox;
        }

        public CheckBox getTwoBox() {
            return twoBox;
        }

        public CheckBox getThreeBox() {
            return threeBox;
        }

        public CheckBox getFourBox() {
            return fourBox;
        }

        public TextView getPartTimeText() {
            return partTimeText;
        }

        public TextView getLeaderText() {
            return leaderText;
        }
    }

    /**
     * 根据四个选项是否全部选中，更新总开关的选中与可用状态
     *
     * @param checkBox 总开关
     * @param selected 四个选项的选中状态
     */
    private void updateCheckBox(CheckBox checkBox, SparseBooleanArray selected) {
        // This is the only place in the adapter that enables or disables the status box, so once
        // disabled it stays that way until an option change makes all four selected again.
        if (AppUtils.isAllSelected(selected)) {
            checkBox.setChecked(true);
            checkBox.setEnabled(true);
        } else {
            checkBox.setChecked(false);
            checkBox.setEnabled(false);
        }
    }
}
