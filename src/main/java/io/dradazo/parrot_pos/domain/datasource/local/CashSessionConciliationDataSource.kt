/*
 * Sync data source for DBCashSessionConciliation that also loads cash sessions joined with their
 * cashier sessions.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.cashier.DBCashSessionConciliation
import io.dradazo.parrot_pos.database.cashier.DBCashSessionWithCashierSessions

interface CashSessionConciliationDataSource : SyncDataSource<DBCashSessionConciliation> {

    /**
     * Takes several session ids at once and returns the joined rows inside a LocalResult, not as a
     * bare list.
     */
    suspend fun getCashSessionWithCashierSessions(cashSessionIds: List<String>): LocalResult<List<DBCashSessionWithCashierSessions>>
}
