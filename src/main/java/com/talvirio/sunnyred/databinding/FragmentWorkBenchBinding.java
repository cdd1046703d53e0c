/*
 * Holds sixteen typed view references for the fragment_work_bench layout, plus static factories
 * that inflate that layout or bind a view already inflated from it. The factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_work_bench. The
 * concrete subclass locates and casts the views. The constructor stores each one in its matching
 * final field. No nested binding is registered here.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.CircleImageView;
import com.zhouwei.mzbanner.MZBannerView;

public abstract class FragmentWorkBenchBinding extends ViewDataBinding {
  /**
   * Filled from the view with id add. The field name differs from that id.
   */
  @NonNull
  public final TextView addButton;

  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final MZBannerView banner;

  @NonNull
  public final CircleImageView companyIcon;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final RelativeLayout order;

  @NonNull
  public final RelativeLayout scan;

  @NonNull
  public final ImageView search;

  @NonNull
  public final RecyclerView todoList;

  @NonNull
  public final LinearLayout todoListLayout;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final ImageView blinkButton;

  /**
   * Typed only as View, so callers must cast it before using any widget-specific method.
   */
  @NonNull
  public final View blinkBackground;

  /**
   * The argument order must match the subclass's call, from the add view first to blinkBackground
   * last. Swapping two arguments of the same type would still compile but point fields at the
   * wrong views. The pairs at risk are the two RecyclerViews, the TextViews, the LinearLayouts,
   * the RelativeLayouts and the ImageViews.
   */
  public FragmentWorkBenchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add, RecyclerView appList, MZBannerView banner, CircleImageView companyIcon,
      TextView companyName, LinearLayout contentLayout, LinearLayout menu, LinearLayout menuLayout,
      RelativeLayout order, RelativeLayout scan, ImageView search, RecyclerView todoList,
      LinearLayout todoListLayout, LinearLayout top, ImageView blinkButton, View blinkBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter add becomes the field addButton.
    this.addButton = add;
    this.appList = appList;
    this.banner = banner;
    this.companyIcon = companyIcon;
    this.companyName = companyName;
    this.contentLayout = contentLayout;
    this.menu = menu;
    this.menuLayout = menuLayout;
    // order and scan are both RelativeLayout, so only their position in the argument list tells
    // them apart.
    this.order = order;
    this.scan = scan;
    this.search = search;
    this.todoList = todoList;
    this.todoListLayout = todoListLayout;
    this.top = top;
    this.blinkButton = blinkButton;
    this.blinkBackground = blinkBackground;
  }

  @NonNull
  public static FragmentWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need none of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the returned root view is not
    // yet attached to it.
    return ViewDataBinding.<FragmentWorkBenchBinding>inflateInternal(inflater, R.layout.fragment_work_bench, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkBenchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument factory below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the view has no parent layout parameters until the
    // caller adds it.
    return ViewDataBinding.<FragmentWorkBenchBinding>inflateInternal(inflater, R.layout.fragment_work_bench, null, false, component);
  }

  public static FragmentWorkBenchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkBenchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fragment_work_bench layout, because the layout id
    // chooses the binding type and the cast relies on that.
    return (FragmentWorkBenchBinding)bind(component, view, R.layout.fragment_work_bench);
  }
}
