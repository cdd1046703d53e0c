/*
 * Reads the current user's id and token from preferences. Both return an empty string when nothing
 * is stored.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.executor.Logger;

import com.talvirio.sunnyred.mvp.basemvp.BaseApplication;

/**
 * 用户Session信息
 */

public class UserSession {

    /**
     * The id lives in its own preferences file and key, separate from the default SharedPrefs file
     * that holds the token.
     */
    public static String getUserId() {
        SharedPreferences preferences = BaseApplication
                .getAppContext().getSharedPreferences(
                        "currentuserid",
                        Context.MODE_PRIVATE);
        return preferences.getString("currentuserid", "");
    }

    public static String getToken() {
        String token = SharedPrefs.getString("token", "");
        Logger.print(token);
        return token;
    }
}
