/*
 * Shows a project's credit log in a list and lets the user post a new credit operation. When the
 * fragment enters or is pulled to refresh, run2 reads the project id from preferences and posts it
 * to the log-list endpoint. On the UI thread it parses each returned row into a CreditRecordItem
 * and appends it to the static creditrecordItems list that the adapter displays. The confirm
 * button accepts only a nonzero amount at least one second after the last accepted click, then
 * calls run to post the operation; a success code opens a dialog whose button clears the list and
 * calls run2 again. Most widgets are looked up in the host activity, so the activity's layout must
 * contain them.
 */
package com.talvirio.sunnyred.model;

import app.executor.HttpClient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.UserSession;
import app.util.AppUtils;
import com.talvirio.sunnyred.adapter.ViewHolder;
import com.talvirio.sunnyred.adapter.CommonAdapter;

import butterknife.BindView;
import butterknife.Unbinder;

import com.talvirio.sunnyred.BaseFragment;
import com.talvirio.sunnyred.mvp.entity.CreditRecordItem;
import com.talvirio.sunnyred.R;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are bound in onCreateView and wired in onViewCreated and onActivityCreated. Loads are
 * started from onCreateAnimation, from pull-to-refresh and from the success dialog.
 */
public class CreditRecordFragment extends BaseFragment {
    public static final String TAG = "CreditRecordFragment";
    public EditText change;
    public TextView creditcontrol;
    public CommonAdapter mCreditRecordAdapter;
    /**
     * Minimum gap in milliseconds between two accepted confirm clicks; see the confirm listener in
     * onActivityCreated.
     */
    public static final long TIME_INTERVAL = 1000L;
    public final OkHttpClient client = new OkHttpClient();
    /**
     * Row ids from the last list response, filled alongside the items and cleared before each
     * reload.
     */
    public ArrayList Pos = new ArrayList();
    /**
     * Static, so every instance of this fragment shares one list, and it outlives any single
     * instance; the adapter holds this same list, so changes show after notifyDataSetChanged.
     */
    public static List<CreditRecordItem> creditrecordItems = new ArrayList<>();
    public SwipeRefreshLayout mSwipeRefreshCreditLayout;
    /**
     * Makes one entering transition trigger one load in onCreateAnimation; onPause and exit
     * transitions reset it.
     */
    public boolean isGetData = false;

    /**
     * Holds the binding made in onCreateView; onDestroy unbinds it, and a second unbind would
     * throw IllegalStateException.
     */
    public Unbinder unbinder;
    @BindView(R.id.creditrecordListView)
    public ListView creditrecordListView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_creditrecord, container, false);
        // This fills creditrecordListView, which initAdapter needs in onViewCreated, so it must
        // happen first.
        unbinder = new CreditRecordFragment_ViewBinding(this, view);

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

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up in the host activity rather than in the fragment's own view, so the activity
        // layout must have this id.
        change = (EditText) getActivity().findViewById(R.id.changevalue);
        initAdapter();

        mSwipeRefreshCreditLayout = getActivity().findViewById(R.id.refreshCreditLayout);
        // A pull clears items and ids and reloads them; the spinner is hidden at once, because
        // run2 only enqueues the request and returns.
        mSwipeRefreshCreditLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeRefreshCreditLayout.setRefreshing(false);
                        creditrecordItems.clear();
                        Pos.clear();
                        if (creditrecordItems.size() == 0) {
                            run2();
                        }
                        // Runs right after the clear, so the list shows empty until the response
                        // rows are appended.
                        mCreditRecordAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Creates the adapter once per instance over the shared item list, then attaches it and the
     * click, long-click and context-menu handlers to the list view.
     */
    private void initAdapter() {
        if (mCreditRecordAdapter == null) {
            mCreditRecordAdapter = new CommonAdapter<CreditRecordItem>(getContext(), creditrecordItems,
                    R.layout.listview_creditrecord) {

                // Fills one row with the operation type, amount and time, then the project's hold,
                // turnover and owe values.
                @Override
                public void convert(ViewHolder viewHolder, CreditRecordItem item, int position) {
                    viewHolder.setText(R.id.chat_cont, item.getCont());
                    viewHolder.setText(R.id.chat_head, item.getHead());
                    viewHolder.setText(R.id.chat_time, item.getTime());
                    viewHolder.setText(R.id.yuyuyu, item.getYu());
                    viewHolder.setText(R.id.zongshangxia, item.getZongshangxia());
                    viewHolder.setText(R.id.oweowe, item.getQian());
                }
            };
        }

        creditrecordListView.setAdapter(mCreditRecordAdapter);

        creditrecordListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        creditrecordListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        creditrecordListView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {

            }
        });
    }

    /**
     * Menu ids 0 and 1 are reported as handled without further action; any other id goes to the
     * superclass.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        String.valueOf(item.getItemId());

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
     * Loads only when the list is empty; because getCreditrecordItems only enqueues the request,
     * rows appear later through the response handler's own notifyDataSetChanged.
     */
    private void testData() {
        if (creditrecordItems.isEmpty()) {
            creditrecordItems.addAll(getCreditrecordItems());
            updateView();
        }
    }

    public void updateView() {
        mCreditRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound list view reference; see the binding class.
        unbinder.unbind();
    }

    /**
     * Returns the shared list immediately; if it was empty, it also starts a fetch that fills it
     * later on the UI thread.
     */
    public List<CreditRecordItem> getCreditrecordItems() {
        if (creditrecordItems.isEmpty()) {
            run2();
        }

        return creditrecordItems;
    }

    /**
     * Fetches the log rows for the stored project id and appends them to creditrecordItems.
     * Callers clear the list and Pos first, since rows are added, not replaced.
     */
    private void run2() {
        SharedPreferences projectPreferences;
        // The project id and the operation label come from two preference files; the label is
        // shown in the activity's creditcontrol view.
        projectPreferences = getActivity().getSharedPreferences("proid", Context.MODE_PRIVATE);
        String projectKey = "";
        String proididget = projectPreferences.getString(projectKey, "");
        Log.i(TAG, " wtf is proididget in CRFragment" + proididget);
        SharedPreferences operationPreferences;
        operationPreferences = getActivity().getSharedPreferences("creditoperation", Context.MODE_PRIVATE);
        String operationKey = "";
        String useroperationget = operationPreferences.getString(operationKey, "");
        creditcontrol = (TextView) getActivity().findViewById(R.id.creditcontrol);
        creditcontrol.setText(useroperationget);
        String projectid;
        projectid = proididget;
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("projectid", projectid);
        builder.build();

        // The request carries projectid as a multipart form field, with the session token in the
        // Authorization header.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("projectid", projectid)
                .build();
        String url = HttpClient.resolveUrl("/system/projectLog/list");
        Request listRequest = new Request.Builder()
                .url(url)
                .addHeader("Authorization", UserSession.getToken())
                .post(requestBody)
                .build();
        Call listCall = client.newCall(listRequest);
        // enqueue runs the call on OkHttp's background threads, so callbacks arrive off the main
        // thread and UI work is posted back with runOnUiThread.
        listCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures are only logged; the list keeps whatever it held.
                Log.i(TAG, "failure 1 ");

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body can be read only once; it is read here on the background thread and
                    // captured for the UI runnable.
                    final String content = response.body().string();
                    final Activity activity = getActivity();
                    // The fragment may be detached by the time the response arrives; in that case
                    // the rows are dropped.
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG, "content 2 " + content);
                            try {
                                // Expected shape: an object whose rows field is an array. Each row
                                // has id, operatetype, operatenum, createTime and projectCount,
                                // and projectCount holds hold, turnover and owe.
                                JSONObject baseJsonResponse = new JSONObject(content);
                                String result = baseJsonResponse.getString("rows");
                                JSONArray resultget = new JSONArray(result);
                                Log.i(TAG, "result 2 " + result);
                                Log.i(TAG, "data size " + String.valueOf(resultget.length()));

                                for (int i = 0; i < resultget.length(); i++) {
                                    JSONObject serv = resultget.getJSONObject(i);
                                    Log.i(TAG, "serv " + serv);
                                    // Ids are added only while Pos is shorter than the row count,
                                    // so with 3 rows and Pos starting empty it ends with 3 ids in
                                    // row order.
                                    if (Pos.size() < resultget.length()) {
                                        Pos.add(serv.getString("id"));
                                    }
                                    String projectcount = serv.getString("projectCount");
                                    // projectCount is read as text and then parsed again as an
                                    // object.
                                    JSONObject projectcountget = new JSONObject(projectcount);
                                    Log.i(TAG, "wtf is projectcount " + String.valueOf(projectcountget));
                                    CreditRecordItem creditrecordItem = new CreditRecordItem();

                                    creditrecordItem.setCont("" + serv.getString("operatetype"));
                                    creditrecordItem.setHead("" + serv.getString("operatenum"));
                                    // Uses get rather than getString, so createTime is shown
                                    // through its string form whatever its JSON type.
                                    creditrecordItem.setTime("" + serv.get("createTime"));
                                    creditrecordItem.setYu(projectcountget.getString("hold"));
                                    creditrecordItem.setZongshangxia(projectcountget.getString("turnover"));
                                    creditrecordItem.setQian(projectcountget.getString("owe"));
                                    Log.i(TAG, "wtf is avatar " + serv.getString("operatetype"));

                                    creditrecordItems.add(creditrecordItem);
                                    // Notifying inside the loop redraws the list after each
                                    // appended row.
                                    mCreditRecordAdapter.notifyDataSetChanged();


                                }
                                Log.i(TAG, "POS LIST " + String.valueOf(Pos));


                            } catch (JSONException e) {
                                // A malformed body or a missing field ends the loop at that row;
                                // rows appended before it stay in the list.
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
     * Posts one credit operation. The operation type and project id come from the host activity's
     * intent extras, and the amount is the EditText text exactly as typed.
     */
    public void run() throws JSONException, UnsupportedEncodingException {
        Intent quan = getActivity().getIntent();
        quan.getStringExtra("projectsum");
        String proid = quan.getStringExtra("projectid");
        String operation = quan.getStringExtra("operation");
        Log.i(TAG, " where is operation " + operation);


        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("operatetype", operation)
                .addFormDataPart("projectid", proid)
                .addFormDataPart("operatenum", change.getText().toString())
                .build();
        String url = HttpClient.resolveUrl("/system/projectLog/add");
        Request addRequest = new Request.Builder()
                .url(url)
                .addHeader("Authorization", UserSession.getToken())
                .post(requestBody)
                .build();
        Call addCall = client.newCall(addRequest);
        addCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, "failure 1 ");

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (response.isSuccessful()) {
                    final String content = response.body().string();
                    // The response's code field decides which dialog opens, with
                    // HttpClient.SUCCESS_CODE meaning success.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG, "content 2 " + content);
                            try {
                                JSONObject baseJsonResponse = new JSONObject(content);
                                Log.i(TAG, "content result " + content);
                                Integer result = baseJsonResponse.getInt("code");
                                if (result == HttpClient.SUCCESS_CODE) {
                                    showSuccessDailog();

                                } else {
                                    showFailureDailog();
                                }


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
     * Success dialog with a transparent window background and 60-pixel side spacing; its confirm
     * view reloads the list so the new entry shows.
     */
    private void showSuccessDailog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final AlertDialog dialog = builder.create();
        View dialogView = View.inflate(getContext(), R.layout.dialog_success, null);
        dialog.setView(dialogView, 60, 0, 60, 0);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        TextView btnCancel = dialogView.findViewById(R.id.confirm);


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared before run2 because run2 appends rows.
                creditrecordItems.clear();
                Pos.clear();
                run2();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Failure dialog; its button only dismisses it and leaves the list unchanged.
     */
    private void showFailureDailog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final AlertDialog dialog = builder.create();
        View dialogView = View.inflate(getContext(), R.layout.view_dialog_failcontrol, null);
        dialog.setView(dialogView, 60, 0, 60, 0);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        Button btnCancel = dialogView.findViewById(R.id.btn_cancel);


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Time in ms of the last accepted confirm click; starting at 0 lets the first click through.
     */
    public long mLastClickTime = 0;

    /**
     * Wires the activity's confirm, plus, minus and close buttons, which are also looked up in the
     * host activity.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Button confirmButton = (Button) getActivity().findViewById(R.id.buttonconfirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "wtf did change get " + change.getText());
                // Text that does not parse as a float, empty text included, counts as 0 and is
                // refused with a toast.
                String zhi = String.valueOf(change.getText());
                float addfloat;
                try {
                    addfloat = Float.parseFloat(zhi);
                } catch (NumberFormatException e) {
                    addfloat = 0;
                }
                if (addfloat != 0) {
                    long nowTime = System.currentTimeMillis();
                    // With TIME_INTERVAL at 1000, a click at 5000 ms after one accepted at 4200 ms
                    // is refused with a toast; a click at 5300 ms is sent and becomes the new
                    // mark.
                    if (nowTime - mLastClickTime > TIME_INTERVAL) {
                        mLastClickTime = nowTime;
                        try {
                            // run only enqueues the add request; the outcome comes back as a
                            // dialog.
                            run();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppUtils.showToast("请不要重复点击");
                    }
                } else {
                    AppUtils.showToast("数字不能为0");
                }

            }
        });

        ImageButton buttonadd = (ImageButton) getActivity().findViewById(R.id.buttonadd);
        buttonadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String changeText = String.valueOf(change.getText());
                float addfloat;
                try {
                    addfloat = Float.parseFloat(changeText);
                } catch (NumberFormatException e) {
                    addfloat = 0;
                }
                // Unparsable text counts as 0, so 2.5 becomes 3.5 and empty text becomes 1.0, the
                // form Float.toString writes.
                addfloat = addfloat + 1;
                String addstring = Float.toString(addfloat);
                change.setText(addstring);
            }
        });
        ImageButton buttonminus = (ImageButton) getActivity().findViewById(R.id.buttonminus);
        buttonminus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String changeText = String.valueOf(change.getText());
                float addfloat;
                try {
                    addfloat = Float.parseFloat(changeText);
                } catch (NumberFormatException e) {
                    addfloat = 0;
                }
                // Never goes below zero: 3.0 becomes 2.0, and 0.5 gives -0.5, which is shown as 0.
                addfloat = addfloat - 1;
                if (addfloat > 0) {
                    String addstring = Float.toString(addfloat);
                    change.setText(addstring);
                } else {
                    change.setText("0");
                }

            }
        });
        ImageButton buttonclose = (ImageButton) getActivity().findViewById(R.id.buttonclose);
        buttonclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the host activity, not just this fragment.
                getActivity().finish();
            }
        });

    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Loads on an entering transition while isGetData is false; an exit transition or onPause
        // clears the flag, so returning to the fragment loads again.
        if (enter && !isGetData) {
            isGetData = true;
            creditrecordItems.clear();
            Pos.clear();
            run2();

        } else {
            isGetData = false;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Lets the next entering transition reload the list.
        isGetData = false;
    }
}
