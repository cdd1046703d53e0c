/*
 * Lets the user name a new project and pick its points plan, then posts it to the server. initData
 * shows the logged-in user's nickname as the customer and reads parallel plan id and plan name
 * lists from the launching Intent. It then offers a popup picker when there are several plans, or
 * fixes the single one. Save checks the name, and addProject builds a form from shared preferences
 * and the screen's state and enqueues a POST. The reply chooses a success dialog, which broadcasts
 * a refresh event, or a failure dialog, and both dialogs close the screen.
 */
package com.talvirio.sunnyred.activity;

import app.executor.HttpClient;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talvirio.sunnyred.mvp.entity.RefreshEvent;
import app.util.AppUtils;
import app.util.UserSession;
import androidx.annotation.Keep;
import app.dialog2.SelectorPopup;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityAddproject2Binding;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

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
 * 该文件用于填写新建项目信息
 */
@Keep
public class AddProjectRecordActivity extends BaseActivity<ActivityAddproject2Binding> {
    public static final String TAG = "AddProRecordActivity";
    /**
     * OkHttp client for the add request; its callbacks arrive on a background thread, so UI work
     * in them has to be posted back with runOnUiThread.
     */
    public final OkHttpClient client = new OkHttpClient();
    public Button saveButton;
    public EditText projectNameEdit;
    public TextView customerNameText;
    public TextView planSourceText;
    public ImageView customerImage;
    public ArrayList dataList = new ArrayList();
    /**
     * Hold the plan sent with the request; initData overwrites both with the first entries of the
     * Intent lists before any save can happen.
     */
    public String planId = "";
    public String planName = "";
    public String nickName;
    public List<String> planNameList = new ArrayList<>();
    public SelectorPopup picker;
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Darkens the text once at least one character is present; emptying the field again
            // does not restore the earlier color.
            if (projectNameEdit.getEditableText().length() >= 1) {
                projectNameEdit.setTextColor(Color.parseColor("#333333"));
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_addproject2;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        initTitle();

        // The nickname is both shown here and sent as clientName by addProject.
        nickName = AppUtils.getUserInfo().getData().getNickName();
        customerNameText = (TextView) findViewById(R.id.getprojectcustomername);
        customerNameText.setText(nickName);

        projectNameEdit = (EditText) findViewById(R.id.getaddprojectname);
        LinearLayout selectcustomer = (LinearLayout) findViewById(R.id.selectcustomer);
        planSourceText = (TextView) findViewById(R.id.customerget);
        ImageView customerview = (ImageView) findViewById(R.id.imageView42);

        Intent intent = getIntent();
        // The two extras are parallel lists, where index i of planlist is the id for name i of
        // plannamelist. Both must be present and non-empty, or get(0) throws.
        ArrayList<String> planlist = intent.getStringArrayListExtra("planlist");
        planId = planlist.get(0);
        ArrayList<String> plannamelist = intent.getStringArrayListExtra("plannamelist");
        planName = plannamelist.get(0);

        // Only with more than one plan does the row become clickable; the picker gets a fresh copy
        // of the names each time it opens.
        if (plannamelist.size() > 1) {
            planNameList = plannamelist;
            selectcustomer.setOnClickListener(v -> {

                ArrayList<String> planList = new ArrayList<>(planNameList);

                picker = new SelectorPopup(AddProjectRecordActivity.this, planList);
                picker.setOutsideTouchable2(true);
                picker.setPopupHeight(300);
                picker.setTitleText("计划来源");
                picker.setButtonText("确定");
                picker.build();
                picker.show(binding.ll5);
                picker.setSelectorListener((position, text) -> {
                    planSourceText.setText(text);
                    planSourceText.setTextColor(Color.parseColor("#333333"));
                    customerview.setVisibility(View.GONE);

                    // Maps the chosen text back to its index to find the id. For example, names
                    // ["A","B"] and ids ["7","9"]: picking "B" sets planName "B" and planId "9".
                    // The loop does not break, so with duplicate names the last match wins.
                    for (int i = 0; i < plannamelist.size(); i++) {
                        if (text.equals(plannamelist.get(i))) {
                            planName = plannamelist.get(i);
                            planId = planlist.get(i);
                        }
                    }

                    picker.dismiss();
                });

            });
        } else {
            // A single plan is shown directly with no picker; planName keeps the value read from
            // the Intent.
            planSourceText.setText(plannamelist.get(0));
            planSourceText.setTextColor(Color.parseColor("#333333"));
            customerview.setVisibility(View.GONE);
            planId = planlist.get(0);
        }
        saveButton = (Button) findViewById(R.id.saveproject);
        saveButton.setOnClickListener(v -> {

            // Only a truly empty name is rejected; a name of spaces passes through.
            if (projectNameEdit.getText().toString().equals("")) {
                AppUtils.showToast(getResources().getString(R.string.selectcustomer));
            } else {
                addProject();
                // Disabled right after enqueueing so further taps cannot send duplicate adds; both
                // dialogs end the activity, so it is not re-enabled here.
                saveButton.setEnabled(false);
                saveButton.setBackgroundColor(Color.GRAY);
            }
        });

    }

    private void initTitle() {
        binding.include5.title.setText(getResources().getString(R.string.addproject));
        binding.include5.title.setTextSize(18);
        binding.include5.left.setOnClickListener(view -> finish());
        binding.include5.rightImage.setVisibility(View.GONE);
        binding.include5.right.setVisibility(View.GONE);
    }

    public void addProject() {

        // Customer id, trip id and trip name each come from their own preferences file written
        // elsewhere; a missing entry falls back to an empty string.
        SharedPreferences readcustomer = getSharedPreferences("customerid", Context.MODE_PRIVATE);
        String customeridget = readcustomer.getString("", "");
        Log.i(TAG, " wtf is customeridget in AddProjectRecordActivity " + customeridget);

        SharedPreferences readtrip = getSharedPreferences("tripid", Context.MODE_PRIVATE);
        String tripidget = readtrip.getString("", "");
        Log.i(TAG, " wtf is tripidget in AddProjectRecordActivity " + tripidget);
        SharedPreferences readtripname = getSharedPreferences("tripname", Context.MODE_PRIVATE);
        String tripnameget = readtripname.getString("", "");
        Log.i(TAG, " wtf is tripnameget in AddProjectRecordActivity " + tripnameget);


        // Field names are the server's form keys; the plan pair is whatever initData or the picker
        // last chose.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("clientId", customeridget);
        builder.add("clientName", nickName);
        builder.add("tripId", tripidget);
        builder.add("tripName", tripnameget);
        builder.add("projectName", projectNameEdit.getText().toString());
        builder.add("pointsPlanId", planId);
        builder.add("pointsPlanName", planName);
        RequestBody newbody = builder.build();

        // Posts to the path resolved by HttpClient, carrying the session token in the
        // Authorization header.
        final Request request = new Request.Builder()
                .url(HttpClient.resolveUrl("/award/awardProject/add"))
                .addHeader("Authorization", UserSession.getToken())
                .post(newbody)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures log and show the failure dialog on the UI thread.
                Log.i(TAG, "failure 1 ");
                runOnUiThread(() -> showFailureDialog());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body is read on the callback thread before switching threads, because an
                    // OkHttp body can be consumed only once and the string is needed inside the
                    // Runnable.
                    final String content = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG, "content 2 " + content);
                            try {
                                JSONObject jsonResponse = new JSONObject(content);
                                // A 2xx status is not enough on its own; the JSON code field must
                                // equal HttpClient.SUCCESS_CODE for the success dialog.
                                Integer code = jsonResponse.getInt("code");
                                if (code == HttpClient.SUCCESS_CODE) {
                                    showSuccessDialog();
                                } else {
                                    showFailureDialog();
                                }
                            } catch (JSONException e) {
                                Log.i(TAG, "failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    Log.i(TAG, "failure 3 ");
                }


            }
        });


    }

    private void showSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();
        View view = View.inflate(this, R.layout.dialog_success, null);
        // Pads the content 60 px on the left and right; the transparent window background lets the
        // layout's own drawing show instead of the default dialog frame.
        dialog.setView(view, 60, 0, 60, 0);
        final Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView btnCancel = (TextView) view.findViewById(R.id.confirm);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted before finish so screens subscribed to RefreshEvent can reload their
                // project data.
                String eventsend = "refreshprojectinfo";
                EventBus.getDefault().post(new RefreshEvent(eventsend));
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
        final Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The failure dialog also closes the screen, so a retry means opening it again.
                finish();
            }

        });

        dialog.show();
    }

    private void addTextWatcher() {
        // Relies on projectNameEdit already being assigned, which initData does.
        projectNameEdit.addTextChangedListener(textWatcher);
    }


    @Override
    public void initListener() {

    }
}
