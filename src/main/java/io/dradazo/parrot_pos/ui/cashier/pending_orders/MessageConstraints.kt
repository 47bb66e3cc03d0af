/*
 * Places the message between the parent's start and a point 15 dp before the button, 15 dp below
 * the title. Both references must come from the same ConstraintLayout.
 */
package io.dradazo.parrot_pos.ui.cashier.pending_orders

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Constraints del mensaje: debajo del título y a la izquierda del botón
class MessageConstraints constructor(
    val buttonSection: ConstrainedLayoutReference,
    val titleSection: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            end.linkTo(buttonSection.start, margin = 15.dp)
            top.linkTo(titleSection.bottom, margin = 15.dp)
            // The width fills the span between the two start/end links, so long text wraps instead
            // of running under the button.
            width = Dimension.fillToConstraints
        }
    }
}
