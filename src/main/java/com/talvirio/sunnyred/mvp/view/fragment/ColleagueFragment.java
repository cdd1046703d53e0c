/*
 * Shows the colleague directory tab. On data load it requests the top-level departments, and
 * showToast takes the first department returned as the parent, stores its id and name, and asks
 * the presenter for the department tree using the ColleagueDao. The presenter hands contact lists
 * back through two calls: setContactList fills the static contacts list that item clicks read, and
 * showContacts replaces the adapter's rows. The organization and search screens stay unavailable
 * until showToast has stored a parent id. An EventBus subscription and a broadcast receiver are
 * registered in initData and released in onDestroy.
 */
package com.talvirio.sunnyred.mvp.view.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.executor.HttpClient;
import app.mvp.ViewContracts;
import app.localstore.ColleagueDao;
import app.presenter.ContactPresenter;
import app.share.event.EventBusHelper;
import app.share.event.EventMessage;
import app.util.AppUtils;
import app.util.SharedPrefs;
import app.ui.popup.ShadowPopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.ContactAdapter2;
import com.talvirio.sunnyred.databinding.FragmentAddressBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicFragment;
import com.talvirio.sunnyred.mvp.entity.ContactDept;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.mvp.entity.UserInfo;
import com.talvirio.sunnyred.mvp.view.activity.AddressBookDetailActivity;
import com.talvirio.sunnyred.mvp.view.activity.DimissionCenterActivity;
import com.talvirio.sunnyred.mvp.view.activity.EmployeeReviewActivity;
import com.talvirio.sunnyred.mvp.view.activity.InviteColleagueActivity;
import com.talvirio.sunnyred.mvp.view.activity.OrgActivity;
import com.talvirio.sunnyred.mvp.view.activity.SearchColleagueActivity;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

public class ColleagueFragment extends BasicFragment<FragmentAddressBinding, ContactPresenter> implements ViewContracts.ColleagueView {
    /**
     * Passed unchanged to the adapter when initData builds it; nothing in this class changes it.
     */
    public int mode = 0;
    public ContactAdapter2 adapter;
    /**
     * Id and name of the first department in the top-level department response. They stay null
     * until showToast handles a successful, non-empty response, and the click handlers check the
     * id before opening the organization or search screens.
     */
    public String parentDeptId;
    public String parentDeptName;
    public ShadowPopupWindow popupDialog;
    public View popupView;
    public MyBroadCast broadcastReceiver;
    public ColleagueDao deptRequest;
    /**
     * Static, so the list outlives any single fragment instance. setContactList replaces the
     * reference, the adapter is built on whatever list it holds when initData runs, and the item
     * click handler reads from it by adapter position.
     */
    public static List<ContactMan.Result> contacts = new ArrayList<>();
    public LinearLayout quitLayout;
    public LinearLayout auditLayout;
    public LinearLayout colleagueLayout;
    public View placeholderView;
    public CurrencyDialog tipDialog;
    public TextView tipView;
    public TextView hintView;

    /**
     * Last count received by MyBroadCast; it is 0 when the broadcast carries no count extra.
     */
    public int unreadCount = 0;

    @Override
    public int getLayoutId3() {
        return R.layout.fragment_address;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initView3() {
        // The more button opens the popup menu. It is shown only for a logged-in user whose stored
        // info reports hasRenter, and it is hidden in every other case.
        if (AppUtils.isLogin()) {
            // User info is parsed from the JSON stored under the info key and used directly, so
            // that stored value is expected to parse whenever the user is logged in.
            UserInfo info = AppUtils.parseObject(SharedPrefs.getString("info", "55"), UserInfo.class);
            if (info.getData().isHasRenter()) {
                binding.more.setVisibility(View.VISIBLE);
            } else {
                binding.more.setVisibility(View.GONE);
            }
        } else {
            binding.more.setVisibility(View.GONE);
        }
        // The popup and its three menu rows are created once here; initListener attaches click
        // handlers to these rows only if they are non-null when it runs.
        popupView = AppUtils.inflateLayout(getContext(), R.layout.popwindow_colleague_dialog);
        popupDialog = new ShadowPopupWindow(getContext(), popupView, 0.4f, true);
        quitLayout = popupView.findViewById(R.id.quitLayout);
        auditLayout = popupView.findViewById(R.id.auditLayout);
        colleagueLayout = popupView.findViewById(R.id.colleagueLayout);
        binding.searchLayout.setBackground(AppUtils.createRoundBackground(35f, getResources().getColor(R.color.colorbackground), "#f5f5f5", "#f5f5f5"));
    }

    @Override
    public void initData() {
        // Pads the top bar by the stored status bar height minus 15 pixels. A stored 75 gives 60,
        // and with nothing stored the default 55 gives 40.
        binding.top.setPadding(0, SharedPrefs.getInt("STATUS_HEIGHT", 55) - 15, 0, 0);
        deptRequest = new ColleagueDao(getContext());
        EventBusHelper.register(this);
        broadcastReceiver = new MyBroadCast();
        IntentFilter intentFilter = new IntentFilter("com.talvirio.sunnyred.mainpage.ColleagueFragment");
        // The receiver is registered on the host activity for the same action string MyBroadCast
        // checks, and onDestroy unregisters it from that activity.
        getActivity().registerReceiver(broadcastReceiver, intentFilter);
        // The adapter starts with the static contacts list as its data; later showContacts calls
        // replace the adapter's data.
        adapter = new ContactAdapter2(getContext(), R.layout.item_contact2, contacts, mode);
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.contactRecycler.setLayoutManager(linearLayoutManager);
        binding.contactRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.openLoadAnimation();
        // Starts the load chain: the response comes back through showToast, which then asks for
        // the department tree.
        presenter.loadTopDepartments();
    }

    @Override
    public FrameLayout getEmptyLayout() {
        return binding.frameLayout;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return binding.noDataLayout;
    }

    @Override
    public LinearLayout getErrorLayout() {
        return binding.colleagueLayout;
    }

    @Override
    public void showContacts(List<ContactMan.Result> result) {
        // Replaces only the rows shown; setContactList is the separate call that updates the list
        // the click handler reads from.
        adapter.setNewData(result);
    }

    @Override
    public void setContactList(List<ContactMan.Result> result) {
        contacts = result;
    }

    @Override
    public ContactPresenter createPresenter() {
        return new ContactPresenter();
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        // Opens the detail screen for the tapped row, passing that contact serialized to JSON
        // under the info key, and AppUtils.isNotFastClick drops rapid repeat taps. The contact is
        // looked up in the static contacts list by position, so that list must line up with the
        // adapter's rows.
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (baseQuickAdapter, view, position) -> {
            if (AppUtils.isNotFastClick()) {
                Intent intent = new Intent(getActivity(), AddressBookDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("info", AppUtils.toJson(contacts.get(position)));
                intent.putExtras(bundle);
                getContext().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
            }
        });

        // Opens the organization screen with request code 20018, starting from the stored parent
        // department. It needs both organization membership (hasRenter) and a parent id stored by
        // showToast, and shows a different toast for each missing condition.
        binding.viewOrganization.setOnClickListener(view -> {
            if (AppUtils.getUserInfo().getData().isHasRenter()) {
                if (!TextUtils.isEmpty(parentDeptId)) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("parentId", parentDeptId);
                    params.put("parentDepartName", parentDeptName);
                    AppUtils.startActivityForResult(getHostActivity(), OrgActivity.class, 20018, params);
                } else {
                    AppUtils.showToast("获取部门信息失败，请重新登录");
                }
            } else {
                AppUtils.showToast("请先创建/加入组织");
            }

        });

        // Makes the same two checks as the organization button, but passes only the parent id, as
        // a string map, to the search screen.
        binding.search.setOnClickListener(view -> {
            if (AppUtils.getUserInfo().getData().isHasRenter()) {
                if (!TextUtils.isEmpty(parentDeptId)) {
                    Map<String, String> params = new HashMap<>();
                    params.put("parentId", parentDeptId);
                    AppUtils.startActivityWithParams(getActivity(), SearchColleagueActivity.class, params);
                } else {
                    AppUtils.showToast("获取部门信息失败");
                }
            } else {
                AppUtils.showToast("请先创建/加入组织");
            }
        });

        // Returning true consumes the touch event, so the button does no click handling of its
        // own; the popup is shown anchored to the more button.
        binding.more.setOnTouchListener((v, event) -> {
            popupDialog.showPopup(binding.more);
            return true;
        });

        // The null checks skip any menu row the popup layout lacks. Each row opens its screen and
        // then dismisses the popup.
        if (quitLayout != null) {
            quitLayout.setOnClickListener(v -> {
                AppUtils.startActivity(getContext(), DimissionCenterActivity.class);
                popupDialog.dismiss();
            });
        }

        if (colleagueLayout != null) {
            colleagueLayout.setOnClickListener(v -> {
                AppUtils.startActivity(getContext(), InviteColleagueActivity.class);
                popupDialog.dismiss();
            });
        }

        if (auditLayout != null) {
            auditLayout.setOnClickListener(v -> {
                AppUtils.startActivity(getContext(), EmployeeReviewActivity.class);
                popupDialog.dismiss();
            });
        }

    }


    @Override
    public View getStatusView() {
        return binding.contactRecycler;
    }

    @Override
    public void showToast(String url, String data) {
        // Only the top-level department request is handled here. Responses for any other url, and
        // a body that does not parse, are ignored.
        if ("/base/baseDept/list/f/child/v2".equals(url)) {
            ContactDept ParentDept = AppUtils.parseObject(data, ContactDept.class);
            if (ParentDept != null) {
                if (ParentDept.getCode() == HttpClient.SUCCESS_CODE) {
                    List<ContactDept.Result> result = ParentDept.getData();
                    // An empty or missing list leaves the parent id unset and loads nothing more,
                    // so the organization and search buttons keep showing their error toast.
                    if (result != null && result.size() > 0) {
                        parentDeptId = ParentDept.getData().get(0).getDeptId();
                        parentDeptName = ParentDept.getData().get(0).getDeptName();
                        presenter.loadDepartmentTree(deptRequest);
                    }
                } else if (ParentDept.getCode() == HttpClient.RELOGIN_CODE) {
                    presenter.refreshToken();
                    presenter.loadTopDepartments();
                } else {
                    // Any other code shows the server message and swaps the colleague layout for
                    // the no-data layout.
                    AppUtils.showToast(ParentDept.getMessage());
                    binding.colleagueLayout.setVisibility(View.GONE);
                    binding.noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    @Override
    public void onRequestError(String url, Call call, Exception e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this fragment, which initData registered.
        EventBusHelper.unregister(this);
        // The null check covers the case where initData never ran, so no receiver was registered.
        if (broadcastReceiver != null) {
            getActivity().unregisterReceiver(broadcastReceiver);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eBSAEventBus(EventMessage message) {
        // 104: the department list has to be refreshed
        if (message.getCode() == 104) {
            // Reloads the tree with the same ColleagueDao that initData built.
            presenter.loadDepartmentTree(deptRequest);
        }
    }


    /**
     * Receives the broadcast registered in initData and keeps its count extra in unreadCount.
     */
    public class MyBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            String brodcastAction = intent.getAction();
            if (brodcastAction.equals("com.talvirio.sunnyred.mainpage.ColleagueFragment")) {
                unreadCount = intent.getIntExtra("count", 0);
            }
        }
    }
}
