package io.dradazo.local_comm.domain.entities

/**
 * Describes one of the user's last orders of a certain product.
 */
data class LocalAPIEaterLastOrder(
    val productId: String,
    val category: String
)
