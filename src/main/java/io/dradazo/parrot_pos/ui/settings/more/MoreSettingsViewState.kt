/*
 * Screen states: a one-off Success after saving, otherwise Idle.
 */
package io.dradazo.parrot_pos.ui.settings.more

sealed class MoreSettingsViewState {
    data object Success : MoreSettingsViewState()
    data object Idle : MoreSettingsViewState()
}
