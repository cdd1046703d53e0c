// Stands in for androidx.databinding.DataBinderMapper of the (unserved) androidx data-binding
// runtime: the contract between DataBindingUtil and the per-module mapper classes
// (com.talvirio.sunnyred.DataBinderMapperImpl).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Turns a layout id plus its inflated root into the binding class written for that layout. */
public abstract class DataBinderMapper {

    /** The binding for a layout whose root is a single view, or null if this mapper does not know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a layout with several roots (a merge layout), or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The layout id that a root tag such as "layout/activity_login_0" stands for, or 0. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id, or null. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this one depends on; they are asked too. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
