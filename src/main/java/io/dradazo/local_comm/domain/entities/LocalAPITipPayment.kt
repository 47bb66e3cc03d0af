/*
 * Holds one tip payout linked to a cashier session, an owner and several orders.
 */
package io.dradazo.local_comm.domain.entities

import java.util.Date

data class LocalAPITipPayment(
    val id: String,
    val cashierSessionId: String,
    val ownerId: String,
    val tipToPay: Int,
    val retentions: Int,
    val orderIds: List<String>,
    val createdAt: Date
)
