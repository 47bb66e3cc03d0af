package io.dradazo.parrot_pos.ui.eater.newdesign

import androidx.compose.runtime.Composable

// Composable lambdas without captured state, created once and shared.
internal object ComposableSingletonsNoPaymentInformationAvailableContent {
    /**
     * Holds a single instance that wraps CreateNoPaymentInformationAvailableContent.
     */
    val lambda1: @Composable () -> Unit = { CreateNoPaymentInformationAvailableContent() }
}
