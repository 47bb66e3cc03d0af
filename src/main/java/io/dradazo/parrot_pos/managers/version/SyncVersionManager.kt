/*
 * Contract for running version-based channel sync and persisting a synced version code.
 */
package io.dradazo.parrot_pos.managers.version

interface SyncVersionManager {
    fun syncVersion()
    fun saveVersion(versionCode: Int)
}
