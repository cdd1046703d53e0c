/*
 * Shows the service records whose status is "1", loaded from the /crm/crmService/list endpoint,
 * and opens ServiceInfoActivity with a record's id when its row is tapped. A load is started by
 * the first enter animation, by a swipe-to-refresh and by a "refreshservicetinfo" event bus
 * message, and each of these clears the row list and the id list before calling fetchServiceList.
 * That method sends an authorized GET and, back on the main thread, rebuilds rows and ids in step,
 * so a list position indexes both. The static row list backs the adapter made once in initAdapter.
 * onDestroy recycles the icon bitmaps, leaves the bus and clears the view binding.
 */
package com.talvirio.sunnyred.memberservicepage;

import app.executor.HttpClient;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.UserSession;
import app.util.ListViewHelper;
import com.talvirio.sunnyred.adapter.CommonAdapter;
import app.share.event.EventMessage2;
import com.talvirio.sunnyred.adapter.ViewHolder;

import butterknife.BindView;
import butterknife.Unbinder;

import com.talvirio.sunnyred.BaseFragment;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.ServiceInfoActivity;
import com.talvirio.sunnyred.mvp.entity.ServiceRecordItem;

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
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskDIYFragment extends BaseFragment {

    public static final String TAG = "TaskDIYFragment";
    public Unbinder unbinder;
    /**
     * Icons for the row types. All five are decoded together in the same pass for each status-"1"
     * record, so they are either all null or all set, and onDestroy relies on that.
     */
    public Bitmap hotelBitmap;
    public Bitmap ticketBitmap;
    public Bitmap escortBitmap;
    public Bitmap travelBitmap;
    public Bitmap otherBitmap;
    @BindView(R.id.taskdiyListView)
    public ListView taskdiyListView;
    public CommonAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    public EventBus eventBusManager;
    /**
     * Static, so every instance of this fragment shares one row list. The adapter is built over
     * it, and each load clears and refills this same list instead of assigning a new one.
     */
    public static List<ServiceRecordItem> serviceRecordItems = new ArrayList<>();
    public final OkHttpClient httpClient = new OkHttpClient();
    /**
     * Service id for each list position. Ids are appended in the same pass and order as rows, so
     * serviceIds.get(position) is the id of the row at that position.
     */
    public ArrayList serviceIds = new ArrayList();
    /**
     * The ids of the status-"1" records in the latest reply; the empty-state check below reads it,
     * so each reply clears it first.
     */
    public ArrayList pendingServiceIds = new ArrayList();
    /**
     * Set when an enter animation starts a load, and reset by onPause and by any other animation
     * call, so one entry starts one fetch.
     */
    public boolean animationLoaded = false;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_taskdiy, container, false);
        // Sets taskdiyListView. initAdapter in onViewCreated reads that field, so the binding has
        // to be made here first, and onDestroy later releases it through unbinder.
        unbinder = new TaskDIYFragment_ViewBinding(this, view);
        return view;
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void invalidAndRefresh() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAdapter();
        eventBusManager = EventBus.getDefault();
        // This registration is paired with unregister in onDestroy. A view recreated without
        // onDestroy finds it already registered, so it is not registered a second time.
        if (!eventBusManager.isRegistered(this)) {
            eventBusManager.register(this);
        }
        // Looked up in the host activity's view tree, not in this fragment's view, so the layout
        // holding refreshtaskdiyLayout has to belong to the activity.
        refreshLayout = (SwipeRefreshLayout) getActivity().findViewById(R.id.refreshtaskdiyLayout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Stops the spinner at once. The fetch below is asynchronous and never
                        // touches the spinner again.
                        refreshLayout.setRefreshing(false);
                        serviceRecordItems.clear();
                        serviceIds.clear();
                        // Both lists were just cleared, so this check passes and every pull starts
                        // a fetch.
                        if (serviceRecordItems.size() == 0) {
                            fetchServiceList();
                        }
                        // Redraws the now empty list. The reply refills it later on the main
                        // thread.
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    private void initAdapter() {
        if (adapter == null) {
            // Built only once. A recreated view gets the same adapter, which is still backed by
            // the same static list.
            adapter = new CommonAdapter<ServiceRecordItem>(getContext(), serviceRecordItems, R.layout.listview_servicerecorddiy) {
                @Override
                public void convert(ViewHolder helper, ServiceRecordItem item, int position) {
                    helper.setText(R.id.servicename, item.getHead());
                    helper.setText(R.id.servicestarttime, item.getTime());
                    helper.setText(R.id.serviceendtime, item.getTime2());
                    helper.setText(R.id.relativecustomer, item.getCont());
                    // The row icon comes from drawable2, which fetchServiceList sets to one of the
                    // five shared bitmaps.
                    helper.setImageBitmap(R.id.imagetypeall, item.getDrawable2());
                }
            };
        }
        taskdiyListView.setAdapter(adapter);
        taskdiyListView.setDivider(null);
        ListViewHelper.setListViewHeight(taskdiyListView);
        {
            taskdiyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Rows and ids are added together, so the position of the tapped row indexes
                    // serviceIds directly. That id travels to ServiceInfoActivity as the "servid"
                    // extra.
                    String serviceId = (String) serviceIds.get(position);
                    Bundle bundle = new Bundle();
                    Intent i = new Intent(getActivity(), ServiceInfoActivity.class);
                    bundle.putString("servid", serviceId);
                    i.putExtras(bundle);
                    startActivity(i);
                }
            });
            taskdiyListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    // Returning false leaves the long press unconsumed, so it can go on to the
                    // context menu, whose listener below adds no items.
                    return false;
                }
            });
        }
        taskdiyListView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            }
        });

    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        String itemId = String.valueOf(item.getItemId());
        switch (item.getItemId()) {
            // Items 0 and 1 are consumed here and do nothing. Any other id goes to the default
            // handling.
            case 0:
                return true;
            case 1:
                return true;
            default:
                return super.onContextItemSelected(item);
        }

    }

    public void updateView() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checking hotelBitmap alone is enough because the five icons are assigned together. If no
        // status-"1" record was ever shown, all five are null and nothing is recycled.
        if (hotelBitmap != null && !hotelBitmap.isRecycled()) {
            hotelBitmap.recycle();
            ticketBitmap.recycle();
            escortBitmap.recycle();
            travelBitmap.recycle();
            otherBitmap.recycle();
        }
        // Undoes the registration made in onViewCreated. The unbind call below throws if the
        // binding was already cleared.
        eventBusManager.unregister(this);
        unbinder.unbind();
    }

    /**
     * Delivered on the main thread, so it can clear the lists and start a fetch directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage2 ebMessage) {
        String action = ebMessage.message;
        Log.i(TAG, "Eventbus in ServiceRecordFragment" + action);
        if (action.equals("refreshservicetinfo")) {
            serviceRecordItems.clear();
            serviceIds.clear();
            fetchServiceList();
        }
    }

    private void fetchServiceList() {
        String url = HttpClient.resolveUrl("/crm/crmService/list");
        // A GET that carries the session token as the Authorization header.
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", UserSession.getToken())
                .get()
                .build();
        Call call = httpClient.newCall(request);
        // enqueue runs the call on OkHttp's worker threads, so both callbacks below run off the
        // main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged. The list keeps what it held, and after a
                // refresh or event that is nothing.
                Log.i(TAG, "failure 1 ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body is read here on the worker thread, because string() consumes the
                    // stream once. Only the resulting text is passed to the main thread.
                    final String content = response.body().string();
                    // Posted through the tab's view, which runs it only while the tab is shown, so
                    // a reply that comes after the tab was left is dropped.
                    refreshLayout.post(new Runnable() {

                        @Override
                        public void run() {
                            try {
                                // Any JSON error below goes to the JSONException handler. Rows
                                // added for earlier records of the same reply stay in the list.
                                JSONObject baseJsonResponse = new JSONObject(content);
                                Integer getCode = baseJsonResponse.getInt("code");
                                // A code of 0 means data is present; 2000 leads to navigateToLogin();
                                // any other code is ignored.
                                if (getCode.intValue() == HttpClient.SUCCESS_CODE) {
                                    // data and records are read as text and parsed again. Only a
                                    // records value of exactly "[]" takes the empty branch below.
                                    String result = baseJsonResponse.getString("data");
                                    JSONObject dataresult = new JSONObject(result);
                                    String recordresult = dataresult.getString("records");
                                    // The empty-state view, also looked up in the activity's
                                    // views.
                                    LinearLayout lldownDiy = (LinearLayout) getActivity().findViewById(R.id.lldowndiy);
                                    // A reply replaces the rows of any earlier one, so loads that
                                    // overlap list each record once.
                                    serviceRecordItems.clear();
                                    serviceIds.clear();
                                    adapter.notifyDataSetChanged();
                                    if (!recordresult.equals("[]")) {
                                        JSONArray resultget = new JSONArray(recordresult);
                                        Log.i(TAG, "result 2 " + result);
                                        Log.i(TAG, "data size " + resultget.length());
                                        // Cleared only for a non-empty records array, because the
                                        // empty branch sets the empty state without reading it.
                                        pendingServiceIds.clear();
                                        for (int index = 0; index < resultget.length(); index++) {
                                            JSONObject servcontent = resultget.getJSONObject(index);
                                            String recevier = servcontent.getString("status");
                                            String serviceID = servcontent.getString("serviceId");
                                            // Only records with status "1" become rows. Other
                                            // records get neither a row nor an id, which keeps the
                                            // two lists aligned.
                                            if (recevier.equals("1")) {
                                                pendingServiceIds.add(serviceID);
                                                refreshLayout.setVisibility(View.VISIBLE);
                                                // Both lists are cleared when the reply arrives, so
                                                // each reply fills rows and ids together.
                                                if (serviceIds.size() < resultget.length()) {
                                                    serviceIds.add(servcontent.getString("serviceId"));
                                                }
                                                hotelBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.servicedingjiudian);
                                                ticketBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.servicedingpiao);
                                                escortBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.servicejieji);
                                                travelBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.servicelvyou);
                                                otherBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.serviceothers);
                                                ServiceRecordItem servicerecordItem = new ServiceRecordItem();
                                                String serviceType = servcontent.getString("serviceType");
                                                servicerecordItem.setHead(serviceType);
                                                // The type text is compared with four string
                                                // resources to choose the icon: servtype4 gets the
                                                // hotel icon, 3 travel, 2 escort and 1 ticket. Any
                                                // other type gets the other icon, and its title is
                                                // replaced by the taskarrange text.
                                                if (serviceType.equals(getResources().getString(R.string.servtype4))) {
                                                    servicerecordItem.setDrawable2(hotelBitmap);
                                                    servicerecordItem.setHead(servcontent.getString("serviceType"));
                                                } else if (serviceType.equals(getResources().getString(R.string.servtype3))) {
                                                    servicerecordItem.setDrawable2(travelBitmap);
                                                    servicerecordItem.setHead(servcontent.getString("serviceType"));
                                                } else if (serviceType.equals(getResources().getString(R.string.servtype2))) {
                                                    servicerecordItem.setDrawable2(escortBitmap);
                                                    servicerecordItem.setHead(servcontent.getString("serviceType"));
                                                } else if (serviceType.equals(getResources().getString(R.string.servtype1))) {
                                                    servicerecordItem.setDrawable2(ticketBitmap);
                                                    servicerecordItem.setHead(servcontent.getString("serviceType"));
                                                } else {
                                                    servicerecordItem.setDrawable2(otherBitmap);
                                                    servicerecordItem.setHead(getResources().getString(R.string.taskarrange));
                                                }
                                                // crmTrip holds a nested object whose tripName fills
                                                // the customer line. A missing key ends the rest of
                                                // the reply through the JSONException handler.
                                                String relativecustomer = servcontent.getString("crmTrip");
                                                JSONObject relativecustomerresult = new JSONObject(relativecustomer);
                                                String relativecustomerName = relativecustomerresult.getString("tripName");
                                                servicerecordItem.setCont(relativecustomerName);

                                                String createTime = servcontent.getString("serviceTime");
                                                // Expects server times such as "HH:mm:ss" after a
                                                // year-month-day part. Any other layout fails to
                                                // parse and leaves the time blank.
                                                DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                                // org.json returns the text "null" for a JSON null
                                                // value.
                                                if (!createTime.equals("null")) {
                                                    Date datecreate = null;
                                                    try {
                                                        // If parsing fails, datecreate stays null and
                                                        // the time is shown blank.
                                                        datecreate = formatter.parse(createTime);
                                                    } catch (ParseException e) {
                                                        e.printStackTrace();
                                                    }
                                                    GregorianCalendar calendarcreate = new GregorianCalendar();
                                                    if (datecreate != null) {
                                                        calendarcreate.setTime(datecreate);
                                                    }
                                                    // Calendar.MONTH is zero-based, hence the +1. No
                                                    // field is zero-padded, so hour 9 and minute 5
                                                    // appear as "9:5" after the month-day part.
                                                    String createTimeText = (calendarcreate.get(Calendar.MONTH) + 1) + "-" + calendarcreate.get(Calendar.DATE) + " " + calendarcreate.get(Calendar.HOUR_OF_DAY) + ":" + calendarcreate.get(Calendar.MINUTE);
                                                    servicerecordItem.setTime(datecreate != null ? createTimeText : "");
                                                } else {
                                                    servicerecordItem.setTime("");
                                                }
                                                // The completion time goes through the same null
                                                // check, parse and format to fill the end-time
                                                // field.
                                                String endTime = servcontent.getString("completeTime");
                                                if (!endTime.equals("null")) {
                                                    Date dateend = null;
                                                    try {
                                                        dateend = formatter.parse(endTime);
                                                    } catch (ParseException e) {
                                                        e.printStackTrace();
                                                    }
                                                    GregorianCalendar calendarend = new GregorianCalendar();
                                                    if (dateend != null) {
                                                        calendarend.setTime(dateend);
                                                    }
                                                    String endTimeText = (calendarend.get(Calendar.MONTH) + 1) + "-" + calendarend.get(Calendar.DATE) + " " + calendarend.get(Calendar.HOUR_OF_DAY) + ":" + calendarend.get(Calendar.MINUTE);
                                                    servicerecordItem.setTime2(dateend != null ? endTimeText : "");
                                                } else {
                                                    servicerecordItem.setTime2("");
                                                }
                                                Log.i(TAG, "servicerecordItem in servicerecordfragment" + servicerecordItem);
                                                serviceRecordItems.add(servicerecordItem);
                                                // Notified after each row, so the list grows record
                                                // by record while the loop runs.
                                                adapter.notifyDataSetChanged();
                                            }
                                            // This is evaluated once per loop pass, so the last
                                            // pass shows the empty state only when no record of
                                            // this reply has a row, and hides it otherwise.
                                            lldownDiy.setVisibility(pendingServiceIds.size() == 0 ? View.VISIBLE : View.GONE);
                                        }
                                    } else {
                                        // An empty records array shows the empty-state view. Rows
                                        // and ids were already cleared above.
                                        lldownDiy.setVisibility(View.VISIBLE);
                                    }
                                } else if (getCode.intValue() == HttpClient.RELOGIN_CODE) {
                                    // The relogin code leads to navigateToLogin. Replies with any
                                    // other code leave the cleared list empty.
                                    navigateToLogin();
                                }
                            } catch (JSONException e) {
                                Log.i(TAG, "failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    // A non-2xx HTTP status is only logged, and the list is not touched.
                    Log.i(TAG, "failure 3 ");
                }//失败
            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Reloads the service list when the fragment first enters.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        // Trace: the first enter loads and sets the flag. A second enter without an onPause in
        // between takes the else branch, so it resets the flag instead of loading. Exit calls also
        // reset it.
        if (enter && !animationLoaded) {
            animationLoaded = true;
            serviceRecordItems.clear();
            serviceIds.clear();
            fetchServiceList();
        } else {
            animationLoaded = false;
        }

        return super.onCreateAnimation(transit, enter, nextAnim);


    }


    @Override
    public void onPause() {
        super.onPause();

        // Clearing the flag here makes the next enter animation load again after the fragment
        // returns.
        animationLoaded = false;
    }
}
