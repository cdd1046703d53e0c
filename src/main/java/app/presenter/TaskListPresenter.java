/*
 * Loads pages of tasks from one of several list endpoints, chosen by a tab position, and passes
 * them to the view, keeping the accumulated list in the public records field. Filters come from a
 * date range or a category, and each record is flagged by whether it was loaded for position 3.
 * Most view calls are guarded by isViewAttached, so a reply that arrives after the view is gone
 * does little UI work. A relogin reply refreshes the token and repeats the call with the same
 * arguments.
 */
package app.presenter;

import android.text.TextUtils;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;

import com.talvirio.sunnyred.model.TaskList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class TaskListPresenter extends BasePresenter<ViewContracts.PendingView> {
    public List<TaskList.Result.Records> records = new ArrayList<>();

    /**
     * Positions 0 and 1 both use "/bpm/task/list", 2 uses the hasdone list and 3 the send/me list;
     * any other position leaves url null. Page size is 100.
     */
    public void loadTasks(final int position, int page, final boolean add, String beginDate, String endDate, String category) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        String url = null;
        Map<String, String> p = new HashMap<>();
        p.put("page", String.valueOf(page));
        p.put("limit", String.valueOf(100));
        switch (position) {
            case 0:
            case 1:
                url = "/bpm/task/list";
                break;
            case 2:
                url = "/bpm/task/hasdone/list";
                break;
            case 3:
                url = "/bpm/task/send/me/list/all";
                break;
        }
        // A full date range with no category becomes a whole-day span, e.g. D1 and D2 are sent as
        // "D1 00:00:00" and "D2 23:59:59". A category with no dates sends only the category, and
        // no dates with no category on position 1 sends an empty beginDate and today as endDate.
        // Any other mix, such as a single date or dates plus a category, sends no filter.
        if (!TextUtils.isEmpty(beginDate) && !TextUtils.isEmpty(endDate) && TextUtils.isEmpty(category)) {
            p.put("beginDate", beginDate + " 00:00:00");
            p.put("endDate", endDate + " 23:59:59");
        } else if (TextUtils.isEmpty(beginDate) && TextUtils.isEmpty(endDate) && !TextUtils.isEmpty(category)) {
            p.put("category", category);
        } else if (TextUtils.isEmpty(beginDate) && TextUtils.isEmpty(endDate) && position == 1) {
            p.put("beginDate", "");
            p.put("endDate", AppUtils.getCurrentDate());
        }
        // A final copy is needed because url is reassigned in the switch, and the callback can
        // only capture an effectively final value.
        String finalUrl = url;
        HttpClient.getInstance().post(url, p, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                if (isViewAttached())
                    getView().hideLoading();
                TaskList task = AppUtils.fromJson(data, TaskList.class);
                if (task != null) {
                    if (task.getCode() == HttpClient.SUCCESS_CODE) {
                        // The total arrives as a string and is parsed once data is present;
                        // a missing or non-numeric value leaves the total unset.
                        if (task.getData() != null) {
                            try {
                                getView().setTotal(Integer.parseInt(task.getData().getTotal()));
                            } catch (NumberFormatException ignored) {
                            }
                        }
                        if (task.getData() != null && task.getData().getRecords() != null && task.getData().getRecords().size() > 0) {
                            for (int i = 0; i < task.getData().getRecords().size(); i++) {
                                // The flag follows the position the page was loaded for: true for
                                // 3, false for all other positions.
                                if (position == 3) {
                                    task.getData().getRecords().get(i).setByMyself(true);
                                } else {
                                    task.getData().getRecords().get(i).setByMyself(false);
                                }

                            }
                            // add appends the page to records; otherwise the reply's list becomes
                            // records itself. The whole accumulated list is passed, together with
                            // position, to onTasksLoaded.
                            if (add) {
                                records.addAll(task.getData().getRecords());
                            } else {
                                records = task.getData().getRecords();
                            }
                            if (isViewAttached())
                                getView().onTasksLoaded(records, position);
                        } else {
                            if (isViewAttached())
                                getView().showEmpty();
                        }
                    } else if (task.getCode() == HttpClient.RELOGIN_CODE) {
                        checkToken();
                        // Repeats with the original page, add flag and filters, so an append
                        // request stays an append.
                        loadTasks(position, page, add, beginDate, endDate, category);
                    } else {
                        // Non-relogin error codes and unparseable bodies show the empty state
                        // without a message and leave records unchanged.
                        if (isViewAttached()) {
                            getView().showEmpty();
                        }
                    }
                } else {
                    if (isViewAttached())
                        getView().showEmpty();
                }
                if (isViewAttached())
                    getView().showToast(finalUrl, data);
            }

            @Override
            public void onFail(Call call, IOException e) {
                // Failures are reported only while the view is attached; otherwise they are
                // dropped.
                if (isViewAttached()) {
                    getView().hideLoading();
                    getView().onError2(finalUrl, call, e);
                }
            }
        });
    }
}
