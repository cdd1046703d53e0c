package app.util;

import android.content.Context;
import android.os.StrictMode;

/**
 * Prepares what the avatar flow needs before it runs: the camera writes to, and the crop screen
 * reads from, the app's own photo files by file:// Uri, which Android 7+ rejects in an Intent
 * unless the VM policy leaves file-Uri exposure unchecked.
 */
public class Initializer {

    public static void init(Context context) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
    }
}
