/*
 * Pairs a service area summary with a flag saying whether it is currently selected.
 */
package io.dradazo.parrot_pos.domain.area_table

data class SelectableServiceArea(
    val selected: Boolean,
    val serviceArea: SingleServiceAreaView
)
