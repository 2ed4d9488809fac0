// Stand-in for androidx.databinding:databinding-runtime (not served): the binding component
// interface. The app binds no custom adapters, so it declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
