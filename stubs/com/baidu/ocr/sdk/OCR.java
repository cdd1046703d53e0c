/*
 * Plain stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.OCR), which can't be had: the OCR cloud
 * service is not reachable, so every call answers onError with an OCRError. Written from the app's
 * calls (getInstance, initAccessToken) and the demo helper's recognizeGeneral.
 */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralParams;
import com.baidu.ocr.sdk.model.GeneralResult;

/** The OCR client. Its answers come later, on the main thread, and are always errors. */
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

    /** Asks for an access token; answers onError, since no token can be had. */
    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        fail(listener);
    }

    /** Reads the text in a picture; answers onError, since the service can't be reached. */
    public void recognizeGeneral(GeneralParams params, OnResultListener<GeneralResult> listener) {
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
