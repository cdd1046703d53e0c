/*
 * Shows a trip's project records in a list and lets the user open one or go on to add a new one.
 * Two GET requests share one OkHttpClient: loadPlans fills planIds, planNames and planStatus,
 * which the add button reads, and loadProjects fills projectRecords and projectIds, which the
 * adapter and the item click read by the same position. Each callback reads the body on the OkHttp
 * thread and parses it on the UI thread. Project loads start on an entering animation, on
 * pull-to-refresh and on a RefreshEvent with action "refreshprojectinfo", and loadProjects
 * callbacks close the loading dialog opened when the view is created.
 */
package com.talvirio.sunnyred.tripplan;

import app.executor.HttpClient;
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
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.AppUtils;
import app.util.UserSession;
import app.dialog2.LoadingDialog;
import com.talvirio.sunnyred.adapter.CommonAdapter;
import com.talvirio.sunnyred.mvp.entity.RefreshEvent;
import com.talvirio.sunnyred.adapter.ViewHolder;

import butterknife.BindView;
import butterknife.Unbinder;

import com.talvirio.sunnyred.BaseFragment;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.AddProjectRecordActivity;
import com.talvirio.sunnyred.activity.ProjectInfoActivity;
import com.talvirio.sunnyred.mvp.entity.ProjectRecordItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.IOException;
import java.util.ArrayList;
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

public class ProjectRecordFragment extends BaseFragment{
    /**
     * One client serves both requests of this fragment, and each fragment instance builds its own.
     */
    public final OkHttpClient httpClient = new OkHttpClient();
    public static final String TAG = "ProRecordFragment";
    public ProjectRecordFragment() {

    }
    @BindView(R.id.projectrecordListView) public ListView projectrecordListView;
    public Unbinder unbinder;
    public LoadingDialog loadingDialog;
    /**
     * Static, so every instance of this fragment in the process shares the same rows; the adapter
     * is built over this exact list object, which is why loads clear and refill it instead of
     * assigning a new list.
     */
    public static List<ProjectRecordItem> projectRecords = new ArrayList<>();
    public CommonAdapter adapter;

    /**
     * Holds the projectId of each row in projectRecords at the same index, so a list position maps
     * straight to an id on click.
     */
    public ArrayList<String> projectIds = new ArrayList<>();
    /**
     * planIds and planNames are parallel lists filled index by index by loadPlans and passed
     * together to the add screen.
     */
    public ArrayList<String> planIds = new ArrayList<>();
    public ArrayList<String> planNames = new ArrayList<>();
    public SwipeRefreshLayout refreshLayout;
    /**
     * Null until loadPlans gets a successful reply, then "1" when the server lists at least one
     * plan and "0" when it lists none; the add button acts only on these two values.
     */
    public String planStatus;

    // 实例化的 EventBus eventBus
    public EventBus eventBus;


    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void invalidAndRefresh() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated here and bound at once, so the ListView field is set before onViewCreated calls
        // initAdapter.
        View view = inflater.inflate(R.layout.fragment_projectrecord, container, false);
        unbinder = new ProjectRecordFragment_ViewBinding(this, view);
        return view;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog stays open until a loadProjects callback calls dismiss; loadPlans never
        // closes it.
        loadingDialog = new LoadingDialog(getContext(),getContext().getString(R.string.loading),R.mipmap.ic_dialog_loading);
        try {
            loadingDialog.show();
            // Only the plan list is requested here; project rows come from onCreateAnimation,
            // pull-to-refresh or a RefreshEvent.
            loadPlans();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // for item click event;
        initAdapter();
        // 获取 EventBus 的实例和注册
        eventBus = EventBus.getDefault();
        // Registered once per view; onDestroyView unregisters, so the two calls must keep matching
        // the view lifetime.
        eventBus.register(this);

        // The refresh layout and the add button are looked up in the activity's layout, not this
        // fragment's view, so the host activity must contain both ids.
        refreshLayout = getActivity().findViewById(R.id.refreshProjectLayout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                //在这里下载数据
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //关闭刷新UI
                        refreshLayout.setRefreshing(false);
                        // The lists are emptied first, so the size check below passes on every
                        // pull and each refresh starts a new loadProjects; the spinner stops at
                        // once, not when data arrives.
                        projectRecords.clear();
                        projectIds.clear();
                        if(projectRecords.size()==0){
                            loadProjects();
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Creates the adapter only on the first call, then attaches it to the current ListView each
     * time, so a recreated view reuses the same adapter and the same static rows.
     */
    private void initAdapter() {
        // for adapter view
        if (adapter == null) {
            adapter = new CommonAdapter<ProjectRecordItem>(getContext(), projectRecords, R.layout.listview_projectrecord) {
                @Override
                public void convert(ViewHolder helper, ProjectRecordItem item, int position) {
                    // Each row shows the item's text fields; the two indicator views are shown or
                    // removed from layout by the item flags, and loadProjects sets tip to false on
                    // every item.
                    helper.setText(R.id.projectname, item.getCont());
                    helper.setText(R.id.startornot, item.getHead());
                    helper.setText(R.id.relativeplan, item.getPlan());
                    helper.setText(R.id.workstarttime, item.getStartTime());
                    helper.setText(R.id.workendtime, item.getEndTime());
                    helper.setVisibility(R.id.chat_is_notification, item.isNotification() ? View.VISIBLE : View.GONE);
                    helper.setVisibility(R.id.chat_image_tip, item.isTip() ? View.VISIBLE : View.GONE);
                }
            };
        }
        projectrecordListView.setAdapter(adapter);
        projectrecordListView.setDivider(null);
        // for click event
        projectrecordListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // 点击 position 会拿到 当前数据的id
                Log.i(TAG, "clicked " + position);
                Log.i(TAG, "POS LIST 2 " + projectIds);
                // Position indexes projectIds directly, which relies on projectIds and
                // projectRecords being filled in the same order with the same count.
                String projectId = projectIds.get(position);
                Log.i(TAG, "POS LIST 3 " + projectId);

                Log.i(TAG, "clicked " + projectId);
                // 跳转 activity
                Intent intent = new Intent(getActivity(), ProjectInfoActivity.class);
                intent.putExtra("projectid", projectId);
                startActivity(intent);
            }
        });
        projectrecordListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning false leaves the long press unconsumed, so the context-menu listener
                // registered below still gets it; that listener adds no items.
                return false;
            }
        });
        projectrecordListView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            }
        });
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        String position = String.valueOf(item.getItemId());
        // Items 0 and 1 are consumed with no action; any other id goes to the default fragment
        // handling.
        switch (item.getItemId()) {
            case 0:

                return true;
            case 1:


                return true;
            default:
                return super.onContextItemSelected(item);

        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets projectrecordListView back to null, so nothing may touch the list view after
        // this point.
        unbinder.unbind();
        // 反注册 EventBus
        eventBus.unregister(this);
    }

    // 使用 Subscribe注解标注接收事件的方法，ThreadMode指定方法在主线程执行。
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent ebMessage) {
        String action = ebMessage.action;
        Log.i(TAG, "Eventbus in projectrecordfragment" + action);
        // Only this action reloads; other actions are logged and ignored. The subscription runs on
        // the main thread, the same thread where the adapter reads the lists and the load
        // callbacks change them.
        if (action.equals("refreshprojectinfo")) {
            projectRecords.clear();
            projectIds.clear();
            loadProjects();
        }
    }

    /**
     * Sends the session token in the Authorization header and, on a 2xx reply, fills planIds,
     * planNames and planStatus on the UI thread; network failures and other status codes are only
     * logged and keep the previous values.
     */
    private void loadPlans() {

        String url = HttpClient.resolveUrl("/award/awardPlanMain/list");

        Request request = new Request.Builder()
                .url(url).addHeader("Authorization", UserSession.getToken())
                .get()//默认就是GET请求，可以不写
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
                    // Only the body string crosses to the UI thread; the network read stays on the
                    // OkHttp thread.
                    final String content = response.body().string();
                    final Activity activity = getActivity();
                    // Once the fragment is detached, getActivity returns null and the reply is
                    // dropped.
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG, "content 2 " + content);
                            // 返回结果解析
                            try {
                                JSONObject jsObj = new JSONObject(content);
                                String result = jsObj.getString("data");

                                JSONObject rObj = new JSONObject(result);
                                // getString on an array value returns its JSON text, so an empty
                                // plan list arrives as the text "[]"; for data {"records":[]} the
                                // check below fails, a toast shows and planStatus becomes "0".
                                String recordresult = rObj.getString("records");
                                if (!recordresult.equals("[]")) {
                                    // planStatus is set to "1" before the rows are parsed, so it
                                    // stays "1" even if a row later fails to parse.
                                    planStatus = "1";

                                    JSONArray planresultget = new JSONArray(recordresult);
                                    planIds.clear();
                                    planNames.clear();

                                    for (int i = 0; i < planresultget.length(); i++) {
                                        JSONObject plancontent = planresultget.getJSONObject(i);
                                        // Both lists are cleared before this loop, so each load
                                        // replaces the plans of the previous one.
                                        if (planIds.size() < planresultget.length()) {
                                            planIds.add(plancontent.getString("pointsPlanId"));
                                            planNames.add(plancontent.getString("planName"));
                                        }
                                    }
                                    Log.i(TAG, "posplanlist " + planIds);
                                    Log.i(TAG, "Posplanname list " + planNames);
                                }
                                else{
                                    AppUtils.showToast(R.string.noplanrecord);
                                    planStatus = "0";
                                }
                                Log.i(TAG, "Posplan LIST " + planIds);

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
     * Each reply replaces the contents of projectRecords and projectIds, so overlapping loads do
     * not duplicate rows. If "tripid" is missing, the text "null" is appended to the query.
     */
    private void loadProjects() {
        // 获取订单对应的所有项目数据并展示

        String tripidget = getActivity().getIntent().getStringExtra("tripid");
        Log.i(TAG, " wtf is tripid in ProjectRecord Fragment " + tripidget);

        String url = HttpClient.resolveUrl("/award/awardProject/getAllProlistByTripId?tripId=");
        // The trip id comes from the host activity's intent extra "tripid" and is appended to the
        // query as is, with no URL encoding.
        String urlget = url + tripidget;
        Request request = new Request.Builder()
                .url(urlget).addHeader("Authorization", UserSession.getToken())
                .get()//默认就是GET请求，可以不写
                .build();
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Every end of this request closes the loading dialog: network failure here, and
                // 2xx or other status codes below.
                dismiss();
                Log.i(TAG, "failure 1 ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // Dismissed before the body is read, so the dialog closes even if parsing
                    // later fails.
                    dismiss();
                    final String content = response.body().string();
                    final Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG, "project record fragment content 2 " + content);
                            // 返回结果解析
                            try {
                                JSONObject jsObj = new JSONObject(content);
                                String result = jsObj.getString("data");
                                // Clearing and notifying before parsing empties the list view even
                                // when the reply turns out to be empty or malformed.
                                projectRecords.clear();
                                projectIds.clear();
                                adapter.notifyDataSetChanged();

                                // data is read as text, so an empty array is matched as "[]"; any
                                // other value must parse as a JSON array or control goes to the
                                // catch block.
                                if (!result.equals("[]")) {
                                    JSONArray resultget = new JSONArray(result);
                                    Log.i(TAG, "result 2 " + result);
                                    Log.i(TAG, "data size " + resultget.length());

                                    for (int i = 0; i < resultget.length(); i++) {
                                        JSONObject projectcontent = resultget.getJSONObject(i);
                                        // Guards projectIds against growing past the reply size,
                                        // while projectRecords is appended for every row. Both are
                                        // cleared when the reply is parsed, so they stay in step.
                                        if (projectIds.size() < resultget.length()) {
                                            projectIds.add(projectcontent.getString("projectId"));
                                        }
                                        ProjectRecordItem projectrecordItem = new ProjectRecordItem();
                                        projectrecordItem.setTip(false);
                                        projectrecordItem.setCont(projectcontent.getString("projectName"));
                                        // getInt throws if the key is absent or not numeric, which
                                        // ends the loop and keeps the rows built so far.
                                        Integer counterstatus = projectcontent.getInt("countersStatus");
                                        // Codes map to three labels: 0 not started, 1 and 2 in
                                        // progress, 3 ended; any other code leaves the head unset
                                        // on the new item.
                                        if (counterstatus.equals(0)) {
                                            projectrecordItem.setHead("未开工");
                                        } else if (counterstatus.equals(1) || counterstatus.equals(2)) {
                                            projectrecordItem.setHead("进行中");
                                        } else if (counterstatus.equals(3)) {
                                            projectrecordItem.setHead("已结束");
                                        }
                                        // A JSON null here is shown as empty text.
                                        projectrecordItem.setPlan(projectcontent.isNull("pointsPlanName") ? "" : projectcontent.getString("pointsPlanName"));
                                        projectrecordItem.setStartTime(projectcontent.isNull("startTime") ? "" : projectcontent.getString("startTime"));
                                        projectrecordItem.setEndTime(projectcontent.isNull("endTime") ? "" : projectcontent.getString("endTime"));
                                        projectRecords.add(projectrecordItem);
                                        // Notified after each row, so the list view can redraw as
                                        // each item is appended.
                                        adapter.notifyDataSetChanged();
                                    }
                                    Log.i(TAG, "POS LIST " + projectIds);
                                }
                            } catch (JSONException e) {
                                Log.i(TAG, "failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    // A non-2xx reply keeps the current rows, unlike a successful reply, which
                    // clears them first.
                    Log.i(TAG, "failure 3 ");
                    dismiss();
                }

            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listener reads planStatus at click time, so a click before loadPlans has a reply
        // does nothing, and later clicks use the newest value.
        Button sweepButton = getActivity().findViewById(R.id.addprojectrecord);
        sweepButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if ("1".equals(planStatus)) {
                    Intent i = new Intent(getActivity(), AddProjectRecordActivity.class);
                    // Index i of "planlist" and "plannamelist" describes the same plan.
                    i.putStringArrayListExtra("planlist", planIds);
                    i.putStringArrayListExtra("plannamelist", planNames);
                    Log.i(TAG, "Posplan in projectrecordfragment" + planIds);
                    Log.i(TAG, "plannamelist in projectrecordfragment" + planNames);
                    startActivity(i);
                } else if ("0".equals(planStatus)) {
                    AppUtils.showToast(R.string.addplanfirst);
                }
            }
        });
    }

    private void dismiss() {
        // Called from OkHttp callback threads at every end of loadProjects; the null check covers
        // a load that ends when no dialog has been built.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    // 通过 onCreateAnimation 在进入此 fragment 时重新加载项目数据
    public boolean animationPending = false;

    @Override
    public Animation onCreateAnimation(int transit, final boolean enter, int nextAnim) {

        // The flag makes entering calls alternate: with the flag false an enter loads and sets it,
        // and the next call with it set takes the else branch and clears it without loading.
        // Example: three enters with no pause between them load on the first and third; an exit or
        // onPause clears the flag so the next enter loads.
        if (enter && !animationPending) {
            animationPending = true;
            projectRecords.clear();
            projectIds.clear();
            loadProjects();

        } else {
            animationPending = false;
        }

        return super.onCreateAnimation(transit, enter, nextAnim);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Clearing here lets the next entering animation reload the rows after the fragment has
        // been paused.
        animationPending = false;
    }

}
