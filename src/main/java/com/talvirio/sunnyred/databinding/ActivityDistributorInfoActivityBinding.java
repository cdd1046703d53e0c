/*
 * Holds typed references to the views of the activity_distributor_info_activity layout: a
 * CoordinatorLayout, several TextViews, a ProgressBar, a TabLayout, two ViewPagers and a
 * LinearLayout, plus the binding of the included title layout. Static factories either inflate the
 * layout or bind an existing tree, both through ViewDataBinding, which finds the views and passes
 * them to the constructor. The fields are final and set only there, so each keeps pointing at the
 * same view for the binding's lifetime.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talvirio.sunnyred.R;

public abstract class ActivityDistributorInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final TextView distributorArea;

  @NonNull
  public final TextView distributorCreateTime;

  @NonNull
  public final TextView distributorName;

  @NonNull
  public final TextView distributorProgress;

  @NonNull
  public final ProgressBar distributorProgressBar;

  @NonNull
  public final TextView distributorType;

  /**
   * Binding of the included activity_title layout; its views are reached through it rather than
   * through fields here.
   */
  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Only stored here; this class does not attach it to either ViewPager.
   */
  @NonNull
  public final TabLayout mytab;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView updateTime;

  @NonNull
  public final TextView updateTime2;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager viewPagerLinkPerson;

  /**
   * Arguments are stored in parameter order, so the caller must supply views that match the
   * layout; _localFieldCount is the number of observed fields the subclass tracks.
   */
  public ActivityDistributorInfoActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout activityMain, TextView distributorArea,
      TextView distributorCreateTime, TextView distributorName, TextView distributorProgress,
      ProgressBar distributorProgressBar, TextView distributorType,
      ActivityTitleBinding titleBinding, LinearLayout llContainer, TabLayout mytab,
      TextView textView80, TextView updateTime, TextView updateTime2, ViewPager viewPager,
      ViewPager viewPagerLinkPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.distributorArea = distributorArea;
    this.distributorCreateTime = distributorCreateTime;
    this.distributorName = distributorName;
    this.distributorProgress = distributorProgress;
    this.distributorProgressBar = distributorProgressBar;
    this.distributorType = distributorType;
    this.titleBinding = titleBinding;
    // Marks the include as contained in this binding, so its rebind requests are routed through
    // this binding rather than scheduled separately.
    setContainedBinding(this.titleBinding);
    this.llContainer = llContainer;
    this.mytab = mytab;
    this.textView80 = textView80;
    this.updateTime = updateTime;
    this.updateTime2 = updateTime2;
    this.viewPager = viewPager;
    this.viewPagerLinkPerson = viewPagerLinkPerson;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivityDistributorInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistributorInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding registered for
    // that layout.
    return ViewDataBinding.<ActivityDistributorInfoActivityBinding>inflateInternal(inflater, R.layout.activity_distributor_info_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view itself.
   */
  @NonNull
  public static ActivityDistributorInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistributorInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDistributorInfoActivityBinding>inflateInternal(inflater, R.layout.activity_distributor_info_activity, null, false, component);
  }

  /**
   * Binds a tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityDistributorInfoActivityBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDistributorInfoActivityBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for this layout id and applies it to view using the given
    // component.
    return ViewDataBinding.<ActivityDistributorInfoActivityBinding>bind(component, view, R.layout.activity_distributor_info_activity);
  }
}
