/*
 * Runs a check-in screen: a clock on the check-in button updates every second, and tapping it asks
 * the AMap client for one high-accuracy fix. A successful fix stores latitude and longitude and
 * starts an address lookup and a nearby-customer lookup on the presenter. Results come back
 * through onSignInSuccess, which stores the address, and showSignInList, which fills the list.
 * Submit needs address, latitude and longitude all set, then opens WebActivity with the
 * coordinates, a timestamp and the checked rows. The location client is built in initData and
 * released in onDestroy, so both rely on initData having run.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog2.LoadingDialog;
import app.mvp.ViewContracts;
import app.presenter.CustomerLocationPresenter;
import app.util.AppUtils;
import app.router.core.annotation.Route;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.SignInAdapter;
import com.talvirio.sunnyred.databinding.ActivityAddSignInBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.CompleteModel;
import com.talvirio.sunnyred.mvp.entity.SignInModel;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Acts as the customer view for CustomerLocationPresenter and as the adapter's selection listener,
 * so both the network results and the check state arrive through callbacks on this class.
 */
@Route
public class AddSignInActivity extends BasicActivity<ActivityAddSignInBinding, CustomerLocationPresenter>
        implements ViewContracts.CustomerView, SignInAdapter.SelectCountListener {

    public SignInAdapter signInAdapter;

    /**
     * Holds the rows now shown; submit indexes into it with the same positions used as keys in
     * item_check.
     */
    public List<SignInModel.Result> signInResults = new ArrayList<>();
    public List<SignInModel.Result> selectedResults = new ArrayList<>();
    /**
     * Row position to checked flag. After the first selection change this is the array the adapter
     * passed in, so showSignInList clears that same object.
     */
    public SparseBooleanArray item_check = new SparseBooleanArray();
    /**
     * Set only by onSignInSuccess, so submit stays blocked until the address lookup has answered,
     * even when coordinates exist.
     */
    public String address;
    public String longitude;
    public String latitude;
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    /**
     * Main-thread handler that drives clockRunnable; its callbacks are removed in onDestroy so the
     * clock stops rescheduling itself.
     */
    public Handler handler = new Handler();

    @Override
    public int getLayoutId2() {
        return R.layout.activity_add_sign_in;
    }

    @Override
    public void initView2() {
        binding.activityTitle.title.setText(getResources().getString(R.string.add_sign_in));
    }

    @Override
    public void initData() {
        setupBase();
        handleBackPress();
        // Starts the clock at once; each run reposts itself, so this one post keeps the label
        // ticking.
        handler.post(clockRunnable);
    }

    @Override
    public CustomerLocationPresenter createPresenter() {
        return new CustomerLocationPresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, "", R.mipmap.ic_dialog_loading);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        binding.activityTitle.left.setOnClickListener(v -> {
            AppUtils.goBack(getContext());
        });
        // Does nothing without a network connection; otherwise it shows the loading dialog, which
        // the location listener hides on success or failure.
        binding.time.setOnClickListener(v -> {
            if (AppUtils.isNetworkAvailable()) {
                showLoading();
                AMapLocationClientOption locationOption = new AMapLocationClientOption();
                locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
                // The client exists only after initData has called handleBackPress; it is stopped
                // before startLocation so a running request is replaced by a new one.
                if (locationClient != null) {
                    locationClient.setLocationOption(locationOption);
                    locationClient.stopLocation();
                    //设置为高精度定位模式
                    this.locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                    //获取一次定位结果
                    this.locationOption.setOnceLocationLatest(true);
                    locationClient.startLocation();
                }
            }
        });
        // The list is cleared first so a second tap does not add the same rows twice.
        binding.submit.setOnClickListener(v -> {
                    selectedResults.clear();
                    if(TextUtils.isEmpty(address) || TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)){
                        AppUtils.showToast("请先打卡签到");
                        return;
                    }
                    if (AppUtils.isNetworkAvailable()) {
                        Map<String, String> map = new HashMap<>();
                        // An empty check array means no list has arrived yet, and "1" is sent
                        // instead. Once a list is shown, every row has a key, so the JSON list is
                        // sent even if nothing is checked. For example, with three rows checked as
                        // false, true, false, only row 1 is serialized.
                        if (item_check.size() > 0) {
                            for (int i = 0; i < signInResults.size(); i++) {
                                if (item_check.get(i)) {
                                    //选中状态
                                    selectedResults.add(signInResults.get(i));
                                }
                            }

                            String selectedData = AppUtils.toJson(selectedResults);
                            map.put("selectedData", selectedData);
                        } else {
                            map.put("selectedData", "1");
                        }
                        Intent intent = new Intent(getContext(), WebActivity.class);
                        intent.putExtra("map", (Serializable) map);
                        map.put("latitude", latitude);
                        map.put("longitude", longitude);
                        map.put("address", address);
                        map.put("visitTime", AppUtils.getCurrentDateTime());
                        // Type 7 is the mode value read by WebActivity; the coordinates, address
                        // and visit time join the same map as selectedData.
                        intent.putExtra("type", 7);
                        startActivity(intent);
                        overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
                    }
            });
    }

    private void setupBase() {
        // The adapter is built on the field list, but showSignInList later swaps in a new list
        // object and passes it with setNewData.
        signInAdapter = new SignInAdapter(getContext(), R.layout.recyclerview_sign_in_item, signInResults);
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(linearLayoutManager);
        binding.recycler.setAdapter(signInAdapter);
        signInAdapter.notifyDataSetChanged();
        signInAdapter.setNewData(signInResults);
        signInAdapter.setSelectListener(this);
    }

    @Override
    public boolean needNetworkReceiver() {
        return true;
    }

    @Override
    public View getStatusView() {
        return null;
    }

    @Override
    public void showToast(String key, String msg) {
    }

    @Override
    public void onError2(String key, Call call, Exception e) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pending clock tick is removed before the client is released, so no tick runs after
        // the screen is gone.
        handler.removeCallbacks(clockRunnable);
        locationClient.onDestroy();

    }

    private void handleBackPress() {
        // Uses the application context rather than the activity, and registers the listener that
        // receives each fix.
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationListener(locationListener);
        locationOption = new AMapLocationClientOption();
    }

    @Override
    public void onSelectChanged(SparseBooleanArray check, boolean isChecked) {
        item_check = check;
    }
    /**
     * Stopping the client here ends locating once the address is known; the address also goes on
     * screen and becomes the value that submit sends.
     */
    @Override
    public void onSignInSuccess(CompleteModel result) {
        binding.address.setText(result.getData());
        address = result.getData();
        locationClient.stopLocation();
        AppUtils.showToast("打卡成功");
    }

    @Override
    public void showSignInList(List<SignInModel.Result> result) {
        // Old check flags are dropped before the new list arrives, so indexes from a previous list
        // cannot select rows in this one.
        item_check.clear();
        binding.submit.setVisibility(View.VISIBLE);
        // On an empty result the old rows stay in signInResults and the empty layout is shown,
        // while submit stays visible.
        if (result.size() > 0) {
            binding.recycler.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
            // The submit reads the checked rows out of signInResults, so it holds the shown list.
            signInResults = result;
            for (int i = 0; i < signInResults.size(); i++) {
                item_check.put(i, false);
            }
            signInAdapter.setNewData(result);
        } else {
            binding.recycler.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    //更新系统时间
    public Runnable clockRunnable = new Runnable() {

        @Override
        public void run() {
            String time ="打卡 \n"+ AppUtils.getCurrentTimeText();
            binding.time.setText(time);
            // Reposts itself one second later, so the text is rebuilt each second until onDestroy
            // removes the callback.
            handler.postDelayed(this, 1000);
        }
    };

    //声明定位回调监听器
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // Only on success are the coordinates stored and
                // the two lookups started. Failures hide the loading dialog, are shown and logged.
                if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    latitude = String.valueOf(amapLocation.getLatitude());
                    longitude = String.valueOf(amapLocation.getLongitude());
                    hideLoading();

                    // Both lookups use the string forms of the coordinates just stored, the same
                    // values submit later sends.
                    presenter.loadAddressByCoordinate(latitude, longitude);
                    //附近客户
                    presenter.loadNearbyCustomers(latitude,longitude);
                } else {
                    hideLoading();
                    AppUtils.showToast(amapLocation.getErrorInfo());
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };
}
