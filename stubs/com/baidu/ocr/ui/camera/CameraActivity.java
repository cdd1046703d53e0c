/*
 * Plain stand-in for the Baidu OCR UI (com.baidu.ocr.ui.camera.CameraActivity), which can't be had.
 * Needs a manifest entry.
 */
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

/**
 * The OCR camera screen. OCR can't be had here, so it takes no picture: it says so and returns
 * RESULT_CANCELED at once, leaving the "outputFilePath" file untouched.
 */
public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "识别服务不可用", Toast.LENGTH_SHORT).show();
        setResult(RESULT_CANCELED);
        finish();
    }
}
