/*
 * Displays one agent linkman and lets the user edit or delete it. bindListeners reads the linkman
 * JSON from the intent extras, then fetches the agent from /channel/agent/get and fills the form
 * with the entry whose linkmanId matches. The edit icon opens EditDistributorLinkmanActivity with
 * the same JSON. Deletion goes through the confirm dialog to deleteLinkmanAction, which posts
 * /channel/agentLinkman/remove and, on success, sets RESULT_OK, posts event 105 and finishes. The
 * activity stays registered on EventBus until onDestroy, and any event with code 105 reloads the
 * form.
 */
package com.talvirio.sunnyred.activity.distributor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.dialog2.CommonDialog;
import app.dialog2.LoadingDialog;
import app.dialog2.UploadProgressDialog;
import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;
import app.distributor.CheckLinkmanCallback;
import app.executor.HttpClient;
import app.model.request.AgentDataPresenter;
import app.share.event.EventBusHelper;
import app.share.event.EventMessage;
import app.util.AppUtils;

import app.router.core.annotation.Route;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityCheckdistributorlinkmanBinding;
import app.model.request.AddBossJiaoBanModel;
import com.talvirio.sunnyred.mvp.entity.AgentLinkmanModel;
import com.talvirio.sunnyred.mvp.entity.CompleteEntity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route
public class CheckDistributorLinkmanActivity extends BaseActivity<ActivityCheckdistributorlinkmanBinding> implements BusinessActionCallback {

    public AgentDataPresenter presenter; // 请求

    public EventBus eventBus; //eventbus事件
    public UploadProgressDialog waitDialog; //上传加载框
    public LoadingDialog loadingDialog12; //加载框
    public CommonDialog confirmDialog; //确认弹出窗

    public AgentLinkmanModel.Data.AgentLinkmanList linkman; //linkman类
    public String deleteable; //判定删改按钮是否可以显示的标识
    public String linkmanInfoJson; //联系人信息

    public List<File> imageFiles = new ArrayList<>();
    public List<String> imagePaths = new ArrayList<>();
    public AddBossJiaoBanModel addBossInfo;

    public int selectedIndex;



    //初始化请求、事件总线和页面数据
    @Override
    public void bindListeners() {
        // The presenter must exist before exitOnDoubleBack below, which sends its request through
        // it.
        presenter = new AgentDataPresenter(this);

        eventBus = EventBus.getDefault();
        // This registration is paired with the unregister in onDestroy; eBSAEventBus only receives
        // events while registered.
        eventBus.register(this);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        //获取传过来的数据
        linkman = AppUtils.fromJson(bundle.getString("linkmaninfo"), AgentLinkmanModel.Data.AgentLinkmanList.class);
        // linkman is parsed for its agentId and linkmanId, while this raw JSON string is what the
        // edit screen receives unchanged.
        linkmanInfoJson = bundle.getString("linkmaninfo");

        //顶部标题栏各个控件行为
        initTitleBar();

        //加载此时联系人信息
        exitOnDoubleBack();

        //判定删改按钮是否可以显示的标识
        deleteable = String.valueOf(bundle.get("isDeleteable"));
        // bundle.get returns an untyped value, so String.valueOf turns it into text. A missing
        // extra becomes "null" and, like any value other than "0" or "1", leaves the delete button
        // visible with no click listener.
        if (deleteable.equals("0")) {
            binding.deleteLinkman.setVisibility(View.GONE);
        } else if (deleteable.equals("1")) {
            binding.deleteLinkman.setOnClickListener(v -> {
                //设置弹出窗
                confirmDialog.show();
                // confirmDialog comes from initPresenter. A new CheckLinkmanCallback holding this
                // activity is attached on every click, after the dialog is shown.
                confirmDialog.setTipSwitchListener(new CheckLinkmanCallback(this));
            });
        }
    }

    //初始化各个顶部标题栏各个控件行为
    private void initTitleBar() {
        binding.titleBinding.title.setText(getResources().getString(R.string.linkman_info));
        binding.titleBinding.left.setOnClickListener(v -> {
            /* 关闭页面 */
            AppUtils.finishActivity(activityContext);
        });
        binding.titleBinding.right.setVisibility(View.GONE);
        // The text button on the right is hidden and the edit icon takes its place.
        binding.titleBinding.rightImage.setImageResource(R.drawable.edit);
        binding.titleBinding.rightImage.setVisibility(View.VISIBLE);
        binding.titleBinding.rightImage.setOnClickListener(v -> {
            /* 进入编辑联系人信息页面 */
            Map<String, String> map = new HashMap<>();
            map.put("linkmaninfo", linkmanInfoJson);
            // The editor gets the JSON string this screen was started with, not the values
            // refreshed from the server.
            AppUtils.startActivity(CheckDistributorLinkmanActivity.this, EditDistributorLinkmanActivity.class, map);
        });
    }

    //初始化弹窗
    @Override
    public void initPresenter() {
        //上传加载框
        waitDialog = new UploadProgressDialog(activityContext, false);

        //加载框
        loadingDialog12 = new LoadingDialog(CheckDistributorLinkmanActivity.this, "加载中...", R.mipmap.ic_dialog_loading);

        //消息确认提示框
        confirmDialog = new CommonDialog(activityContext, false, "提示", "是否删除该条数据?");
    }

    //加载此时联系人信息
    private void exitOnDoubleBack() {
        Map<String, String> map = new HashMap<>();
        // The request is keyed by agent id, so the response carries a list of that agent's linkmen
        // and the loop below picks this one out.
        map.put("id", linkman.getAgentId());

        //获取代理商信息
        presenter.submitData("/channel/agent/get", map, new NetworkCallback() {
            @Override
            public void onResponse(String json) {
                AgentLinkmanModel agentLinkmanInfo = AppUtils.fromJson(json, AgentLinkmanModel.class);

                //参数解析
                if (agentLinkmanInfo != null && agentLinkmanInfo.getCode() == HttpClient.SUCCESS_CODE) {
                    /* 将该记录的信息展示在页面 */
                    for (int i = 0; i < agentLinkmanInfo.getData().getAgentLinkmanList().size(); i++) {
                        // Matching is by linkmanId. If no entry matches, the fields keep their
                        // previous text; if several match, the last one wins.
                        // linkman.getLinkmanId() must be non-null or equals throws.
                        if (linkman.getLinkmanId().equals(agentLinkmanInfo.getData().getAgentLinkmanList().get(i).getLinkmanId())) {
                            //将此时联系人信息显示在输入框
                            binding.linkmanName.getEdit().setText(agentLinkmanInfo.getData().getAgentLinkmanList().get(i).getName());
                            binding.linkmanSex.getEdit().setText(agentLinkmanInfo.getData().getAgentLinkmanList().get(i).getGender());
                            binding.linkmanMobile.getEdit().setText(agentLinkmanInfo.getData().getAgentLinkmanList().get(i).getMobile());
                            binding.linkmanTitle.getEdit().setText(agentLinkmanInfo.getData().getAgentLinkmanList().get(i).getTitle());
                            binding.telephone.getEdit().setText(agentLinkmanInfo.getData().getAgentLinkmanList().get(i).getTelephone());
                            binding.wechat.getEdit().setText(agentLinkmanInfo.getData().getAgentLinkmanList().get(i).getWechat());
                            binding.qq.getEdit().setText(agentLinkmanInfo.getData().getAgentLinkmanList().get(i).getQq());
                            binding.others.getEdit().setText(agentLinkmanInfo.getData().getAgentLinkmanList().get(i).getOtherLink());
                        }
                    }
                } else if (agentLinkmanInfo != null && agentLinkmanInfo.getCode() == HttpClient.RELOGIN_CODE) {
                    //重新登录
                    onRefresh2();
                } else {
                    //弹出提示
                    AppUtils.showToast(agentLinkmanInfo == null || agentLinkmanInfo.getMessage() == null ? "" : agentLinkmanInfo.getMessage());
                }
            }

            // A network failure leaves the form unchanged and shows no message.
            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    //页面布局
    @Override
    public int getLayoutId() {
        return R.layout.activity_checkdistributorlinkman;
    }

    @Override
    public void onPostInit() {
    }

    //显示加载框
    @Override
    public void onConfirm() {
        //显示加载框
        loadingDialog12.show();
    }

    //关闭加载框
    @Override
    public void onCancel() {
        // The isShowing check lets this run when the dialog was never shown, as from the delete
        // request's onFailure.
        if (loadingDialog12 != null && loadingDialog12.isShowing()) {
            loadingDialog12.dismiss();
        }
    }

    //页面销毁
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this unregister, the default EventBus keeps a reference to the activity and
        // still delivers 105 events to it.
        eventBus.unregister(this);
    }

    // 接收更新事件消息更新当前页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eBSAEventBus(EventMessage eventMessage) {
        //重新加载联系人信息
        if (eventMessage.getCode() == 105) {
            // Code 105 is also what initViews posts after a successful delete, so any 105 event
            // makes this screen reload from the server.
            exitOnDoubleBack();
        }
    }

    //确认删除数据
    /** Runs the linkman delete request (initViews) for app.distributor.CheckLinkmanCallback. */
    public static void deleteLinkmanAction(CheckDistributorLinkmanActivity activity) {
        // Static entry point so code outside the class can start the private delete request.
        activity.initViews();
    }

    private void initViews() {
        //传入删除数据
        Map<String, String> map = new HashMap<>();
        // Only the linkmanId is sent; the agent id is not part of the remove request.
        map.put("id", linkman.getLinkmanId());

        //删除联系人信息
        presenter.submitData("/channel/agentLinkman/remove", map, new NetworkCallback() {
            @Override
            public void onResponse(String json) {
                //参数解析
                CompleteEntity basicModel = AppUtils.fromJson(json, CompleteEntity.class);

                // setResult comes before finishing so the caller's onActivityResult sees
                // RESULT_OK, and event 105 tells every registered subscriber to reload.
                if (basicModel != null && basicModel.getCode() == HttpClient.SUCCESS_CODE) {
                    /*
                     * 参数传回上级页面更新列表
                     * 更新消息后返回原来界面
                     */
                    setResult(RESULT_OK);
                    EventBusHelper.post(new EventMessage(105, ""));
                    AppUtils.finishActivity(activityContext);

                } else if (basicModel != null && basicModel.getCode() == HttpClient.RELOGIN_CODE) {
                    //重新登录
                    onRefresh2();
                } else {
                    //弹出提示
                    AppUtils.showToast(basicModel == null ? "" : basicModel.getMessage());
                }
            }

            // On a network failure, onCancel closes loadingDialog12 if it is showing.
            @Override
            public void onFailure(Call call, IOException e) {
                //关闭加载框
                onCancel();
            }
        });
    }
}
