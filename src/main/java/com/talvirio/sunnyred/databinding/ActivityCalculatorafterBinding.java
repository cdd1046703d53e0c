/*
 * Holds typed, final references to the views of R.layout.activity_calculatorafter: a list, two
 * buttons and an image button, fourteen text views, nine image views, two linear layouts, a
 * swipe-refresh container and a relative layout. The constructor only stores the views it
 * receives, in parameter order, and unlike layouts with an include there is no contained binding
 * to register. Static inflate and bind methods go through ViewDataBinding with that layout id,
 * which selects the concrete subclass that maps the views.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvirio.sunnyred.R;

/**
 * Abstract because a subclass maps the views and supplies the binding logic; callers hold this
 * type.
 */
public abstract class ActivityCalculatorafterBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned; nothing in this class
   * reads or changes their contents.
   */
  @NonNull
  public final ListView calculatorListView;

  @NonNull
  public final Button creditControlButton;

  @NonNull
  public final Button creditEndButton;

  @NonNull
  public final TextView creditRemainText;

  @NonNull
  public final TextView creditRemain3Text;

  @NonNull
  public final TextView firstTimeText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView projectNameText;

  @NonNull
  public final TextView startCreditRemainText;

  @NonNull
  public final TextView budgetText;

  @NonNull
  public final TextView savingsText;

  @NonNull
  public final TextView loanText;

  @NonNull
  public final TextView selfBuyText;

  /**
   * goBackButton is an ImageButton, so it is passed apart from the two Button parameters.
   */
  @NonNull
  public final ImageButton goBackButton;

  /**
   * firstImage through ninthImage take the nine ImageView parameters strictly in order, whatever
   * their names suggest: firstImage gets imageV3iew26 while thirdImage gets imageView26.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final ImageView sixthImage;

  @NonNull
  public final ImageView seventhImage;

  @NonNull
  public final ImageView eighthImage;

  @NonNull
  public final ImageView ninthImage;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView operationText;

  @NonNull
  public final TextView turnText;

  /**
   * As a SwipeRefreshLayout, this is where callers reach the refresh listener and spinner state.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView amountText;

  /**
   * Thirty views arrive by position, fourteen of them TextViews and nine ImageViews, so same-typed
   * arguments in the wrong order still compile and silently swap views; callers must match this
   * parameter order, not the names.
   */
  public ActivityCalculatorafterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView CalculatorListView, Button creditcontrol,
      Button creditend, TextView getcreditremain, TextView getcreditremain3,
      TextView getfirsttime, TextView getlocation, TextView getprojectname,
      TextView getstartcreditremain, TextView getyusuan, TextView getzicun, TextView getzidai,
      TextView getzimai, ImageButton gobackcalculator, ImageView imageV3iew26, ImageView imageVie3w27,
      ImageView imageView26, ImageView imageView262, ImageView imageView27, ImageView imageView272,
      ImageView imageView28, ImageView imageView282, ImageView imageView283, LinearLayout ll1,
      LinearLayout ll2, TextView operationtu3rn, TextView operationturn,
      SwipeRefreshLayout refreshCalculatorLayout, RelativeLayout relative1, TextView textView43,
      TextView textView4732) {
    // Passes the local field count through; this class registers no observable field itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.calculatorListView = CalculatorListView;
    this.creditControlButton = creditcontrol;
    this.creditEndButton = creditend;
    this.creditRemainText = getcreditremain;
    this.creditRemain3Text = getcreditremain3;
    this.firstTimeText = getfirsttime;
    this.locationText = getlocation;
    this.projectNameText = getprojectname;
    this.startCreditRemainText = getstartcreditremain;
    this.budgetText = getyusuan;
    this.savingsText = getzicun;
    this.loanText = getzidai;
    this.selfBuyText = getzimai;
    this.goBackButton = gobackcalculator;
    this.firstImage = imageV3iew26;
    this.secondImage = imageVie3w27;
    this.thirdImage = imageView26;
    this.fourthImage = imageView262;
    this.fifthImage = imageView27;
    this.sixthImage = imageView272;
    this.seventhImage = imageView28;
    this.eighthImage = imageView282;
    this.ninthImage = imageView283;
    this.topLayout = ll1;
    this.bottomLayout = ll2;
    // operationText receives operationtu3rn and turnText receives operationturn, two adjacent
    // TextViews whose order is easy to swap.
    this.operationText = operationtu3rn;
    this.turnText = operationturn;
    this.refreshLayout = refreshCalculatorLayout;
    this.relativeLayout = relative1;
    this.summaryText = textView43;
    this.amountText = textView4732;
  }

  @NonNull
  public static ActivityCalculatorafterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the four-argument form taking one is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalculatorafterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityCalculatorafterBinding>inflateInternal(inflater, R.layout.activity_calculatorafter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalculatorafterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a parent, but passes the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalculatorafterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the view without any parent.
    return ViewDataBinding.<ActivityCalculatorafterBinding>inflateInternal(inflater, R.layout.activity_calculatorafter, null, false, component);
  }

  public static ActivityCalculatorafterBinding bind(@NonNull View view) {
    // Wraps a view that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalculatorafterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from R.layout.activity_calculatorafter; unlike inflate, this
    // result is not marked NonNull.
    return (ActivityCalculatorafterBinding)bind(component, view, R.layout.activity_calculatorafter);
  }
}
