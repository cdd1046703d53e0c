/*
 * Shows the project records tied to one plan. initData takes the plan id and status from the
 * launching Intent, clears the shared lists, enqueues a GET request and builds the list adapter.
 * The OkHttp callback then parses the JSON "data" array on the UI thread into TripItem rows in the
 * static tripItems list that the adapter renders. projectIds is filled in step with those rows, so
 * a tapped position maps to a project id that is passed to ProjectInfoActivity. A swipe refresh
 * clears the lists and sends the same request again.
 */
package com.talvirio.sunnyred.activity;

import app.executor.HttpClient;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.UserSession;
import app.util.ListViewHelper;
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
public class CreditRecordActivity extends BaseActivity<ActivityCreditRecordBinding> {

    public static final String TAG = "CreditRecordActivity";

    public ListView listView;
    public CommonAdapter adapter;

    /**
     * Copied from the "planid" and "planstatus" extras in initData and appended to the request
     * URL. A missing extra is null and ends up in the query as the text null through string
     * concatenation.
     */
    public String planId;
    public String planStatus;

    /**
     * One client per activity instance, used for every request this screen sends.
     */
    public final OkHttpClient client = new OkHttpClient();

    /**
     * Holds the projectId of each row at the same index as tripItems, which the item click
     * listener relies on. Both lists are cleared and refilled together in the response handler.
     */
    public ArrayList projectIds = new ArrayList();
    public ArrayList pendingIds = new ArrayList();

    public boolean loaded = false;

    public SwipeRefreshLayout refreshLayout;

    /**
     * Static, so all instances of this activity share one list, and it is the same list object the
     * adapter renders. It is cleared rather than replaced so the adapter keeps seeing it.
     */
    public static List<TripItem> tripItems = new ArrayList<>();

    public ArrayList cachedIds = new ArrayList();
    public ArrayList cachedPlans = new ArrayList();
    public ArrayList cachedRecords = new ArrayList();

    @Override
    public void initData(){
        // The list view must be looked up before initAdapter, which attaches the adapter and the
        // click listener to it.
        listView= findViewById(R.id.CreditRecordListView);

        Intent intent = this.getIntent();
        planStatus = intent.getStringExtra("planstatus");
        planId = intent.getStringExtra("planid");

        // Building the request can throw; for example, OkHttp rejects a URL it cannot parse with
        // IllegalArgumentException. The catch logs it and lets initAdapter still run, so the
        // screen shows an empty list.
        try {
            // All per-load state is cleared before the request goes out.
            tripItems.clear();
            projectIds.clear();
            pendingIds.clear();
            cachedIds.clear();
            cachedPlans.clear();
            cachedRecords.clear();
            // Returns as soon as the call is enqueued; rows arrive later through the callback.
            requestCreditRecords();
        }catch (Exception e) {
            e.printStackTrace();
        }

        // The adapter is created after the request is enqueued. The response handler runs as a
        // task posted to the main thread, so if initData runs there, the adapter exists before
        // that task can use it.
        initAdapter();

        refreshLayout=findViewById(R.id.refreshCreditRecordLayout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(){
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The swipe spinner is hidden straight away rather than when the new
                        // response arrives.
                        refreshLayout.setRefreshing(false);
                        tripItems.clear();
                        projectIds.clear();
                        pendingIds.clear();
                        cachedIds.clear();

                        // The clear just above leaves the list empty, so every refresh sends a new
                        // request.
                        if(tripItems.size()==0){
                            requestCreditRecords();
                        }
                        // Shows the emptied list until the response refills it.
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    private void initTitle(){
        // Sets the shared title bar text and size, makes its left view close the screen, and hides
        // both title images.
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
     * Builds the adapter only on the first call and reuses it afterwards. It is bound to the
     * tripItems list object, so rows added to that list appear after notifyDataSetChanged.
     */
    private void initAdapter() {
        if(adapter == null) {
            adapter = new CommonAdapter<TripItem>(this, tripItems, R.layout.listview_creditrecord) {
                @Override
                public void convert(final ViewHolder helper, TripItem item, int position) {
                    // TripItem field names differ from the data they carry: customername holds the
                    // project name, cont holds the points plan name and head holds the used
                    // amount.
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
                // Relies on projectIds having an entry for every row at the same position; each id
                // is added in the same loop iteration that adds its row.
                String projectid = (String) projectIds.get(position);

                Intent intent = new Intent(CreditRecordActivity.this, ProjectInfoActivity.class);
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
     * Sends an authenticated GET for the plan's project list and turns the JSON reply into rows.
     * Network failures and non-success status codes are only logged, leaving the current list
     * unchanged.
     */
    private void requestCreditRecords() {

        String url = HttpClient.resolveUrl("/award/awardProject/getProlistByPlanId?planId=");
        String statusQuery = "&planStatus=";
        // Values are appended without URL encoding; with planId 12 and planStatus 1 the URL ends
        // in getProlistByPlanId?planId=12&planStatus=1.
        String urlfinal = url + planId + statusQuery + planStatus;
        Log.i(TAG, "planid 2 " + planId );
        Log.i(TAG, "planstatus 2 " + planStatus );

        // The session token goes into the Authorization header exactly as UserSession.getToken
        // returns it, with no prefix added here.
        Request request = new Request.Builder().url(urlfinal).addHeader("Authorization", UserSession.getToken()).get().build();
        Call call = client.newCall(request);

        // The call runs on OkHttp's worker threads, so both callback methods below run off the
        // main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, "failure 1 " );
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body is read on the worker thread, and only the resulting string is
                    // handed to the UI thread, where the lists and the adapter are changed.
                    final String content = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // A reply that is not a JSON object, or whose data field is
                                // missing or not an array, throws JSONException and is handled by
                                // the catch below.
                                JSONObject baseJsonResponse = new JSONObject(content);
                                JSONArray datalist = baseJsonResponse.getJSONArray("data");

                                // Each response replaces the rows and ids of any earlier one.
                                tripItems.clear();
                                projectIds.clear();

                                // An empty data array passes through here and the loop runs zero
                                // times, leaving the list empty.
                                if(!datalist.equals("[]")) {

                                    Log.i(TAG, "data size " + datalist.length());

                                    for (int i = 0; i < datalist.length(); i++) {
                                        JSONObject servcontent = datalist.getJSONObject(i);

                                        Log.i(TAG, "creditrecord content" + servcontent);

                                        // Stops projectIds from growing past the row count of this
                                        // response.
                                        if (projectIds.size() < datalist.length()) {
                                            projectIds.add(servcontent.getString("projectId"));
                                        }

                                        final TripItem tripItem = new TripItem();
                                        tripItem.setCustomername(servcontent.getString("projectName"));

                                        String starttime = servcontent.getString("startTime");
                                        String endtime = servcontent.getString("endTime");

                                        // Dates are converted only when both start and end are
                                        // non-empty; otherwise the row gets the fixed label below
                                        // and a blank end.
                                        if ((!starttime.equals("")) && (!endtime.equals(""))) {

                                            // The pattern uses hh, a 1 to 12 hour field, but only
                                            // year, month and day are taken from the parsed
                                            // result.
                                            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                                            Date datestart = null;
                                            try {
                                                // A string that does not match the pattern leaves
                                                // datestart null, and the raw string is then shown
                                                // unchanged.
                                                datestart = formatter.parse(starttime);
                                            } catch (java.text.ParseException e) {
                                                e.printStackTrace();
                                            }

                                            // A new GregorianCalendar starts at the current time
                                            // in the default zone; it is only read when parsing
                                            // succeeded.
                                            GregorianCalendar calendarstart = new GregorianCalendar();
                                            if (datestart != null) {
                                                calendarstart.setTime(datestart);
                                            }

                                            // Calendar.MONTH counts from zero, hence the plus one,
                                            // and no zero padding is added, so a month of 03 and a
                                            // day of 05 in the input print as 3 and 5.
                                            String createtime = datestart == null ? starttime : (calendarstart.get(Calendar.YEAR) + "-" + (calendarstart.get(Calendar.MONTH) + 1) + "-" + calendarstart.get(Calendar.DAY_OF_MONTH));

                                            //结束
                                            Date dateend = null;
                                            try {
                                                dateend = formatter.parse(endtime);
                                            } catch (java.text.ParseException e) {
                                                e.printStackTrace();
                                            }

                                            GregorianCalendar calendarend = new GregorianCalendar();
                                            if (dateend != null) {
                                                calendarend.setTime(dateend);
                                            }

                                            String overtime = dateend == null ? endtime : (calendarend.get(Calendar.YEAR) + "-" + (calendarend.get(Calendar.MONTH) + 1) + "-" + calendarend.get(Calendar.DAY_OF_MONTH));

                                            tripItem.setStarttime("开始： " + createtime);
                                            tripItem.setEndtime("结束： " + overtime);
                                        } else {
                                            tripItem.setStarttime("未开始");
                                            tripItem.setEndtime("");
                                        }

                                        // getString turns a non-string value into its JSON text,
                                        // so an empty object in useAmount reads as {} and is shown
                                        // as 0 instead.
                                        String usedlimit = servcontent.getString("useAmount");
                                        if (!usedlimit.equals("{}")) {
                                            tripItem.setHead(usedlimit);
                                        }else{
                                            tripItem.setHead("0");
                                        }

                                        tripItem.setCont(servcontent.getString("pointsPlanName"));

                                        tripItems.add(tripItem);

                                        // Called once per row, so the list updates as each item is
                                        // added.
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            } catch (JSONException e) {
                                Log.i(TAG, "failure 2 " );
                                e.printStackTrace();
                            }
                        }
                    });

                } else {
                    // A non-success status is only logged; the list keeps its current contents.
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
