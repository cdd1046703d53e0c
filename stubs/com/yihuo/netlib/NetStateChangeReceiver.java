/*
 * Small replacement for yihuo netlib (com.yihuo.netlib.NetStateChangeReceiver), which is not
 * served. Written from the app's calls registerObserver / unregisterObserver.
 */
package com.yihuo.netlib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches the connectivity broadcast and tells the registered observers when the network goes
 * away or comes back (or changes kind). The receiver registers itself on the application context
 * the first time an observer that is a Context (such as an activity) is registered.
 */
public class NetStateChangeReceiver extends BroadcastReceiver {

    private static final List<NetStateChangeObserver> OBSERVERS = new CopyOnWriteArrayList<>();
    private static NetStateChangeReceiver registered;
    /** The last state told: null = not known yet, NO_CONNECTION, or a NetworkType. */
    private static Object lastState;
    private static final Object NO_CONNECTION = new Object();

    /** Adds an observer; adding one that is already there changes nothing. */
    public static void registerObserver(NetStateChangeObserver observer) {
        if (observer == null) {
            return;
        }
        if (!OBSERVERS.contains(observer)) {
            OBSERVERS.add(observer);
        }
        if (observer instanceof Context) {
            ensureRegistered(((Context) observer).getApplicationContext());
        }
    }

    public static void unregisterObserver(NetStateChangeObserver observer) {
        OBSERVERS.remove(observer);
    }

    private static synchronized void ensureRegistered(Context appContext) {
        if (registered != null || appContext == null) {
            return;
        }
        registered = new NetStateChangeReceiver();
        appContext.registerReceiver(registered, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        NetworkType type = currentType(context);
        Object state = type == null ? NO_CONNECTION : type;
        synchronized (NetStateChangeReceiver.class) {
            if (state == lastState) {
                return;
            }
            lastState = state;
        }
        for (NetStateChangeObserver observer : OBSERVERS) {
            if (type == null) {
                observer.onNetDisconnected();
            } else {
                observer.onNetConnected(type);
            }
        }
    }

    /** The kind of the active network, or null when there is none. */
    @SuppressWarnings("deprecation")
    private static NetworkType currentType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return null;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.NETWORK_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NetworkType.NETWORK_MOBILE;
            case ConnectivityManager.TYPE_ETHERNET:
                return NetworkType.NETWORK_ETHERNET;
            default:
                return NetworkType.NETWORK_UNKNOWN;
        }
    }
}
