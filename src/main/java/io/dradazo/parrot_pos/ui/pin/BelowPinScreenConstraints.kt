/*
 * Supplies a ConstraintLayout constraint block that places an element directly above the pinScreen
 * reference, with its horizontal span held between two vertical anchors.
 */
package io.dradazo.parrot_pos.ui.pin

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class BelowPinScreenConstraints(
    private val pinScreen: ConstrainedLayoutReference,
    private val firsThird: ConstraintLayoutBaseScope.VerticalAnchor,
    private val secondThird: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Linking bottom to pinScreen's top stacks the element above it rather than overlapping
        // it.
        constrainAs.bottom.linkTo(pinScreen.top)
        constrainAs.start.linkTo(firsThird)
        constrainAs.end.linkTo(secondThird)
    }
}
