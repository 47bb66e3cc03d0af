/*
 * Passes the POS timeout settings from POSConfigManager to BaseTimeoutActivity.
 */
package io.dradazo.parrot_pos.ui.timeout

import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.parrot_pos.managers.POSConfigManager
import javax.inject.Inject

@HiltViewModel
class TimeoutViewModel @Inject constructor(
    private val posConfigManager: POSConfigManager,
) : BaseViewModel() {

    /**
     * Read once when the view model is created, so it keeps that value for the view model's life.
     */
    val isTimeoutDialogEnabled = posConfigManager.isTimeoutDialogEnabled()

    /**
     * Unlike the dialog flag, this value and isTimeoutEnabled query the manager on every access.
     */
    val activityTimeout: Long
        get() = posConfigManager.getActivityTimeout()

    val isTimeoutEnabled: Boolean
        get() = posConfigManager.isTimeoutEnabled()
}
