/*
 * Abstract binding for activity_no_data that exposes an ImageView, a RelativeLayout and a TextView
 * as public final fields, with static inflate and bind methods that load the layout or wrap an
 * existing view through ViewDataBinding.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityNoDataBinding extends ViewDataBinding {

	@NonNull
	public final ImageView data_tip_iv;
	@NonNull
	public final RelativeLayout data_tip_layout;
	@NonNull
	public final TextView data_tip_tv;

	/**
	 * The parameters come in a different order from the fields (layout, text, image), so callers
	 * must pass views in this parameter order; with no included layout, nothing is registered as a
	 * contained binding.
	 */
	public ActivityNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
			RelativeLayout data_tip_layout, TextView data_tip_tv, ImageView data_tip_iv) {
		super(_bindingComponent, _root, _localFieldCount);
		this.data_tip_iv = data_tip_iv;
		this.data_tip_layout = data_tip_layout;
		this.data_tip_tv = data_tip_tv;
	}

	@NonNull
	public static ActivityNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot false, root only supplies layout parameters and the caller has to add
		// the returned root view itself.
		return ViewDataBinding.<ActivityNoDataBinding>inflateInternal(inflater, R.layout.activity_no_data, root,
				attachToRoot, component);
	}

	@NonNull
	public static ActivityNoDataBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<ActivityNoDataBinding>inflateInternal(inflater, R.layout.activity_no_data, null, false,
				component);
	}

	public static ActivityNoDataBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityNoDataBinding bind(@NonNull View view, @Nullable Object component) {
		// Expects a view inflated from activity_no_data.
		return (ActivityNoDataBinding) bind(component, view, R.layout.activity_no_data);
	}
}
