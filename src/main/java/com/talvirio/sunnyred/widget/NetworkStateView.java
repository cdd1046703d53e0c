/*
 * Builds a centred column of a spinner, an image, a message and a retry button in code. A single
 * private show() drives all of them from a state code. Each public show method passes its state,
 * an optional image resource and a message to show(). show() records the state, hides the whole
 * view for STATE_CONTENT, and shows each child only when the state or its argument calls for it.
 */
package com.talvirio.sunnyred.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading / empty / error / no-network panel of the list screens (layout view_network_state).
 * It stays hidden while the content shows; each show* call makes it visible with that state, and
 * the retry button of the error states calls the {@link OnRefreshListener}.
 */
public class NetworkStateView extends FrameLayout {

    /** Called when the user asks to load again. */
    public interface OnRefreshListener {
        void onRefresh();
    }

    /** The same callback under its other name. */
    public interface OnRetryListener extends OnRefreshListener {
    }

    /**
     * Values returned by getState(); of these, only STATE_CONTENT hides the view.
     */
    public static final int STATE_CONTENT = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_ERROR = 3;
    public static final int STATE_NO_NETWORK = 4;

    private final ProgressBar progress;
    private final ImageView image;
    private final TextView message;
    private final Button retry;
    private OnRefreshListener listener;
    /**
     * Starts as content, and the constructor's show call also hides the view from the start.
     */
    private int state = STATE_CONTENT;

    public NetworkStateView(Context context) {
        this(context, null);
    }

    public NetworkStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        column.setPadding(pad, pad, pad, pad);
        progress = new ProgressBar(context);
        column.addView(progress);
        image = new ImageView(context);
        column.addView(image);
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        column.addView(message);
        retry = new Button(context);
        retry.setText("重试");
        // The listener is read at click time, so it may be set or replaced after construction;
        // with none set, a click does nothing.
        retry.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRefresh();
            }
        });
        column.addView(retry);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Starts in the content state so a freshly built panel does not cover the content.
        show(STATE_CONTENT, 0, null);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public int getState() {
        return state;
    }

    public void showLoading() {
        show(STATE_LOADING, 0, "加载中…");
    }

    /** Hides the panel: the content is shown. */
    public void showContent() {
        show(STATE_CONTENT, 0, null);
    }

    /** Same as {@link #showContent()}. */
    public void showSuccess() {
        showContent();
    }

    public void showEmpty() {
        show(STATE_EMPTY, 0, "暂无内容");
    }

    /**
     * An imageRes of 0 shows no image, and a null text hides the message.
     */
    public void showEmpty(int imageRes, String text) {
        show(STATE_EMPTY, imageRes, text);
    }

    public void showError() {
        show(STATE_ERROR, 0, "加载失败");
    }

    public void showError(int imageRes, String text) {
        show(STATE_ERROR, imageRes, text);
    }

    public void showNoNetwork() {
        show(STATE_NO_NETWORK, 0, "网络不可用");
    }

    /** Hides the panel (same as {@link #showContent()}). */
    public void dismiss() {
        showContent();
    }

    /**
     * Every call sets the visibility of every child, so nothing from the previous state lingers:
     * after showLoading then showError, the spinner is hidden and the retry button appears.
     */
    private void show(int newState, int imageRes, String text) {
        state = newState;
        setVisibility(newState == STATE_CONTENT ? GONE : VISIBLE);
        progress.setVisibility(newState == STATE_LOADING ? VISIBLE : GONE);
        // 0 means no image, so the image view is hidden instead of loaded.
        if (imageRes != 0) {
            image.setImageResource(imageRes);
            image.setVisibility(VISIBLE);
        } else {
            image.setVisibility(GONE);
        }
        message.setText(text);
        message.setVisibility(text == null ? GONE : VISIBLE);
        // Only the error and no-network states offer retry; loading and empty do not.
        retry.setVisibility(newState == STATE_ERROR || newState == STATE_NO_NETWORK ? VISIBLE : GONE);
    }
}
