/*
 * Plain stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.model.GeneralResult), which can't be had:
 * the answer type of OCR.recognizeGeneral (never produced by the stand-in OCR).
 */
package com.baidu.ocr.sdk.model;

/** Recognised text, as the service's JSON answer. */
public class GeneralResult {
    private final String jsonRes;

    public GeneralResult(String jsonRes) {
        this.jsonRes = jsonRes;
    }

    public String getJsonRes() {
        return jsonRes;
    }
}
