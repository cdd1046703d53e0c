/*
 * Builds the default empty-state view: a full-size TextView with centered gray 16sp text on white,
 * which build uses when no empty view is set.
 */
package app.status.defaults;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.status.provider.StatusViewProvider;

public class EmptyView extends StatusViewProvider {

    public EmptyView(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        TextView emptyView = new TextView(getContext());
        // These params only serve until StatusManager adds the view with its own MATCH_PARENT
        // params.
        emptyView.setLayoutParams(
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setTextColor(Color.GRAY);
        emptyView.setTextSize(16);
        emptyView.setBackgroundColor(Color.WHITE);
        // The message asks the user to tap, and that click reaches onEmptyClick or a matching
        // StatusTrigger method.
        emptyView.setText("未获取到数据，请点击重试!");
        return emptyView;
    }
}
