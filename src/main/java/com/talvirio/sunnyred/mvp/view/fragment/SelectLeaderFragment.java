/*
 * Lets the user browse an organization tree and pick contacts, keeping the picks in the
 * "checkstatus" preference as a JSON list. initData seeds the breadcrumb lists and the current
 * department id, sets up a department list and a member list, and asks the presenter for child
 * departments. showDepartments fills the top list and then requests that department's users, and
 * onContactsLoaded marks those users against the stored picks. Tapping a department extends the
 * breadcrumb in the hosting SelectLeaderActivity and reloads both lists for it. Tapping a member
 * or its check view toggles the pick, rewrites the preference and calls the activity's setupBase.
 */
package com.talvirio.sunnyred.mvp.view.fragment;

import android.app.Dialog;
import android.util.SparseBooleanArray;
import android.view.View;

import app.mvp.ViewContracts;
import app.presenter.DeptUserPresenter;
import app.util.AppUtils;
import app.util.SharedPrefs;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.ColleagueAdapter;
import com.talvirio.sunnyred.adapter.DepartmentAdapter;
import com.talvirio.sunnyred.databinding.FragmentOrgnizationManagementBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicFragment;
import com.talvirio.sunnyred.mvp.entity.ContactDept;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.mvp.view.activity.SelectLeaderActivity;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SelectLeaderFragment extends BasicFragment<FragmentOrgnizationManagementBinding, DeptUserPresenter> implements ViewContracts.DeptUserView {
    /**
     * Breadcrumb labels, kept index-aligned with idList and handed to the activity whenever a
     * department is opened.
     */
    public List<String> nameList;
    /**
     * Department ids, matching the nameList entries one for one.
     */
    public List<String> idList;
    public DepartmentAdapter departmentAdapter;
    public ColleagueAdapter colleagueAdapter;
    /**
     * Id of the department currently shown; it is sent as deptId and reassigned on every
     * department tap.
     */
    public String parentId;
    /**
     * Static, so it is shared by every instance and outlives the fragment. onContactsLoaded
     * replaces it with each loaded list, and the click handlers index it by adapter position, so
     * it must hold the same rows that the member adapter shows.
     */
    public static List<com.talvirio.sunnyred.mvp.entity.ContactMan.Result> contactList = new ArrayList<>();

    /**
     * Returns the shared list as a raw List, so callers must cast its elements to
     * ContactMan.Result.
     */
    public static List getContactList() {
        return contactList;
    }

    /**
     * Static, but it still needs an instance, and it returns null until that instance's initData
     * has run.
     */
    public static ColleagueAdapter getColleagueAdapter(SelectLeaderFragment fragment) {
        return fragment.colleagueAdapter;
    }

    @Override
    public int getLayoutId3() {
        return R.layout.fragment_orgnization_management;
    }

    @Override
    public void initView3() {

    }

    @Override
    public void initData() {
        nameList = new ArrayList<>();
        idList = new ArrayList<>();
        // When the launching intent has a non-empty parentId extra, the root id is taken from the
        // serializable "map" extra instead, and the breadcrumb starts with one entry labelled 首页:
        // names [首页], ids [that map's parentId].
        if (!"".equals(getActivity().getIntent().getStringExtra("parentId"))) {
            Map<String, String> map = (Map) getActivity().getIntent().getSerializableExtra("map");
            parentId = map.get("parentId");
            String parentName = "首页";
            idList.add(parentId);
            nameList.add(parentName);
        }
        // Fragment arguments, when present, override everything set above: parentId comes straight
        // from them and both breadcrumb lists are parsed from JSON arrays, so a fragment created
        // with arguments starts on the trail it was given.
        if (getArguments() != null) {
            parentId = getArguments().getString("parentId");
            nameList = AppUtils.parseArray(getArguments().getString("nameList"), String.class);
            idList = AppUtils.parseArray(getArguments().getString("idList"), String.class);
        }
        // Both adapters start empty, and the presenter callbacks fill them later through
        // setNewData.
        departmentAdapter = new DepartmentAdapter(getContext(), R.layout.listview_orgstructure, new ArrayList<ContactDept.Result>());
        CustomLinearLayoutManager deptLayoutManager = new CustomLinearLayoutManager(getContext());
        deptLayoutManager.setOrientation(CustomLinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(deptLayoutManager);
        binding.recycler.setAdapter(departmentAdapter);
        departmentAdapter.notifyDataSetChanged();

        // The member adapter receives parentId, so it has to be built after both sources above
        // have had their chance to set it.
        colleagueAdapter = new ColleagueAdapter(getContext(), R.layout.item_colleague_member, new ArrayList<ContactMan.Result>(), 1, false, parentId);
        CustomLinearLayoutManager memberLayoutManager = new CustomLinearLayoutManager(getContext());
        memberLayoutManager.setOrientation(CustomLinearLayoutManager.VERTICAL);
        binding.recycler2.setLayoutManager(memberLayoutManager);
        binding.recycler2.setAdapter(colleagueAdapter);
        colleagueAdapter.notifyDataSetChanged();
        // Loading child departments first; showDepartments then requests the users, so the two lists
        // arrive in that order.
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
        // Cast once and captured by all three listeners; hosting this fragment in any other
        // activity would throw a ClassCastException here.
        SelectLeaderActivity selectLeaderActivity = (SelectLeaderActivity) getActivity();

        departmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ContactDept.Result result = (ContactDept.Result) adapter.getData().get(position);
                parentId = result.getDeptId();
                // The breadcrumb is deduplicated by department name, not by id. For example, from
                // [首页], tapping a department named A with id 7 gives names [首页, A] and ids [root
                // id, 7]. Tapping A again leaves both lists unchanged but still reloads it.
                if (!nameList.contains(result.getDeptName())) {
                    idList.add(parentId);
                    nameList.add(result.getDeptName());
                }
                // The activity's trail changes at once; the lists below refresh only when the
                // presenter calls back into showDepartments.
                selectLeaderActivity.setDepartments(nameList, idList);
                presenter.loadChildDepts(parentId);
            }
        });

        // Selected contacts are kept as JSON under the "checkstatus" preference
        colleagueAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Row toggle: an unselected contact becomes selected and is added to the stored
                // picks, and a selected one is removed from them by userId.
                if (!contactList.get(position).isSelect()) {
                    contactList.get(position).setSelect(true);
                    String checkStatus = SharedPrefs.getString("checkstatus", "");
                    // With existing picks, the JSON is parsed, and the contact is marked effective
                    // and given true flags at keys 0 to 3. It is then appended and the list is
                    // written back; the isSelect test above is the only guard against storing the
                    // same contact twice.
                    if (!"".equals(checkStatus)) {
                        List<ContactMan.Result> list = AppUtils.parseList(checkStatus, ContactMan.Result.class);
                        ContactMan.Result result = contactList.get(position);
                        result.setEffect(true);
                        SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
                        sparseBooleanArray.put(0, true);
                        sparseBooleanArray.put(1, true);
                        sparseBooleanArray.put(2, true);
                        sparseBooleanArray.put(3, true);
                        result.setArray(sparseBooleanArray);
                        list.add(result);
                        SharedPrefs.putString("checkstatus", AppUtils.toJson(list));
                        // setupBase runs after the preference is saved, so the activity sees the
                        // new picks; rebinding contactList then redraws the row's selection state.
                        selectLeaderActivity.setupBase();
                        colleagueAdapter.setNewData(contactList);
                    } else {
                        // With no stored picks, the tapped row alone becomes the stored list. At
                        // position 2, for example, subList(2, 3) copies just that contact into a
                        // new one-element list before it is serialized.
                        List<ContactMan.Result> list = adapter.getData();
                        list.get(position).setEffect(true);
                        SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
                        sparseBooleanArray.put(0, true);
                        sparseBooleanArray.put(1, true);
                        sparseBooleanArray.put(2, true);
                        sparseBooleanArray.put(3, true);
                        list.get(position).setArray(sparseBooleanArray);
                        SharedPrefs.putString("checkstatus", AppUtils.toJson(new ArrayList<>(list.subList(position, position + 1))));
                        selectLeaderActivity.setupBase();
                        colleagueAdapter.setNewData(contactList);
                    }
                } else {
                    contactList.get(position).setSelect(false);
                    String checkStatus = SharedPrefs.getString("checkstatus", "");
                    // Deselection parses the stored list, drops entries with the tapped contact's
                    // userId and saves the rest, which may be an empty JSON list.
                    List<ContactMan.Result> list = AppUtils.parseList(checkStatus, ContactMan.Result.class);
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getUserId().equals(contactList.get(position).getUserId())) {
                            list.remove(i);
                        }
                    }
                    SharedPrefs.putString("checkstatus", AppUtils.toJson(list));
                    selectLeaderActivity.setupBase();
                    colleagueAdapter.setNewData(contactList);
                }
            }
        });
        // Tapping the row's check view applies the same toggle as tapping the row. The only
        // difference is that effect is set from isSelect, which is already true at that point.
        colleagueAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.check:
                        if (!contactList.get(position).isSelect()) {
                            contactList.get(position).setSelect(true);
                            String checkStatus = SharedPrefs.getString("checkstatus", "");
                            if (!"".equals(checkStatus)) {
                                ContactMan.Result result = contactList.get(position);
                                List<ContactMan.Result> list = AppUtils.parseList(checkStatus, ContactMan.Result.class);
                                SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
                                sparseBooleanArray.put(0, true);
                                sparseBooleanArray.put(1, true);
                                sparseBooleanArray.put(2, true);
                                sparseBooleanArray.put(3, true);
                                result.setArray(sparseBooleanArray);
                                result.setEffect(result.isSelect());
                                list.add(result);
                                SharedPrefs.putString("checkstatus", AppUtils.toJson(list));
                            } else {
                                // Same first-pick path as the row click: only the tapped contact
                                // is stored.
                                List<ContactMan.Result> list = adapter.getData();
                                list.get(position).setEffect(true);
                                SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
                                sparseBooleanArray.put(0, true);
                                sparseBooleanArray.put(1, true);
                                sparseBooleanArray.put(2, true);
                                sparseBooleanArray.put(3, true);
                                list.get(position).setArray(sparseBooleanArray);
                                SharedPrefs.putString("checkstatus", AppUtils.toJson(new ArrayList<>(list.subList(position, position + 1))));
                            }
                            selectLeaderActivity.setupBase();
                            colleagueAdapter.setNewData(contactList);
                        } else {
                            contactList.get(position).setSelect(false);
                            String checkStatus = SharedPrefs.getString("checkstatus", "");
                            List<ContactMan.Result> list = AppUtils.parseList(checkStatus, ContactMan.Result.class);
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getUserId().equals(contactList.get(position).getUserId())) {
                                    list.remove(i);
                                }
                            }
                            SharedPrefs.putString("checkstatus", AppUtils.toJson(list));
                            selectLeaderActivity.setupBase();
                            colleagueAdapter.setNewData(contactList);
                        }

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
        // Users for the current department are reloaded on every resume, so selection marks are
        // recomputed from the current preference. On first display this runs alongside the load
        // chained from initData.
        presenter.loadDeptUsers(parentId);
    }

    @Override
    public void showDepartments(List<ContactDept.Result> data) {
        // The department list and its divider view1 are shown only for a non-empty result; null
        // and empty both hide them.
        if (data != null && data.size() > 0) {
            binding.recycler.setVisibility(View.VISIBLE);
            binding.view1.setVisibility(View.VISIBLE);
        } else {
            binding.recycler.setVisibility(View.GONE);
            binding.view1.setVisibility(View.GONE);
        }
        departmentAdapter.setNewData(data);
        // Users are requested only after departments arrive, so onContactsLoaded can check
        // departmentAdapter's data when choosing its empty branch.
        presenter.loadDeptUsers(parentId);
    }

    @Override
    public void onContactsLoaded(List<ContactMan.Result> contacts) {
        // The shared static list is replaced before the null check, so it becomes null when the
        // presenter delivers null.
        contactList = contacts;
        if (contacts != null && contacts.size() > 0) {
            String checkStatus = SharedPrefs.getString("checkstatus", "");
            if (!"".equals(checkStatus)) {
                // Each loaded contact whose userId appears in the stored picks is marked selected.
                // This nested scan costs contacts times picks comparisons, and it only ever sets
                // marks, never clears them.
                List<ContactMan.Result> list = AppUtils.parseList(checkStatus, ContactMan.Result.class);
                for (int i = 0; i < contactList.size(); i++) {
                    for (int j = 0; j < list.size(); j++) {
                        if (list.get(j).getUserId().equals(contactList.get(i).getUserId())) {
                            contactList.get(i).setSelect(true);
                        }
                    }
                }
            }
            binding.view2.setVisibility(View.VISIBLE);
            binding.recycler2.setVisibility(View.VISIBLE);
            statusManager.showContent();
            binding.partTimeNotInclude.setVisibility(View.VISIBLE);
            colleagueAdapter.setNewData(contactList);
        } else if (contacts != null && departmentAdapter.getData().size() > 0 && contacts.size() <= 0) {
            binding.view2.setVisibility(View.GONE);
            binding.recycler2.setVisibility(View.GONE);
        } else {
            // Null users, or no users and no departments: the member adapter is cleared and the
            // empty state is shown.
            binding.view2.setVisibility(View.GONE);
            colleagueAdapter.setNewData(new ArrayList());
            statusManager.showEmpty();
            binding.partTimeNotInclude.setVisibility(View.GONE);
        }
    }

    @Override
    public Map<String, String> getRequestParams() {
        // Built fresh on each call, so it carries the department most recently navigated to.
        Map<String, String> param = new HashMap<>();
        param.put("deptId", parentId);
        return param;
    }

    @Override
    public String getTagName() {
        return "暂无人员~";
    }

    @Override
    public int getLayoutId() {
        return R.drawable.empty_status_staff;
    }
}
