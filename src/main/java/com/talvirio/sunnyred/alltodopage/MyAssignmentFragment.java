/*
 * Holds a trip list with its refresh handling. While the fragment exists it subscribes through the
 * default EventBus to service and trip refresh events, and a service refresh with the matching
 * message clears the shared trip list. fetchTripList requests trip records with the stored
 * authorization, then on the main thread turns each record into a TripItem with customer name,
 * leader name, planned start and end day, status and name, adding the trip id to tripIds at the
 * same index as the row.
 */
package com.talvirio.sunnyred.alltodopage;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import lib.common.core.util.TokenUtil;
import lib.common.core.support.ServiceInfoRefreshEvent;
import lib.common.core.support.TripInfoRefreshEvent;
import lib.common.core.support.ListItemAdapter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvirio.sunnyred.BaseFragment;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.model.TripItem;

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
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyAssignmentFragment extends BaseFragment {
    private static final String TAG = "TripFragment";
    private Unbinder unbinder;
    /**
     * Static, so the trip rows are shared by every instance of this class and survive the fragment
     * being recreated.
     */
    private static List<TripItem> tripItems = new ArrayList<>();
    ListItemAdapter adapter;

    SwipeRefreshLayout refreshLayout;
    EventBus eventBus;
    private final OkHttpClient httpClient = new OkHttpClient();

    /**
     * Filled in the same loop iteration as each TripItem, so index i of tripIds belongs to row i.
     */
    private ArrayList tripIds=new ArrayList();
    private ArrayList pendingIds=new ArrayList();
    private ArrayList pendingNames=new ArrayList();

    private boolean entered=false;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blank, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void invalidAndRefresh() {

    }
    @Override
    public void initView() {

    }
    /**
     * Only the event bus is set up here; registration is skipped when it already exists, as the
     * comment below explains.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        eventBus = EventBus.getDefault();
        // Registered in onViewCreated and unregistered in onDestroy. Recreating the view without
        // onDestroy finds it already registered, so it is not registered a second time.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

    }
    /**
     * Item ids 0 and 1 are reported as handled with no further action; any other id goes to the
     * superclass.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {

        String menuItemName = String.valueOf(item.getItemId());
        switch (item.getItemId()) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return super.onContextItemSelected(item);
        }
    }
    /**
     * Unregistering pairs with onViewCreated, and unbind releases the ButterKnife binding made in
     * onCreateView.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        eventBus.unregister(this);
        unbinder.unbind();
    }
    /**
     * Delivered on the main thread. Only the exact message refreshservicetinfo clears the shared
     * trip list; no fetch follows here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServiceRecordRefresh(ServiceInfoRefreshEvent ebMessage) {
        String message = ebMessage.message;
        Log.i(TAG, "Eventbus in ServiceRecordFragment" + message);

        if (message.equals("refreshservicetinfo")) {

            tripItems.clear();

        }
    }
    /**
     * Delivered on the main thread; the message is logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTripRefresh(TripInfoRefreshEvent ebMessage) {
        String message = ebMessage.message;
        Log.i(TAG, "Eventbus in tripfragment" + message);

        message.equals("refreshtripinfo");
    }

    /**
     * A GET with the authorization header; a non-success status and a failed call only log, and
     * the reply is parsed on the main thread.
     */
    private void fetchTripList() {

        String url = "https://tasks.example/crm/crmTrip/list";
        final Request request = new Request.Builder().url(url)
                .addHeader("Authorization", TokenUtil.getAuthorization())
                .get()
                .build();

        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.i(TAG, "failure 1 ");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                if (response.isSuccessful()) {

                    final String content = response.body().string();
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                // Expects a top-level object whose data field holds an object with
                                // a records array; a JSONException at any step ends the loop,
                                // keeping the rows added before it.
                                JSONObject baseJsonResponse = new JSONObject(content);
                                String result = baseJsonResponse.getString("data");

                                JSONObject result2 = new JSONObject(result);
                                JSONArray result4 = result2.getJSONArray("records");
                                if (!result.equals("[]")) {
                                    Log.i(TAG, "result 2 " + result);
                                    Log.i(TAG, "data size " + result4.length());
                                    for (int i = 0; i < result4.length(); i++) {
                                        JSONObject servcontent = result4.getJSONObject(i);
                                        // Caps tripIds at the record count so that one id is added
                                        // per record.
                                        if(tripIds.size()<result4.length()){
                                            tripIds.add(servcontent.getString("tripId"));
                                        }
                                        TripItem tripItem = new TripItem();
                                        // customer is a nested object, read as text and parsed
                                        // again to get customerName.
                                        String customer=servcontent.getString("customer");
                                        JSONObject customername = new JSONObject(customer);
                                        tripItem.setCustomername(customername.getString("customerName"));

                                        JSONArray teamuserlist = servcontent.getJSONArray("teamUserList");
                                        Log.i(TAG, "teamuserlist "+teamuserlist);
                                        String fuzeren="";
                                        // The loop keeps the name of the last member whose
                                        // isLeader is 1, or an empty string if none is. Example:
                                        // members with isLeader 0, 1, 1 yield the third member's
                                        // name.
                                        for(int j=0;j<teamuserlist.length();j++){
                                            JSONObject userlistcontent= teamuserlist.getJSONObject(j);
                                            Integer isleader = userlistcontent.getInt("isLeader");
                                            Log.i(TAG, "isleader "+isleader);
                                            if(isleader.equals(1)){
                                                fuzeren=userlistcontent.getString("userName");
                                            }
                                        }
                                        tripItem.setFuzeren(fuzeren);
                                        String starttime=servcontent.getString("planStartTime");
                                        String endtime=servcontent.getString("planEndTime");
                                        // Both planned times must be non-empty to be formatted; if
                                        // either is empty, both fields get fixed label strings
                                        // instead.
                                        if(!starttime.equals("")&&!endtime.equals("")){
                                            DateFormat formatter =new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                                            Date datestart=null;
                                            try {
                                                datestart = formatter.parse(starttime);
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                            GregorianCalendar calendarstart = new GregorianCalendar();
                                            calendarstart.setTime(datestart);
                                            // Calendar.MONTH counts from zero, hence the +1, and
                                            // no field is zero-padded: month index 0 and day 5
                                            // give the year followed by -1-5.
                                            String createtime = calendarstart.get(Calendar.YEAR) + "-" + (calendarstart.get(Calendar.MONTH) + 1) + "-" + calendarstart.get(Calendar.DATE);

                                            Date dateend=null;
                                            try {
                                                dateend = formatter.parse(endtime);
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                            GregorianCalendar calendarend = new GregorianCalendar();
                                            calendarend.setTime(dateend);
                                            String overtime = calendarend.get(Calendar.YEAR) + "-" + (calendarend.get(Calendar.MONTH) + 1) + "-" + calendarend.get(Calendar.DATE);
                                            tripItem.setStarttime(createtime);
                                            tripItem.setEndtime(overtime);
                                        }else{
                                            tripItem.setStarttime("开始时间：");
                                            tripItem.setEndtime("结束时间：");
                                        }

                                        tripItem.setHead(servcontent.getString("tripStatus"));
                                        tripItem.setCont(servcontent.getString("tripName"));
                                        // Notifying inside the loop shows each row as soon as it
                                        // is added.
                                        tripItems.add(tripItem);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            } catch (JSONException e) {
                                Log.i(TAG, "failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });


                } else {
                    Log.i(TAG, "failure 3 ");
                }
            }

        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Sets entered on the first entering animation; a repeated enter call or an exit animation
     * resets it. No fetch is started here.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter && !entered) {
            entered = true;
        }else{
            entered = false;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resetting here lets the next entering animation after a pause set the flag again.
        entered=false;
    }

}
