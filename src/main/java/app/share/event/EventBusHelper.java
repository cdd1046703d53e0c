package app.share.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 事件总线: the app's screens and presenters talk through the default EventBus.
 */
public class EventBusHelper {

    /**
     * Registers a subscriber once; a second register of the same object is ignored.
     */
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    /**
     * Only a registered subscriber is unregistered, so a second call or a call before register
     * does nothing.
     */
    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * Delivers to every subscriber of the default bus, the same bus EventDispatcher posts to.
     */
    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
