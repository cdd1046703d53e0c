package app.executor;

import java.io.IOException;
import java.util.Map;

import app.mvp.LoadingView;
import okhttp3.Call;

/**
 * Request helper bound to a screen: each call goes through {@link HttpClient} (base URL, token
 * header) and, when the screen is a {@link LoadingView}, shows its loading state until the reply
 * or the failure is in.
 */
public class ApiClient {

    /**
     * Any object is accepted. Only a LoadingView gets the loading calls; any other host sends its
     * requests without them.
     */
    public final Object host;

    public ApiClient(Object host) {
        this.host = host;
    }

    /**
     * GET, the params as query string.
     */
    public void get(String url, Map<String, String> params, HttpCallback callback) {
        showLoading();
        HttpClient.getInstance().get(url, params, wrap(callback));
    }

    /**
     * POST, the params as a form body.
     */
    public void post(String url, Map<String, String> params, HttpCallback callback) {
        showLoading();
        HttpClient.getInstance().post(url, params, wrap(callback));
    }

    /**
     * A plain query of a list or a file: GET with the params as query string.
     */
    public void request(String url, Map<String, String> params, HttpCallback callback) {
        showLoading();
        HttpClient.getInstance().request(url, params, wrap(callback));
    }

    /**
     * Runs before the request is queued, so the loading state is up before any reply can arrive.
     */
    private void showLoading() {
        if (host instanceof LoadingView) {
            ((LoadingView) host).showLoading();
        }
    }

    private void hideLoading() {
        if (host instanceof LoadingView) {
            ((LoadingView) host).hideLoading();
        }
    }

    /**
     * Loading is hidden before the caller's callback on both outcomes, so the callback may start
     * the next request with its own loading. A null callback still hides the loading state.
     */
    private HttpClient.HttpCallback wrap(final HttpCallback callback) {
        return new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                hideLoading();
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                hideLoading();
                if (callback != null) {
                    callback.onFailure(call, e);
                }
            }
        };
    }
}
