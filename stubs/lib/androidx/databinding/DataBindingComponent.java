// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no registry here serves.
package androidx.databinding;

/**
 * The component generated bindings receive; the app declares no binding adapters that need one.
 */
public interface DataBindingComponent {
}
