/*
 * A constraint block that bounds an element between two vertical anchors and places it directly
 * above the pinPad reference.
 */
package io.dradazo.parrot_pos.ui.pin

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class PinPadConstraints(
    private val firsThird: ConstraintLayoutBaseScope.VerticalAnchor,
    private val secondThird: ConstraintLayoutBaseScope.VerticalAnchor,
    private val pinPad: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(firsThird)
        constrainAs.end.linkTo(secondThird)
        constrainAs.bottom.linkTo(pinPad.top)
        // fillToConstraints stretches the width to the distance between the two anchors. Without
        // it, the element keeps its own width and is centered between them.
        constrainAs.width = Dimension.fillToConstraints
    }
}
