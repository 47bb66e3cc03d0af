/*
 * Holds one void event for syncing, exposing uuid as its sync id and updatedAt as its sync time.
 */
package io.dradazo.pos_services.parrot_api.entities

import io.dradazo.core.utils.SyncableItem
import java.math.BigDecimal
import java.util.Date

data class APIVoidEventSync(
    val uuid: String,
    val instanceType: String,
    val instanceUuid: String,
    val reason: String,
    val reasonDetail: String?,
    val previousState: String?,
    val appliedBy: String,
    val authorizedBy: String?,
    val amount: BigDecimal? = BigDecimal.ZERO,
    val quantity: BigDecimal? = BigDecimal.ONE,
    val serving: BigDecimal? = BigDecimal.ZERO,
    val servingUnit: String? = DEFAULT_SERVING_UNIT,
    val totalUnits: BigDecimal? = BigDecimal.ZERO,
    val createdAt: Date,
    val updatedAt: Date
) : SyncableItem {

    override val syncId: String
        get() = uuid

    /**
     * Builds a fresh Date on each read, so a caller that mutates the result cannot change
     * updatedAt.
     */
    override val syncUpdatedAt: Date
        get() = Date(updatedAt.time)

    companion object {
        // Default used only when servingUnit is omitted; an explicit null stays null.
        const val DEFAULT_SERVING_UNIT = "PIECES"
    }
}
