package app.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wraps another request body so that every write through it reports upload progress to the
 * listener.
 */
public class RequestProgressBody extends RequestBody {

    public RequestBody requestBody;

    public UploadProgressListener progressListener;
    public BufferedSink bufferedSink;

    public RequestProgressBody(RequestBody requestBody, UploadProgressListener progressListener) {
        this.requestBody = requestBody;
        this.progressListener = progressListener;
    }

    /**
     * 重写调用实际的请求体的contentType
     */
    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    /**
     * 重写调用实际的请求体的contentLength
     */
    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    /**
     * 重写进行写入
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The wrapped sink is built on each call around the sink given, so a repeated writeTo (a
        // retry or redirect) writes into its own request and counts its bytes from zero.
        //包装完成的BufferedSink
        bufferedSink = Okio.buffer(wrapSink(sink));
        //写入
        requestBody.writeTo(bufferedSink);
        //必须调用flush，否则最后一部分数据可能不会被写入
        bufferedSink.flush();

    }

    /**
     * 写入，回调进度接口
     */
    private Sink wrapSink(Sink sink) {
        // Counters live in this forwarding sink, so they accumulate across the writes of one
        // writeTo call.
        return new ForwardingSink(sink) {
            //当前写入字节数
            public long bytesWritten = 0L;
            //总字节长度，避免多次调用contentLength()方法
            public long totalBytes = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // A total of zero is re-queried on each write; a length of -1 is cached as is and
                // never equals the byte count, so done is never reported.
                if (totalBytes == 0) {
                    //获得contentLength的值，后续不再调用
                    totalBytes = contentLength();
                }
                //增加当前写入的字节数
                bytesWritten += byteCount;
                //回调
                if (progressListener != null) {
                    // Done is true only when the bytes written exactly match the content length,
                    // for example 1024 of 1024.
                    progressListener.onProgress(bytesWritten, totalBytes, bytesWritten == totalBytes);
                }
            }
        };
    }
}
