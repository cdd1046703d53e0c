/*
 * Binds contact-like records into a sticky-header list, grouped by the first character of each
 * record's sort letters, with optional per-row check boxes. setRecords is the entry point. It
 * stores the list, resets checkedStates to one false per record and hands the list to the base
 * adapter. The check-box code, deleteSelected and getSelectedRecords all rely on records and
 * checkedStates having the same length and order. A check box change writes into checkedStates at
 * the bound position and pushes the current selection to the SelectCountListener, so that listener
 * must be set before any box is toggled.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.ItemProvider;
import app.executor.Logger;
import com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jiang.android.lib.widget.SwipeItemLayout;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.BaseInfoModel;
import com.talvirio.sunnyred.widget.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaseInfoAdapter
        extends BaseQuickAdapter<BaseInfoModel.Result.Record, BaseInfoAdapter.BaseInfoViewHolder>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>, ItemProvider {
    /**
     * Swipe rows to close; closeSwipeItems animates each one closed and then empties the list.
     */
    private List<SwipeItemLayout> swipeLayouts = new ArrayList<>();
    private Context context;
    /**
     * Backing list set by setRecords; it stays null until a non-empty list is passed there, and
     * deleteSelected removes from it directly.
     */
    private List<BaseInfoModel.Result.Record> records;
    private SelectCountListener selectCountListener;
    private List<BaseInfoModel.Result.Record> selectedRecords = new ArrayList<>();
    /**
     * One entry per record position; setRecords refills it with a false for each record it
     * receives.
     */
    private List<Boolean> checkedStates = new ArrayList<>();
    /**
     * Screen title, compared against the regionSetting string to decide whether check boxes show.
     */
    private String title;

    public BaseInfoAdapter(Context context, int layoutResId,
                           List<BaseInfoModel.Result.Record> mLists, String title) {
        super(layoutResId, mLists);
        this.context = context;
        this.title = title;
    }

    public void setSelectCountListener(SelectCountListener selcetCountListener) {
        this.selectCountListener = selcetCountListener;
    }

    @Override
    public void convert(final BaseInfoViewHolder helper, BaseInfoModel.Result.Record item) {
        // Position is captured at bind time, and the listener below uses it as the index into
        // checkedStates.
        final int position = helper.getLayoutPosition();
        helper.setText(R.id.userName, item.getName());
        helper.headerImage.setVisibility(View.GONE);
        // the check box is only shown on the region setting screen
        if (context.getResources().getString(R.string.regionSetting).equals(title)) {
            helper.checkBox.setVisibility(View.VISIBLE);
        } else {
            helper.checkBox.setVisibility(View.GONE);
        }
        // The listener is attached before the checked state is restored below. Restoring a
        // recycled box to a different value therefore fires it once, which writes the same value
        // back and reports the selection again.
        helper.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkedStates.set(position, isChecked);
                selectCountListener.onSelectCountChanged(getSelectedRecords());
            }
        });
        Logger.log("" + checkedStates.size());
        // States exist only after setRecords has filled them; before that the box keeps whatever
        // state the view had.
        if (checkedStates != null && checkedStates.size() > 0) {
            helper.setChecked(R.id.check, checkedStates.get(position));
        }
    }

    @Override
    public long getHeaderId(int position) {

        // Rows share a header when their sort letters start with the same char; for example, sort
        // letters "B" and "Bx" both give id 66.
        return getItem(position).getSortLetters().charAt(0);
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
        TextView textView = (TextView) holder.itemView;
        String showValue = "";
        showValue = String.valueOf(getItem(position).getSortLetters().charAt(0));
        textView.setText(showValue);
    }

    /**
     * Linear scan for the first row whose upper-cased first sort letter equals section, so section
     * should be an upper-case letter; it returns -1 when nothing matches, for example 'Q' with no
     * Q entries.
     */
    public int getPositionForSection(char section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = getRecords().get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    public void closeSwipeItems() {
        for (SwipeItemLayout sil : swipeLayouts) {
            sil.closeWithAnim();
        }
        swipeLayouts.clear();
    }

    /**
     * Removes checked records and their true flags together, so the remaining states still line
     * up: records [A,B,C] with states [F,T,F] become [A,C] with [F,F].
     */
    public void deleteSelected() {
        List<BaseInfoModel.Result.Record> selectData = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            if (checkedStates.get(i) != null && checkedStates.get(i)) {
                selectData.add(records.get(i));
            }
        }
        records.removeAll(selectData);
        checkedStates.removeAll(Collections.singleton(Boolean.TRUE));
        notifyDataSetChanged();
    }

    /**
     * Only positions covered by records are written; setRecords sized the list to match.
     */
    public void setAllChecked(boolean isChecked) {
        if (records != null) {
            for (int i = 0; i < records.size(); i++) {
                checkedStates.set(i, isChecked);
            }
        }
        notifyDataSetChanged();
    }

    public void selectAll(boolean isSelectAll) {
        setAllChecked(isSelectAll);
        // Passing records to the base adapter again makes it rebind every row with the new states.
        setNewData(records);
    }

    public List<BaseInfoModel.Result.Record> getRecords() {
        return records;
    }

    /**
     * A null or empty list is ignored and the previous records and states are kept; otherwise
     * every row starts unchecked.
     */
    public void setRecords(List<BaseInfoModel.Result.Record> records) {
        if (records != null && records.size() > 0) {
            this.records = records;
            checkedStates.clear();
            if (records != null && records.size() > 0) {
                for (int i = 0; i < records.size(); i++) {
                    checkedStates.add(false);
                }
            }
            setNewData(records);
        }
    }

    /**
     * Collects the records whose state is true, in list order; a null state counts as unchecked.
     */
    public List<BaseInfoModel.Result.Record> getSelectedRecords() {
        List<BaseInfoModel.Result.Record> selectData = new ArrayList<>();
        for (int i = 0; i < getRecords().size(); i++) {
            if (checkedStates.get(i) != null && checkedStates.get(i)) {
                selectData.add(getRecords().get(i));
            } else {
                selectData.remove(getRecords().get(i));
            }
        }
        return selectData;
    }

    /**
     * Receives the full selected list, not a count, after each check box change.
     */
    public interface SelectCountListener {
        public abstract void onSelectCountChanged(List<BaseInfoModel.Result.Record> selectCount);
    }

    public class BaseInfoViewHolder extends BaseViewHolder {
        private CheckBox checkBox;
        private CircleImageView headerImage;

        public BaseInfoViewHolder(View view) {
            super(view);
            checkBox = (CheckBox) view.findViewById(R.id.check);
            headerImage = (CircleImageView) view.findViewById(R.id.header);


        }
    }
}
