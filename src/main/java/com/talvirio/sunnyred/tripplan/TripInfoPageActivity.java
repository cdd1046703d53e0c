/*
 * Hosts a trip's screen as three swipeable pages: trip info, project records and service records,
 * linked to a tab indicator. The delete button opens a confirmation dialog, and confirming posts
 * the trip id to the remove endpoint. A success code posts a "refreshtripinfo" event and closes
 * the activity. Any other code shows a failure dialog, whose button also closes it.
 */
package com.talvirio.sunnyred.tripplan;

import app.executor.HttpClient;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talvirio.sunnyred.mvp.entity.MessageEvent;
import app.util.UserSession;
import androidx.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityTripinfopageBinding;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class TripInfoPageActivity extends BaseActivity<ActivityTripinfopageBinding> {

    public final OkHttpClient httpClient = new OkHttpClient();
    public FragmentPagerAdapter pagerAdapter;
    public static final String logTag = "MainPageActivity";
    /**
     * Page order here must match the title ids in getPageTitle; position i takes both its fragment
     * and its title from index i.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public void initData() {
        // Delete and back are wired here; the delete request is only sent after the dialog is
        // confirmed.
        binding.deleteTrip.setOnClickListener(v -> {
            showDeleteDialog();
        });

        binding.goBackCreditTrip.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void initView() {
        // All three fragments are created once, up front, and the adapter returns these same
        // instances.
        fragments.add(new TripInfoFragment());
        fragments.add(new ProjectRecordFragment());
        fragments.add(new ServiceRecordFragment());

        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The inline array holds three titles, so any position past 2 would throw.
                return getString(new int[]{R.string.tripInfo, R.string.projectRecord, R.string.serviceRecord}[position]);
            }
        };
        binding.viewPager.setAdapter(pagerAdapter);
        // The tab indicator follows this ViewPager, so the adapter must be set first.
        binding.tab.tabIndicator.setViewPager(binding.viewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tripinfopage;
    }

    @Override
    public void initListener() {
    }

    private void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.create();

        View view = View.inflate(this, R.layout.view_dialog_deleteplan, null);
        // Puts 60 pixels of spacing left and right of the custom layout, and none above or below.
        dialog.setView(view, 60, 0, 60, 0);

        Window window = dialog.getWindow();
        // The transparent window background lets only the inflated layout's own drawing show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {

            // The button with id btn_cancel confirms the delete. The activity stays open until the
            // reply, which closes it or shows the failure dialog.
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                deleteTrip();
            }
        });
        // btn_cancel2 just closes the dialog, with no request sent.
        Button btnCancel2 = (Button) view.findViewById(R.id.btn_cancel2);
        btnCancel2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void deleteTrip() {
        // The trip id comes from the intent that opened this activity, the same id the pages read.
        String tripidget = getIntent().getStringExtra("tripid");
        Log.i(logTag, " wtf is tripid in tripinfopageactivity"+tripidget);
        FormBody.Builder buildernew = new FormBody.Builder();
        // Sent as a form field named id in a POST body.
        buildernew.add("id", tripidget);
        RequestBody newbody = buildernew.build();
        String url = HttpClient.resolveUrl("/crm/crmTrip/remove");
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", UserSession.getToken())
                .post(newbody)
                .build();
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(logTag, "failure 1 ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    final String content = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JSONObject baseJsonResponse = null;
                            try {
                                baseJsonResponse = new JSONObject(content);
                                Integer result = baseJsonResponse.getInt("code");
                                // Only the JSON code, not the HTTP status alone, decides success.
                                // A 2xx reply with any other code shows the failure dialog.
                                if (result ==HttpClient.SUCCESS_CODE) {
                                    String eventsend = "refreshtripinfo";
                                    // The event is posted before finish(), so any subscriber
                                    // registered for "refreshtripinfo", such as TripInfoFragment,
                                    // reloads its data.
                                    EventBus.getDefault().post(new MessageEvent(eventsend));
                                    finish();
                                } else {
                                    showFailDialog();
                                }
                            } catch (JSONException e) {
                                Log.i(logTag, "failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    // Network errors and non-2xx replies are only logged; the confirmation dialog
                    // is already gone, and the activity stays open.
                    Log.i(logTag, "failure 3 ");
                }
            }
        });
    }

    /**
     * Reports a delete the server refused. Dismissing it also finishes the activity, so a failed
     * delete leaves this screen just as a successful one does.
     */
    private void showFailDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.create();

        View view = View.inflate(this, R.layout.view_dialog_failcontrol, null);
        dialog.setView(view, 60, 0, 60, 0);

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                TripInfoPageActivity.this.finish();
            }
        });
        dialog.show();
    }
}
