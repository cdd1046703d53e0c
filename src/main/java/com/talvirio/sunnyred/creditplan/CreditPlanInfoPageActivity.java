/*
 * Builds a four-page pager of status list fragments with a tab indicator, sends one button to the
 * add-plan screen and another back, and reacts to plan events from the default EventBus. initView
 * fills the fragment list that the pager adapter reads by index. initData registers the activity
 * on the bus and onDestroy unregisters it, so events arrive only between those two calls. Events
 * are delivered on the main thread, which lets the handler build and show a dialog directly.
 */
package com.talvirio.sunnyred.creditplan;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import app.share.event.CreditPlanEvent;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.AddIntegralPlanActivity;
import com.talvirio.sunnyred.databinding.ActivityCreditplaninfopageBinding;

import java.util.ArrayList;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts four status tabs in a pager; it also listens for CreditPlanEvent events and shows a
 * confirmation dialog when a plan has been deleted.
 */
public class CreditPlanInfoPageActivity extends BaseActivity<ActivityCreditplaninfopageBinding> {

    /**
     * Reads the fragments list live, so its page count and pages follow whatever the list holds
     * when the pager asks.
     */
    public FragmentPagerAdapter pagerAdapter;
    public final OkHttpClient httpClient = new OkHttpClient();
    /**
     * Filled in initView in page order: all, status 1, status 2, status 3; pager position n maps
     * to index n.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public final static String TAG = "MainPageActivity";
    public EventBus eventBus;


    @Override
    public void initData() {
        eventBus = EventBus.getDefault();
        // Paired with the unregister call in onDestroy; the handler below is found through its
        // Subscribe annotation.
        eventBus.register(CreditPlanInfoPageActivity.this);

        // Starts the add-plan screen on top of this one, so leaving it returns here.
        binding.addNewCreditPlan.setOnClickListener(v-> {
            Intent jump = new Intent();
            jump.setClass(this, AddIntegralPlanActivity.class);
            startActivity(jump);
        });

        binding.goBackFromCreditPlan.setOnClickListener(v-> {
            finish();

        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void initView() {

        //构建Fragment
        fragments.add(new StatusAllFragment());
        fragments.add(new Status1Fragment());
        fragments.add(new Status2Fragment());
        fragments.add(new Status3Fragment());

        // getItem hands out the instances already in the list instead of creating new ones; with
        // four entries getCount returns 4.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };
        binding.viewPager.setAdapter(pagerAdapter);

        binding.tab.tabIndicator.setViewPager(binding.viewPager);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_creditplaninfopage;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must match the register call in initData, or the default bus keeps a reference to this
        // destroyed activity.
        eventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CreditPlanEvent ebMessage){

        // Only "deleteplan" opens the dialog; any other action is only logged. The action must be
        // non-null because equals is called on it.
        String action = ebMessage.action;
        Log.i(TAG,"Eventbus in CreditPlaninfopage"+ action);
        if(action.equals("deleteplan")) {
            showDeleteSuccessDialog();
        }
    }

    private void showDeleteSuccessDialog() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        final AlertDialog dialog = dialogBuilder.create();
        View dialogView = View.inflate(this, R.layout.dialog_success, null);
        // Puts 60 of spacing to the left and right of the inflated view and none above or below.
        dialog.setView(dialogView, 60, 0, 60, 0);
        Window dialogWindow = dialog.getWindow();

        // Clears the window background so only the inflated layout is drawn.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView success = (TextView) dialogView.findViewById(R.id.success);

        success.setText("删除成功");

        // The view with id confirm only closes the dialog.
        TextView btnCancel = (TextView) dialogView.findViewById(R.id.confirm);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击“确认”后的操作
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
