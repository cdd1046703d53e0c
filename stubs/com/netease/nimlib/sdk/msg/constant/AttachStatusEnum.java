/*
 * Plain stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.constant.AttachStatusEnum), which can't be had: there is no IM service here,
 * so no message is ever delivered. Written from the app's calls.
 */
package com.netease.nimlib.sdk.msg.constant;

/** Where a message's attachment download stands. */
public enum AttachStatusEnum {
    def,
    transferring,
    transferred,
    fail
}
