/*
 * Drives a form that either creates a distributor or edits one, along with its default contact
 * person. When the launch extra "type" is "edit", initTitle parses the "info" JSON extra into the
 * fields and keeps the agent, linkman, region and area ids. submitForm checks the fields in order
 * and turns the shown labels back into codes. If any local images are picked, it uploads them
 * first and sends the returned file ids to the add or update endpoint. imagePaths, regionId,
 * areaId and idFiles are shared state: the picker results, initTitle and the upload callback all
 * write them, and submitForm reads them. A success reply shows a dialog whose confirm sets
 * RESULT_OK and closes the screen.
 */
package com.talvirio.sunnyred.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import shared.app.core.api.ApiClient;
import shared.app.core.util.AppUtils;
import shared.app.core.util.preview.ImagePreviewer;
import shared.app.core.dialog.AddressPopup;
import shared.app.core.dialog.ConfirmDialog2;
import shared.app.core.dialog.LoadingDialog;
import shared.app.core.dialog.ProgressDialog;
import shared.app.core.listener.CountryListener;
import shared.app.core.listener.CustomerTypeListener;
import shared.app.core.listener.GenderListener;
import shared.app.core.listener.IdTypeListener;
import shared.app.core.listener.LevelListener;
import shared.app.core.listener.callback.HttpCallback;
import shared.app.core.listener.callback.LoadingView;
import shared.app.core.support.LogUtil;
import shared.app.core.support.UploadHelper;
import app.router.core.annotation.Route;
import com.bumptech.glide.Glide;
import com.lcw.library.imagepicker.ImagePicker;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityAddDistributorBinding;
import com.talvirio.sunnyred.model.AddBossJiaoBanModel;
import com.talvirio.sunnyred.model.AddressModel;
import com.talvirio.sunnyred.model.AgentLinkmanModel;
import com.talvirio.sunnyred.model.AreaModel;
import com.talvirio.sunnyred.model.BaseInfoModel;
import com.talvirio.sunnyred.model.BaseResponse;
import com.talvirio.sunnyred.model.CompleteModel;
import com.talvirio.sunnyred.model.EventMessage;
import com.talvirio.sunnyred.model.FilesInfo;
import com.talvirio.sunnyred.widget.AddressPickerView;
import com.talvirio.sunnyred.widget.GlideLoader;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 新增修改经销商
 */
@Route
public class AddDistributorActivity extends BaseActivity<ActivityAddDistributorBinding> implements LoadingView {


    /**
     * Image sources for photo1, photo2 and the submit step. In edit mode these are download URLs
     * built in initTitle. After a pick with request code 200 they are local paths, and the picker
     * result replaces the whole list. Their count drives validation: an ID card needs two.
     */
    private List<String> imagePaths = new ArrayList<>();

    /**
     * Local files to upload. submitForm clears this list and refills it from the imagePaths
     * entries that hold no "http:" and exist as files, so whatever onActivityResult stores here is
     * rebuilt before use.
     */
    private List<File> imageFiles = new ArrayList<>();
    /**
     * Holds the province, city and district lists that loadAreaData fills before the address
     * picker is shown. Each load replaces all three lists.
     */
    private AddressModel addressModel = new AddressModel();

    private AddressPopup addressPopup;
    /**
     * regionId holds comma-joined ids from the region result or the edited record. agentId and
     * linkmanId must be present in edit mode. areaId holds the three picker codes joined by
     * commas, or the record's value.
     */
    private String regionId, agentId, linkmanId, areaId;
    private ApiClient apiClient;
    /**
     * Sends the image upload and the add request. The edit request goes through apiClient instead.
     */
    private AddBossJiaoBanModel addModel;
    private LoadingDialog loadingDialog;
    private ConfirmDialog2 successDialog;
    private ProgressDialog uploadDialog;
    /**
     * Default contact of the edited record. If several entries have isDefault "1", the loop keeps
     * the last one, because it never breaks.
     */
    private AgentLinkmanModel.Data.AgentLinkmanList linkmanItem;
    private AgentLinkmanModel agentLinkmanModel;
    /**
     * Existing file ids from the edited record, with a comma added at the end, e.g. "a,b" becomes
     * "a,b,". This matches the trailing-comma form of the upload result, so both submit methods
     * can cut one last character. It stays "" in add mode.
     */
    private String idFiles = "";

    // 文件上传进度监听
    private UploadHelper.UploadProgressListener uploadProgressListener = (currentBytes, contentLength, done) -> {
        // Progress is posted on EventBus for any subscriber. The callback relies on uploadDialog
        // having been created in initView.
        EventBus.getDefault().post(new EventMessage(currentBytes, contentLength, done));
        // When the transfer ends, the upload dialog gives way to the loading dialog. The add or
        // edit request callback hides it later.
        if (done) {
            uploadDialog.dismiss();
            showLoading();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_distributor;
    }


    @Override
    public void initData() {
        // initTitle runs before the pickers are wired, so in edit mode the fields and ids are
        // already filled when the user first taps.
        initTitle();
        // Both request helpers are built here. submitForm and loadAreaData depend on them, so no
        // request can be made before initData.
        addModel = new AddBossJiaoBanModel();
        apiClient = new ApiClient(this);
        bindIcCardSwitch();
        bindPersonInfoSwitch();
        bindContactSwitch();
        // A second submit listener is set at the end of this method, and a view keeps only the
        // most recent one. Both call submitForm.
        binding.submit.setOnClickListener(v -> {
            submitForm();
        });
        // 经销区域
        binding.area.getEdit().setOnClickListener(v -> {
            openRegionPicker();
        });
        // 经销等级
        binding.grade.getEdit().setOnClickListener(v -> AppUtils.showPicker(context, R.array.levels, "等级",
                binding.layout, new LevelListener(this)));
        // 证件类型
        binding.cardType.getEdit().setOnClickListener(v -> AppUtils.showPicker(context, R.array.idCards, "证件类型",
                binding.layout, new IdTypeListener(this)));
        // 类型
        binding.type.getEdit().setOnClickListener(v -> AppUtils.showPicker(context, R.array.type, "类型",
                binding.layout, new CustomerTypeListener(this)));
        // 上传图片
        binding.selectImage.setOnClickListener(v -> {
            // The picker limit depends on the chosen ID type: two images for 身份证, one otherwise.
            // submitForm later demands two for 身份证.
            if ("身份证".equals(binding.cardType.getEdit().getText().toString())) {
                pickImages(2);
            } else {
                pickImages(1);
            }
        });
        // 国籍
        binding.country.getEdit().setOnClickListener(v -> AppUtils.showPicker(context, R.array.countrys, "选择国家",
                binding.layout, new CountryListener(this)));
        // 经营地址
        binding.provinces.getEdit().setOnClickListener(v -> {
            // Fetches the whole area dictionary on each tap. The picker appears only after the
            // reply arrives and parses.
            loadAreaData();
        });
        // 性别
        binding.sex.getEdit().setOnClickListener(v -> AppUtils.showPicker(context, R.array.sexs, "选择性别",
                binding.layout, new GenderListener(this)));
        // 提交
        binding.submit.setOnClickListener(v -> submitForm());
    }

    private void initTitle() {
        // Only the exact extra value "edit" turns on edit mode. A missing or other value gives the
        // add title and leaves every field empty.
        if ("edit".equals(getIntent().getStringExtra("type"))) {
            binding.titleBinding.title.setText(getResources().getString(R.string.distributor_edit));
            // The "info" extra must be AgentLinkmanModel JSON. The agent record supplies the ids
            // and every value shown below.
            agentLinkmanModel = AppUtils.fromJson(getIntent().getStringExtra("info"), AgentLinkmanModel.class);
            AgentLinkmanModel.Data.Agent record = agentLinkmanModel.getData().getAgent();
            agentId = record.getAgentId();
            List<AgentLinkmanModel.Data.AgentLinkmanList> data = agentLinkmanModel.getData().getAgentLinkmanList();
            if (data != null && data.size() > 0) {
                for (AgentLinkmanModel.Data.AgentLinkmanList item : data) {
                    if ("1".equals(item.getIsDefault())) {
                        linkmanItem = item;
                        linkmanId = item.getLinkmanId();
                    }
                }
            }
            regionId = record.getRegion();
            areaId = record.getAreaId();
            binding.name.getEdit().setText(record.getName());
            // These codes map to the same labels that submitForm maps back, so the two places must
            // change together. An unknown code leaves the field empty, and submit then fails on
            // that field.
            if ("1".equals(record.getType())) {
                binding.type.getEdit().setText("组织");
            } else if ("2".equals(record.getType())) {
                binding.type.getEdit().setText("个人");
            }
            if ("1".equals(record.getLevel())) {
                binding.grade.getEdit().setText("一级");
            } else if ("2".equals(record.getLevel())) {
                binding.grade.getEdit().setText("二级");
            } else if ("3".equals(record.getLevel())) {
                binding.grade.getEdit().setText("三级");
            } else if ("4".equals(record.getLevel())) {
                binding.grade.getEdit().setText("四级");
            }
            binding.area.getEdit().setText(record.getRegionName());
            // Code 1 shows 统一信用代码, one of the two labels submitForm accepts for idType 1.
            if ("1".equals(record.getIdType())) {
                binding.cardType.getEdit().setText("统一信用代码");
            } else if ("2".equals(record.getIdType())) {
                binding.cardType.getEdit().setText("护照");
            } else if ("3".equals(record.getIdType())) {
                binding.cardType.getEdit().setText("身份证");
            } else if ("4".equals(record.getIdType())) {
                binding.cardType.getEdit().setText("其他");
            }
            // Drops any earlier entries, so imagePaths holds only this record's download URLs.
            imagePaths.clear();
            binding.cardNumber.getEdit().setText(record.getIdNo());
            if (!TextUtils.isEmpty(record.getIdFile())) {
                idFiles = record.getIdFile() + ",";
                String[] fileIds = record.getIdFile().split(",");
                // Only one or two ids get thumbnails. With three or more, none is shown, yet every
                // id still becomes a URL below.
                if (fileIds.length == 1) {
                    binding.photo1.setVisibility(View.VISIBLE);
                    AppUtils.loadImage(context, fileIds[0], binding.photo1);
                } else if (fileIds.length == 2) {
                    binding.photo1.setVisibility(View.VISIBLE);
                    binding.photo2.setVisibility(View.VISIBLE);
                    AppUtils.loadImage(context, fileIds[0], binding.photo1);
                    AppUtils.loadImage(context, fileIds[1], binding.photo2);
                }
                // One map is reused and put overwrites fileId on each pass, so each URL carries
                // the current id. For example, "a,b" yields two URLs, one with fileId a and one
                // with fileId b.
                Map<String, String> map = new HashMap<>();
                for (int i = 0; i < fileIds.length; i++) {
                    map.put("fileId", fileIds[i]);
                    map.put("isDownload", "0");
                    imagePaths.add(AppUtils.buildUrl("/file/fileoperation/download", map));
                }
            }
            // Any nationality other than "1" is shown as 外国.
            if ("1".equals(record.getNationality())) {
                binding.country.getEdit().setText("中国");
            } else {
                binding.country.getEdit().setText("外国");
            }
            // Removes the commas from a multi-part area name, e.g. "A,B,C" is shown as "ABC".
            binding.provinces.getEdit().setText(record.getAreaName().contains(",") ? record.getAreaName().replaceAll(",", "") : record.getAreaName());
            binding.address.getEdit().setText(record.getAddressDetails());
            binding.postCode.getEdit().setText(record.getPostCode());
            binding.fax.getEdit().setText(record.getFax());
            binding.email.getEdit().setText(record.getEmail());
            binding.fixedLine.getEdit().setText(record.getTelephone());
            // Without a default contact, the contact fields stay empty, and in edit mode
            // submitForm stops on the missing linkmanId.
            if (linkmanItem != null) {
                binding.fixedLine1.getEdit().setText(linkmanItem.getTelephone());
                binding.contactName.getEdit().setText(linkmanItem.getName());
                // Any gender code other than "1" is shown as 女.
                if ("1".equals(linkmanItem.getGender())) {
                    binding.sex.getEdit().setText("男");
                } else {
                    binding.sex.getEdit().setText("女");
                }
                binding.phoneNumber.getEdit().setText(linkmanItem.getMobile());
                binding.post.getEdit().setText(linkmanItem.getTitle());
                binding.weChat.getEdit().setText(linkmanItem.getWechat());
                binding.qq.getEdit().setText(linkmanItem.getQq());
                binding.other.getEdit().setText(linkmanItem.getOtherLink());
            }
        } else {
            binding.titleBinding.title.setText(getResources().getString(R.string.distributor_add));
        }
        // The launch type is passed through so previewImages can choose between URLs and files.
        binding.photo1.setOnClickListener(v ->
                previewImages(getIntent().getStringExtra("type"), 0));
        binding.photo2.setOnClickListener(v ->
                previewImages(getIntent().getStringExtra("type"), 1));
        binding.titleBinding.left.setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {
        // All three dialogs are built here. showLoading, the upload listener and
        // showSuccessAndFinish assume they already exist.
        successDialog = new ConfirmDialog2(this, false);
        uploadDialog = new ProgressDialog(context, false);
        loadingDialog = new LoadingDialog(this, "加载中...",
                R.mipmap.ic_dialog_loading);
    }

    @Override
    public void initListener() {

    }

    private void bindIcCardSwitch() {
        // When checked, the section flips visibility: hidden becomes visible and visible becomes
        // hidden. When unchecked, it is always hidden. For example, checking while the section is
        // already shown hides it.
        binding.icCard.getCheckBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (binding.icCardLayout.getVisibility() == View.GONE) {
                        binding.icCardLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.icCardLayout.setVisibility(View.GONE);
                    }
                } else {
                    binding.icCardLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    private void bindPersonInfoSwitch() {
        // Controls the personal-info section.
        binding.personInfo.getCheckBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This switch follows the same toggle rule as bindIcCardSwitch.
                if (isChecked) {
                    if (binding.personInfoLayout.getVisibility() == View.GONE) {
                        binding.personInfoLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.personInfoLayout.setVisibility(View.GONE);

                    }
                } else {
                    binding.personInfoLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    private void bindContactSwitch() {
        // Controls the contact section.
        binding.contact.getCheckBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This switch follows the same toggle rule as bindIcCardSwitch.
                if (isChecked) {
                    if (binding.contactLayout.getVisibility() == View.GONE) {
                        binding.contactLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.contactLayout.setVisibility(View.GONE);
                    }
                } else {
                    binding.contactLayout.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 is the one pickImages passes to the picker.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {// 图片选择回调
            // Replaces the list instead of adding to it. In edit mode the server URLs are
            // discarded once the user picks, so submit uploads only the new files.
            imagePaths = data.getStringArrayListExtra("selectItems");
            if (imagePaths != null && imagePaths.size() > 0) {
                imageFiles = AppUtils.toFiles(imagePaths);
                // Only one or two picks are displayed, in line with the maximum pickImages allows.
                if (imagePaths.size() == 1) {
                    binding.photo1.setVisibility(View.VISIBLE);
                    Glide.with(context).load(imagePaths.get(0)).thumbnail(0.1f).into(binding.photo1);
                } else if (imagePaths.size() == 2) {
                    binding.photo1.setVisibility(View.VISIBLE);
                    binding.photo2.setVisibility(View.VISIBLE);
                    Glide.with(context).load(imagePaths.get(0)).thumbnail(0.1f).into(binding.photo1);
                    Glide.with(context).load(imagePaths.get(1)).thumbnail(0.1f).into(binding.photo2);
                }
            } else {
                // An empty result hides both thumbnails, and the empty imagePaths then fails the
                // image check in submitForm.
                binding.photo1.setVisibility(View.GONE);
                binding.photo2.setVisibility(View.GONE);
            }
        } else if (requestCode == 20020 && resultCode == Activity.RESULT_OK) {
            // The selection comes back as a serialized list and is cast without a check.
            List<BaseInfoModel.Result.Record> records = (List<BaseInfoModel.Result.Record>) data.getSerializableExtra("selectData");
            StringBuilder builder = new StringBuilder();
            StringBuilder idBuilder = new StringBuilder();
            if (records != null && records.size() > 0) {
                for (BaseInfoModel.Result.Record record : records) {
                    builder.append(record.getName() + ",");
                    idBuilder.append(record.getId() + ",");
                }
                // Both builders end with a comma after the last item, so one character is cut. For
                // example, "A,B," becomes "A,B". With no record, the field and regionId stay as
                // they were.
                binding.area.getEdit().setText(builder.toString().substring(0, builder.toString().length() - 1));
                // Ids are trimmed the same way as names, e.g. "3,7," becomes "3,7", and become the
                // "region" value sent on submit.
                regionId = idBuilder.toString().substring(0, idBuilder.toString().length() - 1);
            }
            LogUtil.debug(regionId);
        }
    }

    /**
     * 选择相册
     *
     * @param maxNum 照片张数
     */
    private void pickImages(int maxNum) {
        // Starts the picker with request code 200, which onActivityResult handles. Camera and
        // images are offered, video is not, and the count is capped at maxNum.
        ImagePicker.getInstance()
                .setTitle("选择图片")// 标题
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setSingleType(true)
                .setMaxCount(maxNum)// 最大照片
                .setImageLoader(new GlideLoader())
                .start((Activity) context, 200);
    }

    @Override
    public void showLoading() {
        // The loading dialog must already exist; initView creates it.
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null and isShowing checks let any callback call this, even when loading was never
        // shown.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 表单提交
     */
    public void submitForm() {
        // Emptied first, so tapping submit again does not upload the same files twice.
        imageFiles.clear();
        Map<String, String> map = new HashMap<>();
        // Edit mode needs both ids from initTitle, since the update call names the agent and the
        // contact.
        if ("edit".equals(getIntent().getStringExtra("type"))) {
            if (TextUtils.isEmpty(agentId)) {
                AppUtils.showToast("经销商id不能为空");
                return;
            }
            if (TextUtils.isEmpty(linkmanId)) {
                AppUtils.showToast("联系人id不能为空");
                return;
            }
            map.put("agentId", agentId);
            map.put("linkmanId", linkmanId);
        }
        // The checks run in screen order. The first empty field shows a toast and returns before
        // any request.
        if (TextUtils.isEmpty(binding.name.getEdit().getText().toString())) {
            AppUtils.showToast("经销商名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.type.getEdit().getText().toString())) {
            AppUtils.showToast("类型不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.grade.getEdit().getText().toString())) {
            AppUtils.showToast("等级设定不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.area.getEdit().getText().toString())) {
            AppUtils.showToast("区域设定不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.cardType.getEdit().getText().toString()) || TextUtils.isEmpty(binding.cardNumber.getEdit().getText().toString())) {
            AppUtils.showToast("身份信息不能为空");
            return;
        }
        // Catches a picker result with no images, or a record that has no id files.
        if (imagePaths == null || imagePaths.size() == 0) {
            AppUtils.showToast("身份信息不能为空");
            return;
        }
        // An ID card needs at least two images. Other types pass with one.
        if ("身份证".equals(binding.cardType.getEdit().getText().toString())) {
            if (imagePaths.size() == 1 || imagePaths.size() == 0) {
                AppUtils.showToast("身份证信息图片需两张");
                return;
            }
        }
        if (TextUtils.isEmpty(binding.country.getEdit().getText().toString()) || TextUtils.isEmpty(binding.provinces.getEdit().getText().toString()) || TextUtils.isEmpty(binding.address.getEdit().getText().toString())) {
            AppUtils.showToast("地址及联系方式不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.contactName.getEdit().getText().toString()) || TextUtils.isEmpty(binding.sex.getEdit().getText().toString()) || TextUtils.isEmpty(binding.phoneNumber.getEdit().getText().toString()) || TextUtils.isEmpty(binding.post.getEdit().getText().toString())) {
            AppUtils.showToast("联系人信息不能为空");
            return;
        }
        map.put("addressDetails", binding.address.getEdit().getText().toString());
        map.put("email", binding.email.getEdit().getText().toString());
        map.put("fax", binding.fax.getEdit().getText().toString());
        // Labels are turned back into codes. A label that matches nothing leaves its key out of
        // the map.
        if ("男".equals(binding.sex.getEdit().getText().toString())) {
            map.put("gender", "1");
        } else if ("女".equals(binding.sex.getEdit().getText().toString())) {
            map.put("gender", "2");
        }
        map.put("idNo", binding.cardNumber.getEdit().getText().toString());
        // Both spellings map to idType 1, so the label from initTitle and the one from the picker
        // array give the same code.
        if ("统一社会信用代码".equals(binding.cardType.getEdit().getText().toString())
                || "统一信用代码".equals(binding.cardType.getEdit().getText().toString())) {
            map.put("idType", "1");
        } else if ("护照".equals(binding.cardType.getEdit().getText().toString())) {
            map.put("idType", "2");
        } else if ("身份证".equals(binding.cardType.getEdit().getText().toString())) {
            map.put("idType", "3");
        } else if ("其他".equals(binding.cardType.getEdit().getText().toString())) {
            map.put("idType", "4");
        }
        if ("一级".equals(binding.grade.getEdit().getText().toString())) {
            map.put("level", "1");
        } else if ("二级".equals(binding.grade.getEdit().getText().toString())) {
            map.put("level", "2");
        } else if ("三级".equals(binding.grade.getEdit().getText().toString())) {
            map.put("level", "3");
        } else if ("四级".equals(binding.grade.getEdit().getText().toString())) {
            map.put("level", "4");
        }
        map.put("mobile", binding.phoneNumber.getEdit().getText().toString());
        map.put("name", binding.name.getEdit().getText().toString());
        map.put("name1", binding.contactName.getEdit().getText().toString());
        if ("中国".equals(binding.country.getEdit().getText().toString())) {
            map.put("nationality", "1");
        } else if ("外国".equals(binding.country.getEdit().getText().toString())) {
            map.put("nationality", "2");
        }
        map.put("otherLink", binding.other.getEdit().getText().toString());
        map.put("postCode", binding.postCode.getEdit().getText().toString());
        map.put("qq", binding.qq.getEdit().getText().toString());
        map.put("region", regionId);
        map.put("telephone", binding.fixedLine.getEdit().getText().toString());
        map.put("telephone1", binding.fixedLine1.getEdit().getText().toString());
        // The tenant id and the creator name come from the stored user info.
        map.put("tid", AppUtils.getUserInfo().getData().getTid());
        map.put("title", binding.post.getEdit().getText().toString());
        map.put("wechat", binding.weChat.getEdit().getText().toString());
        if ("组织".equals(binding.type.getEdit().getText().toString())) {
            map.put("type", "1");
        } else if ("个人".equals(binding.type.getEdit().getText().toString())) {
            map.put("type", "2");
        }
        // The contact sent here is always marked as the default.
        map.put("isDefault", "1");
        map.put("areaId", areaId);
        map.put("createBy", AppUtils.getUserInfo().getData().getNickName());

        // Goes to the upload with no entries.
        Map<String, String> fileMap = new HashMap<>();
        if (imagePaths != null && imagePaths.size() > 0) {
            for (int i = 0; i < imagePaths.size(); i++) {
                // Entries holding "http:" are server download URLs from an edit and are not
                // uploaded again. Local paths that are not existing files are skipped without a
                // message.
                if (!imagePaths.get(i).contains("http:")) {
                    File file = new File(imagePaths.get(i));
                    if (file.isFile() && file.exists()) {
                        imageFiles.add(file);
                    }
                }
            }
        }
        if (imageFiles != null && imageFiles.size() > 0) {
            uploadDialog.show();
            // When the upload finishes, the progress listener swaps in the loading dialog, and the
            // next request's callback closes it.
            addModel.fileUpload(fileMap, imageFiles, this, new HttpCallback() {
                @Override
                public void onErrorResponse(Call call, IOException e) {
                    uploadDialog.dismiss();
                }

                @Override
                public void onSuccessResponse(String response) {
                    uploadDialog.dismiss();
                    FilesInfo info = AppUtils.fromJson(response, FilesInfo.class);
                    StringBuilder builder = new StringBuilder();
                    // Each file id gets a comma after it, e.g. ids x and y give "x,y,". The submit
                    // methods trim the last character.
                    if (info != null && info.getCode() == 0) {
                        List<FilesInfo.Detail> result = info.getData();
                        if (result != null && result.size() > 0) {
                            for (FilesInfo.Detail detail : result) {
                                builder.append(detail.getFileId() + ",");
                            }
                        }
                        // The mode is read from the extras Bundle here, but from getStringExtra
                        // elsewhere. Both give the same "type" value.
                        if ("edit".equals(getIntent().getExtras().getString("type"))) {
                            submitEditDistributor(builder.toString(), map);
                        } else {
                            submitNewDistributor(builder.toString(), map);
                        }
                    } else if (info.getCode() == 2000) {
                        uploadDialog.dismiss();
                        hideLoading();
                        toLogin();
                    } else {
                        hideLoading();
                        AppUtils.showToast("上传失败");
                    }
                }
            }, uploadProgressListener);
        } else {
            // With nothing new to upload, the stored idFiles are reused as they are.
            if ("edit".equals(getIntent().getExtras().getString("type"))) {
                submitEditDistributor(idFiles, map);
            } else {
                submitNewDistributor(idFiles, map);
            }
        }
    }

    /**
     * 新增
     */
    public void submitNewDistributor(String id, Map<String, String> map) {
        // Cuts the trailing comma, e.g. "x,y," becomes "x,y". An empty string is sent unchanged.
        map.put("idFile", !TextUtils.isEmpty(id) ? id.substring(0, id.length() - 1) : id);
        // Posts the add request through addModel. The callback hides the loading dialog in every
        // outcome.
        addModel.submit("/crm/crmCustomer/add", map, this, new HttpCallback() {
            @Override
            public void onErrorResponse(Call call, IOException e) {
                hideLoading();
            }

            @Override
            public void onSuccessResponse(String response) {
                BaseResponse baseResponse = AppUtils.fromJson(response, BaseResponse.class);
                hideLoading();
                // Code 0 means success, 2000 leads to login, and any other code shows the server
                // message.
                if (baseResponse.getCode() == 0) {
                    showSuccessAndFinish();
                } else if (baseResponse.getCode() == 2000) {
                    toLogin();
                } else {
                    AppUtils.showToast(baseResponse.getMessage());
                }
            }
        });
    }

    /**
     * 编辑经销商
     */
    private void submitEditDistributor(String id, Map<String, String> map) {
        // Same trailing-comma trim as in submitNewDistributor.
        map.put("idFile", !TextUtils.isEmpty(id) ? id.substring(0, id.length() - 1) : id);
        // The update goes through apiClient to a different endpoint from the add request.
        apiClient.postRequest("/channel/agent/updateAgentAndLinkmen", map, new HttpCallback() {
            @Override
            public void onErrorResponse(Call call, IOException e) {
                hideLoading();
            }

            @Override
            public void onSuccessResponse(String response) {
                hideLoading();
                CompleteModel entity = AppUtils.fromJson(response, CompleteModel.class);
                // entity is null-checked for codes 0 and 2000. The final branch reads its message.
                if (entity != null && entity.getCode() == 0) {
                    showSuccessAndFinish();
                } else if (entity != null && entity.getCode() == 2000) {
                    toLogin();
                } else {
                    AppUtils.showToast(entity.getMessage());
                }
            }
        });
    }

    /**
     * 获取地址数据
     */
    private void loadAreaData() {
        Map<String, String> map = new HashMap<>();
        // A limit of 5000 aims to fetch the whole area dictionary in one page.
        map.put("limit", "5000");
        apiClient.getRequest("/dict/dictArea/list", map, new HttpCallback() {
            @Override
            public void onErrorResponse(Call call, IOException e) {

            }

            @Override
            public void onSuccessResponse(String response) {
                List<AddressModel.AddressItemBean> provinces = new ArrayList<>();
                List<AddressModel.AddressItemBean> citys = new ArrayList<>();
                List<AddressModel.AddressItemBean> districts = new ArrayList<>();
                AreaModel model = AppUtils.fromJson(response, AreaModel.class);
                if (model != null && model.getCode() == 0) {
                    if (model.getData() != null) {
                        List<AreaModel.Result.Record> records = model.getData().getRecords();
                        if (records != null && records.size() > 0) {
                            for (AreaModel.Result.Record record : records) {
                                // treeLevel "1", "2" and "3" become province, city and district
                                // items. Other levels are dropped. parentId is kept on each item.
                                if ("1".equals(record.getTreeLevel())) {
                                    AddressModel.AddressItemBean province = new AddressModel.AddressItemBean();
                                    province.setN(record.getName());
                                    province.setP(record.getCode());
                                    province.setI(record.getAreaId());
                                    province.setParentId(record.getParentId());
                                    provinces.add(province);
                                } else if ("2".equals(record.getTreeLevel())) {
                                    AddressModel.AddressItemBean city = new AddressModel.AddressItemBean();
                                    city.setN(record.getName());
                                    city.setP(record.getCode());
                                    city.setI(record.getAreaId());
                                    city.setParentId(record.getParentId());
                                    citys.add(city);
                                } else if ("3".equals(record.getTreeLevel())) {
                                    AddressModel.AddressItemBean district = new AddressModel.AddressItemBean();
                                    district.setN(record.getName());
                                    district.setP(record.getCode());
                                    district.setI(record.getAreaId());
                                    district.setParentId(record.getParentId());
                                    districts.add(district);
                                }
                            }
                            // The three lists replace the ones from any earlier load before the
                            // picker opens. An empty record list shows 查无数据 instead.
                            addressModel.setProvince(provinces);
                            addressModel.setCity(citys);
                            addressModel.setDistrict(districts);
                            showAddressPicker(addressModel);
                        } else {
                            AppUtils.showToast("查无数据");
                        }
                    }
                } else if (model != null && model.getCode() == 2000) {
                    toLogin();
                } else {
                    AppUtils.showToast(model.getMessage());
                }
            }
        });
    }

    private void openRegionPicker() {
        // Region choice happens in BaseInfoActivity. It gets the query map as a Serializable
        // extra, an endpoint and a title. The request asks for top-level areas (treeLevel "1"),
        // page 1 with up to 200 rows, and the result returns with request code 20020.
        Intent intent = new Intent(context, BaseInfoActivity.class);
        Map<String, String> map = new HashMap<>();
        map.put("limit", "200");
        map.put("page", "1");
        map.put("treeLevel", "1");
        intent.putExtra("map", (Serializable) map);
        intent.putExtra("url", "/dict/dictArea/listCommon");
        intent.putExtra("title", getResources().getString(R.string.regionSetting));
        startActivityForResult(intent, 20020);
    }

    /**
     * 开启选择区域
     */
    private void showAddressPicker(AddressModel addressModel) {
        // A new popup and picker view are built on every load.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_address_picker, null, false);
        addressPopup = new AddressPopup(context, view);
        AddressPickerView addressView = view.findViewById(R.id.apvAddress);
        addressView.setmAddressModel(addressModel);
        addressView.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {
            @Override
            public void onSure(String address, String provinceCode, String cityCode, String districtCode) {
                binding.provinces.getEdit().setText(address);
                // Joins the three codes with commas, e.g. p, c and d give "p,c,d". This becomes
                // the "areaId" sent on submit.
                areaId = provinceCode + "," + cityCode + "," + districtCode;
                addressPopup.dismiss();
            }

            @Override
            public void onCancel() {
                addressPopup.dismiss();
            }
        });
        // Shows the popup only when it is not already showing.
        if (null != addressPopup && !addressPopup.isShowing()) {
            addressPopup.show();
        }
    }

    /**
     * 图片预览
     */
    private void previewImages(String type, int index) {
        // Compares the given type with the launch extra. When they match, imagePaths is shown as
        // URLs; otherwise it is turned into files first.
        if (type.equals(getIntent().getStringExtra("type"))) {
            ImagePreviewer scaleImageView = new ImagePreviewer((Activity) context);
            scaleImageView.setImageUrls(imagePaths, index);
            scaleImageView.show();
        } else {
            ImagePreviewer scaleImageView = new ImagePreviewer((Activity) context);
            scaleImageView.setImageFiles(AppUtils.toFiles(imagePaths), index);
            scaleImageView.show();
        }
    }

    private void showSuccessAndFinish() {
        // The confirm listener is attached after the dialog is shown. Confirming sets RESULT_OK
        // and closes the screen.
        successDialog.show();
        successDialog.setOnConfirmListener(new ConfirmDialog2.ConfirmListener() {
            @Override
            public void onConfirm() {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

}
