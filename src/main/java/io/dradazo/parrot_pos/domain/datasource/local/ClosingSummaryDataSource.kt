/*
 * Sync data source for DBClosingSummary that also lists the closing summaries for one session id.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.money.DBClosingSummary

interface ClosingSummaryDataSource : SyncDataSource<DBClosingSummary> {

    fun getClosingSummaryListBySession(sessionId: String): List<DBClosingSummary>

}
