package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a place to the device's map app.
 */
public final class CallUtils {

    private CallUtils() {
    }

    /**
     * Opens the map app chosen by the system at the given coordinates (geo: URI).
     *
     * @param latitude  latitude as text
     * @param longitude longitude as text
     */
    public static void openMap(Context context, String latitude, String longitude) {
        // The coordinates are joined as given, so the text must already be valid geo: numbers.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latitude + "," + longitude));
        // Starting an activity from a non-Activity context without NEW_TASK throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppUtils.toast("未找到地图应用");
        }
    }
}
