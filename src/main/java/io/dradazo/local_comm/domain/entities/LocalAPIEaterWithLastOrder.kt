package io.dradazo.local_comm.domain.entities

/**
 * An eater together with their last orders.
 */
data class LocalAPIEaterWithLastOrder(
    val eater: LocalAPIEater,
    val lastOrder: List<LocalAPIEaterLastOrder>
)
