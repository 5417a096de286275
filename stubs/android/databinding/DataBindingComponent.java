/* Stand-in for the data-binding runtime's DataBindingComponent (not served): the app's bindings need no adapter instances, so it is empty. */
package android.databinding;

/**
 * Supplies binding adapters that are instance methods; passed through to every binding.
 */
public interface DataBindingComponent {
}
