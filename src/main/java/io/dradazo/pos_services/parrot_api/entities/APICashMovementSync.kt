/*
 * Holds one cash movement record and exposes it to sync code through SyncableItem, using uuid as
 * its sync id and updatedAt as its sync time.
 */
package io.dradazo.pos_services.parrot_api.entities

import io.dradazo.core.utils.SyncableItem
import java.util.Date

data class APICashMovementSync(
    val uuid: String,
    val cashRegisterSessionUuid: String? = null,
    val cashRegisterUuid: String?,
    val movementType: String,
    val movementReason: String,
    val provider: String,
    val paymentTypeNameUuid: String?,
    val amount: Int,
    val storeReason: String?,
    val comment: String?,
    val cashierUuid: String,
    val cashierEmail: String?,
    val cashierName: String?,
    val requestedByUuid: String?,
    val requestedByEmail: String?,
    val tipTargetUuid: String?,
    val tipTargetName: String?,
    val currencyCode: String,
    val createdAt: Date,
    val updatedAt: Date,
) : SyncableItem {
    override val syncId: String
        get() = uuid

    /**
     * Returns a new Date with the same millisecond value, so a caller that mutates it leaves
     * updatedAt unchanged.
     */
    override val syncUpdatedAt: Date
        get() = Date(updatedAt.time)
}
