// Stands in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl of the (unserved)
// androidx databinding-adapters library, which com.talvirio.sunnyred.DataBinderMapperImpl names in
// collectDependencies(). The app uses none of that library's layouts or BR ids, so this mapper
// knows nothing and answers every lookup with "not mine".
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** An empty mapper: it owns no layouts and no BR ids. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * Gives null even for id 0, which androidx names "_all".
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
