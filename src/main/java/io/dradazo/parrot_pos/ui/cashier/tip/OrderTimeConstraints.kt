/*
 * Places a composable horizontally between the order type section and the navigate history
 * section, centered in that gap by default.
 */
package io.dradazo.parrot_pos.ui.cashier.tip

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OrderTimeConstraints(
    private val orderTypeSection: ConstrainedLayoutReference,
    private val navigateHistorySection: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(orderTypeSection.end)
        scope.end.linkTo(navigateHistorySection.start)
        // It has a bottom link but no top link, so it sits flush with the parent's bottom.
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
