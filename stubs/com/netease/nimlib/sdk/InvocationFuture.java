/*
 * Plain stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.InvocationFuture), which can't be had: there is no IM service here,
 * so no message is ever delivered. Written from the app's calls.
 */
package com.netease.nimlib.sdk;

/** A pending IM request; its callback is told how it ended. */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
