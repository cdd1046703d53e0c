/*
 * Plain stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.RequestCallback), which can't be had: there is no IM service here,
 * so no message is ever delivered. Written from the app's calls.
 */
package com.netease.nimlib.sdk;

/** Told how an IM request ended: done, refused with a code, or failed with an exception. */
public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
