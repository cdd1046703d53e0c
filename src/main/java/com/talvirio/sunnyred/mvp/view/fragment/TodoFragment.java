/*
 * Shows a to-do screen: a ViewPager of four list pages under a tab strip, plus two drop-down
 * filter panels, one for picking businesses and one for a date range. Filter choices are sent out
 * through EventBusHelper as EventMessage 101, with a final argument of 1 for dates and 2 for
 * businesses. The date panel fills its begin and end boxes from preset chips or from year, month
 * and day wheels. The wheels are driven by pickerCalendar, with startCalendar and endCalendar
 * bounding the values they offer. Tab changes alter the end date and which chips are shown.
 * Opening one panel hides the other and the pager, and closing a panel resets its selection.
 */
package com.talvirio.sunnyred.mvp.view.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import app.mvp.ViewContracts;
import app.presenter.AppListPresenter;
import app.share.event.EventBusHelper;
import app.share.event.EventMessage;
import app.util.AppUtils;
import app.util.SharedPrefs;
import app.util.DateUtil;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.AllBusinessAdapter;
import com.talvirio.sunnyred.adapter.TodoAdapter;
import com.talvirio.sunnyred.databinding.FragmentTodoBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicFragment;
import com.talvirio.sunnyred.mvp.entity.AppList;
import com.talvirio.sunnyred.mvp.view.activity.SearchPendingActivity;
import com.talvirio.sunnyred.utils.datepicker.PickerView;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

/**
 * @ClassName        TodoFragment
 * @Description      待办列表
 */
public class TodoFragment extends BasicFragment<FragmentTodoBinding, AppListPresenter> implements
        ViewContracts.ViewCallback, ViewPager.OnPageChangeListener, PickerView.OnSelectListener, AllBusinessAdapter.BusinessSelectListener {

    /**
     * Shows the business list from showBusinessList and reports ticked apps back through
     * onSelectionChanged.
     */
    public AllBusinessAdapter businessAdapter;
    /**
     * Last list given to showBusinessList. resetBusinessSelection hands it back to the adapter to
     * clear ticks.
     */
    public List<AppList.Result> businessList;
    /**
     * Apps ticked in the business panel. onSelectionChanged replaces this with the adapter's list,
     * and businessConfirm joins their bpm keys.
     */
    public List<AppList.Result.App> selectedApps= new ArrayList<>();

    /**
     * startCalendar and endCalendar set the bounds of the wheels. pickerCalendar holds the date
     * the wheels currently show.
     */
    public Calendar startCalendar, endCalendar, pickerCalendar;
    /**
     * Bounds copied out of the start and end calendars in initData. Months are 1-based here, so
     * January is 1, unlike Calendar.MONTH.
     */
    public int startYear, startMonth, startDay, startHour, startMinute,
            endYear, endMonth, endDay, endHour, endMinute;

    public static final int MAX_MINUTE = 59;
    public static final int MAX_HOUR = 23;
    public static final int MAX_MONTH = 12;
    /**
     * Milliseconds that refreshMonths waits before rebuilding the day wheel, and the delay passed
     * along from onValueSelected.
     */
    public static final long TAB_SWITCH_DELAY = 100;

    /**
     * Zero-padded strings shown on the wheels, for example "07". The month and day lists are
     * rebuilt in place by refreshMonths and refreshDays.
     */
    public List<String> yearList = new ArrayList<>();
    public List<String> monthList = new ArrayList<>();
    public List<String> dayList = new ArrayList<>();
    public List<String> hourList = new ArrayList<>();
    public List<String> minuteList = new ArrayList<>();
    /**
     * Pads a number to two digits: 7 gives "07", and 12 stays "12".
     */
    public DecimalFormat twoDigitFormat = new DecimalFormat("00");

    /**
     * 时间单位的标志位
     */
    public static final int HOUR_FLAG = 1;
    public static final int MINUTE_FLAG = 2;
    /**
     * Bit set read by populateWheels. When a bit is set, that unit gets a full start-to-end range;
     * when it is clear, the unit gets only its start value.
     */
    public int timeUnitFlags = HOUR_FLAG | MINUTE_FLAG;

    //选中第二个标签页时为1，否则为-1
    public int selectedTabIndex = -1;

    /**
     * Layout inflated for this fragment's binding.
     */
    @Override
    public int getLayoutId3() {
        return R.layout.fragment_todo;
    }

    /**
     * Sets up the wheel listeners for year, month and day. TYPE_NULL on both date boxes stops a
     * soft keyboard from opening, so their text comes only from chips, wheels or resets.
     */
    @Override
    public void initView3() {
        binding.dpvYear.setOnSelectListener(this);
        binding.dpvMonth.setOnSelectListener(this);
        binding.dpvDay.setOnSelectListener(this);
        binding.beginDate.setInputType(InputType.TYPE_NULL);
        binding.endDate.setInputType(InputType.TYPE_NULL);
    }

    @Override
    public void initData() {
        // Top padding is the stored status bar height less 15. With no stored value the default of
        // 55 gives 40.
        int statusBarHeight = SharedPrefs.getInt("STATUS_HEIGHT",55)-15;
        binding.top.setPadding(0, statusBarHeight, 0,0);

        // Watchers go on before any setText below, so the confirm button's state follows the first
        // text written to the date boxes.
        addDateTextWatchers();
        setupBusinessList();

        TodoAdapter adapter = new TodoAdapter(getChildFragmentManager(),
                presenter.createFragments());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(this);
        // The page limit equals the number of fragments, so every page stays alive while the user
        // switches tabs.
        binding.viewPager.setOffscreenPageLimit((presenter.createFragments().size()));

        startCalendar = Calendar.getInstance();
        // Both bounds come from the same parse call, and the field-by-field comparison below
        // decides which wheel ranges are filled.
        startCalendar.setTimeInMillis(DateUtil.parseTime("",false));
        endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(DateUtil.parseTime("",false));
        pickerCalendar = Calendar.getInstance();

        boolean canSpanYear, canSpanMonth, canSpanDay, canSpanHour, canSpanMinute;

        // timeUnitFlags starts at 3 (HOUR_FLAG 1 | MINUTE_FLAG 2). XOR with 1 gives 2, and XOR
        // with 2 gives 0, so after this call populateWheels lists only the start hour and start
        // minute.
        updateTimeUnits(HOUR_FLAG,MINUTE_FLAG);
        binding.dpvYear.setCanScrollLoop(false);
        binding.dpvMonth.setCanScrollLoop(false);
        binding.dpvDay.setCanScrollLoop(false);
        binding.dpvYear.setCanShowAnim(false);
        binding.dpvMonth.setCanShowAnim(false);
        binding.dpvDay.setCanShowAnim(false);

        startYear = startCalendar.get(Calendar.YEAR);
        startMonth = startCalendar.get(Calendar.MONTH) + 1;
        startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
        startHour = startCalendar.get(Calendar.HOUR_OF_DAY);
        startMinute = startCalendar.get(Calendar.MINUTE);

        endYear = endCalendar.get(Calendar.YEAR);
        endMonth = endCalendar.get(Calendar.MONTH) + 1;
        endDay = endCalendar.get(Calendar.DAY_OF_MONTH);
        endHour = endCalendar.get(Calendar.HOUR_OF_DAY);
        endMinute = endCalendar.get(Calendar.MINUTE);

        // Only the first field that differs, from year down to minute, selects a branch below. If
        // start and end agree in every field, no branch runs and the wheel lists stay empty.
        canSpanYear = startYear != endYear;
        canSpanMonth = !canSpanYear && startMonth != endMonth;
        canSpanDay = !canSpanMonth && startDay != endDay;
        canSpanHour = !canSpanDay && startHour != endHour;
        canSpanMinute = !canSpanHour && startMinute != endMinute;

        if (canSpanYear) {//时间跨年
            // Across a year boundary, months run to 12 and days run to the length of the start
            // month.
            populateWheels(MAX_MONTH, startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH), MAX_HOUR, MAX_MINUTE);
        } else if (canSpanMonth) {//时间跨月
            populateWheels(endMonth, startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH), MAX_HOUR, MAX_MINUTE);
        } else if (canSpanDay) {//时间跨天
            populateWheels(endMonth, endDay, MAX_HOUR, MAX_MINUTE);
        } else if (canSpanHour) {//时间跨小时
            populateWheels(endMonth, endDay, endHour, MAX_MINUTE);
        } else if (canSpanMinute) {//时间跨分钟
            populateWheels(endMonth, endDay, endHour, endMinute);
        }

        // The end box opens on today's date, formatted the same way the chips and wheels format
        // it.
        binding.endDate.setText(DateUtil.formatTime(System.currentTimeMillis(),false));
        // Points the wheels at today's year, month and day wherever the filled lists contain them.
        syncWheelsToToday();
        // Stays disabled until onSelectionChanged or businessReset enables it.
        binding.businessConfirm.setEnabled(false);
        // showBusinessList is the callback that stores a business list and shows it in the panel.
        presenter.loadMyAppList();
        binding.view1.setBackgroundColor(Color.parseColor("#DFDFDF"));
    }

    /**
     * 更新时间单位
     *
     * @param units 时间单位的标志位
     */
    private void updateTimeUnits(Integer... units) {
        // Called with no units, this restores both bits. Otherwise each unit flips its own bit, so
        // passing a unit twice leaves it unchanged.
        if (units == null || units.length == 0) {
            timeUnitFlags = HOUR_FLAG | MINUTE_FLAG;
        } else {
            for (int unit : units) {
                timeUnitFlags = timeUnitFlags ^ unit;
            }
        }
    }

    /**
     * 设置选择业务列表
     */
    private void setupBusinessList() {
        // The adapter starts empty, and showBusinessList fills it later. Registering the select
        // listener routes ticks to onSelectionChanged.
        businessAdapter = new AllBusinessAdapter(R.layout.recycler_pending_business_item);
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.businessRecycler.setLayoutManager(manager);
        binding.businessRecycler.setAdapter(businessAdapter);
        businessAdapter.notifyDataSetChanged();
        businessAdapter.setSelectListener(this);
    }

    @Override
    public AppListPresenter createPresenter() {
        return new AppListPresenter();
    }

    @Override
    public Dialog getDialog() {
        return null;
    }




    /**
     * Both drop-down triggers use touch listeners that return true for every event. They consume
     * the whole gesture and act only on ACTION_UP.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initListener() {

        binding.allBusiness.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                //手指抬起时切换业务选择布局
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Opening the business panel hides the date panel and the pager. Closing it
                    // clears any ticks that were not confirmed.
                    if (binding.businessLayout.getVisibility() == View.GONE) {
                        binding.businessLayout.setVisibility(View.VISIBLE);
                        binding.dateLayout.setVisibility(View.GONE);
                        binding.viewPager.setVisibility(View.GONE);
                    } else if (binding.businessLayout.getVisibility() == View.VISIBLE) {
                        resetBusinessSelection();
                        binding.businessLayout.setVisibility(View.GONE);
                        binding.viewPager.setVisibility(View.VISIBLE);
                    }
                }
                return true;
            }
        });
        binding.allDate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                //手指抬起时切换日期选择布局
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Same toggle as the business panel. Closing through the trigger empties both
                    // date boxes and unchecks the chips.
                    if (binding.dateLayout.getVisibility() == View.GONE) {
                        binding.dateLayout.setVisibility(View.VISIBLE);
                        binding.businessLayout.setVisibility(View.GONE);
                        binding.viewPager.setVisibility(View.GONE);
                    } else if (binding.dateLayout.getVisibility() == View.VISIBLE) {
                        resetDateSelection();
                        binding.dateLayout.setVisibility(View.GONE);
                        binding.viewPager.setVisibility(View.VISIBLE);
                    }
                }
                return true;
            }
        });
        binding.todo1.setOnClickListener(view -> {
            binding.viewPager.setCurrentItem(0);
            // Only the second tab sets 1. The range chips read this to choose last week's date
            // rather than today's as the end date.
            selectedTabIndex = -1;
        });
        binding.todo2.setOnClickListener(view -> {
            binding.viewPager.setCurrentItem(1);
            selectedTabIndex = 1;
        });
        binding.todo3.setOnClickListener(view -> {
            binding.viewPager.setCurrentItem(2);
            selectedTabIndex = -1;
        });
        binding.todo4.setOnClickListener(view -> {
            binding.viewPager.setCurrentItem(3);
            selectedTabIndex = -1;
        });
        // Tapping the area behind the panels closes both, discards both selections, and brings
        // back the pager.
        binding.frameLayout.setOnClickListener(view -> {
            binding.businessLayout.setVisibility(View.GONE);
            binding.dateLayout.setVisibility(View.GONE);
            resetDateSelection();
            resetBusinessSelection();
            binding.viewPager.setVisibility(View.VISIBLE);
        });

        binding.tvReset.setOnClickListener(view -> resetDateSelection());

        // After a reset the confirm button stays enabled, so confirming posts an empty business
        // filter.
        binding.businessReset.setOnClickListener(view -> {
            resetBusinessSelection();
            binding.businessConfirm.setEnabled(true);
            binding.businessConfirm.setTextColor(getResources().getColor(R.color.colorBlue));
        });

        binding.businessConfirm.setOnClickListener(view -> {
            // Stays "" when nothing is ticked, so the posted filter is empty.
            String buffer = "";
            if (selectedApps.size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0;i<selectedApps.size();i++){
                    stringBuffer.append(selectedApps.get(i).getBpmKey() + ",");
                }
                buffer = String.valueOf(stringBuffer);
                // Drops the trailing comma. Keys a and b build "a,b," and become "a,b".
                buffer = buffer.substring(0, buffer.length() - 1);
            }
            // Code 101 with final argument 2 marks a business filter. Closing the panel also
            // clears any date chosen but not confirmed.
            EventBusHelper.post(new EventMessage(101, buffer, 2));
            binding.businessLayout.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.allBusiness.setText("");
            resetDateSelection();

        });
        binding.tvConfirm.setOnClickListener(view -> {
            // A plain string comparison. It orders dates correctly only because the text has a
            // fixed-width year, month, day layout, which syncWheelsToToday also relies on.
            int value = binding.beginDate.getText().toString().compareTo(binding.endDate.getText().toString());
            if (value > 0) {
                AppUtils.showMessage("开始日期不能晚于结束日期");
                return;
            }
            // The filter sent is the two dates joined with no separator. The " ~ " form is only
            // for display in dateRange.
            String buffer = binding.beginDate.getText().toString() + binding.endDate.getText().toString();
            String showDate = binding.beginDate.getText().toString() + " ~ " + binding.endDate.getText().toString();
            EventBusHelper.post(new EventMessage(101, buffer, 1));
            binding.dateLayout.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.resultLayout.setVisibility(View.VISIBLE);
            binding.dateRange.setText(showDate);
            resetBusinessSelection();
        });

        // Posts an empty date filter with argument 1, and hides the result bar that tvConfirm
        // showed.
        binding.clearDate.setOnClickListener(view -> {

            resetDateSelection();
            String buffer = "";
            EventBusHelper.post(new EventMessage(101, buffer, 1));
            binding.resultLayout.setVisibility(View.GONE);
            binding.dateRange.setText("");
            resetBusinessSelection();
        });
        binding.beginDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The focus colours of the date underlines are LoginPresenter.setFocusBackground's.
                if (hasFocus) {
                    binding.view1.setBackgroundColor(Color.parseColor("#3A83F8"));
                } else {
                    binding.view1.setBackgroundColor(Color.parseColor("#DFDFDF"));
                }
            }
        });
        binding.endDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The focus colours of the date underlines are LoginPresenter.setFocusBackground's.
                if (hasFocus) {
                    binding.view2.setBackgroundColor(Color.parseColor("#3A83F8"));
                } else {
                    binding.view2.setBackgroundColor(Color.parseColor("#DFDFDF"));
                }
            }
        });

        // The five range chips act like radio buttons: checking one unchecks the others. Each
        // unchecked chip's own listener then only greys its text.
        binding.tvToday.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                binding.tvToday.setTextColor(getResources().getColor(R.color.white));
                binding.tvLastWeek.setChecked(false);
                binding.tvLastMonth.setChecked(false);
                binding.tvLast3Month.setChecked(false);
                binding.tvLastHalfYear.setChecked(false);
                // Today fills both boxes with the same date, so the range covers a single day.
                binding.beginDate.setText(DateUtil.formatTime(System.currentTimeMillis(),false));
                binding.endDate.setText(DateUtil.formatTime(System.currentTimeMillis(),false));
            } else {
                binding.tvToday.setTextColor(getResources().getColor(R.color.bg_666666));
            }
        });
        binding.tvLastWeek.setOnCheckedChangeListener((compoundButton, b) -> {

            if (b) {
                binding.tvLastWeek.setTextColor(getResources().getColor(R.color.white));
                binding.tvToday.setChecked(false);
                binding.tvLastMonth.setChecked(false);
                binding.tvLast3Month.setChecked(false);
                binding.tvLastHalfYear.setChecked(false);
                binding.endDate.setText(DateUtil.formatTime(System.currentTimeMillis(),false));
                String lastWeek = AppUtils.getLastWeekDate();
                binding.beginDate.setText(lastWeek);
            } else {
                binding.tvLastWeek.setTextColor(getResources().getColor(R.color.bg_666666));
            }
        });
        binding.tvLastMonth.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                binding.tvLastMonth.setTextColor(getResources().getColor(R.color.white));
                binding.tvLastWeek.setChecked(false);
                binding.tvToday.setChecked(false);
                binding.tvLast3Month.setChecked(false);
                binding.tvLastHalfYear.setChecked(false);
                String lastMonth = AppUtils.getLastMonthDate();
                binding.beginDate.setText(lastMonth);
                // On the second tab the end date is last week's date rather than today, the same
                // value onPageSelected writes.
                if (selectedTabIndex == 1) {
                    binding.endDate.setText(AppUtils.getLastWeekDate());
                }else {
                    binding.endDate.setText(DateUtil.formatTime(System.currentTimeMillis(),false));
                }
            } else {
                binding.tvLastMonth.setTextColor(getResources().getColor(R.color.bg_666666));
            }
        });
        binding.tvLast3Month.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                binding.tvLast3Month.setTextColor(getResources().getColor(R.color.white));
                binding.tvLastWeek.setChecked(false);
                binding.tvToday.setChecked(false);
                binding.tvLastMonth.setChecked(false);
                binding.tvLastHalfYear.setChecked(false);
                String last3Month = AppUtils.getLast3MonthDate();
                binding.beginDate.setText(last3Month);
                if (selectedTabIndex == 1) {
                    binding.endDate.setText(AppUtils.getLastWeekDate());
                }else {
                    binding.endDate.setText(DateUtil.formatTime(System.currentTimeMillis(),false));
                }            } else {
                binding.tvLast3Month.setTextColor(getResources().getColor(R.color.bg_666666));

            }
        });
        binding.tvLastHalfYear.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                binding.tvLastHalfYear.setTextColor(getResources().getColor(R.color.white));
                binding.tvLastWeek.setChecked(false);
                binding.tvToday.setChecked(false);
                binding.tvLastMonth.setChecked(false);
                binding.tvLast3Month.setChecked(false);
                String lastHalfYear = AppUtils.getLastHalfYearDate();
                binding.beginDate.setText(lastHalfYear);

                if (selectedTabIndex == 1) {
                    binding.endDate.setText(AppUtils.getLastWeekDate());
                }else {
                    binding.endDate.setText(DateUtil.formatTime(System.currentTimeMillis(),false));
                }
            } else {
                binding.tvLastHalfYear.setTextColor(getResources().getColor(R.color.bg_666666));
            }
        });
        binding.right.setOnClickListener(view -> {
            // Opens the search screen. No filter state is passed to it.
            AppUtils.startActivity(getContext(),SearchPendingActivity.class);

        });

    }


    @Override
    public View getStatusView() {
        return null;
    }


    @Override
    public void showToast(String url, String message) {

    }

    @Override
    public void onError2(String url, Call call, Exception exception) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void initView() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Resets all four tabs, then highlights the chosen one. Leaving the second tab calls
     * resetToToday, which brings back the today and last-week chips that page 1 hides.
     */
    @Override
    public void onPageSelected(int position) {
        TextView[] tvs = new TextView[]{binding.tvTabOne, binding.tvTabTwo, binding.tvTabThree, binding.tvTabFour};
        View[] lines = new View[]{binding.line1, binding.line2, binding.line3, binding.line4};
        resetTabs(tvs, lines);
        // Kept in step here as well as in the tab click handlers, so swipes also update it.
        selectedTabIndex = position == 1 ? 1 : -1;
        if (position == 0) {
            highlightTab(binding.tvTabOne, binding.line1);
            resetToToday();
        } else if (1 == position) {
            highlightTab(binding.tvTabTwo, binding.line2);
            // On the second tab the end box shows last week's date, and the today and last-week
            // chips are hidden.
            String date = AppUtils.getLastWeekDate();
            binding.endDate.setText(date);
            binding.tvToday.setVisibility(View.GONE);
            binding.tvLastWeek.setVisibility(View.GONE);
        } else if (2 == position) {
            highlightTab(binding.tvTabThree, binding.line3);
            resetToToday();
        } else if (3 == position) {
            highlightTab(binding.tvTabFour, binding.line4);
            resetToToday();
        }
        binding.viewPager.setCurrentItem(position);
    }

    /**
     * Puts today's date in the end box and shows the two chips that the second tab hides.
     */
    private void resetToToday() {
        binding.endDate.setText(DateUtil.formatTime(System.currentTimeMillis(),false));
        binding.tvToday.setVisibility(View.VISIBLE);
        binding.tvLastWeek.setVisibility(View.VISIBLE);
    }

    private void highlightTab(TextView tv, View line) {
        tv.setTextColor(getResources().getColor(R.color.colorBlue));
        line.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Assumes tvs and lines have the same length. The loop indexes both arrays by the same i.
     */
    private void resetTabs(TextView[] tvs, View[] lines) {
        for (int i = 0; i < tvs.length; i++) {
            tvs[i].setTextColor(getResources().getColor(R.color.bg_999999));
            lines[i].setVisibility(View.INVISIBLE);
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    //DateTimePicker
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 时间滚轮变化监听，逻辑控制重点
     *
     * @param view     当前正在滚动的滚轮
     * @param selected 选中的时间
     */
    @Override
    public void onValueSelected(View view, String selected) {
        //滚轮显示的数据如果是空的，则不进行任何操作
        if (view == null || TextUtils.isEmpty(selected)) {
            // Empty wheel text, or text that is not a number, is ignored, so pickerCalendar only
            // ever receives parsed integers.
            return;
        }
        int timeUnit;
        try {
            timeUnit = Integer.parseInt(selected);
        } catch (Throwable e) {
            return;
        }
        switch (view.getId()) {
            case R.id.dpv_year:
                // A new year can move the month range. refreshMonths clamps the month and then
                // rebuilds the days after the delay.
                pickerCalendar.set(Calendar.YEAR, timeUnit);
                refreshMonths(true, TAB_SWITCH_DELAY);
                updateDateText();
                break;

            case R.id.dpv_month:
                int month = pickerCalendar.get(Calendar.MONTH) + 1;
                // Moves by the difference instead of calling set, so Calendar shortens the day
                // when needed. For example, March 31 with "02" chosen adds -1 month and lands on
                // Feb 28, or 29 in a leap year.
                pickerCalendar.add(Calendar.MONTH, timeUnit - month);
                // The days are rebuilt because the new month may have a different length.
                refreshDays(true, TAB_SWITCH_DELAY);
                updateDateText();
                break;

            case R.id.dpv_day:
                // A day needs no refresh of other wheels. The chosen date is written to whichever
                // box updateDateText picks.
                pickerCalendar.set(Calendar.DAY_OF_MONTH, timeUnit);
                updateDateText();
                break;

            default:
                break;
        }
    }

    /**
     * 第一次时间填充
     *
     * @param endMonth  时间跨年，月份结束值为12，否则为选中结束月
     * @param endDay    时间跨月，天数结束值为选中月最大天数，否则为选中结束天数
     * @param endHour   时间跨天，小时结束值为23，否则为选中结束小时
     * @param endMinute 时间跨小时，分钟结束值为59，否则为选中结束分钟
     */
    private void populateWheels(int endMonth,
                                int endDay,
                                int endHour,
                                int endMinute) {
        // Appends to the lists without clearing them first, and selects index 0 on each wheel.
        // Months and days start at startMonth and startDay even when the range spans more than one
        // year.
        for (int year = startYear; year <= endYear; year++) {
            yearList.add(String.valueOf(year));
        }
        for (int month = startMonth; month <= endMonth; month++) {
            monthList.add(twoDigitFormat.format(month));
        }
        for (int day = startDay; day <= endDay; day++) {
            dayList.add(twoDigitFormat.format(day));
        }
        // If the hour bit is clear, the hour list holds just startHour. After initData's
        // updateTimeUnits call, both hour and minute get a single entry.
        if ((timeUnitFlags & HOUR_FLAG) != HOUR_FLAG) {
            hourList.add(twoDigitFormat.format(startHour));
        } else {
            for (int hour = startHour; hour <= endHour; hour++) {
                hourList.add(twoDigitFormat.format(hour));
            }
        }
        if ((timeUnitFlags & MINUTE_FLAG) != MINUTE_FLAG) {
            minuteList.add(twoDigitFormat.format(startMinute));
        } else {
            for (int minute = startMinute; minute <= endMinute; minute++) {
                minuteList.add(twoDigitFormat.format(minute));
            }
        }
        binding.dpvYear.setDataList(yearList);
        binding.dpvYear.setSelected(0);
        binding.dpvMonth.setDataList(monthList);
        binding.dpvMonth.setSelected(0);
        binding.dpvDay.setDataList(dayList);
        binding.dpvDay.setSelected(0);
        updateWheelScrollable();
    }

    /**
     * 根据填充的数据设置时间滚轮是否可滚动
     */
    private void updateWheelScrollable() {
        // A wheel with at most one entry is locked, because there is nothing to scroll to.
        binding.dpvYear.setCanScroll(yearList.size() > 1);
        binding.dpvMonth.setCanScroll(monthList.size() > 1);
        binding.dpvDay.setCanScroll(dayList.size() > 1);
    }

    /**
     * 根据当前选中的年份刷新月份信息
     *
     * @param showAnim 是否展示动画
     * @param delay    延迟展示动画时间
     */
    private void refreshMonths(final boolean showAnim, long delay) {
        // 当前选中的年份
        int selectedYear = pickerCalendar.get(Calendar.YEAR), minMonth, maxMonth;
        // 起止时间同年，月份范围是从起始值至结束值
        if (startYear == endYear) {
            // When start and end share a year, the month range is fixed whatever year is selected.
            minMonth = startMonth;
            maxMonth = endMonth;
        }
        // 当前选中的年份为时间起始年，则月份最小值为设置的起始月份，最大值为12
        else if (selectedYear == startYear) {
            minMonth = startMonth;
            maxMonth = MAX_MONTH;
        }
        // 当前选中的年份为时间结束时，则月份最小值为1，最大值为设置的结束月份
        else if (selectedYear == endYear) {
            minMonth = 1;
            maxMonth = endMonth;
        }
        // 其他情况月份最小值为1，最大值为12
        else {
            minMonth = 1;
            maxMonth = MAX_MONTH;
        }

        // 重置月份数据列表
        monthList.clear();
        for (int i = minMonth; i <= maxMonth; i++) {
            monthList.add(twoDigitFormat.format(i));
        }

        // 填充月份数据列表并选中指定对象
        binding.dpvMonth.setDataList(monthList);
        // Clamps pickerCalendar into the new range and selects by offset. With the range 3 to 12
        // and month 1 selected, month becomes 3 at wheel index 0.
        int selectedMonth = clampValue(pickerCalendar.get(Calendar.MONTH) + 1, minMonth, maxMonth);
        pickerCalendar.set(Calendar.MONTH, (selectedMonth - 1));
        binding.dpvMonth.setSelected(selectedMonth - minMonth);
        if (showAnim) {
            binding.dpvMonth.playAnim();
        }

        // 刷新天数，在月份滚轮滚动完成才刷新天数
        binding.dpvMonth.postDelayed(new Runnable() {

            @Override
            public void run() {
                // The day wheel is rebuilt only after the delay, once the month wheel has settled,
                // and it reads the month that was just clamped.
                refreshDays(showAnim, delay);
            }
        }, delay);
    }

    /**
     * 根据当前选中的月份刷新天数信息
     *
     * @param showAnim 是否展示动画
     */
    private void refreshDays(boolean showAnim, long delay) {
        // Mirrors refreshMonths one level down. For example, February 2024 in the general case
        // gives days "01" to "29", and a picked day of 31 is clamped to 29.
        int selectedYear = pickerCalendar.get(Calendar.YEAR),
                selectedMonth = pickerCalendar.get(Calendar.MONTH) + 1,
                minDay, maxDay;

        // 起止时间同年同月，天数范围从起始值至结束值
        if (startYear == endYear && startMonth == endMonth) {
            minDay = startDay;
            maxDay = endDay;
        }
        // 选中年月为时间起始年月，则天数最小值为设置的起始天数，最大值为选中月的实际最大天数
        else if (selectedYear == startYear && selectedMonth == startMonth) {
            minDay = startDay;
            maxDay = pickerCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        // 选中年月为时间结束年月，则天数最小值为1，最大值为设置的结束天数
        else if (selectedYear == endYear && selectedMonth == endMonth) {
            minDay = 1;
            maxDay = endDay;
        }
        // 当前天数是一般月，则天数最小值为1，最大值为选中月的实际最大天数
        else {
            minDay = 1;
            maxDay = pickerCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        // 重置天数数据列表
        dayList.clear();
        for (int i = minDay; i <= maxDay; i++) {
            dayList.add(twoDigitFormat.format(i));
        }

        // 填充天数数据列表
        binding.dpvDay.setDataList(dayList);
        int selectedDay = clampValue(pickerCalendar.get(Calendar.DAY_OF_MONTH), minDay, maxDay);
        pickerCalendar.set(Calendar.DAY_OF_MONTH, selectedDay);
        binding.dpvDay.setSelected(selectedDay - minDay);
        if (showAnim) {
            binding.dpvDay.playAnim();
        }
    }

    /**
     * 约束min <= value <= max
     *
     * @param value 被约束的值
     * @param min   最小值
     * @param max   最大值
     * @return 约束后的value
     */
    private int clampValue(int value, int min, int max) {
        // Checks only the lower bound, then the upper. If min is greater than max, a value below
        // min still returns min.
        if (value < min) {
            value = min;
        } else if (value > max) {
            value = max;
        }
        return value;
    }

    /**
     * 日期输入框文字变化监听
     */
    public TextWatcher dateTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        // Shared by both date boxes. The confirm button is usable only while both boxes hold text,
        // so the tvConfirm comparison never runs on an empty date.
        @Override
        public void afterTextChanged(Editable editable) {
            if (TextUtils.isEmpty(binding.beginDate.getText().toString()) || TextUtils.isEmpty(binding.endDate.getText().toString())) {
                binding.tvConfirm.setEnabled(false);
                binding.tvConfirm.setTextColor(getResources().getColor(R.color.bg_B2B2B2));
            } else {
                binding.tvConfirm.setEnabled(true);
                binding.tvConfirm.setTextColor(getResources().getColor(R.color.bg_0062FF));
            }
        }
    };

    /**
     * Detaches the shared watcher and releases the wheels before the base class tears the fragment
     * down.
     */
    @Override
    public void onDestroy() {
        binding.beginDate.removeTextChangedListener(dateTextWatcher);
        binding.endDate.removeTextChangedListener(dateTextWatcher);
        binding.dpvYear.release();
        binding.dpvMonth.release();
        binding.dpvDay.release();
        super.onDestroy();
    }

    /**
     * 同步滚轮滚动状态为当前时间
     */
    private void syncWheelsToToday() {
        // set date to current date
        pickerCalendar.setTimeInMillis(System.currentTimeMillis());

        // Reads characters 0–4 as the year, 5–7 as the month and 8–10 as the day. These match the
        // zero-padded wheel strings, so indexOf can find them.
        String time = DateUtil.formatTime(System.currentTimeMillis(),false);
        String year = time.substring(0, 4);
        String month = time.substring(5, 7);
        String day = time.substring(8, 10);

        binding.dpvYear.setDataList(yearList);
        // When today is outside a list, that wheel keeps whatever selection setDataList left.
        if (yearList.contains(year)) {
            binding.dpvYear.setSelected(yearList.indexOf(year));
        }
        binding.dpvMonth.setDataList(monthList);
        if (monthList.contains(month)) {
            binding.dpvMonth.setSelected(monthList.indexOf(month));
        }
        binding.dpvDay.setDataList(dayList);
        if (dayList.contains(day)) {
            binding.dpvDay.setSelected(dayList.indexOf(day));
        }
    }

    /**
     * 将滚轮选中的时间写入结束日期（获得焦点时）或开始日期
     */
    private void updateDateText() {
        // The focused end box receives the wheel date. In every other case, including no focus at
        // all, the begin box receives it.
        if (binding.endDate.isFocused()) {
            long time = pickerCalendar.getTimeInMillis();
            binding.endDate.setText(DateUtil.formatTime(time,false));
        } else {
            long time = pickerCalendar.getTimeInMillis();
            binding.beginDate.setText(DateUtil.formatTime(time,false));
        }
    }


    /**
     * Clearing both boxes disables confirm through the watcher. Unchecking the chips only greys
     * their text and does not refill the dates.
     */
    private void resetDateSelection() {
        binding.tvLastWeek.setChecked(false);
        binding.tvToday.setChecked(false);
        binding.tvLastMonth.setChecked(false);
        binding.tvLast3Month.setChecked(false);
        binding.tvLastHalfYear.setChecked(false);
        binding.beginDate.setText("");
        binding.endDate.setText("");
        syncWheelsToToday();
    }

    private void resetBusinessSelection() {
        // selectedApps may be the list object passed to onSelectionChanged, so clear() empties
        // that object as well.
        if (!selectedApps.isEmpty()) {
            selectedApps.clear();
        }
        // Reloading the stored list redraws the adapter with no ticks. The confirm button is
        // disabled again until a new selection.
        businessAdapter.setNewData(businessList);
        binding.allBusiness.setText("");
        binding.businessConfirm.setEnabled(false);
        binding.businessConfirm.setTextColor(getResources().getColor(R.color.bg_B2B2B2));
    }

    private void addDateTextWatchers() {
        binding.beginDate.addTextChangedListener(dateTextWatcher);
        binding.endDate.addTextChangedListener(dateTextWatcher);
    }

    /**
     * Keeps the list so that later resets can restore it to the adapter.
     */
    @Override
    public void showBusinessList(List<AppList.Result> data) {
        businessList = data;
        businessAdapter.setNewData(data);
    }

    /**
     * Any change, including unticking the last app, enables confirm. Confirming with nothing
     * ticked then posts an empty key string.
     */
    @Override
    public void onSelectionChanged(List<AppList.Result.App> selectedApps) {
        this.selectedApps = selectedApps;
        binding.businessConfirm.setEnabled(true);
        binding.businessConfirm.setTextColor(getResources().getColor(R.color.colorBlue));
    }
}
