/*
 * FlowProvider that reports through canHandle whether an event applies, and takes events through
 * handle, a Kotlin suspend function given its Continuation.
 */
package state;

import kotlin.coroutines.Continuation;

public interface FlowStore extends FlowProvider {
    boolean canHandle(Event event);

    Object handle(Event event, Continuation continuation);
}
