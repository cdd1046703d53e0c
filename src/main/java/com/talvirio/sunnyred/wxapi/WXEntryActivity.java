/*
 * Handles what WeChat sends back after an authorization or share request. A successful
 * authorization code goes to the backend's WeChat callback endpoint to get a union id. That id is
 * then either bound to the signed-in account or used to log in, depending on the "weChat"
 * preference. Login stores the bearer and refresh tokens, fetches the current user, caches profile
 * fields, and opens the main page or the set-password page. Cancellations, refusals and most
 * failures return to the login screen through AppUtils.backToLogin.
 */
package com.talvirio.sunnyred.wxapi;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;
import app.executor.HttpClient;
import app.executor.TaskExecutor;
import app.model.request.AgentDataPresenter;
import app.util.AppUtils;
import app.util.SharedPrefs;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.BaseResponse;
import com.talvirio.sunnyred.mvp.entity.CompleteEntity;
import com.talvirio.sunnyred.mvp.entity.TokenModel;
import com.talvirio.sunnyred.mvp.entity.UserInfo;
import com.talvirio.sunnyred.mvp.entity.WXTokenModel;
import com.talvirio.sunnyred.mvp.view.activity.MainPageActivity;
import com.talvirio.sunnyred.mvp.view.activity.SetPasswordActivity;
import com.talvirio.sunnyred.mvp.view.activity.WechatBindingActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信授权回调类
 */

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler, BusinessActionCallback {
	/**
	 * 微信开放平台申请的应用id
	 */
	public static final String appId = "YOUR_WECHAT_APP_ID";
	/**
	 * Created in onCreate and reused by onNewIntent, so onNewIntent relies on onCreate having run
	 * first.
	 */
	public IWXAPI wxApi;
	/**
	 * Presenter given this activity as its BusinessActionCallback; only bindThirdAccount uses it.
	 */
	public AgentDataPresenter accountApi;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The true flag asks the SDK to check the app signature; registerApp must come before
		// handleIntent so the intent is parsed for this app id.
		wxApi = WXAPIFactory.createWXAPI(this, appId,
				true);
		wxApi.registerApp(appId);
		wxApi.handleIntent(getIntent(), this);
		// Set after handleIntent, but bindThirdAccount is reached only from a network callback, so
		// it is assigned by then.
		accountApi = new AgentDataPresenter(this);
	}


	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Keeps getIntent in step with the newest intent when this activity instance is reused.
		this.setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq baseReq) {

	}

	@Override
	public void onResp(BaseResp baseResp) {
		// Mini-program launch results are handled apart from the error codes below; this branch
		// only reads extMsg and takes no navigation step.
		if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
			WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
			String extMsg = launchMiniProResp.extMsg;
		} else {
			switch (baseResp.errCode) {
				case BaseResp.ErrCode.ERR_OK:
					// The transaction string is set by whoever sent the request. For example,
					// "img" or "miniProgram_share" marks a share result, which returns to login.
					// An empty transaction falls through to the authorization path.
					if (!TextUtils.isEmpty(baseResp.transaction)) {
						String type = baseResp.transaction;
						if ("img".equals(type) || type.contains("miniProgram")) {
							AppUtils.backToLogin(this);
							break;
						}
					}
					// Any other OK response is treated as an authorization reply; its one-time
					// code is exchanged by the backend, not here.
					SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
					final String code = authResp.code;
					requestWechatLogin(code);
					break;

				case BaseResp.ErrCode.ERR_USER_CANCEL:
					AppUtils.showToast("用户取消");
					AppUtils.backToLogin(this);
					break;
				case BaseResp.ErrCode.ERR_AUTH_DENIED:
					AppUtils.showToast("用户拒绝授权");
					AppUtils.backToLogin(this);
					break;
				// Other error codes, such as a failed send, return to login without a toast.
				default:
					AppUtils.backToLogin(this);
					break;
			}
		}


	}

	private void requestWechatLogin(String code) {
		// Relative path turned into a full URL by HttpClient.resolveUrl; the code is appended to
		// the query string as-is.
		String wxtoken = "/admin/oauth/wechat/callback";
		OkHttpClient okHttpClient = new OkHttpClient();
		final Request request = new Request.Builder()
				.url(HttpClient.resolveUrl(wxtoken) + "?code=" + code)
				.get()
				.build();
		Call call = okHttpClient.newCall(request);
		// Both callbacks run on OkHttp's worker thread, not the main thread.
		call.enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				AppUtils.showToast("微信登录失败，请重新尝试");
				AppUtils.backToLogin(WXEntryActivity.this);
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				String responseInfo = null;
				if (response.body() != null) {
					responseInfo = response.body().string();
				}
				final WXTokenModel wxTokenModel = AppUtils.fromJson(responseInfo, WXTokenModel.class);
				// A response with no parsed model or no data section counts as a failed login.
				if (wxTokenModel == null || wxTokenModel.getData() == null) {
					AppUtils.showToast("微信登录失败，请重新尝试");
					AppUtils.backToLogin(WXEntryActivity.this);
					return;
				}
				final String unionId = wxTokenModel.getData().getUnionid();
				// The value "2" selects binding mode: the union id is attached to the current
				// account instead of being used to log in. showBindSuccessDialog removes this key
				// after a successful bind.
				String weChat = SharedPrefs.getString("weChat", "");
				if ("2".equals(weChat)) {
					bindThirdAccount(unionId);
				} else {
					loginWithUnionId(unionId);
				}
			}
		});
	}

	/**
	 * Requests a fresh WeChat access token with the given refresh token and stores the new access
	 * and refresh tokens under the "_wx" keys.
	 */
	private void refreshWechatToken(String refresh_token, String unionId, String openId) {
		OkHttpClient okHttpClient = new OkHttpClient();
		final Request request = new Request.Builder()
				.url("https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=" + appId + "&grant_type=refresh_token&refresh_token=" + refresh_token)
				.get()
				.build();
		Call call = okHttpClient.newCall(request);
		call.enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {

			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				String responseInfo = null;
				if (response.body() != null) {
					responseInfo = response.body().string();
				}

				try {
					JSONObject jsonObject = new JSONObject(responseInfo);
					// getString throws when a key is absent, so both preferences are written only
					// when both keys are in the reply.
					String access = jsonObject.getString("access_token");
					String refresh_token = jsonObject.getString("refresh_token");
					SharedPrefs.putString("access_token_wx", access);
					SharedPrefs.putString("refresh_token_wx", refresh_token);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Sends a GET to WeChat's sns/auth endpoint with the given access token and openid.
	 */
	private void checkWechatAuth(String access, String openid) {
		String getUserInfoUrl = "https://api.weixin.qq.com/sns/auth?access_token=" + access + "&openid=" + openid;
		OkHttpClient okHttpClient = new OkHttpClient();
		final Request request = new Request.Builder()
				.url(getUserInfoUrl)
				.get()
				.build();
		Call call = okHttpClient.newCall(request);
		call.enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {

			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {

			}
		});
	}

	private void loginWithUnionId(final String unionId) {
		// Password-grant form: the union id serves as both username and password, and loginType
		// marks it as a WeChat login.
		final Map<String, String> map = new HashMap<>();
		map.put("username", unionId);
		map.put("password", unionId);
		map.put("loginType", "weixin");
		map.put("grant_type", "password");
		TaskExecutor.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				// The POST runs on a TaskExecutor thread; its callbacks then drive token storage
				// and the user fetch.
				HttpClient.getInstance().post("/admin/oauth/token", map, new HttpClient.HttpCallback() {
					@Override
					public void onSuccess(String response) {
						BaseResponse baseResponse = AppUtils.fromJson(response, BaseResponse.class);
						// On success with a token "abc", "Bearer abc" is stored as the token and
						// the user is fetched. On success with an empty token, only the server
						// message is shown.
						if (baseResponse.getCode() == HttpClient.SUCCESS_CODE) {
							TokenModel tokenModel = AppUtils.fromJson(response, TokenModel.class);
							if (TextUtils.isEmpty(tokenModel.getAccess_token())) {
								AppUtils.showToast(baseResponse.getMessage());
							} else {
								SharedPrefs.putString("token", "Bearer " + tokenModel.getAccess_token());
								SharedPrefs.putString("refresh_token", tokenModel.getRefresh_token());
								fetchCurrentUser();
							}
						} else if (3000 == baseResponse.getCode()) {
							Intent intent = new Intent(WXEntryActivity.this, WechatBindingActivity.class);
							intent.putExtra("unionId", unionId);
							WXEntryActivity.this.startActivityForResult(intent, 20061);
						}
					}

					@Override
					public void onFail(Call call, IOException e) {
						AppUtils.showToast(e.getMessage());
						AppUtils.backToLogin(WXEntryActivity.this);
					}
				});
			}
		});
	}

	private void fetchCurrentUser() {
		TaskExecutor.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				// Sent with an empty parameter map; the stored bearer token is what identifies the
				// user.
				HttpClient.getInstance().get("/admin/current/user", new HashMap<String, String>(), new HttpClient.HttpCallback() {
					@Override
					public void onSuccess(String response) {
						final UserInfo info = AppUtils.fromJson(response, UserInfo.class);
						if (info != null) {
							if (info.getCode() == HttpClient.SUCCESS_CODE) {
								SharedPrefs.putString("info", AppUtils.toJson(info));
								SharedPrefs.putString("userNickName", info.getData().getNickName());
								SharedPrefs.putString("userMobile", info.getData().getPhone());
								SharedPrefs.putString("userAvatar", info.getData().getAvatar());
								SharedPrefs.putString("userSex", info.getData().getSex());
								// A statusAct of "0" or "" goes to set-password. Any other value
								// goes to the main page, including null, since neither equals
								// check matches null.
								if (!"0".equals(info.getData().getStatusAct()) && !"".equals(info.getData().getStatusAct())) {
									navigateToMainPage(AppUtils.toJson(info));
								} else {
									navigateToSetPassword(AppUtils.toJson(info));
								}
							} else if (info.getCode() != HttpClient.RELOGIN_CODE) {
								AppUtils.showToast(info.getMessage());
							}
						}
					}

					@Override
					public void onFail(Call call, IOException e) {

					}
				});
			}
		});
	}

	/**
	 * Saves the user JSON as "LoginInfo" and passes the stored token as the "jsessionid" extra.
	 * navigateToSetPassword does the same and differs only in its target screen.
	 */
	private void navigateToMainPage(String loginInfo) {
		SharedPrefs.putString("LoginInfo", loginInfo);
		Map<String, String> map = new HashMap<>();
		map.put("jsessionid", SharedPrefs.getString("token", ""));
		AppUtils.openActivityWithParams(WXEntryActivity.this, MainPageActivity.class, map);
	}

	private void navigateToSetPassword(String loginInfo) {
		SharedPrefs.putString("LoginInfo", loginInfo);
		Map<String, String> map = new HashMap<>();
		map.put("jsessionid", SharedPrefs.getString("token", ""));
		AppUtils.openActivityWithParams(WXEntryActivity.this, SetPasswordActivity.class, map);
	}

	@Override
	public void onConfirm() {

	}

	@Override
	public void onCancel() {

	}

	/**
	 * Binds the WeChat union id to the current account, sending it as both account and password
	 * with account type weixin.
	 */
	private void bindThirdAccount(String unionId) {
		Map<String, String> map = new HashMap<>();
		map.put("account", unionId);
		map.put("accountType", "weixin");
		map.put("password", unionId);
		accountApi.submitData("/base/third/bindaccount", map, new NetworkCallback() {
			@Override
			public void onResponse(String response) {
				CompleteEntity entity = AppUtils.fromJson(response, CompleteEntity.class);
				// Only SUCCESS_CODE shows the success dialog. Codes 1000, RELOGIN_CODE and any
				// other code show the message and return to login. A null entity returns to login
				// with no toast.
				if (entity != null && entity.getCode() == HttpClient.SUCCESS_CODE) {
					//绑定成功
					showBindSuccessDialog();
				}  else if (entity != null && entity.getCode() == 1000) {
					AppUtils.showToast(entity.getMessage());
					AppUtils.backToLogin(WXEntryActivity.this);

				} else if (entity != null && entity.getCode() == HttpClient.RELOGIN_CODE) {
					AppUtils.showToast(entity.getMessage());
					AppUtils.backToLogin(WXEntryActivity.this);
				} else {
					if (entity != null) {
						AppUtils.showToast( entity.getMessage());
					}
					AppUtils.backToLogin(WXEntryActivity.this);
				}
			}

			@Override
			public void onFailure(Call call, IOException e) {

			}
		});

	}

	private void showBindSuccessDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		AlertDialog dialog = builder.create();
		// Custom layout with zero padding and a transparent window background, so only the
		// layout's own drawing shows.
		View view = View.inflate(this, R.layout.dialog_edit_success, null);
		dialog.setView(view, 0, 0, 0, 0);
		Window window = dialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		TextView textView = view.findViewById(R.id.tip);
		textView.setText("绑定成功");
		// After 1000 ms the dialog closes and "weChat" is cleared, so the next authorization logs
		// in rather than binds. The main page then opens and this activity finishes.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				dialog.dismiss();
				SharedPrefs.removeKey(WXEntryActivity.this, "weChat");
				AppUtils.openActivity(WXEntryActivity.this, MainPageActivity.class);
				finish();
			}
		}, 1000);
		// Shown after the delay is scheduled; the one-second timer counts from the postDelayed
		// call.
		dialog.show();
	}
}
