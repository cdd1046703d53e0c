package app.share.event;

/**
 * EventBus event carrying one text ("refreshplanlist", "deleteplan", ...).
 */
public class HomePlanEvent {

    public final String message;

    /**
     * Only message exists here; unlike PlanListEvent there is no action field.
     */
    public HomePlanEvent(String message) {
        this.message = message;
    }
}
