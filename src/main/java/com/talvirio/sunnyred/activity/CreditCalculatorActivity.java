/*
 * Lists the user's award projects as swipeable cards and opens a calculator screen for the one
 * chosen. initData shows a loading dialog and calls loadProjectList. Its reply fills parallel
 * lists, where entry i belongs to pager page i, and starts one avatar request per project.
 * setupViewPager then installs the pager and its dot indicator. Swiping runs onPageSelected, which
 * copies the entries at the new index into the single-value selection fields. The confirm button
 * sends that projectId to loadProjectDetail, whose countersStatus decides which activity gets the
 * selection in a Bundle. Reply parsing that touches the lists and fields is posted with
 * runOnUiThread, so that state is only changed on the UI thread.
 */
package com.talvirio.sunnyred.activity;

import app.executor.HttpClient;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.util.AppUtils;
import app.util.UserSession;
import app.dialog2.LoadingDialog;
import com.talvirio.sunnyred.mvp.entity.CalculatorItem2;
import androidx.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.CalculatorPagerAdapter;
import com.talvirio.sunnyred.adapter.ShadowTransformer;
import com.talvirio.sunnyred.databinding.ActivityCreditcalculatorselect2Binding;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own ViewPager.OnPageChangeListener, so onPageSelected can keep the dots and
 * the selection fields in step with the page shown.
 */
@Keep
public class CreditCalculatorActivity extends BaseActivity<ActivityCreditcalculatorselect2Binding> implements ViewPager.OnPageChangeListener {
    public static final String LOG_TAG = "CalculatorFront";
    /**
     * One client is shared by the list, avatar and detail requests.
     */
    private final OkHttpClient httpClient = new OkHttpClient();
    private Button button1, button2, button3;
    private CalculatorPagerAdapter adapter;
    private ShadowTransformer shadowTransformer;
    private LinearLayout mContainer;
    /**
     * Index of the page shown and of its enabled dot. It starts at 0 to match the first page that
     * setupViewPager selects, and loadCustomerAvatar compares against it.
     */
    private int currentPosition = 0;
    private boolean ready = false;

    private LoadingDialog loadingDialog;

    /**
     * Parallel raw lists with one add per project row, in the same order as the adapter items.
     * Values are read back through String.valueOf.
     */
    private ArrayList projectIds = new ArrayList();
    private ArrayList projectNames = new ArrayList();
    private ArrayList planIds = new ArrayList();
    private ArrayList planNames = new ArrayList();
    private ArrayList clientIds = new ArrayList();
    private ArrayList clientNames = new ArrayList();
    private ArrayList tripIds = new ArrayList();
    private ArrayList tripNames = new ArrayList();
    /**
     * Each entry starts as whatever fetchedAvatar held when the row was added. loadCustomerAvatar
     * later replaces the entry at its index.
     */
    private ArrayList avatars = new ArrayList();

    /**
     * Set to "yes" when the list reply is empty. The confirm button then sends nothing.
     */
    public String emptyFlag = "";

    /**
     * The selection fields below hold the list entries at the current page. setupViewPager sets
     * them for page 0, onPageSelected for later pages, and loadProjectDetail sends them on.
     */
    private String projectId;
    private String projectName;
    /**
     * Parsed from the detail reply. It picks the screen to open.
     */
    public Integer projectStatus;
    private String planId;
    private String planName;
    private String clientId;
    private String clientName;
    private String tripId;
    private String tripName;
    private String avatar;
    /**
     * Number of rows in the list reply, which is also the number of indicator dots.
     */
    private int pageCount;
    public Integer selectedPosition = 0;

    /**
     * Last avatar string stored by any avatar reply, shared across all requests. On the first list
     * load it is still null while the rows are added.
     */
    private String fetchedAvatar;

    private String spareText;

    @Override
    public void initData() {
        initTitle();

        loadingDialog = new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
        mContainer = findViewById(R.id.ll_container);
        adapter = new CalculatorPagerAdapter(activityContext);
        // Each outcome of the list request dismisses this dialog: failure, a non-2xx status, and a
        // parsed reply.
        loadingDialog.show();

        loadProjectList();//先加载下projectid

        Button entercalculator = (Button)findViewById(R.id.calculatorconfim);
        entercalculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With an empty list no project is selected, so the detail request is skipped.
                if(!emptyFlag.equals("yes")){
                    Log.i(LOG_TAG, "posindex in CreditCalculatorFront" + selectedPosition);
                    loadingDialog.show();
                    // Uses the projectId of the page currently shown.
                    loadProjectDetail();
                }
            }
        });

    }

    @Override
    public void initView() {

    }
    /**
     * Sets the title text, makes the left control close the screen, and hides both right-side
     * controls.
     */
    private void initTitle() {
        binding.titleInclude.title.setText(getResources().getString(R.string.creditcalculator));
        binding.titleInclude.title.setTextSize(18f);
        binding.titleInclude.left.setOnClickListener((v) -> {
            finish();
        });
        binding.titleInclude.right.setVisibility(View.GONE);

        binding.titleInclude.rightImage.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_creditcalculatorselect2;
    }

    @Override
    public void initAfterLayout() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
    private void loadProjectList() {
        // A GET with the session token in the Authorization header. The reply is a JSON object
        // with "code" and "data".
        String urllist = HttpClient.resolveUrl("/award/awardProject/getProlistByTripId");
        Request request = new Request.Builder()
                .url(urllist)
                .addHeader("Authorization", UserSession.getToken())
                .get()
                .build();
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {

                Log.i(LOG_TAG,  "failure 1 in runlist");

                // OkHttp callbacks run on a worker thread that has no Looper, and showing a toast
                // needs one, so the dismissal and toast are posted to the UI thread.
                runOnUiThread(() -> {
                    loadingDialog.dismiss();
                    AppUtils.showToast(R.string.calculatorrecordovertime);
                });



            }
            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body is read on the callback thread. Only the text is passed to the
                    // UI-thread runnable.
                    final String content = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();

                            // llup and lldown are shown for a non-empty list, lldown2 for an empty
                            // one.
                            LinearLayout llup = findViewById(R.id.llup);
                            LinearLayout lldown = findViewById(R.id.lldown);
                            LinearLayout lldown2 = findViewById(R.id.lldown2);
                            try {
                                JSONObject baseJsonResponse = new JSONObject(content);
                                Integer getCode = baseJsonResponse.getInt("code");
                                // Codes other than SUCCESS_CODE and RELOGIN_CODE change nothing,
                                // apart from the dismissed dialog.
                                if (getCode == HttpClient.SUCCESS_CODE) {
                                    String result = baseJsonResponse.getString("data");

                                    // Only the exact text "[]" counts as empty. Anything else is
                                    // parsed as an array.
                                    if(result.equals("[]")){
                                        lldown2.setVisibility(View.VISIBLE);
                                        emptyFlag = "yes";
                                    }else {
                                        llup.setVisibility(View.VISIBLE);
                                        lldown.setVisibility(View.VISIBLE);
                                        Log.i(LOG_TAG,  "list result " + result);



                                        JSONArray resultget = new JSONArray(result);

                                        Log.i(LOG_TAG,  "result 2 "  + result);
                                        // For example, three rows give pageCount 3, so three dots
                                        // and pages 0 to 2.
                                        pageCount = resultget.length();
                                        Log.i(LOG_TAG,  "data size "  + resultget.length());
                                        // Declared outside the loop, so a countersStatus other
                                        // than 0, 1 or 2 keeps the previous row's label. The first
                                        // row keeps "".
                                        String statusget = "";
                                        for(int i = 0; i < resultget.length(); i++) {
                                            JSONObject servcontent = resultget.getJSONObject(i);
                                            Integer counterstatus = servcontent.getInt("countersStatus");
                                            Log.i(LOG_TAG,  "counterstatus get "  + counterstatus);
                                            if(counterstatus.equals(0)) {
                                                statusget = getResources().getString(R.string.counterstatus0);
                                            } else if(counterstatus.equals(1)) {
                                                statusget = getResources().getString(R.string.counterstatus1);
                                            }else if(counterstatus.equals(2)) {
                                                statusget = getResources().getString(R.string.counterstatus1);
                                            }

                                            String projectIdget = servcontent.getString("projectId");
                                            String projectname = servcontent.getString("projectName");
                                            String pointsPlanId = servcontent.getString("pointsPlanId");
                                            String planname = servcontent.getString("pointsPlanName");
                                            String clientId = servcontent.getString("clientId");
                                            // The avatar request is asynchronous. Its reply is
                                            // handled on the UI thread after this loop, and it is
                                            // stored for page i then.
                                            loadCustomerAvatar(clientId, i);
                                            String clienttname = servcontent.getString("clientName");
                                            String tripId = servcontent.getString("tripId");
                                            String tripName = servcontent.getString("tripName");

                                            // Each list gets exactly one add per row, so index i
                                            // stays aligned across the lists and the adapter.
                                            projectIds.add(projectIdget);
                                            projectNames.add(projectname);
                                            planIds.add(pointsPlanId);
                                            planNames.add(planname);
                                            clientIds.add(clientId);
                                            clientNames.add(clienttname);
                                            tripIds.add(tripId);
                                            tripNames.add(tripName);
                                            // The avatar reply for this row can only run after
                                            // this runnable ends. Adding a slot now gives
                                            // avatars.set(i) an index to replace.
                                            avatars.add(fetchedAvatar);

                                            adapter.addItem(new CalculatorItem2(clienttname, projectname, planname, statusget, fetchedAvatar));
                                            adapter.notifyDataSetChanged();
                                        }
                                        // Runs once, after every row has been added.
                                        setupViewPager();
                                    }
                                } else if(getCode == HttpClient.RELOGIN_CODE) {
                                    navigateToLogin();
                                }
                            } catch (JSONException e) {

                                // A JSONException part-way through the loop leaves the rows before
                                // the bad one in the lists, and the pager is not set up.
                                if(loadingDialog != null){
                                    loadingDialog.dismiss();
                                }
                                Log.i(LOG_TAG,  "failure 2 ");
                                e.printStackTrace();

                            }
                        }
                    });
                } else {
                    if(loadingDialog != null){
                        loadingDialog.dismiss();
                    }
                    // Read only for the log line.
                    String content = response.body().string();
                    Log.i(LOG_TAG,  "failure 3 " + content);

                }

            }

        });
    }

    /**
     * Posts the customer id and stores the returned "avatar" string for the page at index: in
     * avatars, in the adapter's item and on the page if it is already shown. Failures are only
     * logged, so the page keeps the avatar it was added with.
     */
    private void loadCustomerAvatar(String customerId, int index) {
        // The customer id goes as form field "id".
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", customerId);
        RequestBody newbody = builder.build();
        String url = HttpClient.resolveUrl("/crm/crmCustomer/get");
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", UserSession.getToken())
                .post(newbody)
                .build();
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {

                // On failure the row keeps the avatar it was added with.
                Log.i(LOG_TAG,  "failure 1 ");

            }
            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                if (response.isSuccessful()) {
                    final String content = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject baseJsonResponse = new JSONObject(content);
                                Integer getCode = baseJsonResponse.getInt("code");
                                if (getCode == HttpClient.SUCCESS_CODE) {
                                    String result = baseJsonResponse.getString("data");

                                    JSONObject usercontent = new JSONObject(result);

                                    // Replies can arrive in any order and each overwrites this
                                    // shared field. The row is therefore identified by index, not
                                    // by this value.
                                    fetchedAvatar = usercontent.getString("avatar");
                                    // This runs after the list runnable finished, so index is
                                    // within the list's size.
                                    avatars.set(index, fetchedAvatar);
                                    // onPageSelected already copied the old value for the shown
                                    // page, so the selection field is refreshed here too.
                                    if (index == currentPosition) {
                                        avatar = fetchedAvatar;
                                    }
                                    // The item is replaced by a copy that differs only in the
                                    // avatar.
                                    CalculatorItem2 item = adapter.items.get(index);
                                    adapter.items.set(index, new CalculatorItem2(item.getClientName(), item.getProjectName(), item.getPlanName(), item.getStatus(), fetchedAvatar));
                                    // The image is set directly only when the adapter returns a
                                    // card view for this index. Otherwise only the replaced item
                                    // holds the new avatar.
                                    if (adapter.getCardView(index) != null) {
                                        // The head image view is looked up in the card view's
                                        // parent.
                                        AppUtils.loadImage(activityContext, fetchedAvatar, ((View) adapter.getCardView(index).getParent()).findViewById(R.id.calculatorhead));
                                    }

                                } else if(getCode == HttpClient.RELOGIN_CODE) {
                                    navigateToLogin();
                                }

                            } catch (JSONException e) {

                                Log.i(LOG_TAG,  "failure 2 ");
                                e.printStackTrace();

                            }
                        }
                    });
                } else {

                    String content = response.body().string();
                    Log.i(LOG_TAG,  "failure 3 " + content);

                }

            }

        });
    }
    private void loadProjectDetail() {

        FormBody.Builder builder = new FormBody.Builder();
        // Sends the projectId of the current selection.
        builder.add("projectId", projectId);
        RequestBody newbody = builder.build();
        String url = HttpClient.resolveUrl("/award/awardProject/getProjectDetail");
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", UserSession.getToken())
                .post(newbody)
                .build();
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {

                Log.i(LOG_TAG,  "failure 1 ");

                runOnUiThread(() -> {
                    loadingDialog.dismiss();
                    AppUtils.showToast(R.string.calculatorrecordovertime);
                });

            }
            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                if (response.isSuccessful()) {
                    final String content = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject baseJsonResponse = new JSONObject(content);
                                // getString returns a nested object as its JSON text. Each level,
                                // data and then awardProject, is therefore parsed again with new
                                // JSONObject.
                                String result = baseJsonResponse.getString("data");
                                Log.i(LOG_TAG,  "wtf is data result in calculatorafter " + result);

                                JSONObject resultget = new JSONObject(result);
                                String awardProjectText = resultget.getString("awardProject");
                                Log.i(LOG_TAG,  "wtf is awardProject result in calculatorafter " + awardProjectText);

                                JSONObject awardProject = new JSONObject(awardProjectText);
                                String countersStatus = awardProject.getString("countersStatus");
                                // countersStatus is read as text and turned into an int.
                                projectStatus = Integer.parseInt(countersStatus);
                                Log.i(LOG_TAG,  "wtf is projectstatus in calculatorafter " + projectStatus);








                                // The Bundle carries every selection field, including avatar,
                                // under these lowercase keys.
                                Bundle bundle = new Bundle();
                                bundle.putString("projectid", projectId);
                                bundle.putString("projectname", projectName);
                                bundle.putString("planid", planId);
                                bundle.putString("planname", planName);
                                bundle.putString("clientid", clientId);
                                bundle.putString("clientname", clientName);
                                bundle.putString("tripid", tripId);
                                bundle.putString("tripname", tripName);
                                bundle.putString("avatar", avatar);
                                // Status 0 opens CalculatorStartActivity, and 1 or 2 open
                                // CalculatorAfterActivity. Any other value opens nothing.
                                if (projectStatus == 0) {
                                    Intent intent = new Intent();
                                    intent.putExtras(bundle);
                                    intent.setClass(CreditCalculatorActivity.this, CalculatorStartActivity.class);


                                    loadingDialog.dismiss();
                                    startActivity(intent);

                                    // Finishing removes this screen from the back stack. The
                                    // project list is requested again only when a new instance
                                    // starts.
                                    finish();

                                } else if(projectStatus == 1 || projectStatus == 2) {
                                    Intent intent = new Intent();
                                    intent.putExtras(bundle);
                                    intent.setClass(CreditCalculatorActivity.this, CalculatorAfterActivity.class);

                                    loadingDialog.dismiss();

                                    startActivity(intent);

                                    finish();

                                }

                            } catch (JSONException e) {
                                Log.i(LOG_TAG,  "failure 2 ");
                                if(loadingDialog != null){
                                    loadingDialog.dismiss();
                                }
                                e.printStackTrace();

                            }
                        }
                    });
                } else {
                    // A non-2xx reply is logged and the dialog dismissed, and no screen opens.
                    Log.i(LOG_TAG,  "failure 3 in CreditCalculatorFront");

                    if(loadingDialog != null){
                        loadingDialog.dismiss();
                    }
                }

            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


// add ShadowTransformer

    private void setupViewPager() {

        // The transformer is built with the pager and adapter before the adapter is set.
        shadowTransformer = new ShadowTransformer(binding.calculatorViewPager, adapter);
        binding.calculatorViewPager.setAdapter(adapter);

        // Dots must exist before dot 0 is enabled on the next line.
        addIndicatorDots();
        // Dot 0 is enabled to match currentPosition 0.
        mContainer.getChildAt(0).setEnabled(true);

        // Needs at least one row. It is called only from the non-empty branch after the loop.
        projectId = String.valueOf(projectIds.get(0)); //first projectid
        projectName = String.valueOf(projectNames.get(0));
        planId = String.valueOf(planIds.get(0));
        planName = String.valueOf(planNames.get(0));
        clientId = String.valueOf(clientIds.get(0));
        clientName = String.valueOf(clientNames.get(0));
        tripId = String.valueOf(tripIds.get(0));
        tripName = String.valueOf(tripNames.get(0));
        // String.valueOf turns a null entry into the text "null". On the first load every entry is
        // null here, until the avatar reply for page 0 sets avatar through the currentPosition
        // check.
        avatar = String.valueOf(avatars.get(0));



        // The listener is added after page 0's fields are set, so later changes come only from
        // onPageSelected.
        binding.calculatorViewPager.addOnPageChangeListener(this);
        binding.calculatorViewPager.setPageTransformer(false, shadowTransformer);
        // Keeps up to three pages on each side of the current one alive.
        binding.calculatorViewPager.setOffscreenPageLimit(3);
    }

    /**
     * Adds one dot per page, all disabled, in the container that setupViewPager and onPageSelected
     * index by page number.
     */
    private void addIndicatorDots() {
        for (int i = 0; i < pageCount; i++) {
            View view = new View(this);
            view.setBackgroundResource(R.drawable.dotbackground);
            view.setEnabled(false);
            // Sizes and margins are raw pixels, not dp. For example, with three pages the dots are
            // 10 px wide with 10 px gaps, 50 px in all.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(10, 10);

            if (i != 0)
                layoutParams.leftMargin = 10;
            mContainer.addView(view, layoutParams);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The old dot is disabled before currentPosition is overwritten, because that field is the
        // only record of which dot was enabled.
        mContainer.getChildAt(currentPosition).setEnabled(false);
        mContainer.getChildAt(position).setEnabled(true);
        currentPosition = position;

        // The entries at the new page replace the selection that the confirm button sends.
        projectId = String.valueOf(projectIds.get(position));
        projectName = String.valueOf(projectNames.get(position));
        planId = String.valueOf(planIds.get(position));
        planName = String.valueOf(planNames.get(position));
        clientId = String.valueOf(clientIds.get(position));
        clientName = String.valueOf(clientNames.get(position));
        tripId = String.valueOf(tripIds.get(position));
        tripName = String.valueOf(tripNames.get(position));
        // This holds the avatar stored so far. A later avatar reply for this page updates it
        // through the currentPosition check.
        avatar = String.valueOf(avatars.get(position));

        Log.i(LOG_TAG, "posindex in onPageScrolled" + position);
        Log.i(LOG_TAG, "projectid in onPageScrolled" + projectId);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
