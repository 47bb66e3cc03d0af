package io.dradazo.local_comm.domain.requests

/**
 * Data class to hold waiter information
 */
data class CreateOrderWaiterUpdateRequest(
    val ownerId: String,
    val ownerName: String
)
