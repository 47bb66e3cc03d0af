/*
 * Carries the fields of a void event: only reason is required, quantity defaults to one, serving
 * and totalUnits to zero, and servingUnit to PIECES.
 */
package io.dradazo.local_comm.domain.requests

import java.math.BigDecimal

data class CreateVoidEventData(
    val reason: String,
    val reasonDetail: String? = null,
    val orderEditionState: String? = null,
    val amount: BigDecimal? = null,
    val quantity: BigDecimal? = BigDecimal.ONE,
    val serving: BigDecimal? = BigDecimal.ZERO,
    val servingUnit: String? = "PIECES",
    val totalUnits: BigDecimal? = BigDecimal.ZERO,
)
