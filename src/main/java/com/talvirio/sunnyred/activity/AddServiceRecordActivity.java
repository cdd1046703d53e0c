/*
 * Builds a form for creating a service assignment tied to a customer trip, checks it, and posts it
 * to the server. initData reads the customer and trip lists from the launching intent. It wires
 * selector popups for trip, priority and service type, two time pickers, and a contact picker
 * whose results come back through onActivityResult. The publish handler checks the fields, fills
 * planStartTime and planEndTime, and then calls submitService. submitService sends a form POST
 * through OkHttp and, on the UI thread, shows a success or failure dialog; both dialogs close the
 * screen.
 */
package com.talvirio.sunnyred.activity;

import app.executor.HttpClient;
import android.app.Activity;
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.share.event.EventMessage2;
import app.util.AppUtils;
import app.util.UserSession;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import app.dialog2.SelectorPopup;
import androidx.annotation.Keep;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.TransactorAdapter;
import com.talvirio.sunnyred.databinding.ActivityAddservicerecordBinding;
import com.talvirio.sunnyred.mvp.entity.BossJiaoBanDetails;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class AddServiceRecordActivity extends BaseActivity<ActivityAddservicerecordBinding> {
    /**
     * Log tag shared by every Log call in this activity.
     */
    public static final String TAG = "AddServRecordActivity";

    // request codes for the contact picker
    private static final int PICK_LEADER = 20001;
    /**
     * Also passed to the contact screen as its "type" extra, so one value both configures that
     * screen and routes its result back.
     */
    private static final int PICK_COPYER = 20000;

    /**
     * Grid adapter showing the picked copy recipients; toCopyerList supplies the list it shows
     * after each pick.
     */
    public TransactorAdapter transactorAdapter;
    /**
     * One client reused for every submit request.
     */
    public final OkHttpClient httpClient = new OkHttpClient();
    /**
     * Both stay null until the matching time picker confirms. The picker callback sets the date
     * and its text together, so a non-empty time label means the date is set.
     */
    public Date startDate, endDate;
    public TextView startTimeText;
    public TextView endTimeText;
    public EventBus eventBus;
    public Button publishButton;
    /**
     * Filled by the publish handler just before submitService reads them, so they must be set in
     * that order.
     */
    public String planStartTime;
    public String planEndTime;
    public TextView leaderText;
    public TextView copyerText;
    public SelectorPopup pickerView;
    public String ticketLabel = "订票";
    public String emergencyLabel;
    public String importantLabel;
    public String commonLabel;

    public String servType1Label;
    public String servType2Label;
    public String servType3Label;
    public String servType4Label;
    /**
     * Server code for the chosen priority: 0 emergency, 1 important, 2 common. It starts at 0 and
     * the priority picker overwrites it.
     */
    public Integer priority = 0;
    /**
     * Defaults to the first trip id from the intent and is replaced when the user picks a trip by
     * name.
     */
    public String tripId = "";
    public String pendingInfo = "";
    public String pendingText = "";
    public String pendingTitle;
    /**
     * First id from the "useridlist" extra.
     */
    public String customerId = "";
    public List<String> tripNames = new ArrayList<>();
    public List<String> priorityOptions = new ArrayList<>();
    public List<String> serviceTypeOptions = new ArrayList<>();
    public EditText titleEdit;
    public EditText detailEdit;
    public RecyclerView copyList;
    public LinearLayout containerLayout;
    /**
     * Comma-joined user ids of the receivers, built in onActivityResult. It is empty until a pick
     * returns at least one contact.
     */
    public String receiverIds = "";
    /**
     * Comma-joined ids of copy recipients. When empty, submitService leaves the copyFor field out
     * of the form.
     */
    public String copyForIds = "";
    /**
     * Backing list of the copy recipients. toCopyerList replaces it with a new list on each copy
     * pick.
     */
    public List<BossJiaoBanDetails.Detail.Copyer> copyers = new ArrayList<>();
    public TextView relatedTripText;
    public TextView priorityText;
    public ImageView unusedImage;
    public EditText serviceTypeEdit;


    @Override
    public int getLayoutId() {
        return R.layout.activity_addservicerecord;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

        // The adapter starts on the empty copyers list and shows a grid four cells wide.
        transactorAdapter = new TransactorAdapter(R.layout.activity_person_item, copyers);
        GridLayoutManager copyManager = new GridLayoutManager(this, 4);

        copyList = (RecyclerView) findViewById(R.id.chaosonglist);
        copyList.setLayoutManager(copyManager);
        copyList.setAdapter(transactorAdapter);
        transactorAdapter.notifyDataSetChanged();//更新recyclerview

        containerLayout = (LinearLayout) findViewById(R.id.ll5);
        leaderText = (TextView) findViewById(R.id.usernamelist);
        // Both labels open the same contact screen and differ only by request code.
        leaderText.setOnClickListener(view -> openAddressPicker(PICK_LEADER));

        copyerText = (TextView) findViewById(R.id.userchaosonglist);
        copyerText.setOnClickListener(view -> openAddressPicker(PICK_COPYER));

        emergencyLabel = getResources().getString(R.string.emergency);
        importantLabel = getResources().getString(R.string.important);
        commonLabel = getResources().getString(R.string.common);

        servType1Label = getResources().getString(R.string.servtype1);
        servType2Label = getResources().getString(R.string.servtype2);
        servType3Label = getResources().getString(R.string.servtype3);
        servType4Label = getResources().getString(R.string.servtype4);

        // Option order here is the order the priority popup lists them in.
        String[] priority = {this.emergencyLabel, importantLabel, commonLabel};
        priorityOptions = Arrays.asList(priority);
        String[] servtype = {servType1Label, servType2Label, servType3Label, servType4Label};
        serviceTypeOptions = Arrays.asList(servtype);

        //从上个页面获得 用户名字列表，行程ID列表，行程名称列表

        Intent intent = getIntent();
        // Only the first customer and the first trip are used as defaults. If either list is
        // missing or empty, the screen shows a toast and finishes, and the rest of setup is
        // skipped.
        ArrayList<String> useridlist = intent.getStringArrayListExtra("useridlist");
        if (useridlist != null && useridlist.size() > 0) {
            customerId = useridlist.get(0);
        } else {
            AppUtils.showToast("暂时无法获取到客户名称列表，请刷新后再试");
            finish();
            return;
        }

        ArrayList<String> usernamelist = intent.getStringArrayListExtra("usernamelist");
        ArrayList<String> usermobilelist = intent.getStringArrayListExtra("usermobilelist");

        ArrayList<String> tripidlist = intent.getStringArrayListExtra("tripidlist");
        if (tripidlist != null && tripidlist.size() > 0) {
            tripId = tripidlist.get(0);
        } else {
            AppUtils.showToast("暂时无法获取到行程列表，请刷新后再试");
            finish();
            return;
        }
        ArrayList<String> tripnamelist = intent.getStringArrayListExtra("tripnamelist");
        // Index i of the name list is paired with index i of tripidlist, and the trip picker
        // relies on that pairing to map a name back to an id.
        tripNames = tripnamelist;
        //拷贝tripnamelist来显示 关联行程 类型名称
        ArrayList<String> typeList = new ArrayList<>(tripnamelist);


        LinearLayout selecttrip = (LinearLayout) findViewById(R.id.selecttrip);
        relatedTripText = (TextView) findViewById(R.id.relatedtripget);
        final ImageView relatedtripview = (ImageView) findViewById(R.id.imageViewtrip);


        LinearLayout selecttaskpriority = (LinearLayout) findViewById(R.id.selecttaskpriority);
        priorityText = (TextView) findViewById(R.id.taskpriorityget);
        final ImageView taskpriorityview = (ImageView) findViewById(R.id.imageViewpriority);

        LinearLayout pickservicetype = (LinearLayout) findViewById(R.id.pickservicetype);


        // Each click builds a fresh popup and stores it in pickerView, so the selection callback
        // dismisses the popup that is currently showing.
        selecttrip.setOnClickListener(view -> {

            pickerView = new SelectorPopup(this, typeList);
            pickerView.setOutsideTouchable2(true);
            pickerView.setPopupHeight(300);
            pickerView.setTitleText("用户类型");
            pickerView.setButtonText("确定");
            pickerView.build();
            pickerView.show(containerLayout);
            pickerView.setSelectorListener((position, text) -> {
                AppUtils.showToast(text);
                relatedTripText.setText(text);
                relatedTripText.setTextColor(Color.parseColor("#333333"));
                relatedtripview.setVisibility(View.GONE);

                // Scans every name without stopping, so if two trips share a name, the id of the
                // last match wins. A text with no match leaves tripId unchanged.
                for (int i = 0; i < tripnamelist.size(); i++) {
                    if (text.equals(tripnamelist.get(i))) {
                        tripId = tripidlist.get(i);
                    }

                }


                pickerView.dismiss();

            });

        });

        selecttaskpriority.setOnClickListener(view -> {
            ArrayList<String> typeList1 = new ArrayList<>(priorityOptions);

            pickerView = new SelectorPopup(this, typeList1);
            pickerView.setOutsideTouchable2(true);
            pickerView.setPopupHeight(300);
            pickerView.setTitleText("计划来源");
            pickerView.setButtonText("确定");
            pickerView.build();
            pickerView.show(containerLayout);
            pickerView.setSelectorListener((position, text) -> {
                priorityText.setText(text);
                priorityText.setTextColor(Color.parseColor("#333333"));
                taskpriorityview.setVisibility(View.GONE);

                // Maps the label back to a numeric code by comparing it with the same string
                // resources used to build the options. For example, picking the important label
                // sets priority to 1.
                if (text.equals(getResources().getString(R.string.emergency))) {
                    this.priority = 0;
                    Log.i(TAG, "missionpriorityget click" + this.priority);
                } else if (text.equals(getResources().getString(R.string.important))) {
                    this.priority = 1;
                    Log.i(TAG, "missionpriorityget click" + this.priority);
                } else if (text.equals(getResources().getString(R.string.common))) {
                    this.priority = 2;
                    Log.i(TAG, "missionpriorityget click" + this.priority);
                }
                pickerView.dismiss();

            });

        });

        // serviceTypeEdit is assigned further down in initData, but this listener only runs on a
        // later click, after it exists.
        pickservicetype.setOnClickListener(view -> {
            ArrayList<String> typeList2 = new ArrayList<>(serviceTypeOptions);
            pickerView = new SelectorPopup(this, typeList2);
            pickerView.setOutsideTouchable2(true);
            pickerView.setPopupHeight(300);
            pickerView.setTitleText("计划来源");
            pickerView.setButtonText("确定");
            pickerView.build();
            pickerView.show(containerLayout);
            pickerView.setSelectorListener((position, text) -> {
                // The chosen label is written into an editable field, so the value sent is
                // whatever text the field holds at publish time, typed or picked.
                serviceTypeEdit.setText(text);
                serviceTypeEdit.setTextColor(Color.parseColor("#333333"));
                pickerView.dismiss();

            });

        });

        titleEdit = (EditText) findViewById(R.id.editTitle);

        detailEdit = (EditText) findViewById(R.id.editDetiledInfo);

        serviceTypeEdit = (EditText) findViewById(R.id.editservicetype);

        publishButton = (Button) findViewById(R.id.publishservice);
        publishButton.setOnClickListener(view -> {

            // Checks run in order and stop at the first failure, each showing its own toast.
            String starttimeget = startTimeText.getText().toString();
            String endtimeget = endTimeText.getText().toString();

            if (serviceTypeEdit.getText().toString().equals("")) {
                AppUtils.showToast(getResources().getString(R.string.inputservtype));
            } else if (starttimeget.equals("")) {
                AppUtils.showToast(getResources().getString(R.string.pickdate));
            } else if (endtimeget.equals("")) {
                AppUtils.showToast(getResources().getString(R.string.pickdate));
            } else if (startDate.getTime() > endDate.getTime()) {
                AppUtils.showToast(getResources().getString(R.string.noearlierdate));
            } else if (receiverIds.equals("")) {
                AppUtils.showToast(getResources().getString(R.string.selectjiaobanren));
            } else if (receiverIds.equals(AppUtils.getUserInfo().getData().getUserId())) {
                AppUtils.showErrorToast(getResources().getString(R.string.rejectjiaobanren));
            } else if (priorityText.getText().toString().equals("")) {
                AppUtils.showToast(getResources().getString(R.string.selectpriority));
            } else {
                // The picked dates keep minutes, so they are formatted to minutes and ":00" is
                // appended for seconds. For example, 09:30 on 2024-05-01 is sent as
                // "2024-05-01 09:30:00".
                planStartTime = AppUtils.formatDate(startDate, "yyyy-MM-dd HH:mm") + ":00";
                planEndTime = AppUtils.formatDate(endDate, "yyyy-MM-dd HH:mm") + ":00";
                submitService();
                // The button is disabled once the request has been queued. Only a network failure
                // re-enables it. Validation failures return before this point and leave the button
                // active.
                publishButton.setEnabled(false);
                publishButton.setBackgroundColor(Color.GRAY);
            }
        });

        ImageButton goback = (ImageButton) findViewById(R.id.gobackservice);
        goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // These views are looked up after the publish listener is set, which is fine because that
        // listener reads them only when clicked.
        startTimeText = (TextView) findViewById(R.id.getservstarttime);
        startTimeText.setOnClickListener(view -> showStartTimePicker());

        endTimeText = (TextView) findViewById(R.id.getservendtime);
        endTimeText.setOnClickListener(view -> showEndTimePicker());

        // Must run after startTimeText and endTimeText are assigned, since it attaches the watcher
        // to both.
        addDateWatchers();

    }


    @Override
    public void initListener() {
    }

    /**
     * The wheels show year, month, day, hour and minute but not seconds, and they open at the
     * current time. The label shows only the day, while startDate keeps the hour and minute that
     * the publish handler later formats.
     */
    private void showStartTimePicker() {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.i(TAG, "wtf is date in edittrip " + date);
                startTimeText.setText(AppUtils.formatDate(date, "yyyy-MM-dd"));
                startDate = date;
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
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

    /**
     * Same setup as the start picker, but it writes to endTimeText and endDate.
     */
    private void showEndTimePicker() {
        TimePickerView pvTime2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                endTimeText.setText(AppUtils.formatDate(date, "yyyy-MM-dd"));
                endDate = date;
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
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
        pvTime2.setDate(Calendar.getInstance());
        pvTime2.show();
    }


    /**
     * The two branches add the same fields, and only the first adds copyFor, so the field is sent
     * only when copy recipients were picked. status is always "0", and priority is sent as its
     * numeric code.
     */
    public void submitService() {
        FormBody.Builder builder = new FormBody.Builder();
        if (!copyForIds.equals("")) {

            builder.add("serviceType", serviceTypeEdit.getText().toString());
            builder.add("content", detailEdit.getText().toString());
            builder.add("planStartTime", planStartTime);
            builder.add("planEndTime", planEndTime);
            builder.add("receiverIds", receiverIds);
            builder.add("copyFor", copyForIds);
            builder.add("tripId", tripId);
            builder.add("status", "0");
            builder.add("priority", String.valueOf(priority));
        } else {

            builder.add("serviceType", serviceTypeEdit.getText().toString());
            builder.add("content", detailEdit.getText().toString());
            builder.add("planStartTime", planStartTime);
            builder.add("planEndTime", planEndTime);
            builder.add("receiverIds", receiverIds);
            builder.add("tripId", tripId);
            builder.add("status", "0");
            builder.add("priority", String.valueOf(priority));
        }
        RequestBody newbody = builder.build();

        // The path is resolved against the base URL by HttpClient, and the session token goes in
        // the Authorization header.
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(HttpClient.resolveUrl("/crm/crmService/add"))
                .addHeader("Authorization", UserSession.getToken())
                .post(newbody)
                .build();

        okhttp3.Call call = httpClient.newCall(request);

        // enqueue runs these callbacks on an OkHttp worker thread, which is why every UI change is
        // posted with runOnUiThread.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull okhttp3.Call call, @NonNull IOException e) {
                // A non-2xx response or an unparseable body is only logged. A network failure
                // shows a toast and re-enables the publish button so the user can send again.
                Log.i(TAG, "failure 1 ");
                runOnUiThread(() -> {
                    AppUtils.showToast("提交失败，请检查网络后重试");
                    publishButton.setEnabled(true);
                });
            }

            @Override
            public void onResponse(@NonNull okhttp3.Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body is read here on the worker thread, and only the resulting string is
                    // passed to the UI runnable.
                    String content = response.body().string();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG, "content 2 " + content);
                            try {
                                JSONObject jsonObject = new JSONObject(content);
                                // Any "code" other than the shared success code shows the failure
                                // dialog. A body without an integer code throws JSONException and
                                // is only logged.
                                Integer result = jsonObject.getInt("code");
                                Log.i(TAG, "jiaoban result " + result);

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
                    Log.i(TAG, "failure 3 ");
                }
            }
        });

    }

    /**
     * Shows a dialog with 60-pixel side spacing on a transparent window background, so only the
     * inflated layout is visible.
     */
    private void showSuccessDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();
        View view = View.inflate(this, R.layout.dialog_success, null);
        dialog.setView(view, 60, 0, 60, 0);

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        TextView textView = (TextView) view.findViewById(R.id.successinfo);
        textView.setText("已成功添加服务交办");

        TextView btnCancel = (TextView) view.findViewById(R.id.confirm);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the message on the default EventBus before closing, so any subscriber can
                // reload its service data.
                String eventsend = "refreshservicetinfo";
                EventBus.getDefault().post(new EventMessage2(eventsend));
                dialog.dismiss();
                finish();

            }
        });

        dialog.show();

    }

    /**
     * Unlike the success path, confirming here closes the screen without posting a refresh event.
     */
    private void showFailureDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();
        View view = View.inflate(this, R.layout.view_dialog_failure, null);

        dialog.setView(view, 60, 0, 60, 0);

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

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
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * One watcher is shared by both time labels. Any change to either label re-checks both and
     * darkens whichever one has text.
     */
    public TextWatcher dateTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (startTimeText.getText().length() >= 1) {
                startTimeText.setTextColor(Color.parseColor("#333333"));
            }
            if (endTimeText.getText().length() >= 1) {
                endTimeText.setTextColor(Color.parseColor("#333333"));
            }


        }
    };

    private void addDateWatchers() {
        startTimeText.addTextChangedListener(dateTextWatcher);
        endTimeText.addTextChangedListener(dateTextWatcher);
    }

    /**
     * Starts the contact screen for a result. The request code tells onActivityResult whether the
     * pick fills receivers or copy recipients.
     */
    private void openAddressPicker(int requestCode) {
        Intent intent = new Intent(activityContext, AddressActivity.class);
        intent.putExtra("type", requestCode);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the earlier selection and ids untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICK_LEADER) {
                // Cleared before parsing, so a result with an empty list drops any earlier
                // receivers.
                receiverIds = "";
                List<ContactMan.Result> personList = (List<ContactMan.Result>) data.getSerializableExtra("selectData");
                if (personList != null && personList.size() > 0) {

                    for (ContactMan.Result contactMan : personList) {
                        // Builds ids with a trailing comma, for example users 12 and 15 give
                        // "12,15," before AppUtils.removeLastChar runs. The label is overwritten
                        // on every pass, so it ends up showing the last contact's nickname.
                        receiverIds += contactMan.getUserId() + ",";
                        leaderText.setText(contactMan.getNickName());
                        leaderText.setTextColor(Color.parseColor("#333333"));
                        leaderText.setCompoundDrawables(null, null, null, null);
                    }
                    receiverIds = AppUtils.removeLastChar(receiverIds);


                } else {
                    leaderText.setText(getResources().getString(R.string.selectleader));
                }

            } else if (requestCode == PICK_COPYER) {
                // Cleared first, so an empty result drops the earlier copy ids. The grid keeps its
                // previous contents in that case.
                copyForIds = "";
                List<ContactMan.Result> personList = (List<ContactMan.Result>) data.getSerializableExtra("selectData");
                if (personList != null && personList.size() > 0) {

                    // The grid is refreshed before the ids are rebuilt; both come from the same
                    // personList.
                    transactorAdapter.setNewData(toCopyerList(personList));

                    copyerText.setText(getResources().getString(R.string.repickteammember));
                    Drawable drawableRight = getResources().getDrawable(R.drawable.right_arrow);
                    // setCompoundDrawables draws nothing unless the drawable has bounds, so the
                    // bounds are set to its own minimum size first.
                    drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                    copyerText.setCompoundDrawables(null, null, drawableRight, null);
                    for (ContactMan.Result contactMan : personList) {
                        copyForIds += contactMan.getUserId() + ",";
                    }
                    copyForIds = AppUtils.removeLastChar(copyForIds);
                    Log.i(TAG, "wtf is tripmemberID" + copyForIds);
                } else {
                    copyerText.setText(getResources().getString(R.string.pickteammember));
                }

            }
        }
    }

    /**
     * Copies each picked contact's profile fields into a new Copyer and stores the result in the
     * copyers field as well as returning it. Copyer is an inner class of an inner class, so an
     * outer BossJiaoBanDetails and Detail are created for each entry.
     */
    public List<BossJiaoBanDetails.Detail.Copyer> toCopyerList(List<ContactMan.Result> personList) {
        copyers = new ArrayList<BossJiaoBanDetails.Detail.Copyer>();
        for (ContactMan.Result contactMan : personList) {
            BossJiaoBanDetails.Detail.Copyer copyer = new BossJiaoBanDetails().new Detail().new Copyer();
            copyer.setNickName(contactMan.getNickName());
            copyer.setMobile(contactMan.getMobile());
            copyer.setUserId(contactMan.getUserId());
            copyer.setCompanyId(contactMan.getCompanyId());
            copyer.setAvatar(contactMan.getAvatar());
            copyer.setDeptId(contactMan.getDeptId());
            copyer.setEmail(contactMan.getEmail());
            copyer.setCreateTime(contactMan.getCreateTime());
            copyers.add(copyer);
        }
        return copyers;
    }

}
