/*
 * Plain stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.OCR), which can't be had: the OCR cloud
 * service is not reachable, so recognition answers onError with an OCRError; the access token is a
 * local one, so the screens go on to the camera stand-in. Written from the app's calls (getInstance,
 * initAccessToken) and the demo helper's recognizeGeneral.
 */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralParams;
import com.baidu.ocr.sdk.model.GeneralResult;

/** The OCR client. Its answers come later, on the main thread; recognition always fails. */
public final class OCR {

    static final String NOT_AVAILABLE = "OCR service is not available";

    private static OCR instance;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** Asks for an access token; answers a local one (it opens nothing but the camera stand-in). */
    public void initAccessToken(final OnResultListener<AccessToken> listener, Context context) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Fixed token with no request, unlike the real SDK.
                listener.onResult(new AccessToken("local"));
            }
        });
    }

    /** Reads the text in a picture; answers onError, since the service can't be reached. */
    public void recognizeGeneral(GeneralParams params, OnResultListener<GeneralResult> listener) {
        // Never recognizes anything, unlike the real SDK.
        fail(listener);
    }

    private static void fail(final OnResultListener<?> listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new OCRError(NOT_AVAILABLE));
            }
        });
    }
}
