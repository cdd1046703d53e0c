package com.talvirio.sunnyred.mvp.entity;

/** Project-info / user-info refresh, keyed by the text it carries; read as message or as action. */
public class RefreshEvent {

    public final String message;
    public final String action;

    public RefreshEvent(String message) {
        this.message = message;
        // action always holds the same text as message, so either field can be read.
        this.action = message;
    }
}
