/*
 * Drives the to-do home tab: it greets the user by time of day, shows the stored nickname and
 * avatar, and lists workflow tasks for the day picked on a calendar. A date pick, pull-to-refresh,
 * an OK activity result or invalidAndRefresh reloads both the day's list through loadTodoList and
 * the header count through refreshTaskCount. Switching to the second or third tab reloads only the
 * list. Both loads go through bossModel.getTaskList with this fragment as the loading view. The
 * records field is shared with the adapter and read by the item click handler, so it must stay the
 * list the adapter shows; initData registers on the default EventBus, onDestroy unregisters, and a
 * refreshUserInfo event reloads nickname and avatar.
 */
package com.talvirio.sunnyred.mainpage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import lib.app.core.api.ApiClient;
import lib.app.core.util.AppUtils;
import lib.app.core.util.SpUtil;
import lib.app.core.net.callback.HttpCallback;
import lib.app.core.net.callback.LoadingView;
import lib.app.core.event.RefreshEvent;
import com.codbking.calendar.CalendarAdapter;
import com.codbking.calendar.CalendarBean;
import lib.calendar.widget.CalendarDates;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.codbking.calendar.CalendarView;
import com.talvirio.sunnyred.BaseFragment;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.audit.AuditActivity;
import com.talvirio.sunnyred.activity.bossjiaoban.BossJiaoBanDetailActivity;
import com.talvirio.sunnyred.adapter.ToFragmentAdapter;
import com.talvirio.sunnyred.alltodopage.AlltodoActivity;
import com.talvirio.sunnyred.databinding.FragmentTodoBinding;
import com.talvirio.sunnyred.model.BaseResponse;
import com.talvirio.sunnyred.model.BossJiaoBanModel;
import com.talvirio.sunnyred.model.TaskList;
import com.talvirio.sunnyred.widget.CircleImageView;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

public class TodoFragment extends BaseFragment<FragmentTodoBinding> implements LoadingView {
    /**
     * Tab whose count a list load writes: 20002 for radio2 and 20003 for radio3; initData sets it
     * from whichever of the two is checked, and the radio listener updates it.
     */
    public int listType;
    /**
     * Model used for both task requests; loadTodoList and refreshTaskCount call the same endpoint
     * and differ only in their parameters.
     */
    public BossJiaoBanModel bossModel = new BossJiaoBanModel();
    /**
     * Rows shown by the adapter and indexed by the click handler; loadTodoList clears it in place,
     * while a successful load or a pull-to-refresh replaces it and hands the new list to the
     * adapter.
     */
    public List<TaskList.Result.Records> records;
    public ToFragmentAdapter adapter;
    /**
     * Found in initView; loadAvatar draws the avatar into it when the download returns a body.
     */
    public CircleImageView avatarView;
    /**
     * Client for the avatar request, built in initData before loadAvatar runs.
     */
    public ApiClient fileDownloader;
    public String avatarUrl = "";
    public String nickName = "";
    public EventBus eventBus;
    /**
     * Weekday number as updateWeekdayLabel maps it, 1 for Sunday to 7 for Saturday; set in
     * initData and on each calendar pick.
     */
    public Integer dayOfWeek;
    /**
     * Order matters: the date text is written first because loadTodoList is given it as its day,
     * and dayOfWeek must be set before updateWeekdayLabel reads it.
     */
    public CalendarView.OnItemClickListener dateSelectListener = new CalendarView.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position, CalendarBean date) {
            // Month and day are zero-padded, so month 3 and day 7 give Y/03/07; the first text
            // written by initData is not padded.
            binding.dateText.setText(date.year + "/" + padTwoDigits(date.month) + "/" + padTwoDigits(date.day));
            loadTodoList("/bpm/task/list", binding.dateText.getText().toString());
            refreshTaskCount();
            dayOfWeek = CalendarDates.dayOfWeek(date.year, date.month, date.day);
            updateWeekdayLabel();
        }
    };

    /**
     * Adds a leading zero to a single digit: 7 gives "07", while 12 stays "12".
     */
    private String padTwoDigits(int value) {
        return (value < 10 ? "0" : "") + value;
    }

    /**
     * Any value outside 1 to 7 leaves the label unchanged. dayOfWeek is unboxed here, so it must
     * already be set, as initData does before calling this.
     */
    private void updateWeekdayLabel() {
        if(dayOfWeek==1){
            binding.weekdayText.setText(R.string.sunday);
        } else if(dayOfWeek==2){
            binding.weekdayText.setText(R.string.monday);
        } else if(dayOfWeek==3){
            binding.weekdayText.setText(R.string.tuesday);
        } else if(dayOfWeek==4){
            binding.weekdayText.setText(R.string.wednesday);
        } else if(dayOfWeek==5){
            binding.weekdayText.setText(R.string.thursday);
        } else if(dayOfWeek==6){
            binding.weekdayText.setText(R.string.friday);
        } else if(dayOfWeek==7){
            binding.weekdayText.setText(R.string.saturday);
        }
    }

    /**
     * Picks the greeting from the current hour: 6 to 11 gives morning, 12 to 17 afternoon, and 18
     * through 5 night, so hour 5 gives the night greeting. The two leading spaces are part of the
     * shown text.
     */
    private void updateGreeting() {
        Date currentTime = new Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        calendar.setTime(currentTime);
        if(hour>=6 && hour < 12){
            binding.greetingText.setText("  "+getResources().getString(R.string.goodmorning));
        } else if(hour>=12 && hour < 18){
            binding.greetingText.setText("  "+getResources().getString(R.string.goodafternoon));
        } else if(hour<6 || hour >= 18){
            binding.greetingText.setText("  "+getResources().getString(R.string.goodnight));
        }
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        // A fresh empty list shared with the adapter, so loadTodoList can clear it in place before
        // any response arrives.
        records = new ArrayList<>();
        adapter = new ToFragmentAdapter(R.layout.listview_contacts, records);
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // A row opens a screen chosen by the part of its key before the colon. Both screens are
        // started for a result so onActivityResult can reload after a change.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // bussinesskey has the form "type:id", e.g. "bosscall:42" gives type "bosscall"
                // and id "42". A key without a colon has no id and is refused like an empty one.
                String bussinesskey = records.get(position).getBussinesskey();
                // Rows whose businessId is empty show a toast and open nothing.
                if (TextUtils.isEmpty(records.get(position).businessId())) {
                    AppUtils.showToast("id不能为空");
                    return;
                }
                String type = bussinesskey.split(":")[0];
                String id = bussinesskey.split(":")[1];
                // Boss-assigned tasks go to the detail screen under request code 20004, which
                // onActivityResult watches for.
                if ("bosscall".equals(type)) {
                    Intent intent = new Intent(getActivity(), BossJiaoBanDetailActivity.class);
                    intent.putExtra("id", bussinesskey.split(":")[1]); //id
                    intent.putExtra("status", records.get(position).getStatus()); //处理状态code
                    intent.putExtra("createTime", records.get(position).getTaskcreateTime());
                    intent.putExtra("userName", records.get(position).getVars().getXtusername());
                    intent.putExtra("taskid", records.get(position).getTaskid());
                    intent.putExtra("copyerids",records.get(position).getVars().getCopyerids());
                    // The page extra carries the same value as the request code.
                    intent.putExtra("page", 20004);
                    startActivityForResult(intent, 20004);
                } else if (type.equals("collectMoney") || type.equals("opportunityPrice")
                        || type.equals("oppContract") || type.equals("makeProject") || type.equals("oppInvoice")) {
                    // The five approval types share one audit screen, told apart by the type
                    // extra, and return under request code 20054.
                    Intent intent = new Intent(context, AuditActivity.class);
                    intent.putExtra("id", id); //id
                    intent.putExtra("type", type);
                    intent.putExtra("title", records.get(position).getVars().getFindbytitle());
                    intent.putExtra("name", records.get(position).getVars().getXtusername()); //发起人
                    intent.putExtra("createTime", records.get(position).getTaskcreateTime()); //创建时间
                    intent.putExtra("taskid", records.get(position).getTaskid()); //任务id
                    intent.putExtra("taskProcInsId", records.get(position).getTaskProcInsId()); //流程id
                    startActivityForResult(intent, 20054);
                } else {
                    // Any other type only shows a toast asking the user to use the web client.
                    AppUtils.showToast("该任务手机暂不支持,请回网页端操作");
                }
            }
        });

    }

    /**
     * Starts cls with the id as its only extra and expects no result.
     */
    private void startActivityWithId(Class<?> cls,String id) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from one of the two screens opened by the click handler reloads the list
        // and count; a cancel leaves the list as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 20004 || requestCode == 20054) {
                // 在该页面刷新老板交办
                loadTodoList("/bpm/task/list", binding.dateText.getText().toString());
                refreshTaskCount();
            }
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item){
        // The item id is compared as a string: ids 0 and 1 are consumed here with no further
        // action, and all others go to the base class.
        switch (String.valueOf(item.getItemId())) {
            case "0":
                return true;
            case "1":
                return true;
        }

        return super.onContextItemSelected(item);
    }

    /**
     * 获取todoList
     */
    private void loadTodoList(String url,String date) {
        // Clearing the shared list before the request empties the screen at once. If the reply
        // holds no records, this cleared list stays in place, so the tab count reads 0 and the
        // empty view shows.
        records.clear();
        adapter.notifyDataSetChanged();
        Map<String, String> branchMap = new HashMap<>();
        // These six categories are the ones the click handler can open: bosscall and the five
        // audit types.
        branchMap.put("category", "bosscall,collectMoney,opportunityPrice,oppContract,makeProject,oppInvoice");
        // The slash date becomes a dash date covering the whole day, so Y/03/07 asks for Y-03-07
        // 00:00:00 to Y-03-07 23:59:59; the unpadded start text gives Y-3-7 instead.
        branchMap.put("beginDate", date.replace("/", "-") + " 00:00:00");
        branchMap.put("endDate", date.replace("/", "-") + " 23:59:59");

        // 获取待办列表
        bossModel.getTaskList(url, branchMap, this, new HttpCallback() {


            @Override
            public void onSuccess(String response) {
                // Code 0 is success and 2000 goes to invalidShow; any other code shows the server
                // message both as the empty text and as a toast.
                TaskList task = AppUtils.parseJson(response, TaskList.class);

                if (task != null) {
                    if (task.getCode() == 0) {
                        if (task.getData() != null && task.getData().getRecords() != null && task.getData().getRecords().size() > 0) {
                            // The response list replaces records and is handed to the adapter, so
                            // the click handler indexes the same list the adapter shows.
                            records = task.getData().getRecords();
                            adapter.setNewData(records);
                        }

                        // Only the tab that matches listType gets a count, written into its label
                        // as the number of rows now in records.
                        if (TodoFragment.this.listType == 20002) {
                            if(binding.radio2!=null) binding.radio2.setText("我的待办 (" + records.size() + ")");
                        } else if (TodoFragment.this.listType == 20003) {
                            if(binding.radio3 != null) binding.radio3.setText("我的交办 (" + records.size() + ")");
                        }

                        if (records == null || records.size() == 0) {
                            emptyUtil.setEmptyText("查无数据");
                            adapter.setEmptyView(emptyView);
                        }
                    } else if (task.getCode() == 2000) {
                        invalidShow();
                    } else {
                        if (task != null) {
                            emptyUtil.setEmptyText(task.getMessage());
                            adapter.setEmptyView(emptyView);
                            AppUtils.showToast(task.getMessage());
                        } else {
                            BaseResponse baseResponse = AppUtils.parseJson(response, BaseResponse.class);
                            emptyUtil.setEmptyText(baseResponse.getMessage());
                            adapter.setEmptyView(emptyView);
                            AppUtils.showToast(baseResponse.getMessage());
                        }
                    }
                } else {
                    // A body that does not parse as TaskList only sets the empty text; no empty
                    // view is attached here.
                    emptyUtil.setEmptyText("查无数据");
                }
            }

            // A network failure leaves the cleared list and all labels as they are.
            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @Override
    public void initData() {
        binding.calendarLayout.c();
        fileDownloader = new ApiClient(this);
        // Registration is guarded so a repeated initData does not register twice; onDestroy undoes
        // it.
        eventBus = EventBus.getDefault();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        /**
         * 获取当前日期
         */
        int[] dateFirst = CalendarDates.toYearMonthDay(new Date());
        // Today's date is written without zero padding, unlike a calendar pick, and loadTodoList
        // reads it back as the query day.
        binding.dateText.setText(dateFirst[0] + "/" + dateFirst[1] + "/" + dateFirst[2]);
        // 计算周几
        dayOfWeek = CalendarDates.dayOfWeek(dateFirst[0],dateFirst[1],dateFirst[2]);
        // 获取当前用户名
        nickName = SpUtil.getString("userNickName", "");
        binding.nickNameText.setText(nickName);
        // 获取头像
        loadAvatar();

        /**
         * 设置选中日期
         */
        binding.calendarView.setAdapter(new CalendarAdapter() {
            // Builds each calendar cell, reusing convertView when given or else inflating a 48 by
            // 48 dp cell, and then shows the day number.
            @Override
            public View getView(View convertView, ViewGroup parentView, CalendarBean model) {

                if (convertView == null) {
                    convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_calendar, null);
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dp2px(48), AppUtils.dp2px(48));
                    convertView.setLayoutParams(params);
                }
                TextView txt = (TextView) convertView.findViewById(R.id.text);
                txt.setText("" + model.day);
                // The cell's date, reformatted as yyyy-MM-dd, is compared as a string with
                // AppUtils.formatDate of now; on a match the cell shows 今 in place of its number.
                String allDate = AppUtils.reformatDate(model.year+"-"+model.month+"-"+model.day, "yyyy-MM-dd");
                String nowTime = AppUtils.formatDate(new Date());
                if(allDate.equals(nowTime)){
                    txt.setText("今");
                }
                // A flag other than 0 marks a day outside the shown month, which is drawn in
                // grey.
                if (model.flag != 0) {
                    txt.setTextColor(0xFFC1C7D0);
                } else {
                    txt.setTextColor(0xFF333333);
                }
                return convertView;
            }
        });
        // 默认选择我的待办
        if (binding.radio2.isChecked()) {
            this.listType = 20002;
        } else {
            this.listType = 20003;
        }
        // 设置监听
        binding.calendarView.setOnItemClickListener(dateSelectListener);
        // The entry and the more link both open the full to-do screen.
        binding.allTodoEntry.setOnClickListener(v -> AppUtils.openActivity(getActivity(), AlltodoActivity.class));
        binding.allTodoMore.setOnClickListener(v -> AppUtils.openActivity(getActivity(), AlltodoActivity.class));
        // Every switch restyles all four tabs, the chosen one at 16 bold and the others at 14
        // normal. Only the second and third tabs set listType and reload the list; the first and
        // fourth change style alone.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio1) {
                    styleTab(binding.radio1, 16, Typeface.defaultFromStyle(Typeface.BOLD));
                    styleTab(binding.radio2, 14, Typeface.defaultFromStyle(Typeface.NORMAL));
                    styleTab(binding.radio3, 14, Typeface.defaultFromStyle(Typeface.NORMAL));
                    styleTab(binding.radio4, 14, Typeface.defaultFromStyle(Typeface.NORMAL));

                } else if (checkedId == R.id.radio2) {
                    TodoFragment.this.listType = 20002;

                    loadTodoList("/bpm/task/list", binding.dateText.getText().toString());
                    styleTab(binding.radio1, 14, Typeface.defaultFromStyle(Typeface.NORMAL));
                    styleTab(binding.radio2, 16, Typeface.defaultFromStyle(Typeface.BOLD));
                    styleTab(binding.radio3, 14, Typeface.defaultFromStyle(Typeface.NORMAL));
                    styleTab(binding.radio4, 14, Typeface.defaultFromStyle(Typeface.NORMAL));

                } else if (checkedId == R.id.radio3) {
                    TodoFragment.this.listType = 20003;
                    loadTodoList("/bpm/task/list", binding.dateText.getText().toString());
                    styleTab(binding.radio1, 14, Typeface.defaultFromStyle(Typeface.NORMAL));
                    styleTab(binding.radio2, 14, Typeface.defaultFromStyle(Typeface.NORMAL));
                    styleTab(binding.radio3, 16, Typeface.defaultFromStyle(Typeface.BOLD));
                    styleTab(binding.radio4, 14, Typeface.defaultFromStyle(Typeface.NORMAL));

                } else if (checkedId == R.id.radio4) {
                    styleTab(binding.radio1, 14, Typeface.defaultFromStyle(Typeface.NORMAL));
                    styleTab(binding.radio2, 14, Typeface.defaultFromStyle(Typeface.NORMAL));
                    styleTab(binding.radio3, 14, Typeface.defaultFromStyle(Typeface.NORMAL));
                    styleTab(binding.radio4, 16, Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        });
        // 下拉刷新
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // A new empty list is handed to the adapter so old rows vanish before the reload;
            // loadTodoList then replaces records again with its reply.
            @Override
            public void onRefresh() {
                binding.calendarLayout.c();
                records = new ArrayList<>();
                adapter.setNewData(records);
                loadTodoList("/bpm/task/list", binding.dateText.getText().toString());
                refreshTaskCount();
            }
        });

        // 初始化适配器
        initAdapter();
        // initAdapter has to run before the loads below, since loadTodoList clears records and
        // notifies the adapter at once; updateWeekdayLabel needs dayOfWeek, which is set above.
        updateWeekdayLabel();
        updateGreeting();
        // 顶部代办任务数量
        refreshTaskCount();
        // 获取待办列表
        loadTodoList("/bpm/task/list", binding.dateText.getText().toString());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_todo;
    }

    @Override
    public void initView() {
        // Looked up here for loadAvatar, whose download callback draws into it.
        avatarView = binding.getRoot().findViewById(R.id.avatar);

    }

    @Override
    public void invalidAndRefresh(){
        refreshTaskCount();
        loadTodoList("/bpm/task/list", binding.dateText.getText().toString());
    }

    /**
     * Sets one tab's text size and typeface; the radio listener calls it for all four tabs on each
     * switch.
     */
    public void styleTab(RadioButton radioButton,float textSize, Typeface type) {
        radioButton.setTextSize(textSize);
        radioButton.setTypeface(type);
    }

    @Override
    public void showRefreshing() {
        if (binding.swipeRefresh != null) {
            binding.swipeRefresh.setRefreshing(true);
        }
    }

    @Override
    public void hideRefreshing() {
        if (binding.swipeRefresh != null) {
            binding.swipeRefresh.setRefreshing(false);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initData; eventBus stays null if initData never ran.
        if (eventBus != null) {
            eventBus.unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so views are set directly; only the refreshUserInfo message is
     * handled, and any other is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUserInfo(RefreshEvent ebMessage) {
        if (ebMessage.message.equals("refreshUserInfo")) { // 如果收到消息
            nickName = SpUtil.getString("userNickName", "");
            binding.nickNameText.setText(nickName);
            loadAvatar();

        }
    }

    /**
     * Fetches the avatar file by the id stored under userAvatar, with isDownload set to 0. An
     * empty reply or a failed request falls back to the nickname shown as text; any other reply
     * shows the image. Both preference reads default to an empty string.
     */
    private void loadAvatar() {
        if (nickName != null) {
            // 设置头像
            avatarUrl = SpUtil.getString("userAvatar", "");
            if (avatarUrl != null) {
                Map<String, String> map = new HashMap<>();
                map.put("fileId", avatarUrl); // 文件的id
                map.put("isDownload", "0"); // 不是下载
                fileDownloader.request("/file/fileoperation/download", map, new HttpCallback() {

                    @Override
                    public void onSuccess(String response) {
                        // An empty body means no avatar. The nickname is written only when it is
                        // not empty, so otherwise the text view keeps its earlier content.
                        if ("".equals(response)) {
                            binding.avatarLayout.setVisibility(View.GONE);
                            binding.avatarText.setVisibility(View.VISIBLE);

                            if (!"".equals(nickName)) {
                                binding.avatarText.setText(nickName);
                            }
                        } else {
                            // 设置头像
                            binding.avatarLayout.setVisibility(View.VISIBLE);
                            binding.avatarText.setVisibility(View.GONE);
                            // The image is loaded from the stored id in avatarUrl, not from the
                            // response body.
                            AppUtils.loadImage(getContext(), avatarUrl, avatarView);

                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        binding.avatarLayout.setVisibility(View.GONE);
                        binding.avatarText.setVisibility(View.VISIBLE);
                        binding.avatarText.setText(nickName);

                    }
                });
            } else {
                binding.avatarLayout.setVisibility(View.GONE);
                binding.avatarText.setVisibility(View.VISIBLE);

                binding.avatarText.setText(nickName);
            }
        }
    }

    //刷新待办任务数量
    private void refreshTaskCount() {
        // The empty map sends no category or date, unlike loadTodoList, and the count is the size
        // of whatever list comes back.
        Map<String, String> branchMap = new HashMap<>();
        bossModel.getTaskList("/bpm/task/list", branchMap, this, new HttpCallback() {

            @Override
            public void onSuccess(String response) {
                TaskList task = AppUtils.parseJson(response, TaskList.class);

                if (task != null) {
                    if (task.getCode() == 0) {
                        if (task.getData() != null) {
                            // A null records list counts as 0; a null data object leaves the count
                            // unchanged.
                            List<TaskList.Result.Records> tmpRecords = task.getData().getRecords();
                            //待办数量
                            binding.taskCountText.setText(String.valueOf(tmpRecords == null ? 0 : tmpRecords.size()));
                        }
                    } else if (task.getCode() == 2000) {
                        invalidShow();
                    } else {
                        // Other codes write the message to the shared empty text and toast it, but
                        // the list itself is left alone.
                        emptyUtil.setEmptyText(task.getMessage());
                        AppUtils.showToast(task.getMessage());
                    }
                } else {
                    emptyUtil.setEmptyText("查无数据");
                }
            }

            // A failure leaves the count as it was.
            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }
}
