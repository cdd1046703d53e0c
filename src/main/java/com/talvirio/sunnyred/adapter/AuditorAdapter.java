/*
 * Shows a checkable list of approvers with nickname and avatar under one sticky header. Selection
 * lives in checkedStates, keyed by layout position rather than by user. The map is read to restore
 * each box on bind and is written by the check box listener. Every change is reported to
 * SelectCountListener with the whole map, so the caller can count or read the selections. Callers
 * can swap in a map through setCheckedStates, which redraws all rows from it.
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

import app.util.AppUtils;

import com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersAdapter;
import app.dialog2.ItemProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jiang.android.lib.widget.SwipeItemLayout;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批人
 */
public class AuditorAdapter extends BaseQuickAdapter<ContactMan.Result, AuditorAdapter.ContactViewHolder>
    implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>, ItemProvider {

    private Context context;
    private List<SwipeItemLayout> swipeLayouts = new ArrayList<>();
    private SelectCountListener selectCountListener;

    public void setSelectCountListener(SelectCountListener selectCountListener) {
        this.selectCountListener = selectCountListener;
    }
    List<ContactMan.Result> contacts;
    List<ContactMan.Result> selectedContacts = new ArrayList<>();
    /**
     * Maps position to a checked flag; positions never put read as false, so a fresh list starts
     * with every box unchecked.
     */
    SparseBooleanArray checkedStates = new SparseBooleanArray();
    List<Boolean> checkedList = new ArrayList<>();

    int type;

    public AuditorAdapter(Context context, int layoutId, List<ContactMan.Result> mLists,int type) {
        super(layoutId, mLists);
        this.context = context;
        this.type = type;

    }

    @Override
    public void convert(final ContactViewHolder helper, final ContactMan.Result item) {
        final int position = helper.getLayoutPosition();
        helper.setText(R.id.userName, item.getNickName());
        AppUtils.loadImage(context,String.valueOf(item.getAvatar()),helper.header);
        // The check listener takes its map key from this tag, which each bind overwrites with the
        // current position.
        helper.setTag(R.id.check,position);

        // The old listener is cleared before setChecked, so restoring a recycled box whose state
        // differs does not run it during binding.
        helper.getCheckBox().setOnCheckedChangeListener(null);
        helper.getCheckBox().setChecked(checkedStates.get(position));
        helper.getCheckBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int p = (int) buttonView.getTag();
                checkedStates.put(p,isChecked);
                // selectCountListener must be set before any check change.
                selectCountListener.onCountChanged(checkedStates,isChecked);
            }
        });

        // Tapping anywhere on the row flips the box; setChecked fires the listener above, which
        // stores the value and notifies the caller, and the put that follows writes the same value
        // again.
        helper.getLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new value comes from the stored state for this bind position, not from the
                // box itself.
                if (checkedStates.get(position)){
                    helper.getCheckBox().setChecked(false);
                    checkedStates.put(position,false);
                }else {
                    helper.getCheckBox().setChecked(true);
                    checkedStates.put(position,true);
                }
            }
        });
    }

    /**
     * All rows share one header id, so a single sticky header covers the list.
     */
    @Override
    public long getHeaderId(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_header, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Animates each tracked swipe item shut, then empties the list.
     */
    public void closeAll() {
        for (SwipeItemLayout sil : swipeLayouts) {
            sil.closeWithAnim();
        }
        swipeLayouts.clear();
    }

    /**
     * Returns the live map rather than a copy, so changes made through it are seen by later binds
     * and listener calls.
     */
    public SparseBooleanArray getCheckedStates() {
        return checkedStates;
    }

    /**
     * Replaces the map by reference and rebinds every row; for example, a map with only key 2 set
     * to true checks just the third row's box.
     */
    public void setCheckedStates(SparseBooleanArray checkedStates) {
        this.checkedStates = checkedStates;
        notifyDataSetChanged();
    }

    public class ContactViewHolder extends BaseViewHolder {
        CheckBox checkBox;
        CircleImageView header;
        View layout;
        public ContactViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.check);
            header = view.findViewById(R.id.header);
            layout = view.findViewById(R.id.layout);
        }

        public CircleImageView getHeader() {
            return header;
        }

        public CheckBox getCheckBox() {
            return checkBox;
        }

        public View getLayout() {
            return layout;
        }
    }

    /**
     * Called on every check change with the full map and the new value of the box that changed.
     */
    public interface SelectCountListener {
        void onCountChanged(SparseBooleanArray checkedStates,boolean isSelect);
    }
}
