/*
 * Lets the user walk a department tree one level at a time and tick members, keeping the picks in
 * a local ContactDao. initData sets up the breadcrumb lists and both adapters, then asks the
 * presenter for the child departments of deptId. The presenter answers through showDepartments,
 * which fills the department list and calls refreshSelection to load that department's members
 * from the store and mark the ones already chosen. A department click moves deptId down a level,
 * updates the host SelectAuditorActivity's breadcrumb and reloads. A member click flips its flag,
 * writes it to the store and calls the activity's setupBase.
 */
package com.talvirio.sunnyred.mvp.view.fragment;

import android.app.Dialog;
import android.view.View;

import app.localstore.ContactDao;
import app.mvp.ViewContracts;
import app.presenter.DeptUserPresenter;
import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.ColleagueAdapter;
import com.talvirio.sunnyred.adapter.LeaderAdapter;
import com.talvirio.sunnyred.databinding.FragmentOrgnizationManagementBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicFragment;
import com.talvirio.sunnyred.mvp.entity.ContactDept;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.mvp.view.activity.SelectAuditorActivity;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SelectAuditorFragment extends BasicFragment<FragmentOrgnizationManagementBinding, DeptUserPresenter> implements ViewContracts.DeptUserView {

    public LeaderAdapter leaderAdapter;
    public ColleagueAdapter colleagueAdapter;
    public String deptId;
    public ContactDao contactStore;
    /**
     * Members of the department now shown, shared by every instance of this class. Each
     * refreshSelection replaces it with a fresh list from the store, and the click listeners index
     * into it by adapter position.
     */
    public static List<ContactMan.Result> selectedContacts = new ArrayList<>();
    public  List<String> deptNames;
    public  List<String> deptIds;
    /**
     * Raw List type, so callers cast each element back to ContactMan.Result.
     */
    public static List getSelectedContacts() {
        return selectedContacts;
    }
    /**
     * Static accessors that the check-box listener uses to reach this instance's store and adapter
     * through SelectAuditorFragment.this.
     */
    public static ContactDao getContactStore(SelectAuditorFragment instance){
        return instance.contactStore;
    }
    public static ColleagueAdapter getColleagueAdapter(SelectAuditorFragment instance){
        return instance.colleagueAdapter;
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
        // The store must exist before the first loadChildDepts, because the showDepartments
        // callback reads it in refreshSelection.
        contactStore = new ContactDao(getContext());
        binding.partTimeNotInclude.setVisibility(View.GONE);
        deptNames = new ArrayList<>();
        deptIds = new ArrayList<>();
        // Any parentId extra other than the empty string makes the "map" extra the source of the
        // starting department, with the root label as the only breadcrumb entry.
        if (!"".equals(getActivity().getIntent().getStringExtra("parentId"))) {
            Map<String, String> m = (Map<String, String>) getActivity().getIntent().getSerializableExtra("map");
            deptId = m.get("parentId");
            deptNames.add("首页");
            deptIds.add(deptId);
        }
        // Fragment arguments win: they overwrite deptId and replace both breadcrumb lists with
        // ones decoded from JSON, so a fragment opened deeper in the tree keeps the path it was
        // given.
        if (getArguments() != null) {
            deptId = getArguments().getString("parentId");
            deptNames = AppUtils.jsonToList(getArguments().getString("nameList"), String.class);
            deptIds = AppUtils.jsonToList(getArguments().getString("idList"), String.class);
        }

        // Both lists start empty and are filled later through setNewData, once the presenter calls
        // showDepartments.
        leaderAdapter = new LeaderAdapter(getContext(), R.layout.listview_orgstructure, new ArrayList());
        CustomLinearLayoutManager deptLayoutManager = new CustomLinearLayoutManager(getContext());
        deptLayoutManager.setOrientation(CustomLinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(deptLayoutManager);
        binding.recycler.setAdapter(leaderAdapter);
        leaderAdapter.notifyDataSetChanged();

        colleagueAdapter = new ColleagueAdapter(getContext(), R.layout.item_colleague_member, new ArrayList(), 1, false,deptId);
        CustomLinearLayoutManager memberLayoutManager = new CustomLinearLayoutManager(getContext());
        memberLayoutManager.setOrientation(CustomLinearLayoutManager.VERTICAL);
        binding.recycler2.setLayoutManager(memberLayoutManager);
        binding.recycler2.setAdapter(colleagueAdapter);
        colleagueAdapter.notifyDataSetChanged();
        // Starts the load whose result comes back in showDepartments.
        presenter.loadChildDepts(deptId);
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

    /**
     * The cast means this fragment must be hosted by SelectAuditorActivity.
     */
    @Override
    public void initListener() {//单选多个成员
        SelectAuditorActivity activity = (SelectAuditorActivity) getActivity();
        leaderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapp, View view, int position) {
                ContactDept.Result r = ((ContactDept.Result) adapp.getData().get(position));
                deptId = r.getDeptId();
                // Duplicates are judged by name, not id. With the breadcrumb at [首页, Sales],
                // clicking Sales again leaves both lists unchanged but still reloads that
                // department.
                if(!deptNames.contains(r.getDeptName())){
                    deptIds.add(deptId);
                    deptNames.add(r.getDeptName());
                }
                activity.setDepartments(deptNames, deptIds);
                presenter.loadChildDepts(deptId);
            }
        });

        colleagueAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapapt, View view, int position) {
                // Position indexes both selectedContacts and the adapter data, which
                // refreshSelection set from that same list. An unticked member is marked and added
                // to the store; a ticked one is unmarked and removed.
                if(!selectedContacts.get(position).isSelect()){
                    selectedContacts.get(position).setSelect(true);
                    List<ContactMan.Result> results = adapapt.getData();
                    contactStore.select(results.get(position).getUserId());
                }else {
                    selectedContacts.get(position).setSelect(false);
                    List<ContactMan.Result> results = adapapt.getData();
                    contactStore.deselect(results.get(position).getUserId());
                }

                // The activity is told on every toggle, before the list is redrawn with the new
                // flags.
                activity.setupBase();
                colleagueAdapter.setNewData(selectedContacts);
            }
        });
        // Same toggle as the row click, but it runs only when the tapped child is the R.id.check
        // view; other child clicks do nothing.
        colleagueAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.check) {
                    if(!((ContactMan.Result) getSelectedContacts().get(position)).isSelect()){
                        ((ContactMan.Result) getSelectedContacts().get(position)).setSelect(true);
                        List<ContactMan.Result> results = adapter.getData();
                        getContactStore(SelectAuditorFragment.this).select(results.get(position).getUserId());
                    }else {
                        ((ContactMan.Result) getSelectedContacts().get(position)).setSelect(false);
                        List<ContactMan.Result> results = adapter.getData();
                        getContactStore(SelectAuditorFragment.this).deselect(results.get(position).getUserId());
                    }

                    activity.setupBase();
                    getColleagueAdapter(SelectAuditorFragment.this).setNewData(getSelectedContacts());
                }
            }
        });
    }

    @Override
    public View getStatusView() {
        return binding.recycler2;
    }

    @Override
    public void showToast(String path, String msg) {

    }

    @Override
    public void onError2(String path, Call call, Exception e) {

    }

    @Override
    public void showDepartments(List<ContactDept.Result> croup_list) {
        // The department list and its divider view1 show only when at least one child department
        // came back; null counts as empty.
        if (croup_list != null && croup_list.size() > 0) {
            binding.recycler.setVisibility(View.VISIBLE);
            binding.view1.setVisibility(View.VISIBLE);
        } else {
            binding.recycler.setVisibility(View.GONE);
            binding.view1.setVisibility(View.GONE);
        }
        leaderAdapter.setNewData(croup_list);
        // Members are refreshed after the departments are set, because refreshSelection's middle
        // branch reads the size of leaderAdapter's data.
        refreshSelection();
    }

    private void refreshSelection() {
        // Members come from the local store for the last loaded deptId, not from the presenter
        // response.
        selectedContacts = contactStore.getByDepartment(deptId);
        List<ContactMan.Result> oldList = contactStore.getSelected();
        if(selectedContacts != null && selectedContacts.size()>0){
            for (int i = 0; i < selectedContacts.size(); i++) {
                for (int j = 0; j < oldList.size(); j++) {
                    // A member is marked only when a stored selected row has the same user id and
                    // isChecked "1". This never clears a flag. Example: member u7 with a stored
                    // row (u7, "1") becomes selected; with (u7, "0") it keeps the value the store
                    // returned.
                    if (oldList.get(j).getUserId().equals(selectedContacts.get(i).getUserId()) && "1".equals(oldList.get(j).getIsChecked())) {
                        selectedContacts.get(i).setSelect(true);
                    }
                }
            }
            binding.view2.setVisibility(View.VISIBLE);
            binding.recycler2.setVisibility(View.VISIBLE);
            statusManager.showContent();
            colleagueAdapter.setNewData(selectedContacts);
        }else if(selectedContacts != null && leaderAdapter.getData().size() > 0 && selectedContacts.size() <= 0){
            binding.view2.setVisibility(View.GONE);
            binding.recycler2.setVisibility(View.GONE);
        }else {
            binding.view2.setVisibility(View.GONE);
            colleagueAdapter.setNewData(new ArrayList());
            statusManager.showEmpty();
        }
    }

    @Override
    public void onContactsLoaded(List<ContactMan.Result> results) {
    }

    @Override
    public Map<String, String> getRequestParams() {
        // Built fresh on each call, so it carries the deptId set by the latest department click.
        Map<String, String> map = new HashMap<>();
        map.put("deptId", deptId);
        return map;
    }

    @Override
    public String getTagName() {
        return "暂无人员~";
    }

    @Override
    public int getLayoutId() {
        // A drawable for the empty staff state, paired with the text from getTagName.
        return R.drawable.empty_status_staff;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the department list and the ticks are rebuilt from the
        // store.
        presenter.loadChildDepts(deptId);
    }
}
