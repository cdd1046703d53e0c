/*
 * Searches the user's pending tasks by title one page at a time and passes the records to the
 * TaskView, re-sending the same page and keyword after a token check when the reply asks for
 * relogin.
 */
package app.presenter;

import android.text.TextUtils;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;

import com.talvirio.sunnyred.model.TaskList;
import com.talvirio.sunnyred.mvp.entity.*;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 类功能: 按标题搜索我的待办
 */
public class TaskListPresenter2 extends BasePresenter<ViewContracts.TaskView> {

    public void loadTasks(int page, String keyword) {
        Map<String, String> params = new HashMap<>();
        // The page number is sent as text with a fixed limit of 100; the keyword goes in
        // findbytitle unchanged.
        params.put("page", String.valueOf(page));
        params.put("limit", "100");
        params.put("findbytitle", keyword);
        HttpClient.getInstance().post("/bpm/task/list", params, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                TaskList task = AppUtils.fromJson(result, TaskList.class);
                // Success also requires data, so a success reply without data shows nothing but
                // the toast.
                if (task != null && task.getCode() == HttpClient.SUCCESS_CODE && task.getData() != null) {
                    // getRecords is passed as is, with no empty-list substitute, unlike the
                    // workbench's loadTasks.
                    getView().showRecords(task.getData().getRecords());
                } else if (task != null && task.getCode() == HttpClient.RELOGIN_CODE) {
                    // The request is re-sent with the same page and keyword, and each further
                    // relogin reply repeats this.
                    checkToken();
                    loadTasks(page, keyword);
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
}
