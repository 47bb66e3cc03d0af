/*
 * Fills the sync button with a text label, a further element, and a SyncIcon whose loading state
 * follows showLoading.
 */
package io.dradazo.parrot_pos.ui.pin

import H.H_2
import H.v4
import K0.h_2
import androidx.compose.foundation.layout.B_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dradazo.parrot_pos.R
import k.x0_2
import k.z0_2

private class PinSyncButtonContent(
    private val showLoading: Boolean,
    private val showSyncDevices: Boolean
) : @Composable x0_2.() -> Unit {
    @Composable
    override fun invoke(
        p1: x0_2
    ) {
        // takeIf returns null when showSyncDevices is false, so the elvis operator falls back to
        // sync_now, while true selects the unsynced_devices string.
        val syncText = showSyncDevices.takeIf { it }?.let { R.string.unsynced_devices }
            ?: R.string.sync_now
        v4.l(
            text = h_2.c(syncText)
        )
        z0_2.a(B_2.q(Modifier, H_2.a.e()))
        SyncIcon(isLoading = showLoading)
    }
}
