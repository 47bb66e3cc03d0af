/*
 * Pairs a service charge's id and name with its BigDecimal amount, type and state; data-class
 * equality compares all five fields.
 */
package io.dradazo.local_comm.domain.entities

import java.math.BigDecimal

data class ComparableServiceChargeUsage(
     val serviceChargeId: String,
     val serviceChargeName: String,
     val chargeAmount: BigDecimal,
     val type: ServiceChargeType,
     val state: ServiceChargeState,
)
