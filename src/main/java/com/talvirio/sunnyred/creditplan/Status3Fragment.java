package com.talvirio.sunnyred.creditplan;

import app.executor.HttpClient;

import android.content.Intent;
import android.util.Log;
import android.view.ContextMenu;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;

import app.util.UserSession;
import app.mvp.LoadingView;
import com.talvirio.sunnyred.adapter.CommonAdapter;
import app.share.event.HomePlanEvent;
import com.talvirio.sunnyred.adapter.ViewHolder;

import com.talvirio.sunnyred.BaseFragment;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.PlanInfoActivity;
import com.talvirio.sunnyred.databinding.FragmentStatus3Binding;
import com.talvirio.sunnyred.mvp.entity.Status3Item;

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
 * Shows plans with planStatus=3 and opens PlanInfoActivity for a tapped row. The list loads once
 * per enter animation and again when a HomePlanEvent asks for a refresh.
 */
public class Status3Fragment extends BaseFragment<FragmentStatus3Binding> implements LoadingView {

    //Constant TAG
    public static final String TAG = "StatusAllFragment";

    //Adapter
    public CommonAdapter adapter;

    //List of plans
    public static List<Status3Item> planItems = new ArrayList<Status3Item>();

    //EventBus
    public EventBus eventBus;

    //Http Client to make API requests
    public final OkHttpClient client = new OkHttpClient();

    //This list is used to get the id of the clicked item in the listview
    public ArrayList planIds = new ArrayList();

    //A boolean flag to prevent unnecessary API updates
    public boolean hasLoaded = false;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_status3;
    }

    @Override
    public void initData() {
        //Use EventBus to trigger an action in another part of the app
        eventBus = EventBus.getDefault();
        //Register the entity
        eventBus.register(this);
        //By getting the view binding we can refresh the plan list, it triggers the run method in the runnable
        binding.swipeRefresh.setOnRefreshListener(() -> {
            //Make changes in the UI Thread
            getActivity().runOnUiThread(new Status3RefreshRunnable(this));
        });
        //init the adapter
        initAdapter();
    }

    @Override
    public void initView() {

    }

    @Override
    public void invalidAndRefresh() {

    }

    //Initialize an adapter
    private void initAdapter() {
        // The adapter wraps planItems directly. Items added to that list show up after
        // notifyDataSetChanged, without building a new adapter.
        if (adapter == null) {
            //Create a generic adapter
            adapter = new CommonAdapter<Status3Item>(getContext(), planItems, R.layout.listview_status3) {
                @Override
                public void convert(ViewHolder helper, Status3Item item, int position) {
                    helper.setText(R.id.plannameget3, item.getHead_3());
                    helper.setText(R.id.estimatecreditget3, item.getCont1_3());
                    helper.setText(R.id.restcreditget3, item.getCont2_3());
                    helper.setText(R.id.timeget3, item.getTime_3());
                }
            };
        }
        //Attach to the adapter
        binding.listView.setAdapter(adapter);
        //Remove the divider
        binding.listView.setDivider(null);

        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Log.i(TAG, "clicked " + position);
                Log.i(TAG, "POS LIST 2 " + planIds);
                //Get the id of the clicked item by index
                String id_plan = (String) planIds.get(position);
                Log.i(TAG, "clicked " + id_plan);
                //Create the intent
                Intent intent = new Intent(getActivity(), PlanInfoActivity.class);
                //Put the id as extra
                intent.putExtra("planid", id_plan);
                //Launch the new activity
                startActivity(intent);
            }

        });
        binding.listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view,
                                           int position, long id) {
                return false;
            }
        });
        binding.listView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v,
                                            ContextMenu.ContextMenuInfo menuInfo) {
            }
        });

    }


    //Refresh the adapter and update the view
    public void updateView() {
        // Throws NullPointerException if this runs before initData has built the adapter.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //Unregister the entity
        eventBus.unregister(this);
    }

    //It triggers fetchPlans to refresh the content of the list
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleHomePlanEvent(HomePlanEvent ebMessage) {
        String message = ebMessage.message;
        Log.i(TAG, "Eventbus in StatusAllFragment" + message);
        // Only these two messages start a fetch. Any other message is logged and ignored.
        if (message.equals("refreshplanlist") || message.equals("deleteplan")) {
            // Both lists are cleared before the fetch so that the response rebuilds them from
            // empty and their indexes stay aligned.
            planItems.clear();
            planIds.clear();
            adapter.notifyDataSetChanged();
            fetchPlans();
        }
    }

    //Get the plans from the API
    void fetchPlans() {
        //Your API Url
        String url = HttpClient.resolveUrl("/award/awardPlanMain/list?planStatus=3");

        //Create request
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", UserSession.getToken())
                .get()
                .build();

        //Make API call using a new Thread

        Call call = client.newCall(request);

        // The callback runs on an OkHttp worker thread, so the UI changes are posted back to the
        // main thread. If the fragment is detached by then, getActivity() returns null.
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                //Display error
                Log.i(TAG, "failure 1 in status3");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //If everything went ok
                if (response.isSuccessful()) {


                    //Get all the content from the api
                    String jsonData = response.body().string();

                    //Make changes in the UI Thread
                    android.app.Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //Get the content as a json object
                            JSONObject Jobject = null;
                            try {
                                Jobject = new JSONObject(jsonData);

                                // The "data" field is read as a string and then parsed again as an
                                // object that holds a "records" array. A missing key ends the
                                // parse in the JSONException branch.
                                String data = Jobject.getString("data");

                                JSONObject Jobject2 = new JSONObject(data);


                                //Split all json objects
                                JSONArray Jarray = Jobject2.getJSONArray("records");

                                // Rebuild both lists from this response so overlapping fetches do not append twice.
                                planItems.clear();
                                planIds.clear();
                                adapter.notifyDataSetChanged();


                                // Compares the raw data object text, not the records array. An
                                // empty records array still reaches the loop and simply adds
                                // nothing.
                                if (data.equals("[]")) {
                                } else {

                                    Log.i(TAG, "result 2 " + data);

                                    Log.i(TAG, "data size " + Jarray.length());

                                    for (int i = 0; i < Jarray.length(); i++) {

                                        JSONObject servcontent = Jarray.getJSONObject(i);

                                        // Adds ids only until they match the number of records,
                                        // which guards against duplicate ids when the list was not
                                        // cleared first.
                                        if (planIds.size() < Jarray.length()) {
                                            planIds.add(servcontent.getString("pointsPlanId"));
                                        }

                                        //Instantiate and populate a new Status3Item
                                        //then add it to the item list
                                        Status3Item status3Item = new Status3Item();

                                        status3Item.setHead_3(servcontent.getString("planName"));
                                        status3Item.setCont1_3(servcontent.getString("exceptPoints"));
                                        status3Item.setCont2_3(servcontent.getString("remainPoints"));
                                        status3Item.setTime_3(servcontent.getString("createTime"));
                                        planItems.add(status3Item);


                                        //Notify the adapter that the data has been changed
                                        adapter.notifyDataSetChanged();
                                    }


                                }


                            } catch (JSONException e) {
                                Log.i(TAG, "failure 2 in status3");
                                e.printStackTrace();
                            }

                        }
                    });
                } else {
                    //Display error
                    Log.i(TAG, "failure 3 in status3");


                }


            }

        });

    }

    //We use this method to fetchPlans once
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The fetch happens only on an entering animation that has not already loaded. Any other
        // call resets the flag, so the next entry reloads.
        if (enter && !hasLoaded) {
            hasLoaded = true;
            planItems.clear();
            planIds.clear();
            fetchPlans();
        } else {
            hasLoaded = false;
        }

        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onPause() {
        super.onPause();
        hasLoaded = false;
    }

    @Override
    public void showLoading() {
        // The guard skips the call if the binding's refresh layout is missing.
        if (binding.swipeRefresh != null) {
            binding.swipeRefresh.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (binding.swipeRefresh != null) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }
}
