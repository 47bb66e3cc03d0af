/*
 * Request data for adding a cashier movement to a cashier session.
 */
package io.dradazo.local_comm.domain.requests

/**
 * The six constructor values are read-only, while the six nullable extras default to null and
 * remain writable after construction.
 */
data class CreateCashierMovementData(
    val cashierSessionId: String,
    val movementType: String,
    val movementReason: String,
    val provider: String,
    val amount: Int,
    val currencyCode: String,
    var storeReasonId: String? = null,
    var storeReason: String? = null,
    var comment: String? = null,
    var paymentTypeNameId: String? = null,
    var tipTargetUuid: String? = null,
    var tipTargetName: String? = null,
)
