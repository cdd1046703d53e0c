/*
 * Plain stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum), which can't be had: there is no IM service here,
 * so no message is ever delivered. Written from the app's calls.
 */
package com.netease.nimlib.sdk.msg.constant;

/** Whether a message was sent (Out) or received (In). */
public enum MsgDirectionEnum {
    Out,
    In
}
