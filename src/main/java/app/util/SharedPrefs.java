/*
 * Reads and writes single values in Android SharedPreferences. Every method uses the file named by
 * DEFAULT_SHARE_NAME, except putStringIn and getStringIn, which take a share name. Most methods
 * open preferences through the application context from BaseApplication, while removeKey and
 * clearAll use the context passed in. Writes to the default file use apply, which updates memory
 * at once and saves to disk in the background. putStringIn uses commit instead.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvirio.sunnyred.mvp.basemvp.BaseApplication;

/**
 * sharedPreferences简单封装类
 */
public class SharedPrefs {
    /**
     * Name of the preferences file for every method that takes no share name.
     */
    public static final String DEFAULT_SHARE_NAME = "shareConfig";

    public static void putString(String key, String value) {
        SharedPreferences pref = BaseApplication.getAppContext()
                .getSharedPreferences(DEFAULT_SHARE_NAME, Context.MODE_PRIVATE);
        pref.edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        SharedPreferences pref = BaseApplication.getAppContext()
                .getSharedPreferences(DEFAULT_SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getString(key, defValue);
    }


    // 存在特定的share里面
    public static void putStringIn(String shareName, String key, String value) {
        SharedPreferences pref = BaseApplication.getAppContext()
                .getSharedPreferences(shareName, Context.MODE_PRIVATE);
        // commit writes synchronously and returns whether the save succeeded; that result is not
        // passed back to the caller.
        pref.edit().putString(key, value).commit();
    }

    public static String getStringIn(String shareName, String key, String defValue) {
        SharedPreferences pref = BaseApplication.getAppContext()
                .getSharedPreferences(shareName, Context.MODE_PRIVATE);
        return pref.getString(key, defValue);
    }


    public static void putInt(String key, int value) {
        SharedPreferences pref = BaseApplication.getAppContext()
                .getSharedPreferences(DEFAULT_SHARE_NAME, Context.MODE_PRIVATE);
        pref.edit().putInt(key, value).apply();
    }


    public static void putLong(String key, long value) {
        SharedPreferences pref = BaseApplication.getAppContext()
                .getSharedPreferences(DEFAULT_SHARE_NAME, Context.MODE_PRIVATE);
        pref.edit().putLong(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        SharedPreferences pref = BaseApplication.getAppContext()
                .getSharedPreferences(DEFAULT_SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getInt(key, defValue);
    }

    /**
     * Boxes the primitive from getLong, so the returned Long is never null.
     */
    public static Long getLong(String key, long defValue) {
        SharedPreferences pref = BaseApplication.getAppContext()
                .getSharedPreferences(DEFAULT_SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getLong(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences pref = BaseApplication.getAppContext()
                .getSharedPreferences(DEFAULT_SHARE_NAME, Context.MODE_PRIVATE);
        pref.edit().putBoolean(key, value).apply();

    }

    /**
     * defValue is unboxed when passed to getBoolean, so a null default throws
     * NullPointerException.
     */
    public static boolean getBoolean(String key, Boolean defValue) {
        SharedPreferences pref = BaseApplication.getAppContext()
                .getSharedPreferences(DEFAULT_SHARE_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(key, defValue);
    }

    public static void removeKey(Context context, String key) {
        SharedPreferences pref = context.getSharedPreferences(DEFAULT_SHARE_NAME, Context.MODE_PRIVATE);
        pref.edit().remove(key).apply();
    }

    /**
     * Empties only the default file; values stored through putStringIn under other share names
     * stay.
     */
    public static void clearAll(Context context) {
        SharedPreferences pref = context.getSharedPreferences(DEFAULT_SHARE_NAME, Context.MODE_PRIVATE);
        pref.edit().clear().apply();
    }

}
