/*
 * Declares the select-items screen's binding type: twenty views of R.layout.activity_select_items,
 * six CheckBox fields among them, plus the included title binding, and static ways to create one.
 * The constructor stores each argument in its field and links the include to this binding; the
 * inflate overloads end in ViewDataBinding.inflateInternal and the bindView overloads in bind,
 * both with that layout id, and overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivitySelectItemsBinding extends ViewDataBinding {
  /**
   * The six CheckBox fields are plain views; this class holds no checked state of its own.
   */
  @NonNull
  public final CheckBox cbChinese;

  @NonNull
  public final CheckBox cbEnglish;

  @NonNull
  public final CheckBox cbFour;

  @NonNull
  public final CheckBox cbOne;

  @NonNull
  public final CheckBox cbThree;

  @NonNull
  public final CheckBox cbTwo;

  @NonNull
  public final RelativeLayout chinese;

  @NonNull
  public final RelativeLayout english;

  @NonNull
  public final LinearLayout fourSelect;

  /**
   * Binding of the included title layout, not a View; it is the only field that gets extra setup
   * in the constructor.
   */
  @NonNull
  public final ActivityTitleBinding include;

  @NonNull
  public final RelativeLayout junguanzheng;

  @NonNull
  public final RelativeLayout others;

  @NonNull
  public final RelativeLayout passport;

  @NonNull
  public final TextView selectDown;

  @NonNull
  public final TextView selectFour;

  @NonNull
  public final TextView selectOne;

  @NonNull
  public final TextView selectThree;

  @NonNull
  public final TextView selectTwo;

  @NonNull
  public final TextView selectUp;

  @NonNull
  public final RelativeLayout shenfenzheng;

  @NonNull
  public final LinearLayout twoSelect;

  /**
   * Parameters are ordered alphabetically by field name, not by position in the layout; callers
   * must pass views in exactly that order, since several share a type and a swap would still
   * compile. _localFieldCount tells the base class how many observed local fields it tracks.
   */
  public ActivitySelectItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbChinese, CheckBox cbEnglish, CheckBox cbFour, CheckBox cbOne, CheckBox cbThree,
      CheckBox cbTwo, RelativeLayout chinese, RelativeLayout english, LinearLayout fourSelect,
      ActivityTitleBinding include, RelativeLayout junguanzheng, RelativeLayout others,
      RelativeLayout passport, TextView selectDown, TextView selectFour, TextView selectOne,
      TextView selectThree, TextView selectTwo, TextView selectUp, RelativeLayout shenfenzheng,
      LinearLayout twoSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbChinese = cbChinese;
    this.cbEnglish = cbEnglish;
    this.cbFour = cbFour;
    this.cbOne = cbOne;
    this.cbThree = cbThree;
    this.cbTwo = cbTwo;
    this.chinese = chinese;
    this.english = english;
    this.fourSelect = fourSelect;
    this.include = include;
    // Registers the include with this binding as its container; it needs the field already
    // assigned.
    setContainedBinding(this.include);
    this.junguanzheng = junguanzheng;
    this.others = others;
    this.passport = passport;
    this.selectDown = selectDown;
    this.selectFour = selectFour;
    this.selectOne = selectOne;
    this.selectThree = selectThree;
    this.selectTwo = selectTwo;
    this.selectUp = selectUp;
    this.shenfenzheng = shenfenzheng;
    this.twoSelect = twoSelect;
  }

  @NonNull
  public static ActivitySelectItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view stays
    // detached from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_select_items and returns its binding typed as this class;
    // component may be null.
    return ViewDataBinding.<ActivitySelectItemsBinding>inflateInternal(inflater, R.layout.activity_select_items, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached anywhere.
    return ViewDataBinding.<ActivitySelectItemsBinding>inflateInternal(inflater, R.layout.activity_select_items, null, false, component);
  }

  public static ActivitySelectItemsBinding bindView(@NonNull View view) {
    // For a view already inflated from activity_select_items, using the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySelectItemsBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind finds the binding for view under R.layout.activity_select_items, and the result is cast
    // to this type.
    return (ActivitySelectItemsBinding)bind(component, view, R.layout.activity_select_items);
  }
}
