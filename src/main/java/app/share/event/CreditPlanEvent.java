package app.share.event;

/**
 * EventBus event carrying one text ("refreshplanlist", "deleteplan", ...).
 */
public class CreditPlanEvent {

    public final String message;
    public final String action;

    /**
     * message and action always hold the same text, so subscribers may read either.
     */
    public CreditPlanEvent(String message) {
        this.message = message;
        this.action = message;
    }
}
