package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;

/**
 * Upload progress event: posted on the default EventBus by the upload listeners (bytes written so
 * far, total length, whether the upload finished) and shown by UploadProgressDialog.
 */
public class FileUploadEntity implements Serializable {
    /**
     * Sizes are long, so lengths past Integer.MAX_VALUE (about 2 GB) still fit.
     */
    private long bytesWritten;
    private long contentLength;
    private boolean done;

    /**
     * There are no setters, so each progress step is a new instance and a posted event does not
     * change after subscribers receive it.
     */
    public FileUploadEntity(long bytesWritten, long contentLength, boolean done) {
        this.bytesWritten = bytesWritten;
        this.contentLength = contentLength;
        this.done = done;
    }

    public long getBytesWritten() {
        return bytesWritten;
    }

    public long getContentLength() {
        return contentLength;
    }

    public boolean isDone() {
        return done;
    }

    @Override
    public String toString() {
        return "FileUploadEntity{bytesWritten=" + bytesWritten + ", contentLength=" + contentLength
                + ", done=" + done + '}';
    }
}
