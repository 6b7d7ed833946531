/*
 * Stand-in for the androidx.databinding runtime, which no registry serves. The app uses no binding
 * adapters, so a component carries nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
