/*
 * Declares the Firestore side of syncing. It offers a continuous Flow of API sync events and a
 * one-shot fetch wrapped in RepositoryResult. It also offers a ping and write-backs for either a
 * single SyncEvent or a status change applied to a list of events.
 */
package io.dradazo.parrot_pos.domain.datasource.remote

import io.dradazo.core.RepositoryResult
import io.dradazo.parrot_pos.domain.sync.SyncEvent
import io.dradazo.parrot_pos.domain.sync.SyncEventStatus
import io.dradazo.pos_services.sync.entities.APISyncEvent
import kotlinx.coroutines.flow.Flow

interface FirestoreDataSource {
     fun testFirestore()
     fun getFirestoreEvents(): Flow<List<APISyncEvent>>
     suspend fun getApiEvents(): RepositoryResult<List<APISyncEvent>>
     suspend fun ping()
     suspend fun updateSyncEvent(syncEvent: SyncEvent)
     suspend fun updateSyncEventsStatus( syncEvents: List<SyncEvent>, newStatus: SyncEventStatus)

}
