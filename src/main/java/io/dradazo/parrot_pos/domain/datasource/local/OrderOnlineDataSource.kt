/*
 * Syncable local store of order notification statuses, with bulk insert and lookup by id.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.DBOrderNotificationStatus
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject

interface OrderOnlineDataSource : SyncDataSource<DBOrderNotificationStatus> {
    suspend fun insertOrderStatus(orderStatusList: List<DBOrderNotificationStatus>): LocalResult<Boolean>
    /**
     * Returns the matching rows as generic sync objects rather than as status rows.
     */
    suspend fun getOrderStatusByIDs(ids: List<String>): LocalResult<List<DBSyncObject>>
}
