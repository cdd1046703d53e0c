/*
 * Plain stand-in for the Getui push SDK (com.igexin.sdk.PushManager), which can't be had: there is
 * no push service here, so nothing is sent and no push ever arrives. Written from the app's calls.
 */
package com.igexin.sdk;

import android.content.Context;

/** The push client: turning push on or off and unbinding the alias do nothing. */
public final class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void turnOnPush(Context context) {
    }

    public void turnOffPush(Context context) {
    }

    /** Always false: no request can be sent, since there is no push service. */
    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        return false;
    }
}
