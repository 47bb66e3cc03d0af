package io.dradazo.parrot_pos.ui.sync

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.parrot_pos.background.connectivity.ConnectivityObserverManager
import io.dradazo.parrot_pos.background.connectivity.ConnectivityStatus
import io.dradazo.parrot_pos.domain.SyncStatus
import io.dradazo.parrot_pos.domain.repositories.sync.SyncRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The sync status screen: for each channel, how many records still wait to be uploaded to the
 * cloud, are being sent or processed, or are done; and whether the device is online now.
 */
@HiltViewModel
internal class SyncStatusViewModel @Inject constructor(
    syncRepository: SyncRepository,
    connectivityObserverManager: ConnectivityObserverManager,
) : BaseViewModel() {

    /** Channels with something to report, the ones with pending uploads first. */
    val syncStatusList: StateFlow<List<SyncStatus>> = syncRepository.getSyncStatusList()
        .map { sortedStatus(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(STOP_TIMEOUT_MILLIS), emptyList())

    val connectivity: StateFlow<ConnectivityStatus> = connectivityObserverManager.observe()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(STOP_TIMEOUT_MILLIS),
            connectivityObserverManager.currentNetworkStatus
        )

    private fun sortedStatus(list: List<SyncStatus>): List<SyncStatus> =
        list.sortedWith(compareByDescending<SyncStatus> { it.syncRequiredCount }.thenBy { it.channel.name })

    companion object {
        private const val STOP_TIMEOUT_MILLIS = 5_000L
    }
}
