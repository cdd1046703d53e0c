/*
 * Small replacement for PRDownloader (com.downloader.Progress), which is not served.
 * Written from the app's callbacks (it reads currentBytes).
 */
package com.downloader;

/** How far a download has come: bytes written so far, and the file's size (-1 when not known). */
public class Progress {
    public long currentBytes;
    public long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public String toString() {
        return "Progress{currentBytes=" + currentBytes + ", totalBytes=" + totalBytes + '}';
    }
}
