/*
 * Static entry point whose create returns a new DefaultStore, typed as FlowStore, on each call.
 */
package state;

public abstract class StateFactory {
    public static final FlowStore create() {
        return new DefaultStore();
    }
}
