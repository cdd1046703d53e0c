/*
 * Adapts the platform's WebChromeClient.FileChooserParams to the ChromeClient.FileChooserDelegate
 * type. Each overridden accessor forwards straight to the wrapped params object, so code written
 * against the delegate reads exactly what the platform's file chooser request reports.
 */
package sdk.web.core.client;

import android.content.Intent;
import android.webkit.WebChromeClient;

public class FileChooserParamsAdapter extends ChromeClient.FileChooserDelegate {

    public final WebViewHost host;
    public final WebChromeClient.FileChooserParams params;

    public FileChooserParamsAdapter(WebViewHost host, WebChromeClient.FileChooserParams params) {
        this.host = host;
        this.params = params;
    }

    @Override
    public Intent createIntent() {
        return params.createIntent();
    }

    @Override
    public String[] getAcceptTypes() {
        return params.getAcceptTypes();
    }

    @Override
    public String getFilenameHint() {
        return params.getFilenameHint();
    }

    @Override
    public int getMode() {
        // The platform's mode constant is returned unchanged, so callers compare it against the
        // WebChromeClient.FileChooserParams mode values.
        return params.getMode();
    }

    @Override
    public CharSequence getTitle() {
        return params.getTitle();
    }

    @Override
    public boolean isCaptureEnabled() {
        return params.isCaptureEnabled();
    }
}
