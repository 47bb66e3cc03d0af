/*
 * Holds the Diagnose and Ignore banner callbacks; both default to no-ops.
 */
package io.dradazo.parrot_pos.ui.main_pos.alerts

data class MainPOSNetworkAlertActions(
    val onDiagnose: () -> Unit = {},
    val onIgnore: () -> Unit = {}
)
