/*
 * Typed holder for the calculator selection layout. It exposes a confirm button, an image, the
 * included title binding, four linear layouts, a text view and a ViewPager as final fields. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_creditcalculatorselect2. Overloads without a component pass DataBindingUtil's
 * default one. ActivityCreditcalculatorselect2BindingImpl looks up the views and passes them to
 * the constructor in parameter order.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talvirio.sunnyred.R;

public abstract class ActivityCreditcalculatorselect2Binding extends ViewDataBinding {
	@NonNull
	public final Button calculatorConfirm;
	@NonNull
	public final ImageView imageView;
	@NonNull
	public final ActivityTitleBinding titleInclude;
	@NonNull
	public final LinearLayout containerLayout;
	@NonNull
	public final LinearLayout downLayout;
	@NonNull
	public final LinearLayout downLayout2;
	@NonNull
	public final LinearLayout upLayout;
	@NonNull
	public final TextView textView;
	@NonNull
	public final ViewPager calculatorViewPager;

	public ActivityCreditcalculatorselect2Binding(Object _bindingComponent,
			View _root,
			int _localFieldCount,
			Button calculatorconfim,
			ImageView imageView48,
			ActivityTitleBinding include,
			LinearLayout llContainer,
			LinearLayout lldown,
			LinearLayout lldown2,
			LinearLayout llup,
			TextView textView66,
			ViewPager viewPagerCalculator
			) {
		// _localFieldCount is the number of observed fields the subclass tracks through the base
		// class.
		super(_bindingComponent, _root, _localFieldCount);
		// Each layout-id parameter is stored under a field name: calculatorconfim becomes
		// calculatorConfirm, imageView48 becomes imageView, llContainer becomes containerLayout,
		// llup becomes upLayout, textView66 becomes textView, and viewPagerCalculator becomes
		// calculatorViewPager.
		this.calculatorConfirm = calculatorconfim;
		this.imageView = imageView48;
		this.titleInclude = include;
		// Registers the title include as contained in this binding, tying it to this binding's
		// rebind cycle.
		setContainedBinding(this.titleInclude);
		this.containerLayout = llContainer;
		this.downLayout = lldown;
		this.downLayout2 = lldown2;
		this.upLayout = llup;
		this.textView = textView66;
		this.calculatorViewPager = viewPagerCalculator;
	}

	@NonNull
	public static ActivityCreditcalculatorselect2Binding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root,
			boolean attachToRoot
	) {
		// Delegates to the four-argument form with the default component.
		return inflate(inflater, root, attachToRoot,
				androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityCreditcalculatorselect2Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		// attachToRoot decides whether the inflated view is added to root; when it is false, root
		// only supplies layout params.
		return androidx.databinding.ViewDataBinding.inflateInternal(
				inflater,
				R.layout.activity_creditcalculatorselect2,
				root,
				attachToRoot,
				component
		);
	}

	@NonNull
	public static ActivityCreditcalculatorselect2Binding inflate(
			@NonNull LayoutInflater inflater) {
		// Inflates without a parent through the two-argument form.
		return inflate(inflater,
				DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ActivityCreditcalculatorselect2Binding inflate(
			@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null root and false attachToRoot produce a detached view with no parent layout params.
		return androidx.databinding.ViewDataBinding.inflateInternal(
				inflater, R.layout.activity_creditcalculatorselect2, null, false, component);
	}

	public static ActivityCreditcalculatorselect2Binding bind(@NonNull View view) {
		// Binds an existing view with the default component.
		return bind(view,
				DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityCreditcalculatorselect2Binding bind(@NonNull View view,
			@Nullable Object component) {
		// The cast only holds when view is the root of an activity_creditcalculatorselect2 layout.
		return (ActivityCreditcalculatorselect2Binding) androidx.databinding.ViewDataBinding.bind(component, view,
				R.layout.activity_creditcalculatorselect2);
	}
}
