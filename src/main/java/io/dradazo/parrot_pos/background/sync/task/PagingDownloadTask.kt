/*
 * Downloads one channel's data from the sync API page by page, and saves each page in a background
 * coroutine while the next page is fetched. For each page, execute builds a request through
 * getDownloadRequest, downloads it, marks the events held in the shared events field as done, and
 * adds a save Deferred to tasks. When pagination ends, it awaits every save. Subclasses supply
 * mapToSyncableItem and saveItems, and can use compareData to merge local and remote rows.
 */
package io.dradazo.parrot_pos.background.sync.task

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.dradazo.core.RepositoryResult
import io.dradazo.core.utils.SyncableItem
import io.dradazo.local_comm.services.adapters.BigDecimalAdapter
import io.dradazo.network.domain.StandardListApiResponse
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.sync.DBFirestoreEvent
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.domain.mappers.toAPIRange
import io.dradazo.parrot_pos.domain.mappers.toSyncEvent
import io.dradazo.parrot_pos.domain.sync.Channel
import io.dradazo.parrot_pos.domain.sync.Range
import io.dradazo.parrot_pos.domain.sync.SyncEventStatus
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.pos_services.sync.request.DownloadRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelChildren
import org.json.JSONObject
import timber.log.Timber
import java.util.Date

abstract class PagingDownloadTask<T : SyncableItem>(
    private val syncManager: SyncManager,
    private val firestoreEventDataSource: FirestoreEventDataSource,
    private val syncApiDataSource: SyncApiDataSource,
    private val firestoreDataSource: FirestoreDataSource,
    ioDispatcher: CoroutineDispatcher
) : SyncTask {
    companion object {
        const val FIRST_PAGE = 1
    }

    /**
     * Only getDownloadRequest sets this, and only when the call is neither a startup nor a ranged
     * one. In every other case it keeps whatever it held before, and execute still marks it done
     * after each downloaded page.
     */
    protected var events: List<DBFirestoreEvent> = listOf()

    /**
     * At most four coroutines of this scope run at once. SupervisorJob stops one failing save from
     * cancelling the saves of other pages.
     */
    val scope = CoroutineScope(ioDispatcher.limitedParallelism(4) + SupervisorJob())

    protected val moshiFactory = Moshi.Builder()
        .add(
            Date::class.java, Rfc3339DateJsonAdapter()
                .nullSafe()
        )
        .add(BigDecimalAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()


    /**
     * Holds one save per downloaded page, in page order.
     */
    private val tasks = mutableListOf<Deferred<TaskResult>>()

    /**
     * The default page is 0, but execute starts counting from FIRST_PAGE.
     */
    private suspend fun download(channel: String, downloadRequest: DownloadRequest, page: Int = 0): RepositoryResult<StandardListApiResponse<JSONObject>> {
        Timber.tag("PAGINATION").i("Page:$page -> Start Download")
        return syncApiDataSource.downloadPageData(channel, page, downloadRequest)
    }

    override suspend fun execute(
        channel: Channel,
        range: Range?,
        isStartup: Boolean,
        uuid: String?,
        sendNotification: Boolean
    ): TaskResult {
        tasks.clear()
        var page = FIRST_PAGE;

        while(true) {
            // The request is rebuilt for every page, so in the event-driven case the events are
            // reloaded on each pass.
            val downloadRequest = getDownloadRequest(channel, uuid, range, isStartup)
            val response = download(this.channel, downloadRequest, page)
            if (response.isError()) {
                Timber.tag("PAGINATION").e("Page:$page -> Finish Download Error")
                // Cancels the saves already started for earlier pages, so none of them keep
                // running after the error is returned.
                scope.coroutineContext.cancelChildren()
                return TaskResult.Error(Exception(response.requireError.message))
            }

            // Events are marked done as soon as a page downloads, before its items are saved.
            this.updateEventStatus(events)
            this.tasks.add(
                saveItemsAsync(response.requireResult.data, sendNotification, isStartup, page)
            )

            // The loop stops when pagination is missing or next is null or empty. For example, if
            // pages 1 and 2 carry a next value and page 3 does not, pages 1 to 3 are requested and
            // three saves are queued.
            val next = response.requireResult.pagination?.next
            if(next.isNullOrEmpty()) {
                break
            } else {
                page++
            }
        }

        // The deferreds list is a class field and is cleared at the start of each call to execute,
        // so only the results of this run are awaited and checked.
        val results = tasks.awaitAll()
        // Returns the first failing result in page order and ignores the results that follow it.
        for (result in results) {
            if (result.isError) {
                Timber.tag("PAGINATION").i("Finish error task")
                return result
            }
        }

        Timber.tag("PAGINATION").i("Finish task ${channel}")
        return TaskResult.Success()
    }


    open suspend fun getDownloadRequest(
        channel: Channel,
        uuid: String?,
        range: Range?,
        isStartup: Boolean
    ): DownloadRequest {
        // Precedence is startup request first, then an explicit range, then the uuids from stored
        // Firestore events.
        if (isStartup) {
            return DownloadRequest(
                is_startup = true
            )
        } else {
            if (range != null) {
                return DownloadRequest(
                    range = range.toAPIRange()
                )
            } else {
                // With a uuid, only that one event is used. Otherwise every event stored under the
                // channel name is used. Events whose uuids are null add nothing to the request.
                events = if (uuid != null) {
                    listOf(firestoreEventDataSource.getFireStoreEvent(uuid))
                } else {
                    firestoreEventDataSource.getFirestoreEventsByChannel(channel.name)
                }
                val eventuuids = events.map {
                    it.uuids ?: emptyList()
                }.flatten()


                return DownloadRequest(
                    eventuuids
                )
            }
        }
    }

    abstract suspend fun saveItems(
        syncableItems: List<T>,
        sendNotification: Boolean = false,
        isStartup: Boolean = false
    ): TaskResult

    abstract fun mapToSyncableItem(jsonObject: String): T?

    private suspend fun saveItemsAsync(
        items: List<JSONObject>,
        sendNotification: Boolean,
        isStartup: Boolean,
        page: Int
    ) : Deferred<TaskResult> {
        return scope.async {
            Timber.tag("PAGINATION").i("Page:$page -> Start saveItems")
            // Objects the mapper turns into null are dropped, so a page can be saved with fewer
            // items than were downloaded.
            val syncableItems: List<T> = items
                .mapNotNull { jsonObject ->
                    mapToSyncableItem(jsonObject.toString())
                }

            Timber.tag("PAGINATION").i("Page:$page -> Mapper completed")

            val result = saveItems(syncableItems, sendNotification, isStartup)

            Timber.tag("PAGINATION").i("Page:$page -> saveItems completed")
            result
        }
    }


    private suspend fun updateEventStatus(events: List<DBFirestoreEvent>) {
        // Marks the events done locally first, then sends a DONE status for each event to the
        // remote store, one call per event.
        firestoreEventDataSource
            .updateFirestoreEventStatus(
                events.map { it.eventId },
                SyncEventStatus.DONE
            )
        events.forEach { event ->
            firestoreDataSource
                .updateSyncEvent(
                    event.toSyncEvent().copy(
                        status = SyncEventStatus.DONE
                    )
                )
        }
    }

    // A local copy newer than the remote one is kept and flagged for upload.
    protected fun <T : DBSyncObject> compareData(
        localObjects: List<T>,
        remoteObjects: List<T>,
        updateStatus: (T, DBSyncStatus) -> T
    ): List<T> {
        // The result has one entry per remote object, in remote order, so a local object with no
        // remote match is left out. When timestamps are equal, the remote copy wins. For example,
        // local 10 against remote 8 returns the local copy marked SYNC_REQUIRED.
        return remoteObjects.map { remote ->
            localObjects
                .find {
                    it.syncId == remote.syncId
                }?.let { local ->
                    if (local.syncUpdatedAt <= remote.syncUpdatedAt) {
                        remote
                    } else {
                        updateStatus(local, DBSyncStatus.SYNC_REQUIRED)
                    }
                } ?: remote
        }
    }

    override fun isSyncEnabled(): Boolean {
        return syncManager.isNewSyncEnabled
    }
}
