package androidx.databinding;

/**
 * Holds the instance binding adapters. The app declares none, so it is empty.
 */
public interface DataBindingComponent {
}
