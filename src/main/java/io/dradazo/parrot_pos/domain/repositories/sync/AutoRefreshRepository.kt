/*
 * Declares change-event observation: addObserver gives a nullable Flow of ChangeEvent for a
 * LocalChannel, optionally narrowed to one id, and notifyRefresh takes a ChangeEvent.
 */
package io.dradazo.parrot_pos.domain.repositories.sync

import io.dradazo.parrot_pos.domain.autorefresh.ChangeEvent
import io.dradazo.parrot_pos.domain.sync.LocalChannel
import kotlinx.coroutines.flow.Flow

interface AutoRefreshRepository {
    fun addObserver(localChannel: LocalChannel, idToObserve: String? = null): Flow<ChangeEvent>?
    fun isAutoRefreshEnabled(): Boolean
    suspend fun startCollect()
    suspend fun notifyRefresh(changeEvent: ChangeEvent)
}
