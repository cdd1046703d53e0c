/*
 * Shows one project's details. It reads a "projectid" extra from the launching Intent, posts it to
 * a project-detail endpoint, and fills three areas: a header of text views, a start-counter
 * section, and an optional end-counter section with an image grid, plus a list of run records.
 * initData creates the list adapter and the image grid adapter before it starts the two
 * asynchronous requests, because the response handlers write into those adapters' backing lists.
 * OkHttp callbacks run off the main thread, so each handler reads the body there and then switches
 * to runOnUiThread before it touches views or lists. A second GET fetches plan ids and names into
 * two parallel lists, which this class only logs.
 */
package com.talvirio.sunnyred.activity;

import app.executor.HttpClient;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.util.UserSession;
import app.ui.gallery.BigPictureDialog;
import com.talvirio.sunnyred.adapter.CommonAdapter;
import com.talvirio.sunnyred.adapter.ViewHolder;
import androidx.annotation.Keep;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.ImageSelectAdapter;
import com.talvirio.sunnyred.databinding.ActivityProjectinfo2Binding;
import com.talvirio.sunnyred.mvp.entity.ProjectInfoItem;
import com.talvirio.sunnyred.widget.MyListView;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class ProjectInfoActivity extends BaseActivity<ActivityProjectinfo2Binding> {
    /**
     * Static, so every instance of this activity shares the same list. initData clears it before
     * loading so that a reopened screen does not keep rows from an earlier project. The list
     * adapter is built on this exact list, so adding items and calling notifyDataSetChanged is
     * enough to refresh the rows.
     */
    public static List<ProjectInfoItem> projectInfoItems = new ArrayList<>();
    public final static String TAG = "ProjectInfoActivity";
    public MyListView projectInfoList;
    public CommonAdapter adapter;
    public ListView listView;
    public Button button;
    /**
     * Each activity instance has one client, and both the detail request and the plan-list request
     * are sent through it.
     */
    public final OkHttpClient httpClient = new OkHttpClient();
    /**
     * planIds and planNames are filled together from the same record in each loop pass, so index i
     * in one matches index i in the other.
     */
    public ArrayList planIds = new ArrayList<>();
    public ArrayList planNames = new ArrayList<>();
    public ArrayList spareList = new ArrayList<>();
    public LinearLayout bottomLayout;
    public TextView projectNameView;
    public TextView tripBelongView;
    public TextView planBelongView;
    public TextView startTimeView;
    public TextView startRecorderView;
    public TextView startYuView;
    public TextView startMaiView;
    public TextView startCunView;
    public TextView startDaiView;
    public TextView locationView;
    public TextView endTimeView;
    public TextView endRecorderView;
    public TextView endCunView;
    public TextView endDaiView;
    public TextView endHuan2View;
    public TextView endXiaoView;
    public TextView endHuan4View;
    public TextView endTurnView;
    public RecyclerView imageRecycler;
    /**
     * Holds the pieces of the end counter's picflag string after it is split on ';'. It stays null
     * when the end counter is absent.
     */
    public String[] fileIds;
    public ImageSelectAdapter imageSelectAdapter;
    /**
     * Despite the name, this holds full download URLs. The same list object is given to the grid
     * adapter, to setNewData and to the full-size viewer, so a tapped position always refers to
     * the same image in each.
     */
    public List<String> imageIds = new ArrayList<>();
    public List<File> imageFiles = new ArrayList<>();

    @Override
    public void initListener() {}

    @Override
    public void initData() {

        // The extra is read here only for logging; loadProjectDetail reads it again on its own.
        Intent intent = getIntent();
            String positionget = intent.getStringExtra("projectid");
            Log.i(TAG, " wtf is position " + positionget);

        imageRecycler = (RecyclerView) findViewById(R.id.recycleImage);
        projectInfoList = (MyListView) findViewById(R.id.ProjectInfoListView);

        bottomLayout = (LinearLayout) findViewById(R.id.lldown);

        // Both adapters must exist before the requests are queued, because the response handlers
        // call adapter.notifyDataSetChanged and imageSelectAdapter.setNewData.
        initAdapter();
        setupImageSelector();
        // This try only covers building and queuing the requests. Failures inside the callbacks
        // happen later on other threads and are handled by their own catch blocks, not this one.
        try{
            // The static list is cleared before the new request, so stale rows are never merged
            // with the new project's runs.
            projectInfoItems.clear();
            loadProjectDetail();
            loadPlanList();
        }catch (Exception e) {
            e.printStackTrace();
        }
        ImageButton goback = (ImageButton) findViewById(R.id.gobacktoproject);
        goback.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                finish();

            }
        });
    }
    @Override
    public void initView() {

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_projectinfo2;
    }
    private void initAdapter(){
        // The adapter is created only once per instance; later calls reattach the existing one to
        // the list view.
        if(adapter == null) {
            adapter = new CommonAdapter<ProjectInfoItem>(this, projectInfoItems, R.layout.listview_projectinfo) {
                @Override
                public void convert(ViewHolder helper, ProjectInfoItem item, int position) {

                    // Each row shows the run time, its creation date, the signed change text
                    // computed in loadProjectDetail, the turn value and the remaining points.
                    helper.setText(R.id.operationtimes, item.getRecordtime());
                    helper.setText(R.id.getoperationtime, item.getRecorddate());
                    helper.setText(R.id.operationup, item.getUpdown());
                    helper.setText(R.id.operationturn, item.getTurn());
                    helper.setText(R.id.getcreditremain, item.getYu());

                }
            };
        }


        projectInfoList.setAdapter(adapter);
        projectInfoList.setDivider(null);
        projectInfoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    private void setupImageSelector() {
        // A three-column grid that shares imageIds as its data, so URLs added to that list become
        // thumbnails once the adapter is notified.
        imageSelectAdapter = new ImageSelectAdapter(activityContext, R.layout.activity_bossjiaoban_image_item, imageIds,true);
        GridLayoutManager gm = new GridLayoutManager(activityContext,3);
        imageRecycler.setLayoutManager(gm);
        imageRecycler.setAdapter(imageSelectAdapter);
        imageSelectAdapter.notifyDataSetChanged();
        imageSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a thumbnail opens the viewer with every image URL and starts it at the
                // tapped position.
                BigPictureDialog scaleImageView = new BigPictureDialog(ProjectInfoActivity.this);

                scaleImageView.showUrls(imageIds,position);
                scaleImageView.show();
            }
        });

    }

    /**
     * All views are looked up before the request is sent, so the fields are already set by the
     * time the response handler calls setText on them.
     */
    public void loadProjectDetail(){
        projectNameView = (TextView) findViewById(R.id.getinfoprojectname);
        tripBelongView = (TextView) findViewById(R.id.getinfotripbelong);
        planBelongView = (TextView) findViewById(R.id.getinfoplanbelong);
        startTimeView = (TextView) findViewById(R.id.starttimeget);
        startRecorderView = (TextView) findViewById(R.id.startrecorderget);
        startYuView = (TextView) findViewById(R.id.startyu);
        startMaiView = (TextView) findViewById(R.id.startmai);
        startCunView = (TextView) findViewById(R.id.startcun);
        startDaiView = (TextView) findViewById(R.id.startdai);
        locationView = (TextView) findViewById(R.id.locationget);
        endTimeView = (TextView) findViewById(R.id.endtimeget);
        endRecorderView = (TextView) findViewById(R.id.endrecorderget);
        endCunView = (TextView) findViewById(R.id.endcun);
        endDaiView = (TextView) findViewById(R.id.enddai);
        endHuan2View = (TextView) findViewById(R.id.endhuan2);
        endXiaoView = (TextView) findViewById(R.id.endxiao);
        endHuan4View = (TextView) findViewById(R.id.endhuan4);
        endTurnView = (TextView) findViewById(R.id.endturn);
        Intent intent = getIntent();
        String projectidget = intent.getStringExtra("projectid");
        Log.i(TAG," wtf is position in projectinfo" + projectidget);
        FormBody.Builder builder = new FormBody.Builder();

            // The project id is sent as the form field projectId in a POST body. The token is
            // added as the Authorization header on the next line.
            builder.add("projectId",projectidget);

        RequestBody newbody = builder.build();
        Request request = new Request.Builder().url(HttpClient.resolveUrl("/award/awardProject/getProjectDetail")).addHeader("Authorization", UserSession.getToken()).post(newbody).build();
        Call call = httpClient.newCall(request);

        // The call runs asynchronously. onFailure only logs, so after a network error the screen
        // keeps its empty layout.
        call.enqueue(new Callback() {

            @Override

            public void onFailure(Call call, IOException e) {
                Log.i(TAG, "failure 1 ");
            }

            @Override

            public void onResponse(Call call, Response response) throws IOException {

                // A response with a non-success status is only logged as "failure 3".
                if (response.isSuccessful()) {

                    // The body is read here on the OkHttp thread because reading it is blocking
                    // I/O, and string() consumes the body, so it can be read only once.
                    final String content = response.body().string();

                    // All parsing and view updates are posted to the UI thread, where views and
                    // adapter lists may be changed.
                    runOnUiThread(new Runnable() {

                        @Override

                        public void run() {

                            // 解析json数据

                            Log.i(TAG, "content 2 " + content);

                            try {
                                JSONObject baseJsonResponse = new JSONObject(content);
                                // data is read as text so that an empty object can be spotted by
                                // comparing it with "{}". Any JSON error below jumps to the catch
                                // block, which logs "failure 2" and leaves the rest of the screen
                                // unfilled.
                                String result = baseJsonResponse.getString("data");
                                if(!result.equals("{}")){
                                    JSONObject dataresult = new JSONObject(result);

                                    String awardProject = dataresult.getString("awardProject");
                                    JSONObject awardProjectresult = new JSONObject(awardProject);
                                    projectNameView.setText(awardProjectresult.getString("projectName"));
                                    tripBelongView.setText(awardProjectresult.getString("tripName"));
                                    planBelongView.setText(awardProjectresult.getString("pointsPlanName"));

                                    String awardCountersStart = dataresult.getString("awardCountersStart");
                                    JSONObject awardCountersStartresult = new JSONObject(awardCountersStart);
                                    //开始时间
                                    String startdate = awardCountersStartresult.getString("createTime");
                                    // This one formatter also parses the end time. Both the
                                    // formatter and the GregorianCalendar use the default time
                                    // zone, so the fields read back are the same ones that were
                                    // parsed.
                                    DateFormat formatter   = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    Date datestart = null;

                                    try {
                                        datestart = formatter.parse(startdate);
                                        Log.i(TAG," wtf is datestart in projectinfoactivity" + datestart);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    // The time is rebuilt field by field. MONTH is zero-based, so
                                    // 1 is added to it, and no field is zero-padded: a time of
                                    // 09:05 is shown as 9:5.
                                    GregorianCalendar calendarstart = new GregorianCalendar();
                                    calendarstart.setTime(datestart);
                                    // The hour is read as HOUR_OF_DAY (0–23), matching the
                                    // pattern's HH field.
                                    String createtime = calendarstart.get(Calendar.YEAR) + "-" + (calendarstart.get(Calendar.MONTH) + 1) + "-" + calendarstart.get(Calendar.DATE) + " " + calendarstart.get(Calendar.HOUR_OF_DAY)+ ":" + calendarstart.get(Calendar.MINUTE);

                                    startTimeView.setText(createtime);
                                    startRecorderView.setText(awardCountersStartresult.getString("recorderName"));
                                    // Each start-counter field is copied as text into its own
                                    // view, and the address goes into the location view.
                                    startYuView.setText(awardCountersStartresult.getString("exceptPoints"));
                                    startMaiView.setText(awardCountersStartresult.getString("selfBuy"));
                                    startCunView.setText(awardCountersStartresult.getString("selfDeposit"));
                                    startDaiView.setText(awardCountersStartresult.getString("selfBring"));
                                    locationView.setText(awardCountersStartresult.getString("address"));

                                    String awardCountersEnd = dataresult.getString("awardCountersEnd");
                                    // The end section is filled only when awardCountersEnd is a
                                    // non-empty object. When it is "{}", the whole bottom layout
                                    // is hidden instead.
                                    if(!awardCountersEnd.equals("{}")) {
                                        JSONObject awardCountersEndresult = new JSONObject(awardCountersEnd);

                                        String enddate = awardCountersEndresult.getString("createTime");
                                        Date dateend = null;

                                        try {
                                            dateend = formatter.parse(enddate);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        GregorianCalendar calendarend = new GregorianCalendar();
                                        calendarend.setTime(dateend);
                                        String timeend = calendarend.get(Calendar.YEAR) + "-" + (calendarend.get(Calendar.MONTH) + 1) + "-" + calendarend.get(Calendar.DATE) + " " + calendarend.get(Calendar.HOUR_OF_DAY)+ ":" + calendarend.get(Calendar.MINUTE);

                                        endTimeView.setText(timeend);
                                        endRecorderView.setText(awardCountersEndresult.getString("recorderName"));
                                        endCunView.setText(awardCountersEndresult.getString("endVar1"));
                                        endDaiView.setText(awardCountersEndresult.getString("endVar2"));
                                        endHuan2View.setText(awardCountersEndresult.getString("endVar3"));
                                        endXiaoView.setText(awardCountersEndresult.getString("endVar4"));
                                        endHuan4View.setText(awardCountersEndresult.getString("endVar5"));
                                        // The turn total comes from the top-level data object, not
                                        // from the end-counter object.
                                        endTurnView.setText(dataresult.getString("allAddSecondData"));

                                        String picflag = awardCountersEndresult.getString("picflag");
                                        // Only entries that start with jpg, png or bmp become
                                        // images. substring(4) drops that three-letter prefix and
                                        // the character after it, so an entry such as png_42 gives
                                        // fileId 42.
                                        fileIds = picflag.split(";");
                                        Log.i(TAG," wtf is filesId in ProjectinfoActivity" + fileIds);
                                        for (String fileId : fileIds){
                                            if (fileId.startsWith("jpg") || fileId.startsWith("png") || fileId.startsWith("bmp")){
                                                Map<String,String> map = new HashMap<>();
                                                map.put("fileId",fileId.substring(4));
                                                map.put("isDownload","0");
                                                // Each kept entry becomes a download URL built from
                                                // the fileId and isDownload parameters and is
                                                // appended to the list the grid displays.
                                                imageIds.add(AppUtils.buildUrl("/file/fileoperation/download",map));
                                            }
                                            }

                                        Log.i(TAG," wtf is imageIds in ProjectinfoActivity" + imageIds);
                                        // The grid adapter is handed the same imageIds list, so
                                        // the thumbnails match the viewer's URL order.
                                        imageSelectAdapter.setNewData(imageIds);
                                    }else{
                                        bottomLayout.setVisibility(View.GONE);
                                    }

                                    JSONArray awardCountersRuns = dataresult.getJSONArray("awardCountersRuns");
                                    Log.i(TAG, " wtf is awardCountersRuns in infofragment" + awardCountersRuns);
                                    // If the array is empty, the loop below simply runs zero times
                                    // and no rows are added.
                                    if (!awardCountersRuns.equals("[]")) {
                                        for (int i = 0; i < awardCountersRuns.length(); i++) {

                                            JSONObject runscontent = awardCountersRuns.getJSONObject(i);
                                            ProjectInfoItem projectInfoItem = new ProjectInfoItem();


                                            projectInfoItem.setRecordtime(runscontent.getString("runTime"));
                                            Log.i(TAG, " wtf is setRecordtime in infofragment" + runscontent.getString("runTime"));
                                            projectInfoItem.setRecorddate(runscontent.getString("createTime"));

                                            String dataup = runscontent.getString("addFristData");
                                            String datadown = runscontent.getString("minusData");
                                            Log.i(TAG, "dataup " + dataup);
                                            Float operationup = Float.parseFloat(dataup);
                                            Log.i(TAG, "operationup " + operationup);
                                            Float operationdown = Float.parseFloat(datadown);
                                            // Here is how the change text is chosen. If both
                                            // values are 0, it is "0". If only minusData is
                                            // positive, its text gets a leading minus, so "12.5"
                                            // becomes "-12.5". If only addFristData is positive,
                                            // its text is used unchanged. In any other
                                            // combination, such as both values being nonzero,
                                            // updown is left unset.
                                            if (operationup.equals(0.0f) && operationdown.equals(0.0f)) {
                                                projectInfoItem.setUpdown("0");
                                            } else if (operationdown > 0.0f && operationup.equals(0.00f)) {
                                                datadown = "-" + datadown;
                                                projectInfoItem.setUpdown(datadown);

                                            } else if (operationup > 0.0f && operationdown.equals(0.00f)) {

                                                projectInfoItem.setUpdown(dataup);


                                            }

                                            projectInfoItem.setYu(runscontent.getString("remainPoints"));
                                            projectInfoItem.setTurn(runscontent.getString("addSecondData"));



                                            // Each run is appended to the shared list, and the
                                            // adapter is notified after every append, so rows
                                            // appear as they are parsed.
                                            projectInfoItems.add(projectInfoItem);

                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                }else{
                                    // A toast is shown when data is an empty object, and none of
                                    // the project views are filled.
                                    AppUtils.showToast("该项目没有详情");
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
     * Fetches the plan list with a GET request that carries the same Authorization token. Its
     * callback only fills planIds and planNames.
     */
    private void loadPlanList(){
        String url = HttpClient.resolveUrl("/award/awardPlanMain/list");

        Request request = new Request.Builder().url(url).addHeader("Authorization", UserSession.getToken()).get().build();

        Call call = httpClient.newCall(request);

        call.enqueue(new Callback() {

            @Override

            public void onFailure(Call call, IOException e) {
                Log.i(TAG,"failure 1 ");
            }

            @Override

            public void onResponse(Call call, Response response) throws IOException {

                if (response.isSuccessful()){

                    final String content = response.body().string();

                    runOnUiThread(new Runnable() {

                        @Override

                        public void run() {

                            // 解析json数据

                            Log.i(TAG, "content 2 " + content);

                            try {

                                JSONObject jsonObject = new JSONObject(content);
                                String result = jsonObject.getString("data");
                                JSONObject resultget = new JSONObject(result);
                                String recordresult = resultget.getString("records");
                                // records is compared as text with "[]", so an empty array skips
                                // parsing altogether.
                                if(!recordresult.equals("[]")){
                                    JSONArray planresultget = new JSONArray(recordresult);
                                    for(int i = 0;i<planresultget.length();i++){

                                JSONObject plancontent = planresultget.getJSONObject(i);


                                            // This guard adds entries only while planIds has fewer
                                            // items than there are records. With 3 records and
                                            // empty lists, all 3 are added. If a second response
                                            // arrived with 3 records, nothing would be added
                                            // because the lists already hold 3.
                                            if (planIds.size()<planresultget.length()) {
                                                planIds.add(plancontent.getString("pointsPlanId"));
                                                planNames.add(plancontent.getString("planName"));
                                        }
                                    }

                                    Log.i(TAG,"posplanlist " + planIds);
                                    Log.i(TAG,"Posplanname list " + planNames);



                                }


                                Log.i(TAG,"Posplan LIST " + planIds);

                            } catch (JSONException e) {
                                Log.i(TAG,"failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });

                }    else {
                    Log.i(TAG,"failure 3 ");
                }
            }
        });

    }
    /**
     * Builds a dialog from a custom layout, with 60 pixels of side spacing and a transparent
     * window, so the layout's own background is what shows. Its cancel button closes both the
     * dialog and this screen.
     */
    private void showFailDialog(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();
        View view = View.inflate(this, R.layout.view_dialog_failcontrol,null);
        //设置对话框布局
        dialog.setView(view, 60, 0, 60, 0);
        Window dialogWindow = dialog.getWindow();
        // Without a transparent background, the dialog window's default background would show
        // around the custom layout.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btnCancel =(Button) view.findViewById(R.id.btn_cancel);

        btnCancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                dialog.dismiss();
                // The dialog is dismissed before finish so it is not left attached to the window
                // of a finishing activity.
                ProjectInfoActivity.this.finish();

            }
        });
        dialog.show();

    }
}
