/*
 * Event for a finished session; it holds the SessionStart it ends, as SessionAbort does for an
 * aborted one.
 */
package state;

public final class SessionFinish implements Event {
    private final SessionStart value;

    public SessionFinish(SessionStart start) {
        this.value = start;
    }

    public final SessionStart getValue() {
        return this.value;
    }
}
