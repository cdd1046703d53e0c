/*
 * Lets the user drill through departments and pick one, without ever showing members. initData
 * hides the member views, seeds the breadcrumb and parentId the same way as the leader picker, and
 * asks the presenter for child departments, which showDepartments puts into the list. Each row
 * offers two actions. One opens the department, updating the hosting SelectStaffActivity's trail
 * and reloading the list. The other hands the chosen department's id and name back to that
 * activity.
 */
package com.talvirio.sunnyred.mvp.view.fragment;

import android.app.Dialog;
import android.view.View;

import app.mvp.ViewContracts;
import app.presenter.DeptUserPresenter;
import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.StaffAdapter;
import com.talvirio.sunnyred.databinding.FragmentOrgnizationManagementBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicFragment;
import com.talvirio.sunnyred.mvp.entity.ContactDept;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.mvp.view.activity.SelectStaffActivity;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SelectStaffFragment extends BasicFragment<FragmentOrgnizationManagementBinding, DeptUserPresenter> implements ViewContracts.DeptUserView {
    /**
     * Breadcrumb labels, aligned one for one with idList.
     */
    public List<String> nameList;
    public List<String> idList;
    public StaffAdapter staffAdapter;
    /**
     * Current department; it is reassigned when a row's next view is tapped.
     */
    public String parentId;

    @Override
    public int getLayoutId3() {
        return R.layout.fragment_orgnization_management;
    }

    @Override
    public void initView3() {

    }

    @Override
    public void initData() {
        // The member list, its header and its divider are hidden here, and nothing in this class
        // shows them again.
        binding.recycler2.setVisibility(View.GONE);
        binding.partTimeNotInclude.setVisibility(View.GONE);
        binding.view2.setVisibility(View.GONE);
        nameList = new ArrayList<>();
        idList = new ArrayList<>();
        if (!"".equals(getActivity().getIntent().getStringExtra("parentId"))) {
            Map<String, String> map = (Map) getActivity().getIntent().getSerializableExtra("map");
            parentId = map.get("parentId");
            String parentName = "首页";
            idList.add(parentId);
            nameList.add(parentName);
        }
        // Arguments override the intent-derived values, and both breadcrumb lists are replaced by
        // their parsed JSON arrays.
        if (getArguments() != null) {
            parentId = getArguments().getString("parentId");
            nameList = AppUtils.parseArray(getArguments().getString("nameList"), String.class);
            idList = AppUtils.parseArray(getArguments().getString("idList"), String.class);
        }
        staffAdapter = new StaffAdapter(getContext(), R.layout.recyclerview_select_staff, new ArrayList<ContactDept.Result>());
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(CustomLinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(linearLayoutManager);
        binding.recycler.setAdapter(staffAdapter);
        staffAdapter.notifyDataSetChanged();
        presenter.loadChildDepts(parentId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public DeptUserPresenter createPresenter() {
        return new DeptUserPresenter();
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public void initListener() {
        SelectStaffActivity selectStaffActivity = (SelectStaffActivity) getActivity();
        staffAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ContactDept.Result result = (ContactDept.Result) adapter.getData().get(position);
                switch (view.getId()) {
                    // Names already in the trail are not added again, so reopening such a
                    // department only reloads it.
                    case R.id.next:
                        parentId = result.getDeptId();
                        if (!nameList.contains(result.getDeptName())) {
                            idList.add(parentId);
                            nameList.add(result.getDeptName());
                        }
                        selectStaffActivity.updateDepartments(nameList, idList);
                        presenter.loadChildDepts(parentId);
                        break;
                    // Tapping the row body ends the picker with that department instead of
                    // navigating into it.
                    case R.id.departLayout:
                        selectStaffActivity.finishWithDepartment(result.getDeptId(), result.getDeptName());
                        break;
                }
            }
        });
    }

    @Override
    public View getStatusView() {
        return binding.recycler2;
    }

    @Override
    public void showToast(String action, String s) {

    }

    @Override
    public void onError2(String action, Call call, Exception e) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Child departments are fetched again on every resume, which on first display repeats the
        // request made at the end of initData.
        presenter.loadChildDepts(parentId);
    }

    @Override
    public void showDepartments(List<ContactDept.Result> data) {
        staffAdapter.setNewData(data);
        // An empty result switches the status view to its empty state; unlike the leader picker,
        // no user request follows.
        if (data.size() > 0) {
            statusManager.showContent();
        } else {
            statusManager.showEmpty();
        }
    }

    /**
     * This picker does not use user results, so the callback does nothing.
     */
    @Override
    public void onContactsLoaded(List<ContactMan.Result> contacts) {

    }

    @Override
    public Map<String, String> getRequestParams() {
        Map<String, String> param = new HashMap<>();
        param.put("deptId", parentId);
        return param;
    }

    @Override
    public String getTagName() {
        return "无次级部门~";
    }

    @Override
    public int getLayoutId() {
        return R.drawable.empty_status_staff;
    }
}
