/*
 * Lets the user search colleagues by text typed into a search box and lists the matches, showing
 * the shared recent-contacts list while the box is empty. initData reads the parentId extra,
 * builds the adapter and list in handleBackPress, passes parentId to presenter.loadChildDepts and
 * focuses the input with the keyboard shown. Each edit either sends the current text to
 * presenter.searchContacts or puts the recent list back. Results return through showContacts,
 * which stores them in the static contacts list and displays them. Tapping a row serializes the
 * contacts entry at that position to JSON and opens AddressBookDetailActivity with it.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.mvp.ViewContracts;
import app.presenter.ContactPresenter2;
import app.router.core.annotation.Route;
import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.SearchAdapter;
import com.talvirio.sunnyred.databinding.ActivitySearchColleagueBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Route
public class SearchColleagueActivity extends BasicActivity<ActivitySearchColleagueBinding, ContactPresenter2>
        implements ViewContracts.ContactView {

    /**
     * Holds the "parentId" intent extra read in initData, which is null when the caller did not
     * set it.
     */
    public String parentId;
    public int pageIndex = 0;
    public SearchAdapter adapter;
    /**
     * Static, so it is shared by every instance and outlives the activity; showContacts replaces
     * it, and the item click indexes into it by position.
     */
    public static List<ContactMan.Result> contacts = new ArrayList<>();

    public static List<ContactMan.Result> recentContacts = new ArrayList<>();

    /**
     * Returns the shared recentContacts object itself rather than a copy; afterTextChanged hands
     * it to the adapter when the query is cleared.
     */
    public static List setupBase() {

        return recentContacts;
    }


    @Override
    public int getLayoutId2() {
        return R.layout.activity_search_colleague;
    }

    @Override
    public void initView2() {
        binding.titleBinding.title.setText(getResources().getString(R.string.searchColleague));
        binding.titleBinding.left.setVisibility(View.GONE);
        binding.titleBinding.rightImage.setVisibility(View.GONE);
        binding.searchLayout.setBackground(AppUtils.createShapeDrawable(35.0F, getResources().getColor(R.color.colorbackground), "#f5f5f5", "#f5f5f5"));
    }

    @Override
    public void initData() {
        binding.searchInput.addTextChangedListener(searchTextWatcher);
        parentId = getIntent().getStringExtra("parentId");
        // Creates the adapter and attaches it to the list; initListener dereferences adapter, so
        // this has to run before the listeners are set.
        handleBackPress();
        presenter.loadChildDepts(parentId);
        binding.searchInput.setFocusable(true);
        binding.searchInput.setFocusableInTouchMode(true);
        binding.searchInput.requestFocus();
        // Asks for the soft keyboard to show whenever the window gains focus, so the user can type
        // into the focused box at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public ContactPresenter2 createPresenter() {
        return new ContactPresenter2();
    }

    @Override
    public Dialog createLoadingDialog() {
        return null;
    }

    @Override
    public void initListener() {
        binding.cancelText.setOnClickListener(v -> AppUtils.finishActivity(getContext()));
        // Reads from the static contacts list, not from the adapter's data, so a tap opens
        // whatever entry contacts holds at that position.
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (quickAdapter, view, position) -> {
            Map<String, String> map = new HashMap<>();
            map.put("info", AppUtils.toJson(contacts.get(position)));
            AppUtils.startActivityWithParams(SearchColleagueActivity.this, AddressBookDetailActivity.class, map);
        });
    }

    @Override
    public boolean needNetworkReceiver() {
        return true;
    }

    @Override
    public View getStatusView() {
        // The list is handed over as the status view; initView and showContacts switch
        // statusManager between its empty and content states.
        return binding.colleagueList;
    }

    @Override
    public int getLayoutId() {
        // Returns a drawable resource id, not a layout, for the empty-state image of this screen.
        return R.drawable.empty_status_content;
    }

    @Override
    public String getTagName() {
        // Empty-state text, saying no matching colleague was found and asking the user to try
        // another search term.
        return "没有找到相关的同事，请尝试新的搜索词~";
    }

    @Override
    public void showToast(String url, String content) {

    }

    @Override
    public void onError2(String url, Call call, Exception e) {

    }

    private void handleBackPress() {
        // The adapter is built over the static contacts list, but the setNewData call below
        // replaces its data, so the recent list is what appears first.
        adapter = new SearchAdapter(getContext(), R.layout.item_contact2, contacts);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.colleagueList.setLayoutManager(layoutManager);
        binding.colleagueList.setAdapter(adapter);
        adapter.setNewData(recentContacts);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        statusManager.showEmpty();
    }

    @Override
    public void onEmptyClick() {
        super.onEmptyClick();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // Detaching the watcher keeps afterTextChanged from calling the presenter or the adapter
        // during teardown.
        binding.searchInput.removeTextChangedListener(searchTextWatcher);
        super.onDestroy();
    }

    public TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // There is no debounce, so every keystroke that leaves text in the box issues one
            // search; clearing the box shows the recent list again without a request.
            if (binding.searchInput.getText().toString().length() > 0) {
                presenter.searchContacts(binding.searchInput.getText().toString());
            } else {
                adapter.setNewData(setupBase());
            }
        }
    };

    @Override
    public void showContacts(List<ContactMan.Result> result) {
        // Assigns the static field, so later taps and any other instance see these latest results.
        this.contacts = result;
        statusManager.showContent();
        adapter.setNewData(result);
    }

}
