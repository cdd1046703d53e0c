/*
 * Exposes the views of the activity_customerlist layout as final fields: a ListView, a
 * SwipeRefreshLayout, an EditText, image and text views, a LinearLayout, and activityTitle, the
 * binding of an included activity_title layout. The class is abstract, so it is built only through
 * a subclass constructor that passes in the located views. Callers use the static inflate and bind
 * methods, which supply R.layout.activity_customerlist and, when no component is given,
 * DataBindingUtil.getDefaultComponent().
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvirio.sunnyred.R;

public abstract class ActivityCustomerlistBinding extends ViewDataBinding {
  @NonNull
  public final ListView customerListView;

  @NonNull
  public final ImageView imageView429;

  @NonNull
  public final ImageView imageView49;

  /**
   * Binding of the included title layout, not a view; the constructor makes it a child of this
   * binding.
   */
  @NonNull
  public final ActivityTitleBinding activityTitle;

  @NonNull
  public final LinearLayout menubar;

  @NonNull
  public final SwipeRefreshLayout refreshCustomerLayout;

  @NonNull
  public final EditText searchname;

  @NonNull
  public final TextView textView267;

  @NonNull
  public final TextView textView67;

  /**
   * Views must be supplied in this parameter order, already cast. _localFieldCount sets how many
   * observed local fields the base class tracks.
   */
  public ActivityCustomerlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView customerListView, ImageView imageView429, ImageView imageView49,
      ActivityTitleBinding activityTitle, LinearLayout menubar,
      SwipeRefreshLayout refreshCustomerLayout, EditText searchname, TextView textView267,
      TextView textView67) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerListView = customerListView;
    this.imageView429 = imageView429;
    this.imageView49 = imageView49;
    this.activityTitle = activityTitle;
    // Must follow the assignment, since it receives the field. It links the included title binding
    // to this parent so its rebinds run through here.
    setContainedBinding(this.activityTitle);
    this.menubar = menubar;
    this.refreshCustomerLayout = refreshCustomerLayout;
    this.searchname = searchname;
    this.textView267 = textView267;
    this.textView67 = textView67;
  }

  /**
   * Inflates without a parent, using the default binding component.
   */
  @NonNull
  public static ActivityCustomerlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCustomerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the tree has no container layout params. The cast relies on
    // inflateInternal creating this layout's binding.
    return (ActivityCustomerlistBinding)inflateInternal(inflater, R.layout.activity_customerlist, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCustomerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params; attachToRoot decides whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCustomerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityCustomerlistBinding)inflateInternal(inflater, R.layout.activity_customerlist, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view tree already inflated from activity_customerlist, using the default component.
   */
  public static ActivityCustomerlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCustomerlistBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind resolves the binding by layout id; the cast assumes the view matches
    // activity_customerlist.
    return (ActivityCustomerlistBinding)bind(bindingComponent, view, R.layout.activity_customerlist);
  }
}
