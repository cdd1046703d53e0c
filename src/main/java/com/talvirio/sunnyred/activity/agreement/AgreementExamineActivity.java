/*
 * Shows the contract review screen with static content only: initView calls initTitle, which sets
 * the title to the contract-audit string, lets the back button finish the activity, hides both
 * right-side title controls and colors the refuse and agree areas. The data, listener and loading
 * hooks have empty bodies.
 */
package com.talvirio.sunnyred.activity.agreement;

import android.graphics.Color;
import android.view.View;

import app.util.AppUtils;
import app.mvp.LoadingView;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityAgreementExamineBinding;

/**
 * @Description 合同审核
 */
public class AgreementExamineActivity extends BaseActivity<ActivityAgreementExamineBinding> implements LoadingView {

    @Override
    public void initData() {


    }

    @Override
    public void initView() {
        initTitle();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement_examine;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    private void initTitle() {
        binding.titleBinding.title.setText(getResources().getString(R.string.contract_audit));
        binding.titleBinding.left.setOnClickListener(v -> finish());
        binding.titleBinding.rightImage.setVisibility(View.GONE);
        binding.titleBinding.right.setVisibility(View.GONE);
        // Each call passes a solid color and a fully transparent ARGB value (alpha 00); how the
        // two colors are applied is decided inside AppUtils.setBackgroundColors.
        AppUtils.setBackgroundColors(binding.refuseLayout, Color.parseColor("#FF8385"), Color.parseColor("#00000000"));
        AppUtils.setBackgroundColors(binding.agreementLayout, Color.parseColor("#0BC230"), Color.parseColor("#00000000"));
    }
}
