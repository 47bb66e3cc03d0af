/*
 * Loads the devices on the local network for the diagnostic screen and publishes the result as a
 * StateFlow that starts in Loading. Nothing loads until the screen calls getNetworkDevices. Each
 * call goes back to Loading, then ends in Error or in Success.
 */
package io.dradazo.parrot_pos.ui.diagnostic.devices

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.managers.DeviceManager
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DevicesNetworkViewModel @Inject constructor(
  private val networkDeviceRepository: NetworkDeviceRepository,
  private val deviceManager: DeviceManager,
  private val tracking: AnalyticsManager,
) : BaseViewModel() {

  /**
   * Only this class writes this flow. Observers see it as read-only through networkDevices.
   */
  private val _networkDevices =
    MutableStateFlow<DevicesNetworkViewState>(DevicesNetworkViewState.Loading)
  val networkDevices: StateFlow<DevicesNetworkViewState> = _networkDevices

  init {
    // This runs once for each view model instance, not on each refresh.
    tracking.logEvent("diagnostic_devices_viewed")
  }

  /**
   * Returns the Job so a caller can wait for it or cancel it. Calls are not deduplicated: if they
   * overlap, the last one to write sets the final state.
   */
  fun getNetworkDevices(): Job =
    viewModelScope.launch {
      // Resetting to Loading lets a refresh after Error or Success show progress again.
      _networkDevices.value = DevicesNetworkViewState.Loading
      val res = networkDeviceRepository.getFullNetworkDevices()
      // requireResult is read only after this check passes.
      if (res.isError) {
        _networkDevices.value = DevicesNetworkViewState.Error
        return@launch
      }

      // Other devices only, most recently updated first
      _networkDevices.value =
        DevicesNetworkViewState.Success(
          res
            .requireResult
            .filter { it.deviceId != deviceManager.getDeviceId() }
            .sortedByDescending { it.updatedAt },
        )
    }
}
