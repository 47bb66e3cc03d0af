/*
 * Sealed set of the three navigation outcomes handled by the setup fragment.
 */
package io.dradazo.parrot_pos.ui.fingerprint.setup

sealed class ReaderSetupNavigationEvent {

    object Idle: ReaderSetupNavigationEvent()
    object NavigationBack: ReaderSetupNavigationEvent()

    object NavigateToUsers: ReaderSetupNavigationEvent()

}
