/*
 * Wraps a response body so that each read reports progress. source() builds the buffered wrapper
 * once and returns the same one on later calls. Every read through it passes the running byte
 * count, the wrapped body's length and an end flag to the listener.
 */
package app.progress;

import java.io.IOException;

import okhttp3.MediaType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ResponseProgressBody extends ResponseBodyBase {


    /**
     * 包装完成的BufferedSource
     */
    public BufferedSource bufferedSource;
    /**
     * 实际的待包装响应体
     */
    public final ResponseBodyBase responseBody;
    /**
     * 进度回调接口
     */
    public final DownloadProgressListener listener;


    public ResponseProgressBody(ResponseBodyBase responseBody, DownloadProgressListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    /**
     * 读取，回调进度接口
     */
    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            //当前读取字节长度
            public long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                // super.read returns -1 at end of stream. That read adds nothing to the count but
                // still reports, with done true.
                long bytesRead = super.read(sink, byteCount);
                //增加当前读取的字节数，如果读取完成了bytesRead会返回-1
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                // The listener is called without a null check, so it must be set. The total is
                // read from the wrapped body each time and may be -1. Example: reads of 8192
                // bytes, then 1808, then -1 report 8192, 10000 and 10000, with done true only on
                // the last.
                listener.onProgress(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                return bytesRead;
            }
        };
    }
}
