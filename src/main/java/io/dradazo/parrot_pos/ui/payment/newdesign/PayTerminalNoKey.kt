/*
 * Per-device function that returns null for every device, whatever its content.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign

import io.dradazo.local_comm.domain.requests.PayNetworkDevice

object PayTerminalNoKey : (PayNetworkDevice) -> Any? {
    override fun invoke(device: PayNetworkDevice): Any? = null
}
