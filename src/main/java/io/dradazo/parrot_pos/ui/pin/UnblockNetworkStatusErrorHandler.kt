/*
 * Logs the error through Timber and returns; nothing is sent to the collector.
 */
package io.dradazo.parrot_pos.ui.pin

import io.dradazo.parrot_pos.ui.pin.alerts.PinNetworkAlertState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun unblockNetworkStatusErrorHandler(
    collector: FlowCollector<PinNetworkAlertState>,
    e: Throwable,
) {
    Timber.e(e)
}
