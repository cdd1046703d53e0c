package com.talvirio.sunnyred.mvp.entity;

/**
 * Reply of /msg/im/markAsReadByCreateBy: {code, message}; only the code is read.
 */
public class MsgReadFlagModel extends BaseResponse {
}
