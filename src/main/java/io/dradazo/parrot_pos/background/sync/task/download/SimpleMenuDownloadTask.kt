/*
 * Syncs the "simple_menu" channel: it asks the sync API for menu ids, fetches each menu's full
 * data concurrently, replaces every locally stored menu with the result, then marks the channel's
 * Firestore events DONE both locally and remotely. execute drives the whole flow, and downloadMenu
 * handles each per-menu request. The two Moshi adapters turn the raw JSONObject entries into
 * APIMenuId and APIMenu. Any failed per-menu request surfaces in execute as a caught exception and
 * becomes TaskResult.Error, with the events left unmarked.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.dradazo.core.RepositoryResult
import io.dradazo.core.domain.Dispatcher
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
import io.dradazo.pos_services.parrot_api.entities.APIMenuId
import io.dradazo.pos_services.sync.request.DownloadRequest
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import org.json.JSONObject
import timber.log.Timber

class SimpleMenuDownloadTask @Inject constructor(
    private val menuDataSource: MenuDataSource,
    private val syncApiDataSource: SyncApiDataSource,
    private val firestoreEventDataSource: FirestoreEventDataSource,
    private val firestoreDataSource: FirestoreDataSource,
    private val syncManager: SyncManager,
    @Dispatcher.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : SyncTask {
    private val subchannel: String = "menu"

    /**
     * Both adapters share this instance, which reads Date fields as RFC 3339 (null allowed), uses
     * BigDecimalAdapter for decimals and falls back to Kotlin reflection for the entity classes.
     */
    private val moshiFactory: Moshi = Moshi.Builder()
        .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
        .add(BigDecimalAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()

    @OptIn(ExperimentalStdlibApi::class)
    val parentAdapter: JsonAdapter<APIMenuId> = moshiFactory.adapter()
    @OptIn(ExperimentalStdlibApi::class)
    val childAdapter: JsonAdapter<APIMenu> = moshiFactory.adapter()

    /**
     * Sends a single-id DownloadRequest on the "menu" subchannel. Transport exceptions and error
     * results are both rethrown as CancellationException with the original message. Entries that
     * Moshi parses to null are dropped by mapNotNull.
     */
    private suspend fun downloadMenu(menu: APIMenuId): List<APIMenu> {
        val request: DownloadRequest = DownloadRequest(listOf(menu.id))

        val res: RepositoryResult<StandardListApiResponse<JSONObject>> =
            try {
                syncApiDataSource.downloadData(subchannel, request)
            } catch (e: Exception) {
                throw CancellationException(e.message, e)
            }

        try {
            if (res.isError()) {
                Timber.tag("SyncFlow").i("Download Error ${res.requireError.message}")
                throw CancellationException(res.requireError.message)
            } else {
                return res.requireResult.data.mapNotNull {
                    Timber.tag("SyncFlow").i("Download response json: $it")
                    toChildRemoteObject(it.toString())
                }
            }
        } catch (e: Exception) {
            // This also catches the CancellationException thrown for an error result just above
            // and wraps it again.
            throw CancellationException(e.message, e)
        }

    }

    private fun toChildRemoteObject(json: String): APIMenu? {
        return childAdapter.fromJson(json)
    }

    private fun toParentRemoteObject(json: String): APIMenuId? {
        return parentAdapter.fromJson(json)
    }

    /**
     * Local rows are updated in one call by event id, then each event is pushed to the remote
     * source separately as a DONE copy.
     */
    private suspend fun updateEventStatus(events: List<DBFirestoreEvent>) {
        firestoreEventDataSource.updateFirestoreEventStatus(
            events.map { it.eventId },
            SyncEventStatus.DONE
        )

        events.forEach { event ->
            firestoreDataSource.updateSyncEvent(
                event.toSyncEvent()
                    .copy(status = SyncEventStatus.DONE)
            )
        }
    }

    private suspend fun updateFirestoreEventsByChannel(channel: Channel) {
        // Events are looked up by the Channel parameter's name, not by the "simple_menu" string
        // property.
        val events = firestoreEventDataSource.getFirestoreEventsByChannel(channel.name)
        updateEventStatus(events)
    }

    suspend fun deleteAll() {
        menuDataSource.deleteAll()
    }

    override suspend fun execute(
        channel: Channel,
        range: Range?,
        isStartup: Boolean,
        uuid: String?,
        sendNotification: Boolean
    ): TaskResult {
        Timber.tag("SyncFlow").i("Download Task is Started")
        // Menus are fetched one by one, at most four requests at a time
        val digestScope = CoroutineScope(ioDispatcher.limitedParallelism(4) + SupervisorJob())
        // The scope is built before this check, so a disabled sync still creates it. Execute then
        // returns Success without any network call.
        if (!isSyncEnabled()) {
            return TaskResult.Success()
        }

        // The id list is requested with the task's own channel string, not the channel argument.
        val res = syncApiDataSource.forceDownloadData(channel = this.channel)

        return if (res.isError()) {
            TaskResult.Error(Exception(res.requireError.message))
        } else {

            // Events for the channel are marked DONE locally and remotely only after the menus
            // are fetched and saved, so a failed step leaves them pending.
            val ids = res.requireResult.data.mapNotNull {
                Timber.tag("SyncFlow").i("Download response json: $it")
                toParentRemoteObject(it.toString())
            }
            var menu: MutableList<APIMenu> = mutableListOf<APIMenu>()

            try {
                menu = ids.map {
                    // The LAZY deferreds are started by awaitAll, and the four-thread limit caps
                    // concurrency. For example, ten ids give ten deferreds, with at most four
                    // downloads running at once. The lists returned per menu are then flattened
                    // into one.
                    digestScope.async(start = CoroutineStart.LAZY) {
                        downloadMenu(it)
                    }
                }.awaitAll().flatten().toMutableList()


                // When no menu data comes back, the events are still marked DONE and the stored
                // menus are left untouched.
                if (menu.isEmpty()) {
                    updateFirestoreEventsByChannel(channel)
                    return TaskResult.Success()
                }
                // Stored menus are replaced wholesale by the downloaded list.
                deleteAll()
                saveSyncableItem(menu)
            }
            catch (e:Exception) {
                Timber.tag("SyncFlow").i("Download Error ${e.message}")
                // Any downloads still running are cancelled. ensureActive then rethrows if the
                // caller itself was cancelled, so a real cancellation is not reported as an
                // ordinary Error.
                digestScope.coroutineContext.cancelChildren()
                currentCoroutineContext().ensureActive()
                    return TaskResult.Error(Exception(e.message))
            }

            updateFirestoreEventsByChannel(channel)
            TaskResult.Success()
        }
    }

    /**
     * Fixed channel name that is sent to forceDownloadData.
     */
    override val channel: String get() {
        return "simple_menu"
    }

    /**
     * Reads the SyncManager flag on every call, so toggling it affects the next execute.
     */
    override fun isSyncEnabled(): Boolean {
        return syncManager.isNewSyncEnabled
    }

    /**
     * Clears the table and then saves the given menus. It returns Success unconditionally, so
     * storage failures reach the caller only as thrown exceptions.
     */
    suspend fun saveSyncableItem(syncableItems: List<APIMenu>): TaskResult {

        menuDataSource.deleteAll()
        menuDataSource.saveMenu(syncableItems)
        return TaskResult.Success()
    }
}
