/*
 * Shows a pull-to-refresh list of sales targets for the agent named in the host activity's intent,
 * and lets the user add, open or delete targets. loadData reads the agent id from the host
 * intent's "agentInfo" JSON, asks the detail presenter for the list and puts the result into the
 * adapter. Pull-to-refresh, a successful delete and an OK result from either started screen all
 * run it again. The salesTargetList field and the adapter hold the same list object, so row
 * positions from click callbacks index into the field directly.
 */
package com.talvirio.sunnyred.activity.distributor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;
import app.dialog2.CommonDialog;
import app.executor.HttpClient;
import app.model.request.AgentDataPresenter;
import app.model.request.SalesTargetPresenter;
import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.BaseFragment;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.AddTargetActivity;
import com.talvirio.sunnyred.activity.TargetDetailActivity;
import com.talvirio.sunnyred.adapter.SalesTargetAdapter;
import com.talvirio.sunnyred.databinding.FragmentSalestargetBinding;
import com.talvirio.sunnyred.mvp.entity.ChannelModel;
import com.talvirio.sunnyred.mvp.entity.CompleteEntity;
import com.talvirio.sunnyred.mvp.entity.SalesTargetModel;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class SalesTargetFragment extends BaseFragment<FragmentSalestargetBinding> implements BusinessActionCallback {
    public SalesTargetAdapter salesTargetAdapter;
    public final OkHttpClient httpClient = new OkHttpClient();
    /**
     * Backing list for the adapter; loadData replaces it with the server's list and hands that
     * same object to the adapter, so click positions stay aligned with the rows shown.
     */
    public List<SalesTargetModel.Data.SalesTargetList> salesTargetList = new ArrayList<>();
    /**
     * Fetches the target list; initData creates it before the first loadData call, which uses it.
     */
    public SalesTargetPresenter detailPresenter;
    public CommonDialog confirmDialog;
    /**
     * Only used by deleteTarget to post the remove request.
     */
    public AgentDataPresenter salesTargetPresenter;

    @Override
    public void initData() {

        initAdapter();

        // The add screen receives this fragment's "data" argument as "detailInfo". It shares
        // request code 20010 with the detail screen, so onActivityResult reloads after either one.
        binding.addTrip.setOnClickListener(v -> {
            Intent intent = new Intent(activityContext, AddTargetActivity.class);
            intent.putExtra("detailInfo",getArguments().getString("data"));

            startActivityForResult(intent, 20010);
            ((Activity) activityContext).overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
        });
        detailPresenter = new SalesTargetPresenter(this);

        // The first load runs once the presenter exists; swipe refresh reuses the same path.
        loadData();
        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

    }

    @Override
    public void initViews() {
        // One dialog instance serves every delete; each long-click replaces its confirm listener.
        confirmDialog = new CommonDialog(activityContext, false, "提示", "是否删除该条数据?");
        salesTargetPresenter = new AgentDataPresenter(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_salestarget;
    }

    @Override
    public void bindListeners() {

    }

    /**
     * These callback methods only drive the refresh spinner: onConfirm shows it and onCancel hides
     * it.
     */
    @Override
    public void onConfirm() {
        binding.refresh.setRefreshing(true);
    }

    @Override
    public void onCancel() {
        binding.refresh.setRefreshing(false);
    }

    private void initAdapter() {
        salesTargetAdapter = new SalesTargetAdapter(R.layout.recyclerview_salestarget, salesTargetList);
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(activityContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(linearLayoutManager);
        binding.recycler.setAdapter(salesTargetAdapter);
        salesTargetAdapter.notifyDataSetChanged();
        salesTargetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is serialized to JSON and passed to the detail screen as
                // "agentInfo".
                Intent intent = new Intent(activityContext, TargetDetailActivity.class);
                intent.putExtra("agentInfo", AppUtils.toJson(salesTargetList.get(position)));
                startActivityForResult(intent, 20010);
                ((Activity) activityContext).overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
            }
        });
        salesTargetAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                // Setting the listener anew on each long-click binds the confirm button to this
                // press's position, not an earlier one.
                confirmDialog.show();
                confirmDialog.setTipSwitchListener(new CommonDialog.TipSwitchListener() {
                    @Override
                    public void onConfirm(int id) {
                        SalesTargetModel.Data.SalesTargetList salesTargetBean = salesTargetList.get(position);
                        deleteTarget(salesTargetBean);
                    }

                    @Override
                    public void onCancel(int id) {

                    }
                });
                // Returning true marks the long press as handled.
                return true;
            }
        });
    }

    private void loadData() {
        // Shows the spinner before the request goes out.
        onConfirm();
        // The agent comes from the host activity's intent, not from this fragment's arguments.
        ChannelModel.Data.Record agentInfo = AppUtils.fromJson(getActivity().getIntent().getStringExtra("agentInfo"), ChannelModel.Data.Record.class);
        Map<String, String> map = new HashMap<>();
        map.put("agentId", agentInfo.getAgentId());
        map.put("orderByTime", "0");
        detailPresenter.getDetailData(map, this, new NetworkCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onCancel();
                AppUtils.showToast(e == null || e.getMessage() == null ? "" : e.getMessage());
            }

            @Override
            public void onResponse(String responserContent) {
                SalesTargetModel salesTargetModel = AppUtils.fromJson(responserContent, SalesTargetModel.class);


                // There are three outcomes. A success code replaces the list. A relogin code hides
                // the spinner and goes to login. Anything else, including a body that fails to
                // parse into a model, hides the spinner and toasts the server message, or an empty
                // string when none is present.
                if (salesTargetModel != null && salesTargetModel.getCode() == HttpClient.SUCCESS_CODE) {

                    // Assigning the field before setNewData keeps the field and the adapter's data
                    // as one object, which the click handlers rely on.
                    salesTargetList = salesTargetModel.getData().getSalesTargetList();
                    salesTargetAdapter.setNewData(salesTargetList);

                } else if (salesTargetModel != null && salesTargetModel.getCode() == HttpClient.RELOGIN_CODE) {
                    onCancel();
                    navigateToLogin();
                } else {
                    onCancel();
                    AppUtils.showToast(salesTargetModel == null || salesTargetModel.getMessage() == null ? "" : salesTargetModel.getMessage());
                }
            }

        });


    }

    private void deleteTarget(SalesTargetModel.Data.SalesTargetList salesTarget) {
        Map<String, String> map = new HashMap<>();

        // The server identifies the target to remove by its sale id.
        map.put("id", salesTarget.getSaleId());
        salesTargetPresenter.submitData("/channel/salesTarget/remove", map, new NetworkCallback() {
            @Override
            public void onResponse(String responserContent) {

                CompleteEntity completeEntity = AppUtils.fromJson(responserContent, CompleteEntity.class);

                // On success the whole list is fetched again instead of removing the row locally,
                // so the screen matches the server's state.
                if (completeEntity != null && completeEntity.getCode() == HttpClient.SUCCESS_CODE) {
                    loadData();
                } else if (completeEntity != null && completeEntity.getCode() == HttpClient.RELOGIN_CODE) {
                    navigateToLogin();
                } else  {
                    AppUtils.showToast(completeEntity == null || completeEntity.getMessage() == null ? "" : completeEntity.getMessage());
                }

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result with request code 20010 triggers a reload; a cancelled return leaves
        // the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 20010) {
                loadData();
            }
        }
    }

}
