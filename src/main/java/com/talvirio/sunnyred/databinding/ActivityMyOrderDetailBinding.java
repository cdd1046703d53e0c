/*
 * Abstract binding for activity_my_order_detail that exposes the layout's views as public final
 * fields: twenty TextViews, one RecyclerView, one RelativeLayout, four plain views and the
 * included title bar binding. The constructor stores what it is given and links the title bar as a
 * contained binding. The static inflate and bind methods load the layout or wrap an existing view
 * and return the concrete subclass that ViewDataBinding builds.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;

public abstract class ActivityMyOrderDetailBinding extends ViewDataBinding {

	@NonNull
	public final TextView amount;
	@NonNull
	public final TextView contact;
	@NonNull
	public final TextView copy;
	@NonNull
	public final TextView createTime;
	@NonNull
	public final TextView email;
	@NonNull
	public final ActivityTitleBinding titleBar;
	@NonNull
	public final RelativeLayout infoLayout;
	@NonNull
	public final TextView number;
	@NonNull
	public final TextView orderInfo;
	@NonNull
	public final TextView orderNum;
	@NonNull
	public final TextView orderStatus;
	@NonNull
	public final TextView orderTime;
	@NonNull
	public final TextView paid;
	@NonNull
	public final TextView payAmount;
	@NonNull
	public final TextView payInfo;
	@NonNull
	public final TextView payStyle;
	@NonNull
	public final TextView payTime;
	@NonNull
	public final TextView phone;
	@NonNull
	public final RecyclerView recycler;
	@NonNull
	public final TextView status;
	@NonNull
	public final TextView style;
	@NonNull
	public final TextView time;
	@NonNull
	public final TextView unpaid;
	@NonNull
	public final View view1;
	@NonNull
	public final View view2;
	@NonNull
	public final View view3;
	@NonNull
	public final View view4;

	/**
	 * Twenty-seven views follow in a fixed order that must match the casts in the subclass
	 * constructor; since most are TextView, swapping two of them still compiles but wires the
	 * wrong view. The parameter include becomes the titleBar field.
	 */
	public ActivityMyOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView amount, TextView contact, TextView copy, TextView createTime, TextView email,
			ActivityTitleBinding include, RelativeLayout infoLayout, TextView number, TextView orderInfo,
			TextView orderNum, TextView orderStatus, TextView orderTime, TextView paid, TextView payAmount,
			TextView payInfo, TextView payStyle, TextView payTime, TextView phone, RecyclerView recycler,
			TextView status, TextView style, TextView time, TextView unpaid, View view1, View view2, View view3,
			View view4) {
		super(_bindingComponent, _root, _localFieldCount);
		this.amount = amount;
		this.contact = contact;
		this.copy = copy;
		this.createTime = createTime;
		this.email = email;
		this.titleBar = include;
		// titleBar is the only included layout, so it is the one binding registered as contained;
		// rebinds it requests run through this binding.
		setContainedBinding(this.titleBar);
		this.infoLayout = infoLayout;
		this.number = number;
		this.orderInfo = orderInfo;
		this.orderNum = orderNum;
		this.orderStatus = orderStatus;
		this.orderTime = orderTime;
		this.paid = paid;
		this.payAmount = payAmount;
		this.payInfo = payInfo;
		this.payStyle = payStyle;
		this.payTime = payTime;
		this.phone = phone;
		this.recycler = recycler;
		this.status = status;
		this.style = style;
		this.time = time;
		this.unpaid = unpaid;
		this.view1 = view1;
		this.view2 = view2;
		this.view3 = view3;
		this.view4 = view4;
	}

	@NonNull
	public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Uses the default component held by DataBindingUtil.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// When attachToRoot is false the root is used only for layout parameters and the returned
		// root view is not added to it.
		return ViewDataBinding.<ActivityMyOrderDetailBinding>inflateInternal(inflater,
				R.layout.activity_my_order_detail, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflates with no parent, so the root element's layout parameters are not applied until
		// the view is added to a container.
		return ViewDataBinding.<ActivityMyOrderDetailBinding>inflateInternal(inflater,
				R.layout.activity_my_order_detail, null, false, component);
	}

	public static ActivityMyOrderDetailBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityMyOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
		// Expects a view inflated from activity_my_order_detail; the base bind resolves the
		// binding class from that layout id.
		return (ActivityMyOrderDetailBinding) bind(component, view, R.layout.activity_my_order_detail);
	}
}
