/*
 * Shows the details of one service record whose id comes in the servid extra. loadServiceDetail
 * looks up the text views and requests the record with the session token through its own
 * OkHttpClient. On a successful reply it parses the JSON on the UI thread and fills each view from
 * the first record. The creator id becomes a name through two parallel intent lists, the priority
 * number becomes a label, the plan times become year-month-day text, and the receiver and copy
 * lists become comma-separated names. The loading dialog shown in initData is dismissed on a
 * failure, on a non-successful status, and before a successful reply is parsed.
 */
package com.talvirio.sunnyred.activity;

import app.executor.HttpClient;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.util.UserSession;
import app.dialog2.LoadingDialog;
import androidx.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityServicedeliveryBinding;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class ServiceDeliveryActivity extends BaseActivity<ActivityServicedeliveryBinding> {
    /**
     * Log tag for the request and parse outcomes below.
     */
    public static final String TAG = "ServiceDeliveryActivity";
    /**
     * Shown before the request starts and closed through dismissLoading from the network
     * callbacks.
     */
    public LoadingDialog loadingDialog;
    public Button actionButton;
    /**
     * Found in loadServiceDetail before the request is sent, so they are set by the time the
     * UI-thread parse writes to them.
     */
    public TextView deliveryTypeView, initiatorView, priorityView, deliveryDetailView, startTimeView, endTimeView, relatedTripView, relatedCustomerView, receiverView, copyerView;
    /**
     * Sends the record request in place of the app's HttpClient, which here only builds the full
     * URL.
     */
    public final OkHttpClient client = new OkHttpClient();
    public String title = "", priority = "", suggestion = "";
    /**
     * Collect nickName values from the reply; the display text is built from the whole list each
     * time.
     */
    public ArrayList receiverNames = new ArrayList();
    public ArrayList copyerNames = new ArrayList();
    public ArrayList name3 = new ArrayList();

    @Override
    public void initData() {
        // Built before the try, so dismissLoading finds it set on every path.
        loadingDialog = new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
        String servid = getIntent().getStringExtra("servid");
        // This catch covers only what throws while the dialog is shown and the request is sent;
        // errors in the reply are handled inside the callbacks.
        try {
            loadingDialog.show();
            loadServiceDetail();
        } catch (Exception e) {
            e.printStackTrace();
        }
        SharedPreferences readpermission = getSharedPreferences("userPermission", Context.MODE_PRIVATE);
        String permissionlist = "";
        readpermission.getString(permissionlist, "");
        // The back button only closes the screen; the request in flight is not cancelled.
        ImageButton goback = findViewById(R.id.goback);
        goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_servicedelivery;
    }

    @Override
    public void initListeners() {
    }


    /**
     * Must run on the UI thread because it looks up views; the reply arrives on an OkHttp thread,
     * and only the parsing and view updates move back through runOnUiThread.
     */
    public void loadServiceDetail(){
        deliveryTypeView = findViewById(R.id.deliverytype);
        initiatorView = findViewById(R.id.faqiren);
        priorityView = findViewById(R.id.deliverypriority);
        deliveryDetailView = findViewById(R.id.deliverydetail);
        startTimeView = findViewById(R.id.deliverystarttime);
        endTimeView = findViewById(R.id.deliveryendtime);
        relatedTripView = findViewById(R.id.relatedtrip);
        relatedCustomerView = findViewById(R.id.relatedcustomer);
        receiverView = findViewById(R.id.jiaobanren);
        copyerView = findViewById(R.id.chaosongren);

        Intent intent = getIntent();
        // The id is appended to the query as it is; a missing extra becomes the text "null" in the
        // URL.
        String servidget = intent.getStringExtra("servid");
        // Parallel lists in which the name at index k belongs to the id at index k; both must be
        // present, since the initiator lookup walks them in step.
        ArrayList<String> userIdList = intent.getStringArrayListExtra("useridlist");
        ArrayList<String> userNameList = intent.getStringArrayListExtra("usernamelist");

        String url = HttpClient.resolveUrl("/crm/crmService/list?serviceId=");
        String serviceUrl = url + servidget;
        // The session token goes into the Authorization header unchanged, with no scheme prefix
        // added here.
        Request request = new Request.Builder().url(serviceUrl).addHeader("Authorization", UserSession.getToken()).get().build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoading();
                Log.i(TAG, "failure 1 ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any non-2xx status goes to the else branch, which only closes the dialog and
                // logs.
                if (response.isSuccessful()) {
                    dismissLoading();
                    // The body is read here, off the UI thread, because reading it is blocking I/O
                    // and it can be consumed only once.
                    String content = response.body().string();
                    ServiceDeliveryActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsonObject = new JSONObject(content);
                                // The reply holds data, whose records is an array; only its first
                                // element is shown, and an empty array leaves every view
                                // untouched.
                                String result = jsonObject.getString("data");
                                JSONObject dataObject = new JSONObject(result);
                                String recordresult = dataObject.getString("records");
                                Log.i(TAG, "recordresult 2 " + recordresult);
                                if (!recordresult.equals("[]")) {
                                    JSONArray jsonarray = new JSONArray(recordresult);
                                    JSONObject servcontent = jsonarray.getJSONObject(0);
                                    deliveryTypeView.setText(servcontent.getString("serviceType"));
                                    String creator = servcontent.getString("createBy");
                                    String faqirenget = null;
                                    // The loop has no break, so if an id appears twice the later
                                    // name wins; no match leaves the view empty, because
                                    // setText(null) shows no text.
                                    for (int k = 0; k < userIdList.size(); k++) {
                                        if (creator.equals(userIdList.get(k))) {
                                            faqirenget = userNameList.get(k);
                                        }
                                    }
                                    initiatorView.setText(faqirenget);
                                    // org.json returns the text "null" for a JSON null, so that
                                    // case clears the view; numbers other than 0, 1 and 2 leave
                                    // the view unchanged.
                                    if (servcontent.getString("priority").equals("null")) {
                                        priorityView.setText("");
                                    } else {
                                        Integer prioritynum = servcontent.getInt("priority");
                                        if (prioritynum.equals(0)) {
                                            priorityView.setText(getResources().getString(R.string.emergency));
                                        } else if (prioritynum.equals(1)) {
                                            priorityView.setText(getResources().getString(R.string.important));
                                        } else if (prioritynum.equals(2)) {
                                            priorityView.setText(getResources().getString(R.string.common));
                                        }
                                    }
                                    deliveryDetailView.setText(servcontent.getString("content"));
                                    String startdate = servcontent.getString("planStartTime");
                                    // Calendar months are 0-based, hence the +1 below; the parts
                                    // are joined without zero padding, so month 3, day 5 prints as
                                    // year-3-5.
                                    DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                                    Date datestart = null;
                                    try {
                                        datestart = formatter.parse(startdate);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    GregorianCalendar calendarstart = new GregorianCalendar();
                                    // A parse failure leaves datestart null; the calendar is then
                                    // not set and the field is shown blank.
                                    if (datestart != null) {
                                        calendarstart.setTime(datestart);
                                    }
                                    int yearstart = calendarstart.get(Calendar.YEAR);
                                    int monthstart = calendarstart.get(Calendar.MONTH) + 1;
                                    int daystart = calendarstart.get(Calendar.DAY_OF_MONTH);
                                    String createtime = "" + yearstart + "-" + monthstart + "-" + daystart;
                                    startTimeView.setText(datestart != null ? createtime : "");
                                    String enddate = servcontent.getString("planEndTime");
                                    Date dateend = null;
                                    try {
                                        dateend = formatter.parse(enddate);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    GregorianCalendar calendarend = new GregorianCalendar();
                                    if (dateend != null) {
                                        calendarend.setTime(dateend);
                                    }
                                    int yearend = calendarend.get(Calendar.YEAR);
                                    int monthend = calendarend.get(Calendar.MONTH) + 1;
                                    int dayend = calendarend.get(Calendar.DAY_OF_MONTH);
                                    String timeend = "" + yearend + "-" + monthend + "-" + dayend;
                                    endTimeView.setText(dateend != null ? timeend : "");
                                    // crmTrip and crmCustomer are read as strings and parsed again
                                    // as objects; a JSON null there gives the text "null", which
                                    // fails to parse and jumps to the JSONException handler,
                                    // leaving the later views unfilled.
                                    String tripresult = servcontent.getString("crmTrip");
                                    JSONObject resulttrip = new JSONObject(tripresult);
                                    relatedTripView.setText(resulttrip.getString("tripName"));
                                    String customerresult = servcontent.getString("crmCustomer");
                                    JSONObject resultcustomer = new JSONObject(customerresult);
                                    relatedCustomerView.setText(resultcustomer.getString("customerName"));
                                    String receiverresult = servcontent.getString("receiverUserList");
                                    JSONArray resultreceiver = new JSONArray(receiverresult);
                                    for (int i = 0; i < resultreceiver.length(); i++) {
                                        JSONObject receivercontent = resultreceiver.getJSONObject(i);
                                        String receiverget = receivercontent.getString("nickName");
                                        // receiverNames and copyerNames are fields and are never cleared, so a
                                        // second response appends its names to the first.
                                        receiverNames.add(receiverget);
                                    }
                                    String copyerresult = servcontent.getString("copyForUserList");
                                    JSONArray resultcopyer = new JSONArray(copyerresult);
                                    for (int i = 0; i < resultcopyer.length(); i++) {
                                        JSONObject copyercontent = resultcopyer.getJSONObject(i);
                                        String copyerget = copyercontent.getString("nickName");
                                        copyerNames.add(copyerget);
                                    }
                                    // String.valueOf of a list gives its items in brackets, so
                                    // removing the first and last character turns "[a, b]" into
                                    // "a, b" and "[]" into an empty string.
                                    String receiverText = String.valueOf(receiverNames);
                                    receiverText = receiverText.substring(1);
                                    int receiverLength = receiverText.length();
                                    receiverText = receiverText.substring(0, receiverLength - 1);
                                    receiverView.setText(receiverText);
                                    String copyerText = String.valueOf(copyerNames);
                                    copyerText = copyerText.substring(1);
                                    int copyerLength = copyerText.length();
                                    copyerText = copyerText.substring(0, copyerLength - 1);
                                    copyerView.setText(copyerText);
                                }
                            } catch (JSONException e) {
                                Log.i(TAG, "failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    dismissLoading();
                    Log.i(TAG, "failure 3 ");
                }
            }
        });
    }

    /**
     * Closes the dialog if initData has created it; each outcome of the request calls this once.
     */
    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
