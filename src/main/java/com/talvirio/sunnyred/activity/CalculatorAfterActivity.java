/*
 * Shows the counter records of one scoring project as a list and lets the user add, edit and
 * delete records or end the count, all through form or query requests to the award backend.
 * initData binds the views, clears the shared lists, starts loadProjectDetail and
 * loadOperationRecords, and registers for EventBus messages. Both loads run on OkHttp worker
 * threads and pass parsed results to the UI thread with runOnUiThread; the records load fills
 * items, runIds and remainPointsList in the same loop, so one index names the same record in all
 * three. Adding, editing and deleting read selectedIndex, lastRemainPoints and operationCount from
 * those loads, post a form, and reload on the success code. Ending collects five values into the
 * intent and moves to CalculatorEndActivity.
 */
package com.talvirio.sunnyred.activity;

import app.executor.HttpClient;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.AppUtils;
import app.util.UserSession;
import app.util.ListViewHelper;
import app.dialog2.LoadingDialog;
import com.talvirio.sunnyred.adapter.CommonAdapter;
import app.share.event.EventMessage3;
import com.talvirio.sunnyred.adapter.ViewHolder;
import androidx.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityCalculatorafterBinding;
import com.talvirio.sunnyred.mvp.entity.CalculatorItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：计算器列表活动
 * 包含计数点记录列表的显示、添加、编辑和删除操作，
 * 以及积分计数的结束操作。支持下拉刷新、点击操作等交互
 * 使用OkHttp进行API交互，EventBus进行页面通信，
 * 实现了完整的计分业务流程。
 */
@Keep
public class CalculatorAfterActivity extends BaseActivity<ActivityCalculatorafterBinding> {

    // 列表相关
    public ListView listView;
    /**
     * Row adapter over the static items list; it is created once in initAdapter and redrawn with
     * notifyDataSetChanged after each clear or append.
     */
    public CommonAdapter adapter;
    /**
     * The list is static, so it outlives this activity instance. Each loaded records response
     * replaces it together with runIds and remainPointsList.
     */
    public static List<CalculatorItem> items = new ArrayList<>();

    /**
     * 数据相关
     * 管理计分操作的各种数据
     */
    public String upValue ;
    /**
     * Raw text of the second dialog field, sent unchanged as addSecondData; upValue above holds
     * the first field's text, whose sign decides whether it is sent as addFristData or minusData.
     */
    public String turnValue ;
    /**
     * keepscoreRunId of each loaded record, in list order. updateOperation and removeOperation
     * send runIds.get(selectedIndex), so this list must stay index-aligned with items.
     */
    public ArrayList runIds = new ArrayList<>();
    /**
     * remainPoints of each loaded record at the same index as items. Editing or deleting row n
     * sends the entry at n - 1 as the previous balance; row 0 uses remainCreditText instead.
     */
    public ArrayList remainPointsList = new ArrayList<>();
    /**
     * Run number for the next new record: the loaded record count plus one, or 1 when there are
     * none. For example, three loaded records give 4. It stays null until a records response has
     * been handled.
     */
    public Integer operationCount;

    /**
     * Default EventBus instance; it is registered in initData and unregistered in onDestroy, and
     * onEventMessage is its subscriber.
     */
    public EventBus eventBus;
    public LinearLayout containerLayout;
    public TextView selfBringText;

    /**
     * Opens the add-record dialog built in showCreditControlDialog.
     */
    public Button creditControlButton;
    /**
     * Opens the end dialog built in showCreditEndDialog.
     */
    public Button creditEndButton;

    /**
     * Shown before loads and submits start and hidden through dismissLoading from the network
     * callbacks.
     */
    public LoadingDialog loadingDialog;

    // 积分信息显示
    public  TextView remainCreditText;
    public  TextView projectNameText;
    public TextView firstTimeText;
    public TextView locationText;
    public TextView budgetText;
    public TextView selfBuyText;
    public TextView selfDepositText;

    // 操作类型数据
    public String oneValue;
    /**
     * The five values from the end dialog, together with oneValue above. Each is "0" when its
     * field is left empty, and each is passed to CalculatorEndActivity under the keys "one" to
     * "five".
     */
    public String twoValue;
    public String threeValue;
    public String fourValue;
    public String fiveValue;

    public String pendingFlag;
    public String reservedValue;
    public String reservedText;
    public boolean reservedFlag = false;
    /**
     * Balance before the next new record, sent by submitNewOperation. It is the remainPoints of
     * the last loaded record, or the text of remainCreditText when the project has no records yet.
     */
    public String lastRemainPoints;

    /**
     * Pull-to-refresh container; pulling it clears the lists and starts both loads again.
     */
    public SwipeRefreshLayout refreshLayout;
    /**
     * Time in milliseconds of the last accepted confirm tap. A confirm goes through only when more
     * than CLICK_INTERVAL_MS has passed: a tap accepted at 5000 and another at 5800 differ by 800,
     * so the second one only shows the nodoubleclick toast.
     */
    public long lastClickTime = 0L;
    public static final long CLICK_INTERVAL_MS = 1000L;
    /**
     * Tag used for every Log call in this class.
     */
    public static final String LOG_TAG = "CalculatorAfterActivity";
    /**
     * Zero-based list position of the last tapped row. It indexes runIds and remainPointsList and
     * is shown to the user as selectedIndex + 1.
     */
    public Integer selectedIndex;

    /**
     * One OkHttp client shared by every request made from this activity.
     */
    public final OkHttpClient httpClient = new OkHttpClient();

    /**
     * 功能描述：初始化数据
     * 1. 初始化UI组件
     * 2. 加载项目信息
     * 3. 初始化事件总线
     * 4. 设置刷新监听器
     * 5. 设置按钮点击事件
     * 6. 设置返回按钮点击事件
     */
    public void initData() {
        // 初始化UI组件
        listView = findViewById(R.id.CalculatorListView);
        containerLayout = findViewById(R.id.ll2);
        // remainCreditText holds the project's pointsResidual once loadProjectDetail succeeds. Its
        // text is compared with "null" before submits and is parsed as an Integer when row 0 is
        // edited or deleted.
        remainCreditText = findViewById(R.id.getstartcreditremain);
        projectNameText = findViewById(R.id.getprojectname);
        firstTimeText = findViewById(R.id.getfirsttime);
        locationText = findViewById(R.id.getlocation);
        budgetText = findViewById(R.id.getyusuan);
        selfBuyText = findViewById(R.id.getzimai);
        selfDepositText = findViewById(R.id.getzicun);
        selfBringText = findViewById(R.id.getzidai);
        // Created here, before the loads below, because they show it and their callbacks dismiss
        // it.
        loadingDialog = new LoadingDialog(this,getString(R.string.loading), R.mipmap.ic_dialog_loading);
        // 加载项目信息
        String projectname = getIntent().getStringExtra("projectname");
        projectNameText.setText(projectname);
        // The loading dialog shown after both enqueue calls is dismissed only by
        // loadOperationRecords callbacks (on failure, on a non-success status, or after parsing);
        // loadProjectDetail never touches it.
        try {
            // All three lists are cleared before both loads start, so no stale rows show while
            // loading.
            items.clear();
            runIds.clear();
            remainPointsList.clear();
            // Both requests are enqueued together and run concurrently, so either response may
            // arrive first.
            loadProjectDetail();
            loadOperationRecords();
            loadingDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
        // 初始化适配器
        initAdapter();
        // 初始化事件总线
        eventBus = EventBus.getDefault();
        // Registration here must pair with the unregister in onDestroy; onEventMessage then
        // receives EventMessage3 posts on the main thread.
        eventBus.register(this);

        // 设置刷新监听器
        refreshLayout = findViewById(R.id.refreshCalculatorLayout);
        // Pulling to refresh stops the spinner at once and reloads the data instead of waiting for
        // the responses.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 停止刷新动画
                        refreshLayout.setRefreshing(false);
                        // Clearing all three lists together keeps them aligned; the notify below
                        // shows an empty list until the records response refills it.
                        items.clear();
                        runIds.clear();
                        remainPointsList.clear();
                        // 刷新数据
                        if(items.size() == 0){
                            loadProjectDetail();
                            loadOperationRecords();
                        }
                        // 刷新列表
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });

        // 设置计分控制按钮点击事件
        creditControlButton = findViewById(R.id.creditcontrol);
        // The add dialog reads operationCount for its title, so it shows "null" in that spot if
        // pressed before any records response.
        creditControlButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 显示积分控制对话框
                showCreditControlDialog();
            }
        });
        // 设置计分结束按钮点击事件
        creditEndButton = findViewById(R.id.creditend);
        // Opens the dialog that collects the five closing values and then leaves this screen.
        creditEndButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 显示积分结束对话框
                showCreditEndDialog();
            }
        });
        // 设置返回按钮点击事件
        ImageButton goback = findViewById(R.id.gobackcalculator);
        // Back only finishes this activity; no data is saved.
        goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * initView and initListener are empty; this class does all its view binding and listener setup
     * in initData.
     */
    @Override
    public void initView() {}

    @Override
    public int getLayoutId() {
        return R.layout.activity_calculatorafter;
    }

    @Override
    public void initListener() {}

    /**
     * 功能描述：延迟刷新列表
     */
    private void refreshListDelayed() {
        // Waits 500 ms, then clears the lists and reloads project detail and records, the same
        // steps as pull-to-refresh. Successful add, update and remove call it right after
        // loadOperationRecords, so a second full load follows the first by half a second.
        final Integer refreshDelayTime = 500;
        // A Handler built without a looper argument binds to the calling thread's looper. The
        // callers run on the UI thread, so the delayed task also runs there.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stops the refresh spinner in case a pull started it.
                refreshLayout.setRefreshing(false);
                items.clear();
                runIds.clear();
                remainPointsList.clear();
                // 刷新数据
                if(items.size() == 0){
                    loadProjectDetail();
                    loadOperationRecords();
                }
                // 刷新列表
                adapter.notifyDataSetChanged();
            }
        }, refreshDelayTime);
    }

    /**
     * 功能描述：初始化适配器
     */
    private void initAdapter(){
        // The adapter is built only on the first call; later calls only set it on the list again
        // and replace the click listener.
        if (adapter == null) {
            // 创建适配器
            adapter = new CommonAdapter<CalculatorItem>(CalculatorAfterActivity.this, items, R.layout.listview_calculator) {
                // Maps one CalculatorItem onto a row: run number, signed up value, turn value,
                // remaining points and creation time, in that order of views.
                @Override
                public void convert(ViewHolder helper, CalculatorItem item, int position) {
                    // 设置数据
                    helper.setText(R.id.operationtimes, item.getOperationtime());
                    helper.setText(R.id.operationup, item.getUp());
                    helper.setText(R.id.operationturn, item.getTurn());
                    helper.setText(R.id.getcreditremain, item.getRemain());
                    helper.setText(R.id.getoperationtime, item.getTime());
                }
            };
        }
        // The list starts empty here; rows appear when loadOperationRecords appends to items and
        // notifies the adapter.
        listView.setAdapter(adapter);
        ListViewHelper.setListViewHeight(listView);
        // Tapping a row records its position and opens the edit and delete menu for that record.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i(LOG_TAG, "clicked " + position);
                // The position is zero-based; the menu and dialogs add 1 when they show it.
                selectedIndex = position;
                Log.i(LOG_TAG, "operationid " + selectedIndex);
                showOperationMenu();
            }
        });
    }

    /**
     * 功能描述：保存实例状态
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Only the default state is saved; none of this class's fields are written to the bundle.
        super.onSaveInstanceState(savedInstanceState);

    }

    /**
     * 功能描述：加载项目详情
     * 1. 获取项目ID
     * 2. 请求项目详情
     * 3. 处理响应
     * 4. 更新UI
     */
    private void loadProjectDetail(){
        // 获取项目ID
        String projectidget = getIntent().getStringExtra("projectid");
        // Uses the "projectid" intent extra; the same extra is read again by every other request
        // method.
        Log.i(LOG_TAG, " wtf is projectidget in Calculatorafter" + projectidget);
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("projectId",projectidget);
        RequestBody newbody = builder.build();
        String url = HttpClient.resolveUrl("/award/awardProject/getProjectDetail");
        // 请求项目详情
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", UserSession.getToken())
                .post(newbody)
                .build();
        // enqueue returns at once and calls back on an OkHttp worker thread, which is why each
        // handler below moves view updates into runOnUiThread.
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 处理响应
                Log.i(LOG_TAG, "failure 1 ");
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // 处理响应
                if (response.isSuccessful()) {
                    // The body is read to a string on the worker thread; OkHttp lets a response
                    // body be consumed only once.
                    final String content = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The response nests objects: data holds awardCountersStart, which
                                // holds the fields shown. getString on an object value returns its
                                // JSON text, which is parsed again one level down. Any missing key
                                // throws JSONException, and the text views keep their old values.
                                JSONObject baseJsonResponse = new JSONObject(content);
                                final String result = baseJsonResponse.getString("data");
                                Log.i(LOG_TAG, "wtf is data result in calculatorafter " + result);
                                baseJsonResponse = new JSONObject(result);
                                final String results = baseJsonResponse.getString("awardCountersStart");
                                Log.i(LOG_TAG, "wtf is awardProject result in calculatorafter " + results);
                                baseJsonResponse = new JSONObject(results);
                                String remainCredit = baseJsonResponse.getString("pointsResidual");
                                final String firsttime = baseJsonResponse.getString("createTime");
                                String location = baseJsonResponse.getString("address");
                                String budget = baseJsonResponse.getString("exceptPoints");
                                final String zimai = baseJsonResponse.getString("selfBuy");
                                final String zicun = baseJsonResponse.getString("selfDeposit");
                                final String zidai = baseJsonResponse.getString("selfBring");
                                // A JSON null for pointsResidual arrives here as the text "null",
                                // which is the value the confirm handlers test for before
                                // submitting.
                                remainCreditText.setText(remainCredit);
                                firstTimeText.setText(firsttime);
                                locationText.setText(location);
                                budgetText.setText(budget);
                                selfBuyText.setText(zimai);
                                selfDepositText.setText(zicun);
                                selfBringText.setText(zidai);
                            } catch (JSONException e) {
                                Log.i(LOG_TAG, "failure 2 ");
                                // If an error is thrown when executing any of the above statements in the "try" block,
                                // catch the exception here, so the app doesn't crash. Print a log message
                                // with the message from the exception.
                                e.printStackTrace();
                            }
                        }
                    });
                }else {
                    // A non-2xx status is only logged; the project fields keep whatever they
                    // showed before.
                    Log.i(LOG_TAG, "failure 3 ");
                }
            }
        });
    }

    /**
     * 功能描述：加载操作记录
     * 1. 获取项目ID
     * 2. 请求操作记录
     * 3. 处理响应
     * 4. 更新UI
     * 5. 显示操作记录
     */
    private void loadOperationRecords(){
        // 获取项目ID
        String projectidget = getIntent().getStringExtra("projectid");
        Log.i(LOG_TAG, "projectidget 2 "+ projectidget);
        // The list URL is built by concatenation: a project id 42 gives
        // resolveUrl("/award/awardCountersRun/list?projectId=") + "42" + "&limit=999", so up to
        // 999 records come back in one page.
        String url = HttpClient.resolveUrl("/award/awardCountersRun/list?projectId=");
        String urlb = "&limit=999";
        String urla = url+projectidget+urlb;
        // 请求操作记录
        Request request = new Request.Builder()
                .url(urla)
                .addHeader("Authorization", UserSession.getToken())
                .get()
                .build();
        Call call = httpClient.newCall(request);
        // Unlike loadProjectDetail, every path of this callback dismisses the loading dialog.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 处理响应
                Log.i(LOG_TAG, "failure 1 ");
                // A network failure only hides the loading dialog; the lists keep their current
                // contents.
                dismissLoading();
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // 处理响应
                if (response.isSuccessful()) {
                    final String content = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The dialog is hidden before parsing, so a parse error below still
                            // leaves the screen usable.
                            dismissLoading();
                            try {
                                JSONObject baseJsonResponse = new JSONObject(content);
                                final String result = baseJsonResponse.getString("data");
                                // records is read as text first so the empty case can be tested;
                                // org.json renders an empty array as exactly "[]".
                                String recordresult = new JSONObject(result).getString("records");
                                // The lists are cleared again here because several loads can
                                // overlap (refresh, post-submit reload, delayed refresh). Each
                                // response then replaces the lists instead of appending to rows
                                // left by an earlier one.
                                items.clear();
                                runIds.clear();
                                remainPointsList.clear();
                                adapter.notifyDataSetChanged();
                                // The non-empty branch rebuilds all three lists; the empty branch
                                // only sets the starting balance and run number.
                                if (!recordresult.equals("[]")) {
                                    JSONArray counterresultget = new JSONArray(recordresult);
                                    for (int i = 0; i < counterresultget.length(); i++) {
                                        JSONObject countercontent = counterresultget.getJSONObject(i);
                                        Log.i(LOG_TAG, "countercontent " + countercontent);
                                        // create a CalculatorItem object
                                        final CalculatorItem calsulatorItem = new CalculatorItem();
                                        String dataup = countercontent.getString("addFristData");
                                        String datadown = countercontent.getString("minusData");
                                        Log.i(LOG_TAG, "dataup " + dataup);
                                        Float operationup = Float.parseFloat(dataup);
                                        Log.i(LOG_TAG, "operationup " + operationup);
                                        Float operationdown = Float.parseFloat(datadown);
                                        // The sign shown in the up column is derived from two
                                        // server fields: addFristData 5 and minusData 0 give "5";
                                        // 0 and 3 give "-3" (using the raw text, so "3.0" becomes
                                        // "-3.0"); both 0 give "0". When both are non-zero, none
                                        // of the branches sets up.
                                        if (operationup.equals(0.0f) && operationdown.equals(0.0f)) {
                                            calsulatorItem.setUp("0");
                                        }else if (operationdown>0.0f && operationup.equals(0.0f)) {
                                            calsulatorItem.setUp("-"+datadown);
                                        } else if (operationup > 0.0f && operationdown.equals(0.0f)) {
                                            calsulatorItem.setUp(dataup);
                                        }
                                        calsulatorItem.setOperationtime(countercontent.getString("runTime"));
                                        calsulatorItem.setTurn(countercontent.getString("addSecondData"));
                                        calsulatorItem.setRemain(countercontent.getString("remainPoints"));
                                        calsulatorItem.setTime(countercontent.getString("createTime"));
                                        // The run id and remaining points are appended in the same
                                        // iteration as the item, which keeps index i pointing at
                                        // the same record in runIds, remainPointsList and items.
                                        runIds.add(countercontent.getString("keepscoreRunId"));
                                        remainPointsList.add(countercontent.getString("remainPoints"));
                                        items.add(calsulatorItem);
                                        adapter.notifyDataSetChanged();
                                    }
                                    // The last array element's remainPoints becomes the balance
                                    // for the next new record. With 3 records, index 2 is read and
                                    // operationCount becomes 4.
                                    Integer lengthget = counterresultget.length()-1;
                                    JSONObject remaincontent = counterresultget.getJSONObject(lengthget);
                                    lastRemainPoints = remaincontent.getString("remainPoints");
                                    Log.i(LOG_TAG, "wtf is lastremain " + lastRemainPoints);
                                    operationCount = counterresultget.length() + 1;
                                    Log.i(LOG_TAG, "wtf is runtime " + operationCount);
                                } else {
                                    // With no records, after one second lastRemainPoints copies
                                    // whatever remainCreditText shows (the pointsResidual from
                                    // loadProjectDetail if that response has arrived by then), and
                                    // operationCount becomes 1.
                                    final Integer delayTime = 1000;
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            lastRemainPoints = remainCreditText.getText().toString();
                                            operationCount = 1;
                                        }
                                    }, delayTime);
                                }
                            } catch (JSONException e) {
                                // A malformed body leaves the lists cleared, since the clearing
                                // above runs before the failing parse step.
                                dismissLoading();
                                Log.i(LOG_TAG, "failure 2 ");
                                // If an error is thrown when executing any of the above statements in the "try" block,
                                // catch the exception here, so the app doesn't crash. Print a log message
                                // with the message from the exception.
                                e.printStackTrace();
                            }
                        }
                    });
                }else {
                    // A non-2xx status hides the dialog and changes no data.
                    dismissLoading();
                    Log.i(LOG_TAG, "failure 3 ");
                }
            }
        });
    }

    /**
     * 功能描述：提交新的操作记录
     * 1. 获取项目ID、项目名称、计分方案ID
     * 2. 计算加分值和减分值
     * 3. 构建请求体
     * 4. 发送请求
     * 5. 处理响应
     * 6. 更新UI
     */
    private void submitNewOperation(){
        //获取意图
        Intent intent = getIntent();
        // Project id, name and plan id all come from the intent that opened this screen and go
        // into the form unchanged.
        String projectidget = intent.getStringExtra("projectid");
        String projectnameget = intent.getStringExtra("projectname");
        String planidget = intent.getStringExtra("planid");
        Float dataupget = null;
        Float datadownget = null;
        // The sign of upValue splits it into two non-negative fields. "-2.5" parses to -2.5; its
        // text "-2.5" minus the first character gives minusData 2.5 and addFristData 0.0. "7"
        // gives addFristData 7.0 and minusData 0.0, and "0" gives 0.0 for both. Text that is not a
        // number throws NumberFormatException here.
        Float intdataup = Float.parseFloat(upValue);
        if(intdataup>0) {
            dataupget = intdataup;
            datadownget = 0f;
        }else if (intdataup<0) {
            dataupget = 0f;
            String datadownnohead = String.valueOf(intdataup).substring(1);
            datadownget = Float.parseFloat(datadownnohead);
        }else if(intdataup == 0) {
            dataupget = 0f;
            datadownget = 0f;
        }
        FormBody.Builder builder = new FormBody.Builder();
        // lastRemainPoints and operationCount come from the most recent records load, so a submit
        // before that load finishes sends their earlier values.
        builder.add("lastRemainPoints",lastRemainPoints);
        builder.add("projectId",projectidget);
        builder.add("projectName",projectnameget);
        // The recorder's id and nickname are read from the user data held by AppUtils.
        builder.add("recorderId", AppUtils.getInstance().getData().getUserId());
        builder.add("recorderName",AppUtils.getInstance().getData().getNickName());
        builder.add("runTime", String.valueOf(operationCount));
        builder.add("addFristData", String.valueOf(dataupget));
        builder.add("minusData", String.valueOf(datadownget));
        // Values go through String.valueOf(Float), so an entry of "3" is sent as "3.0"; turnValue
        // is sent as typed.
        builder.add("addSecondData",turnValue);
        builder.add("pointsPlanId",planidget);
        RequestBody newbody = builder.build();
        String url = HttpClient.resolveUrl("/award/awardCountersRun/add");
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", UserSession.getToken())
                .post(newbody)
                .build();
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 处理响应
                dismissLoading();
                Log.i(LOG_TAG, "failure 1 ");
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // 处理响应
                if (response.isSuccessful()) {
                    dismissLoading();
                    final String content = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject baseJsonResponse = new JSONObject(content);
                                // Both code and message must be present; if either is missing a
                                // JSONException is thrown and none of the outcomes below runs.
                                final Integer result = baseJsonResponse.getInt("code");
                                final String message = baseJsonResponse.getString("message");
                                //判断请求码，然后判断操作是否成功
                                if (result == HttpClient.SUCCESS_CODE) {
                                    // On the success code the records are reloaded at once and
                                    // again through refreshListDelayed, which also reloads project
                                    // detail.
                                    loadOperationRecords();
                                    refreshListDelayed();
                                } else if (result == HttpClient.RELOGIN_CODE) {
                                    // The relogin code hands control to navigateToLogin.
                                    navigateToLogin();
                                } else if (message.equals("\u8be5\u64cd\u4f5c\u6b21\u6570\u5df2\u63d0\u4ea4")){
                                    // A fixed message string from the server, compared exactly,
                                    // gets the duplicatedruntime toast instead of the failure
                                    // dialog.
                                    AppUtils.showToast(R.string.duplicatedruntime);
                                }else {
                                    // Any other outcome opens the failure dialog, whose button
                                    // also closes this activity.
                                    showFailureDialog();
                                }

                            } catch (JSONException e) {
                                Log.i(LOG_TAG, "failure 2 ");
                                // If an error is thrown when executing any of the above statements in the "try" block,
                                // catch the exception here, so the app doesn't crash. Print a log message
                                // with the message from the exception.
                                e.printStackTrace();
                            }



                        }
                    });
                }else {
                    Log.i(LOG_TAG, "failure 3 ");
                    dismissLoading();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Dismissing the dialog here keeps its window from outliving the activity.
        super.onDestroy();
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
        // Unregistering here pairs with the register call in initData, so the bus no longer
        // delivers events to this instance.
        eventBus.unregister(this);
    }

    /**
     * The message "refreshcreditafterpage" triggers the same clear-and-reload as pull-to-refresh;
     * any other text is ignored. No notify runs here, because the records response notifies the
     * adapter itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage3 ebMessage) {
        String message = ebMessage.message;
        Log.i(LOG_TAG, "Eventbus in "+LOG_TAG+ message);
        if (message.equals("refreshcreditafterpage")) {
            items.clear();
            runIds.clear();
            remainPointsList.clear();
            loadProjectDetail();
            loadOperationRecords();
        }
    }

    /**
     * Builds the add-record dialog. Its title is plzinput + operationCount + operationtime, so
     * with three loaded records it names run 4.
     */
    private void showCreditControlDialog() {
        //定义一个Android窗口对象
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();// 获取dialog
        View view = View.inflate(this, R.layout.view_dialog_creditcontrol, null);//获取布局视图
        // setView with side spacing of 60 on the left and right, and none on the top and bottom.
        dialog.setView(view, 60, 0, 60, 0);
        TextView xruntime = view.findViewById(R.id.runtimenumber);
        String plzinput = getResources().getString(R.string.plzinput);
        String operationtime = getResources().getString(R.string.operationtime);
        // If operationCount is still null, the string concatenation puts the text "null" into the
        // title.
        String inputtime = plzinput + operationCount + operationtime;
        xruntime.setText(inputtime);

        Window window = dialog.getWindow();
        // 设置窗口背景透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final Button btnAdd = (Button) view.findViewById(R.id.btn_confirmadd);
        final Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        final EditText up = (EditText) view.findViewById(R.id.getdataup);
        final EditText turn = (EditText) view.findViewById(R.id.getdataturn);
        // Once the dialog is on screen, the soft keyboard is requested for the up field.
        dialog.setOnShowListener(shownDialog -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(up, InputMethodManager.SHOW_IMPLICIT);
        });
        final ImageButton upplus = view.findViewById(R.id.upplus);
        // Plus and minus step a field by 1 and rewrite it as float text: "2" becomes "3.0". An
        // empty field is ignored. The up field may go below zero ("0" becomes "-1.0"), which the
        // submit treats as a deduction.
        upplus.setOnClickListener(v -> {
            String value = String.valueOf(up.getText());
            if (!value.equals("")) {
                Float floatchange = Float.parseFloat(value);
                Float addfloat = 1.0f+floatchange;
                String stringchange = Float.toString(addfloat);
                up.setText(stringchange);
            }

        });
        final ImageButton upminus = view.findViewById(R.id.upminus);
        // Unlike the end dialog, neither the up minus nor the turn minus clamps at zero.
        upminus.setOnClickListener(v -> {
            String value = String.valueOf(up.getText());
            if (!value.equals("")) {
                Float floatchange = Float.parseFloat(value);
                Float addfloat = floatchange-1;
                String stringchange = Float.toString(addfloat);
                up.setText(stringchange);
            }
        });
        final ImageButton turnplus = view.findViewById(R.id.turnplus);
        turnplus.setOnClickListener(v -> {
            String value = String.valueOf(turn.getText());
            if (!value.equals("")) {
                Float floatchange = Float.parseFloat(value);
                Float addfloat = 1.0f+floatchange;
                String stringchange = Float.toString(addfloat);
                turn.setText(stringchange);
            }

        });
        final ImageButton turnminus = view.findViewById(R.id.turnminus);
        turnminus.setOnClickListener(v -> {
            String value = String.valueOf(turn.getText());
            if (!value.equals("")) {
                Float floatchange = Float.parseFloat(value);
                Float addfloat = floatchange-1;
                String stringchange = Float.toString(addfloat);
                turn.setText(stringchange);
            }

        });
        //对话框中确定按钮的点击事件
        btnAdd.setOnClickListener(v -> {
            // Checks run in order: an empty field gives the datanotnull toast; both fields exactly
            // "0" give the notzero toast (a text compare, so "0.0" passes); a tap within
            // CLICK_INTERVAL_MS of the last accepted one gives nodoubleclick; otherwise the record
            // is submitted.
            final long nowTime = System.currentTimeMillis();
            upValue = up.getText().toString();
            turnValue = turn.getText().toString();
            Log.i(LOG_TAG, "dataup " + upValue);
            Log.i(LOG_TAG, "dataturn " + turnValue);
            if (turnValue.equals("") || upValue.equals("")) {
                AppUtils.showToast(R.string.datanotnull);
            } else if (turnValue.equals("0") && upValue.equals("0")) {
                AppUtils.showToast(R.string.notzero);
            } else if ((nowTime - lastClickTime) > CLICK_INTERVAL_MS) {
                //检查剩余积分是否已加载
                if (!remainCreditText.getText().toString().equals("null")) {
                    // lastClickTime is updated only when a submit actually starts, so rejected
                    // taps do not restart the interval.
                    lastClickTime = nowTime;
                    loadingDialog.show();
                    submitNewOperation();
                    dialog.dismiss();
                }else if(remainCreditText.getText().toString().equals("null")) {
                    loadOperationRecords();
                    final Integer timeout = 1000;
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        lastClickTime = nowTime;
                        loadingDialog.show();
                        submitNewOperation();
                        dialog.dismiss();
                    }, timeout);
                }
            }else {
                AppUtils.showToast(R.string.nodoubleclick);
            }
        });
        //对话框中取消按钮的点击事件
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Builds the end dialog with five numeric fields, each with plus and minus buttons, and a
     * confirm button that leaves for CalculatorEndActivity.
     */
    private void showCreditEndDialog() {
        //定义一个Android窗口对象
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();// 获取dialog
        View view = View.inflate(this, R.layout.view_dialog_creditend, null);//获取布局视图
        dialog.setView(view, 60, 0, 60, 0);
        Window window = dialog.getWindow();
        // 设置窗口背景透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final EditText one = (EditText) view.findViewById(R.id.getone);
        final EditText two = (EditText) view.findViewById(R.id.gettwo);
        final EditText three = (EditText) view.findViewById(R.id.getthree);
        final EditText four = (EditText) view.findViewById(R.id.getfour);
        final EditText five = (EditText) view.findViewById(R.id.getfive);
        // The keyboard is requested for the first field once the dialog is shown.
        dialog.setOnShowListener(shownDialog -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(one, InputMethodManager.SHOW_IMPLICIT);
        });
        final ImageButton oneplus = view.findViewById(R.id.oneplus);
        oneplus.setOnClickListener(v -> {
            String value = String.valueOf(one.getText());
            if (!value.equals("")) {
                Float floatchange = Float.parseFloat(value);
                Float addfloat = 1.0f+floatchange;
                String stringchange = Float.toString(addfloat);
                one.setText(stringchange);
            }

        });
        final ImageButton oneminus = view.findViewById(R.id.oneminus);
        // Minus here clamps at zero: "3" becomes "2.0", while "1" or "0.5" become "0", because a
        // result that is not above zero is replaced by "0".
        oneminus.setOnClickListener(v -> {
            String value = String.valueOf(one.getText());
            if (!value.equals("")) {
                Float floatchange = Float.parseFloat(value);
                Float addfloat = floatchange-1;
                if(addfloat>0) {
                    String stringchange = Float.toString(addfloat);
                    one.setText(stringchange);
                }else {
                    one.setText("0");
                }
            }

        });
        // Fields two to five repeat the same plus and zero-clamped minus steps, each on its own
        // field.
        final ImageButton twoplus = view.findViewById(R.id.twoplus);
        twoplus.setOnClickListener(v -> {
            String value = String.valueOf(two.getText());
            if (!value.equals("")) {
                Float floatchange = Float.parseFloat(value);
                Float addfloat = 1.0f+floatchange;
                String stringchange = Float.toString(addfloat);
                two.setText(stringchange);
            }

        });
        final ImageButton twominus = view.findViewById(R.id.twominus);
        twominus.setOnClickListener(v -> {
            String value = String.valueOf(two.getText());
            if (!value.equals("")) {
                Float floatchange = Float.parseFloat(value);
                Float addfloat = floatchange-1;
                if(addfloat>0) {
                    String stringchange = Float.toString(addfloat);
                    two.setText(stringchange);
                }else {
                    two.setText("0");
                }
            }
        });
        final ImageButton threeplus = view.findViewById(R.id.threeplus);
        threeplus.setOnClickListener(v -> {
            String value = String.valueOf(three.getText());
            if (!value.equals("")) {
                Float floatchange = Float.parseFloat(value);
                Float addfloat = 1.0f+floatchange;
                String stringchange = Float.toString(addfloat);
                three.setText(stringchange);
            }

        });
        final ImageButton threeminus = view.findViewById(R.id.threeminus);
        threeminus.setOnClickListener(v -> {
            String value = String.valueOf(three.getText());
            if (!value.equals("")) {
                Float floatchange = Float.parseFloat(value);
                Float addfloat = floatchange-1;
                if(addfloat>0) {
                    String stringchange = Float.toString(addfloat);
                    three.setText(stringchange);
                }else {
                    three.setText("0");
                }
            }

        });
        final ImageButton fourplus = view.findViewById(R.id.fourplus);
        fourplus.setOnClickListener(v -> {
            String value = String.valueOf(four.getText());
            if (!value.equals("")) {
                Float floatchange = Float.parseFloat(value);
                Float addfloat = 1.0f+floatchange;
                String stringchange = Float.toString(addfloat);
                four.setText(stringchange);
            }

        });
        final ImageButton fourminus = view.findViewById(R.id.fourminus);
        fourminus.setOnClickListener(v -> {
            String value = String.valueOf(four.getText());
            if (!value.equals("")) {
                Float floatchange = Float.parseFloat(value);
                Float addfloat = floatchange-1;
                if(addfloat>0) {
                    String stringchange = Float.toString(addfloat);
                    four.setText(stringchange);
                }else {
                    four.setText("0");
                }
            }

        });
        final ImageButton fiveplus = view.findViewById(R.id.fiveplus);
        fiveplus.setOnClickListener(v -> {
            String value = String.valueOf(five.getText());
            if (!value.equals("")) {
                Float floatchange = Float.parseFloat(value);
                Float addfloat = 1.0f+floatchange;
                String stringchange = Float.toString(addfloat);
                five.setText(stringchange);
            }

        });
        final ImageButton fiveminus = view.findViewById(R.id.fiveminus);
        fiveminus.setOnClickListener(v -> {
            String value = String.valueOf(five.getText());
            if (!value.equals("")) {
                Float floatchange = Float.parseFloat(value);
                Float addfloat = floatchange-1;
                if(addfloat>0) {
                    String stringchange = Float.toString(addfloat);
                    five.setText(stringchange);
                }else {
                    five.setText("0");
                }
            }

        });
        Button btnEnd = (Button) view.findViewById(R.id.btn_confirmend);
        btnEnd.setOnClickListener(v -> {
            // Each empty field becomes "0"; any other text is kept as typed, without parsing.
            if (one.getText().toString().equals("")) {
                oneValue = "0";
            } else {
                oneValue = one.getText().toString();
            }
            if (two.getText().toString().equals("")) {
                twoValue = "0";
            } else {
                twoValue = two.getText().toString();
            }
            if (three.getText().toString().equals("")) {
                threeValue = "0";
            } else {
                threeValue = three.getText().toString();
            }
            if (four.getText().toString().equals("")) {
                fourValue = "0";
            } else {
                fourValue = four.getText().toString();
            }
            if (five.getText().toString().equals("")) {
                fiveValue = "0";
            } else {
                fiveValue = five.getText().toString();
            }
            // The dialog is closed before navigating, so it does not outlive the activity that
            // finishes below.
            dialog.dismiss();
            //获取意图
            Intent intent = getIntent();
            String projectidget = intent.getStringExtra("projectid");
            String projectnameget = intent.getStringExtra("projectname");
            String planidget = intent.getStringExtra("planid");
            String plannameget = intent.getStringExtra("planname");
            // The bundle is merged into this activity's own intent by putExtras, and setClass
            // retargets that intent. Every extra this screen received therefore also travels to
            // CalculatorEndActivity, together with the five values.
            Bundle bundle = new Bundle();
            // put params into bundle
            bundle.putString("projectid", projectidget);
            bundle.putString("projectname", projectnameget);
            bundle.putString("planid", planidget);
            bundle.putString("planname", plannameget);
            bundle.putString("one", oneValue);
            bundle.putString("two", twoValue);
            bundle.putString("three", threeValue);
            bundle.putString("four", fourValue);
            bundle.putString("five", fiveValue);
            // put bundle into intent
            intent.putExtras(bundle);
            //给intent对象加载要跳转的页面类
            intent.setClass(CalculatorAfterActivity.this, CalculatorEndActivity.class);
            // start new activity
            startActivity(intent);
            // Finishing removes this screen, so going back from CalculatorEndActivity does not
            // return here.
            finish();
        });
        dialog.show();
    }

    private void showSuccessDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();// 获取dialog
        View view = View.inflate(this, R.layout.dialog_success, null);//获取自定义布局
        dialog.setView(view, 60, 0, 60, 0);
        Window window = dialog.getWindow();
        TextView successText = (TextView)view.findViewById(R.id.success);
        TextView successInfoText = (TextView)view.findViewById(R.id.successinfo);
        successText.setVisibility(View.GONE);
        successInfoText.setText(getResources().getString(R.string.operationsuccess));


        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView btnCancel = (TextView) view.findViewById(R.id.confirm);
        btnCancel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();//控制dialog 关闭
                    }
                }


        );
        dialog.show();


    }

    /**
     * Menu for the tapped row. Both button labels use selectedIndex + 1, so tapping the first row
     * offers to edit or delete run 1.
     */
    private void showOperationMenu() {
        //定义一个Android窗口对象
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();// 获取dialog
        View view = View.inflate(this, R.layout.view_dialog_onclick, null);//获取布局视图
        dialog.setView(view, 60, 0, 60, 0);
        Window window = dialog.getWindow();
        // 设置窗口背景透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final Button btnEdit = (Button) view.findViewById(R.id.btn_editoperation);
        String editdata = getResources().getString(R.string.editdata);
        // Each button dismisses the menu after opening its follow-up dialog, and that dialog reads
        // the same selectedIndex.
        Integer operationnumber = selectedIndex+1;
        String operationtime = getResources().getString(R.string.operationtime);
        String editoperation = editdata+operationnumber+operationtime;
        btnEdit.setText(editoperation);
        btnEdit.setOnClickListener(v -> {
            showEditOperationDialog();
            dialog.dismiss();
        });
        final Button btnDelete = (Button) view.findViewById(R.id.btn_deleteoperation);
        String deletedata = getResources().getString(R.string.deletedata);
        String deleteoperation = deletedata+operationnumber+operationtime;
        btnDelete.setText(deleteoperation);
        btnDelete.setOnClickListener(v -> {
            showDeleteDialog();
            dialog.dismiss();
            });
        dialog.show();
    }

    /**
     * Failure dialog for a rejected add, edit or delete. Its only button closes the dialog and
     * finishes the activity.
     */
    private void showFailureDialog(){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();// 获取dialog
        //获取自定义布局
        View view = View.inflate(this, R.layout.view_dialog_failure, null);
        dialog.setView(view, 60, 0, 60, 0);
        Window window = dialog.getWindow();
        // 设置窗口背景透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //控制dialog 关闭
                        dialog.dismiss();
                        // Finishing here returns to the previous screen instead of leaving the
                        // list in an unknown state.
                        finish();
                    }
                }
        );
        dialog.show();
    }

    /**
     * Called from both worker-thread callbacks and UI-thread code; the null check covers calls
     * made while loadingDialog is unset.
     */
    private void dismissLoading() {
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    /**
     * Sends an edited version of the selected record. The up value is split by sign exactly as in
     * submitNewOperation, and the record is identified by runIds.get(selectedIndex).
     */
    private void updateOperation() {

        Intent intent = getIntent();
        String projectidget = intent.getStringExtra("projectid");
        String planidget = intent.getStringExtra("planid");
        Log.i(LOG_TAG, " wtf is projectidget in Calculatorafter" + projectidget);
        Float dataupget = null;
        Float datadownget = null;
        // Same split as in submitNewOperation: "-4" becomes addFristData 0.0 and minusData 4.0.
        Float intdataup = Float.parseFloat(upValue);
        if(intdataup>0) {
            dataupget = intdataup;
            datadownget = 0f;
        }else if (intdataup<0) {
            dataupget = 0f;
            String datadown = String.valueOf(intdataup);
            String datadownnohead = datadown.substring(1);
            datadownget = Float.parseFloat(datadownnohead);
        }else if(intdataup == 0) {
            dataupget = 0f;
            datadownget = 0f;
        }
        // The run number is derived from the list position: selectedIndex 2 is sent as runTime 3.
        final Integer presentoperation = selectedIndex + 1;
        String lastremainpointsget;
        // Row 0 takes its previous balance from remainCreditText, which must then hold integer
        // text; "null" or "12.5" make Integer.valueOf throw NumberFormatException. Any later row n
        // uses remainPointsList.get(n - 1); for example, row 2 sends the remaining points of row
        // 1.
        if (selectedIndex == 0){
            lastremainpointsget = String.valueOf(Integer.valueOf(remainCreditText.getText().toString()));
        }else {
            Integer lasttimeoperation = selectedIndex -1;
            String remainpointsget = String.valueOf(remainPointsList.get(lasttimeoperation));
            lastremainpointsget = remainpointsget;
        }
        Log.i(LOG_TAG, "wtf is lastremainpointsget " + lastremainpointsget);
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("projectId",projectidget);
        builder.add("pointsPlanId",planidget);
        builder.add("lastRemainPoints", String.valueOf(lastremainpointsget));
        builder.add("runTime", String.valueOf(presentoperation));
        builder.add("addFristData", String.valueOf(dataupget));
        builder.add("minusData",String.valueOf(datadownget));
        builder.add("addSecondData", turnValue);
        // The record to change is identified by its keepscoreRunId at the tapped position.
        builder.add("keepscoreRunId", String.valueOf(runIds.get(selectedIndex)));
        RequestBody newbody = builder.build();
        String url = HttpClient.resolveUrl("/award/awardCountersRun/update");
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", UserSession.getToken())
                .post(newbody)
                .build();
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 处理响应
                dismissLoading();
                Log.i(LOG_TAG, "failure 1 ");
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // 处理响应
                if (response.isSuccessful()) {
                    dismissLoading();
                    final String content = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject baseJsonResponse = new JSONObject(content);
                                // Unlike submitNewOperation there is no relogin branch, so a
                                // relogin code goes to the failure dialog unless the message
                                // matches the duplicate text.
                                final Integer result = baseJsonResponse.getInt("code");
                                final String message = baseJsonResponse.getString("message");
                                //判断请求码，然后判断操作是否成功
                                if (result == HttpClient.SUCCESS_CODE) {
                                    loadOperationRecords();
                                    refreshListDelayed();
                                }else if (message.equals("\u8be5\u64cd\u4f5c\u6b21\u6570\u5df2\u63d0\u4ea4")){
                                    AppUtils.showToast(R.string.duplicatedruntime);
                                }else {
                                    showFailureDialog();
                                }

                            } catch (JSONException e) {
                                Log.i(LOG_TAG, "failure 2 ");
                                // If an error is thrown when executing any of the above statements in the "try" block,
                                // catch the exception here, so the app doesn't crash. Print a log message
                                // with the message from the exception.
                                e.printStackTrace();
                            }



                        }
                    });
                }else {
                    Log.i(LOG_TAG, "failure 3 ");
                    dismissLoading();
                }
            }
        });
    }

    /**
     * Deletes the selected record. It uses the same previous-balance rule as updateOperation and
     * identifies the record by runIds.get(selectedIndex).
     */
    private void removeOperation() {


        Intent intent = getIntent();
        String projectidget = intent.getStringExtra("projectid");
        String planidget = intent.getStringExtra("planid");
        Log.i(LOG_TAG, " wtf is projectidget in Calculatorafter" + projectidget);

        Integer presentoperation = selectedIndex + 1;
        String lastremainpointsget;
        // Row 0 parses remainCreditText with Integer.valueOf, so that text must be a whole number;
        // other rows take remainPointsList at selectedIndex - 1.
        if (selectedIndex == 0){
            lastremainpointsget = String.valueOf(Integer.valueOf(remainCreditText.getText().toString()));
        }else {
            Integer lasttimeoperation = selectedIndex -1;
            String remainpointsget = String.valueOf(remainPointsList.get(lasttimeoperation));
            lastremainpointsget = remainpointsget;
        }
        Log.i(LOG_TAG, "wtf is lastremainpointsget " + lastremainpointsget);
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("projectId",projectidget);
        builder.add("pointsPlanId",planidget);
        builder.add("lastRemainPoints", String.valueOf(lastremainpointsget));
        // Only project, plan, previous balance and run id are sent; no point values are needed for
        // a delete.
        builder.add("keepscoreRunId", String.valueOf(runIds.get(selectedIndex)));
        RequestBody newbody = builder.build();
        String url = HttpClient.resolveUrl("/award/awardCountersRun/remove");
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", UserSession.getToken())
                .post(newbody)
                .build();
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 处理响应
                dismissLoading();
                Log.i(LOG_TAG, "failure 1 ");
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // 处理响应
                if (response.isSuccessful()) {
                    dismissLoading();
                    final String content = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject baseJsonResponse = new JSONObject(content);
                                // Success reloads the records and then schedules the delayed full
                                // refresh; the other outcomes match updateOperation.
                                final Integer result = baseJsonResponse.getInt("code");
                                final String message = baseJsonResponse.getString("message");
                                //判断请求码，然后判断操作是否成功
                                if (result == HttpClient.SUCCESS_CODE) {
                                    loadOperationRecords();
                                    refreshListDelayed();
                                }else if (message.equals("\u8be5\u64cd\u4f5c\u6b21\u6570\u5df2\u63d0\u4ea4")){
                                    AppUtils.showToast(R.string.duplicatedruntime);
                                }else {
                                    showFailureDialog();
                                }

                            } catch (JSONException e) {
                                Log.i(LOG_TAG, "failure 2 ");
                                // If an error is thrown when executing any of the above statements in the "try" block,
                                // catch the exception here, so the app doesn't crash. Print a log message
                                // with the message from the exception.
                                e.printStackTrace();
                            }



                        }
                    });
                }else {
                    Log.i(LOG_TAG, "failure 3 ");
                    dismissLoading();
                }
            }
        });
    }

    /**
     * Reuses the add dialog layout for editing. The title names run selectedIndex + 1, the fields
     * start empty, and a confirmed edit goes to updateOperation.
     */
    private void showEditOperationDialog() {
        //定义一个Android窗口对象
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();// 获取dialog
        View view = View.inflate(this, R.layout.view_dialog_creditcontrol, null);//获取布局视图
        dialog.setView(view, 60, 0, 60, 0);
        TextView xruntime = view.findViewById(R.id.runtimenumber);
        String plzinput = getResources().getString(R.string.plzinput);
        String operationtime = getResources().getString(R.string.operationtime);
        // Row 0 is shown as run 1, matching the runTime that updateOperation sends.
        Integer operationnumber = selectedIndex+1;
        String inputtime = plzinput + operationnumber + operationtime;
        xruntime.setText(inputtime);

        Window window = dialog.getWindow();
        // 设置窗口背景透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final Button btnAdd = (Button) view.findViewById(R.id.btn_confirmadd);
        final Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        final EditText up = (EditText) view.findViewById(R.id.getdataup);
        final EditText turn = (EditText) view.findViewById(R.id.getdataturn);
        final ImageButton upplus = view.findViewById(R.id.upplus);
        upplus.setOnClickListener(v -> {
            String value = String.valueOf(up.getText());
            if (!value.equals("")) {
                Float floatchange = Float.parseFloat(value);
                Float addfloat = 1.0f+floatchange;
                String stringchange = Float.toString(addfloat);
                up.setText(stringchange);
            }

        });
        final ImageButton upminus = view.findViewById(R.id.upminus);
        upminus.setOnClickListener(v -> {
            String value = String.valueOf(up.getText());
            if (!value.equals("")) {
                Float floatchange = Float.parseFloat(value);
                Float addfloat = floatchange-1;
                String stringchange = Float.toString(addfloat);
                up.setText(stringchange);
            }
        });
        final ImageButton turnplus = view.findViewById(R.id.turnplus);
        turnplus.setOnClickListener(v -> {
            String value = String.valueOf(turn.getText());
            if (!value.equals("")) {
                Float floatchange = Float.parseFloat(value);
                Float addfloat = 1.0f+floatchange;
                String stringchange = Float.toString(addfloat);
                turn.setText(stringchange);
            }

        });
        final ImageButton turnminus = view.findViewById(R.id.turnminus);
        turnminus.setOnClickListener(v -> {
            String value = String.valueOf(turn.getText());
            if (!value.equals("")) {
                Float floatchange = Float.parseFloat(value);
                Float addfloat = floatchange-1;
                String stringchange = Float.toString(addfloat);
                turn.setText(stringchange);
            }

        });
        //对话框中确定按钮的点击事件
        btnAdd.setOnClickListener(v -> {
            // Applies the same validation chain as the add dialog and shares lastClickTime with
            // it, so an add and an edit confirmed within one second also block each other.
            final long nowTime = System.currentTimeMillis();
            upValue = up.getText().toString();
            turnValue = turn.getText().toString();
            Log.i(LOG_TAG, "dataup " + upValue);
            Log.i(LOG_TAG, "dataturn " + turnValue);
            if (turnValue.equals("") || upValue.equals("")) {
                AppUtils.showToast(R.string.datanotnull);
            } else if (turnValue.equals("0") && upValue.equals("0")) {
                AppUtils.showToast(R.string.notzero);
            } else if ((nowTime - lastClickTime) > CLICK_INTERVAL_MS) {
                //检查剩余积分是否已加载
                if (!remainCreditText.getText().toString().equals("null")) {
                    lastClickTime = nowTime;
                    loadingDialog.show();
                    updateOperation();
                    dialog.dismiss();
                }else if(remainCreditText.getText().toString().equals("null")) {
                    loadOperationRecords();
                    final Integer timeout = 1000;
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        lastClickTime = nowTime;
                        loadingDialog.show();
                        updateOperation();
                        dialog.dismiss();
                    }, timeout);
                }
            }else {
                AppUtils.showToast(R.string.nodoubleclick);
            }
        });
        //对话框中取消按钮的点击事件
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Confirmation dialog for deleting run selectedIndex + 1.
     */
    private void showDeleteDialog() {
        //定义一个Android窗口对象
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();// 获取dialog
        View view = View.inflate(this, R.layout.view_dialog_delete, null);//获取布局视图
        dialog.setView(view, 60, 0, 60, 0);
        TextView deletedata = view.findViewById(R.id.textView31);
        String plzinput = getResources().getString(R.string.deletedata);
        String operationtime = getResources().getString(R.string.operationtime);
        Integer operationnumber = selectedIndex+1;
        String inputtime = plzinput + operationnumber + operationtime;
        deletedata.setText(inputtime);

        Window window = dialog.getWindow();
        // 设置窗口背景透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // In this layout the view with id btn_cancel confirms the delete and btn_cancel2 cancels
        // it.
        final Button btnDelete = (Button) view.findViewById(R.id.btn_cancel);
        final Button btnCancel = (Button) view.findViewById(R.id.btn_cancel2);
        //对话框中确定按钮的点击事件
        btnDelete.setOnClickListener(v -> {
            // The dialog closes right after the request is enqueued; the loading dialog stays
            // until removeOperation's callback dismisses it.
            loadingDialog.show();
            removeOperation();
            dialog.dismiss();
        });
        //对话框中取消按钮的点击事件
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
