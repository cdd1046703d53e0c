package com.talvirio.sunnyred.mvp.entity;

/**
 * Trip / customer refresh, keyed by the text it carries (for example "refreshtripinfo",
 * "refreshcustomerinfo"). Subscribers read it as message or as action; both hold the same text.
 */
public class MessageEvent {

    /**
     * Both fields hold the same string; subscribers compare it with equals against keys such as
     * "refreshtripinfo".
     */
    public final String message;
    public final String action;

    public MessageEvent(String message) {
        this.message = message;
        this.action = message;
    }
}
