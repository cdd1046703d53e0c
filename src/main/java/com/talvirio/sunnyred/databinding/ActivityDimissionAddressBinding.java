/*
 * Declares the binding for the activity_dimission_address layout. Its fields hold the views, and
 * one nested title binding, that the concrete subclass pulls from the view tree and passes to the
 * constructor. Static factory methods either inflate the layout or bind an already inflated root
 * view, and each returns a cast of what the data binding library gives back for this layout id.
 * Overloads without a component argument fill in the default component from DataBindingUtil.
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

import com.talvirio.sunnyred.widget.TouchableRecyclerView;

public abstract class ActivityDimissionAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactDialogText;

  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final View lineView;

  @NonNull
  public final TouchableRecyclerView recyclerView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final LinearLayout organizationLayout;

  public ActivityDimissionAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contactDialogText, ActivityTitleBinding titleBinding,
      View lineView, TouchableRecyclerView recyclerView, EditText searchEdit, TextView detailText,
      LinearLayout organizationLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactDialogText = contactDialogText;
    this.titleBinding = titleBinding;
    // Runs after the field assignment above, since it reads this.titleBinding; it links the title
    // binding to this one as its container.
    setContainedBinding(this.titleBinding);;
    this.lineView = lineView;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.detailText = detailText;
    this.organizationLayout = organizationLayout;
  }

  @NonNull
  public static ActivityDimissionAddressBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true; root may be null.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDimissionAddressBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDimissionAddressBinding) ViewDataBinding.inflateInternal(inflater, com.talvirio.sunnyred.R.layout.activity_dimission_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDimissionAddressBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDimissionAddressBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is unattached and gets no parent layout
    // params.
    return (ActivityDimissionAddressBinding) ViewDataBinding.inflateInternal(inflater, com.talvirio.sunnyred.R.layout.activity_dimission_address, null, false, component);
  }

  public static ActivityDimissionAddressBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDimissionAddressBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a tree inflated from this layout; the cast assumes the result
    // matches this type.
    return (ActivityDimissionAddressBinding)bind(component, view, com.talvirio.sunnyred.R.layout.activity_dimission_address);
  }
}
