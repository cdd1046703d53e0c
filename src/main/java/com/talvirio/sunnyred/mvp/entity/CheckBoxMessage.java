/*
 * Carries two string lists, Message and MessageID, stored by reference exactly as passed; the
 * constructor neither copies them nor checks that their lengths match.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.util.List;

/**
 * 用来显示已选的消息内容
 */
public class CheckBoxMessage {

    public List<String> Message ;
    public List<String> MessageID ;

    public CheckBoxMessage(List<String> Message,List<String> MessageID){
        this.Message = Message ;
        this.MessageID =  MessageID;
    }

    public List<String>  getMessage() {
        return Message;
    }

    public void setMessage(List<String>  message) {
        Message = message;
    }

    public List<String>  getMessageID() {
        return MessageID;
    }

    public void setMessageID(List<String>  messageID) {
        MessageID = messageID;
    }

}
