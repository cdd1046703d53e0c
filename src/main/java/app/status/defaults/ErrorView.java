/*
 * Builds the default error-state view: a full-size TextView with centered gray 16sp text on white,
 * which build uses when no error view is set.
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

public class ErrorView extends StatusViewProvider {

    public ErrorView(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        TextView errorView = new TextView(getContext());
        // These params only serve until StatusManager adds the view with its own MATCH_PARENT
        // params.
        errorView.setLayoutParams(
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        errorView.setGravity(Gravity.CENTER);
        errorView.setTextColor(Color.GRAY);
        errorView.setTextSize(16);
        errorView.setBackgroundColor(Color.WHITE);
        // The message asks the user to tap, and that click reaches onErrorClick or a matching
        // StatusTrigger method.
        errorView.setText("出现错误，请点击重试!");
        return errorView;
    }
}
