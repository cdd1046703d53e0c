/*
 * Accessors for an outgoing request: URL, headers, method, frame and gesture flags.
 */
package app.browser.model;

import android.net.Uri;

import java.util.Map;

public interface Request2
{
    Uri getUrl();
    Map<String,String> getHeaders();
    String getMethod();
    boolean isForMainFrame();
    boolean isRedirect();
    boolean hasGesture();
}
