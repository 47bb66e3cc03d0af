/*
 * Holds a string id together with its name as an immutable value.
 */
package io.dradazo.parrot_pos.domain

data class IdNameModel(
    val id: String,
    val name: String,
)
