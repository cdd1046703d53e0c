/*
 * Plain stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.friend.constant.VerifyType), which can't be had: there is no IM service here,
 * so no message is ever delivered. Written from the app's calls.
 */
package com.netease.nimlib.sdk.friend.constant;

/** How a friend is added: DIRECT_ADD needs no confirmation from the other side. */
public enum VerifyType {
    DIRECT_ADD
}
