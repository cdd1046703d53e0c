/*
 * Loads and shows one service record for a trip project. On creation it binds the title, time and
 * content views, then posts a multipart form to a list endpoint with the logged-in user's id and
 * the "servid" intent extra. OkHttp calls back on a background thread, so parsing and view updates
 * are posted to the UI thread. There the first entry of the response's "rows" array fills the
 * three views and the three string fields. Every failure path only writes a log line.
 */
package com.talvirio.sunnyred.activity;

import app.executor.HttpClient;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.util.UserSession;
import app.util.AppUtils;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TripProjectInfoActivity extends BaseActivity {
    public static final String TAG = "TripProjectInfo";
    public final OkHttpClient httpClient = new OkHttpClient();
    public TextView titleView, timeView, contentView;
    /**
     * These start empty and are filled only after a response parses fully, so they stay empty when
     * the request or parsing fails.
     */
    public String createTime = "",servTitle = "",servContent = "";

    public ArrayList items = new ArrayList<>();
    public Button actionButton ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tripprojectinfo);
        final String servidget= getIntent().getStringExtra("servid");

        ImageButton goback = (ImageButton)findViewById((R.id.goback));
        goback.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                TripProjectInfoActivity.this.finish();

            }
        });

        // The views must be bound before loadServiceInfo runs, because its response handler writes
        // to them.
        titleView = (TextView)findViewById(R.id.title);
        timeView = (TextView)findViewById(R.id.time);
        contentView = (TextView)findViewById(R.id.content);
        loadServiceInfo();
    }
    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tripprojectinfo;
    }

    @Override
    public void initListener() {

    }
    public void loadServiceInfo() {
        final String servidget= getIntent().getStringExtra("servid");
        String queryString =  servidget;


        // The form sends servpersonid from the cached user info and id from the intent extra.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("servpersonid", AppUtils.getUserInfo().getData().getUserId())
                .addFormDataPart("id", queryString)
                .build();
        final Request request = new Request.Builder()
                .url(HttpClient.resolveUrl("/system/yhCustomerServlog/list"))
                .addHeader("Authorization", UserSession.getToken())
                .post(requestBody)
                .build();
        Call call = httpClient.newCall(request);

        // enqueue returns at once, and the callbacks run later on an OkHttp worker thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG,"failure 1 ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException  {
                if (response.isSuccessful()) {
                    // The body is read here, off the UI thread, and passed to the Runnable as a
                    // final string.
                    final String content = response.body().string();
                    // Views may only be changed on the UI thread, so all parsing and setText calls
                    // are posted there.
                    TripProjectInfoActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG,"content in serviceinfo activity "+ content);
                            Log.i(TAG,"content in serviceinfo activity "+ servidget);
                            try {
                                JSONObject jsonObject = new JSONObject(content);
                                // "rows" is read as text and parsed again as an array, so it must
                                // be an array in the response.
                                String result = jsonObject.getString("rows");
                                JSONArray resultget = new JSONArray(result);
                                // An empty array, as in {"rows":[]}, makes this throw
                                // JSONException; it is caught below and the views keep their
                                // layout text.
                                JSONObject serviceinfo = resultget.getJSONObject(0);

                                titleView.setText(serviceinfo.getString("servtitle"));
                                timeView.setText(serviceinfo.getString("createTime"));
                                contentView.setText(serviceinfo.getString("servcontent"));
                                // The fields are assigned after the views, so a missing
                                // "servcontent" key still sets the title and time views but leaves
                                // all three fields empty.
                                servTitle = serviceinfo.getString("servtitle");
                                createTime = serviceinfo.getString("createTime");
                                servContent = serviceinfo.getString("servcontent");

                            } catch (JSONException e) {
                                Log.i(TAG,"failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });
                }
                else {
                    // Non-2xx responses are logged only, and their body is not read.
                    Log.i(TAG,"failure 3 ");
                }
            }
        });
    }
}
