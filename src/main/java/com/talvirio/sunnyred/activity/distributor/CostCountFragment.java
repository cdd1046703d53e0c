/*
 * Shows an agent's fee figures: a list of agreements and the total charge and refund amounts.
 * initData reads the agent record from the host intent's agentInfo extra and wires the
 * RecyclerView to protocolList. It then sends two independent requests. loadProtocols fills the
 * list through protocolPresenter, and loadStatistics fills the two amount fields through
 * statisticsPresenter. A popup menu switches between the deposit layout and the reward layout, and
 * pull-to-refresh repeats both requests. onConfirm and onCancel turn the refresh spinner on and
 * off.
 */
package com.talvirio.sunnyred.activity.distributor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;
import app.executor.HttpClient;
import app.model.request.AgentDataPresenter;
import app.model.request.AgreementPresenter;
import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.BaseFragment;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.ProtocolAdapter;
import com.talvirio.sunnyred.databinding.FragmentCostcountBinding;
import com.talvirio.sunnyred.mvp.entity.ChannelModel;
import com.talvirio.sunnyred.mvp.entity.GetStatisticalDataModel;
import com.talvirio.sunnyred.mvp.entity.ProtocolModel;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class CostCountFragment extends BaseFragment<FragmentCostcountBinding> implements BusinessActionCallback {

    public AgentDataPresenter statisticsPresenter; // 请求
    public AgreementPresenter protocolPresenter; // 请求

    /**
     * Set once in initData and read by both loaders for the agent id.
     */
    public ChannelModel.Data.Record agentRecord; //代理商信息

    public PopupWindow popupWindow; //操作下拉菜单
    public ProtocolAdapter protocolAdapter; //列表适配器

    /**
     * This same list object is handed to the adapter, so clearing or filling it changes what the
     * adapter shows after a notify.
     */
    public List<ProtocolModel.Data.Mylist.Agreement> protocolList = new ArrayList<>(); //协议列表List

    public String agentId; //代理Id
    /**
     * Kept as the raw strings from the last successful statistics response.
     */
    public String chargeAmount, refundAmount; //充值金额、退款金额



    @Override
    public void initData() {
        //获取传递参数
        agentRecord = AppUtils.fromJson(getActivity().getIntent().getStringExtra("agentInfo"), ChannelModel.Data.Record.class);

        //初始化recyclerview
        initRecyclerView();

        //初始化协议信息
        loadProtocols();
        //初始化统计数据
        loadStatistics();

        //选择收费情况
        binding.operationText.setOnClickListener(v -> {
            // popupWindow is read when the view is clicked, by which time it has been built
            // further down in initData.
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAsDropDown(v);
            }
        });

        //操作
        View vPopWindow = getLayoutInflater().inflate(R.layout.costcountoperation, null, false);

        // Width is fixed at 380 pixels, height wraps the content, and the last argument makes the
        // popup focusable.
        popupWindow = new PopupWindow(vPopWindow, 380, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        vPopWindow.findViewById(R.id.operation1).setOnClickListener(v -> {
            /* 押金 */
            binding.rewardLayout.setVisibility(View.GONE);
            // Only one of the two layouts is visible at a time, and operationText names the one
            // shown.
            binding.depositLayout.setVisibility(View.VISIBLE);
            binding.operationText.setText("押金");
            popupWindow.dismiss();
        });
        vPopWindow.findViewById(R.id.operation2).setOnClickListener(v -> {
            /* 分成、返点和奖励 */
            binding.rewardLayout.setVisibility(View.VISIBLE);
            binding.depositLayout.setVisibility(View.GONE);
            binding.operationText.setText("分成、返点和奖励");
            popupWindow.dismiss();
        });

        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //重新加载协议信息、统计数据
                loadProtocols();
                // A pull reruns both requests; loadProtocols clears the list first.
                loadStatistics();
            }
        });

    }

    @Override
    public void initViews() {
        //请求
        protocolPresenter = new AgreementPresenter(this);
        // initData's loaders call through these presenters, so they must be created here before
        // those loaders run.
        statisticsPresenter = new AgentDataPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_costcount;
    }

    @Override
    public void bindListeners() {
    }

    //协议列表
    private void initRecyclerView() {
        //初始化列表内容
        protocolAdapter = new ProtocolAdapter(R.layout.recyclerview_protocol, protocolList);
        // The list lays out vertically.
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(activityContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        //设置列表
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(protocolAdapter);
        // The list is still empty at this point; entries arrive through loadProtocols.
        protocolAdapter.notifyDataSetChanged();

        //协议点击响应
        protocolAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Item clicks are received but do nothing.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * Shows the pull-to-refresh spinner; onCancel hides it again.
     */
    @Override
    public void onConfirm() {
        //下拉刷新
        binding.refreshLayout.setRefreshing(true);

    }

    @Override
    public void onCancel() {
        //停止刷新
        binding.refreshLayout.setRefreshing(false);
    }

    //加载协议信息
    private void loadProtocols() {
        //清空并获取协议信息
        protocolList.clear();
        protocolAdapter.notifyDataSetChanged();
        // The list is cleared and the adapter told so before the response arrives, so a refresh
        // briefly shows an empty list.
        agentId = agentRecord.getAgentId();

        //请求参数
        Map<String, String> map = new HashMap<>();
        // agentId is re-read from agentRecord on every call and kept in the field.
        map.put("agentId", agentId);

        //请求获得协议记录
        protocolPresenter.getDetailData(map, this, new NetworkCallback() {
            @Override
            public void onResponse(String json) {
                //参数解析
                ProtocolModel protocolInfo = AppUtils.fromJson(json, ProtocolModel.class);

                //处理数据
                if (protocolInfo != null && protocolInfo.getCode() == HttpClient.SUCCESS_CODE) {
                    //将获取的协议信息加入recyclerview列表
                    for (int i = 0; i < protocolInfo.getData().getMylists().size(); i++) {
                        // Each item in mylists contributes its agreement, in response order.
                        protocolList.add(protocolInfo.getData().getMylists().get(i).getAgreement());
                    }
                    // setNewData runs once after the loop with the full list. If two refreshes
                    // overlap, both responses append, and entries appear twice.
                    protocolAdapter.setNewData(protocolList);
                } else if (protocolInfo != null && protocolInfo.getCode() == HttpClient.RELOGIN_CODE) {
                    //重新刷新并登录
                    onCancel();
                    // Session expiry (code 2000) stops the refresh spinner before going to the
                    // login screen.
                    navigateToLogin();
                } else {
                    //弹出提示
                    onCancel();
                    AppUtils.showToast(protocolInfo == null || protocolInfo.getMessage() == null ? "" : protocolInfo.getMessage());
                }
            }

            // A network failure leaves the list empty after the clear above.
            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    //加载统计数据
    private void loadStatistics() {
        //请求统计信息
        Map<String, String> map = new HashMap<>();
        // Statistics are requested independently of the agreements, so the two responses can
        // arrive in either order.
        map.put("agentId", agentRecord.getAgentId());

        //请求合计充退数据
        statisticsPresenter.submitData("/channel/agreement/getStatisticalData", map, new NetworkCallback() {
            @Override
            public void onResponse(String json) {
                //参数解析
                GetStatisticalDataModel agentStatisticsInfo = AppUtils.fromJson(json, GetStatisticalDataModel.class);

                //处理数据
                if (agentStatisticsInfo != null && agentStatisticsInfo.getCode() == HttpClient.SUCCESS_CODE) {
                    //充值金额处理并加入控件
                    chargeAmount = agentStatisticsInfo.getData().getStatisticalData().getTotalChargeAmount();
                    // The totals come as strings; a null or empty value counts as zero, and a
                    // non-numeric value makes parseDouble throw. For example, "1200.5" parses to
                    // 1200.5 before formatting.
                    double doublechargeamount = chargeAmount == null || chargeAmount.isEmpty() ? 0 : Double.parseDouble(chargeAmount);
                    binding.chargeAmountText.setText(AppUtils.formatAmount(doublechargeamount));

                    //退款金额处理并加入控件
                    refundAmount = agentStatisticsInfo.getData().getStatisticalData().getTotalRefundAmount();
                    // The refund total follows the same rule: null or empty shows as zero, and a
                    // non-numeric string throws.
                    double doubletransfer = refundAmount == null || refundAmount.isEmpty() ? 0 : Double.parseDouble(refundAmount);
                    binding.refundAmountText.setText(AppUtils.formatAmount(doubletransfer));
                } else if (agentStatisticsInfo != null && agentStatisticsInfo.getCode() == HttpClient.RELOGIN_CODE) {
                    //重新刷新并登录
                    navigateToLogin();
                } else {
                    //弹出提示
                    AppUtils.showToast(agentStatisticsInfo == null ? "" : agentStatisticsInfo.getMessage());
                }
            }

            // On a network failure the amount fields keep their previous text.
            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }
}
