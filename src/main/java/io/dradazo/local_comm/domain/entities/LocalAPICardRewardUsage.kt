/*
 * Plain data holder for one card reward usage against an order; movementId defaults to null.
 */
package io.dradazo.local_comm.domain.entities

data class LocalAPICardRewardUsage(
    val id: String,
    val amount: Long,
    val orderId: String,
    val status: String,
    val movementId: String? = null
)
