/*
 * Carries one cash session record as received from the API and exposes its identity and update
 * time to generic sync code through SyncableItem.
 */
package io.dradazo.pos_services.parrot_api.entities

import io.dradazo.core.utils.SyncableItem
import java.util.Date

/**
 * ordersCount, conciliationStatus and conciliationEnabled have defaults, so constructors may omit
 * them.
 */
data class APIMoneySync(
    val uuid: String,
    val sessionNumber: Int,
    val startedBy: String,
    val startedByUuid: String,
    val finishedBy: String?,
    val finishedByUuid: String?,
    val state: String,
    val startedAt: Date,
    val finishedAt: Date?,
    val startingAmount: Int,
    val finishingAmount: Int?,
    val expectedAmount: Int,
    val closingType: String?,
    val cashMovements: List<APICashMovementSync>?,
    val closingSummaries: List<APIClosingSummarySync>?,
    val createdAt: Date,
    val updatedAt: Date,
    val ordersCount: Long? = 0,
    val conciliationStatus: String? = null,
    val conciliationEnabled: Boolean = false,
    val cashSessionUuid: String?,
    val cashRegisterUuid: String?,
    val cashRegisterName: String?,
    val cashRegisterIsMain: Boolean?
) : SyncableItem {

    /**
     * The uuid serves as the sync key.
     */
    override val syncId: String
        get() = this.uuid

    /**
     * A fresh Date copy is returned on each read, so a caller that mutates it leaves updatedAt
     * unchanged.
     */
    override val syncUpdatedAt: Date
        get() = Date(this.updatedAt.time)

}
