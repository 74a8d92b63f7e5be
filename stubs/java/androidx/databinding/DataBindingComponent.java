// Stands in for androidx data-binding runtime: the per-app DataBindingComponent that the build
// normally generates. The app's bindings use no component adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
