/*
 * Shows the details of one trip and lets the user open the edit screen or the credit total screen
 * for it. run() fetches the trip whose id comes from the hosting activity's intent. On the UI
 * thread it fills the text views, the leader and member lists, and four preference files.
 * loadAllUsers() fetches every user into three parallel lists, which are handed to the edit
 * screen. Both loads start together, each time after all eight lists are cleared. This happens
 * when the fragment's enter animation runs while isLoaded is false, or when a "refreshtripinfo"
 * MessageEvent arrives.
 */
package com.talvirio.sunnyred.tripplan;

import app.executor.HttpClient;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.mvp.entity.MessageEvent;
import app.util.UserSession;

import com.talvirio.sunnyred.BaseFragment;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.CreditTotalActivity;
import com.talvirio.sunnyred.activity.EditTripActivity;

import java.io.IOException;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TripInfoFragment extends BaseFragment {

    /**
     * One OkHttp client serves both requests this fragment sends, run() and loadAllUsers().
     */
    public final OkHttpClient httpClient = new OkHttpClient();

    public static final String TAG = "TripInfoFragment";
    public EventBus eventBus;

    /**
     * Guards against loading twice: only an enter animation seen while this is false starts a
     * load, and onPause or a non-enter animation sets it back to false.
     */
    public boolean isLoaded = false;

    public TextView customerNameView;
    public TextView createTimeView;
    public TextView tripNameView;
    public TextView startTimeView;
    public TextView endTimeView;
    public TextView tripLeaderView;
    public TextView teamMemberView;
    public TextView actualStartTimeView;
    public TextView actualEndTimeView;
    public TextView commentView;

    /**
     * Filled by run() from the trip's teamUserList. leaderIds and memberIds go to the edit screen
     * as comma-joined strings, and the name lists feed the leader and member text views.
     */
    public ArrayList userIds = new ArrayList<>();
    public ArrayList leaderNames = new ArrayList<>();
    public ArrayList memberNames = new ArrayList<>();
    public ArrayList leaderIds = new ArrayList<>();
    public ArrayList memberIds = new ArrayList<>();

    /**
     * Filled by loadAllUsers(); entry i of each list describes the same user, because all three
     * are appended together.
     */
    public ArrayList allUserIds = new ArrayList<>();
    public ArrayList allUserNames = new ArrayList<>();
    public ArrayList allUserMobiles = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates fragment_tripinfo here; the views are still looked up later, in run(), through
        // the activity.
        return inflater.inflate(R.layout.fragment_tripinfo, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so onRefreshTripInfo only receives
        // events while this view exists.
        eventBus = EventBus.getDefault();
        eventBus.register(this);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void invalidAndRefresh() {

    }

    /**
     * Binds the ten text views and requests the trip record, then fills the views from the reply
     * on the UI thread. It runs again on every refresh, so the lists must be cleared before it is
     * called, as both callers do.
     */
    public void run() {
        // The lookups go through the activity's view hierarchy, not this fragment's own view, so
        // each id must be unique within the whole screen.
        customerNameView = getActivity().findViewById(R.id.getcustomername);
        createTimeView = getActivity().findViewById(R.id.getcreatetime);
        tripNameView = getActivity().findViewById(R.id.gettripname);
        startTimeView = getActivity().findViewById(R.id.getstarttime);
        endTimeView = getActivity().findViewById(R.id.getendtime);
        tripLeaderView = getActivity().findViewById(R.id.gettripleader);
        teamMemberView = getActivity().findViewById(R.id.getteammember);
        actualStartTimeView = getActivity().findViewById(R.id.getactualstarttime);
        actualEndTimeView = getActivity().findViewById(R.id.getactualendtime);
        commentView = getActivity().findViewById(R.id.getcomment);
        // The trip id comes from the intent that started the hosting activity, so every page of
        // that activity shows the same trip.
        String tripidget = getActivity().getIntent().getStringExtra("tripid");
        Log.i(TAG, " wtf is tripid in Tripinfo Fragment "+tripidget);
        String url = HttpClient.resolveUrl("/crm/crmTrip/list?tripId=");
        // The id is appended as the query value; for tripid "42" the path becomes
        // /crm/crmTrip/list?tripId=42 on the resolved base.
        String urlget = url+tripidget;
        Request request = new Request.Builder()
                .url(urlget)
                .addHeader("Authorization", UserSession.getToken())
                .get()
                .build();
        Call call = httpClient.newCall(request);
        // OkHttp runs these callbacks on a background thread, so all view work below is posted to
        // the UI thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, "failure 1 ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only HTTP 2xx replies are parsed; any other status only logs "failure 3".
                if (response.isSuccessful()) {
                    // The body is read here, off the UI thread, and handed to the Runnable as a
                    // string.
                    final String content = response.body().string();
                    final Activity activity = getActivity();
                    // If the fragment is no longer attached, the reply is dropped, because there
                    // is no activity to post to.
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JSONObject baseJsonResponse = null;
                            try {
                                baseJsonResponse = new JSONObject(content);
                                // The reply nests as data, then records. Each level is read as a
                                // string and parsed again, so the reply must hold an object under
                                // data and an array under records.
                                String result = baseJsonResponse.getString("data");
                                JSONObject dataresult = new JSONObject(result);
                                String recordresult = dataresult.getString("records");
                                JSONArray records = new JSONArray(recordresult);
                                // Only the first record is used; an empty records array throws
                                // JSONException, which is logged as "failure 2", and the views
                                // stay as they were.
                                JSONObject recordinfo = records.getJSONObject(0);
                                Log.i(TAG, "tripcontent result2 "+recordinfo);
                                String starttime = recordinfo.getString("planStartTime");
                                String endtime = recordinfo.getString("planEndTime");
                                String actstarttime = recordinfo.getString("realStartTime");
                                String actendtime = recordinfo.getString("realEndTime");
                                SimpleDateFormat formatter;
                                // "HH" is the 0–23 hour field, matching the HOUR_OF_DAY read
                                // below; e.g. "2024-05-01 14:30:00" yields HOUR_OF_DAY 14.
                                formatter   = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date datestart = null;
                                try {
                                    datestart = formatter.parse(starttime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                GregorianCalendar calendarstart = new GregorianCalendar();
                                calendarstart.setTime(datestart);
                                // Calendar.MONTH counts from zero, hence the +1. No field is
                                // zero-padded, so a planned start at 09:05 in month 05 shows month
                                // 5 and time "9:5".
                                String createtime = calendarstart.get(Calendar.YEAR)+"-"+(calendarstart.get(Calendar.MONTH)+1)
                                        +"-"+calendarstart.get(Calendar.DATE)+" "+calendarstart.get(Calendar.HOUR_OF_DAY)+":"+calendarstart.get(Calendar.MINUTE);
                                Date dateend = null;
                                try {
                                    dateend = formatter.parse(endtime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                GregorianCalendar calendarend = new GregorianCalendar();
                                calendarend.setTime(dateend);
                                String overtime = calendarend.get(Calendar.YEAR)+"-"+(calendarend.get(Calendar.MONTH)+1)
                                        +"-"+calendarend.get(Calendar.DATE)+" "+calendarend.get(Calendar.HOUR_OF_DAY)+":"+calendarend.get(Calendar.MINUTE);
                                // org.json's getString turns a JSON null into the text "null". A
                                // trip missing either real time therefore shows both placeholders,
                                // not a half-filled pair.
                                if ("null".equals(actstarttime) || "null".equals(actendtime)) {
                                    actualStartTimeView.setText("未开始");
                                    actualEndTimeView.setText("未结束");
                                } else {
                                    Date dateactstart = null;
                                    try {
                                        dateactstart = formatter.parse(actstarttime);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    GregorianCalendar calendaractstart = new GregorianCalendar();
                                    calendaractstart.setTime(dateactstart);
                                    // The real start and end show the date only, unlike the
                                    // planned times, which also show hour and minute.
                                    String actcreatetime = calendaractstart.get(Calendar.YEAR)+"-"+(calendaractstart.get(Calendar.MONTH)+1)
                                            +"-"+calendaractstart.get(Calendar.DATE);
                                    Date actenddate = null;
                                    try {
                                        actenddate = formatter.parse(actendtime);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    GregorianCalendar calendaractend = new GregorianCalendar();
                                    calendaractend.setTime(actenddate);
                                    String actualendtime = calendaractend.get(Calendar.YEAR)+"-"+(calendaractend.get(Calendar.MONTH)+1)
                                            +"-"+calendaractend.get(Calendar.DATE);
                                    actualStartTimeView.setText(actcreatetime);
                                    actualEndTimeView.setText(actualendtime);
                                }
                                // createTime is shown exactly as the server sent it, without
                                // reformatting.
                                createTimeView.setText(recordinfo.getString("createTime"));
                                tripNameView.setText(recordinfo.getString("tripName"));
                                startTimeView.setText(createtime);
                                endTimeView.setText(overtime);
                                String userlistresult = recordinfo.getString("teamUserList");
                                JSONArray userresult = new JSONArray(userlistresult);
                                // Each team entry adds its id to userIds, and, by its isLeader
                                // flag, its nickname and id to either the leader or the member
                                // lists.
                                for (int i = 0; i < userresult.length(); i++) {
                                    JSONObject userinfo = userresult.getJSONObject(i);
                                    //this is to prevent members get added repeatedly
                                    if (userIds.size()<userresult.length()){
                                        // With the lists cleared before each load, this caps
                                        // userIds at the array length. For a three-person team, a
                                        // second pass without clearing finds size 3 and adds
                                        // nothing.
                                        userIds.add(userinfo.getString("userId"));
                                    }
                                    //leaders and members are shown by nickname
                                    Integer isLeader = userinfo.getInt("isLeader");
                                    // Only the values 0 (member) and 1 (leader) are sorted. An
                                    // entry with any other flag is counted in userIds but appears
                                    // in neither list.
                                    if (isLeader==0){
                                        Log.i(TAG,"teamUserList "+userinfo.getString("userId"));
                                        Log.i(TAG,"is member "+isLeader);
                                        memberNames.add(userinfo.getString("nickName"));
                                        memberIds.add(userinfo.getString("userId"));
                                    }else if (isLeader==1){
                                        Log.i(TAG,"teamUserList "+userinfo.getString("userId"));
                                        Log.i(TAG,"is leader "+isLeader);
                                        leaderNames.add(userinfo.getString("nickName"));
                                        leaderIds.add(userinfo.getString("userId"));
                                    }
                                    Log.i(TAG,"wtf is memberlist "+userIds);
                                }
                                //strip the brackets from the lists' string form
                                String leaderget = String.valueOf(leaderNames);
                                String memberget = String.valueOf(memberNames);
                                // String.valueOf of a list gives "[Ann, Bo]". Dropping the first
                                // and last character leaves "Ann, Bo", and an empty list "[]"
                                // becomes "".
                                String leaderget2 = leaderget.substring(1);
                                String leadergetfinal = leaderget2.substring(0, leaderget2.length()-1);
                                String memberget2 = memberget.substring(1);
                                String membergetfinal = memberget2.substring(0, memberget2.length()-1);
                                tripLeaderView.setText(leadergetfinal);
                                teamMemberView.setText(membergetfinal);
                                // These four values are written to preferences below for other
                                // screens to read.
                                String customerId = recordinfo.getString("customerId");
                                String tripId = recordinfo.getString("tripId");
                                String tripName = recordinfo.getString("tripName");
                                String customer = recordinfo.getString("customer");
                                // The customer field holds a nested object, read as a string and
                                // parsed again to get customerName.
                                JSONObject customersult = new JSONObject(customer);
                                String customerName = customersult.getString("customerName");
                                customerNameView.setText(customerName);
                                commentView.setText(recordinfo.getString("details"));
                                // Each value goes to its own private preferences file, named after
                                // the value. commit() writes synchronously on the UI thread before
                                // the next file is opened.
                                SharedPreferences.Editor spcustomer = getActivity().getSharedPreferences("customerid", Context.MODE_PRIVATE).edit();
                                spcustomer.putString("", customerId);
                                spcustomer.commit();
                                SharedPreferences.Editor sptrip = getActivity().getSharedPreferences("tripid", Context.MODE_PRIVATE).edit();
                                sptrip.putString("", tripId);
                                sptrip.commit();
                                SharedPreferences.Editor spcustomername = getActivity().getSharedPreferences("customername", Context.MODE_PRIVATE).edit();
                                spcustomername.putString("", customerName);
                                spcustomername.commit();
                                SharedPreferences.Editor sptripname = getActivity().getSharedPreferences("tripname", Context.MODE_PRIVATE).edit();
                                sptripname.putString("", tripName);
                                sptripname.commit();
                                Log.i(TAG, "wtf is customerid in tripinfo fragment "+customerId);
                                Log.i(TAG, "wtf is customerName in tripinfo fragment "+customerName);
                                Log.i(TAG, "wtf is tripid in tripinfo fragment "+tripId);
                                Log.i(TAG, "wtf is tripName in tripinfo fragment "+tripName);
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

    /**
     * Wires the two buttons once the activity exists. Both look up their view through the
     * activity, like run().
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Button edittrip = getActivity().findViewById(R.id.edittrip);
        edittrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit screen gets whatever the views show at click time. Before the first
                // reply arrives, these are the layout's initial texts, and the id lists are empty.
                String tripidget = getActivity().getIntent().getStringExtra("tripid");
                String customernameget = customerNameView.getText().toString();
                String tripnameget = tripNameView.getText().toString();
                String tripstarttime = startTimeView.getText().toString();
                String tripendtime = endTimeView.getText().toString();
                String tripleaderget = tripLeaderView.getText().toString();
                String trimemberget = teamMemberView.getText().toString();
                String tripremarkget = commentView.getText().toString();
                Intent intent = new Intent(getActivity(), EditTripActivity.class);
                intent.putExtra("tripid",tripidget);
                intent.putExtra("tripname",tripnameget);
                intent.putExtra("customername",customernameget);
                intent.putExtra("tripstarttime",tripstarttime);
                intent.putExtra("tripendtime",tripendtime);
                intent.putExtra("tripleader",tripleaderget);
                intent.putExtra("tripmember",trimemberget);
                // The ids of the team shown, which the edit screen sends unless they are picked again.
                intent.putExtra("tripleaderids",TextUtils.join(",",leaderIds));
                // For member ids "7" and "9" this passes "7,9"; an empty list passes "".
                intent.putExtra("tripmemberids",TextUtils.join(",",memberIds));
                intent.putExtra("tripremark",tripremarkget);
                // The all-user lists come from loadAllUsers(). If that reply has not arrived yet,
                // they go over empty.
                intent.putStringArrayListExtra("useridlist",allUserIds);
                intent.putStringArrayListExtra("usernamelist",allUserNames);
                intent.putStringArrayListExtra("usermobilelist",allUserMobiles);
                startActivity(intent);
            }
        });

        Button viewtotal = getActivity().findViewById(R.id.viewtotal);
        viewtotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the trip id is passed on, again taken from the hosting activity's intent.
                String tripidget = getActivity().getIntent().getStringExtra("tripid");
                Intent intent = new Intent(getActivity(), CreditTotalActivity.class);
                intent.putExtra("tripid",tripidget);
                startActivity(intent);
            }
        });
    }

    /**
     * Fetches every user and fills the three parallel all-user lists for the edit screen. It
     * shares the fragment's client and the same response handling as run().
     */
    private void loadAllUsers() {
        Request request = new Request.Builder()
                .url(HttpClient.resolveUrl("/base/user/all"))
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
                    final String content = response.body().string();
                    final Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG, "content in contacts fragment "+content);
                            JSONObject baseJsonResponse = null;
                            try {
                                baseJsonResponse = new JSONObject(content);
                                // Here data is a JSON array of user objects, unlike the trip
                                // reply, where it is an object.
                                JSONArray result = baseJsonResponse.getJSONArray("data");
                                for (int i = 0; i < result.length(); i++) {
                                    JSONObject customercontent = result.getJSONObject(i);
                                    //this is to prevent members get added repeatedly
                                    if (allUserIds.size()<result.length()){
                                        // The cap on allUserIds keeps the three lists the same
                                        // length. With 5 users, a repeat pass without clearing
                                        // finds size 5 and appends to none of them.
                                        allUserIds.add(customercontent.getString("userId"));
                                        allUserNames.add(customercontent.getString("userName"));
                                        allUserMobiles.add(customercontent.getString("mobile"));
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

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // A load starts on an enter transition only when isLoaded is false. The flag is set first,
        // so a second enter before onPause does not reload.
        if(enter && !isLoaded) {
            isLoaded = true;
            // The lists are emptied before both requests are sent, so the size caps inside the
            // callbacks start from zero.
            userIds.clear();
            leaderNames.clear();
            memberNames.clear();
            leaderIds.clear();
            memberIds.clear();
            allUserIds.clear();
            allUserNames.clear();
            allUserMobiles.clear();
            run();
            loadAllUsers();
        }else{
            // Any exit transition, or an enter seen while already loaded, clears the flag, so the
            // next enter reloads.
            isLoaded = false;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen clears the flag, so returning to it fetches fresh data.
        isLoaded = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated.
        eventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTripInfo(MessageEvent ebMessage){
        String eventName = ebMessage.message;
        Log.i(TAG,"Eventbus in CustomerInfoFragment"+eventName);
        // TripInfoPageActivity posts this name after a successful delete; events with any other
        // name are ignored here.
        if (eventName.equals("refreshtripinfo")){
            userIds.clear();
            leaderNames.clear();
            memberNames.clear();
            leaderIds.clear();
            memberIds.clear();
            allUserIds.clear();
            allUserNames.clear();
            allUserMobiles.clear();
            run();
            loadAllUsers();
        }
    }

}
