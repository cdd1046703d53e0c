/*
 * Shows a list of credit plans in a ListView and opens a detail screen for the plan a user taps. A
 * fetch starts in two ways: from onCreateAnimation when the fragment enters and has not loaded, or
 * from a PlanListEvent received through EventBus. Both clear the lists and call fetchPlans, which
 * sends an asynchronous OkHttp GET and parses the reply on the main thread. planItems backs the
 * adapter and is static, so every instance of the class shares it. planIds holds each row's
 * pointsPlanId at the same index, which lets a click turn a row position into a plan id.
 */
package com.talvirio.sunnyred.creditplan;

import app.executor.HttpClient;

import android.content.Intent;
import android.util.Log;
import android.view.ContextMenu;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import app.util.UserSession;
import app.mvp.LoadingView;
import com.talvirio.sunnyred.adapter.CommonAdapter;
import app.share.event.PlanListEvent;
import com.talvirio.sunnyred.adapter.ViewHolder;

import com.talvirio.sunnyred.BaseFragment;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.PlanInfoActivity;
import com.talvirio.sunnyred.databinding.FragmentStatusallBinding;
import com.talvirio.sunnyred.mvp.entity.StatusAllItem;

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
 * As a LoadingView, the fragment shows loading progress with the spinner of its swipe-refresh
 * layout.
 */
public class StatusAllFragment extends BaseFragment<FragmentStatusallBinding> implements LoadingView {

    //Constant TAG
    public static final String TAG = "StatusAllFragment";

    //Adapter
    public CommonAdapter adapter;

    //List of plans
    public static List<StatusAllItem> planItems = new ArrayList<StatusAllItem>();

    // 专用于事件传递的EventBus - EventBus
    public EventBus eventBus;

    //Http Client to make API requests
    public final OkHttpClient client = new OkHttpClient();

    //This list is used to get the id of the clicked item in the listview
    public ArrayList planIds = new ArrayList();

    //A boolean flag to prevent unnecessary API updates
    public boolean hasLoaded = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_statusall;
    }

    /**
     * Registration is undone in onDestroyView, so each initData needs a matching onDestroyView;
     * EventBus rejects registering the same subscriber twice.
     */
    @Override
    public void initData() {
        // 获取事件传递的EventBus - EventBus
        eventBus = EventBus.getDefault();
        // 在事件接收端注册订阅者（this） - EventBus
        eventBus.register(this);
        // 刷新方案列表
        binding.swipeRefresh.setOnRefreshListener(() -> {
            // Pull-to-refresh passes this fragment to a StatusAllRefreshRunnable and runs it on
            // the main thread.
            getActivity().runOnUiThread(new StatusAllRefreshRunnable(this));
        });
        // listview setAdapter
        initAdapter();
    }

    @Override
    public void initView() {

    }

    @Override
    public void invalidAndRefresh() {

    }

    private void initAdapter() {

        // The adapter is created only once and kept when the view is rebuilt. It is bound to the
        // static planItems list, which the class clears and refills in place and never replaces,
        // so the adapter always reads the current data.
        if (adapter == null) {
            //Create a generic adapter
            adapter = new CommonAdapter<StatusAllItem>(getContext(), planItems, R.layout.listview_statusall) {
                @Override
                public void convert(ViewHolder helper, StatusAllItem item, int position) {
                    // The row fields come from fetchPlans: head is planName, cont1 is
                    // exceptPoints, cont2 is remainPoints and time is createTime.
                    helper.setText(R.id.plannameget, item.getHead());
                    helper.setText(R.id.estimatecreditget, item.getCont1());
                    helper.setText(R.id.restcreditget, item.getCont2());
                    helper.setText(R.id.timeget, item.getTime());
                }
            };
        }
        //Attach to the adapter
        binding.listView.setAdapter(adapter);
        //清空listview中divider !!!
        binding.listView.setDivider(null);

        //设置单击列表
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Log.i(TAG, "clicked " + position);
                Log.i(TAG, "POS LIST 2 " + planIds);
                // Assumes planIds has an entry for every visible row. The adapter is notified
                // whenever the lists are cleared.
                String id_plan = (String) planIds.get(position);
                Log.i(TAG, "clicked " + id_plan);

                //赋予Intent控制符
                Intent intent = new Intent(getActivity(), PlanInfoActivity.class);
                //传递参数
                intent.putExtra("planid", id_plan);
                //开始切档到适应页面
                startActivity(intent);
            }
        });

        //设置长按单击事件
        binding.listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view,
                                           int position, long id) {
                // Returning false leaves the long press unconsumed, so the list may go on to the
                // context-menu listener below, which adds no items.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 解绑事件接收端的监听 - EventBus
        eventBus.unregister(this);
    }

    // 监听事件发送端传递的事件消息,同时回调这个方法 - EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePlanListEvent(PlanListEvent ebMessage) {
        String message = ebMessage.message;
        Log.i(TAG, "Eventbus in StatusAllFragment" + message);
        if (message.equals("refreshplanlist") || message.equals("deleteplan")) {
            // Clearing first empties the visible list at once, and the notify keeps the adapter's
            // count in step with planItems before the reply arrives.
            planItems.clear();
            planIds.clear();
            adapter.notifyDataSetChanged();
            fetchPlans();
        }
    }

    //Get the plans from the API
    void fetchPlans() {

        //Your API Url
        String url = HttpClient.resolveUrl("/award/awardPlanMain/list");
        //Create request
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", UserSession.getToken())
                .get()
                .build();
        //Make API call using a new Thread
        Call call = client.newCall(request);
        // This runs off the main thread. UI work goes through the activity's runOnUiThread and is
        // skipped if the fragment is detached.
        call.enqueue(new Callback() {
            // A network failure is only logged, so the list stays as the caller cleared it.
            @Override
            public void onFailure(Call call, IOException e) {
                //Display error
                Log.i(TAG, "failure 1 ");
            }
            // Only 2xx replies are parsed; other statuses are logged as failure 3 and change
            // nothing.
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //If everything went ok
                if (response.isSuccessful()) {
                    //Get all the content from the api
                    String jsonData = response.body().string();
                    //Make changes in the UI Thread
                    final android.app.Activity activity = getActivity();
                    // If the fragment is already detached when the reply arrives, the reply is
                    // dropped.
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again because the fragment can detach between posting this
                            // runnable and running it.
                            if (getActivity() == null) {
                                return;
                            }
                            //Get the content as a json object
                            JSONObject Jobject = null;
                            JSONObject Jobject0;
                            try {
                                Jobject0 = new JSONObject(jsonData);
                                // The envelope's code picks the branch: SUCCESS_CODE rebuilds the
                                // list, RELOGIN_CODE goes to login, and any other code leaves the
                                // list untouched. A missing or non-numeric code throws a
                                // JSONException, which is caught below.
                                Integer data = Jobject0.getInt("code");

                                if (data == HttpClient.SUCCESS_CODE){
                                    // Clearing again here means two overlapping fetches each
                                    // replace the list rather than append to it twice.
                                    planItems.clear();
                                    planIds.clear();
                                    adapter.notifyDataSetChanged();
                                    String jsonDatas = Jobject0.getString("data");
                                    // data is read back as a string and parsed again; the expected
                                    // shape is {"code":…,"data":{"records":[{…},…]}}.
                                    Jobject = new JSONObject(jsonDatas);
                                    // Split all json objects
                                    JSONArray Jarray = Jobject.getJSONArray("records");
                                    // The serialized array equals "[]" only when records has no
                                    // elements, the same case as Jarray.length() being 0.
                                    String recordsText = String.valueOf(Jobject.getJSONArray("records"));
                                    // Found through the hosting activity's view tree, not through
                                    // this fragment's binding.
                                    LinearLayout llallplan = getActivity().findViewById(R.id.lldownstatusall);

                                    if (recordsText.equals("[]")) {
                                        llallplan.setVisibility(View.VISIBLE);
                                    } else {
                                        // The refresh layout is made visible only when at least
                                        // one record came back.
                                        binding.swipeRefresh.setVisibility(View.VISIBLE);
                                        Log.i(TAG, "result 2 " + jsonDatas);
                                        Log.i(TAG, "data size " + Jarray.length());
                                        for (int i = 0; i < Jarray.length(); i++) {
                                            JSONObject servcontent = Jarray.getJSONObject(i);
                                            // planIds was cleared above and grows by one on each
                                            // pass, so it holds i entries at index i. The check
                                            // therefore passes each time and keeps the ids aligned
                                            // with the rows.
                                            if (planIds.size() < Jarray.length()) {
                                                planIds.add(servcontent.getString("pointsPlanId"));
                                            }
                                            StatusAllItem statusAllItem = new StatusAllItem();
                                            // getString throws if a record lacks any of these
                                            // keys. That stops the loop at that record and keeps
                                            // the rows added before it.
                                            statusAllItem.setHead(servcontent.getString("planName"));
                                            statusAllItem.setCont1(servcontent.getString("exceptPoints"));
                                            statusAllItem.setCont2(servcontent.getString("remainPoints"));
                                            statusAllItem.setTime(servcontent.getString("createTime"));
                                            planItems.add(statusAllItem);
                                            // The adapter is notified after each added row, so
                                            // three records cause three redraw requests.
                                            adapter.notifyDataSetChanged();
                                        }
                                    }

                                } else if(data == HttpClient.RELOGIN_CODE) {
                                    // On a relogin code the lists stay as the caller cleared them.
                                    navigateToLogin();
                              }

                            } catch (JSONException e) {
                                // Any parse error, whether in the body, code, data, records or a
                                // record field, is only logged, and the lists may be partly
                                // filled.
                                Log.i(TAG, "failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    //Display error
                    Log.i(TAG, "failure 3 ");
                }
            }
        });
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Example: the first entering animation sees hasLoaded false, fetches, and sets it to
        // true. A second entering call with no exit in between only resets the flag, so the third
        // entering call fetches again.
        if (enter && !hasLoaded) {
            hasLoaded = true;
            planItems.clear();
            planIds.clear();
            fetchPlans();
        } else {
            // Exit animations, and entering calls after a load, reset the flag so a later entering
            // animation reloads.
            hasLoaded = false;
        }

        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resetting here makes the next entering animation after a pause fetch fresh data.
        hasLoaded = false;
    }

    @Override
    public void showLoading() {
        // The null check keeps these calls harmless when the binding has no swipe-refresh view.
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
