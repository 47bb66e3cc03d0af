/*
 * Event with no data marking a presence's start; PresenceEnd refers back to an instance.
 */
package state;

public final class PresenceStart implements Event {
}
