package com.talvirio.sunnyred;

import app.util.AppUtils;

import com.yihuo.netlib.NetStateChangeObserver;
import com.yihuo.netlib.NetworkType;

/**
 * The network hook of the old screens, over netlib's observer: onNetChange gets -1 when the
 * network is gone, else the ordinal of the new NetworkType. BaseActivity and BaseFragment take it.
 */
public interface NetChangeListener extends NetStateChangeObserver {

    /**
     * Empty by default, so a screen overrides it only if it reacts to network changes.
     */
    default void onNetChange(int netMobile) {
    }

    default boolean isNetConnect() {
        return AppUtils.isNetworkAvailable();
    }

    @Override
    default void onNetDisconnected() {
        // -1 cannot collide with an enum ordinal, which is always 0 or more.
        onNetChange(-1);
    }

    @Override
    default void onNetConnected(NetworkType networkType) {
        // The ordinals follow NetworkType's declaration order, so reordering that enum changes the
        // numbers screens receive.
        onNetChange(networkType.ordinal());
    }
}
