/*
 * Exposes sync settings by reading them from POSConfigManager on every access, holding no state of
 * its own, so each value reflects the config manager at the moment of the call.
 */
package io.dradazo.parrot_pos.managers.impl

import io.dradazo.parrot_pos.managers.NewSyncState
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.SyncManager

class SyncManagerImpl(
    private val posConfigManager: POSConfigManager,
) : SyncManager {


    override val synchronizedDays: Int
        get() {
            return posConfigManager.syncSettings.synchronizedDays
        }

    override val isNewSyncEnabled: Boolean
        get() = posConfigManager.isNewSyncMigrated

    /**
     * An unmigrated config maps to MIGRATION_REQUIRED and a migrated one to MIGRATED, both read
     * from a single isNewSyncMigrated lookup.
     */
    override val syncState: NewSyncState
        get() {
            val isNewSyncMigratedDone = posConfigManager.isNewSyncMigrated
            return when {
                !isNewSyncMigratedDone -> NewSyncState.MIGRATION_REQUIRED
                isNewSyncMigratedDone -> NewSyncState.MIGRATED
                else -> NewSyncState.DISABLE
            }
        }


    override fun setNewSyncMigration(syncMigrated: Boolean) {
        posConfigManager.setNewSyncMigration(syncMigrated)
    }
}
