/*
 * Holds final, typed references to the views of activity_personalsetting and the static inflate
 * and bind entry points that produce them. inflate creates the tree from
 * R.layout.activity_personalsetting, and bind maps an existing one. The concrete binding then
 * passes the mapped views to the constructor. includedTitle is a nested ActivityTitleBinding and
 * is linked to this binding while it is constructed.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

/**
 * Typed references to the views of activity_personalsetting, each set once in the constructor.
 * includedTitle arrives as its own binding, not as a view.
 */
public abstract class ActivityPersonalsettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountSafety;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final LinearLayout clearCache;

  @NonNull
  public final Button exit;

  /**
   * Same binding type as the title bars of ActivityOrgBinding and ActivityPersonalinfoBinding.
   */
  @NonNull
  public final ActivityTitleBinding includedTitle;

  @NonNull
  public final LinearLayout language;

  @NonNull
  public final LinearLayout newsNotification;

  /**
   * Arguments arrive already cast by the concrete binding and are stored unchanged.
   */
  public ActivityPersonalsettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountSafety, TextView cacheSize, LinearLayout clearCache, Button exit,
      ActivityTitleBinding includedTitle, LinearLayout language, LinearLayout newsNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSafety = accountSafety;
    this.cacheSize = cacheSize;
    this.clearCache = clearCache;
    this.exit = exit;
    this.includedTitle = includedTitle;
    // Links includedTitle to this binding as its container, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.includedTitle);
    this.language = language;
    this.newsNotification = newsNotification;
  }

  @NonNull
  public static ActivityPersonalsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, a non-null root only
    // supplies layout params.
    return ViewDataBinding.<ActivityPersonalsettingBinding>inflateInternal(inflater, R.layout.activity_personalsetting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<ActivityPersonalsettingBinding>inflateInternal(inflater, R.layout.activity_personalsetting, null, false, component);
  }

  @NonNull
  public static ActivityPersonalsettingBinding bind(@NonNull View view) {
    // Maps an already inflated tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is typed Object here and handed to the library as it is.
   */
  @Deprecated
  @NonNull
  public static ActivityPersonalsettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_personalsetting (tag "layout/activity_personalsetting_0").
    return (ActivityPersonalsettingBinding)bind(component, view, R.layout.activity_personalsetting);
  }
}
