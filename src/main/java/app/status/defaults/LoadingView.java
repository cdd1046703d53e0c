/*
 * Builds the default loading view: a full-size white LinearLayout holding one ProgressBar in the
 * platform's default progressBarStyle, which build uses when no loading view is set. Loading views
 * get no click handling in StatusManager.
 */
package app.status.defaults;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.status.provider.StatusViewProvider;

public class LoadingView extends StatusViewProvider {

    public LoadingView(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        LinearLayout linearLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        linearLayout.setBackgroundColor(Color.WHITE);
        // This gravity belongs to the outer layout's own params, which StatusManager replaces when
        // it adds the view.
        params.gravity = Gravity.CENTER;
        linearLayout.setLayoutParams(params);
        // Passing android.R.attr.progressBarStyle as the default style gives the platform's
        // standard progress bar.
        ProgressBar progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyle);
        LinearLayout.LayoutParams progressParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The LinearLayout keeps its default horizontal orientation, so this gravity centers the
        // bar vertically within the layout.
        progressParam.gravity = Gravity.CENTER;
        progressBar.setBackgroundColor(Color.WHITE);
        progressBar.setLayoutParams(progressParam);
        linearLayout.addView(progressBar, progressParam);
        return linearLayout;
    }
}
