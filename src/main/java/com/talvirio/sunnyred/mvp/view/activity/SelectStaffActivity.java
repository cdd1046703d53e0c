/*
 * Lets the user walk down a department hierarchy: a horizontal breadcrumb of department names sits
 * above a SelectStaffFragment for the current level, and the chosen department goes back to the
 * caller. The adapter's names and departmentIds are parallel lists, so the name at index i belongs
 * to the id at index i. The tab click, the back arrow and the back key all shorten both lists,
 * then showDepartmentFragment rebuilds the fragment for the new last level. updateDepartments
 * replaces both lists at once, and finishWithDepartment returns the chosen id, its name and the id
 * path as an OK result.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.router.core.annotation.Route;
import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.OrgDepartmentAdapter;
import com.talvirio.sunnyred.databinding.ActivityOrgBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.view.fragment.SelectStaffFragment;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

//路由标签
@Route
//BasicActivity泛型第一个参数是当前activity对应布局的binding
//BasicActivity泛型第二个参数是presenter
public class SelectStaffActivity extends BasicActivity<ActivityOrgBinding,BasePresenter> implements ViewContracts.AppListCallback {

    /**
     * Ids of the breadcrumb levels, kept at the same length and order as departmentAdapter's
     * names, with the root id at index 0. After jumpToLevel this can be a subList view of the
     * previous list.
     */
    public List<String> departmentIds;
    public String parentId;//根部门id



    @Override
    public int getLayoutId2() {
        return R.layout.activity_org;
    }

    //初始化布局
    @Override
    public void initView2() {

        binding.include.title.setText(getResources().getString(R.string.selectDepartment));

    }
    public OrgDepartmentAdapter departmentAdapter;


    //初始化数据
    @Override
    public void initData() {

        // If the "map" extra is absent, the cast yields null and get throws a
        // NullPointerException. A map without "parentId" leaves parentId null, which can make
        // parentId.equals in updateDepartments throw.
        parentId = ((Map<String, String>)(getIntent().getSerializableExtra("map"))).get("parentId");

        //设置人员列表
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The first fragment gets no argument bundle; later levels get one from
        // showDepartmentFragment.
        transaction.replace(R.id.fragment,new SelectStaffFragment());
        transaction.commit();

        List<String> data = new ArrayList<>();
        data.add("首页");
        //设置部门列表
        departmentAdapter = new OrgDepartmentAdapter(getContext(), R.layout.activity_colleage_department_item, new ArrayList<>());
        CustomLinearLayoutManager Manager = new CustomLinearLayoutManager(this);
        Manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.tabRecycler.setLayoutManager(Manager);
        binding.tabRecycler.setAdapter(departmentAdapter);
        departmentAdapter.notifyDataSetChanged();

        departmentAdapter.setNewData(data);



        // A fresh list with parentId at index 0, paired with the single root tab "首页" set above.
        departmentIds = new ArrayList<>();
        departmentIds.add(parentId);


    }

    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public Dialog createLoadingDialog() {
        return null;
    }

    //监听器初始化
    @Override
    public void initListener() {

        binding.include.left.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setupBase();
                }
                return true;
            }
        });


        //设置部门tab点击监听
        departmentAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (BaseQuickAdapter adapter, View view, int position) -> {
            // A click only counts when AppUtils.canClick() allows it.
            if (AppUtils.canClick()) {
                jumpToLevel(position);
            }
        });



    }

    @Override
    public boolean needNetworkReceiver() {
        return true;
    }

    //状态栏的view
    @Override
    public View getStatusView() {
        return null;
    }


    /*******************************************************/
    //网络连接相关函数

    @Override
    public void showToast(String url, String content) {

    }


    @Override
    public void onError2(String url, Call call, Exception e) {


    }
    //网络连接相关函数



    /*******************************************************/
    //生命周期相关函数
    @Override
    public void onDestroy() {
        super.onDestroy();

    }
    //生命周期相关函数


    /*******************************************************/
    //自定义函数
    private void jumpToLevel(int position) {
        // Keeps levels 0..position, so ids [p, a, b] with position 1 become [p, a]. The names are
        // cut the same way next, which keeps both lists aligned.
        departmentIds = departmentIds.subList(0,position+1);



        departmentAdapter.setNewData(departmentAdapter.getData().subList(0,position+1));

        showDepartmentFragment(position);
    }

    //显示指定层级部门的人员列表
    private Bundle showDepartmentFragment(int size) {
        // Builds a new fragment for level size, with parentId = departmentIds.get(size), so size
        // must be a valid index. The fragment also gets the full name and id paths joined by
        // AppUtils.listToString, plus the caller's parentDepartName extra.
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("parentId", departmentIds.get(size));
        bundle.putString("parentDepartName",getIntent().getStringExtra("parentDepartName"));
        bundle.putString("nameList", AppUtils.listToString(departmentAdapter.getData()));
        bundle.putString("idList", AppUtils.listToString(departmentIds));
        SelectStaffFragment selectStaffFragment = new SelectStaffFragment();
        selectStaffFragment.setArguments(bundle);
        transaction.replace(R.id.fragment, selectStaffFragment);
        transaction.commit();
        return bundle;
    }
    /**
     * The passed ancestorIds becomes the field itself, so the insertion below also changes the
     * caller's list. The root check reads the breadcrumb's current first name, before
     * departmentNames is applied. parentId goes in at index 0 only when that name is not "首页" and
     * the ids don't already start with parentId.
     */
    public void updateDepartments(List<String> departmentNames, List<String> ancestorIds) {
        departmentIds = ancestorIds;
        if (!"首页".equals(departmentAdapter.getData().get(0)) && !parentId.equals(departmentIds.get(0))) {
            departmentIds.add(0, parentId);
        }
        departmentAdapter.setNewData(departmentNames);
    }


    public void finishWithDepartment(String departId, String departName) {
        Intent intent = new Intent();
        // List.toString gives "[a, b, c]"; stripping the brackets and every space leaves "a,b,c"
        // for the ancestors extra.
        String ancestors = String.valueOf(departmentIds);
        ancestors = ancestors.substring(1, ancestors.length() - 1).replaceAll(" ", "");
        intent.putExtra("ancestors", ancestors);
        intent.putExtra("deptId", departId);
        intent.putExtra("deptName", departName);
        setResult(Activity.RESULT_OK, intent);
        AppUtils.finishActivity(getContext());
    }
    private void setupBase() {
        // Steps one level up. Tabs [首页, A, B] with ids [p, a, b] both drop their last entry, and
        // the fragment is rebuilt for index 1 with parentId a. With one tab left, the screen
        // finishes instead.
        if (departmentAdapter.getData().size() > 1) {
            List<String> base = departmentIds.subList(0, departmentIds.size() - 1);
            // Copied because subList returns a view backed by the old list.
            departmentIds = new ArrayList<>(base);
            departmentAdapter.setNewData(departmentAdapter.getData().subList(0, departmentAdapter.getData().size() - 1));
            showDepartmentFragment(departmentAdapter.getData().size() - 1);
        } else {
            AppUtils.finishActivity(getContext());
        }
    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Every non-UP back event, both the press and the repeats while the key is held, steps
            // up one level and is consumed, so holding the key climbs several levels. The release
            // goes on to super.
            if (event.getAction() != KeyEvent.ACTION_UP) {
                setupBase();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }




}
