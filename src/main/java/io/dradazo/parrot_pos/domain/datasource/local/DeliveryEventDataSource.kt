/*
 * Contract exposing one suspending call that returns a Flow of SyncState values.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.domain.sync.SyncState
import kotlinx.coroutines.flow.Flow

interface DeliveryEventDataSource {
    suspend fun notifySync(): Flow<SyncState>
}
