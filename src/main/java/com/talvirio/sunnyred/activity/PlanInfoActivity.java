/*
 * Shows one plan's details fetched from the server by the id in the launching intent, and lets the
 * user edit the plan, open its credit records, or delete it. initData sets up the title bar, binds
 * the detail views, shows the loading dialog and starts loadPlanInfo. The OkHttp callback then
 * fills the views on the UI thread and stores the numeric status in planStatusCode, which is later
 * forwarded to the record screen. Deletion goes through a confirmation dialog to
 * sendDeletePlanRequest, which on a success code posts refresh events and closes the screen. Both
 * requests send the id as a form field, with the session token in the Authorization header.
 */
package com.talvirio.sunnyred.activity;

import app.executor.HttpClient;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.util.UserSession;
import app.dialog2.LoadingDialog;
import app.share.event.CreditPlanEvent;
import app.share.event.PlanStatsEvent;
import app.share.event.HomePlanEvent;
import app.share.event.PlanListEvent;
import androidx.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityPlaninfoBinding;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class PlanInfoActivity extends BaseActivity<ActivityPlaninfoBinding> {
    private static final String TAG = "PlanInfoActivity";
    private LoadingDialog loadingDialog;
    /**
     * Read from the "planid" extra in initData. Sent in both requests and forwarded to the edit
     * and record screens.
     */
    private String planId;
    /**
     * Holds the raw status number as text, e.g. "2". It stays null until a reply has been parsed,
     * so tapping the record row before then forwards null.
     */
    private String planStatusCode;
    private TextView createTimeView, planNameView, planObjectView, planStatusView, planTypeView, creditPercentageView,
            estimateCreditView, remarksView, remainCreditView;
    private Button modifyButton, deleteButton;
    /**
     * Shared by the load and delete calls. enqueue runs its callbacks on OkHttp background
     * threads, so view updates are posted with runOnUiThread.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient();
    ArrayList planlist = new ArrayList();

    private String test = "";
    private String test2 = "";
    private String test3 = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_planinfo;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The title bar (with its delete action) was never set up: nothing called initTitle.
        initTitle();
        loadingDialog = new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
        Intent launchIntent = getIntent();
        planId = launchIntent.getStringExtra("planid");
        createTimeView = findViewById(R.id.getplantime);
        planNameView = findViewById(R.id.getplanname);
        planObjectView = findViewById(R.id.getplanobject);
        planTypeView = findViewById(R.id.getplantype);
        creditPercentageView = findViewById(R.id.getcreditpercentage);
        estimateCreditView = findViewById(R.id.getestimatecredit);
        planStatusView = findViewById(R.id.getplanstatus);
        remainCreditView = findViewById(R.id.getremaincredit);
        remarksView = findViewById(R.id.getremarks);

        // The dialog is shown before the request starts so it covers the wait. In loadPlanInfo's
        // callback, the network-failure, non-2xx, success and JSON-error paths each call
        // hideLoading.
        try {
            loadingDialog.show();
            loadPlanInfo();
        } catch (Exception e) {
            e.printStackTrace();

        }

        modifyButton = findViewById(R.id.editmodify);
        // Passes the displayed texts to EditPlanActivity, not server codes: plantype and
        // planstatus carry the labels set in loadPlanInfo. Fields are empty if the load has not
        // finished. This screen finishes, so leaving the editor does not come back here.
        modifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                Intent editIntent = new Intent(PlanInfoActivity.this, EditPlanActivity.class);
                b.putString("planid", planId);
                b.putString("planname", planNameView.getText().toString());
                b.putString("plansource", planObjectView.getText().toString());
                b.putString("plantype", planTypeView.getText().toString());
                b.putString("creditpercentage", creditPercentageView.getText().toString());
                b.putString("estimatecredit", estimateCreditView.getText().toString());
                b.putString("remarks", remarksView.getText().toString());
                b.putString("planstatus", planStatusView.getText().toString());
                editIntent.putExtras(b);
                startActivity(editIntent);
                finish();
            }
        });

        LinearLayout ClickToView = findViewById(R.id.clicktoview);
        // Opens the credit records for this plan, passing the raw status code from the last
        // successful load rather than the status label.
        ClickToView.setOnClickListener(v -> {

            Intent intent = new Intent(this, CreditRecordActivity.class);
            intent.putExtra("planstatus", planStatusCode);
            intent.putExtra("planid", planId);
            Log.i(TAG, " wtf is planid in PlanInfoActivity " + planId);
            Log.i(TAG, " wtf is planstatus in PlanInfoActivity " + planStatusCode);
            startActivity(intent);

        });
    }

    /**
     * The back control finishes the screen, and the right text action opens the delete
     * confirmation. The right image is hidden so only the text action shows.
     */
    private void initTitle() {
        binding.include.title.setText(getResources().getString(R.string.planinfo));
        binding.include.title.setTextSize(18);
        binding.include.left.setOnClickListener(v -> finish());
        binding.include.right.setVisibility(View.VISIBLE);
        binding.include.right.setText("删除");
        binding.include.right.setOnClickListener(v -> showDeleteConfirmDialog());
        binding.include.rightImage.setVisibility(View.GONE);

    }

    @Override
    public void initListener() {
    }

    /**
     * Posts the id as a form field. The callback then parses {"data": {...}} and writes each field
     * into its view.
     */
    public void loadPlanInfo() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", planId);
        RequestBody newbody = builder.build();

        //2.创建request对象
        Request request = new Request.Builder()
                .url(HttpClient.resolveUrl("/award/awardPlanMain/get"))
                .addHeader("Authorization", UserSession.getToken())
                .post(newbody)
                .build();
        //3.创建call对象
        Call call = okHttpClient.newCall(request);
        //4.发送请求
        call.enqueue(new Callback() {
            //请求失败回调此方法
            @Override
            public void onFailure(Call call, IOException e) {
                hideLoading();
                Log.i(TAG, "failure 1 ");
            }

            //判断返回的结果是否请求成功，如果返回结果是失败则执行失败方法
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only 2xx replies are parsed. The body is read here on the callback thread,
                // because string() consumes the stream, and the text is then handed to the UI
                // thread.
                if (response.isSuccessful()) {
                    //string只能被调用一次，若第一次调用有数据再次调用则取不到数据了
                    String content = response.body().string();
                    //运行在主线程
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                hideLoading();
                                JSONObject jsonObject = new JSONObject(content);
                                // getString returns the "data" value as text. Re-parsing that text
                                // therefore works whether the server sends a nested object or a
                                // JSON-encoded string.
                                String result = jsonObject.getString("data");
                                JSONObject planinfo = new JSONObject(result);

                                Log.i(TAG, "planinfo result2 " + planinfo);

                                // A missing key throws JSONException, which stops the remaining
                                // fields from being filled. Views set before that point keep their
                                // new text.
                                createTimeView.setText(planinfo.getString("createTime"));
                                planNameView.setText(planinfo.getString("planName"));
                                planObjectView.setText(planinfo.getString("registerName"));

                                Integer plantypeget = planinfo.getInt("pointPlanType");

                                // Types 1 to 3 map to fixed labels. Any other value leaves the
                                // view's previous text in place.
                                if (plantypeget == 1) {
                                    planTypeView.setText("单数");
                                } else if (plantypeget == 2) {
                                    planTypeView.setText("双数");
                                } else if (plantypeget == 3) {
                                    planTypeView.setText("杀数");
                                }


                                creditPercentageView.setText(planinfo.getString("pointProportion"));
                                estimateCreditView.setText(planinfo.getString("exceptPoints"));

                                remainCreditView.setText(planinfo.getString("remainPoints"));

                                Integer planStatus = planinfo.getInt("planStatus");

                                // As with the type, only statuses 1 to 3 get a label.
                                // planStatusCode below still records any value, e.g. 4 becomes
                                // "4".
                                if (planStatus == 1) {
                                    planStatusView.setText("准备申请");
                                } else if (planStatus == 2) {
                                    planStatusView.setText("已申请");
                                } else if (planStatus == 3) {
                                    planStatusView.setText("已归还");
                                }

                                planStatusCode = String.valueOf(planStatus);

                                remarksView.setText(planinfo.getString("remake"));

                            } catch (JSONException e) {
                                hideLoading();
                                Log.i(TAG, "failure 2 ");
                                e.printStackTrace();
                            }

                        }

                    });

                } else {

                    hideLoading();
                    Log.i(TAG, "failure 3 ");
                }
            }
        });
    }

    /**
     * Sends the id as a multipart form field. No loading dialog is shown here. A network failure
     * or a non-2xx reply is only logged, and the screen stays open with no message.
     */
    private void sendDeletePlanRequest() {
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("id", planId)
                .build();

        String URL = HttpClient.resolveUrl("/award/awardPlanMain/remove");

        Request request = new Request.Builder()
                .url(URL)
                .addHeader("Authorization", UserSession.getToken())
                .post(requestBody)
                .build();


        Call call = okHttpClient.newCall(request);
        //4.发送请求
        call.enqueue(new Callback() {
            //请求失败回调此方法
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, "failure 1 ");
            }

            //判断返回的结果是否请求成功，如果返回结果是失败则执行失败方法
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    //string只能被调用一次，若第一次调用有数据再次调用则取不到数据了
                    String content = response.body().string();
                    //运行在主线程
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsonObject = new JSONObject(content);
                                // A reply without an integer "code" throws JSONException, which is
                                // caught below and only logged.
                                Integer result = jsonObject.getInt("code");

                                // On the success code, the same "deleteplan" string is posted on
                                // four event types for whichever subscribers listen to each, and
                                // the screen then closes. Any other code shows the failure dialog,
                                // whose button also closes the screen.
                                if (result == HttpClient.SUCCESS_CODE) {
                                    String eventsend = "deleteplan";
                                    EventBus.getDefault().post(new PlanListEvent(eventsend));
                                    EventBus.getDefault().post(new CreditPlanEvent(eventsend));
                                    EventBus.getDefault().post(new PlanStatsEvent(eventsend));
                                    EventBus.getDefault().post(new HomePlanEvent(eventsend));
                                    finish();
                                } else {
                                    showFailDialogInternal();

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

    private void showDeleteSuccessDialog() {
        //创建dialog展示界面
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();
        //注意找到自定义布局的根视图
        View view = View.inflate(this, R.layout.dialog_success, null);
        //设置自定义布局界面到弹出框
        dialog.setView(view, 60, 0, 60, 0);
        //获取当前窗口，去掉dialog默认边框
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView success = view.findViewById(R.id.success);
        success.setText("删除成功");
        TextView btnCancel = view.findViewById(R.id.confirm);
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
     * Uses the same construction as the other dialogs: a custom layout inset 60 px on the left and
     * right, inside a window with a transparent background. Its one button dismisses the dialog
     * and finishes the activity.
     */
    private void showFailDialogInternal() {
        //创建dialog展示界面
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();
        //注意找到自定义布局的根视图
        View view = View.inflate(this, R.layout.view_dialog_failcontrol, null);
        //设置自定义布局界面到弹出框
        dialog.setView(view, 60, 0, 60, 0);
        //获取当前窗口，去掉dialog默认边框
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //取消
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

    /**
     * The button with id btn_cancel confirms the deletion and btn_cancel2 only dismisses the
     * dialog. Confirming dismisses the dialog first and then starts the request.
     */
    private void showDeleteConfirmDialog() {

        //创建dialog展示界面
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();

        //注意找到自定义布局的根视图
        View view = View.inflate(this, R.layout.view_dialog_deleteplan, null);

        //设置自定义布局界面到弹出框
        dialog.setView(view, 60, 0, 60, 0);

        //获取当前窗口，去掉dialog默认边框
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 确认删除
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The activity stays open until the reply, which closes it or shows the failure
                // dialog.
                sendDeletePlanRequest();

            }
        });

        // 取消
        Button btnSpecify = view.findViewById(R.id.btn_cancel2);
        btnSpecify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * The null check allows this to be called before initData has created the dialog.
     */
    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
