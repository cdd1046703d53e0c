package com.talvirio.sunnyred.mvp.view.activity;

import android.app.Dialog;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.LoadingDialog;
import app.mvp.ViewContracts;
import app.presenter.SubscriptionPresenter;
import app.router.core.annotation.Route;
import app.util.AppUtils;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.SubscribeAppAdapter;
import com.talvirio.sunnyred.databinding.ActivitySubscribeBaseInfoSolutionBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.AppPlanModel;
import com.talvirio.sunnyred.mvp.entity.ServiceInfoModel;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 订阅服务与解决方案, opened from the app market's purchase row: the base service and the app
 * plans on offer; the ticked plans with the base service are ordered, and SubscriptionPresenter
 * then opens the payment screen.
 */
@Route
public class SubscribeServiceAndSolutionActivity extends BasicActivity<ActivitySubscribeBaseInfoSolutionBinding, SubscriptionPresenter>
        implements ViewContracts.SubscribeView, SubscribeAppAdapter.SelectCountListener {

    public SubscribeAppAdapter subscribeAdapter;
    public List<AppPlanModel.Result> appPlans = new ArrayList<>();
    /**
     * The first base service the server lists; null until it has loaded.
     */
    public ServiceInfoModel.Result baseService;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_subscribe_base_info_solution;
    }

    @Override
    public void initView2() {
        binding.include.title.setText("订阅服务");
        binding.include.right.setVisibility(View.GONE);
        binding.include.rightImage.setVisibility(View.GONE);
        // The "created, next step" banner belongs to the new-company flow, not to the market.
        binding.topLayout.setVisibility(View.GONE);
        // Item type 1 makes the plan rows selectable; price type 2 shows the original price.
        subscribeAdapter = new SubscribeAppAdapter(getContext(), R.layout.recyclerview_subscribe_app_item, appPlans, 1, 2);
        subscribeAdapter.setSelectListener(this);
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.setAdapter(subscribeAdapter);
        // Runs before any data arrives, so the screen first shows 0 solutions and ￥0.00, because
        // appPlans is empty and baseService is null.
        showTotal();
    }

    @Override
    public void initData() {
        presenter.loadServiceInfos();
        presenter.loadAppPlans();
    }

    @Override
    public SubscriptionPresenter createPresenter() {
        return new SubscriptionPresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    @Override
    public void initListener() {
        binding.include.left.setOnClickListener(v -> AppUtils.finishActivity(getContext()));
        binding.confirm.setOnClickListener(v -> {
            // baseService stays null until onServiceInfosLoaded runs, and the order cannot be made
            // without it.
            if (baseService == null) {
                AppUtils.toast("未能获取到基础服务，请稍后再试");
                return;
            }
            List<AppPlanModel.Result> selected = selectedPlans();
            if (selected.isEmpty()) {
                AppUtils.toast("请先选择解决方案");
                return;
            }
            List<String> planIds = new ArrayList<>();
            for (AppPlanModel.Result plan : selected) {
                // planIds keeps the same order as selected, and both lists are passed to
                // createOrder.
                planIds.add(plan.getPlan().getPlanId());
            }
            presenter.createOrder(planIds, baseService, selected);
        });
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
    public void onServiceInfosLoaded(List<ServiceInfoModel.Result> serviceInfos) {
        // Only the first entry is used. The list must not be empty, because get(0) throws on an
        // empty list.
        baseService = serviceInfos.get(0);
        binding.selectBaseService.setText(baseService.getBaseName());
        // Base id "0" stands for no base service, so no yearly price is shown.
        if (!"0".equals(baseService.getBaseId())) {
            binding.servicePrice.setText("￥" + baseService.getBasePrice() + "/年");
        } else {
            binding.servicePrice.setText("");
        }
        showTotal();
    }

    @Override
    public void onAppPlansLoaded(List<AppPlanModel.Result> appPlans) {
        this.appPlans = appPlans;
        // Ticks are keyed by row position, so the old map is dropped when the list is replaced.
        subscribeAdapter.setSelectedMap(new SparseBooleanArray());
        subscribeAdapter.setItems(appPlans);
        showTotal();
    }

    /**
     * SubscriptionPresenter opens the payment screen itself once the order exists.
     */
    @Override
    public void onOrderCreated() {
    }

    /**
     * A plan row was ticked or unticked: the plan's flag follows its row, and the total follows.
     */
    @Override
    public void onSelectChanged(SparseBooleanArray data, boolean isChecked) {
        for (int i = 0; i < appPlans.size(); i++) {
            // Position i must be the same row in the adapter and in appPlans. A row missing from
            // the map counts as unticked (false).
            appPlans.get(i).getPlan().setFlag(data.get(i, false));
        }
        showTotal();
    }

    private List<AppPlanModel.Result> selectedPlans() {
        List<AppPlanModel.Result> selected = new ArrayList<>();
        for (AppPlanModel.Result plan : appPlans) {
            if (plan.getPlan().isFlag()) {
                selected.add(plan);
            }
        }
        return selected;
    }

    /**
     * Count of ticked plans, and the cost: price times amount of each ticked plan plus the base
     * service's price.
     */
    private void showTotal() {
        List<AppPlanModel.Result> selected = selectedPlans();
        double total = 0;
        for (AppPlanModel.Result plan : selected) {
            // planPrice is text and must parse as a number, or parseDouble throws. For example,
            // 99.5 × 2 + 30 × 1 plus a base price of 500 gives 729.0.
            total += Double.parseDouble(plan.getPlan().getPlanPrice()) * plan.getPlan().getAmount();
        }
        // A null basePrice is skipped. Base id "0" is left out, matching the empty price label.
        if (baseService != null && baseService.getBasePrice() != null && !"0".equals(baseService.getBaseId())) {
            total += Double.parseDouble(baseService.getBasePrice());
        }
        binding.total.setText("共计" + selected.size() + "个解决方案");
        // Always two decimals and at least one integer digit: 729.0 shows as "729.00" and 0 shows
        // as "0.00".
        binding.amount.setText("￥" + new DecimalFormat("######0.00").format(total));
    }
}
