/*
 * Places the title between the parent's start and a point 15 dp before the button, aligned with
 * the button's top edge.
 */
package io.dradazo.parrot_pos.ui.cashier.pending_orders

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// ----------------------------------------------------
// Constraints del título
// ----------------------------------------------------

class TitleConstraints constructor(
    private val buttonSection: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            end.linkTo(buttonSection.start, margin = 15.dp)
            top.linkTo(buttonSection.top)
            // The width stretches across that span, keeping the title clear of the button.
            // MessageConstraints positions the message relative to the title's bottom.
            width = Dimension.fillToConstraints
        }
    }
}
