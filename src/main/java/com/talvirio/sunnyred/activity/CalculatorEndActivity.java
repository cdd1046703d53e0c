/*
 * Shows the start figures and the list of counter runs for the project named in the launching
 * intent, and lets the user attach up to nine photos to end the project's counting. initData binds
 * the views, clears the shared run lists and fires two independent requests, loadProjectDetail and
 * loadCounters, whose callbacks fill the views on the main thread; swipe-to-refresh,
 * delayedRefresh and an EventBus message repeat the same clear-then-reload steps. Ending is a
 * chain: the end button sets busy, uploadImages sends the files through uploadFiles on
 * TaskExecutor, the upload reply is turned into a file-id string and passed to submitEnd, whose
 * answer shows the success or failure dialog. imagePaths and imageFiles describe the same picked
 * images and are rebuilt together, and busy blocks a second end request while one is running.
 */
package com.talvirio.sunnyred.activity;

import app.executor.HttpClient;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.UserSession;
import app.util.ListViewHelper;
import app.util.AppUtils;
import app.ui.gallery.BigPictureDialog;
import app.dialog2.LoadingDialog;
import app.callback2.NetworkCallback;
import app.mvp.LoadingView;
import com.talvirio.sunnyred.adapter.ViewHolder;
import com.talvirio.sunnyred.adapter.CommonAdapter;
import app.share.event.EventMessage3;
import app.executor.TaskExecutor;
import androidx.annotation.Keep;
import com.lcw.library.imagepicker.ImagePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.ImageSelectAdapter;
import com.talvirio.sunnyred.databinding.ActivityCalculatorendBinding;
import com.talvirio.sunnyred.mvp.entity.CalculatorItem;
import com.talvirio.sunnyred.mvp.entity.FileUploadEntity;
import com.talvirio.sunnyred.mvp.entity.FilesInfo;
import com.talvirio.sunnyred.widget.GlideLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
 * The class also serves as the LoadingView handed to uploadFiles, so a failed upload can dismiss
 * this screen's loading dialog through hideLoading.
 */
@Keep
public class CalculatorEndActivity extends BaseActivity<ActivityCalculatorendBinding> implements LoadingView {

    private static final String TAG = "CalculatorEndActivity";
    /**
     * One client for the three direct requests of this screen; file uploads go through the
     * HttpClient singleton instead.
     */
    private final OkHttpClient httpClient = new OkHttpClient();

    private TextView creditRemainText;
    private TextView projectNameText;
    private TextView firstTimeText;
    private TextView locationText;

    private TextView yusuanText;
    private TextView selfBuyText;
    private TextView selfDepositText;
    private TextView selfBringText;

    private ListView calculatorList;
    /**
     * Static, so the rows outlive this activity instance; every load path clears it first, and
     * calculatorAdapter is built on this same list, so changes need notifyDataSetChanged to show.
     */
    public static List<CalculatorItem> calculatorItems = new ArrayList<>();
    private CommonAdapter calculatorAdapter;
    private LoadingDialog loadingDialog;
    private Integer operationId;

    /**
     * Filled in step with calculatorItems, one keepscoreRunId per row, so index i of each list
     * describes the same run.
     */
    private ArrayList operationIds = new ArrayList();
    /**
     * Holds each run's remainPoints in the same order as operationIds and calculatorItems.
     */
    private ArrayList remainPoints = new ArrayList();

    /**
     * Set by loadCounters to the remainPoints of the last returned run, or to the displayed start
     * remain when no run exists.
     */
    private String lastRemain;
    private String middleText;
    private String lastText;
    private String otherText;
    private String pendingText;
    private String pendingPath;
    /**
     * Backs the image grid; the picker result replaces the whole list rather than adding to it,
     * and the end button requires it to be non-empty.
     */
    private List<String> imagePaths = new ArrayList<>();
    private Button endButton, actionButton;
    private EventBus eventBus;

    private SwipeRefreshLayout refreshLayout;

    /**
     * True from the moment an end request starts until a failure path resets it; while true the
     * end button ignores clicks.
     */
    private boolean busy = false;

    private long elapsedMs = 0L;
    private static final long ONE_SECOND_MS = 1000L;

    private LinearLayout bottomLayout;
    private RecyclerView imageRecycler;
    private ImageSelectAdapter imageAdapter;

    /**
     * The number the next run would get: the run count plus one, or 1 when the project has no runs
     * yet.
     */
    private Integer runTime;

    /**
     * File objects for imagePaths, in the same order, so a grid position can be passed straight to
     * the preview dialog.
     */
    private List<File> imageFiles = new ArrayList<>();

    private HttpClient.UploadListener progressListener = new HttpClient.UploadListener() {
        @Override
        public void onProgress(long currentBytes, long contentLength, boolean done) {
            // Every progress step is broadcast as a FileUploadEntity so other subscribers can show
            // upload progress.
            EventBus.getDefault().post(new FileUploadEntity(currentBytes, contentLength, done));
            // Once the body has been fully sent the loading dialog is shown again to cover the
            // wait for the server reply.
            if (done) {
                loadingDialog.show();
            }
        }
    };

    @Override
    public void initData() {
        calculatorList = (ListView) findViewById(R.id.CalculatorListView);
        bottomLayout = findViewById(R.id.ll2);

        creditRemainText = (TextView) findViewById(R.id.getstartcreditremain);
        projectNameText = (TextView) findViewById(R.id.getprojectname);
        firstTimeText = (TextView) findViewById(R.id.getfirsttime);
        locationText = (TextView) findViewById(R.id.getlocation);
        yusuanText = (TextView) findViewById(R.id.getyusuan);
        selfBuyText = (TextView) findViewById(R.id.getzimai);
        selfDepositText = (TextView) findViewById(R.id.getzicun);
        selfBringText = (TextView) findViewById(R.id.getzidai);

        loadingDialog = new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);

        Intent intent = getIntent();

        final String projectname = intent.getStringExtra("projectname");
        String getoperationsuccess = getResources().getString(R.string.operationsuccess);
        // The title reads as the success string followed directly by the project name, with no
        // separator.
        final String endproject = getoperationsuccess + projectname;
        projectNameText.setText(endproject);

        try {
             // The static list may still hold rows from an earlier screen, so it and both parallel
             // lists are emptied before loading.
             calculatorItems.clear();
             operationIds.clear();
             remainPoints.clear();
            loadProjectDetail();
            loadCounters();
            // Shown after both requests are queued; only loadCounters' callbacks hide it, so a
            // slow or failed project-detail request does not keep it open.
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        initAdapter();

        eventBus = EventBus.getDefault();
        // Registration pairs with the unregister in onDestroy; without it onRefreshMessage would
        // never be called.
        eventBus.register(this);

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshCalculatorLayout);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The spinner stops at once; new rows arrive later from loadCounters'
                        // callback.
                        refreshLayout.setRefreshing(false);
                        calculatorItems.clear();
                        operationIds.clear();
                        remainPoints.clear();

                        // The list was cleared on the line above, so this check always passes and
                        // the reload always runs.
                        if (calculatorItems.size() == 0) {
                            loadProjectDetail();
                            loadCounters();
                        }

                        // Notifying right after clearing makes the list show empty until the new
                        // runs arrive.
                        calculatorAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

        endButton = (Button) findViewById(R.id.creditend);
        endButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps while an upload or end request is already in flight, avoiding a
                // duplicate end record.
                if (busy) {
                    return;
                }
                // With no picked image nothing is sent and a toast asks for a photo; busy stays
                // false.
                if (imagePaths.size() > 0) {
                    busy = true;
                    uploadImages();
                } else {
                    AppUtils.showToast(getResources().getString(R.string.takephotofirst));
                }
            }
        });

        ImageButton goback = findViewById(R.id.gobackcalculator);
        goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        imageRecycler = (RecyclerView) findViewById(R.id.imageRecycle);

        LinearLayout addimage = (LinearLayout) findViewById(R.id.addimage);
        // The picker allows up to nine images (no video) with a camera option, and its result
        // comes back to onActivityResult under request code 200.
        addimage.setOnClickListener(v -> ImagePicker.getInstance()
                .setTitle("选择图片")
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setSingleType(true)
                .setMaxCount(9)
                .setImageLoader(new GlideLoader())
                .start(CalculatorEndActivity.this, 200));

        // Called after imageRecycler is bound, since initImageList sets its layout manager and
        // adapter.
        initImageList();
    }

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_calculatorend;
    }

    @Override
    public void initListeners() {
    }

    /**
     * Sets up a three-column grid of the picked images, with a delete control per item and a tap
     * that opens a full-size preview.
     */
    private void initImageList() {
        imageAdapter = new ImageSelectAdapter(activityContext, R.layout.activity_bossjiaoban_image_item, imagePaths, false);
        GridLayoutManager gm = new GridLayoutManager(activityContext, 3);
        imageRecycler.setLayoutManager(gm);
        imageRecycler.setAdapter(imageAdapter);
        imageAdapter.notifyDataSetChanged();
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete) {
                    // remove(Object) drops the first equal path, so if a path was picked twice the
                    // first copy goes rather than necessarily the tapped one.
                    imagePaths.remove(imagePaths.get(position));
                    imageAdapter.setNewData(imagePaths);
                    // imageFiles is rebuilt after each delete so preview positions keep matching
                    // grid positions.
                    imageFiles = AppUtils.toFiles(imagePaths);
                }
            }
        });

        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The preview only opens when imageFiles has content. Paths picked in
                // onActivityResult also rebuild imageFiles there.
                if (imageFiles != null && imageFiles.size() > 0) {
                    BigPictureDialog scaleImageView = new BigPictureDialog(CalculatorEndActivity.this);
                    scaleImageView.showFiles(imageFiles, position);
                    scaleImageView.show();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 200 is used; a cancelled pick leaves the current
        // images untouched.
        if ((resultCode == Activity.RESULT_OK) && (requestCode == 200)) {
            // 解析选择结果
            imagePaths = data.getStringArrayListExtra("selectItems");
            // The adapter is given the new list object because imagePaths now points to a
            // different list than the one the adapter was built with.
            imageAdapter.setNewData(imagePaths);
            imageFiles = AppUtils.toFiles(imagePaths);
        }
    }

    /**
     * Runs the same clear-and-reload as swipe-to-refresh, but half a second later on a Handler
     * tied to the calling thread's looper.
     */
    private void delayedRefresh() {

        Integer time = 500;
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                refreshLayout.setRefreshing(false);
                calculatorItems.clear();
                operationIds.clear();
                remainPoints.clear();

                if (calculatorItems.size() == 0) {
                    loadProjectDetail();
                    loadCounters();
                }

                calculatorAdapter.notifyDataSetChanged();
            }
        }, time);

    }

    /**
     * Builds the run adapter once over calculatorItems; each row shows the run number, the signed
     * change, the turn value, the remaining points and the creation time.
     */
    private void initAdapter() {
        if (calculatorAdapter == null) {
            calculatorAdapter = new CommonAdapter<CalculatorItem>(this, calculatorItems, R.layout.listview_calculator) {
                @Override
                public void convert(ViewHolder helper, CalculatorItem item, int position) {
                    helper.setText(R.id.operationtimes, item.getOperationtime());
                    helper.setText(R.id.operationup, item.getUp());
                    helper.setText(R.id.operationturn, item.getTurn());
                    helper.setText(R.id.getcreditremain, item.getRemain());
                    helper.setText(R.id.getoperationtime, item.getTime());
                }
            };
        }
        calculatorList.setAdapter(calculatorAdapter);

        // Sizes the list for its current rows; loadCounters calls it again after rows are added,
        // since the row count changes the needed height.
        ListViewHelper.setListViewHeight(calculatorList);

        // A tap only remembers the row position in operationId; nothing else happens on click.
        calculatorList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i(TAG, "clicked " + position);
                operationId = position;
                Log.i(TAG, "operationid " + operationId);
            }
        });

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Posts the projectId with the session token and, on success, fills the seven start-figure
     * views from data.awardCountersStart; any failure is only logged, leaving the views as they
     * were.
     */
    private void loadProjectDetail() {
        Intent intent = getIntent();
        final String projectidget = intent.getStringExtra("projectid");
        Log.i(TAG, " wtf is projectidget in Calculatorafter" + projectidget);

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("projectId", projectidget);
        RequestBody newbody = builder.build();
        String url = HttpClient.resolveUrl("/award/awardProject/getProjectDetail");

        Request request = new Request.Builder().url(url).addHeader("Authorization", UserSession.getToken()).post(newbody).build();

        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, "failure 1 ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body is read on OkHttp's callback thread; the view updates are posted to
                    // the main thread because views may only be touched there.
                    final String content = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // data and awardCountersStart are each read as strings and parsed
                                // again, which works whether the server nests them as objects or
                                // as JSON-encoded strings.
                                String result = new JSONObject(content).getString("data");
                                Log.i(TAG, "wtf is data result in calculatorafter " + result);
                                // A missing key anywhere in this chain throws JSONException, so
                                // either all seven views are updated or none are.
                                String countersStartText = new JSONObject(result).getString("awardCountersStart");
                                Log.i(TAG, "wtf is awardProject result in calculatorafter " + countersStartText);
                                final JSONObject countersStart = new JSONObject(countersStartText);
                                final String remain = countersStart.getString("pointsResidual");
                                final String firsttime = countersStart.getString("createTime");
                                final String location = countersStart.getString("address");
                                final String yusuan = countersStart.getString("exceptPoints");
                                final String zimai = countersStart.getString("selfBuy");
                                final String zicun = countersStart.getString("selfDeposit");
                                final String zidai = countersStart.getString("selfBring");

                                creditRemainText.setText(remain);
                                firstTimeText.setText(firsttime);
                                locationText.setText(location);
                                yusuanText.setText(yusuan);
                                selfBuyText.setText(zimai);
                                selfDepositText.setText(zicun);
                                selfBringText.setText(zidai);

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
     * Fetches up to 999 runs of the project and turns each into a list row, then derives
     * lastRemain and runTime; its callbacks are the ones that hide the loading dialog.
     */
    private void loadCounters() {
        Intent intent = getIntent();
        final String projectidget = intent.getStringExtra("projectid");

        Log.i(TAG, "projectidget 2 " + projectidget);

        final String url = HttpClient.resolveUrl("/award/awardCountersRun/list?projectId=");
        final String urlb = "&limit=999";
        // For projectid 42 the address ends in
        // /award/awardCountersRun/list?projectId=42&limit=999.
        final String urla = url + projectidget + urlb;

        Request request = new Request.Builder().url(urla).addHeader("Authorization", UserSession.getToken()).get().build();

        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, "failure 1 ");
                hideLoading();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    final String content = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Hidden first so the dialog closes even when the parsing below fails.
                            hideLoading();
                            try {
                                String result = new JSONObject(content).getString("data");
                                String recordresult = new JSONObject(result).getString("records");
                                // An empty page is recognised by the exact text "[]"; that branch
                                // falls back to the start figures instead of reading a last
                                // element.
                                if (!recordresult.equals("[]")) {
                                    JSONArray counterresultget = new JSONArray(recordresult);
                                    for (int i = 0; i < counterresultget.length(); i++) {
                                        JSONObject countercontent = counterresultget.getJSONObject(i);
                                        Log.i(TAG, "countercontent " + countercontent);
                                        CalculatorItem calsulatorItem = new CalculatorItem();

                                        String dataup = countercontent.getString("addFristData");
                                        String datadown = countercontent.getString("minusData");
                                        Log.i(TAG, "dataup " + dataup);

                                        Float operationup = Float.parseFloat(dataup);
                                        Log.i(TAG, "operationup " + operationup);
                                        Float operationdown = Float.parseFloat(datadown);

                                        // Builds the signed change shown in the row: up 5 and down
                                        // 0 gives "5", up 0 and down 3 gives "-3", both 0 gives
                                        // "0"; when both are non-zero no branch matches and the
                                        // row's up value stays unset.
                                        if (operationup.equals(0.0f) && operationdown.equals(0.0f)) {
                                            calsulatorItem.setUp("0");
                                        } else if (operationdown > 0.0f && operationup.equals(0.0f)) {
                                            datadown = "-" + datadown;
                                            calsulatorItem.setUp(datadown);
                                        } else if (operationup > 0.0f && operationdown.equals(0.0f)) {
                                            calsulatorItem.setUp(dataup);
                                        }

                                        calsulatorItem.setOperationtime(countercontent.getString("runTime"));
                                        calsulatorItem.setTurn(countercontent.getString("addSecondData"));
                                        calsulatorItem.setRemain(countercontent.getString("remainPoints"));
                                        calsulatorItem.setTime(countercontent.getString("createTime"));
                                        // Both parallel lists are appended at the same point as
                                        // the row, keeping their indexes aligned with
                                        // calculatorItems.
                                        operationIds.add(countercontent.getString("keepscoreRunId"));
                                        remainPoints.add(countercontent.getString("remainPoints"));

                                        calculatorItems.add(calsulatorItem);
                                        calculatorAdapter.notifyDataSetChanged();

                                    }

                                    // The last element in the returned order is taken as the
                                    // latest run, so its remainPoints becomes lastRemain.
                                    final Integer lengthget = counterresultget.length() - 1;
                                    JSONObject remaincontent = counterresultget.getJSONObject(lengthget);
                                    lastRemain = remaincontent.getString("remainPoints");
                                    Log.i(TAG, "wtf is lastremain " + lastRemain);

                                    // With four runs returned, runTime becomes 5.
                                    runTime = counterresultget.length() + 1;

                                    Log.i(TAG, "wtf is runtime " + runTime);
                                } else {
                                    // With no runs, lastRemain is read from the start-remain view
                                    // one second later, by which time the parallel detail request
                                    // may have filled it; if not, whatever text the view holds
                                    // then is used.
                                    final Integer time = 1000;
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            lastRemain = creditRemainText.getText().toString();
                                            runTime = 1;
                                        }
                                    }, time);
                                }
                                // Re-measured after the rows are added so the list's height
                                // matches the new row count.
                                ListViewHelper.setListViewHeight(calculatorList);


                            } catch (JSONException e) {
                                hideLoading();
                                Log.i(TAG, "failure 2 ");
                                e.printStackTrace();
                            }

                        }
                    });

                } else {
                    hideLoading();
                    Log.i(TAG, "failure 3 ");
                }
            }
        });

    }

    /**
     * Posts the end record: project and plan ids and names plus five end values from the intent,
     * the current user's id and nickname, and the uploaded file string as picflag; the reply
     * decides between the success and failure paths.
     */
    private void submitEnd(String fileIds) {
        Intent intent = getIntent();
        final String projectidget = intent.getStringExtra("projectid");
        final String projectnameget = intent.getStringExtra("projectname");
        final String planidget = intent.getStringExtra("planid");
        final String plannameget = intent.getStringExtra("planname");
        final String oneget = intent.getStringExtra("one");
        final String twoget = intent.getStringExtra("two");
        final String threeget = intent.getStringExtra("three");
        final String fourget = intent.getStringExtra("four");
        final String fiveget = intent.getStringExtra("five");

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("projectId", projectidget);
        builder.add("projectName", projectnameget);
        builder.add("recorderId", AppUtils.getUserInfo().getData().getUserId());
        builder.add("recorderName", AppUtils.getUserInfo().getData().getNickName());
        builder.add("pointsPlanId", planidget);
        builder.add("planName", plannameget);
        builder.add("picflag", fileIds);
        builder.add("endVar1", oneget);
        builder.add("endVar2", twoget);
        builder.add("endVar3", threeget);
        builder.add("endVar4", fourget);
        builder.add("endVar5", fiveget);
        RequestBody newbody = builder.build();
        String url = HttpClient.resolveUrl("/award/awardCountersEnd/add");

        Request request = new Request.Builder().url(url).addHeader("Authorization", UserSession.getToken()).post(newbody).build();

        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, "failure 1 ");
                onEndFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    final String content = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG, "successful content 2 " + content);

                            try {
                                Integer result = new JSONObject(content).getInt("code");
                                // On success the bottom bar is hidden so the end button can't be
                                // pressed again, the success dialog is shown and the screen closes
                                // itself after three seconds.
                                if (result == HttpClient.SUCCESS_CODE) {
                                    bottomLayout.setVisibility(View.GONE);
                                    showSuccessDialogBox();
                                    dismissLoadingDialog();
                                    final Integer time = 3000;
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            finish();
                                        }
                                    }, time);
                                } else {
                                    // A reply with any other code shows the failure dialog
                                    // directly, without going through onEndFailed.
                                    showFailureDialogBox();
                                }
                            } catch (JSONException e) {
                                Log.i(TAG, "failure 2 ");
                                e.printStackTrace();
                                onEndFailed();
                            }

                        }
                    });
                } else {
                    Log.i(TAG, "failure 3 ");
                    onEndFailed();
                }
            }
        });

    }

    /**
     * Callers include OkHttp callback threads, so the reset and the dialogs are posted to the main
     * thread; the failure dialog's button then closes the screen.
     */
    private void onEndFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                busy = false;
                dismissLoadingDialog();
                showFailureDialogBox();
            }
        });
    }

    public void onLoadFinished() {
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed so its window doesn't outlive the activity, and the bus
        // registration from initData is undone.
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        eventBus.unregister(this);
    }

    /**
     * Delivered on the main thread; only the tag refreshcreditafterpage triggers a reload, and any
     * other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMessage(EventMessage3 ebMessage) {
        String eventTag = ebMessage.message;
        Log.i(TAG, "Eventbus in CalculatorAfterActivity" + eventTag);
        if (eventTag.equals("refreshcreditafterpage")) {
            calculatorItems.clear();
            operationIds.clear();
            remainPoints.clear();
            // The empty list is shown at once, then both requests refill the figures and rows.
            calculatorAdapter.notifyDataSetChanged();
            loadProjectDetail();
            loadCounters();

        }
    }

    /**
     * Collects the picked paths that point to existing regular files, uploads them with no extra
     * fields, and on a successful reply passes the returned file ids on to submitEnd.
     */
    public void uploadImages() {
        Map<String, String> fileMap = new HashMap<>();
        List<File> files = new ArrayList<>();
        if (imagePaths != null && imagePaths.size() > 0) {
            for (int i = 0; i < imagePaths.size(); i++) {
                File f = new File(imagePaths.get(i));
                // Paths whose file is gone or is a directory are skipped, so the upload may carry
                // fewer files than imagePaths holds.
                if (f.isFile() && f.exists()) {
                    files.add(f);
                }
            }
        }

        uploadFiles(fileMap, files, this, new NetworkCallback() {
            @Override
            public void onResponse(String response) {
                FilesInfo info = AppUtils.fromJson(response, FilesInfo.class);

                StringBuilder sb = new StringBuilder();
                // Each returned file adds "type,id;", so two files give "type1,id1;type2,id2;"; a
                // success reply with no data passes an empty string to submitEnd.
                if (info != null && info.getCode() == HttpClient.SUCCESS_CODE) {
                    List<FilesInfo.Detail> result = info.getData();
                    if (result != null && result.size() > 0) {
                        for (FilesInfo.Detail detail : result) {
                            sb.append(detail.getFileType()).append(",").append(detail.getFileId()).append(";");
                        }
                    }
                    Log.i(TAG, " wtf is sb.toString() in CalculatorEnd" + sb.toString());
                    submitEnd(sb.toString());
                } else if (info != null && info.getCode() == HttpClient.RELOGIN_CODE) {
                    busy = false;
                    loadingDialog.dismiss();
                    navigateToLogin();
                } else {
                    onEndFailed();
                }
            }

            @Override
            public void onFailure(Call call, IOException exception) {
                // The loading dialog was already dismissed by uploadFiles through hideLoading, so
                // only busy needs resetting here to allow another try.
                busy = false;
            }
        }, progressListener);
    }

    /**
     * Inflates the custom success layout into an AlertDialog with 60-pixel side insets and a
     * transparent window background so only the layout's own look shows; its button closes the
     * screen at once instead of waiting for the three-second timer.
     */
    private void showSuccessDialogBox() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();
        View view = View.inflate(this, R.layout.dialog_success, null);
        dialog.setView(view, 60, 0, 60, 0);
        Window window = dialog.getWindow();
        TextView successText = (TextView) view.findViewById(R.id.success);
        TextView successInfoText = (TextView) view.findViewById(R.id.successinfo);
        successText.setText("即将自动退出，请去积分记录下查看记录");
        successInfoText.setText(getResources().getString(R.string.operationsuccess));
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView btnCancel = (TextView) view.findViewById(R.id.confirm);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Uses the same inset and transparent-background setup with the failure layout; its cancel
     * button dismisses the dialog and also finishes the activity, so a failed end always leaves
     * this screen.
     */
    private void showFailureDialogBox() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();
        View view = View.inflate(this, R.layout.view_dialog_failure, null);
        dialog.setView(view, 60, 0, 60, 0);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Moves the upload off the calling thread via TaskExecutor; success forwards the raw reply
     * text to responseListener, failure first hides the loading view through iBaseView and then
     * forwards the error.
     */
    public void uploadFiles(final Map<String, String> map, final List<File> files,
                            final LoadingView iBaseView, final NetworkCallback responseListener, final HttpClient.UploadListener progressListener) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                HttpClient.getInstance().upload("/file/fileoperation/uploadall", map, files, new HttpClient.HttpCallback() {
                    @Override
                    public void onSuccess(String response) {
                        responseListener.onResponse(response);
                    }

                    @Override
                    public void onFail(Call request, IOException e) {
                        iBaseView.hideLoading();
                        responseListener.onFailure(request, e);
                    }
                }, progressListener);
            }
        });

    }
}
