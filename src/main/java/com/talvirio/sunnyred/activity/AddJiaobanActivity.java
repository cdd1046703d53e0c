/*
 * Builds a form for creating a task, posts it to the backend and shows a success or failure dialog
 * depending on the reply's code field. The receiver and copyer choices come in through EventBus
 * events handled by the subscriber methods. They are kept as id strings that the publish handler
 * checks and submitJiaoban sends. The date pickers write startTime and endTime. The spinner writes
 * taskPriority. The activity registers with the default EventBus in onCreate and unregisters in
 * onDestroy, so selection events are handled only while it is alive. Network replies arrive on
 * OkHttp worker threads and are passed to the UI thread before any dialog is shown.
 */
package com.talvirio.sunnyred.activity;

import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.core.base.util.AuthHelper;
import app.core.base.event.UserNamesEvent;
import app.core.base.event.UserIdsEvent;
import app.core.base.event.ChaosongUserNamesEvent;
import app.core.base.event.ChaosongUserIdsEvent;
import app.core.base.event.MessageEvent;
import app.support.base.annotation.Keep;
import app.util.AppUtils;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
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

/**
 * The form state lives in public fields. onCreate sets it up, the listeners, pickers and
 * subscribers change it, and submitJiaoban reads it when the user publishes.
 */
@Keep
public class AddJiaobanActivity extends BaseActivity {
    public static final String TAG = "AddJiaobanActivity";
    public EventBus eventBus;
    public EditText topicEdit,infoEdit, startDateEdit, endDateEdit, projectEdit;
    /**
     * These are null until a date has been picked. The publish handler refuses to send while
     * either one is empty, and both hold the "yyyy-MM-dd 00:00:00" text sent as starttime and
     * endtime.
     */
    public String startTime,endTime;
    public Date startDate,endDate;
    public Button publishButton,checkJiaobanUserButton,checkChaosongUserButton;
    public TextView userNameListView,chaosongListView;
    public final OkHttpClient httpClient = new OkHttpClient();
    public Spinner missionLevelSpinner;
    public String taskPriority;
    public ArrayList pendingItems = new ArrayList();
    /**
     * selectedUserIds holds the bracketed, space-free list text such as "[12,34]", and
     * submitJiaoban strips the brackets itself. selectedChaosongIds is already stripped when it is
     * stored, so it is sent as it is.
     */
    public String selectedUserIds, selectedChaosongIds;
    /**
     * These two lists fill in parallel in loadUsers, so index i of userIds and index i of
     * userNames describe the same user.
     */
    public ArrayList userIds = new ArrayList();
    public ArrayList userNames = new ArrayList();
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initListener() {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This starts as an empty string rather than null because submitJiaoban passes it straight
        // to FormBody.Builder.add, which needs a non-null value when no copyer event has arrived.
        selectedChaosongIds = "";
        super.onCreate(savedInstanceState);
        // taskPriority starts as the emergency string resource and changes only when the spinner
        // reports a selection, so a form sent before any choice still carries this value.
        taskPriority = getResources().getString(R.string.emergency);
        setContentView(R.layout.activity_addjiaoban);
        //添加为订阅者.
        eventBus = EventBus.getDefault();
        // Registration is needed before any selection event can update the id fields or the name
        // views, and onDestroy removes it again.
        eventBus.register(this);

        final Intent intent = getIntent();
        // These lists from the launching intent are only passed on to the two picker screens and
        // are never changed here. Either one may be null if the extra is missing.
        final ArrayList<String> useridlist = intent.getStringArrayListExtra("useridlist");
        final ArrayList<String> usernamelist = intent.getStringArrayListExtra("usernamelist");
        Log.i("AddJiaobanActivity", " wtf is useridlist in AddJiaobanActivity" + String.valueOf(useridlist));
        Log.i("AddJiaobanActivity", " wtf is usernamelist in AddJiaobanActivity" + String.valueOf(usernamelist));
        topicEdit = (EditText) findViewById(R.id.gettopic);
        infoEdit = (EditText) findViewById(R.id.getinfo);
        projectEdit = (EditText) findViewById(R.id.getguanlianduixiang);
        checkJiaobanUserButton = (Button) findViewById(R.id.checkjiaobanuserbox);
        // This opens the receiver picker with the same id and name lists that this activity
        // received. The chosen receivers come back through onUserNamesEvent and onUserIdsEvent.
        checkJiaobanUserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(AddJiaobanActivity.this, CheckJiaobanUserActivity.class);
                i.putStringArrayListExtra("useridlist", useridlist);
                i.putStringArrayListExtra("usernamelist", usernamelist);
                Log.i("AddJiaobanActivity", "useridlist in AddjiaobanActivity" + String.valueOf(useridlist));
                Log.i("AddJiaobanActivity", "usernamelist in AddjiaobanActivity" + String.valueOf(usernamelist));
                startActivity(i);
            }
        });
        checkChaosongUserButton = (Button) findViewById(R.id.checkchaosonguserbox);
        checkChaosongUserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(AddJiaobanActivity.this, CheckChaosongUserActivity.class);
                // The copyer picker gets the same two lists as the receiver picker, only under
                // different extra keys, and its result comes back through the Chaosong
                // subscribers.
                i.putStringArrayListExtra("chaosongidlist", useridlist);
                i.putStringArrayListExtra("chaosongnamelist", usernamelist);
                startActivity(i);
            }
        });

        missionLevelSpinner = (Spinner) findViewById(R.id.spinnermissionlevel);
        missionLevelSpinner.setSelection(0, true);
        // The cast to String assumes the spinner's adapter holds String items. The item's display
        // text itself becomes the taskPriority form value.
        missionLevelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                taskPriority = (String) missionLevelSpinner.getItemAtPosition(position);
                Log.i("AddJiaobanActivity", "spinner status " + taskPriority);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        publishButton = (Button) findViewById(R.id.publish);
        // The checks run in order start date, end date, receivers, and the first empty one shows a
        // toast and stops.
        publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A form without receivers or without both dates is refused before anything is
                // sent, so the button stays enabled for the missing choice.
                if (TextUtils.isEmpty(startTime)) {
                    AppUtils.showToast("开始时间不能为空");
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    AppUtils.showToast("结束时间不能为空");
                    return;
                }
                if (TextUtils.isEmpty(selectedUserIds)) {
                    AppUtils.showToast("交办人不能为空");
                    return;
                }
                try {

                    // If submitJiaoban throws, for example while building the request, the catch
                    // below skips the two disabling lines, so the user can press publish again.
                    submitJiaoban();
                    // The button is disabled as soon as the call has been queued, before any
                    // reply, which stops a second tap from sending the same form twice.
                    publishButton.setEnabled(false);
                    publishButton.setBackgroundColor(Color.GRAY);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        ImageButton goback = (ImageButton) findViewById (R.id.gobackjiaoban);
        goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        startDateEdit = (EditText) findViewById(R.id.getstartdate);
        // The picker opens when the field gains focus, not on click, so tapping a field that
        // already has focus does not open it again.
        startDateEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showStartDatePicker();
                }
            }
        });
        endDateEdit = (EditText) findViewById(R.id.getenddate);
        endDateEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showEndDatePicker();
                }
            }
        });
    }

    @Override
    public void initView() {

    }
    @Override
    public void initData() {

    }
    /**
     * The start date picker opens on today's date. When a date is chosen it shows "Y/M/D" in the
     * field and stores a zero-padded timestamp in startTime.
     */
    @TargetApi(24)
    private void showStartDatePicker() {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                startDateEdit.setText(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
                String getday, getmonth;
                // Days 1 to 9 get a leading zero, so day 5 becomes "05" while day 12 stays "12".
                if (dayOfMonth < 10) {
                    getday = "0" + dayOfMonth;
                } else {
                    getday = String.valueOf(dayOfMonth);
                }
                Log.i(TAG, " wtf is getday " + getday);
                // monthOfYear is zero-based, so the test against 9 pads the months January to
                // September. Index 2 gives "03", while index 10 gives "11".
                if (monthOfYear < 9) {
                    getmonth = "0" + (monthOfYear + 1);
                } else {
                    getmonth = String.valueOf(monthOfYear + 1);
                }
                Log.i(TAG, " wtf is getmonth " + getmonth);
                // With month index 2 and day 5 the field shows "Y/3/5" and startTime becomes
                // "Y-03-05 00:00:00", always at midnight.
                startTime = year + "-" + getmonth + "-" + getday + " 00:00:00";
                Log.i(TAG, " wtf is starttime " + startTime);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * This works like showStartDatePicker but writes endDateEdit and endTime. Nothing here
     * compares the two dates.
     */
    @TargetApi(24)
    private void showEndDatePicker() {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                endDateEdit.setText(year + "/" + (1 + monthOfYear) + "/" + dayOfMonth);

                String getday, getmonth;
                if (dayOfMonth < 10) {
                    getday = "0" + dayOfMonth;
                } else {
                    getday = String.valueOf(dayOfMonth);
                }
                Log.i(TAG, " wtf is getday " + getday);
                if (monthOfYear < 9) {
                    getmonth = "0" + (monthOfYear + 1);
                } else {
                    getmonth = String.valueOf(monthOfYear + 1);
                }
                Log.i(TAG, " wtf is getmonth " + getmonth);
                // The end date is also stored at midnight, so a task whose start and end fall on
                // the same day gets identical starttime and endtime values.
                endTime = year + "-" + getmonth + "-" + getday + " 00:00:00";
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * The publish handler has already checked that startTime, endTime and selectedUserIds are
     * non-empty. This method turns the form into a POST and handles the reply asynchronously.
     */
    public void submitJiaoban() {
        // Dropping the first and last characters removes the list brackets, so "[12,34]" becomes
        // "12,34" for receiverIds. The string needs at least two characters here, or substring
        // throws.
        String selectedUserIdsSubstring = selectedUserIds.substring(1);
        String allName = selectedUserIdsSubstring.substring(0, selectedUserIdsSubstring.length()-1);
        Log.i(TAG,"allName in AddJiaobanActivity" + allName);
        // Every add call needs a non-null value. The edit texts always return strings, the checks
        // cover the dates, and onCreate presets taskPriority and selectedChaosongIds.
        RequestBody newbody = new FormBody.Builder()
                .add("taskTitle", topicEdit.getText().toString())
                .add("taskContent", infoEdit.getText().toString())
                .add("starttime", startTime)
                .add("endtime", endTime)
                .add("receiverIds", allName)
                .add("copyerIds", selectedChaosongIds)
                .add("projectId", projectEdit.getText().toString())
                .add("taskPriority", taskPriority)
                .build();
        // The Authorization header is read from AuthHelper when each request is built, so whatever
        // value it holds at send time is the one used.
        Request request = new Request.Builder()
                .url("https://backend.example/project/bossNew/start")
                .addHeader("Authorization", AuthHelper.getAuthorization())
                .post(newbody)
                .build();
        Call call = httpClient.newCall(request);
            // enqueue returns at once, and both callbacks run later on an OkHttp worker thread,
            // not the UI thread.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.i("AddJiaobanActivity", "failure 1 ");
                }
                ;
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // An HTTP status outside the 2xx range, or a network failure in onFailure,
                    // only writes a log line, and no dialog appears.
                    if (response.isSuccessful()) {
                        final String content = response.body().string();
                        // The body is read on the worker thread, and only the parsed result is
                        // handled on the UI thread, because dialogs must be built there.
                        AddJiaobanActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("AddJiaobanActivity", "content 2 " + content);
                                try {
                                    JSONObject result3 = new JSONObject(content);
                                    // getInt throws a JSONException if code is missing or not
                                    // numeric. That case is caught below and only logged.
                                    Integer result = result3.getInt("code");
                                    Log.i("AddJiaobanActivity", "jiaoban result " + result);
                                    // A code of 0 counts as success, and any other number opens
                                    // the failure dialog. Both dialogs close the activity when
                                    // dismissed.
                                    if(result == 0){
                                        showSuccessDialog();
                                    }else{
                                        showFailureDialog();
                                    }
                                } catch (JSONException e) {
                                    Log.i("AddJiaobanActivity", "failure 2 ");
                                    e.printStackTrace();
                                }
                            }
                        });

                    } else {
                        Log.i("AddJiaobanActivity", "failure 3 ");
                    }
                }
            });
    }

    /**
     * This fetches every user and appends each userId and userName to the parallel lists, with the
     * parsing done on the UI thread.
     */
    private void loadUsers() {
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return null;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
            }
        };
        // The request is a plain GET with the same Authorization header used for publishing.
        Request request = new Request.Builder()
                .url("https://backend.example/base/user/all")
                .addHeader("Authorization", AuthHelper.getAuthorization())
                .get()
                .build();
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("AddJiaobanActivity", "failure 1 ");
            }

            ;

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    final String content = response.body().string();
                    AddJiaobanActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("AddJiaobanActivity", "content in contacts fragment " + content);
                            try {
                                JSONObject result2 = new JSONObject(content);
                                JSONArray result4 = result2.getJSONArray("data");
                                Log.i("AddJiaobanActivity", "data size " + result4.length());
                                for (int i = 0; i < result4.length(); i++) {
                                    JSONObject customercontent = result4.getJSONObject(i);
                                    // This size check stops the lists from growing past the
                                    // reply's length. With 3 users returned and empty lists, all 3
                                    // are added, and a second identical reply then adds nothing
                                    // because 3 is not less than 3.
                                    if (userIds.size() < result4.length()) {
                                        userIds.add(customercontent.getString("userId"));
                                        userNames.add(customercontent.getString("userName"));

                                    }
                                }
                                Log.i("AddJiaobanActivity", "Posuserid LIST " + userIds);
                                Log.i("AddJiaobanActivity", "Posusername LIST " + userNames);
                            } catch (JSONException e) {
                                Log.i("AddJiaobanActivity", "failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });

                } else {
                    Log.i("AddJiaobanActivity", "failure 3 ");
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        // Unregistering here balances the register call in onCreate. Without it the bus would keep
        // a reference to the destroyed activity and send it events.
        super.onDestroy();
        //解除订阅者身份.
        eventBus.unregister(this);
    }

    //接受MessageUserName的信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserNamesEvent(UserNamesEvent ebMessage) {
        // MAIN thread mode lets this update the TextView directly. The view shows the list's
        // toString form, for example "[Ann, Bo]".
        List<String> Messageget = ebMessage.data;
        Log.i("AddJiaobanActivity","Eventbus from checkbox" + Messageget);
        String[] unamelist = new String[Messageget.size()];
        unamelist = Messageget.toArray(unamelist);
        Log.i("AddJiaobanActivity","wtf is teamlist"+ unamelist);
        userNameListView = (TextView) findViewById(R.id.usernamelist);
        userNameListView.setText(String.valueOf(Messageget));
    }

    /**
     * This keeps only the ids, as list text with the spaces removed, so ["12", "34"] is stored as
     * "[12,34]". The brackets are stripped later, in submitJiaoban.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserIdsEvent(UserIdsEvent ebMessageID) {
        List<String> MessageIDget = ebMessageID.data;
        Log.i("AddJiaobanActivity", "Eventbus ID from checkbox" + MessageIDget);
        String getjiaobanlist = String.valueOf(MessageIDget);
        Log.i("AddJiaobanActivity", "Eventbus getjiaobanlist in AddJiaobanActivity" + String.valueOf(getjiaobanlist));
        // replaceAll removes every space, including any inside an id, and not just those added by
        // the list's toString.
        String getjiaobanlist2 = getjiaobanlist.replaceAll(" ", "");
        selectedUserIds = getjiaobanlist2;
        Log.i("AddJiaobanActivity", "Eventbus useridlist in AddJiaobanActivity" + selectedUserIds);
    }

    /**
     * This mirrors onUserNamesEvent but writes the copyer names view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChaosongUserNamesEvent(ChaosongUserNamesEvent chaosongMessage) {
        List<String> chaosongMessageget = chaosongMessage.data;
        Log.i("AddJiaobanActivity","Eventbus from checkbox" + chaosongMessageget);
        String[] unamelist = new String[chaosongMessageget.size()];
        unamelist = chaosongMessageget.toArray(unamelist);
        Log.i("AddJiaobanActivity","wtf is teamlist"+ unamelist);
        chaosongListView = (TextView) findViewById(R.id.userchaosonglist);
        chaosongListView.setText(String.valueOf(chaosongMessageget));
    }

    /**
     * Unlike the receiver ids, the copyer ids are stored with the brackets already removed. ["7",
     * "9"] becomes "[7,9]" and then "7,9", and an empty list becomes "".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChaosongUserIdsEvent(ChaosongUserIdsEvent chaosongMessageID) {
        List<String> chaosongMessageIDget = chaosongMessageID.data;
        Log.i("AddJiaobanActivity", "Eventbus ID from checkbox" + chaosongMessageIDget);
        String getchaosonglist = String.valueOf(chaosongMessageIDget);
        String getchaosonglist2 = getchaosonglist.replaceAll(" ", "");
        // 去掉chaosongidlist的方括号
        String selectedChaosongIdsSubstring = getchaosonglist2.substring(1);
        // The string is at least "[]" here, so both substring calls stay in range.
        selectedChaosongIds = selectedChaosongIdsSubstring.substring(0, selectedChaosongIdsSubstring.length()-1);
        Log.i("AddJiaobanActivity", "chaosongidlist in AddJiaobanActivity" + selectedChaosongIds);
    }
    /**
     * This shows the success layout in a dialog with a transparent window background. Confirming
     * tells other subscribers to refresh and then closes this screen.
     */
    private void showSuccessDialog() {
        AlertDialog.Builder builder  = new AlertDialog.Builder(this);
        final AlertDialog        dialog = builder.create();
        View view = View.inflate(this,R.layout.dialog_success,null);
        // The 60 values are left and right spacing in pixels around the inflated view, with no
        // spacing at the top or bottom.
        dialog.setView(view,60,0,60,0);
        Window window = dialog.getWindow();
        // 设置弹出框去掉黑边角
        window.setBackgroundDrawable(new ColorDrawable(0));
        TextView btnCancel = (TextView) view.findViewById(R.id.confirm);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "refreshcustomerinfo" MessageEvent is posted before finish, so subscribers
                // still registered at that moment receive it.
                String eventsend = "refreshcustomerinfo";
                EventBus.getDefault().post(new MessageEvent(eventsend));
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    /**
     * The failure dialog also closes the activity when dismissed, so the entered form is discarded
     * rather than kept for a retry.
     */
    private void showFailureDialog() {
        AlertDialog.Builder builder  = new AlertDialog.Builder(this);
        final AlertDialog        dialog = builder.create();
        View view       = View.inflate(this,R.layout.view_dialog_failure,null);
        dialog.setView(view,60,0,60,0);
        Window window = dialog.getWindow();
        // 设置弹出框去掉黑边角
        window.setBackgroundDrawable(new ColorDrawable(0));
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
}
