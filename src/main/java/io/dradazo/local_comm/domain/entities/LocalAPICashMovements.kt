/*
 * Holds a cash movement tied to a payment type name id, without the cashier, tip or date fields
 * that LocalAPICashMovement carries.
 */
package io.dradazo.local_comm.domain.entities

data class LocalAPICashMovements(
    val uuid: String,
    val cashierSessionId: String,
    val movementType: String,
    val movementReason: String,
    val paymentTypeNameId: String,
    val amount: Int,
    val currencyCode: String
)
