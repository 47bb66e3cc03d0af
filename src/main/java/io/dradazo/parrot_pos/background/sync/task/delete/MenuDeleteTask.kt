/*
 * Deletes local menu records named by pending delete events on a sync channel. execute first
 * checks the new-sync flag, then getDeleteRequest loads the channel's delete events, marks them
 * DONE both locally and in Firestore, and turns each event uuid into its own DownloadRequest.
 * execute then deletes each uuid from the menu data source, so event status is written before any
 * deletion runs.
 */
package io.dradazo.parrot_pos.background.sync.task.delete

import io.dradazo.parrot_pos.background.sync.task.SyncTask
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.database.models.sync.DBFirestoreEvent
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.local.MenuDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.mappers.toSyncEvent
import io.dradazo.parrot_pos.domain.sync.Channel
import io.dradazo.parrot_pos.domain.sync.Range
import io.dradazo.parrot_pos.domain.sync.SyncEventStatus
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.pos_services.sync.request.DownloadRequest
import javax.inject.Inject
import timber.log.Timber

class MenuDeleteTask @Inject constructor(
    private val menuDataSource: MenuDataSource,
    private val firestoreEventDataSource: FirestoreEventDataSource,
    private val firestoreDataSource: FirestoreDataSource,
    private val syncManager: SyncManager,
) : SyncTask {
    /**
     * Fixed task key; the lookup in execute uses the passed Channel's name instead.
     */
    override val channel: String
        get() = "menu"

    override suspend fun execute(
        channel: Channel,
        range: Range?,
        isStartup: Boolean,
        uuid: String?,
        sendNotification: Boolean
    ): TaskResult {
        Timber.tag("SyncFlow").i("MenuDeleteTask Task is Started")
        // When disabled, no events are read or marked and success is still reported.
        if (!isSyncEnabled()) return TaskResult.Success()

        val request = getDeleteRequest(channel)
        request.forEach {
            Timber.tag("SyncFlow").i("MenuDeleteTask Task is Deleting: ${it.uuids ?: emptyList()}")
            // Each request holds exactly one uuid, so this deletes one record per call.
            deleteById(it.uuids ?: emptyList())
        }
        return TaskResult.Success()
    }

    private suspend fun deleteById(id: List<String>) {
        menuDataSource.deleteById(id)
    }

    private suspend fun getDeleteRequest(channel: Channel): List<DownloadRequest> {
        val events = firestoreEventDataSource.getFirestoreEventsToDeleteByChannel(channel.name)
        updateEventStatus(events)
        // Events with uuids [a, b] and null yield requests [a] and [b]; a null list adds nothing.
        return events.flatMap {
            it.uuids?.map { uuid -> DownloadRequest(listOf(uuid)) } ?: emptyList()
        }
    }

    // Marks the events as done both locally and in Firestore.
    private suspend fun updateEventStatus(events: List<DBFirestoreEvent>) {
        val eventIds = events.map { it.eventId }
        // All local statuses change in one batched call, while Firestore is updated per event
        // below.
        firestoreEventDataSource.updateFirestoreEventStatus(eventIds, SyncEventStatus.DONE)

        events.forEach {
            val syncEvent = it.toSyncEvent().copy(status = SyncEventStatus.DONE)
            firestoreDataSource.updateSyncEvent(syncEvent)
        }
    }

    override fun isSyncEnabled(): Boolean {
        return syncManager.isNewSyncEnabled
    }
}
