/*
 * Gives typed access to the views of the activity_business layout. These are a search box, a
 * three-button radio group, two LinearLayout rows, two SwipeRefreshLayout containers, two
 * RecyclerViews and two included bindings: the title and a network-state view. Every static
 * inflate and bindView overload ends in ViewDataBinding, which creates the concrete binding for
 * this layout id and fills these fields through the constructor. Both included bindings are linked
 * to this one as soon as they are stored.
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

public abstract class ActivityBusinessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allStatus;

  @NonNull
  public final LinearLayout allTime;

  @NonNull
  public final SwipeRefreshLayout fresh;

  @NonNull
  public final SwipeRefreshLayout fresh2;

  @NonNull
  public final ActivityTitleBinding title;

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
  public final RecyclerView recycle2;

  @NonNull
  public final EditText search;

  @NonNull
  public final ViewNetworkStateBinding viewState;

  public ActivityBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allStatus, LinearLayout allTime, SwipeRefreshLayout fresh,
      SwipeRefreshLayout fresh2, ActivityTitleBinding include, RadioButton radio1, RadioButton radio2,
      RadioButton radio3, RadioGroup radioGroup, RecyclerView recycle, RecyclerView recycle2,
      EditText search, ViewNetworkStateBinding viewState) {
    // _localFieldCount sizes the observed-field table that the subclass serves in onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.allStatus = allStatus;
    this.allTime = allTime;
    this.fresh = fresh;
    this.fresh2 = fresh2;
    this.title = include;
    // Makes this binding the title binding's container, so a rebind the title requests goes
    // through this binding.
    setContainedBinding(this.title);
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radioGroup = radioGroup;
    this.recycle = recycle;
    this.recycle2 = recycle2;
    this.search = search;
    this.viewState = viewState;
    // The viewState binding is linked the same way, so both included bindings route their rebind
    // requests through this one.
    setContainedBinding(this.viewState);
  }

  @NonNull
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_business under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityBusinessBinding>inflateInternal(inflater, R.layout.activity_business, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree, which the caller must place
    // itself.
    return ViewDataBinding.<ActivityBusinessBinding>inflateInternal(inflater, R.layout.activity_business, null, false, component);
  }

  public static ActivityBusinessBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_business.
    return (ActivityBusinessBinding)bind(component, view, R.layout.activity_business);
  }
}
