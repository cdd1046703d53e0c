/*
 * Shows a project's person, project, plan and remaining amount, all taken from the launching
 * Intent. It lets the user edit three numeric fields with +1/-1 buttons and posts them as a log
 * entry with a fixed operate type. onCreate first starts loadLogList, which fetches the project's
 * log list in the background and shows its length, and then binds the views and listeners. The
 * confirm button checks the deposit field against the shown surplus and drops repeated taps before
 * submitLog sends a multipart form. The server's code field then picks a success or failure
 * dialog, and closing either one finishes the activity.
 */
package com.talvirio.sunnyred.activity;

import app.executor.HttpClient;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.util.AppUtils;
import app.util.UserSession;
import androidx.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.uploadimage.UploadImageActivity;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class ShougongActivity extends BaseActivity {
    public static final String TAG = "ShougongActivity";
    public TextView nameView,projectNameView,planView,xueNumberView,surplusView;
    public EditText depositInput,loanInput,repayInput,unusedInput;
    public Button confirmButton,uploadButton;
    public final OkHttpClient httpClient = new OkHttpClient();
    public ArrayList pendingList= new ArrayList();
    /**
     * Time in ms of the last accepted confirm tap; its start value of 0 lets the first tap
     * through.
     */
    public long lastClickTime = 0;

    /**
     * A confirm tap closer than this to the last accepted one is rejected with a toast instead of
     * sending.
     */
    public static final long DOUBLE_CLICK_INTERVAL_MS = 1000;


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The layout is set here directly, and every view below is found in it.
        setContentView(R.layout.activity_shougongcaozuo);

        try{
            // This only enqueues the request. Its UI-thread runnable is posted to the main looper
            // and so runs after onCreate returns, by which time xueNumberView below has been
            // assigned.
            ShougongActivity.this.loadLogList();
        }catch (Exception e){
            e.printStackTrace();
        }

        nameView = findViewById(R.id.getname);
        projectNameView = findViewById(R.id.getshougongprojectname);
        planView = findViewById(R.id.getshougongplan);
        surplusView = findViewById(R.id.getrealtimetaiyu);
        depositInput = findViewById(R.id.changevaluecun);
        loanInput = findViewById(R.id.changevaluetaiyudai);
        repayInput = findViewById(R.id.changevaluehuan);
        xueNumberView = findViewById(R.id.getxuenumber);

        uploadButton = findViewById(R.id.buttonupload);

        // Display values come straight from the launching Intent. A missing extra passes null to
        // setText, which leaves that view empty.
        Intent launchIntent = getIntent();
        String getname = launchIntent.getStringExtra("username");
        String getpname = launchIntent.getStringExtra("projectname");
        String getplan = launchIntent.getStringExtra("tripname");
        String getsurplus = launchIntent.getStringExtra("servsurplus");

        nameView.setText(getname);
        projectNameView.setText(getpname);
        planView.setText(getplan);
        surplusView.setText(getsurplus);

        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the image upload screen and finishes this one, so leaving the upload
                // screen does not return here.
                Intent intent = new Intent();
                intent.setClass(ShougongActivity.this,UploadImageActivity.class);
                startActivity(intent);
                ShougongActivity.this.finish();
            }
        });

        confirmButton = findViewById(R.id.buttonshougongconfirm);
        confirmButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){


                        Log.i(TAG,"wtf did change get "+depositInput.getText());
                        // Blank or non-numeric deposit text becomes 0, which then fails the check
                        // below.
                        String changexinyongget = String.valueOf(depositInput.getText());
                        float changexinyongfloat;
                        try {
                            changexinyongfloat = Float.parseFloat(changexinyongget);
                        } catch (NumberFormatException e) {
                            changexinyongfloat = 0;
                        }
                        String surplusviewget = String.valueOf(surplusView.getText());
                        float surplusfloat;
                        try {
                            surplusfloat = Float.parseFloat(surplusviewget);
                        } catch (NumberFormatException e) {
                            // No readable surplus: only the zero check applies
                            surplusfloat = changexinyongfloat;
                        }


                        // Example: with surplus 5, a deposit of 3 or 5 passes, and 0 or 6 shows
                        // the limit toast. Only the deposit field is checked; the loan and repay
                        // texts are sent as typed.
                        if(changexinyongfloat != 0 && changexinyongfloat <= surplusfloat){

                            // Ignore repeated taps within the interval
                            long nowTime = System.currentTimeMillis();
                            // Rejected taps don't move lastClickTime. After an accepted tap at t,
                            // a tap at t+600 ms is rejected and a tap at t+1100 ms is sent.
                            if (nowTime - lastClickTime > DOUBLE_CLICK_INTERVAL_MS) {
                                lastClickTime = nowTime;
                                ShougongActivity.this.submitLog();
                            } else {
                                AppUtils.showToast("请不要重复点击");
                            }

                        }else {
                            AppUtils.showToast("信用不能为0且不能大于剩余额度");
                        }


            }
        });


        // Each +/- button parses its field, adds or subtracts 1 and writes the result back through
        // Float.toString, so "5" becomes "6.0". Unparseable text, including an empty field,
        // returns early and leaves the field unchanged.
        ImageButton addButtonxinyong = findViewById(R.id.buttonaddcun);
        addButtonxinyong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = String.valueOf(depositInput.getText());
                float floatchange;
                try {
                    floatchange = Float.parseFloat(value);
                } catch (NumberFormatException e) {
                    return;
                }
                float addfloat = floatchange+1;
                String stringchange = Float.toString(addfloat);
                depositInput.setText(stringchange);
            }
        });

        // There is no lower bound, so "0" becomes "-1.0". That value then fails the confirm check,
        // because it is at most the surplus but not zero only when the surplus allows it.
        ImageButton minusButton = findViewById(R.id.buttonminuscun);
        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = String.valueOf(depositInput.getText());
                float addfloat;
                try {
                    addfloat = Float.parseFloat(value)-1;
                } catch (NumberFormatException e) {
                    return;
                }
                String stringchange = Float.toString(addfloat);
                depositInput.setText(stringchange);
            }
        });

        // Same +1 rule as the deposit button, applied to loanInput, which confirm does not
        // validate.
        ImageButton addButtonmaima = findViewById(R.id.buttonadddai);
        addButtonmaima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = String.valueOf(loanInput.getText());
                float floatchange;
                try {
                    floatchange = Float.parseFloat(value);
                } catch (NumberFormatException e) {
                    return;
                }
                float addfloat = floatchange+1;
                String stringchange = Float.toString(addfloat);
                loanInput.setText(stringchange);
            }
        });

        // Like the deposit minus button, loanInput can go below zero here.
        ImageButton minusButtonmaima = findViewById(R.id.buttonminusdai);
        minusButtonmaima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = String.valueOf(loanInput.getText());
                float addfloat;
                try {
                    addfloat = Float.parseFloat(value)-1;
                } catch (NumberFormatException e) {
                    return;
                }
                String stringchange = Float.toString(addfloat);
                loanInput.setText(stringchange);
            }
        });

        // The repayInput pair follows the same +1/-1 rule with the same early return on
        // unparseable text.
        ImageButton addButtoncunma = findViewById(R.id.buttonaddhuan);
        addButtoncunma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = String.valueOf(repayInput.getText());
                float floatchange;
                try {
                    floatchange = Float.parseFloat(value);
                } catch (NumberFormatException e) {
                    return;
                }
                float addfloat = floatchange+1;
                String stringchange = Float.toString(addfloat);
                repayInput.setText(stringchange);
            }
        });

        ImageButton minusButtoncunma = findViewById(R.id.buttonminushuan);
        minusButtoncunma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = String.valueOf(repayInput.getText());
                float addfloat;
                try {
                    addfloat = Float.parseFloat(value)-1;
                } catch (NumberFormatException e) {
                    return;
                }
                String stringchange = Float.toString(addfloat);
                repayInput.setText(stringchange);
            }
        });


    }

    @Override
    public int getLayoutId() {
        // Same layout that onCreate passes to setContentView.
        return R.layout.activity_shougongcaozuo;
    }

    @Override
    public void initData() {
    }


    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
    }


    /**
     * Builds a multipart form from the fixed operate type, the "projectid" extra and the raw text
     * of the three inputs. The text is not reparsed, so a value stepped by a button goes out as
     * e.g. "6.0".
     */
    public void submitLog(){
        String proid = getIntent().getStringExtra("projectid");
        RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("operatetype","收工")
                .addFormDataPart("projectid",proid)
                .addFormDataPart("updown",depositInput.getText().toString())
                .addFormDataPart("shift",loanInput.getText().toString())
                .addFormDataPart("exchange",repayInput.getText().toString())
                .build();
        // The Authorization header carries the session token, and resolveUrl builds the full
        // address from the path.
        final Request request = new Request.Builder()
                .url(HttpClient.resolveUrl("/system/projectLog/add"))
                .addHeader("Authorization", UserSession.getToken())
                .post(requestBody)
                .build();
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures and non-2xx replies only log. No dialog appears, the activity
                // stays open, and confirm can be tapped again once the interval has passed.
                Log.i(TAG,"failure 1 ");
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    final String content = response.body().string();
                    runOnUiThread(new Runnable() {
                                      @Override
                                      public void run() {
                                     Log.i(TAG,"content 2 "+content);
                                          try {
                                              JSONObject baseJsonResponse = new JSONObject(content);
                                              Log.i(TAG,"content result "+content);
                                              // The outcome depends on the JSON code field, not on
                                              // the HTTP status. A 2xx reply with any other code
                                              // shows the failure dialog, and a body without a
                                              // code throws and is only logged.
                                              Integer result = baseJsonResponse.getInt("code");
                                              if(result == HttpClient.SUCCESS_CODE){
                                                  showSuccessDialog();

                                              }else{
                                                  showFailureDialog();
                                              }
                                          }catch (JSONException e){
                                              Log.i(TAG,"failure 2 ");
                                              e.printStackTrace();
                                          }
                                      }
                                  });
                }else{
                        Log.i(TAG,"failure 3 ");
                }
            }
        });

    }



    public void loadLogList(){

            String proid = getIntent().getStringExtra("projectid");
            // Sends projectid as a multipart form field to the log-list endpoint, with the same
            // token header as submitLog.
            RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("projectid", proid)
                    .build();
            FormBody.Builder formBody = new FormBody.Builder();
            formBody.add("projectid",proid);
            formBody.build();
            final Request request = new Request.Builder()
                    .url(HttpClient.resolveUrl("/system/projectCount/listLog"))
                    .addHeader("Authorization", UserSession.getToken())
                    .post(requestBody)
                    .build();
            Call call = httpClient.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.i(TAG, "failure 1 ");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        final String content = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Expected shape is a top-level array whose first element is
                                    // an object holding a logList array. Anything else throws and
                                    // is logged as failure 2.
                                    JSONArray baseJsonResponse = new JSONArray(content);
                                    String result = baseJsonResponse.getString(0);

                                    Log.i(TAG, "Dingtai Loglist result " + baseJsonResponse);
                                    Log.i(TAG, "Dingtai result result " + result);
                                    JSONObject resultListinfo = new JSONObject(result);
                                    String logResult = resultListinfo.getString("logList");
                                    Log.i(TAG, "Dingtai id result " + logResult);
                                    JSONArray logResultArray = new JSONArray(logResult);

                                    // The count text is built from logList's length and set before
                                    // the last entry is read, e.g. 4 entries put 4 between the
                                    // fixed prefix and suffix.
                                    String xuenumber = "共"+logResultArray.length()+"靴";
                                    xueNumberView.setText(xuenumber);

                                    Integer record = logResultArray.length();
                                    // For 4 entries the index is 3. An empty logList gives index
                                    // -1, so getString throws and only failure 2 is logged, after
                                    // the count of 0 is already shown.
                                    Integer lastrecord = record - 1;
                                    String lastrecordresult = logResultArray.getString(lastrecord);
                                    JSONObject lastrecordInfo = new JSONObject(lastrecordresult);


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


    /**
     * Inflates the success layout with 60 px of spacing on the left and right inside the dialog.
     * The window background is made transparent so only the layout's own background shows. Its
     * confirm view dismisses the dialog and finishes the activity.
     */
    private void showSuccessDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.create();
        View view = View.inflate(this, R.layout.dialog_success,null);
        dialog.setView(view,60,0,60,0);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView btnCancel = view.findViewById(R.id.confirm);
        btnCancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ShougongActivity.this.finish();
            }
        });
        dialog.show();

    }
    /**
     * Uses the same frame as the success dialog but with the failure layout. btn_cancel also
     * finishes the activity, so the values entered on this screen are not kept.
     */
    private void showFailureDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.create();
        View view = View.inflate(this, R.layout.view_dialog_failure,null);
        dialog.setView(view,60,0,60,0);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ShougongActivity.this.finish();
            }
        });
        dialog.show();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
