/*
 * Holds the icon, message, read-flag and time views of the item_message_detail layout, plus static
 * factories that inflate that layout or bind a view already inflated from it. The factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_message_detail. The
 * constructor only stores the four views passed in by the concrete subclass.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ItemMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView readFlag;

  @NonNull
  public final TextView time;

  /**
   * The parameter messgae is stored in the field message. messgae, readFlag and time are all
   * TextViews, so passing them in the wrong order compiles but swaps their contents.
   */
  public ItemMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView messgae, TextView readFlag, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.message = messgae;
    this.readFlag = readFlag;
    this.time = time;
  }

  @NonNull
  public static ItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need none of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters. List adapters usually pass their
    // parent this way.
    return ViewDataBinding.<ItemMessageDetailBinding>inflateInternal(inflater, R.layout.item_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the view has no parent layout parameters until the
    // caller adds it.
    return ViewDataBinding.<ItemMessageDetailBinding>inflateInternal(inflater, R.layout.item_message_detail, null, false, component);
  }

  public static ItemMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated item_message_detail layout, because the layout id
    // chooses the binding type and the cast relies on that.
    return (ItemMessageDetailBinding)bind(component, view, R.layout.item_message_detail);
  }
}
