/*
 * Lets the user edit an existing plan and post the edited values as a form to the plan update
 * endpoint. The plan's current values arrive as intent extras. initData fills the text fields and
 * three option rows from those extras, and wires each row to a SelectorPopup that writes the
 * picked label back into its TextView. Tapping save maps the displayed type and status labels to
 * numeric codes kept in fields, and submitUpdate reads those fields and the edit texts and
 * enqueues the request. The JSON code in the response chooses the success dialog, which posts a
 * refresh event and closes the page, or the failure dialog, which also closes it.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.util.UserSession;
import app.share.event.PlanListEvent;
import androidx.annotation.Keep;
import app.dialog2.SelectorPopup;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityEditplanBinding;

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

@Keep
public class EditPlanActivity extends BaseActivity<ActivityEditplanBinding> {
    private static final String TAG = "EditPlanActivity";

    private EditText planNameEdit,creditPercentageEdit,estimatedCreditEdit,remarksEdit;

    private Button saveButton;

    private TextView planTypeView,planStatusView,planSourceView;

    private String sourceCode = "A";
    /**
     * Default codes sent when a displayed label matches none of the known options; the save
     * handler overwrites them only on an exact match, and a value set by an earlier tap carries
     * over.
     */
    private String planTypeCode = "1";
    private String planStatusCode = "1";

    /**
     * One client per activity instance, used only by submitUpdate.
     */
    private final OkHttpClient httpClient = new OkHttpClient();
    /**
     * Shared by all three option rows: each tap replaces it with a new popup, and a selection
     * callback dismisses whichever popup the field holds at that moment.
     */
    private SelectorPopup optionPicker;

    /**
     * Replaced in initData by list views over the arrays below; each tap copies the list into a
     * fresh ArrayList for the popup.
     */
    private List<String> sourceOptions = new ArrayList<>();
    private List<String> typeOptions = new ArrayList<>();
    private List<String> statusOptions = new ArrayList<>();
    private String[] sourceItems = {"A","B","C","D","E"};
    /**
     * These type and status labels must match exactly the strings compared in the save handler,
     * because the codes are derived with equals on the displayed text.
     */
    private String[] typeItems = {"单数","双数","杀数"};
    private String[] statusItems = {"准备申请","已申请","已归还"};

    @Override
    public void initData() {

        // Sets up the title bar before the extras are read and the views are filled.
        initTitle();

        // 接收上个页面传递过来的内容
        Intent intent = getIntent();
        // A missing extra gives null, which the TextView shows as empty text.
        String plannameget = intent.getStringExtra("planname");
        String creditpercentagege = intent.getStringExtra("creditpercentage");
        String estimatecreditget = intent.getStringExtra("estimatecredit");
        String remarkget = intent.getStringExtra("remarks");
        String getplansource = intent.getStringExtra("plansource");
        String getplantype = intent.getStringExtra("plantype");
        String getplanstatus = intent.getStringExtra("planstatus");

        // 读取计划扣数基本信息
        planNameEdit = (EditText) findViewById(R.id.getplanname);
        creditPercentageEdit = (EditText) findViewById(R.id.getpercentage);
        estimatedCreditEdit = (EditText) findViewById(R.id.getestimatecredit);
        remarksEdit= (EditText) findViewById(R.id.getremarks);

        planNameEdit.setText(plannameget);
        creditPercentageEdit.setText(creditpercentagege);
        estimatedCreditEdit.setText(estimatecreditget);
        remarksEdit.setText(remarkget);

        //读取计划详细配置项目
        planSourceView = (TextView) findViewById(R.id.plansourceget);
        planTypeView = (TextView) findViewById(R.id.plantypeget);
        planStatusView = (TextView) findViewById(R.id.planstatusget);

        // The rows show whatever labels the previous page passed; save maps them back to codes, so
        // a label not in the arrays leaves the default or earlier code in place.
        planSourceView.setText(getplansource);
        planTypeView.setText(getplantype);
        planStatusView.setText(getplanstatus);

        // 判断计划来源的选项
        sourceOptions = Arrays.asList(sourceItems);
        // 判断计划类型的选项
        typeOptions = Arrays.asList(typeItems);
        // 判断计划状态的选项
        statusOptions = Arrays.asList(statusItems);

        // 修改计划来源的选项
        LinearLayout plansource = (LinearLayout) findViewById(R.id.plansource);
        // Each tap builds a fresh popup over a copy of the options, 300 high, anchored to
        // binding.section5.
        plansource.setOnClickListener(v -> {
            ArrayList<String> sourceList = new ArrayList<>(sourceOptions);

            optionPicker = new SelectorPopup(EditPlanActivity.this, sourceList);
            optionPicker.setPopupHeight(300);
            // 设置对话框的标题
            optionPicker.setTitleText("计划来源");
            // 设置确定按钮的文本
            optionPicker.setButtonText("确定");
            optionPicker.build();
            optionPicker.show(binding.section5);
            // On a pick, the chosen text replaces the row's value, turns dark grey and loses its
            // compound drawables, then the popup closes.
            optionPicker.setSelectorListener((position, text) -> {
                planSourceView.setText(text);
                planSourceView.setTextColor(Color.parseColor("#333333"));
                planSourceView.setCompoundDrawables(null, null, null, null);
                // 关闭对话框
                optionPicker.dismissPopup();
            });
        });

        // 修改计划类型的选项
        LinearLayout plantype = (LinearLayout) findViewById(R.id.plantype);
        // Same flow as the source row, but over the type labels and writing into planTypeView.
        plantype.setOnClickListener(v -> {
            ArrayList<String> typeList = new ArrayList<>(typeOptions);

            optionPicker = new SelectorPopup(EditPlanActivity.this, typeList);
            optionPicker.setPopupHeight(300);
            // 设置对话框的标题
            optionPicker.setTitleText("计划来源");
            // 设置确定按钮的文本
            optionPicker.setButtonText("确定");
            optionPicker.build();
            optionPicker.show(binding.section5);
            optionPicker.setSelectorListener((position, text) -> {
                planTypeView.setText(text);
                planTypeView.setTextColor(Color.parseColor("#333333"));
                planTypeView.setCompoundDrawables(null, null, null, null);
                // 关闭对话框
                optionPicker.dismissPopup();
            });
        });

        // 修改计划状态的选项
        LinearLayout planstatus = (LinearLayout) findViewById(R.id.planstatus);
        // Same flow again, over the status labels and writing into planStatusView.
        planstatus.setOnClickListener(v -> {
            ArrayList<String> statusList = new ArrayList<>(statusOptions);

            optionPicker = new SelectorPopup(EditPlanActivity.this, statusList);
            optionPicker.setPopupHeight(300);
            // 设置对话框的标题
            optionPicker.setTitleText("计划来源");
            // 设置确定按钮的文本
            optionPicker.setButtonText("确定");
            optionPicker.build();
            optionPicker.show(binding.section5);
            optionPicker.setSelectorListener((position, text) -> {
                planStatusView.setText(text);
                planStatusView.setTextColor(Color.parseColor("#333333"));
                planStatusView.setCompoundDrawables(null, null, null, null);
                // 关闭对话框
                optionPicker.dismissPopup();
            });
        });

        //  修改完成之后提交

        saveButton = (Button) findViewById(R.id.buttonsave);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The try covers both the label mapping and the enqueue; any exception is only
                // printed.
                try{
                    // 获取类型和状态两个选项的文本
                    String typetext = planTypeView.getText().toString();
                    String statustext = planStatusView.getText().toString();

                    // 将选项转为对应的数字编码
                    if (typetext.equals("单数")){
                        planTypeCode = String.valueOf(1);
                    }
                    else if (typetext.equals("双数")){
                        planTypeCode = String.valueOf(2);
                    }
                    else if (typetext.equals("杀数")){
                        planTypeCode = String.valueOf(3);
                    }
                    if (statustext.equals("准备申请")){
                        planStatusCode = String.valueOf(1);
                    }
                    else if (statustext.equals("已申请")){
                        planStatusCode = String.valueOf(2);
                    }
                    else if (statustext.equals("已归还")){
                        planStatusCode = String.valueOf(3);
                    }
                    // 提交POST修改请求
                    submitUpdate();
                    // The request is asynchronous, so the button is disabled right after it is
                    // enqueued to stop repeat taps posting twice. A network failure or a non-2xx
                    // status enables it again. If submitUpdate throws, this line is skipped and the
                    // button stays usable.
                    saveButton.setEnabled(false);
                    saveButton.setBackgroundColor(Color.GRAY);

                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void initView() {

    }

    /**
     * 显示标题
     */
    private void initTitle() {
        // The title comes from a string resource at size 18, the left control finishes the page,
        // and both right controls are hidden.
        binding.titleInclude.title.setText(getResources().getString(R.string.editplan));
        binding.titleInclude.title.setTextSize(18);
        binding.titleInclude.left.setOnClickListener(v -> finish());
        binding.titleInclude.rightImage.setVisibility(View.GONE);
        binding.titleInclude.right.setVisibility(View.GONE);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_editplan;
    }

    //发送编辑计划的POST请求
    public void submitUpdate(){

        // The plan id is read from the intent at send time instead of being stored in a field.
        String planidget = getIntent().getStringExtra("planid");

        FormBody.Builder builder = new FormBody.Builder();
        // registerName carries the source label as plain text, while pointPlanType and planStatus
        // carry the codes set by the save handler, so those fields must be set before this method
        // runs.
        builder.add("pointsPlanId",planidget);
        builder.add("planName",planNameEdit.getText().toString());
        builder.add("registerName",planSourceView.getText().toString());
        builder.add("pointPlanType",planTypeCode);
        builder.add("planStatus",planStatusCode);
        builder.add("pointProportion",creditPercentageEdit.getText().toString());
        builder.add("exceptPoints",estimatedCreditEdit.getText().toString());
        builder.add("remake",remarksEdit.getText().toString());

        RequestBody newbody = builder.build();


        // The URL is resolved through HttpClient, and the Authorization header takes UserSession's
        // token as it stands when the request is built.
        Request request = new Request.Builder()
                .url(HttpClient.resolveUrl("/award/awardPlanMain/update"))
                .addHeader("Authorization", UserSession.getToken())
                .post(newbody)
                .build();

        okhttp3.Call call = httpClient.newCall(request);
        // OkHttp runs these callbacks off the main thread, so every view or toast change below
        // goes through runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 处理请求失败的情况
                Log.i(TAG, "failure 1 ");
                // A network failure enables save again and shows a retry toast.
                runOnUiThread(() -> {
                    saveButton.setEnabled(true);
                    Toast.makeText(EditPlanActivity.this, "网络错误，请重试", Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status enables the save button again and shows a toast.
                if (response.isSuccessful()) {
                    // 获取服务器返回的JSON数据
                    String content = response.body().string();

                    // 在主线程中更新UI
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 解析JSON数据
                            Log.i(TAG, "content 2 " + content);
                            try {
                                // If the JSON does not parse or has no code field, the error is
                                // only logged, no dialog appears and save stays disabled.
                                JSONObject responseData = new JSONObject(content);
                                Integer result = responseData.getInt("code");
                                // 选择弹窗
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
                    // 处理请求失败的情况
                    Log.i(TAG, "failure 3 ");
                    runOnUiThread(() -> {
                        saveButton.setEnabled(true);
                        Toast.makeText(EditPlanActivity.this, "网络错误，请重试", Toast.LENGTH_SHORT).show();
                    });
                }
            }
        });
    }

    /**
     * 编辑计划成功弹窗
     */
    private void showSuccessDialog() {

        // A transparent window background lets the inflated layout's own shape show, and the view
        // is set with 60 on the left and right as spacing.
        AlertDialog.Builder builder = new AlertDialog.Builder(EditPlanActivity.this);
        AlertDialog dialog = builder.create();
        View view = View.inflate(EditPlanActivity.this, R.layout.dialog_success, null);
        dialog.setView(view, 60, 0, 60, 0);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView successText = (TextView) view.findViewById(R.id.success);
        successText.setText(getResources().getString(R.string.editsuccess));
        TextView successInfoText = (TextView) view.findViewById(R.id.successinfo);
        successInfoText.setText("已成功修改该计划信息");
        TextView btnCancel = (TextView) view.findViewById(R.id.confirm);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 使用事件总线，通知上一个页面刷新计划列表
                String eventsend = "refreshplanlist";
                // The event is posted before finish so a subscriber on the previous page can
                // reload its plan list.
                EventBus.getDefault().post(new PlanListEvent(eventsend));

                dialog.dismiss();
                finish();
            }
        });
        dialog.show();

    }

    /**
     * 编辑计划失败弹窗
     */
    private void showFailureDialog() {

        // The failure dialog also closes the page when dismissed, so the user goes back rather
        // than retrying here.
        AlertDialog.Builder builder = new AlertDialog.Builder(EditPlanActivity.this);
        AlertDialog dialog = builder.create();
        View view = View.inflate(EditPlanActivity.this, R.layout.view_dialog_failure, null);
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
}
