/*
 * Shows the details of one delegated task. onCreate binds the text views and, only when the
 * "table" extra is "bosscall", loadProjectInfo posts the "tableid" extra to a selectById endpoint.
 * The asynchronous response is parsed on the main thread: task fields go into the views, and the
 * receiver and copyer user names go into the two lists shown as text. The response also sets
 * procInsId, which the view-more button forwards with the table id to ViewFeedbackInfoActivity.
 */
package com.talvirio.sunnyred.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import lib.app.core.util.AuthHelper;
import lib.app.core.util.AppUtils;
import lib.ui.core.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class CustomerInfoActivity extends BaseActivity {
    private static final String TAG = "CustomerInfoActivity";
    /**
     * One client instance, created with the activity and used for the single detail request.
     */
    private final OkHttpClient httpClient = new OkHttpClient();
    private List<HashMap<String, Object>> items;
    private TextView taskPriority;
    private TextView todoName, initiator, createTime, detailedInfo, startDate, endDate, handoverPerson, ccPerson, relatedObject;
    private Button viewMoreButton;
    /**
     * Filled by the response callback; String.valueOf later renders the list as one bracketed
     * string.
     */
    private ArrayList receiverNames = new ArrayList();
    private ArrayList copyerNames = new ArrayList();
    /**
     * Starts empty and is only replaced when a response parses; until then the view-more button
     * forwards this empty value.
     */
    private String procInsId = "";

    /**
     * Returns 0 because the layout is set directly with setContentView in onCreate.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, or they would return null.
        setContentView(R.layout.activity_taskinfo);

        taskPriority = (TextView) findViewById(R.id.taskpriority);
        todoName = (TextView) findViewById(R.id.gettodoname);
        initiator = (TextView) findViewById(R.id.getfaqiren);
        createTime = (TextView) findViewById(R.id.getcreatetime);
        detailedInfo = (TextView) findViewById(R.id.getdetailedinfo);
        startDate = (TextView) findViewById(R.id.gettodostartdate);
        endDate = (TextView) findViewById(R.id.gettodoenddate);
        handoverPerson = (TextView) findViewById(R.id.getjiaobanren);
        ccPerson = (TextView) findViewById(R.id.getchaosongren);
        relatedObject = (TextView) findViewById(R.id.getguanlianduixiang);
        String tableget = getIntent().getStringExtra("table");
        Log.i(TAG, "wtf is tableget " + tableget);
        // The "table" extra must be present, because calling equals on a missing (null) value
        // throws before the button is wired. Any other table type only shows a toast, so the
        // fields keep their layout defaults.
        if (tableget.equals("bosscall")) {
            try {
                // Only builds and enqueues the request, so this catch covers setup errors, not the
                // network result.
                loadProjectInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            AppUtils.showToast("暂不支持该交办类型");
        }
        viewMoreButton = (Button) findViewById(R.id.viewmore);

        viewMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The table id is read again from the intent at click time rather than being
                    // cached.
                    String tableidget = getIntent().getStringExtra("tableid");
                    Intent viewleaveinfo = new Intent(CustomerInfoActivity.this, ViewFeedbackInfoActivity.class);
                    viewleaveinfo.putExtra("projectid", tableidget);
                    // This is still empty if the click comes before the response arrives or if the
                    // request failed.
                    viewleaveinfo.putExtra("procinsid", procInsId);
                    Log.i(TAG, "tableidget in customerinfoactivity" + tableidget);
                    startActivity(viewleaveinfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }


    public void loadProjectInfo() {
        Intent getintent = getIntent();
        String tableidget = getintent.getStringExtra("tableid");
        ArrayList useridlist = getintent.getStringArrayListExtra("useridlist");
        ArrayList usernamelist = getintent.getStringArrayListExtra("usernamelist");

        Log.i(TAG, "wtf is project tableidget " + tableidget);

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", tableidget);

        RequestBody requestBody = builder.build();
        // A form POST with the single field "id", authorized with the header value that AuthHelper
        // supplies.
        Request request = new Request.Builder()
                .url("https://api.service.example/project/bossNew/selectById")
                .addHeader("Authorization", AuthHelper.getAuthorization())
                .post(requestBody)
                .build();
        Call call = httpClient.newCall(request);
        // OkHttp runs these callbacks on a background thread, not the main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures are only logged; the screen keeps its layout defaults.
                Log.i(TAG, "project failure 1 ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body is read here on the background thread, and only the resulting
                    // string is passed to the main thread.
                    final String content = response.body().string();
                    // Views may only be updated on the main thread
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG, "content 2 in project" + content);
                            try {
                                JSONObject baseJsonResponse = new JSONObject(content);
                                // The expected shape is data -> entity with the task fields, plus
                                // data.receiver and data.copyer arrays of objects holding
                                // user.userName. Each getString on a nested object returns its
                                // JSON text, which is parsed again. Any missing key throws
                                // JSONException, which leaves the views set so far filled.
                                String result2 = baseJsonResponse.getString("data");
                                JSONObject baseJsonResponse2 = new JSONObject(result2);
                                String entity = baseJsonResponse2.getString("entity");
                                JSONObject baseJsonResponse3 = new JSONObject(entity);

                                String taskname = baseJsonResponse3.getString("taskTitle");
                                // Wraps the title in fixed text, so a taskTitle of "X" is shown as
                                // "完成X审计报告".
                                String tasknameget = "完成" + taskname + "审计报告";
                                procInsId = baseJsonResponse3.getString("procInsId");
                                taskPriority.setText(baseJsonResponse3.getString("taskPriority"));
                                todoName.setText(tasknameget);
                                // The initiator is a fixed label, not a value from the response.
                                initiator.setText("老板");
                                createTime.setText(baseJsonResponse3.getString("createTime"));
                                detailedInfo.setText(baseJsonResponse3.getString("taskContent"));
                                startDate.setText(baseJsonResponse3.getString("starttime"));
                                endDate.setText(baseJsonResponse3.getString("endtime"));
                                relatedObject.setText(baseJsonResponse3.getString("projectId"));

                                String resultreceiver = baseJsonResponse2.getString("receiver");
                                JSONArray Jsonarrayreceiver = new JSONArray(resultreceiver);
                                Log.i(TAG, "Jsonarrayreceiver in in in " + Jsonarrayreceiver);
                                for (int i = 0; i < Jsonarrayreceiver.length(); i++) {
                                    JSONObject receivercontent = Jsonarrayreceiver.getJSONObject(i);
                                    String receiveruser = receivercontent.getString("user");
                                    JSONObject receiveruserget = new JSONObject(receiveruser);
                                    // The list is a field, so this guard caps it at the array
                                    // length. With 2 receivers, a first pass adds both names and a
                                    // repeated pass adds none, because size 2 is not below 2.
                                    if (receiverNames.size() < Jsonarrayreceiver.length()){
                                        receiverNames.add(receiveruserget.getString("userName"));
                                    }

                                    Log.i(TAG, "Posreceiver " + receiverNames);
                                }
                                String resultcopyer = baseJsonResponse2.getString("copyer");
                                JSONArray Jsonarraycopyer = new JSONArray(resultcopyer);
                                Log.i(TAG, "Jsonarraycopyer in in in " + Jsonarraycopyer);
                                for (int i = 0; i < Jsonarraycopyer.length(); i++) {
                                    JSONObject copyercontent = Jsonarraycopyer.getJSONObject(i);
                                    String copyeruser = copyercontent.getString("user");
                                    JSONObject copyeruserget = new JSONObject(copyeruser);
                                    // The same cap as for receivers, applied to the copyer list.
                                    if (copyerNames.size() < Jsonarraycopyer.length()){
                                        copyerNames.add(copyeruserget.getString("userName"));
                                    }
                                    Log.i(TAG, "Poscopyeer " + copyerNames);
                                }
                                // This yields text like "[A, B]" with brackets and commas, or "[]"
                                // when the array is empty.
                                String receiverget = String.valueOf(receiverNames);
                                String copyerget = String.valueOf(copyerNames);
                                handoverPerson.setText(receiverget);
                                ccPerson.setText(copyerget);
                            } catch (JSONException e) {
                                Log.i(TAG, "project failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });
                }
                else {
                    // Non-2xx responses are only logged; the body is not read.
                    Log.i(TAG, "project failure 3 ");
                }
            }

        });
    }

    @Override
    public void initData() {

    }
}
