/*
 * Small replacement for PRDownloader (com.downloader.PRDownloader), which is not served.
 * Written from the app's call sites: initialize(context), download(url, dir, file).build()
 * .setOn...Listener(...).start(listener). Downloads go through OkHttp 3.
 */
package com.downloader;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Downloads a URL to a file in a folder, on a background thread, telling its listeners on the main
 * thread. A started download can be paused, resumed (it goes on from the bytes already written)
 * and cancelled by the id start() returned.
 */
public final class PRDownloader {

    static final Map<Integer, DownloadRequest> RUNNING = new ConcurrentHashMap<>();

    private PRDownloader() {
    }

    /** Called once before downloading; nothing here needs the context. */
    public static void initialize(Context context) {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    /** Stops a download, keeping what was written; resume(id) goes on from there. */
    public static void pause(int downloadId) {
        DownloadRequest request = RUNNING.get(downloadId);
        if (request != null) {
            request.pause();
        }
    }

    public static void resume(int downloadId) {
        DownloadRequest request = RUNNING.get(downloadId);
        if (request != null) {
            request.resume();
        }
    }

    /** Stops a download and deletes its file. */
    public static void cancel(int downloadId) {
        DownloadRequest request = RUNNING.get(downloadId);
        if (request != null) {
            request.cancel();
        }
    }
}
