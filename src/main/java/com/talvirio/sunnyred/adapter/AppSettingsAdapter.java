/*
 * Lists the audit steps of an approval flow; each row shows a task title and a nested five-column
 * grid of chosen approvers. The caller supplies one approver list per row through
 * setGroupedContacts, indexed by row position. Each bind builds a fresh AppSettingsAuditAdapter
 * over that row's list. Taps on a nested delete button go up through SelectDeleteListener with the
 * row index and user id, while taps on the row's audit view go through the base adapter's
 * child-click mechanism.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.BpmKeyModel;
import com.talvirio.sunnyred.mvp.entity.ContactMan;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批流插入审批人
 */
public class AppSettingsAdapter extends BaseQuickAdapter<BpmKeyModel.Result.Audit, AppSettingsAdapter.MyHolder> {

    /**
     * Receives approver deletions; it must be set before any delete button is tapped, since the
     * click handler calls it without a check.
     */
    private SelectDeleteListener selectDeleteListener;
    private Context context;

    public void setSelectDeleteListener(SelectDeleteListener selectDeleteListener) {
        this.selectDeleteListener = selectDeleteListener;
    }

    List<ContactMan.Result> contacts = new ArrayList<>();
    List<ContactMan.Result> selectedContacts = new ArrayList<>();
    /**
     * Holds one approver list per row, matched by layout position; it needs an entry for every
     * row, or binding fails with an index error.
     */
    List<List<ContactMan.Result>> groupedContacts = new ArrayList<>();

    public AppSettingsAdapter(Context context, int layoutResId, @Nullable List<BpmKeyModel.Result.Audit> data, List<ContactMan.Result> contacts) {
        super(layoutResId, data);
        this.context = context;
        this.contacts = contacts;
    }

    @Override
    public void convert(MyHolder helper, BpmKeyModel.Result.Audit item) {
        int layoutPosition = helper.getLayoutPosition();
        String title = item.getTaskName() + ":";
        // The nested adapter starts on the shared selectedContacts list, but setNewData below
        // replaces its data with this row's group.
        AppSettingsAuditAdapter appSettingsAuditAdapter = new AppSettingsAuditAdapter(context, R.layout.item_auditor, selectedContacts);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        helper.recyclerView.setLayoutManager(layoutManager);
        helper.recyclerView.setAdapter(appSettingsAuditAdapter);
        appSettingsAuditAdapter.notifyDataSetChanged();
        appSettingsAuditAdapter.setNewData(groupedContacts.get(layoutPosition));
        helper.addOnClickListener(R.id.audit);

        appSettingsAuditAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delete_auditor:
                        // The index into the group is the nested position, so for row 1 and the
                        // third avatar the listener gets 1 and the user id of
                        // groupedContacts.get(1).get(2).
                        selectDeleteListener.onDelete(layoutPosition, groupedContacts.get(layoutPosition).get(position).getUserId());
                        break;
                }
            }
        });
    }

    /**
     * Replaces the whole grouping by reference and rebinds every row, which rebuilds each nested
     * grid.
     */
    public void setGroupedContacts(List<List<ContactMan.Result>> result) {
        groupedContacts = result;
        notifyDataSetChanged();
    }


    public interface SelectDeleteListener {
        void onDelete(int i, String userId);
    }

    public class MyHolder extends BaseViewHolder {
        RecyclerView recyclerView;

        View auditView;

        public MyHolder(View view) {
            super(view);
            recyclerView = view.findViewById(R.id.itemRecycler);
            auditView = view.findViewById(R.id.audit);
        }
    }
}
