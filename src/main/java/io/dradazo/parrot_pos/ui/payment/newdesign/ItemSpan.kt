/*
 * Resolves a span for an index by passing scope and the device at items[index] to span.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign

import io.dradazo.local_comm.domain.requests.PayNetworkDevice

import n.c_2
import n.v_2

class ItemSpan(
    private val span: (v_2, PayNetworkDevice) -> c_2,
    private val items: List<PayNetworkDevice>
) : (v_2, Int) -> c_2 {
    override fun invoke(
        scope: v_2,
        index: Int
    ): c_2 = span(scope, items[index])
}
