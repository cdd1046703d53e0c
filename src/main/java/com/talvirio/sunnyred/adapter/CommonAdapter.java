/*
 * Base for single-layout ListView adapters: a subclass supplies only convert, and getView pairs
 * each position with a recycled or newly inflated row through ViewHolder.get before handing both
 * to convert. The list is kept by reference, so callers change it in place and then call
 * notifyDataSetChanged.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * The old screens' single-layout ListView adapter: each row is the layout given, its views reached
 * through a {@link ViewHolder} that convert fills.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    protected final Context context;
    protected final List<T> data;
    private final int layoutId;

    public CommonAdapter(Context context, List<T> data, int layoutId) {
        this.context = context;
        this.data = data;
        this.layoutId = layoutId;
    }

    public abstract void convert(ViewHolder helper, T item, int position);

    @Override
    public int getCount() {
        // A null list shows as an empty list rather than failing.
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(context, convertView, parent, layoutId);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }
}
