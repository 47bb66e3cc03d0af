/*
 * Tracks which session, activation and presence starts are still open and publishes that list
 * through a StateFlow. handle copies the current list, adds a start event or removes the start
 * that an end event carries, then stores an unmodifiable wrapper as the new value. A collector of
 * flow() therefore gets a whole list, and no code here changes a list after it is emitted.
 * canHandle names the seven event types that handle acts on.
 */
package state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Keeps the start events that are still open: a start is added, and the end, finish or abort
 * that carries it removes it. flow() emits the open starts (a List of Event) after each change.
 */
public final class DefaultStore implements FlowStore {
    /**
     * The value starts as an empty list, so a new collector of flow() first sees no open starts.
     */
    private final MutableStateFlow<List<Event>> open =
            StateFlowKt.MutableStateFlow(Collections.<Event>emptyList());

    @Override
    public Flow flow() {
        return open;
    }

    @Override
    public boolean canHandle(Event event) {
        return event instanceof SessionStart || event instanceof SessionFinish
                || event instanceof SessionAbort || event instanceof ActivationStart
                || event instanceof ActivationEnd || event instanceof PresenceStart
                || event instanceof PresenceEnd;
    }

    @Override
    public synchronized Object handle(Event event, Continuation continuation) {
        // This is copy-on-write, and synchronized stops two calls from copying the same old list
        // and losing one of the changes.
        List<Event> next = new ArrayList<>(open.getValue());
        if (event instanceof SessionStart || event instanceof ActivationStart
                || event instanceof PresenceStart) {
            next.add(event);
        } else if (event instanceof SessionFinish) {
            // remove drops only the first equal element and does nothing if the start isn't in the
            // list. The new list then equals the old one, and StateFlow skips equal values, so
            // nothing is emitted.
            next.remove(((SessionFinish) event).getValue());
        } else if (event instanceof SessionAbort) {
            next.remove(((SessionAbort) event).getValue());
        } else if (event instanceof ActivationEnd) {
            next.remove(((ActivationEnd) event).getValue());
        } else if (event instanceof PresenceEnd) {
            next.remove(((PresenceEnd) event).getValue());
        }
        open.setValue(Collections.unmodifiableList(next));
        // Returns Unit right away without suspending, which is how this suspend function hands
        // back its result when written in Java.
        return Unit.INSTANCE;
    }
}
