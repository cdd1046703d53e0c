/*
 * Opens the OCR camera screen for a business card once an access token from the OCR service has
 * arrived. bindListeners starts the token request, and its success callback sets tokenReady and
 * calls initViews. initViews starts CameraActivity for a result with request code 128, an output
 * path from AppUtils.getSaveFile and content type "general". A token error is printed and logged
 * only, so the camera does not open. The camera's result goes to the superclass with no further
 * handling here.
 */
package com.talvirio.sunnyred.activity;

import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.executor.Logger;
import app.util.AppUtils;
import app.router.core.annotation.Route;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityBusinessCardScanBinding;
import com.baidu.ocr.ui.camera.CameraActivity;

/**
 *扫描名片
 */
@Route
public class BusinessCardScanActivity extends BaseActivity<ActivityBusinessCardScanBinding> {

    /**
     * Set from the OCR callback once the access token arrives; the camera is opened from there.
     */
    public boolean tokenReady = false;

    @Override
    public void bindListeners() {
        // The token request answers later; its callback opens the camera.
        initOcr();
    }

    @Override
    public void initPresenter() {

        // 返回
        binding.title.left.setOnClickListener(v ->
                AppUtils.finishActivity(activityContext)
        );

        //设置标题
        binding.title.title.setText("名片扫描");

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_business_card_scan;
    }

    @Override
    public void onPostInit() {

    }


    /**
     * Guarded by tokenReady: called before the token arrives, it shows a toast and returns without
     * starting the camera.
     */
    public void initViews() {

        if(!exitOnDoubleBack()){
            return ;
        }
        Intent intent = new Intent(activityContext,CameraActivity.class);
        intent.putExtra("outputFilePath", AppUtils.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra("contentType", "general");
        startActivityForResult(intent, 128);

    }



    /**
     * 初始化 OCR 的 access token
     */
    private void initOcr() {
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                result.getAccessToken();
                tokenReady = true;
                initViews();
            }
            @Override
            public void onError(OCRError error) {
                // The camera is not opened on this path, and tokenReady stays false.
                error.printStackTrace();
                Logger.debug(error.getMessage());
            }
        }, getApplicationContext());
    }

    /**
     * Returns tokenReady, showing a long toast while it is still false.
     */
    private boolean exitOnDoubleBack() {

        if(!tokenReady){
            Toast.makeText(getApplicationContext(),"token还未成功获取", Toast.LENGTH_LONG).show();
        }
        return tokenReady;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

    }

}
