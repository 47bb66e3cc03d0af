package io.dradazo.parrot_pos.ui.pin.alerts

import io.dradazo.parrot_pos.managers.NetworkAlertLevel
import io.dradazo.parrot_pos.ui.diagnostic.topology.NetworkOutcome

/**
 * Maps a [NetworkAlertLevel] (the outcome of a diagnostic run) to the
 * [PinNetworkAlertState] consumed by [PinNetworkAlertBanner].
 *
 * [NetworkAlertLevel.None] maps to [PinNetworkAlertState.None]. Warnings and
 * errors map their diagnostic outcome to the matching state with the
 * corresponding [AlertSeverity]:
 * - [NetworkOutcome.SUBNET_MISMATCH] → [PinNetworkAlertState.WrongSubnet]
 * - [NetworkOutcome.SEPARATE_NETWORKS] → [PinNetworkAlertState.WrongSeparateNetworks]
 * - [NetworkOutcome.SERVER_DOWN] → [PinNetworkAlertState.WrongMainServerDown]
 * - [NetworkOutcome.NO_LOCAL_IP] → [PinNetworkAlertState.WrongNoLocalIP]
 * - [NetworkOutcome.OTHER] → [PinNetworkAlertState.WrongUnreachable]
 */
fun NetworkAlertLevel.toPinNetworkAlertState(): PinNetworkAlertState {
    // Exhaustive over the three levels, so adding a level forces a mapping here at compile time.
    return when (this) {
        is NetworkAlertLevel.None -> PinNetworkAlertState.None
        is NetworkAlertLevel.Warning -> diagnostic.outcome.toState(AlertSeverity.WARNING)
        is NetworkAlertLevel.Error -> diagnostic.outcome.toState(AlertSeverity.ERROR)
    }
}

/**
 * Warning and Error share this table and differ only in the severity passed through. There is no
 * else branch, so a new outcome fails to compile until it gets a state.
 */
private fun NetworkOutcome.toState(severity: AlertSeverity): PinNetworkAlertState = when (this) {
    NetworkOutcome.SUBNET_MISMATCH -> PinNetworkAlertState.WrongSubnet(severity)
    NetworkOutcome.SEPARATE_NETWORKS -> PinNetworkAlertState.WrongSeparateNetworks(severity)
    NetworkOutcome.SERVER_DOWN -> PinNetworkAlertState.WrongMainServerDown(severity)
    NetworkOutcome.NO_LOCAL_IP -> PinNetworkAlertState.WrongNoLocalIP(severity)
    NetworkOutcome.OTHER -> PinNetworkAlertState.WrongUnreachable(severity)
}
