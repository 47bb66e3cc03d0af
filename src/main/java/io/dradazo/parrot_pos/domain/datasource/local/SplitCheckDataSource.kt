/*
 * Syncable local store of split checks, looked up by order id or by ids.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.DBSplitCheck
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject

interface SplitCheckDataSource : SyncDataSource<DBSplitCheck> {
    suspend fun insertSplitCheck(splitCheckList: List<DBSplitCheck>): LocalResult<Boolean>
    suspend fun getSplitCheckByOrderId(orderId: String): List<DBSplitCheck>
    /**
     * The lookup by ids yields generic sync objects rather than split check rows.
     */
    suspend fun getSplitCheckByIDs(ids: List<String>): LocalResult<List<DBSyncObject>>
}
