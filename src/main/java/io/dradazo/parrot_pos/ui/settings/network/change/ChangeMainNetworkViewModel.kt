/*
 * ViewModel that saves the main network settings for this POS and exposes the outcome through a
 * single state flow. setInitialSettings must run first, because it fills the settings that
 * onSaveMainNetwork reads. A save moves the saveMainNetwork field to Loading, calls the repository
 * with the configured role inside withIOContext, and ends in Error or Success. Each outcome is
 * logged with the settings' property values.
 */
package io.dradazo.parrot_pos.ui.settings.network.change

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.domain.Dispatcher
import io.dradazo.local_comm.domain.NetworkStatus
import io.dradazo.local_comm.domain.entities.MainNetworkSettings
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import javax.inject.Inject
import kotlin.reflect.full.memberProperties
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for changing the main network
 */
@HiltViewModel
class ChangeMainNetworkViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val posConfigManager: POSConfigManager,
    private val loggerManager: LoggerManager,
    @Dispatcher.IoDispatcher private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseViewModel(dispatcher) {

    /**
     * Only this class writes the state; the UI reads it through the read-only state property
     * below.
     */
    private val _state = MutableStateFlow(ChangeMainNetworkState())
    val state: StateFlow<ChangeMainNetworkState> = _state

    /**
     * Function to save the main network
     */
    fun onSaveMainNetwork(): Job = viewModelScope.launch {

        // If setInitialSettings was never called, an error is logged with empty data and Error is
        // set with a null message, without reaching Loading or the repository.
        val settings = state.value.mainNetworkSettings ?: run {
            sendLogError()
            _state.update { state ->
                state.copy(
                    saveMainNetwork = ChangeMainNetworkViewState.Error()
                )
            }
            return@launch
        }

        _state.update {
            it.copy(
                saveMainNetwork = ChangeMainNetworkViewState.Loading
            )
        }
        // The result may be null.
        val result = withIOContext {
            settingsRepository.posSaveMainNetworkSettings(
                posRole = posConfigManager.getRole(),
                settings = settings
            )
        }

        // Only an explicit error counts as failure, so a null result falls through to the success
        // path.
        if (result?.isError == true) {
            sendLogError(settings)
            _state.update {
                it.copy(
                    saveMainNetwork = ChangeMainNetworkViewState.Error(
                        error = result.requireError.message
                    )
                )
            }
            return@launch
        }

        // Logs every property of the saved settings by name
        val data = try {
            // Reflection builds a map of property name to getter, then a map of name to the value
            // read from settings. If it throws, the data is an empty map, so logging problems
            // don't stop the Success update.
            val properties = MainNetworkSettings::class.memberProperties.associateBy { it.name }
            properties.keys.associateWith { properties[it]?.get(settings) }
        } catch (e: Exception) {
            emptyMap()
        }
        loggerManager.parrotInfo(CHANGE_MAIN_NETWORK, SAVE_METHOD, "SUCCESS", data)
        _state.update {
            it.copy(
                saveMainNetwork = ChangeMainNetworkViewState.Success(Unit)
            )
        }
    }

    /**
     * Function to set the current network data
     */
    fun setInitialSettings(networkStatus: NetworkStatus) {
        // Replaces any earlier settings with ones built from the status's name and type.
        _state.update {
            it.copy(
                mainNetworkSettings = MainNetworkSettings(
                    name = networkStatus.name,
                    type = networkStatus.type
                )
            )
        }
    }

    /**
     * Logs a save error together with every property of the given settings, if any
     */
    private fun sendLogError(currentSettings: MainNetworkSettings? = null) {
        // With no settings, as on the missing-settings path, the error is logged with an empty
        // data map.
        val data = currentSettings?.let { settings ->
            try {
                val properties = MainNetworkSettings::class.memberProperties.associateBy { it.name }
                properties.keys.associateWith { properties[it]?.get(settings) }
            } catch (e: Exception) {
                emptyMap()
            }
        } ?: emptyMap()
        loggerManager.parrotError(CHANGE_MAIN_NETWORK, SAVE_METHOD, "ERROR", data)
    }

    companion object {
        /**
         * These tags are the log category and method name for both success and error logs.
         */
        private const val CHANGE_MAIN_NETWORK = "CHANGE_MAIN_NETWORK"
        private const val SAVE_METHOD = "onSaveMainNetwork"
    }
}
