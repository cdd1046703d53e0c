/*
 * Lets the user edit a project's name and the plan it belongs to, then posts the result as a form
 * to the project update endpoint. The name and two parallel lists of plan ids and plan names come
 * from intent extras, the customer name is read from SharedPreferences, and a spinner over the
 * names keeps the chosen id and name in fields. All setup happens in onCreate; the BaseActivity
 * hooks are empty. Each save, submitUpdate reads the client and trip values from
 * SharedPreferences, enqueues the request, and shows a success or failure dialog that closes the
 * page.
 */
package com.talvirio.sunnyred.activity;

import app.executor.HttpClient;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;

import app.util.UserSession;
import androidx.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;

import java.io.IOException;
import java.util.ArrayList;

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
// 编辑项目的页面
public class EditProjectRecordActivity extends BaseActivity {

    private static final String TAG = "EditProRecordActivity";

    private TextView customerNameView;
    private EditText projectNameEdit;
    private ImageView headerImageView;
    private Button saveButton;
    private Spinner planSpinner;

    private final OkHttpClient httpClient = new OkHttpClient();

    private ArrayList planNameList = new ArrayList();
    /**
     * The selected plan's id and name; they start as the first entries of the intent lists and are
     * updated together by the spinner, so they stay paired by index.
     */
    private String planId = "";
    private String customerName;
    private String planName = "";


    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editproject);

        // 读取页面传递过来的计划list和计划名称list，并出现在Spinner
        Intent intent = getIntent();
        // Both lists are required and must be non-empty: get(0) throws on a missing (null) or
        // empty list, and onCreate stops there.
        ArrayList<String> planlist = intent.getStringArrayListExtra("planlist");
        planId = planlist.get(0);
        ArrayList<String> plannamelist = intent.getStringArrayListExtra("plannamelist");
        planName = plannamelist.get(0);
        Log.i(TAG," wtf is planlist in EditProjectRecordActivity" + planlist);
        Log.i(TAG," wtf is plannamelist in EditProjectRecordActivity" + plannamelist);
        String projectnameget = intent.getStringExtra("projectname");

        //获取当前的项目名称
        projectNameEdit = (EditText) findViewById(R.id.geteditprojectname);
        projectNameEdit.setText(projectnameget);
        //读取当前的团队名称

        SharedPreferences readcustomername = getSharedPreferences("customername", MODE_PRIVATE);
        String customername = "";
        // The value is read with an empty-string default, so a missing entry shows a blank
        // customer name and sends an empty clientName.
        customerName = readcustomername.getString(customername,"");
        Log.i(TAG, " wtf is customernameget in AddProjectRecordActivity " + customerName);
        customerNameView = (TextView) findViewById(R.id.getprojectcustomername);
        customerNameView.setText(customerName);


        // 图标：返回上一页
        ImageButton goback = (ImageButton) findViewById(R.id.gobackproject);
        goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //设置spinner的监听器
        planSpinner = (Spinner) findViewById(R.id.spinnerplanbelong);
        // The spinner's entries follow plannamelist's order, so a position indexes both lists; for
        // example, position 2 selects planlist.get(2) and plannamelist.get(2), which requires
        // planlist to be at least as long.
        String[] roles = plannamelist.toArray(new String[plannamelist.size()]);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line,
                android.R.id.text1,roles);
        planSpinner.setAdapter(adapter);
        // Preselects the first entry, matching the defaults set above; if the listener fires for
        // it, it writes the same pair again.
        planSpinner.setSelection(0, true);
        planSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.i(TAG,"selected "+ position);
                planId = planlist.get(position);
                planName = plannamelist.get(position);
                Log.i(TAG,"selected id"+ planId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // 提交编辑项目
        //  修改完成之后提交

        saveButton = (Button) findViewById(R.id.saveprojectedition);
        // The button is disabled once the request is enqueued and is enabled again only by a
        // failure callback.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{

                    // 提交POST修改请求
                    submitUpdate();
                    saveButton.setEnabled(false);
                    saveButton.setBackgroundColor(Color.GRAY);

                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_editproject;
    }

    @Override
    public void initEvent() {

    }

    //发送编辑项目的POST请求
    public void submitUpdate(){

        // The project id comes from the intent at send time; the other ids are read from
        // SharedPreferences on each save, so values written there after onCreate are picked up.
        String projectidget = getIntent().getStringExtra("projectid");
        Log.i(TAG," wtf is projectidget " + projectidget);
        // The client id, trip id and trip name each live in their own preferences file and default
        // to empty strings when absent.
        SharedPreferences readcustomer = getSharedPreferences("customerid", MODE_PRIVATE);
        String customerid = "";

        String customeridget = readcustomer.getString(customerid,"");

        Log.i(TAG," wtf is customeridget in AddProjectRecordActivity " + customeridget);

        SharedPreferences readtrip = getSharedPreferences("tripid", MODE_PRIVATE);
        String tripid = "";

        String tripidget = readtrip.getString(tripid,"");

        Log.i(TAG," wtf is tripidget in AddProjectRecordActivity " + tripidget);
        SharedPreferences readtripname = getSharedPreferences("tripname", MODE_PRIVATE);
        String tripname = "";

        String tripnameget = readtripname.getString(tripname,"");

        Log.i(TAG," wtf is tripnameget in AddProjectRecordActivity " + tripnameget);

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("projectId",projectidget);
        builder.add("clientId",customeridget);
        // customerName is the value loaded in onCreate, not read again here.
        builder.add("clientName",customerName);
        builder.add("tripId",tripidget);
        builder.add("tripName",tripnameget);
        builder.add("projectName",projectNameEdit.getText().toString());
        // The plan id and name sent are whatever the spinner last selected, or the first entries
        // if it was never changed.
        builder.add("pointsPlanId",planId);
        builder.add("pointsPlanName",planName);
        // countersStatus is always sent as the fixed value "0".
        builder.add("countersStatus","0");
        Log.i(TAG," wtf is plannamelistget in EditProjectRecordActivity " + planName);

        RequestBody newbody = builder.build();

        Request request = new Request.Builder()
                .url(HttpClient.resolveUrl("/award/awardProject/update"))
                .addHeader("Authorization", UserSession.getToken())
                .post(newbody)
                .build();

        okhttp3.Call call = httpClient.newCall(request);
        // OkHttp callbacks arrive off the main thread, so dialogs are shown through runOnUiThread.
        // Network failures and non-2xx responses re-enable the save button and show the failure
        // dialog.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 处理请求失败的情况
                Log.i(TAG, "failure 1 ");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        saveButton.setEnabled(true);
                        showFailureDialog();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // 获取服务器返回的JSON数据
                    String content = response.body().string();

                    // 在主线程中更新UI
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 解析JSON数据

                            Log.i(TAG, "content 2 " + content);

                            try {
                                JSONObject responseData = new JSONObject(content);
                                // A parse error or missing code field is only logged: no dialog is
                                // shown and save stays disabled.
                                Integer result = responseData.getInt("code");
                                // 选择弹窗
                                if (result == HttpClient.SUCCESS_CODE){
                                    showSuccessDialog();
                                }
                                else {
                                    showFailureDialog();
                                }

                            } catch (JSONException e) {
                                Log.i(TAG, "failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    // 处理请求失败的情况
                    Log.i(TAG, "failure 3 ");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            saveButton.setEnabled(true);
                            showFailureDialog();
                        }
                    });
                }
            }
        });
    }

    /**
     * 编辑项目成功弹窗
     */
    private void showSuccessDialog() {

        // Unlike failures, success does not enable save again; confirming closes the page without
        // posting any event.
        AlertDialog.Builder builder = new AlertDialog.Builder(EditProjectRecordActivity.this);
        AlertDialog dialog = builder.create();
        View view = View.inflate(EditProjectRecordActivity.this, R.layout.dialog_success, null);
        dialog.setView(view, 60, 0, 60, 0);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView btnCancel = (TextView) view.findViewById(R.id.confirm);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();

    }

    /**
     * 编辑项目失败弹窗
     */
    private void showFailureDialog() {

        // Uses the view_dialog_failcontrol layout; its button also finishes the activity, so the
        // edits are dropped.
        AlertDialog.Builder builder = new AlertDialog.Builder(EditProjectRecordActivity.this);
        AlertDialog dialog = builder.create();
        View view = View.inflate(EditProjectRecordActivity.this, R.layout.view_dialog_failcontrol, null);
        dialog.setView(view, 60, 0, 60, 0);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();

    }
}
