/*
 * Shows a list of customers fetched from a CRM backend, reloaded by a swipe, by an EventBus
 * message and by entering animations. Each of these paths clears three parallel lists (the shared
 * display rows, the ids and the names) and calls fetchCustomers. fetchCustomers requests the list
 * over HTTP, parses the records on the UI thread and rebuilds all three lists in the same order.
 * Tapping a row uses its position to look up the id and name, saves them to preferences and opens
 * the customer detail page. Because customerItems is static, every instance of this fragment
 * shares and clears the same rows.
 */
package com.talvirio.sunnyred.mainpage;

import android.app.Activity;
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
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import lib.common.core.util.AuthHelper;
import lib.common.core.base.ViewHolder;
import lib.common.core.base.CommonAdapter;
import lib.common.core.base.EventMessage4;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvirio.sunnyred.BaseFragment;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.customerinfopage.CustomerInfoPageActivity;
import com.talvirio.sunnyred.model.CustomerItem;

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

public class ChatsFragment extends BaseFragment {
    @BindView(R.id.CustomerListView)
    ListView CustomerListView;
    private static final String TAG = "CustomerListFragment";
    private Unbinder unbinder;
    /**
     * Static, so the rows outlive one fragment instance; it is cleared in place rather than
     * replaced, which keeps the adapter built over it pointing at the same list.
     */
    public static List<CustomerItem> customerItems = new ArrayList<>();
    private CommonAdapter customerAdapter = null;
    private EventBus eventBus;
    private SwipeRefreshLayout refreshLayout;
    private final OkHttpClient httpClient = new OkHttpClient();
    /**
     * Parallel to customerItems: entry i holds the customerId of row i, filled in the same loop,
     * so click positions index it directly; customerNames does the same for names.
     */
    private ArrayList customerIds = new ArrayList();
    private ArrayList customerNames = new ArrayList();
    /**
     * Guards onCreateAnimation so an entering animation triggers one fetch; cleared by exit
     * animations and in onPause.
     */
    boolean animated = false;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated and bound here, since getLayoutId supplies no layout id.
        View view = inflater.inflate(R.layout.activity_customerlist, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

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
        // Delegates without clearing, since fetchCustomers clears the lists itself before
        // refilling them.
        fetchCustomers();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initAdapter uses CustomerListView, which ButterKnife bound in onCreateView, so it must
        // run after that.
        initAdapter();
        eventBus = EventBus.getDefault();
        // The check avoids EventBus throwing when the same subscriber is registered twice, as when
        // the view is recreated.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // Looked up among the activity's views, not this fragment's, so the activity layout must
        // contain refreshCustomerLayout.
        refreshLayout = getActivity().findViewById(R.id.refreshCustomerLayout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The spinner stops at once rather than when the response arrives, and the
                        // adapter is notified of the emptied rows, so the list shows blank until
                        // the fetch fills it.
                        refreshLayout.setRefreshing(false);
                        customerItems.clear();
                        customerIds.clear();
                        customerNames.clear();
                        // The lists were just cleared, so this always holds and a fetch starts.
                        if (customerItems.size()==0){
                            fetchCustomers();
                        }
                        customerAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

    }
    private void initAdapter(){
        // Built only once per instance; it wraps the static customerItems, so it shows the shared
        // rows.
        if (customerAdapter == null){
            customerAdapter = new CommonAdapter<CustomerItem>(getContext(),customerItems,R.layout.listview_customer){
                @Override
                public void convert(ViewHolder holder, CustomerItem item, int pos) {
                    holder.setText(R.id.chat_cont,item.getCont());
                    holder.setText(R.id.chat_head,item.getHead());
                    holder.setText(R.id.chat_time,item.getTime());
                    holder.setVisibility(R.id.chat_is_notification,(item.isNotification()? View.VISIBLE:View.GONE));
                    holder.setVisibility(R.id.chat_image_tip, (item.isTip() ? View.VISIBLE:View.GONE));
                }
            };
        }
        CustomerListView.setAdapter(customerAdapter);
        CustomerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Remember the selected customer, then open its detail page
                String pos = (String)customerIds.get(position);
                // Position indexes customerIds and customerNames, which fetchCustomers fills in
                // row order.
                String namepos = (String)customerNames.get(position);
                String userid = "";
                // The id and name go into two separate private preference files, each under the
                // key held in the local declared just above.
                SharedPreferences.Editor spuser = getActivity().getSharedPreferences("userid",getActivity().MODE_PRIVATE).edit();
                spuser.putString(userid,pos);
                // commit writes synchronously, so the values are stored before the detail page
                // starts.
                spuser.commit();
                String customername = "";
                SharedPreferences.Editor spcustomername = getActivity().getSharedPreferences("customername",getActivity().MODE_PRIVATE).edit();
                spcustomername.putString(customername,namepos);
                spcustomername.commit();
                Bundle b = new Bundle();
                Intent i = new Intent(getActivity(), CustomerInfoPageActivity.class);
                // The id is also handed to the detail page directly as the userpos extra.
                b.putString("userpos",pos);
                i.putExtras(b);
                startActivity(i);

            }
        });
        CustomerListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        CustomerListView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            }
        });
    }
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        String checkItem = String.valueOf(item.getItemId());
        // Ids 0 and 1 are consumed with no further action; any other id goes to the superclass.
        switch (item.getItemId()){
            case 0:
                return true;
            case 1:
                return true;
            default:

                break;

        }
        return super.onContextItemSelected(item);
    }

    private void testData(){
        if (customerItems.isEmpty()){
            customerItems.addAll(getCustomers());
            updateView();
        }
    }
    public void updateView(){
        // The adapter reads customerItems, so callers change that list first and then call this.
        customerAdapter.notifyDataSetChanged();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Pairs with the register in onViewCreated; unbind has already nulled CustomerListView.
        eventBus.unregister(this);
    }

    /**
     * Delivered on the main thread, so clearing the lists here cannot overlap the adapter reading
     * them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage4 ebMessage) {
        String message = ebMessage.message;
        Log.i(TAG, "Eventbus in CustomerInfoFragment" + message);
        // Only this message triggers a reload; any other is just logged.
        if (message.equals("refreshcustomerinfo")) {
            customerItems.clear();
            customerIds.clear();
            customerNames.clear();
            fetchCustomers();
        }
    }
    /**
     * The fetch is asynchronous, so on an empty list this returns the same still-empty list, which
     * fills later.
     */
    public List<CustomerItem> getCustomers() {
        if (customerItems.isEmpty()) {
            fetchCustomers();
        }
        return customerItems;
    }

    /**
     * The GET carries the Authorization header from AuthHelper and is enqueued on OkHttp's
     * threads, so this returns immediately and results arrive through the callback.
     */
    private void fetchCustomers() {
        Request request = new Request.Builder()
                .url("https://crm-backend.example/crm/crmCustomer/list")
                .addHeader("Authorization", AuthHelper.getAuthorization())
                .get()
                .build();

        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors are only logged; the lists stay as they were, which after a
                // clearing reload means empty.
                Log.i(TAG,"failure 1 ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body is read here on OkHttp's thread, because string() blocks while
                    // reading and network reads are not allowed on the UI thread.
                    final String content = response.body().string();
                    final Activity activity = getActivity();
                    // If the fragment is no longer attached to an activity, the result is dropped.
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG,"content 2");
                            String result = null;
                            try {
                                // The response is expected as data holding records; getString
                                // returns a nested object as its JSON text, so data may be an
                                // object or a string holding one.
                                result = new JSONObject(content).getString("data");
                                JSONArray result4 = new JSONObject(result).getJSONArray("records");
                                Log.i(TAG, "result 2");
                                Log.i(TAG, "data size " + result4.length());
                                // Clearing here as well makes a response replace the rows rather
                                // than add to them, so when fetches overlap the last response to
                                // arrive wins.
                                customerItems.clear();
                                customerIds.clear();
                                customerNames.clear();
                                for (int i = 0 ; i < result4.length(); i++)
                                {
                                    // Each record needs customerId, customerName, tel and
                                    // creditRating; a missing one throws JSONException, which ends
                                    // the loop and keeps the rows already added.
                                    JSONObject customercontent = result4.getJSONObject(i);
                                    // Ids and names are only collected once per page of records
                                    if(customerIds.size() < result4.length()){
                                        // The lists were cleared above, so customerIds grows by
                                        // one per record; with 3 records its size is 0, 1, 2 at
                                        // each check, so the guard holds every time and index i
                                        // matches row i.
                                        customerIds.add(customercontent.getString("customerId"));
                                        customerNames.add(customercontent.getString("customerName"));
                                    }
                                    final CustomerItem customerItemItem = new CustomerItem();
                                    customerItemItem.setTip(false);
                                    customerItemItem.setHead(customercontent.getString("customerName"));
                                    // tel and creditRating are shown behind fixed label prefixes
                                    // in the content and time fields.
                                    customerItemItem.setCont("联系："+customercontent.getString("tel"));
                                    customerItemItem.setTime("客户等级: " +customercontent.getString("creditRating"));
                                    customerItems.add(customerItemItem);
                                    // Notified after every row, so the list grows one record at a
                                    // time.
                                    customerAdapter.notifyDataSetChanged();
                                }
                                Log.i(TAG, "POS LIST " + customerIds  );
                            } catch (JSONException e) {
                                Log.i(TAG,"failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });

                } else {
                    Log.i(TAG,"failure 3 ");
                }
            }
        });
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Reload the list once each time the fragment is entered
        if(enter && !animated) {
            animated = true;
            customerItems.clear();
            customerIds.clear();
            customerNames.clear();
            fetchCustomers();
        } else {
            // An exit, or a second entering call while the flag is set, clears it; two entering
            // calls in a row fetch once, and a third fetches again.
            animated = false;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag here makes the first entering animation after a pause reload the list.
        animated = false;
    }
}
