/*
 * Lets the user edit an inactivity timeout in whole minutes and switch it on or off. Compose state
 * starts from the stored config. Edits pass through validateData, which sets whether saving is
 * allowed and whether to show an error. onSave persists both values, logs them, and emits a brief
 * Success through viewState.
 */
package io.dradazo.parrot_pos.ui.settings.more

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.parrot_pos.managers.POSConfigManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MoreSettingsViewModel @Inject constructor(
    private val posConfigManager: POSConfigManager,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * The stored timeout is in milliseconds and is shown as minutes, so 600000 becomes "10".
     */
    var timeText by mutableStateOf(
        TimeUnit.MILLISECONDS.toMinutes(posConfigManager.getActivityTimeout()).toString()
    )

    var isTimeoutEnabled by mutableStateOf(posConfigManager.isTimeoutEnabled)

    var isTimeError by mutableStateOf(false)

    /**
     * Starts disabled because the unedited values match what is stored.
     */
    var isButtonEnabled by mutableStateOf(false)

    private val _viewState = MutableStateFlow<MoreSettingsViewState>(MoreSettingsViewState.Idle)
    val viewState: StateFlow<MoreSettingsViewState> get() = _viewState

    /**
     * newTime is in minutes and is converted before comparing, so with 10 minutes stored, "10"
     * with an unchanged toggle disables saving without an error.
     */
    private fun validateData(isTimeoutEnabled: Boolean, newTime: Long) {
        if (TimeUnit.MINUTES.toMillis(newTime) == posConfigManager.getActivityTimeout() &&
            isTimeoutEnabled == posConfigManager.isTimeoutEnabled
        ) {
            isButtonEnabled = false
            isTimeError = false
            return
        }

        // While disabled, the typed value is dropped and the stored minutes are restored, so
        // saving keeps the old duration.
        if (!isTimeoutEnabled) {
            timeText = TimeUnit.MILLISECONDS.toMinutes(posConfigManager.getActivityTimeout()).toInt()
                .toString()
            isButtonEnabled = true
            isTimeError = false
            return
        }
        // Accepts 1 to 60 inclusive, while 0 or 61 flags an error.
        if (newTime in MIN_TIMEOUT until MAX_TIMEOUT + 1) {
            timeText = newTime.toString()
            isButtonEnabled = true
            isTimeError = false
        } else {
            isButtonEnabled = false
            isTimeError = true
        }
    }

    fun onSave(): Job = viewModelScope.launch {
        analyticsManager.logProperties(
            "settings_configured",
            AnalyticsJsonBuilder()
                .put("timeout_time", timeText)
                .put("timeout_enabled", isTimeoutEnabled.toString())
        )
        // Minutes convert back to milliseconds, so "15" saves 900000.
        posConfigManager.saveActivityTimeout(
            TimeUnit.MINUTES.toMillis(timeText.toLong())
        )
        posConfigManager.saveTimeoutEnabled(isTimeoutEnabled)
        onViewState(MoreSettingsViewState.Success)
        isButtonEnabled = false
    }

    fun onTimeChange(newTime: String) {
        // Empty input gives null and is handled below; stripping non-digits may leave "", which
        // validates as 0.
        val cleanedTime = newTime.takeIf { it.isNotEmpty() }?.filter { it.isDigit() }
        if (cleanedTime != null) {
            // Inputs longer than two digits are ignored
            if (cleanedTime.length <= 2) {
                timeText = cleanedTime
                validateData(isTimeoutEnabled, timeText.toLongOrNull() ?: 0L)
            }
            return
        }
        timeText = newTime
        validateData(isTimeoutEnabled, 0L)
    }

    fun onTimeoutStatusChange(isEnabled: Boolean) {
        isTimeoutEnabled = isEnabled
        // Revalidates the current text because the outcome depends on the toggle.
        onTimeChange(timeText)
    }

    /**
     * Resets to Idle after 100 ms so a repeated state is seen as a new event.
     */
    fun onViewState(viewState: MoreSettingsViewState): Job = viewModelScope.launch {
        _viewState.value = viewState
        delay(100)
        _viewState.value = MoreSettingsViewState.Idle
    }

    companion object {
        const val MAX_TIMEOUT = 60
        const val MIN_TIMEOUT = 1
    }
}
