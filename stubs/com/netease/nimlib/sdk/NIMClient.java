/*
 * Plain stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.NIMClient), which can't be had: there is no IM service here,
 * so no message is ever delivered. Written from the app's calls.
 */
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.AddFriendData;

/**
 * Hands out the IM services. Their requests can't reach an IM server, so each one answers
 * onFailed({@link #RES_NOT_AVAILABLE}) on the main thread.
 */
public final class NIMClient {

    /** The code a request answers with: the IM service is not available. */
    public static final int RES_NOT_AVAILABLE = 1000;

    private NIMClient() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        if (clazz == FriendService.class) {
            return (T) new FriendService() {
                @Override
                public InvocationFuture<Void> addFriend(AddFriendData data) {
                    return notAvailable();
                }
            };
        }
        // Only FriendService is served; other classes throw here, unlike the real SDK, which
        // serves many more.
        throw new IllegalArgumentException("no IM service " + clazz.getName());
    }

    private static <T> InvocationFuture<T> notAvailable() {
        return new InvocationFuture<T>() {
            @Override
            public void setCallback(final RequestCallback<T> callback) {
                if (callback == null) {
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailed(RES_NOT_AVAILABLE);
                    }
                });
            }
        };
    }
}
