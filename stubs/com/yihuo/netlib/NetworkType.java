/*
 * Small replacement for yihuo netlib (com.yihuo.netlib.NetworkType), which is not served.
 * Written from the app's NetStateChangeObserver implementation.
 */
package com.yihuo.netlib;

/** The kind of network the device is connected through. */
public enum NetworkType {
    NETWORK_WIFI,
    NETWORK_MOBILE,
    NETWORK_ETHERNET,
    NETWORK_UNKNOWN
}
