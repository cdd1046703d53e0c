/*
 * Lets the user pick one or more contacts and reassign to them, on the server, the customer whose
 * id arrives in the "customerid" intent extra. Tapping the distribute field opens AddressActivity
 * for a result under request code 20001. onActivityResult gathers the chosen users' ids into
 * userIds and shows a nickname. The save button sends userIds and the customer id to the
 * changeOwner endpoint and disables itself. The reply then opens one of two dialogs: the success
 * dialog posts a customer-refresh event and closes the screen, while the failure dialog just
 * closes it.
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
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import app.util.AppUtils;
import app.util.UserSession;
import app.share.event.EventMessage4;
import androidx.annotation.Keep;

import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityDistributecustomerBinding;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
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
public class DistributeCustomerActivity extends BaseActivity<ActivityDistributecustomerBinding> {
    public static final String TAG = "DistributeCustomer";
    public final OkHttpClient httpClient = new OkHttpClient();

    public TextView distributeView;
    /**
     * Holds the comma-separated user ids from the most recent picker result. It is rebuilt from
     * scratch on each result and read by changeOwner.
     */
    public String userIds = "";
    public Button saveButton;

    @Override
    public void initData(){
        distributeView = findViewById(R.id.distributecustomer);
        distributeView.setOnClickListener(v -> {
            // The value 20001 is used both as the "type" extra and as the request code, and
            // onActivityResult matches results against the same number.
            openAddressPicker(20001);
        });

        saveButton = findViewById(R.id.buttonsave);
        saveButton.setOnClickListener(v -> {
            // changeOwner only enqueues the request and returns at once. The button is then
            // disabled and greyed, and nothing here re-enables it; each dialog closes the activity
            // instead.
            changeOwner();
            saveButton.setEnabled(false);
            saveButton.setBackgroundColor(Color.GRAY);
        });

        ImageButton gobackdistribute = (ImageButton) findViewById(R.id.gobackdistribute);
        gobackdistribute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DistributeCustomerActivity.this.finish();
            }
        });
    }

    @Override
    public void initView() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_distributecustomer;
    }
    @Override
    public void initListener() {

    }
    private void openAddressPicker(int requestCode) {
        // activityContext is used as the intent's context. startActivityForResult routes
        // AddressActivity's result back to onActivityResult under this request code.
        Intent intent = new Intent(activityContext, AddressActivity.class);
        intent.putExtra("type", requestCode);
        startActivityForResult(intent, requestCode);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a result other than RESULT_OK, so userIds and the field's
        // text keep their previous values.
        if (resultCode == RESULT_OK) {
            if (requestCode == 20001) {
                // 获取获取到的人员信息
                userIds = "";
                // The extra is cast to a list of ContactMan.Result without checking its type. A
                // null list or an empty list skips the update below.
                List<ContactMan.Result> selectedUsers = (List<ContactMan.Result>) data.getSerializableExtra("selectData");

                if (selectedUsers != null && selectedUsers.size() > 0) {
                    for (ContactMan.Result result : selectedUsers) {
                        userIds += result.getUserId() + ",";
                        // The text is overwritten on each pass, so with several users selected the
                        // field shows the last one's nickname.
                        distributeView.setText(result.getNickName());
                        distributeView.setTextColor(Color.parseColor("#333333"));
                        Drawable drawable = null;
                        // Passing null for all four positions clears any drawables set around the
                        // field's text.
                        distributeView.setCompoundDrawables(drawable, drawable, drawable, drawable);
                    }
                    // After the loop, ids 7 and 9 give "7,9,", and that string is passed through
                    // AppUtils.removeTrailingComma before being logged and kept.
                    userIds = AppUtils.removeTrailingComma(userIds);
                    Log.i(TAG,"receiversPhone content " + userIds);
                }
            }
        }
    }

    public void changeOwner(){
        String customeridget = getIntent().getStringExtra("customerid");
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("customerId",customeridget);
        builder.add("userId",userIds);
        // FormBody produces an application/x-www-form-urlencoded body with the customerId and
        // userId fields.
        RequestBody newbody = builder.build();

        Request request = new Request.Builder()
                .url(HttpClient.resolveUrl("/crm/crmCustomer/changeOwner"))
                .addHeader("Authorization", UserSession.getToken())
                .post(newbody)
                .build();
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG,"failure 1 " );
                // Dialogs must be created on the UI thread, so network failures are posted there
                // with runOnUiThread.
                runOnUiThread(() -> showFailureDialog());
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if(response.isSuccessful()){
                    // The body is read on the worker thread, because it can be consumed only once,
                    // and only the text is passed to the UI thread.
                    final String content = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG, "content 2 " +content);
                            try {
                                JSONObject baseJsonResponse = new JSONObject(content);
                                Integer result = baseJsonResponse.getInt("code");

                                // A 2xx reply can still report failure through its JSON "code"
                                // field. Only a code equal to HttpClient.SUCCESS_CODE counts as
                                // success.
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
                    runOnUiThread(() -> showFailureDialog());
                }
            }
        });
    }

    /**
     * Builds and shows the success dialog from the dialog_success layout. Confirming it posts a
     * refresh event and closes this screen.
     */
    private void showSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.create();

        View view = View.inflate(this, R.layout.dialog_success, null);
        // This gives the custom view 60 px of spacing on the left and right, and none on the top
        // or bottom.
        dialog.setView(view, 60, 0, 60, 0);

        Window window = dialog.getWindow();
        //去掉AlertDialog默认的padding
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Both texts are filled from string resources, so the dialog_success layout can be shared
        // by other screens with their own wording.
        TextView successText = (TextView) view.findViewById(R.id.success);
        TextView successInfoText =  (TextView) view.findViewById(R.id.successinfo);
        successText.setText(R.string.distributesuccess);
        successInfoText.setText(R.string.successfullydistribue);

        TextView btnCancel = (TextView) view.findViewById(R.id.confirm);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The EventMessage4 carrying "refreshcustomerinfo" is posted before finish, so any
                // EventBus subscriber can reload the customer's details after this screen closes.
                String eventsend = "refreshcustomerinfo";
                EventBus.getDefault().post(new EventMessage4(eventsend));
                dialog.dismiss();
                DistributeCustomerActivity.this.finish();
            }
        });

        dialog.show();
    }

    /**
     * Builds and shows the failure dialog. Its button also finishes the activity, so a retry means
     * reopening this screen.
     */
    private void showFailureDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.create();

        View view = View.inflate(this, R.layout.view_dialog_failure, null);
        dialog.setView(view, 60, 0, 60, 0);

        Window window = dialog.getWindow();
        //去掉AlertDialog默认的padding
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                DistributeCustomerActivity.this.finish();
            }
        });

        dialog.show();
    }
}
