/*
 * Immutable store record; only legacyId is nullable, the rest are required.
 */
package io.dradazo.parrot_pos.domain

data class POSStore(
    val id: String,
    val name: String,
    val secret: String,
    val legacyId: Int?
)
