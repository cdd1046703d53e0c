/*
 * Shows a project's name, time, place and user, taken from the launching intent, and offers eight
 * operation buttons that each open CreditRecordActivity. Every button handler runs the same three
 * steps. It writes its one-character operation code into the private "creditoperation" preferences
 * file, copies the six intent extras plus that code (as "operation") into a bundle, and starts
 * CreditRecordActivity with that bundle. The BaseActivity hooks are empty, so all screen setup
 * happens in onCreate. Separately, submitProjectLog posts a project-log entry with the session
 * token and logs the "rows" field of the JSON reply, and buildQueryString joins map entries into a
 * key=value string.
 */
package com.talvirio.sunnyred.activity;

import app.executor.HttpClient;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.UserSession;
import androidx.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class DingController extends BaseActivity {

    /**
     * Log tag shared by every Log.i call in this class, including those in the network callbacks.
     */
    public static final String TAG ="DingtaiController";
    /**
     * These view references are assigned in onCreate and stay null until it has run.
     */
    public TextView projectNameView, projectTimeView, projectPlaceView, userNameView;
    public ImageView imageView;
    public ImageButton upButton, downButton, exchangeButton,transferButton,
            tipsButton, saveButton, repayButton, outButton,closeButton;
    /**
     * One client instance serves every request this activity makes, so calls share its connection
     * pool.
     */
    public final OkHttpClient httpClient = new OkHttpClient();
    public ArrayList items = new ArrayList();
    @Override
    public void initView() {

    }
    @Override
    public void initListener() {

    }
    @Override
    public int getLayoutId() {
        // This is the same layout that onCreate passes to setContentView itself.
        return R.layout.activity_dingtaiafter;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the findViewById lookups below, because without an inflated layout
        // they return null and the setText calls would throw a NullPointerException.
        setContentView(R.layout.activity_dingtaiafter);
        Intent intent = getIntent();
        // A missing extra arrives as null. TextView.setText then shows empty text, and the null is
        // carried on unchanged into each button's bundle.
        String proname = intent.getStringExtra("projectname");
        String protime = intent.getStringExtra("projecttime");
        String proplace = intent.getStringExtra("projectplace");
        String prosum = intent.getStringExtra("projectsum");
        String proid = intent.getStringExtra("projectid");
        String uname = intent.getStringExtra("username");
        // These log lines record the six received extras so the values handed to
        // CreditRecordActivity can be checked.
        Log.i(TAG," wtf is proname " + proname);
        Log.i(TAG," wtf is protime " + protime);
        Log.i(TAG," wtf is proplace " + proplace);
        Log.i(TAG," wtf is prosum " + prosum);
        Log.i(TAG," wtf is proid " + proid);
        Log.i(TAG," wtf is uname " + uname);

        projectNameView = (TextView) findViewById(R.id.textproname);
        projectTimeView = (TextView) findViewById(R.id.textprotime);
        projectPlaceView = (TextView) findViewById(R.id.textproplace);
        userNameView = (TextView) findViewById(R.id.textusername);
        projectNameView.setText(proname);
        projectTimeView.setText(protime);
        projectPlaceView.setText(proplace);
        userNameView.setText(uname);
        closeButton = (ImageButton) findViewById(R.id.close);
        // Finishing pops this screen and returns to whatever activity launched it.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        upButton = (ImageButton) findViewById(R.id.imageButtonshang);
        upButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // This is the template for all eight handlers below, which differ only in the
                // operation character they store and forward.
                String creditoperation = "";
                // MODE_PRIVATE keeps the "creditoperation" file readable only by this app. Each
                // handler rewrites the same entry, so the file holds just the last operation
                // chosen.
                SharedPreferences sp = getSharedPreferences("creditoperation",Context.MODE_PRIVATE);
                SharedPreferences.Editor spoperation = sp.edit();
                String operation = "上";
                spoperation.putString(creditoperation,operation);
                // commit writes synchronously and finishes before startActivity, so
                // CreditRecordActivity sees the new value if it reads the preference on launch.
                spoperation.commit();
                Bundle bundle = new Bundle();
                // The six project values are effectively-final locals from onCreate, captured by
                // this anonymous listener.
                bundle.putString("projectname",proname);
                bundle.putString("projecttime",protime);
                bundle.putString("projectplace",proplace);
                bundle.putString("projectsum",prosum);
                bundle.putString("projectid",proid);
                bundle.putString("username",uname);
                // The operation code is also put in the extras, so the receiver gets it both from
                // the intent and from preferences.
                bundle.putString("operation","上");
                Intent intent = new Intent();
                intent.putExtras(bundle);
                // This is an explicit intent, so CreditRecordActivity is launched directly and
                // opens on top of this screen, which stays on the back stack.
                intent.setClass(DingController.this, CreditRecordActivity.class);
                startActivity(intent);
            }
        });

        downButton = (ImageButton) findViewById(R.id.imageButtonxia);
        // Same flow as the first handler, with "下" as the stored and forwarded operation.
        downButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                String creditoperation = "";
                SharedPreferences sp = getSharedPreferences("creditoperation",Context.MODE_PRIVATE);
                SharedPreferences.Editor spoperation = sp.edit();
                String operation = "下";
                spoperation.putString(creditoperation,operation);
                spoperation.commit();
                Bundle bundle = new Bundle();
                bundle.putString("projectname",proname);
                bundle.putString("projecttime",protime);
                bundle.putString("projectplace",proplace);
                bundle.putString("projectsum",prosum);
                bundle.putString("projectid",proid);
                bundle.putString("username",uname);
                bundle.putString("operation","下");
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(DingController.this, CreditRecordActivity.class);
                startActivity(intent);
            }
        });

        exchangeButton = (ImageButton) findViewById(R.id.imageButtonhuan4);
        // Same flow as the first handler, with "换" as the operation.
        exchangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                String creditoperation = "";
                SharedPreferences sp = getSharedPreferences("creditoperation",Context.MODE_PRIVATE);
                SharedPreferences.Editor spoperation = sp.edit();
                String operation = "换";
                spoperation.putString(creditoperation,operation);
                spoperation.commit();
                Bundle bundle = new Bundle();
                bundle.putString("projectname",proname);
                bundle.putString("projecttime",protime);
                bundle.putString("projectplace",proplace);
                bundle.putString("projectsum",prosum);
                bundle.putString("projectid",proid);
                bundle.putString("username",uname);
                bundle.putString("operation","换");
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(DingController.this, CreditRecordActivity.class);
                startActivity(intent);
            }
        });

        transferButton = (ImageButton) findViewById(R.id.imageButtonzhuan);
        // Same flow as the first handler, with "转" as the operation.
        transferButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                String creditoperation = "";
                SharedPreferences sp = getSharedPreferences("creditoperation",Context.MODE_PRIVATE);
                SharedPreferences.Editor spoperation = sp.edit();
                String operation = "转";
                spoperation.putString(creditoperation,operation);
                spoperation.commit();
                Bundle bundle = new Bundle();
                bundle.putString("projectname",proname);
                bundle.putString("projecttime",protime);
                bundle.putString("projectplace",proplace);
                bundle.putString("projectsum",prosum);
                bundle.putString("projectid",proid);
                bundle.putString("username",uname);
                bundle.putString("operation","转");
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(DingController.this, CreditRecordActivity.class);
                startActivity(intent);
            }
        });

        tipsButton = (ImageButton) findViewById(R.id.imageButtontips);
        // Same flow as the first handler, with "小" as the operation.
        tipsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                String creditoperation = "";
                SharedPreferences sp = getSharedPreferences("creditoperation",Context.MODE_PRIVATE);
                SharedPreferences.Editor spoperation = sp.edit();
                String operation = "小";
                spoperation.putString(creditoperation,operation);
                spoperation.commit();
                Bundle bundle = new Bundle();
                bundle.putString("projectname",proname);
                bundle.putString("projecttime",protime);
                bundle.putString("projectplace",proplace);
                bundle.putString("projectsum",prosum);
                bundle.putString("projectid",proid);
                bundle.putString("username",uname);
                bundle.putString("operation","小");
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(DingController.this, CreditRecordActivity.class);
                startActivity(intent);
            }
        });

        saveButton = (ImageButton) findViewById(R.id.imageButtoncun);
        // Same flow as the first handler, with "存" as the operation.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                String creditoperation = "";
                SharedPreferences sp = getSharedPreferences("creditoperation",Context.MODE_PRIVATE);
                SharedPreferences.Editor spoperation = sp.edit();
                String operation = "存";
                spoperation.putString(creditoperation,operation);
                spoperation.commit();
                Bundle bundle = new Bundle();
                bundle.putString("projectname",proname);
                bundle.putString("projecttime",protime);
                bundle.putString("projectplace",proplace);
                bundle.putString("projectsum",prosum);
                bundle.putString("projectid",proid);
                bundle.putString("username",uname);
                bundle.putString("operation","存");
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(DingController.this, CreditRecordActivity.class);
                startActivity(intent);
            }
        });

        repayButton = (ImageButton) findViewById(R.id.imageButtonhuan2);
        // Same flow as the first handler, with "还" as the operation.
        repayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                String creditoperation = "";
                SharedPreferences sp = getSharedPreferences("creditoperation",Context.MODE_PRIVATE);
                SharedPreferences.Editor spoperation = sp.edit();
                String operation = "还";
                spoperation.putString(creditoperation,operation);
                spoperation.commit();
                Bundle bundle = new Bundle();
                bundle.putString("projectname",proname);
                bundle.putString("projecttime",protime);
                bundle.putString("projectplace",proplace);
                bundle.putString("projectsum",prosum);
                bundle.putString("projectid",proid);
                bundle.putString("username",uname);
                bundle.putString("operation","还");
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(DingController.this, CreditRecordActivity.class);
                startActivity(intent);
            }
        });

        outButton = (ImageButton) findViewById(R.id.imageButtonchu);
        // Same flow as the first handler, with "出" as the operation.
        outButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                String creditoperation = "";
                SharedPreferences sp = getSharedPreferences("creditoperation",Context.MODE_PRIVATE);
                SharedPreferences.Editor spoperation = sp.edit();
                String operation = "出";
                spoperation.putString(creditoperation,operation);
                spoperation.commit();
                Bundle bundle = new Bundle();
                bundle.putString("projectname",proname);
                bundle.putString("projecttime",protime);
                bundle.putString("projectplace",proplace);
                bundle.putString("projectsum",prosum);
                bundle.putString("projectid",proid);
                bundle.putString("username",uname);
                bundle.putString("operation","出");
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(DingController.this, CreditRecordActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Appends each entry as key=value& in the map's iteration order, then removes the final '&'.
     * For example, a map holding operatenum=100 and projectid=1 yields
     * "operatenum=100&projectid=1" (or the reverse, for a HashMap). Keys and values are appended
     * verbatim.
     */
    public static StringBuffer buildQueryString(Map<String, String> params)
    {
        StringBuffer stringBuffer = new StringBuffer();
        try
        {
            Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
            while (iterator.hasNext())
            {
                Map.Entry<String, String> entry = iterator.next();
                stringBuffer.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
            }
            // On an empty map the buffer is empty, so deleteCharAt(-1) throws
            // StringIndexOutOfBoundsException. The catch below absorbs it and an empty buffer is
            // returned.
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        catch (Exception e)
        {
            // Any exception is only printed. The caller still receives whatever had been appended
            // before it.
            e.printStackTrace();
        }
        return stringBuffer;
    }

    /**
     * Posts a log entry for the current intent's project id, with operation type "出" and a fixed
     * operatenum of "100". The call returns at once; the reply is handled asynchronously. The
     * declared JSONException can come from JSONObject.put.
     */
    public void submitProjectLog() throws JSONException, UnsupportedEncodingException{
        Intent intent = getIntent();
        intent.getStringExtra("projectsum");
        // This id comes from the same "projectid" extra that onCreate displays and forwards.
        String proid = intent.getStringExtra("projectid");
        String user_sign ="出";
        String utf8user_sign = new String(user_sign.getBytes(StandardCharsets.UTF_8),StandardCharsets.UTF_8);
        Log.i(TAG," where is user_sign " + user_sign);
        JSONObject userJSON = new JSONObject();
        userJSON.put("operatetype",utf8user_sign);
        userJSON.put("projectid",proid);
        userJSON.put("operatenum","100");
        String contentJSON = userJSON.toString();
        String utf8Str = new String(contentJSON.getBytes(StandardCharsets.UTF_8),StandardCharsets.UTF_8);
        Log.i(TAG," wtf is utf8Str " + utf8Str);
        Map<String, String> merchant = new HashMap<String, String>();
        merchant.put("operatetype",user_sign);
        merchant.put("projectid",proid);
        merchant.put("operatenum","100");
        Log.i(TAG," where is merchant " + merchant);

        RequestBody.create(MediaType
                .parse("application/json; charset=utf-8"),
                buildQueryString(merchant).toString().getBytes(StandardCharsets.UTF_8));

        // This multipart/form-data body is the one the request below actually posts, with three
        // text parts: operatetype, projectid and operatenum.
        RequestBody formbody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("operatetype",user_sign)
                .addFormDataPart("projectid",proid)
                .addFormDataPart("operatenum","100")
                .build();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("operatetype",user_sign);
        builder.add("projectid",proid);
        builder.add("operatenum","100");
        builder.build();

        final String params = "operatetype=" + "出" + "&projectid=1&operatenum=100";
        Log.i(TAG," wtf is params " + params);
        RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=utf-8"),params);
        // The URL is built from the path by HttpClient.resolveUrl, and the Authorization header
        // carries the token held by UserSession at the moment of the call.
        Request request = new Request.Builder()
                .url(HttpClient.resolveUrl("/system/projectLog/add"))
                .addHeader("Authorization", UserSession.getToken())
                .post(formbody)
                .build();

        // enqueue runs the request on OkHttp's worker threads. Both callbacks run off the UI
        // thread.
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network-level failures, such as no connection or a timeout, are only logged.
                Log.i(TAG,"failure 1 " );
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // isSuccessful is true for HTTP status codes 200 to 299. Any other status falls
                // through to the "failure 3" log.
                if(response.isSuccessful()){
                    // The body is read here, on the worker thread, because string() performs I/O
                    // and can consume the body only once. Only the resulting text is handed to the
                    // UI thread.
                    final String content = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG, "content 2 " +content);
                            try {
                                JSONObject baseJsonResponse = new JSONObject(content);
                                Log.i(TAG,"content result " + content);
                                // getString throws JSONException when "rows" is absent. For a
                                // non-string value, such as a JSON array, it returns that value's
                                // JSON text.
                                String result = baseJsonResponse.getString("rows");
                                Log.i(TAG,"list result " + result);
                            } catch (JSONException e) {
                                Log.i(TAG,"failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });
                }else {
                    Log.i(TAG,"failure 3 ");
                }
            }
        });
    }
}
