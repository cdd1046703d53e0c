/*
 * Small replacement for PRDownloader (com.downloader.OnProgressListener), which is not served.
 * Written from the app's callbacks; called on the main thread.
 */
package com.downloader;

/** Told, from time to time while bytes arrive, how far a download has come. */
public interface OnProgressListener {
    void onProgress(Progress progress);
}
