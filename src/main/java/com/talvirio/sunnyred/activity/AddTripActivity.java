/*
 * Runs a form screen that creates a trip: a customer, a trip name, start and end times, a leader,
 * team members and a note, posted as one form to the trip-add endpoint. initData reads the
 * launching intent's "addtripsource" extra to fill in the customer, then wires the pickers and the
 * save button. Leader and member choices come back from AddressActivity through onActivityResult
 * as comma-joined user ids, and submitTrip turns them into the teamUserList parameter. OkHttp
 * callbacks run off the main thread, so they switch to the UI thread before parsing JSON and
 * showing a success or failure dialog. Success posts a "refreshtripinfo" EventBus event and closes
 * the screen.
 */
package com.talvirio.sunnyred.activity;

import app.executor.HttpClient;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import app.util.AppUtils;
import app.util.UserSession;
import com.talvirio.sunnyred.mvp.entity.MessageEvent;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import androidx.annotation.Keep;
import app.dialog2.SelectorPopup;
import org.greenrobot.eventbus.EventBus;

import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.TransactorAdapter;
import com.talvirio.sunnyred.databinding.ActivityAddtripBinding;
import com.talvirio.sunnyred.mvp.entity.BossJiaoBanDetails;
import com.talvirio.sunnyred.mvp.entity.TripInfoItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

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
public class AddTripActivity extends BaseActivity<ActivityAddtripBinding> {

    /**
     * Raw-typed grid adapter showing the chosen team members; onActivityResult replaces its data
     * through setNewData.
     */
    public TransactorAdapter adapter;
    public static final String TAG = "AddTripActivity";
    /**
     * One client per activity instance, shared by the add, list and member requests below.
     */
    public final OkHttpClient httpClient = new OkHttpClient();
    public SelectorPopup customerPicker;
    /**
     * Null until the start picker fires. The save handler checks the field text first, and the
     * text is only set together with this Date, so it is non-null by the time it is compared.
     */
    public Date startTime;
    public Date endTime;
    /**
     * Raw list of hand-built entry strings. submitTrip appends to it without clearing it, and
     * sends its toString() form.
     */
    public ArrayList teamUserList = new ArrayList();
    /**
     * Stays empty if the intent's source is neither "0" nor "1".
     */
    public String customerId="";
    public List<String> customerNames = new ArrayList<>();
    public String tripId;
    public String planStartTime;
    public String planEndTime;
    public static List<TripInfoItem> tripList = new ArrayList<>();
    public List<String> teamUserIds;
    public List<String> usernameList = new ArrayList<>();
    /**
     * Comma-joined user ids, e.g. "5,9", rebuilt from scratch on each picker result.
     */
    public String leaderIds= "";
    public String memberIds= "";
    /**
     * Starts empty and is handed to the adapter in initData. toCopyerList later points this field
     * at a new list.
     */
    public List<BossJiaoBanDetails.Detail.Copyer> copyers = new ArrayList<>();
    @Override
    public void initData() {
        initTitle();
        // The adapter is built over the still-empty copyers list, so the grid shows nothing until
        // members are picked.
        adapter = new TransactorAdapter<BossJiaoBanDetails.Detail.Copyer>(R.layout.activity_person_item, copyers);

        // Four members per grid row.
        GridLayoutManager copyManager = new GridLayoutManager(this,4);
        binding.teamMemberList.setLayoutManager(copyManager);
        binding.teamMemberList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        Intent intent = getIntent();
        String tripsource = intent.getStringExtra("addtripsource");
        ArrayList<String> usernamelist = intent.getStringArrayListExtra("usernamelist");
        usernameList = usernamelist;
        LinearLayout selectcustomer = findViewById(R.id.selectcustomer);
        // Expects the "addtripsource" extra to be present. Source "0" brings parallel id and name
        // lists, and source "1" brings a single name/id pair.
        if (tripsource.equals("0")) {
            ArrayList<String> customeridlist = intent.getStringArrayListExtra("customeridlist");
            // Defaults to the first id. With several customers the label stays empty until one is
            // picked, so the save check still forces a choice.
            customerId = customeridlist.get(0);
            ArrayList<String> customernamelist = intent.getStringArrayListExtra("customernamelist");
            // The popup is only wired when more than one customer is offered. A single customer is
            // filled in directly in the else branch.
            if (customeridlist.size() > 1) {

                customerNames = customernamelist;
                selectcustomer.setOnClickListener(v -> {// 在这里处理 selectcustomer 的 OnClickListener
                    // 显示客户列表对话框
                    ArrayList<String> customerList = new ArrayList<>(customerNames);
                    // The popup is rebuilt on every tap from a fresh copy of customerNames.
                    customerPicker = new SelectorPopup(this, customerList);
                    customerPicker.setOutsideTouchable2(true);
                    customerPicker.setPopupHeight(300);
                    customerPicker.setOutsideTouchable2(false);
                    customerPicker.setTitleText("计划来源");
                    customerPicker.setButtonText("确定");

                    customerPicker.build();

                    customerPicker.show(binding.llContainer);

                    customerPicker.setSelectorListener((position, text) -> {
                        // 处理客户选择的回调
                        binding.customerGet.setText(text);
                        binding.customerGet.setTextColor(Color.parseColor("#333333"));
                        binding.customerGet.setCompoundDrawables(null, null, null, null);
                        // Maps the chosen name back to its id by position. With duplicate names
                        // the last match wins: names [A, B, A] and ids [1, 2, 3], picking "A",
                        // give id 3.
                        for (int i = 0; i < customernamelist.size(); i++) {
                            if (text.equals(customernamelist.get(i))) {
                                customerId = customeridlist.get(i);
                            }
                        }
                        customerPicker.dismiss();
                    });
                });
            }
            else {
                binding.customerGet.setText(customernamelist.get(0));
                binding.customerGet.setTextColor(Color.parseColor("#333333"));
                binding.customerGet.setCompoundDrawables(null, null, null, null);
                customerId = customeridlist.get(0);
            }

        }

        // Source "1" fills the customer from two plain string extras, with no picker.
        if (tripsource.equals("1")) {
            String customername = intent.getStringExtra("customername");
            String customerid = intent.getStringExtra("customerid");
            binding.customerGet.setText(customername);
            binding.customerGet.setTextColor(Color.parseColor("#333333"));
            binding.customerGet.setCompoundDrawables(null, null, null, null);
            customerId = customerid;
        }
        // Leader and members use separate request codes, 20001 and 20000, so onActivityResult can
        // tell which picker answered.
        binding.tripLeaderGet.setOnClickListener(v -> {
            openAddressPicker(20001);
        });

        binding.teamList.setOnClickListener(v -> {
            openAddressPicker(20000);
        });

        // 保存新行程
        binding.buttonSave.setOnClickListener(v -> {
            // The checks run in order, and the first failing one shows its toast and stops the
            // save.
            String starttimeget = binding.setStartTime.getText().toString();
            String endtimeget = binding.setEndTime.getText().toString();

            if(binding.customerGet.getText().toString().equals("")){
                // 检查所有必填字段是否已经填写
                AppUtils.showToast(getResources().getString(R.string.selectcustomer));
            }
            else if(binding.setTripName.getText().toString().equals("")){
                AppUtils.showToast(getResources().getString(R.string.inputtripname));
            }
            else if(starttimeget.equals("")){
                AppUtils.showToast(getResources().getString(R.string.pickdate));
            }
            else if(endtimeget.equals("")){
                AppUtils.showToast(getResources().getString(R.string.pickdate));
            }
            else if(startTime.getTime() > endTime.getTime()){
                AppUtils.showToast(getResources().getString(R.string.noearlierdate));
            }
            else if(binding.tripLeaderGet.getText().toString().equals("")){
                AppUtils.showToast(getResources().getString(R.string.selectleader));
            }
            else {
                // The field shows only the date, so the picked times are formatted to the minute
                // and ":00" is appended before they are sent.
                planStartTime = AppUtils.formatDate(startTime, "yyyy-MM-dd HH:mm") + ":00";
                planEndTime = AppUtils.formatDate(endTime, "yyyy-MM-dd HH:mm") + ":00";
                // The button is disabled right after the request is queued, so a second tap cannot
                // send a duplicate. Nothing shown here re-enables it.
                submitTrip();
                binding.buttonSave.setEnabled(false);
                binding.buttonSave.setBackgroundColor(Color.GRAY);
            }}
        );

        binding.setStartTime.setOnClickListener(v -> {
            // 启动日期选择器对话框
            showStartTimePicker();
        });
        binding.setEndTime.setOnClickListener(v -> {
            // 启动日期选择器对话框
            showEndTimePicker();
        });

        // Registered last, after the fields exist and their pickers are wired.
        bindTextWatchers();
    }

    /**
     * The back arrow just finishes the screen, and both right-hand title items are hidden.
     */
    private void initTitle() {
        binding.titleBinding.title.setText(getResources().getString(R.string.addtrip));
        binding.titleBinding.title.setTextSize(18);
        binding.titleBinding.left.setOnClickListener(v->finish());
        binding.titleBinding.right.setVisibility(View.GONE);
        binding.titleBinding.rightImage.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addtrip;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {

    }

    /**
     * The same number goes out as the "type" extra and as the request code, and it comes back as
     * requestCode in onActivityResult.
     */
    private void openAddressPicker(int i) {
        Intent intent = new Intent(activityContext, AddressActivity.class);
        intent.putExtra("type", i);
        startActivityForResult(intent, i);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or any result other than RESULT_OK, leaves the previous selection
        // and ids untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == 20001) {
                // Reset first so that a new pick replaces the old ids instead of adding to them.
                leaderIds = "";
                List<ContactMan.Result> selectData = (List<ContactMan.Result>) data.getSerializableExtra("selectData");
                if (selectData != null && selectData.size() > 0) {
                    // The label is overwritten each pass, so it ends up showing the last person's
                    // nick name, while leaderIds keeps every id. Picking users 5 and 9 gives
                    // "5,9,".
                    for (ContactMan.Result resultdata : selectData) {
                        leaderIds += resultdata.getUserId() + ",";
                        binding.tripLeaderGet.setText(resultdata.getNickName());
                        binding.tripLeaderGet.setTextColor(Color.parseColor("#333333"));
                        binding.tripLeaderGet.setCompoundDrawables(null, null, null, null);
                    }

                    // The loop leaves a trailing comma after the last id, so it is stripped here.
                    leaderIds = AppUtils.removeTrailingComma(leaderIds);
                } else {
                    // With an empty selection leaderIds stays "", and the label is reset to the
                    // prompt text.
                    binding.tripLeaderGet.setText(getResources().getString(R.string.selectleader));
                }
            }
            else if (requestCode == 20000) {
                memberIds = "";
                List<ContactMan.Result> selectData = (List<ContactMan.Result>) data.getSerializableExtra("selectData");
                if (selectData != null && selectData.size() > 0) {
                    Log.i(TAG, "wtf is data" + selectData);
                    // The grid is swapped wholesale for the newly picked people.
                    adapter.setNewData(toCopyerList(selectData));
                    binding.teamList.setText(getResources().getString(R.string.repickteammember));
                    Drawable rightDrawable = getResources().getDrawable(R.drawable.right_arrow);
                    rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                    // 设置 Drawable 在 TextView 的右侧
                    binding.tripLeaderGet.setCompoundDrawables(null, null, rightDrawable, null);
                    for (ContactMan.Result resultdata : selectData) {
                        // Ids are collected in the order the picker returned them, e.g. "12,15,"
                        // before the trailing comma is removed.
                        memberIds += resultdata.getUserId() + ",";
                    }

                    memberIds = AppUtils.removeTrailingComma(memberIds);
                } else {
                    binding.teamList.setText(getResources().getString(R.string.pickteammember));
                }
            }
        }
    }
    /**
     * Converts picked contacts into the adapter's item type by copying eight fields. It also
     * reassigns copyers, so the field and the adapter's data refer to the same new list.
     */
    public List<BossJiaoBanDetails.Detail.Copyer> toCopyerList(List<ContactMan.Result> selectData) {
        copyers = new ArrayList<>();
        for (ContactMan.Result contact : selectData) {
            // Copyer is an inner class of Detail, which is inner to BossJiaoBanDetails, so Java
            // needs an enclosing instance at each level.
            BossJiaoBanDetails.Detail.Copyer copyer = new BossJiaoBanDetails().new Detail().new Copyer();
            copyer.setNickName(contact.getNickName());
            copyer.setMobile(contact.getMobile());
            copyer.setUserId(contact.getUserId());
            copyer.setCompanyId(contact.getCompanyId());
            copyer.setAvatar(contact.getAvatar());
            copyer.setDeptId(contact.getDeptId());
            copyer.setEmail(contact.getEmail());
            copyer.setCreateTime(contact.getCreateTime());
            copyers.add(copyer);
        }
        return copyers;
    }

    public void submitTrip() {

        // "12,15" splits to [12, 15]. With no members, "".split(",") yields one empty string, and
        // that list prints as "[]".
        teamUserIds = Arrays.asList(memberIds.split(","));
        String getmessageid = String.valueOf(teamUserIds);

        Log.i(TAG, "wtf is getmessageid" + getmessageid);

        // This test against "[]" is how the no-members case is detected, so no member entries are
        // added then.
        if (!getmessageid.equals("[]")){

            for (int i =0; i<teamUserIds.size(); i++) {
                Log.i(TAG, "wtf is MessageIDget" + teamUserIds.get(i));

                // Each entry is a plain concatenated string such as "{userId:12, isLeader: 0}",
                // not a JSON object.
                String teamuser = "{userId:" + teamUserIds.get(i) + ", isLeader: 0}";
                Log.i(TAG, "wtf is teamuser" + teamuser);
                teamUserList.add(teamuser);
                Log.i(TAG, "wtf is teamUserList" + teamUserList);
            }
        }


        // The whole leaderIds string is inlined, so two leaders "5,9" become "{userId:5,9,
        // isLeader: 1}".
        String leaderEntry = "{userId:" + leaderIds + ", isLeader: 1}";

        // The leader entry always goes after the member entries, so it is the last element.
        teamUserList.add(leaderEntry);

        Log.i(TAG, "wtf is teamUserList 2" + teamUserList);

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("customerId", customerId);
        builder.add("tripName", binding.setTripName.getText().toString());
        builder.add("planStartTime", planStartTime);
        builder.add("planEndTime", planEndTime);
        builder.add("details", binding.setComment.getText().toString());
        // ArrayList.toString() gives the bracketed, comma-space form, e.g. "[{userId:12, isLeader:
        // 0}, {userId:5, isLeader: 1}]".
        builder.add("teamUserList", String.valueOf(teamUserList));

        RequestBody newbody = builder.build();

        // Form POST carrying the session token as the Authorization header.
        Request request = new Request.Builder()
                .url(HttpClient.resolveUrl("/crm/crmTrip/add"))
                .addHeader("Authorization", UserSession.getToken())
                .post(newbody)
                .build();

        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 请求失败的处理逻辑
                Log.i(TAG, "failure 1 ");
                // OkHttp calls onFailure on a background thread, so the dialog has to be shown via
                // runOnUiThread.
                AddTripActivity.this.runOnUiThread(() -> showFailureDialog());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body is read here, on the OkHttp thread, and captured as a final string
                    // for the UI Runnable.
                    final String content = response.body().string();
                    // 切换到主线程处理
                    AddTripActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 主线程处理逻辑
                            Log.i(TAG, "content 2 " + content);
                            try {
                                JSONObject jsonObject = new JSONObject(content);
                                Integer result = jsonObject.getInt("code");
                                Log.i(TAG, "add trip result " + result);

                                // Any code other than SUCCESS_CODE shows the failure dialog. A
                                // missing "code" or non-JSON content throws JSONException, which
                                // is only logged.
                                if (result == HttpClient.SUCCESS_CODE){

                                    showSuccessDialog();

                                }
                                else {
                                    showFailureDialog();
                                }
                            } catch (JSONException e) {
                                Log.i(TAG, "failure 2 ");
                                e.printStackTrace();
                } }});
                }else {
                    // A non-2xx HTTP response only logs the body, with no dialog.
                    final String content = response.body().string();
                    Log.i(TAG, "failure 3 in addtrip " + content);
                }
            }
        });
    }

    /**
     * GETs the trip list, takes the tripId of the last record and then calls addTripMember, so the
     * member request always follows a finished list request.
     */
    private void loadLatestTrip() {
        Request request = new Request.Builder()
                .url(HttpClient.resolveUrl("/crm/crmTrip/list"))
                .addHeader("Authorization", UserSession.getToken())
                .get()
                .build();

        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 请求失败的处理逻辑
                Log.i(TAG, "failure 1 ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    final String content = response.body().string();
                    // 切换到主线程处理
                    AddTripActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 主线程处理逻辑
                            Log.i(TAG, "content in contacts fragment " + content);
                            try {
                                JSONObject jsonObject = new JSONObject(content);
                                // "data" is read back as its string form and parsed again, so it
                                // must hold a JSON object containing "records".
                                String result = jsonObject.getString("data");
                                JSONObject jsonObj = new JSONObject(result);
                                JSONArray records = jsonObj.getJSONArray("records");
                                // The last index is taken, e.g. five records give index 4. An
                                // empty array gives -1, and getJSONObject(-1) throws
                                // JSONException, which is caught and logged.
                                Integer tripid = records.length()-1;
                                Log.i(TAG, "data size in addtrip" + records.length());
                                JSONObject servcontent = records.getJSONObject(tripid);
                                tripId = servcontent.getString("tripId");
                                Log.i(TAG, "tripidget in addtrip" + tripId);
                                // Called only after tripId has been stored, since addTripMember
                                // reads that field.
                                addTripMember();
                            } catch (JSONException e) {
                                Log.i(TAG, "failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    Log.i(TAG, "failure 3 runtriplist");
                }
            }
        });

    }

    /**
     * Posts the current user's id under "customerId" along with tripId and a fixed userId literal.
     * Response handling follows submitTrip: success and failure dialogs, logging on an HTTP error.
     */
    public void addTripMember(){
        Log.i(TAG, " wtf is tripidget in runtripmember " + tripId);

            FormBody.Builder builder = new FormBody.Builder();
            builder.add("customerId", AppUtils.getUserInfo().getData().getUserId());
            // Relies on tripId having been set by loadLatestTrip beforehand.
            builder.add("tripId", tripId);
            builder.add("userId","123123");
            RequestBody newbody = builder.build();


            Request request = new Request.Builder()
                    .url( HttpClient.resolveUrl("/crm/crmTripUser/add"))
                    .addHeader("Authorization", UserSession.getToken())
                    .post(newbody)
                    .build();

            Call call = httpClient.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // 请求失败的处理逻辑
                    Log.i(TAG, "failure 1 ");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        final String content = response.body().string();
                        // 切换到主线程处理
                        AddTripActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 主线程处理逻辑
                                Log.i(TAG, "content 2 " + content);
                                try {
                                    JSONObject jsonObject = new JSONObject(content);
                                    Integer result = jsonObject.getInt("code");
                                    Log.i(TAG, "add trip result " + result);

                                    if (result == HttpClient.SUCCESS_CODE){

                                        showSuccessDialog();

                                    }
                                    else {
                                        showFailureDialog();
                                    }
                                } catch (JSONException e) {
                                    Log.i(TAG, "failure 2 ");
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else {
                        Log.i(TAG, "failure 3 in binding.teamlist");
                    }
                }
            });
        }

    private void showStartTimePicker() {
        // 创建日期选择器对象
        TimePickerView pvTime = new TimePickerBuilder(AddTripActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // 处理日期选择事件
                Log.i(TAG, "wtf is date in edittrip " + date);
                // The label shows only the date, but startTime keeps the full Date, including the
                // picked hour and minute.
                binding.setStartTime.setText(AppUtils.formatDate(date, "yyyy-MM-dd"));
                binding.setStartTime.setCompoundDrawables(null, null, null, null);
                // Stored last, after the label text, so the text watcher fires before this field
                // changes.
                startTime = date;
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false}) // 年月日时分秒 是否显示对应项
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(20)
                .setTitleSize(20)
                .setTitleText("请选择时间")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setTitleColor(Color.BLUE)
                .setTextColorCenter(Color.BLUE)
                .isDialog(false)
                .build();
        // 设置默认显示的日期比如，这里显示当前时间
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }
    /**
     * Mirrors the start picker. The end-before-start check happens only on save, not here.
     */
    private void showEndTimePicker() {
        // 创建日期选择器对象
        TimePickerView pvTime = new TimePickerBuilder(AddTripActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // 处理日期选择事件
                binding.setEndTime.setText(AppUtils.formatDate(date, "yyyy-MM-dd"));
                binding.setEndTime.setCompoundDrawables(null, null, null, null);
                // The end time is kept as the full picked Date, like startTime.
                endTime = date;
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false}) // 年月日时分秒 是否显示对应项
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(20)
                .setTitleSize(20)
                .setTitleText("请选择时间")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setTitleColor(Color.BLUE)
                .setTextColorCenter(Color.BLUE)
                .isDialog(false)
                .build();
        // 设置默认显示的日期比如，这里显示当前时间
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Built with create() first so the custom layout can be set with 60px left and right spacing
     * before showing.
     */
    private void showSuccessDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(AddTripActivity.this);
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        View constraintLayout = View.inflate(AddTripActivity.this, R.layout.dialog_success, null);
        dialog.setView(constraintLayout, 60, 0, 60, 0);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //设置窗口背景透明
        // Despite its name, this is the dialog's confirm view.
        TextView btnCancel = (TextView) constraintLayout.findViewById(R.id.confirm);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String eventsend = "refreshtripinfo";
                // The event is posted before finish(), so screens subscribed to "refreshtripinfo"
                // can reload the trip list.
                EventBus.getDefault().post(new MessageEvent(eventsend));
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Dismissing this dialog also finishes the activity, so the entered form data is not kept for
     * a retry.
     */
    private void showFailureDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(AddTripActivity.this);
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        View constraintLayout = View.inflate(AddTripActivity.this, R.layout.view_dialog_failure, null);
        // Same 60px horizontal spacing and transparent window as the success dialog.
        dialog.setView(constraintLayout, 60, 0, 60, 0);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //设置窗口背景透明
        Button btnCancel = (Button) constraintLayout.findViewById(R.id.btn_cancel);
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
     * One shared watcher is attached to all four fields.
     */
    private void bindTextWatchers() {
        binding.setTripName.addTextChangedListener(textWatcher);
        binding.setStartTime.addTextChangedListener(textWatcher);
        binding.setEndTime.addTextChangedListener(textWatcher);
        binding.setComment.addTextChangedListener(textWatcher);

    }
    /**
     * Whatever field changes, afterTextChanged rechecks all four fields and darkens each non-empty
     * one. Clearing a field does not restore its earlier colour.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            // Non-empty means at least one character. For example, typing a single letter into the
            // trip name darkens it.
            if (binding.setTripName.getEditableText().length() >= 1) {
                binding.setTripName.setTextColor(Color.parseColor("#333333"));    // 改变字体颜色
            }
            if (binding.setStartTime.getText().length() >= 1) {
                binding.setStartTime.setTextColor(Color.parseColor("#333333"));    // 改变字体颜色
            }
            if (binding.setEndTime.getText().length() >= 1) {
                binding.setEndTime.setTextColor(Color.parseColor("#333333"));    // 改变字体颜色
            }
            if (binding.setComment.getEditableText().length() >= 1) {
                binding.setComment.setTextColor(Color.parseColor("#333333"));    // 改变字体颜色
            }
        }
    };

}
