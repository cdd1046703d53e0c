/*
 * Abstract binding for activity_newsnotification that exposes the included title bar binding, four
 * TextViews and three CheckBoxes as public final fields. The constructor stores the views it
 * receives and links the title bar as a contained binding. The static inflate and bind methods
 * load the layout or wrap an existing view, leaving ViewDataBinding to build the concrete
 * subclass.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityNewsnotificationBinding extends ViewDataBinding {

	@NonNull
	public final ActivityTitleBinding titleBar;
	@NonNull
	public final TextView languageselect;
	@NonNull
	public final TextView languageselect2;
	@NonNull
	public final CheckBox newMessage;
	@NonNull
	public final TextView versioncontrol;
	@NonNull
	public final CheckBox vibration;
	@NonNull
	public final CheckBox voice;

	/**
	 * Parameter order must match the casts in the subclass; TextViews and CheckBoxes are mixed, so
	 * swapping two of the same type compiles silently but wires the wrong view.
	 */
	public ActivityNewsnotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ActivityTitleBinding titleBar, TextView languageselect, TextView languageselect2,
			CheckBox newMessage, TextView versioncontrol, CheckBox vibration, CheckBox voice) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleBar = titleBar;
		// The title bar is the only included binding, so only it is registered as contained, and
		// its rebind requests are routed through this binding.
		setContainedBinding(this.titleBar);
		this.languageselect = languageselect;
		this.languageselect2 = languageselect2;
		this.newMessage = newMessage;
		this.versioncontrol = versioncontrol;
		this.vibration = vibration;
		this.voice = voice;
	}

	@NonNull
	public static ActivityNewsnotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityNewsnotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// Inflates activity_newsnotification; with attachToRoot false the root only lends layout
		// parameters.
		return ViewDataBinding.<ActivityNewsnotificationBinding>inflateInternal(inflater,
				R.layout.activity_newsnotification, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityNewsnotificationBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityNewsnotificationBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<ActivityNewsnotificationBinding>inflateInternal(inflater,
				R.layout.activity_newsnotification, null, false, component);
	}

	public static ActivityNewsnotificationBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityNewsnotificationBinding bind(@NonNull View view, @Nullable Object component) {
		// Wraps a view already inflated from activity_newsnotification.
		return (ActivityNewsnotificationBinding) bind(component, view, R.layout.activity_newsnotification);
	}
}
