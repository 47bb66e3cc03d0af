/*
 * Loads the registered network devices once and exposes the subset this terminal should show as
 * Compose state for the overview screen. initFlow must be called to populate the list; until it
 * finishes, or if the interactor reports an error, networkDevices keeps its previous value, which
 * starts empty. The terminal's role, read once at construction, decides which devices pass the
 * filter.
 */
package io.dradazo.parrot_pos.ui.devicesoverview

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.local_comm.data.interactors.NetworkDeviceInteractor
import io.dradazo.local_comm.domain.entities.NetworkDevice
import io.dradazo.parrot_pos.managers.POSConfigManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class DevicesOverviewViewModel @Inject constructor(
    private val networkDeviceInteractor: NetworkDeviceInteractor,
    posConfigManager: POSConfigManager,
): BaseViewModel(), LifecycleObserver {

    /**
     * Observable Compose state, so assigning a new list recomposes readers; it is replaced whole
     * and never mutated in place.
     */
    var networkDevices by mutableStateOf<List<NetworkDevice>>(listOf())

    /**
     * Evaluated once when the view model is created, so a later role change is not picked up by
     * this instance.
     */
    val isMain = posConfigManager.role.isMain()

    /**
     * Returns the launched Job so callers can wait for or cancel the load; each call starts an
     * independent fetch.
     */
    fun initFlow(): Job = viewModelScope.launch {
        withIOContext {
            val result = networkDeviceInteractor.getRegisteredDevices()
            // On error the early return leaves networkDevices untouched rather than clearing it.
            if (result.isError) {
                return@withIOContext
            }
            // A secondary device lists only main devices; the main device lists all the others.
            networkDevices = result.requireResult.filter {
                // The comparison is an exact, case-sensitive match on "MAIN"; any other value,
                // such as "main", counts as a non-main device.
                if(!isMain) {
                    it.posRole == "MAIN"
                } else {
                    it.posRole != "MAIN"
                }
            }
        }
    }
}
