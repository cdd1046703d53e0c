/*
 * Shows a list of workflow tasks and opens the form of a tapped task. fetchTaskList posts to the
 * task list endpoint, and its reply is parsed on the main thread into AlltodoItem rows plus the
 * parallel lists businessKeys, procInsIds and taskIds, each filled at the same index as its row. A
 * tap copies the ids at that index into selectedProcInsId and selectedTaskId, then openTaskForm
 * posts them and starts CustomerInfoActivity with the returned table data. Each of the three
 * reload triggers (the entering animation, a swipe refresh and a refresh event) clears every list
 * before fetching, so indexes restart at zero and stay aligned.
 */
package com.talvirio.sunnyred.alltodopage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import lib.common.core.util.TokenUtil;
import lib.common.core.support.ListViewHolder;
import lib.common.core.support.ListItemAdapter;
import lib.common.core.support.CustomerInfoRefreshEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvirio.sunnyred.BaseFragment;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.CustomerInfoActivity;
import com.talvirio.sunnyred.model.AlltodoItem;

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
import okhttp3.FormBody;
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

public class Alltodofragment extends BaseFragment {

    private static final String TAG = "AllTodoFragment";
    private Unbinder unbinder;
    /**
     * Static, so the rows outlive this fragment instance and are shared by every instance of the
     * class; only the reload paths below clear it.
     */
    private static List<AlltodoItem> allTodoItems = new ArrayList<>();
    private TextView priorityView;
    private TextView typeView;
    private TextView timeView;
    private TextView statusView;
    private TextView detailView;
    ListItemAdapter adapter;
    SwipeRefreshLayout refreshLayout;
    EventBus eventBus;

    private String unusedN;
    private String unusedO;
    private TextView titleView;
    private final OkHttpClient httpClient = new OkHttpClient();
    /**
     * businessKeys, procInsIds and taskIds are filled in the same loop iteration as the row they
     * belong to, so index i of each list describes row i, which the item click relies on.
     */
    private ArrayList businessKeys = new ArrayList();
    private ArrayList procInsIds = new ArrayList();
    private ArrayList taskIds = new ArrayList();
    /**
     * userIds and userNames are passed to CustomerInfoActivity by openTaskForm as string list
     * extras.
     */
    private ArrayList userIds = new ArrayList();
    private ArrayList userNames = new ArrayList();

    /**
     * Set by the first entering animation so that fetchTaskList runs once per entry; cleared by
     * onPause and by any call to onCreateAnimation that does not fetch.
     */
    private boolean entered = false;

    /**
     * Ids of the last tapped row; openTaskForm reads them when building its request and
     * selectedProcInsId again when its reply is handled.
     */
    private String selectedProcInsId = "";
    private String selectedTaskId = "";
    /**
     * Counts task list fetches so only the reply of the latest fetch fills the lists.
     */
    private int fetchGeneration = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alltodo, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public void invalidAndRefresh() {

    }
    @Override
    public void initView() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAdapter();
        eventBus = EventBus.getDefault();
        // Registered here and unregistered in onDestroy. A view recreated without onDestroy finds
        // the subscriber already registered, so it is not registered a second time.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        // The refresh layout is looked up in the activity's view hierarchy, not in this fragment's
        // view, so the activity layout must contain refreshAllToDoLayout or the listener call
        // below fails on null.
        refreshLayout = getActivity().findViewById(R.id.refreshAllToDoLayout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The spinner is stopped at once, not when the reply arrives.
                        refreshLayout.setRefreshing(false);
                        allTodoItems.clear();
                        businessKeys.clear();
                        procInsIds.clear();
                        taskIds.clear();
                        userIds.clear();
                        userNames.clear();

                        // The lists were cleared just above, so this check always passes and a
                        // fetch always starts; the notify below shows an empty list until the
                        // reply adds rows.
                        if (allTodoItems.size() == 0) {

                            fetchTaskList();

                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });


    }

    @BindView(R.id.AllToDoListView)
    ListView AllToDoListView;

    /**
     * The adapter is built once per fragment instance over the static list, but the ListView is
     * bound again on every view creation because ButterKnife supplies a new ListView each time.
     * Each row fills its five text views from the item's title, priority, type, time and status.
     */
    private void initAdapter() {
        if(adapter ==null){
             adapter = new ListItemAdapter<AlltodoItem>(getContext(), allTodoItems, R.layout.listview_alltodo) {
                @Override
                public void convert(ListViewHolder helper, AlltodoItem item,int position) {
                    helper.setText(R.id.tasktitle, item.getTasktitle());
                    helper.setText(R.id.taskpriority, item.getTaskpriority());
                    helper.setText(R.id.tasktype, item.getTasktype());
                    helper.setText(R.id.tasktime, item.getTime());
                    helper.setText(R.id.taskstatus, item.getTaskstatus());

                }
            };
        }

        AllToDoListView.setAdapter(adapter);
        AllToDoListView.setDivider(null);


        // The click position indexes the parallel id lists, so this only picks the right task when
        // those lists were filled in the same order as the rows.
        AllToDoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i(TAG, "clicked "+position);
                businessKeys.get(position);
                selectedProcInsId = (String) procInsIds.get(position);
                selectedTaskId = (String) taskIds.get(position);
                Log.i(TAG, "clicked procinsid"+selectedProcInsId);
                Log.i(TAG, "clicked taskid"+selectedTaskId);
                openTaskForm();

            }
        });
        AllToDoListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return false;
            }
        });

        AllToDoListView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {

            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {

            }
        });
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
     * Unregistering pairs with the registration in onViewCreated, and unbind clears the ListView
     * field that ButterKnife set in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
        unbinder.unbind();
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, the same thread that handles fetch
     * replies, so the clear below cannot interleave with a reply filling the lists. Only the exact
     * message refreshcustomerinfo reloads; any other message is just logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMessage(CustomerInfoRefreshEvent ebMessage) {
        String message = ebMessage.message;
        Log.i(TAG, "Eventbus in CustomerInfoFragment" + message);

        if (message.equals("refreshcustomerinfo")) {

            allTodoItems.clear();
            businessKeys.clear();
            procInsIds.clear();
            taskIds.clear();
            userIds.clear();
            userNames.clear();
            fetchTaskList();
        }
    }

    private void fetchTaskList() {
        // Every call, including the three reload paths, runs on the main thread, as does the check
        // in the reply. Example: fetch A takes generation 1, fetch B then takes 2; when A's reply
        // arrives fetchGeneration is 2, so A is dropped and only B's records fill the lists.
        final int generation = ++fetchGeneration;

        // An empty body with no content type; the POST carries nothing but the authorization
        // header.
        RequestBody requestBody=new RequestBody() {
            @Nullable
            @Override
            public MediaType contentType() {
                return null;
            }

            @Override
            public void writeTo(@NonNull BufferedSink bufferedSink) throws IOException {

            }
        };
        String url = "https://tasks.example/bpm/task/list";
        final Request request = new Request.Builder().url(url)
                .addHeader("Authorization", TokenUtil.getAuthorization())
                .post(requestBody)
                .build();

        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.i(TAG, "failure 1 ");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                // An unsuccessful status is ignored and a failed call only logs, so the lists stay
                // as cleared before the fetch.
                if (response.isSuccessful()) {

                    // The body is read on OkHttp's callback thread; only the resulting string is
                    // handed to the main thread.
                    final String content = response.body().string();
                    // getActivity() is null if the fragment was detached before the reply came
                    // back, and the reply is then dropped.
                    final Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A reply from an older fetch is dropped once a newer fetch has started.
                            if (generation != fetchGeneration) {
                                return;
                            }
                            Log.i(TAG, "content in contacts fragment " + content);

                            try {

                                // Expects a top-level object whose data field holds an object with
                                // a records array; getString returns the nested object's JSON
                                // text, which is parsed again. A JSONException at any step ends
                                // the loop, keeping the rows added before it.
                                JSONObject baseJsonResponse = new JSONObject(content);
                                String result = baseJsonResponse.getString("data");
                                JSONObject result2 = new JSONObject(result);
                                JSONArray result4 = result2.getJSONArray("records");

                                Log.i(TAG, "data size " + result4.length());

                                for (int i = 0; i < result4.length(); i++) {
                                    JSONObject customercontent = result4.getJSONObject(i);

                                    // Because the id lists were cleared before this fetch, they
                                    // grow by one per record and stop at the record count,
                                    // matching the rows added in the same pass.
                                    if(businessKeys.size()<result4.length()){
                                        businessKeys.add(customercontent.getString("bussinesskey"));
                                        procInsIds.add(customercontent.getString("taskProcInsId"));
                                        taskIds.add(customercontent.getString("taskid"));
                                    }

                                    AlltodoItem alltodoItem = new AlltodoItem();
                                    String taskname  = customercontent.getString("taskName");
                                    if (taskname != null) {
                                        alltodoItem.setTasktype(taskname);
                                    }

                                    // vars is read as a string and parsed as a JSON object whose
                                    // title field becomes the row title.
                                    String resulttitle = customercontent.getString("vars");
                                    JSONObject titlecontent = new JSONObject(resulttitle);
                                    alltodoItem.setTasktitle(titlecontent.getString("title"));

                                    String starttime = customercontent.getString("taskcreateTime");

                                    DateFormat formatter =new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                                    Log.i(TAG, "starttime 111"+starttime);
                                    Date datestart=null;
                                    try {
                                        datestart = formatter.parse(starttime);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    // If parsing failed, datestart stays null and the creation
                                    // time is shown as it came.
                                    String createtime = starttime;
                                    if (datestart != null) {
                                        GregorianCalendar calendarstart = new GregorianCalendar();
                                        calendarstart.setTime(datestart);
                                        // Calendar.MONTH counts from zero, hence the +1, and no
                                        // field is zero-padded: month index 2 and day 7 give the
                                        // year followed by -3-7.
                                        createtime = calendarstart.get(Calendar.YEAR) + "-" + (calendarstart.get(Calendar.MONTH) + 1) + "-" + calendarstart.get(Calendar.DATE);
                                    }
                                    alltodoItem.setTime(createtime);
                                    alltodoItem.setTaskstatus(customercontent.getString("status"));

                                    allTodoItems.add(alltodoItem);
                                    // Notifying inside the loop shows each row as soon as it is
                                    // added.
                                    adapter.notifyDataSetChanged();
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
    /**
     * Posts the selected process instance and task ids as form fields, with isSign set to false.
     * On a successful reply it reads table and tableid from the data object and starts
     * CustomerInfoActivity with them, the process instance id and the user lists; failures and
     * JSON errors are only logged.
     */
    public void openTaskForm() {

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("isSign", "false");
        builder.add("procinsid", selectedProcInsId);
        builder.add("taskId", selectedTaskId);
        RequestBody newbody = builder.build();
        String url = "https://tasks.example/bpm/task/form";
        final Request request = new Request.Builder().url(url)
                .addHeader("Authorization", TokenUtil.getAuthorization())
                .post(newbody)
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
                    final Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG, "content 2 " + content);

                            try {
                                JSONObject baseJsonResponse = new JSONObject(content);
                                String result = baseJsonResponse.getString("data");
                                Log.i(TAG, "login result " + result);
                                JSONObject baseJsonResponse2 = new JSONObject(result);
                                String resulttable = baseJsonResponse2.getString("table");
                                String resulttableid=baseJsonResponse2.getString("tableid");
                                Log.i(TAG, "resulttable 2 " + resulttable);
                                Log.i(TAG, "resulttableid 2 " + resulttableid);
                                Bundle bundle = new Bundle();

                                // table, procinsid and tableid travel in a Bundle, while the user
                                // lists go as separate string list extras on the same intent.
                                Intent intent = new Intent(getActivity(), CustomerInfoActivity.class);
                                bundle.putString("table", resulttable);
                                bundle.putString("procinsid",selectedProcInsId);
                                bundle.putString("tableid",resulttableid);
                                intent.putStringArrayListExtra("useridlist",userIds);
                                intent.putStringArrayListExtra("usernamelist",userNames);
                                Log.i(TAG, "Posuserid in contactsfragment"+userIds);
                                Log.i(TAG, "Posusername in contactsfragment\""+userNames);
                                intent.putExtras(bundle);
                                startActivity(intent);

                            } catch (JSONException e) {
                                Log.i(TAG, "failure 2 ");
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
    }
    /**
     * Only an entering animation with entered false reloads. Example: the first enter call fetches
     * and sets entered; a second enter call falls to the else branch and resets entered, so a
     * third would fetch again. An exit animation also resets it.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter && !entered) {
            entered = true;
            allTodoItems.clear();
            businessKeys.clear();
            procInsIds.clear();
            taskIds.clear();
            userIds.clear();
            userNames.clear();
            fetchTaskList();
        }else{
            entered = false;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Resetting here makes the next entering animation after a pause reload the list.
        entered = false;
    }

}
