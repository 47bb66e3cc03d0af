/*
 * Holds a kitchen area's id, name and enabled, default and selected flags.
 */
package io.dradazo.local_comm.domain.entities

data class KitchenArea (
    val id: String,
    val name: String,
    val isEnabled: Boolean,
    val isDefault: Boolean,
    val isSelected: Boolean
)
