/*
 * Android contact-picker screen: it shows the shared contact list, reloads it from the server with
 * the search text, and hands the chosen contacts back to the caller as the "selectData" extra with
 * RESULT_OK. The intent's "type" extra picks the mode: 20001 returns the tapped contact at once,
 * 20007 asks for confirmation first, 20035 asks through a transfer dialog, and any other value
 * uses checkbox multi-selection with a confirm button. The adapter, the letter side bars and the
 * item-click handlers all read the one static contactList, so positions must match across them.
 * initPresenter binds the views and starts the first load, and bindListeners reads those views, so
 * initPresenter has to run before it.
 */
package com.talvirio.sunnyred.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.ContactListCallback;
import app.ui.listener.DeptListCallback;
import app.callback2.BusinessActionCallback;
import app.dialog2.CommonDialog;
import app.dialog2.ReasonDialog;
import app.executor.HttpClient;
import app.executor.TaskExecutor;
import app.util.AppUtils;

import app.router.core.annotation.Route;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersDecoration;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.ContactAdapter;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.mvp.tools.pinyin.CharacterParser;
import com.talvirio.sunnyred.mvp.tools.pinyin.PinyinComparator;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;
import com.talvirio.sunnyred.widget.DividerDecoration;
import com.talvirio.sunnyred.widget.SideBar;
import com.talvirio.sunnyred.widget.TouchableRecyclerView;
import com.talvirio.sunnyred.widget.ZSideBar;
import com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * onConfirm and onCancel from BusinessActionCallback only start and stop the refresh spinner, and
 * onSelectionChanged from the adapter keeps the checkbox, selectedList and button text in sync.
 */
@Route
public class AddressActivity extends BaseActivity implements BusinessActionCallback, ContactAdapter.SelectCountListener {

    /**
     * Static, so it outlives any one activity instance; the click handlers look up a contact by
     * adapter position in this list, so it has to be the same list, in the same sorted order, that
     * the adapter shows.
     */
    private static List<ContactMan.Result> contactList = new ArrayList<>();

    PullRefreshLayout refreshLayout;
    private View lineView;
    private LinearLayout organizationLayout;
    private TextView companyName;
    private LinearLayout selectResultLayout;

    /**
     * Read from the intent in bindListeners; it defaults to 0 when the extra is absent, which
     * falls into multi-select mode.
     */
    private int type;
    private TouchableRecyclerView memberList;
    private CheckBox selectAllCheck;
    private TextView confirmButton;
    private SideBar sideBar;
    private ZSideBar zSideBar;
    private TextView dialogText;

    /**
     * 对应通讯录列表的适配器
     */
    public ContactAdapter contactAdapter;

    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;

    private CommonDialog confirmDialog;

    /**
     * 返回
     */
    private ImageButton backButton;
    private TextView titleText;
    private EditText searchEdit;

    private boolean allSelected = false;
    /**
     * Single-pick paths clear it and add one contact; in multi-select mode onSelectionChanged
     * replaces it with the list the adapter reports.
     */
    private List<ContactMan.Result> selectedList = new ArrayList<>();

    private ReasonDialog deleteDialog;

    // 切换全选状态，最终以复选框的选中状态为准
    private void exitOnDoubleBack() {
        // Flips the local flag and applies it to the adapter, but the checkbox check below runs
        // last, so the adapter ends in whatever state the box shows.
        if (allSelected == false) {
            allSelected = true;
            contactAdapter.selectAll(allSelected);
        } else {
            allSelected = false;
            contactAdapter.selectAll(allSelected);
        }
        // Runs from the checkbox click, when the box already holds its new state; if allSelected
        // and the box disagree, the box wins, e.g. flag flipped to true with the box unticked ends
        // with nothing selected.
        if (selectAllCheck.isChecked()) {
            contactAdapter.selectAll(true);
        } else {
            contactAdapter.selectAll(false);
        }
    }

    /**
     * Returns the shared list itself as a raw List, so callers that change it change what the
     * adapter holds.
     */
    public static List getContactList() {
        return contactList;
    }

    /**
     * Only the static field is reassigned here; no adapter update happens in this method.
     */
    public static List setContactList(List<ContactMan.Result> contactList) {
        AddressActivity.contactList = contactList;
        return contactList;
    }

    @Override
    public void bindListeners() {

        type = getIntent().getIntExtra("type", 0);

        // Single-pick types hide the selection summary, the organization entry and the divider,
        // since a tap picks the contact.
        if (type == 20001
                || type == 20007
                || type == 20035) {//单人选取
            lineView.setVisibility(View.GONE);
            selectResultLayout.setVisibility(View.GONE);
            organizationLayout.setVisibility(View.GONE);
        }

        // The adapter is given the shared static list and the mode, so later clears of contactList
        // empty the adapter's data too.
        contactAdapter = new ContactAdapter(activityContext, R.layout.item_contact, contactList, type);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(activityContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        memberList.setLayoutManager(layoutManager);
        memberList.setAdapter(contactAdapter);
        contactAdapter.notifyDataSetChanged();
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(contactAdapter);
        memberList.addItemDecoration(headersDecor);
        DividerDecoration itemDecoration = new DividerDecoration(this);
        memberList.addItemDecoration(itemDecoration);
        backButton.setOnClickListener(v -> {
            AppUtils.finishActivity(activityContext);
        });
        // Each full data change drops the cached sticky headers, so header letters follow the new
        // order after a reload or re-sort.
        contactAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecor.invalidateHeaders();
            }
        });

        contactAdapter.setSelectCountListener(this);
        selectAllCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitOnDoubleBack();
            }
        });
        organizationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        confirmButton.setOnClickListener(v -> {
            // The confirm button returns data only when at least one contact is chosen; otherwise
            // it shows a toast and the screen stays open.
            if (null != selectedList && selectedList.size() > 0) {
                Intent intent = new Intent();
                // The cast needs the list's runtime class to be Serializable, as ArrayList is.
                intent.putExtra("selectData", (Serializable) selectedList);
                setResult(RESULT_OK, intent);

                AppUtils.finishActivity(activityContext);
            } else {
                AppUtils.showToast("选取数据不能为空");
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action reloads; other actions return false so the
                // system handles them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    loadContacts();
                    return true;
                }
                return false;
            }
        });
        contactAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // position indexes contactList directly, so a single tap in mode 20001 returns
                // exactly that row's contact.
                if (type == 20001) {
                    selectedList.clear();
                    selectedList.add(contactList.get(position));

                    Intent intent = new Intent();
                    intent.putExtra("selectData", (Serializable) selectedList);
                    setResult(RESULT_OK, intent);

                    AppUtils.finishActivity(activityContext);
                }
                // Forward mode asks first, naming the contact in the dialog; the result is set
                // only from the dialog's confirm handler.
                if (type == 20007) {//转发
                    confirmDialog = new CommonDialog(activityContext, false,
                            "提示", "是否确认转发给" + contactList.get(position).getNickName() + "?");
                    confirmDialog.show();
                    confirmDialog.setTipSwitchListener(new CommonDialog.TipSwitchListener() {
                        // Cancel does nothing here; the forward result is sent only from
                        // onConfirm, so swapping the two handlers changes which button forwards.
                        @Override
                        public void onCancel(int which) {

                        }

                        @Override
                        public void onConfirm(int which) {
                            selectedList.clear();
                            selectedList.add(contactList.get(position));

                            Intent intent = new Intent();
                            intent.putExtra("selectData", (Serializable) selectedList);
                            setResult(RESULT_OK, intent);

                            AppUtils.finishActivity(activityContext);
                        }
                    });
                }
                if (type == 20035) {//项目移交
                    showTransferDialog(position);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The shared list is cleared and handed to the adapter before reloading, so the
                // list shows empty while the request is in flight.
                if (refreshLayout != null) {
                    contactList.clear();
                    contactAdapter.setNewData(contactList);
                    loadContacts();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_main2, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu item shows one side bar and hides the other; returning false lets normal menu
        // handling carry on.
        if (item.getItemId() == R.id.menu_zsidebar) {
            zSideBar.setVisibility(View.GONE);
            sideBar.setVisibility(View.VISIBLE);
        } else {
            zSideBar.setVisibility(View.VISIBLE);
            sideBar.setVisibility(View.GONE);
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initPresenter() {
        // bindListeners dereferences these views, so they must be bound here first or it fails
        // with a null reference.
        lineView = findViewById(R.id.line);
        selectResultLayout = (LinearLayout) findViewById(R.id.selectResultLayout);

        backButton = (ImageButton) findViewById(R.id.left);
        titleText = (TextView) findViewById(R.id.title);
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        sideBar = (SideBar) findViewById(R.id.contact_sidebar);
        zSideBar = (ZSideBar) findViewById(R.id.contact_zsidebar);
        dialogText = (TextView) findViewById(R.id.contact_dialog);
        memberList = (TouchableRecyclerView) findViewById(R.id.contact_member);
        selectAllCheck = (CheckBox) findViewById(R.id.check);
        confirmButton = (TextView) findViewById(R.id.confirm);
        searchEdit = (EditText) findViewById(R.id.search);

        // The letter side bar uses this text view as its popup for the letter under the finger.
        sideBar.setTextView(dialogText);

        companyName = (TextView) findViewById(R.id.addresscompany);
        companyName.setText(AppUtils.getUser().getData().getRenterinf().getRentname());

        organizationLayout = (LinearLayout) findViewById(R.id.viewOrganization);
        refreshLayout = (PullRefreshLayout) findViewById(R.id.fresh);

        titleText.setText(getResources().getString(R.string.contactlist));
        // Called last because it needs refreshLayout and searchEdit, which are bound above.
        loadContacts();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    public void onPostInit() {

    }

    public void setupSideBar(List<ContactMan.Result> list) {
        // Touching a letter closes open swipe rows and scrolls to the first row of that section;
        // -1 means no contact has that letter, so nothing scrolls.
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                if (null != contactAdapter) {
                    contactAdapter.closeSwipeLayouts();
                }
                int position = contactAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    memberList.getLayoutManager().scrollToPosition(position);
                }
            }
        });
        // Sorts the given list in place before the second side bar is attached to the recycler
        // view.
        sortContacts(list);
        zSideBar.setupWithRecycler(memberList);
    }

    private void sortContacts(List<ContactMan.Result> contactList) {
        // Null or empty input returns at once, leaving nothing sorted or lettered.
        if (contactList == null || contactList.size() <= 0) {
            return;
        }
        for (int i = 0; i < contactList.size(); i++) {
            ContactMan.Result mModel = contactList.get(i);

            // Each contact's section letter comes from the first character of getSelling's result,
            // uppercased: a result starting with w gives "W", while one starting with a digit, or
            // an empty result, gives "#".
            String pinyin = characterParser.getSelling(mModel.getNickName());
            if (pinyin.length() > 0) {
                String sortString = pinyin.substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]")) {
                    mModel.setSortLetters(sortString.toUpperCase());
                } else {
                    mModel.setSortLetters("#");
                }
            } else {
                mModel.setSortLetters("#");
            }
        }
        // Sorts in place with PinyinComparator, so the adapter's positions follow the new order
        // once it is refreshed.
        Collections.sort(contactList, pinyinComparator);
    }

    public void showToast(String toastValue) {
        Toast.makeText(this, toastValue, Toast.LENGTH_SHORT).show();
    }

    private void loadContacts() {
        // Starts the refresh spinner first; only onCancel stops it.
        onConfirm();
        Map<String, String> params = new HashMap<>();
        params.put("search", searchEdit.getText().toString());
        // The POST runs on the shared executor, and ContactListCallback receives this activity to
        // report back.
        TaskExecutor.getInstance().execute(() -> HttpClient.getInstance()
                .post("/base/current/user/selectUserByTid", params, new ContactListCallback(this)));

    }
    @Override
    public void onConfirm() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onCancel() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onSelectionChanged(List<ContactMan.Result> result) {
        // Compares counts only: 5 chosen of 5 ticks the box, 4 of 5 clears it.
        if (result.size() == contactList.size()) {
            selectAllCheck.setChecked(true);
        } else {
            selectAllCheck.setChecked(false);
        }
        // Keeps the list reference passed in, so the confirm button returns exactly what the
        // adapter reported.
        selectedList = result;
        // The button shows the count, e.g. three chosen gives "确定(3)".
        confirmButton.setText("确定(" + selectedList.size() + ")");
    }


    private void showTransferDialog(int position) {
        // The transfer prompt reuses a layout inflated without a parent and wraps it in a
        // ReasonDialog; its title text is set after the dialog is shown.
        View Dialoglayout = LayoutInflater.from(activityContext).inflate(R.layout.activity_set_project, null, false);
        deleteDialog = new ReasonDialog(activityContext, true, Dialoglayout, "删除");
        deleteDialog.show();
        TextView title=(TextView)Dialoglayout.findViewById(R.id.title);
        title.setText("是否将项目移交给他人？");
        deleteDialog.setListener(new ReasonDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // The dialog is dismissed before the result is set and the activity finishes.
                deleteDialog.dismiss();

                selectedList.clear();
                selectedList.add(contactList.get(position));

                Intent intent = new Intent();
                intent.putExtra("selectData", (Serializable) selectedList);
                setResult(RESULT_OK, intent);

                AppUtils.finishActivity(activityContext);
            }
        });
    }

    /**
     *加载部门数据
     */
    public void loadDepartments(List<ContactMan.Result> contactList) {
        // Sends an empty parameter map; DeptListCallback receives this activity and the given
        // contact list to work with.
        Map<String, String> params = new HashMap<>();

        TaskExecutor.getInstance().execute(() -> HttpClient.getInstance()
                .get("/base/baseDept/list/f/v2", params, new DeptListCallback(this,contactList)));
    }
}
