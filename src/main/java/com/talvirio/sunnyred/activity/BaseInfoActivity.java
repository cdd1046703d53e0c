/*
 * Runs a searchable, paged picker. The caller's intent supplies the request path, the filter map,
 * the first page and the title. loadData() fetches records on the task executor, appends each
 * non-empty page to the records list, re-sorts the whole list by pinyin initial and gives it to
 * the adapter, whose sticky headers and side bars index it by letter. A search resets the page and
 * the list before loading, and pulling to refresh asks for the next page until the list holds the
 * server's total. With the region-setting title, a select-all box and a confirm button return the
 * checked records; otherwise a tap returns one record.
 */
package com.talvirio.sunnyred.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.BusinessActionCallback;
import app.executor.HttpClient;
import app.executor.TaskExecutor;
import app.util.AppUtils;
import app.router.core.annotation.Route;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersDecoration;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.BaseInfoAdapter;
import com.talvirio.sunnyred.databinding.ActivityBasicInfoBinding;
import com.talvirio.sunnyred.mvp.entity.BaseInfoModel;
import com.talvirio.sunnyred.mvp.tools.pinyin.BasicInfoPinyinComparator;
import com.talvirio.sunnyred.mvp.tools.pinyin.CharacterParser;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;
import com.talvirio.sunnyred.widget.DividerDecoration;
import com.talvirio.sunnyred.widget.SideBar;
import com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Picker screen over its own record list. It returns either one tapped record as "data"
 * or, on the region-setting screen, a checked subset as "selectData".
 */
@Route
public class BaseInfoActivity extends BaseActivity<ActivityBasicInfoBinding>
        implements BusinessActionCallback, BaseInfoAdapter.SelectCountListener {

    /**
     * Each picker holds its own list, so a second picker opened over this one, or its reply,
     * leaves this one's rows alone. resetRecords() empties it on opening and for a new search.
     */
    public List<BaseInfoModel.Result.Record> records = new ArrayList<>();
    public BaseInfoAdapter adapter;
    /**
     * Request path from the "url" extra; loadData() sends a GET for "/dict/currency/listCommon"
     * and a POST for any other path.
     */
    public String url;
    public boolean selectAll = false;
    public CharacterParser characterParser;
    public BasicInfoPinyinComparator pinyinComparator;
    /**
     * Latest selection reported by the adapter through onSelectCountChanged(); the confirm button
     * returns this list and refuses to return it when it is empty.
     */
    public List<BaseInfoModel.Result.Record> selectedRecords = new ArrayList<>();
    /**
     * Server-side record count from the last successful response. It stays 0 until then, and while
     * it is 0 the all-loaded stop in onRefresh never applies, so every pull sends a request.
     */
    public int total = 0;
    /**
     * Page number sent with the next request: it starts at firstPage(), rises by one on each pull,
     * and goes back to firstPage() on a new search.
     */
    public int page;

    /**
     * Despite its name, this only returns this picker's list. Every add, sort and position
     * lookup in this class goes through it.
     */
    public List initViews(){
        return records;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_basic_info;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onPostInit() {
        binding.sideBar.setTextView(binding.headDialog);
    }

    @Override
    public void bindListeners() {
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new BasicInfoPinyinComparator();
        // The steps here run in this order before the final loadData(): url and page must be set
        // before that request, and the adapter must exist before resetRecords() hands it the list.
        url = getIntent().getExtras().getString("url");
        page = firstPage();
        binding.title.title.setText(getIntent().getExtras().getString("title"));
        // Only the region-setting title turns on multi-select: the selection bar and line appear
        // here, and the item click below returns nothing in that mode.
        if (getResources().getString(R.string.regionSetting).equals(getIntent().getExtras().getString("title"))) {
            binding.selectResultLayout.setVisibility(View.VISIBLE);
            binding.line.setVisibility(View.VISIBLE);
        }
        // The adapter gets this picker's own records list, and every later setNewData passes that
        // same list, so a clicked position indexes initViews() directly.
        adapter = new BaseInfoAdapter(activityContext, R.layout.item_base_info, records, getIntent().getExtras().getString("title"));
        resetRecords();

        final CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(activityContext);
        layoutManager.setOrientation(CustomLinearLayoutManager.VERTICAL);

        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        final StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);
        binding.recycler.addItemDecoration(headersDecor);
        binding.recycler.addItemDecoration(new DividerDecoration(this));

        binding.title.left.setOnClickListener(v -> AppUtils.finishActivity(activityContext));

        binding.tip.setOnClickListener(v -> {
            loadData();
        });


        // Sticky headers cache their views; they are rebuilt on whole-list change notifications,
        // so section letters stay right after each page is merged and re-sorted.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecor.invalidateHeaders();
            }

        });
        adapter.setSelectCountListener(this);

        binding.check.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                if (binding.check.isChecked()) {
                    adapter.selectAll(true);
                } else {
                    adapter.selectAll(false);
                }
            }
        });

        binding.confirm.setOnClickListener(v -> {
            // Confirm returns only a non-empty selection; otherwise a toast reports the empty
            // choice and the screen stays open.
            if (selectedRecords == null || selectedRecords.size() <= 0) {
                AppUtils.showToast("选取数据不能为空");
            } else {
                Intent intent = new Intent();
                //把返回数据存入Intent
                intent.putExtra("selectData", (Serializable) selectedRecords);
                //设置返回数据
                setResult(Activity.RESULT_OK, intent);
                AppUtils.finishActivity(activityContext);
            }

        });

        binding.search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search restarts from the caller's first page with an empty list, so results
                // replace earlier rows instead of being appended to them; returning true consumes
                // the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = firstPage();
                    resetRecords();
                    loadData();

                    return true;
                }
                return false;
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In region-setting mode a tap does nothing here; otherwise the tapped record goes
                // back as "data" with RESULT_OK and the screen closes.
                if (!getResources().getString(R.string.regionSetting).equals(getIntent().getExtras().getString("title"))) {
                    Intent intent = new Intent();
                    intent.putExtra("data", (Serializable) initViews().get(position));
                    setResult(Activity.RESULT_OK, intent);
                    AppUtils.finishActivity(activityContext);
                }

            }
        });


        binding.refresh.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (binding.refresh != null) {
                    // The page advances before the check. Example with limit 20, total 45,
                    // starting at page 1: pulls load 40 and then 45 rows. At 45 rows, 45 >= 45
                    // stops the spinner and shows the all-loaded toast instead of requesting.
                    page = page + 1;
                    Map<String, String> map = new HashMap<>();
                    map.put("page", String.valueOf(page));
                    map.put("limit", "20");
                    if (initViews().size() >= total && total != 0) {
                        binding.refresh.setRefreshing(false);
                        AppUtils.showToast("已加载全部数据");
                    } else {

                        loadData();
                    }
                }


            }
        });
        loadData();
    }


    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater menuInflater = new MenuInflater(this);
        menuInflater.inflate(R.menu.menu_main2, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only one letter index is visible at a time: the menu_zsidebar item shows zSideBar and
        // any other item shows sideBar. Returning false lets normal menu processing continue.
        if (item.getItemId() == R.id.menu_zsidebar) {
            binding.zSideBar.setVisibility(View.VISIBLE);
            binding.sideBar.setVisibility(View.GONE);

        } else {
            binding.zSideBar.setVisibility(View.GONE);
            binding.sideBar.setVisibility(View.VISIBLE);

        }

        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setupList(List<BaseInfoModel.Result.Record> data) {

        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                if (adapter != null) {
                    adapter.closeSwipeItems();
                }
                // A touched letter scrolls to the adapter's first position for that character, and
                // -1 means no row has that letter, so the list stays where it is.
                int pos = adapter.getPositionForSection(s.charAt(0));
                if (pos != -1) {
                    binding.recycler.getLayoutManager().scrollToPosition(pos);
                }
            }
        });

        // The shared list is sorted in place before the adapter gets it, so rows with the same
        // letter sit together across all merged pages.
        sortRecords(data);
        binding.zSideBar.setupWithRecycler(binding.recycler);


    }

    /**
     * Tags each record with the upper-case first character of its name's pinyin, or "#" when that
     * character is not A-Z, then sorts with pinyinComparator. Example: pinyin "shanghai" gives
     * "S", and pinyin starting "7" gives "#". A null or empty list is left untouched.
     */
    private void sortRecords(List<BaseInfoModel.Result.Record> data) {
        if (data != null && data.size() > 0) {

            for (int i = 0; i < data.size(); i++) {
                BaseInfoModel.Result.Record mModel = data.get(i);

                String pinyin = characterParser.getSelling(mModel.getName());

                String sortString = pinyin.substring(0, 1).toUpperCase();

                if (sortString.matches("[A-Z]")) {
                    mModel.setSortLetters(sortString.toUpperCase());
                } else {
                    mModel.setSortLetters("#");
                }
            }
            Collections.sort(data, pinyinComparator);
        }

    }

    public void onItemDeleted(int position) {
        showToast("删除成功");

    }


    public void showToast(String value) {

        Toast.makeText(BaseInfoActivity.this, value, Toast.LENGTH_SHORT).show();


    }

    private void loadData() {
        Map<String, String> map = new HashMap<>();
        // The caller's filter goes with every request: its "map" extra (agentId, page, limit ...)
        // or, from the region setting, its limit and treeLevel extras.
        if (getIntent().getSerializableExtra("map") != null) {
            map.putAll((Map<String, String>) getIntent().getSerializableExtra("map"));
        }
        for (String key : new String[]{"limit", "treeLevel"}) {
            if (getIntent().getStringExtra(key) != null) {
                map.put(key, getIntent().getStringExtra(key));
            }
        }
        // The page goes in after the caller's map, so the current page always replaces any page
        // entry from the "map" extra, just as the limit and treeLevel extras replace the map's
        // values.
        map.put("page", String.valueOf(page));
        // Switches the pull-refresh indicator on for the request.
        onConfirm();
        if (!TextUtils.isEmpty(binding.search.getText().toString())) {
            map.put("search", binding.search.getText().toString());

        }
        // Both branches handle the response the same way, except that the POST branch also shows
        // or hides paddingBg.
        if (url.equals("/dict/currency/listCommon")) {

            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    HttpClient.getInstance().get(url, map, new HttpClient.HttpCallback() {
                        @Override
                        public void onSuccess(String response) {
                            onCancel();
                            BaseInfoModel contactMan = AppUtils.fromJson(response, BaseInfoModel.class);
                            if (contactMan.getCode() == HttpClient.SUCCESS_CODE) {
                                total = contactMan.getData().getTotal();
                                // With total 0 and no rows held, this GONE is undone by the
                                // empty-page branch below, which shows the tip again.
                                if (total == 0) {
                                    binding.tip.setVisibility(View.GONE);
                                }
                                List<BaseInfoModel.Result.Record> data = contactMan.getData().getRecords();
                                if (data != null && data.size() > 0) {

                                    // The page is merged on the UI thread after 100 ms: it is
                                    // appended to the held list, the whole list is re-sorted, and
                                    // the same list goes to the adapter, so rows from all pages
                                    // mix by letter rather than by page.
                                    binding.recycler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            initViews().addAll(data);
                                            setupList(initViews());
                                            adapter.setRecords(initViews());
                                            adapter.setNewData(initViews());
                                        }
                                    }, 100);

                                } else {
                                    // An empty page after earlier pages leaves the list as it is;
                                    // only an empty first result shows the tip, and tapping the
                                    // tip calls loadData() again.
                                    if (initViews().size() == 0) {
                                        binding.tip.setVisibility(View.VISIBLE);
                                    }


                                }
                            } else if (contactMan.getCode() == HttpClient.RELOGIN_CODE) {
                                // A re-login response leaves the list unchanged and hands control
                                // to onRefresh2().
                                onRefresh2();
                            } else {

                                // Any other code re-applies the rows already held to the adapter
                                // and shows the server's message.
                                adapter.setNewData(initViews());
                                AppUtils.showToast(contactMan.getMessage());
                            }
                        }

                        @Override
                        public void onFail(Call call, IOException e) {
                            // A network failure keeps the rows already shown and shows no message.
                            onCancel();
                        }

                    });
                }
            });


        } else {

            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    HttpClient.getInstance().post(url, map, new HttpClient.HttpCallback() {
                        @Override
                        public void onSuccess(String response) {
                            onCancel();
                            BaseInfoModel contactMan = AppUtils.fromJson(response, BaseInfoModel.class);
                            if (contactMan.getCode() == HttpClient.SUCCESS_CODE) {
                                total = contactMan.getData().getTotal();
                                if (total == 0) {
                                    binding.tip.setVisibility(View.GONE);
                                }
                                List<BaseInfoModel.Result.Record> data = contactMan.getData().getRecords();
                                if (data != null && data.size() > 0) {


                                    // This is the same merge as the GET branch; paddingBg is
                                    // hidden once a page has rows, and shown with the tip when the
                                    // first result is empty.
                                    binding.recycler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            binding.paddingBg.setVisibility(View.GONE);
                                            initViews().addAll(data);
                                            setupList(initViews());
                                            adapter.setRecords(initViews());
                                            adapter.setNewData(initViews());
                                        }
                                    }, 100);

                                } else {
                                    if (initViews().size() == 0) {
                                        binding.paddingBg.setVisibility(View.VISIBLE);

                                        binding.tip.setVisibility(View.VISIBLE);
                                    }
                                }

                            } else if (contactMan.getCode() == HttpClient.RELOGIN_CODE) {
                                onRefresh2();
                            } else {

                                adapter.setNewData(initViews());
                                AppUtils.showToast(contactMan.getMessage());
                            }
                        }

                        @Override
                        public void onFail(Call call, IOException e) {
                            onCancel();
                        }
                    });
                }
            });


        }


    }

    @Override
    public void onConfirm() {
        // loadData() calls this before each request to turn the pull-refresh indicator on;
        // onCancel() below turns it off.
        binding.refresh.setRefreshing(true);
    }

    @Override
    public void onCancel() {
        binding.refresh.setRefreshing(false);
    }


    @Override
    public void onSelectCountChanged(List<BaseInfoModel.Result.Record> results) {
        // The select-all box follows the count: it is checked only when every held row is
        // selected. Example: 5 rows with 5 selected gives a checked box and the label 确定(5);
        // unchecking one gives an unchecked box and 确定(4).
        if (results.size() == records.size()) {
            binding.check.setChecked(true);
        } else {
            binding.check.setChecked(false);
        }

        selectedRecords = results;
        binding.confirm.setText("确定(" + selectedRecords.size() + ")");

    }


    private void exitOnDoubleBack() {
        if (selectAll == false) {

            selectAll = true;
            adapter.selectAll(selectAll);

        } else {

            selectAll = false;
            adapter.selectAll(selectAll);
        }

        if (binding.check.isChecked()) {
            adapter.selectAll(true);

        } else {

            adapter.selectAll(false);
        }
    }

    /**
     * The first page the caller asked for: the "page" extra, or else the "page" entry of its "map"
     * extra, which is where most callers put it.
     */
    private int firstPage() {
        Object first = getIntent().getExtras().get("page");
        if (first == null && getIntent().getSerializableExtra("map") != null) {
            first = ((Map<String, String>) getIntent().getSerializableExtra("map")).get("page");
        }
        // Example: a map extra holding page "1" and no page extra gives 1, and neither present
        // gives 0. The value is parsed from its string form, so an Integer extra of 2 also yields
        // 2.
        return first == null ? 0 : Integer.parseInt(String.valueOf(first));
    }

    private void resetRecords() {
        // Clearing the shared list and handing it to the adapter empties the screen before the
        // next load appends to it.
        records.clear();
        adapter.setNewData(records);
    }

}
