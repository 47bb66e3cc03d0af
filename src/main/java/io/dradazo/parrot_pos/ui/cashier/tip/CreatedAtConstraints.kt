/*
 * Places a composable below the start text, separated by the normal margin, and pins its bottom to
 * the parent's bottom; it is used as a ConstraintLayout constrain block.
 */
package io.dradazo.parrot_pos.ui.cashier.tip

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import io.dradazo.parrot_pos.ui.theme.PosStaticDimens

internal class CreatedAtConstraints(private val startText: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(startText.bottom, PosStaticDimens.margin_Normal)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
