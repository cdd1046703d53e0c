/*
 * Lists customers from the CRM list endpoint in a pull-to-refresh list and opens a customer's
 * detail page when a row is tapped. Each load clears the shared static item list and three
 * parallel lists of ids, names and contact counts. loadCustomers then fetches up to 999 records
 * with OkHttp and, on the UI thread, parses them into CustomerItem rows that the adapter renders.
 * A load starts on screen setup, on a swipe, or when an EventBus message "refreshcustomerinfo"
 * arrives, and a static generation counter lets only the newest load's response fill the lists.
 * The title bar's right button opens a bottom dialog for adding a customer.
 */
package com.talvirio.sunnyred.activity;

import app.executor.HttpClient;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.UserSession;
import app.dialog2.LoadingDialog;
import com.talvirio.sunnyred.adapter.CommonAdapter;
import app.share.event.EventMessage4;
import com.talvirio.sunnyred.adapter.ViewHolder;
import androidx.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.customerinfopage.CustomerInfoPageActivity2;
import com.talvirio.sunnyred.databinding.ActivityCustomerlistBinding;
import com.talvirio.sunnyred.mvp.entity.CustomerItem;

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

@Keep
public class CustomerMgnActivity extends BaseActivity<ActivityCustomerlistBinding> {

    public static final String LOG_TAG = "CustomerMgn";
    /**
     * Created once in initAdapter over customerItems; every change to that list is followed by
     * notifyDataSetChanged so the rows redraw.
     */
    public CommonAdapter adapter;
    public ListView listView;
    public EventBus eventBus;
    public final OkHttpClient httpClient = new OkHttpClient();
    /**
     * customerIds, customerNames and linkmanCounts are filled in the same loop iteration as each
     * row of customerItems, so one list position picks the matching id, name and count in all of
     * them.
     */
    public ArrayList customerIds = new ArrayList<String>();
    public ArrayList customerNames = new ArrayList<String>();
    public ArrayList linkmanCounts = new ArrayList<Integer>();
    /**
     * Scratch value for the count computed in the parse loop before it is appended to
     * linkmanCounts.
     */
    public Integer linkmanCount;
    public SwipeRefreshLayout refreshLayout;
    public boolean pendingRefresh = false;
    public LoadingDialog loadingDialog;


    /**
     * Static, so every instance of this activity shares one list; the adapter holds this same
     * list, so clearing or adding here changes what it shows once it is notified.
     */
    public static List<CustomerItem> customerItems = new ArrayList<>();

    // Counts loads across instances; only the response of the latest load fills the lists.
    private static int loadGeneration = 0;

    /**
     * Sets up the title, list and loading dialog and starts the first load, then registers for
     * EventBus messages; that registration pairs with the unregister in onDestroy.
     */
    @Override
    public void initData() {
        initTitle();
        listView = (ListView) findViewById(R.id.CustomerListView);
        loadingDialog = new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);

        try {
            // Emptying all four lists before the request keeps them aligned and empty until the
            // response refills them.
            customerItems.clear();
            customerIds.clear();
            customerNames.clear();
            linkmanCounts.clear();
            loadingDialog.show();
            // loadCustomers only enqueues the request, so initAdapter below runs first and binds
            // to the still-empty list.
            loadCustomers();
        } catch (Exception e) {
            e.printStackTrace();
        }
        initAdapter();

        eventBus = EventBus.getDefault();
        eventBus.register(this);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshCustomerLayout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once rather than when the response arrives, and no
                // loading dialog is shown for a swipe.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.setRefreshing(false);
                        customerItems.clear();
                        customerIds.clear();
                        customerNames.clear();
                        linkmanCounts.clear();
                        // The lists were cleared just above, so the size is zero here and a new
                        // load always starts.
                        if (customerItems.size() == 0) {
                            loadCustomers();
                        }
                        // Notifying right after clearing blanks the visible list until the
                        // response adds rows back.
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    @Override
    public void initView() {

    }

    /**
     * The left title button closes the screen; the right one, made visible here, opens the
     * add-customer dialog.
     */
    private void initTitle() {
        binding.activityTitle.title.setText(getResources().getString(R.string.customerlist));
        binding.activityTitle.title.setTextSize(18);
        binding.activityTitle.left.setOnClickListener(v -> {
            finish();
        });
        binding.activityTitle.rightImage.setVisibility(View.GONE);
        binding.activityTitle.right.setVisibility(View.VISIBLE);
        binding.activityTitle.right.setOnClickListener(v -> {
            showAddCustomerDialog();

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customerlist;
    }

    @Override
    public void initListener() {

    }

    private void initAdapter() {
        // The adapter is built only on the first call; later calls reuse it and only rebind the
        // list view and its listeners.
        if (adapter == null) {
            adapter = new CommonAdapter<CustomerItem>(this, customerItems, R.layout.listview_customer) {
                @Override
                public void convert(ViewHolder helper, CustomerItem item, final int position) {
                    // Head is the customer name, cont the owner's nickname, time the rating label
                    // and type the customer-type label; each star is shown or hidden from its own
                    // flag.
                    helper.setText(R.id.customername, item.getHead());
                    helper.setText(R.id.getcustomerbelong, item.getCont());
                    helper.setText(R.id.customerrating, item.getTime());
                    helper.setText(R.id.customertype, item.getType());
                    helper.setVisibility(R.id.ratingstar1, item.isStar1() ? View.VISIBLE : View.GONE);
                    helper.setVisibility(R.id.ratingstar2, item.isStar2() ? View.VISIBLE : View.GONE);
                    helper.setVisibility(R.id.ratingstar3, item.isStar3() ? View.VISIBLE : View.GONE);
                    helper.loadImage(CustomerMgnActivity.this.activityContext, item.getAvatar(), R.id.customeravatar);
                }
            };

        }

        listView.setAdapter(adapter);
        listView.setDivider(null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The click position indexes the parallel lists, so they must hold one entry per
                // visible row in the same order as customerItems.
                String pos = (String) customerIds.get(position);
                Integer linkmanget = (Integer) linkmanCounts.get(position);
                Log.i(LOG_TAG, "clicked " + pos);

                String namepos = (String) customerNames.get(position);

                // The selected id and name are written to two private preference files with
                // commit, which writes synchronously before the next screen starts.
                SharedPreferences.Editor spcustomerid = getSharedPreferences("customerid", Context.MODE_PRIVATE).edit();
                String customeridid = "";
                spcustomerid.putString(customeridid, pos);
                spcustomerid.commit();

                SharedPreferences.Editor spcustomername = getSharedPreferences("customername", Context.MODE_PRIVATE).edit();
                String customername = "";
                spcustomername.putString(customername, namepos);
                spcustomername.commit();

                Intent intent = new Intent();
                intent.setClass(CustomerMgnActivity.this, CustomerInfoPageActivity2.class);
                // Passes both full lists plus the selected id, name and contact count; the count
                // goes as a string, so 3 becomes "3".
                intent.putStringArrayListExtra("customeridlist", customerIds);
                intent.putStringArrayListExtra("customernamelist", customerNames);
                intent.putExtra("userpos", pos);
                intent.putExtra("usernamepos", namepos);
                intent.putExtra("linkmancount", String.valueOf(linkmanget));

                startActivity(intent);
            }
        });


        // Returning false leaves the long click unconsumed, so the list's default long-click
        // handling still runs.
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view,
                                           int position, long id) {

                return false;
            }
        });


        listView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {

            @Override
            public void onCreateContextMenu(ContextMenu menu, View v,
                                            ContextMenu.ContextMenuInfo menuInfo) {


            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }


    /**
     * Sends a GET for the customer list with the session token as Authorization and a limit of
     * 999. The body is expected to hold a code and a data object with a records array. The loading
     * dialog is dismissed on network failure, on a non-2xx status and before a 2xx body is parsed.
     */
    private void loadCustomers() {
        // Each call takes a new number; for example, the first load gets 1 and a swipe while it is
        // in flight gets 2, so only the second response is kept.
        final int generation = ++loadGeneration;
        Request request = new Request.Builder()
                .url(HttpClient.resolveUrl("/crm/crmCustomer/list?limit=999"))
                .addHeader("Authorization", UserSession.getToken())
                .get()
                .build();

        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoadingDialog();
                Log.i(LOG_TAG, "failure 1 ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (response.isSuccessful()) {
                    dismissLoadingDialog();
                    // The body is read on the OkHttp callback thread, and only the resulting
                    // string is handed to the UI thread.
                    final String content = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(LOG_TAG, "content 2");
                            // With loads 1 and 2 in flight, the response of load 1 finds
                            // loadGeneration at 2 and returns without adding rows, so the lists
                            // are not filled twice.
                            if (generation != loadGeneration) {
                                return;
                            }
                            try {
                                JSONObject baseJsonResponse = new JSONObject(content);
                                Integer getCode = baseJsonResponse.getInt("code");
                                if (getCode == HttpClient.SUCCESS_CODE) {
                                    String result = baseJsonResponse.getString("data");
                                    JSONObject rows = new JSONObject(result);
                                    JSONArray records = rows.getJSONArray("records");
                                    Log.i(LOG_TAG, "result 2");
                                    Log.i(LOG_TAG, "data size " + records.length());
                                    for (int i = 0; i < records.length(); i++) {
                                        JSONObject customercontent = records.getJSONObject(i);
                                        // Appends to the three parallel lists only while they hold
                                        // fewer ids than this response has records.
                                        if (customerIds.size() < records.length()) {
                                            customerIds.add(customercontent.getString("customerId"));
                                            customerNames.add(customercontent.getString("customerName"));
                                            // One is added to the server's count; a linkmanCount
                                            // of 2 is stored as 3, the value later sent as the
                                            // linkmancount extra.
                                            linkmanCount = customercontent.getInt("linkmanCount") + 1;
                                            linkmanCounts.add(linkmanCount);
                                        }
                                        CustomerItem customerItemItem = new CustomerItem();
                                        customerItemItem.setTip(false);
                                        customerItemItem.setHead(customercontent.getString("customerName"));
                                        customerItemItem.setAvatar(customercontent.getString("avatar"));
                                        String customerbelong = customercontent.getString("user");
                                        // The user field is compared as text: "{}" gives a blank
                                        // owner, and any other value is parsed as an object whose
                                        // nickName becomes the owner.
                                        if (customerbelong.equals("{}")) {
                                            customerItemItem.setCont("");
                                        } else {
                                            String belonguser = new JSONObject(customerbelong).getString("nickName");
                                            customerItemItem.setCont(belonguser);
                                        }
                                        String customerrating = customercontent.getString("creditRating");
                                        // Rating "2" gives the potential label and two stars, "3"
                                        // the official label and three stars, and any other value
                                        // a blank label and no stars.
                                        if (customerrating.equals("2")) {
                                            customerItemItem.setTime(getResources().getString(R.string.potentialcustomer));
                                            customerItemItem.setStar1(true);
                                            customerItemItem.setStar2(true);
                                            customerItemItem.setStar3(false);
                                        } else if (customerrating.equals("3")) {
                                            customerItemItem.setTime(getResources().getString(R.string.officialcustomer));
                                            customerItemItem.setStar1(true);
                                            customerItemItem.setStar2(true);
                                            customerItemItem.setStar3(true);
                                        } else {
                                            customerItemItem.setTime("");
                                            customerItemItem.setStar1(false);
                                            customerItemItem.setStar2(false);
                                            customerItemItem.setStar3(false);
                                        }
                                        String customertype = customercontent.getString("customerType");
                                        // Type "1" maps to enterprise, "2" to individual and any
                                        // other value to others.
                                        if (customertype.equals("1")) {
                                            customerItemItem.setType(getResources().getString(R.string.enterprise));
                                        } else if (customertype.equals("2")) {
                                            customerItemItem.setType(getResources().getString(R.string.individual));
                                        } else {
                                            customerItemItem.setType(getResources().getString(R.string.others));
                                        }

                                        customerItems.add(customerItemItem);
                                        // The adapter is notified after each row, so the list
                                        // grows record by record.
                                        adapter.notifyDataSetChanged();
                                    }
                                } else if (getCode == HttpClient.RELOGIN_CODE) {
                                    navigateToLogin();
                                }
                            } catch (JSONException e) {
                                Log.i(LOG_TAG, "failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    Log.i(LOG_TAG, "failure 3 ");
                    dismissLoadingDialog();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    /**
     * Runs on the main thread; "refreshcustomerinfo" is posted by CustomerMoveToSeaActivity after
     * a successful move, and any other message is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(EventMessage4 ebMessage) {
        String message = ebMessage.message;
        Log.i(LOG_TAG, "Eventbus in CustomerMgnActivity" + message);
        if (message.equals("refreshcustomerinfo")) {
            customerItems.clear();
            customerIds.clear();
            customerNames.clear();
            linkmanCounts.clear();
            // Unlike a swipe refresh, this reload shows the loading dialog until the response
            // comes back.
            loadingDialog.show();
            loadCustomers();
        }
    }


    /**
     * Does nothing if initData has not yet created the dialog.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }

    // 弹出选择新增 写 扫
    private void showAddCustomerDialog() {
        // The dialog sits at the screen bottom on a transparent background, with its view inset 30
        // pixels on the left and right.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();
        View view = View.inflate(this, R.layout.view_dialog_add_customer, null);
        dialog.setView(view, 30, 0, 30, 0);

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);

        LinearLayout write = (LinearLayout) view.findViewById(R.id.write);
        write.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Write opens AddCustomerActivity; scan and cancel below only close the dialog.
                startActivity(new Intent(CustomerMgnActivity.this, AddCustomerActivity.class));
            }
        });
        LinearLayout scan = (LinearLayout) view.findViewById(R.id.scan);
        scan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
