package com.talvirio.sunnyred.widget.mySwipeRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh around one list, plus "load more": when the list is scrolled to its end and no
 * load is running, the {@link OnLoadListener} is asked for the next page. The screen ends a load
 * with {@link #setLoading(boolean) setLoading(false)}.
 */
public class PullRefreshLayout extends SwipeRefreshLayout {

    /** Pull-to-refresh callback; the same contract as SwipeRefreshLayout's. */
    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    }

    /** Asked for the next page when the list reaches its end. */
    public interface OnLoadListener {
        void onLoad();
    }

    private OnLoadListener onLoadListener;
    /**
     * Set just before onLoad and cleared only by setLoading(false). Until the screen clears it, no
     * further page is asked for.
     */
    private boolean loading;
    /**
     * The list child already hooked, kept so repeated calls add no second listener.
     */
    private View watched;

    public PullRefreshLayout(@NonNull Context context) {
        super(context);
    }

    public PullRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadListener(OnLoadListener listener) {
        onLoadListener = listener;
        // watchList runs from here, on attach and on child add, because the list may arrive before
        // or after this call.
        watchList();
    }

    /** Marks a page load as running (true) or finished (false). */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        watchList();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        watchList();
    }

    /** Hooks the scroll of the list child (a RecyclerView or a ListView) once. */
    private void watchList() {
        View list = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView || child instanceof AbsListView) {
                list = child;
                break;
            }
        }
        // The watched guard means each list gets exactly one scroll listener, however often this
        // runs.
        if (list == null || list == watched) {
            return;
        }
        watched = list;
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // Only downward scrolls count. Upward scrolls and the dy = 0 callbacks after
                    // layout never trigger a load.
                    if (dy > 0) {
                        maybeLoad(recyclerView);
                    }
                }
            });
        } else {
            // This replaces any scroll-change listener already on the list.
            // View.setOnScrollChangeListener needs API 23.
            list.setOnScrollChangeListener((v, x, y, oldX, oldY) -> maybeLoad(v));
        }
    }

    private void maybeLoad(View list) {
        // canScrollVertically(1) is false once the list cannot move further down, that is, at its
        // end.
        if (onLoadListener != null && !loading && !isRefreshing() && isEnabled()
                && !list.canScrollVertically(1)) {
            // The flag is set before calling out, so a scroll event during onLoad cannot start a
            // second load.
            loading = true;
            onLoadListener.onLoad();
        }
    }
}
