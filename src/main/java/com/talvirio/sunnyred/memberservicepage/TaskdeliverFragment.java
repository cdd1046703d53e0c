/*
 * Shows a list of service records loaded from a CRM endpoint, leaving out records whose status is
 * "1", and opens a delivery screen for a tapped row, passing along a user id and name list loaded
 * from a second endpoint. A load starts from an entering animation (guarded by dataRequested),
 * from pull-to-refresh, or from a "refreshservicetinfo" bus event. Each of these clears the lists
 * and calls loadServiceRecords and loadUserList. Both enqueue OkHttp GET requests with the session
 * token and parse the reply in a runnable posted to refreshLayout. serviceRecordItems is static,
 * so every instance shares it, and it backs the adapter; serviceIds is filled in the same pass, so
 * a row position is also an id index. onViewCreated must have run before a load, because the reply
 * handlers use refreshLayout, adapter and loadingDialog, which are set there.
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

import app.util.AppUtils;
import app.util.UserSession;
import app.util.ListViewHelper;
import app.dialog2.LoadingDialog;
import com.talvirio.sunnyred.adapter.CommonAdapter;
import app.share.event.EventMessage2;
import com.talvirio.sunnyred.adapter.ViewHolder;

import butterknife.BindView;
import butterknife.Unbinder;

import com.talvirio.sunnyred.BaseFragment;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.ServiceDeliveryActivity;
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

public class TaskdeliverFragment extends BaseFragment {
    // 静态变量
    public static final String TAG = "ServRecordFragment";
    /**
     * Static, so all instances of this fragment share the same rows; row i here belongs to
     * serviceIds entry i.
     */
    public static List<ServiceRecordItem> serviceRecordItems = new ArrayList<>();
    // HTTP Client for Get request
    public final OkHttpClient httpClient = new OkHttpClient();
    /**
     * Set by TaskdeliverFragment_ViewBinding in onCreateView and nulled again by unbind in
     * onDestroy.
     */
    @BindView(R.id.servicerecordListView)
    public ListView servicerecordListView;
    // 数据相关
    public ArrayList serviceIds;
    public ArrayList cachedServiceIds;
    /**
     * Raw list of user id strings from /base/user/all, kept index-parallel with userNames and
     * passed to ServiceDeliveryActivity as a string array list extra.
     */
    public ArrayList userIds;
    public ArrayList userNames;
    public ArrayList cachedUserIds;
    public ArrayList cachedUserNames;
    // UI 组件
    public CommonAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    public Unbinder unbinder;
    /**
     * Shown in onCreateAnimation and dismissed on each outcome of loadServiceRecords.
     */
    public LoadingDialog loadingDialog;
    public EventBus eventBus;

    /** 状态不为1的服务记录状态列表 */
    public ArrayList statusList;
    // 资源管理
    public Bitmap hotelBitmap, ticketBitmap, handoverBitmap, travelBitmap, otherBitmap;

    /**
     * All lists are created here, so the clear calls in the load triggers never meet null.
     */
    public TaskdeliverFragment() {
        this.serviceIds = new ArrayList();
        this.cachedServiceIds = new ArrayList();
        this.userIds = new ArrayList();
        this.userNames = new ArrayList();
        this.cachedUserIds = new ArrayList();
        this.cachedUserNames = new ArrayList();
        this.statusList = new ArrayList();
    }

    // Guard variable to prevent duplicate requests
    public boolean dataRequested = false;

    /**
     * Inflates the layout and binds the list view by hand through the generated binding; the
     * returned Unbinder is kept for onDestroy.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_taskdeliver, container, false);
        unbinder = new TaskdeliverFragment_ViewBinding(this, view);
        return view;
    }

    @Override
    public void initData() {
        // 数据初始化已在Animation回调中处理
    }

    @Override
    public void initView() {
        // 视图初始化已在onViewCreated中处理
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so servicerecordListView is already bound when initAdapter uses
        // it.
        super.onViewCreated(view, savedInstanceState);

        // 初始化适配器和UI组件
        initAdapter();
        // Created here, so onCreateAnimation and the error paths check it for null before use.
        loadingDialog = new LoadingDialog(getContext(), getString(R.string.loading), R.mipmap.ic_dialog_loading);

        // 注册事件总线
        eventBus = EventBus.getDefault();
        // Registers for onRefreshEvent; it is paired with the unregister in onDestroy, so a second
        // onViewCreated without onDestroy finds it already registered and does not register again.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        // 初始化刷新布局
        refreshLayout = (SwipeRefreshLayout) getActivity().findViewById(R.id.refreshdeliverLayout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The spinner stops at once rather than when the data arrives; the loads
                        // below are asynchronous.
                        refreshLayout.setRefreshing(false);
                        // The lists are cleared before reloading so the replies fill empty lists,
                        // and the notify call below shows the emptied list straight away.
                        serviceRecordItems.clear();
                        serviceIds.clear();
                        userIds.clear();
                        userNames.clear();
                        loadServiceRecords();
                        loadUserList();
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Creates the adapter only once and reuses it if the view is created again. Because it wraps
     * the static serviceRecordItems list, the display changes only by editing that list and
     * calling notifyDataSetChanged.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new CommonAdapter<ServiceRecordItem>(getContext(), serviceRecordItems, R.layout.listview_servicerecord) {
                @Override
                public void convert(ViewHolder helper, ServiceRecordItem serviceRecordItem, int position) {
                    // Copies each item's texts, priority background and type icon into the row's
                    // views.
                    helper.setText(R.id.servicecontent, serviceRecordItem.getCont());
                    helper.setText(R.id.servicename, serviceRecordItem.getHead());
                    helper.setText(R.id.servicestarttime, serviceRecordItem.getTime());
                    helper.setText(R.id.serviceendtime, serviceRecordItem.getTime2());
                    helper.setText(R.id.servicetype, serviceRecordItem.getNotification());
                    helper.setBackgroundRes(R.id.servicetype, serviceRecordItem.getDrawable());
                    helper.setImageBitmap(R.id.imagetype, serviceRecordItem.getDrawable2());
                }
            };
        }
        servicerecordListView.setAdapter(adapter);
        servicerecordListView.setDivider(null);
        ListViewHelper.setListViewHeight(servicerecordListView);

        // 设置列表项点击事件
        servicerecordListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes serviceIds, which is filled in the same order as the rows; the
                // cast is needed because the list is raw.
                String serviceid = (String) serviceIds.get(position);
                Bundle bundle = new Bundle();
                Intent intent = new Intent(getActivity(), ServiceDeliveryActivity.class);
                // The user lists are sent as they stand, so a tap before the user reply arrives
                // passes empty lists, since every load clears them first.
                intent.putStringArrayListExtra("useridlist", userIds);
                intent.putStringArrayListExtra("usernamelist", userNames);
                bundle.putString("servid", serviceid);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        servicerecordListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning false leaves the long press unhandled, so the framework goes on to
                // build the context menu.
                return false;
            }
        });

        servicerecordListView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            }
        });
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        String shortClickTitle="";
        shortClickTitle = String.valueOf(item.getItemId());
        switch (item.getItemId()) {
            case 0:
                return true;
            case 1:
                return true;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void invalidAndRefresh() {

    }

    /**
     * Redraws the list from the current contents of serviceRecordItems.
     */
    public void updateView() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Only hotelBitmap is checked because all five bitmaps are assigned together in the same
        // block of loadServiceRecords, so they are either all set or all null.
        super.onDestroy();
        // 释放 Bitmap 资源
        if (hotelBitmap != null && !hotelBitmap.isRecycled()) {
            hotelBitmap.recycle();
            ticketBitmap.recycle();
            handoverBitmap.recycle();
            travelBitmap.recycle();
            otherBitmap.recycle();
        }

        eventBus.unregister(this); // 仅在页面销毁时注销
        // Clears servicerecordListView through the binding; calling unbind a second time would
        // throw.
        unbinder.unbind();
    }

    /**
     * Runs on the main thread. Only the "refreshservicetinfo" message reloads; any other message
     * is just logged. The rows change on screen when the records reply calls notifyDataSetChanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(EventMessage2 ebMessage) {
        String message = ebMessage.message;
        Log.i(TAG, "Eventbus in ServiceRecordFragment" + message);
        if (message.equals("refreshservicetinfo")) {
            serviceRecordItems.clear();
            serviceIds.clear();
            userIds.clear();
            userNames.clear();
            loadServiceRecords();
            loadUserList();
        }
    }

    /**
     * Fills userIds and userNames from /base/user/all. On a network failure or a non-success
     * status the lists stay as they were, which after a clear means empty.
     */
    private void loadUserList() {
        RequestBody requestBody = new RequestBody() {
            @Override
            public MediaType contentType() {
                return null;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // 请求体内容空实现
            }
        };

        String url = HttpClient.resolveUrl("/base/user/all"); // 接口地址
        // The session token goes into the Authorization header exactly as returned, with no scheme
        // prefix added here.
        Request request = new Request.Builder().url(url).addHeader("Authorization", UserSession.getToken()).get().build();

        Call call = httpClient.newCall(request);
        // OkHttp runs these callbacks on its own background thread, not the UI thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, "failure 1 ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body is read here on the background thread; it can be consumed only
                    // once, so the text is captured for the posted runnable.
                    String content = response.body().string();

                    // JSON is parsed on the UI thread because the user lists are also read by the
                    // click handler there. It is posted through the tab's view, which runs it only
                    // while the tab is shown.
                    refreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG, "content in contacts fragment " + content);
                            JSONArray dataresult;
                            try {
                                JSONObject baseJsonResponse = new JSONObject(content);
                                dataresult = baseJsonResponse.getJSONArray("data");
                                Log.i(TAG, "data size " + dataresult.length());
                                for (int i = 0; i < dataresult.length(); i++) {
                                    JSONObject customercontent = dataresult.getJSONObject(i);
                                    // Users are added only while userIds holds fewer entries than
                                    // the array, so a reply into cleared lists adds each user
                                    // once. Example: with 3 users and empty lists, 3 are added; a
                                    // second 3-user reply without a clear adds none. Id and name
                                    // are added together, which keeps the two lists parallel.
                                    if (userIds.size() < dataresult.length()) {
                                        userIds.add(customercontent.getString("userId"));
                                        userNames.add(customercontent.getString("userName"));
                                    }
                                }
                                Log.i(TAG, "Posuserid LIST " + userIds);
                                Log.i(TAG, "Posusername LIST " + userNames);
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
     * Fills serviceRecordItems and serviceIds from /crm/crmService/list, builds one row for each
     * record whose status is not "1", and switches the empty-state view.
     */
    private void loadServiceRecords() {
        String url = HttpClient.resolveUrl("/crm/crmService/list");
        Request request = new Request.Builder().url(url).addHeader("Authorization", UserSession.getToken()).get().build();
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Closing the dialog here ends the spinner shown in onCreateAnimation when no
                // reply arrives.
                loadingDialog.dismiss();
                Log.i(TAG, "failure 1 ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String content = response.body().string();
                    // Posted through the tab's view, which runs it only while the tab is shown.
                    refreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                            try {
                                JSONObject baseJsonResponse = new JSONObject(content);
                                // getString returns a nested object as its JSON text, which is
                                // parsed again on the next line, so "data" works whether it is an
                                // object or a string.
                                String result = baseJsonResponse.getString("data");
                                JSONObject dataObject = new JSONObject(result);
                                // The records array is read as text so that an empty array can be
                                // recognised as "[]" below before it is parsed.
                                String recordsText = dataObject.getString("records");
                                // The empty-state view is also looked up in the hosting activity.
                                LinearLayout lldownDeliver = (LinearLayout) getActivity().findViewById(R.id.lldowndeliver);
                                // A reply replaces the rows of any earlier one, so loads that
                                // overlap list each record once.
                                serviceRecordItems.clear();
                                serviceIds.clear();
                                adapter.notifyDataSetChanged();
                                if (!recordsText.equals("[]")) {
                                    JSONArray dataresult = new JSONArray(recordsText);
                                    Log.i(TAG, "result 2 " + result);
                                    Log.i(TAG, "data size " + dataresult.length());
                                    // statusList is cleared for each reply, so its size counts
                                    // only the records of this reply that were kept.
                                    statusList.clear();
                                    for (int i = 0; i < dataresult.length(); i++) {
                                        JSONObject servcontent = dataresult.getJSONObject(i);
                                        // 跳过status为1的服务记录
                                        String status=servcontent.getString("status");
                                        // getString also turns a numeric status into text, so a
                                        // number 1 and the string "1" are both skipped.
                                        if(!status.equals("1")) {
                                            statusList.add(status);
                                            Log.i(TAG, "TaskDeliverlist 1 "+ statusList.size());
                                            refreshLayout.setVisibility(View.VISIBLE);
                                            // Both lists are cleared when the reply arrives, so
                                            // each reply fills rows and ids together.
                                            if (serviceIds.size() < dataresult.length()) {
                                                serviceIds.add(servcontent.getString("serviceId"));
                                            }
                                            // The five bitmaps are decoded again for every kept
                                            // record. Each item keeps the bitmap from its own
                                            // pass, while these fields hold only the last set,
                                            // which is the set onDestroy recycles.
                                            hotelBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.servicedingjiudian);
                                            ticketBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.servicedingpiao);
                                            handoverBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.servicejieji);
                                            travelBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.servicelvyou);
                                            otherBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.serviceothers);

                                            ServiceRecordItem servicerecordItem = new ServiceRecordItem();
                                            // serviceType is matched against four string resources
                                            // to pick the icon; any other value gets the generic
                                            // icon.
                                            String head = servcontent.getString("serviceType");
                                            servicerecordItem.setHead(head);
                                            if (head.equals(getResources().getString(R.string.servtype4))) {
                                                servicerecordItem.setDrawable2(hotelBitmap);
                                            } else if (head.equals(getResources().getString(R.string.servtype3))) {
                                                servicerecordItem.setDrawable2(travelBitmap);
                                            } else if (head.equals(getResources().getString(R.string.servtype2))) {
                                                servicerecordItem.setDrawable2(handoverBitmap);
                                            } else if (head.equals(getResources().getString(R.string.servtype1))) {
                                                servicerecordItem.setDrawable2(ticketBitmap);
                                            } else {
                                                servicerecordItem.setDrawable2(otherBitmap);
                                            }

                                            // 优先级
                                            Integer prioritynum = servcontent.getInt("priority");
                                            if (prioritynum.equals(0)) {
                                                servicerecordItem.setNotification(getResources().getString(R.string.emergency));
                                                servicerecordItem.setDrawable(R.drawable.corner_emergency);
                                            } else if (prioritynum.equals(1)) {
                                                servicerecordItem.setNotification(getResources().getString(R.string.important));
                                                servicerecordItem.setDrawable(R.drawable.corner_important);
                                            } else if (prioritynum.equals(2)) {
                                                servicerecordItem.setNotification(getResources().getString(R.string.common));
                                                servicerecordItem.setDrawable(R.drawable.corner_common);
                                            } else {
                                                servicerecordItem.setNotification("");
                                                servicerecordItem.setDrawable(R.drawable.corner_nullpriority);
                                            }

                                            // 根据用户id判断状态
                                            String receiverid = servcontent.getString("receiverIds");
                                            // receiverIds is compared as one whole string with the
                                            // logged-in user's id: an exact match gives the mytask
                                            // label, and anything else gives the mydeliverdtask
                                            // label.
                                            String serviceuserid = AppUtils.getLoginUser().getData().getUserId();
                                            if (receiverid.equals(serviceuserid)) {
                                                servicerecordItem.setCont(getResources().getString(R.string.mytask));
                                            } else {
                                                servicerecordItem.setCont(getResources().getString(R.string.mydeliverdtask));
                                            }

                                            // 开始时间
                                            String createtime = servcontent.getString("planStartTime");
                                            // Parses in the default locale and time zone; text in
                                            // any other layout fails to parse.
                                            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                            Date datecreate = null;
                                            try {
                                                datecreate = formatter.parse(createtime);
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                            GregorianCalendar calendarcreate = new GregorianCalendar();
                                            // If parsing fails, datecreate stays null and the start
                                            // time is shown blank.
                                            if (datecreate != null) {
                                                calendarcreate.setTime(datecreate);
                                            }
                                            // Left-to-right evaluation adds the 1 to the
                                            // zero-based month before any text is joined. Nothing
                                            // is zero-padded, so hour 9 with minute 5 prints as
                                            // "9:5".
                                            String createTimeText = calendarcreate.get(Calendar.MONTH) + 1 + "-" + calendarcreate.get(Calendar.DATE) + " " + calendarcreate.get(Calendar.HOUR_OF_DAY) + ":" + calendarcreate.get(Calendar.MINUTE);
                                            servicerecordItem.setTime(datecreate != null ? createTimeText : "");

                                            // 截止时间
                                            String endtime = servcontent.getString("planEndTime");
                                            // org.json returns the text "null" for a JSON null
                                            // value; an end time that does not parse is shown blank
                                            // too.
                                            if (!endtime.equals("null")) {
                                                Date dateend = null;
                                                try {
                                                    dateend = formatter.parse(endtime);
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }
                                                GregorianCalendar calendarend = new GregorianCalendar();
                                                if (dateend != null) {
                                                    calendarend.setTime(dateend);
                                                }
                                                // Built the same way as the start time: one-based
                                                // month, day, and unpadded hour and minute.
                                                String endTimeText = calendarend.get(Calendar.MONTH) + 1 + "-" + calendarend.get(Calendar.DATE) + " " + calendarend.get(Calendar.HOUR_OF_DAY) + ":" + calendarend.get(Calendar.MINUTE);
                                                servicerecordItem.setTime2(dateend != null ? endTimeText : "");
                                            } else {
                                                servicerecordItem.setTime2("");
                                            }
                                            Log.i(TAG, "servicerecordItem in servicerecordfragment" + servicerecordItem);
                                            // The row is added in the same pass as its id, which
                                            // keeps the positions used by the click handler
                                            // aligned.
                                            serviceRecordItems.add(servicerecordItem);

                                            // 通知 Adapter 数据已更新
                                            adapter.notifyDataSetChanged();
                                        }
                                        // Checked on each loop pass; after the last pass the
                                        // empty-state view is shown only when no record of this
                                        // reply has a status other than "1", and hidden otherwise.
                                        lldownDeliver.setVisibility(statusList.size() == 0 ? View.VISIBLE : View.GONE);
                                    }
                                } else {
                                    // An empty records array shows the empty-state view over the
                                    // list, which was cleared and redrawn above.
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                    lldownDeliver.setVisibility(View.VISIBLE);
                                }
                            } catch (JSONException e) {
                                // A malformed reply keeps any rows added before the error and
                                // leaves the empty-state view as it was last set.
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                                Log.i(TAG, "failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    // A non-success HTTP status only closes the dialog; the lists keep whatever
                    // state the trigger left them in.
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    Log.i(TAG, "failure 3 ");
                }
            }
        });
    }

    /**
     * Adds nothing beyond the superclass call.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    // Handle Fragment animations and trigger data loading when Fragment enters
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Loading starts here, only for an entering transition, and dataRequested blocks a second
        // load until a leaving transition or onPause clears it. The dialog is skipped when
        // onViewCreated has not created it yet.
        if (enter && !dataRequested) {
            dataRequested = true; // Mark as requested
            // Clear data and load from API only once when entering to avoid duplicates
            serviceRecordItems.clear();
            serviceIds.clear();
            userIds.clear();
            userNames.clear();
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            loadServiceRecords();
            loadUserList();
        } else {
            // Any call with enter false clears the flag, so the next entering transition loads
            // again.
            dataRequested = false; // Reset flag when leaving
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag on pause means returning to the fragment with an enter animation loads
        // fresh data.
        dataRequested = false; // Reset the flag when the Fragment is paused
    }
}
