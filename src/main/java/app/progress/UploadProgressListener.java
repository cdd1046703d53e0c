package app.progress;

/**
 * Receives upload progress after each chunk is written.
 */
public interface UploadProgressListener {
    /**
     * 进度
     *
     * @param bytesWritten  已写入的字节
     * @param contentLength 总字节
     * @param done          是否完成
     */
    void onProgress(long bytesWritten, long contentLength, boolean done);

}
