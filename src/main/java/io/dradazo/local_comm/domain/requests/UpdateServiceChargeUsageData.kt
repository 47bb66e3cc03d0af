/*
 * Pairs an id and a serviceChargeId with a BigDecimal amount, and all three are required with no
 * defaults.
 */
package io.dradazo.local_comm.domain.requests

import java.math.BigDecimal

data class UpdateServiceChargeUsageData(
    val id: String,
    val serviceChargeId: String,
    val amount: BigDecimal
)
