/*
 * Shows a customer's projects in a pull-to-refresh list and loads the award plans that the
 * add-project screen needs. When the view is created, it shows a loading dialog, requests the plan
 * list, binds the adapter and registers with EventBus. Project loading starts from the entering
 * animation, a swipe refresh or a "refreshprojectinfo" event. Both requests run on OkHttp callback
 * threads and post their JSON parsing to the UI thread. Parsing fills the shared records list, and
 * projectIds is filled alongside it in row order so a clicked position can be mapped to a project
 * id.
 */
package com.talvirio.sunnyred.customerinfopage;

import app.executor.HttpClient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import app.dialog2.LoadingDialog;
import com.talvirio.sunnyred.adapter.CommonAdapter;
import app.share.event.RefreshEvent;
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

public class ProjectInfoFragment extends BaseFragment {
    public final static String TAG = "ProInfoFragment";

    /**
     * One client serves both requests made by this fragment instance.
     */
    public final OkHttpClient httpClient = new OkHttpClient();
    public CommonAdapter adapter;
    public Unbinder unbinder;
    /**
     * Static, so the rows are shared by every instance of this fragment and outlive any one of
     * them. The adapter is built from this list, and every load path clears it before refilling.
     */
    public static List<ProjectRecordItem> records = new ArrayList<>();

    /**
     * Filled by loadPlans, where index i of planIds and index i of planNames describe the same
     * plan. Both lists are handed to the add-project screen.
     */
    public ArrayList planIds = new ArrayList<>();
    public ArrayList planNames = new ArrayList<>();
    /**
     * Holds one id per loaded project in row order, so the click handler can read the id at the
     * clicked position.
     */
    public ArrayList projectIds = new ArrayList<>();

    /**
     * Set by the first entering animation so that a second one does not reload; onPause and an
     * exit animation clear it again.
     */
    public boolean entered = false;

    public EventBus eventBus;

    // "1" when plans were found, "0" when there are none
    public String hasPlan;
    /**
     * Shown before the plan request starts; dismiss() closes it once the project request finishes,
     * whether it fails or succeeds.
     */
    public LoadingDialog loadingDialog;

    /**
     * Comes from the host activity's views rather than from this fragment's layout.
     */
    public SwipeRefreshLayout refreshLayout;

    @BindView(R.id.projectrecordListView)
    public ListView projectrecordListView;
    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_projectinfo,container, false);
        // Sets projectrecordListView from the inflated view; onDestroyView releases this binding.
        unbinder = new ProjectInfoFragment_ViewBinding(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        loadingDialog = new LoadingDialog(getContext(), getContext().getString(R.string.loading), R.mipmap.ic_dialog_loading);
        try {
            loadingDialog.show();
            // Only plans are requested here. The project list comes from onCreateAnimation, a
            // swipe refresh or a refresh event.
            loadPlans();
        }catch (Exception e){
            e.printStackTrace();
        }

        // Runs after binding because it uses projectrecordListView.
        initAdapter();

        eventBus = EventBus.getDefault();
        // Enables onRefreshEvent; onDestroyView unregisters to match this call.
        eventBus.register( this );

        // If the activity layout has no view with this id, the result is null and the next line
        // throws.
        refreshLayout = getActivity().findViewById(R.id.refreshProjectLayout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Stops the spinner at once; rows come back as loadProjects' response is
                        // parsed.
                        refreshLayout.setRefreshing(false);
                        records.clear();
                        projectIds.clear();
                        if (records.size() == 0){
                            loadProjects();
                        }
                        // Redraws the list, which is empty at this point, until the new rows
                        // arrive.
                        adapter.notifyDataSetChanged();
                    }
                });

            }
        });
    }

    private void initAdapter(){
        // If an adapter already exists, it is reused when the view is created again for the same
        // instance.
        if(adapter == null){
            adapter = new CommonAdapter<ProjectRecordItem>(getContext(),records,R.layout.listview_projectrecord) {

                @Override
                public void convert(ViewHolder helper, ProjectRecordItem item, int position) {
                    // Copies the item's fields into the row views: name, status label, plan, start
                    // time and end time.
                    helper.setText(R.id.projectname,item.getCont());
                    helper.setText(R.id.startornot,item.getHead());
                    helper.setText(R.id.relativeplan,item.getPlan());
                    helper.setText(R.id.workstarttime,item.getStartTime());
                    helper.setText(R.id.workendtime,item.getEndTime());
                    // The two flags switch their marker views between VISIBLE and GONE.
                    helper.setVisibility(R.id.chat_is_notification, item.isNotification() ? View.VISIBLE: View.GONE);
                    helper.setVisibility(R.id.chat_image_tip,  item.isTip()? View.VISIBLE: View.GONE);

                }

            };
        }
        projectrecordListView.setAdapter(adapter);
        projectrecordListView.setDivider(null);

        projectrecordListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i(TAG,"clicked "+position );
                Log.i(TAG,"POS LIST 2 "+projectIds );
                // Throws if the clicked position has no id yet.
                String projectId = (String) projectIds.get(position);
                Log.i(TAG,"POS LIST 3 "+projectId );
                Log.i(TAG,"clicked "+projectId );
                Intent intent = new Intent(getActivity(), ProjectInfoActivity.class);
                intent.putExtra("projectid",projectId);
                startActivity(intent);
            }
        });

        projectrecordListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                // Returns false, so a long press is not consumed.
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
        String.valueOf(item.getItemId());

        // Menu ids 0 and 1 are consumed without doing anything; any other id goes to the
        // superclass.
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
        // Sets the list view field to null; a second unbind on the same binding throws.
        unbinder.unbind();
        eventBus.unregister(this);
    }

    @Override
    public void invalidAndRefresh() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent ebMessage){
        String message = ebMessage.message;
        Log.i(TAG,"Eventbus in projectrecordfragment"+message);
        if (message.equals("refreshprojectinfo")){
            records.clear();
            projectIds.clear();
            adapter.notifyDataSetChanged();
            loadProjects();
        }

    }

    private void loadPlans(){

        String url = HttpClient.resolveUrl("/award/awardPlanMain/list");

        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", UserSession.getToken())
                .get()
                .build();
        Call call = httpClient.newCall(request);
        // The callback runs off the main thread; parsing and list changes are posted to the UI
        // thread. A response that arrives after the fragment is detached is dropped.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG,"failure 1 ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body is read here on the callback thread, before the work moves to the
                    // UI thread.
                    final String content = response.body().string();

                    final Activity activity = getActivity();
                    // Drops the response if the fragment is no longer attached to an activity.
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG,"content 2 "+content);
                            try {
                                JSONObject jsonObject = new JSONObject(content);
                                // Expects the shape {"data":{"records":[...]}}. A missing key
                                // throws a JSONException, which is caught below.
                                String result = jsonObject.getString("data");
                                JSONObject jsonObjectget = new JSONObject(result);
                                String recordresult = jsonObjectget.getString("records");
                                // Compares the raw text of records with "[]". An empty array sets
                                // hasPlan to "0" and shows a toast.
                                if(!recordresult.equals("[]")) {
                                    hasPlan = "1";
                                    JSONArray planresultget = new JSONArray(recordresult);
                                    for (int i = 0; i < planresultget.length(); i++) {
                                        JSONObject plancontent = planresultget.getJSONObject(i);

                                        // Adds only while the list is shorter than the response,
                                        // so a repeat load does not add duplicates. For example, a
                                        // first load of 3 plans adds 3, and a second load of the
                                        // same 3 adds none.
                                        if(planIds.size()<planresultget.length()){

                                            planIds.add(plancontent.getString("pointsPlanId"));
                                            planNames.add(plancontent.getString("planName"));

                                        }
                                    }
                                    Log.i(TAG, "posplanlist " + planIds);
                                    Log.i(TAG, "Posplanname list " + planNames);
                                }

                                else {
                                    AppUtils.showToast(R.string.noplanrecord);
                                    hasPlan = "0";
                                }
                                Log.i(TAG,"Posplan LIST "+ planIds);
                            } catch (JSONException e) {
                                // On a parse error, hasPlan keeps its previous value, which may
                                // still be null.
                                Log.i(TAG,"failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });
                }else {
                    Log.i(TAG,"failure 3 ");

                }
            }
        });
    }
    /**
     * Requests up to 999 projects for the customer id read from the "customerid" preferences. It
     * appends one row and one project id per project to the shared lists.
     */
    private void loadProjects(){

        SharedPreferences readcustomerid = getActivity().getSharedPreferences("customerid",Context.MODE_PRIVATE);

        String customerid = "";
        String customeridget = readcustomerid.getString(customerid,"");
        Log.i(TAG," wtf is customeridget in ProjectInfoFragment" + customeridget );
        String url = HttpClient.resolveUrl("/award/awardProject/list?limit=999&clientId=");
        // The stored id is appended as-is after "clientId=".
        String urlget = url + customeridget;

        Request request = new Request.Builder()
                .url(urlget)
                .addHeader("Authorization", UserSession.getToken())
                .get()
                .build();
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismiss();
                Log.i(TAG,"failure 1 ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The dialog closes before parsing, because the outcome of the request is
                    // already known here.
                    dismiss();
                    final String content = response.body().string();

                    final Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG,"project record fragment content 2 "+content);
                            try {
                                JSONObject jsonObject = new JSONObject(content);
                                String result = jsonObject.getString("data");
                                JSONObject jsonObjectget = new JSONObject(result);
                                String recordresult = jsonObjectget.getString("records");
                                if(!result.equals("[]")) {
                                    JSONArray resultget = new JSONArray(recordresult);
                                    Log.i(TAG, "result 2 " + result);
                                    Log.i(TAG, "data size " + resultget.length());
                                    for (int i = 0; i < resultget.length(); i++) {
                                        JSONObject projectcontent = resultget.getJSONObject(i);

                                        // Same length guard as for plans. Callers clear projectIds
                                        // before loading, so ids line up with the rows added in
                                        // this loop.
                                        if(projectIds.size()<resultget.length()){

                                            projectIds.add(projectcontent.getString("projectId"));

                                        }

                                        ProjectRecordItem projectrecordItem = new ProjectRecordItem();
                                        projectrecordItem.setTip(false);
                                        projectrecordItem.setCont( projectcontent.getString("projectName"));
                                        // Status 0 gets one label, 1 or 2 a second and 3 a third.
                                        // Any other value leaves the head unset, and a missing key
                                        // throws.
                                        Integer counterstatus = projectcontent.getInt("countersStatus");
                                        if(counterstatus.equals(0)){
                                            projectrecordItem.setHead("未开工");
                                        }else if (counterstatus.equals(1)||counterstatus.equals(2)){
                                            projectrecordItem.setHead("进行中");
                                        }else if (counterstatus.equals(3)){
                                            projectrecordItem.setHead("已结束");
                                        }
                                        // A field that is JSON null or missing is shown as empty
                                        // text.
                                        projectrecordItem.setPlan(projectcontent.isNull("pointsPlanName") ? "" : projectcontent.getString("pointsPlanName"));
                                        projectrecordItem.setStartTime( projectcontent.isNull("startTime") ? "" : projectcontent.getString("startTime"));
                                        projectrecordItem.setEndTime( projectcontent.isNull("endTime") ? "" : projectcontent.getString("endTime"));
                                        records.add(projectrecordItem);
                                        // Refreshes after each row, so rows appear one by one as
                                        // they are parsed.
                                        adapter.notifyDataSetChanged();
                                    }
                                    Log.i(TAG,"POS LIST "+projectIds);
                                }

                            } catch (JSONException e) {
                                Log.i(TAG,"failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });
                }else {
                    Log.i(TAG,"failure 3 ");
                    dismiss();

                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // The add button also comes from the activity layout.
        LinearLayout addproject = (LinearLayout) getActivity().findViewById(R.id.addprojectinfo);


        addproject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While hasPlan is still null, because plans have not loaded or parsing failed, a
                // click does nothing.
                if ("1".equals(hasPlan)){
                    Intent intent = new Intent(getActivity(), AddProjectRecordActivity.class);

                    intent.putStringArrayListExtra("planlist",planIds);
                    intent.putStringArrayListExtra("plannamelist",planNames);
                    Log.i(TAG,"Posplan in projectrecordfragment"+planIds);
                    Log.i(TAG,"plannamelist in projectrecordfragment"+planNames);
                    startActivity(intent);

                }else if ("0".equals(hasPlan)){
                    AppUtils.showToast(R.string.addplanfirst);
                }

            }
        });
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        // Trace: on the first enter, entered goes from false to true and the projects reload. A
        // second enter without a pause or exit only sets entered back to false. After onPause or
        // an exit animation, the next enter reloads again.
        if(enter) {
            if(!entered) {
                entered = true;
                records.clear();
                projectIds.clear();
                // The adapter may not exist yet if the animation runs before onViewCreated.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                loadProjects();
            }else {
                entered = false;
            }
        } else {
            entered = false;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    private void dismiss(){
        // loadingDialog is only created in onViewCreated, so it can be null before that.
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Makes sure the next entering animation after a resume reloads the projects.
        entered = false;
    }
}
