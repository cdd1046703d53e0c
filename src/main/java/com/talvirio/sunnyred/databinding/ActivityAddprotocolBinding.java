/*
 * Holds typed references to the views of the activity_addprotocol layout: EditorWidget inputs,
 * date and time TextViews, an image, a file RecyclerView, a comment EditText, a submit button and
 * the included title binding. Callers get an instance through the static inflate or bind
 * overloads. These resolve the layout by R.layout.activity_addprotocol and let ViewDataBinding
 * create the concrete subclass. That subclass passes every view to the constructor, which stores
 * them in final fields and registers the title binding as a child.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.EditorWidget;

public abstract class ActivityAddprotocolBinding extends ViewDataBinding {
  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final EditorWidget deadline;

  @NonNull
  public final EditorWidget depositGatherStyle;

  @NonNull
  public final EditorWidget depositStyle;

  @NonNull
  public final RecyclerView fileRecycler;

  @NonNull
  public final EditorWidget gatherAmount;

  @NonNull
  public final ImageView imagePath;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final EditorWidget nameWidget;

  @NonNull
  public final TextView pickFileText;

  @NonNull
  public final EditorWidget protocolCode;

  @NonNull
  public final TextView protocolEndDate;

  @NonNull
  public final TextView protocolStartDate;

  @NonNull
  public final TextView protocolStartTime;

  @NonNull
  public final TextView protocolStartTime2;

  @NonNull
  public final TextView rating;

  @NonNull
  public final EditorWidget statusWidget;

  @NonNull
  public final Button submitButton;

  /**
   * A binding of the included title layout, not a view. The constructor registers it as a child
   * binding.
   */
  @NonNull
  public final ActivityTitleBinding titleBinding;

  /**
   * Declared after titleBinding, but passed as the last constructor argument.
   */
  @NonNull
  public final TextView footerText;

  /**
   * Declared last, but passed as the twelfth constructor argument.
   */
  @NonNull
  public final EditorWidget protocolSignTime;

  /**
   * Parameter order is not field order: titleBinding comes eighth, protocolSignTime twelfth and
   * footerText last, and a subclass must pass views in exactly this sequence. Eight parameters are
   * EditorWidgets and seven are TextViews, so a swapped argument of the same type compiles but
   * wires the wrong view to a field.
   */
  public ActivityAddprotocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText commentEdit, EditorWidget deadline, EditorWidget depositGatherStyle,
      EditorWidget depositStyle, RecyclerView fileRecycler, EditorWidget gatherAmount,
      ImageView imagePath, ActivityTitleBinding titleBinding, LinearLayout layoutContainer,
      EditorWidget nameWidget, TextView pickFileText, EditorWidget protocolSignTime,
      EditorWidget protocolCode, TextView protocolEndDate,
      TextView protocolStartDate, TextView protocolStartTime, TextView protocolStartTime2,
      TextView rating, EditorWidget statusWidget, Button submitButton,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentEdit = commentEdit;
    this.deadline = deadline;
    this.depositGatherStyle = depositGatherStyle;
    this.depositStyle = depositStyle;
    this.fileRecycler = fileRecycler;
    this.gatherAmount = gatherAmount;
    this.imagePath = imagePath;
    this.layoutContainer = layoutContainer;
    this.nameWidget = nameWidget;
    this.pickFileText = pickFileText;
    this.protocolCode = protocolCode;
    this.protocolEndDate = protocolEndDate;
    this.protocolStartDate = protocolStartDate;
    this.protocolStartTime = protocolStartTime;
    this.protocolStartTime2 = protocolStartTime2;
    this.rating = rating;
    this.statusWidget = statusWidget;
    this.submitButton = submitButton;
    this.titleBinding = titleBinding;
    // Makes the title binding a child of this one, so its rebind requests pass through this
    // binding.
    setContainedBinding(this.titleBinding);
    this.footerText = footerText;
    this.protocolSignTime = protocolSignTime;
  }

  @NonNull
  public static ActivityAddprotocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then goes through the two-argument overload, which inflates with
    // no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddprotocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddprotocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the next overload, with the layout id fixed to
    // activity_addprotocol.
    return ViewDataBinding.<ActivityAddprotocolBinding>inflateInternal(inflater, R.layout.activity_addprotocol, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddprotocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddprotocolBinding>inflateInternal(inflater, R.layout.activity_addprotocol, null, false, component);
  }

  public static ActivityAddprotocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddprotocolBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout. The cast relies on the lookup being
    // keyed by that layout id.
    return (ActivityAddprotocolBinding)bind(component, view, R.layout.activity_addprotocol);
  }
}
