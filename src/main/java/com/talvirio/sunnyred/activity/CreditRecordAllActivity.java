/*
 * Lists the user's project records across all plans, using the same layout and row format as the
 * plan-specific record screen but a request with no query parameters. initData sets up the title
 * bar and a loading dialog, shows the dialog, enqueues the request and builds the adapter over the
 * static tripItems list. The callback dismisses the dialog. It then either fills tripItems and the
 * index-matched projectIds from the data array, or reveals an empty-state layout when data is an
 * empty array. Tapping a row opens ProjectInfoActivity for that row's project id, and a swipe
 * refresh clears the lists and repeats the request without the dialog.
 */
package com.talvirio.sunnyred.activity;

import app.executor.HttpClient;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.UserSession;
import app.util.ListViewHelper;
import app.dialog2.LoadingDialog;
import com.talvirio.sunnyred.adapter.ViewHolder;
import com.talvirio.sunnyred.adapter.CommonAdapter;
import androidx.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityCreditRecordBinding;
import com.talvirio.sunnyred.mvp.entity.TripItem;

import java.io.IOException;
import java.text.DateFormat;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class CreditRecordAllActivity extends BaseActivity<ActivityCreditRecordBinding> {

    /**
     * Same tag string as CreditRecordActivity, so log output from both screens appears under one
     * tag.
     */
    public static final String TAG = "CreditRecordActivity";

    public ListView listView;
    public CommonAdapter adapter;

    public final OkHttpClient client = new OkHttpClient();

    /**
     * Parallel to tripItems by index, so a clicked position can be mapped back to its project id.
     */
    public ArrayList projectIds = new ArrayList();
    public ArrayList pendingIds = new ArrayList();

    public boolean loaded = false;

    public SwipeRefreshLayout refreshLayout;

    /**
     * Static and separate from CreditRecordActivity's list of the same name. All instances of this
     * class share it, and the adapter renders this exact list object.
     */
    public static List<TripItem> tripItems = new ArrayList<>();

    public ArrayList cachedIds = new ArrayList();
    public ArrayList cachedPlans = new ArrayList();
    public ArrayList cachedRecords = new ArrayList();

    /**
     * Shown by initData before the first request and dismissed on each outcome of the callback:
     * failure, error status, parse error, empty data or filled data.
     */
    public LoadingDialog loadingDialog;

    public TextView titleView;

    @Override
    public void initData(){
        // Runs before any other setup, so the title bar is ready before content loads.
        initTitle();

        // Created before the try block, so it exists both for show() below and for the dismiss
        // calls in the callback.
        loadingDialog = new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);

        listView= findViewById(R.id.CreditRecordListView);
        // textView33 is a text view separate from the title bar. It gets the creditrecord string,
        // while initTitle sets the bar to usedplanrecord.
        titleView = findViewById(R.id.textView33);

        titleView.setText(getResources().getString(R.string.creditrecord));

        try {
            tripItems.clear();
            projectIds.clear();
            pendingIds.clear();
            cachedIds.clear();
            cachedPlans.clear();
            cachedRecords.clear();
            // Shown before enqueueing, so the dialog is already up when a callback dismisses it.
            loadingDialog.show();
            requestAllCreditRecords();
        }catch (Exception e) {
            e.printStackTrace();
        }

        initAdapter();

        refreshLayout=findViewById(R.id.refreshCreditRecordLayout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(){
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A refresh hides the swipe spinner at once and does not show the loading
                        // dialog.
                        refreshLayout.setRefreshing(false);
                        tripItems.clear();
                        projectIds.clear();
                        pendingIds.clear();
                        cachedIds.clear();

                        // The list was just cleared, so this condition holds and a request goes
                        // out on every refresh.
                        if(tripItems.size()==0){
                            requestAllCreditRecords();
                        }

                        // Displays the cleared list until the reply refills it.
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    private void initTitle(){
        // Title bar setup: text and size, a left view that finishes the activity, and both title
        // images hidden.
        binding.titleInclude.title.setText(getResources().getString(R.string.usedplanrecord));
        binding.titleInclude.title.setTextSize(18);
        binding.titleInclude.left.setOnClickListener(v -> finish());
        binding.titleInclude.rightImage.setVisibility(View.GONE);
        binding.titleInclude.leftImage.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_credit_record;
    }
    @Override
    public void initView() {}
    @Override
    public void initListener() {}

    /**
     * The adapter is created once; later calls reattach the same instance to listView with a new
     * click listener.
     */
    private void initAdapter() {
        if(adapter == null) {
            adapter = new CommonAdapter<TripItem>(this, tripItems, R.layout.listview_creditrecord) {
                @Override
                public void convert(final ViewHolder helper, TripItem item, int position) {
                    // customername carries the project name, cont the points plan name and head
                    // the amount used, as set in the response handler.
                    helper.setText(R.id.getprojectname, item.getCustomername());
                    helper.setText(R.id.workstarttime, item.getStarttime());
                    helper.setText(R.id.workendtime, item.getEndtime());
                    helper.setText(R.id.relatedplan, item.getCont());
                    helper.setText(R.id.usedlimit, item.getHead());
                }
            };
        }
        listView.setAdapter(adapter);
        listView.setDivider(null);
        ListViewHelper.setListViewHeight(listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i(TAG, "clicked " + position );

                Log.i(TAG, "POS LIST 2 " + projectIds );
                // The index lookup assumes projectIds holds one id per row in row order, which the
                // response loop keeps by adding both in the same iteration.
                String projectid = (String) projectIds.get(position);

                Intent intent = new Intent(CreditRecordAllActivity.this, ProjectInfoActivity.class);
                intent.putExtra("projectid", projectid);
                intent.putExtra("projecteditable", "no");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * The URL carries no parameters, so only the Authorization token distinguishes the caller in
     * this request. The reply is turned into rows or into the empty-state view.
     */
    private void requestAllCreditRecords() {

        String url = HttpClient.resolveUrl("/award/awardProject/getAllProlistByTripId");

        Request request = new Request.Builder().url(url).addHeader("Authorization", UserSession.getToken()).get().build();
        Call call = client.newCall(request);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The dialog is closed even when the request never completed; beyond that, only a
                // log line records the failure.
                loadingDialog.dismiss();
                Log.i(TAG, "failure 1 " );
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // Read on the worker thread; only the string crosses over to the UI thread.
                    final String content = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Dismissed first, so the dialog closes whether parsing then succeeds
                            // or throws.
                            loadingDialog.dismiss();
                            try {
                                JSONObject baseJsonResponse = new JSONObject(content);
                                // Reading data as a string gives the JSON text of the array, which
                                // is exactly [] when it is empty. A missing data field throws
                                // JSONException.
                                String result = baseJsonResponse.getString("data");

                                // Cleared only after data was read successfully, so a reply
                                // missing data leaves the previous rows in place.
                                tripItems.clear();
                                projectIds.clear();

                                // The empty-state layout. This method only ever makes it visible,
                                // and only ever makes refreshLayout visible; it never hides either
                                // one.
                                final LinearLayout downLayout = (LinearLayout) findViewById(R.id.lldowncreditrecord);

                                if (!result.equals("[]")) {

                                    // The list container is made visible only when there is data
                                    // to show.
                                    refreshLayout.setVisibility(View.VISIBLE);

                                    // Parsed a second time, now as an array; a data value that is
                                    // not an array throws here.
                                    JSONArray datalist = baseJsonResponse.getJSONArray("data");

                                    Log.i(TAG, "data result4 " + datalist);

                                    for (int i = 0; i < datalist.length(); i++) {
                                        JSONObject servcontent = datalist.getJSONObject(i);

                                        Log.i(TAG, "creditrecord content" + servcontent);

                                        // Stops projectIds from growing past this response's row
                                        // count.
                                        if (projectIds.size() < datalist.length()) {
                                            projectIds.add(servcontent.getString("projectId"));
                                        }

                                        final TripItem tripItem = new TripItem();
                                        tripItem.setCustomername(servcontent.getString("projectName"));

                                        String starttime = servcontent.getString("startTime");
                                        String endtime = servcontent.getString("endTime");

                                        // Rows with an empty start or end time skip date
                                        // conversion and get the fixed label in the else branch.
                                        if ((!starttime.equals("")) && (!endtime.equals(""))) {

                                            // hh is a 1 to 12 hour field, but the hour is
                                            // discarded, since only year, month and day are
                                            // formatted below.
                                            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                                            Date datestart = null;
                                            try {
                                                datestart = formatter.parse(starttime);
                                            } catch (java.text.ParseException e) {
                                                e.printStackTrace();
                                            }

                                            GregorianCalendar calendarstart = new GregorianCalendar();
                                            // Defaults to the raw string and is replaced only if
                                            // parsing succeeded.
                                            String createtime = starttime;
                                            if (datestart != null) {
                                                calendarstart.setTime(datestart);

                                                // Zero-based Calendar.MONTH is shifted by one and
                                                // nothing is zero-padded, so an input month of 03
                                                // and day of 05 print as 3 and 5.
                                                createtime = calendarstart.get(Calendar.YEAR) + "-" + (calendarstart.get(Calendar.MONTH) + 1) + "-" + calendarstart.get(Calendar.DAY_OF_MONTH);
                                            }

                                            //结束
                                            Date dateend = null;
                                            try {
                                                dateend = formatter.parse(endtime);
                                            } catch (java.text.ParseException e) {
                                                e.printStackTrace();
                                            }

                                            GregorianCalendar calendarend = new GregorianCalendar();
                                            // Same fallback as the start time: the raw text is
                                            // kept unless parsing succeeded.
                                            String overtime = endtime;
                                            if (dateend != null) {
                                                calendarend.setTime(dateend);

                                                overtime = calendarend.get(Calendar.YEAR) + "-" + (calendarend.get(Calendar.MONTH) + 1) + "-" + calendarend.get(Calendar.DAY_OF_MONTH);
                                            }

                                            tripItem.setStarttime("开始： " + createtime);
                                            tripItem.setEndtime("结束： " + overtime);
                                        } else {
                                            // This label differs from the one CreditRecordActivity
                                            // uses for the same case.
                                            tripItem.setStarttime("未结束");
                                            tripItem.setEndtime("");
                                        }

                                        // Non-string values come back as their JSON text, so an
                                        // empty object reads {} and is displayed as 0.
                                        String usedlimit = servcontent.getString("useAmount");
                                        if (!usedlimit.equals("{}")) {
                                            tripItem.setHead(usedlimit);
                                        }else{
                                            tripItem.setHead("0");
                                        }

                                        tripItem.setCont(servcontent.getString("pointsPlanName"));

                                        tripItems.add(tripItem);

                                        // Runs once per row, so the list redraws after every item
                                        // added.
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                    // Reached when data is an empty array: the empty-state layout
                                    // is shown while tripItems stays empty.
                                    downLayout.setVisibility(View.VISIBLE);
                                }
                            } catch (JSONException e) {
                                // Any JSON error, including one part way through the loop, ends
                                // parsing; rows already added stay listed.
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                                Log.i(TAG, "failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });

                } else {
                    // A non-success status closes the dialog and is logged, with the list left
                    // unchanged.
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    Log.i(TAG, "failure 33 " );
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
