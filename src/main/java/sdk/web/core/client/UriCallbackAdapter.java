/*
 * Bridges ResultCallback<Uri> to the platform's ValueCallback<Uri>. Each received Uri, including
 * null, is forwarded unchanged.
 */
package sdk.web.core.client;

import android.net.Uri;
import android.webkit.ValueCallback;

public class UriCallbackAdapter implements ResultCallback<Uri> {

    public final WebViewHost host;
    public final ValueCallback<Uri> callback;

    public UriCallbackAdapter(WebViewHost host, ValueCallback<Uri> callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void onReceiveValue(Uri result) {
        callback.onReceiveValue(result);
    }
}
