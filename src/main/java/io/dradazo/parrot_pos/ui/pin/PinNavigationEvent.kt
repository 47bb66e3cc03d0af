/*
 * Defines the closed set of navigation events for the PIN screen, so a `when` over them can be
 * exhaustive. Data-carrying events are classes, and data-free events are singleton objects.
 */
package io.dradazo.parrot_pos.ui.pin

import io.dradazo.parrot_pos.utils.ConfirmationLevel

sealed class PinNavigationEvent {
    class NavigateToAppUpdate(val apkUrl: String): PinNavigationEvent()
    /**
     * Bundles the texts, request code and confirmation level needed to show a confirmation before
     * updating.
     */
    class NavigateToConfirmUpdate(
        val title: String,
        val description: String,
        val confirm: String,
        val requestCode : Int,
        val level: ConfirmationLevel,
        val cancelAction: String,
    ): PinNavigationEvent()
    /**
     * Objects carry no data, so every use shares one instance and equality is identity.
     */
    object NavigateToDownloading: PinNavigationEvent()
    object NavigateToCloseDownloading: PinNavigationEvent()

    object NavigateToLogin : PinNavigationEvent()
    object NavigateToMenu : PinNavigationEvent()
    object NavigateToDevicesOverview : PinNavigationEvent()
    object NavigateToDiagnostic : PinNavigationEvent()
    object NavigateToMultiCashierHelp : PinNavigationEvent()
    object NavigateToDebugTools : PinNavigationEvent()
    object NavigateBack : PinNavigationEvent()
    object Idle : PinNavigationEvent()


    companion object {
        /**
         * A compile-time constant on the companion, readable without an instance, for example when
         * matching `requestCode`.
         */
        const val REQ_CODE_CONFIRM_UPDATE = 3388
    }
}
