/*
 * Plain stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.OnResultListener), which can't be had.
 */
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

/** Told how an OCR call ended. */
public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
