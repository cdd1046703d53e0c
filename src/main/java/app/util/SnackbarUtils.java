/*
 * Shows Material Snackbars with custom colors. Each show method makes a snackbar with a fixed
 * duration, colors it through applyStyle, shows it and returns it, so callers can add actions or
 * dismiss it later. The short and long helpers without color arguments use white text on an opaque
 * blue background. Parameters named bgStrRes and actionStrRes hold ARGB color ints that go
 * straight to setters, not resource ids. buildSnackbar is separate: it only creates a long
 * snackbar and leaves styling and showing to the caller.
 */
package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.talvirio.sunnyred.R;

public class SnackbarUtils {

    /**
     * ARGB ints with full alpha, where 0xffffffff is opaque white.
     */
    public final static int DEFAULT_MESSAGE_COLOR = 0xffffffff;
    public final static int DEFAULT_ACTION_COLOR = 0xffffffff;
    public final static int DEFAULT_BACKGROUND_COLOR = 0xff66b3ff;


    public static Snackbar showShortSnackbar(View v, String message) {
        return showShortSnackbarColored(v, message, DEFAULT_MESSAGE_COLOR, DEFAULT_BACKGROUND_COLOR);
    }

    /**
     * The short variant goes through the three-argument applyStyle, so its action color is 0.
     */
    public static Snackbar showShortSnackbarColored(View v, String message, int textColor, int bgStrRes) {
        Snackbar snackBar = Snackbar.make(v, message, Snackbar.LENGTH_SHORT);
        applyStyle(snackBar, textColor, bgStrRes);
        snackBar.show();
        return snackBar;
    }

    /**
     * Unlike the short helper, this sets the action color as well, to DEFAULT_ACTION_COLOR.
     */
    public static Snackbar showLongSnackbar(View v, String message) {
        return showLongSnackbarWithActionColor(v, message, DEFAULT_MESSAGE_COLOR, DEFAULT_BACKGROUND_COLOR, DEFAULT_ACTION_COLOR);
    }

    public static Snackbar showLongSnackbarColored(View v, String message, int textColor, int bgStrRes) {
        Snackbar snackBar = Snackbar.make(v, message, Snackbar.LENGTH_LONG);
        applyStyle(snackBar, textColor, bgStrRes);
        snackBar.show();
        return snackBar;
    }

    public static Snackbar showLongSnackbarWithActionColor(View v, String message, int textColor, int bgStrRes, int actionStrRes) {
        Snackbar snackBar = Snackbar.make(v, message, Snackbar.LENGTH_LONG);
        applyStyle(snackBar, textColor, bgStrRes, actionStrRes);
        snackBar.show();
        return snackBar;
    }

    /**
     * An indefinite snackbar stays until dismissed, so callers keep the returned instance to hide
     * it.
     */
    public static Snackbar showIndefiniteSnackbar(View v, String message) {
        return showIndefiniteSnackbarColored(v, message, DEFAULT_MESSAGE_COLOR, DEFAULT_BACKGROUND_COLOR, DEFAULT_ACTION_COLOR);
    }

    public static Snackbar showIndefiniteSnackbarColored(View v, String message, int textColor, int bgStrRes, int actionStrRes) {
        Snackbar snackBar = Snackbar.make(v, message, Snackbar.LENGTH_INDEFINITE);
        applyStyle(snackBar, textColor, bgStrRes, actionStrRes);
        snackBar.show();
        return snackBar;
    }

    /**
     * The returned snackbar is not styled and not shown; the caller must call show().
     */
    public static Snackbar buildSnackbar(View v, String message) {
        Snackbar snackBar = Snackbar.make(v, message, Snackbar.LENGTH_LONG);
        View view = snackBar.getView();
        LayoutInflater.from(view.getContext()).inflate(R.layout.design_layout_snackbar_include, null);
        return snackBar;
    }

    public static void applyStyle(Snackbar snackBar, int textColor, int bgStrRes, int actionStrRes) {
        snackBar.setActionTextColor(actionStrRes);
        View view = snackBar.getView();
        // The text color is set only when the snackbar has a view.
        if (view != null) {
            view.setBackgroundColor(bgStrRes);
            // This relies on the Material layout holding its message TextView under the id
            // snackbar_text.
            TextView tv = (TextView) view.findViewById(R.id.snackbar_text);
            tv.setTextColor(textColor);
        }
    }

    public static void applyStyle(Snackbar snackBar, int textColor, int bgStrRes) {
        // It passes 0 as the action text color, an ARGB value whose alpha is zero.
        applyStyle(snackBar, textColor, bgStrRes, 0);
    }

}
