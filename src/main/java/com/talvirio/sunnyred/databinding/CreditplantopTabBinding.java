/*
 * Typed holder for the creditplantop_tab layout, whose only bound view is its root
 * TabIndicatorView. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.creditplantop_tab, and the bind overloads end in ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent() is supplied when no component is passed.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.alphatabview.TabIndicatorView;
import com.talvirio.sunnyred.R;

/**
 * Abstract; instances come from a subclass that passes in the mapped root view.
 */
public abstract class CreditplantopTabBinding extends ViewDataBinding {
  @NonNull
  public final TabIndicatorView tabIndicator;

  public CreditplantopTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabIndicatorView tabIndicatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter tabIndicatorView is stored as tabIndicator.
    this.tabIndicator = tabIndicatorView;
  }

  @NonNull
  public static CreditplantopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditplantopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreditplantopTabBinding>inflateInternal(inflater, R.layout.creditplantop_tab, root, attachToRoot, component);
  }

  @NonNull
  public static CreditplantopTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditplantopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<CreditplantopTabBinding>inflateInternal(inflater, R.layout.creditplantop_tab, null, false, component);
  }

  public static CreditplantopTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditplantopTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from creditplantop_tab.
    return (CreditplantopTabBinding)bind(component, view, R.layout.creditplantop_tab);
  }
}
