/*
 * Lists contacts with avatar and name in one of two modes. In multi-select mode (type 1), each
 * row's checked state is stored in a SparseBooleanArray keyed by layout position, and every change
 * is reported through SelectCountListener. Otherwise, row taps go to the adapter's child-click
 * listener. As a sticky-header adapter it gives all rows one header inflated from contact_header,
 * and closeSwipeItems closes the swipe rows collected in swipeItems together.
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

import app.dialog2.ItemProvider;
import app.util.AppUtils;
import com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jiang.android.lib.widget.SwipeItemLayout;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.widget.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JiaobanAdapter extends BaseQuickAdapter<ContactMan.Result, JiaobanAdapter.ContactViewHolder>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>, ItemProvider {
    public List<SwipeItemLayout> swipeItems = new ArrayList<>();

    public Context context;
    public SelectCountListener selectCountListener;
    /**
     * Keys are layout positions, not user ids; a missing key reads as false.
     */
    public SparseBooleanArray checkedStates = new SparseBooleanArray();//用于记录数据选中状态
    public int type;//1 多选

    public JiaobanAdapter(Context context, int layoutId, List<ContactMan.Result> mLists, int type) {
        super(layoutId, mLists);
        this.context = context;
        this.type = type;
    }


    /**
     * Must be set before a type-1 row is toggled, because both handlers call it without a null
     * check.
     */
    public void setSelectCountListener(SelectCountListener selectCountListener) {
        this.selectCountListener = selectCountListener;
    }

    @Override
    public void convert(ContactViewHolder helper, ContactMan.Result item) {
        // 设置用户头像和名字
        final int position = helper.getLayoutPosition();
        helper.setText(R.id.userName, item.getNickName());
        AppUtils.loadAvatar(context, String.valueOf(item.getAvatar()), helper.header);


        if (type == 1) {
            // The position goes on the checkbox tag so the change listener can read it back. The
            // new listener is attached before the saved state is restored, so a recycled checkbox
            // never fires its previous row's listener. If the restored value differs, the new
            // listener writes the same value back and reports it.
            helper.setTag(R.id.check, position);
            //复选框
            helper.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Records the new state at the tagged index and reports this contact's user id
                    // together with the whole array.
                    int index = (int) buttonView.getTag();
                    checkedStates.put(index, isChecked);
                    selectCountListener.onSelectionChanged(item.getUserId(), isChecked, checkedStates);
                }
            });
            //恢复复选框状态
            helper.checkBox.setChecked(checkedStates.get(position));


            helper.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A row tap flips the checkbox, stores the new state at this row's position
                    // and reports it.
                    if (helper.checkBox.isChecked()) {
                        helper.checkBox.setChecked(false);
                        checkedStates.put(position, false);
                        selectCountListener.onSelectionChanged(item.getUserId(), false, checkedStates);
                    } else {
                        helper.checkBox.setChecked(true);
                        checkedStates.put(position, true);
                        selectCountListener.onSelectionChanged(item.getUserId(), true, checkedStates);
                    }
                }
            });
        } else {
            // Without multi-select the checkbox leaves the layout and the whole row becomes the
            // child-click target.
            helper.checkBox.setVisibility(View.GONE);
            helper.addOnClickListener(R.id.layout);
        }
    }


    @Override
    public long getHeaderId(int position) {
        // The constant id 0 puts every row under one shared header.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_header, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        return holder;
    }

    /**
     * Binding leaves the inflated header unchanged.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Animates each tracked swipe row closed, then drops them all from the list.
     */
    public void closeSwipeItems() {
        Iterator<SwipeItemLayout> iterator = swipeItems.iterator();
        while (iterator.hasNext()) {
            iterator.next().closeWithAnim();
        }
        swipeItems.clear();
    }


    public interface SelectCountListener {
        void onSelectionChanged(String id, boolean checked, SparseBooleanArray checkedStates);
    }


    public class ContactViewHolder extends BaseViewHolder {
        public CheckBox checkBox;
        public CircleImageView header;
        public View itemLayout;

        public ContactViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.check);
            header = view.findViewById(R.id.header);
            itemLayout = view.findViewById(R.id.layout);
        }
    }

    public SparseBooleanArray getCheckedStates() {
        return checkedStates;
    }

    /**
     * Replaces the state array, for example with one saved from getCheckedStates, and rebinds
     * every row so the checkboxes show it.
     */
    public void setCheckedStates(SparseBooleanArray checkedStates) {
        this.checkedStates = checkedStates;
        notifyDataSetChanged();
    }

}
