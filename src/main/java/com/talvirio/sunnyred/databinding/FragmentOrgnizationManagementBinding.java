/*
 * Gives typed access to the views of the fragment_orgnization_management layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or the base bind with that one layout id. A
 * concrete subclass looks up the five views and passes them to the constructor, which keeps them
 * in final fields.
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

public abstract class FragmentOrgnizationManagementBinding extends ViewDataBinding {
  @NonNull
  public final TextView partTimeNotInclude;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view2;

  /**
   * Stores the views the subclass found. Arguments must follow the parameter order, because the
   * two RecyclerViews share a type and so do the three TextViews; a swap would still compile but
   * bind the wrong view.
   */
  public FragmentOrgnizationManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView partTimeNotInclude, RecyclerView recycler,
      RecyclerView recycler2, TextView view1, TextView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partTimeNotInclude = partTimeNotInclude;
    this.recycler = recycler;
    this.recycler2 = recycler2;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static FragmentOrgnizationManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes whatever default component DataBindingUtil currently holds and passes it to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrgnizationManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrgnizationManagementBinding>inflateInternal(inflater, R.layout.fragment_orgnization_management, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrgnizationManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrgnizationManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentOrgnizationManagementBinding>inflateInternal(inflater, R.layout.fragment_orgnization_management, null, false, component);
  }

  public static FragmentOrgnizationManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrgnizationManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout, so that the binding the library produces
    // for this layout id can be cast to this type.
    return (FragmentOrgnizationManagementBinding)bind(component, view, R.layout.fragment_orgnization_management);
  }
}
