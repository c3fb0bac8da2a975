// Stand-in for the unserved androidx.databinding:databinding-runtime library: the component type
// handed through bindings and mappers (the app declares no binding adapters, so it has no members).
package androidx.databinding;

public interface DataBindingComponent {
}
