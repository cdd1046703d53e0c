/*
 * Management view of the same department path: it takes the path from its launching intent as JSON
 * name and id lists (OrgActivity sends them), shows them as a breadcrumb and puts an
 * OrgMgnFragment for the last id into the container. partNames and partIds are parallel stacks,
 * root first; breadcrumb taps, the header's left view and the back key trim them, and
 * handleBackPress shows the set-department row only when the path is deeper than the root. The
 * add-member button first asks the presenter for the user count, whose answer arrives in showToast
 * and opens either AddStaffActivity or the limit dialog. The other buttons open editors for the
 * current department, and a RESULT_OK from them reloads the fragment.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog2.LoadingDialog;
import app.executor.HttpClient;
import app.mvp.ViewContracts;
import app.presenter.RenterAmountPresenter;
import app.router.core.annotation.Route;
import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.OrgDepartmentAdapter;
import com.talvirio.sunnyred.databinding.ActivityOrgBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.UserAmountEntity;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;
import com.talvirio.sunnyred.mvp.view.fragment.OrgMgnFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

@Route
public class OrgMgnActivity extends BasicActivity<ActivityOrgBinding, RenterAmountPresenter> implements ViewContracts.AppListCallback {
  public OrgDepartmentAdapter departmentAdapter;
  /**
   * Department names of the current path, root first, index-aligned with partIds; decoded from the
   * "partNames" extra.
   */
  public List<String> partNames;
  public List<String> partIds;
  /**
   * Root id from the "parentId" extra; updateDepartments re-inserts it at index 0 when a new path
   * lacks it.
   */
  public String parentId;
  /**
   * Built once in initView2 and shown from showToast when the user count has reached the limit;
   * its confirm button only dismisses it.
   */
  public CurrencyDialog currencyDialog;
  public View dialogView;
  public TextView confirmButton, tipTitleView, tipContentView;

  @Override public int getLayoutId2() {
    return R.layout.activity_org;
  }

  @Override public void initView2() {
    binding.include.title.setText(getResources().getString(R.string.management));

    //初始化dialog
    dialogView = AppUtils.inflate(getContext(), R.layout.view_dialog_fail);
    // The dialog view is inflated once and its title and message are fixed here, so every show
    // displays the same failure text.
    currencyDialog = new CurrencyDialog<>(getContext(), dialogView);
    confirmButton = dialogView.findViewById(R.id.confirm);
    tipTitleView = dialogView.findViewById(R.id.tv1);
    tipContentView = dialogView.findViewById(R.id.tv2);
    tipTitleView.setText("新增失败，用户数不足");
    tipContentView.setText("用户数不足，请对基础服务进行升级");
  }


  @Override public void initData() {
    parentId = getIntent().getStringExtra("parentId");
    partNames = AppUtils.fromJsonList(getIntent().getExtras().getString("partNames"), String.class);
    partIds = AppUtils.fromJsonList(getIntent().getExtras().getString("partIds"), String.class);

    // Runs before the adapter exists because it reads only partNames and toggles layout rows.
    handleBackPress();

    // A null or empty name list gives the adapter a fresh empty list; setNewData below then
    // installs partNames itself.
    if ((partNames != null&&partNames.size()>0)) {
      departmentAdapter =
        new OrgDepartmentAdapter(getContext(), R.layout.activity_colleage_department_item, partNames);
    } else {
      departmentAdapter =
        new OrgDepartmentAdapter(getContext(), R.layout.activity_colleage_department_item, new ArrayList<String>());
    }

    AppUtils.setupRecycler(binding.tabRecycler, departmentAdapter, LinearLayoutManager.HORIZONTAL);

    departmentAdapter.setNewData(partNames);

    // The first fragment opens on the deepest id of the received path.
    if(partIds!=null&&partIds.size()>0)
    showMgnFragment(partIds.get(partIds.size() - 1));

  }

  /**
   * The parameter shadows the root-id field; callers pass the id of the level to show, and the
   * root name and both current stacks go along as JSON.
   */
  private void showMgnFragment(String parentId) {
    FragmentManager fragmentManager = getSupportFragmentManager();
    Bundle bundle = new Bundle();
    bundle.putString("parentId", parentId);

    FragmentTransaction transaction = fragmentManager.beginTransaction();
    OrgMgnFragment orgMgnFragment = new OrgMgnFragment();

    bundle.putString("parentDepartName", getIntent().getStringExtra("parentDepartName"));
    bundle.putString("nameList", AppUtils.toJson(partNames));
    bundle.putString("idList", AppUtils.toJson(partIds));


    orgMgnFragment.setArguments(bundle);
    transaction.replace(R.id.fragment,orgMgnFragment);

    transaction.commit();
  }


  @Override public RenterAmountPresenter createPresenter() {
    return new RenterAmountPresenter();
  }

  @Override public Dialog createLoadingDialog() {
    return new LoadingDialog(getContext(), getString(R.string.loading), R.mipmap.ic_dialog_loading);
  }

  @Override public void initListener() {
    departmentAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
      if (AppUtils.canClick()) {
        // Tapping position N keeps entries 0..N of both stacks; for [root, A, B] a tap on A leaves
        // [root, A], refreshes the management rows and opens the fragment for A's id.
        partNames = partNames.subList(0, position + 1);
        partIds = partIds.subList(0, position + 1);
        adapter.setNewData(partNames);
        handleBackPress();
        showMgnFragment(partIds.get(position));
      }
    });


    // Returning true for ACTION_DOWN keeps the ACTION_UP coming here, where the back step runs.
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

    binding.addMember.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The add-member screen is not opened here: the user count is requested first and
        // showToast decides with the response.
        presenter.loadRenterAmount();
      }
    });

    binding.addDepartment.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Add and edit share AddAndEditDepartmentActivity and request code 20058; the type extra
        // 100 or 101 tells them apart, while set-charge sends 0.
        startActivityWithDept(AddAndEditDepartmentActivity.class, 20058, 100);
      }
    });

    binding.setDepartment.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        startActivityWithDept(AddAndEditDepartmentActivity.class, 20058, 101);
      }
    });

    binding.setCharge.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        startActivityWithDept(SetUpChargePersonActivity.class, 20058,0);
      }
    });

    confirmButton.setOnClickListener(v -> currencyDialog.dismiss());
  }

  //携带当前部门及上级部门信息启动页面
  private void startActivityWithDept(Class cls, int requestCode,int... type) {
    Intent intent = new Intent(getContext(), cls);
    if (partIds.size() > 0) {
      intent.putExtra("deptId", partIds.get(partIds.size() - 1));
      intent.putExtra("deptName", partNames.get(partNames.size() - 1));

      //祖先部门id，以0开头，逗号分隔
      List<String> anc = new ArrayList<>();
      for (int i = 0; i < partIds.size() - 1; i++) {
        anc.add(partIds.get(i));
      }

      // Built from every id but the last: for ids [r, a, b], anc is [r, a], String.valueOf gives
      // "[r, a]", brackets and spaces are stripped to "r,a", and the prefix makes "0,r,a"; with
      // only the root it ends as "0,".
      String dataAncestors = String.valueOf(anc);
      dataAncestors = dataAncestors.substring(1, dataAncestors.length() - 1).replaceAll(" ", "");
      dataAncestors = "0," + dataAncestors;
      intent.putExtra("ancestors", dataAncestors);
    }

    if (partIds.size() > 1) {
      intent.putExtra("parentId", partIds.get(partIds.size() - 2));
      intent.putExtra("parentName", partNames.get(partNames.size() - 2));
    }

    if (type[0]!=0){
      intent.putExtra("type",type[0]);
    }
    intent.putExtra("type",type[0]);
    startActivityForResult(intent, requestCode);
    getActivity2().overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A RESULT_OK for request code 20057 (add staff), 20058 (department editors) or 20059 reloads
    // the fragment for the current department and re-sets the breadcrumb from partNames.
    if (resultCode == RESULT_OK) {
      if (requestCode == 20057
        || requestCode == 20058
        || requestCode == 20059) {
        if (partIds.size() > 0) {
          showMgnFragment(partIds.get(partIds.size() - 1));
          departmentAdapter.setNewData(partNames);
        }
      }
    }
  }


  @Override public boolean needNetworkReceiver() {
    return true;
  }

  @Override public View getStatusView() {
    return null;
  }

  @Override public void showToast(String url, String content) {
    // Receives the response content for a request url; only the user-amount request is handled. If
    // the current count is below the registered limit, e.g. now 9 and register 10,
    // AddStaffActivity opens with request 20057; at 10 and 10 the limit dialog shows instead. A
    // relogin code makes the presenter check the token.
    if ("/base/renter/user/amount".equals(url)) {
      UserAmountEntity userAmountEntity = AppUtils.fromJson(content, UserAmountEntity.class);
      if (userAmountEntity!=null){
        if (userAmountEntity.getCode() == HttpClient.SUCCESS_CODE) {
          if (userAmountEntity.getData().getNow() < userAmountEntity.getData().getRegister()) {
            startActivityWithDept(AddStaffActivity.class, 20057,0);
          } else {
            currencyDialog.show();
          }
        } else if (userAmountEntity.getCode() == HttpClient.RELOGIN_CODE) {
          presenter.checkToken();
        }
      }
    }
  }

  @Override public void onError2(String url, Call call, Exception e) {

  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  /**
   * Adopts both caller lists as is and, when neither first entry is the root, inserts the root
   * name and id at index 0 of each, which also changes the caller's lists; the management rows and
   * breadcrumb are then refreshed.
   */
  public void updateDepartments(List<String> partNames, List<String> newPartIds) {
    partIds = newPartIds;
    this.partNames = partNames;
    if (!getIntent().getExtras().getString("parentDepartName").equals(this.partNames.get(0))
      && !parentId.equals(partIds.get(0))) {
      this.partNames.add(0, getIntent().getExtras().getString("parentDepartName"));
      partIds.add(0, parentId);
    }
    handleBackPress();
    departmentAdapter.setNewData(partNames);
  }

  /**
   * Only toggles the management rows: with more than one level the set-department row and its
   * separators show, at the root the set-department row and line2 are hidden, and the outer layout
   * is visible in both cases.
   */
  private void handleBackPress() {
    if (partNames.size() > 1) {
      binding.mgnLayout.setVisibility(View.VISIBLE);
      binding.line2.setVisibility(View.VISIBLE);
      binding.setDepartment.setVisibility(View.VISIBLE);
      binding.line3.setVisibility(View.VISIBLE);
    } else {
      binding.mgnLayout.setVisibility(View.VISIBLE);
      binding.line2.setVisibility(View.GONE);
      binding.setDepartment.setVisibility(View.GONE);
    }
  }

  private void setupBase(){
    // Shows the parent's fragment (index size-2) first, then copies both trimmed stacks into new
    // ArrayLists; for [root, A, B] the fragment for A opens and the stacks become [root, A]. At
    // the root it leaves through AppUtils.goBack without setting a result.
    if (partIds!=null&&partIds.size() > 1) {
      showMgnFragment(partIds.get(partIds.size() - 2));
      if (partNames != null&&partNames.size()>0) {
        List<String> names = partNames.subList(0, partNames.size() - 1);
        partNames = new ArrayList<>(names);
      }

       List<String> ids = partIds.subList(0, partIds.size() - 1);
        partIds = new ArrayList<>(ids);
      handleBackPress();
      departmentAdapter.setNewData(partNames);
    } else {
      AppUtils.goBack(getContext());
    }

  }

  @Override public boolean dispatchKeyEvent(KeyEvent event) {
    // The back step runs on the key press and consumes it; the release goes to super.
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
      if (event.getAction() == KeyEvent.ACTION_UP) {
      } else {
        setupBase();
        return true;
      }
    }
    return super.dispatchKeyEvent(event);
  }
}
