/*
 * Navigation requests the initial sync view model emits; Idle is the resting value between events,
 * and the dialog event carries its texts and request code.
 */
package io.dradazo.parrot_pos.ui.onboarding.initial_sync

sealed class InitialSyncNavigationEvent {
    object Idle : InitialSyncNavigationEvent()
    object NavigateBack : InitialSyncNavigationEvent()
    class NavigateToDialogConfirm(
        val title: String,
        val description: Int,
        val confirm: String,
        val requestCode: Int
    ) : InitialSyncNavigationEvent()

    object NavigateToNameSetup : InitialSyncNavigationEvent()

    object NavigateToPin : InitialSyncNavigationEvent()
}
