package app.share.event;

/**
 * EventBus event carrying one text ("refreshplanlist", "deleteplan", ...); subscribers read it as message or action.
 */
public class RefreshEvent {

    public final String message;
    public final String action;

    /**
     * Both final fields take the same text, and the constructor is their only writer.
     */
    public RefreshEvent(String message) {
        this.message = message;
        this.action = message;
    }
}
