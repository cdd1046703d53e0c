/*
 * Builds the four pending-list fragments and fetches the user's Android apps, which arrive
 * grouped, pruning them before they reach the attached view. The fetch goes through the shared
 * HTTP client. On success the JSON is parsed into an AppList. Apps whose bpmKey is "-1" are
 * dropped from each group, groups left empty are dropped, and the remaining groups go to
 * showBusinessList. A relogin code calls checkToken and then runs the same fetch again. Any other
 * code shows the server message as a toast.
 */
package app.presenter;

import androidx.fragment.app.Fragment;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;

import com.talvirio.sunnyred.mvp.entity.AppList;
import com.talvirio.sunnyred.mvp.view.fragment.PendingFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import static app.executor.HttpClient.RELOGIN_CODE;
import static app.executor.HttpClient.SUCCESS_CODE;

public class AppListPresenter extends BasePresenter<ViewContracts.ViewCallback> {

    /**
     * 创建内容列表
     */
    public List<Fragment> createFragments() {
        // Creates one PendingFragment for each index from 0 to 3, in order, so a fragment's
        // position in the list matches the index passed to newInstance.
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            PendingFragment pendingFragment = PendingFragment.newInstance(i);
            fragments.add(pendingFragment);
        }

        return fragments;
    }

    /**
     * 加载我的应用列表
     */
    public void loadMyAppList() {
        HttpClient.getInstance().get("/market/appRegister/listofmine/android", new HashMap<>(), new HttpClient.HttpCallback() {

            @Override
            public void onSuccess(String response) {

                // A null parse result ends the callback silently, with no toast and no view call.
                AppList appList = AppUtils.fromJson(response, AppList.class);

                if (null == appList) {
                    return;
                }

                if (appList.getCode() == SUCCESS_CODE) {
                    // A success code with null or empty data also leaves the view untouched.
                    if (appList.getData() != null && appList.getData().size() > 0) {

                        //剔除掉bpmKey为-1的应用
                        List<AppList.Result> data = appList.getData();
                        for (int i = 0; i < appList.getData().size(); i++) {
                            // Matching apps are gathered first and removed afterwards, because
                            // removing them inside the index loop over the same list would shift
                            // later entries and skip some. Example: apps with keys [a, -1, -1]
                            // collect both -1 entries, which leaves [a].
                            List<AppList.Result.App> list = new ArrayList<>();
                            for (int j = 0; j < appList.getData().get(i).getApps().size(); j++) {
                                if (appList.getData().get(i).getApps().get(j).getBpmKey().equals("-1")) {
                                    list.add(appList.getData().get(i).getApps().get(j));
                                }
                            }

                            if (list.size() > 0) {
                                for (int j = 0; j < list.size(); j++) {
                                    data.get(i).getApps().remove(list.get(j));
                                }
                            }

                            // A group with no apps left is removed from data. Example: in groups
                            // [g0, g1], if g0 held only -1 apps, the list becomes [g1].
                            if (data.get(i).getApps().size()==0){
                                data.remove(data.get(i));
                                // the next group has moved to index i
                                i--;
                            }
                        }

                        // The view is reached only while it is attached, since the response may
                        // arrive after the view has gone.
                        if (isViewAttached()) {
                            getView().showBusinessList(data);
                        }

                    }
                } else if (appList.getCode() == RELOGIN_CODE) {
                    // Retries by calling this method again after checkToken. This happens again
                    // for every relogin response the server returns.
                    checkToken();
                    loadMyAppList();
                } else {
                    AppUtils.showToast(appList.getMessage());
                }

            }


            @Override
            public void onFail(Call call, IOException e) {
                AppUtils.showToast(e.getMessage());
            }
        });
    }

}
