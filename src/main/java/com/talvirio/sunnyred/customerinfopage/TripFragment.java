/*
 * Shows one customer's trips in a pull-to-refresh list. Two OkHttp requests run in the background:
 * one fetches the trips for the customer id stored in shared preferences, the other fetches every
 * user. Their JSON is parsed on the UI thread into the static tripItems list and into parallel
 * lists of trip ids and user ids, names and mobiles. The adapter draws tripItems, and tripIds
 * stays index-aligned with it, so tapping a row opens the detail screen for that trip. A swipe or
 * an EventBus message clears the lists and reloads them, and the add button hands the customer and
 * the loaded users to the add-trip screen.
 */
package com.talvirio.sunnyred.customerinfopage;

import app.executor.HttpClient;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.UserSession;
import app.share.event.EventMessage2;
import com.talvirio.sunnyred.mvp.entity.MessageEvent;
import com.talvirio.sunnyred.adapter.ViewHolder;
import com.talvirio.sunnyred.adapter.CommonAdapter;

import com.talvirio.sunnyred.BaseFragment;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.AddTripActivity;
import com.talvirio.sunnyred.databinding.FragmentTriprecordBinding;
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

/**
 * initData must run before any refresh or event, because it creates the adapter, registers with
 * EventBus and finds the refresh layout that the other methods use.
 */
public class TripFragment extends BaseFragment<FragmentTriprecordBinding> {
    public final static String TAG = "TripFragment";
    public SwipeRefreshLayout refreshLayout;
    /**
     * Static, so it outlives a single fragment instance and is shared by all of them. It is the
     * list given to the adapter and is only cleared and refilled, never reassigned, so the
     * adapter's reference stays current.
     */
    public static List<TripItem> tripItems = new ArrayList<TripItem>();
    public CommonAdapter adapter;
    public final OkHttpClient httpClient = new OkHttpClient();
    /**
     * Position i holds the tripId of the trip at position i in tripItems, because both are cleared
     * and filled in the same parsing loop.
     */
    public ArrayList tripIds = new ArrayList<>();
    /**
     * These three raw lists hold Strings for the same user at the same index, as loadUsers fills
     * them together; the raw type lets them go to putStringArrayListExtra with only an unchecked
     * warning.
     */
    public ArrayList userIds = new ArrayList<>();
    public ArrayList userNames = new ArrayList<>();
    public ArrayList userMobiles = new ArrayList<>();
    public boolean paused = false;
    public EventBus eventBus;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_triprecord;
    }

    @Override
    public void invalidAndRefresh() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        try {
            // Only starts an asynchronous request, so the user lists are still empty when this
            // returns.
            loadUsers();
        } catch (Exception e) {
            e.printStackTrace();
        }

        initAdapter();
        eventBus = EventBus.getDefault();
        eventBus.register(this);
        // Looked up in the hosting activity's views rather than in the binding, so the activity
        // layout must contain refreshTripLayout or the next line throws.
        refreshLayout = getActivity().findViewById(R.id.refreshTripLayout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The spinner stops at once; the new data arrives later through the
                        // request callbacks, which update the adapter themselves.
                        refreshLayout.setRefreshing(false);
                        tripItems.clear();
                        tripIds.clear();
                        userIds.clear();
                        userNames.clear();
                        // tripItems was cleared just above, so both loads always start here.
                        if (tripItems.size() == 0) {
                            loadUsers();
                            loadTrips();
                        }
                        // Redraws the now empty list at once, so old rows vanish until the trip
                        // response refills it.
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    private void initAdapter() {
        // The adapter is built once per instance, but the listeners below are set again on every
        // call.
        if (adapter == null) {

            adapter = new CommonAdapter<TripItem>(getContext(), tripItems, R.layout.listview_tripfragment) {
                @Override
                public void convert(ViewHolder helper, final TripItem item, int position) {

                    // Each row takes its start and end dates, trip name (cont), leader nickname
                    // (fuzeren) and the head field straight from its TripItem.
                    helper.setText(R.id.workstarttime, item.getStarttime());
                    helper.setText(R.id.workendtime, item.getEndtime());

                    helper.setText(R.id.gettripname, item.getCont());
                    helper.setText(R.id.fuzeren, item.getFuzeren());
                    helper.setText(R.id.servtype, item.getHead());

                }
            };
        }
        binding.tripListView.setAdapter(adapter);
        binding.tripListView.setDivider(null);
        binding.tripListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Works only while tripIds is in the same order as tripItems; the cast is needed
                // because the list is raw.
                String tripId = (String) tripIds.get(position);
                Intent i = new Intent(getActivity(), TripInfoPageActivity.class);
                i.putExtra("tripid", tripId);
                startActivity(i);
            }
        });
        binding.tripListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            public boolean onItemLongClick(AdapterView<?> parent, View view,
                                           int position, long id) {


                // Returning false leaves the long press unhandled, so the list goes on to its
                // default long-press behaviour, such as showing a context menu.
                return false;
            }
        });
//		listview设置showmenu 方法
        binding.tripListView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            }
        });
    }

    public void updateView() {
        // Redraws from whatever tripItems holds now without loading anything.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData; without it EventBus keeps a reference to the
        // destroyed fragment and keeps calling it.
        eventBus.unregister(this);
    }

    // 通过注解，方法修饰，声明使用eventbus框架
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServiceInfoRefresh(EventMessage2 ebMessage) {
        // Delivered on the main thread, so these list changes never overlap the UI-thread parsing
        // in the callbacks. This event reloads only the trips, not the users.
        String action = ebMessage.message;
        Log.i(TAG, "Eventbus in ServiceRecordFragment" + action);
        if (action.equals("refreshservicetinfo")) {
            tripItems.clear();
            tripIds.clear();
            userIds.clear();
            userNames.clear();
            loadTrips();
        }

    }

    public List<TripItem> getTripItems() {
        // The load is asynchronous, so the list returned here can still be empty on the first
        // call.
        if (tripItems.isEmpty()) {
            loadTrips();
        }
        return tripItems;
    }

    // 通过注解，方法修饰，声明使用eventbus框架
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTripInfoRefresh(MessageEvent ebMessage) {
        String action = ebMessage.message;
        Log.i(TAG, "Eventbus in tripfragment" + action);
        // Unlike the service event, this one reloads users as well and notifies the adapter at
        // once, so the list shows empty until the trip response arrives.
        if (action.equals("refreshtripinfo")) {
            tripItems.clear();
            tripIds.clear();
            userIds.clear();
            userNames.clear();
            loadUsers();
            loadTrips();
            adapter.notifyDataSetChanged();
        }

    }


    private void loadTrips() {

        // The customer id is read from the "customerid" preferences file under the empty key, as
        // the screens that open a customer store it. If it is absent, the query ends with an empty id.
        final SharedPreferences readcustomerid = getActivity().getSharedPreferences("customerid", Context.MODE_PRIVATE);
        String customeridget = readcustomerid.getString("", "");

        String url = HttpClient.resolveUrl("/crm/crmTrip/list?customerId=");
        // The id is appended to the query string as is, without URL encoding.
        String urlfinal = url + customeridget;
        Request request = new Request.Builder()
                .url(urlfinal)
                .addHeader("Authorization", UserSession.getToken())
                .get()
                .build();

        // enqueue runs the call on OkHttp's own thread, so both callbacks run off the main thread.
        final Call call = httpClient.newCall(request);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged, and the list keeps its current contents.
                Log.i(TAG, "failure 1 ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // Non-2xx responses are dropped silently.
                if (response.isSuccessful()) {
                    // string() reads the whole body and blocks, so it is read here on the
                    // background thread before the switch to the UI thread.
                    final String content = response.body().string();
                    final android.app.Activity activity = getActivity();
                    // getActivity is null once the fragment is detached; in that case the response
                    // is discarded instead of posting to a missing activity.
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {


                            try {
                                // The expected shape is an object whose "data" holds an object
                                // with a "records" array. data is read as a string and then parsed
                                // again as an object.
                                JSONObject baseJsonResponse = new JSONObject(content);
                                String result = baseJsonResponse.getString("data");
                                JSONObject dataObject = new JSONObject(result);
                                JSONArray records = dataObject.getJSONArray("records");
                                // Cleared again right before filling, so if two loads overlap, the
                                // later response replaces the earlier one instead of appending to
                                // it.
                                tripItems.clear();
                                tripIds.clear();
                                if (!result.equals("[]")) {
                                    for (int i = 0; i < records.length(); i++) {

                                        JSONObject servcontent = records.getJSONObject(i);
                                        if (tripIds.size() < records.length()) {
                                            tripIds.add(servcontent.getString("tripId"));

                                        }

                                        TripItem tripItem = new TripItem();
                                        String customer = servcontent.getString("customer");
                                        JSONObject customerData = new JSONObject(customer);
                                        JSONArray teamuserlist = servcontent.getJSONArray("teamUserList");
                                        String fuzeren = "";
                                        // Every team member is scanned, and the last one with
                                        // isLeader equal to 1 wins. For example, leaders at
                                        // indexes 0 and 2 give the nickname at index 2, and a team
                                        // with no leader gives an empty string.
                                        for (int j = 0; j < teamuserlist.length(); j++) {
                                            JSONObject userlistcontent = teamuserlist.getJSONObject(j);
                                            Integer isleader = userlistcontent.getInt("isLeader");
                                            if (isleader.equals(1)) {
                                                fuzeren = userlistcontent.getString("nickName");
                                            }
                                        }

                                        tripItem.setFuzeren(fuzeren);

                                        String starttime = servcontent.getString("planStartTime");
                                        String endtime = servcontent.getString("planEndTime");

                                        // The times are reformatted only when both are non-empty;
                                        // otherwise both fields get fixed label text with no
                                        // value.
                                        if (!starttime.equals("") && !endtime.equals("")) {
                                            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

                                            Date datestart = null;
                                            try {

                                                datestart = formatter.parse(starttime);

                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                            // If parsing fails, the raw server string is shown
                                            // unchanged.
                                            String createtime = starttime;
                                            if (datestart != null) {
                                            GregorianCalendar calendarstart = new GregorianCalendar();
                                            calendarstart.setTime(datestart);

                                            // Calendar.MONTH counts from zero, hence the +1. Month
                                            // and day come out without leading zeros, so a month
                                            // of 03 and a day of 05 are written as 3 and 5.
                                            createtime = calendarstart.get(Calendar.YEAR) + "-" + (calendarstart.get(Calendar.MONTH) + 1) + "-" + calendarstart.get(Calendar.DATE);
                                            }


                                            Date dateend = null;
                                            try {

                                                dateend = formatter.parse(endtime);

                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                            String overtime = endtime;
                                            if (dateend != null) {
                                            GregorianCalendar calendarend = new GregorianCalendar();
                                            calendarend.setTime(dateend);

                                            overtime = calendarend.get(Calendar.YEAR) + "-" + (calendarend.get(Calendar.MONTH) + 1) + "-" + calendarend.get(Calendar.DATE);
                                            }

                                            tripItem.setStarttime(createtime);
                                            tripItem.setEndtime(overtime);


                                        } else {
                                            tripItem.setStarttime("开始时间：");
                                            tripItem.setEndtime("结束时间：");
                                        }


                                        tripItem.setCont(servcontent.getString("tripName"));

                                        tripItems.add(tripItem);

                                        // Called after every added row, so the list redraws once
                                        // per record.
                                        adapter.notifyDataSetChanged();

                                    }
                                }
                            } catch (JSONException e) {
                                // A JSON error stops the loop; rows added before it stay in the
                                // list.
                                e.printStackTrace();


                            }


                        }


                    });


                }
            }

        });
    }

    private void loadUsers() {

        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return null;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {

            }
        };

        // A plain GET with the session token; this is the only request sent by this method.
        Request request = new Request.Builder()
                .url(HttpClient.resolveUrl("/base/user/all"))
                .addHeader("Authorization", UserSession.getToken())
                .get()
                .build();

        final Call call = httpClient.newCall(request);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, "failure 1 ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {


                if (response.isSuccessful()) {
                    final String content = response.body().string();
                    final android.app.Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            Log.i(TAG, "content in contacts fragment " + content);
                            try {
                                JSONObject baseJsonResponse = new JSONObject(content);
                                // "data" must be an array of user objects, each with userId,
                                // userName and mobile.
                                JSONArray result = baseJsonResponse.getJSONArray("data");
                                Log.i(TAG, "data size " + result.length());
                                for (int i = 0; i < result.length(); i++) {
                                    JSONObject customercontent = result.getJSONObject(i);

                                    // Adds only while userIds holds fewer entries than the
                                    // response. With 5 users returned and userIds already holding
                                    // 5, a repeated load adds nothing, so lists that were not
                                    // cleared do not fill with duplicates.
                                    if (userIds.size() < result.length()) {

                                        userIds.add(customercontent.getString("userId"));
                                        userNames.add(customercontent.getString("userName"));
                                        userMobiles.add(customercontent.getString("mobile"));
                                    }

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The add button lives in the activity layout, which exists by the time onActivityCreated
        // runs.
        LinearLayout addtrip = getActivity().findViewById(R.id.addtrip);
        addtrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!userIds.equals(null)) {
                    // The customer id and name are each read from their own preferences file in
                    // the same way loadTrips reads the id, and both default to empty.
                    final SharedPreferences readcustomerid = getActivity().getSharedPreferences("customerid", Context.MODE_PRIVATE);
                    String customerid = "";
                    String customeridget = readcustomerid.getString(customerid, "");

                    final SharedPreferences readcustomername = getActivity().getSharedPreferences("customername", Context.MODE_PRIVATE);
                    String customername = "";
                    String customernameget = readcustomername.getString(customername, "");

                    Intent intent = new Intent(getActivity(), AddTripActivity.class);
                    Bundle b = new Bundle();
                    b.putString("addtripsource", "1");
                    b.putString("customerid", customeridget);
                    b.putString("customername", customernameget);
                    intent.putExtras(b);
                    // The user lists are sent as they are at tap time, so they are empty if
                    // loadUsers has not answered yet.
                    intent.putStringArrayListExtra("useridlist", userIds);
                    intent.putStringArrayListExtra("usernamelist", userNames);
                    intent.putStringArrayListExtra("usermobilelist", userMobiles);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = false;
    }
}
