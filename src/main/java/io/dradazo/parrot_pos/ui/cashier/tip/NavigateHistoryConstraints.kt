/*
 * Places a composable horizontally between the order time section's end and the parent's end.
 * Vertically it sits between the parent's top, offset by the large margin, and the parent's
 * bottom.
 */
package io.dradazo.parrot_pos.ui.cashier.tip

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import io.dradazo.parrot_pos.ui.theme.PosStaticDimens

internal class NavigateHistoryConstraints(
    private val orderTimeSection: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(orderTimeSection.end)
        scope.end.linkTo(scope.parent.end)
        // The large top margin shrinks the vertical span, so the default centering puts it lower
        // than the parent's true center.
        scope.top.linkTo(scope.parent.top, PosStaticDimens.margin_Large)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
