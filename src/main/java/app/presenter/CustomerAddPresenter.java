/*
 * Drives a customer or agent form: picking images, uploading the local ones, then submitting the
 * form as a new customer or as an agent update, plus loading the area dictionary and opening the
 * region picker. The submission path is chosen from the "type" extra of the hosting activity's
 * intent: "edit" goes to updateAgent, anything else to submitCustomer. uploadImagesAndSubmit
 * uploads first and passes the returned file ids on, so a form with local images is submitted only
 * after a successful upload. Area results arrive through the AddressListener, which loadAreas
 * calls without a null check, so it must be set before loading.
 */
package app.presenter;

import android.text.TextUtils;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.ui.gallery.BigPictureDialog;
import app.util.AppUtils;
import com.lcw.library.imagepicker.ImagePicker;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.BaseInfoActivity;
import com.talvirio.sunnyred.mvp.entity.AddressModel;
import com.talvirio.sunnyred.mvp.entity.AreaModel;
import com.talvirio.sunnyred.mvp.entity.BaseResponse;
import com.talvirio.sunnyred.mvp.entity.CompleteModel;
import com.talvirio.sunnyred.mvp.entity.FileUploadEntity;
import com.talvirio.sunnyred.mvp.entity.FilesInfo;
import com.talvirio.sunnyred.widget.GlideLoader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class CustomerAddPresenter extends BasePresenter<ViewContracts.CustomerAddView> {
    public void setAddressListener(AddressListener addressListener) {
        this.addressListener = addressListener;
    }

    /**
     * Receives the province, city and district lists built by loadAreas; it is called only on a
     * success code with at least one record.
     */
    public interface AddressListener {
        void onAddressLoaded(AddressModel data);
    }

    public AddressListener addressListener;

    /**
     * Set when loadAreas retries after a relogin reply and cleared by the next success code, so at
     * most one retry follows each run of relogin replies.
     */
    private boolean areasRetried;

    public void openImagePicker(int maxImgCount) {
        // opens the image picker for up to maxImgCount images, request code 200
        ImagePicker.getInstance()
                .setTitle("选择图片")
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setSingleType(true)
                .setMaxCount(maxImgCount)
                .setImageLoader(new GlideLoader())
                .start(getView().getActivity2(), 200);
    }

    /**
     * Splits imgs into files to upload and entries to skip: any entry containing "http:" counts as
     * already on the server, and local paths that are not existing regular files are dropped.
     * Example: one remote entry plus two local paths, one of them deleted, uploads a single file.
     * A null or empty imgs list goes straight to submission.
     */
    public void uploadImagesAndSubmit(List<String> imgs, final Map<String, String> param) {
        List<File> files = new ArrayList<>();
        if (imgs != null && imgs.size() > 0) {
            for (int i = 0; i < imgs.size(); i++) {
                if (imgs.get(i).contains("http:")) {
                } else {
                    File file = new File(imgs.get(i));
                    if (file.isFile() && file.exists()) {
                        files.add(file);
                    }
                }
            }
        }
        if (files.size() > 0) {

            // This path uses the loading dialog rather than showLoading; it is dismissed on
            // success, on failure, and by the progress listener once done is reported.
            getView().getLoadingDialog().show();
            HttpClient.getInstance().upload("/file/fileoperation/uploadall", files, new HttpClient.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    getView().getLoadingDialog().dismiss();
                    FilesInfo model = AppUtils.fromJson(data, FilesInfo.class);
                    // The ids are comma-joined and the last comma is trimmed, so returned ids 11
                    // and 12 give "11,12," and then "11,12".
                    final StringBuilder ids = new StringBuilder();
                    // An unparseable reply stops here, so nothing is submitted.
                    if (model == null) return;
                    if (model.getCode() == HttpClient.SUCCESS_CODE) {
                        List<FilesInfo.Detail> files = model.getData();
                        if (files != null && files.size() > 0) {
                            for (FilesInfo.Detail f : files) {
                                ids.append(f.getFileId() + ",");
                            }
                        }
                        String fileIds = ids.toString();
                        if (!TextUtils.isEmpty(fileIds)) {
                            fileIds = fileIds.substring(0, fileIds.length() - 1);
                        }
                        // Requires the hosting intent to carry extras. In edit mode the ids go to
                        // updateAgent, which writes "idFile" itself; otherwise they are put under
                        // "idFile" here before submitCustomer.
                        if ("edit".equals(getView().getActivity2().getIntent().getExtras().getString("type"))) {
                            updateAgent(param, fileIds);
                        } else {
                            param.put("idFile", fileIds);
                            submitCustomer(param);
                        }
                    } else if (model.getCode() == HttpClient.RELOGIN_CODE) {
                        getView().getLoadingDialog().dismiss();
                        checkToken();
                    }
                }

                @Override
                public void onFail(Call call, IOException e) {
                    getView().getLoadingDialog().dismiss();
                    AppUtils.toast(e.getMessage());
                }
            }, (bytesWritten, contentLength, done) -> {
                org.greenrobot.eventbus.EventBus.getDefault().post(new FileUploadEntity(bytesWritten, contentLength, done));
                if (done) getView().getLoadingDialog().dismiss();
            });
        } else {
            if ("edit".equals(getView().getActivity2().getIntent().getExtras().getString("type"))) {
                updateAgent(param, "");
            } else {
                submitCustomer(param);
            }
        }
    }

    /**
     * Success opens the success dialog, relogin only refreshes the token without resubmitting, and
     * any other code shows the server message; an unparseable reply only hides the loading
     * indicator.
     */
    public void submitCustomer(Map<String, String> param) {
        getView().showLoading();
        HttpClient.getInstance().post("/crm/crmCustomer/add", param, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                getView().hideLoading();
                BaseResponse baseResponse = AppUtils.fromJson(data, BaseResponse.class);
                if (baseResponse != null) {
                    if (baseResponse.getCode() == HttpClient.SUCCESS_CODE) {
                        getView().getSuccessDialog().show();
                    } else if (baseResponse.getCode() == HttpClient.RELOGIN_CODE) {
                        checkToken();
                    } else {
                        AppUtils.toast(baseResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                AppUtils.toast(e.getMessage());
            }
        });
    }

    /**
     * Sends the edited form (with agentId and linkmanId) and "idFile" to the agent update endpoint.
     */
    public void updateAgent(Map<String, String> map, String fileIds) {

        String fileId;
        // drop a trailing separator only when there is one
        if (!TextUtils.isEmpty(fileIds) && fileIds.endsWith(",")) {
            fileId = fileIds.substring(0, fileIds.length() - 1);
        } else {
            fileId = fileIds;
        }
        // Overwrites any "idFile" already present, changing the caller's map in place.
        map.put("idFile", fileId);
        getView().showLoading();
        HttpClient.getInstance().post("/channel/agent/updateAgentAndLinkmen", map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                getView().hideLoading();
                CompleteModel entity = AppUtils.fromJson(data, CompleteModel.class);
                if (entity != null) {
                    if (entity.getCode() == HttpClient.SUCCESS_CODE) {
                        getView().getSuccessDialog().show();
                    } else if (entity.getCode() == HttpClient.RELOGIN_CODE) {
                        // The token is refreshed, but the update is not resent.
                        checkToken();
                    } else {
                        AppUtils.toast(entity.getMessage());
                    }
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                AppUtils.toast(e.getMessage());
            }
        });
    }

    /**
     * Fetches up to 5000 area dictionary records in one request and sorts them by tree level into
     * province ("1"), city ("2") and district ("3") lists; records at any other level are dropped.
     * The lists are flat, and children link to parents only through the copied parent id. Example:
     * a record with treeLevel "2" becomes a city item carrying its name, code, area id and parent
     * id.
     */
    public void loadAreas() {

        Map<String, String> params = new HashMap<>();
        params.put("limit", "5000");
        HttpClient.getInstance().get("/dict/dictArea/list", params, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                List<AddressModel.AddressItemBean> place = new ArrayList<>();
                List<AddressModel.AddressItemBean> city = new ArrayList<>();
                List<AddressModel.AddressItemBean> district = new ArrayList<>();
                AreaModel areaModel = AppUtils.fromJson(data, AreaModel.class);
                if (areaModel != null) {
                    if (areaModel.getCode() == HttpClient.SUCCESS_CODE) {
                        // A success code re-arms the one-time relogin retry.
                        areasRetried = false;
                        if (areaModel.getData() != null) {
                            List<AreaModel.Result.Record> records = areaModel.getData().getRecords();
                            if (records != null && records.size() > 0) {
                                for (AreaModel.Result.Record record : records) {
                                    if ("1".equals(record.getTreeLevel())) {
                                        AddressModel.AddressItemBean item = new AddressModel.AddressItemBean();
                                        item.setN(record.getName());
                                        item.setP(record.getCode());
                                        item.setI(record.getAreaId());
                                        item.setParentId(record.getParentId());
                                        place.add(item);
                                    } else if ("2".equals(record.getTreeLevel())) {
                                        AddressModel.AddressItemBean item = new AddressModel.AddressItemBean();
                                        item.setN(record.getName());
                                        item.setP(record.getCode());
                                        item.setI(record.getAreaId());
                                        item.setParentId(record.getParentId());
                                        city.add(item);
                                    } else if ("3".equals(record.getTreeLevel())) {
                                        AddressModel.AddressItemBean item = new AddressModel.AddressItemBean();
                                        item.setN(record.getName());
                                        item.setP(record.getCode());
                                        item.setI(record.getAreaId());
                                        item.setParentId(record.getParentId());
                                        district.add(item);
                                    }
                                }
                                AddressModel addressModel = new AddressModel();
                                addressModel.setProvince(place);
                                addressModel.setCity(city);
                                addressModel.setDistrict(district);
                                // An empty record list shows a toast instead of calling the
                                // listener, and a null data block does nothing at all.
                                addressListener.onAddressLoaded(addressModel);
                            } else {
                                AppUtils.toast("查无数据");
                            }
                        }
                    } else if (areaModel.getCode() == HttpClient.RELOGIN_CODE) {
                        checkToken();
                        if (!areasRetried) {
                            areasRetried = true;
                            loadAreas();
                        }
                    } else {
                        AppUtils.toast(areaModel.getMessage());
                    }
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                // Failures only show a toast; this method uses no loading state.
                AppUtils.toast(e.getMessage());
            }
        });
    }

    /**
     * Starts BaseInfoActivity with request code 20020, passing the common area list endpoint, the
     * first page, a page size of 200, tree level "1" and the region-setting title as extras.
     */
    public void openRegionSetting() {

        Map<String, Object> params = new HashMap<>();
        params.put("limit", "200");
        params.put("page", "1");
        params.put("treeLevel", "1");
        params.put("url", "/dict/dictArea/listCommon");
        params.put("title", getView().getActivity2().getResources().getString(R.string.regionSetting));
        AppUtils.startActivity(getView().getActivity2(), BaseInfoActivity.class, 20020, params);
    }

    /**
     * When type equals the intent's "type" extra, the entries are shown as URLs; otherwise each
     * one is converted to a File. In both cases the dialog opens at the first image.
     */
    public void previewImages(String type, List<String> imgs) {
        if (type.equals(getView().getActivity2().getIntent().getExtras().getString("type"))) {
            BigPictureDialog scaleImageView = new BigPictureDialog(getView().getActivity2());
            scaleImageView.showUrls(imgs, 0);
            scaleImageView.show();
        } else {
            BigPictureDialog scaleImageView = new BigPictureDialog(getView().getActivity2());
            scaleImageView.showFiles(AppUtils.toFileList(imgs), 0);
            scaleImageView.show();
        }

    }
}
