/*
 * Maps a grid index to a content type by applying contentType to items[index].
 */
package io.dradazo.parrot_pos.ui.payment.newdesign

import io.dradazo.local_comm.domain.requests.PayNetworkDevice

class ItemContentType(
    private val contentType: (PayNetworkDevice) -> Any?,
    private val items: List<PayNetworkDevice>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        contentType(items[index])
}
