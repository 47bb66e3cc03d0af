/*
 * The objects are one-shot signals. Idle is the resting value set right after each event by
 * navigateToEvent. NavigateToDialogConfirm carries a description resource id alongside title and
 * confirm strings that are already resolved.
 */
package io.dradazo.parrot_pos.ui.onboarding.roleselector

/** Navigation events of the role selector screen. */
sealed class RoleSelectorNavigationEvent {
    object Idle : RoleSelectorNavigationEvent()
    object NavigateBack : RoleSelectorNavigationEvent()
    object NavigateToNameSetup : RoleSelectorNavigationEvent()
    object NavigateToPin : RoleSelectorNavigationEvent()
    object NavigateToInitialSync : RoleSelectorNavigationEvent()
    class NavigateToDialogConfirm(
        val title: String,
        val description: Int,
        val confirm: String,
        val requestCode: Int,
    ) : RoleSelectorNavigationEvent()
}
