/*
 * Keeps three composable lambdas, built once with the object and then reused: a sample title, a
 * warning text that takes AnimatedVisibilityScope as receiver so it fits AnimatedVisibility
 * content, and a full sample panel.
 */
package io.dradazo.parrot_pos.ui.eater.newdesign

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

// Composable lambdas without captured state, created once and shared.
internal object ComposableSingletonsPaymentInformationAvailableContent {
    val lambda1: @Composable () -> Unit = { CreateCouponDiscountInfoTitle() }
    val lambda2: @Composable AnimatedVisibilityScope.() -> Unit = { CreateInvalidCouponTextAndLabel() }
    val lambda3: @Composable () -> Unit = { CreatePaymentInformationAvailableContent() }
}
