/*
 * Fetches one CRM service record by the "servid" extra and fills a read-only detail screen with
 * it. initData sets up the title bar and a loading dialog, shows the dialog, then calls
 * loadServiceInfo. loadServiceInfo binds the text views, enqueues an authorized GET and returns at
 * once. The OkHttp callback dismisses the dialog on every outcome and, on a successful status,
 * hands the body to the UI thread, where the nested JSON is unpacked into the views. Failures only
 * reach the log, so the views then keep whatever text the layout gave them.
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
import androidx.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityServiceinfoBinding;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class ServiceInfoActivity extends BaseActivity<ActivityServiceinfoBinding> {
    public static final String TAG = "ServiceInfoActivity";
    public TextView relatedTripView,relatedCustomerView,actualStartTimeView,actualEndTimeView,consumedCreditView,deliveryDetailView,serviceTypeView;
    public Button actionButton;
    /**
     * One client per activity instance; each loadServiceInfo call enqueues a fresh call on it.
     */
    public final OkHttpClient httpClient = new OkHttpClient();
    public LoadingDialog loadingDialog;
    public ArrayList records = new ArrayList();
    public String placeholderText = "";
    public String placeholderValue = "";
    public String placeholderNote = "";


    @Override
    public void initData() {
        this.initTitle();
        // The dialog must exist before loadServiceInfo runs, because every callback path dismisses
        // it through dismissLoadingDialog.
        loadingDialog = new LoadingDialog(this,getString(R.string.
                loading),
                R.mipmap.ic_dialog_loading);
        Intent intent = getIntent();
        String servid = intent.getStringExtra("servid");
        try{
            // The dialog is shown before the call is enqueued, so it is already up when a callback
            // dismisses it. An exception thrown while building the request is only printed here
            // and leaves the dialog open.
            loadingDialog.show();
            ServiceInfoActivity.this.loadServiceInfo();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
    }

    private void initTitle() {
        binding.titleBinding.title.setText(getResources().getString(R.string.servicedetail));
        binding.titleBinding.title.setTextSize(18);
        binding.titleBinding.left.setOnClickListener(v -> ServiceInfoActivity.this.finish());
        binding.titleBinding.rightImage.setVisibility(View.GONE);
        binding.titleBinding.right.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_serviceinfo;
    }

    @Override
    public void initListener() {

    }





    public void loadServiceInfo(){

        // Views are looked up here, before the request is sent, so they are assigned by the time
        // the posted UI-thread runnable writes to them.
        relatedTripView = findViewById(R.id.relatedtrip);
        relatedCustomerView = findViewById(R.id.relatedcustomer);
        actualStartTimeView = findViewById(R.id.actualstarttime);
        actualEndTimeView = findViewById(R.id.actualendtime);
        consumedCreditView = findViewById(R.id.consumedcredit);
        deliveryDetailView = findViewById(R.id.deliverydetail);
        serviceTypeView = findViewById(R.id.servtypeget);
        String servidget = getIntent().getStringExtra("servid");
        // The service id is appended unencoded to the query, e.g. servid "42" gives
        // ...serviceId=42. A missing extra appends the text "null" through string concatenation.
        String url = HttpClient.resolveUrl("/crm/crmService/list?serviceId=");
        String serviceUrl = url + servidget;
        final Request request = new Request.Builder()
                .url(serviceUrl)
                .addHeader("Authorization",
                        UserSession.getToken())
                .get()
                .build();
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoadingDialog();
                Log.i(TAG, "failure 1 ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    dismissLoadingDialog();
                    // string() reads the whole body on the OkHttp worker thread. The dialog was
                    // dismissed just before this, and view updates are posted to the UI thread
                    // with runOnUiThread.
                    final String content = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Expected shape is {"data": {"records": [ {...}, ... ]}}. Both
                                // data and records are taken out as strings and parsed again as
                                // JSON.
                                JSONObject baseJsonResponse = new JSONObject(content);
                                String result = baseJsonResponse.getString("data");
                                JSONObject baseJsoniResponse = new JSONObject(result);
                                String recordresult = baseJsoniResponse.getString("records");
                                Log.i(TAG, "recordresult 2 " + recordresult);
                                // Only the first matching record is shown
                                if(!recordresult.equals("[]")){

                                    // A records value of exactly [] skips this block and leaves
                                    // every view untouched; any other value is parsed as an array
                                    // and element 0 is read.
                                    JSONArray baseJsoniResult = new JSONArray(recordresult);
                                    JSONObject resultmap = baseJsoniResult.getJSONObject(0);

                                    // crmTrip and crmCustomer are nested objects. A missing key
                                    // throws JSONException, so the views after it are not filled.
                                    String tripresult = resultmap.getString("crmTrip");
                                    JSONObject resulttrip = new JSONObject(tripresult);
                                    relatedTripView.setText(resulttrip.getString("tripName"));


                                    String customerresult = resultmap.getString("crmCustomer");
                                    JSONObject resultcustomer = new JSONObject(customerresult);
                                    relatedCustomerView.setText(resultcustomer.getString("customerName"));

                                    actualStartTimeView.setText(resultmap.getString("serviceTime"));
                                    actualEndTimeView.setText(resultmap.getString("completeTime"));
                                    consumedCreditView.setText(resultmap.getString("consumePoints"));
                                    deliveryDetailView.setText(resultmap.getString("content"));
                                    // org.json's getString turns a JSON null into the text "null",
                                    // which is replaced by the taskarrange string resource.
                                    String servicetypge = resultmap.getString("serviceType");
                                    if(servicetypge.equals("null")){
                                        serviceTypeView.setText(getResources().getString(R.string.taskarrange));
                                    }else{
                                        serviceTypeView.setText(servicetypge);
                                    }

                                }




                            } catch (JSONException e) {
                                // Views set before the failing key keep their new text; the
                                // loading dialog is already dismissed at this point.
                                Log.i(TAG, "failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });
                }else{
                    dismissLoadingDialog();
                    Log.i(TAG, "failure 3 ");
                }
            }
        });


    }
    /**
     * The null check covers a call made before initData has created the dialog.
     */
    private void dismissLoadingDialog(){
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }




}
