/*
 * Holds a typed reference to every view in the activity_add_offer layout, and provides static
 * factories that either inflate that layout or attach to a view tree already inflated from it. The
 * constructor receives each view already resolved by a subclass and keeps it in a final field. It
 * also registers the included title binding as a child of this one. Each inflate overload without
 * a component forwards to one that takes DataBindingUtil's default component, and bindView does
 * the same. Because the class is abstract, working instances are subclasses returned by these
 * factories.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.AnOtherEditorWidget;

public abstract class ActivityAddOfferBinding extends ViewDataBinding {
  @NonNull
  public final AnOtherEditorWidget amountEditor;

  @NonNull
  public final TextView arrowView;

  @NonNull
  public final TextView arrow2View;

  @NonNull
  public final TextView arrow3View;

  @NonNull
  public final AnOtherEditorWidget contentEditor;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final AnOtherEditorWidget currencyEditor;

  @NonNull
  public final AnOtherEditorWidget customerEditor;

  @NonNull
  public final AnOtherEditorWidget dateEditor;

  @NonNull
  public final TextView discountView;

  /**
   * The only field that is itself a binding rather than a view: it wraps the included title
   * layout, and setContainedBinding in the constructor ties it to this binding.
   */
  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final LinearLayout jiaLayout;

  @NonNull
  public final LinearLayout jianLayout;

  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final ImageButton minusButton;

  @NonNull
  public final TextView moneyView;

  @NonNull
  public final TextView offerAmountView;

  @NonNull
  public final RadioGroup offerTypeGroup;

  @NonNull
  public final RadioButton offerType1Button;

  @NonNull
  public final RadioButton offerType2Button;

  @NonNull
  public final LinearLayout opportunityLayout;

  @NonNull
  public final EditText percentInput;

  @NonNull
  public final ImageButton plusButton;

  @NonNull
  public final LinearLayout presetLayout;

  @NonNull
  public final AnOtherEditorWidget projectEditor;

  @NonNull
  public final TextView rattingView;

  @NonNull
  public final TextView ratting4View;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout zhehouLayout;

  /**
   * Arguments arrive in the same order as the fields and are stored one to one, so a subclass must
   * pass each view in exactly this position. _localFieldCount goes straight to ViewDataBinding as
   * the number of observable slots the subclass tracks.
   */
  public ActivityAddOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnOtherEditorWidget amountEditor, TextView arrowView, TextView arrow2View,
      TextView arrow3View, AnOtherEditorWidget contentEditor, LinearLayout countLayout,
      AnOtherEditorWidget currencyEditor, AnOtherEditorWidget customerEditor,
      AnOtherEditorWidget dateEditor, TextView discountView, ActivityTitleBinding titleBinding,
      LinearLayout jiaLayout, LinearLayout jianLayout, LinearLayout layoutView,
      ImageButton minusButton, TextView moneyView, TextView offerAmountView,
      RadioGroup offerTypeGroup, RadioButton offerType1Button, RadioButton offerType2Button,
      LinearLayout opportunityLayout, EditText percentInput, ImageButton plusButton,
      LinearLayout presetLayout, AnOtherEditorWidget projectEditor, TextView rattingView,
      TextView ratting4View, Button submitButton, LinearLayout zhehouLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEditor = amountEditor;
    this.arrowView = arrowView;
    this.arrow2View = arrow2View;
    this.arrow3View = arrow3View;
    this.contentEditor = contentEditor;
    this.countLayout = countLayout;
    this.currencyEditor = currencyEditor;
    this.customerEditor = customerEditor;
    this.dateEditor = dateEditor;
    this.discountView = discountView;
    this.titleBinding = titleBinding;
    // Marks the title binding as contained, so its rebinding is coordinated through this binding
    // instead of running on its own.
    setContainedBinding(this.titleBinding);
    this.jiaLayout = jiaLayout;
    this.jianLayout = jianLayout;
    this.layoutView = layoutView;
    this.minusButton = minusButton;
    this.moneyView = moneyView;
    this.offerAmountView = offerAmountView;
    this.offerTypeGroup = offerTypeGroup;
    this.offerType1Button = offerType1Button;
    this.offerType2Button = offerType2Button;
    this.opportunityLayout = opportunityLayout;
    this.percentInput = percentInput;
    this.plusButton = plusButton;
    this.presetLayout = presetLayout;
    this.projectEditor = projectEditor;
    this.rattingView = rattingView;
    this.ratting4View = ratting4View;
    this.submitButton = submitButton;
    this.zhehouLayout = zhehouLayout;
  }

  /**
   * When root is given it supplies the parent for layout parameters. With attachToRoot true the
   * inflated tree is also added to root.
   */
  @NonNull
  public static ActivityAddOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_offer and returns the binding instance
    // created for that layout, cast to this type.
    return ViewDataBinding.<ActivityAddOfferBinding>inflateInternal(inflater, R.layout.activity_add_offer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The returned root view is not attached anywhere, so the caller must
   * add it to a parent or set it as content.
   */
  @NonNull
  public static ActivityAddOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view tree detached, matching the
    // single-argument inflate.
    return ViewDataBinding.<ActivityAddOfferBinding>inflateInternal(inflater, R.layout.activity_add_offer, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_add_offer, this finds or creates the
   * matching binding without inflating again.
   */
  public static ActivityAddOfferBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddOfferBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by the activity_add_offer layout id; the cast assumes the view
    // really came from that layout.
    return (ActivityAddOfferBinding)bind(component, view, R.layout.activity_add_offer);
  }
}
