/*
 * Pins a composable to the parent's bottom-start corner as a reusable ConstraintLayout constraint
 * block.
 */
package io.dradazo.parrot_pos.ui.pin

import androidx.constraintlayout.compose.ConstrainScope

private object PinBottomStartConstraints :
    (ConstrainScope) -> Unit {
    override fun invoke(
        p1: ConstrainScope
    ) {
        p1.bottom.linkTo(p1.parent.bottom)
        p1.start.linkTo(p1.parent.start)
    }
}
