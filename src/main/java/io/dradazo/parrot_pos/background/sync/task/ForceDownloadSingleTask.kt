/*
 * Replaces a channel's local data with one object fetched from the sync API, then marks that
 * channel's Firestore events as done. execute returns success without work when new sync is
 * disabled. Otherwise it fetches, turns the response's JSONObject into T through toRemoteObject,
 * clears local data with deleteAll and stores the item with saveSyncableItem. Subclasses supply
 * those three steps and can use the shared moshi instance for parsing.
 */
package io.dradazo.parrot_pos.background.sync.task

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.dradazo.network.domain.StandardSingleApiResponse
import io.dradazo.parrot_pos.database.models.sync.DBFirestoreEvent
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.domain.mappers.toSyncEvent
import io.dradazo.parrot_pos.domain.sync.Channel
import io.dradazo.parrot_pos.domain.sync.Range
import io.dradazo.parrot_pos.domain.sync.SyncEventStatus
import io.dradazo.parrot_pos.managers.SyncManager
import java.util.Date
import org.json.JSONObject
import timber.log.Timber

abstract class ForceDownloadSingleTask<T>(
    private val syncApiDataSource: SyncApiDataSource,
    private val firestoreEventDataSource: FirestoreEventDataSource,
    private val firestoreDataSource: FirestoreDataSource,
    private val syncManager: SyncManager
) : SyncTask {

    override fun isSyncEnabled(): Boolean = syncManager.isNewSyncEnabled

    /**
     * Dates are read and written as RFC 3339 strings, with nulls passed through;
     * KotlinJsonAdapterFactory handles Kotlin classes by reflection.
     */
    protected val moshi: Moshi =
        Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            .add(KotlinJsonAdapterFactory()).build()

    abstract suspend fun saveSyncableItem(syncableItems: T): TaskResult?
    abstract suspend fun toRemoteObject(json: String): T?
    abstract suspend fun deleteAll()

    override suspend fun execute(
        channel: Channel,
        range: Range?,
        isStartup: Boolean,
        uuid: String?,
        sendNotification: Boolean
    ): TaskResult {
        if (!isSyncEnabled()) {
            Timber.tag("SyncFlow").i("UploadTask channel:${channel} upload disable")
            return TaskResult.Success()
        }

        val getResult = syncApiDataSource.forceSingleDownloadData(this.channel)
        if (getResult.isError()) return TaskResult.Error(Exception(getResult.requireError.message))

        // The response must be a StandardSingleApiResponse whose data is a JSONObject; any other
        // shape throws ClassCastException instead of returning an error.
        val mainObject =
            (getResult.requireResult as StandardSingleApiResponse<*>).data as JSONObject
        // A null parse ends the task before deleteAll, so local data is left untouched.
        val item = toRemoteObject(mainObject.toString())
            ?: return TaskResult.Error(Exception())

        // The downloaded object replaces everything stored locally
        deleteAll()

        val result = saveSyncableItem(item)
        // Events are marked done whatever saveSyncableItem returned.
        updateFirestoreEventsByChannel(channel)


        // A null from saveSyncableItem becomes an error with no message.
        return result ?: TaskResult.Error(Exception())
    }

    /**
     * Sets DONE in the local event store by event id in one call, then sends each event to
     * Firestore separately with the same status.
     */
    private suspend fun updateEventStatus(events: List<DBFirestoreEvent>) {
        firestoreEventDataSource.updateFirestoreEventStatus(
            events.map {
                it.eventId;
            },
            SyncEventStatus.DONE
        );

        events.forEach {
            var event = it.toSyncEvent().copy(
                status = SyncEventStatus.DONE
            )
            firestoreDataSource.updateSyncEvent(event);
        }
    }

    /**
     * Local events are matched by the channel's name.
     */
    private suspend fun updateFirestoreEventsByChannel(mainChannel: Channel) {
        val firestoreEvents =
            firestoreEventDataSource.getFirestoreEventsByChannel(mainChannel.name);

        updateEventStatus(firestoreEvents);
    }
}
