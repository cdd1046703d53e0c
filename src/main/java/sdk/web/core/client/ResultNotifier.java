/*
 * LoaderThread posts this Runnable, which hands the captured load result to that thread's
 * listener.
 */
package sdk.web.core.client;

public class ResultNotifier implements Runnable {

    public final boolean success;
    public final LoaderThread owner;

    public ResultNotifier(LoaderThread loaderThread, boolean success) {
        this.owner = loaderThread;
        this.success = success;
    }

    @Override
    public void run() {
        owner.listener.onReceiveValue(success);
    }
}
