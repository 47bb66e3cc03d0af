/*
 * Stores two composable lambdas that render fixed content, so callers can pass them wherever a
 * composable is expected.
 */
package io.dradazo.parrot_pos.ui.ordertype

import androidx.compose.runtime.Composable
import io.dradazo.parrot_pos.ui.fullorder.emptystate.MenuEmptyStateContent

internal val menuEmptyState = @Composable {
    MenuEmptyStateContent()
}

internal val openCashier = @Composable {
    OpenCashierContent(goToOpenCashier = { })
}
