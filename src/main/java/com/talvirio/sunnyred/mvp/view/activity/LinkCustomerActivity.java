package com.talvirio.sunnyred.mvp.view.activity;

import android.app.Dialog;
import android.view.View;

import app.dialog2.LoadingDialog;
import app.mvp.ViewContracts;
import app.presenter.ImageSharePresenter;
import app.router.core.annotation.Route;
import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityLinkCustomerBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 链接客户, opened from the workbench's customer search: the company's QR code that customers scan
 * to link themselves, which can be saved to the gallery or sent to a WeChat chat
 * (ImageSharePresenter).
 */
@Route
public class LinkCustomerActivity extends BasicActivity<ActivityLinkCustomerBinding, ImageSharePresenter>
        implements ViewContracts.ImageShareView {

    @Override
    public int getLayoutId2() {
        return R.layout.activity_link_customer;
    }

    @Override
    public void initView2() {
        binding.titleBinding.title.setText("链接客户");
        binding.titleBinding.right.setVisibility(View.GONE);
        // Only the back action is left in the title bar here.
        binding.titleBinding.rightImage.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // The code image appears only once the presenter calls showServerCode with the file id.
        presenter.fetchServerCode();
    }

    @Override
    public ImageSharePresenter createPresenter() {
        return new ImageSharePresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    @Override
    public void initListener() {
        binding.titleBinding.left.setOnClickListener(v -> AppUtils.finishActivity(getContext()));
        // 1 asks the presenter to confirm the save with a toast.
        binding.save.setOnClickListener(v -> presenter.saveImage(1));
        binding.share.setOnClickListener(v -> presenter.shareToWeChat());
    }

    @Override
    public boolean needNetworkReceiver() {
        return true;
    }

    @Override
    public View getStatusView() {
        return null;
    }

    /**
     * The code is a stored file: it is shown from the file download address.
     */
    @Override
    public void showServerCode(String fileId) {
        Map<String, String> params = new HashMap<>();
        params.put("fileId", fileId);
        params.put("isDownload", "0");
        // Glide.with(this) ties the load to this activity, so the load is dropped when the screen
        // is destroyed. The id is passed as a query parameter of the download address.
        Glide.with(this).load(AppUtils.buildUrl("/file/fileoperation/download", params)).into(binding.codeImage);
    }
}
