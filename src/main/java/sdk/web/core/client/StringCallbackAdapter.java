package sdk.web.core.client;

import android.webkit.ValueCallback;

/**
 * Adapts a String result to a ValueCallback expecting String[]; the host is held but never read
 * here.
 */
public class StringCallbackAdapter implements ResultCallback<String> {

    public final ClientBridge.ClientHost host;
    public final ValueCallback<String[]> callback;

    public StringCallbackAdapter(ClientBridge.ClientHost host, ValueCallback<String[]> callback) {
        this.host = host;
        this.callback = callback;
    }

    // The string result is dropped; the wrapped callback always gets null.
    @Override
    public void onReceiveValue(String result) {
        callback.onReceiveValue(null);
    }
}
