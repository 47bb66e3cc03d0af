/*
 * Selection limits where min defaults to 0 and repeated to 1 when omitted.
 */
package io.dradazo.local_comm.domain.entities

data class LocalAPIRules(
    val max: Int,
    val min: Int = 0,
    val repeated: Int = 1,
    val requiredType: String,
    val selectionType: String,
    val conditionalOption: String?
)
