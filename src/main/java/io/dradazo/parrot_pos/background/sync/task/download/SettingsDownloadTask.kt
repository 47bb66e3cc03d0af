/*
 * Fetches the single store settings object on the "settings" channel through
 * ForceDownloadSingleTask, which works on one item rather than a list. The remote and sync sources
 * go to the base class. The SettingsDataSource is kept here to save the parsed APIStoreSettings
 * directly, with no mapping to a database model. Parsing uses an adapter built from the inherited
 * moshi instance, not moshiFactory as in the sibling tasks.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import io.dradazo.parrot_pos.background.sync.task.ForceDownloadSingleTask
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.local.SettingsDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.pos_services.parrot_api.entities.APIStoreSettings
import javax.inject.Inject

class SettingsDownloadTask @Inject constructor(
    private val settingsDataSource: SettingsDataSource,
    syncApiDataSource: SyncApiDataSource,
    firestoreEventDataSource: FirestoreEventDataSource,
    firestoreDataSource: FirestoreDataSource,
    syncManager: SyncManager,
) : ForceDownloadSingleTask<APIStoreSettings>(
    syncApiDataSource,
    firestoreEventDataSource,
    firestoreDataSource,
    syncManager
) {

    /**
     * Created once per task. The opt-in is required by Moshi's reified adapter() extension.
     */
    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<APIStoreSettings> = moshi.adapter()

    override suspend fun deleteAll() {
        // Nothing to delete for settings
    }

    override val channel: String
        get() = "settings"


    /**
     * Returns null only when the payload is a JSON null. Malformed input throws from fromJson.
     */
    override suspend fun toRemoteObject(json: String): APIStoreSettings? {
        return adapter.fromJson(json)
    }

    /**
     * Despite the plural parameter name, this receives one settings object and hands it unchanged
     * to saveSetting. It always reports Success, so failures surface only as exceptions.
     */
    override suspend fun saveSyncableItem(syncableItems: APIStoreSettings): TaskResult {
        settingsDataSource.saveSetting(syncableItems)
        return TaskResult.Success()
    }
}
