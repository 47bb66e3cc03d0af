/*
 * Declares a sealed set of diagnostic card actions as payload-free singletons, so a `when` over
 * them can be exhaustive.
 */
package io.dradazo.parrot_pos.ui.diagnostic.card

sealed interface DiagnosticCardAction {
    data object OnOpenWifiSettingsClicked : DiagnosticCardAction
    data object OnRetryClicked : DiagnosticCardAction
    data object OnConfigureManualIpClicked : DiagnosticCardAction
    data object OnDismissClicked : DiagnosticCardAction
}
