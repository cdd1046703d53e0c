/*
 * Shows one department level at a time and lets the user tick members, whose choice is kept in a
 * SelectedJiaobanStore. initData builds the breadcrumb lists and both adapters, then asks the
 * presenter for the child departments of deptId. The reply reaches showDepartments, which fills
 * the department list and calls refreshSelection to read that department's members from the store
 * and mark those already picked. A department click descends a level, updates the breadcrumb in
 * SelectJiaobanActivity and reloads. A member click toggles the flag, updates the store and calls
 * the activity's setupBase.
 */
package com.talvirio.sunnyred.mvp.view.fragment;

import android.app.Dialog;
import android.view.View;

import app.localstore.SelectedJiaobanStore;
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
import com.talvirio.sunnyred.mvp.view.activity.SelectJiaobanActivity;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SelectJiaobanFragment extends BasicFragment<FragmentOrgnizationManagementBinding, DeptUserPresenter> implements ViewContracts.DeptUserView {

    public LeaderAdapter leaderAdapter;
    public ColleagueAdapter colleagueAdapter;
    public String deptId;
    public SelectedJiaobanStore contactStore;
    /**
     * Member rows of the current department, static and so shared by every instance. Each
     * refreshSelection reassigns it, and the listeners reach rows in it by adapter position.
     */
    public static List<ContactMan.Result> selectedContacts = new ArrayList<>();
    public  List<String> deptNames;
    public  List<String> deptIds;
    /**
     * Returned as a raw List, which is why the child-click listener casts each element.
     */
    public static List getSelectedContacts() {
        return selectedContacts;
    }
    /**
     * Static accessors that let the check-box listener reach this instance's store and adapter via
     * SelectJiaobanFragment.this.
     */
    public static SelectedJiaobanStore getContactStore(SelectJiaobanFragment instance){
        return instance.contactStore;
    }
    public static ColleagueAdapter getColleagueAdapter(SelectJiaobanFragment instance){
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
        // Created first because refreshSelection, reached from the showDepartments callback, reads
        // it.
        contactStore = new SelectedJiaobanStore(getContext());
        binding.partTimeNotInclude.setVisibility(View.GONE);
        deptNames = new ArrayList<>();
        deptIds = new ArrayList<>();
        // Any parentId extra other than the empty string takes the starting department from the
        // "map" extra and seeds the breadcrumb with the root label.
        if (!"".equals(getActivity().getIntent().getStringExtra("parentId"))) {
            Map<String, String> m = (Map<String, String>) getActivity().getIntent().getSerializableExtra("map");
            deptId = m.get("parentId");
            deptNames.add("首页");
            deptIds.add(deptId);
        }
        // When arguments are present they replace deptId and both breadcrumb lists, decoded from
        // JSON, so a deeper fragment keeps the path handed to it.
        if (getArguments() != null) {
            deptId = getArguments().getString("parentId");
            deptNames = AppUtils.jsonToList(getArguments().getString("nameList"), String.class);
            deptIds = AppUtils.jsonToList(getArguments().getString("idList"), String.class);
        }

        // Both adapters begin with empty lists; showDepartments and refreshSelection fill them
        // with setNewData.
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
        // The result of this load arrives in showDepartments.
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
     * The cast requires this fragment to live in SelectJiaobanActivity.
     */
    @Override
    public void initListener() {//单选多个成员
        SelectJiaobanActivity activity = (SelectJiaobanActivity) getActivity();
        leaderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapp, View view, int position) {
                ContactDept.Result r = ((ContactDept.Result) adapp.getData().get(position));
                deptId = r.getDeptId();
                // The check is by department name. If the breadcrumb is [首页, Ops], a click on Ops
                // adds nothing to either list, but the department is still reloaded.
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
                // Position indexes both selectedContacts and the adapter rows, which
                // refreshSelection set from the same list. Toggling on adds the user id to the
                // store; toggling off removes it.
                if(!selectedContacts.get(position).isSelect()){
                    selectedContacts.get(position).setSelect(true);
                    List<ContactMan.Result> results = adapapt.getData();
                    contactStore.select(results.get(position).getUserId());
                }else {
                    selectedContacts.get(position).setSelect(false);
                    List<ContactMan.Result> results = adapapt.getData();
                    contactStore.deselect(results.get(position).getUserId());
                }

                // setupBase runs on each toggle, before the list is redrawn with the new flags.
                activity.setupBase();
                colleagueAdapter.setNewData(selectedContacts);
            }
        });
        // Repeats the row toggle, but only for taps on the R.id.check view; any other child view
        // is ignored.
        colleagueAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.check) {
                    if(!((ContactMan.Result) getSelectedContacts().get(position)).isSelect()){
                        ((ContactMan.Result) getSelectedContacts().get(position)).setSelect(true);
                        List<ContactMan.Result> results = adapter.getData();
                        getContactStore(SelectJiaobanFragment.this).select(results.get(position).getUserId());
                    }else {
                        ((ContactMan.Result) getSelectedContacts().get(position)).setSelect(false);
                        List<ContactMan.Result> results = adapter.getData();
                        getContactStore(SelectJiaobanFragment.this).deselect(results.get(position).getUserId());
                    }

                    activity.setupBase();
                    getColleagueAdapter(SelectJiaobanFragment.this).setNewData(getSelectedContacts());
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
        // The department list and divider view1 are visible only for a non-null, non-empty result.
        if (croup_list != null && croup_list.size() > 0) {
            binding.recycler.setVisibility(View.VISIBLE);
            binding.view1.setVisibility(View.VISIBLE);
        } else {
            binding.recycler.setVisibility(View.GONE);
            binding.view1.setVisibility(View.GONE);
        }
        leaderAdapter.setNewData(croup_list);
        // Must follow setNewData, because refreshSelection's second branch tests how many
        // departments leaderAdapter now holds.
        refreshSelection();
    }

    private void refreshSelection() {
        // Rows are read from the store for the latest deptId rather than from the network reply.
        selectedContacts = contactStore.getByDepartment(deptId);
        List<ContactMan.Result> oldList = contactStore.getSelected();
        if(selectedContacts != null && selectedContacts.size()>0){
            for (int i = 0; i < selectedContacts.size(); i++) {
                for (int j = 0; j < oldList.size(); j++) {
                    // Sets the flag only when a stored selected row matches the user id with
                    // isChecked "1", and never unsets it. Example: member k3 with a stored row
                    // (k3, "1") is ticked; with no matching row it keeps its stored value.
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
        // Rebuilt per call, so it always reflects the deptId of the most recent department click.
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
        // Drawable for the empty staff state, shown with the text from getTagName.
        return R.drawable.empty_status_staff;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the level, rebuilding the ticks from the store.
        presenter.loadChildDepts(deptId);
    }
}
