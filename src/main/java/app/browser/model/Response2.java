/*
 * Abstract view of an HTTP response: status, content type and charset, headers as a multi-map and
 * as ordered entries, cookies, content length and redirect location.
 */
package app.browser.model;

import java.util.List;
import java.util.Map;

public abstract class Response2
{
    public abstract int getStatusCode();
    public abstract String getStatusMessage();
    public abstract boolean isSuccessful();
    public abstract String getContentType();
    public abstract String getCharset();
    public abstract Map<String,List<String>> getHeaders();
    public abstract List<Map.Entry<String,String>> getHeaderEntries();
    public abstract List<String> getCookies();
    public abstract long getContentLength();
    public abstract String getLocation();
    /**
     * The builder exposes the same two header views that a response offers.
     */
    public abstract static class Builder
    {
        public abstract Map<String,List<String>> getHeaders();
        public abstract List<Map.Entry<String,String>> getHeaderEntries();
    }
}
