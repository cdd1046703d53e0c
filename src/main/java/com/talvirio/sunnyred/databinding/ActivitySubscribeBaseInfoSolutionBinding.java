/*
 * Holds typed references to the views of the activity_subscribe_base_info_solution layout,
 * including the shared title header. It can build them by inflating the layout or by binding an
 * existing view. Each overload without a component forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). That twin hands the layout id to ViewDataBinding. A
 * concrete subclass finds the views and passes them to the constructor, which stores them in final
 * fields and registers the title binding as a child.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;

public abstract class ActivitySubscribeBaseInfoSolutionBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final RelativeLayout baseService;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView createSuccess;

  @NonNull
  public final ActivityTitleBinding include;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView secondStep;

  @NonNull
  public final TextView selectBaseService;

  @NonNull
  public final LinearLayout selectResultLayout;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView total;

  /**
   * Views arrive in field-name order, not layout order, and _localFieldCount tells the base class
   * how many observed slots the subclass tracks.
   */
  public ActivitySubscribeBaseInfoSolutionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, RelativeLayout baseService, TextView confirm,
      TextView createSuccess, ActivityTitleBinding include, LinearLayout layout,
      RecyclerView recycler, TextView secondStep, TextView selectBaseService,
      LinearLayout selectResultLayout, TextView servicePrice, LinearLayout topLayout,
      TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.baseService = baseService;
    this.confirm = confirm;
    this.createSuccess = createSuccess;
    this.include = include;
    // Registering the title binding lets the base class pass lifecycle and rebind work on to it.
    // This must follow the assignment because it reads this.include.
    setContainedBinding(this.include);
    this.layout = layout;
    this.recycler = recycler;
    this.secondStep = secondStep;
    this.selectBaseService = selectBaseService;
    this.selectResultLayout = selectResultLayout;
    this.servicePrice = servicePrice;
    this.topLayout = topLayout;
    this.total = total;
  }

  @NonNull
  public static ActivitySubscribeBaseInfoSolutionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Behaves like the four-argument form with a null root and attachToRoot false, because the
    // deprecated twin fixes those values.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscribeBaseInfoSolutionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the tree is inflated detached, so the layout_ attributes on its root are
    // not resolved against any container.
    return ViewDataBinding.<ActivitySubscribeBaseInfoSolutionBinding>inflateInternal(inflater, R.layout.activity_subscribe_base_info_solution, null, false, component);
  }

  @NonNull
  public static ActivitySubscribeBaseInfoSolutionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root; the
    // binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscribeBaseInfoSolutionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscribeBaseInfoSolutionBinding>inflateInternal(inflater, R.layout.activity_subscribe_base_info_solution, root, attachToRoot, component);
  }

  public static ActivitySubscribeBaseInfoSolutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscribeBaseInfoSolutionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, since bind picks the binding class
    // from the layout id given here.
    return (ActivitySubscribeBaseInfoSolutionBinding)bind(component, view, R.layout.activity_subscribe_base_info_solution);
  }
}
