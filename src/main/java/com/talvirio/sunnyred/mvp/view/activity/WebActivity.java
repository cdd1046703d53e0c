/*
 * Hosts a WebView whose content the presenter loads through loadPageByType, with a "more" dialog
 * for reload and share. Page script can call a JavaScript bridge registered as "android" to close
 * the screen with RESULT_OK. Back input walks the WebView history first and asks the presenter to
 * leave only when there is none. PageClient shows loading when a page starts, passes finished URLs
 * to the presenter, shows the error status on main-frame or SSL failures, and sends every request
 * to the cache interceptor. ChromeClient drives the progress bar, and the presenter reaches the
 * WebView, title view and back button through the ViewContracts.WebView2 getters.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.dialog2.LoadingDialog;
import app.executor.Logger;
import app.mvp.ViewContracts;
import app.presenter.WebPresenter;
import app.share.WeChatShare;
import app.share.WebViewCacheSetup;
import app.util.AppUtils;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityWebviewBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;

import java.lang.ref.WeakReference;

import okhttp3.Call;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

public class WebActivity extends BasicActivity<ActivityWebviewBinding, WebPresenter>
        implements ViewContracts.WebView2 {

    /**
     * Weak holders for the two clients; the clients are read back from them in initData and the
     * chrome holder is cleared in onDestroy.
     */
    public WeakReference<ChromeClient> webChromeClientRef;
    public WeakReference<PageClient> webViewClientRef;

    public View moreView;
    public CurrencyDialog moreDialog;
    public LinearLayout freshLayout, shareLayout, rootLayout, measureLayout;

    public WeChatShare shareHelper;
    /**
     * Both heights are measured once in initView2 and used by rootLayout's touch listener to mark
     * the bottom band of the screen.
     */
    public int moreViewHeight = 0;
    public int screenHeight = 0;

    public class JsBridge {
        @JavascriptInterface
        public void gotoToDoPage() {
            setResult(RESULT_OK);
            AppUtils.finishActivity(getContext());
        }
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView2() {
        shareHelper = WeChatShare.getInstance(getContext());
        moreView = AppUtils.inflateLayout(getContext(), R.layout.dialog_more);
        moreDialog = new CurrencyDialog(getContext(), moreView);
        rootLayout = (LinearLayout)moreView.findViewById(R.id.rootLayout);
        measureLayout = (LinearLayout)moreView.findViewById(R.id.rootLayout);
        freshLayout = (LinearLayout)moreView.findViewById(R.id.fresh);
        shareLayout = (LinearLayout)moreView.findViewById(R.id.share);
        // Measuring with UNSPECIFIED lets the dialog layout report its natural height before it is
        // ever shown or laid out.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        measureLayout.measure(w, h);
        moreViewHeight = measureLayout.getMeasuredHeight();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Raw display height in pixels, compared against touch y values in the same unit.
        screenHeight = wm.getDefaultDisplay().getHeight();
    }

    @Override
    public void initData() {
        // The clients, cache setup and bridge are all installed before the presenter is asked to
        // load, so the first page already passes through them.
        webChromeClientRef = new WeakReference<>(new ChromeClient());
        webViewClientRef = new WeakReference<>(new PageClient());

        WebViewCacheSetup.apply(getContext(), binding.webView);
        binding.webView.addJavascriptInterface(new JsBridge(), "android");
        binding.webView.setWebChromeClient(webChromeClientRef.get());
        binding.webView.setWebViewClient(webViewClientRef.get());
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        presenter.loadPageByType();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes one page back in the WebView history when possible, otherwise it returns
        // RESULT_OK through the presenter. Every key code returns true here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                setResult(RESULT_OK);
                presenter.goBack();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        }
        // Only ACTION_UP acts, so one press moves back a single step; the matching ACTION_DOWN is
        // consumed with no effect. Back never reaches super, so this method handles it rather than
        // onKeyDown.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                setResult(RESULT_OK);
                presenter.goBack();
            }
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.webView.resumeTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webView.resumeTimers();
    }

    @Override
    public WebPresenter createPresenter() {
        return new WeakReference<>(new WebPresenter()).get();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(getContext(), "加载中...");
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        // Consume touches that land in the bottom area covered by the dialog content
        rootLayout.setOnTouchListener((View v, MotionEvent event) -> {
            // With screenHeight 1920 and moreViewHeight 400, a DOWN or UP at y 1600 is above 1520
            // and is consumed, while y 1000 returns false and reaches the click listener that
            // dismisses the dialog.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                int y = (int) event.getY();
                if (y > (screenHeight - moreViewHeight)) {
                    return true;
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                int y = (int) event.getY();
                if (y > (screenHeight - moreViewHeight)) {
                    return true;
                }
            }
            return false;
        });

        binding.closeButton.setOnTouchListener((View v, MotionEvent event) -> {
            presenter.goBack();
            return true;
        });
        // Returning true consumes every event; the isShowing check keeps the later MOVE and UP
        // events of the same tap from showing the dialog again.
        binding.moreButton.setOnTouchListener((View v, MotionEvent event) -> {
            if (!moreDialog.isShowing()) {
                moreDialog.show();
            }
            return true;
        });
        freshLayout.setOnClickListener((View v) -> {
            // Reload happens even if the dialog is already closed; dismissal only follows when it
            // is showing.
            binding.webView.reload();
            if (moreDialog.isShowing()) {
                moreDialog.dismiss();
            }
        });
        shareLayout.setOnClickListener((View v) -> {
            if (moreDialog.isShowing()) {
                // Share acts only while the dialog is open; it logs the current URL, shares it
                // through shareHelper, then closes the dialog.
                Logger.logUrl(binding.webView.getUrl());
                Log.i("URl=====",binding.webView.getUrl());
                shareHelper.shareMiniProgram(binding.webView,binding.webView.getUrl());
                moreDialog.dismiss();
            }
        });

        rootLayout.setOnClickListener((View v) -> {
            if (moreDialog.isShowing()) {
                moreDialog.dismiss();
            }
        });

        // History or presenter back runs on ACTION_UP; returning false leaves the event to the
        // button's normal touch handling.
        binding.leftButton.setOnTouchListener((View v, MotionEvent event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    setResult(RESULT_OK);
                    presenter.goBack();
                }
            }
            return false;
        });
    }

    @Override
    public boolean needNetworkReceiver() {
        return true;
    }

    @Override
    public View getStatusView() {
        return binding.webView;
    }

    @Override
    public void showToast(String requestUrl, String content) {

    }

    @Override
    public void onError2(String requestUrl, Call call, Exception e) {

    }

    @Override
    public String getTagName() {
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.drawable.lose;
    }

    @Override
    public void onErrorClick() {
        // Tapping the error status reloads the current page.
        binding.webView.reload();
    }

    @Override
    public WebView getWebView() {
        return binding.webView;
    }

    @Override
    public TextView getTitleView() {
        return binding.titleView;
    }

    @Override
    public ImageButton getBackButton() {
        return binding.leftButton;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webChromeClientRef.clear();
        webChromeClientRef = null;
    }

    public class PageClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Skips the loading dialog when the activity is already finishing, so no dialog opens
            // on a closing screen.
            if (!isFinishing()) {
                showLoading();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The finished URL is forwarded only while the presenter still has a view attached.
            if (presenter.getView() != null) {
                if (presenter != null) {
                    presenter.onPageFinished(url);
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Errors in subresources such as images or scripts are ignored; only a failed
            // main-frame load switches to the error status.
            if (request.isForMainFrame()) {
                statusManager.showError();
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            // Every SSL error shows the error status and a warning, then handler.cancel() stops
            // the load instead of proceeding.
            statusManager.showError();

            AppUtils.showSslWarning(getContext());
            handler.cancel();
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, final WebResourceRequest request) {
            // Every request goes through the cache interceptor; when it returns null, the WebView
            // loads the resource itself.
            return WebViewCacheInterceptorInst.getInstance().interceptRequest(request);
        }
    }

    public class ChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // At 100 the bar is hidden; any other value, such as 40, shows it and sets its
            // progress to that number.
            if (newProgress == 100) {
                binding.loadingBar.setVisibility(View.GONE);
            } else {
                binding.loadingBar.setVisibility(View.VISIBLE);
                binding.loadingBar.setProgress(newProgress);
            }
        }
    }

}
