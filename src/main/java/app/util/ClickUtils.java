package app.util;

import android.view.View;

/**
 * Click throttling: after a click the view ignores further clicks for a while, so a retry or
 * empty view tapped twice does not trigger its action twice.
 */
public final class ClickUtils {

    private ClickUtils() {
    }

    /**
     * Makes the view unclickable for millis milliseconds, then clickable again.
     */
    public static void throttle(final View view, int millis) {
        // The delay starts at this call. Each call posts its own re-enable, so an earlier call can
        // make the view clickable again sooner.
        view.setClickable(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, millis);
    }
}
