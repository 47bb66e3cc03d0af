/*
 * Constraint block that places an item directly below the connectivity reference, aligned to the
 * parent's start edge with no margin.
 */
package io.dradazo.parrot_pos.ui.pin

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class PinStartConstraints(private val connectivity: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(
        p1: ConstrainScope
    ) {
        p1.top.linkTo(connectivity.bottom)
        p1.start.linkTo(p1.parent.start)
    }
}
