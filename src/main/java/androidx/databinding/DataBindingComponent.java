package androidx.databinding;

/**
 * The app's data binding component. Data binding generates it for every app; with only static
 * binding adapters it declares nothing.
 */
public interface DataBindingComponent {
}
