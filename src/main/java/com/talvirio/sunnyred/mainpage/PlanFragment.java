/*
 * Lists customer plans in a ListView bound by PlanFragment_ViewBinding, loads them by posting to
 * /system/customerPlan/list with the session token, and opens PlanInfoActivity for the tapped
 * plan. planItems holds the rows the adapter draws and PlanIds holds each row's id at the same
 * position, so loadPlans clears and refills both together on the UI thread. Reloads come from
 * pull-to-refresh, a PlanListEvent with action refreshplanlist, and an enter animation created
 * after an exit or pause. The add button is wired to AddIntegralPlanActivity only when the stored
 * permission text contains system:yhCustomerInf:add; otherwise it is hidden.
 */
package com.talvirio.sunnyred.mainpage;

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
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.UserSession;
import com.talvirio.sunnyred.adapter.ViewHolder;
import com.talvirio.sunnyred.adapter.CommonAdapter;
import app.share.event.PlanListEvent;

import butterknife.BindView;
import butterknife.Unbinder;

import com.talvirio.sunnyred.BaseFragment;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.AddIntegralPlanActivity;
import com.talvirio.sunnyred.activity.PlanInfoActivity;
import com.talvirio.sunnyred.mvp.entity.PlanItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.IOException;
import java.util.ArrayList;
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

public class PlanFragment extends BaseFragment {
    /**
     * Static, so every PlanFragment instance shares this list and it outlives the fragment; the
     * adapter holds this same object, so it is only ever mutated in place.
     */
    public static List<PlanItem> planItems = new ArrayList<>();
    @BindView(R.id.PlanListView)
    public ListView PlanListView;
    public CommonAdapter adapter;
    public static final String TAG = "PlanListFragment";
    public final OkHttpClient httpClient = new OkHttpClient();
    /**
     * Raw list of plan id strings, index-aligned with planItems; onItemClick casts the entry at
     * the clicked position to String.
     */
    public ArrayList PlanIds = new ArrayList();
    /**
     * Ensures one enter animation triggers one reload; cleared by exit animations and by onPause.
     */
    public boolean animationEntered = false;
    /**
     * Looked up among the activity's views, not this fragment's own view.
     */
    public SwipeRefreshLayout refreshLayout;
    public EventBus eventBus;

    @Override
    public int getLayoutId() {
        // onCreateView below inflates fragment_planlist itself instead of using this value.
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


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_planlist, container, false);
        // The returned Unbinder is kept so onDestroy can release the list reference.
        unbinder = new PlanFragment_ViewBinding(this, view);
        return view;
    }

    public Unbinder unbinder;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must follow the binding made in onCreateView, since initAdapter uses PlanListView.
        initAdapter();

        // 注册eventbus事件
        eventBus = EventBus.getDefault();
        // Paired with the unregister in onDestroy.
        eventBus.register(this);

        refreshLayout = (SwipeRefreshLayout) getActivity().findViewById(R.id.refreshPlanLayout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The spinner stops at once rather than when the request ends; the lists
                        // are emptied before reloading so stale rows and ids do not mix with new
                        // ones.
                        refreshLayout.setRefreshing(false);
                        planItems.clear();
                        PlanIds.clear();
                        loadPlans();
                    }
                });
            }
        });
    }

    private void initAdapter() {
        // Created once per instance over the static planItems list, so each notifyDataSetChanged
        // redraws whatever loadPlans has put there.
        if (adapter == null) {
            adapter = new CommonAdapter<PlanItem>(getContext(), planItems, R.layout.listview_plan) {
                @Override
                public void convert(ViewHolder helper, final PlanItem item, int position) {
                    helper.setText(R.id.chat_cont, item.getCont());
                    helper.setText(R.id.chat_head, item.getHead());
                    helper.setText(R.id.chat_time, item.getTime());
                    // The notification and tip indicators follow each item's flags; loadPlans
                    // always sets tip to false.
                    helper.setVisibility(R.id.chat_is_notification, item.isNotification() ? View.VISIBLE : View.GONE);
                    helper.setVisibility(R.id.chat_image_tip, item.isTip() ? View.VISIBLE : View.GONE);
                }
            };
        }

        PlanListView.setAdapter(adapter);
        PlanListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            //设置item的点击事件
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                android.util.Log.i(TAG, "" + "clicked " + position);
                Log.i(TAG, "" + "POS LIST " + PlanIds);
                // Because PlanIds shares positions with planItems, the id at the clicked position
                // is that row's plan id, passed on under the key planid.
                String pos = (String) PlanIds.get(position);
                android.util.Log.i(TAG, "" + "clicked " + pos);
                Bundle bundle = new Bundle();
                Intent intent = new Intent(getActivity(), PlanInfoActivity.class);
                bundle.putString("planid",pos);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // 设置item的长按事件
        PlanListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning false leaves the long press unconsumed, so the list goes on to its
                // context-menu handling.
                return false;
            }
        });

        PlanListView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            }
        });
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        String sBadgeId = String.valueOf(item.getItemId());
        // Menu ids 0 and 1 are reported as handled without any action; other ids go to the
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

    private void testData(){
        if (planItems.isEmpty()) {
            planItems.addAll(getPlanItems());
            updateView();
        }
    }

    public void updateView() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears PlanListView through the binding; a second unbind would throw because the binding
        // forgets its target.
        unbinder.unbind();
        eventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPlanEvent(PlanListEvent ebMessage){
        String action = ebMessage.action;
        Log.i(TAG, "" + "Eventbus in PlanFragment" + action);
        // Only refreshplanlist reloads; clearing and notifying first shows an empty list while the
        // request is in flight.
        if (action.equals("refreshplanlist")) {
            planItems.clear();
            PlanIds.clear();
            adapter.notifyDataSetChanged();
            loadPlans();
        }
    }

    /**
     * Starts a load when empty but returns at once, so the caller gets the shared list object,
     * which is filled later on the UI thread.
     */
    public List<PlanItem> getPlanItems() {
        if(planItems.isEmpty()) {
            loadPlans();
        }
        return planItems;
    }

    private void loadPlans(){
        // Empty body with no content type; the request carries nothing except the Authorization
        // header.
        RequestBody requestBody = new RequestBody() {
            @Override
            public MediaType contentType() {
                return null;
            }

            @Override
            public void writeTo(BufferedSink bufferedSink) throws IOException {

            }
        };//提交参数

        Request request = new Request.Builder()
                .url(HttpClient.resolveUrl("/system/customerPlan/list"))
                .addHeader("Authorization", UserSession.getToken())
                .post(requestBody)
                .build();
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            /**
             * after call on failed
             */
            @Override
            public void onFailure(Call call, final IOException e) {
                Log.i(TAG, "failure 1 ");
            }

            /**
             * after call on success
             */
            @Override
            public void onResponse(Call call,final Response response) throws IOException {
                if(response.isSuccessful()){
                    String content = response.body().string();
                    // A detached fragment has no activity, and the response is then dropped.
                    final Activity activity = PlanFragment.this.getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG, "" + "content 2 " + content);
                            try {
                                JSONObject jsonObject = new JSONObject(content);
                                // rows is read as a string and reparsed as an array; a missing or
                                // malformed rows value throws before the lists are cleared, so
                                // they keep their previous contents.
                                String result = jsonObject.getString("rows");
                                JSONArray planArray = new JSONArray(result);
                                Log.i(TAG, "" + "result 2 " + result);
                                Log.i(TAG, "" + "data size " + planArray.length());
                                // Cleared again here because refresh, event and animation can
                                // start overlapping loads; each response replaces the lists rather
                                // than appending to them.
                                planItems.clear();
                                PlanIds.clear();
                                for(int i=0; i<planArray.length();i++){
                                    JSONObject customercontent = planArray.getJSONObject(i);
                                    Log.i(TAG, "" + "planlist " + customercontent);
                                    // Always true after the clear above, since each pass adds at
                                    // most one id, so PlanIds ends with exactly one id per row.
                                    if (PlanIds.size()<planArray.length()){
                                        PlanIds.add(customercontent.getString("id"));
                                    }
                                    PlanItem planlistItem = new PlanItem();
                                    planlistItem.setTip(false);
                                    planlistItem.setHead(customercontent.getString("servtitle"));
                                    // The quota and creation time values are shown raw after their
                                    // labels, with no formatting.
                                    planlistItem.setCont("计划额度："+customercontent.getString("servquota"));
                                    planlistItem.setTime("计划添加时间: "+customercontent.getString("createTime"));
                                    planItems.add(planlistItem);
                                    adapter.notifyDataSetChanged();
                                }
                                Log.i(TAG, "" + "POS LIST " + PlanIds);
                            } catch (JSONException e) {
                                Log.i(TAG, "failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });
                }else{
                    Log.i(TAG, "failure 3 ");
                }
            }
        });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The add button's state depends only on a substring test of the stored permission text.
        SharedPreferences readpermission = getActivity().getSharedPreferences("userPermission", Context.MODE_PRIVATE);//取出权限列表
        String permissionlist = "";
        String permissionlistget = readpermission.getString(permissionlist,"");
        Log.i(TAG, ""+"permissionlistget " + permissionlistget);
        String listpermission = "system:yhCustomerInf:add";
        ImageButton AddCustomer = getActivity().findViewById(R.id.addplanbutton);
        if (permissionlistget.contains(listpermission)) {
            AddCustomer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), AddIntegralPlanActivity.class));
                }
            });
        }else{
            // INVISIBLE keeps the button's space in the layout while hiding it.
            AddCustomer.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The first entering animation sets the flag and reloads; any exit, or an enter while the
        // flag is already set, clears it so the next entry reloads again.
        if (enter && !animationEntered) {
            animationEntered = true;
            planItems.clear();
            PlanIds.clear();
            loadPlans();
        }else {
            animationEntered = false;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag here makes the next enter animation after a pause reload the plans.
        animationEntered = false;
    }
}
