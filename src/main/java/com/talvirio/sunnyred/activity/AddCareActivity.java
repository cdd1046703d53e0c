/*
 * Records a care entry for one customer. Tapping the time label opens a wheel picker that writes
 * the chosen moment into that label. Save checks that the label is filled, then posts the customer
 * id, the label text and the remarks as a form to /crm/crmCare/add, asynchronously through OkHttp.
 * The JSON "code" in the reply is compared with HttpClient.SUCCESS_CODE to choose a success or
 * failure dialog, and either dialog's button closes the screen. customerId is set in initData, so
 * initData has to run before any submit.
 */
package com.talvirio.sunnyred.activity;

import app.executor.HttpClient;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.util.AppUtils;
import app.share.event.EventMessage4;
import app.util.UserSession;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import androidx.annotation.Keep;
import app.dialog2.SelectorPopup;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityAddcareBinding;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

@Keep
public class AddCareActivity extends BaseActivity<ActivityAddcareBinding> {
    public static final String TAG = "AddVisitActivity";
    public LinearLayout container;
    public SelectorPopup  timePicker;
    /**
     * Read from the "customerid" intent extra in initData and sent unchanged as the "customerId"
     * form field.
     */
    public  String customerId;
    public  String careTime;
    public  String remarksText;
    /**
     * A single client per activity instance, used for every submit from this screen.
     */
    public final OkHttpClient httpClient = new OkHttpClient();
    /**
     * The last date picked in the wheel, stored next to the formatted label text that is actually
     * sent.
     */
    public Date selectedDate;

    /**
     * Empty label text means no time has been chosen, because only the picker callback ever writes
     * to the label.
     */
    @Override
    public void initData() {
        initTitle();
        Intent intent = getIntent();
        container = findViewById(R.id.ll5);
        customerId = intent.getStringExtra("customerid");
        binding.visitTimeView.setOnClickListener(v -> showTimePicker());
        binding.saveButton.setOnClickListener(v -> {

                String visittimeget = binding.visitTimeView.getText().toString();
                try {
                    // Until the picker has been confirmed once, this branch only shows a toast and
                    // sends nothing.
                    if (binding.visitTimeView.getText().toString().equals("")) {
                        AppUtils.showToast("请选择关怀时间");
                    } else {
                        // careTime gets a seconds suffix (e.g. "2024-05-01 09:30" becomes
                        // "2024-05-01 09:30:00"), but submitCare sends the raw tvCareTime text, so this
                        // field does not reach the request.
                        careTime = visittimeget + ":00";
                        submitCare();
                        // The button is disabled only after the request is enqueued; a network
                        // failure or non-2xx status re-enables it and shows the failure dialog.
                        binding.saveButton.setEnabled(false);
                        binding.saveButton.setBackgroundColor(Color.GRAY);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
            }
        });
    }
    /**
     * Sets the title from a string resource, makes the left item close the screen and hides both
     * right-hand items.
     */
    private void initTitle(){
        binding.titleBar.title.setText(getResources().getString(R.string.addcare));
        binding.titleBar.title.setTextSize(18);
        binding.titleBar.left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.rightImage.setVisibility(View.GONE);
        binding.titleBar.right.setVisibility(View.GONE);
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addcare;
    }

    @Override
    public void initListener() {

    }
    /**
     * A new picker is built on every tap. The type array turns on year, month, day, hour and
     * minute and turns off seconds, and the wheels wrap around. Picking 09:30 on 1 May 2024 sets
     * the label to "2024-05-01 09:30". The text colour and drawable changes make the label stop
     * looking like a hint.
     */
    private void showTimePicker() {
        TimePickerView pvTime  = new TimePickerBuilder(AddCareActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.i(TAG,"wtf is date in edittrip "+date);
                // The label shows the picked date with its hour and minute; it is what is submitted.
                binding.visitTimeView.setText(AppUtils.formatDate(date,"yyyy-MM-dd HH:mm"));
                binding.visitTimeView.setTextColor(Color.parseColor("#333333"));
                binding.visitTimeView.setCompoundDrawables(null, null, null, null);
                selectedDate = date;
            }})
                .setType(new boolean[]{true,true,true,true,true,false})// 年月日时分秒
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(20)
                .setTitleSize(20)
                .setTitleText("请选择时间")//标题
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setTitleColor(Color.BLUE)
                .setTextColorCenter(Color.BLUE)
                .isDialog(false)
                .build();
        // The picker always opens at the current moment, not at the last selection.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();

    }
    /**
     * enqueue runs both callbacks on an OkHttp worker thread, which is why every view change below
     * goes through runOnUiThread.
     */
    public void submitCare() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("customerId", customerId);
        builder.add("careTime", binding.visitTimeView.getText().toString());
        builder.add("remarks", binding.remarksInput.getText().toString());
        RequestBody newbody = builder.build();
        Request request = new Request.Builder()
                .url(HttpClient.resolveUrl("/crm/crmCare/add"))
                .addHeader("Authorization",UserSession.getToken())
                .post(newbody)
                .build();
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG,"failure 1 ");
                onSubmitFailed();
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status and a network failure re-enable the button and show the
                // failure dialog.
                if (response.isSuccessful()) {
                    // The body is read here, off the main thread, because string() does blocking
                    // I/O and the body can be consumed only once.
                    String content = response.body().string();
                    AddCareActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG,"content 2 "+content);
                            JSONObject json = null;
                            try {
                                json = new JSONObject(content);
                                // getInt throws JSONException when "code" is missing or not
                                // numeric. The catch below only logs it, so neither dialog
                                // appears.
                                Integer result=json.getInt("code");
                                if (result == HttpClient.SUCCESS_CODE) {
                                    showSuccessDialog();
                                }else {
                                    showFailureDialog();
                                }
                            } catch (JSONException e) {
                                Log.i(TAG,"failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });
                }else {
                    Log.i(TAG,"failure 3 ");
                    onSubmitFailed();
                }
            }
        });
    }
    /**
     * Called from the network callbacks, so it switches to the UI thread before touching the
     * button or building the dialog.
     */
    private void onSubmitFailed() {
        AddCareActivity.this.runOnUiThread(() -> {
            binding.saveButton.setEnabled(true);
            showFailureDialog();
        });
    }
    /**
     * Inflates a custom layout with 60px left and right insets. The transparent window background
     * lets the layout's own shape show through. The texts come from the addsuccess and
     * addcaresuccess resources.
     */
    private void showSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog =builder.create();
        View view = View.inflate(this,R.layout.dialog_success,null);

        //设置Dialog距离屏幕四边的边距
        dialog.setView(view,60,0,60,0);
        Window window = dialog.getWindow();
        //设置背景为透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView successText = view.findViewById(R.id.success);
        TextView successInfoText = view.findViewById(R.id.successinfo);
        successText.setText(R.string.addsuccess);
        successInfoText.setText(R.string.addcaresuccess);
        TextView btnCancel = (TextView) view.findViewById(R.id.confirm);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted before the screen closes, so any EventBus subscriber that
                // listens for this string gets it while this activity is still finishing.
                String eventsend="refreshfollowrecord";
                EventBus.getDefault().post(new EventMessage4(eventsend));
                // The dialog is dismissed before finish() so its window is not left attached to a
                // finishing activity.
                dialog.dismiss(); //将弹窗关闭
                finish();
            }
        });

        //显示Dialog
        dialog.show();
    }
    /**
     * Built the same way as the success dialog, but it posts no event. Its button closes both the
     * dialog and the screen, so a failed save cannot be retried from here.
     */
    private void showFailureDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog =builder.create();
        View view = View.inflate(this,R.layout.view_dialog_failure,null);

        //设置Dialog距离屏幕四边的边距
        dialog.setView(view,60,0,60,0);
        Window window = dialog.getWindow();
        //设置背景为透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss(); //将弹窗关闭
                finish();
            }
        });



        //显示Dialog
        dialog.show();
    }
}
