/*
 * Collects a new points plan's name, source, type, status, proportion, expected points and
 * remarks, then posts them as a form to the server. Three picker popups fill the source, type and
 * status fields. Type and status picks become the integer codes held in planType and planStatus,
 * which both start at 1. The save button checks the required text fields, calls submitPlan and
 * disables itself. submitPlan enqueues an OkHttp call whose callbacks return to the UI thread to
 * show a success or failure dialog; both dialogs finish the activity, and success first posts four
 * refresh events over EventBus.
 */
package com.talvirio.sunnyred.activity;

import app.executor.HttpClient;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.util.UserSession;
import app.util.AppUtils;
import app.share.event.CreditPlanEvent;
import app.share.event.PlanStatsEvent;
import app.share.event.HomePlanEvent;
import app.share.event.PlanListEvent;
import app.dialog2.SelectorPopup;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityAddIntegralPlanBinding;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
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

public class AddIntegralPlanActivity extends BaseActivity<ActivityAddIntegralPlanBinding> {

    public static final String TAG = "AddIntegralPlanActivity";
    /**
     * One client per activity instance; each submitPlan call enqueues a new call on it.
     */
    public final OkHttpClient httpClient = new OkHttpClient();

    public String defaultCode = "A";
    /**
     * Shared by all three picker handlers: each click replaces it with a new popup, and each
     * selection listener dismisses whichever popup is held here at that moment.
     */
    public SelectorPopup picker;
    /**
     * Sent as pointPlanType: 1, 2 or 3 for the first, second or third type label; it stays 1 if
     * the user never picks a type.
     */
    public Integer planType = 1;
    /**
     * Sent as planStatus with the same 1 to 3 mapping over the status labels, and likewise stays 1
     * if no status is picked.
     */
    public Integer planStatus = 1;
    public String singleName;
    public String doubleName;
    public String tripleName;
    public String status1Name;
    public String status2Name;
    public String status3Name;


    /**
     * Replaced in initData by fixed-size Arrays.asList views, which is why each picker is given an
     * ArrayList copy instead.
     */
    public List<String> sourceOptions = new ArrayList<String>();
    public List<String> typeOptions = new ArrayList<String>();
    public List<String> statusOptions = new ArrayList<String>();



    /**
     * The picked letter is sent as registerName; if no source is picked, whatever planSourceText
     * shows at start is sent instead.
     */
    public String[] sourceChoices = new String[] {"A", "B", "C", "D", "E"};

    @Override
    public void initData() {
        initTitle();
        sourceOptions = Arrays.asList(sourceChoices);
        // Labels come from resources so the type and status pickers show the same strings that the
        // selection listeners later compare against.
        singleName = this.getResources().getString(R.string.danshu);
        doubleName = this.getResources().getString(R.string.shuangshu);
        tripleName = this.getResources().getString(R.string.shashu);
        status1Name = this.getResources().getString(R.string.status1);
        status2Name = this.getResources().getString(R.string.status2);
        status3Name = this.getResources().getString(R.string.status3);
        String [] type = {singleName, doubleName, tripleName};
        String [] status = {status1Name,status2Name,status3Name};
        typeOptions = Arrays.asList(type);
        statusOptions = Arrays.asList(status);

        binding.selectPlanSourceLayout.setOnClickListener(v -> {
            ArrayList<String> sourceList = new ArrayList<>(sourceOptions);
            picker = new SelectorPopup(AddIntegralPlanActivity.this, sourceList);
            picker.setOutsideTouchable2(true);
            picker.setPopupHeight(300);
            picker.setTitleText("计划来源");
            picker.setButtonText("确定");
            picker.build();
            picker.show(binding.contentLayout);
            // The listener is attached after show; a pick puts the text in the field, switches it
            // to the dark colour and removes its compound drawables.
            picker.setSelectorListener((position, text) -> {
                binding.planSourceText.setText(text);
                binding.planSourceText.setTextColor(Color.parseColor("#333333"));
                binding.planSourceText.setCompoundDrawables(null, null, null, null);
                picker.dismissPopup();
            });
        });


        binding.planTypeLayout.setOnClickListener(v -> {
            ArrayList<String> typeList = new ArrayList<>(typeOptions);
            picker = new SelectorPopup(AddIntegralPlanActivity.this, typeList);
            picker.setOutsideTouchable2(true);
            picker.setPopupHeight(300);
            picker.setTitleText("计划类型");
            picker.setButtonText("确定");
            picker.build();
            picker.show(binding.contentLayout);
            picker.setSelectorListener((position, text) -> {
                binding.planTypeText.setText(text);
                binding.planTypeText.setTextColor(Color.parseColor("#333333"));
                binding.planTypeText.setCompoundDrawables(null, null, null, null);
                Log.i(TAG, "item click" + text);
                // Matching is by label text. Example: picking the shuangshu label sets planType to
                // 2, while text matching none of the three leaves planType unchanged.
                if (text.equals(this.getResources().getString(R.string.danshu))){
                    planType = 1;
                } else if (text.equals(this.getResources().getString(R.string.shuangshu))) {
                    planType = 2;
                } else if (text.equals(this.getResources().getString(R.string.shashu))) {
                    planType = 3;
                }
                picker.dismissPopup();
            });
        });

        binding.planStatusLayout.setOnClickListener(v -> {
            ArrayList<String> statusList = new ArrayList<>(statusOptions);
            picker = new SelectorPopup(AddIntegralPlanActivity.this, statusList);
            picker.setOutsideTouchable2(true);
            picker.setPopupHeight(300);
            picker.setTitleText("计划状态");
            picker.setButtonText("确定");
            picker.build();
            picker.show(binding.contentLayout);
            picker.setSelectorListener((position, text) -> {
                binding.planStatusText.setText(text);
                binding.planStatusText.setTextColor(Color.parseColor("#333333"));
                binding.planStatusText.setCompoundDrawables(null, null, null, null);
                // Same text matching as the type picker: the status2 label gives planStatus 2, and
                // unmatched text keeps the previous value.
                if (text.equals(this.getResources().getString(R.string.status1))){
                    planStatus = 1;
                } else if (text.equals(this.getResources().getString(R.string.status2))) {
                    planStatus = 2;
                } else if (text.equals(this.getResources().getString(R.string.status3))) {
                    planStatus = 3;
                }
                picker.dismissPopup();
            });
        });
        addTextWatchers();

        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Only name, percentage and estimate are required, checked in that order; the
                    // first empty one shows a toast and stops. Remarks and the three pickers are
                    // optional, and the values are not checked for numeric form here.
                    if (binding.planNameInput.getText().toString().equals("")) {
                        AppUtils.showToast("请输入计划名称");
                    } else if (binding.percentageInput.getText().toString().equals("")) {
                        AppUtils.showToast("请输入积分比例");
                    } else if (binding.estimateCreditInput.getText().toString().equals("")) {
                        AppUtils.showToast("请输入预计积分");
                    } else {
                        // submitPlan only enqueues the request and returns at once, so the button
                        // is disabled straight after; nothing in this class enables it again,
                        // since both dialogs finish the activity.
                        submitPlan();
                        //防止重复点击创建计划
                        binding.saveButton.setEnabled(false);
                        binding.saveButton.setBackgroundColor(Color.GRAY);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The back arrow finishes without saving; the right-hand title controls are hidden.
     */
    private void initTitle() {
        binding.titleBinding.title.setText(this.getResources().getString(R.string.addnewcreditplan));
        binding.titleBinding.title.setTextSize(18f);
        binding.titleBinding.left.setOnClickListener(v -> finish());
        binding.titleBinding.rightImage.setVisibility(View.GONE);
        binding.titleBinding.right.setVisibility(View.GONE);
    }

    @Override

    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return com.talvirio.sunnyred.R.layout.activity_add_integral_plan;
    }

    @Override
    public void initListener() {

    }

        /**
         * One shared watcher is attached to all four inputs.
         */
        private void addTextWatchers(){
            binding.planNameInput.addTextChangedListener(textWatcher);
            binding.percentageInput.addTextChangedListener(textWatcher);
            binding.estimateCreditInput.addTextChangedListener(textWatcher);
            binding.remarksInput.addTextChangedListener(textWatcher);
        }
        // Switches each input to the normal text colour once it holds text
        public TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher is not told which field changed, so every input is checked on each
                // edit. The colour is never set back when a field is emptied again.
                if(binding.planNameInput.getEditableText().length() >= 1){
                    binding.planNameInput.setTextColor(Color.parseColor("#333333"));
                }
                if(binding.percentageInput.getEditableText().length() >= 1){
                    binding.percentageInput.setTextColor(Color.parseColor("#333333"));
                }
                if(binding.estimateCreditInput.getEditableText().length() >= 1){
                    binding.estimateCreditInput.setTextColor(Color.parseColor("#333333"));
                }
                if(binding.remarksInput.getEditableText().length() >= 1){
                    binding.remarksInput.setTextColor(Color.parseColor("#333333"));
                }
            }
        };

    /**
     * Text fields are sent exactly as typed, including an empty remarks string; type and status go
     * as their integer codes.
     */
    public void submitPlan(){
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("planName",binding.planNameInput.getText().toString());
        builder.add("registerName",binding.planSourceText.getText().toString());
        builder.add("pointPlanType",String.valueOf(planType));
        builder.add("planStatus",String.valueOf(planStatus));
        builder.add("pointProportion",binding.percentageInput.getText().toString());
        builder.add("exceptPoints",binding.estimateCreditInput.getText().toString());
        builder.add("remake",binding.remarksInput.getText().toString());
        RequestBody newbody = builder.build();

        // The path is resolved through HttpClient.resolveUrl, and the stored session token is sent
        // unchanged as the Authorization header.
        Request request = new Request.Builder()
                .url(HttpClient.resolveUrl("/award/awardPlanMain/add"))
                .addHeader("Authorization", UserSession.getToken())
                .post(newbody)
                .build();
        Call call = httpClient.newCall(request);
        // OkHttp runs these callbacks on a background thread, so every UI change below is posted
        // with runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is logged and the failure dialog is shown on the UI thread.
                Log.i(TAG, "failure 1 " );
                // A network failure is treated the same as a rejected plan, so the user sees the
                // failure dialog and the screen then closes.
                AddIntegralPlanActivity.this.runOnUiThread(() -> showFailureDialog());
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {


                if (response.isSuccessful()) {
                    // The body is read on the background thread before posting; string() consumes
                    // it, so it can be read only once.
                    final String content = response.body().string();
                    AddIntegralPlanActivity.this.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            Log.i(TAG, "content 2 " + content);
                            try {
                                JSONObject json = null;
                                 // getInt throws JSONException when the code field is missing or
                                 // not a number.
                                 json = new JSONObject(content);
                                 Integer result = json.getInt("code");
                                 // Only the JSON code field decides the outcome: a value equal to
                                 // SUCCESS_CODE shows the success dialog, and any other value
                                 // shows the failure dialog.
                                 if (result == HttpClient.SUCCESS_CODE){
                                     //弹出成功页面
                                     showSuccessDialog();
                                 } else {
                                     //弹出失败页面
                                     showFailureDialog();
                                 }
                            } catch (JSONException e) {
                                // A body that cannot be parsed is only logged, so no dialog
                                // appears and the save button stays disabled.
                                Log.i(TAG, "failure 2 " );
                                e.printStackTrace();
                            }

                        }
                    });
                }else {
                    // A non-2xx HTTP status closes the response and shows the failure dialog, the same as a network failure.
                    response.close();
                    Log.i(TAG, "failure 3 " );
                    AddIntegralPlanActivity.this.runOnUiThread(() -> showFailureDialog());
                }

            }
        });
    }



    /**
     * The window background is made transparent so only the inflated layout shows, inset 60 pixels
     * on the left and right.
     */
    private void showSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.create();
        final View view = View.inflate(this, R.layout.dialog_success,null);
        dialog.setView(view, 60, 0, 60, 0);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView btnCancel = view.findViewById(R.id.confirm);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four events carry the same string so other screens holding plan lists,
                // credit plans, stats or home data can refresh before this one finishes.
                String eventsend = "refreshplanlist";
                EventBus.getDefault().post(new PlanListEvent(eventsend));
                EventBus.getDefault().post(new CreditPlanEvent(eventsend));
                EventBus.getDefault().post(new PlanStatsEvent(eventsend));
                EventBus.getDefault().post(new HomePlanEvent(eventsend));
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Dismissing this dialog also finishes the activity, so to retry the user must reopen the
     * screen and enter the form again.
     */
    private void showFailureDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.create();
        final View view = View.inflate(this, R.layout.view_dialog_failure,null);
        dialog.setView(view, 60, 0, 60, 0);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btnCancel = view.findViewById(R.id.btn_cancel);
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
