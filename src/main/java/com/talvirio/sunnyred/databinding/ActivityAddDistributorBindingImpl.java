/*
 * Wires the add-distributor form's views to the binding fields and keeps the included title bar in
 * step with this binding. Construction walks the root view once into a 36-slot array, casts each
 * slot into a superclass field, then marks everything dirty and asks for a rebind. The only
 * observed state is the included title binding, local field 0; a change there sets a bit in
 * mDirtyFlags, and executeBindings clears the flags and runs the title's own bindings. Every read
 * and write of mDirtyFlags here happens inside synchronized(this).
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddDistributorBindingImpl extends ActivityAddDistributorBinding {

    /**
     * Tells mapBindings that slot 0, the root, holds one include: the activity_title layout, whose
     * binding belongs in slot 1.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 36 is the slot total: slot 0 for the root, slot 1 for the title include, and slots 2 to
        // 35 for the 34 views with ids listed below. It must match the size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        // Maps each view id to its slot. For example, R.id.address goes to slot 20, which the
        // second constructor casts to EditorWidget and passes as the first superclass argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.layout, 2);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.name, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.type, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.grade, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.area, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.icCard, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.icCardLayout, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.cardType, 9);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.cardNumber, 10);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.edit, 11);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.selectImage, 12);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.photo1, 13);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.photo2, 14);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.line, 15);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.personInfo, 16);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.personInfoLayout, 17);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.country, 18);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.provinces, 19);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.address, 20);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.postCode, 21);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.fixedLine, 22);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.fax, 23);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.email, 24);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.contact, 25);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.contactLayout, 26);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.contactName, 27);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.sex, 28);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.phoneNumber, 29);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.post, 30);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.fixedLine1, 31);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.weChat, 32);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.qq, 33);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.other, 34);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.submit, 35);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills the slot array, which is then handed to
     * the other constructor.
     */
    public ActivityAddDistributorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Superclass arguments follow the superclass parameter order, not slot order, so each cast
     * must pair the right slot with the right type; a slot holding a view of another type throws
     * ClassCastException here. The 1 is the number of observed local fields, the title include.
     */
    public ActivityAddDistributorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[20]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[6]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[10]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[9]
            , (com.talvirio.sunnyred.widget.CheckWidget) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[27]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[24]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[23]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[22]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[31]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[5]
            , (com.talvirio.sunnyred.widget.CheckWidget) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[15]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[3]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[34]
            , (com.talvirio.sunnyred.widget.CheckWidget) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[29]
            , (com.talvirio.sunnyred.widget.RoundImageView) bindings[13]
            , (com.talvirio.sunnyred.widget.RoundImageView) bindings[14]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[30]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[21]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[19]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[33]
            , (android.widget.ImageView) bindings[12]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[28]
            , (android.widget.Button) bindings[35]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[4]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[32]
            );
        // Slot 0 is the root LinearLayout. It needs its own field because the layout id maps to
        // slot 2, a different view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on root so that later
        // lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. invalidateAll replaces
        // that with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, so a pending 0x1 title bit is replaced. The title
     * binding is invalidated too before requestRebind schedules one pass for both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here, checked first under the lock, or if the
     * title binding still has its own pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any variable id and stores nothing, so no variable affects these views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner to the title binding so both follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title include registered through setContainedBinding. Any other id
     * returns false and requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1, and the true result tells the caller a rebind is needed. Other
     * field ids leave the flags unchanged and return false.
     */
    private boolean onChangeActivityTitle(com.talvirio.sunnyred.databinding.ActivityTitleBinding include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and zeroes the flags in one locked step, so a change arriving during this pass sets
     * fresh bits for the next one. It then runs the title binding's pending bindings in this same
     * pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
