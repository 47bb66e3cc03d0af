/*
 * Logs the throwable through Timber at error level; nothing is emitted to the given collector.
 */
package io.dradazo.parrot_pos.ui.pin

import io.dradazo.parrot_pos.ui.pin.alerts.PinNetworkAlertState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun legacyNetworkStatusErrorHandler(
    collector: FlowCollector<PinNetworkAlertState>,
    e: Throwable
) {
    Timber.e(e)
}
