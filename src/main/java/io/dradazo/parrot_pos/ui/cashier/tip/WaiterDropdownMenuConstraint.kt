/*
 * Constraint lambda that links an element's top to the bottom of the text reference passed in,
 * with a Margin_Large gap, stacking the element directly beneath that text.
 */
package io.dradazo.parrot_pos.ui.cashier.tip

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import io.dradazo.parrot_pos.ui.theme.PosStaticDimens

private class WaiterDropdownMenuConstraint(private val text: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(
            anchor = text.bottom,
            margin = PosStaticDimens.Margin_Large
        )
    }
}
