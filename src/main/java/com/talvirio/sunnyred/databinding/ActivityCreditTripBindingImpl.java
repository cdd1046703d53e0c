/*
 * Fills ActivityCreditTripBinding from a view tree and forwards rebinding to the included title
 * layout. A six-slot table puts the root in slot 0, the title include in slot 1 and four views
 * found by id in slots 2 to 5. The constructor maps those slots onto the superclass parameters,
 * then schedules a full bind. mDirtyFlags, guarded by this object's lock, tracks pending work.
 * Invalidation, pending checks, lifecycle owner and execution are each passed on to titleInclude.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

public class ActivityCreditTripBindingImpl extends ActivityCreditTripBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Sized for slots 0 to 5; the include sits in the root, slot 0, and binds into slot 1 as
		// an ActivityTitleBinding.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
		sIncludes.setIncludes(0, new String[] { "activity_title" },
				new int[] { 1 }, new int[] { R.layout.activity_title });
		sViewsWithIds = new android.util.SparseIntArray();
		// Id-to-slot entries, e.g. R.id.listView goes to index 3, which the constructor casts to
		// ListView.
		sViewsWithIds.put(R.id.refreshTripLayout, 2);
		sViewsWithIds.put(R.id.listView, 3);
		sViewsWithIds.put(R.id.lldowncredittrip, 4);
		sViewsWithIds.put(R.id.textView66, 5);
	}

	// views
	@NonNull
	public final android.widget.LinearLayout rootLayout;

	public ActivityCreditTripBindingImpl(
			@Nullable androidx.databinding.DataBindingComponent bindingComponent,
			@NonNull View root) {
		// mapBindings returns a 6-element array ordered by the slots above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
				sIncludes, sViewsWithIds));
	}

	public ActivityCreditTripBindingImpl(
			androidx.databinding.DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// The superclass takes include, listView, lldowncredittrip, refreshTripLayout and
		// textView66 in that order, so the slots passed are 1, 3, 4, 2 and 5; the 1 is the count
		// of observed local fields.
		super(bindingComponent, root, 1,
				(com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1],
				(android.widget.ListView) bindings[3],
				(android.widget.LinearLayout) bindings[4],
				(androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2],
				(android.widget.TextView) bindings[5]);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		// Drops the root view's tag, then setRootTag attaches this binding so it can be found from
		// the view.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets only flag 1 (0x2), overwriting the all-ones start value.
			mDirtyFlags = 0x2L;
		}
		// Invalidates the include too, so both rebind on the same pass.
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
		// Work pending in the include makes this binding report pending work as well.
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
		// Passes the same owner to the include.
		titleInclude.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		// Local field 0 is the title include; other ids are ignored and return false.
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
		// Only fieldId 0 sets flag 0 (0x1) and returns true; any other fieldId leaves the flags
		// unchanged.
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
			// Copying then zeroing under the lock keeps changes made during binding for the next
			// pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Executes the include's pending bindings immediately.
		androidx.databinding.ViewDataBinding.executeBindingsOn(titleInclude);
	}

	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;

	/* flag mapping
        flag 0 (0x1L): titleInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
