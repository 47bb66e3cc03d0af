/*
 * Holds max, min and maxRepeated counts tied to one option id.
 */
package io.dradazo.pos_services.parrot_api.entities

data class APIModifierGroupConfig(
    val max: Int, val min: Int, val maxRepeated: Int, val optionId: String
)
