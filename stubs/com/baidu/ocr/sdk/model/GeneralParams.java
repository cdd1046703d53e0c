/*
 * Plain stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.model.GeneralParams), which can't be had:
 * the request of OCR.recognizeGeneral (the app's RecognizeService.recognizeGeneral builds it).
 */
package com.baidu.ocr.sdk.model;

import java.io.File;

/** The picture to read text from. */
public class GeneralParams {
    private File imageFile;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }
}
