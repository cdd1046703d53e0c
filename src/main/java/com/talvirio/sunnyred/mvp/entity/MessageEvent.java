package com.talvirio.sunnyred.mvp.entity;

/** Trip (or customer) refresh, keyed by the text it carries (for example "refreshtripinfo"). */
public class MessageEvent {

    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
