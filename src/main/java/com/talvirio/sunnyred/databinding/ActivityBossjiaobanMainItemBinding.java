/*
 * Gives typed access to the four TextViews of the activity_bossjiaoban_main_item layout: a title,
 * a status and two option labels. Every static factory ends in ViewDataBinding, which creates the
 * concrete binding for this layout id and fills these fields through the constructor. The
 * one-argument inflate returns a view tree with no parent, and bindView wraps a view that is
 * already inflated.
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

import com.talvirio.sunnyred.R;

public abstract class ActivityBossjiaobanMainItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView option1;

  @NonNull
  public final TextView option2;

  @NonNull
  public final TextView status;

  public ActivityBossjiaobanMainItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemTitle, TextView option1, TextView option2, TextView status) {
    // _localFieldCount is passed on to ViewDataBinding to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitle = itemTitle;
    this.option1 = option1;
    this.option2 = option2;
    this.status = status;
  }

  @NonNull
  public static ActivityBossjiaobanMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBossjiaobanMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_bossjiaoban_main_item under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityBossjiaobanMainItemBinding>inflateInternal(inflater, R.layout.activity_bossjiaoban_main_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBossjiaobanMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBossjiaobanMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ActivityBossjiaobanMainItemBinding>inflateInternal(inflater, R.layout.activity_bossjiaoban_main_item, null, false, component);
  }

  public static ActivityBossjiaobanMainItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBossjiaobanMainItemBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_bossjiaoban_main_item.
    return (ActivityBossjiaobanMainItemBinding)bind(component, view, R.layout.activity_bossjiaoban_main_item);
  }
}
