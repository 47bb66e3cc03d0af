/*
 * Groups max, min and maxRepeated integer limits with one optionId string.
 */
package io.dradazo.parrot_pos.domain.menus

data class ModifierGroupConfig(
    val max: Int,
    val min: Int,
    val maxRepeated: Int,
    val optionId: String
)
