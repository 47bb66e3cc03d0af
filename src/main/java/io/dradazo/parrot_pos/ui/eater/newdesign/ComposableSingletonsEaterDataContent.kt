package io.dradazo.parrot_pos.ui.eater.newdesign

import androidx.compose.runtime.Composable

// Composable lambdas without captured state, created once and shared.
internal object ComposableSingletonsEaterDataContent {
    /**
     * Wraps CreateEaterDataContent so every caller gets the same lambda reference.
     */
    val lambda1: @Composable () -> Unit = { CreateEaterDataContent() }
}
