/*
 * Two view states: a refreshed option list, or a legacy-print error message.
 */
package io.dradazo.parrot_pos.ui.settings

sealed class SettingsMenuViewState {
    class OptionsUpdated(val options: List<SettingOption>) : SettingsMenuViewState()
    class UseLegacyPrintError(val error: String) : SettingsMenuViewState()
}
