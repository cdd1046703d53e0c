/*
 * Drives the workbench screen through four independent requests (my apps, pending tasks, company
 * info and banners), each parsing its JSON reply with AppUtils.fromJson and pushing the outcome to
 * the attached WorkbenchView, while hasRenter and getCompanyName read the cached login info
 * synchronously. Every callback first checks isViewAttached, so a reply that arrives after the
 * view detached changes nothing. A reply carrying RELOGIN_CODE calls checkToken instead of
 * updating the view, and none of these loads re-sends its request afterwards. No load reads state
 * left by another, so they can be started in any order.
 */
package app.presenter;

import android.content.Context;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.AppList;
import com.talvirio.sunnyred.mvp.entity.BannerModel;
import com.talvirio.sunnyred.mvp.entity.RenterInfo;
import com.talvirio.sunnyred.model.TaskList;
import com.talvirio.sunnyred.mvp.entity.UserInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 类功能: 工作台：我的应用菜单、企业信息、轮播图和待办
 */
public class AppListPresenter2 extends BasePresenter<ViewContracts.WorkbenchView> {
    public final Context context;

    public AppListPresenter2(Context context) {
        this.context = context;
    }

    /**
     * 当前用户是否已加入企业
     */
    public boolean hasRenter() {
        // A missing user or a missing data record counts as not joined, so the method returns
        // false instead of throwing on the chain of getters.
        UserInfo userInfo = AppUtils.getLoginInfo();
        return userInfo != null && userInfo.getData() != null && userInfo.getData().isHasRenter();
    }

    /**
     * 当前用户的企业名
     */
    public String getCompanyName() {
        UserInfo userInfo = AppUtils.getLoginInfo();
        // The empty string covers a missing user, data or renter record; when all three exist the
        // stored name is returned unchanged.
        if (userInfo == null || userInfo.getData() == null || userInfo.getData().getRenterinf() == null) {
            return "";
        }
        return userInfo.getData().getRenterinf().getRentname();
    }

    /**
     * 我的应用，所有分组的应用并成一个菜单列表，末尾加全部应用
     */
    public void loadApps() {
        // GET with no query parameters; the server picks the apps from the logged-in session that
        // the client sends.
        HttpClient.getInstance().get("/market/appRegister/listofmine/android", new HashMap<>(), new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!isViewAttached()) return;
                // A null parse result is handled like an unknown code: the menus are not touched
                // and only the raw reply goes to showToast.
                AppList appList = AppUtils.fromJson(result, AppList.class);
                if (appList != null && appList.getCode() == HttpClient.SUCCESS_CODE) {
                    // Flattens every group into one list in server order, e.g. groups of 3 and 2
                    // apps give 5 entries, and a group whose apps list is null adds nothing.
                    List<AppList.Result.App> apps = new ArrayList<>();
                    if (appList.getData() != null) {
                        for (AppList.Result r : appList.getData()) {
                            if (r.getApps() != null) apps.addAll(r.getApps());
                        }
                    }
                    // 最后一格：全部应用（打开AppActivity）
                    AppList.Result.App all = appList.new Result().new App();
                    all.setAppName("全部应用");
                    all.setIcon(R.drawable.all_app);
                    apps.add(all);
                    // The tile is added after the loop, so it is always the last cell, and with no
                    // data at all the menu holds just this one tile.
                    getView().showMenus(apps);
                } else if (appList != null && appList.getCode() == HttpClient.RELOGIN_CODE) {
                    checkToken();
                }
                // The raw reply is passed with its endpoint path on every success callback,
                // whatever the code, including the relogin case.
                getView().showToast("/market/appRegister/listofmine/android", result);
            }

            @Override
            public void onFail(Call call, IOException e) {
                // A network failure reports through onError2 with the path and leaves the menus
                // alone.
                if (isViewAttached()) getView().onError2("/market/appRegister/listofmine/android", call, e);
            }
        });
    }

    /**
     * 待办任务，放进工作台的待办列表
     */
    public void loadTasks() {
        // Only page 1 with a limit of 100 is asked for, so records past the first 100 are never
        // requested by this screen.
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("limit", "100");
        HttpClient.getInstance().post("/bpm/task/list", params, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!isViewAttached()) return;
                // Loading is hidden before parsing so it goes away whatever code the reply
                // carries.
                getView().hideLoading();
                TaskList task = AppUtils.fromJson(result, TaskList.class);
                if (task != null && task.getCode() == HttpClient.SUCCESS_CODE) {
                    // Starts as an empty list so the adapter receives an empty list rather than
                    // null when data or records are missing.
                    List<TaskList.Result.Records> records = new ArrayList<>();
                    if (task.getData() != null && task.getData().getRecords() != null) {
                        records = task.getData().getRecords();
                    }
                    getView().getAdapter().setNewData(records);
                } else if (task != null && task.getCode() == HttpClient.RELOGIN_CODE) {
                    checkToken();
                }
                getView().showToast("/bpm/task/list", result);
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                getView().onError2("/bpm/task/list", call, e);
            }
        });
    }

    /**
     * 企业信息（logo等）
     */
    public void loadRenterInfo() {
        // POST with an empty body; the company is the one of the current session.
        HttpClient.getInstance().post("/base/renter/get/self", new HashMap<>(), new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!isViewAttached()) return;
                RenterInfo renterInfo = AppUtils.fromJson(result, RenterInfo.class);
                if (renterInfo != null && renterInfo.getCode() == HttpClient.SUCCESS_CODE) {
                    // The whole parsed object goes to the view, which picks out the fields it
                    // shows.
                    getView().showRenterInfo(renterInfo);
                } else if (renterInfo != null && renterInfo.getCode() == HttpClient.RELOGIN_CODE) {
                    checkToken();
                }
                getView().showToast("/base/renter/get/self", result);
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (isViewAttached()) getView().onError2("/base/renter/get/self", call, e);
            }
        });
    }

    /**
     * 工作台轮播图：默认图和任务图都有时全部显示，只有一种时显示那一种，都没有时显示本地默认图
     */
    public void loadBanner() {
        HttpClient.getInstance().get("/market/banner/list", new HashMap<>(), new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!isViewAttached()) return;
                BannerModel banner = AppUtils.fromJson(result, BannerModel.class);
                // Success also requires non-null data, so a success reply without data falls
                // through to the local default banner below.
                if (banner != null && banner.getCode() == HttpClient.SUCCESS_CODE && banner.getData() != null) {
                    boolean hasDefault = banner.getData().getDefauList() != null && banner.getData().getDefauList().size() > 0;
                    boolean hasTask = banner.getData().getTaskList() != null && banner.getData().getTaskList().size() > 0;
                    // Worked cases: 2 default and 3 task images call showAllBanners; 2 and 0 call
                    // showDefauBanners; 0 and 3 call showTaskBanners; 0 and 0 call
                    // showDefaultBanner.
                    if (hasDefault && hasTask) {
                        getView().showAllBanners(banner);
                    } else if (hasDefault) {
                        getView().showDefauBanners(banner);
                    } else if (hasTask) {
                        getView().showTaskBanners(banner);
                    } else {
                        getView().showDefaultBanner();
                    }
                } else {
                    // Any other outcome, whether a relogin, an unparsable reply or another code,
                    // still ends in showDefaultBanner, so each success callback calls exactly one
                    // banner method.
                    if (banner != null && banner.getCode() == HttpClient.RELOGIN_CODE) {
                        checkToken();
                    }
                    getView().showDefaultBanner();
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                // A failed request shows the local default banner instead of an error; unlike the
                // other loads, this one never passes its reply to showToast.
                if (isViewAttached()) getView().showDefaultBanner();
            }
        });
    }
}
