/*
 * Pairs one ModifierGroup with a list of ModifierOption values recorded for that group.
 */
package io.dradazo.parrot_pos.domain.menus

import io.dradazo.local_comm.domain.entities.ModifierGroup
import io.dradazo.local_comm.domain.entities.ModifierOption

data class ModifierSelected(
    val modifierGroup: ModifierGroup,
    val modifierOption: List<ModifierOption>
)
