/*
 * Drives the system diagnostics screen by loading the device's full POS info and timing a
 * version-check request as a connection test. Both results are published through one StateFlow of
 * SystemStatusState. getPosInfo and onTestConnection each launch in viewModelScope and copy only
 * their own field, so neither result overwrites the other. Device info goes to the logger as a
 * property map, and connection tests go to analytics as success or error. The screen-view event is
 * logged once, at construction.
 */
package io.dradazo.parrot_pos.ui.diagnostic.system

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.RepositoryErrorType
import io.dradazo.core.domain.Dispatcher
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.POSFullInfo
import io.dradazo.parrot_pos.domain.repositories.PosInfoRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.version_update.repositories.VersionUpdateRepository
import javax.inject.Inject
import kotlin.reflect.full.memberProperties
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SystemStatusViewModel @Inject constructor(
    private val posInfoRepository: PosInfoRepository,
    private val posConfigManager: POSConfigManager,
    private val versionUpdateRepository: VersionUpdateRepository,
    private val tracking: AnalyticsManager,
    private val loggerManager: LoggerManager,
    @Dispatcher.IoDispatcher
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel(dispatcher) {


    /**
     * Only this class writes the backing flow, and callers see it read-only through state.
     */
    private val _state: MutableStateFlow<SystemStatusState> = MutableStateFlow(SystemStatusState())
    val state: StateFlow<SystemStatusState> = _state

    init {
        tracking.logEvent("diagnostic_system_viewed")
    }

    /**
     * Sends a success log entry whose attributes map each POSFullInfo property name to its value
     * in result, read through reflection. If reflection throws, the entry is still sent with an
     * empty map.
     */
    private fun sendLogEvent(result: POSFullInfo) {
        loggerManager.parrotInfo(
            message = SYSTEM_STATUS,
            method = "sendLogEvent",
            state = "SUCCESS",
            customAttributes = try {
                POSFullInfo::class
                    .memberProperties // Uses kotlin-reflect
                    .associate { kProp -> kProp.name to kProp.get(result) }
            } catch (_: Exception) {
                emptyMap()
            }
        )
    }

    private fun testConnectionEvent(
        status: String,
    ) {
        tracking.logProperties(
            "diagnostic_connection_tested", AnalyticsJsonBuilder()
                .put("status", status)
        )
    }

    /**
     * No Loading state is set before the call, so the posFullInfo field changes only once the
     * repository returns.
     */
    fun getPosInfo() = viewModelScope.launch {
        withIOContext {
            val result = posInfoRepository.getMyPosFullInfo()
            sendLogEvent(result)
            _state.update {
                it.copy(
                    posFullInfo = SystemStatusViewState.Success(result)
                )
            }
        }
    }

    fun onTestConnection(
        packageName: String,
    ) = viewModelScope.launch {
        // The ping is reset to Loading first, so a repeated test shows progress instead of the
        // previous result.
        _state.update {
            it.copy(ping = SystemStatusViewState.Loading)
        }
        val storeId = posConfigManager.store.id
        // Wall-clock milliseconds are taken around the version check only, so the store id read is
        // not counted. For example, a start of 1000 and an end of 1250 give a ping of 250.
        val start = System.currentTimeMillis()
        val result = versionUpdateRepository.checkAppVersion(
            storeId = storeId,
            packageName = packageName
        )
        val ping = System.currentTimeMillis() - start
        // Every error type logs the same error event and maps to a string resource id. Connection
        // and IO errors give error_connection, API errors and timeouts give error_generic, and any
        // other type gives error_json. On error, the measured ping is dropped.
        if (result.isError)
            when (result.requireError.errorType) {
                RepositoryErrorType.CONNECTION_ERROR, RepositoryErrorType.IO_ERROR -> {
                    testConnectionEvent(TEST_CONNECTION_ERROR)
                    R.string.error_connection
                }

                RepositoryErrorType.API_ERROR, RepositoryErrorType.TIME_OUT -> {
                    testConnectionEvent(TEST_CONNECTION_ERROR)
                    R.string.error_generic
                }

                else -> {
                    testConnectionEvent(TEST_CONNECTION_ERROR)
                    R.string.error_json
                }
            }.let { error ->
                _state.update {
                    it.copy(ping = SystemStatusViewState.Error(error))
                }
                return@launch
            }
        else {
            testConnectionEvent(TEST_CONNECTION_SUCCESS)
            _state.update {
                it.copy(ping = SystemStatusViewState.Success(ping))
            }
            return@launch
        }
    }

    /**
     * The first two values are the status sent with diagnostic_connection_tested, and
     * SYSTEM_STATUS is the message of the device-info log entry.
     */
    companion object {
        private const val TEST_CONNECTION_SUCCESS = "success"
        private const val TEST_CONNECTION_ERROR = "error"

        private const val SYSTEM_STATUS: String = "SYSTEM_STATUS"
    }
}
