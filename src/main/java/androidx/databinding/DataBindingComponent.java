package androidx.databinding;

/** Generated per app by the data-binding build step; the app declares no instance binding adapters. */
public interface DataBindingComponent {
}
