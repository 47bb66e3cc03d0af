/*
 * Sync data source for DBCashMovement that also lists the movements for one session id.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.money.DBCashMovement

interface CashMovementDataSource : SyncDataSource<DBCashMovement> {
    fun getCashMovementListBySession(sessionId: String): List<DBCashMovement>

}
