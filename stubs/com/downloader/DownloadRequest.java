/*
 * Small replacement for PRDownloader (com.downloader.request.DownloadRequest), which is not served;
 * kept in com.downloader because the app never names it. Written from the app's call chain
 * ...build().setOnStartOrResumeListener(..).setOnPauseListener(..).setOnCancelListener(..)
 * .setOnProgressListener(..).start(OnDownloadListener). Downloads through OkHttp 3.
 */
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One download of a URL into dirPath/fileName (the folder is made when missing). It runs on a
 * background thread; every listener is called on the main thread. A resumed download asks the
 * server for the rest of the file (HTTP Range) and appends it; when the server sends the whole
 * file instead, the file is written again from the start.
 */
public class DownloadRequest {

    private static final AtomicInteger IDS = new AtomicInteger();
    private static final long PROGRESS_INTERVAL_NANOS = 100_000_000L;
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "PRDownloader");
            t.setDaemon(true);
            return t;
        }
    });
    private static OkHttpClient client;
    private static Handler mainHandler;

    private enum Status { QUEUED, RUNNING, PAUSED, CANCELLED, DONE }

    private final String url;
    private final String dirPath;
    private final String fileName;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;
    private int downloadId;
    private volatile Status status = Status.QUEUED;
    private volatile Call call;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        this.onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        this.onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        this.onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        this.onProgressListener = listener;
        return this;
    }

    /** Starts the download; returns its id for PRDownloader.pause / resume / cancel. */
    public int start(OnDownloadListener listener) {
        this.onDownloadListener = listener;
        downloadId = IDS.incrementAndGet();
        PRDownloader.RUNNING.put(downloadId, this);
        status = Status.RUNNING;
        submit(false);
        return downloadId;
    }

    synchronized void pause() {
        if (status == Status.RUNNING) {
            status = Status.PAUSED;
            Call c = call;
            if (c != null) {
                c.cancel();
            }
        }
    }

    synchronized void resume() {
        if (status == Status.PAUSED) {
            status = Status.RUNNING;
            submit(true);
        }
    }

    synchronized void cancel() {
        Status before = status;
        if (before == Status.CANCELLED || before == Status.DONE) {
            return;
        }
        status = Status.CANCELLED;
        Call c = call;
        if (c != null) {
            c.cancel();
        }
        if (before == Status.PAUSED) {
            // no worker is running: finish the cancel here
            finishCancel();
        }
    }

    private void submit(final boolean resuming) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                download(resuming);
            }
        });
    }

    private void download(boolean resuming) {
        post(new Runnable() {
            @Override
            public void run() {
                if (onStartOrResumeListener != null) {
                    onStartOrResumeListener.onStartOrResume();
                }
            }
        });
        File dir = new File(dirPath);
        File file = new File(dir, fileName);
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot make folder " + dir);
            }
            long existing = resuming && file.isFile() ? file.length() : 0;
            Request.Builder builder = new Request.Builder().url(url).get();
            if (existing > 0) {
                builder.addHeader("Range", "bytes=" + existing + "-");
            }
            Call c = client().newCall(builder.build());
            call = c;
            if (status != Status.RUNNING) {
                c.cancel();
            }
            try (Response response = c.execute()) {
                if (!response.isSuccessful()) {
                    fail(Error.server(response.code()));
                    return;
                }
                boolean append = existing > 0 && response.code() == HttpURLConnection.HTTP_PARTIAL;
                long done = append ? existing : 0;
                ResponseBody body = response.body();
                long length = body == null ? -1 : body.contentLength();
                long total = length < 0 ? -1 : done + length;
                long lastPost = 0;
                try (InputStream in = body == null ? null : body.byteStream();
                     OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while (in != null && status == Status.RUNNING && (n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        long now = System.nanoTime();
                        if (now - lastPost >= PROGRESS_INTERVAL_NANOS) {
                            lastPost = now;
                            progress(done, total);
                        }
                    }
                }
                if (status == Status.RUNNING) {
                    progress(done, total);
                    complete();
                    return;
                }
                // left the loop because of pause() or cancel()
            }
        } catch (IOException | RuntimeException e) {
            fail(Error.connection(e));
            return;
        }
        stopped();
    }

    /** The worker ended because of pause() or cancel(): tell the matching listener. */
    private synchronized void stopped() {
        if (status == Status.PAUSED) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (onPauseListener != null) {
                        onPauseListener.onPause();
                    }
                }
            });
        } else if (status == Status.CANCELLED) {
            finishCancel();
        }
    }

    private void finishCancel() {
        PRDownloader.RUNNING.remove(downloadId);
        //noinspection ResultOfMethodCallIgnored
        new File(dirPath, fileName).delete();
        post(new Runnable() {
            @Override
            public void run() {
                if (onCancelListener != null) {
                    onCancelListener.onCancel();
                }
            }
        });
    }

    private void progress(long current, long total) {
        final Progress progress = new Progress(current, total);
        post(new Runnable() {
            @Override
            public void run() {
                if (onProgressListener != null) {
                    onProgressListener.onProgress(progress);
                }
            }
        });
    }

    private synchronized void complete() {
        if (status != Status.RUNNING) {
            stopped();
            return;
        }
        status = Status.DONE;
        PRDownloader.RUNNING.remove(downloadId);
        post(new Runnable() {
            @Override
            public void run() {
                if (onDownloadListener != null) {
                    onDownloadListener.onDownloadComplete();
                }
            }
        });
    }

    private synchronized void fail(final Error error) {
        if (status != Status.RUNNING) {
            stopped();
            return;
        }
        status = Status.DONE;
        PRDownloader.RUNNING.remove(downloadId);
        post(new Runnable() {
            @Override
            public void run() {
                if (onDownloadListener != null) {
                    onDownloadListener.onError(error);
                }
            }
        });
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    private static void post(Runnable runnable) {
        Handler handler;
        synchronized (DownloadRequest.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        handler.post(runnable);
    }
}
