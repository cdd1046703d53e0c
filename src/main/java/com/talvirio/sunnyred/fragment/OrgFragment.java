/*
 * Shows one level of an organisation tree: the child departments of the current department in one
 * list and that department's members in a second list, both reloaded together whenever the current
 * department changes. The starting department comes from the host activity's intent extra and may
 * be overridden by the fragment arguments. Tapping a department moves this same fragment down one
 * level instead of opening a new screen. The current id is mirrored into two request maps, one per
 * endpoint, and the path of visited ids and names is posted on the EventBus after each step.
 * Tapping a member opens a detail screen with that member serialized to JSON.
 */
package com.talvirio.sunnyred.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.executor.ApiClient;
import app.executor.HttpCallback;
import app.executor.HttpClient;
import app.executor.TaskExecutor;
import app.mvp.LoadingView;
import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.BaseFragment;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.mypage.InviteColleagueActivity;
import com.talvirio.sunnyred.adapter.ColleagueAdapter;
import com.talvirio.sunnyred.adapter.DepartmentAdapter;
import com.talvirio.sunnyred.databinding.FragmentOrgnizationBinding;
import com.talvirio.sunnyred.mainpage.AddressDetailActivity;
import com.talvirio.sunnyred.mvp.entity.ContactDept;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.mvp.entity.UserIdsEvent;
import com.talvirio.sunnyred.mvp.entity.UserNamesEvent;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;
import com.talvirio.sunnyred.widget.NetworkStateView;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Implements LoadingView so initData can build the ApiClient with this fragment.
 */
public class OrgFragment extends BaseFragment<FragmentOrgnizationBinding> implements LoadingView {

    /**
     * True only after the latest department response held at least one department. loadMembers
     * checks it so the full empty state appears only when both lists are empty. As a boxed Boolean
     * it is null until initData sets it to false.
     */
    private Boolean hasData;
    private List<ContactDept.Result> departments = new ArrayList<ContactDept.Result>();
    private DepartmentAdapter ada;
    private ColleagueAdapter colleagueAdapter;
    /**
     * Set only from the activity intent, never from arguments, so the invite row shows only while
     * the current department equals that starting id.
     */
    private String rootParentId;
    private String currentParentId;
    /**
     * Per instance, so each level of this fragment keeps its own member list. The item click reads
     * from it by position, and loadMembers replaces it, so the list the adapter shows and this field
     * must stay the same.
     */
    private List<ContactMan.Result> contactslist = new ArrayList<>();


    //组织

    private ApiClient httpClient;
    private OrgFragment parentFragment;

    /**
     * Request body for the department endpoint, keyed parentId, while getMembers carries the same
     * id under deptId for the member endpoint. Every place that changes currentParentId writes
     * both maps so the two lists describe the same department.
     */
    private Map<String, String> params = new HashMap<>();
    private Map<String, String> getMembers = new HashMap<>();
    /**
     * Trail of visited department names and ids, kept index-aligned because each department tap
     * appends one entry to both. Arguments can replace them with the caller's lists.
     */
    List<String> names = new ArrayList<>();
    List<String> ids = new ArrayList<>();

    @Override
    public void onNetChange(int netMobile) {
        // Only switches to the no-network view. Regaining a connection does not reload anything
        // here; that is left to the refresh listener set in initView.
        super.onNetChange(netMobile);
        //判断网络是否可用
        if (!isNetConnect()) {
            binding.networkState.networkStateView.showNoNetwork();
        }
    }

    @Override
    public void initData() {
        httpClient = new ApiClient(this);
        hasData = false;
        // The test passes for any extra other than an empty string, including a missing one. When
        // it passes, that id becomes both the root and the current department, and the invite row
        // is shown.
        if (!("").equals(getActivity().getIntent().getStringExtra("parentId"))) {
            currentParentId = getActivity().getIntent().getStringExtra("parentId");
            rootParentId=currentParentId;
            params.put("parentId", currentParentId);
            getMembers.put("deptId", currentParentId);
            binding.inviteText.setVisibility(View.VISIBLE);
            binding.inviteDivider.setVisibility(View.VISIBLE);
        }
        // Arguments are read after the intent and override its id, while rootParentId keeps the
        // intent value. For example, intent parentId A with argument parentId B leaves root A and
        // current B, so the invite row is hidden.
        if (getArguments() != null) {
            currentParentId = getArguments().getString("parentId");
            params.put("parentId", currentParentId);

            getMembers.put("deptId", getArguments().getString("parentId"));

            names.clear();ids.clear();
            // The trail lists are replaced by the argument lists, so later taps append into those
            // list objects.
            names = getArguments().getStringArrayList("nameList");
            ids=getArguments().getStringArrayList("idList");
            if (rootParentId != null && rootParentId.equals(currentParentId)) {
                binding.inviteText.setVisibility(View.VISIBLE);
                binding.inviteDivider.setVisibility(View.VISIBLE);
            } else {
                binding.inviteText.setVisibility(View.GONE);
                binding.inviteDivider.setVisibility(View.GONE);
            }
        }
        binding.inviteText.setOnClickListener(v -> AppUtils.startActivity(activityContext, InviteColleagueActivity.class));
        initAdapter();
        // The loading view is shown before both requests start. loadDepartments switches it to
        // success when its response arrives.
        binding.networkState.networkStateView.showLoading();
        loadDepartments();
        loadMembers();
    }

    @Override
    public void initView() {
        // Retry reloads both lists with the current request maps, so it repeats the department
        // last visited rather than the root.
        binding.networkState.networkStateView.setOnRefreshListener(new NetworkStateView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadDepartments();
                loadMembers();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_orgnization;
    }

    public void onPageStart() {
    }

    public void onPageEnd() {
    }

    @Override
    public void invalidAndRefresh() {
        // Reloads the same way as retry, using whatever department the request maps currently
        // hold.
        loadDepartments();
        loadMembers();
    }

    private void initAdapter() {

        // The adapter is given the departments list itself, so loadDepartments clearing and
        // refilling that list changes what the adapter shows.
        ada = new DepartmentAdapter(activityContext, R.layout.listview_orgstructure, departments);
        final CustomLinearLayoutManager cl = new CustomLinearLayoutManager(activityContext);
        cl.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(cl);
        binding.recyclerView.setAdapter(ada);//更新数据
        ada.notifyDataSetChanged();
        ada.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                  @Override
                  public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                      //获取当前currentParentId给params填充parentId数据
                      currentParentId = departments.get(i).getDeptId();
                      // Every read of departments.get(i) must happen before the clear below, or
                      // the position would point into an empty list.
                      params.put("parentId", currentParentId);
                      getMembers.put("deptId", departments.get(i).getDeptId());
                      // Appending id and name together keeps the two trails aligned. Both full
                      // lists are then posted, so listeners get the whole path; for example, after
                      // two taps they receive root, Sales, East.
                      ids.add(departments.get(i).getDeptId());
                      names.add(departments.get(i).getDeptName());
                      EventBus.getDefault().post(new UserIdsEvent(ids));
                      EventBus.getDefault().post((new UserNamesEvent(names)));
                      // Empties the department list at once, so the old level is not clickable
                      // while the new request is in flight.
                      departments.clear();
                      ada.notifyDataSetChanged();
                      // Same root test as initData: the invite row returns only when navigation
                      // lands back on the intent's starting id.
                      if (rootParentId != null && rootParentId.equals(currentParentId)) {
                          binding.inviteText.setVisibility(View.VISIBLE);
                          binding.inviteDivider.setVisibility(View.VISIBLE);
                      } else {
                          binding.inviteText.setVisibility(View.GONE);
                          binding.inviteDivider.setVisibility(View.GONE);
                      }
                      //重新加载部门和成员数据
                      loadDepartments();
                      loadMembers();
                  }
              }

        );

        //成员列表
        colleagueAdapter = new ColleagueAdapter(getContext(), R.layout.item_colleague_member, contactslist, 1, true, currentParentId);
        final CustomLinearLayoutManager cdl = new CustomLinearLayoutManager(getContext());
        cdl.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView2.setLayoutManager(cdl);
        binding.recyclerView2.setAdapter(colleagueAdapter);//更新数据
        colleagueAdapter.notifyDataSetChanged();
        // Reads the member by position from contactslist, which loadMembers points at the same
        // list it hands to the adapter.
        colleagueAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            //初始化一个条目的数据的集合
            Map<String, String> map = new HashMap<>();
            map.put("info", AppUtils.toJson(contactslist.get(i)));
            // The last name in the trail is the department being shown, so it goes to the detail
            // screen as deptName. With an empty trail the key is left out.
            if (names.size()!=0){
            map.put("deptName", names.get(names.size()-1));}
            //直接跳转
            AppUtils.startActivityWithParams(getActivity(), AddressDetailActivity.class, map);
        });
    }

    private void loadDepartments() {

        // On a success code the response replaces the shared departments list. Any other code
        // except relogin leaves the previous list in place and only shows the server message.
        httpClient.request("/base/baseDept/list/f/child/v2", params, new HttpCallback() {

            @Override
            public void onSuccess(String result) {
                //把json解析
                ContactDept contactDept = AppUtils.fromJson(result, ContactDept.class);
                // The success view is set before the code is checked, so a relogin, an error or an
                // unparsed body still clears the loading state.
                binding.networkState.networkStateView.showSuccess();
                if (contactDept != null && contactDept.getCode() == HttpClient.SUCCESS_CODE) {
                    departments.clear();
                    if (contactDept.getData() != null && contactDept.getData().size() > 0) {
                        //获取部门数据
                        departments.addAll(contactDept.getData());
                        ada.notifyItemChanged(0, departments.size());
                        // The header above the department list is visible only when there are
                        // departments.
                        binding.textView1.setVisibility(View.VISIBLE);
                        hasData = true;
                        ada.setNewData(departments);
                    } else {
                        binding.textView1.setVisibility(View.GONE);
                        hasData = false;
                        ada.notifyItemChanged(0, departments.size());
                        ada.setNewData(departments);
                    }
                } else if (contactDept != null && contactDept.getCode() == HttpClient.RELOGIN_CODE) {
                    navigateToLogin();
                } else {
                    if (contactDept != null) {
                        AppUtils.showToast(contactDept.getMessage());
                    }
                    hasData = false;
                }
            }


            @Override
            public void onFailure(Call call, IOException e) {
                // Calls showSuccess and then showError, leaving the error view as the last state
                // set.
                binding.networkState.networkStateView.showSuccess();
                binding.networkState.networkStateView.showError();
            }
        });
    }

    private void loadMembers() {
        // The member request is started from a TaskExecutor task and goes through the HttpClient
        // singleton, not the fragment's ApiClient.
        TaskExecutor.getInstance().execute(new Runnable() {

            @Override
            public void run() {
                // 你的耗时操作在这里
                HttpClient.getInstance().request("/base/current/user/selectUserByDeptId", getMembers, new HttpClient.HttpCallback() {

                    @Override
                    public void onSuccess(String result) {
                        ContactMan contactMan = AppUtils.fromJson(result, ContactMan.class);
                        if (contactMan != null) {
                            if (contactMan.getCode() == HttpClient.SUCCESS_CODE) {
                                //全是人员数据
                                List<ContactMan.Result> data = contactMan.getData();
                                if (data != null && data.size() > 0) {
                                    //遍历是否有头像
                                    for (int i = 0; i < data.size(); i++) {
                                        // Each member's avatar check is given its index into data,
                                        // so its callback updates that same object.
                                        loadAvatar(data.get(i).getAvatar(), i, data);
                                    }
                                    //由于头像需要异步获取，所以这里需要延迟加载,

                                    binding.recyclerView2.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Runs 100 milliseconds after the avatar requests
                                            // start. Responses that arrive later still set flags
                                            // on these same objects, but nothing here refreshes
                                            // the list after them.
                                            binding.textView2.setVisibility(View.VISIBLE);
                                            binding.recyclerView2.setVisibility(View.VISIBLE);
                                            // This instance's list is replaced by this response,
                                            // so the click handler then reads from the new data.
                                            contactslist = data;
                                            colleagueAdapter.setNewData(contactslist);
                                        }
                                    }, 100);
                                } else {
                                    binding.textView2.setVisibility(View.GONE);
                                    binding.recyclerView2.setVisibility(View.GONE);
                                    // An empty or null result is still passed to the adapter so
                                    // the previous department's members are not left on screen.
                                    colleagueAdapter.setNewData(data);
                                    //hasData没有值
                                    if (!hasData) {
                                        binding.networkState.networkStateView.showEmpty();
                                    }

                                }
                            } else if (contactMan.getCode() == HttpClient.RELOGIN_CODE) {
                                navigateToLogin();
                            } else {
                                // A non-success code shows the empty state only if there are no
                                // departments, then shows the server message.
                                if (!hasData) {
                                    binding.networkState.networkStateView.showEmpty();
                                }
                                AppUtils.showToast(contactMan.getMessage());
                            }
                        } else {
                            if (!hasData) {
                                binding.networkState.networkStateView.showEmpty();
                            }

                        }

                    }

                    @Override
                    public void onFail(Call call, IOException e) {
                        onPageEnd();
                    }
                });
            }
        });
    }

    /**
     * Sets textAvatar on data[i] from the avatar lookup. It is false for an empty file id, a
     * failed request or an empty body, and true for any non-empty body. A null fileId does not
     * match the empty-string test, so it is sent to the server.
     */
    private void loadAvatar(String fileId, int i, List<ContactMan.Result> data) {
        Map<String, String> params_avatar = new HashMap<>();
        params_avatar.put("fileId", fileId);
        params_avatar.put("isDownload", "0");
        if (("").equals(fileId)) {
            data.get(i).setTextAvatar(false);
        } else {
            httpClient.request("/file/fileoperation/download", params_avatar, new HttpCallback() {

                @Override
                public void onSuccess(String result) {
                    if (("").equals(result)) {
                        data.get(i).setTextAvatar(false);
                    } else {
                        data.get(i).setTextAvatar(true);
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    data.get(i).setTextAvatar(false);
                }
            });
        }
    }

}
