/*
 * Ties a named, identified reason to a cash movement type, plus an assignment flag.
 */
package io.dradazo.parrot_pos.domain.catalogs

import io.dradazo.parrot_pos.domain.CashMovementType

data class CashierMovementReason(
    val id: String,
    val name: String,
    val movementType: CashMovementType,
    val enableForAssignment: Boolean,
)
