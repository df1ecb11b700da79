package androidx.databinding;

/**
 * What the data-binding compiler generates for the app: every binding adapter of this app is static,
 * so the component has no members.
 */
public interface DataBindingComponent {
}
