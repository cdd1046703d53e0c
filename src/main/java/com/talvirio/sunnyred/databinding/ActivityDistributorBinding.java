/*
 * Holds typed references to the views of the activity_distributor layout: an EditText, a
 * RadioGroup with five RadioButtons, five further TextViews, a pull-to-refresh container and a
 * RecyclerView, plus the included title binding. Static factories inflate the layout or bind an
 * existing tree through ViewDataBinding, which looks the views up and hands them to the
 * constructor in parameter order. The fields are final and set only in that constructor.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout;

public abstract class ActivityDistributorBinding extends ViewDataBinding {
  /**
   * Field names need not match view ids; the implementation decides which view fills each field,
   * and allRadio is filled from the view with id all.
   */
  @NonNull
  public final RadioButton allRadio;

  @NonNull
  public final TextView allCount;

  @NonNull
  public final EditText customerName;

  @NonNull
  public final TextView fourGrade;

  @NonNull
  public final RadioButton fourRadio;

  @NonNull
  public final PullRefreshLayout fresh;

  @NonNull
  public final RadioGroup group;

  /**
   * Binding of the included activity_title layout, reached through this field rather than by view
   * id.
   */
  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final TextView oneGrade;

  @NonNull
  public final RadioButton oneRadio;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView threeGrade;

  @NonNull
  public final RadioButton threeRadio;

  @NonNull
  public final TextView twoGrade;

  @NonNull
  public final RadioButton twoRadio;

  /**
   * Arguments are stored exactly as passed; _localFieldCount is the number of observed fields the
   * subclass tracks, and the implementation passes 1.
   */
  public ActivityDistributorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton allRadio, TextView allCount, EditText customerName, TextView fourGrade,
      RadioButton fourRadio, PullRefreshLayout fresh, RadioGroup group,
      ActivityTitleBinding titleBinding, TextView oneGrade, RadioButton oneRadio,
      RecyclerView recycler, TextView threeGrade, RadioButton threeRadio, TextView twoGrade,
      RadioButton twoRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRadio = allRadio;
    this.allCount = allCount;
    this.customerName = customerName;
    this.fourGrade = fourGrade;
    this.fourRadio = fourRadio;
    this.fresh = fresh;
    this.group = group;
    this.titleBinding = titleBinding;
    // Makes the include contained in this binding so its rebind requests are forwarded here.
    setContainedBinding(this.titleBinding);
    this.oneGrade = oneGrade;
    this.oneRadio = oneRadio;
    this.recycler = recycler;
    this.threeGrade = threeGrade;
    this.threeRadio = threeRadio;
    this.twoGrade = twoGrade;
    this.twoRadio = twoRadio;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the new tree is added to
   * root.
   */
  @NonNull
  public static ActivityDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_distributor and returns the binding registered
    // for that layout.
    return ViewDataBinding.<ActivityDistributorBinding>inflateInternal(inflater, R.layout.activity_distributor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result anywhere.
   */
  @NonNull
  public static ActivityDistributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDistributorBinding>inflateInternal(inflater, R.layout.activity_distributor, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityDistributorBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDistributorBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDistributorBinding>bind(component, view, R.layout.activity_distributor);
  }
}
