/*
 * Plain stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.attachment.MsgAttachment), which can't be had: there is no IM service here,
 * so no message is ever delivered. Written from the app's calls.
 */
package com.netease.nimlib.sdk.msg.attachment;

/** What a message carries besides its text. */
public interface MsgAttachment {
}
