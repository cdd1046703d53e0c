/*
 * Fills ActivityCreditplaninfopageBinding from a view tree and relays rebinding to the included
 * tab layout. A six-slot table puts the root in slot 0, the creditplantop_tab include in slot 1
 * and four views found by id in slots 2 to 5. The constructor casts those slots into the
 * superclass's parameter order and then marks all work dirty. mDirtyFlags is guarded by this
 * object's lock. Each invalidate, pending check, lifecycle and execute step is repeated on tab.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

public class ActivityCreditplaninfopageBindingImpl extends ActivityCreditplaninfopageBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Six slots; the tab include sits inside the root, slot 0, and binds into slot 1 as a
		// CreditplantopTabBinding.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
		sIncludes.setIncludes(0, new String[] { "creditplantop_tab" },
				new int[] { 1 }, new int[] { R.layout.creditplantop_tab });
		sViewsWithIds = new android.util.SparseIntArray();
		// Id-to-slot pairs; e.g. R.id.viewPager goes to index 5, which the constructor casts to
		// ViewPager.
		sViewsWithIds.put(R.id.gobackfromcreditplan, 2);
		sViewsWithIds.put(R.id.textView33, 3);
		sViewsWithIds.put(R.id.addnewcreditplan, 4);
		sViewsWithIds.put(R.id.viewPager, 5);
	}

	// views
	@NonNull
	public final android.widget.LinearLayout rootLayout;

	public ActivityCreditplaninfopageBindingImpl(
			@Nullable androidx.databinding.DataBindingComponent bindingComponent,
			@NonNull View root) {
		// mapBindings returns a 6-element array following the slots above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
				sIncludes, sViewsWithIds));
	}

	public ActivityCreditplaninfopageBindingImpl(
			androidx.databinding.DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// Parameters run addnewcreditplan, gobackfromcreditplan, tab, textView33 and viewPager, so
		// the slots passed are 4, 2, 1, 3 and 5; the 1 is the one observed local field, the tab.
		super(bindingComponent, root, 1,
				(android.widget.ImageButton) bindings[4],
				(android.widget.ImageButton) bindings[2],
				(com.talvirio.sunnyred.databinding.CreditplantopTabBinding) bindings[1],
				(android.widget.TextView) bindings[3],
				(androidx.viewpager.widget.ViewPager) bindings[5]);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		// Drops the root's tag, then setRootTag attaches this binding so it can be found from the
		// view.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only flag 1 (0x2) stays set, replacing the all-ones start value.
			mDirtyFlags = 0x2L;
		}
		// The tab include is invalidated too, so both rebind together.
		tab.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// The tab's pending work makes this binding report pending work.
		if (tab.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(
			@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The tab shares this binding's lifecycle owner.
		tab.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		// Local field 0 is the tab include; other ids return false.
		switch (localFieldId) {
		case 0:
			return onTabChange(
					(com.talvirio.sunnyred.databinding.CreditplantopTabBinding) object,
					fieldId);
		}
		return false;
	}

	private boolean onTabChange(
			com.talvirio.sunnyred.databinding.CreditplantopTabBinding Tab,
			int fieldId) {
		// Only fieldId 0 sets flag 0 (0x1) and returns true to report the change.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Reading and zeroing the flags in one locked step keeps changes from a concurrent
			// update for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Executes the tab's pending bindings now.
		androidx.databinding.ViewDataBinding.executeBindingsOn(tab);
	}

	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;

	/* flag mapping
        flag 0 (0x1L): tab
        flag 1 (0x2L): null
    flag mapping end*/
}
