/*
 * Wraps a ModifierOption with a mutable selected flag and repeated count.
 */
package io.dradazo.parrot_pos.domain.menus

import io.dradazo.local_comm.domain.entities.ModifierOption

data class ModifierOptionState(
    val option: ModifierOption,
    var selected: Boolean,
    var repeated: Int
)
