/*
 * Browses a department tree: it lists the child departments of parentId and the users in that
 * department, and lets the user move deeper. initData picks the starting department from the
 * activity intent, lets fragment arguments override it, builds both lists and requests the child
 * departments. showDepartments then requests users for the same parentId, and onContactsLoaded
 * chooses how the user section is shown. Tapping a department sets it as parentId, extends the
 * breadcrumb lists nameList and idList, passes them to OrgActivity and reloads. getRequestParams
 * exposes the current parentId as "deptId".
 */
package com.talvirio.sunnyred.mvp.view.fragment;

import android.app.Dialog;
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
import com.talvirio.sunnyred.mvp.view.activity.AddressBookDetailActivity;
import com.talvirio.sunnyred.mvp.view.activity.InviteColleagueActivity;
import com.talvirio.sunnyred.mvp.view.activity.OrgActivity;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class OrgFragment extends BasicFragment<FragmentOrgnizationBinding, DeptUserPresenter>
        implements ViewContracts.DeptUserView {


    public DepartmentAdapter departmentAdapter;
    public ColleagueAdapter colleagueAdapter;
    /**
     * Current department id; it drives loadChildDepts, loadDeptUsers, the colleague adapter and
     * getRequestParams.
     */
    public String parentId;
    public String parentDeptName;
    /**
     * Breadcrumb names, kept in step with idList so the same index describes one department; the
     * last name labels opened colleague details.
     */
    public List<String> nameList;
    public List<String> idList;


    @Override
    public int getLayoutId3() {
        return R.layout.fragment_orgnization;
    }

    @Override
    public void initView3() {
    }

    @Override
    public void initData() {


        nameList = new ArrayList<>();
        idList = new ArrayList<>();

        // Any parentId extra other than the empty string makes that department the first
        // breadcrumb entry.
        if (!("").equals(getActivity().getIntent().getStringExtra("parentId"))) {
            parentId = getActivity().getIntent().getStringExtra("parentId");
            parentDeptName = getActivity().getIntent().getStringExtra("parentDepartName");
            idList.add(parentId);
            nameList.add(parentDeptName);
        }


        // Arguments, when present, replace the intent values: parentId and both breadcrumb lists
        // are parsed from the stored strings.
        if(getArguments() != null) {
            parentId = getArguments().getString("parentId");
            nameList = AppUtils.parseList(getArguments().getString("nameList"), String.class);
            idList = AppUtils.parseList(getArguments().getString("idList"), String.class);
        }

        departmentAdapter = new DepartmentAdapter(getContext(), R.layout.listview_orgstructure, new ArrayList<>());
        CustomLinearLayoutManager mLayoutManager = new CustomLinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setAdapter(departmentAdapter);
        departmentAdapter.notifyDataSetChanged();

        // The colleague adapter is told the starting department; the department click handler
        // keeps it in step through setDepartId.
        colleagueAdapter = new ColleagueAdapter(getContext(), R.layout.item_colleague_member,
                new ArrayList<>(), 1, true, parentId);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView2.setLayoutManager(layoutManager);
        binding.recyclerView2.setAdapter(colleagueAdapter);
        colleagueAdapter.notifyDataSetChanged();

        // Only departments are requested here; the user request follows in showDepartments.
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
        binding.inviteText.setOnClickListener(v->{
            if(AppUtils.isLoggedIn()) {
                AppUtils.startActivity(getContext(), InviteColleagueActivity.class);
            }
        });

        departmentAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            ContactDept. Result department = (ContactDept.Result) adapter.getData().get(position);
            parentId = department.getDeptId();



            // The check is by name, not id: tapping a department whose name is already in the path
            // opens it without extending the breadcrumb.
            if (!nameList.contains(department.getDeptName())) {
                idList.add(parentId);
                nameList.add(department.getDeptName());
            }

            // 更新路径
            OrgActivity orgActivity = (OrgActivity) getActivity();
            orgActivity.updateDepartments(nameList, idList);

            binding.textView3.setVisibility(View.VISIBLE);
            colleagueAdapter.setDepartId(parentId);
            presenter.loadChildDepts(parentId);
        });


        colleagueAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            if(AppUtils.isLoggedIn()) {
                Map<String, String> params = new HashMap<>();
                // The tapped colleague is passed as JSON; deptName is the last breadcrumb name and
                // is left out while the path is empty.
                params.put("info", AppUtils.toJson(colleagueAdapter.getData().get(position)));

                if(nameList.size() != 0){
                    params.put("deptName", nameList.get(nameList.size() - 1));
                }
                AppUtils.startActivity(getContext(), AddressBookDetailActivity.class, params);
            }
        });
    }


    @Override
    public View getStatusView() {
        return binding.recyclerView2;
    }

    @Override
    public void showToast(String title, String text) {

    }

    @Override
    public void onError2(String url, Call call, Exception e) {

    }

    @Override
    public void showDepartments(List<ContactDept.Result> records) {
        if (records != null && records.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.textView1.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.textView1.setVisibility(View.GONE);
        }
        departmentAdapter.setNewData(records);
        // Users are requested only after departments arrive, so onContactsLoaded can see the
        // department count for the same parentId.
        presenter.loadDeptUsers(parentId);
    }

    @Override
    public void onContactsLoaded(List<ContactMan.Result> records) {
        // There are three cases. With users, the list is shown. With no users but some
        // departments, only the user section is hidden. With a null list, or with no users and no
        // departments, the list is cleared, the invite link is hidden and the empty state is
        // shown; for example, 0 users and 3 departments falls in the second case.
        if (records != null && records.size() > 0) {
            binding.textView2.setVisibility(View.VISIBLE);
            binding.recyclerView2.setVisibility(View.VISIBLE);
            statusManager.showContent();
            colleagueAdapter.setNewData(records);
            binding.inviteText.setVisibility(View.VISIBLE);
        } else if (records != null &&
                departmentAdapter.getData().size() > 0 &&
                records.size() <= 0){
            binding.textView2.setVisibility(View.GONE);
            binding.recyclerView2.setVisibility(View.GONE);
        }else {
            binding.textView2.setVisibility(View.GONE);
            colleagueAdapter.setNewData(new ArrayList<>());
            binding.inviteText.setVisibility(View.GONE);
            statusManager.showEmpty();
        }
    }

    @Override
    public Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<>();
        params.put("deptId", parentId);
        return params;
    }

    @Override
    public String getTagName() {
        return "暂无人员~";
    }

    @Override
    public int getLayoutId() {
        return R.drawable.empty_status_staff;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume, the users of the current department are reloaded without reloading its
        // departments.
        presenter.loadDeptUsers(parentId);
    }
}
