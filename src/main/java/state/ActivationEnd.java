/*
 * Event ending an activation; it holds the ActivationStart given at construction, which getValue
 * returns.
 */
package state;

public final class ActivationEnd implements Event {
    private final ActivationStart value;

    public ActivationEnd(ActivationStart start) {
        this.value = start;
    }

    public final ActivationStart getValue() {
        return this.value;
    }
}
