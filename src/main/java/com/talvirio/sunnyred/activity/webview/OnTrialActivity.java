/*
 * Shows a single WebView whose title and URL depend on the intent's integer "type" extra. Types 1
 * and 2 load bundled asset pages, and 3 and 4 load fixed remote pages. Type 5 picks a detail page
 * from the "detailType" extra, and any other value uses the "name" and "url" extras. After each
 * page load, a "token|id|tag" string is pushed into the page's getAndroid function. JsBridge,
 * registered under two names, lets the page start an OCR camera scan through request code 128.
 * onActivityResult recognises the saved photo and hands the text back through getScanData.
 * Scanning is allowed only once tokenReady has been set by the OCR access-token callback.
 */
package com.talvirio.sunnyred.activity.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.model.AccessToken;
import app.executor.Logger;
import app.util.AppUtils;
import app.util.SharedPrefs;
import app.util.UserSession;
import lib.common.core.ocr.RecognizeService;
import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityWebviewBinding;

@Keep
public class OnTrialActivity extends BaseActivity<ActivityWebviewBinding> {

    // 页面类型，决定标题和加载的地址
    public int pageType = 0;

    public String baseUrl;

    // token准备完成
    public boolean tokenReady = false;

    @Override
    public void initData() {
        // A missing extra gives 0, which falls through to the final else branch and the
        // "name"/"url" extras.
        pageType = this.getIntent().getIntExtra("type", 0);
        if (pageType == 2) {
            binding.titleView.setText("隐私政策");
            binding.webView.loadUrl("file:///android_asset/privacyPolicy.html");
        } else if (pageType == 1) {
            binding.titleView.setText("服务条款");
            binding.webView.loadUrl("file:///android_asset/termsOfService.html");
        }else if (pageType == 3) {
            binding.titleView.setText("申请试用");
            binding.webView.loadUrl("https://product.example/#/product");
        }else if (pageType == 4) {
            binding.titleView.setText("官方网站");
            binding.webView.loadUrl("https://product.example");
        }else if (pageType == 5) {
            String detailType = this.getIntent().getStringExtra("detailType");
            // 按版本选择详情页地址
            if("PRODUCT_TEST".equals("PRODUCT")){
                baseUrl = "http://dd.local.example/#/";
            }else if ("BRAND".equals("PRODUCT")){
                baseUrl = "http://dd.local.example/#/";
            }else if ("PRODUCT".equals("PRODUCT")){
                baseUrl = "https://m.product.example/#/";
            }
            // A detailType matching none of the five keys, including a null one, leaves the title
            // unset and loads nothing.
            if("collectMoney".equals(detailType)){
                binding.titleView.setText(getResources().getString(R.string.receivablesDetail));
                binding.webView.loadUrl(baseUrl+"gatheringDetail");
            }else if ("opportunityPrice".equals(detailType)){
                binding.titleView.setText(getResources().getString(R.string.offer_detail));
                binding.webView.loadUrl(baseUrl+"quoteDataDetail");
            }else if ("oppContract".equals(detailType)){
                binding.titleView.setText(getResources().getString(R.string.contract_detail));
                binding.webView.loadUrl(baseUrl+"contractDetail");

            }else if ("makeProject".equals(detailType)){
                binding.titleView.setText(getResources().getString(R.string.project_approval_detail));
                binding.webView.loadUrl(baseUrl+"businessDetail");
            }else if ("oppInvoice".equals(detailType)){
                binding.titleView.setText(getResources().getString(R.string.invoice_detail));
                binding.webView.loadUrl(baseUrl+"invoiceDetail");
            }
        }else {
            String name = this.getIntent().getStringExtra("name");
            binding.titleView.setText(name);
            binding.webView.loadUrl(this.getIntent().getStringExtra("url"));
        }

        binding.leftButton.setOnClickListener(view -> finish());
        // Undoes what the main-frame error handler did, showing the WebView again before retrying
        // the load.
        binding.reloadButton.setOnClickListener(v -> {
            binding.errorLayout.setVisibility(View.GONE);
            binding.webView.setVisibility(View.VISIBLE);
            binding.webView.reload();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's own history, and only falls through to the activity when
        // there is no page to return to.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @SuppressLint({"SetJavaScriptEnabled"})
    @Override
    public void initView() {
        WebSettings settings = binding.webView.getSettings();
        settings.setDomStorageEnabled(true);
        // setUserAgentString replaces the default user agent completely instead of adding to it.
        settings.setUserAgentString("User-Agent:Android");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        binding.webView.clearCache(true);
        // The same bridge class is registered again as "android", so page scripts can call scan
        // through either name. Each registration gets its own instance, but all of them share this
        // activity's state.
        binding.webView.addJavascriptInterface(new JsBridge(), "AndroidObj");
        settings.setAppCacheEnabled(false);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar stays visible and follows the progress until it reaches 100, then hides.
                if (newProgress == 100) {
                    binding.loadingBar.setVisibility(View.GONE);
                } else {
                    binding.loadingBar.setVisibility(View.VISIBLE);
                    binding.loadingBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        binding.webView.addJavascriptInterface(new JsBridge(), "android");
        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 页面加载完成后把token和id传给网页
                String token = UserSession.getToken();
                if(pageType == 5){
                    // For example, token "abc" and id "42" give "abc|42|detail". toJSONString
                    // wraps this in quotes and escapes it, so the page receives
                    // getAndroid("abc|42|detail").
                    String ids = JSON.toJSONString(token + "|" + getIntent().getStringExtra("id") + "|detail");
                    view.loadUrl("javascript:getAndroid(" + ids + ")");
                }else {
                    String userId = SharedPrefs.getString("userId", "");
                    // The menu payload is sent only when a userId is stored. Otherwise the page
                    // gets no getAndroid call at all.
                    if (!TextUtils.isEmpty(userId)) {
                        String ids = JSON.toJSONString(token + "|" + userId + "|menu");
                        view.loadUrl("javascript:getAndroid(" + ids + ")");
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(final WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the main page swaps in the error layout; failed images or
                // scripts leave the page showing.
                if (request.isForMainFrame()) {
                    binding.errorLayout.setVisibility(View.VISIBLE);
                    binding.webView.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded in this same WebView, and returning true marks it as
                // handled here.
                view.loadUrl(url);
                return true;
            }
         });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    public void reload() {
        binding.webView.reload();
    }

    private void initOcrLicence() {
        // The token value itself is not kept; only the flag changes. On error the failure is just
        // logged, and tokenReady stays false, so scans keep being refused.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                result.getAccessToken();
                tokenReady = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                Logger.error("licence方式获取token失败");
            }
        }, getApplicationContext());
    }

    private boolean checkTokenReady() {
        // Shows a long toast whenever the check fails, so each refused scan tells the user why.
        if (!tokenReady) {
            Toast.makeText(getApplicationContext(), "token还未成功获取", Toast.LENGTH_LONG).show();
        }
        return tokenReady;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 128 matches the request code used in JsBridge.scan. Recognition reads the same save-file
        // path that scan passed to the camera as outputFilePath.
        if (requestCode == 128 && resultCode == RESULT_OK) {

            RecognizeService.recognizeGeneral(this, AppUtils.getSaveFile(getApplicationContext()).getAbsolutePath(), new RecognizeService.ServiceListener() {
                @Override
                public void onResult(String result) {
                    // A fresh bridge instance is used only to reuse scanResult, which writes into
                    // this activity's WebView.
                    JsBridge jsBridge = new JsBridge();
                    jsBridge.scanResult(result);
                }
            });

        }
    }

    public class JsBridge {

        /**
         * Refuses to start when the OCR token is not ready. Otherwise it opens the camera in
         * "general" mode, and the result returns through onActivityResult.
         */
        @JavascriptInterface
        public void scan(){
            if (!checkTokenReady()) {
                return;
            }
            Intent intent = new Intent(activityContext, CameraActivity.class);
            intent.putExtra("outputFilePath",
                    AppUtils.getSaveFile(getApplication()).getAbsolutePath());
            intent.putExtra("contentType",
                    "general");
            startActivityForResult(intent, 128);
        }

        @JavascriptInterface
        public void scanResult(String result) {
            // toJSONString turns the recognised text into a quoted, escaped string literal, so
            // quotes or line breaks in the text cannot break the script.
            binding.webView.loadUrl("javascript:getScanData("+ JSON.toJSONString(result)+")");
        }
    }


    /**
     * Keeps every navigation inside the WebView, like the anonymous client in initView, but leaves
     * error handling to the default.
     */
    public class TrialWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            view.loadUrl(url);
            return true;
        }
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    }
}
