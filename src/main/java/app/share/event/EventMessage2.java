package app.share.event;

/**
 * Service-record refresh, keyed by the text it carries (for example "refreshservicetinfo").
 * Subscribers read it as message or as action; both hold the same text.
 */
public class EventMessage2 {

    public final String message;
    public final String action;

    /**
     * One text fills both fields, so either can be compared against the key.
     */
    public EventMessage2(String message) {
        this.message = message;
        this.action = message;
    }
}
