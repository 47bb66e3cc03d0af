/*
 * Holds a reusable composable lambda that renders InitialSyncContent with fixed arguments and a
 * successful sync state.
 */
package io.dradazo.parrot_pos.ui.onboarding.initial_sync

import androidx.compose.runtime.Composable

import io.dradazo.parrot_pos.domain.onboarding.SyncState

object ComposableSingletons {
    // Sample content with fixed sync values
    internal val lambda1: @Composable () -> Unit = {
        InitialSyncContent(SyncState.SUCCESS_SYNC, 30, "asdasd")
    }
}
