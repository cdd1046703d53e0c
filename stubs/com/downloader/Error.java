/*
 * Small replacement for PRDownloader (com.downloader.Error), which is not served.
 * Written from the app's callbacks.
 */
package com.downloader;

/**
 * Why a download failed: the server answered with an error status (server error), or the
 * connection or the file failed (connection error, with its exception).
 */
public class Error {
    private final boolean serverError;
    private final int responseCode;
    private final Exception connectionException;

    private Error(boolean serverError, int responseCode, Exception connectionException) {
        this.serverError = serverError;
        this.responseCode = responseCode;
        this.connectionException = connectionException;
    }

    static Error server(int responseCode) {
        return new Error(true, responseCode, null);
    }

    static Error connection(Exception e) {
        return new Error(false, 0, e);
    }

    public boolean isServerError() {
        return serverError;
    }

    public boolean isConnectionError() {
        return !serverError;
    }

    /** The HTTP status of a server error, else 0. */
    public int getResponseCode() {
        return responseCode;
    }

    /** What failed in a connection error, else null. */
    public Exception getConnectionException() {
        return connectionException;
    }

    @Override
    public String toString() {
        return serverError ? "server error " + responseCode : "connection error: " + connectionException;
    }
}
