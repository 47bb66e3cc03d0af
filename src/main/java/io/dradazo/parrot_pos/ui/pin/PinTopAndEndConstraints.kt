/*
 * Constraint block that places an item below the connectivity reference and against the parent's
 * end edge, using largeSpacing as the margin on both links.
 */
package io.dradazo.parrot_pos.ui.pin

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class PinTopAndEndConstraints(
    private val largeSpacing: Dp,
    private val connectivity: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(
        p1: ConstrainScope
    ) {
        p1.end.linkTo(p1.parent.end, margin = largeSpacing)
        p1.top.linkTo(connectivity.bottom, margin = largeSpacing)
    }
}
