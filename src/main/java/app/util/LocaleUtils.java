package app.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The app language the user picked ("zh" or "en", kept under "language" by SelectLanguageActivity).
 */
public final class LocaleUtils {

    private LocaleUtils() {
    }

    /**
     * The picked language as a Locale ("zh" or "en"), or null while none has been picked.
     */
    public static Locale getAppLocale(Context context) {
        String language = SharedPrefs.getString("language", "");
        // An empty stored value means nothing has been picked yet. The Locale carries a language
        // only, with no country.
        return TextUtils.isEmpty(language) ? null : new Locale(language);
    }
}
