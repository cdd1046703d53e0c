/*
 * Form for creating an enterprise. Name, scale, industry and area live in text fields that the
 * RenterView getters expose, and confirm sends workTypeId and areaCode to
 * RenterPresenter.addRenter. Industry is filled from an activity result, area from an address
 * picker fed by the area-list request, and scale from a local string array. Server replies reach
 * showToast, which branches on the request path. A successful add refreshes the token, shows a
 * success dialog and moves to CompleteInfoActivity after 600 ms. An area list is split by tree
 * level into the picker's province, city and district lists.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.dialog2.LoadingDialog;
import app.executor.HttpClient;
import app.mvp.ViewContracts;
import app.presenter.RenterPresenter;
import app.util.AppUtils;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityCreateEnterpriseBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.AddressModel;
import com.talvirio.sunnyred.mvp.entity.AreaModel;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;
import com.talvirio.sunnyred.widget.AddressPickerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

// 继承自BasicActivity，泛型为ActivityCreateEnterpriseBinding和RenterPresenter
@Route
public class CreateEnterpriseActivity extends BasicActivity<ActivityCreateEnterpriseBinding, RenterPresenter> implements ViewContracts.RenterView {
    // 行业类型id
    public String workTypeId = "";
    // 行业类型名称
    public String workTypeName;
    // 地区码
    public String areaCode;
    /**
     * Inflated success layout that holds the success text and is shown inside successDialog.
     */
    public View successView;
    /**
     * Inflated picker layout that contains addressPicker; showing pickerDialog shows the picker.
     */
    public View pickerView;
    // 成功弹窗
    public CurrencyDialog successDialog;
    // 地址选择弹窗
    public CurrencyDialog pickerDialog;
    // 成功文字
    public TextView successText;
    // 地址弹窗视图
    public AddressPickerView addressPicker;
    // 地址模型
    public AddressModel addressModel = new AddressModel();

    // 获取布局ID
    @Override
    public int getLayoutId2() {
        return R.layout.activity_create_enterprise;
    }

    @Override
    public void initView2() {
        binding.titleInclude.title.setText("创建企业/组织");

        successView = AppUtils.inflate(getContext(), R.layout.dialog_operation_success);
        successDialog = new CurrencyDialog<>(getContext(), successView);
        successText = successView.findViewById(R.id.success);
        successText.setText("创建成功");

        pickerView = AppUtils.inflate(getContext(), R.layout.pop_address_picker);
        pickerDialog = new CurrencyDialog<>(getContext(), pickerView);
        // Setting the model and listener on this view in showToast is what fills and drives the
        // dialog.
        addressPicker = pickerView.findViewById(R.id.apvAddress);
    }

    @Override
    public void initData() {

    }

    // 创建表现器
    @Override
    public RenterPresenter createPresenter() {
        return new RenterPresenter();
    }

    // 创建加载对话框
    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        binding.titleInclude.left.setOnClickListener(v -> AppUtils.finishActivity(getContext()));

        // Finishing after the start means back from the join screen does not return here.
        binding.join.setOnClickListener(v -> {
            AppUtils.startActivity(getContext(), JoinEnterpriseActivity.class);
            AppUtils.finishActivity(getContext());
        });
        binding.industry.setOnClickListener(v -> presenter.openWorkTypePicker());
        // The area list is requested on every tap and not cached; the reply opens the picker from
        // showToast.
        binding.area.setOnClickListener(v -> presenter.loadAreas());
        binding.scale.setOnClickListener(v -> {
            // Options come from R.array.enterpriseScale2, and the chosen text goes straight into
            // the scale field that getScale returns.
            AppUtils.showOptionPicker(getContext(), R.array.enterpriseScale2, "人员规模", binding.contentLayout, (position, data) -> binding.scale.setText(data));
        });
        // areaCode is still null if no area was picked, and workTypeId is the empty string if no
        // industry came back.
        binding.confirm.setOnClickListener(v -> presenter.addRenter(workTypeId, areaCode));
    }

    // 是否需要网络接收器
    @Override
    public boolean needNetworkReceiver() {
        return true;
    }

    // 获取状态视图
    @Override
    public View getStatusView() {
        return null;
    }

    @Override
    public void showToast(String url, String response) {
        // This branch runs on the request path alone; the response body is not parsed on this
        // path.
        if ("/base/renter/add".equals(url)) {
            presenter.refreshToken2();
            successDialog.show();
            // After 600 ms the dialog is dismissed first, then CompleteInfoActivity starts and
            // this screen finishes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    successDialog.dismiss();
                    AppUtils.startActivity(getContext(), CompleteInfoActivity.class);
                    AppUtils.finishActivity(getContext());
                }
            }, 600);
        }

        if ("/dict/dictArea/list".equals(url)) {
            List<AddressModel.AddressItemBean> provinceList = new ArrayList<>();
            List<AddressModel.AddressItemBean> cityList = new ArrayList<>();
            List<AddressModel.AddressItemBean> areaList = new ArrayList<>();
            // A null parse result fails both the success and the relogin checks, so that reply is
            // ignored without a message.
            AreaModel areaModel = AppUtils.parseJson(response, AreaModel.class);
            if (areaModel != null && areaModel.getCode() == HttpClient.SUCCESS_CODE) {
                if (areaModel.getData() != null) {
                    List<AreaModel.Result.Record> records = areaModel.getData().getRecords();
                    // Records are split by treeLevel "1", "2" or "3"; any other level is dropped.
                    // Each kept record copies its name, code, areaId and parentId into a bean
                    // through setN, setP, setI and setParentId.
                    if (records != null && records.size() > 0) {
                        for (AreaModel.Result.Record record : records) {
                            if ("1".equals(record.getTreeLevel())) {
                                AddressModel.AddressItemBean bean = new AddressModel.AddressItemBean();
                                bean.setN(record.getName());
                                bean.setP(record.getCode());
                                bean.setI(record.getAreaId());
                                bean.setParentId(record.getParentId());
                                provinceList.add(bean);
                            }
                            if ("2".equals(record.getTreeLevel())) {
                                AddressModel.AddressItemBean bean = new AddressModel.AddressItemBean();
                                bean.setN(record.getName());
                                bean.setP(record.getCode());
                                bean.setI(record.getAreaId());
                                bean.setParentId(record.getParentId());
                                cityList.add(bean);
                            }
                            if ("3".equals(record.getTreeLevel())) {
                                AddressModel.AddressItemBean bean = new AddressModel.AddressItemBean();
                                bean.setN(record.getName());
                                bean.setP(record.getCode());
                                bean.setI(record.getAreaId());
                                bean.setParentId(record.getParentId());
                                areaList.add(bean);
                            }
                        }
                        // The three lists replace the model's previous ones, and the picker
                        // receives the model and a fresh listener on every successful load.
                        addressModel.setProvince(provinceList);
                        addressModel.setCity(cityList);
                        addressModel.setDistrict(areaList);
                        addressPicker.setmAddressModel(addressModel);
                        addressPicker.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {
                            @Override
                            public void onSelected(String address, String provinceId, String cityId, String districtId) {
                                binding.area.setText(address);
                                // Joins the three ids with commas. For example, ids "10", "20" and
                                // "30" give "10,20,30", the value later passed to addRenter.
                                areaCode = provinceId + "," + cityId + "," + districtId;
                                pickerDialog.dismiss();
                            }

                            @Override
                            public void onCancel() {
                                pickerDialog.dismiss();
                            }
                        });
                        // The picker opens only when the list has at least one record; a null
                        // getData() leaves it closed with no toast.
                        pickerDialog.show();
                    } else {
                        AppUtils.toast("查无数据");
                    }
                }
            } else if (areaModel != null && areaModel.getCode() == HttpClient.RELOGIN_CODE) {
                presenter.checkToken();
                presenter.loadAreas();
            }
        }
    }

    @Override
    public void onError2(String url, Call call, Exception e) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取企业名称输入框
     *
     * @return 企业名称输入框
     */
    @Override
    public TextView name() {
        // Returns the bound view itself rather than its text, as do getScale, getIndustry and
        // getArea, so a caller reads the value at the moment it calls.
        return binding.nameInput;
    }

    /**
     * 获取人员规模文本框
     *
     * @return 人员规模文本框
     */
    @Override
    public TextView getScale() {
        return binding.scale;
    }

    /**
     * 获取行业类型文本框
     *
     * @return 行业类型文本框
     */
    @Override
    public TextView getIndustry() {
        return binding.industry;
    }

    /**
     * 获取地区文本框
     *
     * @return 地区文本框
     */
    @Override
    public TextView getArea() {
        return binding.area;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 20036 with RESULT_OK is handled, and data is then dereferenced without
        // a null check.
        if (resultCode == RESULT_OK && requestCode == 20036) {
            workTypeId = data.getStringExtra("workTypeId");
            workTypeName = data.getStringExtra("workTypeName");
            // The name is shown in the industry field, and the id kept in workTypeId is what
            // confirm sends.
            binding.industry.setText(workTypeName);
        }
    }
}
