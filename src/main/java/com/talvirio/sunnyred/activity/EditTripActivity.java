/*
 * Edits an existing trip through a form. initData fills the form from Intent extras and wires the
 * controls. AddressActivity returns the chosen leader or team members to onActivityResult, which
 * keeps their ids as comma-joined strings in leaderUserIds and memberUserIds. The two time pickers
 * fill the start and end fields. The save button checks the form, sets planStartTime and
 * planEndTime, and calls submitTrip, which POSTs the trip to the update endpoint. A success or
 * failure dialog then closes the screen, and on success it also broadcasts a refresh event.
 */
package com.talvirio.sunnyred.activity;

import app.executor.HttpClient;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import app.util.UserSession;
import app.util.AppUtils;
import com.talvirio.sunnyred.mvp.entity.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import androidx.annotation.Keep;
import app.dialog2.SelectorPopup;

import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.TransactorAdapter;
import com.talvirio.sunnyred.databinding.ActivityEdittripBinding;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The androidx Keep annotation stops code shrinking from removing or renaming this class.
 */
@Keep
public class EditTripActivity extends BaseActivity<ActivityEdittripBinding> {

    /**
     * One OkHttpClient per screen instance, used by both network methods.
     */
    public final OkHttpClient httpClient = new OkHttpClient();
    public static final String TAG = "EditTripActivity";
    public SelectorPopup pickerView;
    public TransactorAdapter transactorAdapter;

    /**
     * These are filled once from Intent extras in initData. Only tripId is sent back unchanged;
     * name, times and remark are re-read from the form at save time.
     */
    public String tripName, tripStartTime, tripEndTime, tripLeader, tripMember, tripRemark, tripId;
    public static List<TripInfoItem> tripList = new ArrayList<>();

    /**
     * These are set only by the time pickers, so they stay null until the user picks a time in
     * this session. The save check compares them only when both are non-null.
     */
    public Date startTime, endTime;
    /**
     * Form text plus ":00" seconds, built in the save listener just before submitTrip reads them.
     */
    public String planStartTime, planEndTime;

    /**
     * Raw list of hand-built "{userId:..., isLeader: n}" strings, rebuilt from scratch on each
     * submitTrip call.
     */
    public ArrayList teamUserList = new ArrayList();
    public List<String> leaderIdList = new ArrayList<>();
    public List<String> memberNameList = new ArrayList<>();
    public List<String> memberIdList;

    /**
     * Comma-joined user ids. They start from Intent extras and are replaced whenever a picker
     * returns RESULT_OK.
     */
    public String leaderUserIds = "";
    public String memberUserIds = "";
    /**
     * The save button's original background, kept so it can be restored after a network failure.
     */
    private Drawable saveButtonBackground;

    /**
     * Backing list for the member grid. toCopyers replaces this reference with a new list, so the
     * adapter receives the new list through setNewData, not through this field.
     */
    public List<BossJiaoBanDetails.Detail.Copyer> copyerList = new ArrayList<>();


    @Override
    public void initData() {

         // Sets the title bar before the form is filled.
         initTitle();

        // The adapter starts with the empty copyerList. The grid shows members only after the team
        // picker returns, not the members named in the Intent.
        transactorAdapter = new TransactorAdapter(R.layout.activity_person_item, copyerList);
        // Four member cells per row.
        GridLayoutManager copyManager = new GridLayoutManager(this, 4);
        binding.teammemberlist.setLayoutManager(copyManager);
        binding.teammemberlist.setAdapter(transactorAdapter);
        transactorAdapter.notifyDataSetChanged();

        Intent intent = getIntent();
        tripId = intent.getStringExtra("tripid");
        tripName = intent.getStringExtra("tripname");
        tripStartTime = intent.getStringExtra("tripstarttime");
        tripEndTime = intent.getStringExtra("tripendtime");
        tripLeader = intent.getStringExtra("tripleader");
        tripMember = intent.getStringExtra("tripmember");
        tripRemark = intent.getStringExtra("tripremark");
        // The trip's current leader and members stay unless they are picked again.
        leaderUserIds = intent.getStringExtra("tripleaderids");
        memberUserIds = intent.getStringExtra("tripmemberids");

        String customername = intent.getStringExtra("customername");
        // The customer is shown read-only. Clearing its compound drawables removes the picker
        // arrow, since this screen never changes the customer.
        binding.customerget.setText(customername);
        binding.customerget.setTextColor(Color.parseColor("#333333"));
        binding.customerget.setCompoundDrawables(null, null, null, null);


        binding.settripname.setText(tripName);
        binding.setstarttime.setText(tripStartTime);
        binding.setendtime.setText(tripEndTime);
        binding.tripleaderget.setText(tripLeader);
        binding.setcomment.setText(tripRemark);
        // 20001：选择负责人，20000：选择团队成员
        binding.tripleaderget.setOnClickListener(v -> {
            // The request code doubles as the "type" extra, so AddressActivity knows which role is
            // being picked.
            startAddressPicker(20001);

        });
        binding.teamlist.setOnClickListener(v -> {
            startAddressPicker(20000);

        });

        binding.buttonsave.setOnClickListener(v -> {
            // Fields are checked in order: customer, name, start, end, time order, leader. Only
            // the first failure is toasted.
            String starttimeget = binding.setstarttime.getText().toString();
            String endtimeget = binding.setendtime.getText().toString();
            if (binding.customerget.getText().toString().equals("")) {
                AppUtils.showToast(getResources().getString(R.string.selectcustomer));
            } else if (binding.settripname.getText().toString().equals("")) {
                AppUtils.showToast(getResources().getString(R.string.inputtripname));
            } else if (starttimeget.equals("")) {
                AppUtils.showToast(getResources().getString(R.string.pickdate));
            } else if (endtimeget.equals("")) {
                AppUtils.showToast(getResources().getString(R.string.pickdate));
            } else if (startTime != null && endTime != null && startTime.getTime() > endTime.getTime()) {
                AppUtils.showToast(getResources().getString(R.string.noearlierdate));

            } else if (binding.tripleaderget.getText().toString().equals("")) {
                AppUtils.showToast(getResources().getString(R.string.selectleader));
            } else {
                // The pickers write "yyyy-MM-dd HH:mm", so this adds the seconds part, giving
                // "yyyy-MM-dd HH:mm:00".
                planStartTime = starttimeget + ":00";
                planEndTime = endtimeget + ":00";

                submitTrip();
                // The button is disabled right after the request is queued, which blocks a second
                // submit. Only onFailure re-enables it.
                binding.buttonsave.setEnabled(false);
                // The background is read after submitTrip returns. The network callbacks reach the
                // UI through runOnUiThread from OkHttp's thread, so this line still runs before
                // onFailure can restore it.
                saveButtonBackground = binding.buttonsave.getBackground();
                binding.buttonsave.setBackgroundColor(Color.GRAY);

            }
        });


        binding.setstarttime.setOnClickListener(v -> {
            showStartTimePicker();
        });


        binding.setendtime.setOnClickListener(v -> {
            showEndTimePicker();
        });

    }

    @Override
    public void initView() {

    }

    private void initTitle() {
        binding.includeAddress.title.setText(getResources().getString(R.string.edittrip));
        binding.includeAddress.title.setTextSize(18.0F);
        // The back control closes the screen without saving.
        binding.includeAddress.left.setOnClickListener(v -> {
            finish();
        });
        binding.includeAddress.rightImage.setVisibility(View.GONE);
        binding.includeAddress.right.setVisibility(View.GONE);

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_edittrip;
    }

    @Override
    public void initListeners() {

    }


    /**
     * Opens the contact picker and waits for its result. 20001 means the leader and 20000 means
     * team members; onActivityResult switches on the same codes.
     */
    private void startAddressPicker(int requestCode) {
        Intent it = new Intent(activityContext, AddressActivity.class);
        it.putExtra("type", requestCode);
        startActivityForResult(it, requestCode);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks leave the current ids and labels untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == 20001) {
                // The ids are cleared before the result is read. An empty or missing selection
                // therefore leaves the leader id empty, while the label falls back to the prompt
                // text.
                leaderUserIds = "";

                List<ContactMan.Result> contactList = (List<ContactMan.Result>) data.getSerializableExtra("selectData");


                if (contactList != null && contactList.size() > 0) {

                    for (ContactMan.Result contact : contactList) {
                        // Every chosen user's id is appended, but the label is overwritten each
                        // pass, so it shows only the last contact's nickname. For example, picking
                        // users 7 and 9 builds "7,9," and the label shows user 9.
                        leaderUserIds = leaderUserIds + contact.getUserId() + ",";
                        binding.tripleaderget.setText(contact.getNickName());
                        binding.tripleaderget.setTextColor(Color.parseColor("#333333"));
                        binding.tripleaderget.setCompoundDrawables(null, null, null, null);

                    }

                    // Drops the trailing comma the loop leaves behind.
                    leaderUserIds = AppUtils.removeLastComma(leaderUserIds);

                } else {
                    binding.tripleaderget.setText(getResources().getString(R.string.selectleader));
                }

            } else if (requestCode == 20000) {
                memberUserIds = "";

                List<ContactMan.Result> contactList = (List<ContactMan.Result>) data.getSerializableExtra("selectData");
                if (contactList != null && contactList.size() > 0) {
                    // The selected contacts are converted to Copyer objects and replace the grid's
                    // data.
                    transactorAdapter.setNewData(toCopyers(contactList));
                    binding.teamlist.setText(getResources().getString(R.string.repickteammember));

                    // 在textview显示文字的同时，加上右箭头图片
                    Drawable drawable = getResources().getDrawable(R.drawable.right_arrow);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    binding.tripleaderget.setCompoundDrawables(null, null, drawable, null);


                    for (ContactMan.Result contact : contactList) {
                        // The ids are joined the same way as for the leader. An empty selection
                        // leaves memberUserIds as "", which submitTrip treats as having no
                        // members.
                        memberUserIds = memberUserIds + contact.getUserId() + ",";

                    }
                    memberUserIds = AppUtils.removeLastComma(memberUserIds);
                    Log.i(TAG, "wtf is tripmemberID" + memberUserIds);


                } else {
                    binding.teamlist.setText(getResources().getString(R.string.pickteammember));

                }
            }

        }
    }


    /**
     * Copies each contact's profile fields into a new Copyer, so the member grid can use the
     * adapter's Copyer item type. The result also becomes the copyerList field.
     */
    public List<BossJiaoBanDetails.Detail.Copyer> toCopyers(List<ContactMan.Result> resultList) {
        copyerList = new ArrayList<>();
        for (ContactMan.Result result : resultList) {
            // Copyer is an inner class of Detail, which is an inner class of BossJiaoBanDetails.
            // Java therefore needs both enclosing instances created just to build each Copyer.
            BossJiaoBanDetails.Detail.Copyer copyer = new BossJiaoBanDetails().new Detail().new Copyer();
            copyer.setNickName(result.getNickName());
            copyer.setMobile(result.getMobile());
            copyer.setUserId(result.getUserId());
            copyer.setCompanyId(result.getCompanyId());
            copyer.setAvatar(result.getAvatar());
            copyer.setDeptId(result.getDeptId());
            copyer.setEmail(result.getEmail());
            copyer.setCreateTime(result.getCreateTime());
            copyerList.add(copyer);
        }
        return copyerList;
    }


    public void submitTrip() {

        // Cleared first so a second submit does not send entries from an earlier attempt.
        teamUserList.clear();
        // An empty memberUserIds splits into a one-element list holding "". That list prints as
        // "[]", which is why the check below compares the printed form and skips the member loop.
        memberIdList = Arrays.asList(memberUserIds.split(","));

        String getmessageid = String.valueOf(memberIdList);
        Log.i(TAG, "wtf is getmessageid" + getmessageid);
        if (!getmessageid.equals("[]")) {

            for (int i = 0; i < memberIdList.size(); i++) {
                Log.i(TAG, "wtf is MessageIDget" + memberIdList.get(i));
                // Each member id becomes its own entry. For example, "3,5" yields "{userId:3,
                // isLeader: 0}" and "{userId:5, isLeader: 0}".
                String teamuser = "{userId:" + memberIdList.get(i) + ", isLeader: 0}";
                Log.i(TAG, "wtf is teamuser" + teamuser);
                teamUserList.add(teamuser);
                Log.i(TAG, "wtf is teamUserList" + teamUserList);


            }
        }
        // The whole leader string goes into one entry. If several leaders were picked, for example
        // "7,9", the entry reads "{userId:7,9, isLeader: 1}". The leader entry is always last.
        String leaderEntry = "{userId:" + leaderUserIds + ", isLeader: 1}";
        teamUserList.add(leaderEntry);

        Log.i(TAG, "wtf is teamUserList 2" + teamUserList);


        FormBody.Builder builder = new FormBody.Builder();
        builder.add("tripId", tripId);
        builder.add("tripName", binding.settripname.getText().toString());
        builder.add("planStartTime", planStartTime);
        builder.add("planEndTime", planEndTime);

        builder.add("details", binding.setcomment.getText().toString());
        // The list's toString is sent as one form value, for example "[{userId:3, isLeader: 0},
        // {userId:7, isLeader: 1}]".
        builder.add("teamUserList", String.valueOf(teamUserList));

        RequestBody newbody = builder.build();


        // The form goes to the trip update endpoint, with the session token as the Authorization
        // header.
        Request request = new Request.Builder()
                .url(HttpClient.resolveUrl("/crm/crmTrip/update"))
                .addHeader("Authorization", UserSession.getToken())
                .post(newbody)
                .build();

        Call call = httpClient.newCall(request);
        // enqueue runs the callbacks on an OkHttp thread, so every view change below is posted
        // with runOnUiThread.
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, "failure 1 ");
                // Only transport failures restore the button and background so the user can retry.
                runOnUiThread(() -> {
                    binding.buttonsave.setEnabled(true);
                    binding.buttonsave.setBackground(saveButtonBackground);
                    AppUtils.showToast("网络请求失败，请重试");
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {

                    // The body is read here on the callback thread, because it is network I/O and
                    // must not run on the main thread. Only the resulting string reaches the UI
                    // runnable.
                    String content = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG, "content 2 " + content);

                            try {
                                JSONObject contentJSON = new JSONObject(content);
                                Integer result = contentJSON.getInt("code");
                                Log.i(TAG, "add trip result " + result);

                                // The server's "code" field decides the outcome. The Integer is
                                // unboxed for this comparison, and only a match counts as success.
                                if (result == HttpClient.SUCCESS_CODE) {

                                    showSuccessDialog();



                                } else {
                                    showFailureDialog();
                                }

                            } catch (JSONException e) {
                                Log.i(TAG, "failure 2 ");
                                e.printStackTrace();
                            }

                        }
                    });


                } else {
                    String content = response.body().string();
                    Log.i(TAG, "failure 3 in addtrip "+content);

                }

            }
        });


    }


    /**
     * Posts the signed-in user's id as customerId, together with tripId and a fixed userId form
     * value, to the trip-user add endpoint. The same success and failure dialogs show the result;
     * a transport failure is only logged.
     */
    public void addCustomerToTrip() {

        Log.i(TAG, " wtf is tripidget in runtripmember " + tripId);

        FormBody.Builder builder = new FormBody.Builder();


        builder.add("customerId", AppUtils.getUserInfo().getData().getUserId());
        builder.add("tripId", tripId);

        builder.add("userId", "123123");
        RequestBody newbody = builder.build();


        Request request = new Request.Builder()
                .url(HttpClient.resolveUrl("/crm/crmTripUser/add"))
                .addHeader("Authorization", UserSession.getToken())
                .post(newbody)
                .build();
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, "failure 1 ");

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {

                    String content = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG, "content 2 " + content);

                            try {
                                JSONObject contentJSON = new JSONObject(content);
                                Integer result = contentJSON.getInt("code");
                                Log.i(TAG, "add trip result " + result);

                                if (result == HttpClient.SUCCESS_CODE) {

                                    showSuccessDialog();




                                } else {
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




    /**
     * Both pickers show year through minute with seconds hidden, and both open at the current time
     * rather than the time already in the field.
     */
    private void showStartTimePicker() {
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调


                Log.i(TAG, "wtf is date in edittrip " + date);


                // Uses the same pattern the save listener extends with ":00".
                binding.setstarttime.setText(AppUtils.formatDate(date, "yyyy-MM-dd HH:mm"));


                binding.setstarttime.setCompoundDrawables(null, null, null, null);
                // The raw Date is kept for the start-before-end check in the save listener.
                startTime = date;


            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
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
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();

    }


    private void showEndTimePicker() {
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                binding.setendtime.setText(AppUtils.formatDate(date, "yyyy-MM-dd HH:mm"));

                binding.setendtime.setCompoundDrawables(null, null, null, null);

                // Counterpart of startTime. The order check needs both values.
                endTime = date;


            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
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
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shown after a successful save. Closing it posts "refreshtripinfo" on the default EventBus,
     * so any subscribed screen can reload trip data, then this screen finishes.
     */
    private void showSuccessDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();

        View view = View.inflate(this, R.layout.dialog_success, null);
        // The horizontal spacing of 60 on each side keeps the custom layout away from the screen
        // edges.
        dialog.setView(view, 60, 0, 60, 0);
        Window window = dialog.getWindow();
        // The transparent window lets the inflated layout's own background show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        TextView btnCancel = (TextView) view.findViewById(R.id.confirm);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String eventsend = "refreshtripinfo";
                // The event is posted before finish, while this activity is still alive.
                EventBus.getDefault().post(new MessageEvent(eventsend));
                                dialog.dismiss();
                finish();
            }
        });

        dialog.show();
    }


    /**
     * Shown when the server code is not the success code. Its button also finishes the screen, so
     * edits made in the form are not kept for another try.
     */
    private void showFailureDialog() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();

        View view = View.inflate(this, R.layout.view_dialog_failure, null);
        dialog.setView(view, 60, 0, 60, 0);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }


}
