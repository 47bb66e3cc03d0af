/*
 * Local catalog of void reasons, bulk inserted or cleared outside sync.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.catalogs.DBVoidReason

interface VoidReasonDataSource {
    suspend fun insertAll(voidReasonDB: List<DBVoidReason>)
    suspend fun deleteAll()
}
