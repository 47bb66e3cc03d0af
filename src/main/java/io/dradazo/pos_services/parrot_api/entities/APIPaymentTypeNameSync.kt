/*
 * Holds one payment type's name, flags, sort position and optional foreign-currency settings,
 * exposed for syncing as a SyncableItem.
 */
package io.dradazo.pos_services.parrot_api.entities

import io.dradazo.core.utils.SyncableItem
import java.util.Date

data class APIPaymentTypeNameSync(
    val uuid: String,
    val paymentType: String,
    val name: String,
    val isEnabled: Boolean,
    val isParrotPay: Boolean,
    val enableForAssignment: Boolean,
    val sortingPosition: Int,
    val enabledForReport: Boolean,
    val exchangeRate: Double?,
    val foreignCurrencyCode: String?,
    val includeTipInAmount: Boolean?
) : SyncableItem {
    /**
     * The uuid doubles as the sync key, since no separate id field exists.
     */
    override val syncId get() = uuid

    // No update timestamp is stored, so the current time is reported
    override val syncUpdatedAt get() = Date()
}
