/*
 * Holds final references to the views of the activity_main_page layout: a web view, a network
 * view, a ViewPager, five tab LinearLayouts, and five icon and five label views. The inflate
 * overloads create the layout and its binding together through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a tree that already exists. Each field is set once, in the
 * constructor, which ActivityMainPageBindingImpl calls with the views it maps from the tree.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.view.customview.CircularImageView;

/**
 * Abstract: the subclass supplies the views and the rebind logic, while this class only stores the
 * references.
 */
public abstract class ActivityMainPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appTab;

  @NonNull
  public final LinearLayout colleagueTab;

  @NonNull
  public final ImageView tabFiveIcon;

  @NonNull
  public final ImageView tabFourIcon;

  @NonNull
  public final ImageView tabOneIcon;

  /**
   * Typed as the app's CircularImageView, unlike the other four icons. The Impl's cast of slot 11
   * must match the layout's view class, or construction fails with a ClassCastException.
   */
  @NonNull
  public final CircularImageView tabThreeIcon;

  @NonNull
  public final ImageView tabTwoIcon;

  @NonNull
  public final LinearLayout meTab;

  @NonNull
  public final LinearLayout messageTab;

  @NonNull
  public final View netWorkView;

  @NonNull
  public final LinearLayout todoTab;

  /**
   * The Impl passes the root view from slot 0 here, so this field is the layout's root rather than
   * a child.
   */
  @NonNull
  public final LinearLayout totalScreenLayout;

  @NonNull
  public final TextView tabFiveLabel;

  @NonNull
  public final TextView tabFourLabel;

  @NonNull
  public final TextView tabOneLabel;

  @NonNull
  public final TextView tabThreeLabel;

  @NonNull
  public final TextView tabTwoLabel;

  @NonNull
  public final ViewPager pageViewPager;

  @NonNull
  public final WebView mainWebView;

  /**
   * Parameters follow the layout ids (ivTabOne, tvTabOne and so on) and are stored under renamed
   * fields. Their order matters because several share a type: the five TextView labels could be
   * swapped without any error.
   */
  public ActivityMainPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout app, LinearLayout colleague, ImageView ivTabFive, ImageView ivTabFour,
      ImageView ivTabOne, CircularImageView ivTabThree, ImageView ivTabTwo, LinearLayout me,
      LinearLayout message, View netWork, LinearLayout todo, LinearLayout totalScreen,
      TextView tvTabFive, TextView tvTabFour, TextView tvTabOne, TextView tvTabThree,
      TextView tvTabTwo, ViewPager viewPager, WebView webView) {
    // The main page subclass passes 0 observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appTab = app;
    this.colleagueTab = colleague;
    this.tabFiveIcon = ivTabFive;
    this.tabFourIcon = ivTabFour;
    this.tabOneIcon = ivTabOne;
    this.tabThreeIcon = ivTabThree;
    this.tabTwoIcon = ivTabTwo;
    this.meTab = me;
    this.messageTab = message;
    this.netWorkView = netWork;
    this.todoTab = todo;
    this.totalScreenLayout = totalScreen;
    this.tabFiveLabel = tvTabFive;
    this.tabFourLabel = tvTabFour;
    this.tabOneLabel = tvTabOne;
    this.tabThreeLabel = tvTabThree;
    this.tabTwoLabel = tvTabTwo;
    this.pageViewPager = viewPager;
    this.mainWebView = webView;
  }

  /**
   * Uses the DataBindingComponent set as default in DataBindingUtil, which is null when none was
   * set.
   */
  @NonNull
  public static ActivityMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_main_page into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityMainPageBinding>inflateInternal(inflater, R.layout.activity_main_page, root, attachToRoot, component);
  }

  /**
   * Produces a detached view tree, for a caller that adds the root itself.
   */
  @NonNull
  public static ActivityMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root's layout parameters unresolved against any parent.
    return ViewDataBinding.<ActivityMainPageBinding>inflateInternal(inflater, R.layout.activity_main_page, null, false, component);
  }

  /**
   * For a view already inflated from activity_main_page, using the default component.
   */
  public static ActivityMainPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainPageBinding)bind(component, view, R.layout.activity_main_page);
  }
}
