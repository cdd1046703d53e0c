/*
 * Holds typed references to the views of the activity_about_us layout and builds them either by
 * inflating that layout or by attaching to a view already inflated from it. Every inflate and
 * bindView form ends at that one layout resource, and the forms without a component argument pass
 * DataBindingUtil's default component. The nested activity_title layout is kept as its own binding
 * in include, so its views are reached through that object.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout clause;

  @NonNull
  public final RelativeLayout contactUs;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ActivityTitleBinding include;

  @NonNull
  public final RelativeLayout policy;

  @NonNull
  public final TextView slogan;

  @NonNull
  public final TextView version;

  @NonNull
  public final RelativeLayout versionLayout;

  @NonNull
  public final RelativeLayout website;

  /**
   * Arguments are assigned in the order they arrive, which is alphabetical by field name, so a
   * subclass must pass its views in exactly this order; _localFieldCount tells the base class how
   * many observed fields it tracks.
   */
  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, RelativeLayout clause, RelativeLayout contactUs, ImageView head,
      ActivityTitleBinding include, RelativeLayout policy, TextView slogan, TextView version,
      RelativeLayout versionLayout, RelativeLayout website) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.clause = clause;
    this.contactUs = contactUs;
    this.head = head;
    this.include = include;
    // Registers the title binding as a child of this one, so its pending work is run through this
    // parent.
    setContainedBinding(this.include);
    this.policy = policy;
    this.slogan = slogan;
    this.version = version;
    this.versionLayout = versionLayout;
    this.website = website;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is returned
    // unattached; with true, the tree is added to root.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is returned detached, with no container to size its
    // root.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bindView(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_about_us, because the binding is looked up by that layout
    // id before the cast.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
