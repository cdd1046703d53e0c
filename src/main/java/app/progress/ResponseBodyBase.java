/*
 * Abstract response body that ResponseProgressBody both extends and wraps: media type, length and
 * readable source.
 */
package app.progress;

import okhttp3.MediaType;

import okio.BufferedSource;

public abstract class ResponseBodyBase {

    abstract public MediaType contentType();

    /**
     * 响应体的字节长度，可能返回-1
     */
    abstract public long contentLength();

    /**
     * 源
     */
    abstract public BufferedSource source();
}
