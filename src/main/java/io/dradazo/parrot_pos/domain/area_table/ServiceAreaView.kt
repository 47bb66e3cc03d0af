/*
 * Holds one service area's identity, default flag and sort order together with its table views.
 */
package io.dradazo.parrot_pos.domain.area_table

data class ServiceAreaView(
    val id: String,
    val name: String,
    val isDefault: Boolean,
    val sortingPosition: Int,
    val tables: List<TableView>
)
