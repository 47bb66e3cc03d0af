/*
 * Loads the saved main network for the POS role, watches the connected networks, and exposes both
 * through one StateFlow of MainNetworkState. Construction calls getMainNetwork, which waits for
 * the saved settings to load and only then subscribes to the monitor, so the main network name is
 * already in state when comparisons begin. Each monitor emission is paired with that name and
 * reduced to the connected networks plus three flags. Saving writes through the repository and, on
 * success, patches state directly instead of reloading. Clearing the view model stops the monitor.
 */
package io.dradazo.parrot_pos.ui.settings.network

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.domain.Dispatcher
import io.dradazo.local_comm.domain.NetworkConnectionType
import io.dradazo.local_comm.domain.NetworkStatus
import io.dradazo.local_comm.domain.entities.MainNetworkSettings
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository
import io.dradazo.parrot_pos.managers.NetworkMonitorManager
import io.dradazo.parrot_pos.managers.POSConfigManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.reflect.full.memberProperties

@HiltViewModel
class MainNetworkViewModel @Inject constructor(
    private val networkMonitor: NetworkMonitorManager,
    private val settingsRepository: SettingsRepository,
    private val posConfigManager: POSConfigManager,
    private val loggerManager: LoggerManager,
    @Dispatcher.IoDispatcher private val dispatcher: CoroutineDispatcher = Dispatchers.IO
): BaseViewModel(
    dispatcher
) {

    /**
     * Every step changes this through update with copy, so fields set by one flow survive changes
     * made by the other.
     */
    private val _state: MutableStateFlow<MainNetworkState> = MutableStateFlow(MainNetworkState())
    val state: StateFlow<MainNetworkState> = _state

    init{
        getMainNetwork()
    }

    private suspend fun loadMainNetwork(){
        _state.update { it.copy(mainNetwork = MainNetworkViewState.Loading) }
        val result = withIOContext {
            settingsRepository.posMainNetworkSettings(posConfigManager.getRole())
        }

        // On error, mainNetworkName keeps its previous value, and getMainNetwork still subscribes
        // the monitor after this return.
        if(result.isError()){
            loggerManager.parrotError(MAIN_NETWORK, "loadMainNetwork", "ERROR", mapOf("message_error" to result.requireError.message))
            _state.update { it.copy(mainNetwork = MainNetworkViewState.Error(result.requireError.message)) }
            return
        }
        val mainNetworkSettings = result.result
        // Settings properties by name, attached to the success log
        val props: Map<String, Any?> =
            if (mainNetworkSettings != null) {
                // Reflection reads each property for the log; a failure falls back to an empty map
                // so the success path still runs.
                try {
                    MainNetworkSettings::class.memberProperties.associate { prop ->
                        prop.name to prop.get(mainNetworkSettings)
                    }
                } catch (_: Exception) {
                    emptyMap()
                }
            } else {
                emptyMap()
            }
        loggerManager.parrotInfo(MAIN_NETWORK, "loadMainNetwork", "SUCCESS", props)
        // Null settings give a Success holding null and an empty name; a missing type defaults to
        // WIFI.
        _state.update {
            it.copy(
                mainNetwork = MainNetworkViewState.Success(mainNetworkSettings?.let {
                    NetworkStatus(it.type ?: NetworkConnectionType.WIFI, it.name, true)
                }),
                mainNetworkName = mainNetworkSettings?.name.orEmpty()
            )
        }
    }

    /**
     * distinctUntilChanged makes only a change of main network name re-run the reduction, not
     * every other state update, including the ones this pipeline writes itself.
     */
    private fun subscribeToNetworkMonitor(){
        networkMonitor.networks
            .combine(
                _state.map { it.mainNetworkName }
                    .distinctUntilChanged()
            ) { networks, mainNetworkName ->
                networks to mainNetworkName
            }
            .onStart { _state.update { it.copy(currentNetworks = MainNetworkViewState.Loading) } }
            .catch { ex ->
                loggerManager.parrotError(MAIN_NETWORK, "subscribeToNetworkMonitor", "ERROR", mapOf("message_error" to ex.message))
                // catch sits before onEach, so it handles only monitor or combine failures; the
                // flow then completes and currentNetworks stays Error until getMainNetwork
                // subscribes again.
                _state.update { it.copy(
                    currentNetworks = MainNetworkViewState.Error(ex.message.orEmpty())
                ) }
            }
            .onEach { (networks, mainNetworkName) ->
                val local = networks.filter { it.isConnected }
                // Example: connected WIFI "Shop" and ETHERNET "Back" with main name "Shop" give
                // sameNetwork true, hasAtLeastTwoConnected true and isOnlyEthernetConnected false.
                val isEmpty = local.isEmpty()
                val isMainNetworkConnected = !isEmpty
                        && local.any { it.name == mainNetworkName }
                val isMultiNetworkMode = local.size >= 2
                // The isEmpty guard matters because all on an empty list is true; with nothing
                // connected, every flag is false.
                val isWiredOnly = !isEmpty && local.all { it.type == NetworkConnectionType.ETHERNET }

                _state.update {
                    it.copy(
                        currentNetworks = MainNetworkViewState.Success(
                            local
                        ),
                        hasAtLeastTwoConnected = isMultiNetworkMode,
                        isOnlyEthernetConnected = isWiredOnly,
                        sameNetwork = isMainNetworkConnected
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Each call with subscribeMonitor true adds another collector in viewModelScope; pass false to
     * reload the settings only.
     */
    fun getMainNetwork(subscribeMonitor: Boolean = true) = viewModelScope.launch{
        loadMainNetwork()
        if (subscribeMonitor) subscribeToNetworkMonitor()
    }

    /**
     * Nothing in this class calls start, while stopMonitor also runs from onCleared.
     */
    fun initMonitor(){
        networkMonitor.start()
    }

    override fun onCleared() {
        super.onCleared()
        stopMonitor()
    }

    fun saveMainNetwork(networkStatus: NetworkStatus) = viewModelScope.launch{
        _state.update { it.copy(updateMainNetwork = MainNetworkViewState.Loading) }

        val mainNetworkSettings = MainNetworkSettings(
            name = networkStatus.name,
            type = networkStatus.type
        )

        val result = withIOContext {
            settingsRepository.posSaveMainNetworkSettings(
                posConfigManager.getRole(),
                settings = mainNetworkSettings
            )
        }

        // A null result counts as success and falls through to the state update.
        if(result?.isError() == true){
            _state.update { it.copy(updateMainNetwork = MainNetworkViewState.Error(result.requireError.message)) }
            return@launch
        }

        // sameNetwork is set true without checking the connected list; the new name then
        // re-triggers the monitor pipeline, if subscribed, which recomputes it.
        _state.update {
            it.copy(
                mainNetwork = MainNetworkViewState.Success(networkStatus),
                updateMainNetwork = MainNetworkViewState.Success(networkStatus),
                sameNetwork = true,
                mainNetworkName = networkStatus.name.orEmpty()
            )
        }


    }

    fun stopMonitor(){
        networkMonitor.stop()
    }

    companion object {
        /**
         * Tag passed to every log call made here.
         */
        private const val MAIN_NETWORK = "MAIN_NETWORK"
    }
}
