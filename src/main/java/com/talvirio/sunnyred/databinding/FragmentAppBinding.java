/*
 * Holds final, typed references to the views of the fragment_app layout, including a radio group
 * with two buttons, a pager and a list. The inflate overloads build a new tree from
 * R.layout.fragment_app, and the bind overloads wrap an existing one. Both routes go through the
 * library, which builds the concrete subclass and passes each view into the constructor. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talvirio.sunnyred.R;

/**
 * Typed references to the views of fragment_app, each set once in the constructor. titleBar arrives
 * as its own binding, not as a view.
 */
public abstract class FragmentAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCompanyIcon;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final LinearLayout recentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectEnterpriseLayout;

  @NonNull
  public final ActivityTitleBinding titleBar;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives views already located by the concrete subclass, in this parameter order.
   * _localFieldCount sets how many observed slots the base class allocates. The fields are final
   * and never reassigned.
   */
  public FragmentAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCompanyIcon, RadioGroup radioGroup, RadioButton radioOne, RadioButton radioTwo,
      LinearLayout recentLayout, RecyclerView recyclerView, LinearLayout selectEnterpriseLayout,
      ActivityTitleBinding titleBar, TextView tvCompanyName, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompanyIcon = ivCompanyIcon;
    this.radioGroup = radioGroup;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.recentLayout = recentLayout;
    this.recyclerView = recyclerView;
    this.selectEnterpriseLayout = selectEnterpriseLayout;
    this.titleBar = titleBar;
    // Registers titleBar as an included binding right after it is assigned, linking its pending
    // work to this binding's rebinds.
    setContainedBinding(this.titleBar);
    this.tvCompanyName = tvCompanyName;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the new tree joins root; otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_app through the library, which maps the tree and returns the
    // matching binding.
    return ViewDataBinding.<FragmentAppBinding>inflateInternal(inflater, R.layout.fragment_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: default component, no root and nothing attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<FragmentAppBinding>inflateInternal(inflater, R.layout.fragment_app, null, false, component);
  }

  @NonNull
  public static FragmentAppBinding bind(@NonNull View view) {
    // Binds an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the general ViewDataBinding that the library call returns.
   */
  @Deprecated
  @NonNull
  public static FragmentAppBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_app (tag "layout/fragment_app_0").
    return (FragmentAppBinding)bind(component, view, R.layout.fragment_app);
  }
}
