/*
 * Keeps the last synced version code in preferences. When that code is behind a fixed target code,
 * it starts a worker with the channels of every version newer than the stored code.
 */
package io.dradazo.parrot_pos.managers.version

import android.content.Context
import io.dradazo.parrot_pos.background.sync.workers.SyncVersionWorker
import io.dradazo.prefs_storage.PrefsManager
import timber.log.Timber

class SyncVersionManagerImpl(
    private val context: Context
) : PrefsManager(), SyncVersionManager {

    companion object {
        const val SYNC_VERSION_KEY = "sync_version"
    }

    private val versions = listOf(
        SyncVersion.DEFAULT,
        SyncVersion.Version271,
        SyncVersion.Version272,
        SyncVersion.Version291,
        SyncVersion.Version2170,
    )

    override fun saveVersion(versionCode: Int) {
        storage.setInt(SYNC_VERSION_KEY, versionCode)
    }

    override fun syncVersion() {
        // The fallback of 0 is below every version code, so on a first run every listed version up
        // to the target is selected.
        val lastSyncedVersion = storage.getInt(SYNC_VERSION_KEY, 0)
        val availableVersion = 50024600
        if (lastSyncedVersion < availableVersion) {
            // Example: a stored 50020701 (Version271) selects Version272, Version291 and
            // Version2170, giving USER and BRAND, then SETTINGS from the appended DEFAULT. The
            // distinct call drops the repeated USER entries, and appending DEFAULT keeps SETTINGS
            // in every run.
            val channels =
                versions.asSequence().filter { it.versionCode <= availableVersion && it.versionCode > lastSyncedVersion }
                    .plus(SyncVersion.DEFAULT)
                    .map { it.channelsToSync }.flatten().distinct().toList()
            Timber.tag("SyncFlow")
                .i("SyncVersionManager ->  channels:" + channels)
            SyncVersionWorker.startWorker(context, channels, lastSyncedVersion)
        }
    }

}
