/*
 * Maps an index to the key that the supplied function returns for the device at that position.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign

import io.dradazo.local_comm.domain.requests.PayNetworkDevice

class PayTerminalKeyProvider(
    private val key: (PayNetworkDevice) -> Any,
    private val items: List<PayNetworkDevice>,
) : (index: Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
