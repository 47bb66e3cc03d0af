/*
 * Rebuilds one channel's local data from scratch: downloads every record, parses each into T,
 * deletes all local items, saves the parsed ones, then marks the channel's Firestore events done.
 * Subclasses supply parsing, deletion and saving, and can use the shared moshiFactory for the
 * parsing. The order matters: deleteAll runs only after a successful download and after parsing,
 * so a failed request leaves local data untouched.
 */
package io.dradazo.parrot_pos.background.sync.task

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.dradazo.parrot_pos.database.models.sync.DBFirestoreEvent
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.domain.mappers.toSyncEvent
import io.dradazo.parrot_pos.domain.sync.Channel
import io.dradazo.parrot_pos.domain.sync.Range
import io.dradazo.parrot_pos.domain.sync.SyncEventStatus
import io.dradazo.parrot_pos.managers.SyncManager
import timber.log.Timber
import java.util.Date

abstract class ForceDownloadTask<T>(
    private val syncApiDataSource: SyncApiDataSource,
    private val firestoreEventDataSource: FirestoreEventDataSource,
    private val firestoreDataSource: FirestoreDataSource,
    private val syncManager: SyncManager
) : SyncTask {

    /**
     * Reads Date fields as RFC 3339 strings and accepts nulls; the reflection factory builds
     * adapters for Kotlin classes.
     */
    protected val moshiFactory: Moshi = Moshi.Builder()
        .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
        .add(KotlinJsonAdapterFactory())
        .build()

    override fun isSyncEnabled(): Boolean = syncManager.isNewSyncEnabled

    abstract suspend fun deleteAll()

    override suspend fun execute(
        channel: Channel,
        range: Range?,
        isStartup: Boolean,
        uuid: String?,
        sendNotification: Boolean
    ): TaskResult {
        Timber.tag("SyncFlow").i("ForceDownload Task is Started")
        // With the new sync disabled, the task reports success without downloading or deleting
        // anything.
        if (!isSyncEnabled()) {
            return TaskResult.Success(null)
        }
        // Downloads by the task's own channel name, not the channel argument
        val result = syncApiDataSource.forceDownloadData(this.channel)
        // Returning here, before deleteAll, keeps the existing local items when the API call
        // fails.
        if(result.isError){
            return TaskResult.Error(Exception(result.requireError.message))
        }
        val objects = result.requireResult.data
            .mapNotNull {
                // Each element is turned back into a string for the subclass parser, and elements
                // it returns null for are dropped without an error.
                toRemoteObject(it.toString())
            }
        deleteAll()
        val savedResult = saveSyncableItem(objects)
        // This runs after saving whatever savedResult is, and it looks events up by the channel
        // argument's name.
        updateFirestoreEventsByChannel(channel)
        return savedResult
    }

    /**
     * Marks all local rows DONE in one batch, then sends each event, copied with status DONE, to
     * Firestore one call at a time.
     */
    private suspend fun updateEventStatus(events: List<DBFirestoreEvent>){
        firestoreEventDataSource.updateFirestoreEventStatus(
            events.map { it.eventId },
            SyncEventStatus.DONE
        )
        events.forEach{
            val syncEvent = it
                .toSyncEvent()
                .copy(status = SyncEventStatus.DONE)
            firestoreDataSource.updateSyncEvent(syncEvent)
        }
    }

    private suspend fun updateFirestoreEventsByChannel(channel: Channel){
        val events = firestoreEventDataSource.getFirestoreEventsByChannel(channel.name)
        updateEventStatus(events)
    }


    abstract suspend fun toRemoteObject(json: String): T?
    abstract suspend fun saveSyncableItem(syncableItems: List<T>): TaskResult

}
