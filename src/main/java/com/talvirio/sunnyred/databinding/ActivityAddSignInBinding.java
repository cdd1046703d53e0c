/*
 * Gives typed access to the views of the activity_add_sign_in layout and offers static ways to
 * inflate that layout or attach to a view already inflated from it. Each inflate and bind overload
 * without a component argument forwards to its twin that takes one, passing DataBindingUtil's
 * default component. The twin asks ViewDataBinding to build the concrete binding for
 * R.layout.activity_add_sign_in. The constructor receives every view already located and stores
 * it, and it registers the included title binding as contained in this one.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hedan.textdrawablelibrary.TextViewDrawable;
import com.talvirio.sunnyred.R;

/**
 * Abstract because ViewDataBinding's factory builds a concrete subclass, which supplies the
 * located views to this constructor.
 */
public abstract class ActivityAddSignInBinding extends ViewDataBinding {
  @NonNull
  public final TextViewDrawable address;

  /**
   * Binding of the included title layout, not a plain view; it has its own invalidation and
   * rebinding.
   */
  @NonNull
  public final ActivityTitleBinding activityTitle;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView time;

  /**
   * Views arrive already cast by the subclass; _localFieldCount tells the base class how many
   * observed fields to track.
   */
  public ActivityAddSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewDrawable address, ActivityTitleBinding include, RelativeLayout layout,
      LinearLayout noDataLayout, RecyclerView recycler, Button submit, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.activityTitle = include;
    // Links the included title binding to this one, so the title's state is tied into this binding
    // rather than left standalone.
    setContainedBinding(this.activityTitle);
    this.layout = layout;
    this.noDataLayout = noDataLayout;
    this.recycler = recycler;
    this.submit = submit;
    this.time = time;
  }

  /**
   * When attachToRoot is false, root is used only for layout parameters and the new hierarchy is
   * not added to it.
   */
  @NonNull
  public static ActivityAddSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here or in the parentless twin below, both resolving the layout id to
   * the concrete binding class.
   */
  @Deprecated
  @NonNull
  public static ActivityAddSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddSignInBinding)ViewDataBinding.<ActivityAddSignInBinding>inflateInternal(inflater, R.layout.activity_add_sign_in, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and has no parent layout parameters.
   */
  @NonNull
  public static ActivityAddSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAddSignInBinding)ViewDataBinding.<ActivityAddSignInBinding>inflateInternal(inflater, R.layout.activity_add_sign_in, null, false, component);
  }

  /**
   * For a view already inflated from activity_add_sign_in; a view from another layout does not
   * yield this type.
   */
  public static ActivityAddSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSignInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddSignInBinding)bind(component, view, R.layout.activity_add_sign_in);
  }
}
