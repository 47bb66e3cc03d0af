/*
 * Constraint block that centres a view horizontally in its parent and anchors its bottom edge to a
 * given reference.
 */
package io.dradazo.parrot_pos.ui.kitchen.area

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class EmptyTextConstraints(
    private val emptyTextStateRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(
        constrainAs: ConstrainScope
    ) {
        constrainAs.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Only the bottom is linked vertically, so the view sits directly above the referenced
            // one.
            bottom.linkTo(emptyTextStateRef.top)
        }
    }
}
