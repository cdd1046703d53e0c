/*
 * Holds typed handles to the views of the subscription payment layout: the step and price texts, a
 * service list, the Alipay row with its check box, a success panel and its buttons. It also holds
 * the static entry points that build it. The inflate overloads all end in inflateInternal with the
 * activity_pay_subscribe_base_info_solution layout, and bind wraps an existing view. The subclass
 * in the next file supplies every field from its mapped slots. The included title layout is
 * exposed as titleBinding and linked as a child binding, so its updates run through this one.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;

public abstract class ActivityPaySubscribeBaseInfoSolutionBinding extends ViewDataBinding {
  @NonNull
  public final TextView alipayText;

  @NonNull
  public final RelativeLayout alipayLayout;

  @NonNull
  public final Button backButton;

  @NonNull
  public final RelativeLayout baseServiceLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView costText;

  @NonNull
  public final TextView createSuccessText;

  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The list view inside the layout; it gets no adapter here, so the caller must attach one for
   * rows to show.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView secondStepText;

  @NonNull
  public final TextView selectBaseServiceText;

  @NonNull
  public final TextView servicePriceText;

  @NonNull
  public final TextView solutionText;

  @NonNull
  public final LinearLayout successLayout;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view4;

  /**
   * Parameters arrive in this fixed order from the implementation; adding or moving a view means
   * changing both this list and the caller's matching casts.
   */
  public ActivityPaySubscribeBaseInfoSolutionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alipayText, RelativeLayout alipayLayout, Button backButton,
      RelativeLayout baseServiceLayout, CheckBox checkBox, Button confirmButton, TextView costText,
      TextView createSuccessText, ActivityTitleBinding titleBinding, LinearLayout contentLayout,
      RecyclerView recyclerView, TextView secondStepText, TextView selectBaseServiceText,
      TextView servicePriceText, TextView solutionText, LinearLayout successLayout,
      LinearLayout topLayout, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayText = alipayText;
    this.alipayLayout = alipayLayout;
    this.backButton = backButton;
    this.baseServiceLayout = baseServiceLayout;
    this.checkBox = checkBox;
    this.confirmButton = confirmButton;
    this.costText = costText;
    this.createSuccessText = createSuccessText;
    this.titleBinding = titleBinding;
    // Registers the title binding as contained by this one, so rebinds the title requests go
    // through this parent.
    setContainedBinding(this.titleBinding);
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.secondStepText = secondStepText;
    this.selectBaseServiceText = selectBaseServiceText;
    this.servicePriceText = servicePriceText;
    this.solutionText = solutionText;
    this.successLayout = successLayout;
    this.topLayout = topLayout;
    this.view4 = view4;
  }

  @NonNull
  public static ActivityPaySubscribeBaseInfoSolutionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaySubscribeBaseInfoSolutionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout under root and lets the library create and attach the binding class for
    // it.
    return ViewDataBinding.<ActivityPaySubscribeBaseInfoSolutionBinding>inflateInternal(inflater, R.layout.activity_pay_subscribe_base_info_solution, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaySubscribeBaseInfoSolutionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaySubscribeBaseInfoSolutionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent means the root's layout params from XML are not applied until the view is
    // added to a container.
    return ViewDataBinding.<ActivityPaySubscribeBaseInfoSolutionBinding>inflateInternal(inflater, R.layout.activity_pay_subscribe_base_info_solution, null, false, component);
  }

  public static ActivityPaySubscribeBaseInfoSolutionBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaySubscribeBaseInfoSolutionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed selects this layout's binding class.
    return (ActivityPaySubscribeBaseInfoSolutionBinding)bind(component, view, R.layout.activity_pay_subscribe_base_info_solution);
  }
}
