/*
 * Downloads menu records for the Firestore sync events stored under a channel and replaces the
 * matching local menus. When new sync is off, execute returns Success without doing anything.
 * Otherwise it reads the stored events for the given channel and turns every uuid they carry into
 * its own download request. It calls the sync API once per request, parses each returned JSON
 * object into an APIMenu, deletes local menus with those sync ids and then saves the parsed ones.
 * Events are marked DONE, locally and in Firestore, only after the loop ends without an error.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.dradazo.local_comm.services.adapters.BigDecimalAdapter
import io.dradazo.network.domain.StandardListApiResponse
import io.dradazo.parrot_pos.background.sync.task.SyncTask
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.database.models.sync.DBFirestoreEvent
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.local.MenuDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.domain.mappers.toSyncEvent
import io.dradazo.parrot_pos.domain.sync.Channel
import io.dradazo.parrot_pos.domain.sync.Range
import io.dradazo.parrot_pos.domain.sync.SyncEventStatus
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.pos_services.parrot_api.entities.APIMenu
import io.dradazo.pos_services.sync.request.DownloadRequest
import org.json.JSONObject
import timber.log.Timber
import java.util.Date
import javax.inject.Inject

class MenuDownloadTask @Inject constructor(
    private val menuDataSource: MenuDataSource,
    private val syncApiDataSource: SyncApiDataSource,
    private val firestoreEventDataSource: FirestoreEventDataSource,
    private val firestoreDataSource: FirestoreDataSource,
    private val syncManager: SyncManager
) : SyncTask {
    override val channel: String
        get() = "menu"
    /**
     * Dates are read as RFC 3339 strings, and JSON nulls are accepted for them. The Kotlin
     * reflection factory goes last, so the date and BigDecimal adapters take precedence over it.
     */
    private val moshiFactory = Moshi.Builder().add(
        Date::class.java, Rfc3339DateJsonAdapter().nullSafe()
    ).add(BigDecimalAdapter()).add(KotlinJsonAdapterFactory()).build()
    @OptIn(ExperimentalStdlibApi::class)
    private val adapter = moshiFactory.adapter<APIMenu>()
    /**
     * Builds one request per uuid, and events whose uuids are null add nothing. For example,
     * events with [a, b] and [c] give three requests: [a], [b] and [c]. A uuid that appears in two
     * events is requested twice.
     */
    private suspend fun getDownloadRequest(channel: io.dradazo.parrot_pos.domain.sync.Channel): List<DownloadRequest> {
        val eventsToSync = firestoreEventDataSource.getFirestoreEventsByChannel(channel.name)

        val requests = mutableListOf<DownloadRequest>()
        eventsToSync.forEach {
            it.uuids?.let {
                val eventRequest =
                    it.map { uuid -> DownloadRequest(listOf(uuid)) }
                requests.addAll(eventRequest)
            }
        }

        return requests
    }

    /**
     * The local status is changed in one batch by event id first, and then each event is written
     * to Firestore one at a time with its status copied as DONE.
     */
    private suspend fun updateEventStatus(events: List<DBFirestoreEvent>) {
        val ids = events.map { it.eventId }
        firestoreEventDataSource.updateFirestoreEventStatus(ids, SyncEventStatus.DONE)
        //Update the event
        events.forEach {
            firestoreDataSource.updateSyncEvent(it.toSyncEvent().copy(status = SyncEventStatus.DONE))
        }
    }

    override suspend fun execute(
        channel: io.dradazo.parrot_pos.domain.sync.Channel,
        range: Range?,
        isStartup: Boolean,
        uuid: String?,
        sendNotification: Boolean
    ): TaskResult {
        Timber.tag("SyncFlow").i("MenuDownloadTask Task is Started")
        if (!isSyncEnabled()) {
            return TaskResult.Success()
        }
        // This is the event list that is later marked DONE, read before any download starts.
        val eventsToSync = firestoreEventDataSource.getFirestoreEventsByChannel(channel.name)
        val downloadRequest = getDownloadRequest(channel)

        for (item in downloadRequest) {
            // The API call always uses this task's own "menu" channel, while the channel parameter
            // only chooses which stored events are read.
            val result =
                syncApiDataSource.downloadData(channel = this.channel, downloadRequest = item)

            // Stops at the first failed request. Menus saved by earlier requests stay saved, and
            // no event has its status changed.
            if (result.isError) {
                return TaskResult.Error(Exception(result.requireError.message))
            }
            // The result is treated as a list response of JSONObject, and each object is turned
            // back into a string so Moshi can parse it.
            val response = (result.requireResult as StandardListApiResponse<JSONObject>).data

            // Objects that parse to null are dropped, so they are neither deleted nor saved.
            val remoteObjects = response.mapNotNull {
                toRemoteObject(it.toString())
            }

            val remoteIds = remoteObjects.map { it.syncId }

            // Deleting by sync id before saving replaces existing rows, so the same id is never
            // stored twice.
            deleteById(remoteIds)
            saveSyncableItem(remoteObjects)
        }
        // Events are marked DONE only after every request has succeeded.
        updateEventStatus(eventsToSync)

        return TaskResult.Success()
    }

    private suspend fun saveSyncableItem(syncableItems: List<APIMenu>): TaskResult {
        menuDataSource.saveMenu(syncableItems)
        return TaskResult.Success()
    }

    private suspend fun deleteById(uuids: List<String>) {
        menuDataSource.deleteById(uuids)
    }

    /**
     * Returns null when the JSON text is the literal null.
     */
    private fun toRemoteObject(json: String): APIMenu? = adapter.fromJson(json)

    override fun isSyncEnabled(): Boolean = syncManager.isNewSyncEnabled
}
