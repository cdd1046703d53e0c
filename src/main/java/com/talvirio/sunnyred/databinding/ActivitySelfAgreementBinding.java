/*
 * Holds typed references for the self-agreement layout: a swipe-refresh container, a recycler, and
 * two included bindings, one for the title and one for network state. The constructor registers
 * both includes as contained bindings. The inflate and bind overloads without a component pass the
 * default component to the deprecated forms, which create or attach a binding for
 * activity_self_agreement.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvirio.sunnyred.R;

public abstract class ActivitySelfAgreementBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout freshLayout;

  @NonNull
  public final ActivityTitleBinding includedTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ViewNetworkStateBinding viewNetworkState;

  /**
   * Parameters follow the implementation's cast order: fresh, include, recycle, viewState. They
   * map to freshLayout, includedTitle, recycler and viewNetworkState.
   */
  public ActivitySelfAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout fresh, ActivityTitleBinding include,
      RecyclerView recycle, ViewNetworkStateBinding viewState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freshLayout = fresh;
    this.includedTitle = include;
    // Registers the title binding as a child, so its changes are reported to this binding.
    setContainedBinding(this.includedTitle);
    this.recycler = recycle;
    this.viewNetworkState = viewState;
    // Registers the second child the same way. The implementation's onFieldChange gives each child
    // its own local field id.
    setContainedBinding(this.viewNetworkState);
  }

  @NonNull
  public static ActivitySelfAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfAgreementBinding>inflateInternal(inflater, R.layout.activity_self_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated layout is returned detached.
    return ViewDataBinding.<ActivitySelfAgreementBinding>inflateInternal(inflater, R.layout.activity_self_agreement, null, false, component);
  }

  public static ActivitySelfAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view by layout id and casts the result.
    return (ActivitySelfAgreementBinding)bind(component, view, R.layout.activity_self_agreement);
  }
}
