/*
 * Holds one BigDecimal change amount, which defaults to BigDecimal.ZERO when the caller omits it.
 */
package io.dradazo.local_comm.domain.requests

import java.math.BigDecimal

data class UpdateOrderPaymentChangeRequest(
    val change: BigDecimal = BigDecimal.ZERO
)
