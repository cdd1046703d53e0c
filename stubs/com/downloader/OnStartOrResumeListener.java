/*
 * Small replacement for PRDownloader (com.downloader.OnStartOrResumeListener), which is not served.
 * Written from the app's callbacks; called on the main thread.
 */
package com.downloader;

/** Told when a download starts, or goes on after a pause. */
public interface OnStartOrResumeListener {
    void onStartOrResume();
}
