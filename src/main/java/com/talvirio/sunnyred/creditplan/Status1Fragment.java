/*
 * Fetches the plans with status 1 from the server, shows them in a list and opens a plan detail
 * screen for a clicked row. loadPlans sends a GET carrying the session token and reads the body on
 * the OkHttp callback thread. It then moves to the UI thread to rebuild planItems and planIds
 * together, so index i of both lists refers to the same record. Loads start when the page is
 * entered through onCreateAnimation and when a refresh or deletion event arrives from the default
 * EventBus. The pull-to-refresh gesture hands the fragment to RefreshPlanRunnable. A loading
 * dialog is shown before the first two kinds of load and is closed on the failure, error and
 * completion paths.
 */
package com.talvirio.sunnyred.creditplan;

import app.executor.HttpClient;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;

import app.util.UserSession;
import com.talvirio.sunnyred.adapter.CommonAdapter;
import app.share.event.PlanStatsEvent;
import com.talvirio.sunnyred.adapter.ViewHolder;
import app.dialog2.LoadingDialog;
import app.mvp.RefreshView;

import com.talvirio.sunnyred.BaseFragment;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.PlanInfoActivity;
import com.talvirio.sunnyred.databinding.FragmentStatus1Binding;
import com.talvirio.sunnyred.mvp.entity.Status1Item;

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
 * Lists the plans with planStatus=1. It reloads when the tab is entered and when a PlanStatsEvent
 * asks for a refresh or reports a deletion.
 */
public class Status1Fragment extends BaseFragment<FragmentStatus1Binding> implements RefreshView {

    public CommonAdapter adapter;
    public final static String TAG = "StatusAllFragment";
    public final OkHttpClient httpClient = new OkHttpClient();
    /**
     * Holds the pointsPlanId of each shown record at the same index as its row, so a click at
     * position p reads entry p. It is a raw list, so entries are cast back to String when read.
     */
    public ArrayList planIds = new ArrayList();
    /**
     * Static, so one list is shared by every instance of this class and outlives any one of them.
     * The adapter is built on this same list, so changes show once notifyDataSetChanged is called.
     */
    public static List<Status1Item> planItems = new ArrayList<>();
    public EventBus eventBus;

    /**
     * Set when entering the page starts a load. It is cleared on pause and on any other animation
     * call, so the next entry loads again.
     */
    public boolean hasLoaded = false;

    /**
     * Created in initView and used by the event handler, by page entry and by the request
     * callbacks, so initView has to run before any of them.
     */
    public LoadingDialog loadingDialog;

    @Override
    public void initData() {
        eventBus = EventBus.getDefault();
        eventBus.register(Status1Fragment.this);


        // The gesture runs RefreshPlanRunnable on the UI thread with this fragment. The spinner is
        // stopped through hideRefreshing, not here.
        binding.swipeRefresh.setOnRefreshListener(()->{

            //开启刷新任务
            getActivity().runOnUiThread(new RefreshPlanRunnable(Status1Fragment.this));
        });
        initAdapter();
    }

    @Override
    public void initView() {

        loadingDialog = new LoadingDialog(getContext(), getContext().getString(R.string.loading), R.mipmap.ic_dialog_loading);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_status1;
    }

    @Override
    public void invalidAndRefresh() {

    }

    private void initAdapter() {

        // An adapter left over from an earlier view is reused, so a recreated view gets the same
        // adapter over the same static list.
        if (adapter == null) {
            adapter = new CommonAdapter<Status1Item>(getContext(), planItems, R.layout.listview_status1) {
                @Override
                public void convert(ViewHolder helper, Status1Item item,int position) {
                    helper.setText(R.id.plannameget,item.getHead());
                    helper.setText(R.id.estimatecreditget,item.getCont1());
                    helper.setText(R.id.restcreditget,item.getCont2());
                    helper.setText(R.id.timeget,item.getTime());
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
                // Needs planIds to hold an id for every row shown; that id travels to the detail
                // screen as the "planid" extra.
                String planId = (String) planIds.get(position);
                Log.i(TAG,"clicked "+planId);
                //跳转至方案信息页面
                Intent toinfo = new Intent(getActivity(), PlanInfoActivity.class);
                toinfo.putExtra("planid",planId);
                startActivity(toinfo);
            }
        });
        binding.listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    public void updateView() {

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initData, so no events are delivered after the view is
        // gone.
        eventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlanStatsEvent ebMessage){

        String action = ebMessage.action;
        Log.i(TAG,"Eventbus in Status1Fragment"+ action);
        // Both actions clear the rows at once, so stale rows are not shown while the new request
        // runs, then reload with the dialog up.
        if(action.equals("refreshplanlist")||action.equals("deleteplan")){

            planItems.clear();
            planIds.clear();
            adapter.notifyDataSetChanged();
            loadingDialog.show();
            loadPlans();
        }
    }

    void loadPlans() {

        String url = HttpClient.resolveUrl("/award/awardPlanMain/list?planStatus=1");
        // The token from UserSession is used as the Authorization header value unchanged.
        final Request requestupdate = new Request.Builder().url(url).addHeader("Authorization", UserSession.getToken()).get().build();
        Call callupdate = httpClient.newCall(requestupdate);
        callupdate.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                        // On a network or I/O failure the dialog closes and the rows are left as
                        // they are.
                        loadingDialog.dismiss();
                        Log.i(TAG,"failure 1 ");
                    }
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        if (response.isSuccessful()) {

                            // Read on the callback thread because string() performs network I/O;
                            // the Runnable below only parses the text it captured.
                            String content = response.body().string();

                            Activity activity = getActivity();
                            // With no activity the fragment is detached, and the parsed result is
                            // dropped.
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingDialog.dismiss();

                                    try {
                                        // "data" is read as text and parsed again as an object
                                        // that must hold a "records" array; any other shape throws
                                        // JSONException and goes to the catch. Example:
                                        // {"data":{"records":[{"pointsPlanId":"7",...}]}} gives
                                        // one row and planIds ["7"].
                                        JSONObject conobj = new JSONObject(content);
                                        String result = conobj.getString("data");
                                        JSONObject resobj = new JSONObject(result);
                                        JSONArray records = resobj.getJSONArray("records");
                                        planItems.clear();
                                        planIds.clear();

                                        if(!result.equals("[]")) {

                                            Log.i(TAG, "result 2 " + result);
                                            Log.i(TAG, "data size " + records.length());

                                                for (int i = 0; i < records.length(); i++) {

                                                    JSONObject servcontent = records.getJSONObject(i);
                                                    // This caps the ids at the record count. Both lists
                                                    // are cleared above, so overlapping loads replace
                                                    // entries instead of repeating them.
                                                    if (planIds.size() < records.length()) {
                                                        planIds.add(servcontent.getString("pointsPlanId"));
                                                    }

                                                    // Each record becomes one row: planName is the
                                                    // title, exceptPoints and remainPoints are the two
                                                    // values and createTime is the time. A missing key
                                                    // throws and ends the loop, and the rows already
                                                    // added stay.
                                                    Status1Item status1Item = new Status1Item();
                                                    status1Item.setHead(servcontent.getString("planName"));
                                                    status1Item.setCont1(servcontent.getString("exceptPoints"));
                                                    status1Item.setCont2(servcontent.getString("remainPoints"));
                                                    status1Item.setTime(servcontent.getString("createTime"));

                                                    planItems.add(status1Item);
                                                    adapter.notifyDataSetChanged();
                                                }
                                            }else{
                                            loadingDialog.dismiss();
                                        }

                                    } catch (JSONException e) {
                                        // After a parse error the rows built so far remain; the
                                        // dialog closes and the trace is printed.
                                        loadingDialog.dismiss();
                                        Log.i(TAG,"failure 2 ");

                                        e.printStackTrace();
                                    }
                                }
                            });
                        }else{
                            // For a status outside 200 to 299 the body is not read, the dialog
                            // closes and the rows stay.
                            loadingDialog.dismiss();
                            Log.i(TAG,"failure 3 ");
                        }
                    }
                });

    }

    // Reloads the list when the page is entered; the flag is reset otherwise and on pause
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        // Trace: the first entry, with the flag false, loads and sets it to true. An exit call, or
        // a second enter call with no pause in between, sets it back to false, so the entry after
        // that loads again.
        if (enter && !hasLoaded) {

            hasLoaded = true;
            planItems.clear();
            planIds.clear();
            loadingDialog.show();
            this.loadPlans();
        } else {
            hasLoaded = false;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag here makes the next enter animation reload the list.
        hasLoaded = false;
    }

    @Override
    public void showRefreshing() {

        // Does nothing when the binding holds no swipe view.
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
