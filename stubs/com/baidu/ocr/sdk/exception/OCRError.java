/*
 * Plain stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.exception.OCRError), which can't be had.
 */
package com.baidu.ocr.sdk.exception;

/** Why an OCR call failed. */
public class OCRError extends Exception {
    public OCRError(String message) {
        super(message);
    }
}
