/*
 * Declares the typed references for the activity_credit_record layout: a ListView, a TextView, a
 * LinearLayout, a SwipeRefreshLayout and the included title binding. It also provides the static
 * inflate and bind entry points, all of which resolve to that layout id. Overloads without a
 * component delegate using DataBindingUtil's default component.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvirio.sunnyred.R;

public abstract class ActivityCreditRecordBinding extends ViewDataBinding {
  @NonNull
  public final ListView creditRecordList;

  @NonNull
  public final TextView creditRecordText;

  /**
   * This is the included title layout's binding, not a view.
   */
  @NonNull
  public final ActivityTitleBinding titleInclude;

  @NonNull
  public final LinearLayout blinkdowntip;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Parameter order differs from field order: creditRecordText comes last, after refreshLayout.
   * The subclass must therefore pass that TextView in the final position.
   */
  public ActivityCreditRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView creditRecordList, ActivityTitleBinding titleInclude, LinearLayout blinkdowntip,
      SwipeRefreshLayout refreshLayout, TextView creditRecordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditRecordList = creditRecordList;
    this.creditRecordText = creditRecordText;
    this.titleInclude = titleInclude;
    // Registers the title binding as a child so it shares this binding's rebinds and lifecycle.
    setContainedBinding(this.titleInclude);
    this.blinkdowntip = blinkdowntip;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityCreditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreditRecordBinding>inflateInternal(inflater, R.layout.activity_credit_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreditRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the tree detached.
    return ViewDataBinding.<ActivityCreditRecordBinding>inflateInternal(inflater, R.layout.activity_credit_record, null, false, component);
  }

  public static ActivityCreditRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts from the generic binding type. The view must be the root of activity_credit_record.
    return (ActivityCreditRecordBinding)bind(component, view, R.layout.activity_credit_record);
  }
}
