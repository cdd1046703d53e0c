/*
 * Small replacement for PRDownloader (com.downloader.OnPauseListener), which is not served.
 * Written from the app's callbacks; called on the main thread.
 */
package com.downloader;

/** Told when a download is paused. */
public interface OnPauseListener {
    void onPause();
}
