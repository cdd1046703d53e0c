/*
 * Small replacement for PRDownloader (com.downloader.OnDownloadListener), which is not served.
 * Written from the app's callbacks; called on the main thread.
 */
package com.downloader;

/** Told how a download ended: the whole file is written, or it failed. */
public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
