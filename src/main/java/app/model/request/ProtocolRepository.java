package app.model.request;

import java.io.IOException;
import java.util.Map;

import app.executor.HttpClient;
import app.mvp.NetContract;
import okhttp3.Call;

/**
 * Adds a distributor agreement without attachments ("/channel/agreement/add"); the view shows its
 * loading state until the reply or the failure is in.
 */
public class ProtocolRepository {

    public final NetContract.LoadingView view;

    public ProtocolRepository(NetContract.LoadingView view) {
        this.view = view;
    }

    /**
     * The loadingView argument drives the loading state. It and the callback must be non-null.
     */
    public void addProtocol(Map<String, String> param, NetContract.LoadingView loadingView, NetContract.HttpCallback callback) {
        loadingView.showLoading();
        HttpClient.getInstance().post("/channel/agreement/add", param, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Hidden before the callback on both outcomes, so the callback may show its own
                // result.
                loadingView.hideLoading();
                callback.onSuccess(result);
            }

            @Override
            public void onFail(Call call, IOException e) {
                loadingView.hideLoading();
                callback.onFailure(call, e);
            }
        });
    }
}
