/*
 * Shows invitation-code application records, each with the applicant name, the request time and an
 * audit status, under one sticky header. The status keeps the layout's own text and colour unless
 * the record's audit status is "2", which switches it to a red rejection label. ContactViewHolder
 * captures the layout's original status values when it is created, so a recycled row can return to
 * them.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jiang.android.lib.widget.SwipeItemLayout;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.InviteCodeAuditModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请记录
 */
public class ApplicationRecordAdapter extends BaseQuickAdapter<InviteCodeAuditModel.Result, ApplicationRecordAdapter.ContactViewHolder>
    implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<SwipeItemLayout> swipeLayouts = new ArrayList<>();
    SparseBooleanArray checkedStates = new SparseBooleanArray();
    List<InviteCodeAuditModel.Result> records;

    public ApplicationRecordAdapter(Context context, int layoutId, List<InviteCodeAuditModel.Result> mLists) {
        super(layoutId, mLists);
        this.context = context;
        this.type = type;
    }

    int type;


    @Override
    public void convert(ContactViewHolder helper, InviteCodeAuditModel.Result item) {
        int position = helper.getLayoutPosition();
        // Only the row at layout position 0 keeps this inner view visible and every other row
        // hides it, so with three records only the first shows it.
        if (position==0){
            helper.getItemView().setVisibility(View.VISIBLE);
        }else {
            helper.getItemView().setVisibility(View.GONE);
        }
        String name = item.getName();
        helper.setText(R.id.name,name);
        String code = item.getCreateTime()+" 申请";
        helper.setText(R.id.time,code);
        if (TextUtils.equals("2",item.getAuditStatus())){
            helper.setText(R.id.status,"审核不通过");
            helper.setTextColor(R.id.status, Color.parseColor("#FF3538"));
        } else {
            // Restores the status captured in the holder, so a holder that last showed a rejected
            // record does not carry the red label onto another record.
            TextView status = helper.getView(R.id.status);
            status.setText(helper.statusText);
            status.setTextColor(helper.statusColors);
        }
    }

    /**
     * Every position shares header id 0, so the sticky header library treats the whole list as one
     * group with a single header.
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
     * Closes each tracked swipe item with an animation and then forgets all of them.
     */
    public void closeAll() {
        for (SwipeItemLayout sil : swipeLayouts) {
            sil.closeWithAnim();
        }
        swipeLayouts.clear();
    }

    public class ContactViewHolder extends BaseViewHolder {
        View itemView;
        CharSequence statusText;
        ColorStateList statusColors;
        public ContactViewHolder(View view) {
            super(view);
            itemView = view.findViewById(R.id.view);
            TextView status = view.findViewById(R.id.status);
            // These are read before any binding, so they hold the layout's own default text and
            // colours.
            statusText = status.getText();
            statusColors = status.getTextColors();
        }

        public View getItemView() {
            return itemView;
        }
    }
}
