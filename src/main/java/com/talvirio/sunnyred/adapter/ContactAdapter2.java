/*
 * Shows contacts in a sticky-header list grouped by the first character of each contact's sort
 * letters. Each row has a shortened name and department, leader and activation badges, and an
 * avatar. Binding reads no selection flags. checkedStates and contacts are filled only by
 * setContacts, and the selection methods index checkedStates by contact position. The constructor
 * leaves contacts null, so getContactList, getPositionForSection and the selection methods depend
 * on setContacts having been called with a non-empty list.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import com.bumptech.glide.Glide;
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

public class ContactAdapter2 extends BaseQuickAdapter<ContactMan.Result, ContactAdapter2.ContactViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>, ItemProvider {
    public Context context;
    public List<SwipeItemLayout> swipeLayouts = new ArrayList<>();
    public List<ContactMan.Result> contacts;
    public List<ContactMan.Result> selectedContacts = new ArrayList<>();
    public List<Boolean> checkedStates = new ArrayList<>();
    public SelectCountListener2 selectCountListener;
    public int type;

    public ContactAdapter2(Context context, int layoutResId, List<ContactMan.Result> data, int type) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
    }

    public void setSelectCountListener(SelectCountListener2 selcetCountListener) {
        this.selectCountListener = selcetCountListener;
    }

    @Override
    public void convert(final ContactViewHolder helper, ContactMan.Result item) {
        // Only the first row hides the view with id border.
        if (helper.getLayoutPosition() == 0) {
            helper.borderView.setVisibility(View.GONE);
        }
        String userName = item.getNickName();
        // Names longer than 12 characters keep their first 12 and gain "...", so a 14-character
        // name is shown as 15 characters.
        if (!TextUtils.isEmpty(userName) && userName.length()>12){
            userName = userName.substring(0,12) + "...";
        }
        helper.setText(R.id.userName, userName);
        String department = item.getDeptName();
        // The length test is 16 but the cut is 15. A 17-character department shows its first 15
        // plus "...", 18 characters in all, while a 16-character one is shown whole.
        if (!TextUtils.isEmpty(department) && department.length()>16){
            department = department.substring(0,15) + "...";
        }
        helper.setText(R.id.department, department);
        // Both badges are set in both branches, so a reused row does not keep the badge of its
        // previous contact; IsLeader "1" shows the leader text, Status "0" the activation text.
        if ("1".equals(item.getIsLeader())) {
            helper.leaderText.setVisibility(View.VISIBLE);
        } else {
            helper.leaderText.setVisibility(View.GONE);
        }
        if ("0".equals(item.getStatus())) {
            helper.activateText.setVisibility(View.VISIBLE);
        } else {
            helper.activateText.setVisibility(View.GONE);
        }
       // With an empty avatar no image is loaded: a load still running for the row's previous
       // contact is cancelled and the layout's default image is shown again.
       if (!TextUtils.isEmpty(item.getAvatar())) {
           AppUtils.loadAvatar(context,item.getAvatar(),helper.headerImage);
        } else {
           Glide.with(context).clear(helper.headerImage);
           helper.headerImage.setImageDrawable(helper.defaultAvatar);
        }
    }

    @Override
    public long getHeaderId(int position) {
        // Rows whose sort letters begin with the same character share one header; case is kept, so
        // "a" and "A" get different ids.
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
     * Returns the first row whose uppercased sort letters start with sectionIndex, or -1; it reads
     * contacts by row index, so contacts must be the list being shown.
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
        // A null flag counts as unchecked; removeAll then drops every element equal to a selected
        // one by equals.
        for (int i = 0; i < contacts.size(); i++) {
            if (checkedStates.get(i) != null && checkedStates.get(i) == true) {
                selectData.add(contacts.get(i));
            }
        }
        contacts.removeAll(selectData);
        notifyDataSetChanged();
    }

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
        if (mLists != null && mLists.size() > 0) {
            contacts = mLists;
            if (mLists != null && mLists.size() > 0) {
                // Flags are appended without clearing, so two calls with 3 contacts each leave 6
                // flags in checkedStates.
                for (int i = 0; i < mLists.size(); i++) {
                    checkedStates.add(false);
                }
            }
            setNewData(mLists);
        }
    }

    public List<ContactMan.Result> getSelectedContacts() {
        List<ContactMan.Result> selectData = new ArrayList<>();
        for (int i = 0; i < getContactList().size(); i++) {
            if (checkedStates.get(i) != null && checkedStates.get(i) == true) {
                selectData.add(getContactList().get(i));
            } else {
                selectData.remove(getContactList().get(i));
            }
        }
        return selectData;
    }

    public interface SelectCountListener2 {
        void onSelectionChanged(List<ContactMan.Result> selectData);
    }

    public class ContactViewHolder extends BaseViewHolder {
        public CircleImageView headerImage;
        private android.graphics.drawable.Drawable defaultAvatar;
        public TextView leaderText;
        public TextView activateText;
        public View borderView;

        public ContactViewHolder(View view) {
            super(view);
            headerImage = view.findViewById(R.id.header);
            // Read before any image load, so this is the image the inflated layout defines;
            // convert restores it for contacts with no avatar.
            defaultAvatar = headerImage.getDrawable();
            leaderText = view.findViewById(R.id.leader);
            activateText = view.findViewById(R.id.activate);
            borderView = view.findViewById(R.id.border);
        }
    }
}
