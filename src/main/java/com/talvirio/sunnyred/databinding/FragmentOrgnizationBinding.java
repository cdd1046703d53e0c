/*
 * Typed view holder for fragment_orgnization: two RecyclerViews, three numbered text views, an
 * invite text with its divider, and the network-state include. The constructor stores what the
 * subclass resolves and then links the include as a child binding. Every inflate and bind overload
 * ends in ViewDataBinding with R.layout.fragment_orgnization, and the short ones use
 * DataBindingUtil's default component.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;

public abstract class FragmentOrgnizationBinding extends ViewDataBinding {
  @NonNull
  public final TextView inviteText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Second list, filled from id recycler2 in the subclass.
   */
  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ViewNetworkStateBinding networkState;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View inviteDivider;

  public FragmentOrgnizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inviteText, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView1,
      TextView textView2, TextView textView3, ViewNetworkStateBinding networkState, View inviteDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteText = inviteText;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.networkState = networkState;
    this.inviteDivider = inviteDivider;
    // Called last, after networkState is assigned, since it registers that field's binding as a
    // child.
    setContainedBinding(this.networkState);
  }

  @NonNull
  public static FragmentOrgnizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrgnizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrgnizationBinding>inflateInternal(inflater, R.layout.fragment_orgnization, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrgnizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrgnizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root is returned detached and without container layout params.
    return ViewDataBinding.<FragmentOrgnizationBinding>inflateInternal(inflater, R.layout.fragment_orgnization, null, false, component);
  }

  public static FragmentOrgnizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrgnizationBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for the root of an inflated fragment_orgnization layout; the result is cast to this
    // abstract type.
    return (FragmentOrgnizationBinding)bind(component, view, R.layout.fragment_orgnization);
  }
}
