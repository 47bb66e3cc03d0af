package io.dradazo.parrot_pos.domain

/**
 * Resume de las últimas ordenes del usuario
 */
data class EaterLastOrder(
    val productId: String,
    val category: String
)
