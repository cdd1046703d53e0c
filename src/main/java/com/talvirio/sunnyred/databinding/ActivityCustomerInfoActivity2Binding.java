/*
 * Gives typed access to the views of the activity_customer_info_activity2 layout and to
 * activityTitle, the binding of its included activity_title layout. The views include a
 * CoordinatorLayout, text and image views, a CircleImageView, a TabLayout and two ViewPagers.
 * ActivityCustomerInfoActivity2BindingImpl locates them and calls the constructor. Static inflate
 * and bind overloads without a component fill in DataBindingUtil.getDefaultComponent(), then call
 * inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.CircleImageView;

public abstract class ActivityCustomerInfoActivity2Binding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final TextView cooperater;

  @NonNull
  public final CircleImageView customeravatar;

  @NonNull
  public final TextView customername;

  @NonNull
  public final TextView customerrating;

  @NonNull
  public final TextView customertype;

  @NonNull
  public final TextView getcustomerbelong;

  @NonNull
  public final TextView getupdatetime;

  /**
   * A child binding, not a view; the constructor attaches it to this binding so its rebinds pass
   * through here.
   */
  @NonNull
  public final ActivityTitleBinding activityTitle;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ImageView ratingstar1;

  @NonNull
  public final ImageView ratingstar2;

  @NonNull
  public final ImageView ratingstar3;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView updatetime;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager viewPagerLinkPerson;

  /**
   * Each view arrives already found and cast, in this parameter order, which the array constructor
   * must follow. _localFieldCount sizes the base class's tracking of observed local fields.
   */
  public ActivityCustomerInfoActivity2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout activityMain, TextView cooperater,
      CircleImageView customeravatar, TextView customername, TextView customerrating,
      TextView customertype, TextView getcustomerbelong, TextView getupdatetime,
      ActivityTitleBinding activityTitle, LinearLayout llContainer, ImageView ratingstar1,
      ImageView ratingstar2, ImageView ratingstar3, TabLayout tab, TextView textView80,
      TextView updatetime, ViewPager viewPager, ViewPager viewPagerLinkPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.cooperater = cooperater;
    this.customeravatar = customeravatar;
    this.customername = customername;
    this.customerrating = customerrating;
    this.customertype = customertype;
    this.getcustomerbelong = getcustomerbelong;
    this.getupdatetime = getupdatetime;
    this.activityTitle = activityTitle;
    // Runs after the field is set, because it is passed the field. It makes the included title
    // binding defer its rebinding to this parent.
    setContainedBinding(this.activityTitle);
    this.llContainer = llContainer;
    this.ratingstar1 = ratingstar1;
    this.ratingstar2 = ratingstar2;
    this.ratingstar3 = ratingstar3;
    this.tab = tab;
    this.textView80 = textView80;
    this.updatetime = updatetime;
    this.viewPager = viewPager;
    this.viewPagerLinkPerson = viewPagerLinkPerson;
  }

  /**
   * Detached inflation with the default binding component.
   */
  @NonNull
  public static ActivityCustomerInfoActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCustomerInfoActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false return a standalone tree with no container layout
    // params. The cast depends on inflateInternal creating this layout's binding.
    return (ActivityCustomerInfoActivity2Binding)inflateInternal(inflater, R.layout.activity_customer_info_activity2, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCustomerInfoActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root; root still provides layout params
    // when it is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCustomerInfoActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityCustomerInfoActivity2Binding)inflateInternal(inflater, R.layout.activity_customer_info_activity2, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an existing view tree inflated from activity_customer_info_activity2, using the default
   * component.
   */
  public static ActivityCustomerInfoActivity2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCustomerInfoActivity2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind resolves the binding by this layout id; the cast assumes the view matches that
    // layout.
    return (ActivityCustomerInfoActivity2Binding)bind(bindingComponent, view, R.layout.activity_customer_info_activity2);
  }
}
