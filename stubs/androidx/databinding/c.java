// Stand-in for data binding's DataBindingComponent (the data-binding runtime is not served): the
// component a generated binding is built with; the app's bindings take none.
package androidx.databinding;

public interface c {
}
