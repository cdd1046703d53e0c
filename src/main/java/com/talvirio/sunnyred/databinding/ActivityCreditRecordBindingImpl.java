/*
 * Holds the views of the credit record screen and keeps the included title binding in step with
 * this one. The static tables give each view a slot in a six-entry bindings array. Slot 0 is the
 * root, slot 1 is the included title, and slots 2 to 5 are views found by id. mDirtyFlags records
 * pending work and is set, tested and cleared under this object's lock. Each invalidate, rebind
 * and lifecycle step is also passed on to titleInclude.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

public class ActivityCreditRecordBindingImpl extends ActivityCreditRecordBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		// The six slots match the bindings array size given to mapBindings; the include lives
		// inside slot 0, the root, and fills slot 1 with an ActivityTitleBinding.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
		sIncludes.setIncludes(0, new String[] { "activity_title" },
				new int[] { 1 }, new int[] { R.layout.activity_title });
		sViewsWithIds = new android.util.SparseIntArray();
		// Each put maps a view id to its array slot, so mapBindings stores the refresh layout at
		// index 2 and the text view at index 5.
		sViewsWithIds.put(R.id.refreshCreditRecordLayout, 2);
		sViewsWithIds.put(R.id.CreditRecordListView, 3);
		sViewsWithIds.put(R.id.lldowncreditrecord, 4);
		sViewsWithIds.put(R.id.textView66, 5);
	}

	// views
	@NonNull
	public final android.widget.LinearLayout rootLayout;

	public ActivityCreditRecordBindingImpl(
			@Nullable androidx.databinding.DataBindingComponent bindingComponent,
			@NonNull View root) {
		// mapBindings walks the view tree under root and fills a 6-element array using both static
		// tables; the count must cover the highest slot, 5, plus one.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
				sIncludes, sViewsWithIds));
	}

	public ActivityCreditRecordBindingImpl(
			androidx.databinding.DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// The 1 is the local field count: the title include is the single observed field, local
		// field 0; each cast picks the slot assigned in the static block.
		super(bindingComponent, root, 1, (android.widget.ListView) bindings[3],
				(com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1],
				(android.widget.LinearLayout) bindings[4],
				(androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2],
				(android.widget.TextView) bindings[5]);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		// Clears the tag the root view carried, then setRootTag attaches this binding to root so
		// later lookups from the view find it.
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Marks everything dirty at once so the first rebind also binds the title include.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets only flag 1 (0x2), which replaces the all-ones start value.
			mDirtyFlags = 0x2L;
		}
		// The include is invalidated too, so both bindings rebind on the same pass.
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
		// Pending work in the include counts as pending work here, even when this binding's own
		// flags are 0.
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
		// The include gets the same lifecycle owner as this binding.
		titleInclude.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		// Only local field 0, the title include, is handled; any other id returns false.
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
		if (fieldId == 0) {
			synchronized (this) {
				// A change with fieldId 0 sets flag 0 (0x1), e.g. flags 0x0 become 0x1, and true
				// reports the change.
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
			// Reading and zeroing together under the lock means a change that arrives during
			// binding sets fresh flags for the next pass and is not lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Runs the include's pending bindings right away.
		androidx.databinding.ViewDataBinding.executeBindingsOn(titleInclude);
	}

	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;

	/* flag mapping
        flag 0 (0x1L): titleInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
