/*
 * Collects the starting inputs for one client plan: a location, a budget and three amounts held in
 * the zimai, zicun and zidai fields. The project, plan and client details come from the launching
 * intent. initData fills the header and wires every button. Confirm checks the budget and
 * location, limits repeat clicks and opens a confirmation dialog whose go-on button calls
 * submitCalculation. That method posts the form on an OkHttp worker thread, then switches to the
 * UI thread to show a success or failure dialog chosen by the JSON code.
 */
package com.talvirio.sunnyred.activity;

import app.executor.HttpClient;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.util.AppUtils;
import app.util.UserSession;
import app.share.event.PlanListEvent;
import androidx.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityCalculatorstartBinding;
import com.talvirio.sunnyred.widget.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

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
public class CalculatorStartActivity extends BaseActivity<ActivityCalculatorstartBinding> {
    public String extraTextOne,extraTextTwo;
    /**
     * Ids and names copied from intent extras in initData; they are sent in the form and partly
     * passed on to CalculatorAfterActivity.
     */
    public String clientId,projectId,planId,tripId;
    public String clientName,projectName,planName,tripName;
    public String avatar;
    public CircleImageView avatarView;
    /**
     * Bound by findViewById in initData; the plus and minus handlers rewrite their text, and
     * submitCalculation reads it.
     */
    public EditText locationEditText,budgetEditText,zimaiEditText,zicunEditText,zidaiEditText;
    /**
     * One client per screen instance; each submission enqueues a new call on it.
     */
    public final OkHttpClient okHttpClient=new OkHttpClient();
    public long lastClickTime = 0;//上次点击按钮的时间
    /**
     * Minimum gap in milliseconds between two accepted confirm clicks. The test is strictly
     * greater, so a click exactly 1000 ms after the last accepted one is still refused.
     */
    public static final long CLICK_INTERVAL_MS = 1000;
    public static final String TAG = "CalculatorStartActivity";

    @Override
    public int getLayoutId() {
        return R.layout.activity_calculatorstart;
    }

    @Override
    public void initData() {
        // A missing extra leaves the matching field null, and it stays null for the form and the
        // next screen.
        Intent intent = getIntent();
        projectId=intent.getStringExtra("projectid");
        projectName=intent.getStringExtra("projectname");
        planId=intent.getStringExtra("planid");
        planName=intent.getStringExtra("planname");
        clientId=intent.getStringExtra("clientid");
        clientName=intent.getStringExtra("clientname");
        tripId=intent.getStringExtra("tripid");
        tripName=intent.getStringExtra("tripname");
        //设置头像
        avatar = intent.getStringExtra("avatar");
        AppUtils.loadImage(activityContext, avatar, binding.calculatorStartHead);
        //显示客户名称
        binding.getName.setText(clientName);
        //显示项目名称
        binding.getRelativeProject.setText(projectName);
        //显示方案名称
        binding.getRelativePlan.setText(planName);
        binding.projectTitle.setText(projectName);

        // These fields are found by id instead of through binding; the handlers below and
        // submitCalculation all read them.
        locationEditText=findViewById(R.id.getlocation);
        budgetEditText=findViewById(R.id.getbudget);
        zimaiEditText=findViewById(R.id.getzimai);
        zicunEditText=findViewById(R.id.getzicun);
        zidaiEditText=findViewById(R.id.getzidai);
        //进入下一个页面之前
        binding.calculateConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "wtf did change get "+ budgetEditText.getText());
                // String.valueOf on the Editable gives its current text, so an empty field yields
                // "".
                String budgetget=String.valueOf(budgetEditText.getText());
                String locationget=String.valueOf(locationEditText.getText());
                float budgetfloat;
                try {
                    budgetfloat=Float.parseFloat(budgetget);
                } catch (NumberFormatException e) {
                    // Text that is no number, such as a lone ".", counts as a budget of 0.
                    budgetfloat=0;
                }
                // Empty budget or location stops here before the budget check.
                if(budgetget.equals("")||locationget.equals("")){
                    AppUtils.showToast("请输入预算和地点");
                }
                else if(budgetfloat==0){
                    AppUtils.showToast("预算不能为0");
                }
                else {
                    // lastClickTime starts at 0 and moves only on an accepted click, so the first
                    // valid click always passes. For example, a click accepted at 10000 ms
                    // followed by one at 10800 ms gives a gap of 800, which is not over 1000, so
                    // the second only shows a toast. Refused clicks do not extend the wait.
                    long nowTime = System.currentTimeMillis();
                    if ((nowTime - lastClickTime) > CLICK_INTERVAL_MS) {//防止重复点击
                        lastClickTime = nowTime;
                    // The dialog's go-on button sends the request, not this click, so the interval
                    // limits how often the dialog opens.
                    showCalculateDialog();
                    } else {
                        AppUtils.showToast("请不要重复点击");
                    }
                }
            }
        });

        //后退按钮
        binding.goBackCalculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //预算加减
        binding.budgetPlus.setOnClickListener(v -> {
            String budgetget=String.valueOf(budgetEditText.getText());
            if(!budgetget.equals("")){
                // Each plus button adds 1 to the parsed value and writes it back using
                // Float.toString, so "5" becomes "6.0". Empty text, or text that is no number,
                // is left as it is.
                float floatchange;
                try {
                    floatchange=Float.parseFloat(budgetget);
                } catch (NumberFormatException e) {
                    return;
                }
                float addfloat = 1+floatchange;
                String stringchange=Float.toString(addfloat);
                budgetEditText.setText(stringchange);
            }
        });
        // Subtracts 1 and floors at zero: "2.5" becomes "1.5", while "1" (giving 0) and "0.5"
        // (giving -0.5) are both written as "0". The floor value is written without a decimal
        // part, unlike positive results.
        binding.budgetMinus.setOnClickListener(v -> {
            String budgetget=String.valueOf(budgetEditText.getText());
            if(!budgetget.equals("")){
                float subfloat;
                try {
                    subfloat = Float.parseFloat(budgetget)-1;
                } catch (NumberFormatException e) {
                    return;
                }
                if(subfloat>0){
                    String stringchange=Float.toString(subfloat);
                    budgetEditText.setText(stringchange);
                }
                else{
                    budgetEditText.setText("0");
                }
            }
        });
        //自买加减
        binding.zimaiPlus.setOnClickListener(v -> {
            // Same add-one rule as the budget plus button, applied to the zimai field.
            String zimaiget=String.valueOf(zimaiEditText.getText());
            if(!zimaiget.equals("")){
                float floatchange;
                try {
                    floatchange=Float.parseFloat(zimaiget);
                } catch (NumberFormatException e) {
                    return;
                }
                float addfloat = 1+floatchange;
                String stringchange=Float.toString(addfloat);
                zimaiEditText.setText(stringchange);
            }
        });
        // Same subtract-and-floor rule as the budget minus button, applied to the zimai field.
        binding.zimaiMinus.setOnClickListener(v -> {

            String zimaiget=String.valueOf(zimaiEditText.getText());
            if(!zimaiget.equals("")){
                float subfloat;
                try {
                    subfloat=Float.parseFloat(zimaiget)-1;
                } catch (NumberFormatException e) {
                    return;
                }
                if(subfloat>0){
                    String stringchange=Float.toString(subfloat);
                    zimaiEditText.setText(stringchange);
                }
                else{
                    zimaiEditText.setText("0");
                }
            }
        });

        //自存加减
        binding.zicunPlus.setOnClickListener(v -> {
            // Add-one rule for the zicun field; "2" becomes "3.0".
            String zicunget=String.valueOf(zicunEditText.getText());
            if(!zicunget.equals("")){
                float floatchange;
                try {
                    floatchange=Float.parseFloat(zicunget);
                } catch (NumberFormatException e) {
                    return;
                }
                float addfloat = 1+floatchange;
                String stringchange=Float.toString(addfloat);
                zicunEditText.setText(stringchange);
            }
        });
        // Subtract-and-floor rule for the zicun field; "0.3" becomes "0".
        binding.zicunMinus.setOnClickListener(v -> {
            String zicunget=String.valueOf(zicunEditText.getText());
            if(!zicunget.equals("")){
                float subfloat;
                try {
                    subfloat=Float.parseFloat(zicunget)-1;
                } catch (NumberFormatException e) {
                    return;
                }
                if(subfloat>0){
                    String stringchange=Float.toString(subfloat);
                    zicunEditText.setText(stringchange);
                }
                else{
                    zicunEditText.setText("0");
                }
            }
        });
//自带加减
        binding.zidaiPlus.setOnClickListener(v -> {
            // Add-one rule for the zidai field.
            String zidaiget=String.valueOf(zidaiEditText.getText());
            if(!zidaiget.equals("")){
                float floatchange;
                try {
                    floatchange=Float.parseFloat(zidaiget);
                } catch (NumberFormatException e) {
                    return;
                }
                float addfloat = 1+floatchange;
                String stringchange=Float.toString(addfloat);
                zidaiEditText.setText(stringchange);
            }
        });
        // Subtract-and-floor rule for the zidai field.
        binding.zidaiMinus.setOnClickListener(v -> {
            String zidaiget=String.valueOf(zidaiEditText.getText());
            if(!zidaiget.equals("")){
                float subfloat;
                try {
                    subfloat=Float.parseFloat(zidaiget)-1;
                } catch (NumberFormatException e) {
                    return;
                }
                if(subfloat>0){
                    String stringchange=Float.toString(subfloat);
                    zidaiEditText.setText(stringchange);
                }
                else{
                    zidaiEditText.setText("0");
                }
            }
        });
    }

    /**
     * Left empty; all view wiring happens in initData.
     */
    @Override
    public void initView() {

    }

    /**
     * Left empty, like initView.
     */
    @Override
    public void initAfterLayout() {

    }
    /**
     * Builds and sends the form from the current field values. It is called only from the go-on
     * button of showCalculateDialog, so the confirm checks on budget and location have already
     * run.
     */
    public void submitCalculation(){
        // Empty zidai, zimai or zicun fields are sent as "0"; budget and location are sent exactly
        // as typed.
        String zidaiget=zidaiEditText.getText().toString();
        if(zidaiget.equals("")){
            zidaiget="0";
        }
        String zimaiget=zimaiEditText.getText().toString();
        if(zimaiget.equals("")){
            zimaiget="0";
        }
        String zicunget=zicunEditText.getText().toString();
        if(zicunget.equals("")){
            zicunget="0";
        }
        FormBody.Builder builder=new FormBody.Builder();
        // Form keys map fields to the server's names: zidai text goes as selfBring, zimai as
        // selfBuy, zicun as selfDeposit, and the budget text as exceptPoints. For example, the
        // budget goes as "6.0" after one plus press on "5".
        builder.add("address",locationEditText.getText().toString());
        builder.add("clientId",clientId);
        builder.add("clientName",clientName);
        builder.add("exceptPoints",budgetEditText.getText().toString());
        builder.add("planName",planName);
        builder.add("pointsPlanId",planId);
        builder.add("projectId",projectId);
        builder.add("projectName",projectName);
        // Recorder id and nickname are read from the stored user info at send time.
        builder.add("recorderId", AppUtils.getUserInfo().getData().getUserId());
        builder.add("recorderName", AppUtils.getUserInfo().getData().getNickName());
        builder.add("selfBring",zidaiget);
        builder.add("selfBuy",zimaiget);
        builder.add("selfDeposit",zicunget);
        Log.i(TAG, " wtf is projectid in calculatorstart"+projectId);
        RequestBody newbody = builder.build();
        // Posted with the session token in the Authorization header to a path resolved by
        // HttpClient.
        Request request =new Request.Builder()
                .url(HttpClient.resolveUrl("/award/awardCountersStart/add"))
                .addHeader("Authorization", UserSession.getToken())
                .post(newbody)
                .build();
        Call call=okHttpClient.newCall(request);
        // enqueue runs the callback on an OkHttp worker thread, not the UI thread, so the activity
        // may already be finishing when a response arrives.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, "failure 1 ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only 2xx responses reach the JSON check; any other status only writes a log
                // line.
                if (response.isSuccessful()) {
                    // The body is read here on the worker thread, because string() blocks and can
                    // be consumed only once. Only the resulting text is handed to the UI thread.
                    final String content = response.body().string();
                    // Dialogs are built on the UI thread, so the parsed result is handled inside
                    // this Runnable.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG, "content 2 " + content);
                            // No dialog once the user has left the screen while the form was sent.
                            if (isFinishing()) {
                                return;
                            }
                            try {
                                JSONObject jsonObject = new JSONObject(content);
                                // The code field decides the outcome: a value equal to
                                // HttpClient.SUCCESS_CODE shows the success dialog, and any other
                                // value shows the failure dialog. A body that is not JSON, or that
                                // lacks code, throws JSONException and shows neither.
                                Integer result = jsonObject.getInt("code");
                                if(result==HttpClient.SUCCESS_CODE){
                                    showSuccessDialog();
                                }
                                else{
                                    showFailureDialog();
                                }
                            } catch (JSONException e) {
                                Log.i(TAG, "failure 2 ");
                                e.printStackTrace();
                            }

                        }
                    });
                }
                else{
                    Log.i(TAG, "failure 3 ");
                }
            }

        });
    }
    /**
     * Shown after the server accepts the form; its confirm view is the path forward to
     * CalculatorAfterActivity.
     */
    private void showSuccessDialog() {
        //新建Dialog
        final AlertDialog.Builder builder = new AlertDialog.Builder(CalculatorStartActivity.this);
        //使用我们自定义的布局文件来作为Dialog的样式
        final AlertDialog dialog = builder.create();
        //获取View
        View view = View.inflate(CalculatorStartActivity.this, R.layout.dialog_success, null);
        //将自定义的布局文件设置给dialog
        dialog.setView(view,60,0,60,0);
        // Clears the default dialog background, so only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView btnCancel = (TextView) view.findViewById(R.id.confirm);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //调用事件
                String eventsend="refreshplanlist";
                // Posted before leaving, so a subscriber to PlanListEvent receives it while this
                // screen still exists; the string is the event's payload.
                EventBus.getDefault().post(new PlanListEvent(eventsend));
                dialog.dismiss();
                //发送参数并跳转页面
                Intent intent = new Intent();
                // Only the project and plan ids and names are forwarded; client and trip details
                // are not passed on.
                intent.setClass(CalculatorStartActivity.this,CalculatorAfterActivity.class);
                intent.putExtra("projectid",projectId);
                Log.i(TAG, "wtf did projectid get in calculator Start"+projectId);
                intent.putExtra("projectname",projectName);
                Log.i(TAG, "wtf did projectname get in calculator Start"+projectName);
                intent.putExtra("planid",planId);
                intent.putExtra("planname",planName);
                Log.i(TAG, "wtf did planid get in calculator Start"+planId);
                // The finish call after startActivity removes this form from the back stack, so
                // pressing back on the next screen does not return here.
                startActivity(intent);
                //结束当前的activity
                finish();
            }
        });
        dialog.show();
    }
    /**
     * Shown when the server replies with a non-success code. Its button dismisses the dialog and
     * closes the form, discarding what was typed.
     */
    private void showFailureDialog() {
        //新建Dialog
        final AlertDialog.Builder builder = new AlertDialog.Builder(CalculatorStartActivity.this);
        //使用我们自定义的布局文件来作为Dialog的样式
        final AlertDialog dialog = builder.create();
        //获取View
        View view = View.inflate(CalculatorStartActivity.this, R.layout.view_dialog_failure, null);
        //将自定义的布局文件设置给dialog
        dialog.setView(view,60,0,60,0);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                //结束当前的activity
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Confirmation step between validation and sending. btn_editcredit only closes the dialog so
     * the user can keep editing, and btn_gggonext closes it and calls submitCalculation.
     */
    private void showCalculateDialog() {
        //新建Dialog
        final AlertDialog.Builder builder = new AlertDialog.Builder(CalculatorStartActivity.this);
        //使用我们自定义的布局文件来作为Dialog的样式
        final AlertDialog dialog = builder.create();
        //获取View
        View view = View.inflate(CalculatorStartActivity.this, R.layout.view_dialog_calculate, null);
        //将自定义的布局文件设置给dialog
        dialog.setView(view,90,0,90,0);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btnCancel = (Button) view.findViewById(R.id.btn_editcredit);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Button btnCancel2 = (Button) view.findViewById(R.id.btn_gggonext);
        btnCancel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                //调用方法，通过网络发送参数
                submitCalculation();
            }
        });
        dialog.show();
    }
}
