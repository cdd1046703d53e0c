/*
 * Holds final, typed references to the views of the fragment_address layout, plus two ways to get
 * an instance. The inflate overloads build a new view tree from R.layout.fragment_address. The
 * bind overloads wrap a tree that is already inflated. Both routes go through the library, which
 * builds the concrete subclass and passes each located view into the constructor. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvirio.sunnyred.widget.SideBar;
import com.talvirio.sunnyred.widget.ZSideBar;
import com.talvirio.sunnyred.R;

/**
 * Typed references to the views of fragment_address, each set once in the constructor. titleBar
 * arrives as its own binding, not as a view.
 */
public abstract class FragmentAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout colleagueLayout;

  @NonNull
  public final RecyclerView contactRecycler;

  @NonNull
  public final ZSideBar fastScroller;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView letterText;

  @NonNull
  public final ImageView more;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView search;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ActivityTitleBinding titleBar;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView viewOrganization;

  /**
   * Receives views that the concrete subclass has already located, in exactly this parameter
   * order. _localFieldCount tells the base class how many observed slots to allocate. Every field
   * is final, so each reference stays fixed for the life of the binding.
   */
  public FragmentAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout colleagueLayout, RecyclerView contactRecycler, ZSideBar fastScroller,
      FrameLayout frameLayout, LinearLayout headerLayout, TextView letterText, ImageView more,
      LinearLayout noDataLayout, TextView search, LinearLayout searchLayout, SideBar sideBar,
      SwipeRefreshLayout swipeRefresh, ActivityTitleBinding titleBar, LinearLayout top,
      TextView viewOrganization) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colleagueLayout = colleagueLayout;
    this.contactRecycler = contactRecycler;
    this.fastScroller = fastScroller;
    this.frameLayout = frameLayout;
    this.headerLayout = headerLayout;
    this.letterText = letterText;
    this.more = more;
    this.noDataLayout = noDataLayout;
    this.search = search;
    this.searchLayout = searchLayout;
    this.sideBar = sideBar;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
    // Registers titleBar as an included binding of this one, right after the field is assigned.
    // This lets the title bar's pending work be linked to this binding's rebind cycle.
    setContainedBinding(this.titleBar);
    this.top = top;
    this.viewOrganization = viewOrganization;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the new tree is added to root;
    // otherwise root only supplies layout parameters, per LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_address through the library, which maps the new tree and returns
    // the binding built for it.
    return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: default component, no root and nothing attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, null, false, component);
  }

  @NonNull
  public static FragmentAddressBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the library call returns the general ViewDataBinding type.
   */
  @Deprecated
  @NonNull
  public static FragmentAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_address (tag "layout/fragment_address_0").
    return (FragmentAddressBinding)bind(component, view, R.layout.fragment_address);
  }
}
