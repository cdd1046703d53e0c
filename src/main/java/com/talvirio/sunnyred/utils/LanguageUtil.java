package com.talvirio.sunnyred.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Switches the app language ("zh" or "en") and starts the app again on a given screen so every
 * screen is drawn in it.
 */
public class LanguageUtil {

    public static void restartWithLanguage(Activity activity, String language, Class<?> cls) {
        // Any value other than "en", null included, selects simplified Chinese.
        Locale locale = "en".equals(language) ? Locale.ENGLISH : Locale.SIMPLIFIED_CHINESE;
        Locale.setDefault(locale);
        applyLocale(activity.getResources(), locale);
        // The application's Resources are updated as well, so strings read through the application
        // context also switch.
        applyLocale(activity.getApplicationContext().getResources(), locale);

        Intent intent = new Intent(activity, cls);
        // Clears the whole back stack, so no screen drawn in the old language remains.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    private static void applyLocale(Resources resources, Locale locale) {
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
