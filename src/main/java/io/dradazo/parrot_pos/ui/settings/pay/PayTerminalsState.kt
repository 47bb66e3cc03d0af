/*
 * Bundles the terminal-list load status with IP address and POS id strings, defaulting to Idle and
 * empty.
 */
package io.dradazo.parrot_pos.ui.settings.pay

import io.dradazo.local_comm.domain.requests.PayNetworkDevice

data class PayTerminalsState(
    val terminals: PayTerminalsViewState<List<PayNetworkDevice>> = PayTerminalsViewState.Idle,
    val ipAddress: String = "",
    val posId: String = "",
    ) {

}
