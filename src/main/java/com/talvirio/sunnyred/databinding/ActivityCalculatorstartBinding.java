/*
 * Declares the typed view fields for the activity_calculatorstart layout and the static methods
 * that inflate or bind it. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.activity_calculatorstart, and bind wraps an existing tree. Either path returns a
 * subclass that must supply the views in this constructor's parameter order. The inputs are
 * EditText fields, such as getBudget, getZicun, getZidai and getZimai, and each has its own pair
 * of Minus and Plus ImageButtons. The header image uses the project's CircleImageView widget.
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
import com.talvirio.sunnyred.widget.CircleImageView;

public abstract class ActivityCalculatorstartBinding extends ViewDataBinding {
  /**
   * budgetMinus and budgetPlus form the button pair for getBudget; zicun, zidai and zimai each
   * have the same Minus and Plus pair.
   */
  @NonNull
  public final ImageButton budgetMinus;

  @NonNull
  public final ImageButton budgetPlus;

  @NonNull
  public final Button calculateConfirm;

  /**
   * A CircleImageView from the project's widget package, not a framework ImageView.
   */
  @NonNull
  public final CircleImageView calculatorStartHead;

  /**
   * EditText, so its text can be read and edited, unlike the TextViews shown after the
   * calculation.
   */
  @NonNull
  public final EditText getBudget;

  /**
   * An EditText here, while ActivityCalculatorendBinding declares a field with the same name as a
   * TextView.
   */
  @NonNull
  public final EditText getLocation;

  @NonNull
  public final TextView getName;

  @NonNull
  public final TextView getRelativePlan;

  @NonNull
  public final TextView getRelativeProject;

  @NonNull
  public final EditText getZicun;

  @NonNull
  public final EditText getZidai;

  @NonNull
  public final EditText getZimai;

  @NonNull
  public final ImageButton goBackCalculator;

  /**
   * The constructor fills image12, image13, image7, image8 and image9 from parameters named
   * imageView12, imageView13 and so on.
   */
  @NonNull
  public final ImageView image12;

  @NonNull
  public final ImageView image13;

  @NonNull
  public final ImageView image7;

  @NonNull
  public final ImageView image8;

  @NonNull
  public final ImageView image9;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView projectTitle;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final ImageButton zicunMinus;

  @NonNull
  public final ImageButton zicunPlus;

  @NonNull
  public final ImageButton zidaiMinus;

  @NonNull
  public final ImageButton zidaiPlus;

  @NonNull
  public final ImageButton zimaiMinus;

  @NonNull
  public final ImageButton zimaiPlus;

  /**
   * Arguments are positional, and ImageButton or ImageView parameters of the same type sit next to
   * each other. A caller that swaps two of them compiles but binds the wrong view to each field.
   */
  public ActivityCalculatorstartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton budgetMinus, ImageButton budgetPlus,
      Button calculateConfirm, CircleImageView calculatorStartHead, EditText getBudget,
      EditText getLocation, TextView getName, TextView getRelativePlan, TextView getRelativeProject,
      EditText getZicun, EditText getZidai, EditText getZimai, ImageButton goBackCalculator,
      ImageView imageView12, ImageView imageView13, ImageView imageView7, ImageView imageView8, ImageView imageView9,
      LinearLayout linearLayout1, TextView projectTitle, TextView textView32, TextView textView35,
      TextView textView37, ImageButton zicunMinus, ImageButton zicunPlus, ImageButton zidaiMinus,
      ImageButton zidaiPlus, ImageButton zimaiMinus, ImageButton zimaiPlus) {
    // _localFieldCount sizes the superclass's tracking of observed fields before any field here is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.budgetMinus = budgetMinus;
    this.budgetPlus = budgetPlus;
    this.calculateConfirm = calculateConfirm;
    this.calculatorStartHead = calculatorStartHead;
    this.getBudget = getBudget;
    this.getLocation = getLocation;
    this.getName = getName;
    this.getRelativePlan = getRelativePlan;
    this.getRelativeProject = getRelativeProject;
    this.getZicun = getZicun;
    this.getZidai = getZidai;
    this.getZimai = getZimai;
    this.goBackCalculator = goBackCalculator;
    this.image12 = imageView12;
    this.image13 = imageView13;
    this.image7 = imageView7;
    this.image8 = imageView8;
    this.image9 = imageView9;
    this.linearLayout1 = linearLayout1;
    this.projectTitle = projectTitle;
    this.textView32 = textView32;
    this.textView35 = textView35;
    this.textView37 = textView37;
    this.zicunMinus = zicunMinus;
    this.zicunPlus = zicunPlus;
    this.zidaiMinus = zidaiMinus;
    this.zidaiPlus = zidaiPlus;
    this.zimaiMinus = zimaiMinus;
    this.zimaiPlus = zimaiPlus;
  }

  @NonNull
  public static ActivityCalculatorstartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component from DataBindingUtil, which is null unless one was set
    // app-wide.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalculatorstartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached tree whose root layout params are
    // not resolved.
    return ViewDataBinding.<ActivityCalculatorstartBinding>inflateInternal(inflater, R.layout.activity_calculatorstart, null, false, component);
  }

  @NonNull
  public static ActivityCalculatorstartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalculatorstartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalculatorstartBinding>inflateInternal(inflater, R.layout.activity_calculatorstart, root, attachToRoot, component);
  }

  public static ActivityCalculatorstartBinding bind(@NonNull View view) {
    // For a view already inflated from activity_calculatorstart; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalculatorstartBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (ActivityCalculatorstartBinding)bind(component, view, R.layout.activity_calculatorstart);
  }
}
