/*
 * Plain stand-in for the NetEase IM UIKit (com.netease.nim.uikit.api.NimUIKit), which can't be had: there is no IM service
 * and no chat screen here. Written from the app's calls.
 */
package com.netease.nim.uikit.api;

import android.content.Context;
import android.widget.Toast;

import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;

/** The chat UI kit: it keeps the message filters, and a chat can't be opened. */
public final class NimUIKit {

    private static MsgForwardFilter msgForwardFilter;
    private static MsgRevokeFilter msgRevokeFilter;

    private NimUIKit() {
    }

    public static void setMsgForwardFilter(MsgForwardFilter filter) {
        msgForwardFilter = filter;
    }

    public static void setMsgRevokeFilter(MsgRevokeFilter filter) {
        msgRevokeFilter = filter;
    }

    /** Would open a one-to-one chat; says that chat is not available instead. */
    public static void startP2PSession(Context context, String account) {
        Toast.makeText(context, "聊天功能不可用", Toast.LENGTH_SHORT).show();
    }
}
