/*
 * Navigation events for the assign fragment; only NavigationToUsers navigates.
 */
package io.dradazo.parrot_pos.ui.fingerprint.assign

sealed class AssignNavigationEvent {

    data object Idle : AssignNavigationEvent()

    data object NavigationToUsers : AssignNavigationEvent()
}
