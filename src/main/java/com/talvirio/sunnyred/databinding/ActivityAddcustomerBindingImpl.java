/*
 * Concrete binding for activity_addcustomer: it finds the layout's views once, keeps them in
 * fields, and runs the dirty-flag cycle that keeps the included title bar current. Static tables
 * tell mapBindings where each view lands in a 61-slot array, and the constructor casts those slots
 * into the fields of ActivityAddcustomerBinding. A title bar change sets a bit in mDirtyFlags,
 * requestRebind schedules a pass, and executeBindings clears the bits and forwards to the title
 * bar's own bindings; the layout binds no expressions itself.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.BR;

public class ActivityAddcustomerBindingImpl extends ActivityAddcustomerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 61 slots: 0 is the root ScrollView, 1 the RelativeLayout that holds the include, 2 the
        // included binding, and 3 to 60 the 58 views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(61);
        // The view in slot 1 contains one include of activity_title, whose binding goes into slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"activity_title"},
            new int[] {2},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot; the slots follow the order the views appear in the
        // layout, not the order of the constructor's parameters.
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.ll1, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.name, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.textView68, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.getname1, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.name2, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.textView682, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.customertype, 9);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.customertypeget, 10);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.name3, 11);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.textView683, 12);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.customerstatus, 13);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.customerstatusget, 14);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.name4, 15);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.textView684, 16);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.getname4, 17);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.name5, 18);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.textView685, 19);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.getname5, 20);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.ll2, 21);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.name6, 22);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.showmoreattachments, 23);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.imageViewattachment, 24);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.attachment, 25);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.name75, 26);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.certificationtype, 27);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.certificationtypeget, 28);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.imageViewcertificationtype, 29);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.name58, 30);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.getidcardnumber, 31);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.name580, 32);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.uploadimage, 33);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.getname580, 34);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.imageView51, 35);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.ll3, 36);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.more, 37);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.showmore, 38);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.imageViewmore, 39);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.moreinformation, 40);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.name759, 41);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.industrybelong, 42);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.industrybelongget, 43);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.imageViewindustrybelong, 44);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.namecountry, 45);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.countrybelong, 46);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.countrybelongget, 47);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.imageViewcountrybelong, 48);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.nameregion, 49);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.regionbelong, 50);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.regionbelongget, 51);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.imageViewregionbelong, 52);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.name589, 53);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.getaddress, 54);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.job, 55);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.getwebsite, 56);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.getremarks, 57);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.ll4, 58);
        // R.id.buttonsave lands in slot 59, which the constructor passes second, so it becomes
        // saveButton.
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.buttonsave, 59);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.ll5, 60);
    }
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public ActivityAddcustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the 61-slot array used by the
        // next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    public ActivityAddcustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is titleBar, as onFieldChange
        // expects. The arguments that follow go by parameter order: the first is slot 25, the
        // attachment layout, and the second is slot 59, the save button, so a slot number and its
        // argument position must change together.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.Button) bindings[59]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[54]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (android.widget.EditText) bindings[57]
            , (android.widget.EditText) bindings[56]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[52]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[55]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[33]
            );
        // The root is a ScrollView here, and slot 1 sits inside it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag the layout placed on this view, now that the view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root so a later bind of the same view returns it.
        setRootTag(root);
        // The field initializer has just left mDirtyFlags at all ones; invalidateAll narrows it to
        // 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the bit that invalidateAll owns, and replaces any pending
                // titleBar bit at the same time.
                mDirtyFlags = 0x2L;
        }
        // The title bar's views are refreshed only through its own binding, so it is invalidated
        // too.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from invalidateAll or a title bar change, counts as pending; otherwise
            // the included binding is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout; nothing is stored and true comes back for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding keeps its own lifecycle owner, so the owner is handed on after the
        // base class stores it.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; any other id returns false and leaves
        // the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.talvirio.sunnyred.databinding.ActivityTitleBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A change to all of the title bar's properties sets bit 0; any other
                        // field id returns false and sets nothing.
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
        synchronized(this) {
            // Reading and clearing under the lock lets changes that arrive during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work, which is the only work this layout has.
        executeBindingsOn(titleBar);
    }
    /**
     * Starts as all ones when the fields are initialized; the constructor then replaces it with
     * 0x2 through invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
