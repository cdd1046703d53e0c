/*
 * Plain stand-in for the NetEase IM UIKit (com.netease.nim.uikit.business.session.module.MsgForwardFilter), which can't be had: there is no IM service
 * and no chat screen here. Written from the app's calls.
 */
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Says which messages can't be forwarded. */
public interface MsgForwardFilter {
    boolean shouldIgnore(IMMessage message);
}
