/*
 * Stand-in for the androidx data-binding runtime, which no registry serves: the members this
 * project calls, written for it. The component of binding adapters; this project has none.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
