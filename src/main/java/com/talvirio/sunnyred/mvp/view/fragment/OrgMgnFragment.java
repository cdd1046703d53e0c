/*
 * Shows one level of an organization tree: the child departments of the current department id, and
 * that department's members, in two lists. The department id and breadcrumb lists come from the
 * host activity's intent, and bundle arguments replace them when present. initData and each
 * department click call loadChildDepts, and showDepartments then calls loadDeptUsers for the same
 * id, so both lists always refresh in that order. Each department click also appends to the name
 * and id lists and passes them to OrgMgnActivity. Tapping a member opens AddStaffActivity with
 * that member's data.
 */
package com.talvirio.sunnyred.mvp.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.mvp.ViewContracts;
import app.presenter.DeptUserPresenter;
import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.ColleagueAdapter;
import com.talvirio.sunnyred.adapter.DepartmentAdapter;
import com.talvirio.sunnyred.databinding.FragmentOrgnizationBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicFragment;
import com.talvirio.sunnyred.mvp.entity.ContactDept;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.mvp.view.activity.AddStaffActivity;
import com.talvirio.sunnyred.mvp.view.activity.OrgMgnActivity;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 组织管理
 */
public class OrgMgnFragment extends BasicFragment<FragmentOrgnizationBinding,DeptUserPresenter>
        implements ViewContracts.DeptUserView {

    /**
     * Holds the child departments of parentId shown in recyclerView; colleagueAdapter fills
     * recyclerView2 with members.
     */
    public DepartmentAdapter departmentAdapter;
    /**
     * Id of the department being shown, read by both loads and by getRequestParams; each
     * department click overwrites it.
     */
    public String parentId;
    public ColleagueAdapter colleagueAdapter;
    /**
     * Paired with departmentIds as a breadcrumb trail: entries are appended together, so the same
     * index refers to one department and the last entry is the deepest one opened.
     */
    public List<String> departmentNames;//部门名字
    public List<String> departmentIds;//部门id
    public String parentDepartName;

    @Override
    public int getLayoutId3() {
        return R.layout.fragment_orgnization;
    }

    @Override
    public void initView3() {

    }

    @Override
    public void initData() {
        departmentNames = new ArrayList<>();
        departmentIds = new ArrayList<>();
        // The intent's parentId seeds the trail with one entry, unless the extra is the empty
        // string.
        if (!"".equals(getActivity().getIntent().getStringExtra("parentId"))) {
            parentId = getActivity().getIntent().getStringExtra("parentId");
            parentDepartName = getActivity().getIntent().getStringExtra("parentDepartName");
            departmentIds.add(parentId);
            departmentNames.add(parentDepartName);
        }
        //判断bundle是否为空
        if (getArguments() != null) {
            // When arguments exist they win over the intent: parentId and both lists are replaced
            // by the parsed nameList and idList strings.
            parentId = getArguments().getString("parentId");
            departmentNames = AppUtils.parseList(getArguments().getString("nameList"), String.class);
            departmentIds = AppUtils.parseList(getArguments().getString("idList"), String.class);
        }
        departmentAdapter = new DepartmentAdapter(getContext(),R.layout.listview_orgstructure,new ArrayList<>());
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(departmentAdapter);
        departmentAdapter.notifyDataSetChanged();

        // This adapter also receives the parentId known at this point.
        colleagueAdapter = new ColleagueAdapter(getContext(), R.layout.item_colleague_member, new ArrayList<>(), 2,true,parentId);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView2.setLayoutManager(layoutManager);
        binding.recyclerView2.setAdapter(colleagueAdapter);
        colleagueAdapter.notifyDataSetChanged();
        // Loading is chained: child departments first, then showDepartments requests the
        // members of the same parentId.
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
        departmentAdapter.setOnItemClickListener((BaseQuickAdapter adapter,View view, int position) -> {
            // Guards against a click on an empty list before the item is cast.
            if (adapter.getData().size() <= 0) return;
            ContactDept.Result result = (ContactDept.Result) adapter.getData().get(position);
            parentId = result.getDeptId();
            // The check is by name, so reopening a department whose name is already in the trail
            // neither grows nor reorders the lists.
            if (!departmentNames.contains(result.getDeptName())) {
                departmentIds.add(parentId);
                departmentNames.add(result.getDeptName());
            }
            OrgMgnActivity orgActivity = (OrgMgnActivity)getActivity();
            // The host activity receives the trail after each click.
            orgActivity.updateDepartments(departmentNames,departmentIds);
            binding.textView3.setVisibility(View.VISIBLE);
            presenter.loadChildDepts(parentId);
        });
        colleagueAdapter.setOnItemClickListener((BaseQuickAdapter adapter,View view,int position) -> {
            //跳转员工信息
            ContactMan.Result result = (ContactMan.Result) adapter.getData().get(position);
            Intent  intent = new Intent(getContext(), AddStaffActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", (Serializable) colleagueAdapter.getData().get(position));
            intent.putExtras(bundle);
            // The deepest breadcrumb name is preferred; the member's own department name is used
            // only when the trail is null or empty.
            if (departmentNames != null && departmentNames.size() > 0) {
                intent.putExtra("deptName", departmentNames.get(departmentNames.size() - 1));
            } else {
                intent.putExtra("deptName",result.getDeptName());
            }
            intent.putExtra("deptId",result.getDeptId());
            intent.putExtra("type", 1);
            // Only starts the activity when AppUtils.canClick allows it; the intent built above is
            // otherwise dropped.
            if (AppUtils.canClick()){
                startActivityForResult(intent, 20057);
                ((Activity)getContext()).overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
            }
        });
    }

    @Override
    public View getStatusView() {
        return binding.recyclerView2;
    }

    @Override
    public void showToast(String url, String msg) {

    }

    @Override
    public void onError2(String url, Call call, Exception exception) {

    }

    @Override
    public void showDepartments(List<ContactDept.Result> departments) {
        // The department header and list are hidden when the result is null or empty, for example
        // for a department with no children.
        if (departments != null && departments.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.textView1.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.textView1.setVisibility(View.GONE);
        }
        departmentAdapter.setNewData(departments);
        // Second step of the chain: members are requested for the same parentId after the
        // departments arrive.
        presenter.loadDeptUsers(parentId);
    }

    @Override
    public void onContactsLoaded(List<ContactMan.Result> contacts) {
        // Non-empty members show the list and hide textView3.
        if (contacts != null && contacts.size() > 0) {
            binding.textView3.setVisibility(View.GONE);
            binding.textView2.setVisibility(View.VISIBLE);
            binding.recyclerView2.setVisibility(View.VISIBLE);
            statusManager.showContent();
            colleagueAdapter.setNewData(contacts);
        } else if (contacts != null && departmentAdapter.getData().size() > 0 && contacts.size() <= 0) {
            binding.textView2.setVisibility(View.GONE);
            binding.recyclerView2.setVisibility(View.GONE);
        }
        else {
            // Null members, or no members and no child departments, switch the status view to its
            // empty page.
            binding.textView2.setVisibility(View.GONE);
            statusManager.showEmpty();
        }
    }

    @Override
    public Map<String, String> getRequestParams() {
        // The request map is built from parentId at call time, so it tracks the last clicked
        // department.
        Map<String, String> option = new HashMap<>();
        option.put("deptId", parentId);
        return option;
    }

    @Override
    public String getTagName() {
        return "暂无人员~";
    }

    @Override
    public int getLayoutId() {
        // Returns a drawable, not a layout, for the empty status page alongside the text from
        // getTagName.
        return R.drawable.empty_status_staff;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads members on each resume for the current parentId, for example after returning
        // from AddStaffActivity.
        presenter.loadDeptUsers(parentId);
    }

}
