/*
 * Constraint block that links all four edges of a view to its parent, so the view is centred in
 * the parent or stretched across it, depending on its size.
 */
package io.dradazo.parrot_pos.ui.kitchen.area

import androidx.constraintlayout.compose.ConstrainScope

object ParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(
        constrainAs: ConstrainScope
    ) {
        constrainAs.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }

    }
}
