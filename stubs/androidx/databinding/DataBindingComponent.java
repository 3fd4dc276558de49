// Stands in for the data-binding runtime (androidx.databinding:databinding-runtime), which Maven does not serve.
package androidx.databinding;

/**
 * Holder of instance binding adapters. The app declares none, so this is a plain marker type, as
 * the generated interface is when no adapter needs an instance.
 */
public interface DataBindingComponent {
}
