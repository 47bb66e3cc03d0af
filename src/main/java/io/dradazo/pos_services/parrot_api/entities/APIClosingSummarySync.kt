/*
 * Carries one payment-type line of a cashier session's closing summary, with reported, expected
 * and difference amounts plus optional target-currency figures, and exposes it to sync code as a
 * SyncableItem keyed by its uuid.
 */
package io.dradazo.pos_services.parrot_api.entities

import io.dradazo.core.utils.SyncableItem
import java.util.Date

data class APIClosingSummarySync(
    val uuid: String,
    var cashierSessionId: String?,
    val paymentTypeNameUuid: String?,
    val paymentTypeName: String?,
    val reportedAmount: Int,
    val expectedAmount: Int,
    val differenceAmount: Int,
    val count: Int?,
    val sortPosition: Int?,
    val currencyCode: String,
    val createdAt: java.util.Date,
    val updatedAt: java.util.Date,
    val exchangeRate: Double?,
    val targetCurrencyCode: String?,
    val targetReportedAmount: Int?,
    val targetExpectedAmount: Int?,
    val targetDifferenceAmount: Int?,
    val includeTipInAmount: Boolean?,
) : SyncableItem {
    override val syncId: String
        get() = uuid
    /**
     * Returns a fresh Date copied from updatedAt's milliseconds, so a caller that mutates the
     * result leaves this item's own timestamp unchanged.
     */
    override val syncUpdatedAt: java.util.Date
        get() = Date(updatedAt.time)
}
