/*
 * Small replacement for PRDownloader (com.downloader.OnCancelListener), which is not served.
 * Written from the app's callbacks; called on the main thread.
 */
package com.downloader;

/** Told when a download is cancelled (its partial file is deleted). */
public interface OnCancelListener {
    void onCancel();
}
