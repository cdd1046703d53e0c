/*
 * Lets the user edit an existing service record. onCreate fills the time, title and detail fields
 * from the launching intent's extras, and the submit button posts them as a multipart form,
 * together with the "serviceid" extra and the logged-in user's id. OkHttp runs the request in the
 * background, and every callback returns to the UI thread through runOnUiThread before it shows a
 * success or failure dialog. Dismissing either dialog finishes the activity. Focusing the time
 * field opens a date picker that overwrites that field.
 */
package com.talvirio.sunnyred.activity;

import app.executor.HttpClient;
import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.icu.util.Calendar;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.util.UserSession;
import app.util.AppUtils;
import androidx.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class EditServiceRecordActivity extends BaseActivity {

    public Button submitButton;
    /**
     * One client per activity instance; uploadRecord enqueues each submission on it.
     */
    public final OkHttpClient httpClient = new OkHttpClient();
    public static final String TAG = "EditServRecordActivity";
    public EditText timeEdit;
    public EditText detailEdit;

    public EditText titleEdit;

    public ImageView photoView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_editservicerecord;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editservicerecord);

        // A missing extra yields null, and setText(null) leaves the matching field empty rather
        // than failing.
        Intent intent = getIntent();
        String titleget = intent.getStringExtra("title");
        String timeget = intent.getStringExtra("time");
        String detailget = intent.getStringExtra("detail");

        timeEdit = (EditText)findViewById(R.id.editTime);
        timeEdit.setText(timeget);
        // The picker opens only when the field gains focus, so tapping the field again while it
        // already has focus does not reopen it.
        timeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    showDatePicker();
                }
            }
        });

        ImageButton goback = (ImageButton)findViewById(R.id.goback);
        goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleEdit = (EditText)findViewById(R.id.editTitle);
        titleEdit.setText(titleget);

        detailEdit = (EditText)findViewById(R.id.editDetiledInfo);
        detailEdit.setText(detailget);


        //提交
        submitButton = (Button)findViewById(R.id.addservicerecord);
        // The button is greyed out only after uploadRecord returns without throwing. Because
        // uploadRecord just enqueues the call, this happens before any response arrives. If
        // building the request throws, the button stays enabled and the exception is only printed.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    uploadRecord();
                    submitButton.setEnabled(false);  //提交后将按钮置灰，不许再点
                    submitButton.setBackgroundColor(Color.GRAY);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });



    }



    /**
     * The API level N annotation matches android.icu.util.Calendar, which the platform provides
     * from that level onward.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private void showDatePicker() {

        // The picker opens on today's date from the device clock.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(EditServiceRecordActivity.this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // monthOfYear is zero-based, so January (0) is written as 1. There is no
                        // zero padding, so day 5 appears as "5", giving text such as year/1/5.
                        timeEdit.setText(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
                    }
                }, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }


    public void uploadRecord() {

        Intent intent = getIntent();
        String positionget = intent.getStringExtra("serviceid");
        Log.i(TAG, " wtf is serviceid " + positionget);


        // The form part names are what the edit endpoint receives. The "id" part carries the
        // "serviceid" extra, which identifies the record being changed.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("createTime", timeEdit.getText().toString())
                .addFormDataPart("servtitle", titleEdit.getText().toString())
                .addFormDataPart("servcontent", detailEdit.getText().toString())
                .addFormDataPart("servpersonid", AppUtils.getUserInfo().getData().getUserId())
                .addFormDataPart("id", positionget)
                .build();

        // The session token is sent as the Authorization header, and HttpClient.resolveUrl turns
        // the relative path into the full endpoint URL.
        Request requests = new Request.Builder()
                .url(HttpClient.resolveUrl("/system/yhCustomerServlog/edit"))
                .addHeader("Authorization", UserSession.getToken())
                .post(requestBody)
                .build();
        Call call = httpClient.newCall(requests);
        // Callbacks run on OkHttp's worker threads, not the main thread, so each branch posts its
        // UI work through runOnUiThread.
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, "failure 1 ");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showFailDialog();
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {

                    // The body is read here, off the main thread, because string() blocks on
                    // network I/O and a response body can be consumed only once.
                    String content = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG, "content 2 " + content);

                            try {
                                JSONObject contentJSON=new JSONObject(content);
                                // A missing or non-numeric "code" throws JSONException. That path
                                // only logs, so no dialog appears and the submit button stays
                                // disabled.
                                Integer result = contentJSON.getInt("code");
                                // Only the shared success code counts as success. Any other code,
                                // even with HTTP 2xx, shows the failure dialog.
                                if (result==HttpClient.SUCCESS_CODE){
                                    showSuccessDialog();

                                }else {showFailDialog();}

                            } catch (JSONException e) {
                                Log.i(TAG, "failure 2 ");
                                e.printStackTrace();
                            }

                        }
                    });


                } else {
                    // Reached for non-2xx HTTP statuses; the response body is not read on this
                    // path.
                    Log.i(TAG, "failure 3 ");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showFailDialog();
                        }
                    });

                }

            }
        });


    }

    //返回成功的话要弹出成功窗口

    private void showSuccessDialog() {
        // The custom layout is wrapped in an AlertDialog with 60-pixel left and right insets. The
        // transparent window background lets only the layout's own shape show.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.create();

        View view = View.inflate(this, R.layout.dialog_success, null);
        dialog.setView(view, 60, 0, 60, 0);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        // Confirming both dismisses the dialog and finishes the activity, returning the user to
        // the previous screen after a successful edit.
        TextView btnCancel = (TextView) view.findViewById(R.id.confirm);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });

        dialog.show();
    }



    //返回失败的话要弹出失败窗口

    private void showFailDialog() {
        // Same construction as the success dialog, but with the failure layout. Because cancelling
        // also finishes the activity, the user must reopen this screen to retry, since the submit
        // button stays disabled.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.create();

        View view = View.inflate(this, R.layout.view_dialog_failcontrol, null);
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



    /**
     * onStart and onDestroy add nothing beyond the superclass behaviour.
     */
    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
