/*
 * Maps a grid index to the content type of the device at that position in items; an out-of-range
 * index fails.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign

import io.dradazo.local_comm.domain.requests.PayNetworkDevice

class PayTerminalContentTypeProvider(
    private val contentType: (PayNetworkDevice) -> Any?,
    private val items: List<PayNetworkDevice>,
) : (index: Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
