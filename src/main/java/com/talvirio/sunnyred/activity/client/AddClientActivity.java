/*
 * Collects a new CRM customer's details in a form and posts them to the customer-add endpoint.
 * initTitle, called from initView, builds the dialogs, the upload model and every click handler,
 * while initData creates the ApiClient and the two expand/collapse toggles. Picked avatar or
 * ID-document images come back through onActivityResult and are uploaded at once; the returned
 * file IDs are stored in avatarFileIds and attachmentIds. The area picker and work-type screen
 * likewise store areaId and workTypeId. submit checks the required fields, turns the displayed
 * option labels into numeric codes and sends all fields in one request, so uploads and picks must
 * finish before it runs for their IDs to be sent.
 */
package com.talvirio.sunnyred.activity.client;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.BaseInfoActivity2;
import com.talvirio.sunnyred.databinding.ActivityAddClientBinding;
import com.talvirio.sunnyred.mvp.entity.AddressModel;
import com.talvirio.sunnyred.mvp.entity.AreaModel;
import com.talvirio.sunnyred.mvp.entity.CompleteModel;
import com.talvirio.sunnyred.mvp.entity.FileUploadEntity;
import com.talvirio.sunnyred.mvp.entity.FilesInfo;
import com.talvirio.sunnyred.utils.CommObjUtils;
import com.talvirio.sunnyred.widget.AddressPickerView;
import com.talvirio.sunnyred.widget.GlideLoader;

import app.dialog2.SuccessDialog;
import app.dialog2.LoadingDialog;
import app.dialog2.UploadProgressDialog;
import app.executor.ApiClient;
import app.executor.HttpClient;
import app.executor.Logger;
import app.distributor.CountryListener;
import app.distributor.CustomerStatusListener;
import app.distributor.CustomerTypeListener;
import app.distributor.IdCardListener;
import app.model.request.AddBossJiaoBanModel;
import app.mvp.LoadingView;
import app.executor.HttpCallback;
import app.util.AppUtils;
import app.ui.gallery.BigPictureDialog;

import com.lcw.library.imagepicker.ImagePicker;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Keep
public class AddClientActivity extends BaseActivity<ActivityAddClientBinding> implements LoadingView {
    /**
     * Created in initData; submit and loadAreas send their requests through it, so they need
     * initData to have run first.
     */
    public ApiClient requester;
    /**
     * Shown when each upload starts, and dismissed on the upload's success, its failure, or when
     * the progress listener reports done.
     */
    public UploadProgressDialog progressDialog;
    public SuccessDialog successDialog;
    //当前切换个数
    public int basicInfoToggleCount;
    /**
     * Counts presses on the contact header; its parity opens or closes the contact section, the
     * same way basicInfoToggleCount works for the basic section.
     */
    public int contactInfoToggleCount;
    //上传图片列表
    public List<String> imagePaths = new ArrayList<>();
    /**
     * Holds at most the one avatar path picked under request 201, and the head view preview reads
     * it; it stays empty until an avatar is picked.
     */
    private final List<String> headPaths = new ArrayList<>();
    //地址model
    public AddressModel addressModel;
    public List<File> files = new ArrayList<>();
    /**
     * Created in initTitle and used by uploadFiles to send picked images to the server.
     */
    public AddBossJiaoBanModel uploadModel;
    //默认""
    public String defaultText = "";
    //工作类型ID
    public String workTypeId = "";
    /**
     * District code from the last confirmed address pick; stays null until the user confirms an
     * area in the popup.
     */
    public String areaId;
    /**
     * Display name returned by the work-type screen together with workTypeId; it only fills the
     * field.
     */
    public String workTypeName;
    /**
     * Server file ID of the uploaded avatar, written by uploadFiles with type 1; null until such
     * an upload succeeds.
     */
    public String avatarFileIds;
    /**
     * IDs of the uploaded document images, written by uploadFiles with type 2. Two files are
     * joined with a comma after each ID, e.g. IDs 7 and 9 give "7,9,".
     */
    public String attachmentIds;

    public LoadingDialog loadingDialog;
    /**
     * Passed with every fileUpload call. Each progress tick is posted on the EventBus as a
     * FileUploadEntity, so any subscriber can follow bytes written against total length.
     */
    public HttpClient.UploadListener uploadListener = new HttpClient.UploadListener() {
        @Override
        public void onProgress(long bytesWritten, long contentLength, boolean done) {
            EventBus.getDefault().post(new FileUploadEntity(bytesWritten, contentLength, done));
            // On done the dialog is dismissed here as well as in the upload's HttpCallback.
            if (done) {
                progressDialog.dismiss();
                initPresenter();
            }
        }
    };

    {
        // Runs before any constructor body. The shared addressModel is made once here, and each
        // loadAreas call refills it rather than replacing it.
        basicInfoToggleCount = 0;
        contactInfoToggleCount = 0;
        this.addressModel = new AddressModel();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initData() {
        // Must exist before submit or the area field is used, since both send requests through it.
        requester = new ApiClient(this);
        this.binding.basicInfo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Each press toggles the section once, however long
                // the finger stays down. The parity of the counter drives the state: an odd count
                // expands the extra basic fields and an even count collapses them. Returning false
                // leaves the event to the view's own handling.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    basicInfoToggleCount++;
                    if (basicInfoToggleCount % 2 == 1) {
                        binding.basicCheck.setChecked(true);
                        binding.basicText.setText("收起");
                        binding.basicInfoLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.basicCheck.setChecked(false);
                        binding.basicText.setText("填写更多信息");
                        binding.basicInfoLayout.setVisibility(View.GONE);
                    }
                }
                return false;
            }
        });
        // Same press-and-parity rule as the basic section, kept with its own counter so the two
        // sections open and close independently.
        this.binding.contactInfo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint({"ClickableViewAccessibility"})
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    contactInfoToggleCount++;
                    if (contactInfoToggleCount % 2 == 1) {
                        binding.contactCheck.setChecked(true);
                        binding.contactText.setText("收起");
                        binding.contactLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.contactCheck.setChecked(false);
                        binding.contactText.setText("填写更多信息");
                        binding.contactLayout.setVisibility(View.GONE);
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void initView() {
        // All screen setup lives in initTitle, including the dialogs and uploadModel that later
        // handlers depend on.
        initTitle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_client;
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initPresenter() {
    }

    public void initParams() {
    }

    private void initTitle() {
        this.binding.titleBinding.title.setText(this.getResources().getString(R.string.addClient));
        this.binding.titleBinding.left.setOnClickListener(view -> {
            this.finish();
        });
        // The dialogs and uploadModel are created here and not at field declaration, so uploads
        // and the success dialog need initTitle to have run.
        successDialog = new SuccessDialog(this.activityContext, false);
        progressDialog = new UploadProgressDialog(this.activityContext, false);
        loadingDialog = new LoadingDialog(this, "加载中...", R.mipmap.ic_dialog_loading);
        uploadModel = new AddBossJiaoBanModel();
        this.binding.titleBinding.right.setVisibility(View.GONE);
        // Avatar picker: at most one image, returned under request 201.
        this.binding.selectHead.setOnClickListener(view -> {
            this.startImagePicker(1, 201);
        });
        // Previews the avatar from headPaths; before an avatar is picked the list is empty.
        this.binding.headView.setOnClickListener(view -> {
            BigPictureDialog imagePreviewer = new BigPictureDialog((Activity) this.activityContext);
            imagePreviewer.showUrls(this.headPaths, 0);
            imagePreviewer.show();
        });
        // Both document thumbnails open the preview, passing the intent's own "type" extra.
        this.binding.photo1.setOnClickListener(view -> {
            this.previewImages(getIntent().getStringExtra("type"), 0);
        });
        this.binding.photo2.setOnClickListener(view -> {
            this.previewImages(getIntent().getStringExtra("type"), 1);
        });
        this.binding.submitButton.setOnClickListener(view -> {
            this.submit();
        });
        // Both choices return under request 200. An ID card (身份证) may take two images, front and
        // back; any other card type, or an empty field, allows one.
        this.binding.selectFile.setOnClickListener((view) -> {
            String cardType = this.binding.cardType.getEdit().getText().toString();
            if ("身份证".equals(cardType)) {
                startImagePicker(2, 200);
            } else {
                startImagePicker(1, 200);
            }
        });
        // Each tap fetches the full area list again before showing the picker.
        this.binding.area.setOnClickListener(view -> {
            loadAreas();
        });
        // submit later reads the label text from these option fields and maps it to a numeric
        // code, so the labels in the arrays must match the strings checked there.
        this.binding.cardType.getEdit().setOnClickListener((view) -> {
            AppUtils.showOptionPicker(this.activityContext, R.array.idCards, "证件类型", this.binding.layoutContainer, new IdCardListener(this));
        });
        this.binding.nations.getEdit().setOnClickListener((view) -> {
            AppUtils.showOptionPicker(this.activityContext, R.array.countrys, "国家", this.binding.layoutContainer, new CountryListener(this));
        });
        this.binding.workType.getEdit().setOnClickListener((view) -> {
            openWorkTypePicker();
        });
        this.binding.customerType.getEdit().setOnClickListener((view) -> {
            AppUtils.showOptionPicker(this.activityContext, R.array.customerType, "类型", this.binding.layoutContainer, new CustomerTypeListener(this));
        });
        this.binding.customerStatus.getEdit().setOnClickListener((view) -> {
            AppUtils.showOptionPicker(this.activityContext, R.array.customerStatus, "客户状态", this.binding.layoutContainer, new CustomerStatusListener(this));
        });
        this.binding.workType.setOnClickListener((view) -> {
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<String> selectItems;
        // Request 200 is the ID-document picker, 201 is the
        // avatar picker and 20036 is the work-type list opened by openWorkTypePicker. Cancelled or
        // other results change nothing.
        if (resultCode == RESULT_OK && requestCode == 200) {
            // A null or empty selection hides both document thumbnails. One image fills the front
            // slot, and two images fill front then back. The selection replaces the contents of
            // imagePaths.
            if ((selectItems = data.getStringArrayListExtra("selectItems")) != null && selectItems.size() > 0) {
                this.imagePaths.clear();
                this.imagePaths.addAll(selectItems);
                if (selectItems.size() == 1) {
                    this.binding.photo1.setVisibility(View.VISIBLE);
                    Glide.with(this.activityContext).load(selectItems.get(0)).thumbnail(0.1F).into(this.binding.photo1);
                } else if (selectItems.size() == 2) {
                    this.binding.photo1.setVisibility(View.VISIBLE);
                    this.binding.photo2.setVisibility(View.VISIBLE);
                    Glide.with(this.activityContext).load(selectItems.get(0)).thumbnail(0.1F).into(this.binding.photo1);
                    Glide.with(this.activityContext).load(selectItems.get(1)).thumbnail(0.1F).into(this.binding.photo2);
                }
                this.uploadFiles(AppUtils.toFileList(selectItems), 2);
            } else {
                this.binding.photo1.setVisibility(View.GONE);
                this.binding.photo2.setVisibility(View.GONE);
            }
        } else if (resultCode == RESULT_OK && requestCode == 201) {
            // The avatar takes exactly one image; only then are headPaths replaced, the thumbnail
            // shown and the file uploaded as type 1. A null or empty selection leaves the current
            // avatar as it was.
            if ((selectItems = data.getStringArrayListExtra("selectItems")) != null && selectItems.size() > 0) {
                if (selectItems.size() > 0 && selectItems.size() == 1) {
                    this.headPaths.clear();
                    this.headPaths.add(selectItems.get(0));
                    this.binding.headView.setVisibility(View.VISIBLE);
                    Glide.with(this.activityContext).load(selectItems.get(0)).thumbnail(0.1F).into(this.binding.headView);
                    this.uploadFiles(AppUtils.toFileList(selectItems), 1);
                } else {
                    this.binding.headView.setVisibility(View.GONE);
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == 20036) {
            // A result without this extra sets workTypeId to null, replacing its "" default;
            // submit sends it as vocationId.
            this.workTypeId = data.getStringExtra("workTypeId");
            this.workTypeName = data.getStringExtra("workTypeName");
            this.binding.workType.getEdit().setText(this.workTypeName);
        }

    }

    /**
     * The shown callers pass the intent's own "type" extra, so for them the comparison holds and
     * the path list is shown as URLs. Otherwise the same paths are wrapped as files.
     */
    private void previewImages(String type, int currentItem) {
        // MyClientActivity starts this screen without a "type" extra, so both sides may be null.
        if (TextUtils.equals(type, this.getIntent().getStringExtra("type"))) {
            BigPictureDialog imagePreviewer = new BigPictureDialog((Activity) this.activityContext);
            imagePreviewer.showUrls(this.imagePaths, 0);
            imagePreviewer.show();
        } else {
            BigPictureDialog imagePreviewer = new BigPictureDialog((Activity) this.activityContext);
            imagePreviewer.showFiles(AppUtils.toFileList(this.imagePaths), 0);
            imagePreviewer.show();
        }

    }

    /**
     * Stops at the first empty required field, in this order: customer name, type, status, contact
     * name, contact phone. It shows a toast and sends no request.
     */
    public void submit() {
        Map<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(this.binding.customerName.getEdit().getText().toString())) {
            AppUtils.showToast("客户名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(this.binding.customerType.getEdit().getText().toString())) {
            AppUtils.showToast("客户类型不能为空");
            return;
        }
        if (TextUtils.isEmpty(this.binding.customerStatus.getEdit().getText().toString())) {
            AppUtils.showToast("客户状态不能为空");
            return;
        }
        if (TextUtils.isEmpty(this.binding.nameInput.getEdit().getText().toString())) {
            AppUtils.showToast("联系人姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(this.binding.phoneInput.getEdit().getText().toString())) {
            AppUtils.showToast("联系人手机不能为空");
            return;
        }
        // Optional text fields are sent even when blank, as empty strings. areaId, attachmentIds
        // and avatar stay null if their pick or upload has not completed.
        params.put("addressStreet", this.binding.address.getEdit().getText().toString());
        params.put("areaId", this.areaId);
        params.put("attachmentName", "1");
        params.put("attachmentIds", this.attachmentIds);
        params.put("avatar", this.avatarFileIds);
        // Status label to creditRating: 潜在客户 2, 正式客户 3, 四星客户 4, 战略客户 5. For example, 正式客户 sends
        // creditRating=3; any other text leaves the key out.
        if ("潜在客户".equals(this.binding.customerStatus.getEdit().getText().toString())) {
            params.put("creditRating", "2");
        } else if ("正式客户".equals(this.binding.customerStatus.getEdit().getText().toString())) {
            params.put("creditRating", "3");
        } else if ("四星客户".equals(this.binding.customerStatus.getEdit().getText().toString())) {
            params.put("creditRating", "4");
        } else if ("战略客户".equals(this.binding.customerStatus.getEdit().getText().toString())) {
            params.put("creditRating", "5");
        }

        params.put("customerName", this.binding.customerName.getEdit().getText().toString());
        // 个人 maps to 2 and 企业 to 1; any other text leaves customerType out.
        if ("个人".equals(this.binding.customerType.getEdit().getText().toString())) {
            params.put("customerType", "2");
        } else if ("企业".equals(this.binding.customerType.getEdit().getText().toString())) {
            params.put("customerType", "1");
        }

        params.put("email", this.binding.mail.getEdit().getText().toString());
        params.put("fax", this.binding.fax.getEdit().getText().toString());
        params.put("fixedTel", this.binding.telPhone.getEdit().getText().toString());

        params.put("idNo", this.binding.cardNumber.getEdit().getText().toString());
        // Card type label to idNoType: 统一社会信用代码 1, 身份证 2, 护照 3, 其他 4. An empty card type sends no
        // idNoType but still sends idNo.
        if ("统一社会信用代码".equals(this.binding.cardType.getEdit().getText().toString())) {
            params.put("idNoType", "1");
        } else if ("身份证".equals(this.binding.cardType.getEdit().getText().toString())) {
            params.put("idNoType", "2");
        } else if ("护照".equals(this.binding.cardType.getEdit().getText().toString())) {
            params.put("idNoType", "3");
        } else if ("其他".equals(this.binding.cardType.getEdit().getText().toString())) {
            params.put("idNoType", "4");
        }

        params.put("jobTitle", this.binding.job.getEdit().getText().toString());
        params.put("linkMan", this.binding.nameInput.getEdit().getText().toString());
        params.put("nationality", this.binding.nations.getEdit().getText().toString());
        params.put("remarksOfLinkman", this.binding.remarkInput.getEdit().getText().toString());
        params.put("tel", this.binding.phoneInput.getEdit().getText().toString());
        // Stays "" until a work type is picked.
        params.put("vocationId", this.workTypeId);
        params.put("website", this.binding.webSit.getEdit().getText().toString());
        requester.post("/crm/crmCustomer/add", params, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                CompleteModel completeModel = AppUtils.parseJson(result, CompleteModel.class);
                // On the success code the dialog is shown, and the activity returns RESULT_OK and
                // closes only when the dialog's button is pressed. A relogin code leads to login,
                // any other code shows the server message, and an unparseable body does nothing.
                if (completeModel != null && completeModel.getCode() == HttpClient.SUCCESS_CODE) {
                    successDialog.show();
                    successDialog.setSuccessClickListener(new SuccessDialog.SuccessClickListener() {
                        @Override
                        public void onSuccess() {
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                } else if (completeModel != null && completeModel.getCode() == HttpClient.RELOGIN_CODE) {
                    navigateToLogin();
                } else if (completeModel != null) {
                    AppUtils.showToast(completeModel.getMessage());
                }

            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is logged and the user is asked to submit again.
                Logger.error(e.getMessage());
                AppUtils.showToast("网络连接失败，请重试");
            }
        });
    }

    /**
     * Posts a map built by the caller to the same endpoint, with the given attachment IDs and an
     * empty avatar. The map is changed in place, and neither callback acts on the response.
     */
    public void submitWithAttachments(String attachmentIds, Map<String, String> params) {
        params.put("attachmentIds", attachmentIds);
        params.put("avatar", "");
        requester.post("/crm/crmCustomer/add", params, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * Fetches up to 5000 area records in a single page, then sorts them into province, city and
     * district lists and opens the picker with them.
     */
    private void loadAreas() {
        Map<String, String> map = new HashMap<>();
        map.put("limit", "5000");
        requester.get("/dict/dictArea/list", map, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                List<AddressModel.AddressItemBean> provinces = new ArrayList<>();
                List<AddressModel.AddressItemBean> citys = new ArrayList<>();
                List<AddressModel.AddressItemBean> districts = new ArrayList<>();
                AreaModel areaModel = AppUtils.parseJson(result, AreaModel.class);
                if (areaModel != null && areaModel.getCode() == HttpClient.SUCCESS_CODE) {
                    if (areaModel.getData() != null) {
                        List<AreaModel.Result.Record> list = areaModel.getData().getRecords();
                        if (list != null && list.size() > 0) {
                            // A record whose treeLevel is not 1, 2 or 3 is dropped. Each kept
                            // record maps its name to N, code to P and areaId to I, and keeps its
                            // parentId.
                            for (AreaModel.Result.Record record : list) {
                                if ("1".equals(record.getTreeLevel())) {
                                    AddressModel.AddressItemBean addressItemBean = new AddressModel.AddressItemBean();
                                    addressItemBean.setN(record.getName());
                                    addressItemBean.setP(record.getCode());
                                    addressItemBean.setI(record.getAreaId());
                                    addressItemBean.setParentId(record.getParentId());
                                    provinces.add(addressItemBean);
                                } else if ("2".equals(record.getTreeLevel())) {
                                    AddressModel.AddressItemBean addressItemBean = new AddressModel.AddressItemBean();
                                    addressItemBean.setN(record.getName());
                                    addressItemBean.setP(record.getCode());
                                    addressItemBean.setI(record.getAreaId());
                                    addressItemBean.setParentId(record.getParentId());
                                    citys.add(addressItemBean);
                                } else if ("3".equals(record.getTreeLevel())) {
                                    AddressModel.AddressItemBean addressItemBean = new AddressModel.AddressItemBean();
                                    addressItemBean.setN(record.getName());
                                    addressItemBean.setP(record.getCode());
                                    addressItemBean.setI(record.getAreaId());
                                    addressItemBean.setParentId(record.getParentId());
                                    districts.add(addressItemBean);
                                }

                            }

                            // The lists replace those from any earlier load on the shared model
                            // before the picker is built from it.
                            addressModel.setProvince(provinces);
                            addressModel.setCity(citys);
                            addressModel.setDistrict(districts);
                            showAddressPicker(addressModel);

                        } else {
                            // Shown for an empty or missing record list; a response with no data
                            // object shows nothing.
                            AppUtils.showToast("查无数据");
                        }

                    }

                } else if (areaModel != null && areaModel.getCode() == HttpClient.RELOGIN_CODE) {
                    navigateToLogin();
                } else if (areaModel != null) {
                    AppUtils.showToast(areaModel.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * Builds a new popup on each call, so every area tap makes a fresh picker over the given
     * model.
     */
    private void showAddressPicker(AddressModel addressModel) {
        final PopupWindow popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_address_picker, null, false);

        AddressPickerView addressPicker = (AddressPickerView) view.findViewById(R.id.apvAddress);


        addressPicker.setmAddressModel(addressModel);
        addressPicker.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {
            @Override
            public void onSelected(String address, String provinceCode, String cityCode, String districtCode) {
                binding.area.getEdit().setText(address);
                // Only the district code is kept as areaId; the province and city codes are
                // dropped.
                areaId = districtCode;
                popupWindow.dismiss();
            }

            @Override
            public void onCancel() {
                popupWindow.dismiss();
            }
        });

        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup is 90% of the display height, e.g. a 2400 px display gives 2400 * 9 / 10 =
        // 2160 px.
        int height = this.getWindowManager().getDefaultDisplay().getHeight();
        popupWindow.setHeight(height * 9 / 10);
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(binding.area.getEdit());
        }
    }


    /**
     * Still images only, with the camera offered and at most count picks; onActivityResult reads
     * the chosen paths from the "selectItems" extra under requestCode.
     */
    private void startImagePicker(int count, int requestCode) {
        ImagePicker.getInstance()
                .setTitle("选择图片")
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setSingleType(true)
                .setMaxCount(count)
                .setImageLoader(new GlideLoader())
                .start((Activity) this.activityContext, requestCode);
    }

    /**
     * Opens the shared dictionary list screen for the crm_industry type, first page of 20. Its
     * result comes back under 20036 with workTypeId and workTypeName.
     */
    private void openWorkTypePicker() {
        Intent intent = new Intent(this.activityContext, BaseInfoActivity2.class);
        Map<String, String> map = new HashMap<>();
        intent.putExtra("enum", CommObjUtils.FieldInfo.WORK_TYPE);
        intent.putExtra("title", this.getResources().getString(R.string.selectWorkType));
        intent.putExtra("url", "/dict/dictData/list");
        // The entries are added after putExtra but before startActivityForResult; the intent's
        // extras keep this same map object until the intent is sent, so keep these puts before the
        // start call.
        intent.putExtra("map", (Serializable) map);
        map.put("page", "1");
        map.put("limit", "20");
        map.put("dictType", "crm_industry");
        this.startActivityForResult(intent, 20036);
    }

    /**
     * Uploads the files with an empty parameter map and stores the returned IDs by type: 1 for the
     * avatar, 2 for the document images.
     */
    private void uploadFiles(final List<File> files, final int type) {
        progressDialog.show();
        Map params = new HashMap();
        uploadModel.fileUpload(params, files, this, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                progressDialog.dismiss();
                FilesInfo filesInfo = AppUtils.parseJson(result, FilesInfo.class);
                StringBuilder builder = new StringBuilder();
                if (filesInfo != null && filesInfo.getCode() == HttpClient.SUCCESS_CODE) {
                    List<FilesInfo.Detail> list = filesInfo.getData();
                    if (list != null && list.size() > 0) {
                        // One file yields its bare ID; more files each get a comma after the ID.
                        // An empty or missing list stores nothing and keeps the previous IDs.
                        if (list.size() == 1) {
                            builder.append(list.get(0).getFileId());
                        } else if (list.size() > 1) {
                            for (FilesInfo.Detail detail : list) {
                                builder.append(detail.getFileId() + ",");
                            }

                        }

                        // Any type other than 1 or 2 discards the IDs.
                        if (type == 1) {
                            AddClientActivity.this.avatarFileIds = builder.toString();
                        } else if (type == 2) {
                            AddClientActivity.this.attachmentIds = builder.toString();
                        }

                    }

                } else if (filesInfo != null && filesInfo.getCode() == HttpClient.RELOGIN_CODE) {
                    // On a relogin code the dialog was already dismissed above, so this second
                    // call finds it closed. A failure code other than relogin gives no message.
                    progressDialog.dismiss();
                    navigateToLogin();
                }

            }

            @Override
            public void onFailure(Call call, IOException e) {
                // The stored IDs keep their previous values, so a failed re-pick leaves any
                // earlier upload's IDs in place.
                progressDialog.dismiss();
                // The images are not attached; picking them again uploads them again.
                AppUtils.showToast("网络连接失败，请重试");
            }
        }, this.uploadListener);
    }

}
