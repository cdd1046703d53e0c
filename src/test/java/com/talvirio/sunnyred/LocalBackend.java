package com.talvirio.sunnyred;

import static org.junit.Assert.fail;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.executor.HttpClient;
import app.util.SharedPrefs;

import backend.BackendServer;
import backend.Store;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * The tests' side of the host: the backend replacement on 127.0.0.1, the app's one backend setting
 * pointed at it, and the main looper run until the app's replies have arrived.
 */
public final class LocalBackend {

    public final BackendServer server;

    public LocalBackend() {
        // The old screens share one static loading dialog, made with the first activity's context; a
        // test starts without the previous test's one.
        BaseActivity.loadingDialog = null;
        // The server is asked for its own base URL below, so the app and these helpers use
        // whatever address it actually bound.
        server = BackendServer.start(0);
        HttpClient.setBaseUrl(server.baseUrl());
    }

    public Store store() {
        return server.store();
    }

    /**
     * Stops the server once the app's calls have ended: a reply still on its way would otherwise be
     * posted into the next test's main looper, to a screen of this test.
     */
    public void stop() {
        okhttp3.Dispatcher calls = HttpClient.getInstance().okHttpClient.dispatcher();
        // The wait is capped at 5 seconds; after that the server is stopped even with calls still
        // running.
        long end = System.currentTimeMillis() + 5000;
        while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is set again so the caller can still see it; waiting stops
                // and the server is stopped at once.
                Thread.currentThread().interrupt();
                break;
            }
        }
        server.stop();
    }

    /** Logs the account in as the login screen does: the stored token and the current user. */
    public void signIn(Store.User user) throws IOException {
        // The stored token keeps the "Bearer " prefix, and get() sends that same string as the
        // Authorization header.
        String token = "Bearer " + store().issueToken(user, "userProfile").accessToken;
        SharedPrefs.putString("token", token);
        SharedPrefs.putString("info", get("/admin/current/user", token));
    }

    public String get(String path, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestProperty("Authorization", token);
        // HttpURLConnection throws an IOException here for an error status, so a rejected token
        // makes signIn fail.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs the main looper until the condition holds; the app's network replies are posted to it. */
    public static void waitUntil(BooleanSupplier condition) {
        // fail() throws, so after 15 seconds the loop ends with a failed test.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the app");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The list's row at the position, once the list is laid out on a phone-sized screen. */
    public static View rowOf(RecyclerView list, int position) {
        // Position must fall within the rows that fit in 1080×1920; a row outside them has no view
        // holder after layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String className(Intent intent) {
        // A null intent gives null, so assertEquals reports the mismatch instead of throwing.
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
