/*
 * Gives typed access to the select-language layout's views and creates or attaches bindings for
 * it. The inflate overloads without a component pass the default component to their deprecated
 * counterparts, and those inflate activity_select_language and return the binding. The bind
 * overloads do the same for a view that is already inflated. The constructor stores the views it
 * receives and registers the included title binding as a child.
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

public abstract class ActivitySelectLanguageBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxChinese;

  @NonNull
  public final CheckBox checkBoxEnglish;

  @NonNull
  public final RelativeLayout chineseItem;

  @NonNull
  public final RelativeLayout englishItem;

  @NonNull
  public final ActivityTitleBinding includedTitle;

  @NonNull
  public final TextView selectDownText;

  @NonNull
  public final LinearLayout selectTwoLayout;

  @NonNull
  public final TextView selectUpText;

  /**
   * Arguments arrive in the order the implementation casts them from its slot array, for example
   * cbChinese becomes checkBoxChinese. Swapping two same-typed parameters would put the wrong view
   * in a field with no error raised.
   */
  public ActivitySelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbChinese, CheckBox cbEnglish, RelativeLayout chinese,
      RelativeLayout english, ActivityTitleBinding include, TextView selectDown,
      LinearLayout selectTwo, TextView selectUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxChinese = cbChinese;
    this.checkBoxEnglish = cbEnglish;
    this.chineseItem = chinese;
    this.englishItem = english;
    this.includedTitle = include;
    // Registers the title binding as contained, so its changes reach this binding through
    // onFieldChange.
    setContainedBinding(this.includedTitle);
    this.selectDownText = selectDown;
    this.selectTwoLayout = selectTwo;
    this.selectUpText = selectUp;
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id. If attachToRoot is true, the inflated view is added to
    // root.
    return ViewDataBinding.<ActivitySelectLanguageBinding>inflateInternal(inflater, R.layout.activity_select_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached and gets
    // no layout params from a parent.
    return ViewDataBinding.<ActivitySelectLanguageBinding>inflateInternal(inflater, R.layout.activity_select_language, null, false, component);
  }

  public static ActivitySelectLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by looking the layout up by resource id, then casts the
    // result to this type.
    return (ActivitySelectLanguageBinding)bind(component, view, R.layout.activity_select_language);
  }
}
