package app.mvp;

import app.executor.HttpClient;
import app.util.AppUtils;
import app.util.SharedPrefs;

import com.talvirio.sunnyred.mvp.entity.TokenModel;

import java.io.IOException;

import okhttp3.Call;

/**
 * 类功能:  刷新Token后回调
 */
public class TokenCallback implements HttpClient.HttpCallback {
    /**
     * Its retryAfterRefresh is sent once the new token is stored.
     */
    public final BasePresenter presenter;//P层的引用

    public TokenCallback(BasePresenter presenter) {
        this.presenter = presenter;//构造时初始化
    }

    /**
     * Stores a new token pair and sends the presenter's retryAfterRefresh, or shows the raw server
     * reply when it looks like an error.
     */
    @Override
    public void onSuccess(String result) {
        //服务端再次返回code,message的情况
        if (result.contains("message") && result.contains("code")) {
            // A reply that contains both words is treated as an error and stored tokens stay
            // unchanged.
            AppUtils.toast(result);
            return;
        }
        //正常的解析
        TokenModel token = AppUtils.parseJson(result, TokenModel.class);
        if(null==token){
            AppUtils.toast("token获取失败");
            return;
        }
        String tempToken = token.getAccess_token();
        // The prefix is added here, and checkToken strips it again before sending.
        SharedPrefs.putString("token", "Bearer " + tempToken);
        String tempReToken = token.getRefresh_token();
        SharedPrefs.putString("refresh_token",tempReToken);
        Runnable retry = presenter.retryAfterRefresh;
        presenter.retryAfterRefresh = null;
        if (retry != null && presenter.isViewAttached()) {
            retry.run();
        }
    }

    /**
     * Network failures are ignored, so the old tokens remain stored.
     */
    @Override
    public void onFail(Call call, IOException e) {
        //Fail Do Nothing
    }
}
