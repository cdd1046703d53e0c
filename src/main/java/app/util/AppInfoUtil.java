package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app.
 */
public class AppInfoUtil {

    /**
     * The versionName of the installed package, e.g. "2.1.0"; "" when the package manager does
     * not know it.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            // The checked exception has to be caught. Callers get "" here, just as for a null
            // versionName.
            return "";
        }
    }
}
