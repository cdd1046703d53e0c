/*
 * Shows a pull-to-refresh list of trips and opens a trip's detail page when a row is tapped. On
 * create it clears its lists and fires three asynchronous OkHttp GETs for users, customers and
 * trips, each carrying the token from AuthHelper. Every callback reads the body off the network
 * thread, then parses it and changes the lists on the UI thread. Trip rows go into the static
 * tripItems list that the CommonAdapter renders, while tripIds keeps the matching id for each row
 * position so a click can pass it on as the "tripid" extra. Swipe refresh and a "refreshtripinfo"
 * EventBus message both clear state and reload; the activity registers on EventBus in onCreate and
 * unregisters in onDestroy.
 */
package com.talvirio.sunnyred.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import common.app.core.util.AuthHelper;
import common.app.core.util.ListViewHelper;
import common.app.core.adapter.MessageEvent;
import common.app.core.adapter.ViewHolder;
import common.app.core.adapter.CommonAdapter;
import common.support.core.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.model.TripItem;
import com.talvirio.sunnyred.tripplan.TripInfoPageActivity;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class ProjectInfoActivity2 extends BaseActivity {

    private static final String LOG_TAG = "CreditTripActivity";

    private CommonAdapter tripAdapter = null;
    private SwipeRefreshLayout refreshLayout;
    private ListView listView;
    private EventBus eventBus;
    /**
     * One client is shared by the three loaders, so requests from a swipe refresh and an EventBus
     * refresh can be in flight on it at the same time.
     */
    private final OkHttpClient httpClient = new OkHttpClient();

    /**
     * Static, so the same list outlives any one instance of this activity; the adapter is built
     * over this exact list object, so it must be cleared and refilled in place, never reassigned.
     */
    public static List<TripItem> tripItems = new ArrayList<TripItem>();
    /**
     * Holds the trip id for each row in the same order as tripItems, so tripIds.get(position) in
     * the click handler finds the tapped trip's id.
     */
    ArrayList tripIds = new ArrayList<String>();
    /**
     * Filled pairwise by loadUsers: entry i of userIds and entry i of userNames come from the same
     * user record.
     */
    ArrayList userIds = new ArrayList<String>();
    ArrayList userNames = new ArrayList<String>();
    /**
     * Filled pairwise by loadCustomers in the same way as the user lists.
     */
    ArrayList customerIds = new ArrayList<String>();
    ArrayList customerNames = new ArrayList<String>();

    private boolean initialized = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_trip);
        listView = (ListView) findViewById(R.id.listView);

        try {

            // Clearing first matters because tripItems is static and may still hold rows from an
            // earlier instance; the other lists start empty for a new instance.
            tripItems.clear();
            tripIds.clear();
            userIds.clear();
            userNames.clear();
            customerIds.clear();
            customerNames.clear();
            // The three loads only enqueue requests and return at once, so their responses may
            // land in any order. Trip rows take the customer and leader names from each trip
            // record itself, so they do not wait on the user or customer lists.
            loadUsers();
            loadCustomers();
            loadTrips();
        } catch (Exception e) {
            // Parsing errors are caught inside each callback, so this catch only sees failures
            // while building or enqueueing the requests.
            e.printStackTrace();
        }

        // Creating the adapter after the loads are queued still works: callbacks post to the UI
        // thread, which is busy running onCreate, so none of them can touch tripAdapter before it
        // exists.
        initAdapter();

        eventBus = EventBus.getDefault();
        eventBus.register(this);

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshTripLayout);

        /** 刷新的时候做的操作 */
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // runOnUiThread runs the body on the UI thread, where the lists and adapter are
                // changed everywhere else.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Hides the spinner straight away instead of waiting for the reload to
                        // finish.
                        refreshLayout.setRefreshing(false);
                        // Customer lists are not cleared here and loadCustomers is not called, so
                        // they keep their earlier contents.
                        tripItems.clear();
                        tripIds.clear();
                        userIds.clear();
                        userNames.clear();
                        // tripItems was cleared just above, so this check passes and both loads
                        // run each time.
                        if(tripItems.size() == 0) {
                            loadUsers();
                            loadTrips();
                        }
                        // Shows the emptied list now; rows come back as the loadTrips callback
                        // adds them.
                        tripAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

        // The back button only finishes this activity.
        ImageButton goback = findViewById((R.id.gobackcredittrip));
        goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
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
        // The layout is set directly with setContentView in onCreate, and this method returns 0.
        return 0;
    }

    @Override
    public void initListener() {

    }

    /**
     * Builds the adapter only once over the static tripItems list, then wires it to the ListView
     * with no dividers and a click handler.
     */
    private void initAdapter() {
        if (tripAdapter == null) {
            tripAdapter = new CommonAdapter<TripItem>(this, tripItems, R.layout.listview_trip) {

                @Override
                public void convert(ViewHolder helper, TripItem item, int position) {

                    helper.setText(R.id.gettripcustomername, item.getCustomername());
                    helper.setText(R.id.workstarttime, item.getStarttime());
                    helper.setText(R.id.workendtime, item.getEndtime());
                    helper.setText(R.id.gettripname, item.getCont());
                    helper.setText(R.id.fuzeren, item.getFuzeren());
                    helper.setText(R.id.servtype, item.getHead());

                }
            };
        }

        listView.setAdapter(tripAdapter);
        listView.setDivider(null);
        ListViewHelper.setupListView(listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Log.i(LOG_TAG, "clicked " + position);
                Log.i(LOG_TAG, "POS LIST 2 " + tripIds);
                // The position indexes tripIds directly, which relies on tripIds and tripItems
                // getting one entry per record in the same order.
                String tripid = (String) tripIds.get(position);

                Intent intent = new Intent(ProjectInfoActivity2.this, TripInfoPageActivity.class);
                // TripInfoPageActivity receives the id under the key "tripid".
                intent.putExtra("tripid", tripid);
                Log.i(LOG_TAG, " wtf is tripid in CreditTripActivity " + tripid);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Load list of trips
     */
    private void loadTrips() {

        String url = "https://backend.example/crm/crmTrip/list";

        // The token from AuthHelper is sent as the Authorization header, as in the other two
        // loaders.
        Request request = new Request.Builder().url(url).addHeader("Authorization", AuthHelper.getToken()).get().build();
        Call call = httpClient.newCall(request);

        // OkHttp runs these callbacks on its own worker thread, not on the UI thread.
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {

                // Network failures are only logged and the list stays as it was.
                Log.i(LOG_TAG, "failure 1 ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (response.isSuccessful()) {

                    // The body is read here on the worker thread, since reading it does network
                    // I/O; only the resulting string is handed to the UI thread.
                    final String content = response.body().string();

                    runOnUiThread(new Runnable() {
                        public void run() {

                            try {

                                // Expected shape: an object whose "data" field holds an object
                                // with a "records" array, one element per trip.
                                JSONObject baseJsonResponse = new JSONObject(content);
                                String result = baseJsonResponse.getString("data");
                                JSONObject dataObject = new JSONObject(result);
                                JSONArray records = dataObject.getJSONArray("records");

                                if (!result.equals("[]")) {

                                    Log.i(LOG_TAG, "result 2 " + result);
                                    Log.i(LOG_TAG, "data size " + records.length());

                                    // Each response replaces the rows and ids, so overlapping
                                    // loads keep both lists in step.
                                    tripItems.clear();
                                    tripIds.clear();
                                    tripAdapter.notifyDataSetChanged();

                                    for (int i = 0; i < records.length(); i++) {

                                        JSONObject servcontent = records.getJSONObject(i);

                                        // After the clear, i equals tripIds.size() on each pass,
                                        // so this holds for every record and adds exactly one id
                                        // per row.
                                        if (tripIds.size() < records.length()) {

                                            tripIds.add(servcontent.getString("tripId"));
                                        }

                                        TripItem tripItem = new TripItem();

                                        // customer arrives as a nested object, and its
                                        // customerName is shown on the row.
                                        String customer = servcontent.getString("customer");
                                        JSONObject customername = new JSONObject(customer);
                                        tripItem.setCustomername(customername.getString("customerName"));

                                        String fuzeren = "";
                                        JSONArray teamuserlist = servcontent.getJSONArray("teamUserList");

                                        Log.i(LOG_TAG, "teamuserlist " + teamuserlist);

                                        // Scans every team member. The last one with isLeader
                                        // equal to 1 becomes the shown leader, and fuzeren stays
                                        // empty if none has it.
                                        for (int j = 0; j < teamuserlist.length(); j++) {

                                            JSONObject userlistcontent = teamuserlist.getJSONObject(j);
                                            Integer isleader = userlistcontent.getInt("isLeader");

                                            Log.i(LOG_TAG, "isleader " + isleader);

                                            if (isleader.equals(1)) {

                                                fuzeren = userlistcontent.getString("userName");

                                            }

                                        }

                                        tripItem.setFuzeren(fuzeren);

                                        String starttime = servcontent.getString("planStartTime");

                                        String endtime = servcontent.getString("planEndTime");

                                        // Both times must be non-empty to be reformatted;
                                        // otherwise both fields get fixed placeholder strings.
                                        if(!starttime.equals("") && !endtime.equals("")) {

                                            // Parses year-month-day hour:minute:second strings,
                                            // where hh is the 12-hour field.
                                            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                                            Date datestart = null;

                                            try {

                                                datestart = formatter.parse(starttime);

                                            } catch (ParseException e) {

                                                e.printStackTrace();

                                            }

                                            GregorianCalendar calendarstart = new GregorianCalendar();
                                            // Starts as the raw string, so a time that fails to
                                            // parse is shown unchanged.
                                            String createtime = starttime;
                                            if (datestart != null) {
                                                calendarstart.setTime(datestart);
                                                // Calendar.MONTH counts from 0, so March reads 2 and
                                                // the +1 gives 3. Month and day are not zero-padded,
                                                // so the 5th of March ends in -3-5.
                                                createtime = calendarstart.get(Calendar.YEAR) + "-" + (calendarstart.get(Calendar.MONTH) + 1) + "-" + calendarstart.get(Calendar.DAY_OF_MONTH);
                                            }
                                            Date dateend = null;

                                            try {

                                                dateend = formatter.parse(endtime);

                                            } catch (ParseException e) {

                                                e.printStackTrace();

                                            }


                                            GregorianCalendar calendarend = new GregorianCalendar();
                                            // Uses the same fallback and formatting as the start
                                            // time.
                                            String overtime = endtime;
                                            if (dateend != null) {
                                                calendarend.setTime(dateend);
                                                overtime = calendarend.get(Calendar.YEAR) + "-" + (calendarend.get(Calendar.MONTH) + 1) + "-" + calendarend.get(Calendar.DAY_OF_MONTH);
                                            }
                                            tripItem.setStarttime(createtime);
                                            tripItem.setEndtime(overtime);

                                        } else {

                                            tripItem.setStarttime("开始时间：");
                                            tripItem.setEndtime("结束时间：");

                                        }

                                        // tripStatus fills the head field shown in the servtype
                                        // view, and tripName fills the content shown as the trip
                                        // name.
                                        tripItem.setHead(servcontent.getString("tripStatus"));
                                        tripItem.setCont(servcontent.getString("tripName"));
                                        tripItems.add(tripItem);
                                        // Notifying inside the loop redraws the list after each
                                        // added row.
                                        tripAdapter.notifyDataSetChanged();

                                    }

                                }

                            } catch (JSONException e) {

                                // A malformed record stops the loop, and rows parsed before it
                                // stay in the list.
                                Log.i(LOG_TAG, "failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });

                } else {

                    // Non-success HTTP responses are only logged.
                    Log.i(LOG_TAG, "failure 3 ");
                }
            }
        });
    }

    /**
     * Load users list
     */
    private void loadUsers() {

        RequestBody body = new RequestBody() {
            @Nullable
            @Override
            public MediaType contentType() {
                return null;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {

            }
        };

        String url = "https://backend.example/base/user/all";

        Request request = new Request.Builder().url(url).addHeader("Authorization", AuthHelper.getToken()).get().build();
        Call call = httpClient.newCall(request);

        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {

                Log.i(LOG_TAG, "failure 1 ");

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (response.isSuccessful()) {

                    final String content = response.body().string();

                    runOnUiThread(new Runnable() {
                        public void run() {

                            Log.i(LOG_TAG, "content in contacts fragment " + content);

                            try {

                                JSONObject baseJsonResponse = new JSONObject(content);
                                // Here "data" is itself the array of users, unlike the trip and
                                // customer responses, where it wraps a records array.
                                JSONArray records = baseJsonResponse.getJSONArray("data");

                                Log.i(LOG_TAG, "data size " + records.length());

                                for (int i = 0; i < records.length(); i++) {

                                    JSONObject customercontent = records.getJSONObject(i);

                                    // Appends stop once userIds holds as many ids as the response
                                    // has records. For example, with 10 records and 4 ids kept
                                    // from an earlier load, only the first 6 records are added and
                                    // the list ends at 10.
                                    if (userIds.size() < records.length()) {

                                        userIds.add(customercontent.getString("userId"));
                                        userNames.add(customercontent.getString("userName"));
                                    }

                                }

                                Log.i(LOG_TAG, "Posuserid LIST " + userIds);
                                Log.i(LOG_TAG, "Posusername LIST " + userNames);

                            } catch (JSONException e) {
                                Log.i(LOG_TAG, "failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });

                } else {

                    Log.i(LOG_TAG, "failure 3 ");
                }
            }
        });
    }

    /**
     * Load list of customers
     */
    private void loadCustomers() {

        String url = "https://backend.example/crm/crmCustomer/list";

        Request request = new Request.Builder().url(url).addHeader("Authorization", AuthHelper.getToken()).get().build();
        Call call = httpClient.newCall(request);

        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(LOG_TAG, "failure 1 ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (response.isSuccessful()) {

                    final String content = response.body().string();

                    runOnUiThread(new Runnable() {
                        public void run() {

                            Log.i(LOG_TAG, "content 2");

                            try {

                                JSONObject baseJsonResponse = new JSONObject(content);
                                String result = baseJsonResponse.getString("data");
                                JSONObject dataObject = new JSONObject(result);
                                JSONArray records = dataObject.getJSONArray("records");

                                for (int i = 0; i < records.length(); i++) {

                                    JSONObject customercontent = records.getJSONObject(i);

                                    // Uses the same cap as loadUsers. customerIds and
                                    // customerNames are cleared only in onCreate and by the
                                    // EventBus refresh.
                                    if (customerIds.size() < records.length()) {

                                        customerIds.add(customercontent.getString("customerId"));
                                        customerNames.add(customercontent.getString("customerName"));
                                    }
                                }

                                Log.i(LOG_TAG, "POS LIST " + tripIds);

                            } catch (JSONException e) {
                                Log.i(LOG_TAG, "failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });

                } else {
                    Log.i(LOG_TAG, "failure 3 ");
                }
            }
        });
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Pairs with the register call in onCreate so the destroyed activity stops receiving
        // events.
        eventBus.unregister(this);
    }

    /**
     * Runs on the main thread, so the lists and adapter can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent ebMessage) {

        String action = ebMessage.action;
        Log.i(LOG_TAG, "Eventbus in CreditTripActivity" + action);

        // A refresh event clears all six lists and reloads users, trips and customers.
        if (action.equals("refreshtripinfo")) {

            tripItems.clear();
            tripIds.clear();
            userIds.clear();
            userNames.clear();
            customerIds.clear();
            customerNames.clear();
            // Notifies right after clearing so the ListView shows no stale rows while the reloads
            // are in flight.
            tripAdapter.notifyDataSetChanged();
            loadUsers();
            loadTrips();
            loadCustomers();

        }
    }
}
