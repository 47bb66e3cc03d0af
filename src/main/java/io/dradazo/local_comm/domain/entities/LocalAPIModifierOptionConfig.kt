/*
 * Ties an option id to a float price and a selection type.
 */
package io.dradazo.local_comm.domain.entities

data class LocalAPIModifierOptionConfig(
    val optionId: String,
    val price: Float,
    val selectionTypeLocal: LocalAPISelectionType
)
