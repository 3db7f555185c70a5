/*
 * Stand-in for androidx.databinding (data binding's runtime is not served): the component a binding is
 * made with. The app's bindings take no binding adapters, so it declares nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
