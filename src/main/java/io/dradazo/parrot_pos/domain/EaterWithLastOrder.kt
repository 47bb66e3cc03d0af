package io.dradazo.parrot_pos.domain

/**
 * Un objeto compacto de [Eater] que incluye el ultimo pedido
 */
data class EaterWithLastOrder(
    val eater: Eater,
    val lastOrder: List<EaterLastOrder>
)
