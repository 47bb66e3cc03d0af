/*
 * Holds one selectable option of a modifier group, with optional price and color, a count and an
 * availability.
 */
package io.dradazo.parrot_pos.ui.fullorder.modifier

import io.dradazo.local_comm.domain.entities.Availability

data class OptionInSelection(val id: String, val groupId: String, val name: String, val price: Int?, val count: Int, val availability: Availability, val color: String? )
