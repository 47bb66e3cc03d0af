/*
 * Pins a composable's top to the parent's top and places it after the start text, separated by the
 * normal margin.
 */
package io.dradazo.parrot_pos.ui.cashier.tip

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import io.dradazo.parrot_pos.ui.theme.PosStaticDimens

internal class EndLabelConstraints(
    private val startText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(startText.end, PosStaticDimens.margin_Normal)
    }
}
