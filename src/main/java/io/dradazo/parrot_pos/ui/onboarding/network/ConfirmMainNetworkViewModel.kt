/*
 * Loads the saved main network for a POS role, then watches the device's connected interfaces and
 * publishes whether they match it. initFlow cancels any earlier job and starts getMainNetwork,
 * which sets Loading, reads the settings and, on success, collects networkMonitor.networks into
 * state until that job is cancelled. initMonitor and stopMonitor start and stop the monitor, and
 * onCleared also stops it. saveMainNetwork stores the chosen network and, on success, cancels the
 * watching job so that later emissions cannot replace its Continue state.
 */
package io.dradazo.parrot_pos.ui.onboarding.network

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.local_comm.domain.NetworkConnectionType
import io.dradazo.local_comm.domain.entities.MainNetworkSettings
import io.dradazo.logkit.core.ScopedLogger
import io.dradazo.parrot_pos.di.modules.OnboardingLoggerScope
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository
import io.dradazo.parrot_pos.managers.NetworkMonitorManager
import io.dradazo.parrot_pos.ui.onboarding.logging.OnboardingLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class ConfirmMainNetworkViewModel @Inject constructor(
  private val networkMonitor: NetworkMonitorManager,
  private val settingsRepository: SettingsRepository,
  @OnboardingLoggerScope private val logger: ScopedLogger<OnboardingLogger.Method>
) : BaseViewModel() {

  private val _state = MutableStateFlow<ConfirmMainNetworkViewState>(ConfirmMainNetworkViewState.Idle)

  /**
   * Holds the running load-and-watch job so that initFlow and saveMainNetwork can cancel it.
   */
  private var mainNetworkJob: Job? = null
  val state: StateFlow<ConfirmMainNetworkViewState> = _state

  private fun getMainNetwork(posRole: POSRole): Job = viewModelScope.launch {
    _state.value = ConfirmMainNetworkViewState.Loading

    val mainNetworkRes = settingsRepository.posMainNetworkSettings(posRole)
    // On error no collector starts and the state stays LoadError; a null error message is logged
    // as empty text.
    if(mainNetworkRes.isError) {
      logger.e(OnboardingLogger.Method.GetMainNetwork, mainNetworkRes.error?.message ?: "")
      _state.value = ConfirmMainNetworkViewState.LoadError
      return@launch
    }

    val mainNetwork = mainNetworkRes.result
    // This collector runs as a child of the returned Job. Every emission overwrites the state
    // until that Job is cancelled.
    networkMonitor.networks
      .onStart {
        Timber.d("Start")
      }
      .catch { e ->
        logger.e(OnboardingLogger.Method.GetMainNetwork, e.message ?: "")
      }
      .onEach { allNetworks ->
        val connectedNetworks = allNetworks.filter { it.isConnected }
        // Null when zero or two or more interfaces are connected, so the later branch that uses it
        // covers exactly one connected interface.
        val singleConnectedNetwork = connectedNetworks.singleOrNull()
        val anyConnectedNetwork = connectedNetworks.firstOrNull()

        // Decide whether the connected interfaces match the saved main network
        _state.value = if(
          mainNetwork == null &&
          (connectedNetworks.size >= MULTI_INTERFACE_THRESHOLD ||
            connectedNetworks.isEmpty())
        ) {
          // With no saved network and zero or several connected interfaces, such as Wi-Fi plus
          // Ethernet, the user gets the list to choose from.
          ConfirmMainNetworkViewState.Success(connectedNetworks)
        } else if(mainNetwork == null) {
          // This branch is reached only when exactly one interface is connected, and a lone
          // Ethernet connection is accepted without asking.
          when(anyConnectedNetwork?.type) {
            NetworkConnectionType.ETHERNET -> {
              ConfirmMainNetworkViewState.Continue
            }

            else -> ConfirmMainNetworkViewState.Success(connectedNetworks)
          }
        } else if(singleConnectedNetwork != null) {
          // Matches by name only; the types are not compared on this path.
          if(singleConnectedNetwork.name == mainNetwork.name) {
            ConfirmMainNetworkViewState.Continue
          } else {
            when {
              // Two Ethernet interfaces count as a match even when their names differ.
              singleConnectedNetwork.type == NetworkConnectionType.ETHERNET &&
                mainNetwork.type == NetworkConnectionType.ETHERNET -> {
                ConfirmMainNetworkViewState.Continue
              }

              else -> ConfirmMainNetworkViewState.Warning(mainNetwork.name, connectedNetworks)
            }
          }
        } else {
          // A saved network with zero or several connected interfaces always yields a warning,
          // even if one of them has the saved name.
          ConfirmMainNetworkViewState.Warning(mainNetwork.name, connectedNetworks)
        }
      }
      .launchIn(this)
  }

  fun initFlow(posRole: POSRole) {
    // Cancelling first keeps two collectors from writing the state at the same time.
    mainNetworkJob?.cancel()
    mainNetworkJob = getMainNetwork(posRole)
  }

  fun initMonitor() {
    networkMonitor.start()
  }

  override fun onCleared() {
    super.onCleared()

    // Stops the monitor when the view model is destroyed.
    stopMonitor()
  }

  fun saveMainNetwork(
    posRole: POSRole,
    name: String?,
    type: NetworkConnectionType
  ): Job = viewModelScope.launch {
    _state.value = ConfirmMainNetworkViewState.Loading
    val res = settingsRepository
      .posSaveMainNetworkSettings(posRole, MainNetworkSettings(name, type))

    if(res.isError) {
      logger.e(OnboardingLogger.Method.SaveMainNetwork(name, type), res.requireError.message)
      _state.value = ConfirmMainNetworkViewState.SaveError(name, type)
    } else {
      // Stopping the collector keeps a later network emission from overwriting Continue.
      mainNetworkJob?.cancel()
      _state.value = ConfirmMainNetworkViewState.Continue
    }
  }

  fun stopMonitor() {
    networkMonitor.stop()
  }

  companion object {
    /**
     * Two or more connected interfaces are treated as ambiguous when no main network is saved.
     */
    private const val MULTI_INTERFACE_THRESHOLD = 2
  }
}
