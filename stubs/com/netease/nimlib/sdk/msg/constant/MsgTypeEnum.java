/*
 * Plain stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.constant.MsgTypeEnum), which can't be had: there is no IM service here,
 * so no message is ever delivered. Written from the app's calls.
 */
package com.netease.nimlib.sdk.msg.constant;

/** The kind of a message (the kinds the app looks at, and plain text). */
public enum MsgTypeEnum {
    text,
    custom,
    robot
}
