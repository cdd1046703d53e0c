/*
 * Shows contacts in a sticky-header list grouped by the first character of each contact's sort
 * letters, with an avatar loaded through Glide and an optional checkbox per row. Checkbox state
 * lives in checkedStates, a list of flags kept index-aligned with contacts. After construction,
 * contacts is the same list object the base adapter holds as its data. Binding, checkbox taps,
 * select-all, deletion and getSelectedContacts all read or rewrite those flags by position, and
 * each tap reports the current selection to the SelectCountListener.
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

import app.executor.Logger;
import app.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersAdapter;

import app.dialog2.ItemProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jiang.android.lib.widget.SwipeItemLayout;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactAdapter extends BaseQuickAdapter<ContactMan.Result, ContactAdapter.ContactViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>, ItemProvider {
    public Context context;
    public List<SwipeItemLayout> swipeLayouts = new ArrayList<>();
    public List<ContactMan.Result> contacts;
    public List<ContactMan.Result> selectedContacts = new ArrayList<>();
    /**
     * One flag per contact at the same index, so this list must be at least as long as contacts
     * whenever rows are bound or the selection is read.
     */
    public List<Boolean> checkedStates = new ArrayList<>();
    public SelectCountListener selectCountListener;
    public int type;

    public ContactAdapter(Context context, int layoutResId, List<ContactMan.Result> data, int type) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
        // contacts refers to the base adapter's own data list, so removing from it in
        // deleteSelected changes the rows that are shown.
        contacts = getData();
        for (int i = 0; i < contacts.size(); i++) {
            checkedStates.add(false);
        }
    }

    public void setSelectCountListener(SelectCountListener selcetCountListener) {
        this.selectCountListener = selcetCountListener;
    }

    @Override
    public void convert(final ContactViewHolder helper, ContactMan.Result item) {
        // Captured once at bind time; the checkbox listener below writes the flag at this
        // position, not at the row's current position.
        final int position = helper.getLayoutPosition();
        helper.setText(R.id.userName, item.getNickName());
        helper.setText(R.id.department, item.getDeptName());
        Map<String, String> fileMap = new HashMap();
        fileMap.put("fileId", item.getAvatar());
        fileMap.put("isDownload", "0");
        RequestOptions imageOptions = new RequestOptions().placeholder(R.drawable.head_default).error(R.drawable.head_default);
        Glide.with(context)
                .load(AppUtils.buildUrl("/file/fileoperation/download", fileMap))
                .apply(imageOptions)
                .into(helper.headerImage);
        // Replaces the listener left by this view's previous binding. It is attached before the
        // stored state is applied, so a state that differs from the box's current one also runs
        // it, which writes the same value back and reports the selection.
        helper.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkedStates.set(position, isChecked);
                selectCountListener.onSelectionChanged(getSelectedContacts());
            }
        });
        Logger.log("" + checkedStates.size());
        // checkedStates is filled by the constructor and by setContacts. This guard skips rows
        // when it is empty.
        if (checkedStates != null && checkedStates.size() > 0) {
            helper.setChecked(R.id.check, checkedStates.get(position));
        }
    }

    @Override
    public long getHeaderId(int position) {
        // The header id is the first character's code, so rows whose sort letters start with the
        // same character share one header: "B" gives 66. Case is kept, so "b" gives 98 and a
        // header of its own.
        return getItem(position).getSortLetters().charAt(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View header = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_header, parent, false);
        return new RecyclerView.ViewHolder(header) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(getItem(position).getSortLetters().charAt(0)));
    }

    /**
     * Returns the first row whose uppercased sort letters start with sectionIndex, or -1 when none
     * does; sort letters "bob" match section 'B'.
     */
    public int getPositionForSection(char sectionIndex) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = getContactList().get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }

        return -1;
    }

    public void closeSwipeLayouts() {
        for (SwipeItemLayout sil : swipeLayouts) {
            sil.closeWithAnim();
        }
        swipeLayouts.clear();
    }

    public void deleteSelected() {
        List<ContactMan.Result> selectData = new ArrayList<>();
        // This loop assumes checkedStates has at least as many entries as contacts. After removing
        // rows, checkedStates is rebuilt for the remaining contacts.
        for (int i = 0; i < contacts.size(); i++) {
            if (checkedStates.get(i) != null && checkedStates.get(i) == true) {
                selectData.add(contacts.get(i));
            }
        }
        // removeAll drops every element equal to a selected one by equals, not just the checked
        // indexes.
        contacts.removeAll(selectData);
        checkedStates.clear();
        for (int i = 0; i < contacts.size(); i++) {
            checkedStates.add(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Only the flags change here; rows are redrawn by the setNewData call in selectAll.
     */
    public void setAllChecked(boolean flag) {
        if (contacts != null) {
            for (int i = 0; i < contacts.size(); i++) {
                checkedStates.set(i, flag);
            }
        }
    }

    public void selectAll(boolean b) {
        setAllChecked(b);
        setNewData(contacts);
    }

    public List<ContactMan.Result> getContactList() {
        return contacts;
    }

    public void setContacts(List<ContactMan.Result> mLists) {
        // A null or empty list is ignored, keeping the current contacts and flags.
        if (mLists != null && mLists.size() > 0) {
            contacts = mLists;
            if (mLists != null && mLists.size() > 0) {
                checkedStates.clear();
                for (int i = 0; i < mLists.size(); i++) {
                    // Flags are reset, so each call starts with every contact unchecked.
                    checkedStates.add(false);
                }
            }
            setNewData(mLists);
        }
    }

    public List<ContactMan.Result> getSelectedContacts() {
        List<ContactMan.Result> selectData = new ArrayList<>();
        for (int i = 0; i < getContactList().size(); i++) {
            // A null flag counts as unchecked.
            if (checkedStates.get(i) != null && checkedStates.get(i) == true) {
                selectData.add(getContactList().get(i));
            } else {
                selectData.remove(getContactList().get(i));
            }
        }
        return selectData;
    }

    public interface SelectCountListener {
        void onSelectionChanged(List<ContactMan.Result> selectData);
    }

    public class ContactViewHolder extends BaseViewHolder {
        public CircleImageView headerImage;
        public CheckBox checkBox;

        public ContactViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.check);
            // For these type values the checkbox is hidden, though flags are still kept for each
            // row.
            if (type == 20001 || type == 20007 || type == 20035) {
                checkBox.setVisibility(View.GONE);
            }
            headerImage = view.findViewById(R.id.header);
        }
    }
}
