/*
 * Lists one agent's plans and lets the user open, add or delete a plan, reloading the list after
 * each change. The agent comes from the hosting activity's "agentInfo" JSON extra. loadPlans posts
 * that agent's agentId to the plan list endpoint and swaps the returned list into both planList
 * and the adapter. Click and long-press handlers read planList by position, so it must remain the
 * list the adapter shows. Reloads happen at start, on swipe refresh, after a successful delete,
 * and when AddPlanActivity returns RESULT_OK for request 20009.
 */
package com.talvirio.sunnyred.activity.distributor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;
import app.dialog2.CommonDialog;
import app.executor.HttpClient;
import app.model.request.AgentDataPresenter;
import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.BaseFragment;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.AddPlanActivity;
import com.talvirio.sunnyred.activity.PlanDetailActivity;
import com.talvirio.sunnyred.adapter.PlanandImplementationAdapter;
import com.talvirio.sunnyred.databinding.FragmentPlanimplementationBinding;
import com.talvirio.sunnyred.mvp.entity.ChannelModel;
import com.talvirio.sunnyred.mvp.entity.CompleteEntity;
import com.talvirio.sunnyred.mvp.entity.PlanandImplementationModel;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class PlanandImplementationlFragment extends BaseFragment<FragmentPlanimplementationBinding> implements BusinessActionCallback {

    public static final String TAG = "ProtocolFragment";
    public final OkHttpClient okHttpClient = new OkHttpClient();
    /**
     * Adapter that shows planList. It is replaced with setNewData on each successful load.
     */
    public PlanandImplementationAdapter planAdapter;
    public Map<String, String> requestParams = new HashMap<>();
    /**
     * Rows of the adapter, read by position in the item handlers. loadPlans reassigns it to the
     * server list.
     */
    public List<PlanandImplementationModel.Data.PlanList> planList = new ArrayList<>();

    /**
     * Presenter for the list and delete requests. It is built with this fragment as its
     * BusinessActionCallback.
     */
    public AgentDataPresenter httpClient;

    /**
     * Delete confirmation dialog created in initViews. It must exist before a long press shows it.
     */
    public CommonDialog deleteConfirmDialog;

    @Override
    public void initData() {
        httpClient = new AgentDataPresenter(this);
        initRecyclerView();
        binding.addtrip.setOnClickListener(v -> {
            Intent intent = new Intent(activityContext, AddPlanActivity.class);
            // The fragment's arguments must carry a "data" string, which is forwarded as
            // "detailInfo".
            intent.putExtra("detailInfo", getArguments().getString("data"));
            // Request code 20009 is matched in onActivityResult to reload the list after a plan is
            // added.
            startActivityForResult(intent, 20009);
            ((Activity) activityContext).overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
        });
        // The first load runs after initRecyclerView, so planAdapter exists when the response
        // arrives.
        loadPlans();
        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPlans();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_planimplementation;
    }

    @Override
    public void bindListeners() {

    }

    private void initRecyclerView() {
        planAdapter = new PlanandImplementationAdapter(R.layout.recyclerview_planimplementation, planList);
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(activityContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.setAdapter(planAdapter);
        // Refreshes the adapter over the starting empty list.
        planAdapter.notifyDataSetChanged();
        planAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, String> request = new HashMap<>();
                // The tapped plan is serialized to JSON under the "agentInfo" key for
                // PlanDetailActivity.
                request.put("agentInfo", AppUtils.toJson(planList.get(position)));
                AppUtils.openActivity(activityContext, PlanDetailActivity.class, request);
            }
        });
        planAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                deleteConfirmDialog.show();
                // A new listener replaces the previous one on each long press, so a confirm acts
                // on the latest pressed row.
                deleteConfirmDialog.setTipSwitchListener(new CommonDialog.TipSwitchListener() {
                    @Override
                    public void onConfirm(int dialogPosition) {
                        // Deletion runs from the dialog's onConfirm callback. The captured
                        // long-press position is used, not dialogPosition. The index is read at that
                        // moment, so a reload in between can change which plan it points to.
                        PlanandImplementationModel.Data.PlanList plan = planList.get(position);
                        deletePlan(plan);
                    }

                    @Override
                    public void onCancel(int position) {

                    }
                });
                // Returning true marks the long press as handled.
                return true;
            }
        });
    }


    private void loadPlans() {

        // Precondition: the hosting activity's intent holds "agentInfo" as JSON with an agentId.
        ChannelModel.Data.Record recordData = AppUtils.fromJson(getActivity().getIntent().getStringExtra("agentInfo"), ChannelModel.Data.Record.class);
        Map<String, String> request = new HashMap<>();
        request.put("agentId", recordData.getAgentId());
        // orderByTime is always sent as "0".
        request.put("orderByTime", "0");

        httpClient.submitData("/channel/plan/getPlanListByAgentId",request, new NetworkCallback() {

            @Override
            public void onResponse(String responseStr) {
                PlanandImplementationModel planBean = AppUtils.fromJson(responseStr, PlanandImplementationModel.class);
                if(planBean!=null&&planBean.getCode()==HttpClient.SUCCESS_CODE) {
                    // planList is reassigned, and the same list is passed to the adapter. This
                    // keeps positions in the click handlers aligned with the rows on screen.
                    planList = planBean.getData().getPlanList();
                    planAdapter.setNewData(planList);
                }else if(planBean!=null&&planBean.getCode()==HttpClient.RELOGIN_CODE){
                    // Code 2000 sends the user to login. Any other code shows the server message
                    // or an empty toast. A null planBean shows an empty toast.
                    navigateToLogin();
                }else {
                    AppUtils.showToast(planBean==null||planBean.getMessage()==null?"":planBean.getMessage());
                }
            }

            // Transport failures are ignored here, and no toast is shown.
            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @Override
    public void initViews() {
        // 提示 is the dialog title, and the message asks whether to delete this entry.
        deleteConfirmDialog = new CommonDialog(activityContext, false, "提示", "是否删除该条数据?");
    }


    @Override
    public void onConfirm() {
        binding.refresh.setRefreshing(true);
    }

    @Override
    public void onCancel() {
        binding.refresh.setRefreshing(false);
    }

    private void deletePlan(PlanandImplementationModel.Data.PlanList planList) {
        Map<String, String> request = new HashMap<>();
        // The parameter shadows the planList field. Only the plan's id is sent.
        request.put("id", planList.getPlanId());

        httpClient.submitData("/channel/plan/remove",request, new NetworkCallback() {

            @Override
            public void onResponse(String responseStr) {
                CompleteEntity completeEntity = AppUtils.fromJson(responseStr, CompleteEntity.class);
                if(completeEntity!=null&&completeEntity.getCode()==HttpClient.SUCCESS_CODE) {
                    // A successful delete reloads the whole list from the server instead of
                    // removing the row locally.
                    loadPlans();
                }else if(completeEntity!=null&&completeEntity.getCode()==HttpClient.RELOGIN_CODE) {
                    navigateToLogin();
                }else {
                    AppUtils.showToast(completeEntity==null?"":completeEntity.getMessage());
                }

            }

            @Override
            public void onFailure(Call call, IOException exception) {

            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, and within them only request 20009 triggers a
        // reload.
        if(resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
              case  20009:
                    // 然后请求一次获取方案列表数据
                    loadPlans();
                    break;
            }
        }
    }
}
