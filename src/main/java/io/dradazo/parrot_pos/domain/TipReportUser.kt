/*
 * A report user whose isValid defaults to true only when id and name are both non-empty.
 */
package io.dradazo.parrot_pos.domain

data class TipReportUser(
    val id: String,
    val name: String,
    val isValid: Boolean = id.isNotEmpty() && name.isNotEmpty()
)
