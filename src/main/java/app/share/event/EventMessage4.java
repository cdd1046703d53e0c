package app.share.event;

/**
 * Customer / linkman refresh, keyed by the text it carries (for example "refreshcustomerinfo",
 * "refreshdistributorlinkman"). Subscribers read it as message or as value; both hold the same
 * text.
 */
public class EventMessage4 {

    public final String message;
    public final String value;

    /**
     * message and value always hold the same text and cannot differ.
     */
    public EventMessage4(String message) {
        this.message = message;
        this.value = message;
    }
}
