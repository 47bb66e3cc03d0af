/*
 * Turns local-sync changes from the order and area-table data sources into refresh events that
 * observers filter by channel and, optionally, by object id. startCollect merges both sources'
 * LocalSyncState flows, turns each non-NONE state into a ChangeEvent, puts it into one shared
 * state flow and also sends it as a broadcast. addObserver hands out a filtered view of that flow,
 * or null while auto refresh is off. On a main role, that requires startCollect to have run first.
 */
package io.dradazo.parrot_pos.data.repositories

import android.content.Context

import io.dradazo.core.domain.FeatureConfig
import io.dradazo.parrot_pos.domain.autorefresh.ChangeEvent
import io.dradazo.parrot_pos.domain.datasource.local.AreaTableDataSource
import io.dradazo.parrot_pos.domain.datasource.local.AutoRefreshBroadcastDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderDataSource
import io.dradazo.parrot_pos.domain.repositories.sync.AutoRefreshRepository
import io.dradazo.parrot_pos.domain.sync.LocalChannel
import io.dradazo.parrot_pos.domain.sync.LocalSyncState
import io.dradazo.parrot_pos.domain.sync.toChangeEvent
import io.dradazo.parrot_pos.managers.POSConfigManager

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.merge

import timber.log.Timber

class AutoRefreshRepositoryImpl(
    private val context: Context,
    private val orderDataSource: OrderDataSource,
    private val areaTableDataSource: AreaTableDataSource,
    private val autoRefreshBroadcastDataSource: AutoRefreshBroadcastDataSource,
    private val posConfigManager: POSConfigManager,
    private val featureConfig: FeatureConfig
) : AutoRefreshRepository {


    companion object {
        const val DEFAULT_DEBOUNCE = 3000L
    }

    /**
     * Only startCollect sets this to true, and nothing here resets it, so on a main role auto
     * refresh stays disabled until collection starts.
     */
    private var isAutoRefreshRunning: Boolean = false

    // Private mutable state flow that emits the Refresh event
    private val autoRefreshStateFlow: MutableStateFlow<ChangeEvent> =
        MutableStateFlow(
            ChangeEvent(
                localChannel = LocalChannel.NOT_DEFINED,
                changeObjects = listOf(),
                timestamp = Date()
            )
        )

    /**
     * A main role needs both the running collector and the ffAutoRefresh flag. Any other role
     * needs only the flag.
     */
    override fun isAutoRefreshEnabled(): Boolean {
        return if (posConfigManager.role.isMain()) {
            isAutoRefreshRunning && featureConfig.posFeatureFlag.ffAutoRefresh
        } else {
            featureConfig.posFeatureFlag.ffAutoRefresh
        }
    }

    override suspend fun notifyRefresh(changeEvent: ChangeEvent) {
        Timber.tag("LocalSync")
            .i("LocalSyncRepository -> notifyRefresh: $changeEvent ")

        // On a MutableStateFlow, tryEmit always succeeds and replaces the current value. An event
        // equal to the current one is not delivered again, and a slow collector may skip events
        // that arrive before it resumes.
        autoRefreshStateFlow.tryEmit(value = changeEvent)
    }

    override fun addObserver(localChannel: LocalChannel, idToObserve: String?): Flow<ChangeEvent>? {
        if (!isAutoRefreshEnabled()) {
            return null
        }
        Timber.tag("LocalSync").i("LocalSyncRepository -> addObserver: $localChannel ")

        // A new observer at once receives the current value, which passes only if its channel
        // matches. The initial NOT_DEFINED event therefore reaches only observers of that channel.
        return autoRefreshStateFlow.filter { changeEvent ->

            if (changeEvent.localChannel == localChannel) {
                // if we received a change on channel
                // we will filter it

                 if (idToObserve == null) {
                    true
                } else {
                    // With idToObserve "42", an event passes only if one of its changeObjects has
                    // id "42". An event with an empty list never passes.
                    changeEvent.changeObjects.any { changeObject ->
                        changeObject.id == idToObserve
                    }
                }

            } else false
        }
    }

    override suspend fun startCollect() {
        Timber.tag("LocalSync").i("AutoRefreshRepository -> Start collect")

        isAutoRefreshRunning = true

        val localSyncFlows: Array<Flow<LocalSyncState>> = arrayOf(
            orderDataSource.notifyLocalSync(),
            areaTableDataSource.notifyLocalSync()
        )

        val localSyncFlow: Flow<LocalSyncState> = merge(*localSyncFlows)

        // collect suspends for as long as the merged flow keeps running, so the calling coroutine
        // stays occupied. NONE states are only logged.
        localSyncFlow.collect { event ->
            if (event == LocalSyncState.NONE) {
                Timber.tag("LocalSync").i("notify No Event")
            } else {
                notify(event)
            }
        }
    }

    private suspend fun notify(localSyncState: LocalSyncState) {
        Timber.tag("LocalSync").i("LocalSyncRepositoryImpl -> notify : ${localSyncState.localChannel}")

        val changeEvent = localSyncState.toChangeEvent()
        // Observers in this process are updated before the broadcast is sent.
        notifyRefresh(changeEvent = changeEvent)

        autoRefreshBroadcastDataSource.sendBroadcast(localSyncState =
            localSyncState)
    }
}
