/*
 * Syncable local store of void events that are bulk inserted and read back by uuid as typed rows.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.DBVoidEvent

interface VoidEventDataSource : SyncDataSource<DBVoidEvent> {
    suspend fun insertVoidEvent(voidEventList: List<DBVoidEvent>): LocalResult<Boolean>
    suspend fun getVoidEventByIDs(uuids: List<String>): LocalResult<List<DBVoidEvent>>
}
