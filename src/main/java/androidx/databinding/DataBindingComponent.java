package androidx.databinding;

/**
 * The component that binding classes take. The app declares no instance binding adapters (its
 * binding adapters are static methods), so the interface has no methods.
 */
public interface DataBindingComponent {
}
