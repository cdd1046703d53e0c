/*
 * Runs a core load off the main thread. It initializes the shared LoaderStateCoordinator with the
 * context and loads filePath only when the coordinator reports ready. The boolean outcome is then
 * posted through ResultNotifier, so the listener runs on the main looper.
 */
package sdk.web.core.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class LoaderThread extends Thread {

    public final Context context;
    public final String filePath;
    public final ResultCallback<Boolean> listener;

    public LoaderThread(Context context, String path, ResultCallback<Boolean> listener) {
        this.context = context;
        this.filePath = path;
        this.listener = listener;
    }

    @Override
    public void run() {
        // This stays false when the coordinator is not ready, so the listener still receives a
        // result.
        boolean isSuccess = false;

        LoaderStateCoordinator coordinator = LoaderStateCoordinator.getInstance();
        // init must run before isReady is checked.
        coordinator.init(context);
        if(coordinator.isReady()) {
            isSuccess = coordinator.getCore().load(context, filePath);
        }
        // Deliver the result on the main thread
        new Handler(Looper.getMainLooper()).post(new ResultNotifier(this, isSuccess));
    }
}
