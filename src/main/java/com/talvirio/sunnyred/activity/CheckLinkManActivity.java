/*
 * Displays one contact's details for a customer, fetched from the server using the customer and
 * linkman ids passed in the intent. initData sets up the title bar, loading dialog and EventBus
 * registration, binds the text views, starts the request and wires the save button. The request
 * runs on an OkHttp worker thread, and the JSON parsing and view updates are posted to the UI
 * thread. The save button opens EditLinkManActivity prefilled with the values shown, and an
 * EventMessage4 carrying "refreshlinkmaninfo" reloads the data until onDestroy unregisters.
 */
package com.talvirio.sunnyred.activity;

import app.executor.HttpClient;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.util.UserSession;
import app.dialog2.LoadingDialog;
import app.share.event.EventMessage4;
import androidx.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityChecklinkmanBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class CheckLinkManActivity extends BaseActivity<ActivityChecklinkmanBinding> {

    public static final String LOG_TAG = "CheckLinkMan";
    /**
     * Default EventBus instance, registered in initData and unregistered in onDestroy, so
     * onRefreshMessage receives events only between those two calls.
     */
    public EventBus eventBus;

    public TextView contactNameView,jobView,emailView,mobileView,telephoneView,faxView,remarksView;
    public Button saveButton;
    public LoadingDialog loadingDialog;
    /**
     * Ids read from the intent extras and reused in both the request URL and the edit intent;
     * either is null if its extra is absent.
     */
    public String linkmanId, customerId ;
    /**
     * A single client is shared by every load this activity makes.
     */
    public final OkHttpClient httpClient= new OkHttpClient();


    @Override
    public int getLayoutId() {
        return R.layout.activity_checklinkman;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        initTitle();
        // The dialog must exist before loadLinkmanInfo runs, because showLoading calls show on it
        // without a null check.
        loadingDialog = new LoadingDialog(this,"加载中...", R.mipmap.ic_dialog_loading);
        Intent intent = getIntent();
        customerId = intent.getStringExtra("customerid");
        linkmanId= intent.getStringExtra("linkmanid");
        eventBus = EventBus.getDefault();
        // Registration is what lets onRefreshMessage receive refresh events.
        eventBus.register(this);

        contactNameView = (TextView)findViewById(R.id.getcontactname);
        mobileView = (TextView)findViewById(R.id.getmobilenumber);
        telephoneView = (TextView)findViewById(R.id.gettelephone);
        jobView = (TextView)findViewById(R.id.getjob);
        faxView = (TextView)findViewById(R.id.getfax);
        emailView= (TextView)findViewById(R.id.getemail);
        remarksView = (TextView)findViewById(R.id.getremarks);

        // The views are bound above first because the response callback writes into them.
        loadLinkmanInfo();
        saveButton =(Button)findViewById(R.id.buttonsave);
        saveButton.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                Intent it = new Intent();
                it.setClass(CheckLinkManActivity.this, EditLinkManActivity.class);
                it.putExtra("customerid",customerId);
                it.putExtra("linkmanid",linkmanId);
                // The edit screen receives the texts currently displayed, so it gets whatever the
                // last successful load put there, or the layout's initial text if no load has
                // filled them.
                it.putExtra("linkmanname",contactNameView.getText().toString());
                it.putExtra("linkmanmobile",mobileView.getText().toString());
                it.putExtra("linkmantel",telephoneView.getText().toString());
                it.putExtra("linkmanjob",jobView.getText().toString());
                it.putExtra("linkmanfax",faxView.getText().toString());
                it.putExtra("linkmanemail",emailView.getText().toString());
                it.putExtra("linkmanremark",remarksView.getText().toString());
                startActivity(it);
            }
        });

    }
    private void initTitle(){
        binding.titleInclude.title.setText(getResources().getString(R.string.linkmaninfo));
        binding.titleInclude.left.setOnClickListener(v -> this.finish());
        binding.titleInclude.rightImage.setVisibility(View.GONE);
        binding.titleInclude.leftImage.setVisibility(View.GONE);
    }

    public void loadLinkmanInfo(){
        showLoading();
        // The ids are appended as strings after the resolved path; e.g. customerId "12" and
        // linkmanId "7" give a query of customerId=12&linkmanId=7.
        String url= HttpClient.resolveUrl("/crm/crmLinkman/list?customerId=")+this.customerId+"&linkmanId="+this.linkmanId;
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", UserSession.getToken()) //携带Authorization
                .get()
                .build();

        // enqueue runs the call asynchronously, so both callbacks arrive off the UI thread.
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            public void onFailure(Call call,IOException e){
                Log.i(LOG_TAG, "failure 1 " );
                // A network failure only logs and closes the dialog; the views keep their previous
                // text.
                hideLoading();
            }

            public void onResponse(Call call,Response response)throws IOException{
                if(response.isSuccessful()){
                    hideLoading();
                    // The body can be read only once, so it is read here on the worker thread and
                    // the string is handed to the UI runnable.
                    final String content = response.body().string();
                    // Views may only be touched on the UI thread, so parsing and setText happen
                    // inside this runnable.
                    CheckLinkManActivity.this.runOnUiThread(new Runnable(){
                        public void run(){
                            Log.i(LOG_TAG, "content 2 " + content);
                            try {
                                JSONObject baseJsonResponse = new JSONObject(content);
                                Integer getCode=baseJsonResponse.getInt("code");
                                // Only the success code fills the views; the relogin code sends
                                // the user to login, and any other code changes nothing.
                                if (getCode == HttpClient.SUCCESS_CODE){
                                    // "data" holds a JSON array that is fetched as a string and
                                    // parsed again.
                                    String result = baseJsonResponse.getString("data");
                                    JSONArray dataresult = new JSONArray(result);
                                    // With exactly one entry the element at index 0 is shown; with
                                    // more, the element at index 1 is shown, e.g. three entries
                                    // show the second; an empty array leaves the views unchanged.
                                    if (dataresult.length()==1) {
                                        JSONObject dataresultget = dataresult.getJSONObject(0);
                                        contactNameView.setText(dataresultget.getString("linkMan"));
                                        mobileView.setText(dataresultget.getString("tel"));
                                        telephoneView.setText(dataresultget.getString("fixedTel"));
                                        jobView.setText(dataresultget.getString("jobTitle"));
                                        faxView.setText(dataresultget.getString("fax"));
                                        emailView.setText(dataresultget.getString("email"));
                                        remarksView.setText(dataresultget.getString("remarksOfLinkman"));

                                    } else if (dataresult.length()>1){
                                        JSONObject dataresultget = dataresult.getJSONObject(1);
                                        contactNameView.setText(dataresultget.getString("linkMan"));
                                        mobileView.setText(dataresultget.getString("tel"));
                                        telephoneView.setText(dataresultget.getString("fixedTel"));
                                        jobView.setText(dataresultget.getString("jobTitle"));
                                        faxView.setText(dataresultget.getString("fax"));
                                        emailView.setText(dataresultget.getString("email"));
                                        remarksView.setText(dataresultget.getString("remarksOfLinkman"));
                                    }
                                } else if(getCode == HttpClient.RELOGIN_CODE) {
                                    navigateToLogin();
                                }

                            } catch (JSONException e) {
                                // A missing key or malformed JSON stops the filling partway, so
                                // views set before the failing field keep their new text.
                                Log.i(LOG_TAG, "failure 2 " );
                                e.printStackTrace();
                            }
                        }
                    });

                } else{
                    // A non-2xx HTTP status logs and closes the dialog without reading the body.
                    Log.i(LOG_TAG, "failure 3 " );
                    hideLoading();
                }

            }

        });
    }
    public void showLoading(){
        loadingDialog.show();
    }

    public void hideLoading(){
        // The null check lets this run even before initData has created the dialog.
        if (loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops refresh events from reaching a destroyed activity.
        eventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMessage(EventMessage4 ebMessage) {
        String value = ebMessage.value;
        Log.i(LOG_TAG, "Eventbus in CustomerMgnActivity" + value);
        // value must be non-null because equals is called on it; any other string is ignored.
        if (value.equals("refreshlinkmaninfo")) {
            loadLinkmanInfo();
        }
    }
}
