package com.talvirio.sunnyred.mvp.basemvp;

import android.app.Application;
import android.content.Context;

/**
 * The manifest's Application. It keeps the application context so that helpers without a
 * screen at hand (SharedPrefs, UserSession, the local stores) can reach preferences and files.
 * Nothing else is initialised here: the downloader is initialised by its own caller, and no
 * network work is started before a screen asks for it.
 */
public class BaseApplication extends Application {

    /**
     * Set in onCreate, before any activity or receiver of the app runs.
     */
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context lives as long as the process, so keeping it in a static field
        // does not hold on to any activity.
        appContext = getApplicationContext();
    }

    /**
     * The application context; null only before the Application has been created.
     */
    public static Context getAppContext() {
        return appContext;
    }
}
