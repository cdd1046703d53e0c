/*
 * Declares the pending-search screen's binding type: it holds the included title binding and six
 * views from R.layout.activity_search_pending, and offers static ways to create one. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bindView overload in bind, both with
 * that layout id; overloads lacking a component pass DataBindingUtil.getDefaultComponent().
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;

public abstract class ActivitySearchPendingBinding extends ViewDataBinding {
  @NonNull
  public final ActivityTitleBinding include;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView resultSize;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout searchResultLayout;

  public ActivitySearchPendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTitleBinding include, RecyclerView recycler, TextView resultSize, EditText search,
      TextView searchCancel, LinearLayout searchLayout, LinearLayout searchResultLayout) {
    // _localFieldCount tells the base class how many observed local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Links the include to this binding as its container; it uses the field just set, so it must
    // follow that assignment.
    setContainedBinding(this.include);
    this.recycler = recycler;
    this.resultSize = resultSize;
    this.search = search;
    this.searchCancel = searchCancel;
    this.searchLayout = searchLayout;
    this.searchResultLayout = searchResultLayout;
  }

  @NonNull
  public static ActivitySearchPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchPendingBinding>inflateInternal(inflater, R.layout.activity_search_pending, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root view has no container yet.
    return ViewDataBinding.<ActivitySearchPendingBinding>inflateInternal(inflater, R.layout.activity_search_pending, null, false, component);
  }

  public static ActivitySearchPendingBinding bindView(@NonNull View view) {
    // For a view already inflated from activity_search_pending, with the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySearchPendingBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for view against R.layout.activity_search_pending, and the result
    // is cast to this type.
    return (ActivitySearchPendingBinding)bind(component, view, R.layout.activity_search_pending);
  }
}
