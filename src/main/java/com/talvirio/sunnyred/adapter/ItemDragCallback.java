/*
 * Lets a RecyclerView's items be dragged into a new order while setDragEnabled(true) is in force.
 * ItemTouchHelper asks getMovementFlags and isLongPressDragEnabled before a drag and calls onMove
 * on each step, where a BaseQuickAdapter's list is reordered to match and the adapter is told of
 * the move.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Collections;
import java.util.List;

/**
 * Drag-to-reorder for the often-used apps grid (AppActivity): while drag is enabled, a long press
 * picks up an item and moving it swaps it through the adapter's list. Swiping is not used.
 */
public class ItemDragCallback extends ItemTouchHelper.Callback {

    public Context context;
    private boolean dragEnabled;

    public ItemDragCallback(Context context) {
        this.context = context;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // All four directions, so items can move across both rows and columns of a grid; the 0
        // passed beside them turns swiping off.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return dragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Checked again here so that a drag already under way stops moving items once dragging is
        // turned off.
        if (!dragEnabled) {
            return false;
        }
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null || from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) {
            return false;
        }
        if (adapter instanceof BaseQuickAdapter) {
            List<?> data = ((BaseQuickAdapter<?, ?>) adapter).getData();
            if (from >= data.size() || to >= data.size()) {
                return false;
            }
            // Adjacent swaps shift every item in between by one, as notifyItemMoved expects:
            // moving from 1 to 4 in [A,B,C,D,E] swaps 1-2, 2-3 and 3-4 and gives [A,C,D,E,B],
            // where one swap of 1 and 4 would give [A,E,C,D,B].
            if (from < to) {
                for (int i = from; i < to; i++) {
                    Collections.swap(data, i, i + 1);
                }
            } else {
                for (int i = from; i > to; i--) {
                    Collections.swap(data, i, i - 1);
                }
            }
        }
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
