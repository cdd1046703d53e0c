/*
 * Holds typed references to the views of the activity_complete_info layout and provides static
 * entry points that either inflate that layout or attach to a view tree that already exists. Each
 * inflateLayout and bindView overload without a component argument passes DataBindingUtil's
 * default component to its counterpart, and that counterpart calls into ViewDataBinding with
 * R.layout.activity_complete_info. The constructor stores the views a subclass hands it and
 * registers the included title binding, so each final field is set exactly once.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;

/**
 * A subclass must find every view and pass it in the constructor's parameter order. Because the
 * arguments are matched by position, reordering the parameters here without changing the subclass
 * call would put views into the wrong fields.
 */
public abstract class ActivityCompleteInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView createSuccess;

  @NonNull
  public final TextView headCount;

  /**
   * This is the binding of the included title layout, not a raw view, so it carries its own views
   * and its own pending-binding state.
   */
  @NonNull
  public final ActivityTitleBinding titleInclude;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView secondStep;

  @NonNull
  public final TextView tips;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final View view1;

  public ActivityCompleteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, TextView confirm, TextView createSuccess, TextView headCount,
      ActivityTitleBinding include, RecyclerView recycler, TextView secondStep, TextView tips,
      LinearLayout topLayout, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.confirm = confirm;
    this.createSuccess = createSuccess;
    this.headCount = headCount;
    this.titleInclude = include;
    // This call reads titleInclude, so the assignment above has to come first; it marks the title
    // binding as contained by this one.
    setContainedBinding(this.titleInclude);
    this.recycler = recycler;
    this.secondStep = secondStep;
    this.tips = tips;
    this.topLayout = topLayout;
    this.view1 = view1;
  }

  @NonNull
  public static ActivityCompleteInfoBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompleteInfoBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached tree, which the caller then has to
    // add to a hierarchy itself.
    return ViewDataBinding.<ActivityCompleteInfoBinding>inflateInternal(inflater, R.layout.activity_complete_info, null, false, component);
  }

  @NonNull
  public static ActivityCompleteInfoBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompleteInfoBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompleteInfoBinding>inflateInternal(inflater, R.layout.activity_complete_info, root, attachToRoot, component);
  }

  public static ActivityCompleteInfoBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompleteInfoBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // This attaches to a view tree that was already inflated from activity_complete_info, instead
    // of inflating a new one.
    return bind(component, view, R.layout.activity_complete_info);
  }
}
