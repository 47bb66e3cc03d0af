/*
 * UI states for the initial sync screen: which worker to run, the sync's outcome, and Idle as the
 * resting state.
 */
package io.dradazo.parrot_pos.ui.onboarding.initial_sync

sealed class InitialSyncViewState {
    data object Idle : InitialSyncViewState()
    data object SyncingWorker: InitialSyncViewState()
    data object DownloadCatalogWorker: InitialSyncViewState()
    class Error(val message: String) : InitialSyncViewState()
    data object Success : InitialSyncViewState()
}
