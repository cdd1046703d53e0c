/*
 * Shows one customer's detail screen: a header filled from the customer record, a swipeable pager
 * of the customer's linkman cards with position dots, a four-tab fragment pager, a "more" popup
 * and a dialog for choosing cooperating users. initData reads the customer id from the intent and
 * starts three independent loads: linkmen, cooperating users and the customer record. When the
 * linkman list arrives, the card adapter and linkmanIds are refilled in the same order and
 * setupCardPager rebuilds the dots, so a card's index also indexes its id. Choosing cooperators
 * goes through AddressActivity with request code 20012. onActivityResult joins the chosen user
 * ids, posts them, and reloads the cooperating users. An EventBus message reloads the linkman
 * cards.
 */
package com.talvirio.sunnyred.customerinfopage;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewConfigurationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.util.AppUtils;
import app.util.UserSession;
import app.dialog2.LoadingDialog;
import app.share.event.EventMessage4;
import app.widget.ItemInfo;
import app.ui.listener.LinkmanLoader;
import app.executor.TaskExecutor;
import app.executor.HttpClient;
import androidx.annotation.Keep;

import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.mvp.basemvp.BaseApplication;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.AddLinkManActivity;
import com.talvirio.sunnyred.activity.AddressActivity;
import com.talvirio.sunnyred.activity.CheckLinkManActivity;
import com.talvirio.sunnyred.activity.CustomerMoveToSeaActivity;
import com.talvirio.sunnyred.activity.DistributeCustomerActivity;
import com.talvirio.sunnyred.activity.EditCustomerActivity;
import com.talvirio.sunnyred.adapter.CardPagerAdapter;
import com.talvirio.sunnyred.adapter.CooperateAdapter;
import com.talvirio.sunnyred.adapter.ShadowTransformer;
import com.talvirio.sunnyred.databinding.ActivityCustomerInfoActivity2Binding;
import com.talvirio.sunnyred.mvp.entity.BaseResponse;
import com.talvirio.sunnyred.mvp.entity.CooperateModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the page-change listener of the linkman card pager only; the tab pager below gets its
 * own anonymous listener, so the dot logic never reacts to tab changes.
 */
@Keep
public class CustomerInfoPageActivity2 extends BaseActivity<ActivityCustomerInfoActivity2Binding> implements ViewPager.OnPageChangeListener{
    /**
     * Built again on each setupCardPager call, bound to the card pager and the current card
     * adapter.
     */
    public ShadowTransformer shadowTransformer;
    /**
     * Created once in initData, before loadLinkmen, so the response callback always has an adapter
     * to clear and fill. After a successful load its last item is the add card.
     */
    public CardPagerAdapter cardAdapter;
    /**
     * Registered in initData and unregistered in onDestroy; the two calls must stay paired over
     * the activity's life.
     */
    public EventBus eventBus;

    /**
     * customerId comes from the "userpos" extra and userName from "usernamepos". customerId is put
     * into every request URL, form and intent built here.
     */
    public String customerId,userName;
    /**
     * Number of cards, and so of dots: the linkman count plus one for the add card. With 3 linkmen
     * it is 4.
     */
    public int pageCount;
    /**
     * A Boolean object that may be null; showCooperateDialog treats null and false the same, as
     * not loaded.
     */
    public Boolean cooperateLoaded;
    public static final String TAG = "CusInfoPageActivity2";
    /**
     * One client shared by the two requests that this class builds itself, the customer record and
     * the linkman list.
     */
    public final OkHttpClient httpClient = new OkHttpClient();
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public List<String> tabTitles = new ArrayList<>();
    /**
     * Holds linkman id strings in the same order as the cards, so card i opens linkmanIds.get(i).
     * The trailing add card has no entry here.
     */
    public ArrayList linkmanIds = new ArrayList();
    /**
     * Index of the dot now enabled. buildPageDots sets it to 0 and onPageSelected moves it.
     */
    public int currentPage = 0;

    public PopupWindow operationPopup;

    /**
     * The same list object goes to a new CooperateAdapter each time the dialog opens.
     */
    public List<CooperateModel.Result> cooperateMembers = new ArrayList<>();
    public CooperateAdapter cooperateAdapter;

    /**
     * Comma-joined user ids from the last non-empty selection; reset to empty on each OK result.
     */
    public String cooperateIds = "";
    public LoadingDialog loadingDialog;

    @Override
    public void initData() {
        // Created before anything else because showLoading calls it without a null check.
        loadingDialog = new LoadingDialog(this, "加载中...", R.mipmap.ic_dialog_loading);

        eventBus = EventBus.getDefault();
        // Registering needs the @Subscribe method at the end of this class. It is done before the
        // loads start.
        eventBus.register(this);
        initTitle();
        Intent intent = getIntent();
        // Must be read before the three loads below, since each one sends it.
        customerId = intent.getStringExtra("userpos");
        userName = intent.getStringExtra("usernamepos");
        // Must exist before loadLinkmen, whose callback clears the adapter and fills it.
        cardAdapter = new CardPagerAdapter();
        // The three requests run concurrently and their results can arrive in any order; each one
        // updates its own views only.
        loadLinkmen();
        loadCustomerUsers();
        // This catch covers only exceptions thrown while the request is built and queued. Problems
        // with the response are handled inside its callback.
        try{
            loadCustomerInfo();
        }catch (Exception e){
            e.printStackTrace();
        }

        // Inflated with no parent because the popup window, not a layout, becomes its container.
        View customView = getLayoutInflater().inflate(R.layout.customeroperation, null, false);
        // Width is 310 pixels, height wraps the content, and the final true makes the popup
        // focusable.
        operationPopup = new PopupWindow(customView, 310,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        operationPopup.setTouchable(true);

        // Each of the three entries dismisses the popup, opens its screen with the "customerid"
        // extra and then finishes this activity, so going back from that screen does not return
        // here.
        customView.findViewById(R.id.operation1).setOnClickListener(v -> {
            operationPopup.dismiss();
            Intent it = new Intent();
            it.setClass(this, EditCustomerActivity.class);
            it.putExtra("customerid", customerId);
            startActivity(it);
            finish();
        });
        customView.findViewById(R.id.operation2).setOnClickListener(v -> {
            operationPopup.dismiss();
            Intent it = new Intent();
            it.setClass(this, DistributeCustomerActivity.class);
            it.putExtra("customerid", customerId);
            startActivity(it);
            finish();
        });
        customView.findViewById(R.id.operation3).setOnClickListener(v -> {
            operationPopup.dismiss();
            Intent it = new Intent();
            it.setClass(this, CustomerMoveToSeaActivity.class);
            it.putExtra("customerid", customerId);
            startActivity(it);
            finish();
        });

        // Opens the cooperation dialog; whether it shows a list depends on cooperateLoaded at that
        // moment.
        binding.cooperater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCooperateDialog();
            }
        });
    }

    /**
     * Sets the title text and size, closes the activity on the left button, and turns the right
     * button into a transparent blue "more" label. Each tap on it shows the popup below the
     * button, or dismisses it if it is already showing.
     */
    private void initTitle(){
        binding.activityTitle.title.setText(getResources().getString(R.string.customerinfo));
        binding.activityTitle.title.setTextSize(18);
        binding.activityTitle.left.setOnClickListener(v -> finish());

        binding.activityTitle.right.setVisibility(View.VISIBLE);
        binding.activityTitle.right.setBackgroundColor(Color.TRANSPARENT);
        binding.activityTitle.right.setTextColor(Color.parseColor("#3A83F8"));
        binding.activityTitle.right.setText(getResources().getString(R.string.more));
        binding.activityTitle.right.setOnClickListener(v -> {
            if (operationPopup != null && operationPopup.isShowing()) {
                operationPopup.dismiss();
            } else {
                operationPopup.showAsDropDown(v);
            }
        });

    }

    /**
     * Runs after each successful linkman load, once cardAdapter and pageCount hold the new list.
     * It attaches the adapter, rebuilds the dots, listens for page changes to move them, and
     * installs a touch listener that tells taps from swipes.
     */
    private void setupCardPager() {
        shadowTransformer = new ShadowTransformer(binding.viewPagerLinkPerson, cardAdapter);

        binding.viewPagerLinkPerson.setAdapter(cardAdapter);
        buildPageDots();
        binding.llContainer.getChildAt(0).setEnabled(true);
        binding.viewPagerLinkPerson.addOnPageChangeListener(this);
        binding.viewPagerLinkPerson.setPageTransformer(false, shadowTransformer);
        // Keeps up to three cards on each side of the current one, so a full set of six cards
        // (five linkmen plus the add card) stays built.
        binding.viewPagerLinkPerson.setOffscreenPageLimit(3);

        ViewConfiguration configuration = ViewConfiguration.get(BaseApplication.getAppContext());
        // The paging touch slop is scaled for the screen density and read from the application
        // context. It is the horizontal distance a move must reach to count as a swipe.
        final float mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);
        // A tap (no swipe) on a card opens the linkman, or adds one on the last card
        binding.viewPagerLinkPerson.setOnTouchListener(new View.OnTouchListener() {
                    // 0 means the gesture is still a tap; -1 means it turned into a swipe or a
                    // vertical drag. Each ACTION_DOWN resets it to 0.
                    private int touchAction = 0;
                    private float downX = 0, downY = 0;
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        int action = event.getAction();
                        switch(action) {
                            case MotionEvent.ACTION_DOWN:
                                touchAction = 0;
                                downX = event.getX();
                                downY = event.getY();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                float xDiff = Math.abs(event.getX() - downX);
                                float yDiff = Math.abs(event.getY() - downY);
                                // The gesture stays a tap only while horizontal movement is below
                                // the slop and at least as large as vertical movement. With a slop
                                // of 16: moving x 5 and y 2 stays a tap; x 5 and y 8 becomes -1; x
                                // 20 becomes -1.
                                if (xDiff < mTouchSlop && xDiff >= yDiff) {
                                    touchAction = 0;
                                } else {
                                    touchAction = -1;
                                }
                                break;
                            case MotionEvent.ACTION_UP:
                                // The tap is judged on finger-up, against whichever card the pager
                                // is showing then.
                                if (touchAction == 0) {
                                    int currentItem = binding.viewPagerLinkPerson.getCurrentItem();
                                    Log.i(TAG, " wtf is currentItem in InfoFragment" + currentItem);
                                    int Itemcount = cardAdapter.getCount();
                                    Log.i(TAG, " wtf is Itemcount in InfoFragment" + Itemcount);
                                    Intent it = new Intent();

                                    // The last card is the add card. Six cards means five linkmen,
                                    // so a toast shows instead. With 3 linkmen the count is 4, and
                                    // tapping index 3 opens AddLinkManActivity.
                                    if (currentItem + 1 == Itemcount){
                                        if (Itemcount == 6)
                                        {
                                            AppUtils.showToast(R.string.linkmanatmost5);
                                        }else
                                        if (Itemcount < 6){
                                            it.setClass(CustomerInfoPageActivity2.this, AddLinkManActivity.class);
                                            startActivity(it);
                                        }
                                    }else
                                    if (currentItem < 5){
                                        it.setClass(CustomerInfoPageActivity2.this, CheckLinkManActivity.class);
                                        it.putExtra("customerid", customerId);
                                        it.putExtra("linkmanid", String.valueOf(linkmanIds.get(currentItem)));
                                        Log.i(TAG, " wtf is linkmanIdListget in InfoFragment" + linkmanIds.get(currentItem));
                                        startActivity(it);
                                    }
                                }
                        }
                // Returning false leaves every event to the ViewPager as well, so swiping still
                // works while taps are being detected.
                return false;
            }
        });

    }

    /**
     * Replaces all dots with pageCount new 10 by 10 pixel views. Every dot after the first gets a
     * 10 pixel left margin, and all start disabled. The first dot is then enabled and currentPage
     * goes back to 0 to match the pager, which starts again at its first card.
     */
    private void buildPageDots() {
        binding.llContainer.removeAllViews();
        for(int i = 0; i < pageCount; i++) {
            View view = new View(this);
            view.setBackgroundResource(R.drawable.dotbackground);
            view.setEnabled(false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(10, 10);
            if (i != 0) layoutParams.leftMargin = 10;
            binding.llContainer.addView(view, layoutParams);
        }
        binding.llContainer.getChildAt(currentPage).setEnabled(false);
        binding.llContainer.getChildAt(0).setEnabled(true);
        currentPage = 0;
    }

    /**
     * Adds the four fragments and the four titles in matching order, so tab i shows
     * fragments.get(i) under tabTitles.get(i).
     */
    @Override
    public void initView() {
        fragments.add(new InfoFragment());
        fragments.add(new TripFragment());
        fragments.add(new FollowRecordFragment());
        fragments.add(new ContactFragment());

        tabTitles.add(getResources().getString(R.string.basicinformation));
        tabTitles.add(getResources().getString(R.string.customertrip));
        tabTitles.add(getResources().getString(R.string.followrecord));
        tabTitles.add(getResources().getString(R.string.contactreceipt));


        // The pager reads its pages from the fragments list built once above; the adapter's count
        // follows the size of that list.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }

            @Override
            public @Nullable
            CharSequence getPageTitle(int position) {
                return tabTitles.get(position);
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Asks for a new layout pass each time a tab is selected, so the pager is measured
                // again with the newly selected page.
                binding.viewPager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A limit of 4 is more than the three neighbours any of the four pages has, so every tab
        // fragment stays alive.
        binding.viewPager.setOffscreenPageLimit(4);

        // The tabs take their labels from getPageTitle, so tabTitles must keep the same size as
        // fragments.
        binding.tab.setupWithViewPager(binding.viewPager);
        // Fixed mode shares the tab bar's width among the four tabs.
        binding.tab.setTabMode(TabLayout.MODE_FIXED);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_info_activity2;
    }

    @Override
    public void initListener() {
    }

    /**
     * Posts the customer id as form field "id" with the session token in the Authorization header.
     * The callback runs on an OkHttp thread, and all view updates are moved to the UI thread.
     */
    private void loadCustomerInfo() {
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("id", customerId);
            RequestBody newbody = builder.build();
            String url = HttpClient.resolveUrl("/crm/crmCustomer/get");
            Request request = new Request.Builder().url(url).addHeader("Authorization", UserSession.getToken()).post(newbody).build();
            Call call = httpClient.newCall(request);
            call.enqueue(new Callback(){

                @Override
                public void onFailure(Call call, IOException e) {
                    Log.i(TAG, "failure 1 ");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    if(response.isSuccessful()){

                        // The body is read on the network thread, before the switch to the UI
                        // thread, because reading it is blocking I/O and the body can be read only
                        // once.
                        String content = response.body().string();
                        runOnUiThread(new Runnable(){

                            @Override
                            public void run() {
                                try {

                                    JSONObject baseJsonResponse = new JSONObject(content);
                                    Integer getCode = baseJsonResponse.getInt("code");
                                    // A success code fills the header, the relogin code sends the
                                    // user to login, and any other code leaves the header
                                    // unchanged.
                                    if (getCode == HttpClient.SUCCESS_CODE) {
                                        String result = baseJsonResponse.getString("data");
                                        Log.i(TAG, "user content in Infofragment");
                                        Log.i(TAG, "user result in Infofragment");
                                        JSONObject usercontent = new JSONObject(result);
                                        binding.customername.setText(usercontent.getString("customerName"));

                                        String avatarget = usercontent.getString("avatar");
                                        AppUtils.loadImage(activityContext, avatarget, binding.customeravatar);
                                            /**
                                             * 1企业 2个人 3其他
                                             */
                                        String ctype = usercontent.getString("customerType");
                                        // Any customerType other than "1" or "2", including an
                                        // empty string, shows the "others" label.
                                        if (ctype.equals("1")) {
                                            binding.customertype.setText(getResources().getString(R.string.enterprise));
                                        } else if (ctype.equals("2")) {
                                            binding.customertype.setText(getResources().getString(R.string.individual));
                                        } else {
                                            binding.customertype.setText(getResources().getString(R.string.others));
                                        }
                                            /**
                                             * 2潜在客户 3正式客户
                                             */
                                        String cstatus = usercontent.getString("creditRating");
                                        // Rating "2" also hides the first star, "3" leaves the
                                        // stars as they are, and any other value clears the rating
                                        // text.
                                        if (cstatus.equals("2")) {
                                            binding.customerrating.setText(getResources().getString(R.string.potentialcustomer));
                                            binding.ratingstar1.setVisibility(View.GONE);
                                        } else if (cstatus.equals("3"))
                                            binding.customerrating.setText(getResources().getString(R.string.officialcustomer));
                                        else {
                                            binding.customerrating.setText("");
                                        }
                                        String updatetime = usercontent.getString("updateTime");
                                        binding.getupdatetime.setText(updatetime);
                                        // getString on the nested "user" object yields its JSON
                                        // text, which is parsed again to read the owner's
                                        // nickName.
                                        String belong = usercontent.getString("user");
                                        JSONObject userbelong = new JSONObject(belong);
                                        binding.getcustomerbelong.setText(userbelong.getString("nickName"));
                                    }else
                                        if (getCode == HttpClient.RELOGIN_CODE)
                                    {
                                        navigateToLogin();
                                    }
                                }catch (JSONException e){
                                    Log.i(TAG,"failure 2 ");
                                    e.printStackTrace();
                                }
                            }
                        });
                    }else{
                        Log.i(TAG,"failure 3 ");
                    }
                }
            });
        }


    /**
     * Gets the customer's linkmen by appending the customer id to the query string, with the same
     * token header as the other requests. The response is parsed on the UI thread.
     */
    private void loadLinkmen(){
        String url = HttpClient.resolveUrl("/crm/crmLinkman/list?customerId=");
        String urlcard = url + customerId;


        Request request = new Request.Builder().url(urlcard).addHeader("Authorization", UserSession.getToken()).get().build();
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback(){

            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG,"failure 1 ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(response.isSuccessful()){

                    String content = response.body().string();
                    runOnUiThread(new Runnable(){

                        @Override
                        public void run() {
                            try {
                                JSONObject baseJsonResponse = new JSONObject(content);
                                Integer getCode = baseJsonResponse.getInt("code");
                                if (getCode == HttpClient.SUCCESS_CODE) {
                                    // Cards and ids are cleared only once the new list has come,
                                    // so a refresh event does not append a second copy of every
                                    // linkman, and a failed one keeps the cards and ids shown.
                                    cardAdapter.clear();
                                    linkmanIds.clear();
                                    String result = baseJsonResponse.getString("data");
                                    JSONArray dataresult = new JSONArray(result);
                                    // One more than the number of linkmen, for the add card;
                                    // buildPageDots reads this value later.
                                    pageCount = dataresult.length() + 1;
                                    for (int i = 0; i < dataresult.length(); i++) {
                                        JSONObject dataresultget = dataresult.getJSONObject(i);
                                        String linkmanID = dataresultget.getString("linkmanId");
                                        linkmanIds.add(linkmanID);
                                        String linkMan = dataresultget.getString("linkMan");
                                        String jobTitle = dataresultget.getString("jobTitle");
                                        String jobTitleText;
                                        // A non-empty job title is wrapped in parentheses, so
                                        // "Manager" becomes "(Manager)". An empty one shows "-",
                                        // and so does an empty fixed phone below.
                                        if (!jobTitle.equals("")) {
                                            jobTitleText = "(" + jobTitle + ")";
                                        } else {
                                            jobTitleText = "-";
                                        }
                                        String tel = dataresultget.getString("tel");
                                        String fixedTel = dataresultget.getString("fixedTel");
                                        String fixedTelText;
                                        if (!fixedTel.equals("")) {
                                            fixedTelText = fixedTel;
                                        } else {
                                            fixedTelText = "-";
                                        }
                                        // These three values are discarded, but getString still
                                        // throws if a key is missing. Each linkman therefore needs
                                        // fax, email and remarksOfLinkman, or the whole load
                                        // stops.
                                        dataresultget.getString("fax");
                                        dataresultget.getString("email");
                                        dataresultget.getString("remarksOfLinkman");
                                        String mobileLabel = getResources().getString(R.string.mobile);
                                        String telephoneLabel = getResources().getString(R.string.telephone);
                                        // The false flag marks a normal linkman card; only the
                                        // trailing card added after the loop passes true.
                                        cardAdapter.addItem(new ItemInfo(linkMan, jobTitleText, tel, fixedTelText, mobileLabel, telephoneLabel, false));
                                        cardAdapter.notifyDataSetChanged();
                                    }
                                    // trailing empty card for adding a new linkman
                                    cardAdapter.addItem(new ItemInfo("", "", "", "", "", "", true));
                                    cardAdapter.notifyDataSetChanged();
                                    // Called only after the add card is in place, so the pager,
                                    // pageCount and the dots all agree on the card count.
                                    setupCardPager();
                                }else
                                if (getCode == HttpClient.RELOGIN_CODE)
                                {
                                    navigateToLogin();
                                }

                            }catch (JSONException e){
                                Log.i(TAG,"failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });
                }else{
                    Log.i(TAG,"failure 3 ");
                }
            }
        });
    }


    /**
     * Builds a new dialog on every call. When cooperateLoaded is TRUE it hides the "no data" text
     * and shows cooperateMembers in a grid; otherwise the grid stays empty and the text stays
     * visible.
     */
    private void showCooperateDialog(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();
        View view = View.inflate(this, R.layout.view_dialog_cooperate, null);
        // Leaves 60 pixels on the left and right of the content, and the transparent window
        // background lets the layout's own shape show.
        dialog.setView(view, 60, 0, 60, 0);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView btnCancel = (ImageView) view.findViewById(R.id.imageView37);
        Button pickcooperate = (Button) view.findViewById(R.id.btn_pickcooperate);
        RecyclerView cooperate = (RecyclerView) view.findViewById(R.id.cooperatemember);
        TextView tv = (TextView) view.findViewById(R.id.textViewnodata);
        if (!Boolean.TRUE.equals(cooperateLoaded)) {
            Log.i(TAG, "cooperatedata in Infofragment " + cooperateLoaded);
        }else
        {
            tv.setVisibility(View.GONE);
            cooperateAdapter = new CooperateAdapter(activityContext, R.layout.item_cooperate, cooperateMembers);
            // Six columns per row, growing downward.
            GridLayoutManager CoManager = new GridLayoutManager(this,6);
            CoManager.setOrientation(GridLayoutManager.VERTICAL);
            cooperate.setLayoutManager(CoManager);
            cooperate.setAdapter(cooperateAdapter);
            cooperateAdapter.notifyDataSetChanged();
        }

        pickcooperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The same number, 20012, must be checked in onActivityResult. The dialog closes
                // as the picker opens.
                startAddressActivity(20012);
                dialog.dismiss();

            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Sends the request code both as the result key and as the "type" extra, so AddressActivity
     * can tell which picking mode it was opened for.
     */
    private void startAddressActivity(int requestCode){
        Intent intent = new Intent(activityContext, AddressActivity.class);
        intent.putExtra("type",requestCode);
        startActivityForResult(intent, requestCode);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only an OK result from the cooperator picker is handled; cancelled or other results
        // leave cooperateIds unchanged.
        if(resultCode == RESULT_OK && requestCode == 20012){
            cooperateIds = "";
            // The picker returns the chosen contacts as a serializable list under "selectData".
            List<ContactMan.Result> data = (List<ContactMan.Result>) intent.getSerializableExtra("selectData");
            if (data != null && data.size() > 0) {
                for (ContactMan.Result result : data) {
                    // For user ids 7 and 12 the loop builds "7,12,", and AppUtils.removeLastChar
                    // is applied to that before it is sent.
                    cooperateIds = cooperateIds + result.getUserId() + ",";
                }
                cooperateIds = AppUtils.removeLastChar(cooperateIds);
                updateCooperateMembers(cooperateIds);
            }else{
                Log.i(TAG,"cooperatePhone in Infofragment " + cooperateIds);
            }

        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Disables the dot of the previous card and enables the new one, then records the new index
     * for the next change.
     */
    @Override
    public void onPageSelected(int position) {
        binding.llContainer.getChildAt(currentPage).setEnabled(false);
        binding.llContainer.getChildAt(position).setEnabled(true);

        currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Gets the cooperating users on a TaskExecutor thread through the shared HttpClient, with no
     * extra parameters. The response goes to a LinkmanLoader created with this activity.
     */
    private void loadCustomerUsers(){
        String getcodata = "/crm/crmCustomerUser/list?customerId=" + customerId;
        TaskExecutor.getInstance().execute(() -> HttpClient.getInstance().get(getcodata, new HashMap(), new LinkmanLoader(this)));
    }

    /**
     * Shows the loading dialog, then posts customerId and the comma-joined userId list from a
     * background task.
     */
    private void updateCooperateMembers(String cooperateIDs){
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("customerId", customerId);
        map.put("userId",cooperateIDs);

        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                HttpClient.getInstance().post("/crm/crmCustomerUser/update", map, new HttpClient.HttpCallback(){
                    @Override
                    public void onSuccess(String response) {
                        // The loading dialog is hidden first on both success and failure, so it
                        // never stays open after a reply. A success code reloads the cooperating
                        // users and shows a toast, the relogin code goes to login, and any other
                        // code shows the server's message.
                        hideLoading();
                        BaseResponse br = AppUtils.parseJson(response, BaseResponse.class);
                        if(br.getCode() == HttpClient.SUCCESS_CODE){

                            loadCustomerUsers();
                            AppUtils.showToast("协作人员已更新");

                        }else if(br.getCode() == HttpClient.RELOGIN_CODE){
                            navigateToLogin();
                        }else{
                            AppUtils.showToast(br.getMessage());
                        }
                    }

                    @Override
                    public void onFail(Call call, IOException e) {
                        hideLoading();
                    }
                });
            }
        });

    }

    public void showLoading(){
        loadingDialog.show();
    }
    /**
     * The null check lets this be called even when the dialog was never created.
     */
    public void hideLoading(){
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so a destroyed activity gets no further events.
        eventBus.unregister(this);
    }

    /**
     * Events are delivered on the main thread, which loadLinkmen needs because it clears the card
     * adapter on that thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinkmanCountRefresh(EventMessage4 ebMessage) {
        // Only this exact message triggers a reload of the linkman cards. The loadLinkmen call
        // replaces the old ones once the new list has come.
        if (ebMessage.message.equals("refreshlinkmancount")) {
            loadLinkmen();
        }
    }
}
