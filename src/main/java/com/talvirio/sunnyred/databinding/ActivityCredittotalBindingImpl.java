/*
 * Fills the fields of ActivityCredittotalBinding. A static table gives each view with an id, and
 * the included title, a slot. mapBindings walks the inflated tree once to fill a 33-slot array,
 * and the array constructor hands the slots to the superclass. Change tracking rests on the
 * mDirtyFlags bitmask, always touched under synchronized(this). invalidateAll and onFieldChange
 * set bits, hasPendingBindings reads them, and executeBindings takes and clears them.
 * executeBindings sets no views of its own, so a binding pass, lifecycle changes and invalidation
 * are all relayed to the included title binding.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talvirio.sunnyred.R;

public class ActivityCredittotalBindingImpl extends ActivityCredittotalBinding {

    /**
     * Records one include: inside the view at slot 1 (contentLayout) is an activity_title layout,
     * whose binding goes into slot 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 33 must match the slot count given to mapBindings, so slots run from 0 to 32.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, 
            new String[] {"activity_title"},
            new int[] {2},
            new int[] {R.layout.activity_title});
        // Maps each view id to its slot. Slots 0 and 1 are not listed because they are the root
        // ScrollView and contentLayout, which the constructor reads directly. Slot 2 belongs to
        // the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llup, 3);
        sViewsWithIds.put(R.id.textView791, 4);
        sViewsWithIds.put(R.id.imageView38, 5);
        sViewsWithIds.put(R.id.v1, 6);
        sViewsWithIds.put(R.id.imageView39, 7);
        sViewsWithIds.put(R.id.v2, 8);
        sViewsWithIds.put(R.id.imageView40, 9);
        sViewsWithIds.put(R.id.v3, 10);
        sViewsWithIds.put(R.id.imageView41, 11);
        sViewsWithIds.put(R.id.v4, 12);
        sViewsWithIds.put(R.id.imageView441, 13);
        sViewsWithIds.put(R.id.v5, 14);
        sViewsWithIds.put(R.id.textView85, 15);
        sViewsWithIds.put(R.id.locationget, 16);
        sViewsWithIds.put(R.id.lldown, 17);
        sViewsWithIds.put(R.id.text8View791, 18);
        sViewsWithIds.put(R.id.imageView738, 19);
        sViewsWithIds.put(R.id.v6, 20);
        sViewsWithIds.put(R.id.imageView439, 21);
        sViewsWithIds.put(R.id.enddai, 22);
        sViewsWithIds.put(R.id.imageView401, 23);
        sViewsWithIds.put(R.id.endhuan2, 24);
        sViewsWithIds.put(R.id.lldown2, 25);
        sViewsWithIds.put(R.id.text8Vie4w791, 26);
        sViewsWithIds.put(R.id.textView76, 27);
        sViewsWithIds.put(R.id.v7, 28);
        sViewsWithIds.put(R.id.imageView4339, 29);
        sViewsWithIds.put(R.id.endda3i, 30);
        sViewsWithIds.put(R.id.imageView4012, 31);
        sViewsWithIds.put(R.id.endhuan22, 32);
    }
    /**
     * Root of the inflated tree, taken from slot 0.
     */
    @NonNull
    public final ScrollView scrollRoot;
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Fills a 33-slot array from the tree, then passes it to the array constructor.
     */
    public ActivityCredittotalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers come from sViewsWithIds. For example, endda3i was put at 30, so bindings[30] is
     * cast to TextView and passed as the first view. The literal 1 is the local field count: the
     * only observed field is the included title, at local field id 0.
     */
    public ActivityCredittotalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[30]
            , (TextView) bindings[22]
            , (TextView) bindings[24]
            , (TextView) bindings[32]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[23]
            , (ImageView) bindings[31]
            , (ImageView) bindings[11]
            , (ImageView) bindings[29]
            , (ImageView) bindings[21]
            , (ImageView) bindings[13]
            , (ImageView) bindings[19]
            , (ActivityTitleBinding) bindings[2]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[26]
            , (TextView) bindings[18]
            , (TextView) bindings[27]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[20]
            , (TextView) bindings[28]
            );
        this.scrollRoot = (ScrollView) bindings[0];
        // Clears the tag the root carried from inflation, once mapBindings has used it to place
        // the view in slot 0.
        this.scrollRoot.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from the view.
        setRootTag(root);
        // The field initializer has already set all flag bits; this replaces them with 0x2 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a pending 0x1 bit is dropped because a full
                // invalidation already covers it.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included title as well; requestRebind then schedules executeBindings.
        activityTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock and the included binding is asked outside it. A
            // pending change in either one returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activityTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included title observes the same lifecycle as this binding.
        activityTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title binding, is watched. Any other id returns false,
        // and the base class requests a rebind only on true.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout0((ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout0(ActivityTitleBinding IncludedLayout, int fieldId) {
        // Field id 0 ORs in bit 0x1 and keeps other bits, so flags of 0x2 become 0x3. Any other
        // field id changes nothing and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a change that arrives during the pass sets
        // new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view of this layout is set here; running the included title's bindings is the whole
        // pass.
        executeBindingsOn(activityTitle);
    }
    // bit 0x1: the included title binding changed; 0x2: everything was invalidated
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
