/*
 * Typed holder for the credit trip layout that exposes its list, swipe-refresh container, bottom
 * layout, text view and included title binding as final fields. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_credit_trip. Overloads without a component pass DataBindingUtil's default one.
 * ActivityCreditTripBindingImpl looks up the views and passes them to the constructor.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvirio.sunnyred.R;

public abstract class ActivityCreditTripBinding extends ViewDataBinding {
	@NonNull
	public final ActivityTitleBinding titleInclude;
	@NonNull
	public final ListView listView;
	@NonNull
	public final LinearLayout downLayout;
	@NonNull
	public final SwipeRefreshLayout refreshLayout;
	@NonNull
	public final TextView tripText;

	public ActivityCreditTripBinding(Object _bindingComponent,
			View _root,
			int _localFieldCount,
			ActivityTitleBinding include,
			ListView listView,
			LinearLayout lldowncredittrip,
			SwipeRefreshLayout refreshTripLayout,
			TextView textView66
			) {
		// _localFieldCount tells the base class how many observed fields the subclass tracks.
		super(_bindingComponent, _root, _localFieldCount);
		this.titleInclude = include;
		// Registers the included title binding as contained in this one, tying it to this
		// binding's rebind cycle.
		setContainedBinding(this.titleInclude);
		this.listView = listView;
		// Fields are renamed from the layout id parameters: lldowncredittrip becomes downLayout,
		// refreshTripLayout becomes refreshLayout, and textView66 becomes tripText.
		this.downLayout = lldowncredittrip;
		this.refreshLayout = refreshTripLayout;
		this.tripText = textView66;
	}

	@NonNull
	public static ActivityCreditTripBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root,
			boolean attachToRoot
	) {
		// Same as the four-argument form, using the default component.
		return inflate(inflater, root, attachToRoot,
				androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityCreditTripBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		// With attachToRoot false, root only supplies layout params and the new view is not added
		// to it; with true it is added and the binding still describes the inflated layout.
		return androidx.databinding.ViewDataBinding.inflateInternal(
				inflater,
				R.layout.activity_credit_trip,
				root,
				attachToRoot,
				component
		);
	}

	@NonNull
	public static ActivityCreditTripBinding inflate(
			@NonNull LayoutInflater inflater) {
		// Inflates with no parent by way of the two-argument form.
		return inflate(inflater,
				DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ActivityCreditTripBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null root and false attachToRoot create a detached view with no parent layout params.
		return androidx.databinding.ViewDataBinding.inflateInternal(
				inflater, R.layout.activity_credit_trip, null, false, component);
	}

	public static ActivityCreditTripBinding bind(@NonNull View view) {
		// Wraps an already inflated view, using the default component.
		return bind(view,
				DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityCreditTripBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The cast relies on view being the root of an activity_credit_trip layout.
		return (ActivityCreditTripBinding) androidx.databinding.ViewDataBinding.bind(component, view,
				R.layout.activity_credit_trip);
	}
}
