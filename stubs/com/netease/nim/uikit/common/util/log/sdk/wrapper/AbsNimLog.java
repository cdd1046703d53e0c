/*
 * Plain stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog), which can't be had: there is no IM service
 * and no chat screen here. Written from the app's calls.
 */
package com.netease.nim.uikit.common.util.log.sdk.wrapper;

import android.util.Log;

/** The UI kit's log: writes to the Android log. */
public final class AbsNimLog {

    private AbsNimLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
