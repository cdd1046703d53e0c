/*
 * Lets the user arrange a service record for one of the trips passed in the launching Intent, then
 * posts it to the server as a form. initData reads the trip id and name lists and wires the
 * selectors for trip, service type, start and end time, and the points buttons. The arrange button
 * checks the inputs, formats the picked dates and calls submitService. submitService sends the
 * form with OkHttp off the main thread, and its callback returns to the UI thread to show a
 * success or failure dialog. Confirming either dialog closes the activity, and success also posts
 * a refresh event on the default EventBus. The pickers write tripId, startDate and endDate as
 * shared state, which the submit step reads later.
 */
package com.talvirio.sunnyred.activity;

import app.executor.HttpClient;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

import androidx.appcompat.app.AlertDialog;

import app.util.AppUtils;
import app.util.UserSession;
import app.share.event.EventMessage2;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import androidx.annotation.Keep;
import app.dialog2.SelectorPopup;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityDiyservicerecordBinding;

import org.greenrobot.eventbus.EventBus;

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

@Keep
public class DIYServiceRecordActivity extends BaseActivity<ActivityDiyservicerecordBinding> {

  public static final String LOG_TAG = "DIYervRecordActivity";

  /**
   * One client per activity instance, used only by submitService.
   */
  public final OkHttpClient httpClient = new OkHttpClient();
  public String startTime;
  public TextView startTimeText;
  public TextView endTimeText;
  public String endTime;
  /**
   * startDate and endDate are set by the picker callbacks in the same step that fills
   * startTimeText and endTimeText. So a date is non-null whenever its text is non-empty.
   */
  public Date startDate;
  public Date endDate;
  public String serviceType1;
  public String serviceType2;
  public String serviceType3;
  public String serviceType4;
  public EditText titleEdit;
  public EditText detailEdit;
  public EditText changeValueEdit;
  public EditText serviceTypeEdit;
  public ImageView icon;
  public TextView relatedTripText;
  public String ticketLabel = "订票";
  public Integer resultCode = 0;
  /**
   * Value sent as the tripId form field: first taken from the intent, then replaced by the trip
   * selector.
   */
  public String tripId = "";
  public String placeholder = "";

  public List<String> tripNames = new ArrayList<>();
  public List<String> serviceTypes = new ArrayList<>();
  /**
   * Shared by the trip and service-type selectors. Each click builds a new popup and overwrites
   * this field, so the selection listener dismisses the popup that is currently shown.
   */
  public SelectorPopup optionsPicker;
  public Button arrangeButton;
  public EventBus eventBus;
  public String remark;

  @Override
  public void initData() {
    initTitle();

    Intent intent = getIntent();
    // A missing or empty id list ends the activity before any view is wired up.
    ArrayList<String> tripidlist = intent.getStringArrayListExtra("tripidlist");
    if (tripidlist != null && tripidlist.size() > 0) {
      tripId = tripidlist.get(0);
    } else {
      AppUtils.showToast("暂时无法获取到行程列表，请刷新后再试");
      finish();
      return;
    }
    // tripnamelist is read as parallel to tripidlist: the name at index i belongs to the id at
    // index i.
    ArrayList<String> tripnamelist = intent.getStringArrayListExtra("tripnamelist");
    relatedTripText = findViewById(R.id.relatedtripget);
    // With more than one name, the trip is chosen through a popup. With exactly one name, that
    // trip is filled in directly in the else branch.
    if (tripnamelist.size() > 1) {
      tripNames = tripnamelist;
      ArrayList<String> typeList = new ArrayList<>(tripNames);
      LinearLayout selecttrip = findViewById(R.id.selecttrip);
      selecttrip.setOnClickListener(
          (view -> {
            optionsPicker =
                new SelectorPopup(this, typeList);
            optionsPicker.setOutsideTouchable2(true);
            optionsPicker.setPopupHeight(300);
            optionsPicker.setTitleText("服务类型");
            optionsPicker.setButtonText("确定");
            optionsPicker.build();
            optionsPicker.show(binding.layout4);
            optionsPicker.setSelectorListener(
                (position, text) -> {
                  relatedTripText.setText(text);
                  relatedTripText.setTextColor(Color.parseColor("#333333"));
                  relatedTripText.setCompoundDrawables(null, null, null, null);
                  // Maps the picked name back to its id by index. For example, names [A, B] with
                  // ids [7, 9] and picking B gives tripId 9. If two names are equal, the later
                  // index wins because the loop does not stop at the first match.
                  for (int i = 0; i < tripnamelist.size(); i++) {
                    if (text.equals(tripnamelist.get(i))) {
                      tripId = (tripidlist.get(i));
                    }
                  }
                  optionsPicker.dismiss();
                });
          }));
    } else {
      relatedTripText.setText(tripnamelist.get(0));
      relatedTripText.setCompoundDrawables(null, null, null, null);
      tripId = (tripidlist.get(0));
    }
    serviceType1 = getResources().getString(R.string.servtype1);
    serviceType2 = getResources().getString(R.string.servtype2);
    serviceType3 = getResources().getString(R.string.servtype3);
    serviceType4 = getResources().getString(R.string.servtype4);
    // The order of these four resources is the order the service-type popup lists them.
    String[] servtype = {serviceType1, serviceType2, serviceType3, serviceType4};
    serviceTypes = Arrays.asList(servtype);

    startTimeText = findViewById(R.id.getservstarttime);
    endTimeText = findViewById(R.id.getservendtime);

    titleEdit = (EditText) findViewById(R.id.editTitle);
    detailEdit = (EditText) findViewById(R.id.editDetiledInfo);
    changeValueEdit = (EditText) findViewById(R.id.changevalue);
    serviceTypeEdit = (EditText) findViewById(R.id.editservicetype);

    LinearLayout pickservicetype = (LinearLayout) findViewById(R.id.pickservicetype);
    ArrayList<String> servtypeList = new ArrayList<>(serviceTypes);
    pickservicetype.setOnClickListener(
        (view -> {
          optionsPicker =
              new SelectorPopup(this, servtypeList);
          optionsPicker.setOutsideTouchable2(true);
          optionsPicker.setPopupHeight(300);
          optionsPicker.setTitleText("用户类型");
          optionsPicker.setButtonText("确定");
          optionsPicker.build();
          optionsPicker.show(binding.layout4);
          optionsPicker.setSelectorListener(
              (position, text) -> {
                // The chosen text goes into serviceTypeEdit, which the arrange button checks and
                // submitService sends.
                serviceTypeEdit.setText(text);
                serviceTypeEdit.setTextColor(Color.parseColor("#333333"));
                optionsPicker.dismiss();
              });
        }));
    // 发送按钮
    arrangeButton = (Button) findViewById(R.id.arrangeservice);
    arrangeButton.setOnClickListener(
        new View.OnClickListener() {

          @Override
          public void onClick(View v) {
            // Checks run in order and only the first failing one shows a toast. Service type,
            // trip, start text, end text, then date order.
            String starttimeget = startTimeText.getText().toString();
            String endtimeget = endTimeText.getText().toString();
            if (serviceTypeEdit.getText().toString().equals("")) {
              AppUtils.showToast(getResources().getString(R.string.inputservtype));
            } else if (relatedTripText.getText().toString().equals("")) {
              AppUtils.showToast(getResources().getString(R.string.selectrelatedtrip));
            } else if (starttimeget.equals("")) {
              AppUtils.showToast(getResources().getString(R.string.pickdate));
            } else if (endtimeget.equals("")) {
              AppUtils.showToast(getResources().getString(R.string.pickdate));
            } else if (startDate.getTime() > endDate.getTime()) {
              AppUtils.showToast(getResources().getString(R.string.noearlierdate));
            } else {
              // The pickers show only "yyyy-MM-dd", so the sent time is formatted from the picked
              // dates, with ":00" seconds appended; the server receives exactly this string.
              startTime = AppUtils.formatDate(startDate, "yyyy-MM-dd HH:mm") + ":00";
              endTime = AppUtils.formatDate(endDate, "yyyy-MM-dd HH:mm") + ":00";
              // submitService reads startTime and endTime, so they must be assigned just before
              // it.
              submitService();
              // The button is disabled before any reply arrives; a network failure or non-2xx
              // reply enables it again.
              arrangeButton.setEnabled(false);
              arrangeButton.setBackgroundColor(Color.GRAY);
            }
          }
        });
    // 消耗积分加 1
    ImageButton addButton = findViewById(R.id.imageButtonplus);
    addButton.setOnClickListener(
        (v -> {
          String value = String.valueOf(changeValueEdit.getText());
          if (!value.equals("")) {
            // The text must parse as a float. The result is written back in Float form, so "3"
            // becomes "4.0". Empty text leaves the field unchanged.
            float floatchange = Float.parseFloat(value) + 1;
            String stringchange = Float.toString(floatchange);
            changeValueEdit.setText(stringchange);
          }
        }));

    // 消耗积分减 1，最低为 0
    ImageButton minusButton = findViewById(R.id.imageButtonminus);
    minusButton.setOnClickListener(
        (v -> {
          String value = String.valueOf(changeValueEdit.getText());
          if (!value.equals("")) {
            float addfloat = Float.parseFloat(value) - 1;
            // Clamps at zero. "2" gives "1.0", while "1" or "0.5" give "0".
            if (addfloat > 0) {
              String stringchange = Float.toString(addfloat);
              changeValueEdit.setText(stringchange);
            } else {
              changeValueEdit.setText("0");
            }
          }
        }));

    startTimeText = findViewById(R.id.getservstarttime);
    // Tapping a time text opens its picker, which later fills both the text and the matching Date
    // field.
    startTimeText.setOnClickListener(v -> showStartTimePicker());

    endTimeText = findViewById(R.id.getservendtime);
    endTimeText.setOnClickListener(v -> showEndTimePicker());


    // Runs last, because the watchers need startTimeText and endTimeText already assigned.
    bindTextWatchers();
  }




  /**
   * Sets the title text and size, makes the left button close the activity, and hides both
   * right-side title items.
   */
  private void initTitle() {
    binding
        .titleBinding
        .title
        .setText(getResources().getString(R.string.arrangeservice));
    binding.titleBinding.title.setTextSize(18);
    binding.titleBinding.left.setOnClickListener(v -> finish());
    binding.titleBinding.rightImage.setVisibility(View.GONE);
    binding.titleBinding
        .right
        .setVisibility(View.GONE);
  }

  @Override
  public void initView() {
  }

  @Override
  public int getLayoutId() {
    // Layout resource that this activity's screen is built from.
    return R.layout.activity_diyservicerecord;
  }

  @Override
  public void initListener() {
  }

  /** 显示服务开始时间选择器 */
  private void showStartTimePicker() {
    // setType shows the year, month, day, hour and minute wheels and hides seconds. The full Date,
    // including hour and minute, goes into startDate, while the text shows only the day.
    TimePickerView pvTime =
        new TimePickerBuilder(this, (date, v) -> {
          // 在这里处理选择的日期
          Log.i(LOG_TAG, "wtf is date in edittrip " + date);
          String getdate = AppUtils.formatDate(date, "yyyy-MM-dd");
          startTimeText.setText(getdate);
          startDate = date;
        })
            .setType(new boolean[] {true, true, true, true, true, false})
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
    // The picker opens at the current time each time, not at a previously picked value.
    pvTime.setDate(Calendar.getInstance());
    pvTime.show();
  }

  /** 显示服务结束时间选择器 */
  private void showEndTimePicker() {
    // Same setup as the start picker, but it writes endTimeText and endDate.
    TimePickerView pvTime =
        new TimePickerBuilder(this, (date, v) -> {
          // 在这里处理选择的日期
          String getdate = AppUtils.formatDate(date, "yyyy-MM-dd");
          endTimeText.setText(getdate);
          endDate = date;
        })
            .setType(new boolean[] {true, true, true, true, true, false})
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

  /* 提交服务的方法 */
  public void submitService() {

    // Builds the form-encoded body; each field is read from the views or from fields set earlier.
    FormBody.Builder builder = new FormBody.Builder();
    builder.add("serviceType", serviceTypeEdit.getText().toString());
    builder.add("content", detailEdit.getText().toString());
    builder.add("serviceTime", startTime);
    builder.add("completeTime", endTime);
    // receiverIds carries the logged-in user's own id, read from AppUtils.getLoginInfo.
    builder.add("receiverIds", AppUtils.getLoginInfo().getData().getUserId());
    builder.add("tripId", tripId);
    // status is always sent as the fixed string "1".
    builder.add("status", "1");
    // Sent as the raw field text, so after the plus button it can be a value like "4.0".
    builder.add("consumePoints", changeValueEdit.getText().toString());
    Log.i(LOG_TAG, " wtf is wrong in AddServiceActivity" + serviceTypeEdit.getText().toString());
    Log.i(LOG_TAG, " wtf is wrong in AddServiceActivity" + detailEdit.getText().toString());

    Log.i(LOG_TAG, " wtf is wrong in AddServiceActivity" + startTime);
    Log.i(LOG_TAG, " wtf is wrong in AddServiceActivity" + endTime);
    Log.i(LOG_TAG, " wtf is wrong in AddServiceActivity" + AppUtils.getLoginInfo().getData().getUserId());
    Log.i(LOG_TAG, " wtf is wrong in AddServiceActivity" + tripId);
    Log.i(LOG_TAG, " wtf is wrong in AddServiceActivity" + changeValueEdit.getText().toString());

    RequestBody newbody = builder.build();
    // POSTs the form to the resolved path, with the session token in the Authorization header.
    Request request =
        new Request.Builder()
            .url(HttpClient.resolveUrl("/crm/crmService/add"))
            .addHeader("Authorization", UserSession.getToken())
            .post(newbody)
            .build();
    Call call = httpClient.newCall(request);
    // enqueue returns at once, and OkHttp runs these callbacks on a background thread. That is why
    // any view work here goes through runOnUiThread.
    call.enqueue(
        new Callback() {
          @Override
          public void onFailure(Call call, IOException e) {
            Log.i(LOG_TAG, "failure 1 ");
            onSubmitFailed();
          }

          @Override
          public void onResponse(Call call, Response response) throws IOException {
            if (response.isSuccessful()) {
              // The body is read on the background thread before switching threads. string()
              // consumes the body, so it is read only once.
              String content = response.body().string();
              runOnUiThread(
                  new Runnable() {
                    @Override
                    public void run() {
                      Log.i(LOG_TAG, "content 2 " + content);
                      try {
                        JSONObject jsonObject = new JSONObject(content);
                        // getInt throws JSONException if "code" is missing or not numeric. That
                        // case is handled by the catch below.
                        Integer result = jsonObject.getInt("code");
                        Log.i(LOG_TAG, "jiaoban result " + result);
                        if (result == HttpClient.SUCCESS_CODE) {
                          showSuccessDialog();
                        } else {
                          showFailureDialog();
                        }
                      } catch (JSONException e) {
                        // On a parse error no dialog is shown, and the arrange button stays
                        // disabled.
                        Log.i(LOG_TAG, "failure 2 ");
                        e.printStackTrace();
                      }
                    }
                  });
            } else {
              Log.i(LOG_TAG, "failure 3 ");
              // A non-2xx reply is handled the same way as a transport failure.
              onSubmitFailed();
            }
          }
        });
  }

  /**
   * Shared by onFailure and non-2xx replies. It switches to the UI thread, enables the arrange
   * button again, and shows the failure dialog.
   */
  private void onSubmitFailed() {
    runOnUiThread(() -> {
      arrangeButton.setEnabled(true);
      showFailureDialog();
    });
  }

  private void showSuccessDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    final AlertDialog dialog = builder.create();
    View view = View.inflate(this, R.layout.dialog_success, null);
    // Insets the custom view by 60 on the left and right, with none at the top or bottom.
    dialog.setView(view, 60, 0, 60, 0);
    Window window = dialog.getWindow();
    // The transparent window background leaves only the inflated layout visible.
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    TextView btnCancel = (TextView) view.findViewById(R.id.confirm);
    btnCancel.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Receivers on the default EventBus tell this event apart by its string, so the text
            // must stay the same as what they expect.
            String eventsend = "refreshservicetinfo";
            EventBus.getDefault().post(new EventMessage2(eventsend));
            dialog.dismiss();
            finish();
          }
        });
    dialog.show();
  }



  private void showFailureDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    final AlertDialog dialog = builder.create();
    View view = View.inflate(this, R.layout.view_dialog_failure, null);
    dialog.setView(view, 60, 0, 60, 0);
    Window window = dialog.getWindow();
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
    btnCancel.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            dialog.dismiss();
            // The failure dialog also closes the activity, so the user returns to the previous
            // screen either way.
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
   * One watcher is shared by both time texts. On any change it rechecks both and darkens each one
   * that is non-empty.
   */
  public TextWatcher timeTextWatcher =
      new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
          // 在文本改变之后的操作
          if (startTimeText.getText().length() >= 1) {
            startTimeText.setTextColor(Color.parseColor("#333333"));
          }
          if (endTimeText.getText().length() >= 1) {
            endTimeText.setTextColor(Color.parseColor("#333333"));
          }
        }
      };

  /**
   * Registers the same watcher instance on both time texts.
   */
  private void bindTextWatchers() {
    // 给 startTimeText 添加 TextWatcher
    startTimeText.addTextChangedListener(
        timeTextWatcher);
    // 给 endTimeText 添加 TextWatcher
    endTimeText.addTextChangedListener(timeTextWatcher);

  }
}
