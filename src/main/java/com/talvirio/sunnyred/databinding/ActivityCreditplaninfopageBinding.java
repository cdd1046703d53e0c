/*
 * Typed holder for the credit plan info page layout. It exposes add and back image buttons, a text
 * view, a ViewPager and the included CreditplantopTabBinding as final fields. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_creditplaninfopage. Overloads without a component pass DataBindingUtil's
 * default one. ActivityCreditplaninfopageBindingImpl resolves the views and passes them in
 * parameter order.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talvirio.sunnyred.R;

public abstract class ActivityCreditplaninfopageBinding extends ViewDataBinding {
	@NonNull
	public final ImageButton addNewCreditPlan;
	@NonNull
	public final ImageButton goBackFromCreditPlan;
	@NonNull
	public final CreditplantopTabBinding tab;
	@NonNull
	public final TextView textView;
	@NonNull
	public final ViewPager viewPager;

	public ActivityCreditplaninfopageBinding(Object _bindingComponent,
			View _root,
			int _localFieldCount,
			ImageButton addnewcreditplan,
			ImageButton gobackfromcreditplan,
			CreditplantopTabBinding tab,
			TextView textView33,
			ViewPager viewPager) {
		// _localFieldCount is the number of observed fields the subclass tracks.
		super(_bindingComponent, _root, _localFieldCount);
		// Layout-id parameters are stored under renamed fields: addnewcreditplan becomes
		// addNewCreditPlan, gobackfromcreditplan becomes goBackFromCreditPlan, and textView33
		// becomes textView.
		this.addNewCreditPlan = addnewcreditplan;
		this.goBackFromCreditPlan = gobackfromcreditplan;
		this.tab = tab;
		// Registers the tab include as contained in this binding, tying it to this binding's
		// rebind cycle.
		setContainedBinding(this.tab);
		this.textView = textView33;
		this.viewPager = viewPager;
	}

	@NonNull
	public static ActivityCreditplaninfopageBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root,
			boolean attachToRoot) {
		// Uses the default component through the four-argument form.
		return inflate(inflater, root, attachToRoot,
				androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityCreditplaninfopageBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root,
			boolean attachToRoot,
			@Nullable Object component) {
		// With attachToRoot false, root only provides layout params; with true the inflated view
		// is added to root.
		return androidx.databinding.ViewDataBinding.inflateInternal(
				inflater,
				R.layout.activity_creditplaninfopage,
				root,
				attachToRoot,
				component
		);
	}

	@NonNull
	public static ActivityCreditplaninfopageBinding inflate(
			@NonNull LayoutInflater inflater) {
		// Inflates with no parent through the two-argument form.
		return inflate(inflater,
				DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityCreditplaninfopageBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null root and false attachToRoot yield a detached view with no parent layout params.
		return androidx.databinding.ViewDataBinding.inflateInternal(
				inflater, R.layout.activity_creditplaninfopage, null, false, component);
	}

	public static ActivityCreditplaninfopageBinding bind(@NonNull View view) {
		// Binds an already inflated view with the default component.
		return bind(view,
				DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityCreditplaninfopageBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The cast depends on view being the root of an activity_creditplaninfopage layout.
		return (ActivityCreditplaninfopageBinding) androidx.databinding.ViewDataBinding.bind(component, view,
				R.layout.activity_creditplaninfopage);
	}
}
