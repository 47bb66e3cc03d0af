/*
 * Constraint block that stretches an item over one cell, bounded above by the middleVertical
 * anchor, below by the fingerprint button's top, and at the sides by the firsThird and secondThird
 * anchors.
 */
package io.dradazo.parrot_pos.ui.pin

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

private class PinThirdsConstraints(
    private val middleVertical: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val firsThird: ConstraintLayoutBaseScope.VerticalAnchor,
    private val secondThird: ConstraintLayoutBaseScope.VerticalAnchor,
    private val fingerprintButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(
        p1: ConstrainScope
    ) {
        p1.top.linkTo(middleVertical)
        p1.start.linkTo(firsThird)
        p1.end.linkTo(secondThird)
        p1.bottom.linkTo(fingerprintButton.top)

        // With fillToConstraints, the width and height fill the box formed by the four links above
        // instead of wrapping the content.
        p1.width = Dimension.fillToConstraints
        p1.height = Dimension.fillToConstraints
    }
}
