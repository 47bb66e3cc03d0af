/*
 * Pairs a service charge id with a BigDecimal amount, keeping exact decimals.
 */
package io.dradazo.local_comm.domain.requests

import java.math.BigDecimal

data class ServiceChargeUsageData(

    val serviceChargeId: String,
    val amount: BigDecimal
)
