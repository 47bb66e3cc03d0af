/*
 * Ticket fields with an isReprint flag; Serializable, so Java serialization can write it.
 */
package io.dradazo.local_comm.domain.requests

import java.io.Serializable

data class KitchenTicketRequest(
    val orderId: String,
    val ownerId: String,
    val cashierId: String,
    val orderItemIds: List<String>,
    val isReprint: Boolean
) : Serializable
