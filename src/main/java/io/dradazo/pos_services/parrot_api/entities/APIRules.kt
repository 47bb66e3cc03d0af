/*
 * Selection limits read from JSON; every field is nullable, so missing keys stay null.
 */
package io.dradazo.pos_services.parrot_api.entities

data class APIRules(
    val max: Int?,
    val min: Int?,
    val repeated: Int?,
    val requiredType: String?,
    val selectionType: String?,
    val conditionalOption: String?,

    )
