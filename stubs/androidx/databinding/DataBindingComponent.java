// Stands in for androidx.databinding.DataBindingComponent of the (unserved) androidx data-binding
// runtime. The data-binding compiler normally generates this interface with one getter per
// binding-adapter class; this app declares no binding adapters, so it has no members.
package androidx.databinding;

/** Marker handed to every binding; the app has no binding adapters, so it carries nothing. */
public interface DataBindingComponent {
}
