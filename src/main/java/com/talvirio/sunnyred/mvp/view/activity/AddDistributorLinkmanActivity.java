/*
 * Shows a form for adding a contact person to an agent, checks that name, gender, mobile and title
 * are filled in, and sends the fields through AgentLinkmanPresenter. The agent comes from a JSON
 * record passed in the launching intent under "agentinfo". A success dialog inflated in initView2
 * is returned by getSuccessDialog, and its confirm button closes the screen with RESULT_OK.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.dialog2.LoadingDialog;
import app.dialog2.UploadProgressDialog;
import app.mvp.ViewContracts;
import app.presenter.AgentLinkmanPresenter;
import app.util.AppUtils;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityAdddistributorlinkmanBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.ChannelModel;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

@Route
public class AddDistributorLinkmanActivity extends BasicActivity<ActivityAdddistributorlinkmanBinding, AgentLinkmanPresenter> implements ViewContracts.AgreementView {

    /**
     * Created in initView2 together with confirmButton; initListener dereferences confirmButton,
     * so both must exist before listeners are wired.
     */
    public CurrencyDialog successDialog;
    public TextView confirmButton;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_adddistributorlinkman;
    }

    @Override
    public void initView2() {
        binding.titleBinding.title.setText(getResources().getString(R.string.linkman_add));

        View dialogView = AppUtils.inflateView(getContext(), R.layout.dialog_success);
        successDialog = new CurrencyDialog(getContext(), dialogView);
        confirmButton = dialogView.findViewById(R.id.confirm);
    }

    @Override
    public void initData() {

    }

    @Override
    public AgentLinkmanPresenter createPresenter() {
        return new AgentLinkmanPresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(getContext(), "加载中...", R.mipmap.ic_dialog_loading);
    }

    @Override
    public void initListener() {
        binding.titleBinding.left.setOnClickListener(v -> AppUtils.goBack(getContext()));

        // Gender is picked from the sexs array rather than typed, and the chosen name is written
        // back into the field that submit checks and sends as "gender".
        binding.linkmanSex.getEdit().setOnClickListener(v -> {
            AppUtils.showOptionDialog(getContext(), R.array.sexs, "性别", binding.layoutContainer, (position, name) -> {
                binding.linkmanSex.getEdit().setText(name);
            });
        });

        binding.submitButton.setOnClickListener(v -> submit());

        // RESULT_OK tells the launching screen that a contact was added before this screen closes.
        confirmButton.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            AppUtils.goBack(getContext());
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
    public void showToast(String urlString, String message) {

    }

    @Override
    public void onError2(String urlString, Call call, Exception e) {

    }

    /**
     * Checks run in the order name, gender, mobile, title; the first empty field shows its message
     * and returns, so no request is made and no loading dialog appears.
     */
    public void submit(){
        Map<String, String> linkmanMap = new HashMap<>();

        if (TextUtils.isEmpty(binding.linkmanName.getEdit().getText().toString())){
            AppUtils.showMessage("联系人姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.linkmanSex.getEdit().getText().toString())){
            AppUtils.showMessage("性别不能为空");
            return;
        }

        if (TextUtils.isEmpty(binding.linkmanMobile.getEdit().getText().toString())){
            AppUtils.showMessage("手机号码不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.linkmanTitle.getEdit().getText().toString())){
            AppUtils.showMessage("职位不能为空");
            return;
        }

        Intent intent = getIntent();
        // The agent record arrives as JSON in the "agentinfo" extra; its agent id fills both
        // agentId and createBy below.
        ChannelModel.Data.Record model = AppUtils.fromJson(intent.getExtras().getString("agentinfo"), ChannelModel.Data.Record.class);
        linkmanMap.put("agentId",model.getAgentId());
        linkmanMap.put("createBy",model.getAgentId());
        linkmanMap.put("gender", binding.linkmanSex.getEdit().getText().toString());
        linkmanMap.put("name", binding.linkmanName.getEdit().getText().toString());
        linkmanMap.put("mobile", binding.linkmanMobile.getEdit().getText().toString());
        linkmanMap.put("title", binding.linkmanTitle.getEdit().getText().toString());
        // These contact fields are optional and are sent as empty strings when left blank.
        linkmanMap.put("telephone", binding.telephone.getEdit().getText().toString());
        linkmanMap.put("wechat", binding.wechat.getEdit().getText().toString());
        linkmanMap.put("qq", binding.qq.getEdit().getText().toString());
        linkmanMap.put("otherLink", binding.others.getEdit().getText().toString());

        // tid is taken from the stored login info rather than from the agent record.
        linkmanMap.put("tid", AppUtils.getLoginInfo().getData().getTid());
        //开启动画
        showLoading();
        // The request is issued by the presenter with the map built above, after the loading
        // dialog is shown.
        presenter.addAgentLinkman(linkmanMap);
    }

    @Override
    public Dialog getSuccessDialog() {
        return successDialog;
    }

    /**
     * Nothing is uploaded on this screen, so no progress dialog is provided.
     */
    @Override
    public UploadProgressDialog getProgressDialog() {
        return null;
    }
}
