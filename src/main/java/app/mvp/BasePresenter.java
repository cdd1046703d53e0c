/*
 * Base presenter that holds a weak reference to its view and adds token checking and form posting
 * for subclasses. attachView must run before getView or send, and detachView clears the reference
 * so replies that arrive later are dropped. checkToken asks the server about the stored token on
 * the pool thread. When the reply is an error or shows an inactive token, it calls refreshToken,
 * which sends the stored refresh token and hands the reply to TokenCallback. That callback then
 * runs retryAfterRefresh.
 */
package app.mvp;

import android.text.TextUtils;

import app.executor.HttpClient;
import app.executor.TaskExecutor;
import app.model.TokenRequester;
import app.util.AppUtils;
import app.util.SharedPrefs;

import com.talvirio.sunnyred.mvp.entity.CheckTokenModel;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 类功能:  P层的基类实现
 */
public class BasePresenter<V extends BaseView> implements Presenter {
    /**
     * Weak, so a retained presenter does not keep the view alive, and get() returns null once the
     * view is collected.
     */
    public WeakReference<V> viewRef;//View的弱应用
    public TokenRequester tokenRequester;
    public long lastCheckTime = 0L;
    /**
     * A request answered with the relogin code, sent again by TokenCallback once a refreshed token
     * is stored (and then dropped). A token that cannot be refreshed leaves it unsent.
     */
    public Runnable retryAfterRefresh;
    @Override
    public void attachView(BaseView view) {
        // A fresh TokenRequester is made on each attach.
        viewRef = new WeakReference<>((V) view);
        tokenRequester = new TokenRequester();
    }

    /**
     * 针对需要getView()的情况进行判空处理
     */
    public V getView() {
        if (!isViewAttached()) {
            return null;
        }
        return viewRef.get();
    }

    /**
     * 判断View是否已依附
     */
    public boolean isViewAttached() {
        // True from attachView until detachView, whether or not the weak reference still holds the
        // view.
        return viewRef != null;
    }

    /**
     * 切断ui的控制
     */
    @Override
    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }


    /**
     * 刷新Token
     */
    public void refreshToken() {
        Map<String, String> params = new HashMap<>();
        params.put("grant_type", "refresh_token");
        params.put("refresh_token", SharedPrefs.getString("refresh_token", ""));
        //校验refresh_token是否为空
        if (TextUtils.isEmpty(SharedPrefs.getString("refresh_token", ""))) {
            AppUtils.toast("刷新token不能为空");
            return;
        }
        //在线程池中执行请求
        TaskExecutor.getInstance().execute(() -> HttpClient.getInstance().deleteForm("/admin/oauth/token",
                params, new TokenCallback(this)));
    }
    /**
     * 校验TokenModel
     */
    @Override
    public void checkToken() {
        Map<String, String> params = new HashMap<>();
        // TokenCallback stores the token with a "Bearer " prefix, so the prefix is removed here
        // before sending. With no stored token, an empty string is sent.
        params.put("token", SharedPrefs.getString("token", "").replaceAll("Bearer ", ""));
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                HttpClient.getInstance().deleteForm("/admin/oauth/check_token", params, new HttpClient.HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        //服务端返回code,message的情况
                        if (result.contains("message") && result.contains("code")) {
                            refreshToken();
                            return;
                        }
                        //正常的解析
                        CheckTokenModel checkTokenModel = AppUtils.parseJson(result, CheckTokenModel.class);
                        //Token失效的情况下，is_active字段用判断该Token是否仍是有效的。
                        if (checkTokenModel == null || !checkTokenModel.isActive()) {
                            refreshToken();
                        }
                    }

                    // A network failure neither refreshes the token nor retries.
                    @Override
                    public void onFail(Call call, IOException exception) {

                    }
                });
            }
        });


    }

    /**
     * Posts the form to url with the loading dialog shown, and hands the reply (or the failure) to
     * the view under that url.
     */
    protected void send(String url, Map<String, String> map) {
        // Needs an attached view, since getView() returns null after detachView.
        getView().showLoading();
        HttpClient.getInstance().post(url, map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // A reply that arrives after detachView is dropped, so hideLoading is not called
                // on that view.
                if (!isViewAttached()) return;
                getView().hideLoading();
                // The url is passed as the first argument and the raw body as the second, so one
                // view can tell replies to several requests apart.
                getView().showToast(url, result);
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                getView().onError2(url, call, e);
            }
        });
    }
}
