/*
 * Builds the five tab fragments of the main screen, sets up its WebView, and sends login and
 * current-user requests. initWebView loads the androidLoading page through a caching interceptor
 * and sends every resource request through that interceptor. On any SSL error it clears the web
 * cache and cancels, and after each finished page it passes the token and user id to the page's
 * getAndroid function. login rebuilds the OAuth form from stored preferences, and both requests
 * forward raw responses or failures to the view only while it is attached.
 */
package app.presenter;

import android.net.http.SslError;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.Presenter;
import app.mvp.ViewContracts;
import app.share.WebViewCacheSetup;
import app.util.AppUtils;
import app.util.SharedPrefs;
import app.util.UserSession;

import com.alibaba.fastjson.JSON;
import com.talvirio.sunnyred.mvp.entity.UserInfo;
import com.talvirio.sunnyred.mvp.view.fragment.ColleagueFragment;
import com.talvirio.sunnyred.mvp.view.fragment.MineFragment;
import com.talvirio.sunnyred.mvp.view.fragment.MsgFragment;
import com.talvirio.sunnyred.mvp.view.fragment.NoOrganizationFragment;
import com.talvirio.sunnyred.mvp.view.fragment.TodoFragment;
import com.talvirio.sunnyred.mvp.view.fragment.WorkbenchFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

public class MainPresenter extends BasePresenter<ViewContracts.MainView> implements Presenter {

    public List<Fragment> buildFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new TodoFragment());
        fragmentList.add(new MsgFragment());
        if (AppUtils.getCurrentUser() == null || AppUtils.getCurrentUser().getData() == null ||
                !AppUtils.getCurrentUser().getData().isHasRenter()) {
            fragmentList.add(new NoOrganizationFragment());
        } else {
            fragmentList.add(new WorkbenchFragment());
        }
        fragmentList.add(new ColleagueFragment());
        fragmentList.add(new MineFragment());
        return fragmentList;
    }

    public void initWebView() {
        // The URL is WebPresenter's base URL with androidLoading appended; the load starts before
        // cache settings and the client are applied.
        WebViewCacheInterceptorInst.getInstance().loadUrl(getView().getWebView(), WebPresenter.getBaseUrl() + "androidLoading");
        WebViewCacheSetup.apply(getView().getContext(), getView().getWebView());
        getView().getWebView().setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // Clears the web cache and cancels the load, so a page with a certificate error is
                // not displayed.
                AppUtils.clearWebCache(getView().getContext());
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // userId stays empty when there is no user or user data, and then no script is
                // run.
                String userId = "";
                UserInfo userInfo = AppUtils.getCurrentUser();
                if(userInfo != null && userInfo.getData() != null){
                    userId = userInfo.getData().getUserId();
                }
                if(!TextUtils.isEmpty(userId)){
                    // The parts are joined as token|userId|menu, so token abc and user 42 give
                    // abc|42|menu. JSON.toJSONString then quotes and escapes it so it forms a
                    // valid JavaScript string argument.
                    String js = UserSession.getToken() + "|" + userId + "|menu";
                    String passJs = JSON.toJSONString(js);
                    webView.loadUrl("javascript:getAndroid(" + passJs + ")");
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Both overloads use the interceptor: this one takes the request object and the
                // one below takes the URL string.
                return WebViewCacheInterceptorInst.getInstance().interceptRequest(request);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return WebViewCacheInterceptorInst.getInstance().interceptRequest(url);
            }

        });
    }

    public void login() {
        Map<String, String> params = new HashMap<>();
        params.put("username", SharedPrefs.getString("username", ""));
        // The password is kept Base64-encoded in preferences and is decoded here into a String
        // using the platform default charset.
        String pwd = new String(Base64.decode(SharedPrefs.getString("password", ""), Base64.DEFAULT));
        params.put("password", pwd);
        params.put("grant_type", SharedPrefs.getString("grant_type", ""));
        params.put("scope", SharedPrefs.getString("scope", ""));
        HttpClient.getInstance().postForm("/admin/oauth/token", params, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                // Each callback checks isViewAttached first, so a reply that arrives after the
                // screen is gone does not touch the view.
                if(!isViewAttached()) return;
                getView().showToast("/admin/oauth/token", response);
            }

            @Override
            public void onFail(Call call, IOException e) {
                if(!isViewAttached()) return;
                getView().onError2("/admin/oauth/token", call, e);
            }
        });
    }

    public void loadCurrentUser() {
        Map<String, String> params = new HashMap<>();
        // Sent with an empty parameter map; the raw user response goes to the view's showToast
        // with the path.
        HttpClient.getInstance().get("/admin/current/user", params, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                if(!isViewAttached()) return;
                getView().showToast("/admin/current/user", response);
            }

            @Override
            public void onFail(Call call, IOException e) {
                if(!isViewAttached()) return;
                getView().onError2("/admin/current/user", call, e);
            }
        });
    }

}
