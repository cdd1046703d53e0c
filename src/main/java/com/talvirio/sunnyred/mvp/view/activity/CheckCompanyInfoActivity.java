/*
 * Shows the renter company's details and its certification state, and lets the user start or redo
 * certification. initData asks the presenter for the renter info, and the answer arrives in
 * showCompanyInfo. That method fills every field, shows one status panel, puts the company name
 * and logo id into shared preferences, and adds preview URLs to logo and license. The verify,
 * update and edit buttons all open CertificationCompanyActivity with request code 20063; when that
 * screen returns RESULT_OK, the info is loaded again. Leaving by the title's back button, the back
 * key or any key-up sets RESULT_OK before finishing.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.dialog2.LoadingDialog;
import app.executor.HttpClient;
import app.mvp.ViewContracts;
import app.presenter.RenterInfoPresenter2;
import app.util.AppUtils;
import app.util.SharedPrefs;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityCheckEnterpriseBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.RenterInfo;
import com.talvirio.sunnyred.mvp.entity.UserInfo;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Route
public class CheckCompanyInfoActivity extends BasicActivity<ActivityCheckEnterpriseBinding, RenterInfoPresenter2> implements ViewContracts.CheckCompanyView {

    public View view;
    public CurrencyDialog dialog;
    /**
     * Views inside the reject-reason dialog; tv2 receives the reason when the status is "3".
     */
    public TextView tv1, tv2, confirm;

    /**
     * Download URLs for the logo, handed to presenter.previewImages when the logo is tapped;
     * showCompanyInfo adds to this list after each successful load.
     */
    public List<String> logo = new ArrayList<>();

    public List<String> license = new ArrayList<>();
    /**
     * Limits the reload after a relogin code to one try; a successful reply sets it back to false.
     */
    private boolean infoReloadTried;


    @Override
    public int getLayoutId2() {
        return R.layout.activity_check_enterprise;
    }

    @Override
    public void initView2() {
        binding.titleBinding.title.setText("企业信息");
        //初始化驳回原因弹框
        view = AppUtils.inflateView(getContext(), R.layout.view_dialog_fail);
        dialog = new CurrencyDialog(getContext(), view);
        tv1 = view.findViewById(R.id.tv1);
        tv2 = view.findViewById(R.id.tv2);
        confirm = view.findViewById(R.id.confirm);
        tv1.setText("驳回原因");
        // Left empty until a status "3" reply supplies a reason, or "无" if none is given.
        tv2.setText("");
        confirm.setTextColor(getResources().getColor(R.color.bg_666666));
    }

    @Override
    public void initData() {
        presenter.loadRenterInfo();
    }

    @Override
    public RenterInfoPresenter2 createPresenter() {
        return new RenterInfoPresenter2();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(getContext(), "正在查询...", R.mipmap.ic_dialog_loading);
    }

    @Override
    public void initListener() {
        binding.titleBinding.left.setOnClickListener(v -> {
            // RESULT_OK is set before finishing so the calling screen receives it on this exit
            // path.
            setResult(RESULT_OK);
            AppUtils.finishActivity(getContext());
        });
        // All three buttons use request code 20063, which onActivityResult checks before
        // reloading.
        binding.verify.setOnClickListener((v -> AppUtils.startActivityForResult(getActivity2(), CertificationCompanyActivity.class, 20063)));
        binding.update.setOnClickListener((v -> AppUtils.startActivityForResult(getActivity2(), CertificationCompanyActivity.class, 20063)));
        binding.edit.setOnClickListener(v -> AppUtils.startActivityForResult(getActivity2(), CertificationCompanyActivity.class, 20063));
        binding.logo.setOnClickListener(v -> presenter.previewImages(logo));
        binding.license.setOnClickListener(v -> presenter.previewImages(license));
        binding.failReason.setOnClickListener((v -> dialog.show()));
        confirm.setOnClickListener(v -> dialog.dismiss());

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_OK);
        AppUtils.finishActivity(getContext());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == 4) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Any key-up event, whatever the key, sets RESULT_OK and finishes; returning true without
        // calling super consumes every key event.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            setResult(RESULT_OK);
            AppUtils.finishActivity(getContext());
        }
        return true;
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
    public void showToast(String url, String result) {

    }

    @Override
    public void onError2(String url, Call call, Exception e) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the certification screen started with 20063 reports RESULT_OK, so the
        // status panel shows the new state.
        if (resultCode == RESULT_OK && requestCode == 20063) {
            presenter.loadRenterInfo();
        }

    }

    @Override
    public void showCompanyInfo(RenterInfo info) {
        // isAttestation values "1", "0", "2" and "3" each show exactly one of the panels
        // verifiedLayout, unverifiedLayout, verifyingLayout and failLayout and hide the other
        // three; any other value leaves the visibility unchanged.
        if (info.getCode() == HttpClient.SUCCESS_CODE) {
            infoReloadTried = false;
            if ("1".equals(info.getData().getIsAttestation())) {
                binding.verifiedLayout.setVisibility(View.VISIBLE);
                binding.unverifiedLayout.setVisibility(View.GONE);
                binding.verifyingLayout.setVisibility(View.GONE);
                binding.failLayout.setVisibility(View.GONE);
            } else if ("0".equals(info.getData().getIsAttestation())) {
                binding.unverifiedLayout.setVisibility(View.VISIBLE);
                binding.verifiedLayout.setVisibility(View.GONE);
                binding.verifyingLayout.setVisibility(View.GONE);
                binding.failLayout.setVisibility(View.GONE);
            } else if ("2".equals(info.getData().getIsAttestation())) {
                // Builds "<contacts>在<time>提交" and drops the last three characters of createTime;
                // for example, a 19-character createTime keeps its first 16.
                StringBuffer sb = new StringBuffer();
                sb.append(info.getData().getContacts()).append("在").
                        append(info.getData().getCreateTime().substring(0, info.getData().getCreateTime().length() - 3)).
                        append("提交");
                binding.verifyTime.setText(sb.toString());
                binding.unverifiedLayout.setVisibility(View.GONE);
                binding.verifiedLayout.setVisibility(View.GONE);
                binding.verifyingLayout.setVisibility(View.VISIBLE);
                binding.failLayout.setVisibility(View.GONE);
            } else if ("3".equals(info.getData().getIsAttestation())) {
                tv2.setText(TextUtils.isEmpty(info.getData().getAttestationInfo()) ? "无" :info.getData().getAttestationInfo());
                binding.unverifiedLayout.setVisibility(View.GONE);
                binding.verifiedLayout.setVisibility(View.GONE);
                binding.verifyingLayout.setVisibility(View.GONE);
                binding.failLayout.setVisibility(View.VISIBLE);
            }
            // When AppUtils.canEdit is false, the update and verify buttons are hidden, whatever
            // the status is.
            if (!AppUtils.canEdit()) {
                binding.update.setVisibility(View.GONE);
                binding.verify.setVisibility(View.GONE);
            }
            binding.name.getEdit().setText(info.getData().getRentname());

            // Copies the returned company name into the cached user info and saves it under
            // "info", so other screens reading that cache see the new name.
            UserInfo userInfo = AppUtils.getUserInfo();
            if (userInfo != null && userInfo.getData() != null) {
                userInfo.getData().getRenterinf().setRentname(info.getData().getRentname());
                SharedPrefs.putString("info",  AppUtils.toJson(userInfo));
            }
            // Each empty text field shows "无" instead of blank text.
            binding.contact.getEdit().setText(TextUtils.isEmpty(info.getData().getContacts()) ? "无" : info.getData().getContacts());
            binding.phone.getEdit().setText(TextUtils.isEmpty(info.getData().getPhone()) ? "无" : info.getData().getPhone());
            binding.legalPerson.getEdit().setText(TextUtils.isEmpty(info.getData().getLowPerson()) ? "无" : info.getData().getLowPerson());
            binding.registerCount.getEdit().setText(TextUtils.isEmpty(info.getData().getRegisterMoney()) ? "无" : info.getData().getRegisterMoney());
            binding.date.getEdit().setText(TextUtils.isEmpty(info.getData().getOpenDate()) ? "无" : info.getData().getOpenDate());
            binding.code.getEdit().setText(TextUtils.isEmpty(info.getData().getCreditCode()) ? "无" : info.getData().getCreditCode());
            binding.scale.getEdit().setText(TextUtils.isEmpty(info.getData().getScale()) ? "无" : info.getData().getScale());
            binding.mail.getEdit().setText(TextUtils.isEmpty(info.getData().getEmail()) ? "无" : info.getData().getEmail());
            binding.industry.getEdit().setText(TextUtils.isEmpty(info.getData().getIndustryName()) ? "无" : info.getData().getIndustryName());
            binding.region.getEdit().setText(TextUtils.isEmpty(info.getData().getAddressName()) ? "无" : info.getData().getAddressName()); //选择地址
            binding.address.setText(TextUtils.isEmpty(info.getData().getAddressi()) ? "无" : info.getData().getAddressi());  //详细地址
            binding.area.setText(TextUtils.isEmpty(info.getData().getScope()) ? "无" : info.getData().getScope());

            AppUtils.loadImage(getContext(), info.getData().getLogo(), binding.logo);
            // Stores the logo file id under companyIcon only when one is present, so an empty id
            // never overwrites a saved one.
            if (!TextUtils.isEmpty(info.getData().getLogo())) {
                SharedPrefs.putString("companyIcon", info.getData().getLogo());
            }
            AppUtils.loadImage(getContext(), info.getData().getLicense(), binding.license);
            if (!TextUtils.isEmpty(info.getData().getLogo())) {
                // The preview URL points at /file/fileoperation/download with the file id as
                // fileId and isDownload set to "0"; the license URL below is built the same way.
                Map<String, String> logomap = new HashMap<>();
                logomap.put("fileId", info.getData().getLogo());
                logomap.put("isDownload", "0");
                logo.add(AppUtils.buildUrl("/file/fileoperation/download", logomap));
            }
            if (!TextUtils.isEmpty(info.getData().getLicense())) {
                Map<String, String> licensemap = new HashMap<>();
                licensemap.put("fileId", info.getData().getLicense());
                licensemap.put("isDownload", "0");
                license.add(AppUtils.buildUrl("/file/fileoperation/download", licensemap));
            }
        } else if (info.getCode() == HttpClient.RELOGIN_CODE) {
            // checkToken is called first, and then the info is requested once more; a second
            // relogin reply before any success does not reload again.
            presenter.checkToken();
            if (!infoReloadTried) {
                infoReloadTried = true;
                presenter.loadRenterInfo();
            }
        } else {
            // Any other code shows the server's message, and the layout stays as it was.
            AppUtils.showToast(info.getMessage());
        }

    }
}
