/*
 * Reacts to a stored pay event name: only REFRESH_TABLES acts, waiting five seconds, refetching
 * the selected area's tables, then removing all stored pay events.
 */
package io.dradazo.parrot_pos.ui.area_table

import io.dradazo.parrot_pos.domain.pay.PayEvent
import kotlinx.coroutines.delay

internal suspend fun AreaTableViewModel.handlePayEvent(payEventResult: String?) {
    // Null or unrecognised names become null and fall to the no-op branch.
    when (payEventResult?.let {
        try {
            PayEvent.valueOf(it)
        } catch (e: IllegalArgumentException) {
            null
        }
    }) {
        PayEvent.REFRESH_TABLES -> {
            // Wait before refreshing the tables
            delay(5000)
            fetchTableView(
                serviceAreaId = serviceArea?.serviceArea?.id.orEmpty()
            )
            // Clear the handled pay events
            payEventResult?.let { removeAllPayEvents() }
        }

        else -> Unit
    }
}
