package io.dradazo.parrot_pos.ui.pin.alerts

/**
 * Represents the callback actions that can be triggered by the PIN network
 * alert banner.
 *
 * @param onOpenSettings Callback invoked to open network settings so the user
 * can resolve the warning or error state shown on screen.
 *
 * @param onDismiss Callback invoked when the user dismisses the alert banner
 * without necessarily resolving the underlying network issue.
 *
 * @param onDiagnose Callback invoked when the user taps the diagnose action on
 * a network-mismatch alert (wrong subnet, separate networks, main server down,
 * no local IP or unreachable).
 */
data class PinNetworkAlertActions(
    val onOpenSettings: () -> Unit = {},
    val onDismiss: () -> Unit = {},
    val onDiagnose: () -> Unit = {}
)
