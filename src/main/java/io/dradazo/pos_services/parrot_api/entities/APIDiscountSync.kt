/*
 * Holds a synced discount and exposes it to sync code as a SyncableItem.
 */
package io.dradazo.pos_services.parrot_api.entities

import io.dradazo.core.utils.SyncableItem
import java.util.Date

data class APIDiscountSync(
    val uuid: String,
    val title: String,
    val discountType: String,
    val amountType: String,
    val amount: Float,
    val isEnabled: Boolean,
    val isRestricted: Boolean,
    val scope: String,
    val description: String?,
    val enableForAssignment: Boolean?,
    val expirationStart: Date?,
    val expirationEnd: Date?,
    val operationTimes: List<APIDiscountOperationTime>?
) : SyncableItem {
    /**
     * The sync identity is the discount's uuid, so two discounts with equal uuids share one id.
     */
    override val syncId: String
        get() = uuid
    /**
     * Built on each read from Date(), so every access returns the current time.
     */
    override val syncUpdatedAt: Date
        get() = Date()
}
