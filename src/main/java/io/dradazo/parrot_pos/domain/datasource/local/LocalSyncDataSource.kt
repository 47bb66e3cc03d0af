/*
 * Declares a suspend call that returns a Flow of LocalSyncState updates.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.domain.sync.LocalSyncState
import kotlinx.coroutines.flow.Flow

interface LocalSyncDataSource<T> {
    suspend fun notifyLocalSync(): Flow<LocalSyncState>
}
