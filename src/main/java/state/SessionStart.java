/*
 * Event with no data marking a session's start; SessionAbort and SessionFinish refer back to an
 * instance.
 */
package state;

public final class SessionStart implements Event {
}
