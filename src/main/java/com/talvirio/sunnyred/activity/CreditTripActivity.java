/*
 * Shows a list of trips on an Android screen and gathers the user and customer lists that the
 * add-trip screen needs. Three OkHttp GET calls, each sending the session token, run at the same
 * time and finish in any order; each callback reads the body on the network thread, then parses
 * the JSON on the UI thread and fills the lists. trips and tripIds are filled in the same order,
 * so a list position maps to a trip id; userIds, userNames and userMobiles line up by index, as do
 * customerIds and customerNames. Pull-to-refresh and a "refreshtripinfo" EventBus message clear
 * the lists and load again; the subscription is registered in initData and removed in onDestroy.
 */
package com.talvirio.sunnyred.activity;

import app.executor.HttpClient;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.ListViewHelper;
import app.util.AppUtils;
import app.util.UserSession;
import app.dialog2.LoadingDialog;
import com.talvirio.sunnyred.mvp.entity.MessageEvent;
import com.talvirio.sunnyred.adapter.ViewHolder;
import com.talvirio.sunnyred.adapter.CommonAdapter;
import androidx.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityCreditTripBinding;
import com.talvirio.sunnyred.mvp.entity.TripItem;
import com.talvirio.sunnyred.tripplan.TripInfoPageActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class CreditTripActivity extends BaseActivity<ActivityCreditTripBinding>{
    /**
     * One client is shared by all three loaders, so their calls use the same connection pool and
     * dispatcher.
     */
    public final OkHttpClient httpClient = new OkHttpClient();
    public static final String TAG = "CreditTripActivity";
    /**
     * Static, so every instance of this screen shares one list; each reload clears it first. The
     * adapter holds this same list object, which is why the code clears and refills it rather than
     * replacing it.
     */
    public static List<TripItem> trips = new ArrayList<>();
    public CommonAdapter tripAdapter;
    public EventBus eventBus;
    /**
     * Trip ids in the same order as trips, used by the item click handler to turn a list position
     * into an id.
     */
    public ArrayList tripIds = new ArrayList();
    public ArrayList userIds = new ArrayList();
    /**
     * userIds, userNames and userMobiles are filled together from each user record, so one index
     * refers to one user in all three lists.
     */
    public ArrayList userNames = new ArrayList();
    public ArrayList userMobiles = new ArrayList();
    /**
     * customerIds and customerNames are filled together. The add button checks customerIds, so it
     * stays blocked until the customer load has returned at least one record.
     */
    public ArrayList customerIds = new ArrayList();
    public ArrayList customerNames = new ArrayList();

    public boolean started = false;
    public LoadingDialog loadingDialog;


    @Override
    public void initData() {

        // The title bar is set up first so that the back and add buttons work while the loads are
        // still running.
        initTitle();

        // Create loading dialog
        loadingDialog = new LoadingDialog(this, getString(R.string.loading),
                R.mipmap.ic_dialog_loading);


        // The lists are emptied before loading because each loader only appends while its list is
        // shorter than the response.
        trips.clear();
        tripIds.clear();
        userIds.clear();
        userNames.clear();
        // The three loads are asynchronous and may complete in any order. Only the trip load's
        // callbacks dismiss the dialog, so it stays up until trips arrive or fail.
        loadUsers();
        loadCustomers();
        loadingDialog.show();
        loadTrips();
        // The adapter is attached right after the trip request is queued. Trip rows added later
        // reach the screen through notifyDataSetChanged on the same shared list.
        initAdapter();
        eventBus = EventBus.getDefault();
        // Registration here must stay matched by the unregister in onDestroy.
        eventBus.register(this);


        binding.refreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The spinner is stopped at once, before any data returns; the
                                // dialog is not shown on this path.
                                binding.refreshLayout.setRefreshing(false);
                                // Customer lists are not cleared here and loadCustomers is not
                                // called, so a pull-to-refresh keeps the customers already loaded
                                // and reloads only users and trips.
                                trips.clear();
                                tripIds.clear();
                                userIds.clear();
                                userNames.clear();
                                userMobiles.clear();

                                // trips was cleared just above, so this test holds and both loads
                                // run.
                                if (trips.size() == 0) {
                                    callLoadUsers(CreditTripActivity.this);
                                    callLoadTrips(CreditTripActivity.this);
                                }
                                // Empties the visible list until the trip response refills it.
                                tripAdapter.notifyDataSetChanged();

                            }
                        });


                    }
                }
        );

    }

    private void initTitle() {
        binding.titleInclude.title.setText(getResources().getString(R.string.credittrip));// 标题

        binding.titleInclude.title.setTextSize(18);
        binding.titleInclude.left.setOnClickListener(v -> {
            finish();
        });

        binding.titleInclude.right.setVisibility(View.GONE);
        binding.titleInclude.rightImage.setVisibility(View.VISIBLE);

        // The add button passes every loaded user and customer list to the add-trip screen. Those
        // lists are filled asynchronously, so a tap before the loads return can send partial
        // lists.
        binding.titleInclude.rightImage.setOnClickListener(v -> {

            if(userIds !=null) {

                // Go to ADD TRIP Activity
                if(customerIds.size() > 0) {

                    Intent intent = new Intent(CreditTripActivity.this, AddTripActivity.class);
                    Bundle bundle = new Bundle();
                    // The "addtripsource" value of "0" is passed as a string in the extras bundle.
                    bundle.putString("addtripsource", "0");

                    intent.putExtras(bundle);
                    // The raw lists hold only Strings taken from getString, which is what
                    // putStringArrayListExtra expects.
                    intent.putStringArrayListExtra("useridlist", userIds);
                    intent.putStringArrayListExtra("usernamelist", userNames);
                    intent.putStringArrayListExtra("usermobilelist", userMobiles);
                    intent.putStringArrayListExtra("customeridlist", customerIds);
                    intent.putStringArrayListExtra("customernamelist", customerNames);


                    startActivity(intent);
                }
                else
                {
                    AppUtils.showToast(R.string.addcustomerfirst);
                }

            }

        });
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_credit_trip;
    }

    @Override
    public void initListener() {

    }


    /**
     * The adapter is created only once and binds each TripItem field to one view in the row
     * layout.
     */
    private void initAdapter() {

        // Init Adapter for trips list
        if(tripAdapter == null) {
            tripAdapter = new CommonAdapter<TripItem>(this, trips, R.layout.listview_trip) {
                @Override
                public void convert(ViewHolder helper, TripItem item, int position) {
                    helper.setText(R.id.gettripcustomername, item.getCustomername());
                    helper.setText(R.id.workstarttime, item.getStarttime());
                    helper.setText(R.id.workendtime, item.getEndtime());
                    helper.setText(R.id.gettripname, item.getCont());
                    helper.setText(R.id.fuzeren, item.getFuzeren());
                    helper.setText(R.id.servtype, item.getHead());
                    // Loads the customer avatar URL into the row image; items without an avatar
                    // keep whatever TripItem holds by default.
                    helper.loadImage(CreditTripActivity.this.activityContext, item.getAvatar(),
                            R.id.tripcustomerhead);

                }
            };
        }


        // Set Adapter to listview
        binding.listView.setAdapter(tripAdapter);
        // Removing the divider and setting the height are done each time the adapter is attached.
        binding.listView.setDivider(null);
        // Fix listview height
        ListViewHelper.setListViewHeight(binding.listView);
        // A tap opens the detail screen with the trip id at the same index as the tapped row.
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Open trip details
                Log.i("CreditTripActivity", "clicked " + position);
                Log.i("CreditTripActivity", "POS LIST 2 " + tripIds);
                // Relies on tripIds and trips being the same length and order. Both are cleared
                // and refilled together in loadTrips, so a row at position 2 maps to the third id
                // of the latest response.
                String tripId = (String) tripIds.get(position);
                Intent intent = new Intent(CreditTripActivity.this, TripInfoPageActivity.class);
                intent.putExtra("tripid", tripId);
                Log.i("CreditTripActivity", " wtf is tripid in CreditTripActivity " + tripId);

                startActivity(intent);

            }
        });


    }


    @Override
    public void onSaveInstanceState(Bundle icicle) {
        super.onSaveInstanceState(icicle);
    }


    /**
     * Fetches up to 999 trips in one request and rebuilds trips and tripIds from the response's
     * data.records array. A failed network call, a non-2xx status and bad JSON each dismiss the
     * dialog and log, with no retry.
     */
    private void loadTrips(){

        // Get trips
        String url = HttpClient.resolveUrl("/crm/crmTrip/list?limit=999");
        final Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", UserSession.getToken())
                .get()
                .build();
        final Call call = httpClient.newCall(request);
        // enqueue runs the request off the main thread, so this method returns at once and the
        // callbacks fill the lists later.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {


                // Runs on OkHttp's callback thread, so the list is left as it was and only the
                // dialog is closed.
                CreditTripActivity.callDismissLoading(CreditTripActivity.this);

                Log.i("CreditTripActivity","failure 1 " );
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (response.isSuccessful()) {

                    // The body can be read only once and must be read here, on the callback
                    // thread, before the UI work is posted.
                    final String content = response.body().string();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Closing the dialog before parsing means it closes for every code,
                            // including codes that match neither branch below.
                            CreditTripActivity.callDismissLoading(CreditTripActivity.this);

                            try {
                                // Load trips
                                JSONObject baseJsonResponse = new JSONObject(content);

                                // The API wraps results in a code field. SUCCESS_CODE parses the
                                // list, RELOGIN_CODE calls refreshAll, and any other code leaves
                                // the lists as they were.
                                Integer getCode = baseJsonResponse.getInt("code");

                                // Normal response result

                                if (getCode == HttpClient.SUCCESS_CODE) {


                                    // data is read as a string and parsed again, so it must hold a
                                    // JSON object with a records array, or a JSONException is
                                    // thrown and caught below.
                                    String result = baseJsonResponse.getString("data");

                                    JSONObject dataObject = new JSONObject(result);

                                    // Turning an empty JSONArray into a string gives "[]", which
                                    // the check below uses to tell an empty result apart.
                                    String dataresult = String.valueOf(dataObject.getJSONArray("records"));

                                    JSONArray records = dataObject.getJSONArray("records");

                                    // Both lists are cleared, and the adapter told, before the
                                    // rows are rebuilt, so a second response replaces rather than
                                    // adds to the first.
                                    trips.clear();
                                    tripIds.clear();
                                    tripAdapter.notifyDataSetChanged();

                                    if (!dataresult.equals("[]")) {

                                        Log.i("CreditTripActivity", "result 2 " + result);

                                        // Shows the list container, which may have been hidden
                                        // while no trips were loaded.
                                        binding.refreshLayout.setVisibility(View.VISIBLE);

                                        for(int i = 0; i < records.length(); i++){

                                            JSONObject servcontent = records.getJSONObject(i);

                                            // Ids are only added while tripIds is shorter than
                                            // this response. Both lists are cleared above, so each
                                            // response fills trips and tripIds together.
                                            if(tripIds.size() < records.length()) {
                                                tripIds.add(servcontent.getString("tripId"));
                                            }

                                            TripItem tripItem = new TripItem();

                                            // Customer name

                                            String customer = servcontent.getString("customer");
                                            // getString on a JSON object returns its text, and an
                                            // empty object prints as "{}". In that case no
                                            // customer name, avatar or fuzeren is read, and
                                            // fuzeren is set to "".
                                            if(!customer.equals("{}")) {

                                                JSONObject customername = new JSONObject(customer);
                                                tripItem.setCustomername(customername.getString("customerName"));


                                                // Customer AVATAR
                                                String avatarget = customername.getString("avatar");

                                                if (!avatarget.equals(""))
                                                    tripItem.setAvatar(avatarget);


                                                String fuzeren = "";
                                                // teamUserList is read only when a customer is
                                                // present. A missing key throws JSONException and
                                                // aborts the whole parse, keeping the rows added so
                                                // far.
                                                JSONArray teamuserlist = servcontent.getJSONArray("teamUserList");

                                                Log.i("CreditTripActivity", "teamuserlist " + teamuserlist);
                                                // Get FuZeRen name
                                                for (int j = 0; j < teamuserlist.length(); j++) {

                                                    JSONObject userlistcontent = teamuserlist.getJSONObject(j);

                                                    Integer isleader = userlistcontent.getInt("isLeader");

                                                    Log.i("CreditTripActivity", "isleader " + isleader);

                                                    if (isleader.equals(1))
                                                        fuzeren = userlistcontent.getString("nickName");

                                                }
                                                // Team user name
                                                tripItem.setFuzeren(fuzeren);
                                            }else{
                                                tripItem.setFuzeren("");
                                            }

                                            // START time , End time
                                            String starttime = servcontent.getString("planStartTime");
                                            String endtime = servcontent.getString("planEndTime");


                                            // Dates are shown only when both times are non-empty.
                                            // Otherwise both fields get fixed label text instead
                                            // of a date.
                                            if(!starttime.equals("") && !endtime.equals("")) {

                                                // The formatter is created per record. It parses
                                                // only the date and time shape given, and any input
                                                // it can't parse falls back to the raw string.
                                                DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                                                Date datestart = null;
                                                try {
                                                    // If parsing fails, datestart stays null and the raw
                                                    // string is shown instead.
                                                    datestart = formatter.parse(starttime);
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }

                                                final GregorianCalendar calendarstart = new GregorianCalendar();
                                                if (datestart != null) calendarstart.setTime(datestart);
                                                // Calendar.MONTH counts from zero, hence the +1.
                                                // Nothing is zero-padded, so a parsed March date on
                                                // day 5 shows month 3 and day 5 as "3" and "5", not
                                                // "03" and "05".
                                                final String createtime = datestart == null ? starttime : calendarstart.get(Calendar.YEAR) + "-" + (calendarstart.get(Calendar.MONTH) + 1) + "-" + calendarstart.get(Calendar.DAY_OF_MONTH);


                                                Date dateend = null;
                                                try {
                                                    dateend = formatter.parse(endtime);
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }

                                                final GregorianCalendar calendarend = new GregorianCalendar();
                                                if (dateend != null) calendarend.setTime(dateend);
                                                // Same conversion as the start time, with the raw
                                                // end string kept when parsing fails.
                                                final String overtime = dateend == null ? endtime : calendarend.get(Calendar.YEAR) + "-" + (calendarend.get(Calendar.MONTH) + 1) + "-" + calendarend.get(Calendar.DAY_OF_MONTH);


                                                tripItem.setStarttime(createtime);
                                                tripItem.setEndtime(overtime);
                                            }else{
                                                // Both fields get fixed label text with no date
                                                // after it.
                                                tripItem.setStarttime("开始时间：");
                                                tripItem.setEndtime("结束时间：");
                                            }
                                            // Status
                                            if (servcontent.getString("tripStatus").equals("null"))
                                                tripItem.setHead("");
                                            else
                                                tripItem.setHead(servcontent.getString("tripStatus"));

                                            // Content
                                            tripItem.setCont(servcontent.getString("tripName"));

                                            // Add trip item to list
                                            trips.add(tripItem);
                                            // The adapter is notified after each row, so the list
                                            // grows one item at a time during the loop.
                                            tripAdapter.notifyDataSetChanged();

                                        }

                                    } else {
                                        // No trips

                                        CreditTripActivity.callDismissLoading(CreditTripActivity.this);

                                        // Shows the empty-state layout; the refresh layout keeps
                                        // whatever visibility it had.
                                        LinearLayout lldowncredittrip = (LinearLayout) findViewById(R.id.lldowncredittrip);
                                        lldowncredittrip.setVisibility(View.VISIBLE);
                                    }

                                } else if (getCode == HttpClient.RELOGIN_CODE)
                                {
                                    // A RELOGIN_CODE reply hands off to onRefresh2 through
                                    // refreshAll, and the list is left as it was.
                                    CreditTripActivity.refreshAll(CreditTripActivity.this);

                                }

                            } catch (JSONException e) {
                                CreditTripActivity.callDismissLoading(CreditTripActivity.this);

                                Log.i("CreditTripActivity","failure 2 " );
                                e.printStackTrace();
                            }
                        }


                    });
                }
                else
                {

                    // Non-2xx replies close the dialog and only log the body, and the lists keep
                    // their old values.
                    CreditTripActivity.callDismissLoading(CreditTripActivity.this);

                    String content = response.body().string();
                    Log.i("CreditTripActivity","failure 3 1" + content );
                }
            }
        });


    }

    /**
     * Loads up to 999 users and appends id, nickName and mobile in step. Only the parsed JSON path
     * changes state, and failures only log.
     */
    private void loadUsers(){

        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return null;
            }

            @Override
            public void writeTo(BufferedSink bufferedSink) throws IOException {

            }
        };
        Request request = new Request.Builder()
                .url(HttpClient.resolveUrl("/base/user/all?limit=999"))
                .addHeader("Authorization", UserSession.getToken())
                .get()
                .build();
        final Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {

                Log.i("CreditTripActivity","failure 1 " );
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // Unlike the trip and customer responses, data here is read directly as an array,
                // not as an object with records.
                if (response.isSuccessful()) {

                    final String content = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            Log.i("CreditTripActivity", "content in contacts fragment " + content);

                            try {
                                // Load users
                                JSONObject baseJsonResponse = new JSONObject(content);

                                JSONArray users = baseJsonResponse.getJSONArray("data");

                                Log.i("CreditTripActivity", "data size " + users.length());


                                for (int i = 0; i < users.length(); i++) {


                                    JSONObject customercontent = users.getJSONObject(i);

                                    // Rows are added only while userIds is shorter than the
                                    // response. With empty lists and 3 users, all 3 are added; if
                                    // 3 from an earlier reply remain, none are added. This is why
                                    // every caller clears the user lists first.
                                    if (userIds.size() < users.length()) {

                                        userIds.add(customercontent.getString("userId"));
                                        userNames.add(customercontent.getString("nickName"));
                                        userMobiles.add(customercontent.getString("mobile"));

                                    }
                                }

                            } catch (JSONException e) {

                                // A JSON error stops the loop, so the three user lists keep only
                                // the rows added before it and still line up.
                                Log.i("CreditTripActivity","failure 2 " );
                                e.printStackTrace();
                            }
                        }
                    });
                }
                else
                {

                    Log.i("CreditTripActivity","failure 3 2" );
                }
            }
        });


    }
    // Customer list
    private void loadCustomers(){

        Request request = new Request.Builder()
                .url(HttpClient.resolveUrl("/crm/crmCustomer/list?limit=999"))
                .addHeader("Authorization", UserSession.getToken())
                .get()
                .build();
        final Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {

                Log.i("CreditTripActivity","failure 1 " );
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (response.isSuccessful()) {

                    final String content = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {


                            Log.i("CreditTripActivity","content 2");

                            try {
                                // Load customers
                                JSONObject baseJsonResponse = new JSONObject((content));

                                String result = baseJsonResponse.getString("data");

                                JSONObject dataObject = new JSONObject((result));

                                JSONArray records = dataObject.getJSONArray("records");

                                for(int i = 0; i < records.length(); i++){

                                    JSONObject customercontent = records.getJSONObject(i);

                                    // Same length guard as users. initData doesn't clear the
                                    // customer lists, but a new instance starts with them empty,
                                    // and the EventBus refresh clears them before it reloads.
                                    if(customerIds.size() < records.length()) {

                                        customerIds.add(customercontent.getString("customerId"));
                                        customerNames.add(customercontent.getString("customerName"));

                                    }
                                }

                                // Logs tripIds, which this method doesn't change, for debugging.
                                Log.i("CreditTripActivity","POS LIST " + tripIds);

                            }catch (JSONException e){
                                e.printStackTrace();
                            }
                        }
                    });
                }
                else
                {
                    String content = response.body().string();
                    Log.i("CreditTripActivity","failure 3 3" + content );
                }
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering messages to a destroyed activity.
        eventBus.unregister(this);
    }

    /**
     * The null check covers calls made before initData has created the dialog.
     */
    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    /**
     * Static helpers that take the activity as a parameter and forward to its private members or
     * return its fields, so callers hold the instance rather than reaching the members directly.
     */
    public static void callDismissLoading(CreditTripActivity mCreditTripActivity) {
        mCreditTripActivity.dismissLoading();
    }

    public static Context getActivityContext (CreditTripActivity mCreditTripActivity) { return mCreditTripActivity.activityContext; }

    public static CommonAdapter getTripAdapter(CreditTripActivity mCreditTripActivity){
        return mCreditTripActivity.tripAdapter;
    }


    public static void callLoadTrips(CreditTripActivity mCreditTripActivity) {
        mCreditTripActivity.loadTrips();
    }

    public static void callLoadUsers(CreditTripActivity mCreditTripActivity) {
        mCreditTripActivity.loadUsers();
    }


    public static ArrayList getUserNames(CreditTripActivity mCreditTripActivity) {
        return mCreditTripActivity.userNames;
    }

    public static ArrayList getUserIds(CreditTripActivity mCreditTripActivity) {
        return mCreditTripActivity.userIds;
    }

    public static ArrayList getTripIds(CreditTripActivity mCreditTripActivity) {
        return mCreditTripActivity.tripIds;
    }

    public static ArrayList getCustomerNames(CreditTripActivity mCreditTripActivity) {
        return mCreditTripActivity.customerNames;
    }

    public static ArrayList getCustomerIds(CreditTripActivity mCreditTripActivity) {
        return mCreditTripActivity.customerIds;
    }


    /**
     * Forwards to onRefresh2 on the given activity; loadTrips calls it when the server answers
     * RELOGIN_CODE.
     */
    public static void refreshAll(CreditTripActivity mCreditTripActivity) {
        mCreditTripActivity.onRefresh2();
    }


    public static ArrayList getUserMobiles(CreditTripActivity mCreditTripActivity) {
        return mCreditTripActivity.userMobiles;
    }

    /**
     * getBinding and getBindingRef both return the same binding field.
     */
    public static ViewDataBinding getBinding(CreditTripActivity mCreditTripActivity) {
        return mCreditTripActivity.binding;
    }


    public static ViewDataBinding getBindingRef(CreditTripActivity mCreditTripActivity) {
        return mCreditTripActivity.binding;
    }


    /**
     * ThreadMode.MAIN delivers on the UI thread, so the lists and the dialog can be touched here
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent ebMessage) {
        String action = ebMessage.message;
        Log.i("CreditTripActivity", "Eventbus in CreditTripActivity" + action);
        // Unlike a pull-to-refresh, this also reloads customers. All three user lists are cleared
        // and reloaded together.
        if (action.equals("refreshtripinfo")) {
            // Refresh trip list
            trips.clear();
            // Every list is emptied first so each loader's length guard admits the fresh rows.
            tripIds.clear();
            userIds.clear();
            userNames.clear();
            userMobiles.clear();
            customerIds.clear();
            customerNames.clear();
            // The dialog shown here is dismissed by the trip load's callbacks, like the one from
            // initData.
            loadingDialog.show();
            loadUsers();
            loadTrips();
            loadCustomers();
            // Shows the empty list right away; the rows come back as loadTrips fills them.
            tripAdapter.notifyDataSetChanged();

        }
    }
}
