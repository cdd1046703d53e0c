/*
 * Shows a colleague contact list. On start and on pull-to-refresh it requests the root
 * departments. Users are fetched per department through loadUsersByTid or loadUsersByDeptId, with
 * each request queued on TaskExecutor. A successful reply gets department names and avatar flags
 * attached, then is posted to the recycler view 100 ms later. There it is sorted by pinyin
 * initial, stored in the static contacts field and handed to the adapter. The static depts and
 * contacts lists are shared by every instance, and the static wrappers near the end forward to one
 * given fragment's private members.
 */
package com.talvirio.sunnyred.mainpage;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.executor.ApiClient;
import app.executor.HttpCallback;
import app.executor.HttpClient;
import app.executor.TaskExecutor;
import app.mvp.LoadingView;
import app.ui.listener.ChildDeptCallback;
import app.ui.listener.RootDeptCallback;
import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersDecoration;
import com.talvirio.sunnyred.BaseFragment;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.OrgActivity;
import com.talvirio.sunnyred.activity.SearchColleagueActivity;
import com.talvirio.sunnyred.adapter.ContactAdapter2;
import com.talvirio.sunnyred.databinding.FragmentAddressBinding;
import com.talvirio.sunnyred.mvp.entity.ContactDept;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.mvp.tools.pinyin.CharacterParser;
import com.talvirio.sunnyred.mvp.tools.pinyin.PinyinComparator;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;
import com.talvirio.sunnyred.widget.SideBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ColleagueFragment extends BaseFragment<FragmentAddressBinding> implements LoadingView {
    public static final String TAG = "AddressFragment";
    public CharacterParser characterParser;
    public PinyinComparator pinyinComparator;
    public ContactAdapter2 contactAdapter;
    public ApiClient presenter;
    /**
     * Static, so one department list is shared by all instances of the class; setDepts replaces
     * the reference, and loadUsersByTid reads it to look up each user's department name.
     */
    public static List<ContactDept.Result> depts = new ArrayList<>();
    /**
     * Static and shared like depts: initData clears it, setContacts replaces it, and the item
     * click handler indexes into it by adapter position, so it must hold the same order the
     * adapter shows.
     */
    public static List<ContactMan.Result> contacts = new ArrayList<>();
    /**
     * Both are set from outside through setParentId and setDeptName. parentId goes to OrgActivity
     * and SearchColleagueActivity, and deptName is stamped on every user by loadUsersByDeptId.
     */
    public String parentId, deptName;
    /**
     * 0 by default; the value 20001 hides the header layout in initData, and the value is also
     * passed to the adapter.
     */
    public int listType = 0;


    @Override
    public void initData() {
        //先清空联系人list
        contacts.clear();
        // loadAvatar sends its requests through presenter, so it has to exist before the first
        // load below starts.
        presenter = new ApiClient(this);
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        if (listType == 20001) {
            binding.headerLayout.setVisibility(View.GONE);
        }
        // The adapter starts with the static contacts list. setContacts later replaces that
        // reference instead of filling it, so new rows reach the adapter through the adapter's setContacts.
        contactAdapter = new ContactAdapter2(getContext(),R.layout.item_contact2,contacts,listType);
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.contactRecycler.setLayoutManager(linearLayoutManager);
        binding.contactRecycler.setAdapter(contactAdapter);
        contactAdapter.notifyDataSetChanged();
        StickyRecyclerHeadersDecoration top = new StickyRecyclerHeadersDecoration(contactAdapter);
        binding.contactRecycler.addItemDecoration(top);

        // The handler reads the static contacts list rather than the adapter's data, and sends the
        // chosen user as JSON under the "info" key.
        contactAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            Map<String, String> params = new HashMap<>();
            params.put("info", AppUtils.toJson(contacts.get(position)));
            AppUtils.startActivity(getActivity(), AddressDetailActivity.class, params);
        });

        // Both buttons forward the current parentId, which is still null if setParentId has not
        // been called yet.
        binding.viewOrganization.setOnClickListener(view -> {
            Map<String, String> params = new HashMap<>();
            params.put("parentId", parentId);
            AppUtils.startActivity(getActivity(), OrgActivity.class, params);
        });
        binding.search.setOnClickListener(view -> {
            Map<String, String> params = new HashMap<>();
            params.put("parentId", parentId);
            AppUtils.startActivity(getActivity(), SearchColleagueActivity.class, params);
            getActivity().overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        });

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Rows are cleared at once with a fresh list, then the root request is only queued
                // on TaskExecutor, so the refresh indicator is turned off right away rather than
                // when the reply arrives.
                List<ContactMan.Result> data = new ArrayList<>();
                contactAdapter.setNewData(data);

                loadRootDepts();
                binding.swipeRefresh.setRefreshing(false);
            }
        });
        binding.sideBar.setTextView(binding.letterText);
        loadRootDepts();
    }

    @Override
    public void initView() {
        binding.titleBar.left.setVisibility(View.INVISIBLE);
        binding.titleBar.title.setText(getResources().getString(R.string.colleague));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_address;
    }
    @Override
    public void invalidAndRefresh() {
        loadRootDepts();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public boolean createOptionsMenu(Menu menu) {
        MenuInflater inflater = new MenuInflater(getContext());
        inflater.inflate(R.menu.menu_main2, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Either branch ends with the side bar shown and the fast scroller hidden; returning false
        // leaves the item unconsumed, so normal menu handling continues.
        if (id == R.id.menu_zsidebar) {
            binding.sideBar.setVisibility(View.VISIBLE);
            binding.fastScroller.setVisibility(View.GONE);
        } else {
            binding.fastScroller.setVisibility(View.GONE);
            binding.sideBar.setVisibility(View.VISIBLE);
        }
        return false;
    }


    /**
     * Touching a letter closes any open swipe rows and scrolls to the adapter position of that
     * letter's section; if the adapter returns -1 for the letter, nothing scrolls.
     */
    private void initSideBar(List<ContactMan.Result> data) {
        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                if (contactAdapter != null) {
                    contactAdapter.closeSwipeLayouts();
                }
                // Only the first character of the touched string is used as the section key.
                int n = contactAdapter.getPositionForSection(s.charAt(0));
                if (n != -1)
                    binding.contactRecycler.getLayoutManager().scrollToPosition(n);
            }
        });
        // Sorts data in place. Callers run this before setContacts and the adapter's setContacts so the adapter
        // gets the sorted order.
        sortContacts(data);
        binding.fastScroller.setupWithRecycler(binding.contactRecycler);
    }

    /**
     * Tags each contact with an upper-case initial taken from the pinyin of its nickname, or "#"
     * when there is none, then sorts the list in place with pinyinComparator. A null or empty list
     * is returned untouched.
     */
    private void sortContacts(List<ContactMan.Result> data) {
        if (data == null || data.size() <= 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            ContactMan.Result mModel = data.get(i);
            String nickname = mModel.getNickName();
            String pinyin = characterParser.getSelling(nickname);
            // Example: pinyin "zhangsan" gives "Z"; an empty pinyin gives "#"; pinyin starting
            // with "3" gives "3", which fails the A-Z test below and also ends up as "#".
            String sortString = pinyin.length() > 0 ? pinyin.substring(0, 1).toUpperCase() : "#";
            if (sortString.matches("[A-Z]")) {
                mModel.setSortLetters(sortString.toUpperCase());
            } else {
                mModel.setSortLetters("#");
            }
        }
        Collections.sort(data, pinyinComparator);
    }
    //加载用户列表
    private void loadUsersByTid(String deptId) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("deptId", deptId);
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The reply is handled by response code. Success with users fills the list.
                // RELOGIN_CODE goes to login. Any other code refills the adapter from the stored
                // contacts and shows the server's message.
                HttpClient.getInstance().post("/base/current/user/selectUserByTid", params, new HttpClient.HttpCallback() {
                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        ContactMan mApi = AppUtils.fromJson(response, ContactMan.class);
                        if (mApi.getCode() == HttpClient.SUCCESS_CODE) {
                            List<ContactMan.Result> data = mApi.getData();
                            // A successful reply with a null or empty user list changes nothing on
                            // screen.
                            if (data != null && data.size() > 0) {
                                //获取部门信息
                                List<ContactDept.Result> deptList = getDepts();
                                //遍历查询出所有联系人信息的所属部门名称
                                for (int i = 0; i < data.size(); i++) {
                                    //遍历部分列表，判断deptId是否相同
                                    for (int j = 0; j < deptList.size(); j++) {
                                        // Each department entry is turned into JSON and back into
                                        // a ContactDept.Result before its id is read. The work
                                        // grows as users times departments: 50 users and 20
                                        // departments make 1000 round trips.
                                        String deptget = AppUtils.toJson(deptList.get(j));
                                        ContactDept.Result deptinfo = AppUtils.fromJson(deptget, ContactDept.Result.class);
                                        String deptid = deptinfo.getDeptId();
                                        // Users whose deptId matches no department keep their
                                        // current deptName; if several departments share an id,
                                        // the last one in the list wins.
                                        if (String.valueOf(data.get(i).getDeptId()).equals(deptid)) {
                                            //相同设置deptName
                                            String deptName = String.valueOf(deptinfo.getDeptName());
                                            data.get(i).setDeptName(deptName);
                                        }
                                    }
                                    //设置头像
                                    loadAvatar(data.get(i).getAvatar(), i, data);
                                }
                                final long delayMillis = 100;
                                // View.postDelayed queues the block on the view's UI thread 100 ms
                                // later, which is where the side bar, the fast scroller and the
                                // adapter are touched.
                                binding.contactRecycler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        //设置侧边栏
                                        initSideBar(data);
                                        //设置联系人变量
                                        setContacts(data);
                                        //设置adapter
                                        contactAdapter.setContacts(data);
                                    }
                                }, delayMillis);
                            }
                        } else if (mApi.getCode()==HttpClient.RELOGIN_CODE){
                            // A re-login code leaves the list as it is and only sends the user to
                            // login.
                            navigateToLogin();
                        }
                        else {
                            contactAdapter.setNewData(getContacts());
                            AppUtils.showToast(mApi.getMessage());
                        }
                    }

                    @Override
                    public void onFail(Call call, IOException exception) {
                        // A network failure only calls hideLoading, so the list keeps whatever it
                        // showed before.
                        hideLoading();
                    }
                });

            }
        });
    }

    //根据deptId加载用户列表
    private void loadUsersByDeptId(String deptId) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("deptId", deptId);
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Same flow as loadUsersByTid against the user-by-deptId endpoint; only the source
                // of each user's department name differs.
                HttpClient.getInstance().post("/base/current/user/selectUserByDeptId", params, new HttpClient.HttpCallback() {
                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        ContactMan mApi = AppUtils.fromJson(response, ContactMan.class);
                        if (mApi.getCode() == HttpClient.SUCCESS_CODE) {
                            List<ContactMan.Result> data = mApi.getData();
                            if (data != null && data.size() > 0) {
                                for (int i = 0; i < data.size(); i++) {
                                    // Unlike loadUsersByTid, every user gets this fragment's
                                    // deptName field (set by setDeptName) with no lookup in
                                    // depts.
                                    data.get(i).setDeptName(deptName);
                                    //设置头像
                                    loadAvatar(data.get(i).getAvatar(), i, data);
                                }
                                final long delayMillis = 100;
                                binding.contactRecycler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        //设置侧边栏
                                        initSideBar(data);
                                        //设置联系人变量
                                        setContacts(data);
                                        //设置adapter
                                        contactAdapter.setContacts(data);
                                    }
                                }, delayMillis);
                            }
                        } else if (mApi.getCode()==HttpClient.RELOGIN_CODE){
                            navigateToLogin();
                        } else {
                            contactAdapter.setNewData(getContacts());
                            AppUtils.showToast(mApi.getMessage());
                        }
                    }

                    @Override
                    public void onFail(Call call, IOException exception) {
                        hideLoading();
                    }
                });

            }
        });
    }
    //加载根目录
    private void loadRootDepts() {
        // Root departments are those with parentId "0"; RootDeptCallback receives this fragment
        // and handles the reply.
        Map<String, String> params = new HashMap<>();
        params.put("parentId", "0");
        TaskExecutor.getInstance().execute(() -> HttpClient.getInstance().get("/base/baseDept/list/f/child/v2", params, new RootDeptCallback(this)));
    }
    //加载子目录
    private void loadDeptChildren(String parentId) {
        Map<String, String> params = new HashMap<>();
        params.put("parentId", parentId);
        // Same endpoint as loadRootDepts; the parentId is sent in the query and also given to
        // ChildDeptCallback along with this fragment.
        TaskExecutor.getInstance().execute(() -> HttpClient.getInstance().get("/base/baseDept/list/f/child/v2", params, new ChildDeptCallback(this, parentId)));
    }

    /**
     * Sets an item's textAvatar to false when fileId is empty, the download reply is empty or the
     * request fails, and to true for any non-empty reply. Only the empty string takes the
     * immediate branch; a null fileId still goes out as a request.
     */
    private void loadAvatar(final String fileId, final int position, final List<ContactMan.Result> datas) {
        Map<String, String> params = new HashMap<>();
        params.put("fileId", fileId);
        params.put("isDownload", "0");
        if ("".equals(fileId)) {
            datas.get(position).setTextAvatar(false);
        } else {
            // The item is captured before the request, so the flag lands on that object even if
            // the list changes before the reply arrives.
            final ContactMan.Result item = datas.get(position);
            presenter.request("/file/fileoperation/download", params, new HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    if ("".equals(data)) {
                        item.setTextAvatar(false);
                    } else {
                        item.setTextAvatar(true);
                    }
                }
                @Override
                public void onFailure(Call call, IOException exception) {
                    //获取报错也设置成默认头像
                    item.setTextAvatar(false);
                }
            });
        }
    }

    public static List<ContactDept.Result> getDepts() {
        return depts;
    }

    public static List<ContactMan.Result> getContacts() {
        return contacts;
    }

    /**
     * Replaces the static reference instead of copying into it, so later changes to c are seen
     * through getContacts and the item click handler; the new list is returned.
     */
    public static List<ContactMan.Result> setContacts(List<ContactMan.Result> c) {
        contacts = c;
        return contacts;
    }

    public static List<ContactDept.Result> setDepts(List<ContactDept.Result> d) {
        depts = d;
        return depts;
    }

    /**
     * These static setters and getters take the fragment explicitly and read or write that
     * instance's fields.
     */
    public static String setDeptName(ColleagueFragment addressFragment, String deptName) {
        addressFragment.deptName = deptName;
        return deptName;
    }
    public static String getParentId(ColleagueFragment addressFragment){
        return addressFragment.parentId;
    }
    public static String setParentId(ColleagueFragment addressFragment, String parentId){
        addressFragment.parentId = parentId;
        return parentId;
    }

    /**
     * Both empty-state methods send the user to the login screen through navigateToLogin.
     */
    public static void showEmptyStateAgain(ColleagueFragment addressFragment){
        addressFragment.navigateToLogin();
    }
    public static void showEmptyState(ColleagueFragment addressFragment) {
        addressFragment.navigateToLogin();
    }

    /**
     * These wrappers let code holding a fragment reference start its private loaders and side bar
     * setup.
     */
    public static void loadUsersByDeptIdFor(ColleagueFragment addressFragment, String deptId) {
        addressFragment.loadUsersByDeptId(deptId);
    }
    public static void loadUsersByTid(ColleagueFragment addressFragment, String deptId){
        addressFragment.loadUsersByTid(deptId);
    }
    public static void loadDeptChildrenFor(ColleagueFragment addressFragment, String parentId) {
        addressFragment.loadDeptChildren(parentId);
    }

    public static void loadRootDepts(ColleagueFragment addressFragment){
        addressFragment.loadRootDepts();
    }

    public static void loadAvatar(ColleagueFragment addressFragment, final String fileId, final int position, final List<ContactMan.Result> datas){
        addressFragment.loadAvatar(fileId,position,datas);
    }

    public static ContactAdapter2 getContactAdapter(ColleagueFragment addressFragment){
        return addressFragment.contactAdapter;
    }
    public static void initSideBar(ColleagueFragment addressFragment,List<ContactMan.Result> data) {
        addressFragment.initSideBar(data);
    }

    /**
     * All four binding getters return the same binding object.
     */
    public static ViewDataBinding getBindingView(ColleagueFragment addressFragment) {
        return addressFragment.binding;
    }

    public static ViewDataBinding getBindingTwo(ColleagueFragment addressFragment){
        return addressFragment.binding;
    }
    public static ViewDataBinding getBindingThree(ColleagueFragment addressFragment){
        return addressFragment.binding;
    }

    public static ViewDataBinding getBindingFour(ColleagueFragment addressFragment){
        return addressFragment.binding;
    }

    public static String getDeptName(ColleagueFragment addressFragment){
      return addressFragment.deptName;
    }

}
