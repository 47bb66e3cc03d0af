/*
 * Holds one cash register session record and lets it act as a SyncableItem. The fields for who
 * finished it and when are nullable, so a record can exist without them.
 */
package io.dradazo.pos_services.parrot_api.entities.cashier

import io.dradazo.core.utils.SyncableItem

import java.math.BigDecimal
import java.util.Date

data class APICashSession(
    val uuid:            String,
    val sessionNumber:   BigDecimal,
    val startedByName:   String,
    val startedByUuid:   String,
    val finishedByName:  String?,
    val finishedByUuid:  String?,
    val state:           String,
    val finishedAt:      Date?,
    val createdAt:       Date,
    val updatedAt:       Date,
) : SyncableItem {
    /**
     * Sync identity and change time are read from uuid and updatedAt on each access.
     */
    override val syncId        get() = uuid
    override val syncUpdatedAt get() = updatedAt
}
