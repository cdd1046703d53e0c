/*
 * Backs the Me screen: it reads the cached user JSON from shared preferences to build the company
 * label and the menu list, and sends REST requests through the shared HttpClient for profile
 * updates, dashboard counts, invite audits and provider counts. Responses come back in callbacks
 * that check the view is still attached before touching it, and several pass the raw JSON to the
 * view's showToast keyed by the request path. A relogin code leads to checkToken, and some
 * requests are then issued again. Avatar changes take two steps: an upload returns file ids, then
 * saveAvatar writes the joined ids to the profile and to the stored userAvatar that loadAvatar
 * reads.
 */
package app.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import app.executor.HttpClient;
import app.executor.HttpClient.HttpCallback;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.share.event.EventBusHelper;
import app.share.event.EventMessage;
import app.util.AppUtils;
import app.util.SharedPrefs;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.App;
import com.talvirio.sunnyred.mvp.entity.BaseResponse;
import com.talvirio.sunnyred.mvp.entity.CrmProvideListModel;
import com.talvirio.sunnyred.mvp.entity.CustomerAmountModel;
import com.talvirio.sunnyred.mvp.entity.EmployeeReviewModel;
import com.talvirio.sunnyred.mvp.entity.FilesInfo;
import com.talvirio.sunnyred.mvp.entity.ProjectContractReceivableAmountModel;
import com.talvirio.sunnyred.mvp.entity.UserInfo;
import com.talvirio.sunnyred.activity.mypage.AboutUsActivity;
import com.talvirio.sunnyred.mvp.view.activity.ClipImageActivity;
import com.talvirio.sunnyred.mvp.view.activity.PersonalSettingActivity;
import com.talvirio.sunnyred.mvp.view.activity.TenantActivity;
import com.talvirio.sunnyred.mvp.view.activity.WebActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * describe: 个人中心Presenter类
 */

public class MinePresenter extends BasePresenter<ViewContracts.MineView> {
    //选择图片的路径集合
    public List<String> imagePaths = new ArrayList<String>();
    /**
     * imagePaths, imageFile and imageFiles hold the avatar picked for uploadAvatarFiles. They are
     * public and kept across calls, and saveAvatar empties the path and file lists after a
     * successful save.
     */
    public File imageFile = null;
    //选择图片的File集合
    public List<File> imageFiles = new ArrayList<File>();

    // 显示当前用户的公司或组织名称
    public String getCompanyName() {
        // The fallback text, meaning no enterprise or organization yet, is kept when nothing is
        // cached, when the JSON does not parse, or when the user has no tenant. A tenant whose
        // name is null or empty returns that name instead of the fallback.
        String companyName = "暂无企业/组织";
        String info = SharedPrefs.getString("info", "");
        if (!TextUtils.isEmpty(info)) {
            UserInfo userInfo = AppUtils.parseJson(info, UserInfo.class);
            if (userInfo != null && userInfo.getData().isHasRenter()) {
                companyName = userInfo.getData().getRenterinf().getRentname();
                if (!TextUtils.isEmpty(companyName)) {
                    // Names of 13 or more characters keep their first 13 and get "..." appended,
                    // so a 20-character name becomes 16 characters. A name of exactly 13
                    // characters also gets the suffix.
                    if (companyName.length() >= 13) {
                        companyName = companyName.substring(0, 13) + "...";
                    }
                }
            }
        }
        return companyName;
    }

    // 加载可用应用
    public List<App> getMenus() {
        // The tenant entry comes first, and only when the user is logged in and has a tenant; its
        // label comes from getCompanyName, so it is truncated the same way. The four fixed entries
        // follow in order, giving four or five items. Each label is read from the view's
        // resources, so the view must be attached.
        List<App> menus = new ArrayList<>();
        if (AppUtils.isLoggedIn()) {
            String info = SharedPrefs.getString("info", "");
            UserInfo userInfo = AppUtils.parseJson(info, UserInfo.class);
            if (userInfo.getData().isHasRenter()) {
                menus.add(new App(R.drawable.tenant, TenantActivity.class, getCompanyName()));
            }
        }

        //业务外包
        menus.add(new App(R.drawable.business_order,
                WebActivity.class, getView().getContext().getResources().getString(R.string.outsourcing_order)));
        //服务商
        menus.add(new App(R.drawable.service_provider,
                WebActivity.class, getView().getContext().getResources().getString(R.string.serviceProvider)));

        //关于我们
        menus.add(new App(R.drawable.info,
                AboutUsActivity.class, getView().getContext().getResources().getString(R.string.about)));

        //设置
        menus.add(new App(R.drawable.settings,
                PersonalSettingActivity.class, getView().getContext().getResources().getString(R.string.setting)));

        return menus;
    }

    /**
     * 修改性别
     */
    public void updateSex(final String sex) {
        // The stored nickname is sent with the new sex, so the same nickname goes back with the
        // change. The local copy of the sex is written only after the server answers with the
        // success code, and a network failure is dropped with no feedback.
        Map<String, String> map = new HashMap<String, String>();
        map.put("nickName", SharedPrefs.getString("userNickName", ""));//昵称  非必填
        map.put("sex", sex);//性别  非必填
        HttpClient.getInstance().post("/base/current/user/update", map, new HttpCallback() {
            @Override
            public void onSuccess(String jsonStr) {
                BaseResponse response = AppUtils.parseJson(jsonStr, BaseResponse.class);
                if (response.getCode() == HttpClient.SUCCESS_CODE) {
                    SharedPrefs.putString("userSex", sex);
                } else if (response.getCode() == HttpClient.RELOGIN_CODE) {
                    // On a relogin code the token is checked and the same update is sent again
                    // once a refreshed token is stored; a token that cannot be refreshed ends it.
                    checkToken();
                    retryAfterRefresh = () -> updateSex(sex);
                } else {
                    // A null or empty server message becomes an empty toast text.
                    String msg = TextUtils.isEmpty(response.getMessage()) ? "" : response.getMessage();
                    AppUtils.toast(msg);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
            }
        });
    }

    /**
     * 修改昵称和性别
     */
    public void updateNickNameAndSex(final String nickName, final String sex) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("nickName", nickName);//昵称  非必填
        map.put("sex", sex);//性别  非必填
        HttpClient.getInstance().post("/base/current/user/update", map, new HttpCallback() {
            @Override
            public void onSuccess(String jsonStr) {
                BaseResponse response = AppUtils.parseJson(jsonStr, BaseResponse.class);
                if (response.getCode() == HttpClient.SUCCESS_CODE) {
                    if (isViewAttached()) AppUtils.toast(getView().getContext().getResources().getString(R.string.editsuccess));
                    // An empty nickname is still sent to the server, but only a non-empty one
                    // replaces the stored nickname. The sex is stored on every success, and then
                    // event code 102 with empty text is posted to the event bus.
                    if (!"".equals(nickName))
                        SharedPrefs.putString("userNickName", nickName);//昵称
                    SharedPrefs.putString("userSex", sex);//性别
                    EventBusHelper.post((new EventMessage(102, "")));
                } else if (response.getCode() == HttpClient.RELOGIN_CODE) {
                    // A relogin response refreshes the token and resends the same nickname and
                    // sex once a refreshed token is stored; a token that cannot be refreshed ends it.
                    checkToken();
                    retryAfterRefresh = () -> updateNickNameAndSex(nickName, sex);
                } else {
                    String msg = TextUtils.isEmpty(response.getMessage()) ? "" : response.getMessage();
                    AppUtils.toast(msg);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
            }
        });
    }

    /**
     * 加载我的应用列表
     */
    public void loadMyAppList() {
        // On success the loading indicator is hidden and the raw response, keyed by this path,
        // goes to the view; a failure goes to onError2 with the same path. Nothing is shown once
        // the view has detached.
        HttpClient.getInstance().get("/market/appRegister/listofmine/android", new HashMap<String, String>(), new HttpCallback() {
            @Override
            public void onSuccess(String jsonStr) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                getView().showToast("/market/appRegister/listofmine/android", jsonStr);
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                getView().onError2("/market/appRegister/listofmine/android", call, e);
            }
        });
    }

    /**
     * 根据性别设置昵称旁的图标
     */
    public void setGenderIcon(String gender) {

        // Only "1" selects the male icon. Any other value, including an empty string, selects the
        // female icon, and gender must not be null. setBounds is needed because
        // setCompoundDrawables draws a drawable only within bounds already set; here they are its
        // minimum size, so a 24 by 24 icon gets bounds 0, 0, 24, 24.
        if (gender.equals("1")) {
            Drawable drawable = getView().getContext().getResources().getDrawable(R.drawable.man_new);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            //将图片放到TextView的右边，这里是setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom)
            if (isViewAttached()) {
                getView().getNicknameView().setCompoundDrawables(null, null, drawable, null);
            }
        } else {
            Drawable drawable = getView().getContext().getResources().getDrawable(R.drawable.woman_new);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            //将图片放到TextView的右边，这里是setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom)
            if (isViewAttached()) {
                getView().getNicknameView().setCompoundDrawables(null, null, drawable, null);
            }
        }
    }

    /**
     * 加载 客户数量
     */
    public void loadCustomerCount() {
        // The raw JSON reaches the view before parsing, so it arrives even when the body does not
        // parse. On the success code the customer count from the data is written as text into the
        // view's title view.
        HttpClient.getInstance().get("/crm/crmCustomer/MyCustomerNum", new HashMap<String, String>(), new HttpCallback() {
            @Override
            public void onSuccess(String jsonStr) {
                if (isViewAttached()) {
                    getView().hideLoading();
                    getView().showToast("/crm/crmCustomer/MyCustomerNum", jsonStr);
                }
                CustomerAmountModel model = AppUtils.parseJson(jsonStr, CustomerAmountModel.class);
                if (model != null && model.getCode() == HttpClient.SUCCESS_CODE) {
                    int customerCount = model.getData().getMyCustomerNum();
                    if (isViewAttached()) getView().getTitleView().setText(String.valueOf(customerCount));

                } else if (model != null && model.getCode() == HttpClient.RELOGIN_CODE) {
                    // On a relogin code the token is checked and then the whole request is issued
                    // again.
                    checkToken();
                    loadCustomerCount();
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                getView().onError2("/crm/crmCustomer/MyCustomerNum", call, e);
            }
        });
    }

    /**
     * 加载 project 数量
     */
    public void loadProjectTotals() {
        // Three totals come back in one response: the opportunity count goes to the count view,
        // the contract count to the mobile view, and the receivable amount to the amount view in a
        // compact form. The raw JSON is passed to the view at the end, whatever the code was.
        HttpClient.getInstance().get("/project/contrContract/MyTotalNum", new HashMap<String, String>(), new HttpCallback() {
            @Override
            public void onSuccess(String jsonStr) {
                if (isViewAttached()) getView().hideLoading();
                ProjectContractReceivableAmountModel model = AppUtils.parseJson(jsonStr, ProjectContractReceivableAmountModel.class);

                if (model != null && model.getCode() == HttpClient.SUCCESS_CODE) {
                    final int projectTotalCount = model.getData().getOpporttunity();// 商机数量
                    final int contractTotalCount = model.getData().getContrContract();// 合约数量
                    final double receivablesTotalCount = model.getData().getCollectMoney();// 应收数量
                    if (isViewAttached()) {
                        getView().getCountView().setText(String.valueOf(projectTotalCount));
                        getView().getMobileView().setText(String.valueOf(contractTotalCount));
                    }
                    // The amount is a double, so String.valueOf gives text such as "23456.0", and
                    // units is its first digit. From ten million up Java switches to exponent
                    // form, such as "1.5E8", whose first character is still the leading digit.
                    String amountText = String.valueOf(receivablesTotalCount);
                    int units = Integer.parseInt(amountText.substring(0, 1)); //首位数字
                    if (isViewAttached()) {
                        // The bounds are exclusive and tried in order: 5000 shows as "5000.0",
                        // 23456 as "2万+", 123456 takes its first two digits as "12万+", 2345678
                        // shows as "2百万+", 23456789 as "2千万+", and 150000000 as "1亿+".
                        if (receivablesTotalCount < 10000) {
                            getView().getAmountView().setText(String.valueOf(receivablesTotalCount));
                        } else if (receivablesTotalCount < 99999) {

                            getView().getAmountView().setText(units + "万+");

                        } else if (receivablesTotalCount < 999999) {
                            int tenThousands = Integer.parseInt(amountText.substring(0, 2));
                            getView().getAmountView().setText(tenThousands + "万+");

                        } else if (receivablesTotalCount < 9999999) {

                            getView().getAmountView().setText(units + "百万+");

                        } else if (receivablesTotalCount < 99999999) {

                            getView().getAmountView().setText(units + "千万+");

                        } else {

                            getView().getAmountView().setText(units + "亿+");

                        }
                    }
                } else if (model != null && model.getCode() == HttpClient.RELOGIN_CODE) {
                    // A relogin code checks the token and issues the whole request again.
                    checkToken();
                    loadProjectTotals();
                }
                if (isViewAttached())
                    getView().showToast("/project/contrContract/MyTotalNum", jsonStr);
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                getView().onError2("/project/contrContract/MyTotalNum", call, e);
            }
        });
    }

    /**
     * 加载头像
     */
    public void loadAvatar() {
        // The stored avatar id, empty when none is saved, is sent as fileId with isDownload set to
        // 0. A body holding the login-expired text is recognised by its wording rather than by a
        // code; it triggers a token check and a repeat, while any other body goes to the view
        // keyed by the download path.
        final String avatar = SharedPrefs.getString("userAvatar", "");
        if (avatar != null) {
            Map<String, String> map = new HashMap<>();
            map.put("fileId", avatar);
            map.put("isDownload", "0");
            HttpClient.getInstance().get("/file/fileoperation/download", map, new HttpCallback() {
                @Override
                public void onSuccess(String jsonStr) {
                    if (!TextUtils.isEmpty(jsonStr) && jsonStr.contains("登陆已过期,请重新登录")) {
                        checkToken();
                        loadAvatar();
                    } else {
                        if (isViewAttached())
                            getView().showToast("/file/fileoperation/download", jsonStr);
                    }
                }

                @Override
                public void onFail(Call call, IOException e) {
                    if (!isViewAttached()) return;
                    getView().onError2("/file/fileoperation/download", call, e);
                }
            });
        }
    }

    /**
     * A null uri is ignored. Otherwise the crop screen is started for a result from the view's
     * activity, with request code 20072 and the uri passed to AppUtils.startForResult.
     */
    public void startAvatarCrop(Uri uri) {
        if (uri == null) return;
        AppUtils.startForResult(getView().getActivity2(), ClipImageActivity.class, 20072, uri);
    }

    /**
     * The uri is resolved to a file path, and only an existing regular file is uploaded, with the
     * progress dialog shown. The path and file lists are local here, so saveAvatar empties these
     * and not the shared fields. A file that cannot be found shows the upload-failed toast.
     */
    public void uploadCroppedAvatar(Uri uri, HttpClient.UploadListener uploadListener) {
        if (uri == null) return;
        String imagePath = AppUtils.getRealPath(getView().getContext(), uri);
        final List<String> paths = new ArrayList<>();
        final List<File> files = new ArrayList<>();
        paths.add(imagePath);
        if (paths.size() > 0) {
            File file = new File(paths.get(0));
            if (file.isFile() && file.exists()) {
                files.add(file);
            }
            if (files.size() > 0) {
                if (isViewAttached())
                    getView().getProgress().show();
                HttpClient.getInstance().upload("/file/fileoperation/uploadall", files, new HttpCallback() {
                    @Override
                    public void onSuccess(String jsonStr) {
                        FilesInfo filesInfo = AppUtils.parseJson(jsonStr, FilesInfo.class);
                        StringBuilder fileIds = new StringBuilder();
                        if (filesInfo != null && filesInfo.getCode() == HttpClient.SUCCESS_CODE) {
                            List<FilesInfo.Detail> data = filesInfo.getData();
                            if (data != null && data.size() > 0) {
                                for (FilesInfo.Detail detail : data) {
                                    // The ids are gathered first, so saveAvatar sends one update
                                    // request with all of them.
                                    fileIds.append(detail.getFileId() + ",");
                                }
                                saveAvatar(fileIds.toString(), paths, files);
                            }
                        } else if (filesInfo != null && filesInfo.getCode() == HttpClient.RELOGIN_CODE) {
                            // A relogin code dismisses the progress dialog and checks the token;
                            // the upload is not repeated.
                            if (isViewAttached()) {
                                getView().getProgress().dismiss();
                            }
                            checkToken();
                        }
                    }

                    @Override
                    public void onFail(Call call, IOException e) {
                        if (!isViewAttached()) return;
                        getView().getProgress().dismiss();
                        AppUtils.toast(getView().getContext().getResources().getString(R.string.uploadfail));
                    }
                }, uploadListener);
            } else {
                AppUtils.toast(getView().getContext().getResources().getString(R.string.uploadfail));
            }
        } else {
            AppUtils.toast(getView().getContext().getResources().getString(R.string.uploadfail));
        }
    }

    /**
     * Only the first path is used, so image must hold at least one entry. The caller's list
     * becomes imagePaths itself, so when saveAvatar clears the paths after a save, the caller's
     * list is emptied too.
     */
    public void uploadAvatarFiles(List<String> image, HttpClient.UploadListener uploadListener) {
        imagePaths = image;
        imageFile = new File(imagePaths.get(0));
        // imageFiles is a field, cleared before the add, so a file left from a failed earlier
        // attempt is not uploaded again.
        imageFiles.clear();
        if (imageFile.isFile() && imageFile.exists()) {
            imageFiles.add(imageFile);
        }

        if (imageFiles != null && imageFiles.size() > 0) {
            if (isViewAttached())
                getView().getProgress().show();
            HttpClient.getInstance().upload("/file/fileoperation/uploadall", imageFiles, new HttpCallback() {
                @Override
                public void onSuccess(String jsonStr) {
                    FilesInfo filesInfo = AppUtils.parseJson(jsonStr, FilesInfo.class);
                    StringBuilder fileIds = new StringBuilder();
                    if (filesInfo != null && filesInfo.getCode() == HttpClient.SUCCESS_CODE) {
                        List<FilesInfo.Detail> data = filesInfo.getData();
                        if (data != null && data.size() > 0) {
                            for (FilesInfo.Detail detail : data) {
                                fileIds.append(detail.getFileId() + ",");
                            }
                            // The shared fields are passed on so that saveAvatar can delete the
                            // first path and empty both lists after a successful save.
                            saveAvatar(fileIds.toString(), imagePaths, imageFiles);
                        }
                    } else if (filesInfo != null && filesInfo.getCode() == HttpClient.RELOGIN_CODE && isViewAttached()) {
                        getView().getProgress().dismiss();
                        checkToken();
                    }
                }

                @Override
                public void onFail(Call call, IOException e) {
                    if (!isViewAttached()) return;
                    getView().getProgress().dismiss();
                    AppUtils.toast(getView().getContext().getResources().getString(R.string.uploadfail));
                }
            }, uploadListener);
        } else {
            AppUtils.toast(getView().getContext().getResources().getString(R.string.uploadfail));
        }
    }

    /**
     * 保存头像
     */
    private void saveAvatar(String fileIds, final List<String> paths, final List<File> files) {
        // fileIds arrives with a trailing comma from the upload loops, and dropping the last
        // character turns "a1,b2," into "a1,b2". An empty string is left as it is.
        Map<String, String> map = new HashMap<String, String>();
        if (!TextUtils.isEmpty(fileIds)) {
            fileIds = fileIds.substring(0, fileIds.length() - 1);
        }
        // The nickname currently shown is sent along with the avatar id, so it is written back
        // unchanged; once the Me tab has closed it is left out and the stored one stays.
        if (isViewAttached()) map.put("nickName", getView().getNicknameView().getText().toString());//昵称  非必填
        map.put("avatar", fileIds);//头像文件ID,多个","隔开
        final String fileId = fileIds;
        HttpClient.getInstance().post("/base/current/user/update", map, new HttpCallback() {
            @Override
            public void onSuccess(String jsonStr) {
                if (isViewAttached()) getView().hideLoading();
                final BaseResponse response = AppUtils.parseJson(jsonStr, BaseResponse.class);
                // A body that does not parse skips all handling but still reaches the view.
                if (response != null) {
                    if (response.getCode() == HttpClient.SUCCESS_CODE) {
                        // The joined id string becomes the stored userAvatar, which loadAvatar
                        // later sends as fileId.
                        SharedPrefs.putString("userAvatar", fileId);
                        EventBusHelper.post((new EventMessage(102, "")));
                        if (isViewAttached()) AppUtils.toast(getView().getContext().getResources().getString(R.string.editsuccess));
                        // Only the file at the first path, which is the uploaded image's local
                        // file, is deleted; both lists are then emptied.
                        if (paths != null && paths.size() > 0) {
                            deleteFile(paths.get(0));
                            paths.clear();
                            files.clear();
                        }
                    } else if (response.getCode() == HttpClient.RELOGIN_CODE) {
                        // A relogin code only checks the token; the save is not resent and the
                        // local files and lists are kept.
                        checkToken();
                    }
                }
                if (isViewAttached())
                    getView().showToast("/base/current/user/update", jsonStr);
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                getView().onError2("/base/current/user/update", call, e);
            }
        });
    }

    /**
     * 打开 CRM 模块的 Web 页
     */
    public void openModuleWeb(String moduleName, Boolean isAuthorized) {
        // isAuthorized must not be null, since it is unboxed. Each known module name sets a title
        // and a url key for WebActivity, with "project" mapping to "business" and "receivable" to
        // "collection". An unknown name opens WebActivity with no extras.
        if (isAuthorized) {
            Intent intent = new Intent(getView().getContext(), WebActivity.class);

            if ("customer".equals(moduleName)) {
                intent.putExtra("name", "我的客户");
                intent.putExtra("url", "customer");

            } else if ("project".equals(moduleName)) {
                intent.putExtra("name", "商机立项");
                intent.putExtra("url", "business");

            } else if ("contract".equals(moduleName)) {
                intent.putExtra("name", "合同");
                intent.putExtra("url", "contract");
            } else if ("receivable".equals(moduleName)) {
                intent.putExtra("name", "收款");
                intent.putExtra("url", "collection");
            }
            // The slide-in transition is applied right after the start, which needs the view's
            // context to be an Activity.
            if (isViewAttached())
                getView().getContext().startActivity(intent);
            ((Activity) getView().getContext()).overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
        } else {
            AppUtils.toast("暂未订阅该应用");
        }
    }

    /**
     * 删除剪切后的临时文件
     */
    public boolean deleteFile(String path) {
        // Returns true only when path names an existing regular file and the delete succeeds. A
        // directory or a missing path gives false.
        File file = new File(path);
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * 获取待审核的邀请码申请列表
     */
    public void loadInviteAudits() {
        // The list is filtered to auditStatus 0. The loading indicator is shown before the
        // request, so the view must be attached at the call, and both callbacks hide it again.
        Map<String, String> map = new HashMap<>();
        map.put("auditStatus", "0");
        getView().showLoading();
        HttpClient.getInstance().get("/base/inviteCodeAudit/list", map, new HttpCallback() {
            @Override
            public void onSuccess(String jsonStr) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                EmployeeReviewModel model = AppUtils.parseJson(jsonStr, EmployeeReviewModel.class);
                if (model != null) {
                    if (model.getCode() == HttpClient.SUCCESS_CODE) {
                        // Only the records inside the data are handed to the view; the raw JSON
                        // still reaches it afterwards for any parsed or unparsed body.
                        getView().onEmployeeReviewLoaded(model.getData().getRecords());
                    }
                    if (model.getCode() == HttpClient.RELOGIN_CODE) {
                        checkToken();
                    }
                }
                getView().showToast("/base/inviteCodeAudit/list", jsonStr);
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (!isViewAttached()) return;

                getView().hideLoading();
                // A network failure shows the exception's message as a toast instead of going
                // through onError2.
                AppUtils.toast(e.getMessage());
            }
        });
    }

    /**
     * 保存二维码图片到本地
     */
    public void saveViewSnapshot(ImageView iv_qr_code) {
        // The view is drawn into an ARGB_8888 bitmap of its own size, so it must already be laid
        // out with a non-zero width and height, or createBitmap throws. layout places it at the
        // origin, so the drawing starts at the bitmap's top-left corner.
        Bitmap bmp;
        int w = iv_qr_code.getWidth();
        int h = iv_qr_code.getHeight();
        bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        iv_qr_code.layout(0, 0, w, h);
        iv_qr_code.draw(c);
        // A scale of 1.0 on both axes makes the second createBitmap a same-size copy, so 300 by
        // 300 stays 300 by 300, which AppUtils then saves under the name subscribe.png.
        Matrix matrix = new Matrix();
        matrix.postScale(1.0F, 1.0F);
        // 获取新的位图
        bmp = Bitmap.createBitmap(bmp, 0, 0,
                bmp.getWidth(), bmp.getHeight(), matrix, true);
        String fileName = "subscribe.png";
        AppUtils.saveBitmap(getView().getContext(), bmp, fileName);
    }

    /**
     * 获取已审核通过的服务商数量
     */
    public void loadProviderCount() {
        // The tenant id from the cached user info is sent as tid to filter the provider list. Each
        // record whose isPass is "1" adds one entry to reviewConditions, which is only used for
        // its size, so three passing records call addServiceApp(3); with none the view is not
        // called.
        Map<String, String> map = new HashMap<>();
        map.put("tid", AppUtils.getUserInfo().getData().getTid());
        HttpClient.getInstance().get("/channel/crmProvider/providerList", map, new HttpCallback() {
            @Override
            public void onSuccess(String jsonStr) {
                if (isViewAttached()) {
                    CrmProvideListModel model = AppUtils.parseJson(jsonStr, CrmProvideListModel.class);
                    if (model != null) {
                        if (model.getCode() == HttpClient.SUCCESS_CODE) {
                            if (model.getData().getRecords().size() > 0) {
                                List<CrmProvideListModel.Result> reviewConditions = new ArrayList<>();
                                for (int i = 0;i<model.getData().getRecords().size();i++){
                                   if ("1".equals(model.getData().getRecords().get(i).getIsPass())){
                                       reviewConditions.add(model.getData());
                                   }
                                }
                                if (reviewConditions.size()>0){
                                    getView().addServiceApp(reviewConditions.size());
                                }
                            }
                        }
                        if (model.getCode() == HttpClient.RELOGIN_CODE) {
                            checkToken();
                        }
                    }
                    // Loading is hidden and the raw JSON passed on whatever the parse gave, but
                    // only while the view is attached.
                    getView().hideLoading();
                    getView().showToast("/channel/crmProvider/providerList", jsonStr);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (isViewAttached()){
                    getView().hideLoading();
                    getView().onError2("/channel/crmProvider/providerList", call, e);
                }
            }
        });
    }
}
