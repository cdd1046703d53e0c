/*
 * Browses an organisation tree. A horizontal breadcrumb list (OrgDepartmentAdapter over nameList)
 * sits above an OrgFragment container. idList holds the matching node ids, with the intent's
 * parentId at index 0. Tapping a crumb or releasing a touch on the title's left control replaces
 * the fragment with one loaded for the chosen or parent id, then trims both lists to match.
 * UserNamesEvent and UserIdsEvent from EventBus replace the whole path. The activity registers
 * with EventBus in initData and unregisters in onDestroy.
 */
package com.talvirio.sunnyred.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.mvp.entity.UserIdsEvent;
import com.talvirio.sunnyred.mvp.entity.UserNamesEvent;
import androidx.annotation.Keep;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.OrgDepartmentAdapter;
import com.talvirio.sunnyred.databinding.ActivityOrgBinding;
import com.talvirio.sunnyred.fragment.OrgFragment;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Keep
public class OrgActivity extends BaseActivity<ActivityOrgBinding> {
    public OrgDepartmentAdapter adapter;
    public OrgFragment currentFragment;
    /**
     * Breadcrumb labels, where index i pairs with idList index i.
     */
    public List<String> nameList = new ArrayList<>();
    public List<String> idList = new ArrayList<>();
    public List<String> uiList = new ArrayList<>();
    public List<String> idMessageList = new ArrayList<>();
    public List<String> nameMessageList = new ArrayList<>();
    public EventBus eventBus;
    public String parentId;

    @Override
    public void initData() {
        // The root node id. It becomes the first id of the path and the prefix that onIdListEvent
        // restores.
        parentId = getIntent().getStringExtra("parentId");
        eventBus = EventBus.getDefault();
        // Registration must happen before path events can arrive, and it is paired with unregister
        // in onDestroy.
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
            // Crumb position maps straight to idList, so tapping the first crumb reloads the root.
            bundle.putString("parentId", idList.get(position));
            currentFragment = new OrgFragment();
            currentFragment.setArguments(bundle);
            transaction.replace(R.id.fragment, currentFragment);
            transaction.commit();

            // Keeps crumbs 0 through position inclusive. For example, path [root, A, B] with
            // position 1 leaves both lists as [root, A].
            nameList = nameList.subList(0, position + 1);
            idList = idList.subList(0, position + 1);

            // Copies the kept range into fresh ArrayLists, detached from the sublist views, so the
            // ArrayList casts below hold.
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
     * Shows a root fragment with no arguments and seeds the path as a single crumb, the fixed root
     * label paired with parentId.
     */
    private void initAdapter() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.fragment, new OrgFragment());
        transaction.commit();
        // The adapter gets the same list object that is cleared and refilled next, and setNewData
        // then hands it over again.
        adapter = new OrgDepartmentAdapter(activityContext, R.layout.activity_colleage_department_item, nameList);
        nameList.clear();
        nameList.add("组织架构");
        idList.clear();
        idList.add(parentId);
        adapter.setNewData(nameList);
    }


    private void initTitle() {
        binding.include.title.setText(getResources().getString(R.string.orgstructure));
        // Reacts on ACTION_UP of a touch rather than a click. Returning false leaves the event
        // unconsumed, so the view's own handling still runs.
        binding.include.left.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_UP:
                        // Go up one level in the hierarchy, or leave at the top level
                        if (idList.size() > 1) {
                            FragmentManager fm = getSupportFragmentManager();
                            FragmentTransaction transaction = fm.beginTransaction();

                            Bundle bundle = new Bundle();
                            // The parent of the current node is the second-to-last id. For
                            // example, with [root, A, B] the new fragment loads A.
                            bundle.putString("parentId", idList.get(idList.size() - 2));
                            currentFragment = new OrgFragment();
                            currentFragment.setArguments(bundle);

                            transaction.replace(R.id.fragment, currentFragment);
                            transaction.commit();

                            // nameList is cut to idList's size, so it must be at least as long as
                            // idList. Both cuts here keep the full length.
                            nameList = nameList.subList(0, idList.size());
                            idList = idList.subList(0, idList.size());

                            // Drops the last entry into fresh copies, so [root, A, B] becomes
                            // [root, A].
                            nameList = new ArrayList<>(nameList.subList(0, idList.size() - 1));
                            idList = new ArrayList<>(idList.subList(0, idList.size() - 1));

                            bundle.putStringArrayList("nameList", (ArrayList<String>) nameList);
                            bundle.putStringArrayList("idList", (ArrayList<String>) idList);

                            adapter.setNewData(nameList);
                        } else {
                            finish();
                        }
                        break;
                }
                return false;
            }
        });
        binding.include.rightImage.setVisibility(View.GONE);
        binding.include.right.setText("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNameListEvent(UserNamesEvent ebMessage) {
        nameMessageList = ebMessage.names;
        nameList = nameMessageList;
        if (!"组织架构".equals(nameList.get(0))) {
            nameList.add(0, "组织架构");
        }
        adapter.setNewData(nameList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIdListEvent(UserIdsEvent ebMessageID) {
        idMessageList = ebMessageID.ids;
        idList = idMessageList;
        if (!parentId.equals(idList.get(0))) {
            idList.add(0, parentId);
        }
    }
}
