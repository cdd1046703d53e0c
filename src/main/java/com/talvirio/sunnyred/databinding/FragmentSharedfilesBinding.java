/*
 * Gives typed access to the four id-bearing views of the fragment_sharedfiles layout: addFile,
 * recycler, refresh and textViewAddTrip. It offers the same inflate and bind entry points as the
 * other fragment bindings, all routed through ViewDataBinding with R.layout.fragment_sharedfiles.
 * The overloads that take no component argument fill in DataBindingUtil's default component. A
 * subclass supplies the views through the constructor, so the fields are set once and never
 * change.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvirio.sunnyred.R;

public abstract class FragmentSharedfilesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addFile;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView textViewAddTrip;

  /**
   * Parameter order is addFile, recycler, refresh, textViewAddTrip, and a subclass must pass each
   * view in that position.
   */
  public FragmentSharedfilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addFile, RecyclerView recycler, SwipeRefreshLayout refresh,
      TextView textViewAddTrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFile = addFile;
    this.recycler = recycler;
    this.refresh = refresh;
    this.textViewAddTrip = textViewAddTrip;
  }

  /**
   * With attachToParent false, the returned root still needs adding to a container by the caller;
   * parent only provides layout parameters.
   */
  @NonNull
  public static FragmentSharedfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSharedfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSharedfilesBinding>inflateInternal(inflater, R.layout.fragment_sharedfiles, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSharedfilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSharedfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no container layout parameters
    // yet.
    return ViewDataBinding.<FragmentSharedfilesBinding>inflateInternal(inflater, R.layout.fragment_sharedfiles, null, false, component);
  }

  public static FragmentSharedfilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSharedfilesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_sharedfiles tree.
    return (FragmentSharedfilesBinding)bind(component, view, R.layout.fragment_sharedfiles);
  }
}
