/*
 * Event ending a presence; it holds the PresenceStart given at construction, which getValue
 * returns.
 */
package state;

public final class PresenceEnd implements Event {
    private final PresenceStart value;

    public PresenceEnd(PresenceStart start) {
        this.value = start;
    }

    public final PresenceStart getValue() {
        return this.value;
    }
}
