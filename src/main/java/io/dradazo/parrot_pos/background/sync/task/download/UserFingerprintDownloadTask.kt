/*
 * Downloads user fingerprints on the fingerprint channel, replaces the local fingerprint table
 * with them, and bumps the USER_FINGERPRINT catalog version only when the stored fingerprints
 * changed. deleteAll snapshots each stored fingerprint as an id and fmd64 pair before wiping the
 * table. saveSyncableItem then inserts the downloaded records that are not deleted, and
 * hasAnyUpdate compares their pairs with that snapshot. The snapshot lives on the instance, so the
 * comparison only means something when deleteAll runs before saveSyncableItem on the same object.
 */
package io.dradazo.parrot_pos.background.sync.task.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import io.dradazo.parrot_pos.background.sync.task.ForceDownloadTask
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.database.models.DBUserFingerprint
import io.dradazo.parrot_pos.database.models.catalogs.DBCatalogName
import io.dradazo.parrot_pos.domain.datasource.local.CatalogVersionDataSource
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.local.UserFingerprintDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.pos_services.parrot_api.entities.APIUserFingerprint
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class UserFingerprintDownloadTask @Inject constructor(
    private val userFingerprintDataSource: UserFingerprintDataSource,
    private val catalogVersionDataSource: CatalogVersionDataSource,
    syncApiDataSource: SyncApiDataSource,
    firestoreEventDataSource: FirestoreEventDataSource,
    firestoreDataSource: FirestoreDataSource,
    syncManager: SyncManager,
) : ForceDownloadTask<Any>(
    syncApiDataSource,
    firestoreEventDataSource,
    firestoreDataSource,
    syncManager,
) {
    /**
     * The reified Moshi adapter extension is built on typeOf, which needs the
     * ExperimentalStdlibApi opt-in; toRemoteObject uses it to parse each payload into an
     * APIUserFingerprint.
     */
    @OptIn(ExperimentalStdlibApi::class)
    val adapter: JsonAdapter<APIUserFingerprint> = moshiFactory.adapter()

    // Fingerprints stored before the last deleteAll, used to detect changes after saving
    private var previousFingerprints: Set<Pair<String, String?>> = setOf()

    override val channel: String get() {
        return "FINGERPRINT".lowercase(Locale.ROOT)
    }

    override suspend fun deleteAll() {
        val fingerprints = userFingerprintDataSource.getUserFingerprints()
        previousFingerprints = fingerprints
            .map { it.id to it.fmd64 }
            .toSet()
        userFingerprintDataSource.deleteAll()
    }

    override suspend fun saveSyncableItem(syncableItems: List<Any>): TaskResult {
        // Records with a deletedAt value are dropped here, so a fingerprint deleted remotely is
        // gone after the wipe in deleteAll and is also absent from the set hasAnyUpdate compares.
        val dbFingerprints = (syncableItems as List<APIUserFingerprint>)
            .filter { it.deletedAt == null }
            .map {
                DBUserFingerprint(
                    it.id,
                    it.ownerId,
                    it.image,
                    "",
                    it.fmd64,
                    it.authorizedById,
                    it.createdAt,
                    it.updatedAt,
                    it.deletedAt,
                )
            }

        userFingerprintDataSource.insertAll(dbFingerprints)

        val hasUpdate = hasAnyUpdate(dbFingerprints)
        if (hasUpdate) {
            catalogVersionDataSource.updateCatalogVersion(DBCatalogName.USER_FINGERPRINT, notifyCatalogs = true)
        }
        Timber.tag(TAG).i(if (hasUpdate) "detected finger print changes updateCatalogVersion" else "updateCatalogVersion not called")
        return TaskResult.Success()
    }

    private fun hasAnyUpdate(dbFingerprints: List<DBUserFingerprint>): Boolean {
        val newPairs = dbFingerprints
            .map { it.id to it.fmd64 }
            .toSet()

        // Set equality ignores order and duplicates. A snapshot {(a, X)} against a new {(a, Y)}
        // differs because the template changed, so the version is bumped. The same pairs in
        // another order compare equal and leave the version untouched, as do an empty table and an
        // empty download.
        return previousFingerprints != newPairs
    }

    override suspend fun toRemoteObject(json: String): Any? {
        return adapter.fromJson(json)
    }

    companion object {
        private const val TAG = "CatalogVersion"
    }

}
