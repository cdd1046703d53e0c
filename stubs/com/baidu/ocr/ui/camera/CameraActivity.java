/*
 * Plain stand-in for the Baidu OCR UI (com.baidu.ocr.ui.camera.CameraActivity), which can't be had.
 * Needs a manifest entry.
 */
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The OCR camera screen. No camera can be had here, so it writes a plain white picture to the
 * "outputFilePath" the caller names and returns RESULT_OK at once (RESULT_CANCELED if it can't be
 * written); recognising it is the OCR stand-in's part.
 */
public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap picture = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(getIntent().getStringExtra("outputFilePath"))) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(RESULT_OK);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
