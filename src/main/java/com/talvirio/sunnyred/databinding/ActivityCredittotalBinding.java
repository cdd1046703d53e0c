/*
 * Binds the activity_credittotal layout to typed, final fields: one per view with an id, plus
 * activityTitle, the binding of an included activity_title layout. ActivityCredittotalBindingImpl
 * finds the views in the inflated tree and passes them to the constructor in its fixed parameter
 * order. Callers get an instance through the static inflate and bind methods. The overloads
 * without a binding component fill in DataBindingUtil.getDefaultComponent(), so all paths end in
 * inflateInternal or ViewDataBinding.bind with R.layout.activity_credittotal.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityCredittotalBinding extends ViewDataBinding {
  @NonNull
  public final TextView endda3i;

  @NonNull
  public final TextView enddai;

  @NonNull
  public final TextView endhuan2;

  @NonNull
  public final TextView endhuan22;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final ImageView imageView401;

  @NonNull
  public final ImageView imageView4012;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView imageView4339;

  @NonNull
  public final ImageView imageView439;

  @NonNull
  public final ImageView imageView441;

  @NonNull
  public final ImageView imageView738;

  /**
   * Holds a binding object rather than a view: the included title layout has its own binding, and
   * the constructor links it to this parent.
   */
  @NonNull
  public final ActivityTitleBinding activityTitle;

  @NonNull
  public final LinearLayout lldown;

  @NonNull
  public final LinearLayout lldown2;

  @NonNull
  public final LinearLayout llup;

  @NonNull
  public final TextView locationget;

  @NonNull
  public final TextView text8Vie4w791;

  @NonNull
  public final TextView text8View791;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView791;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView v1;

  @NonNull
  public final TextView v2;

  @NonNull
  public final TextView v3;

  @NonNull
  public final TextView v4;

  @NonNull
  public final TextView v5;

  @NonNull
  public final TextView v6;

  @NonNull
  public final TextView v7;

  /**
   * Takes every view already located and cast by the caller, in exactly this parameter order.
   * _localFieldCount tells the base class how many observable local fields it must track for
   * change notifications.
   */
  public ActivityCredittotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView endda3i, TextView enddai, TextView endhuan2, TextView endhuan22,
      ImageView imageView38, ImageView imageView39, ImageView imageView40, ImageView imageView401,
      ImageView imageView4012, ImageView imageView41, ImageView imageView4339,
      ImageView imageView439, ImageView imageView441, ImageView imageView738,
      ActivityTitleBinding activityTitle, LinearLayout lldown, LinearLayout lldown2,
      LinearLayout llup, TextView locationget, TextView text8Vie4w791, TextView text8View791,
      TextView textView76, TextView textView791, TextView textView85, TextView v1, TextView v2,
      TextView v3, TextView v4, TextView v5, TextView v6, TextView v7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endda3i = endda3i;
    this.enddai = enddai;
    this.endhuan2 = endhuan2;
    this.endhuan22 = endhuan22;
    this.imageView38 = imageView38;
    this.imageView39 = imageView39;
    this.imageView40 = imageView40;
    this.imageView401 = imageView401;
    this.imageView4012 = imageView4012;
    this.imageView41 = imageView41;
    this.imageView4339 = imageView4339;
    this.imageView439 = imageView439;
    this.imageView441 = imageView441;
    this.imageView738 = imageView738;
    this.activityTitle = activityTitle;
    // Must come after the assignment, because it is passed the field, which would still be null
    // earlier. It makes the included binding a child of this one, so the child's rebinds go
    // through this parent.
    setContainedBinding(this.activityTitle);
    this.lldown = lldown;
    this.lldown2 = lldown2;
    this.llup = llup;
    this.locationget = locationget;
    this.text8Vie4w791 = text8Vie4w791;
    this.text8View791 = text8View791;
    this.textView76 = textView76;
    this.textView791 = textView791;
    this.textView85 = textView85;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
  }

  /**
   * Inflates the layout without a parent, using the app-wide default binding component.
   */
  @NonNull
  public static ActivityCredittotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCredittotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the tree is returned on its own and gets no
    // layout params from a container. The cast relies on inflateInternal returning the binding
    // created for this layout id.
    return (ActivityCredittotalBinding)inflateInternal(inflater, R.layout.activity_credittotal, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCredittotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root still
    // supplies layout params but the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCredittotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityCredittotalBinding)inflateInternal(inflater, R.layout.activity_credittotal, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from activity_credittotal instead of inflating a new one,
   * using the default component.
   */
  public static ActivityCredittotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCredittotalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind looks up the binding for this layout id; the cast assumes the view came from
    // that layout.
    return (ActivityCredittotalBinding)bind(bindingComponent, view, R.layout.activity_credittotal);
  }
}
