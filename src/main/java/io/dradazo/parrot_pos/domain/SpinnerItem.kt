package io.dradazo.parrot_pos.domain

/**
 * One option of a dropdown: the id reported on selection and the name shown.
 */
data class SpinnerItem(
    val id: String,
    val name: String
)
