/*
 * Lists the navigation events the settings menu can emit: an Idle case, finishing or going back,
 * opening each settings section, and a confirmation prompt. Every case except NavigateToConfirm is
 * a singleton data object.
 */
package io.dradazo.parrot_pos.ui.settings

sealed class SettingsMenuNavigationEvent {
    data object Idle : SettingsMenuNavigationEvent()

    data object FinishActivity : SettingsMenuNavigationEvent()
    data object NavigateBack : SettingsMenuNavigationEvent()

    //====================Navigation====================
    data object NavigateToPrinters : SettingsMenuNavigationEvent()
    data object NavigateToIntegrations : SettingsMenuNavigationEvent()
    data object NavigateToFavorites : SettingsMenuNavigationEvent()
    data object NavigateToDisplay : SettingsMenuNavigationEvent()
    data object NavigateToAlarm : SettingsMenuNavigationEvent()
    data object NavigateToFingerprint : SettingsMenuNavigationEvent()
    data object NavigateToKdsDevices : SettingsMenuNavigationEvent()
    data object NavigateToMainNetwork : SettingsMenuNavigationEvent()
    data object NavigateToPayTerminals : SettingsMenuNavigationEvent()
    data object NavigateToKitchenAreas : SettingsMenuNavigationEvent()
    data object NavigateToMoreSettings : SettingsMenuNavigationEvent()
    /**
     * This is a plain class, so equality is by reference; description is an Int while title and
     * confirm are Strings.
     */
    class NavigateToConfirm(
        val title: String,
        val description: Int,
        val confirm: String,
        val requestCode: Int
    ) : SettingsMenuNavigationEvent()
}
