/*
 * Serves the user's app-list screen: it launches a camera activity, refreshes the app list, and
 * saves the order of the apps the user has flagged. loadAppList removes local rows of status 0
 * from AppDao before requesting the server list. saveAppOrder reads the current user's flagged
 * apps from AppDao, numbers them by position and posts them as JSON. On success, it sets the
 * activity result and opens the home screen.
 */
package app.presenter;

import app.executor.HttpClient;
import static app.executor.HttpClient.RELOGIN_CODE;
import static app.executor.HttpClient.SUCCESS_CODE;

import android.app.Activity;

import app.executor.HttpClient.HttpCallback;
import app.localstore.AppDao;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts.AppListCallback;
import app.util.AppUtils;

import com.talvirio.sunnyred.mvp.entity.AppList;
import com.talvirio.sunnyred.mvp.entity.CompleteEntity;
import com.talvirio.sunnyred.mvp.entity.UserInfo;
import com.baidu.ocr.ui.camera.CameraActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MyAppListPresenter extends BasePresenter<AppListCallback> {

    public void startCamera() {
        Map<String, Object> params = new HashMap<>();
        // The capture goes to the app's output file, whose absolute path is passed to the camera
        // activity with contentType general. 128 is the request code that the calling activity
        // gets back in its result.
        params.put("outputFilePath", AppUtils.getOutputFile(getView().getActivity2().getApplicationContext()).getAbsolutePath());
        params.put("contentType", "general");
        AppUtils.startActivityForResult(getView().getActivity2(), CameraActivity.class, 128, params);
    }

    public void loadAppList(AppDao dbManager, boolean showLoading) {

        if (showLoading) {
            getView().showLoading();
        }

        // Status-0 rows are deleted before the request is sent, whether or not the request later
        // succeeds.
        dbManager.deleteByStatus(0);

        HttpClient.getInstance().get("/market/appRegister/listofmine/android", new HashMap<>(), new HttpCallback() {
            @Override
            public void onSuccess(String responseText) {
                getView().hideLoading();
                // The server list is only passed to showToast; nothing is written back to AppDao
                // here.
                getView().showToast("/market/appRegister/listofmine/android", responseText);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                getView().onError2("/market/appRegister/listofmine/android", call, e);
            }

        });

    }

    public void saveAppOrder(AppDao dbManager) {
        List<AppList.Result.App> apps = new ArrayList<>();
        // userId keeps its empty default when there is no current user or user data.
        String userId = "";
        UserInfo manager = AppUtils.getCurrentUser();
        if (manager != null && manager.getData() != null) {
            userId = manager.getData().getUserId();
        }

        List<AppList.Result.App> appList = dbManager.getFlaggedByUser(userId);

        // Sort values are 1-based positions in the order AppDao returns them: three flagged apps
        // get "1", "2" and "3".
        for (int i = 0; i < appList.size(); i++) {
            AppList.Result.App app = appList.get(i);
            app.setSort(String.valueOf(i + 1));
            apps.add(app);
        }

        HttpClient.getInstance().postJson("/market/myZone/myzone/save", AppUtils.toJson(apps), new HttpCallback() {
            @Override
            public void onSuccess(String responseText) {
                CompleteEntity completeEntity = AppUtils.fromJson(responseText, CompleteEntity.class);
                if (completeEntity != null) {
                    if (completeEntity.getCode() == SUCCESS_CODE) {
                        // RESULT_OK is set before the home screen opens, so the calling activity
                        // receives a successful result.
                        getView().getActivity2().setResult(Activity.RESULT_OK);
                        AppUtils.openHome(getView().getContext());
                    } else if (completeEntity.getCode() == RELOGIN_CODE) {
                        checkToken();
                    } else {
                        AppUtils.showMessage(completeEntity.getMessage());
                    }
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
            }
        });
    }

}
