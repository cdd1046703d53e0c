/*
 * Fills ActivityCreditcalculatorselect2Binding from a view tree and relays rebinding to the
 * included title layout. A ten-slot table puts the root in slot 0, the title include in slot 1 and
 * eight views found by id in slots 2 to 9. The constructor casts those slots into the superclass's
 * parameter order, then marks everything dirty. mDirtyFlags is read and written only under this
 * object's lock. Each invalidate, pending check, lifecycle and execute step is repeated on
 * titleInclude.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

public class ActivityCreditcalculatorselect2BindingImpl extends ActivityCreditcalculatorselect2Binding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Ten slots: 0 for the root, 1 for the include, and 2 to 9 for the id-mapped views below.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
		sIncludes.setIncludes(0, new String[] { "activity_title" },
				new int[] { 1 }, new int[] { R.layout.activity_title });
		sViewsWithIds = new android.util.SparseIntArray();
		// Id-to-slot pairs; e.g. R.id.calculatorconfim goes to index 6, which the constructor
		// casts to Button.
		sViewsWithIds.put(R.id.llup, 2);
		sViewsWithIds.put(R.id.viewPagerCalculator, 3);
		sViewsWithIds.put(R.id.ll_container, 4);
		sViewsWithIds.put(R.id.lldown, 5);
		sViewsWithIds.put(R.id.calculatorconfim, 6);
		sViewsWithIds.put(R.id.lldown2, 7);
		sViewsWithIds.put(R.id.imageView48, 8);
		sViewsWithIds.put(R.id.textView66, 9);
	}

	// views
	@NonNull
	public final android.widget.LinearLayout rootLayout;

	public ActivityCreditcalculatorselect2BindingImpl(
			@Nullable androidx.databinding.DataBindingComponent bindingComponent,
			@NonNull View root) {
		// The 10 passed here must match the slot count in sIncludes.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
				sIncludes, sViewsWithIds));
	}

	public ActivityCreditcalculatorselect2BindingImpl(
			androidx.databinding.DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// Parameters run calculatorconfim, imageView48, include, llContainer, lldown, lldown2,
		// llup, textView66 and viewPagerCalculator, so the slots passed are 6, 8, 1, 4, 5, 7, 2, 9
		// and 3; the 1 is the single observed local field.
		super(bindingComponent, root, 1,
				(android.widget.Button) bindings[6],
				(android.widget.ImageView) bindings[8],
				(com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1],
				(android.widget.LinearLayout) bindings[4],
				(android.widget.LinearLayout) bindings[5],
				(android.widget.LinearLayout) bindings[7],
				(android.widget.LinearLayout) bindings[2],
				(android.widget.TextView) bindings[9],
				(androidx.viewpager.widget.ViewPager) bindings[3]);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		// Clears the root's tag, then setRootTag attaches this binding so it can be found from the
		// view.
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Schedules the first full bind, which reaches the include through invalidateAll.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Leaves only flag 1 (0x2) set, replacing the all-ones start value.
			mDirtyFlags = 0x2L;
		}
		// The include is invalidated as well, so it rebinds with this binding.
		titleInclude.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Reports pending work if the include has any, even when this binding's own flags are
		// zero.
		if (titleInclude.hasPendingBindings()) {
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
		// The include gets the same lifecycle owner.
		titleInclude.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		// Local field 0 is the title include; any other id returns false.
		switch (localFieldId) {
		case 0:
			return onTitleIncludeChange(
					(com.talvirio.sunnyred.databinding.ActivityTitleBinding) object,
					fieldId);
		}
		return false;
	}

	private boolean onTitleIncludeChange(
			com.talvirio.sunnyred.databinding.ActivityTitleBinding Include,
			int fieldId) {
		// fieldId 0 sets flag 0 (0x1), e.g. 0x2 becomes 0x3, and returns true; other fieldIds
		// change nothing.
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
			// Taking and clearing the flags in one locked step means changes made while binding
			// runs mark the next pass instead of being erased.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Runs the include's pending bindings at once.
		androidx.databinding.ViewDataBinding.executeBindingsOn(titleInclude);
	}

	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;

	/* flag mapping
        flag 0 (0x1L): titleInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
