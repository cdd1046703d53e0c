/*
 * Binds the views of a project-info screen that has no variables and observes nothing. A static
 * table gives each view id a slot, mapBindings fills an array of 48 views from the root, and the
 * constructor hands those slots to the parent as typed fields, with the root ScrollView in slot 0.
 * After that the only live state is mDirtyFlags. invalidateAll sets it and executeBindings clears
 * it, both under the same lock, and hasPendingBindings reads it. No view is ever updated from data
 * here.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

public class ActivityProjectinfo2BindingImpl extends ActivityProjectinfo2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings gets null for includes and places views
        // by id alone.
        sIncludes = null;
        // Maps each R.id to the array slot where mapBindings stores the matching view. Slots run 1
        // to 47 with no gaps or repeats, and slot 0 is kept for the root, which is why the size
        // passed below is 48. A new view id needs a new slot and a larger size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editproject, 1);
        sViewsWithIds.put(R.id.gobacktoproject, 2);
        sViewsWithIds.put(R.id.textView33, 3);
        sViewsWithIds.put(R.id.projectname, 4);
        sViewsWithIds.put(R.id.getinfoprojectname, 5);
        sViewsWithIds.put(R.id.projectbelong, 6);
        sViewsWithIds.put(R.id.getinfoplanbelong, 7);
        sViewsWithIds.put(R.id.accordingtrip, 8);
        sViewsWithIds.put(R.id.getinfotripbelong, 9);
        sViewsWithIds.put(R.id.recycleImage, 10);
        sViewsWithIds.put(R.id.llup, 11);
        sViewsWithIds.put(R.id.textView791, 12);
        sViewsWithIds.put(R.id.starttimeget, 13);
        sViewsWithIds.put(R.id.textView79, 14);
        sViewsWithIds.put(R.id.startrecorderget, 15);
        sViewsWithIds.put(R.id.imageView38, 16);
        sViewsWithIds.put(R.id.startyu, 17);
        sViewsWithIds.put(R.id.imageView39, 18);
        sViewsWithIds.put(R.id.startmai, 19);
        sViewsWithIds.put(R.id.imageView40, 20);
        sViewsWithIds.put(R.id.startcun, 21);
        sViewsWithIds.put(R.id.imageView41, 22);
        sViewsWithIds.put(R.id.startdai, 23);
        sViewsWithIds.put(R.id.textView85, 24);
        sViewsWithIds.put(R.id.locationget2, 25);
        sViewsWithIds.put(R.id.textView7912, 26);
        sViewsWithIds.put(R.id.startrecorderget2, 27);
        sViewsWithIds.put(R.id.textView792, 28);
        sViewsWithIds.put(R.id.locationget, 29);
        sViewsWithIds.put(R.id.ProjectInfoListView, 30);
        sViewsWithIds.put(R.id.lldown, 31);
        sViewsWithIds.put(R.id.text8View791, 32);
        sViewsWithIds.put(R.id.endtimeget, 33);
        sViewsWithIds.put(R.id.textView179, 34);
        sViewsWithIds.put(R.id.endrecorderget, 35);
        sViewsWithIds.put(R.id.imageView738, 36);
        sViewsWithIds.put(R.id.endcun, 37);
        sViewsWithIds.put(R.id.imageView439, 38);
        sViewsWithIds.put(R.id.enddai, 39);
        sViewsWithIds.put(R.id.imageView401, 40);
        sViewsWithIds.put(R.id.endhuan2, 41);
        sViewsWithIds.put(R.id.imageView421, 42);
        sViewsWithIds.put(R.id.endxiao, 43);
        sViewsWithIds.put(R.id.imageView42, 44);
        sViewsWithIds.put(R.id.endhuan4, 45);
        sViewsWithIds.put(R.id.imageView43, 46);
        sViewsWithIds.put(R.id.endturn, 47);
    }
    // views
    @NonNull
    public final android.widget.ScrollView rootScrollView;

    /**
     * mapBindings walks the tree under root and puts each view listed in sViewsWithIds at its
     * slot, then the array constructor takes over.
     */
    public ActivityProjectinfo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 must equal the highest slot plus one; anything smaller would make the later casts
        // index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    public ActivityProjectinfo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. Each cast takes a slot from the table
        // above, but the arguments follow the parent constructor's parameter order, not slot
        // order. For example, R.id.ProjectInfoListView is slot 30, so bindings[30] is cast to
        // MyListView and passed first. A view of the wrong type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.talvirio.sunnyred.widget.MyListView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            );
        // Slot 0 holds the root ScrollView, which has no entry in sViewsWithIds.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tag the root carried for mapping; setRootTag then stores this binding on the
        // root so it can be found from the view later.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first binding pass gets scheduled.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x1, the only flag this binding has, rather than OR-ing into them,
     * then asks the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from any invalidateAll until the next executeBindings; with a single flag, any non-zero
     * value means pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Declares no variables; it returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no observed fields the switch has no cases, so every change report returns false and
     * never marks the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Reads and clears the flags in one synchronized step, so an invalidateAll racing with this
     * call is either taken now or left set for the next pass. No view is changed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
