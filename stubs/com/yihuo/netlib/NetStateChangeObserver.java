/*
 * Small replacement for yihuo netlib (com.yihuo.netlib.NetStateChangeObserver), which is not
 * served. The app's BaseActivity implements it (it imports it under the made-up name
 * modules.netstate.core.NetStateListener).
 */
package com.yihuo.netlib;

/** Told on the main thread when the device loses its network or gets one. */
public interface NetStateChangeObserver {
    void onNetDisconnected();

    void onNetConnected(NetworkType networkType);
}
