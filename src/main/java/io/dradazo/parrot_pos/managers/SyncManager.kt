/*
 * Contract exposing sync state, synchronized days and the new-sync migration flag.
 */
package io.dradazo.parrot_pos.managers

interface SyncManager {
    val syncState: NewSyncState
    val synchronizedDays: Int
    val isNewSyncEnabled : Boolean
    fun setNewSyncMigration(syncMigrated : Boolean)
}
