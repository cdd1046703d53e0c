/*
 * Searches tasks by posting the text in the view's search box, with category bosscall, to a path
 * chosen by the caller, and passes the parsed TaskList to the view. Loading is shown before the
 * request and hidden on both success and failure.
 */
package app.presenter;

import app.executor.HttpClient;
import app.executor.Logger;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;

import com.talvirio.sunnyred.model.TaskList;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class TaskSearchPresenter extends BasePresenter<ViewContracts.TaskListView> {

    /**
     * 搜索任务
     */
    public void searchTask(String dbCode) {

        getView().showLoading();

        Map<String, String> input = new HashMap<>();
        input.put("category", "bosscall");
        input.put("findbytitle", getView().getSearchEditText().getText().toString());

        // dbCode is used as the request path, so the caller chooses which endpoint is searched.
        HttpClient.getInstance().postForm(dbCode, input, new HttpClient.HttpCallback() {

            @Override
            public void onSuccess(String response) {

                Logger.log("ASDASDADS " + response);

                getView().hideLoading();

                TaskList task = AppUtils.fromJson(response, TaskList.class);
                // A null parse returns after loading is hidden, so the view gets neither a list
                // nor an error message.
                if (null == task) {
                    return;
                }

                getView().onTaskListLoaded(task);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                AppUtils.showToast(e.getMessage());
            }
        });

    }
}
