// Stands in for androidx.databinding.DataBinderMapperImpl, which the data-binding compiler
// generates for the application module. It hands every lookup on to the app's own mapper,
// com.talvirio.sunnyred.DataBinderMapperImpl (and, through it, to its dependencies).
package androidx.databinding;

/** The mapper DataBindingUtil starts from: the app module's mapper and what it depends on. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.talvirio.sunnyred.DataBinderMapperImpl());
    }
}
