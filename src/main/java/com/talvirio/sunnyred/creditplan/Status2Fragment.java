/*
 * Requests the status-2 plan list with the session token, turns each returned record into a row
 * and opens the plan detail screen for a clicked row. Loads start when the page is entered and
 * when a refresh or deletion event arrives from the default EventBus. The pull gesture runs
 * RefreshPlanTask with this fragment. The response is parsed on the UI thread, which rebuilds
 * planItems and planIds side by side, so a row's position is also the index of its plan id. A
 * failed request writes only a log line and does not touch the lists.
 */
package com.talvirio.sunnyred.creditplan;

import app.executor.HttpClient;

import android.content.Intent;
import android.util.Log;
import android.view.ContextMenu;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;

import app.util.UserSession;
import com.talvirio.sunnyred.adapter.CommonAdapter;
import app.share.event.PlanStatsEvent;
import com.talvirio.sunnyred.adapter.ViewHolder;
import app.mvp.RefreshView;

import com.talvirio.sunnyred.BaseFragment;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.PlanInfoActivity;
import com.talvirio.sunnyred.databinding.FragmentStatus2Binding;
import com.talvirio.sunnyred.mvp.entity.Status2Item;

import java.io.IOException;
import java.util.ArrayList;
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
 * Lists the plans with planStatus=2. It works like the status-1 tab but shows no loading dialog,
 * and it reloads on a PlanStatsEvent.
 */
public class Status2Fragment extends BaseFragment<FragmentStatus2Binding> implements RefreshView {

    public CommonAdapter adapter;
    public final static String TAG = "StatusAllFragment";
    public final OkHttpClient httpClient = new OkHttpClient();
    public EventBus eventBus;
    /**
     * Holds the pointsPlanId of each row at the row's index; it is a raw list, so reads are cast
     * to String.
     */
    public ArrayList planIds = new ArrayList();

    /**
     * Static, so a single list is shared by all instances of this class. The adapter wraps it, and
     * the rows on screen change only after notifyDataSetChanged.
     */
    public static List<Status2Item> planItems = new ArrayList<>();

    /**
     * Set when entering the page starts a load; a pause or any other animation call clears it.
     */
    public boolean hasLoaded = false;

    @Override
    public void initData() {

        eventBus = EventBus.getDefault();
        eventBus.register(Status2Fragment.this);

        // Runs RefreshPlanTask on the UI thread with this fragment; the spinner is stopped through
        // hideRefreshing.
        binding.swipeRefresh.setOnRefreshListener(()->{

           //开启刷新任务
            getActivity().runOnUiThread(new RefreshPlanTask(Status2Fragment.this));
        });
        initAdapter();
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_status2;
    }

    @Override
    public void invalidAndRefresh() {

    }

    private void initAdapter() {

        // A surviving adapter is reused, so a new view shows the same static list.
        if (adapter == null) {
            adapter = new CommonAdapter<Status2Item>(getContext(), planItems, R.layout.listview_status2) {
                @Override
                public void convert(ViewHolder helper, Status2Item item,int position) {
                    helper.setText(R.id.plannameget2,item.getHead_2());
                    helper.setText(R.id.estimatecreditget2,item.getCont1_2());
                    helper.setText(R.id.restcreditget2,item.getCont2_2());
                    helper.setText(R.id.timeget2,item.getTime_2());
                }
            };
        }
        binding.listView.setAdapter(adapter);
        binding.listView.setDivider(null);

        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Log.i(TAG,"clicked "+position);
                Log.i(TAG,"POS LIST 2 "+planIds);
                // Needs an id at every visible position; the id is passed to the detail screen as
                // the "planid" extra.
                String planId = (String) planIds.get(position);
                Log.i(TAG,"clicked "+planId);

                Intent toinfo = new Intent(getActivity(), PlanInfoActivity.class);
                toinfo.putExtra("planid",planId);
                startActivity(toinfo);
            }
        });
        binding.listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // False leaves the long press unconsumed.
                return false;
            }
        });

        // The listener adds no menu items.
        binding.listView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {

            }
        });

    }

    public void updateView() {

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in initData, so no events reach the fragment after its view is
        // gone.
        eventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlanStatsEvent ebMessage){

        String action = ebMessage.action;
        Log.i(TAG,"Eventbus in Status2Fragment"+ action);
        // Clears the rows and reloads with no progress indicator; until the response arrives the
        // list stays empty.
        if(action.equals("refreshplanlist")||action.equals("deleteplan")){

            planItems.clear();
            planIds.clear();
            adapter.notifyDataSetChanged();
            loadPlans();
        }
    }

    void loadPlans() {

        String url = HttpClient.resolveUrl("/award/awardPlanMain/list?planStatus=2");
        // The token from UserSession is used unchanged as the Authorization header value.
        final Request requestupdate = new Request.Builder().url(url).addHeader("Authorization", UserSession.getToken()).get().build();
        Call callupdate = httpClient.newCall(requestupdate);
        callupdate.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {


                        // On failure the list keeps whatever it held, which is empty if an event
                        // cleared it first.
                        Log.i(TAG,"failure 1 in status2");
                    }
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        if (response.isSuccessful()) {
                            // The body is read on the callback thread because string() does
                            // network I/O; the Runnable only parses the captured text.
                            String content = response.body().string();

                            final android.app.Activity activity = getActivity();
                            // When the fragment is detached there is no activity, and the result
                            // is dropped.
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // "data" is taken as text and parsed again as an object
                                        // holding "records"; any other shape throws JSONException.
                                        // Example: {"data":{"records":[{"pointsPlanId":"4",...}]}}
                                        // gives one row with planIds ["4"].
                                        JSONObject conobj = new JSONObject(content);
                                        String result = conobj.getString("data");
                                        JSONObject resobj = new JSONObject(result);
                                        JSONArray records = resobj.getJSONArray("records");
                                        planItems.clear();
                                        planIds.clear();

                                        // The rows are skipped only when the data text is exactly
                                        // "[]", compared as a raw string.
                                        if(!result.equals("[]")) {

                                            Log.i(TAG, "result 2 " + result);
                                            Log.i(TAG, "data size " + records.length());

                                            for (int i = 0; i < records.length(); i++) {

                                                JSONObject servcontent = records.getJSONObject(i);
                                                // This caps the ids at the record count. Both
                                                // lists are cleared above, so overlapping loads
                                                // replace entries instead of repeating them.
                                                if (planIds.size() < records.length()) {
                                                    planIds.add(servcontent.getString("pointsPlanId"));
                                                }

                                                // planName becomes the title, exceptPoints and
                                                // remainPoints the two values and createTime the
                                                // time. A missing key throws, so rows added before
                                                // that record stay.
                                                Status2Item status2Item = new Status2Item();
                                                status2Item.setHead_2(servcontent.getString("planName"));
                                                status2Item.setCont1_2(servcontent.getString("exceptPoints"));
                                                status2Item.setCont2_2(servcontent.getString("remainPoints"));
                                                status2Item.setTime_2(servcontent.getString("createTime"));

                                                planItems.add(status2Item);
                                                adapter.notifyDataSetChanged();
                                            }
                                        }
                                    } catch (JSONException e) {
                                        // After a parse error the partly built rows remain on
                                        // screen.
                                        Log.i(TAG,"failure 2 in status2");

                                        e.printStackTrace();
                                    }
                                }
                            });
                        }else{
                            // A status outside 200 to 299 is only logged and its body is never
                            // read.
                            Log.i(TAG,"failure 3 in status2");
                        }
                    }
                });

    }

    // Reloads the list when the page is entered; the flag is reset otherwise and on pause
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        // Trace: an entry with the flag false loads and sets it to true. A later exit call, or a
        // repeated enter call with no pause in between, resets it to false, so the following entry
        // loads again.
        if (enter && !hasLoaded) {

            hasLoaded = true;
            planItems.clear();
            planIds.clear();
            this.loadPlans();
        } else {
            hasLoaded = false;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resetting here makes the next enter animation reload.
        hasLoaded = false;
    }

    @Override
    public void showRefreshing() {

        // Skipped when the binding holds no swipe view.
        if(binding.swipeRefresh!= null){
            binding.swipeRefresh.setRefreshing(true);
        }
    }

    @Override
    public void hideRefreshing() {

        if(binding.swipeRefresh!= null){
            binding.swipeRefresh.setRefreshing(false);
        }
    }
}
