/*
 * Converts the domain NetworkAlertLevel into the banner's MainPOSNetworkAlertState. None maps
 * straight to None. Warning and Error both go through active, taking the outcome from their
 * diagnostic and differing only in isError. active picks the message string and its format
 * arguments from the outcome, so the banner only resolves the text and chooses colors.
 */
package io.dradazo.parrot_pos.ui.main_pos.alerts

import androidx.annotation.StringRes
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.managers.NetworkAlertLevel
import io.dradazo.parrot_pos.ui.diagnostic.topology.NetworkOutcome

// ───────────────────────── helpers ─────────────────────────

@StringRes
private fun NetworkOutcome.messageRes(): Int = when (this) {
    // The when has no else, so a new NetworkOutcome value fails to compile until it is given a
    // message here.
    NetworkOutcome.SUBNET_MISMATCH    -> R.string.diagnostic_alert_subnet_mismatch
    NetworkOutcome.SEPARATE_NETWORKS  -> R.string.diagnostic_alert_separate_networks
    NetworkOutcome.SERVER_DOWN        -> R.string.diagnostic_alert_server_down
    NetworkOutcome.NO_LOCAL_IP        -> R.string.diagnostic_alert_no_local_ip
    NetworkOutcome.OTHER              -> R.string.diagnostic_alert_other
}

private fun NetworkOutcome.messageArgs(localDeviceName: String): List<Any> = when (this) {
    // Only the subnet-mismatch message takes an argument. The banner spreads this list into
    // stringResource, so it must match that string's placeholders.
    NetworkOutcome.SUBNET_MISMATCH -> listOf(localDeviceName)
    NetworkOutcome.SEPARATE_NETWORKS,
    NetworkOutcome.SERVER_DOWN,
    NetworkOutcome.NO_LOCAL_IP,
    NetworkOutcome.OTHER -> emptyList()
}

/**
 * For example, a Warning with SUBNET_MISMATCH and device "Bar 2" gives isError false, the
 * subnet-mismatch string and args ["Bar 2"].
 */
private fun active(outcome: NetworkOutcome, isError: Boolean, localDeviceName: String): MainPOSNetworkAlertState =
    MainPOSNetworkAlertState.Active(
        outcome = outcome,
        isError = isError,
        messageRes = outcome.messageRes(),
        messageArgs = outcome.messageArgs(localDeviceName)
    )

// ───────────────────────── public mapper ─────────────────────────

/**
 * Derives [MainPOSNetworkAlertState] from the domain-layer [NetworkAlertLevel].
 *
 * @param localDeviceName Logical name of this device, substituted into
 *   [MainPOSNetworkAlertState.Active.messageArgs], which the banner
 *   passes to `stringResource` to render the device name inline
 *   in [NetworkOutcome.SUBNET_MISMATCH] messages.
 */
fun NetworkAlertLevel.toMainPOSNetworkAlertState(localDeviceName: String): MainPOSNetworkAlertState = when (this) {
    is NetworkAlertLevel.None    -> MainPOSNetworkAlertState.None
    is NetworkAlertLevel.Warning -> active(diagnostic.outcome, isError = false, localDeviceName)
    is NetworkAlertLevel.Error   -> active(diagnostic.outcome, isError = true,  localDeviceName)
}
