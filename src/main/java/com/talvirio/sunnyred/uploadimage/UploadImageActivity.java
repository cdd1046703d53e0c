/*
 * Keeps a list of picked image paths that is shared by the grid adapter, the picker result and the
 * upload. Picking fills the list, the adapter shows it three to a row, and confirm sends every
 * path in one upload call. A new pick replaces the list rather than adding to it. The page closes
 * only when the server answers with the success code.
 */
package com.talvirio.sunnyred.uploadimage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.executor.HttpClient;
import app.util.AppUtils;

import com.lcw.library.imagepicker.ImagePicker;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.ImageSelectAdapter;
import com.talvirio.sunnyred.mvp.entity.FilesInfo;
import com.talvirio.sunnyred.widget.GlideLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Image upload page opened from ShougongActivity once a shift is closed: up to 9 images are
 * picked (request code 200, as CalculatorEndActivity picks them), shown in a grid, and sent to
 * the file service on confirm; the page closes when the upload is stored.
 */
public class UploadImageActivity extends AppCompatActivity {
    /**
     * Replaced as a whole by each picker result, and null when that result has no "selectItems"
     * list; upload checks for both cases.
     */
    public List<String> imagePaths = new ArrayList<>();
    public ImageSelectAdapter imageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_image);
        RecyclerView imageRecycler = findViewById(R.id.imageRecycle);
        imageAdapter = new ImageSelectAdapter(this, R.layout.activity_bossjiaoban_image_item, imagePaths, false);
        imageRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        imageRecycler.setAdapter(imageAdapter);
        findViewById(R.id.addimage).setOnClickListener(v -> ImagePicker.getInstance()
                .setTitle("选择图片")
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setSingleType(true)
                .setMaxCount(9)
                .setImageLoader(new GlideLoader())
                .start(this, 200));
        findViewById(R.id.confirm).setOnClickListener(v -> upload());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 200 && data != null) {
            // The new selection replaces the old one, so picking again drops the earlier images;
            // the adapter is given the same list.
            imagePaths = data.getStringArrayListExtra("selectItems");
            imageAdapter.setNewData(imagePaths);
        }
    }

    private void upload() {
        // Nothing is sent when no image is picked, and no message is shown.
        if (imagePaths == null || imagePaths.isEmpty()) {
            return;
        }
        HttpClient.getInstance().upload("/file/fileoperation/uploadall", null, AppUtils.toFiles(imagePaths), new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                FilesInfo info = AppUtils.fromJson(result, FilesInfo.class);
                // A non-success code and a network failure both show the same upload-failed text
                // and leave the page open for another try.
                if (info != null && info.getCode() == HttpClient.SUCCESS_CODE) {
                    finish();
                } else {
                    AppUtils.showToast(R.string.uploadfail);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                AppUtils.showToast(R.string.uploadfail);
            }
        }, null);
    }
}
