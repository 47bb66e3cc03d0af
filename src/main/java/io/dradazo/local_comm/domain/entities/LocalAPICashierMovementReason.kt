/*
 * Immutable value record pairing an identifier and name with movementType and enableForAssignment.
 */
package io.dradazo.local_comm.domain.entities

/**
 * Equality and hashing compare all four fields.
 */
data class LocalAPICashierMovementReason(
    val id: String,
    val name: String,
    val movementType: String,
    val enableForAssignment: Boolean
)
