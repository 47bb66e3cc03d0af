/*
 * Pairs a kitchen area with its selection and assignment flags.
 */
package io.dradazo.parrot_pos.ui.kitchen.area

import io.dradazo.local_comm.domain.entities.KitchenArea

data class SelectableArea(
    val selected: Boolean,
    val isAssigned: Boolean,
    val kitchenArea: KitchenArea
)
