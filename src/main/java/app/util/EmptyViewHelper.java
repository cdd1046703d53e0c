/*
 * Inflates a placeholder view from one layout and keeps references to its icon and text views, so
 * later calls can change the tip and the icon. A single shared instance is built with
 * double-checked locking. Each getInstance call swaps in the caller's context. The setters act on
 * the views from the most recent createView call, so createView must run before any setter, or
 * tipText and iconView are still null.
 */
package app.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvirio.sunnyred.R;

import io.reactivex.annotations.NonNull;

/**
 * 空页面类
 */

public class EmptyViewHelper {
    public static volatile EmptyViewHelper instance;
    public Context context;
    public TextView tipText;
    public ImageView iconView;

    public EmptyViewHelper(Context context) {
        this.context = context;
    }

    public static EmptyViewHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (EmptyViewHelper.class) {
                if (instance == null)
                    instance = new EmptyViewHelper(context);
            }
        }
        // This runs on every call, not only on creation, so inflation and resource lookups use the
        // latest caller's context.
        instance.context = context;
        return instance;
    }


    public View createView() {
        // A null parent with attach false returns the unattached layout root, and attaching it is
        // left to whoever receives it.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.activity_no_data, null, false);
        iconView = emptyView.findViewById(R.id.tipIcon);
        tipText = emptyView.findViewById(R.id.textTip);


        return emptyView;
    }

    /**
     * Inflates the same layout as createView(), then fills the icon from a drawable resource id
     * and the tip from msg before returning.
     */
    public View createView(@NonNull String msg, @NonNull int drawable) {
        View emptyView = LayoutInflater.from(context).inflate(R.layout.activity_no_data, null, false);
        iconView = emptyView.findViewById(R.id.tipIcon);
        iconView.setImageDrawable(context.getResources().getDrawable(drawable));
        tipText = emptyView.findViewById(R.id.textTip);
        tipText.setText(msg);

        return emptyView;
    }

    public void setTipText(@NonNull String msg) {
        tipText.setText(msg);
    }

    /**
     * msg is a string resource id, resolved through the current context.
     */
    public void setTipRes(@NonNull int msg) {
        tipText.setText(context.getResources().getString(msg));
    }

    public void setIconRes(@NonNull int drawable) {
        iconView.setImageDrawable(context.getResources().getDrawable(drawable));
    }

    public void setTipAndIcon(@NonNull int msg, @NonNull int drawable) {
        tipText.setText(context.getResources().getString(msg));
        iconView.setImageDrawable(context.getResources().getDrawable(drawable));
    }

    public void setTipAndIconText(@NonNull String msg, @NonNull int drawable) {
        tipText.setText(msg);
        iconView.setImageDrawable(context.getResources().getDrawable(drawable));
    }

}
