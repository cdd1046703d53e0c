/*
 * Gives callers typed access to the eighteen id'd views of the fragment_mine layout, among them a
 * CircleImageView, a RecyclerView and several LinearLayout and TextView fields, plus the static
 * inflate and bind entry points. inflate builds a new tree, while bind wraps an existing one.
 * Overloads without a component supply DataBindingUtil's default and forward to the deprecated
 * forms, which pass R.layout.fragment_mine to ViewDataBinding. Every field is final and set
 * exactly once in the constructor.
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

import com.talvirio.sunnyred.widget.CircleImageView;
import com.talvirio.sunnyred.R;

/**
 * Typed references to the views of fragment_mine, each set once in the constructor.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Declared as the app's CircleImageView, so the view carrying this id must be that class or a
   * subclass, or building the binding fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView contractCount;

  @NonNull
  public final LinearLayout contractLayout;

  @NonNull
  public final TextView customerCount;

  @NonNull
  public final LinearLayout customerLayout;

  @NonNull
  public final LinearLayout infoCard;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout inviteLayout;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView projectCount;

  @NonNull
  public final LinearLayout projectLayout;

  @NonNull
  public final TextView receivableAmount;

  @NonNull
  public final LinearLayout receivableLayout;

  /**
   * No adapter or layout manager is set through this binding; those are the caller's to supply.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout subscribeLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView userName;

  /**
   * Eighteen view parameters in alphabetical field order. A subclass must pass them in exactly
   * this order, since several share a type and a swap would still compile.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, TextView companyName, TextView contractCount,
      LinearLayout contractLayout, TextView customerCount, LinearLayout customerLayout,
      LinearLayout infoCard, LinearLayout infoLayout, LinearLayout inviteLayout, TextView mobile,
      TextView projectCount, LinearLayout projectLayout, TextView receivableAmount,
      LinearLayout receivableLayout, RecyclerView recyclerView, LinearLayout subscribeLayout,
      LinearLayout topLayout, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.companyName = companyName;
    this.contractCount = contractCount;
    this.contractLayout = contractLayout;
    this.customerCount = customerCount;
    this.customerLayout = customerLayout;
    this.infoCard = infoCard;
    this.infoLayout = infoLayout;
    this.inviteLayout = inviteLayout;
    this.mobile = mobile;
    this.projectCount = projectCount;
    this.projectLayout = projectLayout;
    this.receivableAmount = receivableAmount;
    this.receivableLayout = receivableLayout;
    this.recyclerView = recyclerView;
    this.subscribeLayout = subscribeLayout;
    this.topLayout = topLayout;
    this.userName = userName;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root at once; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no container's layout parameters until
    // the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    // Wraps a tree that was inflated without this class, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_mine (tag "layout/fragment_mine_0").
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
