/*
 * Groups the integer settings max, min and maxRepeated with one option id.
 */
package io.dradazo.local_comm.domain.entities

data class LocalAPIModifierGroupConfig(
    val max: Int,
    val min: Int,
    val maxRepeated: Int,
    val optionId: String
)
