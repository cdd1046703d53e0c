/*
 * A settings screen. The language, account-safety and notification rows open other screens, and
 * the current locale is passed to the language picker. Clearing the cache runs on a worker thread
 * and reports back through mHandler, which resets the size label. The logout button opens a
 * confirmation dialog. Confirming sends an asynchronous logout request, removes stored
 * credentials, clears AppCache, relaunches the app's entry activity and finishes this task's
 * activities.
 */
package com.talvirio.sunnyred.activity.mypage;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import shared.app.core.util.AppUtils;
import shared.app.core.util.AuthHelper;
import shared.app.core.util.CacheUtils;
import shared.app.core.util.LocaleUtils;
import shared.app.core.util.SpUtil;
import shared.app.core.cache.AppCache;
import shared.common.core.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityPersonalsettingBinding;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人设置页面逻辑
 */
@Keep
public class PersonalSettingActivity extends BaseActivity<ActivityPersonalsettingBinding> {
    public static final String TAG = "PersonalSetting";


    /**
     * One client is shared by the logout requests from this screen.
     */
    public final OkHttpClient httpClient = new OkHttpClient();
    public AppCache sessionManager;
    /**
     * Created on the first showExitDialog call and reused on later ones.
     */
    public Dialog logoutDialog = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personalsetting;
    }

    @Override
    public void initData() {
        initTitle();
        // Must be set before logout runs, because logout clears it.
        sessionManager = new AppCache(context);
        binding.llLanguage.setOnClickListener(v -> {
          final Locale locale = LocaleUtils.getLocale(context);
          String string = String.valueOf(locale);
          Intent intent = new Intent(context, SelectLanguageActivity.class);
          intent.putExtra("language", string);
          // The locale travels in its toString form, for example "zh_CN", under the request code
          // 20039.
          startActivityForResult(intent, 20039);
        });
        binding.llAccountSafety.setOnClickListener(v -> {
            AppUtils.launch(context, AccountandsafetyActivity.class);
        });
        binding.llNewsNotification.setOnClickListener(v -> {
            AppUtils.launch(context, NewsnotificationActivity.class);
        });
        binding.llClearCache.setOnClickListener(v -> {
            // Clearing runs off the main thread. The label is updated later through mHandler.
            new Thread(new CacheClearTask()).start();
        });
        // Returning true consumes the touch, so the button's own click handling never runs and the
        // dialog opens from the touch itself.
        binding.btnLogout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                showExitDialog();
                return true;
            }
        });

        try {
          // A cache size of "0.0Byte" is shown as "0M"; any other size is shown as returned. An
          // exception only leaves the label as it was.
          if ("0.0Byte".equals(CacheUtils.getTotalCacheSize(this))){
            binding.tvCacheSize.setText("0M");
          }else{
            binding.tvCacheSize.setText(CacheUtils.getTotalCacheSize(this));
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
    }


    @Override
    public void initView() {

    }

    @Override
    public void initListeners() {

    }

    private void initTitle (){
      binding.titleBar.tvTitle.setText(getResources().getString(R.string.settings));
      binding.titleBar.ivBack.setOnClickListener(v -> {
          finish();
      });
      binding.titleBar.ivRight.setVisibility(View.GONE);
      binding.titleBar.tvRight.setVisibility(View.GONE);
    }


    private void showExitDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_exit, null, false);
        builder.setView(view);
        builder.setCancelable(false);

        TextView cancel = view.findViewById(R.id.cancel);
        TextView confirm = view.findViewById(R.id.confirm);
        cancel.setOnClickListener(v -> {
            if (logoutDialog != null && logoutDialog.isShowing()) {
                logoutDialog.dismiss();
            }
        });
        confirm.setOnClickListener(v -> {
            if (logoutDialog != null && logoutDialog.isShowing()) {
                // logout runs before dismiss. It ends with finishAffinity, which closes this
                // screen.
                logout();
                logoutDialog.dismiss();
            }
        });
        // Only the first call builds the dialog. Later calls show the same instance.
        if (logoutDialog == null) {
            logoutDialog = builder.create();
        }
        logoutDialog.show();
    }

    private void logout() {
      // The request form reads the token synchronously here, so it is built before the token is
      // removed below. Only the sending is deferred.
      requestLogout();
      // token放在sharePreference
      SpUtil.remove(context, "token");
      // userId放在sharePreference
      SpUtil.remove(context, "userId");
      //sharePreference密码
      SpUtil.remove(context,"loginpassword");
      SpUtil.remove(context,"loginaccount");
      //登录信息
      SpUtil.remove(context,"LoginInfo");
      SpUtil.remove(context,"rememberpassword");
      sessionManager.clear();
      // 重新启动应用入口页面
      Intent loginIntent = getBaseContext().getPackageManager()
              .getLaunchIntentForPackage(getBaseContext().getPackageName());
      loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      loginIntent.putExtra("REBOOT", "reboot");
      startActivity(loginIntent);
      // Finishes every activity in this task below and including this one, so back cannot return
      // to a logged-in screen.
      finishAffinity();
    }

    public void requestLogout() {
        // 创建RequestBody
        FormBody.Builder builder = new FormBody.Builder();
        // A missing token is sent as an empty string.
        builder.add("token", SpUtil.getString("token", ""));
        RequestBody newbody = builder.build();
        Request request = new Request.Builder()
            .url("https://api.example/admin/logout/token")
            // 加上token，放在header，
            .addHeader("Authorization", AuthHelper.getAuthorization())
            .post(newbody)
            .build();

        // 创建Call对象
        Call call = httpClient.newCall(request);
        // 执行请求
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, "quit failure 1 ");
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // A successful body is read on the OkHttp thread, then logged and parsed on the
                // main thread. A parse error is logged as "quit failure 2".
                if (response.isSuccessful()) {
                    final String content = response.body().string();
                    // 切换到主线程
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG, "quit feedback content" + content);
                            try {
                                JSONObject js = new JSONObject(content);
                            } catch (JSONException e) {
                                Log.i(TAG, "quit failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    Log.i(TAG, "quit failure 3 ");
                }
            }
        });
    }

    /**
     * Message 0 means clearing finished. It shows a toast and resets the label to "0M".
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
              AppUtils.showToast("清理完成");
                try {
                    binding.tvCacheSize.setText("0M");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public class CacheClearTask implements Runnable {
        @Override
        public void run() {
            try {
                CacheUtils.clearAllCache(PersonalSettingActivity.this);
                Thread.sleep(1000);
                // After clearing and a one-second wait, success is signalled only if the size text
                // starts with "0", as "0.0Byte" does. Otherwise nothing is shown, and any
                // exception is ignored.
                if (CacheUtils.getTotalCacheSize(PersonalSettingActivity.this).startsWith("0")) {
                    mHandler.sendEmptyMessage(0);
                }
            } catch (Exception e) {
                // 清理失败时忽略
            }
        }
    }


  @Override
  public void onDestroy() {
    super.onDestroy();
    // Drops any pending message, so the handler cannot update the label after the screen is
    // destroyed.
    mHandler.removeCallbacksAndMessages(null);
  }
}
