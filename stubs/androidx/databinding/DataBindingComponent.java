// Stand-in for the data-binding runtime's DataBindingComponent, which no registry here serves.
// The app's bindings use no binding adapters, so the component carries nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
