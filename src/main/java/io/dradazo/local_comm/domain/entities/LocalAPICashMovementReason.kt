package io.dradazo.local_comm.domain.entities

/**
 * A reason that can be given for a cash movement of a given type.
 */
data class LocalAPICashMovementReason(
    val id: String,
    val name: String,
    val movementType: String,
    val enableForAssignment: Boolean
)
