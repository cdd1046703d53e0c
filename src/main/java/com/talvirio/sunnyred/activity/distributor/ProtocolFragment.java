/*
 * Lists one agent's agreements and offers open, add and delete actions, reloading after changes.
 * loadAgreements clears the shown list and requests agreements for the agentId in the hosting
 * activity's "agentInfo" extra through AgreementPresenter. It then refills the list from the
 * nested agreement of each mylists entry. Deletes go through the AgentDataPresenter made in
 * initViews and reload on success. A swipe refresh or an EventBus message with code 106 also
 * reloads; the fragment registers on the bus in initData and unregisters in onDestroy.
 */
package com.talvirio.sunnyred.activity.distributor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;
import app.dialog2.CommonDialog;
import app.executor.HttpClient;
import app.executor.Logger;
import app.model.request.AgentDataPresenter;
import app.model.request.AgreementPresenter;
import app.share.event.EventBusHelper;
import app.share.event.EventMessage;
import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.BaseFragment;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.AgreementDetailActivity;
import com.talvirio.sunnyred.adapter.ProtocolAdapter;
import com.talvirio.sunnyred.databinding.FragmentProtocolBinding;
import com.talvirio.sunnyred.mvp.entity.ChannelModel;
import com.talvirio.sunnyred.mvp.entity.CompleteModel;
import com.talvirio.sunnyred.mvp.entity.ProtocolModel;
import com.talvirio.sunnyred.mvp.view.activity.AddProtocolActivity;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProtocolFragment extends BaseFragment<FragmentProtocolBinding> implements BusinessActionCallback {

    /**
     * Adapter bound to agreementList. The load and clear steps hand it the same list object.
     */
    public ProtocolAdapter protocolAdapter;
    /**
     * Loads the agreement list. It is created in initData before the first loadAgreements call.
     */
    public AgreementPresenter dataLoader;
    public Map<String, String> requestParams = new HashMap<>();
    /**
     * Shown rows, read by position in the item handlers. It is cleared and refilled in place on
     * every load.
     */
    public List<ProtocolModel.Data.Mylist.Agreement> agreementList = new ArrayList<>();
    public CommonDialog deleteConfirmDialog;

    /**
     * Sends delete requests. It is created in initViews, so initViews must run before any delete.
     */
    public AgentDataPresenter httpClient;


    @Override
    public void initData() {
        initRecyclerView();
        // Registration is paired with unregister in onDestroy. It lets event 106 trigger a reload.
        EventBusHelper.register(this);
        binding.addProtocol.setOnClickListener(v -> {
            // The new agreement is tied to the agentId parsed from the hosting activity's
            // "agentInfo" extra.
            String agentInfo = getActivity().getIntent().getStringExtra("agentInfo");
            ChannelModel.Data.Record recordData = AppUtils.fromJson(agentInfo, ChannelModel.Data.Record.class);
            Map<String, String> request = new HashMap<>();
            request.put("agentId", recordData.getAgentId());
            AppUtils.openActivity(getActivity(), AddProtocolActivity.class, request);
        });
        // The presenter must exist before the loadAgreements call on the next line.
        dataLoader = new AgreementPresenter(this);
        loadAgreements();
        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadAgreements();
            }
        });
    }

    @Override
    public void initViews() {
        // Creates the delete confirmation dialog and the delete presenter. Both are used by the
        // long-press path.
        deleteConfirmDialog = new CommonDialog(activityContext, false, "提示", "是否删除该条数据?");
        httpClient = new AgentDataPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_protocol;
    }

    @Override
    public void bindListeners() {

    }

    private void initRecyclerView() {
        protocolAdapter = new ProtocolAdapter(R.layout.recyclerview_protocol, agreementList);
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(activityContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.setAdapter(protocolAdapter);
        protocolAdapter.notifyDataSetChanged();
        protocolAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, String> request = new HashMap<>();
                String agentId = agreementList.get(position).getAgentId();
                // The detail screen receives the whole agreement as JSON, plus its agentId and
                // agreementId as separate extras.
                request.put("agreementinfo", AppUtils.toJson(agreementList.get(position)));
                request.put("agentId", agentId);
                request.put("agreementId", agreementList.get(position).getAgreementId());
                AppUtils.openActivity(getActivity(), AgreementDetailActivity.class, request);
            }
        });
        protocolAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                deleteConfirmDialog.show();
                // Each long press installs a fresh listener, so a confirm uses the most recent
                // press.
                deleteConfirmDialog.setTipSwitchListener(new CommonDialog.TipSwitchListener() {
                    @Override
                    public void onConfirm(int dialogPosition) {
                        // Deletion runs from the dialog's onConfirm callback and uses the
                        // long-press position, not dialogPosition.
                        ProtocolModel.Data.Mylist.Agreement agreementsBean = agreementList.get(position);
                        deleteAgreement(agreementsBean);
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

    @Override
    public void onConfirm() {
        binding.refresh.setRefreshing(true);
    }

    @Override
    public void onCancel() {
        binding.refresh.setRefreshing(false);
    }

    private void loadAgreements() {


        // Clearing first means a failed or empty response leaves an empty list instead of stale
        // rows.
        clearAdapter();
        ChannelModel.Data.Record recordInfo = AppUtils.fromJson(getActivity().getIntent().getStringExtra("agentInfo"), ChannelModel.Data.Record.class);
        Map<String, String> request = new HashMap<>();
        request.put("agentId", recordInfo.getAgentId());

        dataLoader.getDetailData(request, this, new NetworkCallback() {
            @Override
            public void onResponse(String jsonData) {
                ProtocolModel protocolBean = AppUtils.fromJson(jsonData, ProtocolModel.class);
                if(protocolBean!=null && protocolBean.getCode()==HttpClient.SUCCESS_CODE) {
                    // Each mylists entry adds its nested agreement: two entries give two rows, and
                    // none leaves the cleared list.
                    for(int i = 0; i< protocolBean.getData().getMylists().size(); i++){
                        agreementList.add(protocolBean.getData().getMylists().get(i).getAgreement());
                        protocolAdapter.setNewData(agreementList);
                    }

                }else if(protocolBean!=null&&protocolBean.getCode()== HttpClient.RELOGIN_CODE){
                    // onCancel stops the refresh indicator on the error paths. A null protocolBean
                    // shows an empty message in the last branch.
                    onCancel();
                    navigateToLogin();
                }else {
                    onCancel();
                    AppUtils.showToast(protocolBean==null||protocolBean.getMessage()==null?"":protocolBean.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException exception) {
                onCancel();
                // A null exception message becomes an empty toast.
                AppUtils.showToast(exception.getMessage()==null?"":exception.getMessage());
            }
        });
    }

    private void clearAdapter() {
        agreementList.clear();
        // The same list object is passed back, so the adapter and agreementList stay one list.
        protocolAdapter.setNewData(agreementList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eBSAEventBus(EventMessage message) {
        // Only code 106 is handled; every other event code is ignored here.
        switch (message.getCode()) {
            case 106:
                loadAgreements();
                break;
        }
    }
    private void deleteAgreement(ProtocolModel.Data.Mylist.Agreement agreementsBean) {
        Map<String, String> request = new HashMap<>();
        // Only the agreement's id is sent.
        request.put("id", agreementsBean.getAgreementId());
        httpClient.submitData("/channel/agreement/remove", request, new NetworkCallback() {

            @Override
            public void onResponse(String responseStr) {
                // The raw response is logged with a "delprotocol" suffix before it is parsed.
                Logger.log(responseStr+"delprotocol");
                CompleteModel completeEntity = AppUtils.fromJson(responseStr, CompleteModel.class);
                if(completeEntity!=null&&completeEntity.getCode()==HttpClient.SUCCESS_CODE) {
                    // A successful delete reloads the whole list, which starts by clearing the
                    // shown rows.
                    loadAgreements();
                }else if(completeEntity!=null&&completeEntity.getCode()==HttpClient.RELOGIN_CODE) {
                    navigateToLogin();
                }else {
                    AppUtils.showToast(completeEntity==null?"":completeEntity.getMessage());
                }

            }

            // Transport failures are ignored here, and no toast is shown.
            @Override
            public void onFailure(Call call, IOException exception) {

            }
        });


    }
}
