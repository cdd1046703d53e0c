/*
 * Fills, validates and sends a form that creates a distributor, or edits one when the "type" extra
 * is "edit". In edit mode initView2 parses the "info" JSON extra and copies the agent and its
 * default linkman into the inputs. It also rebuilds selectedFiles as download URLs from the
 * comma-separated file ids. Click listeners open pickers. onActivityResult replaces selectedFiles
 * and regionCode, and showAddressPicker replaces areaId. submit reads these shared fields together
 * with the input texts, maps display labels back to codes, and passes everything to the presenter.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.mvp.ViewContracts;
import app.presenter.CustomerAddPresenter;
import app.util.AppUtils;
import app.dialog2.LoadingDialog;
import app.dialog2.UploadProgressDialog;
import com.bumptech.glide.Glide;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityAddDistributorBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.AddressModel;
import com.talvirio.sunnyred.mvp.entity.AgentLinkmanModel;
import com.talvirio.sunnyred.mvp.entity.BaseInfoModel;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;
import com.talvirio.sunnyred.widget.AddressPickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Implements the customer-add view contract and exposes the upload-progress and success dialogs to
 * it through getLoadingDialog and getSuccessDialog.
 */
@Route
public class AddDistributorActivity
        extends BasicActivity<ActivityAddDistributorBinding, CustomerAddPresenter>
        implements ViewContracts.CustomerAddView {

    /**
     * Holds download URLs built from stored file ids in edit mode, or the picker's returned
     * entries after onActivityResult. submit requires at least one entry, and at least two when
     * the document type is the ID-card label.
     */
    public List<String> selectedFiles = new ArrayList<>();
    /**
     * Comma-joined ids of the chosen regions; for example, records with ids 3 and 7 give "3,7".
     * Edit mode starts it from the agent's stored region, so an untouched edit sends the old value
     * back.
     */
    public String regionCode = "";
    /**
     * Province, city and district codes joined by commas, written by showAddressPicker and seeded
     * from the agent in edit mode.
     */
    public String areaId = "";
    /**
     * Built once in initView2 around successView; confirmButton is looked up inside that view.
     */
    public CurrencyDialog successDialog;
    public View successView;
    public TextView confirmButton;
    /**
     * The linkman whose isDefault is "1". The loop does not break, so if several match, the last
     * one in the list wins. submit in edit mode needs its linkmanId.
     */
    public AgentLinkmanModel.Data.AgentLinkmanList defaultLinkman;
    /**
     * Filled only in edit mode and sent as "agentId"; submit refuses an edit while it is empty.
     */
    public String agentId = "";
    public UploadProgressDialog uploadDialog;

    @Override
    public int getLayoutId2() {
        // Layout inflated into the data binding used as binding throughout.
        return R.layout.activity_add_distributor;
    }

    @Override
    public void initView2() {
        // Only the exact value "edit" preloads stored data; any other value of the "type" extra
        // takes the add branch and shows the add title.
        String type = getIntent().getExtras().getString("type");
        if ("edit".equals(type)) {
            binding.titleBinding.title
                    .setText(getResources().getString(R.string.distributor_edit));
            String info = getIntent().getStringExtra("info");
            // The "info" extra is a JSON string of the whole agent-with-linkmen response; the
            // agent and the linkman list both come from its data object.
            AgentLinkmanModel agentLinkmanModel =
                    AppUtils.fromJson(info, AgentLinkmanModel.class);
            AgentLinkmanModel.Data.Agent agent =
                    agentLinkmanModel.getData().getAgent();
            agentId = agent.getAgentId();
            List<AgentLinkmanModel.Data.AgentLinkmanList> agentLinkmanList =
                    agentLinkmanModel.getData().getAgentLinkmanList();
            // A null or empty linkman list leaves defaultLinkman null. The contact fields then
            // stay empty, and submit stops at the linkman-id check.
            if (agentLinkmanList != null && agentLinkmanList.size() > 0) {
                for (AgentLinkmanModel.Data.AgentLinkmanList linkman : agentLinkmanList) {
                    if ("1".equals(linkman.getIsDefault())) {
                        defaultLinkman = linkman;
                    }
                }
            }

            // Region and area ids are kept in fields rather than read from the text boxes, because
            // the boxes show names while submit sends ids.
            regionCode = agent.getRegion();
            areaId = agent.getAreaId();
            binding.name.getEdit().setText(agent.getName());
            // Codes "1" and "2" become the organisation and individual labels that submit maps
            // back. Any other code leaves the field empty, and submit then rejects the form.
            if ("1".equals(agent.getType())) {
                binding.type.getEdit().setText("组织");
            } else if ("2".equals(agent.getType())) {
                binding.type.getEdit().setText("个人");
            }
            // Level codes "1" to "4" map to the four grade labels; submit reverses exactly these
            // strings, so the two mappings must change together.
            if ("1".equals(agent.getLevel())) {
                binding.grade.getEdit().setText("一级");
            } else if ("2".equals(agent.getLevel())) {
                binding.grade.getEdit().setText("二级");
            } else if ("3".equals(agent.getLevel())) {
                binding.grade.getEdit().setText("三级");
            } else if ("4".equals(agent.getLevel())) {
                binding.grade.getEdit().setText("四级");
            }
            binding.area.getEdit().setText(agent.getRegionName());
            // Id-type codes "1" to "4" map to the labels submit checks. Submit also accepts a
            // shorter credit-code label as type "1".
            if ("1".equals(agent.getIdType())) {
                binding.cardType.getEdit().setText("统一社会信用代码");
            } else if ("2".equals(agent.getIdType())) {
                binding.cardType.getEdit().setText("护照");
            } else if ("3".equals(agent.getIdType())) {
                binding.cardType.getEdit().setText("身份证");
            } else if ("4".equals(agent.getIdType())) {
                binding.cardType.getEdit().setText("其他");
            }
            // Cleared first so the list holds only the stored files of this agent before the URLs
            // are added.
            selectedFiles.clear();
            binding.cardNumber.getEdit().setText(agent.getIdNo());
            if (!TextUtils.isEmpty(agent.getIdFile())) {
                // Only one or two ids get a preview. With three or more ids, no preview is shown,
                // but every id still becomes an entry in selectedFiles below.
                final String[] ids = agent.getIdFile().split(",");
                if (ids.length == 1) {
                    binding.photo1.setVisibility(View.VISIBLE);
                    AppUtils.loadImage(getContext(), ids[0], binding.photo1);
                } else if (ids.length == 2) {
                    binding.photo1.setVisibility(View.VISIBLE);
                    binding.photo2.setVisibility(View.VISIBLE);
                    AppUtils.loadImage(getContext(), ids[0], binding.photo1);
                    AppUtils.loadImage(getContext(), ids[1], binding.photo2);
                }

                // One map is reused. Each pass overwrites "fileId" before buildUrl is called, so
                // each call sees the current id together with isDownload "0".
                Map<String, String> params = new HashMap<>();
                for (int i = 0; i < ids.length; i++) {
                    params.put("fileId", ids[i]);
                    params.put("isDownload", "0");
                    selectedFiles.add(AppUtils.buildUrl("/file/fileoperation/download", params));
                }
            }
            // Any nationality other than "1", including null, shows the foreign label.
            if ("1".equals(agent.getNationality())) {
                binding.country.getEdit().setText("中国");
            } else {
                binding.country.getEdit().setText("外国");
            }
            // Commas in the stored area name are removed for display; for example, "A,B,C" is
            // shown as "ABC".
            binding.provinces.getEdit()
                    .setText(agent.getAreaName().contains(",")
                            ? agent.getAreaName().replaceAll(",", "")
                            : agent.getAreaName());
            binding.address.getEdit().setText(agent.getAddressDetails());
            binding.postCode.getEdit().setText(agent.getPostCode());
            binding.fax.getEdit().setText(agent.getFax());
            binding.email.getEdit().setText(agent.getEmail());
            binding.fixedLine.getEdit().setText(agent.getTelephone());

            // Contact fields are filled only from the default linkman; other linkmen in the list
            // are ignored.
            if (defaultLinkman != null) {
                binding.fixedLine1.getEdit().setText(defaultLinkman.getTelephone());
                binding.contactName.getEdit().setText(defaultLinkman.getName());
                // Any gender other than "1" is shown as the female label.
                if ("1".equals(defaultLinkman.getGender())) {
                    binding.sex.getEdit().setText("男");
                } else {
                    binding.sex.getEdit().setText("女");
                }
                binding.phoneNumber.getEdit().setText(defaultLinkman.getMobile());
                binding.post.getEdit().setText(defaultLinkman.getTitle());
                binding.weChat.getEdit().setText(defaultLinkman.getWechat());
                binding.qq.getEdit().setText(defaultLinkman.getQq());
                binding.other.getEdit().setText(defaultLinkman.getOtherLink());
            }
        } else {
            binding.titleBinding.title
                    .setText(getResources().getString(R.string.distributor_add));
        }

        // The success view and dialog are created here; initListener dereferences confirmButton,
        // so it relies on initView2 having run first.
        successView = AppUtils.inflate(getContext(), R.layout.dialog_success);
        successDialog = new CurrencyDialog(getContext(), successView);
        confirmButton = successView.findViewById(R.id.confirm);

        // Returned by getLoadingDialog as the progress dialog for the upload.
        uploadDialog = new UploadProgressDialog(getContext(), false);
    }

    @Override
    public void initData() {

    }

    @Override
    public CustomerAddPresenter createPresenter() {
        return new CustomerAddPresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        // Generic loading dialog with its text and spinner icon, separate from the upload dialog
        // above.
        return new LoadingDialog(this, "加载中...", R.mipmap.ic_dialog_loading);
    }

    @Override
    public void initListener() {
        // Both previews open the same full list, together with the current mode, so either photo
        // shows all selected images.
        binding.photo1.setOnClickListener(v -> presenter.previewImages(
                getIntent().getExtras().getString("type"),
                selectedFiles));
        binding.photo2.setOnClickListener(v -> presenter.previewImages(
                getIntent().getExtras().getString("type"),
                selectedFiles));
        // Back arrow closes the screen without setting a result.
        binding.titleBinding.left.setOnClickListener(v -> AppUtils.closeActivity(getContext()));
        binding.submit.setOnClickListener(v -> submit());
        // Region selection is started through the presenter; its result comes back to
        // onActivityResult as the "selectData" extra.
        binding.area.getEdit().setOnClickListener(v -> presenter.openRegionSetting());
        // Each picker writes the chosen text straight into its field and ignores the position.
        // submit later relies on these exact texts to derive codes.
        binding.grade
                .getEdit()
                .setOnClickListener(
                        v ->
                                AppUtils.showPicker(
                                        getContext(),
                                        R.array.levels,
                                        "等级",
                                        binding.layout,
                                        (position, content) ->
                                                binding.grade.getEdit().setText(content)));
        binding.cardType
                .getEdit()
                .setOnClickListener(
                        v ->
                                AppUtils.showPicker(
                                        getContext(),
                                        R.array.idCards,
                                        "证件类型",
                                        binding.layout,
                                        (position, content) ->
                                                binding.cardType.getEdit().setText(content)));
        binding.type
                .getEdit()
                .setOnClickListener(
                        v ->
                                AppUtils.showPicker(
                                        getContext(),
                                        R.array.type,
                                        "类型",
                                        binding.layout,
                                        (position, content) ->
                                                binding.type.getEdit().setText(content)));
        binding.selectImage.setOnClickListener(
                v -> {
                    // an ID card needs two pictures, other documents one
                    if ("身份证".equals(binding.cardType.getEdit().getText().toString())) {
                        // The count passed to the picker is two for the ID-card label and one
                        // otherwise, which matches the two-image rule in submit.
                        presenter.openImagePicker(2);
                    } else {
                        presenter.openImagePicker(1);
                    }
                });
        binding.country
                .getEdit()
                .setOnClickListener(
                        v ->
                                AppUtils.showPicker(
                                        getContext(),
                                        R.array.countrys,
                                        "选择国家",
                                        binding.layout,
                                        (position, content) ->
                                                binding.country
                                                        .getEdit()
                                                        .setText(content)));
        // The area list is loaded by the presenter and delivered through the address listener
        // registered at the end of this method, which opens showAddressPicker.
        binding.provinces.getEdit().setOnClickListener(v -> presenter.loadAreas());
        binding.sex
                .getEdit()
                .setOnClickListener(
                        v ->
                                AppUtils.showPicker(
                                        getContext(),
                                        R.array.sexs,
                                        "选择性别",
                                        binding.layout,
                                        (position, content) ->
                                                binding.sex.getEdit().setText(content)));

        // A tick shows the section only if it is currently hidden. An untick, or a tick while it
        // is already visible, hides it.
        binding.icCard
                .getCheckBox()
                .setOnCheckedChangeListener(
                        (buttonView, isChecked) -> {
                            if (isChecked && binding.icCardLayout.getVisibility() == View.GONE) {
                                binding.icCardLayout.setVisibility(View.VISIBLE);
                            } else {
                                binding.icCardLayout.setVisibility(View.GONE);
                            }
                        });

        binding.personInfo
                .getCheckBox()
                .setOnCheckedChangeListener(
                        (buttonView, isChecked) -> {
                            if (isChecked
                                    && binding.personInfoLayout.getVisibility() == View.GONE) {
                                binding.personInfoLayout.setVisibility(View.VISIBLE);
                            } else {
                                binding.personInfoLayout.setVisibility(View.GONE);
                            }
                        });

        binding.contact
                .getCheckBox()
                .setOnCheckedChangeListener(
                        (buttonView, isChecked) -> {
                            if (isChecked
                                    && binding.contactLayout.getVisibility() == View.GONE) {
                                binding.contactLayout.setVisibility(View.VISIBLE);
                            } else {
                                binding.contactLayout.setVisibility(View.GONE);
                            }
                        });
        // RESULT_OK tells the launching screen that a distributor was saved before this screen
        // closes.
        confirmButton.setOnClickListener(
                v -> {
                    setResult(RESULT_OK);
                    AppUtils.closeActivity(getContext());
                });
        // The presenter calls back with the loaded address data, and each callback opens a new
        // picker dialog.
        presenter.setAddressListener(addressModel -> showAddressPicker(addressModel));
    }

    @Override
    public boolean needNetworkReceiver() {
        // Tells the base activity to register its network receiver for this screen.
        return true;
    }

    @Override
    public View getStatusView() {
        return null;
    }

    @Override
    public void showToast(String url, String msg) {

    }

    @Override
    public void onError2(String url, Call call, Exception e) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The base class sees the result first, then this screen handles its own request codes.
        super.onActivityResult(requestCode, resultCode, data);
        // pictures of the identity document
        if (requestCode == 200 && resultCode == RESULT_OK) {
            // The previous list is replaced, not merged. In edit mode the stored file URLs are
            // therefore dropped once new images are picked. A missing extra yields null, which the
            // next check treats like an empty pick.
            selectedFiles = data.getStringArrayListExtra("selectItems");

            if (selectedFiles != null && selectedFiles.size() > 0) {
                AppUtils.prepareImages(selectedFiles);
                // Previews follow the list size. One image shows photo1 only, two show both, and
                // any other count leaves the views as they were.
                if (selectedFiles.size() == 1) {
                    binding.photo1.setVisibility(View.VISIBLE);
                    // thumbnail(0.1f) first shows a copy at a tenth of the size while the full
                    // image loads.
                    Glide.with(getContext()).load(selectedFiles.get(0)).thumbnail(0.1f).into(binding.photo1);
                } else if (selectedFiles.size() == 2) {
                    binding.photo1.setVisibility(View.VISIBLE);
                    binding.photo2.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(selectedFiles.get(0)).thumbnail(0.1f).into(binding.photo1);
                    Glide.with(getContext()).load(selectedFiles.get(1)).thumbnail(0.1f).into(binding.photo2);
                }
            } else {
                binding.photo1.setVisibility(View.GONE);
                binding.photo2.setVisibility(View.GONE);
            }


        // selected sales regions
        } else if (requestCode == 20020 && resultCode == RESULT_OK) {
            // Unchecked cast: the extra is expected to be a serializable list of region records.
            List<BaseInfoModel.Result.Record> selectData =
                    (List<BaseInfoModel.Result.Record>)
                            data.getSerializableExtra("selectData");

            // Names and ids are each joined with a trailing comma, then the last character is cut
            // off. For example, names N1 and N2 give "N1,N2". An empty selection leaves both the
            // field and regionCode unchanged.
            StringBuilder nameBuilder = new StringBuilder();
            StringBuilder idBuilder = new StringBuilder();
            if (selectData != null && selectData.size() > 0) {
                for (BaseInfoModel.Result.Record record : selectData) {
                    nameBuilder.append(record.getName() + ",");
                    idBuilder.append(record.getId() + ",");
                }
                binding.area.getEdit().setText(nameBuilder.toString().substring(0, nameBuilder.toString().length() - 1));
                regionCode = idBuilder.toString().substring(0, idBuilder.toString().length() - 1);
            }
        }
    }

    @Override
    public void submit() {
        // Every check below returns early with a toast, so nothing is sent unless all of them
        // pass.
        Map<String, String> params = new HashMap<>();
        String type = getIntent().getExtras().getString("type");
        // An edit must carry both the agent id and the default linkman's id; an add sends neither
        // key.
        if ("edit".equals(type)) {
            if (TextUtils.isEmpty(agentId)) {
                AppUtils.showToast("经销商id不能为空");
                return;
            } else if (defaultLinkman == null || TextUtils.isEmpty(defaultLinkman.getLinkmanId())) {
                AppUtils.showToast("联系人id不能为空");
                return;
            }
            params.put("agentId", agentId);
            params.put("linkmanId", defaultLinkman.getLinkmanId());
        }
        // Checks run in form order, and only the first failure is reported.
        if (TextUtils.isEmpty(binding.name.getEdit().getText().toString())) {
            AppUtils.showToast("经销商名称不能为空");
            return;
        } else if (TextUtils.isEmpty(binding.type.getEdit().getText().toString())) {
            AppUtils.showToast("类型不能为空");
            return;
        } else if (TextUtils.isEmpty(binding.grade.getEdit().getText().toString())) {
            AppUtils.showToast("等级设定不能为空");
            return;
        } else if (TextUtils.isEmpty(binding.area.getEdit().getText().toString())) {
            AppUtils.showToast("区域设定不能为空");
            return;
        } else if (TextUtils.isEmpty(binding.cardType.getEdit().getText().toString())
                || TextUtils.isEmpty(binding.cardNumber.getEdit().getText().toString())
                || selectedFiles == null
                || selectedFiles.size() == 0) {
            AppUtils.showToast("身份信息不能为空");
            return;
        } else if ("身份证".equals(binding.cardType.getEdit().getText().toString())
                && (selectedFiles.size() == 1 || selectedFiles.size() == 0)) {
            AppUtils.showToast("身份证信息图片需两张");
            return;
        } else if (
                TextUtils.isEmpty(binding.country.getEdit().getText().toString())
                || TextUtils.isEmpty(binding.provinces.getEdit().getText().toString())
                || TextUtils.isEmpty(binding.address.getEdit().getText().toString())) {
            AppUtils.showToast("地址及联系方式不能为空");
            return;
        } else if (TextUtils.isEmpty(binding.contactName.getEdit().getText().toString())
                || TextUtils.isEmpty(binding.sex.getEdit().getText().toString())
                || TextUtils.isEmpty(binding.phoneNumber.getEdit().getText().toString())
                || TextUtils.isEmpty(binding.post.getEdit().getText().toString())) {
            AppUtils.showToast("联系人信息不能为空");
            return;
        } else {
            // All checks passed: optional fields are sent as they are, even when empty.
            params.put("addressDetails", binding.address.getEdit().getText().toString());
            params.put("email", binding.email.getEdit().getText().toString());
            params.put("fax", binding.fax.getEdit().getText().toString());

            // Only the two gender labels give a code; any other text sends no "gender" key.
            if ("男".equals(binding.sex.getEdit().getText().toString())) {
                params.put("gender", "1");
            } else if ("女".equals(binding.sex.getEdit().getText().toString())) {
                params.put("gender", "2");
            }
            params.put("idNo", binding.cardNumber.getEdit().getText().toString());

            // Both the full and the short credit-code label send "1"; an unknown label sends no
            // "idType" key.
            if ("统一社会信用代码"
                    .equals(binding.cardType.getEdit().getText().toString())
                    || "统一信用代码".equals(binding.cardType.getEdit().getText().toString())) {
                params.put("idType", "1");
            } else if ("护照".equals(binding.cardType.getEdit().getText().toString())) {
                params.put("idType", "2");
            } else if ("身份证".equals(binding.cardType.getEdit().getText().toString())) {
                params.put("idType", "3");
            } else if ("其他".equals(binding.cardType.getEdit().getText().toString())) {
                params.put("idType", "4");
            }

            // Reverse of the level mapping in initView2; an unknown label sends no "level" key.
            if ("一级".equals(binding.grade.getEdit().getText().toString())) {
                params.put("level", "1");
            } else if ("二级".equals(binding.grade.getEdit().getText().toString())) {
                params.put("level", "2");
            } else if ("三级".equals(binding.grade.getEdit().getText().toString())) {
                params.put("level", "3");
            } else if ("四级".equals(binding.grade.getEdit().getText().toString())) {
                params.put("level", "4");
            }
            params.put("mobile", binding.phoneNumber.getEdit().getText().toString());
            params.put("name", binding.name.getEdit().getText().toString());
            // "name" is the distributor's name and "name1" the contact's; "telephone" and
            // "telephone1" split the same way below.
            params.put("name1", binding.contactName.getEdit().getText().toString());
            if ("中国".equals(binding.country.getEdit().getText().toString())) {
                params.put("nationality", "1");
            } else if ("外国".equals(binding.country.getEdit().getText().toString())) {
                params.put("nationality", "2");
            }
            params.put("otherLink", binding.other.getEdit().getText().toString());
            params.put("postCode", binding.postCode.getEdit().getText().toString());
            params.put("qq", binding.qq.getEdit().getText().toString());
            // Region ids from the region selection, not the names shown in the area field.
            params.put("region", regionCode);
            params.put("telephone", binding.fixedLine.getEdit().getText().toString());
            params.put("telephone1", binding.fixedLine1.getEdit().getText().toString());
            // Tenant id and creator name come from the logged-in user's stored info.
            params.put("tid", AppUtils.getUserInfo().getData().getTid());
            params.put("title", binding.post.getEdit().getText().toString());
            params.put("wechat", binding.weChat.getEdit().getText().toString());

            if ("组织".equals(binding.type.getEdit().getText().toString())) {
                params.put("type", "1");
            } else if ("个人".equals(binding.type.getEdit().getText().toString())) {
                params.put("type", "2");
            }
            // The submitted contact is always marked as the default linkman.
            params.put("isDefault", "1");
            // Comma-joined codes from the address picker, or the stored value in an unchanged
            // edit.
            params.put("areaId", areaId);
            params.put("createBy", AppUtils.getUserInfo().getData().getNickName());
            // Passes the current file list and the filled map to the presenter in one call.
            presenter.uploadImagesAndSubmit(selectedFiles, params);
        }
    }

    @Override
    public UploadProgressDialog getLoadingDialog() {
        // Returns the upload dialog built in initView2.
        return uploadDialog;
    }

    @Override
    public Dialog getSuccessDialog() {
        // Returns the success dialog whose confirm button closes the screen with RESULT_OK.
        return successDialog;
    }

    /**
     * Builds a new dialog on each call, filled with the address data from the presenter.
     */
    private void showAddressPicker(AddressModel addressModel) {
        View addressView = AppUtils.inflate(getContext(), R.layout.pop_address_picker);
        CurrencyDialog addressDialog = new CurrencyDialog(getContext(), addressView);
        AddressPickerView apvAddress = addressView.findViewById(R.id.apvAddress);
        apvAddress.setmAddressModel(addressModel);
        apvAddress.setOnAddressPickerSure(
                new AddressPickerView.OnAddressPickerSureListener() {
                    @Override
                    public void onSelected(String address, String provinceCode, String cityCode,
                            String districtCode) {
                        binding.provinces.getEdit().setText(address);
                        // Picking codes P, C and D stores "P,C,D" while the field shows the
                        // address text; regionCode is not changed here.
                        areaId = provinceCode + "," + cityCode + "," + districtCode;
                        addressDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling leaves both the field and areaId as they were.
                        addressDialog.dismiss();
                    }
                });
        addressDialog.show();
    }
}
