/*
 * Sync data source for DBCashierSession that reads and writes each session together with its cash
 * movements and closing summaries, and can move all sessions and their children to done.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.money.DBCashMovement
import io.dradazo.parrot_pos.database.models.money.DBCashierSession
import io.dradazo.parrot_pos.database.models.money.DBClosingSummary

interface CashierDataSource : SyncDataSource<DBCashierSession> {
    /**
     * The Triple holds sessions, cash movements and closing summaries in that order, which matches
     * the parameter order of saveCashierSession, so a fetched result can be passed straight back.
     */
    suspend fun getSessionsLocalDataByIds(
        sessionIds: List<String>,
    ): Triple<List<DBCashierSession>, List<DBCashMovement>, List<DBClosingSummary>>

    suspend fun saveCashierSession(
        syncSessionItems: List<DBCashierSession>,
        syncCashMovementsItems: List<DBCashMovement>,
        syncClosingSummariesItems: List<DBClosingSummary>,
    )


    suspend fun updateAllToDoneWithChildren(): LocalResult<Boolean>

}
