package state;

/**
 * Something a FlowStore can handle: the start and end events of sessions, activations and
 * presences.
 */
public interface Event {
}
