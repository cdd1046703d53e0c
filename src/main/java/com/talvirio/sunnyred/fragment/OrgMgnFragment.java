/*
 * Shows one level of an organisation tree: the child departments under the current parent id, and
 * the users in that department, each list filled by its own network request. initData picks the
 * starting id from the activity intent, then from fragment arguments if present, builds both
 * adapters and starts both loads. A department tap, the refresh listener and invalidAndRefresh all
 * clear the department list and repeat the same two loads for the new or current id. The two loads
 * share hasData, which the department response sets and the user response reads to decide on the
 * empty state. Tapping a user opens AddressDetailActivity with that user as JSON.
 */
package com.talvirio.sunnyred.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.app.core.api.ApiClient;
import base.app.core.util.AppUtils;
import base.app.core.mvp.contract.HttpCallback;
import base.app.core.mvp.contract.LoadingView;
import base.app.core.event.DeptIdListEvent;
import base.app.core.event.DeptNameListEvent;
import base.app.core.net.BackgroundExecutor;
import base.app.core.net.UploadHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.business.model.ContactMan;
import com.talvirio.sunnyred.BaseFragment;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.ColleagueAdapter;
import com.talvirio.sunnyred.adapter.DepartmentAdapter;
import com.talvirio.sunnyred.databinding.FragmentOrgnizationManagementBinding;
import com.talvirio.sunnyred.mainpage.AddressDetailActivity;
import com.talvirio.sunnyred.model.ContactDept;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;
import com.talvirio.sunnyred.widget.NetworkStateView;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class OrgMgnFragment extends BaseFragment<FragmentOrgnizationManagementBinding> implements LoadingView {

    /**
     * Backing list handed to departmentAdapter in initAdapter; loadDepartments only appends with
     * addAll, so every caller clears it first or entries would repeat.
     */
    public List<ContactDept.Result> departments = new ArrayList<>();

    public DepartmentAdapter departmentAdapter;

    /**
     * Static, so all instances share it; initAdapter hands colleagueAdapter whatever list it holds
     * at that moment, and setColleagues later swaps in each successful response.
     */
    public static List<ContactMan.Result> colleagues = new ArrayList<>();

    public ColleagueAdapter colleagueAdapter;

    /**
     * The list last given to colleagueAdapter on success, indexed by the user click handler so a
     * position maps to the row actually shown.
     */
    private List<ContactMan.Result> shownColleagues = new ArrayList<>();

    public ApiClient deptPresenter;

    /**
     * Request body for the child-department list; each place that sets parentId also writes it
     * here.
     */
    public Map<String, String> parentParams = new HashMap<>();
    public String parentId;
    public String initialParentId;
    /**
     * Request body for the user list, keyed deptId but holding the same id as parentParams.
     */
    public Map<String, String> deptParams = new HashMap<>();

    public OrgMgnFragment selfFragment;
    //记录组织架构中的部门id
    public List<String> deptIdList = new ArrayList<>();
    //记录组织架构中的部门名称
    public List<String> deptNameList = new ArrayList<>();
    /**
     * Set true only after a department response with at least one entry; loadColleagues reads it
     * to decide whether an empty user list means the whole page is empty.
     */
    public Boolean hasData;

    /**
     * Replaces the shared static list and returns the same list unchanged.
     */
    public static List<ContactMan.Result> setColleagues(List<ContactMan.Result> list) {
        colleagues = list;
        return list;
    }

    @Override
    public void initData() {
        deptPresenter = new ApiClient(this);
        hasData = false;

        // Runs unless the extra equals the empty string, so a missing extra (null) also enters and
        // stores null as the id; initialParentId keeps this first id.
        if (!("").equals(getActivity().getIntent().getStringExtra("parentId"))) {
            parentId = getActivity().getIntent().getStringExtra("parentId");
            initialParentId = parentId;
            parentParams.put("parentId", parentId);
            deptParams.put("deptId", parentId);
        }

        // Arguments, when set, override the intent id and replace both path lists with the ones
        // passed in, so the path starts from those lists.
        if (getArguments() != null) {
            parentId = getArguments().getString("parentId");
            parentParams.put("parentId", parentId);
            deptParams.put("deptId", getArguments().getString("parentId"));
            deptNameList.clear();
            deptIdList.clear();
            deptNameList = getArguments().getStringArrayList("nameList");
            deptIdList = getArguments().getStringArrayList("idList");
        }

        // Adapters must exist before the loads start, since both response callbacks call
        // setNewData on them.
        initAdapter();
        // The loading view stays until the first department response calls showSuccess or
        // showError.
        binding.stateLayout.networkStateView.showLoading();
        loadDepartments();
        loadColleagues();
    }

    @Override
    public void initView() {
        binding.stateLayout.networkStateView.setOnRefreshListener(new NetworkStateView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cleared before reloading because loadDepartments appends to this list.
                departments.clear();
                loadDepartments();
                loadColleagues();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_orgnization_management;
    }

    @Override
    public void invalidAndRefresh() {
        departments.clear();
        loadDepartments();
        loadColleagues();
    }

    private void initAdapter() {
        departmentAdapter = new DepartmentAdapter(context, R.layout.listview_orgstructure, departments);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvDepartment.setLayoutManager(layoutManager);
        binding.rvDepartment.setAdapter(departmentAdapter);
        departmentAdapter.notifyDataSetChanged();

        // Drills one level down: the tapped department becomes the parent for both requests, its
        // id and name are appended to the path lists, both lists are posted on EventBus, then the
        // page reloads. For example, path [A] with a tap on B gives [A, B] and both requests then
        // use B's id.
        departmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                parentId = departments.get(position).getDeptId();
                parentParams.put("parentId", parentId);
                deptParams.put("deptId", departments.get(position).getDeptId());
                deptIdList.add(departments.get(position).getDeptId());
                deptNameList.add(departments.get(position).getDeptName());
                EventBus.getDefault().post(new DeptIdListEvent(deptIdList));
                EventBus.getDefault().post(new DeptNameListEvent(deptNameList));
                departments.clear();
                loadDepartments();
                loadColleagues();
            }
        });

        colleagueAdapter = new ColleagueAdapter(getContext(), R.layout.item_colleague_member, colleagues,2);
        CustomLinearLayoutManager layoutManager2 = new CustomLinearLayoutManager(getContext());
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvColleague.setLayoutManager(layoutManager2);
        binding.rvColleague.setAdapter(colleagueAdapter);
        colleagueAdapter.notifyDataSetChanged();

        // Reads shownColleagues rather than the static list so the position matches this adapter's
        // rows; deptName is the last name in the path, the department currently open, and is left
        // out when the path is empty.
        colleagueAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            Map<String, String> params = new HashMap<>();
            params.put("info", AppUtils.toJson(shownColleagues.get(position)));
            if (deptNameList.size()!=0){
                params.put("deptName",deptNameList.get(deptNameList.size()-1));
            }
            AppUtils.startActivityWithParams(getActivity(), AddressDetailActivity.class, params);
        });
    }

    /**
     * Both LoadingView methods have empty bodies; visible loading state is driven through
     * networkStateView instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Posts parentParams to the child-department endpoint; any parsed reply first switches the
     * state view to success.
     */
    private void loadDepartments() {
        deptPresenter.request("/base/baseDept/list/f/child/v2", parentParams, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                ContactDept cd = AppUtils.fromJson(result, ContactDept.class);
                binding.stateLayout.networkStateView.showSuccess();

                // Code 0 with no entries hides the department section and leaves hasData false;
                // with entries it appends them and shows the section. Code 2000 goes to
                // invalidShow, and any other code shows the server message as a toast.
                if (cd != null && cd.getCode() == 0) {
                    if (cd.getData() == null || cd.getData().size() == 0) {
                        binding.departmentLayout.setVisibility(View.GONE);
                        hasData = false;
                        departmentAdapter.notifyItemChanged(0, departments.size());
                        departmentAdapter.setNewData(departments);
                    } else {
                        hasData = true;
                        departments.addAll(cd.getData());
                        departmentAdapter.notifyItemChanged(0, departments.size());
                        binding.departmentLayout.setVisibility(View.VISIBLE);
                        departmentAdapter.setNewData(departments);
                    }
                } else if (cd != null && cd.getCode() == 2000) {
                    invalidShow();
                } else {
                    if (cd != null) {
                        AppUtils.showToast(cd.getMessage());
                    }
                    hasData = false;
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // showSuccess runs before showError, so the state view ends on the error view.
                binding.stateLayout.networkStateView.showSuccess();
                binding.stateLayout.networkStateView.showError();
            }
        });
    }

    /**
     * Sends deptParams through UploadHelper from a task on BackgroundExecutor.
     */
    private void loadColleagues() {
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                UploadHelper.getInstance().request("/base/current/user/selectUserByDeptId", deptParams, new UploadHelper.ResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        ContactMan cm = AppUtils.fromJson(result, ContactMan.class);
                        if (cm != null) {
                            if (cm.getCode() == 0) {
                                List<ContactMan.Result> data = cm.getData();
                                // For a non-empty list, one avatar request per entry is started
                                // first; the list goes on screen 100 ms later via the
                                // RecyclerView's queue, and avatar flags that arrive after that
                                // are written into the same entry objects.
                                if (data != null && data.size() > 0) {
                                    for (int i = 0; i < data.size(); i++) {
                                        checkAvatar(data.get(i).getAvatar(), i, data);
                                    }
                                    binding.rvColleague.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            binding.colleagueLayout.setVisibility(View.VISIBLE);
                                            binding.rvColleague.setVisibility(View.VISIBLE);
                                            // Also stored in the static field, shared by every
                                            // instance; the item click handler reads this
                                            // instance's shownColleagues, the list the adapter shows.
                                            setColleagues(data);
                                            shownColleagues = data;
                                            colleagueAdapter.setNewData(data);
                                        }
                                    }, 100);
                                } else {
                                    // Empty or missing data hides the user section; the page shows
                                    // the empty state only if hasData is still false, meaning the
                                    // department request has not reported entries.
                                    binding.colleagueLayout.setVisibility(View.GONE);
                                    binding.rvColleague.setVisibility(View.GONE);
                                    colleagueAdapter.setNewData(data);
                                    if (!hasData) {//二级组织没数据都展示

                                        binding.stateLayout.networkStateView.showEmpty();

                                    }
                                }
                            } else if (cm.getCode() == 2000) {
                                invalidShow();
                            } else {
                                // Any other code shows the empty state only when no departments
                                // were loaded, then toasts the server message.
                                if (!hasData) {
                                    binding.stateLayout.networkStateView.showEmpty();
                                }
                                AppUtils.showToast(cm.getMessage());
                            }
                        } else {
                            // An unparsed reply is treated like an empty list, without hiding the
                            // user section.
                            if (!hasData) {
                                binding.stateLayout.networkStateView.showEmpty();
                            }
                        }
                    }

                    @Override
                    public void onFail(Call call, IOException e) {
                        // hideLoading has an empty body, so a failed user request leaves the
                        // screen unchanged.
                        hideLoading();
                    }

                });
            }
        });
    }

    @Override
    public void onNetChange(int netMobile) {
        super.onNetChange(netMobile);
        // After the base class handles the change, a lost connection replaces the content with the
        // no-network view.
        if (!isNetConnect()) {
            binding.stateLayout.networkStateView.showNoNetwork();
        }
    }

    /**
     * Sets the text-avatar flag of the entry at position from a file lookup: an empty fileId sets
     * false without a request, an empty reply sets false, any other reply sets true, and a failed
     * request sets false. position must index data, which the loop in loadColleagues guarantees.
     */
    private void checkAvatar(String fileId, final int position, final List<ContactMan.Result> data) {
        Map<String, String> params = new HashMap<>();
        params.put("fileId", fileId);
        params.put("isDownload", "0");
        if (("").equals(fileId)) {
            data.get(position).setTextAvatar(false);
        } else {
            deptPresenter.request("/file/fileoperation/download", params, new HttpCallback() {

                @Override
                public void onSuccess(String result) {
                    if (("").equals(result)) {
                        data.get(position).setTextAvatar(false);
                    } else {
                        data.get(position).setTextAvatar(true);
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    data.get(position).setTextAvatar(false);
                }
            });
        }
    }

}
