/*
 * Lets the user crop the image whose URI arrives as the launching intent's data, then saves the
 * crop as a JPEG in the app cache and returns that file's URI as the activity result. The mode
 * field decides which of the two clip views is used. onResume shows that view and loads the source
 * into it, and setupBase clips from the same view. Cancel finishes without calling setResult, and
 * OK runs setupBase.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.dialog2.LoadingDialog;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityClipImageBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.Call;

// 继承自BasicActivity，泛型为ActivityClipImageBinding和BasePresenter，实现ViewContracts.AppListCallback接口
@Route
public class ClipImageActivity extends BasicActivity<ActivityClipImageBinding, BasePresenter> implements ViewContracts.AppListCallback {
    /**
     * A value of 1 selects leftClipView and any other value selects rightClipView; onResume and
     * setupBase both branch on it, so they always agree on which view is visible and which is
     * clipped.
     */
    public int mode;

    // 返回布局ID
    @Override
    public int getLayoutId2() {
        return R.layout.activity_clip_image;
    }

    // 初始化视图
    @Override
    public void initView2() {

    }

    // 初始化数据
    @Override
    public void initData() {
        // With 1 here, the left clip view is the one shown in onResume and cropped in setupBase.
        mode = 1;
    }

    // 创建表现器
    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    // 创建加载对话框
    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    @Override
    public void onResume() {
        super.onResume();
        // One view is made visible and the other hidden before the source is set. Because this is
        // in onResume, the intent's URI is loaded again each time the screen comes back to the
        // foreground.
        if (mode == 1) {
            binding.leftClipView.setVisibility(View.VISIBLE);
            binding.rightClipView.setVisibility(View.GONE);
            binding.leftClipView.setImageSrc(getIntent().getData());
        } else {
            binding.rightClipView.setVisibility(View.VISIBLE);
            binding.leftClipView.setVisibility(View.GONE);
            binding.rightClipView.setImageSrc(getIntent().getData());
        }
    }


    // 初始化事件
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        // No setResult is called on this path, so the caller receives the platform's default
        // canceled result.
        binding.cancelButton.setOnClickListener(v -> AppUtils.finishActivity(this));
        binding.okButton.setOnClickListener(v -> setupBase());
    }


    // 是否需要网络接收器
    @Override
    public boolean needNetworkReceiver() {
        return true;
    }

    // 获取状态视图
    @Override
    public View getStatusView() {
        return null;
    }

    @Override
    public void showToast(String url, String response) {

    }

    @Override
    public void onError2(String url, Call call, Exception e) {

    }


    // 开始事件
    @Override
    public void onStart() {
        super.onStart();
    }

    // 销毁事件
    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    // 保存图片到缓存文件夹，并返回图片的Uri
    private void setupBase() {
        Bitmap bitmap;
        // The crop comes from the view that onResume made visible, picked by the same mode test.
        if (mode == 1) {
            bitmap = binding.leftClipView.clip();
        } else {
            bitmap = binding.rightClipView.clip();
        }
        // A null crop returns here, so the activity stays open and no result is set.
        if (bitmap == null) {
            return;
        }

        // Putting the millisecond clock in the name gives each save its own file, named cropped_
        // followed by the current millisecond count and .jpg, inside getCacheDir().
        Uri mSaveUri = Uri.fromFile(new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg"));
        if (mSaveUri != null) {
            OutputStream outputStream = null;
            try {
                outputStream = getContentResolver().openOutputStream(mSaveUri);
                if (outputStream != null) {
                    // Quality 90 on the JPEG 0 to 100 scale; nothing is written if the resolver
                    // returned no stream.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                }
            } catch (IOException ex) {
                // An open failure is only logged, and execution continues to the result step below
                // with the same URI.
                Log.e("android", "Cannot open file: " + mSaveUri, ex);
            } finally {
                // Closing in finally releases the stream whether or not compress completed; a
                // close failure is printed and otherwise ignored.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            Intent intent = new Intent();
            intent.setData(mSaveUri);
            // The saved file's URI travels in the result intent's data, so the caller reads it
            // with getData before this screen finishes.
            setResult(RESULT_OK, intent);
            AppUtils.finishActivity(this);
        }
    }
}
