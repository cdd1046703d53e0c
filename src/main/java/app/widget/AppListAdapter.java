/*
 * Feeds an ExpandableListView with two levels: each AppList.Result is a group showing its plan,
 * and its getApps() entries are child rows with app name, plan name and a Glide-loaded icon.
 * setData swaps the backing list by reference and refreshes the view. Ids are positions, so an id
 * can name a different item after the data changes.
 */
package app.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.AppList;

import java.util.ArrayList;
import java.util.List;

/**
 * The registered apps of MyApplicationActivity: one group per plan, holding that plan's apps.
 */
public class AppListAdapter extends BaseExpandableListAdapter {

    public Context context;
    public List<AppList.Result> data;

    public AppListAdapter(Context context, List<AppList.Result> data) {
        this.context = context;
        // A null list becomes an empty one so getGroupCount can call size() without a check.
        this.data = data == null ? new ArrayList<>() : data;
    }

    public void setData(List<AppList.Result> data) {
        this.data = data == null ? new ArrayList<>() : data;
        // Without this the view keeps the old group and child counts.
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<AppList.Result.App> apps = getGroup(groupPosition).getApps();
        // A group whose app list is null reports zero children; getChild has no such guard, so it
        // relies on being asked only for positions below this count.
        return apps == null ? 0 : apps.size();
    }

    @Override
    public AppList.Result getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public AppList.Result.App getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).getApps().get(childPosition);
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
        // Ids are plain positions here, so the list must not treat them as identities across
        // changes.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Only a missing row is inflated; a recycled one is reused and every field below is
        // overwritten, so no stale text remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_application_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.groupName)).setText(getGroup(groupPosition).getPlan());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_application_child, parent, false);
        }
        AppList.Result.App app = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.appName)).setText(app.getAppName());
        ((TextView) convertView.findViewById(R.id.appPlan)).setText(app.getPlanName());
        // Glide loads asynchronously into the reused ImageView, replacing any earlier request on
        // that view.
        Glide.with(context).load(app.getAppIcon()).into((ImageView) convertView.findViewById(R.id.appIcon));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
