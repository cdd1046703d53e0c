/*
 * Declares the typed view fields of the receive-detail screen, including a nested binding for the
 * included title bar. Static factories produce an instance either by inflating
 * R.layout.activity_receive_detail_ fresh or by binding a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to their deprecated
 * twins, which hand the layout id to ViewDataBinding. The mapping subclass calls the constructor
 * with every view already found.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityReceiveDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView check;

  @NonNull
  public final TextView checkPerson;

  @NonNull
  public final TextView checkR;

  @NonNull
  public final TextView checkRemark;

  @NonNull
  public final TextView checkT;

  @NonNull
  public final TextView checkTime;

  @NonNull
  public final RelativeLayout contactTarget;

  /**
   * Holds the binding of the included title layout rather than a view; it is refreshed and
   * invalidated through this binding.
   */
  @NonNull
  public final ActivityTitleBinding titleInclude;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView receivetime;

  @NonNull
  public final TextView setup;

  @NonNull
  public final TextView signTime;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView target;

  @NonNull
  public final TextView targetAmount;

  @NonNull
  public final TextView targetName;

  @NonNull
  public final TextView targets;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The included title
   * binding arrives as include and is stored as titleInclude.
   */
  public ActivityReceiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView check, TextView checkPerson, TextView checkR, TextView checkRemark, TextView checkT,
      TextView checkTime, RelativeLayout contactTarget, ActivityTitleBinding include,
      TextView projectName, TextView receivetime, TextView setup, TextView signTime, TextView status,
      TextView target, TextView targetAmount, TextView targetName, TextView targets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.checkPerson = checkPerson;
    this.checkR = checkR;
    this.checkRemark = checkRemark;
    this.checkT = checkT;
    this.checkTime = checkTime;
    this.contactTarget = contactTarget;
    this.titleInclude = include;
    // Registers the title binding as contained so its rebind requests are routed through this
    // binding; this must come after titleInclude is assigned.
    setContainedBinding(this.titleInclude);
    this.projectName = projectName;
    this.receivetime = receivetime;
    this.setup = setup;
    this.signTime = signTime;
    this.status = status;
    this.target = target;
    this.targetAmount = targetAmount;
    this.targetName = targetName;
    this.targets = targets;
  }

  /**
   * attachToRoot decides whether the new layout is also added to root or only takes its layout
   * parameters.
   */
  @NonNull
  public static ActivityReceiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the layout id passed on decides which binding class the library
   * builds.
   */
  @Deprecated
  @NonNull
  public static ActivityReceiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiveDetailBinding>inflateInternal(inflater, R.layout.activity_receive_detail_, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, passing null root and false, so the view is not attached anywhere.
   */
  @NonNull
  public static ActivityReceiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiveDetailBinding>inflateInternal(inflater, R.layout.activity_receive_detail_, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating; the view must come from
   * R.layout.activity_receive_detail_.
   */
  public static ActivityReceiveDetailBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiveDetailBinding bindView(@NonNull View view, @Nullable Object component) {
    return (ActivityReceiveDetailBinding)bind(component, view, R.layout.activity_receive_detail_);
  }
}
