package io.dradazo.parrot_pos.ui.alarm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.parrot_pos.domain.AlarmType
import io.dradazo.parrot_pos.managers.POSConfigManager
import javax.inject.Inject

/**
 * The alarm chosen for new orders: the stored type is shown selected, and a choice is stored at
 * once, where the order download tasks read it.
 */
@HiltViewModel
class AlarmViewModel @Inject constructor(
    private val posConfigManager: POSConfigManager
) : BaseViewModel() {

    var alarmType: AlarmType? by mutableStateOf(posConfigManager.alarmType)
        private set

    fun updateAlarmType(type: AlarmType) {
        alarmType = type
        posConfigManager.alarmType = type
    }
}
