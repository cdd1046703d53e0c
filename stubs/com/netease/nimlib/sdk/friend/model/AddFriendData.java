/*
 * Plain stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.friend.model.AddFriendData), which can't be had: there is no IM service here,
 * so no message is ever delivered. Written from the app's calls.
 */
package com.netease.nimlib.sdk.friend.model;

import com.netease.nimlib.sdk.friend.constant.VerifyType;

/** Who to add as a friend, and how. */
public class AddFriendData {
    private final String account;
    private final VerifyType verifyType;

    public AddFriendData(String account, VerifyType verifyType) {
        this.account = account;
        this.verifyType = verifyType;
    }

    @Override
    public String toString() {
        return "AddFriendData{account=" + account + ", verifyType=" + verifyType + '}';
    }
}
