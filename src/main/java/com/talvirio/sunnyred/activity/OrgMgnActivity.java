/*
 * Management version of the organisation breadcrumb browser, built over OrgMgnFragment and
 * starting from a path passed in the intent. The data and dataId extras have their first and last
 * characters dropped and are split on commas into nameList and idList. Tapping a crumb or pressing
 * the title's back button loads the fragment for the chosen or parent id and trims both lists.
 * NameMessage and IdMessage events from EventBus replace the path, putting the home label and
 * parentId at the front when missing.
 */
package com.talvirio.sunnyred.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import base.app.core.event.IdMessage;
import base.app.core.event.NameMessage;
import base.support.core.annotation.Keep;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.OrgDepartmentAdapter;
import com.talvirio.sunnyred.databinding.ActivityOrgBinding;
import com.talvirio.sunnyred.fragment.OrgMgnFragment;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Keep
public class OrgMgnActivity extends BaseActivity<ActivityOrgBinding> {
    public OrgDepartmentAdapter adapter;
    public OrgMgnFragment currentFragment;
    public List<String> nameList = new ArrayList<>();
    public List<String> idList = new ArrayList<>();
    public List<String> uiList = new ArrayList<>();
    public List<String> spareList = new ArrayList<>();
    public List<String> extraList = new ArrayList<>();
    public List<String> idMessageList = new ArrayList<>();
    public List<String> nameMessageList = new ArrayList<>();
    public EventBus eventBus;
    public String parentId;
    /**
     * Crumb labels as one comma-separated string, with the outer characters already removed.
     */
    public String mgnData;
    /**
     * Matching node ids in the same format. Position i here pairs with position i in mgnData.
     */
    public String mgnDataId;

    @Override
    public void initData() {
        parentId = getIntent().getStringExtra("parentId");
        // Drops the first and last character, so "[a,b]" becomes "a,b". The extra is read twice,
        // once for the text and once for its length.
        mgnData = getIntent().getStringExtra("data").substring(1, getIntent().getStringExtra("data").length() - 1);
        mgnDataId = getIntent().getStringExtra("dataId").substring(1, getIntent().getStringExtra("dataId").length() - 1);
        eventBus = EventBus.getDefault();
        // Registered before any path messages are handled and unregistered in onDestroy.
        eventBus.register(this);
        initAdapter();
        CustomLinearLayoutManager Manager = new CustomLinearLayoutManager(this);
        Manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.departmentList.setLayoutManager(Manager);
        binding.departmentList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();

            Bundle bundle = new Bundle();
            // The crumb index picks the id directly, so the starting path from the intent decides
            // what each crumb reloads.
            bundle.putString("parentId", idList.get(position));
            currentFragment = new OrgMgnFragment();
            currentFragment.setArguments(bundle);
            transaction.replace(R.id.fragment, currentFragment);
            transaction.commit();

            // Keeps entries 0 through position. For example, [x, y, z] with position 1 becomes [x,
            // y].
            nameList = nameList.subList(0, position + 1);
            idList = idList.subList(0, position + 1);

            // Fresh ArrayList copies replace the sublist views and the fixed-size lists from
            // Arrays.asList, so later adds and the casts below work on real ArrayLists.
            nameList = new ArrayList<>(nameList.subList(0, position + 1));
            idList = new ArrayList<>(idList.subList(0, position + 1));

            bundle.putStringArrayList("nameList", (ArrayList<String>) nameList);
            bundle.putStringArrayList("idList", (ArrayList<String>) idList);

            adapter.setNewData(nameList);
        });
    }

    @Override
    public void initView() {
        initTitle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_org;
    }

    @Override
    public void initListener() {

    }

    /**
     * Shows an argument-less fragment, then replaces the cleared lists with the split intent
     * values.
     */
    private void initAdapter() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.fragment, new OrgMgnFragment());
        transaction.commit();

        adapter = new OrgDepartmentAdapter(context, R.layout.activity_colleage_department_item, nameList);
        nameList.clear();
        idList.clear();
        Log.d("OrgMgnActivity", "wtf is mgnData" + mgnData);
        Log.d("OrgMgnActivity", "wtf is mgnDataId" + mgnDataId);
        // Arrays.asList returns fixed-size lists backed by the split arrays. For example, "a,b"
        // and "1,2" give crumbs [a, b] paired with ids [1, 2].
        nameList = Arrays.asList(mgnData.split(","));
        idList = Arrays.asList(mgnDataId.split(","));

        adapter.setNewData(nameList);
    }

    private void initTitle() {
        binding.include.title.setText(getResources().getString(R.string.management));
        // A plain click handler, so the step up happens on a completed tap.
        binding.include.back.setOnClickListener(v -> {
            // Go up one level in the hierarchy, or leave at the top level
            if (idList.size() > 1) {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();

                Bundle bundle = new Bundle();
                // With ids [1, 2, 3] the parent is 2, the second-to-last id.
                bundle.putString("parentId", idList.get(idList.size() - 2));
                currentFragment = new OrgMgnFragment();
                currentFragment.setArguments(bundle);

                transaction.replace(R.id.fragment, currentFragment);
                transaction.commit();

                // Cutting nameList to idList's size requires nameList to be at least as long as
                // idList.
                nameList = nameList.subList(0, idList.size());
                idList = idList.subList(0, idList.size());

                // Removes the last crumb and id into new ArrayLists, so [1, 2, 3] becomes [1, 2].
                nameList = new ArrayList<>(nameList.subList(0, idList.size() - 1));
                idList = new ArrayList<>(idList.subList(0, idList.size() - 1));

                bundle.putStringArrayList("nameList", (ArrayList<String>) nameList);
                bundle.putStringArrayList("idList", (ArrayList<String>) idList);

                adapter.setNewData(nameList);
            } else {
                finish();
            }
        });
        binding.include.rightLayout.setVisibility(View.GONE);
        binding.include.rightText.setText("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNameMessage(NameMessage ebMessage) {
        nameMessageList = ebMessage.names;
        nameList = nameMessageList;
        if (!"首页".equals(nameList.get(0))) {
            nameList.add(0, "首页");
        }
        adapter.setNewData(nameList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIdMessage(IdMessage ebMessageID) {
        idMessageList = ebMessageID.ids;
        idList = idMessageList;
        if (!parentId.equals(idList.get(0))) {
            idList.add(0, parentId);
        }
    }
}
