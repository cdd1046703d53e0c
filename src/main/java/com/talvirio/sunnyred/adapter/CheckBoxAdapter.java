package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import java.util.HashMap;
import java.util.List;

/**
 * A list of users to tick: each row is a CheckBox showing the row map's "name", checked as its
 * "boolean" says. The row's tag is its {@link ViewHolder}; the screen toggles the box on a row click.
 */
public class CheckBoxAdapter extends BaseAdapter {

    public static class ViewHolder {
        public CheckBox checkBox;
    }

    private final Context context;
    private final List<HashMap<String, Object>> items;

    public CheckBoxAdapter(Context context, List<HashMap<String, Object>> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The CheckBox is the whole row, so a recycled row finds its holder again through the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            holder.checkBox = new CheckBox(context);
            // The row click toggles the box, so the box itself takes no touches.
            holder.checkBox.setClickable(false);
            // The box is also made unfocusable because a focusable child keeps the ListView's item
            // click from firing.
            holder.checkBox.setFocusable(false);
            convertView = holder.checkBox;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HashMap<String, Object> item = items.get(position);
        // String.valueOf turns a missing name into the text "null".
        holder.checkBox.setText(String.valueOf(item.get("name")));
        // Only a Boolean TRUE checks the box. A missing key, a null or the string "true" leaves it
        // unchecked.
        holder.checkBox.setChecked(Boolean.TRUE.equals(item.get("boolean")));
        return convertView;
    }
}
