package app.executor;

import java.io.IOException;

import okhttp3.Call;

/**
 * Reply of a request made through {@link ApiClient} (and the old screens' models): onSuccess gets
 * the body, onFailure the failed call. Both run on the main thread, as HttpClient delivers them.
 */
public interface HttpCallback {
    void onSuccess(String response);

    /**
     * HTTP statuses outside 2xx arrive here too, as an IOException.
     */
    void onFailure(Call call, IOException e);
}
