/*
 * Shows a form for adding a contact person and posts it to the CRM linkman add endpoint. initData
 * sets up the title bar, the text watchers and the save click. The click checks the two required
 * fields, calls submitLinkman and then greys out the save button. OkHttp delivers the reply on a
 * background thread, and runOnUiThread moves it back to the UI. The reply's "code" field picks
 * either the success dialog or the failure dialog, and both dialogs close the screen. A network
 * error or a non-2xx status makes the button usable again.
 */
package com.talvirio.sunnyred.activity;

import app.executor.HttpClient;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.util.UserSession;
import app.util.AppUtils;
import app.share.event.EventMessage4;
import androidx.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityAddlinkmanBinding;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class AddLinkManActivity extends BaseActivity<ActivityAddlinkmanBinding> {
    public static final String LOG_TAG = "AddIntegralPlanActivity";

    /**
     * One client per activity instance; submitLinkman builds each call from it and enqueues it
     * asynchronously.
     */
    public final OkHttpClient httpClient = new OkHttpClient();

    @Override
    public void initView() {

    }

    /**
     * Runs the title setup, then the watcher binding, then the save listener; all three read views
     * from binding, so it must run after the binding is inflated.
     */
    @Override
    public void initData() {
        //初始化标题栏
        initTitle();
        //为需要输入的区域添加输入变化监听器
        bindTextWatchers();

        //保存按钮添加响应点击事件
        binding.buttonsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Only name and mobile number are required, and the check is exact equality
                    // with an empty string, so a value of only spaces passes and is submitted.
                    if (binding.getcontactname.getText().toString().equals("")) {
                        AppUtils.showToast("请输入联系人姓名");
                    } else if (binding.getmobilenumber.getText().toString().equals("")) {
                        AppUtils.showToast("请输入手机号码");
                    } else {
                        // submitLinkman runs before the button is greyed, so the background it
                        // saves for restoring is the original one, not the grey colour set here.
                        submitLinkman();
                        binding.buttonsave.setEnabled(false);
                        binding.buttonsave.setBackgroundColor(Color.GRAY);
                    }
                }catch (Exception e){e.printStackTrace();
                }
            }
        });
    }


    /**
     * The title bar's back control just finishes the activity, and both right-side controls are
     * hidden because this screen has no action there.
     */
    private void initTitle() {
        binding.include6.title.setText(getResources().getString(R.string.addlinkman));
        binding.include6.title.setTextSize(18);
        binding.include6.left.setOnClickListener(view -> {
            finish();
        });
        binding.include6.rightImage.setVisibility(View.GONE);
        binding.include6.right.setVisibility(View.GONE);
    }

    // 各输入框的输入变化监听器
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // One watcher is shared by all seven fields, so any edit re-checks every field and darkens
        // each non-empty one. Clearing a field never resets its colour, because there is no branch
        // for length zero.
        @Override
        public void afterTextChanged(Editable s) {
            if (binding.getcontactname.getEditableText().length() >= 1) {
                binding.getcontactname.setTextColor(Color.parseColor("#333333"));
            }

            if (binding.getmobilenumber.getEditableText().length() >= 1) {
                binding.getmobilenumber.setTextColor(Color.parseColor("#333333"));
            }

            if (binding.gettelephone.getEditableText().length() >= 1) {
                binding.gettelephone.setTextColor(Color.parseColor("#333333"));
            }

            if (binding.getjob.getEditableText().length() >= 1) {
                binding.getjob.setTextColor(Color.parseColor("#333333"));
            }

            if (binding.getfax.getEditableText().length() >= 1) {
                binding.getfax.setTextColor(Color.parseColor("#333333"));
            }

            if (binding.getemail.getEditableText().length() >= 1) {
                binding.getemail.setTextColor(Color.parseColor("#333333"));
            }

            if (binding.getremarks.getEditableText().length() >= 1) {
                binding.getremarks.setTextColor(Color.parseColor("#333333"));
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_addlinkman;
    }

    @Override
    public void initListeners() {

    }

    /**
     * Attaches the same watcher instance to each of the seven inputs; adding a new input needs
     * both a line here and a check in afterTextChanged.
     */
    private void bindTextWatchers(){
        binding.getcontactname.addTextChangedListener(textWatcher);
        binding.getmobilenumber.addTextChangedListener(textWatcher);
        binding.gettelephone.addTextChangedListener(textWatcher);
        binding.getjob.addTextChangedListener(textWatcher);
        binding.getfax.addTextChangedListener(textWatcher);
        binding.getemail.addTextChangedListener(textWatcher);
        binding.getremarks.addTextChangedListener(textWatcher);
    }

    /**
     * Posts the form to the linkman add endpoint. The customer id comes from the "customerid"
     * preferences file, and the Authorization header comes from UserSession.
     */
    public void submitLinkman() {

        SharedPreferences readcustomerid = getSharedPreferences("customerid", Context.MODE_PRIVATE);
        String customeridget = readcustomerid.getString("", "");

        // All seven fields are always sent, and optional ones that were left blank go out as empty
        // strings rather than being left out.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("customerId", customeridget);
        builder.add("linkMan", binding.getcontactname.getText().toString());
        builder.add("tel", binding.getmobilenumber.getText().toString());
        builder.add("fixedTel", binding.gettelephone.getText().toString());
        builder.add("jobTitle", binding.getjob.getText().toString());
        builder.add("fax", binding.getfax.getText().toString());
        builder.add("email", binding.getemail.getText().toString());
        builder.add("remarksOfLinkman", binding.getremarks.getText().toString());
        RequestBody newbody = builder.build();

        // The path is resolved by HttpClient, and the token from UserSession is sent as-is as the
        // Authorization header value.
        Request request = new Request.Builder().url(HttpClient.resolveUrl("/crm/crmLinkman/add"))
                .addHeader("Authorization", UserSession.getToken())
                .post(newbody)
                .build();

        Call call = httpClient.newCall(request);

        // Kept so the save button can get its own background back if the request fails.
        final Drawable saveBackground = binding.buttonsave.getBackground();

        // enqueue returns at once; onFailure and onResponse run later on an OkHttp worker thread,
        // which is why each view change goes through runOnUiThread.
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request logs, re-enables the save button and tells the user to retry.
                Log.i(LOG_TAG, "failure 1 ");
                // Touching the button from the worker thread would throw, so the re-enable and the
                // restored background are posted to the UI thread.
                runOnUiThread(() -> {
                    binding.buttonsave.setEnabled(true);
                    binding.buttonsave.setBackground(saveBackground);
                    AppUtils.showToast("网络连接失败，请重试");
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status fails the save as an unreachable server does.
                if (response.isSuccessful()) {
                    // The body is read here on the worker thread, because string() does network
                    // I/O. The finished string is then captured by the UI Runnable.
                    String content = response.body().string();
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            Log.i(LOG_TAG, "content 2 "+content);
                            // No dialog once the user has left the screen while the save was sent.
                            if (isFinishing()) {
                                return;
                            }
                            try {
                                JSONObject json = new JSONObject(content);

                                // getInt throws JSONException if "code" is missing or not a
                                // number; the catch below only logs it, so neither dialog is shown
                                // in that case.
                                Integer result = json.getInt("code");

                                // Only an exact match with HttpClient.SUCCESS_CODE counts as
                                // saved; any other code, even in a 2xx response, shows the failure
                                // dialog.
                                if(result == HttpClient.SUCCESS_CODE){
                                    showSuccessDialog();
                                }else{
                                    showFailureDialog();
                                }

                            } catch (JSONException e) {
                                Log.i(LOG_TAG, "failure 2 ");
                                e.printStackTrace();
                            }

                        }

                    });
                } else {
                    Log.i(LOG_TAG, "failure 3 ");
                    // Routes a non-2xx status through the same recovery as a network error, so the
                    // button comes back and the retry toast appears.
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }
        });

    }


    /**
     * The confirm button notifies other screens, closes the dialog and finishes the activity, so
     * the save button is never re-enabled after a success.
     */
    private void showSuccessDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        final AlertDialog dialog = builder.create();

        View view = View.inflate(this, R.layout.dialog_success, null);

        // The inflated layout gets 60px side padding inside the dialog and no top or bottom
        // padding.
        dialog.setView(view, 60, 0,60,0);

        Window window = dialog.getWindow();


        // A transparent window background lets the shape drawn by the layout show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        TextView successinfo = view.findViewById(R.id.successinfo);
        successinfo.setText("已成功新增联系人");


        TextView btnCancel = (TextView) view.findViewById(R.id.confirm);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String eventsend = "refreshlinkmancount";

                // Subscribers to EventMessage4 on the default bus get the "refreshlinkmancount"
                // text; it is posted before finish so it is sent while this screen still exists.
                EventBus.getDefault().post(new EventMessage4(eventsend));

                dialog.dismiss();

                finish();
            }

        });

        dialog.show();
    }


    /**
     * Built the same way as the success dialog, but it posts no event; its button dismisses and
     * finishes, so the user leaves the form instead of retrying.
     */
    private void showFailureDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();
        View view = View.inflate(this, R.layout.view_dialog_failure, null);

        dialog.setView(view, 60, 0,60,0);

        Window window = dialog.getWindow();

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);// 消失掉dialog
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

                finish();
            }

        });

        dialog.show();
    }
}
