/*
 * Syncable local store of order retentions, with a bulk save and a deleteAll that is not a suspend
 * function.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.retention.DBOrderRetention

interface OrderRetentionDataSource : SyncDataSource<DBOrderRetention> {
    suspend fun saveOrderRetention(orderRetentions: List<DBOrderRetention>): LocalResult<Boolean>
    fun deleteAll()
}
