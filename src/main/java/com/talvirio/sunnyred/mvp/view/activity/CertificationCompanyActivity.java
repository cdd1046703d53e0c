/*
 * Lets the user edit a company profile: it loads the current record through the presenter, fills a
 * form, and sends the edited values back. initView2 builds the dialogs, initListener wires the
 * taps to pickers and the presenter, and initData starts the load whose reply arrives in
 * onInfoLoaded. Chosen images come back through onActivityResult and setImageFromUri, which store
 * local paths in logoImages and licenseImages. validateAndSubmit checks the form and hands those
 * lists to presenter.uploadImages. buildSubmitParams turns the form into the request map, and
 * showToast handles the save reply.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.dialog2.LoadingDialog;
import app.dialog2.UploadProgressDialog;
import app.executor.HttpClient;
import app.mvp.ViewContracts;
import app.presenter.RenterInfoPresenter;
import app.util.AppUtils;
import app.util.SharedPrefs;
import com.bumptech.glide.Glide;
import app.router.core.annotation.Route;

import com.codbking.widget.bean.DateType;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityUpdateEnterpriseBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.AddressModel;
import com.talvirio.sunnyred.mvp.entity.BaseResponse;
import com.talvirio.sunnyred.mvp.entity.RenterInfo;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;
import com.talvirio.sunnyred.widget.AddressPickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * The public fields hold state shared between the listeners, the presenter callbacks and
 * onActivityResult, so one flow can read what another wrote.
 */
@Route
@SuppressLint("Registered")
public class CertificationCompanyActivity extends BasicActivity<ActivityUpdateEnterpriseBinding, RenterInfoPresenter> implements ViewContracts.View2 {
    /**
     * getLoadingDialog returns this dialog.
     */
    public UploadProgressDialog uploadDialog;
    /**
     * Set in onInfoLoaded to true only when the loaded record has no logo, so validateAndSubmit
     * then insists on a newly picked one.
     */
    public boolean logoRequired;
    /**
     * Same rule as logoRequired, applied to the licence image.
     */
    public boolean licenseRequired;

    /**
     * The picker layout is inflated once and wrapped in a dialog; showAddress fills the picker and
     * shows the dialog.
     */
    public View addressPickerLayout;
    public CurrencyDialog addressDialog;
    public AddressPickerView addressPicker;

    /**
     * The confirmation dialog for leaving without saving; the title's left button and the back key
     * both open it.
     */
    public View exitDialogView;
    public CurrencyDialog exitDialog;
    public TextView exitCancelView;
    public TextView exitConfirmView;

    /**
     * The licence source dialog with camera, gallery and cancel buttons; setImageFromUri also
     * dismisses it.
     */
    public View licenseDialogView;
    public CurrencyDialog licenseDialog;
    public Button deliverButton;
    public Button diyButton;
    public Button licenseCancelButton;

    /**
     * Comes from the loaded record or from the 20036 activity result, and is sent as "industry";
     * the industry field only shows the name.
     */
    public String industryId;
    /**
     * Holds province, city and district codes joined by commas (codes A, B, C give "A,B,C"), or
     * the loaded record's address value.
     */
    public String addressCode;
    /**
     * Holds at most one local path, because setImageFromUri clears the list before adding.
     */
    public List<String> logoImages = new ArrayList<>();
    public List<String> licenseImages = new ArrayList<>();

    public String remarks;
    /**
     * Caps the automatic reload after a relogin code at one try; a successful load resets it.
     */
    private boolean infoReloadTried;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_update_enterprise;
    }

    @Override
    public void initView2() {
        binding.titleBinding.title.setText("修改企业信息");
        binding.titleBinding.right.setText(R.string.confirm);

        uploadDialog = new UploadProgressDialog(getContext(), false);

        // Picker-driven fields are clickable but not focusable, so a tap opens a picker instead of
        // the keyboard and the text is set only by pickers or the loaded record.
        binding.industryInput.getEdit().setClickable(true);
        binding.industryInput.getEdit().setFocusable(false);
        binding.regionInput.getEdit().setClickable(true);
        binding.regionInput.getEdit().setFocusable(false);
        binding.scaleInput.getEdit().setClickable(true);
        binding.scaleInput.getEdit().setFocusable(false);
        binding.dateInput.getEdit().setClickable(true);
        binding.dateInput.getEdit().setFocusable(false);

        //地址选择框

        addressPickerLayout = AppUtils.inflate(getContext(), R.layout.pop_address_picker);
        addressDialog = new CurrencyDialog(getContext(), addressPickerLayout);
        addressPicker = (AddressPickerView) addressPickerLayout.findViewById(R.id.apvAddress);

        // Reuses a two-line dialog layout, with its texts rewritten as the exit prompt.
        exitDialogView = AppUtils.inflate(getContext(), R.layout.view_dialog_delete_department);
        exitDialog = new CurrencyDialog(getContext(), exitDialogView);
        exitCancelView = exitDialogView.findViewById(R.id.btn_cancel);
        exitConfirmView = exitDialogView.findViewById(R.id.btn_confirm);
        ((TextView) exitDialogView.findViewById(R.id.tv1)).setText("确定退出吗");
        ((TextView) exitDialogView.findViewById(R.id.tv2)).setText("退出后已填写内容不保存");

        licenseDialogView = AppUtils.inflate(getContext(), R.layout.view_dialog_edit_license);
        licenseDialog = new CurrencyDialog(getContext(), licenseDialogView);
        deliverButton = licenseDialogView.findViewById(R.id.btn_deliver);
        diyButton = licenseDialogView.findViewById(R.id.btn_diy);
        licenseCancelButton = licenseDialogView.findViewById(R.id.btn_cancel);
    }

    @Override
    public void initData() {
        // The reply comes back in onInfoLoaded, which fills the form.
        presenter.loadRenterInfo();    //获取企业信息
    }

    @Override
    public RenterInfoPresenter createPresenter() {
        return new RenterInfoPresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    @Override
    public void initListener() {
        binding.titleBinding.left.setOnClickListener(v -> exitDialog.show());
        // The right title button, labelled confirm, is the only route to submission.
        binding.titleBinding.right.setOnClickListener(v -> validateAndSubmit());
        // Both the inner edit and its outer container get the same listener, because the clickable
        // edit takes taps that land on it and the container takes the rest.
        binding.industryInput.getEdit().setOnClickListener(v -> presenter.selectWorkType());
        binding.industryInput.setOnClickListener(v -> presenter.selectWorkType());
        binding.regionInput.getEdit().setOnClickListener(v -> presenter.loadAddressArea());
        binding.regionInput.setOnClickListener(v -> presenter.loadAddressArea());
        // Shows the options from enterpriseScale2 and writes the chosen name into the field; the
        // position is ignored, so the scale is sent as text.
        binding.scaleInput.getEdit().setOnClickListener(v -> AppUtils.showOptionPicker(getContext(),R.array.enterpriseScale2,"人员规模", binding.contentLayout,(position, name) ->{
            binding.scaleInput.getEdit().setText(name);
        }));
        binding.scaleInput.setOnClickListener(v -> AppUtils.showOptionPicker(getContext(),R.array.enterpriseScale2,"人员规模", binding.contentLayout,(position, name) ->{
            binding.scaleInput.getEdit().setText(name);
        }));
        // The date picker writes its choice into the edit in yyyy-MM-dd form.
        binding.dateInput.setOnClickListener(v -> AppUtils.showDatePicker(getContext(), binding.dateInput.getEdit(), DateType.TYPE_YMD, "yyyy-MM-dd", 10));
        binding.dateInput.getEdit().setOnClickListener(v -> AppUtils.showDatePicker(getContext(), binding.dateInput.getEdit(), DateType.TYPE_YMD, "yyyy-MM-dd", 10));
        // Logo images go through pick and crop; the crop result comes back as request 20072 in
        // onActivityResult.
        binding.logoLayout.setOnClickListener(v -> presenter.pickImage());
        binding.licenseLayout.setOnClickListener(v -> {
            licenseDialog.show();
        });

        //地址选择框--确定
        addressPicker.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {
            @Override
            public void onSelected(String address, String provinceCode, String cityCode, String districtCode) {
                binding.regionInput.getEdit().setText(address);
                // Only the joined codes are kept for submission; the readable address goes into
                // the region field.
                addressCode = provinceCode + "," + cityCode + "," + districtCode;
                addressDialog.dismiss();
            }

            @Override
            public void onCancel() {
                addressDialog.dismiss();
            }
        });

        //选择退出点击事件
        exitCancelView.setOnClickListener(v -> exitDialog.dismiss());
        // Dismisses first, then finishes without saving and without setting a result.
        exitConfirmView.setOnClickListener(v -> {
            exitDialog.dismiss();
            AppUtils.finishActivity(getContext());
        });

        //交付营业执照
        deliverButton.setOnClickListener(v -> presenter.takePhoto());
        //自定义营业执照
        diyButton.setOnClickListener(v -> presenter.startPickImage(20079));
        licenseCancelButton.setOnClickListener(v -> licenseDialog.dismiss());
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
    public void showToast(String url, String content) {
        // Handles the save reply: the body is parsed as BaseResponse, and a null parse shows
        // nothing.
        BaseResponse model = AppUtils.fromJson(content, BaseResponse.class);
        if (model != null) {
            if (model.getCode() == HttpClient.SUCCESS_CODE) {
                AppUtils.showToast("修改成功");
                // On success it reloads the info, then waits 1000 ms before returning RESULT_OK
                // and finishing, so the success toast can be seen.
                presenter.loadRenterInfo();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setResult(Activity.RESULT_OK);
                        AppUtils.finishActivity(getContext());
                    }
                }, 1000);
            } else if (model.getCode() == HttpClient.RELOGIN_CODE) {
                // A relogin code hands off to checkToken; the edit is not retried here.
                presenter.checkToken();
            } else {
                AppUtils.showToast(model.getMessage());
            }
        }
    }

    @Override
    public void onError2(String url, Call call, Exception e) {

    }

    @Override
    public void showAddress(AddressModel addressModel) {
        // presenter.loadAddressArea delivers the region data here, and only after that does the
        // picker dialog open.
        addressPicker.setmAddressModel(addressModel);
        addressDialog.show();
    }

    @Override
    public Map<String, String> buildSubmitParams(String logoId, String licenseId, int type) {
        String name = binding.nameInput.getEdit().getText().toString();
        String contact = binding.contactInput.getEdit().getText().toString();
        String phone = binding.phoneInput.getEdit().getText().toString();
        String email = binding.mailInput.getEdit().getText().toString();
        String legal = binding.legalPersonInput.getEdit().getText().toString();
        String registerMoney = binding.registerCountInput.getEdit().getText().toString();
        String date = binding.dateInput.getEdit().getText().toString();
        String code = binding.codeInput.getEdit().getText().toString();
        String scale = binding.scaleInput.getEdit().getText().toString();
        String address = binding.addressInput.getText().toString();
        String scope = binding.areaInput.getText().toString();


        Map<String, String> map = new HashMap<>();
        map.put("rentname", name);
        map.put("contacts", contact);
        map.put("phone", phone);
        map.put("email", email);
        map.put("lowPerson", legal);
        map.put("registerMoney", registerMoney);
        map.put("openDate", date);
        map.put("creditCode", code);
        map.put("scale", scale);
        // industryId and addressCode stay null if neither the load nor a picker set them; HashMap
        // keeps null values.
        map.put("industry", industryId);
        map.put("address", addressCode);
        map.put("addressi", address);
        map.put("scope", scope);
        // The editor's user id comes from the stored user info.
        map.put("updateBy", AppUtils.getUserInfo().getData().getUserId());


        if (type == 1) {
            map.put("logo", logoId);
            map.put("license", licenseId);
        } else if (type == 2) {
            map.put("logo", logoId);
        } else if (type == 3) {
            map.put("license", licenseId);
        }
        return map;
    }

    @Override
    public void validateAndSubmit() {
        if (TextUtils.isEmpty(binding.nameInput.getEdit().getText().toString())) {
            AppUtils.showToast("请输入名称");
        } else if (TextUtils.isEmpty(binding.contactInput.getEdit().getText().toString())) {
            AppUtils.showToast("请输入联系人");
        } else if (TextUtils.isEmpty(binding.phoneInput.getEdit().getText().toString())) {
            AppUtils.showToast("联系电话不能为空");
        } else if (!AppUtils.isEmail(binding.mailInput.getEdit().getText().toString())) {
            AppUtils.showToast("请输入正确的邮箱地址");
        } else if (TextUtils.isEmpty(binding.legalPersonInput.getEdit().getText().toString())) {
            AppUtils.showToast("请输入法定代表人");
        } else if (TextUtils.isEmpty(binding.registerCountInput.getEdit().getText().toString())) {
            AppUtils.showToast("请输入注册资本");
        } else if (TextUtils.isEmpty(binding.dateInput.getEdit().getText().toString())) {
            AppUtils.showToast("请输入成立日期");
        } else if (TextUtils.isEmpty(binding.codeInput.getEdit().getText().toString())) {
            AppUtils.showToast("请输入统一社会信用代码");
        } else if (TextUtils.isEmpty(binding.scaleInput.getEdit().getText().toString())) {
            AppUtils.showToast("请选择人员规模");
        } else if (TextUtils.isEmpty(binding.industryInput.getEdit().getText().toString())) {
            AppUtils.showToast("请选择行业");
        } else if (TextUtils.isEmpty(binding.regionInput.getEdit().getText().toString())) {
            AppUtils.showToast("请选择省市区");
        } else if (TextUtils.isEmpty(binding.addressInput.getText().toString())) {
            AppUtils.showToast("请输入注册地址");
        } else if (TextUtils.isEmpty(binding.areaInput.getText().toString())) {
            AppUtils.showToast("请输入经营范围");
        }  else {
            // An image is required only when the server had none. With an existing logo and no new
            // pick, logoRequired is false and an empty logoImages passes.
            if (logoImages.size() < 1 && logoRequired) {
                AppUtils.showToast("请设置logo");
            } else if (licenseImages.size() < 1 && licenseRequired) {
                AppUtils.showToast("请上传营业执照");
            } else {
                // Either list may be empty here when that image was not replaced.
                presenter.uploadImages(logoImages, licenseImages);
            }
        }
    }

    @Override
    public UploadProgressDialog getLoadingDialog() {
        return uploadDialog;
    }

    @Override
    public void onInfoLoaded(RenterInfo info) {
        // On success the form, industryId and addressCode are refilled from the record, and the
        // required flags are recomputed from whether the logo and licence are empty.
        if (info.getCode() == HttpClient.SUCCESS_CODE) {
            infoReloadTried = false;
            remarks = info.getData().getRemarks();
            binding.nameInput.getEdit().setText(info.getData().getRentname());
            binding.contactInput.getEdit().setText(info.getData().getContacts());
            binding.phoneInput.getEdit().setText(info.getData().getPhone());
            binding.legalPersonInput.getEdit().setText(info.getData().getLowPerson());
            binding.registerCountInput.getEdit().setText(info.getData().getRegisterMoney());
            binding.dateInput.getEdit().setText(info.getData().getOpenDate());
            binding.codeInput.getEdit().setText(info.getData().getCreditCode());
            binding.scaleInput.getEdit().setText(info.getData().getScale());
            binding.mailInput.getEdit().setText(info.getData().getEmail());
            binding.industryInput.getEdit().setText(info.getData().getIndustryName());
            binding.regionInput.getEdit().setText(info.getData().getAddressName());
            industryId = info.getData().getIndustry();
            addressCode = info.getData().getAddress();
            binding.addressInput.setText(info.getData().getAddressi());
            binding.areaInput.setText(info.getData().getScope());
            logoRequired = TextUtils.isEmpty(info.getData().getLogo());
            licenseRequired = TextUtils.isEmpty(info.getData().getLicense());
            // Shows the images already on the server; a later pick replaces them through
            // setImageFromUri.
            AppUtils.loadImage(getContext(), info.getData().getLogo(), binding.logoImage);
            AppUtils.loadImage(getContext(), info.getData().getLicense(), binding.licenseImage);
        } else if (info.getCode() == HttpClient.RELOGIN_CODE) {
            presenter.checkToken();
            // A single reload is requested right after checkToken, with no wait for the token check
            // to finish.
            if (!infoReloadTried) {
                infoReloadTried = true;
                presenter.loadRenterInfo();
            }
        } else {
            // Any other code only shows the server message; the form keeps its current values.
            AppUtils.showToast(info.getMessage());
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every back event except the release, including repeats, opens the exit dialog and is
        // consumed, so back never closes the screen directly. The release goes to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_UP) {
            exitDialog.show();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, so a cancelled picker or camera leaves the fields and image
        // lists unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // The industry picker returns both the id to send and the name to show.
            if (requestCode == 20036) {
                industryId=data.getStringExtra("workTypeId");
                binding.industryInput.getEdit().setText(data.getStringExtra("workTypeName"));
            }else if(requestCode==20071){
                //裁剪图片
                presenter.cropImage(data.getData());
            }else if(requestCode==20072){
                //裁剪结果-设置logo
                setImageFromUri(data.getData(),logoImages,binding.logoImage);
            }else if(requestCode == 20070 || requestCode == 20079){
                // The camera (20070) wrote the photo to the file takePhoto kept under "tempFile"; a
                // picked image (20079) comes back as the result's data.
                setImageFromUri(requestCode == 20070 ? Uri.fromFile(new File(SharedPrefs.getString("tempFile", ""))) : data.getData(),licenseImages,binding.licenseImage);
            }

        }
    }
    //图片-加载
    private void setImageFromUri(Uri uri, List<String> images, ImageView imageView) {
        // The licence dialog is dismissed on every call, including logo results and a null uri, so
        // it never stays open after a choice.
        licenseDialog.dismiss();
        if (uri == null) return;
        // The file path, not the uri, is what is kept and later passed to uploadImages.
        String cropImagePath = presenter.getPathFromUri(getApplicationContext(), uri);
        // Clearing first keeps each list at a single entry, so a new pick replaces the old one.
        images.clear();
        images.add(cropImagePath);
        // Glide shows a thumbnail at 0.1 scale first, then the full image.
        Glide.with(getContext()).load(images.get(0)).thumbnail(0.1f).into(imageView);
    }
}
