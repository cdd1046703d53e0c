package app.share.event;

/**
 * Credit-calculator page refresh, keyed by the text it carries (for example
 * "refreshcreditafterpage").
 */
public class EventMessage3 {

    public final String message;

    /**
     * The text is the whole event; subscribers compare it against their key.
     */
    public EventMessage3(String message) {
        this.message = message;
    }
}
