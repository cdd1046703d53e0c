/*
 * Declares typed references to the service-record form's fields: text inputs for type, value and
 * details, start and end time labels, plus and minus buttons, pickers for service type and trip,
 * the arrange button and an included title binding. The constructor stores each view in the order
 * the subclass passes them and registers the title binding as a child. The static inflate
 * overloads reach inflateInternal with R.layout.activity_diyservicerecord, the bind overloads
 * reach the library's bind for that layout, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityDiyservicerecordBinding extends ViewDataBinding {
  @NonNull
  public final Button arrangeService;

  @NonNull
  public final EditText changeValue;

  @NonNull
  public final TextView customer;

  @NonNull
  public final EditText editDetiledInfo;

  @NonNull
  public final EditText editServiceType;

  @NonNull
  public final TextView getServEndTime;

  @NonNull
  public final TextView getServStartTime;

  @NonNull
  public final ImageButton imageButtonMinus;

  @NonNull
  public final ImageButton imageButtonPlus;

  /**
   * Points to the binding of the included title layout rather than to a plain view, so its own
   * fields are reached through it.
   */
  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout pickServiceType;

  @NonNull
  public final TextView relatedTripGet;

  @NonNull
  public final ImageView selectServiceType;

  @NonNull
  public final LinearLayout selectTrip;

  @NonNull
  public final TextView textView135212;

  @NonNull
  public final TextView textView151;

  @NonNull
  public final TextView textView1512;

  @NonNull
  public final TextView textView15212;

  @NonNull
  public final TextView textView171;

  public ActivityDiyservicerecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button arrangeService, EditText changeValue, TextView customer,
      EditText editDetiledInfo, EditText editServiceType, TextView getServEndTime,
      TextView getServStartTime, ImageButton imageButtonMinus, ImageButton imageButtonPlus,
      ActivityTitleBinding titleBinding, LinearLayout layout4, LinearLayout pickServiceType,
      TextView relatedTripGet, ImageView selectServiceType, LinearLayout selectTrip,
      TextView textView135212, TextView textView151, TextView textView1512, TextView textView15212,
      TextView textView171) {
    // The parent is constructed first with the local field count; the subclass passes 1, for the
    // title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrangeService = arrangeService;
    this.changeValue = changeValue;
    this.customer = customer;
    this.editDetiledInfo = editDetiledInfo;
    this.editServiceType = editServiceType;
    this.getServEndTime = getServEndTime;
    this.getServStartTime = getServStartTime;
    this.imageButtonMinus = imageButtonMinus;
    this.imageButtonPlus = imageButtonPlus;
    this.titleBinding = titleBinding;
    // Must run after the title binding is assigned, since it registers that stored child with this
    // binding.
    setContainedBinding(this.titleBinding);
    this.layout4 = layout4;
    this.pickServiceType = pickServiceType;
    this.relatedTripGet = relatedTripGet;
    this.selectServiceType = selectServiceType;
    this.selectTrip = selectTrip;
    this.textView135212 = textView135212;
    this.textView151 = textView151;
    this.textView1512 = textView1512;
    this.textView15212 = textView15212;
    this.textView171 = textView171;
  }

  @NonNull
  public static ActivityDiyservicerecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiyservicerecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityDiyservicerecordBinding>inflateInternal(inflater, R.layout.activity_diyservicerecord, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiyservicerecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, which leaves the new root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiyservicerecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the form's root is not attached to any container.
    return ViewDataBinding.<ActivityDiyservicerecordBinding>inflateInternal(inflater, R.layout.activity_diyservicerecord, null, false, component);
  }

  public static ActivityDiyservicerecordBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiyservicerecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_diyservicerecord; binding a different
    // layout would not yield this class.
    return (ActivityDiyservicerecordBinding)bind(component, view, R.layout.activity_diyservicerecord);
  }
}
