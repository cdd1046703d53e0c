/*
 * Small replacement for the jiang111 IndexRecyclerView library
 * (com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersAdapter), which is not served.
 * Written from the app's adapters that implement it.
 */
package com.jiang.android.lib.adapter.expand;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The adapter side of {@link StickyRecyclerHeadersDecoration}: rows with the same header id form one
 * group, shown under one header; a negative id means the row has no header.
 */
public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {

    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);

    int getItemCount();
}
