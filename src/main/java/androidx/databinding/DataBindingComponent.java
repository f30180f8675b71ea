package androidx.databinding;

/**
 * The interface the data-binding compiler writes for the app; the app's bindings use no binding adapters of
 * their own, so it has no members.
 */
public interface DataBindingComponent {
}
