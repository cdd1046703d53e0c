/*
 * Shows templates as groups of an ExpandableListView, each row a name and a radio read from
 * checkedStates at the same index. The constructor starts every template unchecked; a caller reads
 * the states through getCheckedStates, changes or replaces them, and hands them back to
 * updateChecked to redraw. Since getChildrenCount is always 0, no group has rows to expand.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.TempLateModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The plan templates of PresuppositionActivity, one group each with a radio showing whether it is
 * checked. A template has no details, so no group has children. The checked states line up index
 * for index with the templates.
 */
public class TemplateAdapter extends BaseExpandableListAdapter {

    public Context context;
    public List<TempLateModel.Result.Record> records;
    public List<Boolean> checkedStates = new ArrayList<>();

    public TemplateAdapter(Context context, List<TempLateModel.Result.Record> records) {
        this.context = context;
        // A null list becomes an empty one, so getGroupCount and the loop below need no checks.
        this.records = records == null ? new ArrayList<>() : records;
        // One false per record, so three templates start as [false, false, false].
        for (int i = 0; i < this.records.size(); i++) {
            checkedStates.add(false);
        }
    }

    public List<Boolean> getCheckedStates() {
        return checkedStates;
    }

    /**
     * The new list replaces the old one whole; getGroupView reads it by group position, so it
     * needs an entry for every template.
     */
    public void updateChecked(List<Boolean> checkedStates) {
        this.checkedStates = checkedStates;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return records.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 0;
    }

    @Override
    public TempLateModel.Result.Record getGroup(int groupPosition) {
        return records.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, which shift when records change, so they are not stable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; both views are set again below, so nothing carries
        // over from its previous template.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_template_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.name)).setText(getGroup(groupPosition).getName());
        ((RadioButton) convertView.findViewById(R.id.radio)).setChecked(checkedStates.get(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
