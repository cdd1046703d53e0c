/*
 * Plain stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.friend.FriendService), which can't be had: there is no IM service here,
 * so no message is ever delivered. Written from the app's calls.
 */
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.friend.model.AddFriendData;

/** Friend list requests. */
public interface FriendService {
    InvocationFuture<Void> addFriend(AddFriendData data);
}
