package androidx.databinding;

/**
 * The binding component interface that the data-binding compiler generates into each app. This
 * app's layouts use no instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
