package app.share.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts events to the same default EventBus every subscriber of the app registers with.
 */
public class EventDispatcher {

    public static volatile EventDispatcher instance;

    /**
     * A double-checked lazy singleton. It holds no state, so any instance posts to the same
     * default bus.
     */
    public static EventDispatcher getInstance() {
        if (instance == null) {
            synchronized (EventDispatcher.class) {
                if (instance == null) {
                    instance = new EventDispatcher();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
