/*
 * Suspending sync contract: three sync calls return a Boolean, and force-sync types can be listed
 * and updated individually.
 */
package io.dradazo.parrot_pos.managers

import io.dradazo.parrot_pos.domain.preferences.ForceSyncType

/**
 * ForceSyncManager
 * Interface for managing synchronization tasks.
 */
interface ForceSyncManager {
    suspend fun syncMenuAndTaxes(): Boolean

    suspend fun syncMenus(): Boolean

    suspend fun syncTaxes(): Boolean

    suspend fun initSync()

    suspend fun getForceSyncList(): List<ForceSyncType>

    suspend fun updateForceSync(forceSyncType: ForceSyncType)
}
