/*
 * Edits one contact. Its current values and ids arrive as intent extras. initData copies seven
 * extras into the inputs, attaches a shared text watcher, and on save checks that the name and
 * mobile fields are not empty before calling submitUpdate. submitUpdate posts a form with the
 * session token to /crm/crmLinkman/update. The OkHttp callback hides the loading dialog and moves
 * to the UI thread to show a success or failure dialog. Both dialogs finish the activity when
 * closed, and the success dialog first posts an EventMessage4 on the default EventBus.
 */
package com.talvirio.sunnyred.activity;

import app.executor.HttpClient;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.util.AppUtils;
import app.util.UserSession;
import app.dialog2.LoadingDialog;
import app.share.event.EventMessage4;
import androidx.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityEditlinkmanBinding;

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
public class EditLinkManActivity extends BaseActivity<ActivityEditlinkmanBinding> {

    public LoadingDialog loadingDialog;

    /**
     * One client per activity instance, used only by submitUpdate.
     */
    public final OkHttpClient httpClient = new OkHttpClient();
    /**
     * Log tag used by the request callbacks.
     */
    public static final String TAG = "EditPlanActivity";
    public Button saveButton;
    public EditText contactNameInput, mobileInput, telInput, jobInput, faxInput,
            emailInput, remarksInput;
    /**
     * 初始化页面数据
     */
    @Override
    public void initData() {
        initTitle();
        // The loading dialog is created here, before the save listener exists, so showLoading
        // never sees null.
        loadingDialog = new LoadingDialog(this, "加载中...", R.mipmap.ic_dialog_loading);
        Intent intent = getIntent();
        String linkmannameget = intent.getStringExtra("linkmanname");
        String linkmanmobileget = intent.getStringExtra("linkmanmobile");
        String linkmantelget = intent.getStringExtra("linkmantel");
        String linkmanjobget = intent.getStringExtra("linkmanjob");
        String linkmanfaxget = intent.getStringExtra("linkmanfax");
        String linkmanemailget = intent.getStringExtra("linkmanemail");
        String linkmanremarkget = intent.getStringExtra("linkmanremark");
        // The inputs are found by id rather than through the binding, and must be found before
        // setText and bindTextWatchers run.
        contactNameInput = (EditText) findViewById(R.id.getcontactname);
        mobileInput = (EditText) findViewById(R.id.getmobilenumber);
        telInput = (EditText) findViewById(R.id.gettelephone);
        jobInput = (EditText) findViewById(R.id.getjob);
        faxInput = (EditText) findViewById(R.id.getfax);
        emailInput = (EditText) findViewById(R.id.getemail);
        remarksInput = (EditText) findViewById(R.id.getremarks);
        contactNameInput.setText(linkmannameget);
        mobileInput.setText(linkmanmobileget);
        telInput.setText(linkmantelget);
        jobInput.setText(linkmanjobget);
        faxInput.setText(linkmanfaxget);
        emailInput.setText(linkmanemailget);
        remarksInput.setText(linkmanremarkget);


        // The watchers are attached after the inputs are filled, so the prefilled text does not
        // trigger afterTextChanged.
        bindTextWatchers();
        saveButton = (Button) findViewById(R.id.buttonsave);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The name is checked first, then the mobile number, so only one toast shows
                    // at a time. The text is not trimmed, so spaces alone pass.
                    if(contactNameInput.getText().toString().equals(""))
                    {
                        AppUtils.showToast("请输入联系人姓名");
                    }
                    else if(mobileInput.getText().toString().equals(""))
                    {
                        AppUtils.showToast("请输入手机号码");
                    }
                    else
                    {
                        // submitUpdate only queues the request, so the loading dialog and the
                        // disabled grey button appear right after queueing, before any response.
                        // The button is not re-enabled here, because both dialogs finish the
                        // activity.
                        submitUpdate();
                        showLoading();
                        saveButton.setEnabled(false);
                        saveButton.setBackgroundColor(Color.GRAY);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 初始化各种组件
     */
    @Override
    public void initView() {
    }

    /**
     * 初始化标题组件
     */
    private void initTitle() {
        binding.titleInclude.title.setText(getResources().getString(R.string.editlinkman));
        binding.titleInclude.title.setTextSize(18);
        binding.titleInclude.left.setOnClickListener(v -> finish());
        binding.titleInclude.rightImage.setVisibility(View.GONE);
        binding.titleInclude.right.setVisibility(View.GONE);
    }

    /**
     * 获取布局ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_editlinkman;
    }

    @Override
    public void onRefresh2() {
    }

    /**
     * One watcher is shared by all seven inputs, so an edit in any field rechecks every field.
     */
    public TextWatcher textWatcher  = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Each non-empty field gets the #333333 text colour; nothing changes the colour back
            // when a field is emptied.
            if(contactNameInput.getEditableText().length() >= 1) {
                contactNameInput.setTextColor(Color.parseColor("#333333"));
            }
            if(mobileInput.getEditableText().length() >= 1) {
                mobileInput.setTextColor(Color.parseColor("#333333"));
            }
            if(telInput.getEditableText().length() >= 1) {
                telInput.setTextColor(Color.parseColor("#333333"));
            }
            if(jobInput.getEditableText().length() >= 1) {
                jobInput.setTextColor(Color.parseColor("#333333"));
            }
            if(faxInput.getEditableText().length() >= 1) {
                faxInput.setTextColor(Color.parseColor("#333333"));
            }
            if(emailInput.getEditableText().length() >= 1) {
                emailInput.setTextColor(Color.parseColor("#333333"));
            }
            if(remarksInput.getEditableText().length() >= 1) {
                remarksInput.setTextColor(Color.parseColor("#333333"));
            }
        }
    };

    private void bindTextWatchers() {
        contactNameInput.addTextChangedListener(textWatcher);
        mobileInput.addTextChangedListener(textWatcher);
        telInput.addTextChangedListener(textWatcher);
        jobInput.addTextChangedListener(textWatcher);
        faxInput.addTextChangedListener(textWatcher);
        emailInput.addTextChangedListener(textWatcher);
        remarksInput.addTextChangedListener(textWatcher);
    }

    public void submitUpdate() {
        Intent intent = getIntent();
        // The two ids are read from the intent at submit time, not kept in fields.
        String customeridget = intent.getStringExtra("customerid");
        String linkemanidget = intent.getStringExtra("linkmanid");

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("customerId", customeridget);
        builder.add("linkmanId",linkemanidget);
        // The mobile input is sent as "tel" and the telephone input as "fixedTel".
        builder.add("linkMan", contactNameInput.getText().toString());
        builder.add("tel", mobileInput.getText().toString());
        builder.add("fixedTel", telInput.getText().toString());
        builder.add("jobTitle", jobInput.getText().toString());
        builder.add("fax", faxInput.getText().toString());
        builder.add("email", emailInput.getText().toString());
        builder.add("remarksOfLinkman", remarksInput.getText().toString());

        RequestBody newbody = builder.build();


        // The token from UserSession goes into the Authorization header without a prefix.
        Request request = new Request.Builder()
                .url(HttpClient.resolveUrl("/crm/crmLinkman/update"))
                .addHeader("Authorization",  UserSession.getToken())
                .post(newbody)
                .build();

        Call call = httpClient.newCall(request);
        // OkHttp runs these callbacks on a background thread, so every dialog is shown through
        // runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, "failure 1 ");
                hideLoading();
                runOnUiThread(() -> showFailureDialog());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // isSuccessful means an HTTP 2xx status. A non-2xx status shows the failure dialog
                // without reading the body.
                if (response.isSuccessful()) {
                    hideLoading();

                    // The body is read once, here on the background thread, and the final string
                    // is handed to the UI runnable.
                    final String content = response.body().string();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG, "content 2 " + content);
                            try {
                                JSONObject obs = new JSONObject(content);
                                // Code 0 means saved. Any other code shows the failure dialog. If
                                // the JSON cannot be parsed, the error is logged and the failure
                                // dialog appears too.
                                Integer result = obs.getInt("code");
                                if (result == HttpClient.SUCCESS_CODE) {
                                    showSuccessDialog();
                                } else {
                                    showFailureDialog();
                                }


                            } catch (JSONException e) {
                                Log.i(TAG, "failure 2 ");
                                e.printStackTrace();
                                showFailureDialog();
                            }
                        }
                    });

                } else {
                    Log.i(TAG, "failure 3 ");
                    hideLoading();
                    runOnUiThread(() -> showFailureDialog());
                }
            }
        });
    }

    private void showSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();
        View view = View.inflate(this, R.layout.dialog_success, null);
        // The view is inset 60 px on the left and right; the transparent window background lets
        // the inflated layout draw its own shape.
        dialog.setView(view, 60, 0, 60, 0);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView successText = (TextView) view.findViewById(R.id.success);
        TextView successInfoText = (TextView) view.findViewById(R.id.successinfo);
        successText.setText("已成功修改联系人信息");
        successInfoText.setText("修改成功");
        TextView btnCancel = (TextView) view.findViewById(R.id.confirm);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is posted before finish, so any subscriber on the default bus receives
                // it while this screen closes.
                String eventsend = "refreshlinkmaninfo";
                EventBus.getDefault().post(new EventMessage4(eventsend));
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    private void showFailureDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();
        View view = View.inflate(this, R.layout.view_dialog_failure, null);
        dialog.setView(view, 60, 0, 60, 0);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    public void showLoading() {
        loadingDialog.show();
    }

    public void hideLoading() {
        // Guards against a call made before initData has created the dialog.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }
}
