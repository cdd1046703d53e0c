/*
 * Mutable holder for a response served in place of a network load: MIME type, encoding, body
 * stream, status line and headers. The fields are public and can also be reached through getters
 * and setters. The constructors chain, so the full form sets the body first, then the status, then
 * the headers.
 */
package app.browser.model;

import java.io.InputStream;
import java.util.Map;

public class ResourceResponse
{
    public String mimeType;
    public String encoding;
    public InputStream data;
    public int statusCode;
    public String reasonPhrase;
    public Map<String, String> responseHeaders;

    /**
     * Leaves every field at its default: null references and a status of 0.
     */
    public ResourceResponse(){  }

    public ResourceResponse(String mimeType, String encoding, InputStream data) {
        this.mimeType = mimeType;
        this.encoding = encoding;
        this.setData(data);
    }

    /**
     * Runs the three-argument constructor, then sets the status code and reason phrase and stores
     * the header map as given.
     */
    public ResourceResponse(String mimeType, String encoding, int statusCode, String reasonPhrase, Map<String, String> responseHeaders, InputStream data) {
        this(mimeType, encoding, data);
        setStatus(statusCode, reasonPhrase);
        setResponseHeaders(responseHeaders);
    }

    public InputStream getData() {
        return this.data;
    }



    public void setResponseHeaders(Map<String, String> responseHeaders) {
        this.responseHeaders = responseHeaders;
    }

    /**
     * Stores the stream reference as it is given; nothing in this class reads or closes it.
     */
    public void setData(InputStream data) {
        this.data = data;
    }


    public String getEncoding() {
        return encoding;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setStatus(int statusCode, String reasonPhrase) {
        this.statusCode = statusCode;
        this.reasonPhrase = reasonPhrase;
    }

    public String getReasonPhrase() {
        return reasonPhrase;
    }
    public Map<String, String> getResponseHeaders() {
        return responseHeaders;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
