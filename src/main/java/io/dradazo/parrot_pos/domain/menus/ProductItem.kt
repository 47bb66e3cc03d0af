/*
 * Holds a product's id, name, count, Long price and a list of ModifierOption add-ons.
 */
package io.dradazo.parrot_pos.domain.menus

import io.dradazo.local_comm.domain.entities.ModifierOption

data class ProductItem(
    val id: String,
    val name: String,
    val count: Int,
    val price: Long,
    val addOns: List<ModifierOption>
)
