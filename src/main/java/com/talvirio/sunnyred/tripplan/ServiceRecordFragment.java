/*
 * Shows a trip's service records in a list, loads them along with the user and trip lists over
 * HTTP, and opens the matching activities to view, deliver or add a service. Loading starts from
 * the enter animation, pull-to-refresh or a "refreshservicetinfo" EventBus message. Each path
 * clears all the parallel lists, then fires loadServices, loadUsers and loadTrips, which run in
 * any order. Each OkHttp callback reads the body on its own thread and parses it on the UI thread,
 * appending to the lists. serviceIds and statuses stay index-aligned with the rows, so a tapped
 * position finds its id and status.
 */
package com.talvirio.sunnyred.tripplan;

import app.executor.HttpClient;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.UserSession;
import app.util.AppUtils;
import app.util.ListViewHelper;
import app.dialog2.LoadingDialog;
import app.share.event.EventMessage2;
import com.talvirio.sunnyred.adapter.ViewHolder;
import com.talvirio.sunnyred.adapter.CommonAdapter;

import butterknife.BindView;
import butterknife.Unbinder;

import com.talvirio.sunnyred.BaseFragment;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.AddServiceRecordActivity;
import com.talvirio.sunnyred.activity.DIYServiceRecordActivity;
import com.talvirio.sunnyred.activity.ServiceDeliveryActivity;
import com.talvirio.sunnyred.activity.ServiceInfoActivity;
import com.talvirio.sunnyred.mvp.entity.ServiceRecordItem;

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

/**
 * Lifecycle order it relies on: onCreateView binds the list view, onViewCreated builds the adapter
 * and registers with EventBus, onActivityCreated wires the add button, and onCreateAnimation
 * starts the first load.
 */
public class ServiceRecordFragment extends BaseFragment {
    public static final String LOG_TAG = "ServRecordFragment";
    @BindView(R.id.servicerecordListView)
    public ListView servicerecordListView;
    public CommonAdapter adapter;
    public Unbinder unbinder;
    /**
     * Static, so every instance of this fragment shares it and it outlives a destroyed view. The
     * adapter renders this list directly, so each change is followed by notifyDataSetChanged on
     * the UI thread.
     */
    public static List<ServiceRecordItem> serviceRecords = new ArrayList<>();
    /**
     * One client per fragment instance, shared by the three load methods.
     */
    public final OkHttpClient httpClient = new OkHttpClient();
    /**
     * Raw parallel lists holding only Strings taken from the JSON. serviceIds and statuses are
     * filled per record in loadServices, the three user lists together in loadUsers, and tripIds
     * and tripNames together in loadTrips.
     */
    public ArrayList serviceIds = new ArrayList();
    public ArrayList userIds = new ArrayList();
    public ArrayList userNames = new ArrayList();
    public ArrayList tripIds = new ArrayList();
    public ArrayList tripNames = new ArrayList();
    public ArrayList userMobiles = new ArrayList();
    public ArrayList statuses = new ArrayList();
    /**
     * Created in onViewCreated, shown only by onRefreshEvent, and closed by dismiss() from the
     * loadServices callbacks.
     */
    public LoadingDialog loadingDialog;
    /**
     * Found in the hosting activity's view hierarchy, not in this fragment's layout.
     */
    public SwipeRefreshLayout refreshLayout;
    /**
     * These five icons hold the set decoded last in loadServices. onDestroyView recycles them only
     * when hotelBitmap exists and has not been recycled yet.
     */
    public Bitmap hotelBitmap;
    public Bitmap ticketBitmap;
    public Bitmap pickupBitmap;
    public Bitmap travelBitmap;
    public Bitmap otherBitmap;
    public EventBus eventBus;
    /**
     * True after an enter animation has started a load. It is reset by onPause and by any
     * non-enter animation, so the next enter reloads.
     */
    public boolean animationEntered = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_servicerecord, container, false);
        // Binds the @BindView field to the inflated view. The returned Unbinder is released in
        // onDestroyView, after which servicerecordListView must not be used.
        unbinder = new ServiceRecordFragment_ViewBinding(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        // The layout comes from onCreateView, so this id and the three empty hooks below are not
        // used by this class.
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

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The dialog needs a live context, so it is built here rather than as a field initializer.
        loadingDialog = new LoadingDialog(getContext(), getContext().getString(R.string.loading), R.mipmap.ic_dialog_loading);

        // Needs servicerecordListView, which onCreateView has already bound.
        initAdapter();

        eventBus = EventBus.getDefault();
        // Paired with unregister in onDestroyView. Without it, onRefreshEvent never receives
        // messages.
        eventBus.register(this);

        refreshLayout = getActivity().findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Hides the spinner at once instead of waiting for the responses. The
                        // lists are then emptied so reloaded rows do not stack on old ones.
                        refreshLayout.setRefreshing(false);

                        serviceRecords.clear();
                        serviceIds.clear();
                        tripIds.clear();
                        tripNames.clear();
                        userIds.clear();
                        userNames.clear();
                        userMobiles.clear();
                        statuses.clear();

                        // The lists were just cleared, so this check passes and all three loads
                        // start.
                        if (serviceRecords.size() == 0) {
                            loadServices();
                            loadUsers();
                            loadTrips();
                        }
                        // Redraws the now-empty list before any response arrives.
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    private void initAdapter() {

        // Built once per fragment instance over the shared static list, so rows already in
        // serviceRecords show immediately.
        if (adapter == null) {
            // Maps each record onto a row: head to the name, cont (the trip name) to the content,
            // time/time2/time3 to the start, end and open-state fields, notification and drawable
            // to the priority label and its background, and drawable2 to the type icon.
            adapter = new CommonAdapter<ServiceRecordItem>(this.getContext(), serviceRecords, R.layout.listview_servicerecordintrip) {
                @Override
                public void convert(ViewHolder helper, ServiceRecordItem item, int position) {
                    // 使用Holder快速绑定数据
                    helper.setText(R.id.servicecontent, item.getCont());
                    helper.setText(R.id.servicename, item.getHead());
                    helper.setText(R.id.servicestarttime, item.getTime());
                    helper.setText(R.id.serviceendtime, item.getTime2());
                    helper.setText(R.id.serviceendtime2, item.getTime3());
                    helper.setText(R.id.servicetype, item.getNotification());
                    helper.setBackgroundRes(R.id.servicetype, item.getDrawable());
                    helper.setImageBitmap(R.id.imagetype, item.getDrawable2());
                }
            };
        }

        servicerecordListView.setAdapter(adapter);
        servicerecordListView.setDivider(null);
        ListViewHelper.setListViewHeight(servicerecordListView);
        servicerecordListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes serviceIds and statuses. This holds only while they
                // have one entry per row in serviceRecords' order. Status "0" opens delivery with
                // the user lists, "1" opens the info screen, and any other status does nothing.
                String serviceId = (String) serviceIds.get(position);
                String status = (String) statuses.get(position);
                Log.i(LOG_TAG, "clicked status " + status);
                if (status.equals("0")) {

                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(getActivity(), ServiceDeliveryActivity.class);
                    intent.putStringArrayListExtra("useridlist", userIds);
                    intent.putStringArrayListExtra("usernamelist", userNames);
                    bundle.putString("servid", serviceId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (status.equals("1")) {
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(getActivity(), ServiceInfoActivity.class);
                    bundle.putString("servid", serviceId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }


            }
        });

        servicerecordListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning false leaves the long press unconsumed, so normal handling continues.
                return false;
            }
        });

        // The listener adds no menu items. onContextItemSelected consumes ids 0 and 1 without
        // doing anything and passes every other id to the superclass.
        servicerecordListView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {

            }
        });
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {

        String itemIdText = String.valueOf(item.getItemId());

        switch (item.getItemId()) {
            case 0:
                return true;
            case 1:

                return true;
            default:
                return super.onContextItemSelected(item);
        }
    }

    public void updateView() {

        // Only redraws the current rows; it does not reload from the server.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView(); // 必须要调用

        // If loadServices never built a record, hotelBitmap is still null and this block is
        // skipped. The lists then keep their contents, which the static serviceRecords carries
        // into the next instance.
        if (hotelBitmap != null && !hotelBitmap.isRecycled()) {
            serviceRecords.clear();
            serviceIds.clear();
            statuses.clear();
            adapter.notifyDataSetChanged();
            hotelBitmap.recycle();
            ticketBitmap.recycle();
            pickupBitmap.recycle();
            travelBitmap.recycle();
            otherBitmap.recycle();
        }

        // Unregistering here stops EventBus from calling onRefreshEvent on a fragment whose views
        // are being unbound.
        eventBus.unregister(this);
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(EventMessage2 ebMessage) {

        String action = ebMessage.action;
        Log.i(LOG_TAG, "Eventbus in ServiceRecordFragment" + action);
        // Only this action reloads; any other action is just logged. The loading dialog shown here
        // is closed by the services callback.
        if (action.equals("refreshservicetinfo")) {
            serviceRecords.clear();
            serviceIds.clear();
            tripIds.clear();
            tripNames.clear();
            userIds.clear();
            userNames.clear();
            userMobiles.clear();
            statuses.clear();
            adapter.notifyDataSetChanged();
            loadingDialog.show();
            loadServices();
            loadUsers();
            loadTrips();
        }
    }

    private void loadUsers() {

        // GET of all users, with the session token as the Authorization header.
        Request request = new Request.Builder()
                .url(HttpClient.resolveUrl("/base/user/all"))
                .addHeader("Authorization", UserSession.getToken())
                .get()
                .build();

        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(LOG_TAG, "failure 1 ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's thread. A detached fragment has no activity, so the
                // parse is skipped.
                if (response.isSuccessful()) {
                    final String content = response.body().string();
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(LOG_TAG, "content in contacts fragment " + content);
                            try {
                                JSONObject baseJsonResponse = new JSONObject(content);
                                JSONArray users = baseJsonResponse.getJSONArray("data");
                                Log.i(LOG_TAG, "data size " + users.length());

                                for (int i = 0; i < users.length(); i++) {

                                    JSONObject customercontent = users.getJSONObject(i);
                                    // Appending stops once userIds reaches the array length.
                                    // Example: with 3 users and 1 stale id left over, i=0 and i=1
                                    // append and i=2 is skipped. A missing key throws
                                    // JSONException, which ends the loop and keeps the entries
                                    // already added.
                                    if (userIds.size() < users.length()) {
                                        userIds.add(customercontent.getString("userId"));
                                        userNames.add(customercontent.getString("userName"));
                                        userMobiles.add(customercontent.getString("mobile"));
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

    private void loadServices() {

        // The trip id comes from the hosting activity's "tripid" extra and is appended unencoded.
        // If the extra is absent, the string concatenation appends the text "null".
        String tripidget = getActivity().getIntent().getStringExtra("tripid");
        Log.i(LOG_TAG, " wtf is tripidget in SRfragment" + tripidget);

        String urltrip = HttpClient.resolveUrl("/crm/crmService/list");
        String args = "?tripId=";
        urltrip = urltrip + args + tripidget;

        Request request = new Request.Builder()
                .url(urltrip)
                .addHeader("Authorization", UserSession.getToken())
                .get()
                .build();

        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Closes the dialog on a network failure. On success it is closed before parsing,
                // so it closes even if the JSON is malformed.
                dismiss();
                Log.i(LOG_TAG, "failure 1 ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (response.isSuccessful()) {

                    dismiss();

                    final String content = response.body().string();
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                // Expected shape is {"data":{"records":[...]}}. "data" is read as
                                // text and parsed again as an object.
                                JSONObject baseJsonResponse = new JSONObject(content);

                                String result = baseJsonResponse.getString("data");

                                JSONObject dataresult = new JSONObject(result);
                                String recordresult = dataresult.getString("records");

                                // Detects an empty result by comparing the raw records text with
                                // "[]".
                                if (!recordresult.equals("[]")) {
                                    JSONArray resultget = new JSONArray(recordresult);
                                    Log.i(LOG_TAG, "result 2 " + result);
                                    Log.i(LOG_TAG, "data size " + resultget.length());

                                    for (int i = 0; i < resultget.length(); i++) {

                                        JSONObject servcontent = resultget.getJSONObject(i);

                                        // Ids, statuses and the display item further down are
                                        // capped together at the record count, so they stay aligned.
                                        if (serviceIds.size() < resultget.length()) {
                                            serviceIds.add(servcontent.getString("serviceId"));
                                            statuses.add(servcontent.getString("status"));

                                        } else {
                                            continue;
                                        }

                                        // Five icons are decoded on every pass. The fields end up
                                        // holding the last set, while earlier items keep
                                        // references to the bitmaps decoded in their own pass.
                                        hotelBitmap = BitmapFactory.decodeResource(getContext().getResources(),
                                                R.drawable.servicedingjiudian);
                                        ticketBitmap = BitmapFactory.decodeResource(getContext().getResources(),
                                                R.drawable.servicedingpiao);
                                        pickupBitmap = BitmapFactory.decodeResource(getContext().getResources(),
                                                R.drawable.servicejieji);
                                        travelBitmap = BitmapFactory.decodeResource(getContext().getResources(),
                                                R.drawable.servicelvyou);
                                        otherBitmap = BitmapFactory.decodeResource(getContext().getResources(),
                                                R.drawable.serviceothers);

                                        ServiceRecordItem servicerecordItem = new ServiceRecordItem();

                                        String serviceType = servcontent.getString("serviceType");
                                        servicerecordItem.setHead(serviceType);

                                        // The type text is compared with the servtype string
                                        // resources. Any type that matches none of them gets the
                                        // generic icon.
                                        if (serviceType.equals(getResources().getString(R.string.servtype4))) {
                                            servicerecordItem.setDrawable2(hotelBitmap);
                                        } else if (serviceType.equals(getResources().getString(R.string.servtype3))) {
                                            servicerecordItem.setDrawable2(travelBitmap);
                                        } else if (serviceType.equals(getResources().getString(R.string.servtype2))) {
                                            servicerecordItem.setDrawable2(pickupBitmap);
                                        } else if (serviceType.equals(getResources().getString(R.string.servtype1))) {
                                            servicerecordItem.setDrawable2(ticketBitmap);
                                        } else {
                                            servicerecordItem.setDrawable2(otherBitmap);
                                        }


                                        String prioritystring = servcontent.getString("priority");

                                        // Priority "0" maps to emergency, "1" to important and
                                        // "2" to common.
                                        // Every other value gets an empty label and the
                                        // no-priority background.
                                        if (prioritystring.equals("0")) {
                                            servicerecordItem.setNotification(getResources().getString(R.string.emergency));
                                            servicerecordItem.setDrawable(R.drawable.corner_emergency);
                                        } else if (prioritystring.equals("1")) {
                                            servicerecordItem.setNotification(getResources().getString(R.string.important));
                                            servicerecordItem.setDrawable(R.drawable.corner_important);
                                        } else if (prioritystring.equals("2")) {
                                            servicerecordItem.setNotification(getResources().getString(R.string.common));
                                            servicerecordItem.setDrawable(R.drawable.corner_common);
                                        } else {
                                            servicerecordItem.setNotification("");
                                            servicerecordItem.setDrawable(R.drawable.corner_nullpriority);
                                        }


                                        String createTime = servcontent.getString("createTime");
                                        // Only the date part is shown. Calendar.MONTH is
                                        // zero-based, hence the +1, and month and day are not
                                        // zero-padded.
                                        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                                        Date datecreate;
                                        datecreate = null;
                                        try {
                                            datecreate = formatter.parse(createTime);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        GregorianCalendar calendarcreate = new GregorianCalendar();
                                        calendarcreate.setTime(datecreate);
                                        String createTimeText = calendarcreate.get(Calendar.YEAR) + "-" + String.valueOf(calendarcreate.get(Calendar.MONTH) + 1) + "-" + String.valueOf(calendarcreate.get(Calendar.DAY_OF_MONTH));
                                        servicerecordItem.setTime(createTimeText);


                                        // For a finished service only time2 is set. For an open
                                        // one, time2 is empty and time3 carries the fixed
                                        // open-state label.
                                        String endTime = servcontent.getString("completeTime");
                                        // an unfinished service comes back with completeTime null
                                        if (!endTime.equals("null")) {
                                            Date dateend;
                                            dateend = null;
                                            try {
                                                dateend = formatter.parse(endTime);
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                            GregorianCalendar calendarend = new GregorianCalendar();
                                            calendarend.setTime(dateend);
                                            String endTimeText = calendarend.get(Calendar.YEAR) + "-" + String.valueOf(calendarend.get(Calendar.MONTH) + 1) + "-" + String.valueOf(calendarend.get(Calendar.DAY_OF_MONTH));
                                            servicerecordItem.setTime2(endTimeText);
                                        } else {
                                            servicerecordItem.setTime2("");
                                            servicerecordItem.setTime3("未结束");
                                        }


                                        // crmTrip is a nested object read as text and parsed
                                        // again. Its tripName becomes the row's content line.
                                        String crmtrip = servcontent.getString("crmTrip");
                                        JSONObject tripObject = new JSONObject(crmtrip);
                                        String tripName = tripObject.getString("tripName");
                                        servicerecordItem.setCont(tripName);

                                        serviceRecords.add(servicerecordItem);
                                        // The list redraws after each append, so rows appear one
                                        // by one while the loop runs.
                                        adapter.notifyDataSetChanged();

                                    }
                                } else {
                                    // No records means no rows are added; only a toast is shown.
                                    Toast.makeText(getActivity(), "当前客户没有服务记录", Toast.LENGTH_LONG).show();
                                }

                            } catch (JSONException e) {
                                Log.i(LOG_TAG, "failure 2 ");

                                e.printStackTrace();
                            }

                        }
                    });
                } else {
                    dismiss();
                    Log.i(LOG_TAG, "failure 3 ");
                }
            }
        });
    }

    private void loadTrips() {

        // Fetches the full trip list with no tripId filter, unlike loadServices.
        String urltrip = HttpClient.resolveUrl("/crm/crmTrip/list");

        Request request = new Request.Builder()
                .url(urltrip)
                .addHeader("Authorization", UserSession.getToken())
                .get()
                .build();

        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(LOG_TAG, "failure 1 ");
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {

                if (response.isSuccessful()) {

                    final String content = response.body().string();
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                JSONObject baseJsonResponse = new JSONObject(content);

                                String result = baseJsonResponse.getString("data");

                                JSONObject dataresult = new JSONObject(result);
                                String recordresult = dataresult.getString("records");

                                if (!recordresult.equals("[]")) {
                                    JSONArray resultget = new JSONArray(recordresult);
                                    Log.i(LOG_TAG, "result 2 " + result);
                                    Log.i(LOG_TAG, "data size " + resultget.length());


                                    for (int i = 0; i < resultget.length(); i++) {
                                        JSONObject servcontent = resultget.getJSONObject(i);
                                        // Same cap as in loadUsers: tripIds and tripNames grow
                                        // together and stop at the array length.
                                        if (tripIds.size() < resultget.length()) {
                                            tripIds.add(servcontent.getString("tripId"));
                                            tripNames.add(servcontent.getString("tripName"));
                                        }


                                    }
                                } else {
                                    // The empty case is shown through AppUtils rather than Toast
                                    // directly.
                                    AppUtils.showToast("当前客户没有服务记录");
                                }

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
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The add button lives in the hosting activity's layout. This runs after onViewCreated,
        // once the activity's views exist.
        Button sweepButton = (Button) getActivity().findViewById(R.id.addrecord);
        sweepButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showAddDialog();
            }
        });


    }

    /**
     * Builds a bottom-anchored dialog with a transparent window background and 30 units of spacing
     * on the left and right. It offers delivery, a DIY task or cancel.
     */
    private void showAddDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final AlertDialog dialog = builder.create();
        View view = View.inflate(getContext(), R.layout.view_dialog_addservice, null);
        dialog.setView(view, 30, 0, 30, 0);

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);

        Button deliver = view.findViewById(R.id.btn_deliver);
        Button diytask = view.findViewById(R.id.btn_diy);
        Button btnCancel = view.findViewById(R.id.btn_cancel);

        deliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Sends the lists as loaded so far. If a request has not returned yet, the
                // matching lists arrive empty or partial.
                Intent intent = new Intent(getActivity(), AddServiceRecordActivity.class);
                intent.putStringArrayListExtra("useridlist", userIds);
                intent.putStringArrayListExtra("usernamelist", userNames);
                intent.putStringArrayListExtra("tripidlist", tripIds);
                intent.putStringArrayListExtra("tripnamelist", tripNames);
                intent.putStringArrayListExtra("usermobilelist", userMobiles);
                Log.i(LOG_TAG, "Posuserid before addservice" + userIds);
                Log.i(LOG_TAG, "Posusername before addservice" + userNames);
                Log.i(LOG_TAG, "Postrip before addservice" + tripIds);
                Log.i(LOG_TAG, "Postripname before addservice" + tripNames);
                startActivity(intent);
            }
        });

        diytask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The DIY screen receives only the trip lists.
                Intent intent = new Intent(getActivity(), DIYServiceRecordActivity.class);
                intent.putStringArrayListExtra("tripidlist", tripIds);
                intent.putStringArrayListExtra("tripnamelist", tripNames);
                Log.i(LOG_TAG, "Postrip before addservice" + tripIds);
                Log.i(LOG_TAG, "Postripname before addservice" + tripNames);
                startActivity(intent);

            }
        });


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The first enter animation clears everything and starts the three loads. A later enter
        // loads again only after onPause or an exit animation has reset the flag. Example: enter
        // loads, a second enter with no pause between does not, and the exit sets the flag back to
        // false.
        if (enter && !animationEntered){
            animationEntered = true;
            serviceRecords.clear();
            serviceIds.clear();
            tripIds.clear();
            tripNames.clear();
            userIds.clear();
            userNames.clear();
            userMobiles.clear();
            statuses.clear();
            adapter.notifyDataSetChanged();
            loadServices();
            loadUsers();
            loadTrips();
        }else{
            animationEntered = false;
        }

        // The superclass animation is still returned, so this method only adds loading and does
        // not change the transition.
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    private void dismiss() {
        // Reads the field once and checks it for null, so a call before onViewCreated does
        // nothing.
        LoadingDialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        // Clearing the flag lets the next enter animation reload fresh data.
        animationEntered = false;

    }
}
