/*
 * Exposes the forty-five id-bearing views of the fragment_todo layout as typed, non-null fields.
 * These include a tab strip, a date-range panel with text fields, check boxes and three PickerView
 * columns, a business list with reset and confirm controls, and a ViewPager. The constructor
 * receives every view positionally and stores it in a final field, so a subclass must supply them
 * in exactly the declared order. The static inflate and bind overloads all reach ViewDataBinding
 * with R.layout.fragment_todo, and the forms without a component use DataBindingUtil's default
 * component.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.utils.datepicker.PickerView;

public abstract class FragmentTodoBinding extends ViewDataBinding {
  @NonNull
  public final TextView allBusiness;

  @NonNull
  public final TextView allDate;

  /**
   * beginDate and endDate are EditText, so their contents come back through getText.
   */
  @NonNull
  public final EditText beginDate;

  @NonNull
  public final TextView businessConfirm;

  @NonNull
  public final RelativeLayout businessLayout;

  @NonNull
  public final RecyclerView businessRecycler;

  @NonNull
  public final TextView businessReset;

  @NonNull
  public final TextView clearDate;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateRange;

  /**
   * These are declared day, month, year because fields run alphabetically. The layout order is the
   * reverse: dpv_year is slot 35, dpv_month 36 and dpv_day 37 in the concrete binding.
   */
  @NonNull
  public final PickerView dpvDay;

  @NonNull
  public final PickerView dpvMonth;

  @NonNull
  public final PickerView dpvYear;

  @NonNull
  public final EditText endDate;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * line1 to line4 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final LinearLayout resetLayout;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TextView right;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout todo1;

  @NonNull
  public final LinearLayout todo2;

  @NonNull
  public final LinearLayout todo3;

  @NonNull
  public final LinearLayout todo4;

  /**
   * top holds the layout's root view; the concrete binding fills it from slot 0 instead of keeping
   * a separate root field.
   */
  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvCancel1;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The tv-prefixed range options tvLast3Month, tvLastHalfYear, tvLastMonth, tvLastWeek and
   * tvToday are typed CheckBox, not TextView, so they expose checked state.
   */
  @NonNull
  public final CheckBox tvLast3Month;

  @NonNull
  public final CheckBox tvLastHalfYear;

  @NonNull
  public final CheckBox tvLastMonth;

  @NonNull
  public final CheckBox tvLastWeek;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTabFour;

  @NonNull
  public final TextView tvTabOne;

  @NonNull
  public final TextView tvTabThree;

  @NonNull
  public final TextView tvTabTwo;

  @NonNull
  public final CheckBox tvToday;

  /**
   * view1 and view2 are plain View, like the line fields.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView wave;

  /**
   * Parameters follow alphabetical field order, not layout order. Several neighbours share a type,
   * such as dpvDay, dpvMonth and dpvYear, or the five CheckBox parameters, so passing two in
   * swapped positions still compiles and silently misassigns the fields.
   */
  public FragmentTodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allBusiness, TextView allDate, EditText beginDate, TextView businessConfirm,
      RelativeLayout businessLayout, RecyclerView businessRecycler, TextView businessReset,
      TextView clearDate, LinearLayout dateLayout, TextView dateRange, PickerView dpvDay,
      PickerView dpvMonth, PickerView dpvYear, EditText endDate, FrameLayout frameLayout,
      View line1, View line2, View line3, View line4, LinearLayout resetLayout,
      LinearLayout resultLayout, TextView right, LinearLayout selectLayout,
      LinearLayout tabLayout, TextView title, LinearLayout todo1, LinearLayout todo2,
      LinearLayout todo3, LinearLayout todo4, LinearLayout top, TextView tvCancel1,
      TextView tvConfirm, CheckBox tvLast3Month, CheckBox tvLastHalfYear, CheckBox tvLastMonth,
      CheckBox tvLastWeek, TextView tvReset, TextView tvTabFour, TextView tvTabOne,
      TextView tvTabThree, TextView tvTabTwo, CheckBox tvToday, View view1, View view2,
      ViewPager viewPager, TextView wave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allBusiness = allBusiness;
    this.allDate = allDate;
    this.beginDate = beginDate;
    this.businessConfirm = businessConfirm;
    this.businessLayout = businessLayout;
    this.businessRecycler = businessRecycler;
    this.businessReset = businessReset;
    this.clearDate = clearDate;
    this.dateLayout = dateLayout;
    this.dateRange = dateRange;
    this.dpvDay = dpvDay;
    this.dpvMonth = dpvMonth;
    this.dpvYear = dpvYear;
    this.endDate = endDate;
    this.frameLayout = frameLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.resetLayout = resetLayout;
    this.resultLayout = resultLayout;
    this.right = right;
    this.selectLayout = selectLayout;
    this.tabLayout = tabLayout;
    this.title = title;
    this.todo1 = todo1;
    this.todo2 = todo2;
    this.todo3 = todo3;
    this.todo4 = todo4;
    this.top = top;
    this.tvCancel1 = tvCancel1;
    this.tvConfirm = tvConfirm;
    this.tvLast3Month = tvLast3Month;
    this.tvLastHalfYear = tvLastHalfYear;
    this.tvLastMonth = tvLastMonth;
    this.tvLastWeek = tvLastWeek;
    this.tvReset = tvReset;
    this.tvTabFour = tvTabFour;
    this.tvTabOne = tvTabOne;
    this.tvTabThree = tvTabThree;
    this.tvTabTwo = tvTabTwo;
    this.tvToday = tvToday;
    this.view1 = view1;
    this.view2 = view2;
    this.viewPager = viewPager;
    this.wave = wave;
  }

  /**
   * This overload uses root and attachToRoot. With attachToRoot false, root only supplies layout
   * parameters, and the caller adds the returned view itself.
   */
  @NonNull
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTodoBinding>inflateInternal(inflater, R.layout.fragment_todo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and without container layout
    // parameters.
    return ViewDataBinding.<FragmentTodoBinding>inflateInternal(inflater, R.layout.fragment_todo, null, false, component);
  }

  public static FragmentTodoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTodoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_todo tree.
    return (FragmentTodoBinding)bind(component, view, R.layout.fragment_todo);
  }
}
