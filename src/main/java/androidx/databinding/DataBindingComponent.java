package androidx.databinding;

/**
 * The binding component interface. The app declares no instance binding adapters, so it has no
 * members.
 */
public interface DataBindingComponent {
}
