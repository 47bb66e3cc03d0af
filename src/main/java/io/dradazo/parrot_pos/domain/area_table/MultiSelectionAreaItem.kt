/*
 * One selectable filter entry, grouped under sectionTitle; orderTableState defaults to null when
 * omitted.
 */
package io.dradazo.parrot_pos.domain.area_table

import io.dradazo.parrot_pos.domain.OrderTableState

data class MultiSelectionAreaItem(
    val selected: Boolean,
    val id: String,
    val name: String,
    val type: AreaFilterType,
    val sectionTitle: String,
    val orderTableState: OrderTableState? = null
)
