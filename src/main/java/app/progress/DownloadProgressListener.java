package app.progress;

/**
 * Receives download progress after each read, including a final call with done set.
 */
public interface DownloadProgressListener {
    /**
     * 进度
     *
     * @param bytesRead     已读取的字节
     * @param contentLength 总字节
     * @param done          是否完成
     */
    void onProgress(long bytesRead, long contentLength, boolean done);
}
