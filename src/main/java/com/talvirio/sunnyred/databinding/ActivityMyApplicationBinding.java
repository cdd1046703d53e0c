/*
 * Abstract binding for the activity_my_application layout: it holds the bindings of two included
 * layouts (title bar and network state) plus the expandable list view, and offers static inflate
 * and bind factories that turn the layout, or a view already inflated from it, into an instance.
 * The inflate and bind calls go through ViewDataBinding, which builds the concrete subclass; the
 * constructor only stores the views it is handed.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityMyApplicationBinding extends ViewDataBinding {
  @NonNull
  public final ActivityTitleBinding titleBar;

  @NonNull
  public final ExpandableListView expandableList;

  @NonNull
  public final ViewNetworkStateBinding viewState;

  /**
   * Arguments arrive in the order the subclass passes them; _localFieldCount is the number of
   * observed local fields the base class tracks for change callbacks.
   */
  public ActivityMyApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTitleBinding titleBar, ExpandableListView expandableList, ViewNetworkStateBinding viewState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Registers the included binding as contained by this one, so its rebinds are driven through
    // this binding; viewState gets the same treatment, the plain list view does not.
    setContainedBinding(this.titleBar);
    this.expandableList = expandableList;
    this.viewState = viewState;
    setContainedBinding(this.viewState);
  }

  @NonNull
  public static ActivityMyApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only lends layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityMyApplicationBinding>inflateInternal(inflater, R.layout.activity_my_application, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyApplicationBinding>inflateInternal(inflater, R.layout.activity_my_application, null, false, component);
  }

  public static ActivityMyApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_my_application instead of inflating a new one.
    return (ActivityMyApplicationBinding)bind(component, view, R.layout.activity_my_application);
  }
}
