/*
 * Small replacement for banzhi StatusManager (com.banzhi.statusmanager.enums.LoadType), which is
 * not served. Written from the app's use in app.status.StatusManager and @StatusTrigger.
 */
package com.banzhi.statusmanager.enums;

/** Which status view a retry click came from: the empty view, the error view, or either. */
public enum LoadType {
    EMPTY,
    ERROR,
    BOTH
}
