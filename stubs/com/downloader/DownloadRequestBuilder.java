/*
 * Small replacement for PRDownloader (com.downloader.request.DownloadRequestBuilder), which is not
 * served; kept in com.downloader because the app never names it. Written from the app's call chain
 * PRDownloader.download(url, dir, file).build().
 */
package com.downloader;

/** What PRDownloader.download(...) returns; {@link #build()} makes the request. */
public class DownloadRequestBuilder {
    private final String url;
    private final String dirPath;
    private final String fileName;

    DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest build() {
        return new DownloadRequest(url, dirPath, fileName);
    }
}
