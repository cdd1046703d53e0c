/*
 * Manages the WeChat account link of the signed-in user. checkWechatBinding and unbindWechat post
 * accountType "weixin" and hand the raw reply to the view's showToast. loginWithWechat starts a
 * WeChat authorization request through the SendAuth API.
 */
package app.presenter;

import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.share.WeChatApiHolder;
import app.util.SharedPrefs;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.executor.HttpClient;
import app.executor.HttpClient.HttpCallback;
import okhttp3.Call;

public class WeChatPresenter extends BasePresenter<ViewContracts.WeChatBindView> implements ViewContracts.CommonView {

    public String weChatId;

    public void checkWechatBinding(){
        Map<String, String> param = new HashMap<>();
        param.put("accountType", "weixin");
        HttpClient.getInstance().post("/base/third/isexist", param, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // The binding check hides loading in both outcomes, although it never shows
                // loading itself.
                getView().hideLoading();
                getView().showToast("/base/third/isexist", result);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                getView().onError2("/base/third/isexist", call, e);
            }
        });
    }

    public void unbindWechat(){
        Map<String, String> param = new HashMap<>();
        param.put("accountType", "weixin");
        // Unlike checkWechatBinding, neither callback here hides loading.
        HttpClient.getInstance().post("/base/third/unbindaccount", param, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                getView().showToast("/base/third/unbindaccount", result);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().onError2("/base/third/unbindaccount", call, e);
            }
        });
    }

    public void loginWithWechat(){
        SharedPrefs.putString("weChat", "2");
        SendAuth.Req req = new SendAuth.Req();
        // The request asks for the snsapi_userinfo scope and carries a fixed state string. The API
        // object is obtained through createApi with the view's context on every call.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        WeChatApiHolder.getInstance().createApi(getView().getContext()).sendReq(req);
    }
}
