/*
 * Plain stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.robot.model.RobotAttachment), which can't be had: there is no IM service here,
 * so no message is ever delivered. Written from the app's calls.
 */
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/** The attachment of a robot message: whether the robot sent it or a person sent it to the robot. */
public class RobotAttachment implements MsgAttachment {
    private final boolean robotSend;

    public RobotAttachment(boolean robotSend) {
        this.robotSend = robotSend;
    }

    public boolean isRobotSend() {
        return robotSend;
    }
}
