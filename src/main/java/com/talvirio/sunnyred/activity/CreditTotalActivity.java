/*
 * Shows a credit summary for the trip named by the tripid intent extra by sending two
 * authenticated GET requests: one for award totals, then, after a delay, one for CRM service
 * records. Each callback reads the body on an OkHttp worker thread, then parses it and updates
 * views inside runOnUiThread, so the shared point fields are only written on the main thread. The
 * totals response fills v1 to v5 and sets remainPoints. The records response adds record
 * consumePoints into consumedPoints and shows the sum in v6. Both write v7 from consumedPoints
 * plus remainPoints, so whichever arrives second shows the full total.
 */
package com.talvirio.sunnyred.activity;

import app.executor.HttpClient;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.util.UserSession;
import androidx.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityCredittotalBinding;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class CreditTotalActivity extends BaseActivity<ActivityCredittotalBinding> {

    public static final String TAG = "CreditTotalActivity";

    /**
     * One client per screen instance, shared by both requests; enqueue runs each call off the main
     * thread.
     */
    public final OkHttpClient httpClient = new OkHttpClient();

    /**
     * consumedPoints holds the sum of record consumePoints, remainPoints comes from data7,
     * totalPoints is their sum shown in v7, and data6Points is parsed from data6 and only logged.
     */
    public Float consumedPoints = 0f, remainPoints = 0f, totalPoints = 0f, data6Points = 0f;

    @Override
    public int getLayoutId() {
        // Layout resource that matches ActivityCredittotalBinding under data binding naming.
        return R.layout.activity_credittotal;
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

        // Delay in milliseconds before the records request is sent.
        int loadingtime=1000;

        loadTotalData();

        // the CRM records are loaded later so that the remaining points from the totals request are usually in place
        Handler handler = new Handler();
        // The one-second delay only makes it likely, not certain, that remainPoints is set before
        // the CRM totals are computed; a slow totals response recomputes the total when it arrives.
        handler.postDelayed(() -> {
            loadCrmRecords();
        }, loadingtime);

    }

    private void initTitle() {
        binding.activityTitle.title.setText(getResources().getString(R.string.creditcount));
        binding.activityTitle.title.setTextSize(18);
        // The left title control closes this screen.
        binding.activityTitle.left.setOnClickListener(v -> {
            this.finish();
        });
        binding.activityTitle.rightImage.setVisibility(View.GONE);
        binding.activityTitle.right.setVisibility(View.GONE);
    }



    private void loadTotalData() {

        // If the extra is absent, this is null and the concatenation below appends the text null
        // to the URL.
        String tripidget=getIntent().getStringExtra("tripid");
        Log.i(TAG, "tripidget 2 "+tripidget);

        // The trip id is appended exactly as given after tripId=, with no encoding.
        String tripurl=HttpClient.resolveUrl("/award/awardProject/getTotalData?tripId=")+tripidget;

        Request request = new Request.Builder()
                .url(tripurl)
                .addHeader("Authorization", UserSession.getToken())
                .get()
                .build();

        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged, so the views keep their layout text and the
                // fields keep their current values.
                Log.i(TAG, "failure 1 ");

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // string() reads the whole body and can be called only once, so it is read
                    // here on the callback thread before switching to the main thread.
                    String content = response.body().string();

                    // Because both callbacks apply their results on the main thread, their updates
                    // to remainPoints and consumedPoints never interleave.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG, "content 2 " + content);

                            try {

                                // data is taken as text and parsed again, so if data is not an
                                // object, the next line throws JSONException before the empty
                                // check runs.
                                String result = new JSONObject(content).getString("data");

                                JSONObject dataresult = new JSONObject(result);
                                Log.i(TAG, "result LIST " + result);

                                // An empty data object renders as {} and shows a toast, leaving
                                // every view and field unchanged.
                                if (!result.equals("{}")) {

                                    binding.v1.setText(dataresult.getString("data1"));
                                    binding.v2.setText(dataresult.getString("data2"));
                                    binding.v3.setText(dataresult.getString("data3"));
                                    binding.v4.setText(dataresult.getString("data4"));
                                    // v5 and remainPoints both come from data7.
                                    binding.v5.setText(dataresult.getString("data7"));

                                    // parseFloat throws NumberFormatException, not JSONException,
                                    // on a non-numeric value, so the catch below lists it as
                                    // well.
                                    data6Points= Float.parseFloat(dataresult.getString("data6"));

                                    remainPoints= Float.parseFloat(dataresult.getString("data7"));

                                    // If the records response came first, consumedPoints already
                                    // holds its sum; otherwise it is still 0 and v7 shows the
                                    // remainder until the records arrive and rewrite it.
                                    totalPoints=consumedPoints+remainPoints;
                                    binding.v7.setText(String.valueOf(totalPoints));

                                    Log.i(TAG, "result 6 " + dataresult.getString("data6"));
                                    Log.i(TAG, "result 7 " + dataresult.getString("data7"));


                                } else {

                                    Toast.makeText(CreditTotalActivity.this, "无记录", Toast.LENGTH_LONG).show();
                                }

                            } catch (JSONException | NumberFormatException e) {
                                Log.i(TAG, "failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });

                }else {
                    // A non-success status is only logged, and its body is never read.
                    Log.i(TAG, "failure 3 ");
                }


            }
        });


    }

    /**
     * Uses the same request and callback pattern as loadTotalData, against the CRM list, and
     * expects data to hold size and records.
     */
    private void loadCrmRecords() {

        String tripidget=getIntent().getStringExtra("tripid");
        Log.i(TAG, "tripidget 2 "+tripidget);

        String tripurl=HttpClient.resolveUrl("/crm/crmService/list?tripId=")+tripidget;

        Request request = new Request.Builder()
                .url(tripurl)
                .addHeader("Authorization", UserSession.getToken())
                .get()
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
                    String content = response.body().string();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            Log.i(TAG, "content 2 " + content);

                            try {

                                String result = new JSONObject(content).getString("data");


                                Log.i(TAG, "result in credittotalactivity "+result);
                                JSONObject jsonObj= new JSONObject(result);

                                // size is only logged, but a missing key still throws
                                // JSONException and skips all view updates.
                                String datasize= jsonObj.getString("size");

                                Log.i(TAG, "datasize 2 " + datasize);


                                String records= jsonObj.getString("records");
                                Log.i(TAG, "records 2 " + records);

                                // An empty JSON array renders as the text [], so this branch
                                // handles a trip with no records.
                                if (records.equals("[]")) {
                                    binding.v6.setText("0");

                                    // With no records nothing was consumed, so the total is just
                                    // the remaining points from the totals request, or 0 until that
                                    // response arrives and recomputes it.
                                    Float total=remainPoints;

                                    Log.i(TAG, "data6 2 " + data6Points);
                                    Log.i(TAG, "RemainPoints 2 " + remainPoints);
                                    Log.i(TAG, "total 2 " + total);

                                    binding.v7.setText(String.valueOf(total));

                                } else {

                                    JSONArray recordArray= new JSONArray(records);

                                    for(int i=0;i<recordArray.length();i++){

                                    // A record without consumePoints throws JSONException and
                                    // stops the loop, and any points already added stay in
                                    // consumedPoints.
                                    String consumedpoint=recordArray.getJSONObject(i).getString("consumePoints");



                                    float consumedpointfloat=0.0f;

                                        Log.i(TAG, "consumedpoint get " + consumedpoint);

                                        // An entry whose consumePoints reads as the text null adds
                                        // nothing, e.g. 12.5, null and 7.5 sum to 20.0.
                                        if(!consumedpoint.equals("null")){

                                            consumedpointfloat= Float.parseFloat(consumedpoint);

                                        // This adds to the field rather than to a local, so the
                                        // sum builds on whatever consumedPoints already holds.
                                        consumedPoints=consumedPoints+consumedpointfloat;

                                    }


                                        Log.i(TAG, "ConsumedPoints total " + consumedPoints);

                                }

                                    // String.valueOf on a Float always shows a decimal part, e.g.
                                    // 20.0.
                                    binding.v6.setText(String.valueOf(consumedPoints));



                                    // Total is consumed plus remaining, e.g. records consuming 30
                                    // and 20 with remainPoints 150 give 50 + 150 = 200. If the
                                    // totals request has not yet arrived, remainPoints is still 0
                                    // and the total equals the consumed sum until that response
                                    // recomputes it.
                                    totalPoints=consumedPoints+remainPoints;

                                    binding.v7.setText(String.valueOf(totalPoints));


                                }

                            } catch (JSONException e) {
                                // After a JSON error, points added before it remain in
                                // consumedPoints, but v6 and v7 are not updated for this response.
                                Log.i(TAG, "failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });

                }else {
                    // A non-success status is only logged, so v6 and v7 keep their previous text.
                    Log.i(TAG, "failure 3 ");
                }


            }
        });


    }


}
