package com.talvirio.sunnyred.activity.agreement;

import android.graphics.Color;
import android.view.View;

import common.app.core.util.AppUtils;
import common.app.core.base.callback.LoadingView;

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
        // The title bar's right icon and right text are hidden, so this screen shows only the
        // title and back arrow; the two buttons get fill colours with a fully transparent second
        // colour.
        mBinding.titleBar.title.setText(getResources().getString(R.string.contract_audit));
        mBinding.titleBar.back.setOnClickListener(v -> finish());
        mBinding.titleBar.rightIcon.setVisibility(View.GONE);
        mBinding.titleBar.rightText.setVisibility(View.GONE);
        AppUtils.setBackgroundColors(mBinding.rejectButton, Color.parseColor("#FF8385"), Color.parseColor("#00000000"));
        AppUtils.setBackgroundColors(mBinding.agreeButton, Color.parseColor("#0BC230"), Color.parseColor("#00000000"));
    }
}
