/*
 * Loads a department's leaders from the server into a SelectLeaderAdapter, removes a single
 * leader, and saves the edited set back. Loading turns each leader with areas into a contact row
 * plus a ChargeModel holding its enabled flag and a four-slot area selection, and writes the rows
 * as JSON under the shared preference key "checkstatus". Saving reads that snapshot back and pairs
 * each row by position with the adapter's charge models, so loadDeptLeaders must have run for the
 * same adapter first. Each callback hides the loading indicator, and a relogin response leads to
 * checkToken and a retry of the same call.
 */
package app.presenter;

import app.executor.HttpClient;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;

import app.executor.Logger;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;
import app.util.SharedPrefs;

import com.talvirio.sunnyred.adapter.SelectLeaderAdapter;
import com.talvirio.sunnyred.mvp.entity.AddLeader;
import com.talvirio.sunnyred.mvp.entity.ChargeModel;
import com.talvirio.sunnyred.mvp.entity.CompleteEntity;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.mvp.entity.LeaderModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Server calls go through HttpClient and results are pushed to the attached ChargeView. The class
 * holds no fields of its own, so the adapter and the stored snapshot carry all state between
 * calls.
 */
public class DeptLeaderPresenter extends BasePresenter<ViewContracts.ChargeView> implements ViewContracts.CommonView {

    /**
     * Builds two parallel structures keyed by position in the contact rows: charge models in a map,
     * and contact rows in a list. Only leaders with a non-empty area list get a row.
     */
    public void loadDeptLeaders(final String deptId, final SelectLeaderAdapter mAdapter) {
        // The department id is the only request parameter and is sent untrimmed here, while the
        // area matching and the save both trim it.
        Map<String, String> map = new HashMap<>();
        map.put("deptId", deptId);
        HttpClient.getInstance().post("/base/deptLeader/select", map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                getView().hideLoading();
                LeaderModel model = AppUtils.fromJson(response, LeaderModel.class);
                if (null != model) {
                    if (model.getCode() == HttpClient.SUCCESS_CODE) {
                        // Keys are indexes into data, so they match the rows in the snapshot even
                        // when leaders without areas are skipped.
                        Map<Integer, ChargeModel> map = new HashMap<>();
                        List<ContactMan.Result> data = new ArrayList<>();
                        List<LeaderModel.Result> leaders = model.getData();
                        if (null != leaders && leaders.size() > 0) {
                            for (LeaderModel.Result item : leaders) {
                                ChargeModel charge = new ChargeModel();
                                // An enable value of 1 means effective; any other value is stored
                                // as false on both the charge model and the row.
                                charge.setEffect(item.getEnable() == 1);
                                ContactMan.Result result = new ContactMan().new Result();
                                result.setNickName(item.getLeaderUserName());
                                result.setDeptLeaderId(item.getDeptLeaderId());
                                result.setUserId(item.getLeaderUserId());
                                result.setStatus(item.getTrueDeptId());
                                result.setEffect(item.getEnable() == 1);
                                // Every loaded row starts out selected.
                                result.setSelect(true);
                                List<LeaderModel.Result.AreaList> areaLists = item.getAreaList();
                                // The same array object is passed to both the charge model and the
                                // row below.
                                SparseBooleanArray array = new SparseBooleanArray();
                                if (null != areaLists && areaLists.size() > 0) {
                                    // Slots 0 to 3 are seeded false, so a leader whose areas match
                                    // nothing here still gets four unselected slots. Example:
                                    // areas 2 and 4 in this department set slots 1 and 3, giving
                                    // {false, true, false, true}.
                                    array.put(0, false);
                                    array.put(1, false);
                                    array.put(2, false);
                                    array.put(3, false);
                                    for (LeaderModel.Result.AreaList area : areaLists) {
                                        Logger.debug(deptId.trim().equals(area.getDeptId()
                                                .trim()));
                                        // 区域编号从1开始, 下标为编号减1
                                        if (deptId.trim().equals(area.getDeptId().trim())) {
                                            // Area ids of zero or below are skipped, since they
                                            // would map to a negative slot.
                                            if (area.getAreaId() > 0) {
                                                array.put(area.getAreaId() - 1, true);
                                            }
                                        }
                                        charge.setArray(array);
                                        result.setArray(array);
                                    }
                                    data.add(result);
                                    // Keyed by the row's position in data.
                                    map.put(data.size() - 1, charge);
                                } else {
                                    // The charge model built for a leader without areas is not
                                    // stored anywhere.
                                    charge.setArray(array);
                                }
                            }

                        }
                        // The snapshot is replaced on every successful load, even when no rows
                        // were built, and it is this snapshot, not the adapter's rows, that
                        // saveDeptLeaders later reads.
                        SharedPrefs.removeKey(getView().getContext(), "checkstatus");
                        SharedPrefs.putString("checkstatus", AppUtils.toJson(data));
                        mAdapter.setChargeModels(map);
                        mAdapter.setNewData(data);
                        // An empty result hides the list and shows the empty view instead.
                        if (data.size() == 0) {
                            getView().getRecyclerView().setVisibility(View.GONE);
                            getView().getEmptyView().setVisibility(View.VISIBLE);
                        } else {
                            getView().getRecyclerView().setVisibility(View.VISIBLE);
                            getView().getEmptyView().setVisibility(View.GONE);
                        }
                    } else if (model.getCode() == HttpClient.RELOGIN_CODE) {
                        // After the token is refreshed, the whole load is retried with the same
                        // department id and adapter.
                        checkToken();
                        loadDeptLeaders(deptId, mAdapter);
                    } else {
                        AppUtils.toast(model.getMessage());
                    }
                }
                // The endpoint and raw response reach the view after every success callback, even
                // when the body could not be parsed.
                getView().showToast("/base/deptLeader/select", response);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                getView().onError2("/base/deptLeader/select", call, e);
            }
        });
    }

    public void removeDeptLeader(final String deptId, final SelectLeaderAdapter mAdapter, final int position) {
        // A row without a deptLeaderId has no server record to delete yet. The user is told to
        // save first and no request is sent. The position must be a valid index into the adapter's
        // data.
        if (TextUtils.isEmpty(mAdapter.getData().get(position).getDeptLeaderId())) {
            AppUtils.toast("改数据为未生效数据,保存后方可做删除操作");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The server deletes by the leader record id, not by the user id.
        map.put("id", mAdapter.getData().get(position).getDeptLeaderId());
        HttpClient.getInstance().post("/base/deptLeader/remove", map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                getView().hideLoading();
                CompleteEntity entity = AppUtils.fromJson(response, CompleteEntity.class);
                if (null != entity) {
                    if (entity.getCode() == HttpClient.SUCCESS_CODE) {
                        // Reloading refreshes both the adapter and the stored snapshot, so a later
                        // save no longer includes the removed leader.
                        loadDeptLeaders(deptId, mAdapter);
                    } else if (entity.getCode() == HttpClient.RELOGIN_CODE) {
                        checkToken();
                        removeDeptLeader(deptId, mAdapter, position);
                    } else {
                        AppUtils.toast(TextUtils.isEmpty(entity.getMessage()) ? "" : entity.getMessage());
                    }
                }
                getView().showToast("/base/deptLeader/remove", response);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                getView().onError2("/base/deptLeader/remove", call, e);
            }
        });
    }

    /**
     * Builds the leader list from the "checkstatus" snapshot and sends the department's whole
     * leader set in one request.
     */
    public void saveDeptLeaders(final String deptId, final SelectLeaderAdapter mAdapter) {
        List<AddLeader> leaders = new ArrayList<>();
        String data = SharedPrefs.getString("checkstatus", "");
        // An absent or empty snapshot means no list has been loaded, so nothing is sent.
        if (TextUtils.isEmpty(data)) {
            AppUtils.toast("请先选择部门负责人数据");
            return;
        }
        List<ContactMan.Result> results = AppUtils.fromJsonList(data, ContactMan.Result
                .class);
        if (results.size() > 0) {
            for (ContactMan.Result result : results) {
                AddLeader leader = new AddLeader();
                leader.setLeaderUserId(result.getUserId());
                leader.setDeptId(deptId.trim());
                // Each row's charge model is looked up by the row's index in the snapshot. This
                // matches the map keys written by loadDeptLeaders only while the adapter still
                // holds those charge models.
                leader.setEnable(mAdapter.getChargeModels().get(results.indexOf(result)).isEffect() ? 1 :
                        0);
                // 选中的区域编号以逗号分隔
                StringBuffer sb = new StringBuffer();
                SparseBooleanArray array = mAdapter.getChargeModels().get(results.indexOf(result))
                        .getArray();
                // Slot i maps back to area number i + 1. Example: slots {true, false, true, false}
                // append "1,3,", and the trailing comma is cut to give "1,3". If no slot is true,
                // an empty string is sent.
                for (int i = 0; i < array.size(); i++) {
                    if (array.get(i)) {
                        sb.append(i + 1 + ",");
                    }
                }
                if (sb.length() > 0) {
                    leader.setAreaId(sb.substring(0, sb.toString().length() - 1));
                } else {
                    leader.setAreaId("");
                }
                leaders.add(leader);
            }
        }
        Map<String, String> map = new HashMap<>();
        // The whole list goes as one JSON string parameter alongside the trimmed department id.
        map.put("deptLeaderList", AppUtils.toJson(leaders));
        map.put("deptId", deptId.trim());
        HttpClient.getInstance().post("/base/deptLeader/addList", map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                getView().hideLoading();
                CompleteEntity entity = AppUtils.fromJson(response, CompleteEntity.class);
                if (null != entity) {
                    if (entity.getCode() == HttpClient.SUCCESS_CODE) {
                        // Only a success code tells the view the save finished. Other codes show
                        // the server message, or an empty toast when there is none.
                        getView().onSaveSuccess();
                    } else if (entity.getCode() == HttpClient.RELOGIN_CODE) {
                        checkToken();
                        saveDeptLeaders(deptId, mAdapter);
                    } else {
                        AppUtils.toast(TextUtils.isEmpty(entity.getMessage()) ? "" : entity.getMessage());
                    }
                }
                getView().showToast("/base/deptLeader/addList", response);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                getView().onError2("/base/deptLeader/addList", call, e);
            }
        });
    }
}
