/*
 * Lets the user move one customer to sea with a remark: tapping save disables the button and posts
 * the customer id from the launching intent and the remark text as a form to the moveToSea
 * endpoint. The response is parsed on the UI thread. A success code shows a dialog whose confirm
 * button broadcasts "refreshcustomerinfo" over EventBus, so the customer list reloads, and then
 * closes this screen. Any other code shows a failure dialog that also closes it.
 */
package com.talvirio.sunnyred.activity;

import app.executor.HttpClient;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.util.UserSession;
import app.share.event.EventMessage4;
import androidx.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityMovetoseaBinding;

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
public class CustomerMoveToSeaActivity extends BaseActivity<ActivityMovetoseaBinding> {

    public static final String LOG_TAG = "AddVisitActivity";
    public final OkHttpClient httpClient = new OkHttpClient();
    public Button saveButton;
    public TextView remarksView;

    @Override
    public void initData() {
        initTitle();
        remarksView = (TextView) findViewById(R.id.getremarks);
        saveButton = (Button) findViewById(R.id.buttonsave);
        // The button is greyed and disabled right after the request is enqueued and is not enabled
        // again in this class, so each screen sends at most one request.
        saveButton.setOnClickListener(v -> {
            submitMoveToSea();
            saveButton.setEnabled(false);
            saveButton.setBackgroundColor(Color.GRAY);
        });
    }

    private void initTitle() {
        binding.titleBinding.title.setText(getResources().getString(R.string.operationtype3));
        binding.titleBinding.title.setTextSize(18);
        binding.titleBinding.left.setOnClickListener(v -> {
            finish();
        });
        binding.titleBinding.rightImage.setVisibility(View.GONE);
        binding.titleBinding.right.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_movetosea;
    }

    @Override
    public void initListener() {

    }

    public void submitMoveToSea() {
        // The id comes from the "customerid" intent extra, and the remark is taken as typed, empty
        // text included.
        String customeridget = getIntent().getStringExtra("customerid");

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("customerId", customeridget);
        builder.add("remarks",remarksView.getText().toString());

        RequestBody newbody = builder.build();

        Request request = new Request.Builder()
                .url(HttpClient.resolveUrl("/crm/crmCustomer/moveToSea"))
                .addHeader("Authorization", UserSession.getToken())
                .post(newbody)
                .build();

        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failure, a non-2xx status and an unparseable body are only logged; no
                // dialog follows, and the button stays disabled.
                Log.i(LOG_TAG, "failure 1 ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (response.isSuccessful()) {
                    final String content = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(LOG_TAG, "content 2 " + content);
                            try {
                                JSONObject baseJsonResponse = new JSONObject(content);
                                Integer result = baseJsonResponse.getInt("code");
                                // Any code other than SUCCESS_CODE, including one that asks for a
                                // new login, shows the failure dialog.
                                if (result == HttpClient.SUCCESS_CODE) {
                                    showSuccessDialog();
                                }else{
                                    showFailureDialog();
                                }
                            } catch (JSONException e) {
                                Log.i(LOG_TAG, "failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    Log.i(LOG_TAG, "failure 3 ");
                }
            }
        });
    }

    private void showSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.create();
        View view = View.inflate(this, R.layout.dialog_success, null);
        // Both result dialogs inset their view 60 pixels on the left and right over a transparent
        // window background.
        dialog.setView(view, 60, 0, 60, 0);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView successText = (TextView) view.findViewById(R.id.success);
        TextView successInfoText = (TextView) view.findViewById(R.id.successinfo);
        successText.setText(R.string.operationsuccess);
        successInfoText.setText(R.string.movetoseasuccess);
        TextView btnCancel = (TextView) view.findViewById(R.id.confirm);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This string must match the one checked in CustomerMgnActivity.onRefreshEvent; it
                // is posted before finish so the list starts reloading as this screen closes.
                String eventsend = "refreshcustomerinfo";
                EventBus.getDefault().post(new EventMessage4(eventsend));
                dialog.dismiss();
                finish();
            }
        });

        dialog.show();
    }

    private void showFailureDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.create();
        View view = View.inflate(this, R.layout.view_dialog_failure, null);
        dialog.setView(view, 60, 0, 60, 0);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The failure dialog also closes the screen, so a retry means opening this screen
                // again.
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }
}
