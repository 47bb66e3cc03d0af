/*
 * Event with no data marking an activation's start; ActivationEnd refers back to an instance.
 */
package state;

public final class ActivationStart implements Event {
}
