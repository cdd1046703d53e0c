/*
 * Searches colleagues as the user types and shows the matches in a list, opening a contact's
 * detail screen on tap. Each change in the search box goes through searchWatcher to searchUsers,
 * which posts the query on a background task. When the reply belongs to the current text,
 * searchUsers copies department names from deptResults onto the contacts, sets their avatar flags,
 * and hands the list to the adapter. The adapter, the click handler and the static contacts list
 * must stay in step, because a tap reads contacts by position.
 */
package com.talvirio.sunnyred.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import app.executor.ApiClient;
import app.util.AppUtils;
import app.executor.HttpCallback;
import app.mvp.LoadingView;
import app.ui.listener.DepartmentListCallback;
import app.executor.TaskExecutor;
import app.executor.HttpClient;
import androidx.annotation.Keep;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.ContactAdapter2;
import com.talvirio.sunnyred.databinding.ActivitySearchColleagueBinding;
import com.talvirio.sunnyred.mainpage.AddressDetailActivity;
import com.talvirio.sunnyred.mvp.entity.ContactDept;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Keep
public class SearchColleagueActivity extends BaseActivity<ActivitySearchColleagueBinding> implements LoadingView {
    /**
     * Department records that searchUsers reads to attach names to contacts; this class only reads
     * it, and being static it is shared by every instance of the screen.
     */
    public static List<ContactDept.Result> deptResults = new ArrayList<>();
    /**
     * The list behind the adapter and the source of tapped items; searchUsers replaces it together
     * with the adapter data, so a click position maps to the row shown.
     */
    public static List<ContactMan.Result> contacts = new ArrayList<>();
    /**
     * Fallback list shown when the box is emptied or a search returns nothing; it is cleared at
     * each start and only read afterwards in this class.
     */
    public static List<ContactMan.Result> allContacts = new ArrayList<>();
    /**
     * Passed by value when the adapter is built, so changing it later does not reach an existing
     * adapter.
     */
    public int adapterMode = 0;
    public String parentId;
    public ContactAdapter2 contactAdapter;
    /**
     * Sends the avatar download requests made in updateTextAvatar.
     */
    public ApiClient searchPresenter;

    @Override
    public void initData() {
        // Attaching the watcher before the adapter exists works because no text event can arrive
        // until this method, and with it initAdapter, has finished.
        addSearchListener();
        parentId = getIntent().getStringExtra("parentId");
        searchPresenter = new ApiClient(this);

        // The list is static, so it is cleared before initAdapter; otherwise an earlier screen's
        // contacts would show as the empty-query fallback.
        allContacts.clear();
        initAdapter();
        // Requests the child departments of parentId on a background task; the reply is handled by
        // DepartmentListCallback with this activity, not in this method.
        loadDepartments(parentId);

        // Focus moves to the search box and the keyboard is asked to show at once, so the user can
        // type without tapping first.
        binding.searchInput.setFocusable(true);
        binding.searchInput.setFocusableInTouchMode(true);
        binding.searchInput.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        binding.cancelText.setOnClickListener(view -> {
            finish();
            // Replaces the default exit animation with a fade; it has to follow finish() to apply
            // to this closing.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        });
    }

    @Override
    public void initView() {
        initTitle();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_colleague;
    }

    @Override
    public void initListeners() {

    }

    /**
     * Binds contacts to the list through ContactAdapter2 and opens AddressDetailActivity for a
     * tapped row.
     */
    private void initAdapter() {
        contactAdapter = new ContactAdapter2(activityContext, R.layout.item_contact2, contacts, adapterMode);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(activityContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.colleagueList.setLayoutManager(layoutManager);
        binding.colleagueList.setAdapter(contactAdapter);
        contactAdapter.notifyDataSetChanged();

        // The cast makes BaseQuickAdapter's item-click interface the lambda's type; the tapped
        // contact is read from contacts by position and sent as JSON under the "info" key.
        contactAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (BaseQuickAdapter adapter, View view, int position) -> {
            Map<String, String> map = new HashMap<>();
            map.put("info", AppUtils.toJson(contacts.get(position)));
            AppUtils.startActivityWithParams(SearchColleagueActivity.this, AddressDetailActivity.class, map);
        });
    }

    /**
     * Sets the search title and hides the left button and right image; the cancel text wired in
     * initData closes the screen instead.
     */
    private void initTitle() {
        binding.titleBinding.title.setText(getResources().getString(R.string.searchColleague));
        binding.titleBinding.left.setVisibility(View.GONE);
        binding.titleBinding.rightImage.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Each text change starts a new request; replies can come back out of order, and only a
     * reply for the text currently in the box updates the list.
     */
    private void searchUsers() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        //热键搜索的内容
        final String query = binding.searchInput.getText().toString();
        map.put("search", query);
        // The request is posted to TaskExecutor, and query and map are captured as they are now,
        // so later typing cannot change what this request sends.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                HttpClient.getInstance().post("/base/current/user/selectUserByTid", map, new HttpClient.HttpCallback() {
                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        ContactMan contactMan = AppUtils.fromJson(response, ContactMan.class);
                        // Only a success code fills the list, and the staleness check sits inside
                        // it, so a relogin or error reply is acted on even if the text has changed
                        // since.
                        if (contactMan.getCode() == HttpClient.SUCCESS_CODE) {
                            if (!query.equals(binding.searchInput.getText().toString())) {
                                return;
                            }
                            List<ContactMan.Result> data = contactMan.getData();

                            //获取所有contacts部门id并给contacts添加部门名称字段并显示
                            Log.d("evan", "wtf is data" + data);
                            if (data != null && data.size() > 0) {
                                // Each contact is checked against every department: the department
                                // is turned to JSON and back into ContactDept.Result, then the
                                // contact's id, converted with String.valueOf, is compared to its
                                // string id, and a match copies the name.
                                List<ContactDept.Result> dept = deptResults;
                                for (int i = 0; i < data.size(); i++) {
                                    for (int j = 0; j < dept.size(); j++) {
                                        String deptget = AppUtils.toJson(dept.get(j));
                                        ContactDept.Result deptinfo = AppUtils.fromJson(deptget, ContactDept.Result.class);
                                        String deptid = deptinfo.getDeptId();
                                        if (String.valueOf(data.get(i).getDeptId()).equals(deptid)) {
                                            String deptName = String.valueOf(deptinfo.getDeptName());
                                            data.get(i).setDeptName(deptName);
                                        }
                                        // This call sits inside the department loop, so with three
                                        // departments each contact starts three avatar requests;
                                        // with no departments it starts none and keeps its current
                                        // flag.
                                        if (data.size() > 0) {
                                            updateTextAvatar(data.get(i).getAvatar(), i, data);
                                        }
                                    }
                                }
                                if (binding.searchInput.getText().toString().length() > 0) {
                                    // contacts and the adapter get the same list, so positions in
                                    // the click handler match the rows.
                                    contacts = data;
                                    contactAdapter.setNewData(data);
                                    binding.noDataText.setVisibility(View.GONE);
                                } else if (binding.searchInput.getText().toString().length() == 0) {
                                    contactAdapter.setNewData(allContacts);
                                }
                            } else {
                                contactAdapter.setNewData(allContacts);
                                binding.noDataText.setVisibility(View.VISIBLE);
                            }
                        } else if (contactMan.getCode() == HttpClient.RELOGIN_CODE) {
                            // A relogin code hands control to onRefresh2 and leaves the list as it
                            // is.
                            onRefresh2();
                        } else {
                            // Any other code shows the current contacts again and displays the
                            // server's message.
                            contactAdapter.setNewData(contacts);
                            AppUtils.showToast(contactMan.getMessage());
                        }
                    }

                    @Override
                    public void onFail(Call call, IOException e) {
                        hideLoading();
                    }
                });
            }
        });
    }

    private void loadDepartments(String parentId) {
        Map<String, String> map = new HashMap<>();
        map.put("parentId", parentId);
        TaskExecutor.getInstance().execute(() -> HttpClient.getInstance().get("/base/baseDept/list/f/child/v2", map, new DepartmentListCallback(this)));
    }

    //    get text avatar dynamically
    private void updateTextAvatar(String avatar, int position, List<ContactMan.Result> data) {
        // Sets the textAvatar flag of the contact at position in data. An empty avatar id sets
        // false without a request; otherwise the file is requested with isDownload "0", and an
        // empty reply or a failure sets false while any other reply sets true.
        Map<String, String> map = new HashMap<>();
        map.put("fileId", avatar);
        map.put("isDownload", "0");
        if (("").equals(avatar)) {
            data.get(position).setTextAvatar(false);
        } else {
            searchPresenter.request("/file/fileoperation/download", map, new HttpCallback() {
                @Override
                public void onSuccess(String response) {
                    if (("").equals(response)) {
                        data.get(position).setTextAvatar(false);
                    } else {
                        data.get(position).setTextAvatar(true);
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    data.get(position).setTextAvatar(false);
                }
            });
        }
    }

    private void addSearchListener() {
        //为输入框添加搜索事件
        binding.searchInput.addTextChangedListener(searchWatcher);
    }

    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Only non-empty text starts a request; clearing the box restores the fallback list
            // without one, and a reply still on its way is then dropped by the text check in
            // searchUsers.
            if (binding.searchInput.getText().toString().length() > 0) {
                searchUsers();
            } else {
                contactAdapter.setNewData(allContacts);
            }

        }
    };

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy, so text changes during teardown do not start a search
        // from a closing screen.
        binding.searchInput.removeTextChangedListener(searchWatcher);
        super.onDestroy();
    }
}
