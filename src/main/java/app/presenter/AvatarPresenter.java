/*
 * Reads the stored avatar file id from shared preferences and requests that file from the download
 * endpoint with isDownload set to 0. The raw response, or the failed call and its exception, is
 * handed to the attached view together with the endpoint path.
 */
package app.presenter;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.SharedPrefs;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 头像相关处理逻辑层
 */
public class AvatarPresenter extends BasePresenter<ViewContracts.AppListCallback> implements ViewContracts.CommonView {

    /**
     * Overwritten by every loadAvatar call from the userAvatar preference, and sent as the fileId
     * parameter.
     */
    public String avatarFileId;

    public void loadAvatar() {
        avatarFileId = SharedPrefs.getString("userAvatar", "");
        // Only a null preference value stops the request; any other value, including an empty one,
        // is still sent.
        if (avatarFileId == null) return;
        Map<String, String> params = new HashMap<>();
        params.put("fileId", avatarFileId);
        params.put("isDownload", "0");
        HttpClient.getInstance().get("/file/fileoperation/download", params, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                getView().showToast("/file/fileoperation/download", response);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().onError2("/file/fileoperation/download", call, e);
            }
        });
    }

}
