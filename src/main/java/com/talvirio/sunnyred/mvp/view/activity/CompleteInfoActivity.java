/*
 * Screen that lists the app plans for a newly created enterprise and places a subscription order
 * for them. initData sets the forceSubscribe preference, refreshes the token, attaches an empty
 * list adapter and asks the PlanPresenter for services and plans. The loaded results come back
 * through onServiceInfosLoaded and onAppPlansLoaded into serviceInfos, appPlans and planIds. Both
 * the main confirm button and the fail dialog's confirm button pass those lists to createOrder,
 * and onOrderCreated shows a success dialog before moving on to MainPageActivity. Leaving by the
 * title back button or the back key opens the fail dialog instead of closing the screen.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.LoadingDialog;
import app.mvp.ViewContracts;
import app.presenter.PlanPresenter;
import app.util.AppUtils;
import app.util.SharedPrefs;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.SubscribeAppAdapter;
import com.talvirio.sunnyred.databinding.ActivityCompleteInfoBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.AppPlanModel;
import com.talvirio.sunnyred.mvp.entity.ServiceInfoModel;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

// 继承自BasicActivity，泛型为ActivityCompleteInfoBinding和PlanPresenter，实现ViewContracts.SubscribeView接口
@Route
public class CompleteInfoActivity extends BasicActivity<ActivityCompleteInfoBinding, PlanPresenter> implements ViewContracts.SubscribeView {
    // 订阅应用适配器
    public SubscribeAppAdapter subscribeAdapter;
    // 应用计划列表
    public List<AppPlanModel.Result> appPlans = new ArrayList<>();
    // 服务信息列表
    public List<ServiceInfoModel.Result> serviceInfos = new ArrayList<>();
    // 计划id列表
    public List<String> planIds = new ArrayList<>();
    // 成功视图
    public View successView;
    // 失败视图
    public View failView;
    /**
     * Stored under the WORKBENCH_FLAG preference once an order succeeds, after MainPageActivity
     * has been started.
     */
    public static final int WORKBENCH_FLAG_VALUE = 101;
    // 成功弹窗
    public CurrencyDialog successDialog;
    // 失败弹窗
    public CurrencyDialog failDialog;
    // 成功文字
    public TextView successText;
    // 失败标题文字
    public TextView failTitleText;
    // 失败提示文字
    public TextView failTipText;
    // 确认按钮
    public TextView confirmButton;

    // 获取布局ID
    @Override
    public int getLayoutId2() {
        return R.layout.activity_complete_info;
    }

    @Override
    public void initView2() {
        binding.titleInclude.title.setText(getResources().getString(R.string.createEnterprise));
        binding.titleInclude.right.setVisibility(View.GONE);
        // Each dialog is built once from its own inflated view and reused for every show and
        // dismiss.
        successView = AppUtils.inflate(getContext(), R.layout.dialog_operation_success);
        successDialog = new CurrencyDialog<>(getContext(), successView);
        successText = (TextView) successView.findViewById(R.id.success);
        successText.setText("生效成功");

        failView = AppUtils.inflate(getContext(), R.layout.view_dialog_fail);
        failDialog = new CurrencyDialog<>(getContext(), failView);
        // confirmButton is found inside failView here and receives its click listener in
        // initListener, which dereferences it.
        confirmButton = (TextView) failView.findViewById(R.id.confirm);
        failTitleText = (TextView) failView.findViewById(R.id.tv1);
        failTipText = (TextView) failView.findViewById(R.id.tv2);

        // The fail view's texts are replaced with the take-effect prompt, and its confirm button
        // is recoloured with bg_0062FF.
        failTitleText.setText(getContext().getResources().getString(R.string.takeEffectNow));
        failTipText.setText(getContext().getResources().getString(R.string.effectTips));
        confirmButton.setText(getContext().getResources().getString(R.string.takeEffect));
        confirmButton.setTextColor(getContext().getResources().getColor(R.color.bg_0062FF));
    }

    @Override
    public void initData() {
        // The forceSubscribe flag is set to true on entry; nothing in this screen sets it back.
        SharedPrefs.putBoolean("forceSubscribe", true);
        presenter.refreshToken();
        handleBackPress();

        // The order sends the first service's baseId, so the services are loaded with the plans.
        presenter.loadServices();
        presenter.loadPlans();
    }

    @Override
    public PlanPresenter createPresenter() {
        return new PlanPresenter();
    }

    /**
     * 创建加载对话框
     */
    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        // The title back button does not finish the activity; it opens the fail dialog, whose
        // confirm places the order.
        binding.titleInclude.left.setOnClickListener(v -> {
            failDialog.show();
        });
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends whatever lists are held at click time. Before the load callbacks arrive,
                // these are the empty lists created at field initialisation.
                presenter.createOrder(planIds, serviceInfos);
            }
        });
        confirmButton.setOnClickListener(v -> {
            // The dialog is dismissed before ordering, and then the same createOrder call as the
            // main confirm button runs.
            failDialog.dismiss();
            presenter.createOrder(planIds, serviceInfos);
        });
    }

    /**
     * 初始化订阅应用列表
     */
    private void handleBackPress() {
        // Starts with the empty appPlans list; real data arrives later through setItems in
        // onAppPlansLoaded.
        subscribeAdapter = new SubscribeAppAdapter(getContext(), R.layout.recyclerview_subscribe_app_item, appPlans, 3, 3);
        // A vertical CustomLinearLayoutManager stacks the plan rows; the adapter was created with
        // the then-empty appPlans list.
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.setAdapter(subscribeAdapter);
        subscribeAdapter.notifyDataSetChanged();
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
    public void showToast(String url, String response) {

    }

    @Override
    public void onError2(String url, Call call, Exception e) {

    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 应用计划加载成功回调
     */
    @Override
    public void onAppPlansLoaded(List<AppPlanModel.Result> appPlans) {
        // planIds is rebuilt from scratch on every callback, so a repeated load does not duplicate
        // ids. For example, plans A and B give ["A", "B"] every time.
        planIds.clear();
        // The field now refers to the caller's list object, and the adapter is handed that same
        // list.
        this.appPlans = appPlans;
        subscribeAdapter.setItems(this.appPlans);
        // Ids are added in list order, one for each plan, through getPlan().getPlanId().
        for (int i = 0; i < this.appPlans.size(); i++) {
            planIds.add(this.appPlans.get(i).getPlan().getPlanId());
        }
    }

    /**
     * 服务信息成功回调
     */
    @Override
    public void onServiceInfosLoaded(List<ServiceInfoModel.Result> serviceInfos) {
        // Kept as given and read only when createOrder is called from the two confirm listeners.
        this.serviceInfos = serviceInfos;
    }


    @Override
    public void onOrderCreated() {
        // The success dialog stays up for 1000 ms. The delayed task then opens MainPageActivity,
        // finishes this screen, stores the flag and dismisses the dialog.
        successDialog.show();
        new Handler().postDelayed(() -> {
            AppUtils.startActivity(getContext(), MainPageActivity.class);
            AppUtils.finishActivity(getContext());
            SharedPrefs.putInt("WORKBENCH_FLAG", WORKBENCH_FLAG_VALUE);
            successDialog.dismiss();
        }, 1000);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Any back-key event other than ACTION_UP, such as the key-down, opens the fail dialog and
        // is consumed. The ACTION_UP event, like every other key, falls through to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_UP) {
            failDialog.show();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
