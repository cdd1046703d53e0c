/*
 * Holds typed references to the views of the activity_contact_detaill layout, including the
 * included title binding and a CircleImageView, and provides static ways to inflate that layout or
 * attach to an existing tree. Each overload without a component passes DataBindingUtil's default
 * component to the matching overload, and that overload calls ViewDataBinding with
 * R.layout.activity_contact_detaill. The constructor only stores what a subclass passes in and
 * registers the title binding as contained.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.CircleImageView;

/**
 * A subclass supplies each view through the constructor in the parameter order, so the order of
 * the parameters is the contract between the two.
 */
public abstract class ActivityContactDetaillBinding extends ViewDataBinding {
  @NonNull
  public final TextView charge;

  @NonNull
  public final RelativeLayout departLayout;

  @NonNull
  public final TextView email;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final TextView ghCode;

  /**
   * This is the app's own CircleImageView widget rather than a platform ImageView, so a subclass
   * must cast its slot to that type.
   */
  @NonNull
  public final CircleImageView head;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ActivityTitleBinding titleInclude;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView part;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final TextView sendTask;

  @NonNull
  public final TextView textAvatar;

  /**
   * Some parameter names differ from their fields: gh is stored in ghCode and include is stored in
   * titleInclude. Only position decides which argument lands where.
   */
  public ActivityContactDetaillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView charge, RelativeLayout departLayout, TextView email,
      RelativeLayout emailLayout, TextView gh, CircleImageView head, RelativeLayout headLayout,
      ActivityTitleBinding include, TextView name, TextView part, TextView phone,
      RelativeLayout phoneLayout, TextView sendTask, TextView textAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charge = charge;
    this.departLayout = departLayout;
    this.email = email;
    this.emailLayout = emailLayout;
    this.ghCode = gh;
    this.head = head;
    this.headLayout = headLayout;
    this.titleInclude = include;
    // The title binding is registered after it is assigned, because this call reads the field.
    setContainedBinding(this.titleInclude);
    this.name = name;
    this.part = part;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.sendTask = sendTask;
    this.textAvatar = textAvatar;
  }

  @NonNull
  public static ActivityContactDetaillBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactDetaillBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree is not attached to any parent.
    return ViewDataBinding.<ActivityContactDetaillBinding>inflateInternal(inflater, R.layout.activity_contact_detaill, null, false, component);
  }

  @NonNull
  public static ActivityContactDetaillBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactDetaillBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactDetaillBinding>inflateInternal(inflater, R.layout.activity_contact_detaill, root, attachToRoot, component);
  }

  public static ActivityContactDetaillBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactDetaillBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // This wraps a view already inflated from activity_contact_detaill instead of inflating a new
    // one.
    return bind(component, view, R.layout.activity_contact_detaill);
  }
}
