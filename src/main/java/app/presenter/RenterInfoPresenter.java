/*
 * Presenter behind the renter profile screen, and the view it drives must implement
 * ViewContracts.View2. It loads the area dictionary and splits it into province, city and district
 * lists for the view. It loads the renter's details through a chain of three requests: renter
 * record, then address names, then industry name, and only the last one hands the finished
 * RenterInfo to the view. It also starts image picking, cropping, camera capture and work-type
 * selection, and their results come back to the activity under fixed request codes. Saving runs
 * uploadImages, then uploadFiles and the file upload, then callUpdateRenter and updateRenter, and
 * the shared SharedPrefs keys "info" and "tempFile" carry state between these steps and other
 * screens.
 */
package app.presenter;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.executor.HttpClient;
import app.util.AppUtils;
import app.util.SharedPrefs;
import app.util.TreeNode;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.AddressModel;
import com.talvirio.sunnyred.mvp.entity.AreaModel;
import com.talvirio.sunnyred.mvp.entity.CompleteModel;
import com.talvirio.sunnyred.mvp.entity.FileUploadEntity;
import com.talvirio.sunnyred.mvp.entity.FilesInfo;
import com.talvirio.sunnyred.mvp.entity.RenterInfo;
import com.talvirio.sunnyred.mvp.entity.UserInfo;
import com.talvirio.sunnyred.mvp.view.activity.BaseSelectionActivity;
import com.talvirio.sunnyred.mvp.view.activity.ClipImageActivity;
import com.talvirio.sunnyred.utils.CommObjUtils;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class RenterInfoPresenter extends BasePresenter<ViewContracts.View2> {

    //loading省市区
    public void loadAddressArea() {
        // All three area levels come back in one page: with limit 5000 the server is asked for up
        // to 5000 records in a single response, and any records beyond that are not read.
        Map<String, String> map = new HashMap<>();
        map.put("limit", "5000");
        HttpClient.getInstance().get("/dict/dictArea/list", map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                List<AddressModel.AddressItemBean> listProvince = new ArrayList<>();
                List<AddressModel.AddressItemBean> listCity = new ArrayList<>();
                List<AddressModel.AddressItemBean> listDistrict = new ArrayList<>();
                AddressModel addressModel = new AddressModel();
                AreaModel areaModel = AppUtils.fromJson(response, AreaModel.class);

                if (areaModel != null) {
                    if (areaModel.getCode() == HttpClient.SUCCESS_CODE) {
                        if (areaModel.getData() != null) {
                            List<AreaModel.Result.Record> areaList = null;
                            areaList = areaModel.getData().getRecords();

                            if (areaList != null && areaList.size() > 0) {
                                for (AreaModel.Result.Record record : areaList) {
                                    // treeLevel is compared as a string, and records whose level
                                    // is not "1", "2" or "3" are dropped; each kept record puts
                                    // its name in N, its code in P and its areaId in I.
                                    if ("1".equals(record.getTreeLevel())) {
                                        AddressModel.AddressItemBean province = new AddressModel.AddressItemBean();
                                        province.setN(record.getName());
                                        province.setP(record.getCode());
                                        province.setI(record.getAreaId());
                                        province.setParentId(record.getParentId());
                                        listProvince.add(province);
                                    } else if ("2".equals(record.getTreeLevel())) {
                                        AddressModel.AddressItemBean city = new AddressModel.AddressItemBean();
                                        city.setN(record.getName());
                                        city.setP(record.getCode());
                                        city.setI(record.getAreaId());
                                        city.setParentId(record.getParentId());
                                        listCity.add(city);
                                    } else if ("3".equals(record.getTreeLevel())) {
                                        AddressModel.AddressItemBean district = new AddressModel.AddressItemBean();
                                        district.setN(record.getName());
                                        district.setP(record.getCode());
                                        district.setI(record.getAreaId());
                                        district.setParentId(record.getParentId());
                                        listDistrict.add(district);
                                    }
                                }
                                addressModel.setProvince(listProvince);
                                addressModel.setCity(listCity);
                                addressModel.setDistrict(listDistrict);
                                // The view gets all three levels in one call and must filter
                                // cities and districts by parentId itself.
                                getView().showAddress(addressModel);
                            } else {
                                // An empty record list shows this toast, while a success code with
                                // null data shows nothing and calls no view method.
                                AppUtils.showToast("查无数据");
                            }
                        }
                    } else if (areaModel != null && areaModel.getCode() == HttpClient.RELOGIN_CODE) {
                        // A relogin code is handed to checkToken from BasePresenter, and any other
                        // non-success code shows the server's message.
                        checkToken();
                    } else {
                        AppUtils.showToast(areaModel.getMessage());
                    }
                }
            }

            @Override
            public void onFail(Call call, IOException e) {

                // Network failures only show the exception text, and the view is not told in any
                // other way.
                AppUtils.showToast(e.getMessage());
            }
        });
    }

    /**
     * 选择图片
     */
    public void startPickImage(int reqCode) {
        // The caller picks the request code here, while pickImage below always uses 20071 and
        // starts through AppUtils.startForResult instead.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        getView().getActivity2().startActivityForResult(Intent.createChooser(intent, "请选择图片"), reqCode);
    }

    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        AppUtils.startForResult(getView().getActivity2(), Intent.createChooser(intent, "请选择图片"), 20071);
    }

    public void cropImage(Uri uri) {
        // A null Uri, such as from a cancelled pick, is ignored, so the crop screen under request
        // code 20072 only opens for a real image.
        if (uri == null) {
            return;
        }

        AppUtils.startActivityWithUri(getView().getActivity2(), ClipImageActivity.class, 20072, uri);
    }

    public String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String path = null;
        String scheme = uri.getScheme();
        if (scheme == null) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    // getColumnIndex returns -1 when the provider has no DATA column, and in that
                    // case the path stays null.
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                // The cursor is closed whenever the query returned one, whether or not a row was
                // found.
                cursor.close();
            }
        }
        return path;
    }


    public void takePhoto() {
        // The image folder under external storage is created first so the camera app has somewhere
        // to write, and the mkdirs result is not checked.
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/image/");
        if (!file.exists()) {
            file.mkdirs();
        }
        // The path is kept in prefs under "tempFile", where the result for 20070 reads the photo;
        // prefs survive the activity being recreated while the camera runs.
        File tmp = new File(Environment.getExternalStorageDirectory().getPath() + "/image/", System.currentTimeMillis() + ".jpg");
        SharedPrefs.putString("tempFile", String.valueOf(tmp));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(getView().getActivity2(), "com.talvirio.sunnyred.myfileprovider", tmp);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(tmp));
        }
        getView().getActivity2().startActivityForResult(intent, 20070);
    }

    public void selectWorkType() {
        // BaseSelectionActivity gets the list endpoint, a title and a query map, and the map can
        // be passed as Serializable because HashMap implements it. The query asks for page 1 of 20
        // entries of dictType crm_industry, and the choice returns under request code 20036.
        Intent it = new Intent(getView().getContext(), BaseSelectionActivity.class);
        Map<String, String> map = new HashMap<>();
        it.putExtra("enum", CommObjUtils.FieldInfo.WORK_TYPE);
        it.putExtra("title", getView().getContext().getResources().getString(R.string.selectWorkType));
        it.putExtra("url", "/dict/dictData/list");
        map.put("page", "1");
        map.put("limit", "20");
        map.put("dictType", "crm_industry");
        it.putExtra("map", (Serializable) map);
        getView().getActivity2().startActivityForResult(it, 20036);
    }

    /**
     * Sends the renter update with parameters the view builds from the logo file id, the license
     * file id and the case type. The response goes to the view's showToast keyed by the endpoint,
     * but only while the view is still attached.
     */
    private void updateRenter(String logo, String buslic, int type) {

        HttpClient.getInstance().post("/base/renter/update/self", getView().buildSubmitParams(logo, buslic, type), new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                if (canHandleUpdateResult(RenterInfoPresenter.this)) {
                    getView().showToast("/base/renter/update/self", response);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (canHandleUpdateFailure(RenterInfoPresenter.this)) {
                    getView().onError2("/base/renter/update/self", call, e);
                }
            }
        });
    }

    /**
     * 上传成功的，才可以提交
     */
    public void uploadImages(List<String> logoImages, List<String> licenseImages) {

        // The four conditions exclude each other, so exactly one branch runs, and only the first
        // path of each list is ever uploaded. For example, one logo and no license gives flag 2.
        if (logoImages.size() > 0 && licenseImages.size() > 0) {
            uploadFiles(1, logoImages, licenseImages);
        }
        if (logoImages.size() > 0 && licenseImages.size() == 0) {
            uploadFiles(2, logoImages, licenseImages);
        }
        if (logoImages.size() == 0 && licenseImages.size() > 0) {
            uploadFiles(3, logoImages, licenseImages);
        }

        if (logoImages.size() == 0 && licenseImages.size() == 0) {
            // With nothing to upload, the update is still sent, with empty ids and type 4.
            updateRenter("", "", 4);
        }
    }

    /**
     * fileFlag 1 uploads logoImages then licenseImages, flag 2 only logoImages, flag 3 only
     * licenseImages. If any chosen path is not an existing regular file, nothing is sent and no
     * update follows.
     */
    private void uploadFiles(int fileFlag, List<String> logoImages, List<String> licenseImages) {

        // Files are added logo first, then license, and that order decides how the returned ids
        // are read later.
        List<File> files = new ArrayList<>();
        if (fileFlag == 1) {
            File logoFile = new File(logoImages.get(0));
            File licenseFile = new File(licenseImages.get(0));
            // isFile is false for a missing path, so one bad path in flag 1 cancels both uploads.
            if (!logoFile.isFile() || !logoFile.exists() || !licenseFile.isFile() || !licenseFile.exists()) {
                return;
            }
            files.add(logoFile);
            files.add(licenseFile);
        } else if (fileFlag == 2) {
            File logoFile = new File(logoImages.get(0));
            if (!logoFile.isFile() || !logoFile.exists()) {
                return;
            }
            files.add(logoFile);
        } else if (fileFlag == 3) {
            File licenseFile = new File(licenseImages.get(0));
            if (!licenseFile.isFile() || !licenseFile.exists()) {
                return;
            }
            files.add(licenseFile);
        }

        // The loading dialog is shown only when a request really goes out.
        if (files.size() > 0) {
            getView().getLoadingDialog().show();
            HttpClient.getInstance().upload("/file/fileoperation/uploadall", files, new HttpClient.HttpCallback() {
                @Override
                public void onSuccess(String response) {
                    getView().getLoadingDialog().dismiss();
                    FilesInfo filesInfo = AppUtils.fromJson(response, FilesInfo.class);
                    StringBuilder imageIDs = new StringBuilder();
                    if (filesInfo != null) {
                        // A null parse result shows "上传失败", while a non-success code other than
                        // relogin shows nothing.
                        if (filesInfo != null && filesInfo.getCode() == HttpClient.SUCCESS_CODE) { //上传并更新
                            List<FilesInfo.Detail> detailList = filesInfo.getData();
                            if (detailList != null && detailList.size() > 0) {
                                for (FilesInfo.Detail detail : detailList) {
                                    imageIDs.append(detail.getFileId()).append(",");
                                }

                                // The returned details are read by position: for flag 1, index 0
                                // is taken as the logo id and index 1 as the license id. This
                                // needs the server to answer in the order the files were sent, and
                                // flags 2 and 3 read only index 0.
                                if (fileFlag == 1) {
                                    callUpdateRenter(RenterInfoPresenter.this, detailList.get(0).getFileId(), detailList.get(1).getFileId(), 1);
                                } else if (fileFlag == 2) {
                                    callUpdateRenter(RenterInfoPresenter.this, detailList.get(0).getFileId(), "", 2);
                                } else if (fileFlag == 3) {
                                    callUpdateRenter(RenterInfoPresenter.this, "", detailList.get(0).getFileId(), 3);
                                }
                            }
                        } else if (filesInfo.getCode() == HttpClient.RELOGIN_CODE) {
                            getView().getLoadingDialog().dismiss();
                            // Relogin skips the update entirely, so the renter record stays
                            // unchanged.
                            checkToken();
                        }
                    } else {
                        AppUtils.showToast("上传失败");
                    }
                }

                @Override
                public void onFail(Call call, IOException e) {
                    getView().getLoadingDialog().dismiss();
                }
            }, (bytes, contentLength, done) -> {
                EventBus.getDefault().post(new FileUploadEntity(bytes, contentLength, done));
                if (done) {
                    getView().getLoadingDialog().dismiss();
                }
            });
        }
    }


    public void loadRenterInfo() {
        // The loading indicator started here is hidden only when loadIndustryName succeeds with
        // the view attached, and failures earlier in the chain leave it showing.
        getView().showLoading();
        HttpClient.getInstance().post("/base/renter/get/self", new HashMap<>(), new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                RenterInfo renterInfo = AppUtils.fromJson(response, RenterInfo.class);
                if (renterInfo != null && renterInfo.getData() != null) {
                    // The cached user JSON under "info" is rewritten with the fresh renter name
                    // before the address lookup starts.
                    UserInfo userInfo = AppUtils.getUserInfo();
                    userInfo.getData().getRenterinf().setRentname(renterInfo.getData().getRentname());
                    SharedPrefs.putString("info", AppUtils.toJson(userInfo));
                    //加载地址名称
                    loadAddressNames(renterInfo);
                } else {
                    AppUtils.showToast("查询失败");
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                AppUtils.showToast(e.getMessage());
            }
        });
    }

    //查询地址名称
    public void loadAddressNames(RenterInfo info) {
        Map<String, String> map = new HashMap<>();
        // The renter's address field holds the area ids, and they are sent as they are to be
        // resolved into names.
        map.put("ids", info.getData().getAddress());
        HttpClient.getInstance().post("/dict/dictArea/getNamesByIds", map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                CompleteModel model = AppUtils.fromJson(response, CompleteModel.class);
                if (model != null) {
                    // A response that fails to parse gives an empty address name, but the chain
                    // goes on to the industry lookup either way.
                    info.getData().setAddressName(model.getData());
                } else {
                    info.getData().setAddressName("");
                }
                //继续查询行业名字
                loadIndustryName(info);

            }

            @Override
            public void onFail(Call call, IOException e) {
                // A failure here ends the chain, so onInfoLoaded is never called for this load.
                AppUtils.showToast(e.getMessage());
            }
        });
    }

    //查询行业名字
    public void loadIndustryName(RenterInfo result) {
        Map<String, String> map = new HashMap<>();
        map.put("dictCode", result.getData().getIndustry());
        HttpClient.getInstance().get("/dict/dictData/list", map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                if (canHandleDictResult(RenterInfoPresenter.this)) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // The response is read with fastjson as data.records; if either level is
                    // missing, getJSONObject or getJSONArray returns null and the next call
                    // throws.
                    JSONArray data = jsonObject.getJSONObject("data").getJSONArray("records");
                    // The records are parsed as WORK_TYPE entries, and the raw-List double cast
                    // changes only the element type the compiler sees.
                    List<TreeNode> commonObjectList = (List<TreeNode>) (List) CommObjUtils.parseCommonObjects(CommObjUtils.FieldInfo.WORK_TYPE, data);
                    if (commonObjectList.size() > 0) {
                        // Only the first match supplies the industry name, and with no match
                        // industryName is left as loaded while the result is still delivered.
                        TreeNode commonObject = commonObjectList.get(0);
                        result.getData().setIndustryName(commonObject.getName());
                    }
                    getView().hideLoading();
                    getView().onInfoLoaded(result);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (canHandleDictFailure(RenterInfoPresenter.this)) {
                    AppUtils.showToast(e.getMessage());
                }
            }
        });
    }

    public void saveCurrentUser() {
        // Fetches the current user again and replaces the cached "info" JSON with the whole
        // response.
        HttpClient.getInstance().get("/admin/current/user", new HashMap<>(), new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                UserInfo userInfo = AppUtils.fromJson(response, UserInfo.class);
                SharedPrefs.putString("info", AppUtils.toJson(userInfo));
                // RESULT_OK is set before the broadcast, so the screen that opened this activity
                // gets OK when it finishes.
                getView().getActivity2().setResult(Activity.RESULT_OK);
                AppUtils.notifyUserInfoChanged(getView().getContext());
                getView().showToast("/admin/current/user", response);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().onError2("/admin/current/user", call, e);
            }
        });
    }

    /**
     * Each of these guards returns isViewAttached, and the callbacks use them so a response
     * arriving after the view detaches touches no view methods.
     */
    private static boolean canHandleUpdateResult(RenterInfoPresenter p) {
        return p.isViewAttached();
    }

    private static boolean canHandleUpdateFailure(RenterInfoPresenter p) {
        return p.isViewAttached();
    }

    private static boolean canHandleDictResult(RenterInfoPresenter p) {
        return p.isViewAttached();
    }

    private static boolean canHandleDictFailure(RenterInfoPresenter p) {
        return p.isViewAttached();
    }

    /**
     * Passes its arguments to updateRenter unchanged, and is used from the upload callback once
     * the file ids are known.
     */
    private static void callUpdateRenter(RenterInfoPresenter p, String logo, String buslic, int type) {
        p.updateRenter(logo, buslic, type);
    }
}
