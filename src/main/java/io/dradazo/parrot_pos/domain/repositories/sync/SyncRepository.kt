/*
 * Declares sync-event handling: events are saved from APISyncEvent lists, read back as SyncEvent
 * lists, and updated singly or set in bulk to one status. getSyncStatusList is the only member
 * that returns a Flow.
 */
package io.dradazo.parrot_pos.domain.repositories.sync

import io.dradazo.core.RepositoryResult
import io.dradazo.parrot_pos.domain.SyncStatus
import io.dradazo.parrot_pos.domain.sync.Channel
import io.dradazo.parrot_pos.domain.sync.SyncEvent
import io.dradazo.parrot_pos.domain.sync.SyncEventStatus
import io.dradazo.pos_services.sync.entities.APISyncEvent
import kotlinx.coroutines.flow.Flow

interface SyncRepository {
    suspend fun updateSyncEventStatus(
        syncEvents: List<SyncEvent>,
        newStatus: SyncEventStatus
    )
    suspend fun updateSyncEvent(syncEvent: SyncEvent)
    fun getSyncStatusList(): Flow<List<SyncStatus>>
    suspend fun getPosVersion(): RepositoryResult<Int>
    suspend fun getFirestoreEvents():List<SyncEvent>
    suspend fun getDeliveryEvents():List<SyncEvent>
    suspend fun deleteDoneEvents()
    suspend fun saveEvent(eventList: List<APISyncEvent>)
    suspend fun startCollect()
    /**
     * getDelayTime, addDelayTime and resetDelayTime do not suspend and are keyed by Channel, so a
     * separate delay value is kept for each channel.
     */
    fun getDelayTime(channel: Channel) : Long
    fun addDelayTime( channel: Channel)
    fun resetDelayTime(channel: Channel)
}
