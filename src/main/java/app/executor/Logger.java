package app.executor;

import android.util.Log;

/**
 * 日志工具: writes to logcat under one tag. Every method takes any value and logs its
 * String.valueOf, so null and booleans are fine.
 */
public class Logger {

    public static final String TAG = "sunnyred";

    public static void log(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void debug(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void error(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    /**
     * It takes a String yet still goes through valueOf, so a null message logs "null".
     */
    public static void print(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    /**
     * The address a web page is showing.
     */
    public static void logUrl(String url) {
        // A null url is logged as "url: null".
        Log.i(TAG, "url: " + url);
    }
}
