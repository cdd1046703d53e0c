/*
 * Declares typed handles for the views of the basic-info layout, plus the entry points that create
 * them. inflate inflates R.layout.activity_basic_info, and bind attaches to a tree that is already
 * inflated; both return the concrete binding the data binding library builds, cast to this type.
 * The constructor only stores the views it receives and registers the included title binding as a
 * child, so the subclass decides which inflated view goes into which field.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.SideBar;
import com.talvirio.sunnyred.widget.TouchableRecyclerView;
import com.talvirio.sunnyred.widget.ZSideBar;
import com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout;

public abstract class ActivityBasicInfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView headDialog;

  /**
   * Holds the binding of the included title layout, not a plain view.
   */
  @NonNull
  public final ActivityTitleBinding title;

  @NonNull
  public final View line;

  @NonNull
  public final View paddingBg;

  @NonNull
  public final TouchableRecyclerView recycler;

  @NonNull
  public final PullRefreshLayout refresh;

  @NonNull
  public final EditText search;

  @NonNull
  public final LinearLayout selectResultLayout;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tip;

  @NonNull
  public final ZSideBar zSideBar;

  /**
   * The include parameter is stored in the title field; the subclass must pass views in this exact
   * parameter order.
   */
  public ActivityBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check, TextView confirm, TextView headDialog, ActivityTitleBinding include, View line,
      View paddingBg, TouchableRecyclerView recycler, PullRefreshLayout refresh,
      EditText search, LinearLayout selectResultLayout, SideBar sideBar, TextView tip,
      ZSideBar zSideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.confirm = confirm;
    this.headDialog = headDialog;
    this.title = include;
    // Registering the include as a contained binding lets it be bound, invalidated and given a
    // lifecycle owner together with this binding.
    setContainedBinding(this.title);
    this.line = line;
    this.paddingBg = paddingBg;
    this.recycler = recycler;
    this.refresh = refresh;
    this.search = search;
    this.selectResultLayout = selectResultLayout;
    this.sideBar = sideBar;
    this.tip = tip;
    this.zSideBar = zSideBar;
  }

  @NonNull
  public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return (ActivityBasicInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_basic_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from a container are not applied and the
    // tree is left detached.
    return (ActivityBasicInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_basic_info, null, false, component);
  }

  public static ActivityBasicInfoBinding bind(@NonNull View view) {
    // Meant for a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBasicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (ActivityBasicInfoBinding)bind(component, view, R.layout.activity_basic_info);
  }
}
