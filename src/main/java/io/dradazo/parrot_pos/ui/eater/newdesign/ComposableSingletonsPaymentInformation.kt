package io.dradazo.parrot_pos.ui.eater.newdesign

import androidx.compose.runtime.Composable

// Composable lambdas without captured state, created once and shared.
internal object ComposableSingletonsPaymentInformation {
    /**
     * Wraps CreateNewPaymentInformation as one reusable instance.
     */
    val lambda1: @Composable () -> Unit = { CreateNewPaymentInformation() }
}
