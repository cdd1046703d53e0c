/*
 * Shows an organization tree one department level at a time: a horizontal breadcrumb of department
 * names sits above a container holding one OrgFragment for the current level. partIds and the
 * adapter's name list are parallel stacks whose index N is the department at depth N, with index 0
 * the root given by the "parentId" and "parentDepartName" extras. Breadcrumb taps, the back key
 * and the header's left view trim both stacks and swap in a fragment for the new last level, or
 * leave the screen at the root. updateDepartments lets a caller replace the path after drilling
 * down, and the header's right view hands the current path to OrgMgnActivity.
 */
package com.talvirio.sunnyred.mvp.view.activity;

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
import app.share.event.EventBusHelper;
import app.util.AppUtils;
import app.util.SharedPrefs;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.OrgDepartmentAdapter;
import com.talvirio.sunnyred.databinding.ActivityOrgBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.UserInfo;
import com.talvirio.sunnyred.mvp.view.fragment.OrgFragment;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

@Route
public class OrgActivity extends BasicActivity<ActivityOrgBinding, BasePresenter> implements ViewContracts.AppListCallback {
  /**
   * Root department id from the launching intent; it is seeded at index 0 of partIds and
   * re-inserted by updateDepartments when a new path lacks it.
   */
  public String parentId;
  /**
   * Its data list is the name stack, kept index-aligned with partIds.
   */
  public OrgDepartmentAdapter departmentAdapter;
  /**
   * Department ids of the current path, root first; partIds.get(N) belongs to the name at adapter
   * position N.
   */
  public List<String> partIds;

  @Override public int getLayoutId2() {
    return R.layout.activity_org;
  }

  @Override public void initView2() {
    binding.include.title.setText(getResources().getString(R.string.orgstructure));
    //初始化权限 更改页面布局
    if (AppUtils.isLogin()) {
      UserInfo userInfo =
        AppUtils.fromJson(SharedPrefs.getString("info", "") ,UserInfo.class);
      if (userInfo.getData().isHasRenter()) {
        //有权限
        binding.include.right.setText("管理");
      }
    }
  }

  @Override public void initData() {
    parentId = getIntent().getStringExtra("parentId");
    //第一步进入organization
    FragmentManager fragmentManager = getSupportFragmentManager();
    // This first fragment gets no arguments, unlike the ones built by showDepartmentFragment,
    // which carry the level id and both path lists.
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.replace(R.id.fragment, new OrgFragment());
    transaction.commit();

    // Both stacks start with a single root entry, so setupBase treats the first back step as
    // leaving the screen.
    List<String> partNames = new ArrayList<>();
    partNames.add(getIntent().getExtras().getString("parentDepartName"));
    departmentAdapter =
      new OrgDepartmentAdapter(getContext(), R.layout.activity_colleage_department_item, new ArrayList<String>());
    CustomLinearLayoutManager Manager = new CustomLinearLayoutManager(this);
    Manager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置 recyclerview 布局方式为横向布局
    binding.tabRecycler.setLayoutManager(Manager);
    binding.tabRecycler.setAdapter(departmentAdapter);
    departmentAdapter.notifyDataSetChanged();
    departmentAdapter.setNewData(partNames);
    // partIds is seeded right after the names, keeping both stacks at size one.
    partIds = new ArrayList<>();
    partIds.add(parentId);
  }

  @Override public boolean dispatchKeyEvent(KeyEvent event) {
    // The back step runs on the key press and consumes it; the release falls through to super.
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
      if (event.getAction() == KeyEvent.ACTION_UP) {
      } else {
        setupBase();
        return true;
      }
    }
    return super.dispatchKeyEvent(event);
  }

  @Override public BasePresenter createPresenter() {
    return new BasePresenter<>();
  }

  @Override public Dialog createLoadingDialog() {
    return null;
  }

  @Override public void initListener() {

    // Passes the current path as JSON lists, which OrgMgnActivity decodes back into its own
    // partNames and partIds in initData.
    binding.include.right.setOnClickListener(v -> {
      Intent intent = new Intent(getActivity2(), OrgMgnActivity.class);
      Bundle bundle = new Bundle();
      bundle.putString("partNames",AppUtils.toJson(departmentAdapter.getData()));
      bundle.putString("partIds",AppUtils.toJson(partIds));
      bundle.putString("parentId",parentId);
      bundle.putString("parentDepartName",getIntent().getExtras().getString("parentDepartName"));
      intent.putExtras(bundle);
      startActivity(intent);
      getActivity2().overridePendingTransition(R.anim.in_from_right,R.anim.anim_no);
    });

    // Returning true for every action, ACTION_DOWN included, keeps the later ACTION_UP coming to
    // this listener, where the back step runs.
    binding.include.left.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN:
            break;
          case MotionEvent.ACTION_UP:
            setupBase();
            break;
        }
        return true;
      }
    });

    departmentAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
      if (AppUtils.canClick()) {
        jumpToLevel(position);
      }
    });
  }

  @Override public boolean needNetworkReceiver() {
    return true;
  }

  @Override public View getStatusView() {
    return null;
  }

  @Override public void showToast(String url, String content) {

  }

  @Override public void onError2(String url, Call call, Exception e) {

  }

  @Override public void onDestroy() {
    super.onDestroy();
    EventBusHelper.unregister(this);
  }

  /**
   * With two or more levels, drops the last id and name and shows the new last level; at the root,
   * sets result RESULT_OK and leaves.
   */
  private void setupBase() {
    // Example: names [root, A, B] with ids [r, a, b] become [root, A] and [r, a], and the fragment
    // for index 1 (a) is shown; the ids are copied into a new ArrayList rather than kept as a
    // subList view.
    if (departmentAdapter.getData().size() > 1) {
      List<String> list = partIds.subList(0, partIds.size() - 1);
      partIds = new ArrayList<>(list);
      List<String> partNames = departmentAdapter.getData();
      departmentAdapter.setNewData(partNames.subList(0, departmentAdapter.getData().size() - 1));
      showDepartmentFragment(departmentAdapter.getData().size() - 1);
    } else {
      setResult(RESULT_OK);
      AppUtils.goBack(getContext());
    }
  }

  /**
   * Keeps entries 0..level of both stacks and shows that level; tapping position 1 of [root, A, B]
   * leaves [root, A] and opens the fragment for A's id. partIds stays a subList view of the
   * previous list here.
   */
  private void jumpToLevel(int level) {
    partIds = partIds.subList(0, level + 1);
    List<String> partNames = departmentAdapter.getData();
    departmentAdapter.setNewData(partNames.subList(0, level + 1));
    showDepartmentFragment(level);
  }

  /**
   * Replaces the container with a fresh OrgFragment whose arguments carry the id at the given
   * level, the root name and both stacks as JSON; every caller trims the stacks first, so level is
   * their last index.
   */
  private Bundle showDepartmentFragment(int level) {
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    Bundle bundle = new Bundle();
    bundle.putString("parentId", partIds.get(level));
    bundle.putString("parentDepartName", getIntent().getStringExtra("parentDepartName"));
    bundle.putString("nameList", AppUtils.toJson(departmentAdapter.getData()));
    bundle.putString("idList", AppUtils.toJson(partIds));
    OrgFragment orgFragment = new OrgFragment();
    orgFragment.setArguments(bundle);
    transaction.replace(R.id.fragment,orgFragment);
    transaction.commit();
    return bundle;
  }

  /**
   * Called from the fragment with a new path. When neither the first name nor the first id is the
   * root, the root id and the root name are put in front of the two lists, so they stay aligned.
   */
  public void updateDepartments(List<String> partNames, List<String> newPartIds) {
    // The caller's id list is adopted as is, so the insertion below also changes the caller's
    // lists; the name check reads the adapter data still shown, before setNewData.
    partIds = newPartIds;
    if (!getIntent().getExtras().getString("parentDepartName").equals(departmentAdapter.getData().get(0))
      && !parentId.equals(partIds.get(0))) {
      partIds.add(0, parentId);
      partNames.add(0, getIntent().getExtras().getString("parentDepartName"));
    }
    departmentAdapter.setNewData(partNames);
  }
}
