/*
 * Gives typed access to the search box, the three radio buttons in their group, the two filter
 * rows, the swipe-to-refresh container, the list and the included title of activity_alltodo.
 * Callers get an instance from inflate, or from bind on an existing root. Every inflate and bind
 * overload without a component fills in DataBindingUtil's default component and passes through to
 * the overload that takes one. Those overloads in turn hand the layout id to the ViewDataBinding
 * helpers, which build the concrete binding.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvirio.sunnyred.R;

/**
 * Typed references to the views of activity_alltodo, each set once in the constructor. titleBinding
 * arrives as its own binding, not as a view.
 */
public abstract class ActivityAlltodoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allStatus;

  @NonNull
  public final LinearLayout allTime;

  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final EditText search;

  /**
   * Takes each view already found in the inflated tree and stores it unchanged; _localFieldCount
   * goes to the base class, which uses it as the number of observed members it must track.
   */
  public ActivityAlltodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allStatus, LinearLayout allTime, ActivityTitleBinding titleBinding,
      RadioButton radio1, RadioButton radio2, RadioButton radio3, RadioGroup radioGroup,
      RecyclerView recycle, SwipeRefreshLayout refresh, EditText search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allStatus = allStatus;
    this.allTime = allTime;
    this.titleBinding = titleBinding;
    // Marks the title binding as contained in this one, so rebinding of the included layout is
    // coordinated through this binding instead of running alone.
    setContainedBinding(this.titleBinding);
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radioGroup = radioGroup;
    this.recycle = recycle;
    this.refresh = refresh;
    this.search = search;
  }

  @NonNull
  public static ActivityAlltodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component the app set through DataBindingUtil, or null
    // if none was set; null is accepted by the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlltodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new tree; with true,
    // the inflated tree is also added to root.
    return ViewDataBinding.<ActivityAlltodoBinding>inflateInternal(inflater, R.layout.activity_alltodo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlltodoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component step as the three-argument form, but for inflation with no parent at
    // all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlltodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<ActivityAlltodoBinding>inflateInternal(inflater, R.layout.activity_alltodo, null, false, component);
  }

  @NonNull
  public static ActivityAlltodoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_alltodo instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlltodoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_alltodo (tag "layout/activity_alltodo_0").
    return (ActivityAlltodoBinding)bind(component, view, R.layout.activity_alltodo);
  }
}
