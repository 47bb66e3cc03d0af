/*
 * Event for an aborted session; it holds the SessionStart it ends, as SessionFinish does for a
 * finished one.
 */
package state;

public final class SessionAbort implements Event {
    private final SessionStart value;

    public SessionAbort(SessionStart start) {
        this.value = start;
    }

    public final SessionStart getValue() {
        return this.value;
    }
}
