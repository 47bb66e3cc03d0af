/*
 * Pairs an OrderType with an id, name and default flag.
 */
package io.dradazo.parrot_pos.domain.catalogs

import io.dradazo.parrot_pos.domain.OrderType

data class OrderTypeName(
    val id: String,
    val name: String,
    val orderType: OrderType,
    val isDefault: Boolean
)
