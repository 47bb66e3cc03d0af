package state;

public abstract class StateFactory {
    /**
     * Each call returns a new DefaultStore, so no state is shared between callers.
     */
    public static final FlowStore create() {
        return new DefaultStore();
    }

    /**
     * A Compose-observed property delegate holding value; create, createState and stateOf are
     * the same.
     */
    public static final <T> ObservableStateDelegate<T> create(T value) {
        return new ObservableStateDelegate<>(value);
    }

    public static final <T> ObservableStateDelegate<T> createState(T value) {
        return create(value);
    }

    public static final <T> ObservableStateDelegate<T> stateOf(T value) {
        return create(value);
    }
}
