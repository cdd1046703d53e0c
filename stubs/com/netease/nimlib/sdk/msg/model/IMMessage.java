/*
 * Plain stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.model.IMMessage), which can't be had: there is no IM service here,
 * so no message is ever delivered. Written from the app's calls.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/** One chat message (the parts the app's message filters read). */
public interface IMMessage {
    MsgDirectionEnum getDirect();

    AttachStatusEnum getAttachStatus();

    MsgTypeEnum getMsgType();

    MsgAttachment getAttachment();

    String getSessionId();
}
