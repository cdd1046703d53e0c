/*
 * Declares the typed view fields for the activity_calculatorend layout and the static methods that
 * create them. inflate builds the tree from R.layout.activity_calculatorend through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that is already inflated. Both return a
 * subclass, such as ActivityCalculatorendBindingImpl, whose constructor must pass the found views
 * in exactly this constructor's parameter order. Each public final field is assigned once in the
 * constructor. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take the
 * component explicitly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvirio.sunnyred.R;

public abstract class ActivityCalculatorendBinding extends ViewDataBinding {
  /**
   * ActivityCalculatorendBindingImpl fills this field from bindings[32], the slot its id table
   * assigns to R.id.CalculatorListView.
   */
  @NonNull
  public final ListView calculatorListView;

  /**
   * Comes from slot 6, which the id table assigns to R.id.addimage, and is typed as a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout addImage;

  /**
   * The only Button in this binding, taken from slot 34 (R.id.creditend).
   */
  @NonNull
  public final Button creditEnd;

  /**
   * getCreditRemain and getCreditRemain3 are separate TextViews, taken from slots 30 and 18.
   */
  @NonNull
  public final TextView getCreditRemain;

  @NonNull
  public final TextView getCreditRemain3;

  @NonNull
  public final TextView getFirstTime;

  @NonNull
  public final TextView getLocation;

  @NonNull
  public final TextView getProjectName;

  @NonNull
  public final TextView getStartCreditRemain;

  @NonNull
  public final TextView getYusuan;

  @NonNull
  public final TextView getZicun;

  @NonNull
  public final TextView getZidai;

  @NonNull
  public final TextView getZimai;

  /**
   * An ImageButton from slot 2, registered under the lowercase id R.id.gobackcalculator.
   */
  @NonNull
  public final ImageButton goBackCalculator;

  /**
   * The only RecyclerView here, taken from slot 8; it is typed as RecyclerView, unlike the
   * ListView in calculatorListView.
   */
  @NonNull
  public final RecyclerView imageRecycle;

  @NonNull
  public final ImageView imageV3iew26;

  @NonNull
  public final ImageView imageVie3w27;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView262;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView272;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView282;

  @NonNull
  public final ImageView imageView283;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView operationTu3rn;

  @NonNull
  public final TextView operationTurn;

  /**
   * The SwipeRefreshLayout from slot 31; calculatorListView comes from the next slot, 32.
   */
  @NonNull
  public final SwipeRefreshLayout refreshCalculatorLayout;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView4732;

  @NonNull
  public final TextView textView71;

  /**
   * Arguments are positional and many share a type. For example, thirteen ImageView parameters sit
   * in a row, so a subclass that passes them in the wrong order still compiles but wires the
   * fields to the wrong views.
   */
  public ActivityCalculatorendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView calculatorListView, LinearLayout addImage, Button creditEnd,
      TextView getCreditRemain, TextView getCreditRemain3, TextView getFirstTime,
      TextView getLocation, TextView getProjectName, TextView getStartCreditRemain,
      TextView getYusuan, TextView getZicun, TextView getZidai, TextView getZimai,
      ImageButton goBackCalculator, RecyclerView imageRecycle, ImageView imageV3iew26,
      ImageView imageVie3w27, ImageView imageView26, ImageView imageView262, ImageView imageView27,
      ImageView imageView272, ImageView imageView28, ImageView imageView282, ImageView imageView283,
      ImageView imageView35, LinearLayout ll1, LinearLayout ll2, TextView operationTu3rn,
      TextView operationTurn, SwipeRefreshLayout refreshCalculatorLayout, RelativeLayout relative1,
      TextView textView43, TextView textView4732, TextView textView71) {
    // _localFieldCount sizes the superclass's tracking of observed fields;
    // ActivityCalculatorendBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.calculatorListView = calculatorListView;
    this.addImage = addImage;
    this.creditEnd = creditEnd;
    this.getCreditRemain = getCreditRemain;
    this.getCreditRemain3 = getCreditRemain3;
    this.getFirstTime = getFirstTime;
    this.getLocation = getLocation;
    this.getProjectName = getProjectName;
    this.getStartCreditRemain = getStartCreditRemain;
    this.getYusuan = getYusuan;
    this.getZicun = getZicun;
    this.getZidai = getZidai;
    this.getZimai = getZimai;
    this.goBackCalculator = goBackCalculator;
    this.imageRecycle = imageRecycle;
    this.imageV3iew26 = imageV3iew26;
    this.imageVie3w27 = imageVie3w27;
    this.imageView26 = imageView26;
    this.imageView262 = imageView262;
    this.imageView27 = imageView27;
    this.imageView272 = imageView272;
    this.imageView28 = imageView28;
    this.imageView282 = imageView282;
    this.imageView283 = imageView283;
    this.imageView35 = imageView35;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.operationTu3rn = operationTu3rn;
    this.operationTurn = operationTurn;
    this.refreshCalculatorLayout = refreshCalculatorLayout;
    this.relative1 = relative1;
    this.textView43 = textView43;
    this.textView4732 = textView4732;
    this.textView71 = textView71;
  }

  @NonNull
  public static ActivityCalculatorendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalculatorendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<ActivityCalculatorendBinding>inflateInternal(inflater, R.layout.activity_calculatorend, null, false, component);
  }

  @NonNull
  public static ActivityCalculatorendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the intended parent as root; when attachToRoot is true, the new tree is also added to
    // that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalculatorendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalculatorendBinding>inflateInternal(inflater, R.layout.activity_calculatorend, root, attachToRoot, component);
  }

  public static ActivityCalculatorendBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_calculatorend instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalculatorendBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (ActivityCalculatorendBinding)bind(component, view, R.layout.activity_calculatorend);
  }
}
